/*
 * Reads a stroke object key by key into a z1, matching each key against strokeNames and skipping
 * unknown keys. Colour, width and opacity values come from ValueParsers, each given the
 * composition. The entry under "d" is a list of dash entries, each with a name "n" and value "v",
 * which are sorted into the offset or the dash pattern. Missing opacity defaults to a constant
 * 100.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class StrokeParser {

    /**
     * A key's position in this list selects its case below: "nm" is case 0, "c" case 1, and so on
     * through "d" at case 8.
     */
    private static d4.a strokeNames = d4.a.a("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    private static final d4.a dashNames = d4.a.a("n", "v");

    static z1 parse(d4 reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        ColorState offset = null;
        List<ColorState> lineDashPattern = new ArrayList<>();
        ImageSource color = null;
        IntegerAnimatableValue opacity = null;
        ColorState buoyant = null;
        z1.b capType = null;
        z1.c joinType = null;
        float miterLimit = 0f;

        boolean hidden = false;
        while (reader.w()) {
            switch (reader.F(strokeNames)) {
                case 0:
                    name = reader.B();
                    break;
                case 1:
                    color = ValueParsers.parseImageSource(reader, composition);
                    break;
                case 2:
                    buoyant = ValueParsers.parseColorState(reader, composition);
                    break;
                case 3:
                    opacity = ValueParsers.parseIntegerValue(reader, composition);
                    break;
                case 4:
                    // Cap and join values are one-based: a value of 2 selects index 1 of values(),
                    // while 0 or a too-large value throws ArrayIndexOutOfBoundsException.
                    capType = z1.b.values()[reader.z() - 1];
                    break;
                case 5:
                    joinType = z1.c.values()[reader.z() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.y();
                    break;
                case 7:
                    hidden = reader.x();
                    break;
                case 8:
                    reader.s();
                    while (reader.w()) {
                        String n = null;
                        ColorState val = null;
                        reader.t();
                        while (reader.w()) {
                            switch (reader.F(dashNames)) {
                                case 0:
                                    n = reader.B();
                                    break;
                                case 1:
                                    val = ValueParsers.parseColorState(reader, composition);
                                    break;
                                default:
                                    reader.G();
                                    reader.H();
                            }
                        }
                        reader.v();
                       // A dash entry named "o" becomes the offset, and "d" or "g" is appended to
                       // the pattern; the value of any other name is dropped.
                       switch(n) {
                           case "o":
                               offset = val;
                               break;
                           case "d":
                           case "g":
                               composition.t(true);
                               lineDashPattern.add(val);
                               break;
                       }

                    }
                    reader.u();
                    // A lone dash value is duplicated, so a single entry v becomes the pattern [v,
                    // v].
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.H();
            }
        }
        if (opacity == null) {
            // default to 100% opacity when none is given
            opacity =
                    new IntegerAnimatableValue(
                    Collections.singletonList(new o4<>(100)));
        }
        // Keys never seen leave their fields null, false or 0.
        return new z1(name, offset, lineDashPattern, color, opacity, buoyant, capType, joinType, miterLimit, hidden);
    }
}
