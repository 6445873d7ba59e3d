/*
 * Reads the whole response stream into one string, keeps it as responseBody, and hands it to the
 * subclass's parseObj to build the business object. The raw text stays available afterwards
 * through getResponseBody, getResponseBodySize and toString.
 */
package com.huawei.hvi.ability.component.http.transport.parser;

import com.huawei.hvi.ability.util.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 基于字符串内容的业务处理，外加保存原始响应内容.
 *
 *
 * @param <T>
 *            业务数据类型
 */
public abstract class StringHttpResponseParser<T> extends HttpResponseParser<T> {
    /**
     * 默认缓冲的长度
     */
    private static final int DEF_BUFFER = 1024;

    /**
     * 原始响应内容
     */
    private String responseBody;

    /**
     * {@inheritDoc}
     */
    @Override
    protected T doParse(final InputStream responseStream, final String charsetName) throws IOException {
        // 将输入流以字符集name解码为字符串
        responseBody = this.toString(responseStream, charsetName);
        // responseBody is assigned before parseObj runs, so it keeps the raw text even if parseObj
        // throws.
        return this.parseObj(responseBody);
    }

    @Override
    public String getResponseBody() {
        return responseBody;
    }

    @Override
    public long getResponseBodySize() {
        // This counts decoded chars, not bytes: "héllo" read as UTF-8 is 6 bytes but gives 5.
        return responseBody == null ? 0 : responseBody.length();
    }

    /**
     * 根据原始数据，解析成业务数据
     *
     * @param resposeStr
     *            原始字符串数据
     * @return 业务数据
     * @throws IOException
     *             IO异常
     */
    protected abstract T parseObj(String resposeStr) throws IOException;

    @Override
    public String toString() {
        // Before a body has been read this falls back to the status code text from the parent.
        return (null == responseBody) ? super.toString() : responseBody;
    }

    /**
     * 直接将内容转换为字符串
     *
     * @param stream
     *            原始输入流
     * @param charsetName
     *            字符集名称
     * @return 转换后的字符串
     * @throws IOException
     *             IO异常
     */
    protected String toString(final InputStream stream, final String charsetName) throws IOException {
        if (stream == null) {
            throw new IllegalArgumentException("HTTP response stream is null");
        }

        // Bytes are gathered in 1 KB chunks and decoded only once at the end, so a multi-byte
        // character split across two reads still decodes correctly.
        int count = 0;
        String result = null;
        byte[] buffer = new byte[DEF_BUFFER];
        ByteArrayOutputStream byteArrayOutput = null;
        try {
            byteArrayOutput = new ByteArrayOutputStream();
            while ((count = stream.read(buffer)) != -1) {
                byteArrayOutput.write(buffer, 0, count);
            }

            // An unknown charset name makes this throw UnsupportedEncodingException, which is an
            // IOException.
            result = byteArrayOutput.toString(charsetName);
        } finally {
            // The input stream is closed here whether reading succeeds or fails, so callers must
            // not read it again afterwards.
            CloseUtils.close(stream);
            CloseUtils.close(byteArrayOutput);
        }
        return result;
    }
}
