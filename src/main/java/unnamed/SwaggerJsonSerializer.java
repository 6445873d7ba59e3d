/*
 * Writes a springfox Json object by emitting its value() string unchanged to the serializer's
 * writer, with no quoting or escaping, so the text is embedded as JSON. Objects that are not Json
 * fail the cast.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class SwaggerJsonSerializer implements ValueWriter {

    public final static SwaggerJsonSerializer INSTANCE = new SwaggerJsonSerializer();

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, java.lang.reflect.Type fieldType, int features) throws IOException {
        Json json = (Json) object;
        serializer.getWriter().write(json.value());
    }
}
