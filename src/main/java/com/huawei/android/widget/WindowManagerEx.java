/*
 * Forwards window layout requests to a platform class that is looked up by name at run time, so
 * callers still load and run on devices that lack it. Each method resolves that class and one
 * declared method by reflection, builds a short-lived instance from its first declared constructor
 * around a LayoutParams, and invokes the method on it. The five checked reflection exceptions are
 * caught and logged, and the method then returns an empty Rect or changes nothing. Only
 * setDisplaySideMode reads instance state, the held LayoutParams.
 */
package com.huawei.android.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager.LayoutParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * android.view.WindowManager Extension
 *
 */
public class WindowManagerEx {
    private static final String TAG = "WindowManagerEx";

    /**
     * The "$" names a nested class; the lookup is not cached, so every call repeats Class.forName
     * and getDeclaredMethod.
     */
    private static final String LAYOUT_PARAMS_CLASS_NAME =
            "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";

    public static class LayoutParamsEx {
        /**
         * Display side mode: default.
         */
        public static final int LAYOUT_IN_DISPLAY_SIDE_MODE_DEFAULT = 0;
        /**
         * Display side mode: always.
         */
        public static final int LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS = 1;
        /**
         * Display side mode: never.
         */
        public static final int LAYOUT_IN_DISPLAY_SIDE_MODE_NEVER = 2;

        /**
         * May be null, because the constructor accepts null; setDisplaySideMode then falls back to
         * a fresh LayoutParams.
         */
        private final LayoutParams mLayoutParams;

        /**
         * Function: LayoutParamsEx.
         *
         * @param just_for_override the layout params that instance methods update
         */
        public LayoutParamsEx(LayoutParams just_for_override) {
            mLayoutParams = just_for_override;
        }

        /**
         * Function: returns the display safe insets for the given window insets.
         *
         * @param insets insets
         * @return the safe insets, or an empty rect if unavailable
         */
        public static Rect getDisplaySafeInsets(WindowInsets insets) {
            // A null argument returns a Rect with all four edges zero, without any reflection.
            if (null == insets) {
                Rect ret = new Rect();
                return ret;
            }
            try {
                Class<?> clazz = Class.forName(LAYOUT_PARAMS_CLASS_NAME);
                Method getDisplaySafeInsets = clazz.getDeclaredMethod(
                        "getDisplaySafeInsets", WindowInsets.class);
                // The calls below need index 0 to be a constructor taking one LayoutParams; a
                // different signature makes newInstance throw IllegalArgumentException, which is
                // not among the caught exceptions.
                Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
                // This default LayoutParams only builds the receiver; the result depends on the
                // insets argument.
                LayoutParams lp = new LayoutParams();
                // The cast expects a Rect from the target; a null result is logged as "rect =
                // null" and returned as null, unlike the failure paths.
                Rect rect = (Rect) getDisplaySafeInsets.invoke(constructor.newInstance(lp), insets);
                Log.i(TAG, "rect = " + rect);
                return rect;
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "getDisplaySafeInsets ClassNotFoundException info : " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Log.e(TAG, "getDisplaySafeInsets NoSuchMethodException info : " + e.getMessage());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "getDisplaySafeInsets IllegalAccessException info : " + e.getMessage());
            } catch (InvocationTargetException e) {
                Log.e(TAG, "getDisplaySafeInsets InvocationTargetException info : "
                        + e.getMessage());
            } catch (InstantiationException e) {
                Log.e(TAG, "getDisplaySafeInsets InstantiationException info : " + e.getMessage());
            }
            // Reached only after a caught exception, so on failure callers get a zero Rect rather
            // than null.
            return new Rect();
        }

        /**
         * Function: setDisplayCutoutModeAlways.
         *
         * @param lp the layout params to update
         */
        public static void setDisplayCutoutModeAlways(LayoutParams lp) {
            // Null params are ignored silently, and nothing is logged.
            if (null == lp) {
                return;
            }
            try {
                Class<?> clazz = Class.forName(LAYOUT_PARAMS_CLASS_NAME);
                Method setDisplayCutoutModeAlways = clazz.getDeclaredMethod(
                        "setDisplayCutoutModeAlways", LayoutParams.class);
                Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
                // The caller's lp is passed to the target as its argument, while the receiver
                // wraps this separate fresh LayoutParams.
                LayoutParams layout = new LayoutParams();
                setDisplayCutoutModeAlways.invoke(constructor.newInstance(layout), lp);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "setDisplayCutoutModeAlways ClassNotFoundException info : "
                        + e.getMessage());
            } catch (NoSuchMethodException e) {
                Log.e(TAG, "setDisplayCutoutModeAlways NoSuchMethodException info : "
                        + e.getMessage());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "setDisplayCutoutModeAlways IllegalAccessException info : "
                        + e.getMessage());
            } catch (InvocationTargetException e) {
                Log.e(TAG, "setDisplayCutoutModeAlways InvocationTargetException info : "
                        + e.getMessage());
            } catch (InstantiationException e) {
                Log.e(TAG, "setDisplayCutoutModeAlways InstantiationException info : "
                        + e.getMessage());
            }
        }

        /**
         * Function: sets the display side mode.
         *
         * @param sideMode one of the LAYOUT_IN_DISPLAY_SIDE_MODE_* values
         */
        public void setDisplaySideMode(int sideMode) {
            try {
                Class<?> clazz = Class.forName(LAYOUT_PARAMS_CLASS_NAME);
                Method setDisplaySideMode = clazz.getDeclaredMethod("setDisplaySideMode", int.class);
                Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
                // For example, new LayoutParamsEx(null).setDisplaySideMode(1) builds the receiver
                // around a fresh LayoutParams that this class does not keep. With a non-null
                // field, the receiver wraps the caller's params instead.
                LayoutParams layout = mLayoutParams != null ? mLayoutParams : new LayoutParams();
                // sideMode is not checked against the three constants above, so any int is passed
                // through unchanged.
                setDisplaySideMode.invoke(constructor.newInstance(layout), sideMode);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "setDisplaySideMode ClassNotFoundException info : " + e.getMessage());
            } catch (NoSuchMethodException e) {
                Log.e(TAG, "setDisplaySideMode NoSuchMethodException info : " + e.getMessage());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "setDisplaySideMode IllegalAccessException info : " + e.getMessage());
            } catch (InvocationTargetException e) {
                Log.e(TAG, "setDisplaySideMode InvocationTargetException info : " + e.getMessage());
            } catch (InstantiationException e) {
                Log.e(TAG, "setDisplaySideMode InstantiationException info : " + e.getMessage());
            }
        }
    }
}
