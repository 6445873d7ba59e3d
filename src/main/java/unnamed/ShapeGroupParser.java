/*
 * Reads one JSON object's fields into a WatermarkConfig: "nm" gives the name, "c" and "o" are
 * parsed as ColorState, "tr" gives a transform and "hd" a boolean. The caller must already be
 * inside the object, since the loop runs only while the reader has more names. Keys missing from
 * the JSON leave their value null or false.
 */
package unnamed;

import java.io.IOException;

class ShapeGroupParser {
    private static JsonReader.Options NAMES =
            ((JsonReader.Options) null).of("nm", "c", "o", "tr", "hd");

    static WatermarkConfig parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        ColorState color = null;
        ColorState opacity = null;
        TransformValue transform = null;
        boolean hd = false;

        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in NAMES, so the case numbers
            // must follow the order given to of; names not in NAMES go to the default branch.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.B();
                    break;
                case 1:
                    color =
                            ColorStateParser.parse(reader, composition, false);
                    break;
                case 2:
                    opacity =
                            ColorStateParser.parse(reader, composition, false);
                    break;
                case 3:
                    transform =
                            TransformParser.parse(reader, composition);
                    break;
                case 4:
                    hd = reader.nextBoolean();
                    break;
                default:
                    reader.H();
            }
        }
        return new WatermarkConfig(name, color, opacity, transform, hd);
    }
}
