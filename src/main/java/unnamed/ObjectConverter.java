package unnamed;

import java.lang.reflect.Type;

/**
 * 对象转化器
 */
public interface ObjectConverter {

    /**
     * 将对象转换为字符串
     */
    String toString(Object obj);

    /**
     * 将字符串转换为对象
     */
    <T> T toObject(String json, Type type);
}
