/*
 * Turns a shape keyframe into an android Path. getValue blends the keyframe's start and end shapes
 * at the given progress into a reused ShapeData2, then rebuilds a reused Path from its curves.
 * Each call therefore overwrites and returns the same Path instance.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData2, Path> {
  private final ShapeData2 tempShapeData = new ShapeData2();
  private final Path tempPath = new Path();

  public PathKeyframeAnimation(List<Keyframe<ShapeData2>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValue(Keyframe<ShapeData2> keyframe, float keyframeProgress) {
    ShapeData2 startValue = keyframe.startValue;
    ShapeData2 endValue = keyframe.endValue;

    tempShapeData.interpolateBetween(startValue, endValue, keyframeProgress);
    AnimationMathUtils.setPathFromCurves(tempShapeData, tempPath);
    return tempPath;
  }
}
