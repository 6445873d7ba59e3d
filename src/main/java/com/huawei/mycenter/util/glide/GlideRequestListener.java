/*
 * Watches Glide image loads. A failure is sent to ApiReporter with the request's start and end
 * times and logged, with the model's text passed through toSafeUrl in both. A remote load that
 * took longer than the threshold and produced a BitmapDrawable logs the bitmap's byte size. Both
 * callbacks return false, so Glide still runs its own handling. Timing starts when the listener is
 * constructed, so one instance per request gives per-request durations.
 */
package com.huawei.mycenter.util.glide;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;

import unnamed.ApiReporter;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import unnamed.MyCenterLog;

/**
 * 图片加载监听：加载失败时上报并记录日志，远程加载耗时过长时记录图片大小
 */
public class GlideRequestListener<TranscodeType> implements RequestListener<TranscodeType> {
    // 请求开始时间
    private long requestStartTime;

    public GlideRequestListener() {
        // Taken at construction rather than when the load begins; an instance reused across loads
        // measures from its first creation.
        requestStartTime = System.currentTimeMillis();
    }

    // http/https地址原样返回，否则经MyCenterLog.sanitize处理后返回
    private static String toSafeUrl(Object model) {
        if (model == null) {
            return "";
        }
        String url = model.toString();
        if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            return url;
        } else {
            return MyCenterLog.sanitize(url);
        }
    }

    /**
     * Builds the text for both report and log: Glide's message with each occurrence of
     * model.toString() replaced by toSafeUrl(model); no exception yields an empty string.
     */
    private static String buildErrorMessage(Object model, GlideException e) {
        if (e == null) {
            return "";
        }
        String errorMessage = e.getMessage();
        if (model != null) {
            errorMessage = errorMessage.replace(model.toString(), toSafeUrl(model));
        }
        return errorMessage;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<TranscodeType> target,
            boolean isFirstResource) {
        // The failure is reported before it is logged, and the message is built separately for
        // each.
        ApiReporter.report(toSafeUrl(model), requestStartTime,
                System.currentTimeMillis(), "509", buildErrorMessage(model, e));
        MyCenterLog.error("GlideRequestListener", "onLoadFailed:" + buildErrorMessage(model, e));
        // Returning false leaves Glide to show the error drawable and notify the target.
        return false;
    }

    @Override
    public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
            DataSource dataSource, boolean isFirstResource) {
        // Only loads that came from a remote source are timed; memory and disk cache hits skip the
        // check.
        if (dataSource == DataSource.REMOTE) {
            long duration = System.currentTimeMillis() - requestStartTime;
            // 远程加载超过5秒时记录图片大小
            if (duration > 5000L && resource instanceof BitmapDrawable) {
                // Bytes held by the bitmap, e.g. 1000 by 1000 pixels in ARGB_8888 gives 4000000.
                MyCenterLog.warn("GlideRequestListener", "bitmap size:" + ((BitmapDrawable) resource)
                        .getBitmap()
                        .getAllocationByteCount() + "byte, duration:" + duration);
            }
        }
        // False lets Glide hand the resource to the target as usual.
        return false;
    }
}
