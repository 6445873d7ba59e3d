/*
 * Immutable description of a shape stroke. It holds a name, an animatable color, opacity and
 * width, an optional dash offset with a dash pattern, cap and join styles, a miter limit and a
 * hidden flag. createContent hands the whole model to a new StrokeContent for the given drawable
 * and layer. LineCap and LineJoin turn the stored styles into Android Paint.Cap and Paint.Join
 * values.
 */
package unnamed;

import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class ShapeStroke implements ContentModel {
    private final String name;
    /**
     * Nullable, and getOffset passes a null straight through, so callers must check it before use.
     */
    @Nullable
    private final ColorState offset;
    private final List<ColorState> dashPattern;
    private final ImageSource color;
    private final IntegerAnimatableValue opacity;
    private final ColorState width;
    private final LineCap capType;
    private final LineJoin joinType;
    private final float miterLimit;
    private final boolean hidden;

    /**
     * Stores every argument as given. The dash pattern list is kept by reference, so later changes
     * to the caller's list show through getDashPattern.
     */
    public ShapeStroke(String name, @Nullable ColorState offset, List<ColorState> lineDashPattern, ImageSource
            color, IntegerAnimatableValue opacity, ColorState width, LineCap lineCap, LineJoin lineJoin,
                       float miterLimit, boolean hidden) {
        this.name = name;
        this.offset = offset;
        this.dashPattern = lineDashPattern;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.capType = lineCap;
        this.joinType = lineJoin;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public Animatable2 createContent(LottieDrawable lottieDrawable,
                                     BaseContentLayer layer) {
        // Makes a new StrokeContent on every call, so several layers can share this model.
        return new StrokeContent(lottieDrawable, layer, this);
    }

    public LineCap getCapType() {
        return capType;
    }

    public ImageSource getColor() {
        return color;
    }

    public ColorState getOffset() {
        return offset;
    }

    public enum LineCap {
        BUTT, ROUND, UNKNOWN;

        /**
         * Creates a {@link android.graphics.Paint.Cap} from this {@link LineCap}.
         */
        public Paint.Cap toPaintCap() {
            // Each of the three constants maps to a Paint.Cap, so this method never returns null.
            switch (this) {
                case BUTT:
                    return Paint.Cap.BUTT;
                case ROUND:
                    return Paint.Cap.ROUND;
                // UNKNOWN falls through to a square cap instead of failing.
                case UNKNOWN:
                default:
                    return Paint.Cap.SQUARE;
            }
        }
    }

    public enum LineJoin {
        MITER, ROUND, BEVEL;

        /**
         * Creates a {@link android.graphics.Paint.Join} from this {@link LineJoin}.
         */
        public Paint.Join toPaintJoin() {
            // The three join styles map one to one onto Paint.Join.
            switch (this) {
                case BEVEL:
                    return Paint.Join.BEVEL;
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                default:
                    // Should never be reached.
                    return null;
            }
        }
    }

    public LineJoin getJoinType() {
        return joinType;
    }

    public List<ColorState> getDashPattern() {
        return dashPattern;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public String getName() {
        return name;
    }

    public IntegerAnimatableValue getOpacity() {
        return opacity;
    }

    public ColorState getWidth() {
        return width;
    }

    public boolean isHidden() {
        return hidden;
    }
}
