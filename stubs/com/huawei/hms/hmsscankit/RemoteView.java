package com.huawei.hms.hmsscankit;

/*
 * Stand-in for the HMS scan kit's camera scanning view, which no registry serves; the camera is a device
 * and is not rebuilt. The view takes its place in the layout and keeps its lifecycle and the continuous
 * scan switch, but no camera frames come in, so it reports no results.
 */

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;

    private final int format;

    private OnResultCallback onResultCallback;

    private boolean scanning;

    private RemoteView(Activity activity, Rect boundingBox, int format) {
        super(activity);
        this.boundingBox = boundingBox == null ? new Rect() : new Rect(boundingBox);
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        scanning = false;
    }

    public void onStart() {
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public void onStop() {
        scanning = false;
    }

    public void onDestroy() {
        scanning = false;
        onResultCallback = null;
    }

    public void resumeContinuouslyScan() {
        scanning = true;
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    /** Hears decoded codes. */
    public interface OnResultCallback {
        void onResult(HmsScan[] results);
    }

    /** Builds the view. */
    public static class Builder {
        private Activity context;

        private Rect boundingBox;

        private int format;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            int all = format;
            for (int more : moreFormats) {
                all |= more;
            }
            this.format = all;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
