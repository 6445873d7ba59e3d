/*
 * Renders a layer whose content is its list of shapes by wrapping them all in one ShapeGroup built
 * from the layer model. Drawing, bounds and key-path lookup are forwarded to that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseContentLayer {
    private final ShapeGroup container;

    ContainerLayer(com.airbnb.lottie.LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        ShapeGroupModel shapeGroup = new ShapeGroupModel("__container", layerModel.getShapes(), false);
        this.container = new ShapeGroup(lottieDrawable, this, shapeGroup);
        // The group is given empty lists of content around it.
        container.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    protected void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is handed entirely to the wrapped group.
        container.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyTransformOfThisComponent) {
        super.getBounds(outBounds, parentMatrix, applyTransformOfThisComponent);
        // The group measures its shapes with the inherited boundsMatrix rather than parentMatrix,
        // after super has run.
        container.getBounds(outBounds, boundsMatrix, applyTransformOfThisComponent);
    }

    @Override
    void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Drawing passes parentMatrix and parentAlpha straight to the group.
        container.draw(canvas, parentMatrix, parentAlpha);
    }
}
