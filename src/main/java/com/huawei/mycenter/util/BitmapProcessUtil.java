/*
 * Helpers for making, changing and exporting Android bitmaps: a RenderScript Gaussian blur run on
 * a shrunken copy, matrix scaling, JPEG compression to bytes, bounds-only decoding, saving to a
 * file or the MediaStore, converting a captured Image plane, checking a region for one colour, and
 * drawing one bitmap onto another. The methods are static and share no mutable state. blurBitmap
 * relies on scaleBitmap to restore the original size, and bitmapToByteArray is compressToByteArray
 * at full quality. Most failures are logged and reported as an empty array, false, null or the
 * unchanged input rather than thrown.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.MyCenterLog;

/**
 * support API for bitmap
 */
public class BitmapProcessUtil {
    private static final String TAG = "BitmapUtil";

    // 模糊度最小值
    public static final int MIN_BLURRY_LEVEL = 0;
    // 模糊度最大值
    public static final int MAX_BLURRY_LEVEL = 25;

    /**
     * 设置图片的模糊效果
     *
     * @param context 上下文
     * @param bitmap 原图像
     * @param blurRadius 模糊半径：1-25
     * @return 处理后的图片
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int blurRadius) {
        // Null inputs, or a radius outside 1..25, skip the blur and return the original bitmap.
        // ScriptIntrinsicBlur accepts radii only in (0, 25].
        if (context == null || bitmap == null || blurRadius <= MIN_BLURRY_LEVEL || blurRadius > MAX_BLURRY_LEVEL) {
            return bitmap;
        }
        // Blurring at one eighth size processes 64 times fewer pixels. For example, an 800x600
        // source is blurred at 100x75 and scaled by 8 back to 800x600. A width of 805 rounds to
        // 101 and comes back as 808.
        float scale = 0.125f;
        //将对源图像缩小处理，降低renderScript的处理压力。
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale),
                false);

        // The RenderScript context backs both allocations and the script. It is destroyed only
        // after the result has been copied back into smallBitmap.
        RenderScript renderScript = RenderScript.create(context);
        Allocation allocationInput = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation allocationOutput = Allocation.createTyped(renderScript, allocationInput.getType());
        //使用RenderScript内置的ScriptIntrinsicBlur 进行高斯模糊
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setRadius(blurRadius);
        scriptIntrinsicBlur.setInput(allocationInput);
        scriptIntrinsicBlur.forEach(allocationOutput);
        // The blurred pixels overwrite the scaled copy in place, so the caller's source bitmap is
        // not written to.
        allocationOutput.copyTo(smallBitmap);
        renderScript.destroy();
        float scaleSize = 1 / scale;
        //将缩小后的图片放大回原尺寸
        smallBitmap = scaleBitmap(smallBitmap, scaleSize);
        return smallBitmap;
    }

    /**
     * 缩放bitmap
     *
     * @param bitmap 源图像
     * @param scale 放大倍数
     * @return 缩放比后的图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Filtering is on, so enlargements such as the 8x blur upscale are smoothed rather than
        // blocky.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 将bitmap转换为字节流
     *
     * @param bitmap 待转换的bitmap
     * @return 装换后的字节流
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        // The format is JPEG at quality 100, so any transparency in the source is lost.
        return compressToByteArray(bitmap, 100);
    }

    /**
     * image转换为Bitmap
     *
     * @param image 待转换数据
     * @param width 宽
     * @param height 高
     * @return bitmap
     */
    @Nullable
    public static Bitmap imageToBitmap(Image image, int width, int height) {
        Image.Plane[] planes = image.getPlanes();
        if (planes == null || planes.length < 1) {
            return null;
        }

        ByteBuffer buffer = planes[0].getBuffer();
        final int pixelStride = planes[0].getPixelStride();
        final int rowStride = planes[0].getRowStride();
        // A row in the buffer can be longer than width times pixel size; the excess is counted in
        // whole pixels. For example, rowStride 4352, pixelStride 4 and width 1080 give (4352 -
        // 4320) / 4 = 8 padding pixels.
        final int rowPadding = (rowStride - pixelStride * width) / pixelStride;

        // Widening the bitmap by the padding lets copyPixelsFromBuffer map each buffer row,
        // padding included, onto one bitmap row. The padding columns remain at the right edge of
        // the result. Only the first plane is read.
        Bitmap bitmap = Bitmap.createBitmap(width + rowPadding, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);

        // The Image is closed here, so the caller must not use it afterwards. On the early null
        // return it stays open.
        image.close();
        return bitmap;
    }

    /**
     * 压缩Bitmap
     *
     * @param bitmap Bitmap
     * @param quality 质量
     * @return 压缩后的字节数组
     */
    public static byte[] compressToByteArray(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            // A null bitmap yields an empty array rather than null.
            return new byte[]{};
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // compress rejects a quality outside 0..100 with IllegalArgumentException, and the
            // catch below turns that into an empty array.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IllegalArgumentException e) {
            MyCenterLog.info(TAG, "getByteArray IllegalArgumentException");
            return new byte[]{};
        } finally {
            IoUtils.closeQuietly("BitmapUtil", byteArrayOutputStream);
        }
    }

    /**
     * 获取Bitmap配置
     *
     * @param filePath 本地文件
     * @return BitmapOptions
     */
    public static BitmapFactory.Options getBitmapOptions(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (TextUtils.isEmpty(filePath)) {
            MyCenterLog.info(TAG, "getOptions, filePath is empty");
            return options;
        }

        // With inJustDecodeBounds set, decodeFile fills only outWidth, outHeight and outMimeType
        // and allocates no pixels.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(filePath, options);
        } catch (IllegalArgumentException e) {
            MyCenterLog.info(TAG, "getOptions, IllegalArgumentException:" + e.getMessage());
        }
        // Clearing the flag lets the returned options be passed straight to a real decode. An
        // empty path returns default options with no bounds filled.
        options.inJustDecodeBounds = false;
        return options;
    }

    public static boolean saveBitmap(Bitmap bm, String path, Bitmap.CompressFormat compressFormat) {
        FileOutputStream fos = null;
        File file = new File(path);
        try {
            fos = new FileOutputStream(file);
            // The return value is compress's own success flag. A failure to open or flush the file
            // lands in the catch instead.
            boolean successfulSaved = bm.compress(compressFormat, 100, fos);
            fos.flush();
            return successfulSaved;
        } catch (IOException e) {
            String msg = e.getMessage();
            // Permission denials are logged at info level and any other I/O failure at error
            // level; both return false.
            if (msg != null && msg.contains("Permission denied")) {
                MyCenterLog.info(TAG, "saveBitmap error: Permission denied");
            } else {
                MyCenterLog.error(TAG, "saveBitmap error: ", msg);
            }
            return false;
        } finally {
            IoUtils.closeQuietly("BitmapUtil.saveBitmap", fos);
        }
    }

    @Nullable
    public static Uri insertToMediaStore(@NonNull Context context, String path, @NonNull Bitmap bitmap) {
        String url = null;
        try {
            // The path serves as both title and description of the inserted image. Any exception
            // is logged and leaves url null, which yields a null Uri.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, path, path);
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "insert2MediaStore, IllegalStateException", e.getMessage());
        } catch (Exception e) {
            MyCenterLog.error(TAG, "insert2MediaStore, Exception", e.getMessage());
        }

        if (!TextUtils.isEmpty(url)) {
            return Uri.parse(url);
        }
        return null;
    }

    /**
     * 判定Bitmap的某个矩形区域中是否都为指定颜色（隔一个像素采样，透明像素视为符合）
     *
     * @param bitmap Bitmap实体
     * @param roi 矩形区域
     * @param pureColor 指定的颜色值
     * @return true, 采样像素都为指定颜色或透明；否则false
     */
    public static boolean isAllPixelColor(@NonNull Bitmap bitmap, @Nullable Rect roi, @ColorInt int pureColor) {
        if (null == roi) {
            // Without a region, the whole bitmap is checked.
            roi = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        int width = roi.width();
        int height = roi.height();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        // Passing width as the stride packs the region's rows back to back, so a pixel's index is
        // row * width + column.
        bitmap.getPixels(pixels, 0, width,
                roi.left, roi.top, width, height);

        // Every second flattened index is sampled. A 4x2 region checks indices 0, 2, 4 and 6,
        // which are columns 0 and 2 of both rows. With an odd width, the sampled columns shift
        // from row to row.
        for (int index = 0; index < pixelCount; index += 2) {
            int pixel = pixels[index];
            // Color.TRANSPARENT is 0, so a pixel passes only if it equals pureColor exactly or is
            // exactly 0. The first other pixel ends the scan with false.
            if ((pixel == pureColor) || (pixel == Color.TRANSPARENT)) {
                continue;
            }
            MyCenterLog.debug(TAG, "IsAllPixel, false: #" + Integer.toHexString(pixel));
            return false;
        }
        return true;
    }

    public static Bitmap drawBitmapAt(Bitmap canvasArea, Bitmap targetBmp, double according) {
        if (canvasArea != null && targetBmp != null) {
            Canvas canvas = new Canvas(canvasArea);
            // Draws into canvasArea itself, which must be mutable, at x 0 and y = height *
            // according. For example, a 1000-pixel-high canvas with according 0.3 puts the
            // target's top at y 300. If either bitmap is null, canvasArea is returned untouched.
            canvas.drawBitmap(targetBmp, 0, (float) (canvasArea.getHeight() * according), null);
        }
        return canvasArea;
    }
}
