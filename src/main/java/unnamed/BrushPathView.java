/*
 * Freehand brush layer on top of the path editor. Each touch-down starts a new stroke element,
 * pushes it onto the shared element stack and calls notifyStateChanged. Touch moves extend that
 * stroke's path with smoothed quadratic segments. Every draw pass re-renders all strokes into a
 * fresh bitmap, which is then scaled into contentRect. Color and width are copied into the element
 * at touch-down, so the setters change only strokes begun after the call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;

public class BrushPathView extends PathEditorView {
    private Bitmap cachedBitmap;
    private int paintColor = ResourceUtil.getColor(R.color.mc_crowdtest_brush_orange);
    /**
     * Stored already density-scaled; setPaintSize applies the same scaling, so both sources give
     * the same units.
     */
    private float paintSize = DisplayUtil.scaleByDensity(13.25f);
    private Path currentPath;
    private float lastX, lastY;

    public BrushPathView(Context context, int width, int height, @NonNull StepStack stack, @Nullable OnStateChangedListener listener) {
        super(context, width, height, stack, listener);
        layoutMode = 4;
    }

    @Override
    protected void onTouchDown(float x, float y) {
        // The element keeps this same Path object, so later quadTo and lineTo calls grow the
        // stroke that is already on the stack.
        currentPath = new Path();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;

        StrokeElement element = new StrokeElement();
        element.handleByte((byte) 3);

        element.setStrokeWidth(paintSize);
        element.setStyleId(paintColor);
        element.setPath(currentPath);
        element.onStyleChanged(1);

        // Starting a new stroke makes redo history invalid, so the redo stack is cleared right
        // after the push.
        elementStack.push(element);
        redoStack.clear();

        notifyStateChanged();
    }

    @Override
    protected void onTouchMove(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(lastY - y);
        // Moves under 4 on both axes are ignored and lastX/lastY stay put, so jitter builds up
        // until one axis reaches 4. Example: from (10,10), a move to (12,13) is dropped, but a
        // move to (14,10) is taken.
        if (dx >= 4.0f || dy >= 4.0f) {
            if (currentPath != null) {
                // The previous sample is the control point and the midpoint is the end point,
                // which rounds corners. Example: last (0,0), new (8,4) gives a curve ending at
                // (4,2).
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            }
            lastX = x;
            lastY = y;
        }
    }

    @Override
    protected void onTouchUp(float x, float y) {
        if (currentPath != null) {
            // Closes the gap from the last midpoint to the last accepted sample; the touch-up
            // coordinates themselves are not used.
            currentPath.lineTo(lastX, lastY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bitmap.createBitmap throws for zero or negative sizes, so caching is skipped until the
        // view has a real size.
        if (width > 0 && height > 0) {
            drawStrokesToCache(canvas);
        }
    }

    private void drawStrokesToCache(Canvas canvas) {
        if (elementStack.isEmpty()) {
            return;
        }

        // The cache is rebuilt on every draw, so the old bitmap is recycled before it is replaced.
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
        }

        cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // The shared paint is fully reset here because other drawing may have changed its style or
        // xfermode.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(null);

        Canvas cacheCanvas = new Canvas(cachedBitmap);
        // Stack order is drawing order, so later strokes cover earlier ones; elements that are not
        // StrokeElement are skipped.
        for (PathHolder pathHolder : elementStack) {
            if (pathHolder instanceof StrokeElement) {
                final StrokeElement strokeElement = (StrokeElement) pathHolder;
                paint.setStrokeWidth(strokeElement.getStrokeWidth());
                // styleId holds the resolved color int set at touch-down.
                paint.setColor(strokeElement.getStyleId());
                cacheCanvas.drawPath(strokeElement.getPath(), paint);
            }
        }

        if (cachedBitmap != null) {
            // The cache is scaled into contentRect, so bitmap filtering and anti-aliasing keep
            // scaled strokes smooth.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(cachedBitmap, null, contentRect, null);
        }
    }

    public void setPaintColor(int color) {
        // The argument is a color resource id resolved through the context, not a color value.
        paintColor = context.getColor(color);
    }

    public void setPaintSize(float paintSize) {
        this.paintSize = DisplayUtil.scaleByDensity(paintSize);
    }
}
