/*
 * Bitmap and color helpers. compressBitmap decodes an image file at a power-of-two sample size,
 * then scales it to screen width, shrinking further when its proportions match the screen.
 * scaleBitmap stretches a bitmap to exact dimensions. The highlight helpers read a named color
 * resource from another package and apply it to an EditText.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.StatusBarUtil;

public class ImageUtils {

    private static final String TAG = "GalleryUtil";

    /**
     * Halves the width until it fits. Example: width 4000 and reqWidth 1080 go 4000 to 2000 to
     * 1000, giving 4. A width already at or below reqWidth gives 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        int width = options.outWidth;
        int inSampleSize = 1;
        int newWidth = width;

        while (newWidth > reqWidth) {
            newWidth /= 2;
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static float clampFloat(float value, float min, float max) {
        // A value above max returns max; otherwise the larger of value and min is returned.
        if (value > max) {
            return max;
        }
        return Math.max(value, min);
    }

    @Nullable
    public static Bitmap compressBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight, with no pixel allocation, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(path, options);
        } catch (IllegalArgumentException e) {
            MyCenterLog.warn(TAG, "compressBitmap, IllegalArgumentException:" + e.getMessage());
        }

        options.inJustDecodeBounds = false;
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        final int height = context.getResources().getDisplayMetrics().heightPixels;
        final float widthSplit = options.outWidth * 1.0f / width;
        final float heightSplit = options.outHeight * 1.0f / height;
        final float heightSplit2 = options.outHeight * 1.0f /
                (height + StatusBarUtil.getNavigationBarHeight(context));
        float ratio = 1f;
        // Exact float equality holds only when the image has the screen's proportions, with or
        // without the navigation bar. Example: 1080x2340 on a 1080x2340 screen gives 1.0 for both
        // splits.
        boolean needZoom = (widthSplit == heightSplit || widthSplit == heightSplit2);
        options.inSampleSize = calculateInSampleSize(options, width);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (IllegalArgumentException e) {
            MyCenterLog.warn(TAG, "compressBitmap, IllegalArgumentException:" + e.getMessage());
        }

        // After the real decode, outWidth holds the sampled width. Example: 4000 wide with sample
        // size 4 decodes about 1000 wide. With a 1080 screen the ratio is about 1.08, or about
        // 0.92 after the 0.85 zoom.
        ratio = width * 1.0f / options.outWidth;
        if (needZoom) {
            ratio = ratio * 0.85f;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);

        Bitmap result = null;
        // If either decode failed, bitmap is null and the method returns null.
        if (bitmap != null) {
            try {
                result = Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight,
                        matrix, true);
            } catch (IllegalArgumentException e) {
                MyCenterLog.warn(TAG, "compressBitmap, IllegalArgumentException" + e.getMessage());
            }
        }

        return result;
    }

    public static void applyHighlightColor(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }

        final int id = getHighlightColor(context);
        // A color of 0 is skipped, so a missing resource leaves the EditText's highlight
        // unchanged.
        if (id != 0) {
            editText.setHighlightColor(id);
        }
    }

    public static int getHighlightColor(Context context) {
        if (context == null) {
            return 0;
        }

        Resources res = context.getResources();
        if (res == null) {
            return 0;
        }

        // getIdentifier returns 0 when the resource is absent. 0 then also stands for a null
        // context or null resources.
        int id = res.getIdentifier("colorful_emui", "color", "androidhwext");
        if (id != 0) {
            return res.getColor(id);
        }
        return 0;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int aimWidth, int aimHigh) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float aimWidthF = aimWidth;
        float aimHighF = aimHigh;
        float widthF = width;
        float heightF = height;
        // The width and height scales are independent, so aspect ratio is not kept. Example:
        // 200x100 aimed at 100x100 scales by 0.5 and 1.
        matrix.postScale(aimWidthF / widthF, aimHighF / heightF); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The passed bitmap is recycled unless it is itself returned, so callers must not use it
        // after this call.
        if (resizeBmp != bitmap) {
            bitmap.recycle();
        }
        return resizeBmp;
    }
}
