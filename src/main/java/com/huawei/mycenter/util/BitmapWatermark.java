package com.huawei.mycenter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * Draws the marks of a WatermarkConfig onto a copy of a picture.
 */
public final class BitmapWatermark {
    private BitmapWatermark() {
    }

    /**
     * The logo, logoSize square, marginEnd from the right and marginBottom from the bottom edge.
     */
    public static Bitmap addWatermark(Bitmap source, WatermarkConfig config) {
        if (source == null || config == null || config.getLogo() == null || config.getLogoSize() <= 0) {
            return source;
        }
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        int right = result.getWidth() - config.getMarginEnd();
        int bottom = result.getHeight() - config.getMarginBottom();
        Rect logoRect = new Rect(right - config.getLogoSize(), bottom - config.getLogoSize(), right, bottom);
        new Canvas(result).drawBitmap(config.getLogo(), null, logoRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * The text, ending textMargin before the logo and sharing its baseline area.
     */
    public static Bitmap addTextWatermark(Bitmap source, WatermarkConfig config) {
        if (source == null || config == null || TextUtils.isEmpty(config.getText())) {
            return source;
        }
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(config.getTextSize());
        paint.setColor(config.getTextColor());
        paint.setShadowLayer(config.getShadowRadius(), config.getShadowOffset(), config.getShadowOffset(),
                config.getShadowColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        float x = result.getWidth() - config.getMarginEnd() - config.getLogoSize() - config.getTextMargin();
        float y = result.getHeight() - config.getMarginBottom() - (config.getLogoSize() - config.getTextSize()) / 2f;
        new Canvas(result).drawText(config.getText(), x, y, paint);
        return result;
    }
}
