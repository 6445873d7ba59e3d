/*
 * Draws a group of animation layers as one layer. The constructor builds a child for each layer
 * model, pairs each ADD or INVERT matte with the model above it, and links children to their
 * parents by id. Progress, outline flags, key paths and bounds are forwarded to each child, and
 * drawing clips each child to the pre-composition rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
    @Nullable
    private BaseKeyframeAnimation<Float, Float> timeRemap;
    /**
     * Keeps the same order as the layer models, minus the layers used as mattes; drawing runs from
     * the end, so index 0 ends up on top.
     */
    private final List<BaseLayer> childLayers = new ArrayList<>();
    private final RectF tempBounds = new RectF();
    private final RectF clipBounds = new RectF();
    private Paint clipPaint;

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel,
                            List<Layer> layerModels, LottieComposition composition) {
        super(lottieDrawable, layerModel);
        this.clipPaint = new Paint();

        AnimatableFloatValue timeRemapAnimationModel = layerModel.getTimeRemapping();
        if (timeRemapAnimationModel != null) {
            this.timeRemap = timeRemapAnimationModel.createAnimation();
            addAnimation(this.timeRemap);
            this.timeRemap.addUpdateListener(this);
        } else {
            this.timeRemap = null;
        }

        LongSparseArray<BaseLayer> layerMap =
                new LongSparseArray<>(composition.getLayers().size());

        BaseLayer mattedLayer = null;
        // Walking from last to first means an ADD or INVERT layer is seen before the model above
        // it, which becomes its matte instead of a child. For [M, C] with C of type ADD, C is
        // added and then M is set as its matte. A null layer keeps the matte pending for the next
        // built layer.
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            Layer lm = layerModels.get(i);
            BaseLayer layer = BaseLayer.forLayerModel(lm, lottieDrawable, composition);
            if (layer == null) {
                continue;
            }
            layerMap.put(layer.getLayerModel().getId(), layer);

            if (mattedLayer != null) {
                mattedLayer.setMatteLayer(layer);
                mattedLayer = null;
            } else {
                childLayers.add(0, layer);
                switch (lm.getMatteType()) {
                    case ADD:
                    case INVERT:
                        mattedLayer = layer;
                        break;
                    default:
                        break;
                }
            }
        }
        // Parents are linked in a second pass so that every layer already exists, wherever the
        // parent sits in the list.
        for (int i = 0; i < layerMap.size(); i++) {
            long key = layerMap.keyAt(i);
            BaseLayer layerView = layerMap.get(key);
            if (layerView == null) {
                continue;
            }
            BaseLayer parentLayer = layerMap.get(layerView.getLayerModel().getParentId());
            if (parentLayer != null) {
                layerView.setParentLayer(parentLayer);
            }
        }
    }

    @Override
    protected void resolveChildKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        for (int i = 0; i < childLayers.size(); i++) {
            childLayers.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    @Override
    public void setOutlineMasksAndMattes(boolean outline) {
        super.setOutlineMasksAndMattes(outline);
        for (BaseLayer layer : childLayers) {
            layer.setOutlineMasksAndMattes(outline);
        }
    }

    @Override
    public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        super.setProgress(progress);
        // Progress is recomputed as (remap seconds × frame rate − start frame) / duration frames;
        // for example, 2 s at 30 fps with start 0 and 120 frames gives 60 / 120.01, about 0.5.
        if (timeRemap != null) {
            float duration = lottieDrawable.getComposition().getDurationFrames() + 0.01f;
            float startFrame = this.layerModel.getComposition().getStartFrame();
            progress =
                    ((timeRemap.getValue() * this.layerModel.getComposition().getFrameRate()) - startFrame) / duration;
        }
        // Otherwise the start progress is subtracted, so 0.6 with a start of 0.2 becomes 0.4; a
        // nonzero stretch of 2 then halves it.
        if (timeRemap == null) {
            float startProgress = this.layerModel.getStartProgress();
            progress -= startProgress;
        }
        if (this.layerModel.getTimeStretch() != 0f) {
            progress /= this.layerModel.getTimeStretch();
        }

        for (int i = childLayers.size() - 1; i >= 0; i--) {
            childLayers.get(i).setProgress(progress);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        for (int i = childLayers.size() - 1; i >= 0; i--) {
            // Reset for each child so that one child's bounds don't carry into the next union.
            tempBounds.set(0, 0, 0, 0);
            childLayers.get(i).getBounds(tempBounds, this.boundsMatrix, true);
            outBounds.union(tempBounds);
        }
    }

    @Override public <T> void addValueCallback(
            T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // A null callback only clears the callback on the existing remap; a non-null callback
        // replaces the remap with a callback-driven animation that is registered on this layer.
        if (property == LottieProperty.TIME_REMAP) {
            if (callback == null) {
                if (timeRemap != null) {
                    timeRemap.setValueCallback(null);
                }
            } else {
                this.timeRemap = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                timeRemap.addUpdateListener(this);
                addAnimation(timeRemap);
            }
        }
    }

    @Override
    void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        L.beginSection("CompositionLayer#draw");
        // The clip rectangle is the pre-composition size mapped into canvas space through the
        // parent matrix.
        clipBounds.set(0, 0, layerModel.getPreCompWidth(), layerModel.getPreCompHeight());
        parentMatrix.mapRect(clipBounds);

        // Apply off-screen rendering only when needed.
        boolean isDrawingWithOffScreen = lottieDrawable.isApplyingOpacityToLayersEnabled()
                && childLayers.size() > 1
                && parentAlpha != 255;

        // Both branches push exactly one save, which the single restore after the loop balances.
        if (isDrawingWithOffScreen) {
            clipPaint.setAlpha(parentAlpha);
            Utils.saveLayerCompat(canvas, clipBounds, clipPaint);
        } else {
            canvas.save();
        }

        // Layers render opaque into the offscreen buffer. Non opaque layers are rendered
        // with the proper alpha
        int newParentAlpha = isDrawingWithOffScreen ? 255 : parentAlpha;
        for (int i = childLayers.size() - 1; i >= 0; i--) {
            boolean nonEmptyClip = true;
            // An empty clip rectangle turns clipping off; otherwise a child is skipped when
            // clipRect leaves nothing to draw.
            if (!clipBounds.isEmpty()) {
                nonEmptyClip = canvas.clipRect(clipBounds);
            }

            if (nonEmptyClip) {
                childLayers.get(i).draw(canvas, parentMatrix, newParentAlpha);
            }
        }

        canvas.restore();
        L.endSection("CompositionLayer#draw");
    }
}
