/*
 * Interpolates 2D points between a keyframe's start and end values. A value callback may supply
 * the point first; otherwise x and y are interpolated linearly.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends AbstractKeyframeAnimation<Point2> {
    /**
     * Reused for every interpolated result, so a point returned earlier shows the newer values
     * after the next call.
     */
    private final Point2 result = new Point2();

    public PointKeyframeAnimation(List<Keyframe<Point2>> keyframes) {
        super(keyframes);
    }

    @Override public Point2 interpolate(Keyframe<Point2> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Point2 startPoint = keyframe.startValue;
        Point2 endPoint = keyframe.endValue;

        if (valueCallback != null) {
            Point2 value =
                valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint,
                    keyframeProgress, getLinearCurrentKeyframeProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        // For example, at progress 0.25 from (0, 10) to (10, 20), the result is (2.5, 12.5).
        result.set(AnimationMathUtils.lerpFloat(startPoint.getX(), endPoint.getX(), keyframeProgress),
            AnimationMathUtils.lerpFloat(startPoint.getY(), endPoint.getY(), keyframeProgress));
        return result;
    }
}
