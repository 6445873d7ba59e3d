/*
 * Rescales the UI so that a fixed number of dp (or pt) units spans the chosen screen dimension. It
 * does this by overwriting density fields of a context's `DisplayMetrics`. `init` must run first:
 * it snapshots the original metrics into `displayInfo`, which every sizing and restoring method
 * reads. `configMatcher` picks `applyDensity` for dp or `applyXdpi` for pt. `matchActivity` and
 * the `registScreenMatch` lifecycle callback choose the base dimension. `cancelScreenMatch` and
 * `unregister` write the snapshot back. `lifecycleCallbacks` is shared static state guarded by
 * double-checked locking on the class.
 */
package com.huawei.hms.network.speedtest.common.ui.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;

/**
 * ScreenMatcher
 */
public final class ScreenMatcher {

    /**
     * unit is dp pixel
     */
    public static final int UNIT_DP = 0;

    /**
     * unit is pt
     */
    public static final int UNIT_PT = 1;

    /**
     * match width pixel
     */
    public static final int BASE_MODE_WIDTH = 0;

    /**
     * match height pixel
     */
    public static final int BASE_MODE_HEIGHT = 1;

    /**
     * In the dp formulas, a density of 1.0 corresponds to 160 dpi, so `densityDpi` is derived as
     * 160 times the new density.
     */
    public static final String TAG = "ScreenMatcher";

    public static final int BASE_DENSITY_DPI = 160;

    /**
     * A point is 1/72 inch, so Android converts pt to px as value * xdpi / 72; this constant
     * cancels that divisor.
     */
    public static final float BASE_XDPI = 72f;

    /**
     * Volatile so the unsynchronized outer null checks in `registScreenMatch` and `unregister` see
     * a fully published callback.
     */
    public static volatile Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Holds the unmodified metrics captured by `init`; until then every field is zero.
     */
    public static DisplayInfo displayInfo = new DisplayInfo();

    /**
     * configMatcher
     *
     * @param context context
     * @param destSize destSize
     * @param baseMode baseMode 0:width 1:height
     * @param unit unit 0:dp 1:pt
     */
    public static void configMatcher(@NonNull Context context, float destSize, int baseMode, int unit) {
        // Guards both apply methods against dividing by zero; unlike their own checks, this one
        // throws rather than silently returning.
        if (destSize == 0f) {
            throw new UnsupportedOperationException("The destSize cannot be equal to 0");
        }
        // A unit other than `UNIT_DP` or `UNIT_PT` does nothing.
        if (unit == UNIT_DP) {
            applyDensity(context, destSize, baseMode);
        } else if (unit == UNIT_PT) {
            applyXdpi(context, destSize, baseMode);
        }
    }

    /**
     * init
     *
     * @param context context
     */
    public static void init(@NonNull final Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Taken from `density`, not the system `scaledDensity`, so the user's font scale is
        // dropped from the start.
        float scaledDensityDefault = displayMetrics.density;
        // Makes sp equal to dp on this context's metrics.
        displayMetrics.scaledDensity = density;
        displayInfo.widthPixels = displayMetrics.widthPixels;
        displayInfo.heightPixels = displayMetrics.heightPixels;
        displayInfo.density = density;
        displayInfo.densityDpi = displayMetrics.densityDpi;
        displayInfo.scaledDensity = scaledDensityDefault;
        displayInfo.xdpi = displayMetrics.xdpi;

        // Registered on every `init` call, so repeated calls stack listeners.
        context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // When the configuration changes, the stored `scaledDensity` is reset to the
                // context's current density, keeping sp tied to dp.
                if (newConfig.fontScale > 0) {
                    displayInfo.scaledDensity = context.getResources().getDisplayMetrics().density;
                }
            }

            @Override
            public void onLowMemory() {

            }
        });
    }

    public static void applyDensity(@NonNull Context context, float destSize, int baseMode) {
        if (destSize == 0f) {
            return;
        }
        int screenSize;
        // Any `baseMode` other than height falls back to width.
        if (baseMode == BASE_MODE_WIDTH) {
            screenSize = displayInfo.widthPixels;
        } else if (baseMode == BASE_MODE_HEIGHT) {
            screenSize = displayInfo.heightPixels;
        } else {
            screenSize = displayInfo.widthPixels;
        }

        // Example: `widthPixels` 1080 with `destSize` 360 gives density 3.0 and `densityDpi` 480,
        // so 360dp fill the width.
        float targetDensity = (screenSize * 1.0f) / destSize;
        int targetDensityDpi = (int) (BASE_DENSITY_DPI * (targetDensity));
        // Keeps the original sp-to-dp ratio; after `init` that ratio is 1, so sp becomes 3.0 as
        // well in the example.
        float targetScaledDensity = displayInfo.scaledDensity / displayInfo.density * targetDensity;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.scaledDensity = targetScaledDensity;
    }

    public static void applyXdpi(@NonNull Context context, float destSize, int baseMode) {
        if (destSize == 0f) {
            LogManager.w(TAG, "destSize is zero");
            return;
        }

        int screenSize;
        if (baseMode == BASE_MODE_WIDTH) {
            screenSize = displayInfo.widthPixels;
        } else if (baseMode == BASE_MODE_HEIGHT) {
            screenSize = displayInfo.heightPixels;
        } else {
            screenSize = displayInfo.widthPixels;
        }

        // Example: width 1080 and `destSize` 360 give xdpi 216, so 1pt = 216/72 = 3px and 360pt
        // span the width.
        float targetXdpi = (screenSize * BASE_XDPI) / destSize;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.xdpi = targetXdpi;
    }

    /**
     * unregister
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void unregister(@NonNull Application application, @NonNull int... unit) {

        // The callback is detached only once. The units listed are restored on every call, even
        // when no callback was registered.
        if (lifecycleCallbacks != null) {
            synchronized (ScreenMatcher.class) {
                if (lifecycleCallbacks != null) {
                    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                    lifecycleCallbacks = null;
                }
            }
        }
        for (int item : unit) {
            cancelScreenMatch(application, item);
        }
    }

    /**
     * matchActivity
     *
     * @param activity activity
     * @param designWidth designWidth
     * @param designHeight designHeight
     * @param unit unit
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void matchActivity(@NonNull Activity activity, float designWidth, float designHeight, int unit) {
        // Skips until `init` has filled `heightPixels`.
        if (displayInfo.heightPixels == 0) {
            return;
        }
        if (designHeight == 0) {
            return;
        }
        // A screen wider than the design's aspect ratio is matched by height, so content is not
        // cut off vertically. Example: 1080x2340 (0.46) against 360x640 (0.5625) is narrower, so
        // width 360 is used.
        if ((displayInfo.widthPixels * 1.0f / displayInfo.heightPixels) > (1.0f * designWidth / designHeight)) {
            configMatcher(activity, designHeight, BASE_MODE_HEIGHT, unit);
        } else {
            configMatcher(activity, designWidth, BASE_MODE_WIDTH, unit);
        }

    }

    /**
     * This overload takes float design width and height. A call whose second argument is an int
     * resolves to the `baseMode` overload below.
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void registScreenMatch(@NonNull Application application, final float designWidth, final float designHeight,
        final int unit) {
        // Once a callback exists, later calls change nothing, whichever overload is called.
        if (lifecycleCallbacks == null) {
            synchronized (ScreenMatcher.class) {
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = new ActivityLifecycleCallbacksImpl() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                            // The same aspect-ratio choice as `matchActivity`, made for each
                            // activity as it is created.
                            float screenRatio = displayInfo.widthPixels * 1.0f / displayInfo.heightPixels;
                            if (designHeight == 0) {
                                return;
                            }
                            if (screenRatio > (1.0f * designWidth / designHeight)) {
                                configMatcher(activity, designHeight, BASE_MODE_HEIGHT, unit);
                            } else {
                                configMatcher(activity, designWidth, BASE_MODE_WIDTH, unit);
                            }
                        }
                    };
                }
            }
            // Registration happens outside the lock, after the inner block has assigned the
            // callback.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * registScreenMatch activity which provides activity lifecycle callbacks
     *
     * @param application provides activity lifecycle callback registration
     * @param destSize Physical screen dp value.
     * @param baseMode basis value for calculation. width or height. {@link ScreenMatcher#BASE_MODE_WIDTH}
     * @param unit Scale pixels or PT. {@link ScreenMatcher#UNIT_DP} {@link ScreenMatcher#UNIT_PT}
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void registScreenMatch(@NonNull Application application, final float destSize, final int baseMode,
                                  final int unit) {
        // Applies a fixed `destSize` and `baseMode` to each activity created from then on;
        // activities that already exist are untouched.
        if (lifecycleCallbacks == null) {
            synchronized (ScreenMatcher.class) {
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = new ActivityLifecycleCallbacksImpl() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                            configMatcher(activity, destSize, baseMode, unit);
                        }
                    };
                }
            }
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * cancelScreenMatch
     *
     * @param context context
     */
    public static void cancelScreenMatch(@NonNull Context context) {
        // Restores both the dp-related fields and xdpi.
        cancelScreenMatch(context, UNIT_DP);
        cancelScreenMatch(context, UNIT_PT);
    }

    /**
     * cancelScreenMatch
     *
     * @param context context
     * @param unit unit
     */
    public static void cancelScreenMatch(@NonNull Context context, int unit) {
        if (displayInfo == null) {
            return;
        }
        synchronized (ScreenMatcher.class) {
            if (displayInfo == null) {
                return;
            }
            // Only the given context's metrics are restored, from the snapshot taken by `init`.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (unit == UNIT_DP) {
                displayMetrics.density = displayInfo.density;
                // `densityDpi` is stored as a float in the snapshot, so it is cast back to int.
                displayMetrics.densityDpi = (int) displayInfo.densityDpi;
                displayMetrics.scaledDensity = displayInfo.scaledDensity;
            } else if (unit == UNIT_PT) {
                displayMetrics.xdpi = displayInfo.xdpi;
            }
        }
    }

    /**
     * The snapshot of the original display metrics, written by `init` and read when computing and
     * restoring sizes.
     */
    public static class DisplayInfo {
        public int widthPixels;

        public int heightPixels;

        public float density;

        public float densityDpi;

        public float scaledDensity;

        public float xdpi;
    }
}
