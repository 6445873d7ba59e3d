package com.huawei.mycenter.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.huawei.mycenter.util.BitmapProcessUtil;

import java.security.MessageDigest;


/**
 * Takes the bottom strip of the image starting at the row height * ratio, blurs it and fills it
 * with color. It then hands the strip to BitmapProcessUtil.drawBitmapAt with the source.
 */
public class BottomColorTransformation extends BitmapTransformation {
    private final Context context;

    private final int color;
    private final float ratio;
    private final int radius;

    public BottomColorTransformation(Context context, int color, int radius, float ratio) {
        this.context = context;
        this.color = color;
        this.ratio = ratio;
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // ratio must lie in [0, 1). Height 400 with ratio 0.75 gives offset 300 and a 100-row
        // strip. Ratio 1 gives a 0-row strip, and createBitmap throws.
        int offset = (int) (height * ratio);
        int targetHeight = height - offset;
        Bitmap mCropBitmap = Bitmap.createBitmap(toTransform, 0, offset, width, targetHeight);
        Bitmap mBitmap = BitmapProcessUtil.blurBitmap(context, mCropBitmap, radius);
        // Canvas needs a mutable bitmap, so blurBitmap has to return one. drawColor fills the
        // whole strip, so only a translucent color lets the blur show through.
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawColor(color);
        BitmapProcessUtil.drawBitmapAt(toTransform, mBitmap, ratio);
        // The input bitmap is returned, not mBitmap. Whatever drawBitmapAt does must land in
        // toTransform to have any effect.
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
