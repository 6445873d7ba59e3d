/*
 * Holds one object; every getValue call converts it anew through newDefaultCodec.
 */
package unnamed;

/**
 * getValue() 返回默认编解码器对该值输出的文本
 */
public class SerializedValue extends ValueHolder {

    private final Object value;

    public SerializedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return DefaultCodecHolder.newDefaultCodec().toString(value);
    }
}
