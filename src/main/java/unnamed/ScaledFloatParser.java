/*
 * Singleton that reads a JSON number and multiplies it by the given scale; for example, 2.5 with a
 * scale of 2 gives 5.0.
 */
package unnamed;

import java.io.IOException;

public class ScaledFloatParser implements ValueReader<Float> {
    public static final ScaledFloatParser INSTANCE = new ScaledFloatParser();

    private ScaledFloatParser() {
    }

    @Override
    public Float read(JsonReader reader, float scale) throws IOException {
        return JsonUtils.readNumber(reader) * scale;
    }
}
