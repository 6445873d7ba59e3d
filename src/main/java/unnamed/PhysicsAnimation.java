/*
 * Base class for physics-driven interpolators. A model supplies position, velocity and
 * acceleration over time. getInterpolation maps the input fraction onto model time and divides
 * position by the start-to-end range. The value holder wraps either a caller-supplied
 * getter/setter pair or a given property, and the constructor picks a minimum visible change from
 * that property. T is the concrete subclass, so setModel returns it for chaining.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.math.BigDecimal;

public abstract class PhysicsAnimation<T extends PhysicsAnimation<T>> implements Interpolator {
    /**
     * Computed through BigDecimal and narrowed to float: 0.1, 1/256, 0.002 and 0.001.
     */
    public static final float THRESHOLD_LARGE = new BigDecimal(1.0).divide(new BigDecimal("10")).floatValue();
    public static final float THRESHOLD_PIXEL = new BigDecimal(1.0).divide(new BigDecimal("256")).floatValue();
    public static final float THRESHOLD_SMALL = new BigDecimal(1.0).divide(new BigDecimal("500")).floatValue();
    public static final float THRESHOLD_TINY = new BigDecimal(1.0).divide(new BigDecimal("1000")).floatValue();
    /**
     * Unbounded by default.
     */
    float maxValue = Float.MAX_VALUE;
    private com.huawei.dynamicanimation.i model;
    private OnUpdateListener updateListener;
    final com.huawei.dynamicanimation.d valueHolder;

    private float minVisibleChange;

    public interface OnUpdateListener {
        void onUpdate(float time, float position, float velocity, float acceleration);
    }

    /**
     * When a plain holder is wrapped, no property is known, so the tiniest threshold is used.
     */
    PhysicsAnimation(com.huawei.dynamicanimation.e holder, com.huawei.dynamicanimation.i model) {
        this.valueHolder = new com.huawei.dynamicanimation.d("FloatValueHolder") {
            @Override
            public float a(Object object) {
                return holder.a();
            }

            @Override
            public void b(Object object, float value) {
                holder.b(value);
            }
        };
        this.model = model;
        this.minVisibleChange = THRESHOLD_TINY;
    }

    protected float getValueRange() {
        return Math.abs(getModel().getEndPosition() - getModel().getStartPosition());
    }

    public float getDuration() {
        return getModel().getEstimatedDuration();
    }

    public float getEndValue() {
        return getModel().getEndPosition();
    }

    public final <K extends com.huawei.dynamicanimation.i> K getModel() {
        return (K) this.model;
    }

    /**
     * Returns three quarters of the threshold; for example, 0.001 gives 0.00075.
     */
    final float getScaledMinVisibleChange() {
        return this.minVisibleChange * 0.75f;
    }

    public T setModel(com.huawei.dynamicanimation.i model) {
        this.model = model;
        return (T) this;
    }

    @Override
    public float getInterpolation(float input) {
        // Scales the input fraction by the estimated duration and divides by 1000. Example: input
        // 0.5 with duration 400 gives model time 0.2.
        float duration = (input * getDuration()) / 1000.0f;
        float position = getModel().getPosition(duration);
        if (this.updateListener != null) {
            this.updateListener.onUpdate(duration, position, getModel().getVelocity(duration), getModel().getAcceleration(duration));
        }
        // Position is divided by the range itself, not offset by the start. Range 200 and position
        // 100 give 0.5. A zero range returns 0 instead of dividing by zero.
        return getValueRange() != 0.0f ? position / getValueRange() : 0.0f;
    }

    <K> PhysicsAnimation(com.huawei.dynamicanimation.d<K> property, com.huawei.dynamicanimation.i model) {
        this.model = model;
        this.valueHolder = property;
        // The threshold is chosen by the property's identity; any property not matched here gets
        // 1.0.
        if (property == com.huawei.dynamicanimation.b.s || property == com.huawei.dynamicanimation.b.t
                || property == com.huawei.dynamicanimation.b.u) {
            this.minVisibleChange = THRESHOLD_LARGE;
        } else if (property == com.huawei.dynamicanimation.b.w) {
            this.minVisibleChange = THRESHOLD_PIXEL;
        } else if (property == com.huawei.dynamicanimation.b.q || property == com.huawei.dynamicanimation.b.r) {
            this.minVisibleChange = THRESHOLD_SMALL;
        } else {
            this.minVisibleChange = 1.0f;
        }
    }
}
