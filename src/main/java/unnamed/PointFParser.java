/*
 * A stateless singleton ValueReader that reads a PointF from JSON by passing the reader and scale
 * to JsonUtils.parsePoint.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueReader<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {}

    @Override public PointF read(JsonReader reader, float scale) throws IOException {
        return JsonUtils.parsePoint(reader, scale);
    }
}
