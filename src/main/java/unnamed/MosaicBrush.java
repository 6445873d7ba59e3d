package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.crowdtest.R;

/**
 * Mosaic layer: each stroke paints the chosen pattern drawable, tiled, along the finger's path.
 */
public class MosaicBrush extends PathEditorView {
    private final SparseArray<BitmapShader> shaders = new SparseArray<>();
    private int mosaicResId = R.drawable.img_patten_2;
    private float paintSize = DisplayUtil.scaleByDensity(13.25f);
    private Path currentPath;
    private float lastX;
    private float lastY;

    public MosaicBrush(Context context, int width, int height, @NonNull StepStack stack,
        @Nullable OnStateChangedListener listener) {
        super(context, width, height, stack, listener);
        layoutMode = 3;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onTouchDown(float x, float y) {
        currentPath = new Path();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;
        StrokeElement element = new StrokeElement();
        element.setStrokeWidth(paintSize);
        element.setStyleId(mosaicResId);
        element.setPath(currentPath);
        elementStack.push(element);
        redoStack.clear();
        notifyStateChanged();
    }

    @Override
    protected void onTouchMove(float x, float y) {
        if (currentPath != null) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        }
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onTouchUp(float x, float y) {
        if (currentPath != null) {
            currentPath.lineTo(lastX, lastY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipRect(contentRect);
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        for (PathHolder holder : elementStack) {
            if (holder instanceof StrokeElement) {
                StrokeElement stroke = (StrokeElement) holder;
                paint.setStrokeWidth(stroke.getStrokeWidth());
                paint.setShader(getShader(stroke.getStyleId()));
                canvas.drawPath(stroke.getPath(), paint);
            }
        }
        canvas.restore();
    }

    private BitmapShader getShader(int resId) {
        BitmapShader shader = shaders.get(resId);
        if (shader == null) {
            Drawable drawable = context.getDrawable(resId);
            int size = Math.max(1, drawable.getIntrinsicWidth());
            Bitmap tile = Bitmap.createBitmap(size, Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, tile.getWidth(), tile.getHeight());
            drawable.draw(new Canvas(tile));
            shader = new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            shaders.put(resId, shader);
        }
        return shader;
    }

    /**
     * Expects a pattern drawable resource id.
     */
    public void setMosaicResId(int mosaicResId) {
        this.mosaicResId = mosaicResId;
    }

    public void setPaintSize(float paintSize) {
        this.paintSize = DisplayUtil.scaleByDensity(paintSize);
    }
}
