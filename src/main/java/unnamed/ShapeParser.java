/*
 * Reads one shape object from the animation JSON and hands the reader to the parser chosen by its
 * "ty" type code. Keys before "ty" are scanned, and "d" is kept as an int that only the ellipse
 * parser receives. After the chosen parser returns, the remaining keys are skipped and the object
 * is closed. An absent type returns null right after the scan.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class ShapeParser {
  private static JsonReader.Options shapeTypeKey = JsonReader.Options.of("ty", "d");

  @Nullable
  static ContentModel parseShape(
      JsonReader reader, final LottieComposition composition) throws IOException {
    ContentModel shape = null;

    // Unfortunately, for shapes, the type is nested in the file so we need to parse
    // all the props until we find it.
    reader.beginObject();
    // Stays 2 when "d" is absent or comes after "ty", because the scan stops at "ty".
    int blendMode = 2;
    String shapeTypeName = null;
    outer:
    while (reader.hasNext()) {
      switch (reader.selectName(shapeTypeKey)) {
        case 0: // ty
          shapeTypeName = reader.nextString();
          // Leaving the loop here keeps the reader inside the same object just past "ty", so the
          // chosen parser reads the remaining keys without opening a new object.
          break outer;
        case 1: // d
          blendMode = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    if (shapeTypeName == null) {
      return null;
    }

    //路径内部的图层
    switch (shapeTypeName) {
      case "gr": { // 组
        shape = ShapeGroupParser.parse(reader, composition);
        break;
      }
      case "st": { //描边
        shape = StrokeParser.parse(reader, composition);
        break;
      }
      case "gs": {
        shape = GradientFillParser.parse(reader, composition);
        break;
      }
      case "fl": {
        shape = FillParser.parse(reader, composition);
        break;
      }
      case "gf": {
        shape = GradientFillContentParser.parse(reader, composition);
        break;
      }
      case "tr": {
        shape = TransformParser.parse(reader, composition);
        break;
      }
      case "el": {
        shape = EllipseParser.parse(reader, composition, blendMode);
        break;
      }
      case "rc": {
        shape = RectangleParser.parse(reader, composition);
        break;
      }
      case "tm": {//进度裁剪
        shape = ShapeStrokeParser.parse(reader, composition);
        break;
      }
      case "sh": { //path -- shape的path，有可能是关键帧，有可能是静态的
        shape = ShapePathParser.parseGroupItem(reader, composition);
        break;
      }
      case "sr": {
        shape = StarParser.parse(reader, composition);
        break;
      }
      case "mm": { //合并路径
        shape = MergePathsParser.parse(reader);
        // The warning is added to the composition whenever merge paths appear, and the parsed
        // shape is still returned.
        composition.addWarning(
            "Animation contains merge paths. Merge paths are only "
                + "supported on KitKat+ and must be manually "
                + "enabled by calling "
                + "enableMergePathsForKitKatAndAbove().");
        break;
      }
      case "rp": {
        shape = RepeaterParser.parse(reader, composition);
        break;
      }
      default:
        // An unknown type leaves shape null, but the rest of the object is still consumed below.
        DebugLog.warning("Unknown shape type " + shapeTypeName);
    }

    // Consumes whatever the chosen parser left unread (or, for unknown types, the whole rest of
    // the object), so the reader ends after this object's closing brace.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();
    return shape;
  }
}
