/*
 * View that draws one fixed Bitmap, sized from the bitmap's width and height and scaled into
 * contentRect on each draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 原始图片视图类
 * 继承自 BaseEditorView，用于显示原始图片
 */
public class OriginImageView extends BaseEditorView {
    // 要显示的原始图片
    private final Bitmap bitmap;

    /**
     * 构造函数
     * 根据提供的 Bitmap 初始化视图
     * @param context 上下文对象
     * @param bitmap 要显示的图片
     */
    public OriginImageView(Context context, @NonNull Bitmap bitmap) {
        super(context, bitmap.getWidth(), bitmap.getHeight());
        this.bitmap = bitmap;
        // Starts as an empty Rect, and drawBitmap into an empty destination draws nothing until
        // something gives contentRect bounds.
        this.contentRect = new Rect();
        this.touchMode = 2;
        this.layoutMode = 2;
        requestLayout();
        invalidate();
    }

    /**
     * 绘制方法
     * 根据当前图片尺寸绘制图片到指定矩形中
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing, with only a debug log, when either the width or the height from the base
        // view is zero or negative.
        if (this.width <= 0 || this.height <= 0) {
            MyCenterLog.debug("OriginEditorView", "mImageWidth or mImageHeight <=0");
            return;
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, this.contentRect, null);
        }
    }
}
