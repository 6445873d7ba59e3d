/*
 * Stateless singleton that reads a JSON number as a scaled int.
 */
package unnamed;

import java.io.IOException;

/**
 * int型数据解析器
 */
public class IntegerParser implements ValueReader<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }

    @Override public Integer read(JsonReader reader, float scale) throws IOException {
        // Rounds after scaling: for example, 2.4 at scale 2 gives 4.8, which is returned as 5.
        return Math.round(JsonUtils.readNumber(reader) * scale);
    }
}
