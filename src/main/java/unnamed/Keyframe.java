/*
 * Holds one animation segment: start and end values, the frame range they cover, and either a
 * single interpolator or separate x and y interpolators. Frame positions are lazily turned into
 * fractions of the composition's duration, and containsProgress uses these to test whether a
 * progress value falls inside this segment. Start and end values can also be read unboxed as int
 * or float, each cached after its first read. A keyframe built from a single value has no
 * composition and covers the whole 0 to 1 range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    @Nullable private final com.airbnb.lottie.LottieComposition composition;

    @Nullable public final T startValue;
    @Nullable public T endValue;

    public final float startFrame;
    @Nullable public Float endFrame;

    @Nullable public final Interpolator interpolator;
    @Nullable public final Interpolator xInterpolator;
    @Nullable public final Interpolator yInterpolator;

    /**
     * These sentinels mean the value has not been unboxed yet. A value that truly equals the
     * sentinel is simply unboxed again on every call, with the same result.
     */
    private float startValueFloatCache = -3987645.8f;
    private float endValueFloatCache = -3987645.8f;

    private int startValueIntCache = 784923401;
    private int endValueIntCache = 784923401;

    /**
     * Float.MIN_VALUE marks a progress that has not been computed. Once computed it is kept, so
     * later changes to the public endFrame are not reflected.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF pathCp0 = null;
    public PointF pathCp1 = null;

    /**
     * Builds a keyframe with one shared interpolator; the x and y interpolators stay null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;

    }

    /**
     * Builds a keyframe with per-axis interpolators; the shared interpolator stays null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
            float startFrame, @Nullable Float endFrame) {

        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;

        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(
            com.airbnb.lottie.LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
            @Nullable Interpolator yInterpolator,
            float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A fixed-value keyframe: with no composition, getStartProgress returns 0 and getEndProgress
     * returns 1, and start and end hold the same value.
     */
    public Keyframe(T value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public boolean containsProgress(@FloatRange(from = 0, to = 1) float progress) {
        // The range is half-open, so a progress equal to the end belongs to the next keyframe.
        // Even a fixed-value keyframe returns false for exactly 1.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getEndProgress() {
        if (composition == null) {
            // Means this is a Keyframe with a fixed value.
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            // A missing end frame makes the segment run to the end of the animation.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // With startFrame 30, endFrame 45, composition.getDurationFrames() 60 and composition.getStartFrame() 0, start
                // is 0.5, the length 0.25 and the end 0.75.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                // The end is derived from the start plus the segment length, so it calls
                // getStartProgress, which fills that cache as well.
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public int getStartValueInt() {
        if (startValueIntCache == 784923401) {
            // The cast and unboxing throw ClassCastException if startValue is not an Integer, and
            // NullPointerException if it is null. The float getters behave the same way with
            // Float.
            startValueIntCache = (Integer) startValue;
        }
        return startValueIntCache;
    }

    public int getEndValueInt() {
        if (endValueIntCache == 784923401) {
            endValueIntCache = (Integer) endValue;
        }
        return endValueIntCache;
    }

    public float getStartValueFloat() {
        if (startValueFloatCache == -3987645.8f) {
            startValueFloatCache = (Float) startValue;
        }
        return startValueFloatCache;
    }

    public float getEndValueFloat() {
        if (endValueFloatCache == -3987645.8f) {
            endValueFloatCache = (Float) endValue;
        }
        return endValueFloatCache;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // For example, a composition starting at frame 10 and lasting 60 frames, with
            // startFrame 40, gives (40 - 10) / 60 = 0.5.
            startProgress =
                    (startFrame - composition.getStartFrame())
                            / composition.getDurationFrames();
        }
        return startProgress;
    }

    public boolean isStatic() {
        // A keyframe with no interpolator of either kind is static.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
                + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator="
                + interpolator + '}';
    }
}
