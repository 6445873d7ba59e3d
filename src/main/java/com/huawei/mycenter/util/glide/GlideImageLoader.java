package com.huawei.mycenter.util.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import unnamed.MyCenterLog;

/**
 * Loads pictures (a web address, a local file, a resource id or bytes) and video frames into image
 * views through Glide. Nothing is loaded for a missing view or context, or for an activity that is
 * finishing or destroyed.
 */
public final class GlideImageLoader {
    private static final String TAG = "GlideImageLoader";

    private GlideImageLoader() {
    }

    private static boolean canLoad(Context context, View view) {
        if (context == null || view == null) {
            MyCenterLog.warn(TAG, "context or view is null");
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                MyCenterLog.warn(TAG, "activity is finishing or destroyed");
                return false;
            }
        }
        return true;
    }

    private static void into(Context context, ImageView imageView, Object model, RequestOptions options,
            RequestListener<Drawable> listener) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        if (options != null) {
            builder = builder.apply(options);
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        builder.into(imageView);
    }

    private static RequestOptions placeholders(int placeholder, Integer error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != null && error != 0) {
            options = options.error(error);
        }
        return options;
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        into(context, imageView, model, null, null);
    }

    /**
     * The one image shows while loading and when the load fails.
     */
    public static void loadImage(Context context, ImageView imageView, Object model, int placeholder) {
        into(context, imageView, model, placeholders(placeholder, placeholder), null);
    }

    public static void loadImage(Context context, ImageView imageView, Object model, int placeholder, int error) {
        into(context, imageView, model, placeholders(placeholder, error), null);
    }

    public static void loadImage(Context context, ImageView imageView, Object model, RequestOptions options,
            RequestListener<Drawable> listener) {
        into(context, imageView, model, options, listener);
    }

    /**
     * Loads the url as a bitmap into the target.
     */
    public static void load(Context context, Target<Bitmap> target, String url) {
        if (context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            MyCenterLog.warn(TAG, "context is null or activity is finishing or destroyed");
            return;
        }
        Glide.with(context).asBitmap().load(url).into(target);
    }

    public static void load(Context context, ImageView imageView, String url) {
        into(context, imageView, url, null, null);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, int error) {
        into(context, imageView, url, placeholders(placeholder, error), null);
    }

    public static void load(Context context, ImageView imageView, String url, Drawable placeholder, int error) {
        into(context, imageView, url, new RequestOptions().placeholder(placeholder).error(error), null);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, Integer error) {
        into(context, imageView, url, placeholders(placeholder, error), null);
    }

    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholder,
            int error) {
        loadImage(context, imageView, url, placeholder, error);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder,
            int error) {
        loadImage(context, imageView, url, placeholder, error);
    }

    public static void loadFeedImage(Context context, ImageView imageView, String url, int placeholder, int error) {
        loadImage(context, imageView, url, placeholder, error);
    }

    public static void loadFile(Context context, ImageView imageView, File file) {
        into(context, imageView, file, null, null);
    }

    public static void loadWithListener(Context context, ImageView imageView, String url,
            RequestListener<Drawable> listener) {
        into(context, imageView, url, null, listener);
    }

    /**
     * Crops the picture to a circle, as for a user's head picture.
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeholder,
            int error) {
        into(context, imageView, url, placeholders(placeholder, error).circleCrop(), null);
    }

    public static void loadAvatar(Context context, ImageView imageView, String url, int placeholder, int error) {
        loadCircleImage(context, imageView, url, placeholder, error);
    }

    /**
     * Shows the video's frame nearest the given time, in microseconds.
     */
    public static void loadVideoFrame(Context context, File video, ImageView imageView, long frameTimeMicros) {
        loadVideoFrame(context, video, imageView, frameTimeMicros, 0, 0);
    }

    public static void loadVideoFrame(Context context, File video, ImageView imageView, long frameTimeMicros,
            int placeholder, int error) {
        RequestOptions options = placeholders(placeholder, error)
                .frame(frameTimeMicros)
                .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        into(context, imageView, video, options, null);
    }

    public static void loadFileImage(Context context, File video, ImageView imageView, long frameTimeMicros) {
        loadVideoFrame(context, video, imageView, frameTimeMicros);
    }

    /**
     * The video's frame nearest the time (microseconds), with corners rounded by the radius in pixels.
     */
    public static void loadRoundedVideoFrame(Context context, Object video, ImageView imageView, long frameTimeMicros,
            int placeholder, int error, int radius) {
        RequestOptions options = placeholders(placeholder, error)
                .frame(frameTimeMicros)
                .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
        into(context, imageView, video, options, null);
    }

    /**
     * A picture with corners rounded by the radius in pixels; a copy scaled by the multiplier shows
     * first.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, float thumbnailMultiplier, Object model,
            int placeholder, int error, int radius) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(model)
                .apply(placeholders(placeholder, error).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))))
                .thumbnail(thumbnailMultiplier)
                .into(imageView);
    }

    /**
     * Loads url and waits for it, so it must not run on the main thread; null when it fails.
     */
    public static Drawable loadDrawable(Context context, String url) {
        try {
            return Glide.with(context).load(url).submit().get();
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            MyCenterLog.error(TAG, "loadDrawable failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Cancels the view's pending load and frees what it showed.
     */
    public static void clear(Context context, View view) {
        if (!canLoad(context, view)) {
            return;
        }
        Glide.with(context).clear(view);
    }

    public static void clear(ImageView imageView) {
        if (imageView != null) {
            clear(imageView.getContext(), imageView);
        }
    }
}
