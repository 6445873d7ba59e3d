package unnamed;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 类型包装工厂
 * 根据值的类型和注册的转换器，将其包装成对应的 ValueHolder
 */
public class WrapperFactory {

    // 类型转换器注册表，存储类型与对应转换器的映射
    private static Map<Type, TypeConverters.Converter> wrapperRegistry = new HashMap<Type, TypeConverters.Converter>();

    /**
     * 将对象包装为 ValueHolder
     * @param valueType 值的类型
     * @param value 值对象
     * @return 包装后的 ValueHolder
     */
    public static ValueHolder wrap(Class<?> valueType, Object value) {
        // Lookup uses the exact class, so a converter registered for a supertype does not apply.
        TypeConverters.Converter converter = wrapperRegistry.get(valueType);
        if (converter != null) {
            // 有注册的转换器，使用转换器进行转换
            return ConstantWrapper.of(value == null ? null : converter.convert(value));
        } else if (valueType.isInterface()) {
            // 接口类型直接包装原值
            return ConstantWrapper.of(value);
        } else {
            // 其他类型使用默认包装
            return new SerializedValue(value);
        }
    }

    /**
     * 注册类型转换器
     * @param type 要转换的类型
     * @param converter 对应的转换器
     */
    public static void registerWrapper(Type type, TypeConverters.Converter converter) {
        // Registrations are global. Registering the same type again replaces the earlier converter
        // for all callers.
        wrapperRegistry.put(type, converter);
    }

    /**
     * 常量包装器
     * 直接持有值对象
     */
    static class ConstantWrapper extends ValueHolder {
        private final Object value;

        /**
         * 私有构造函数
         * @param value 值对象
         */
        private ConstantWrapper(Object value) {
            this.value = value;
        }

        /**
         * 创建常量包装器的静态工厂方法
         * @param value 值对象
         * @return 创建的 ValueHolder 对象
         */
        private static ValueHolder of(Object value) {
            return new ConstantWrapper(value);
        }

        /**
         * 获取包装的值
         * @return 值对象
         */
        @Override
        public Object getValue() {
            return value;
        }
    }
}
