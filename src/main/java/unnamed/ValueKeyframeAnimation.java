/*
 * Shape value animation that builds a new ShapeKeyframeAnimation over the same keyframe list on
 * each createValueAnimation call.
 */
package unnamed;

import java.util.List;

public class ValueKeyframeAnimation extends BaseValueAnimation<ShapeValue, ShapeValue> {
    public ValueKeyframeAnimation(List<Keyframe<ShapeValue>> keyframes) {
        super(keyframes);
    }

    @Override public ShapeKeyframeAnimation createValueAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
