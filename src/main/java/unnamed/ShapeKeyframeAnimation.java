/*
 * Shape animation without interpolation: a keyframe yields its start shape, except that at
 * progress exactly 1.0 it yields its end shape when that is non-null.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends AbstractKeyframeAnimation<ShapeValue> {

    public ShapeKeyframeAnimation(List<Keyframe<ShapeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    ShapeValue getValue(Keyframe<ShapeValue> keyframe, float keyframeProgress) {
        if (keyframeProgress == 1.0f) {
            ShapeValue shapeValue = keyframe.endValue;
            if (shapeValue != null) {
                return shapeValue;
            }
        }
        return keyframe.startValue;
    }
}
