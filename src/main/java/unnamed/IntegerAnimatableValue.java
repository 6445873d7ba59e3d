/*
 * Wraps integer keyframes and, when createAnimation is called, turns them into an
 * IntegerKeyframeAnimation that interpolates between them.
 */
package unnamed;

import java.util.List;

public class IntegerAnimatableValue extends BaseValueAnimation<Integer, Integer> {

    public IntegerAnimatableValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
