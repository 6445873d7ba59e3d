/*
 * Serializes an object into a fixed-layout little-endian byte array by reading its
 * StructOrder-annotated fields through reflection. gen collects each field's value and slot size
 * into a TreeMap keyed by order and sums the buffer length, then genStructBytes walks the map in
 * ascending key order and writes each entry. Failures in either stage surface as UcsException.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.struct;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.TreeMap;

/**
 * StructGenerator
 */
public class StructGenerator {
    private static final String TAG = "StructGenerator";

    /**
     * struct的内存结构为
     * | struct中byte[]属性的长度（int） | struct中byte[]属性的内容（byte[]） |
     * 举例：
     * struct中有一个byte[]数组， 内容为0, 1, 2，因此该byte[]对应为
     * | 0x00000003 | 0x000102 |
     */
    private static final int INTEGER_SIZE = 4;

    /**
     * 读取object中带StructOrder注解的属性，按order顺序生成struct字节
     *
     * @param struct object
     * @return byte
     */
    public static byte[] gen(Object struct) throws UcsException {
        if (struct == null) {
            throw new UcsException(1001L, "StructGenerator get null param");
        }
        int size = 0;
        // The TreeMap makes the output follow the annotation's order values, because
        // getDeclaredFields returns fields in no guaranteed order and omits superclass fields.
        Map<Integer, StructContent> map = new TreeMap<>();
        Field[] fields = struct.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                // Makes non-public fields readable for field.get; this runs for every declared
                // field, annotated or not.
                AccessController.doPrivileged((PrivilegedAction<Void>) () -> {
                    field.setAccessible(true);
                    return null;
                });
                if (field.isAnnotationPresent(StructOrder.class)) {
                    Annotation[] annotations = field.getDeclaredAnnotations();
                    for (Annotation annotation : annotations) {
                        if (annotation.annotationType().equals(StructOrder.class)) {
                            StructOrder order = (StructOrder) annotation;
                            map.put(order.order(), new StructContent(field.get(struct), order.buffSize()));
                            // 累积最后struct的长度值
                            size += order.buffSize();
                            // struct中，byte数组内容需要额外4个字节来读取数组长度信息
                            if (field.get(struct) != null && field.get(struct) instanceof byte[]) {
                                // A non-null byte array also needs its 4-byte length prefix; for
                                // an int field, the buffSize of 4 already covers the value.
                                size += INTEGER_SIZE;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any reflection error is logged with the field name and rethrown with code 2001.
                String err = "gen struct for field (" + field.getName() + ") get exception : " + e.getMessage();
                LogUcs.e(TAG, err);
                throw new UcsException(2001L, err);
            }
        }
        return genStructBytes(map, size);
    }

    private static byte[] genStructBytes(Map<Integer, StructContent> map, int size) throws UcsException {
        try {
            ByteBuffer byteBuffer = ByteBuffer.allocate(size);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            for (Map.Entry<Integer, StructContent> entry : map.entrySet()) {
                StructContent content = entry.getValue();
                // field.get boxes an int field, so it arrives here as an Integer and takes four
                // bytes.
                if (content.content instanceof Integer) {
                    byteBuffer.putInt((int) content.content);
                } else if (content.content instanceof byte[]) {
                    // An array longer than its slot is rejected; this UcsException is caught below
                    // and rethrown with code 2001.
                    if (content.buffSize < ((byte[]) content.content).length) {
                        throw new UcsException(1001L, "struct byte value overflow");
                    }
                    // The new array is zero-filled, so a 3-byte value {0,1,2} in a 1024 slot
                    // becomes the prefix 03 00 00 00, then 00 01 02, then 1021 zero bytes.
                    byte[] tmp = new byte[content.buffSize];
                    System.arraycopy(content.content, 0, tmp, 0, ((byte[]) content.content).length);
                    byteBuffer.putInt(((byte[]) content.content).length);
                    byteBuffer.put(tmp);
                } else {
                    // A null value also lands here, such as an unset byte[] field, since null
                    // matches neither instanceof test.
                    throw new UcsException(1001L, "unsupported value type");
                }
            }
            return byteBuffer.array();
        } catch (Exception e) {
            throw new UcsException(2001L,
                "genStructBytes get exception : " + e.getMessage());
        }
    }

    private static final class StructContent {
        private final Object content;
        private final int buffSize;

        public StructContent(Object content, int buffSize) {
            this.content = content;
            this.buffSize = buffSize;
        }
    }
}
