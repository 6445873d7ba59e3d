/*
 * Adapts fastjson's ObjectDeserializer entry point to a broader abstract method: deserialze
 * forwards the parser, type and field name, passing a null key and feature 0.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;

public abstract class JsonDeserializerBase implements ObjectDeserializer {
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        return deserializeField(parser, type, fieldName, null, 0);
    }

    public abstract <T> T deserializeField(DefaultJSONParser parser, Type type, Object fieldName, String key, int feature);
}
