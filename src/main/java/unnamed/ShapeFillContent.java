/*
 * Fills the paths of a Lottie shape group with an animated color. The constructor registers color
 * and opacity keyframe animations on the layer and listens to them, and every value change
 * invalidates the drawable. setContents collects the path contents that follow this fill, and both
 * getBounds and draw rebuild one Path from them under the parent matrix. Value callbacks can
 * override color or opacity, or attach a color filter animation that is added to and removed from
 * the layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, EventReporter {
    @Nullable
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final BaseContentLayer layer;
    private final String name;
    private final boolean hidden;
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final BaseKeyframeAnimation<Integer, Integer> fillColorAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    private final Path path = new Path();
    private final Paint paint = new FillPaint(1);
    private final List<PathContent> pathContents = new ArrayList();

      public ShapeFillContent(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseContentLayer layer, ShapeFill shapeFill) {
        this.layer = layer;
        this.name = shapeFill.getName();
        this.hidden = shapeFill.isHidden();
        this.lottieDrawable = lottieDrawable;
        // Without a color or an opacity, both animations stay null and nothing is registered on
        // the layer; the path fill type is also left unset.
        if (shapeFill.getColor() == null || shapeFill.getOpacity() == null) {
            this.fillColorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(shapeFill.getFillType());
        this.fillColorAnimation = shapeFill.getColor().getAnimation();
        this.fillColorAnimation.addUpdateListener(this);
        layer.addAnimation(this.fillColorAnimation);
        this.opacityAnimation = shapeFill.getOpacity().getAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents after this fill are kept, and only path contents; they are appended
        // without clearing the list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        AnimationMathUtils.addIfMatch(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The shared path is reset first, so each call measures only the current child paths.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
        }
        this.path.computeBounds(outBounds, false);
        // The bounds are widened by one unit on each side.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            com.airbnb.lottie.L.beginSection("FillContent#draw");
            // The cast requires the color animation to be a ColorKeyframeAnimation at runtime.
            this.paint.setColor(((ColorKeyframeAnimation) this.fillColorAnimation).getIntValue());
            // Opacity is 0..100 and parentAlpha is 0..255: 255 and 50 give (1.0 * 50 / 100) * 255
            // = 127.5, truncated to 127, then clamped to 0..255.
            this.paint.setAlpha(AnimationMathUtils.clampInt((int) ((((((float) parentAlpha) / 255.0f) * ((float) this.opacityAnimation.getValue().intValue())) / 100.0f) * 255.0f), 0, 255));
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter(this.colorFilterAnimation.getValue());
            }
            // The path is rebuilt on every draw from the current child paths under parentMatrix.
            this.path.reset();
            for (int i = 0; i < this.pathContents.size(); i++) {
                this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
            }
            canvas.drawPath(this.path, this.paint);
            com.airbnb.lottie.L.endSection("FillContent#draw");
        }
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // Properties are matched by reference against the LottieProperty constants; any other
        // property is ignored.
        if (property == com.airbnb.lottie.LottieProperty.COLOR) {
            this.fillColorAnimation.setValueCallback(callback);
        } else if (property == com.airbnb.lottie.LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(callback);
        } else if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
            if (this.colorFilterAnimation != null) {
                // The old filter animation is detached from the layer before it is replaced or
                // cleared, so this method leaves at most one registered; a null callback removes
                // it entirely.
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
