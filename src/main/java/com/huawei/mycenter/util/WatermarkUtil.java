package com.huawei.mycenter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * 水印工具类
 */
public class WatermarkUtil {
    /**
     * 绘制源图到目标图
     *
     * @param graBitmap 源图，原大存在
     * @param overlay 目标图，尺寸不得超过源图
     * @return 绘制好的目的图
     */
    private static Bitmap drawOverlay(Bitmap graBitmap, Bitmap overlay, int dx, int dy) {
        if (graBitmap == null || overlay == null) {
            return null;
        }

        // Draws onto a new ARGB_8888 bitmap of the source size, so neither input is modified.
        // Overlay parts outside the source are clipped.
        Bitmap newBmap = Bitmap.createBitmap(graBitmap.getWidth(), graBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmap);
        canvas.drawBitmap(graBitmap, 0, 0, null);
        canvas.drawBitmap(overlay, dx, dy, null);
        return newBmap;
    }

    /**
     * 添加水印，图文结合的水印
     *
     * @param bitmap 原图
     * @param config 水印配置
     * @return 添加水印的带图文结合水印
     */
    public static Bitmap addWatermark(Bitmap bitmap, WatermarkConfig config) {
        if (bitmap == null) {
            return null;
        }
        Bitmap overlay = config.getLogo();
        if (overlay != null) {
            // Anchors the overlay at the bottom-right corner, with marginEnd and marginBottom as
            // margins from the right and bottom edges. Without an overlay the source is returned as is.
            return drawOverlay(bitmap, config.getLogo(),
                    bitmap.getWidth() - overlay.getWidth() - config.getMarginEnd(),
                    bitmap.getHeight() - overlay.getHeight() - config.getMarginBottom());
        }
        return bitmap;
    }

    /**
     * 将字符串文字绘制在Bitmap上
     *
     * @param bitmap 源Bitmap
     * @param waterString 字符串
     * @param paint 绘图paint
     * @param startX 起始绘制日X坐标
     * @param startY 起始绘制日Y坐标
     * @return 绘制好的图像
     */
    private static Bitmap drawText(Bitmap bitmap, String waterString, Paint paint,
            int startX, int startY) {
        if (bitmap == null || TextUtils.isEmpty(waterString)) {
            return null;
        }
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Draws on a mutable copy. A bitmap with no config is copied as ARGB_8888.
        Bitmap newBitmap = bitmap.copy(bitmapConfig != null ? bitmapConfig : Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawText(waterString, startX, startY, paint);
        return newBitmap;
    }

    /**
     * 添加文字水印
     *
     * @param bitmap 源图像
     * @param config 水印参数
     * @return 添加文字水印后的图像
     */
    public static Bitmap addTextWatermark(Bitmap bitmap, WatermarkConfig config) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(config.getTextColor());
        paint.setTextSize(config.getTextSize());
        paint.setShadowLayer(config.getShadowRadius(), 0, config.getShadowOffset(), config.getShadowColor());

        Rect textRect = new Rect();
        String text = config.getText();
        if (!TextUtils.isEmpty(text)) {
            paint.getTextBounds(text, 0, text.length(), textRect);
        }

        // The text ends textMargin before the logo, its baseline level with the logo's middle. An
        // empty text returns null rather than the source bitmap.
        return drawText(bitmap, text, paint,
                bitmap.getWidth() - textRect.width() - (config.getMarginEnd() + config.getLogoSize() + config.getTextMargin()),
                bitmap.getHeight() - (config.getMarginBottom() + (config.getLogoSize() - config.getTextSize()) / 2));
    }
}
