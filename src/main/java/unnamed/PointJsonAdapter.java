/*
 * Reads a 2D point from JSON, either as an array [x, y, ...] or as two numbers read in sequence.
 * Values after the second number are skipped. Each coordinate is divided by 100 and then
 * multiplied by scale, so [50, 200] with scale 2 gives (1.0, 4.0).
 */
package unnamed;

import java.io.IOException;

public class PointJsonAdapter implements ValueReader<Point2> {
    public static final PointJsonAdapter INSTANCE = new PointJsonAdapter();

    private PointJsonAdapter() {}

    @Override
    public Point2 read(JsonReader jsonReader, float scale) throws IOException {
        boolean isBeginArray = jsonReader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (isBeginArray) {
            jsonReader.beginArray();
        }
        float posX = (float) jsonReader.nextDouble();
        float posY = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (isBeginArray) {
            jsonReader.endArray();
        }
        return new Point2((posX / 100) * scale, (posY / 100) * scale);
    }
}
