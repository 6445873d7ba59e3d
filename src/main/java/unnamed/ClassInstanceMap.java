package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 类实例管理器
 * 用于存储和管理类与其实例之间的映射关系
 */
public class ClassInstanceMap {
    // 类与实例的映射表
    private Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * 获取指定类的实例
     * @param clazz 类对象
     * @return 该类对应的实例，如果不存在则返回 null
     */
    public Object get(Class<?> clazz) {
        // Keyed by the exact class. A later put replaces the earlier instance, and values are not
        // checked against their key.
        return instances.get(clazz);
    }

    /**
     * 存储类的实例
     * @param clazz 类对象
     * @param instance 该类的实例
     */
    public void put(Class<?> clazz, Object instance) {
        instances.put(clazz, instance);
    }
}
