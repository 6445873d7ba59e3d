/*
 * Computes the integer value of an animation from a keyframe and the progress within it.
 * getIntValue uses the current keyframe, while getValue takes one as an argument; both go through
 * getValueInternal. That method lets a value callback supply the result and otherwise interpolates
 * linearly between the keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends AbstractKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue() {
        return getValueInternal(getCurrentKeyframe(), getKeyframeProgress());
    }

    int getValueInternal(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends must be present before either the callback or the interpolation can run.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearKeyframeProgress(), getProgress());
            // A null from the callback falls back to interpolation instead of being returned.
            if (value != null) {
                return value;
            }
        }

        // For example, start 0, end 100 and progress 0.5 give 50.
        return AnimationMathUtils.lerpInt(
                keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
    }

    @Override
    Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getValueInternal(keyframe, keyframeProgress);
    }
}
