/*
 * Static helpers that start Glide image loads into an ImageView, into a Target, into the cache
 * only, or for a blocking caller. Each loading method first asks shouldSkipLoad whether its
 * Context can still host a load, and returns early (or returns null) when it cannot. Placeholder,
 * error image, fixed size and priority are gathered by buildOptions. Most requests attach a
 * GlideRequestListener, with any caller's listener appended after it. The get methods block on
 * Glide's future and turn each failure into a logged null, while getUrisFromIntent and
 * scaleToByteLimit start no Glide request.
 */
package com.huawei.mycenter.util.glide;

import android.graphics.drawable.BitmapDrawable;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.target.Target;
import unnamed.MyCenterLog;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class GlideUtil {

    /**
     * Gives log lines a readable name for the view. It returns "null" for no view and the resource
     * entry name of its id otherwise. It returns "not exist" when the id has no entry, as for a
     * view built in code with no id set.
     */
    private static String getViewName(@Nullable ImageView view) {
        if (view == null) {
            return "null";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            MyCenterLog.warn("GlideUtil", "NotFoundException, the given ID does not exist");
            return "not exist";
        }
    }

    /**
     * Returns true when a load must not start: a null context, a finishing or destroyed Activity,
     * or a ContextWrapper whose base or the base's application context is null. The Activity test
     * comes first because Activity is itself a ContextWrapper. Other wrappers recurse into their
     * base: a theme wrapper around a finishing Activity is unwrapped once, reaches the Activity
     * branch and yields true. A context that is neither an Activity nor a wrapper yields false.
     */
    private static boolean shouldSkipLoad(Context context, @Nullable ImageView view) {
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    MyCenterLog.error("GlideUtil", "You cannot start a load for a destroyed activity,"
                            + " the image id: " + getViewName(view));
                    return true;
                } else {
                    return false;
                }
            } else if (context instanceof ContextWrapper) {
                ContextWrapper rootContext = (ContextWrapper) context;
                // base context or its application context is missing
                if (rootContext.getBaseContext() == null
                        || rootContext.getBaseContext().getApplicationContext() == null) {
                    // Without a usable base there is nothing to unwrap, so the load is skipped,
                    // and this branch logs nothing, unlike the other two skip branches.
                    return true;
                } else {
                    return shouldSkipLoad(rootContext.getBaseContext(), view);
                }
            }
            return false;
        }
        MyCenterLog.error("GlideUtil", "You cannot start a load for a null context,"
                + " the image id: " + getViewName(view));
        return true;
    }

    /**
     * ImageView使用glide加载圆形裁剪图片并淡入显示的工具方法
     *
     * @param context       上下文
     * @param imageView     对应的ImageView
     * @param urlOrId       图片地址或ID
     * @param loadingImg    加载图片
     * @param errorImg      错误图片
     */
    public static void loadCircle(@NonNull Context context, @NonNull ImageView imageView,
                         Object urlOrId, int loadingImg, int errorImg) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // optionalCircleCrop applies the circle crop only to resource types that have a registered
        // transformation and skips the others without failing. The placeholder and error options
        // are then merged on top by apply.
        RequestBuilder<Drawable> rb = Glide.with(context)
                .load(urlOrId)
                .listener(new GlideRequestListener<>())
                .optionalCircleCrop()
                .apply(new RequestOptions()
                .placeholder(loadingImg)
                .error(errorImg));

        // loadCircle and loadStringWithFade use the same 300 and flag on this builder. Change both together
        // to keep the two loaders alike.
        DrawableCrossFadeFactory.Builder build = new DrawableCrossFadeFactory.Builder(300);
        // With cross-fade enabled, the placeholder fades out over the 300 milliseconds while the
        // loaded image fades in, instead of the image fading in on top of it.
        build.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory crossFadeFactory = build.build();
        rb.transition(DrawableTransitionOptions.with(crossFadeFactory)).into(imageView);
    }

    public static void loadResId(@NonNull Context context, @NonNull ImageView imageView,
            int urlOrId, Integer loadingImg, Integer errorImg) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // Zero width and height make buildOptions add no override, so Glide sizes the image from
        // the view. The int boxes into Glide's Integer resource-id overload of load.
        RequestOptions options = buildOptions(loadingImg, errorImg, 0, 0, null);
        Glide.with(context)
                .load(urlOrId)
                .listener(new GlideRequestListener<>())
                .apply(options).into(imageView);
    }

    public static void loadFile(@NonNull Context context, @NonNull ImageView imageView,
            @NonNull File file, Integer loadingImg, Integer errorImg) {
        // Same as loadFileWithListener with no extra listener.
        loadFileWithListener(context, imageView, file, loadingImg, errorImg, null);
    }

    public static void loadFileWithListener(@NonNull Context context, @NonNull ImageView imageView, @NonNull File file,
            Integer loadingImg, Integer errorImg, RequestListener<Drawable> listener) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        RequestOptions options = buildOptions(loadingImg, errorImg, 0, 0, null);
        // listener() sets GlideRequestListener as the request's listener, and addListener appends
        // the caller's listener, so both are notified for this request.
        Glide.with(context).load(file)
                .listener(new GlideRequestListener<>())
                .addListener(listener)
                .apply(options).into(imageView);
    }

    public static void loadString(@NonNull Context context, @NonNull ImageView imageView, String urlOrId) {
        // Same as loadStringWithListener with no extra listener, placeholder or error image.
        loadStringWithListener(context, imageView, urlOrId, null);
    }

    public static void loadStringWithError(@NonNull Context context, @NonNull ImageView imageView,
            String urlOrId, int errorImg) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(urlOrId)
                .listener(new GlideRequestListener<>())
                .apply(new RequestOptions().error(errorImg)).into(imageView);
    }

    /**
     * Builds the same request and cross-fade as loadCircle, without the circle crop.
     */
    public static void loadStringWithFade(@NonNull Context context, @NonNull ImageView imageView,
                                          String urlOrId, int loadingImg, int errorImg) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> rb = Glide.with(context)
                .load(urlOrId)
                .listener(new GlideRequestListener<>())
                .apply(new RequestOptions()
                        .placeholder(loadingImg)
                        .error(errorImg));

        DrawableCrossFadeFactory.Builder build = new DrawableCrossFadeFactory.Builder(300);
        build.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory crossFadeFactory = build.build();
        rb.transition(DrawableTransitionOptions.with(crossFadeFactory)).into(imageView);
    }

    public static void loadStringWithRoundedCorners(@NonNull Context context, @NonNull ImageView imageView,
                         String urlOrId, int loadingImg, int errorImg, int r) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // bitmapTransform(new RoundedCorners(r)) builds options whose only transformation rounds
        // corners with radius r in pixels. apply merges them after the placeholder and error
        // options.
        Glide.with(context).load(urlOrId)
                .listener(new GlideRequestListener<>())
                .apply(new RequestOptions()
                                .placeholder(loadingImg)
                                .error(errorImg))
                .apply(bitmapTransform(new RoundedCorners(r)))
                .into(imageView);
    }

    /**
     * ImageView使用glide加载图片的工具方法
     *
     * @param context    上下文
     * @param imageView  对应的ImageView
     * @param urlOrId    图片地址或ID
     * @param listener   图片加载处理
     */
    public static void loadStringWithDrawablePlaceholder(@NonNull Context context, @NonNull ImageView imageView,
            String urlOrId, Drawable loadingImg, int errorImg, RequestListener<Drawable> listener) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // The placeholder here is a Drawable object rather than a resource id, so a Drawable built
        // at run time can be shown while the image loads.
        Glide.with(context).load(urlOrId)
                .listener(new GlideRequestListener<>())
                .addListener(listener)
                .apply(new RequestOptions().placeholder(loadingImg).error(errorImg)).into(imageView);
    }

    /**
     * ImageView使用glide加载图片的工具方法
     *
     * @param context    上下文
     * @param imageView  对应的ImageView
     * @param urlOrId    图片地址或ID
     * @param listener   图片加载处理
     */
    public static void loadStringWithListener(@NonNull Context context, @NonNull ImageView imageView,
            String urlOrId, RequestListener<Drawable> listener) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(urlOrId)
                .listener(new GlideRequestListener<>())
                .addListener(listener).into(imageView);
    }

    /**
     * 指定Target获取图片Drawable的工具方法
     *
     * @param context 上下文
     * @param urlOrId      图片地址或id
     * @param priority    图片加载优先级
     */
    public static void loadIntoTarget(@NonNull Context context, @NonNull Target<Drawable> target,
            @NonNull String urlOrId, @Nullable Integer loadingImg,
            @Nullable Integer errorImg, @Nullable Priority priority) {
        // Zero width and height reach buildOptions, so no override is set and the target reports
        // its own size.
        loadIntoTargetWithSize(context, target, urlOrId, loadingImg, errorImg, 0, 0, priority);
    }

    /**
     * 指定ImageView获取静态图的工具方法
     *
     * @param context   上下文
     * @param imageView 对应的ImageView
     * @param urlOrId   图片地址或id
     * @param listener  图片加载处理
     */
    public static void loadImageWithListener(@NonNull Context context, @NonNull ImageView imageView,
            @NonNull String urlOrId, @Nullable Integer loadingImg, @Nullable Integer errorImg,
            @Nullable RequestListener<Bitmap> listener) {
        // Delegates with 0 by 0, so no override is set. The request decodes a Bitmap, which is why
        // the listener is typed for Bitmap.
        loadBitmapWithSize(context, imageView, urlOrId, loadingImg, errorImg, 0, 0, listener);
    }

    /**
     * 指定Target获取静态图的工具方法
     *
     * @param context 上下文
     * @param urlOrId      图片地址或ID
     */
    public static void loadBitmapIntoTarget(@NonNull Context context, @NonNull Target<Bitmap> target,
            @NonNull String urlOrId) {
        // Every optional argument is null or zero, so buildOptions returns empty options.
        loadBitmapIntoTargetWithSize(context, target, urlOrId, null, null, 0, 0, null);
    }

    /**
     * 指定ImageView获取静态图的工具方法
     *
     * @param context      上下文
     * @param imageView    对应的ImageView
     * @param urlOrId      图片地址或id
     * @param loadingImg   加载图片
     * @param errorImg     错误图片
     * @param listener     图片加载处理
     */
    public static void loadBitmapWithSize(@NonNull Context context, @NonNull ImageView imageView,
            @NonNull String urlOrId, @Nullable Integer loadingImg, @Nullable Integer errorImg,
            int width, int height, @Nullable RequestListener<Bitmap> listener) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        RequestOptions options = buildOptions(loadingImg, errorImg, width, height, null);
        // asBitmap forces decoding to a static Bitmap, so an animated GIF shows only its first
        // frame. The size override applies only when both sides are positive: 200 by 0 still loads
        // at the view's size.
        Glide.with(context)
                .asBitmap()
                .load(urlOrId)
                .apply(options)
                .listener(new GlideRequestListener<>())
                .addListener(listener)
                .into(imageView);
    }

    /**
     * 指定Target获取静态图的工具方法
     *
     * @param context      上下文
     * @param urlOrId      图片地址或ID
     * @param loadingImg   加载图片
     * @param errorImg     错误图片
     * @param listener     图片加载处理
     */
    public static void loadBitmapIntoTargetWithSize(@NonNull Context context, @NonNull Target<Bitmap> target,
            @NonNull String urlOrId, @Nullable Integer loadingImg, @Nullable Integer errorImg,
            int width, int height, @Nullable RequestListener<Bitmap> listener) {
        // There is no view here, so a rejected context is logged with the image id "null".
        if (shouldSkipLoad(context, null)) {
            return;
        }
        RequestOptions options = buildOptions(loadingImg, errorImg, width, height, null);
        Glide.with(context)
                .asBitmap()
                .load(urlOrId)
                .apply(options)
                .listener(new GlideRequestListener<>())
                .addListener(listener)
                .into(target);
    }

    /**
     * 指定ImageView获取Gif图片的工具方法
     *
     * @param context   上下文
     * @param imageView 对应的ImageView
     * @param urlOrId   图片地址或ID
     */
    public static void loadGifFromString(@NonNull Context context, @NonNull ImageView imageView, @NonNull String urlOrId) {
        loadGifWithListener(context, imageView, urlOrId, null, null, null);
    }

    /**
     * 指定ImageView获取Gif图片的工具方法
     *
     * @param context      上下文
     * @param imageView    对应的ImageView
     * @param urlOrId      图片地址或Id
     * @param loadingImg   加载图片
     * @param errorImg     错误图片
     * @param listener     图片加载处理
     */
    public static void loadGifWithListener(@NonNull Context context, @NonNull ImageView imageView,
            @NonNull String urlOrId, @Nullable Integer loadingImg, @Nullable Integer errorImg,
            @Nullable RequestListener<GifDrawable> listener) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        RequestOptions options = buildOptions(loadingImg, errorImg, 0, 0, null);
        // asGif makes the load fail when the source is not a GIF, which shows errorImg if one was
        // given.
        Glide.with(context)
                .asGif()
                .load(urlOrId)
                .apply(options)
                .listener(new GlideRequestListener<>())
                .addListener(listener)
                .into(imageView);
    }

    /**
     * 指定Target获取Gif图片的工具方法
     * @param context 上下文
     * @param target  目标Target
     * @param urlOrId 图片地址或ID
     */
    public static void loadGif(@NonNull Context context, @NonNull Target<GifDrawable> target,
        @NonNull Object urlOrId) {
        loadGifWithSize(context, target, urlOrId, null, null, 0, 0);
    }

    public static void loadGifWithSize(@NonNull Context context, @NonNull Target<GifDrawable> target,
        @NonNull Object urlOrId, @Nullable Integer loadingImg, @Nullable Integer errorImg,
        int width, int height) {
        if (shouldSkipLoad(context, null)) {
            return;
        }
        RequestOptions options = buildOptions(loadingImg, errorImg, width, height, null);
        // The model is an Object, so a String, File, Uri or resource id can be passed. Only the
        // built-in GlideRequestListener is attached here.
        Glide.with(context)
            .asGif()
            .load(urlOrId)
            .apply(options)
            .listener(new GlideRequestListener<>())
            .into(target);
    }

    public static void loadStringWithSize(@NonNull Context context, @NonNull ImageView imageView,
            @NonNull String url, int width, int height, @Nullable RequestListener<Drawable> listener) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // Sets no placeholder or error image. The url is loaded at width by height only when both
        // are positive.
        RequestOptions options = buildOptions(null, null, width, height, null);
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new GlideRequestListener<>())
                .addListener(listener)
                .into(imageView);
    }

    public static void loadIntoTargetWithSize(@NonNull Context context, @NonNull Target<Drawable> target,
            @NonNull Object urlOrId, @Nullable Integer loadingImg, @Nullable Integer errorImg,
            int width, int height, @Nullable Priority priority) {
        if (shouldSkipLoad(context, null)) {
            return;
        }
        // A given priority tells Glide how to order this request among pending ones, while null
        // leaves Glide's default.
        RequestOptions requestOptions = buildOptions(loadingImg, errorImg, width, height, priority);
        Glide.with(context).load(urlOrId)
            .listener(new GlideRequestListener<>())
            .apply(requestOptions)
            .into(target);
    }

    public static void loadWithBottomColor(@NonNull Context context, @NonNull String urlOrId, @NonNull ImageView imageView, int color, int roundDp,
            float ratio, int imgSize) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // A positive imgSize fixes a square override. transform runs CenterCrop first and then
        // BottomColorTransformation on the cropped bitmap, which receives roundDp as its blur
        // radius. Example: with ratio 0.75 on a 400-pixel-high crop, the strip starts at row 300
        // and is 100 rows high.
        RequestOptions options = buildOptions(null, null, imgSize, imgSize, null);
        Glide.with(context)
            .load(urlOrId)
            .apply(options)
            .transform(new CenterCrop(), new BottomColorTransformation(context, color, roundDp, ratio))
            .into(imageView);
    }

    public static void loadRoundedWithThumbnail(@NonNull Context context, @NonNull ImageView imageView,
        float ratio, String urlOrId, int loadingImg, int errorImg, int r) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // thumbnail(ratio) also loads the same model at ratio times the target size and shows it
        // until the full image arrives. Glide accepts only ratios between 0 and 1, so 0.1 on a
        // 500-pixel view requests a 50-pixel preview.
        Glide.with(context)
            .load(urlOrId)
            .apply(bitmapTransform(new RoundedCorners(r))
            )
            .apply(new RequestOptions().placeholder(loadingImg).error(errorImg)
            ).thumbnail(ratio)
            .into(imageView);
    }

    public static void loadVideoFrame(@NonNull Context context, @NonNull File videoUrl, @NonNull ImageView imageView,
            long targetFrameTime) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // frameOf takes a time in microseconds, and OPTION_CLOSEST asks for the frame nearest that
        // time rather than the nearest sync frame. For example, 2000000 selects the frame closest
        // to the two-second mark.
        RequestOptions requestOptions = RequestOptions.frameOf(targetFrameTime).set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        Glide.with(context)
            .load(videoUrl)
            .apply(requestOptions)
            .into(imageView);
    }

    public static void loadVideoFrameWithPlaceholder(@NonNull Context context, @NonNull File videoUrl, @NonNull ImageView imageView,
            long targetFrameTime, int loadingImg, int errorImg) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        // Uses the same frame choice as loadVideoFrame, with placeholder and error images applied
        // afterwards.
        RequestOptions requestOptions = RequestOptions.frameOf(targetFrameTime).set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        Glide.with(context)
            .load(videoUrl)
            .apply(requestOptions)
            .apply(new RequestOptions().placeholder(loadingImg).error(errorImg))
            .into(imageView);
    }

    /**
     * The parameter order here is errorImg before loadingImg, the reverse of the other loaders, so
     * callers must pass them in that order.
     */
    public static void loadRoundedVideoFrame(@NonNull Context context, @NonNull String urlOrId, @NonNull ImageView imageView,
        long targetFrameTime, int errorImg, int loadingImg, int round) {
        if (shouldSkipLoad(context, imageView)) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.frameOf(targetFrameTime).set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        RequestBuilder<Drawable> rb = Glide.with(context).load(urlOrId)
            .apply(requestOptions)
            .apply(new RequestOptions().placeholder(loadingImg).error(errorImg));
        // A round of zero or less skips the corner transform, leaving the frame with square
        // corners.
        if (round > 0) {
            rb = rb.apply(bitmapTransform(new RoundedCorners(round)));
        }
        rb.into(imageView);
    }

    /**
     *
     * 通过Intent获取Uri
     *
     * @param data   Intent
     * @return Uri[] array form intent
     */
    public static Uri[] getUrisFromIntent(Intent data) {
        // Stays null for a null intent, or for an intent with neither a data string nor clip data.
        Uri[] result = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }
            // A non-null data string replaces any array built from the clip items with a single
            // parsed Uri, so an intent carrying both yields only the data Uri.
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }
        return result;
    }

    /**
     * preload fetches the image into Glide's caches without displaying it, so a later load of the
     * same string can be served from the cache.
     */
    public static void preload(@NonNull Context context, @NonNull String urlOrId) {
        if (shouldSkipLoad(context, null)) {
            return;
        }
        Glide.with(context).load(urlOrId).preload();
    }

    /*
     * 清除View上的加载请求
     */
    public static void clear(@Nullable Context context, @Nullable View view) {
        // Null arguments return here, before shouldSkipLoad, so a null context is not logged as an
        // error in this method.
        if (context == null || view == null) {
            return;
        }
        if (shouldSkipLoad(context, null)) {
            return;
        }
        // Cancels any request Glide holds for the view and releases the resource it loaded.
        Glide.with(context).clear(view);
    }

    /**
     * 同步获取图片Bitmap，不要在主线程中使用
     */
    public static Bitmap getBitmap(Context context, String urlOrId) {
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the bitmap is decoded at the
        // source's own size.
        return getBitmapWithSize(context, urlOrId, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * 同步获取图片Bitmap，不要在主线程中使用
     */
    public static Bitmap getBitmapWithSize(Context context, String urlOrId, int width, int height) {
        if (shouldSkipLoad(context, null)) {
            return null;
        }
        // The message starts as the cancellation text. The Execution and Interrupted catches
        // overwrite it and the Cancellation catch leaves it, so the single log line below names
        // the kind of failure before null is returned.
        String msg = "getBitmap CancellationException";
        try {
            // submit starts a load with no view, and get blocks until the bitmap is ready or an
            // exception arrives.
            return Glide.with(context)
                .asBitmap()
                .load(urlOrId)
                .listener(new GlideRequestListener<>())
                .submit(width, height)
                .get();
        } catch (ExecutionException e) {
            msg = "getBitmap ExecutionException";
        } catch (InterruptedException e) {
            msg = "getBitmap InterruptedException";
        } catch (CancellationException e) {
            // 使用默认的日志信息
        }
        MyCenterLog.error("GlideUtil", msg);
        return null;
    }

    /**
     * 同步获取图片Drawable，不要在主线程中使用
     */
    public static Drawable getDrawable(Context context, String urlOrId) {
        // Same blocking and null-on-failure rules as getBitmapWithSize, for a Drawable.
        if (shouldSkipLoad(context, null)) {
            return null;
        }
        String msg = "getDrawable CancellationException";
        try {
            // submit() with no size requests the original size.
            return Glide.with(context).load(urlOrId)
                .listener(new GlideRequestListener<>())
                .submit().get();
        } catch (ExecutionException e) {
            msg = "getDrawable ExecutionException";
        } catch (InterruptedException e) {
            msg = "getDrawable InterruptedException";
        } catch (CancellationException e) {
            // 使用默认的日志信息
        }
        MyCenterLog.error("GlideUtil", msg);
        return null;
    }

    /**
     * 同步获取Gif图片，不要在主线程中使用
     */
    public static GifDrawable getGif(Context context, String urlOrId) {
        // Same blocking and null-on-failure rules as getBitmapWithSize, for a GifDrawable.
        if (shouldSkipLoad(context, null)) {
            return null;
        }
        String msg = "getGif CancellationException";
        try {
            // Among the blocking loaders, only this one attaches no GlideRequestListener, so its
            // failures are reported only by the log line below.
            return Glide.with(context).asGif().load(urlOrId)
                .submit().get();
        } catch (ExecutionException e) {
            msg = "getGif ExecutionException";
        } catch (InterruptedException e) {
            msg = "getGif InterruptedException";
        } catch (CancellationException e) {
            // 使用默认的日志信息
        }
        MyCenterLog.error("GlideUtil", msg);
        return null;
    }

    /**
     * Shrinks each side by 0.8 per pass, cutting bytes to about 64 percent, until getByteCount is
     * at or under limit. A bitmap already within the limit is returned as the same instance.
     * Example: a 1000 by 1000 ARGB_8888 bitmap (4000000 bytes) with limit 2000000 becomes 800 by
     * 800 (2560000 bytes) and then 640 by 640 (1638400 bytes), which is returned.
     */
    public static Bitmap scaleToByteLimit(Bitmap bitmap, int limit) {
        if (bitmap == null) {
            return null;
        }
        Bitmap sourceBitmap = bitmap;
        while (sourceBitmap.getByteCount() > limit) {
            float zoomFactor = 0.8f;
            int width = (int) (sourceBitmap.getWidth() * zoomFactor);
            int height = (int) (sourceBitmap.getHeight() * zoomFactor);
            // Each pass scales the previous result, so int truncation compounds: a width of 999
            // becomes 799 and then 639.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
        }
        return sourceBitmap;
    }

    /**
     * Builds options from only the arguments given. A null placeholder, error image or priority
     * leaves Glide's default. The override applies only when both width and height are positive,
     * so 300 by 0, or the 0 by 0 many callers pass, keeps the target's own size.
     */
    private static RequestOptions buildOptions(@Nullable Integer loadingImg, @Nullable Integer errorImg,
                                               int width, int height, @Nullable Priority priority) {
        RequestOptions options = new RequestOptions();
        if (loadingImg != null) {
            options = options.placeholder(loadingImg);
        }
        if (errorImg != null) {
            options = options.error(errorImg);
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (priority != null) {
            options = options.priority(priority);
        }
        return options;
    }


    /**
     * 同步获取图片Drawable，不要在主线程中使用; null when the load fails.
     */
    public static Drawable loadDrawable(Context context, String urlOrId) {
        // Unlike getDrawable, this always decodes a static Bitmap and wraps it with the context's
        // resources for density. A null context is rejected inside getBitmap, so
        // context.getResources is reached only with a non-null bitmap.
        Bitmap bitmap = getBitmap(context, urlOrId);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
