/*
 * Reads the remaining properties of a path shape (name, index, path data and hidden flag) from a
 * reader already positioned inside the object, and builds a ShapePath from them.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class ShapePathParser {
  static JsonReader.Options propertyKeys =
      JsonReader.Options.of("nm", "ind", "ks", "hd");

  static ShapePath parseGroupItem(JsonReader reader, final LottieComposition composition)
      throws IOException {
    int ind = 0;
    String name = null;
    AnimatableShapeValue pathPoint = null;
    /*
   是否隐藏
   */
    boolean hidden = false;
    // Stops at the object's end without consuming it, leaving endObject to the caller. Missing
    // keys keep their defaults: null name and path, index 0, not hidden.
    while (reader.hasNext()) {
      switch (reader.selectName(propertyKeys)) {

        case 0:
          name = reader.nextString();
          break;
        case 1:
          ind = reader.nextInt();
          break;
        case 2:
          pathPoint = ShapeDataParser.parseShapeData(reader, composition);
          break;

        case 3:
          hidden = reader.nextBoolean();
          break;

        default:
          reader.skipValue();
      }
    }

    return new ShapePath(name, ind, pathPoint, hidden);
  }
}
