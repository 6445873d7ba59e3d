/*
 * Glide transformation that turns an image into a thin blurred strip. transform shrinks the image
 * onto a canvas 50 px tall, drawn into the middle of that canvas, and passes it to blur for a
 * RenderScript pass. It then keeps only a band near the bottom edge. updateDiskCacheKey, equals
 * and hashCode give every instance one shared cache identity.
 */
package com.huawei.mycenter.module.main.view.columview.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import unnamed.MyCenterLog;

public class BannerBlurTransformation extends BitmapTransformation {
    /**
     * The cache key includes this string, so changing the suffix changes the digest written in
     * updateDiskCacheKey(). That keeps old and new output apart.
     */
    private final String cacheKey = BannerBlurTransformation.class.getName() + ".1";
    /**
     * Used to create a RenderScript context on each blur call.
     */
    private Context context;


    public BannerBlurTransformation(Context context) {
        this.context = context;
    }

    /**
     * Blurs into a new ARGB_8888 bitmap and leaves sentBitmap's pixels alone. A radius above 25,
     * the intrinsic's upper limit, is clamped to 25. On a RuntimeException the failure is logged
     * and the new bitmap is returned as it stands.
     */
    private Bitmap blur(Context context, Bitmap sentBitmap, float radius) {
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation allIn = Allocation.createFromBitmap(rs, sentBitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, bitmap);
            blurScript.setRadius(radius > 25 ? 25 : radius);
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);
            allOut.copyTo(bitmap);
            rs.destroy();
        } catch (RuntimeException e) {
            MyCenterLog.error("BannerBlurTransformation", "error", false);
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKey.getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Everything is scaled so the working height is 50 px. Example: an output of 1000x500
        // gives a ratio of 0.1 and a 100x50 canvas, with the source drawn into (20,10)-(80,40).
        // The blur radius is 50*0.2*0.5 = 5, and the result is 100 by (int)(50*0.2*0.9) = 9 px.
        float scaledRatio = 50f / outHeight;
        float outWidth_ = outWidth * scaledRatio;
        float outHeight_ = outHeight * scaledRatio;
        float leftRatio = 0.2f, topRatio = 0.2f, rightRatio = 0.8f, bottomRatio = 0.8f;


        Bitmap scaledBitmap = pool.get((int) outWidth_, (int) outHeight_, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        RectF targetDes = new RectF(outWidth_ * leftRatio, outHeight_ * topRatio, outWidth_ * rightRatio, outHeight_ * bottomRatio);
        Rect targetSrc = new Rect(0, 0, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawBitmap(toTransform, targetSrc, targetDes, null);
        Bitmap blurredBitmap = blur(context, scaledBitmap, outHeight_ * topRatio * 0.5f);
        Bitmap result = pool.get(blurredBitmap.getWidth(), (int) (outHeight_ * topRatio * 0.9f), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        RectF stripDes = new RectF(0, 0, result.getWidth(), result.getHeight());
        // The strip takes the rows from 82% of the height down, 41 to 50 in the example. These lie
        // below the drawn rectangle, which ends at 80%, so their content comes from the blur
        // spreading past its edge.
        Rect stripSrc = new Rect(0, (int) (blurredBitmap.getHeight() * 0.82f), blurredBitmap.getWidth(), blurredBitmap.getHeight());
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawBitmap(blurredBitmap, stripSrc, stripDes, null);
        // The intermediate canvas goes back to the pool for reuse, since only result is handed
        // back to Glide.
        if (!scaledBitmap.equals(toTransform)) {
            pool.put(scaledBitmap);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal and hash from the same constant key, which matches
        // updateDiskCacheKey, so Glide treats them as one transformation in its caches.
        return o instanceof BannerBlurTransformation;
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }
}
