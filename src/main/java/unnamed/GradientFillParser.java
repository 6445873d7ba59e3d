/*
 * Reads one gradient stroke object from a streaming animation JSON reader into a
 * GradientStrokeModel. Each top-level key is matched to an index in GRADIENT_FILL_NAMES, which
 * fills one local, and unknown keys are skipped. The nested "g" object and the "d" array are
 * parsed inline with their own key options. Missing values stay null, except highlightLength (0),
 * hidden (false) and stopsAnimation, which gets a single-keyframe default.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

class GradientFillParser {

  /**
   * Index order here is the case order below: "nm" is 0, "g" is 1, and so on up to "d" at 11.
   */
  private static AnimationJsonReader.Options GRADIENT_FILL_NAMES = AnimationJsonReader.Options
      .of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");

  private static final AnimationJsonReader.Options POSITION_KEYS = AnimationJsonReader.Options.of("p", "k");
  private static final AnimationJsonReader.Options NAME_VALUE_KEYS = AnimationJsonReader.Options.of("n", "v");

  static GradientStrokeModel parse(AnimationJsonReader reader, LottieComposition composition) throws IOException {
    int type = 1;
    ArrayList<ColorState> colors = new ArrayList<>();
    float highlightLength = 0f;
    String name = null;
    GradientKind gradientType = null;
    GradientColorValue colorStops = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    ColorState color = null;
    StrokeShape.LineCap capType = null;
    StrokeShape.LineJoin joinType = null;
    ColorState opacity = null;
    boolean hidden = false;

    IntegerAnimatableValue stopsAnimation = null;

    while (reader.hasNext()) {
      int namesIndex = reader.selectName(GRADIENT_FILL_NAMES);
      switch (namesIndex) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // points must come before "k" inside "g" for the count to reach parseGradientColor;
          // otherwise -1 is passed.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(POSITION_KEYS)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                colorStops = ValueParsers.parseGradientColor(reader, composition, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
                break;
            }
          }
          reader.endObject();
          break;
        case 2:
          stopsAnimation = ValueParsers.parseIntegerValue(reader, composition);
          break;
        case 3:
          type = reader.nextInt();
          // Type 1 gives LINEAR and any other number, such as 2 or 0, gives RADIAL. gradientType
          // stays null when "t" is absent.
          if (type == 1) {
            gradientType = GradientKind.LINEAR;
          } else {
            gradientType = GradientKind.RADIAL;
          }
          break;
        case 4:
          startPoint = ValueParsers.parsePointValue(reader, composition);
          break;
        case 5:
          endPoint = ValueParsers.parsePointValue(reader, composition);
          break;
        case 6:
          color = ValueParsers.parseFloatValue(reader, composition);
          break;
        case 7:
          // "lc" and "lj" are 1-based: 1 selects the first enum constant. A value of 0 or past the
          // last constant throws ArrayIndexOutOfBoundsException.
          capType = StrokeShape.LineCap.values()[reader.nextInt() - 1];
          break;
        case 8:
          joinType = StrokeShape.LineJoin.values()[reader.nextInt() - 1];
          break;
        case 9:
          highlightLength = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            // Each "d" entry is an object with a name under "n" and a value under "v"; both reset
            // per entry.
            String colorKey = null;
            ColorState colorValue = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(NAME_VALUE_KEYS)) {
                case 0:
                  colorKey = reader.nextString();
                  break;
                case 1:
                  colorValue = ValueParsers.parseFloatValue(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
                  break;
              }
            }
            reader.endObject();
            // An "o" entry sets opacity, while "g" or "d" marks the composition as having a dash
            // pattern and appends to colors. Other names are dropped. An entry without "n" leaves
            // colorKey null, and switching on a null String throws NullPointerException.
            switch (colorKey) {
              case "o":
                opacity = colorValue;
                break;
              case "g":
              case "d":
                composition.setHasDashPattern(true);
                colors.add(colorValue);
                break;
            }
          }
          reader.endArray();
          // For example, a single entry a becomes [a, a]; an empty array leaves colors empty.
          if (colors.size() == 1) {
            // Make sure we always have at least 2 colors.
            colors.add(colors.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    if (stopsAnimation == null) {
      // Default value when the document has no "o" entry
      stopsAnimation = new IntegerAnimatableValue(
          Collections.singletonList(new AnimationKeyframe<>(100)));
    }

    // The value parsed from "w" is passed as the color argument, and the one from "o" as
    // stopsAnimation.
    return new GradientStrokeModel(
        name,
        gradientType,
        colorStops,
        stopsAnimation,
        startPoint,
        endPoint,
        color,
        capType,
        joinType,
        highlightLength,
        colors,
        opacity,
        hidden
    );
  }
}
