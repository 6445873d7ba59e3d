package com.huawei.hms.network.speedtest.common.ui.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshots of an activity and crops of a bitmap.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Draws the activity's window into a bitmap and returns the part at (x, y) of the given size,
     * or null when the window has no size yet.
     */
    public static Bitmap activityShot(Activity activity, int x, int y, int width, int height) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
            return null;
        }
        Bitmap shot = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(shot));
        return creatBimap(shot, x, y, width, height);
    }

    /**
     * Crops source to the rectangle at (x, y), clipped to the source's bounds.
     */
    public static Bitmap creatBimap(Bitmap source, int x, int y, int width, int height) {
        if (source == null) {
            return null;
        }
        int left = Math.max(0, Math.min(x, source.getWidth() - 1));
        int top = Math.max(0, Math.min(y, source.getHeight() - 1));
        int w = Math.max(1, Math.min(width, source.getWidth() - left));
        int h = Math.max(1, Math.min(height, source.getHeight() - top));
        return Bitmap.createBitmap(source, left, top, w, h);
    }
}
