/*
 * Lottie layer with no content of its own: it draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class EmptyContentLayer extends BaseContentLayer {
    EmptyContentLayer(com.airbnb.lottie.LottieDrawable lottieDrawable,
                                 LayerModel layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // This runs after the base call, so whatever bounds the base computed are overwritten with
        // an empty rectangle.
        outBounds.set(0, 0, 0, 0);
    }

    @Override void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // This layer draws nothing.
    }
}
