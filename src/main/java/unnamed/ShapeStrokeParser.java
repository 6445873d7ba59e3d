/*
 * Reads one trim-path object from a Lottie JSON stream into a TrimPath. Keys are matched by their
 * position in NAMES. s, e and o become the start, end and offset animatable values, nm becomes the
 * name, m is a type id passed to TrimPath.Type.forId, and hd is the hidden flag. Any other key is
 * skipped.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class ShapeStrokeParser {

    /**
     * The order here fixes the case numbers in the switch below, so reordering the keys requires
     * renumbering the cases.
     */
    private static JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    static TrimPath parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        TrimPath.Type type = null;
        ColorState start = null;
        ColorState end = null;
        ColorState offset = null;
        boolean hidden = false;

        // Loops until the current object has no names left; the caller must already have opened
        // that object.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    start = AnimatableValueParser.parseAnimatable(reader, composition, false);
                    break;
                case 1:
                    end = AnimatableValueParser.parseAnimatable(reader, composition, false);
                    break;
                case 2:
                    offset = AnimatableValueParser.parseAnimatable(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    type = TrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Discards both the unmatched key and its value, so the next selectName starts
                    // at a fresh key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Keys missing from the JSON leave their values null, and hidden stays false.
        return new TrimPath(name, type, start, end, offset, hidden);
    }
}
