/*
 * Contract for animatable content that reports its bounds and draws itself under a parent matrix
 * and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawingContent extends Animatable2 {
  void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
  void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
