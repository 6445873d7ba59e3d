/*
 * Wraps a javax.crypto Mac with a byte buffer. append collects input and passes it to the Mac in
 * 16-byte updates whenever the next write would push the buffer past 4096 bytes. doFinal, digest
 * and digestTrimmed flush whatever remains before finishing. init must be given a key before any
 * data reaches the Mac, and each finish resets the Mac for a new message under the same key.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 带缓存的Mac封装：数据先写入缓存，缓存将满或计算MAC时再交给Mac处理。
 * digestTrimmed()方法可计算除去缓存末尾若干字节之外的数据的MAC。
 *
 */
public class StreamingMac implements MacEngine {
    private static final int BUFFER_SIZE = 4096;
    private ByteArrayOutputStream buffer;
    private Mac mac;
    private int macLength;
    private String algorithm;

    /**
     * 创建一个StreamingMac
     *
     * @param algorithm Mac支持的算法名称
     */
    public StreamingMac(String algorithm) {
        this.algorithm = algorithm;
        buffer = new ByteArrayOutputStream(BUFFER_SIZE);
        try {
            mac = Mac.getInstance(algorithm);
            macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按16字节分块将缓存中除末尾mark个字节之外的数据交给Mac处理，然后清空缓存，
     * 末尾mark个字节被丢弃。
     *
     * @param mark 不处理的末尾字节数
     */
    private void flushBuffer(int mark) {
        byte[] bufferBlock = buffer.toByteArray();
        int endIndex = bufferBlock.length - mark;
        // Forty buffered bytes with mark 0 are fed as 16, 16 and 8, and with mark 8 as 16 and 16;
        // a mark above the buffer size makes endIndex negative, so nothing is fed.
        for (int index = 0; index < endIndex; index += 16) {
            if (index + 16 <= endIndex) {
                mac.update(bufferBlock, index, 16);
            } else {
                mac.update(bufferBlock, index, endIndex - index);
            }
        }
        // The skipped trailing bytes are discarded together with the rest.
        buffer.reset();
    }

    @Override
    public byte[] doFinal(byte[] input) {
        if (buffer.size() > 0) {
            flushBuffer(0);
        }
        return mac.doFinal(input);
    }

    @Override
    public int getMacLength() {
        return macLength;
    }

    @Override
    public void init(byte[] key) {
        try {
            mac.init(new SecretKeySpec(key, algorithm));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回所有数据的MAC.
     *
     * @return 所有数据的MAC
     */
    public byte[] digest() {
        return digestTrimmed(0);
    }

    /**
     * 计算部分数据的MAC.
     * 返回除了缓存末尾trimTo个字节之外的所有数据的MAC，末尾这些字节会被丢弃。
     *
     * @param trimTo 跳过的末尾字节数
     * @return 部分数据的MAC
     */
    public byte[] digestTrimmed(int trimTo) {
        if (buffer.size() > 0) {
            // Trimming applies only to bytes still buffered: data flushed by earlier appends is
            // always included, and with an empty buffer trimTo has no effect.
            flushBuffer(trimTo);
        }
        return mac.doFinal();
    }

    /**
     * 将data数组中从off开始的len个字节数据添加到缓存末尾，
     * 缓存将超出BUFFER_SIZE时先处理缓存中已有的数据
     *
     * @param data 源数据
     * @param off  开始索引
     * @param len  字节数
     */
    public void append(byte[] data, int off, int len) {
        try {
            // For example, 4000 buffered bytes plus 200 new ones trigger a flush first; a single
            // append larger than 4096 is still written whole.
            if (buffer.size() + len > BUFFER_SIZE) {
                flushBuffer(0);
            }
            buffer.write(data, off, len);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }
}
