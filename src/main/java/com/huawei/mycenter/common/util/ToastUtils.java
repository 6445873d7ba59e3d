/*
 * Shows toasts from any thread by handing the work to the main thread, then picking one of three
 * forms: a system-themed toast on HarmonyOS, a custom layout on other Huawei devices, and a plain
 * Toast elsewhere. Offsets are pixels above the bottom edge; the default is the dp64 dimension,
 * and the fixed-up variants use dp56 plus dp64. The static toast field holds the last themed or
 * custom toast, so a new one cancels it first. The one-line methods at the end forward to the
 * short or long forms.
 */
package com.huawei.mycenter.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.R;
import com.huawei.mycenter.util.ThreadUtil;

import unnamed.HuaweiDeviceChecker;
import unnamed.SystemConfigUtil;

/**
 * 提示消息工具类
 *
 */
public class ToastUtils {
    /**
     * Only the themed and custom paths store their toast here; the plain Toast is not kept, so
     * cancelToast cannot cancel it.
     */
    private static Toast toast;

    /**
     * Set lazily by initToastYOffset and then reused; 0 means not yet computed.
     */
    private static int toastYOffset = 0;

    /**
     * 供外部关闭当前显示的Toast
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * The parameter toastYOffset shadows the field, so the value passed in is the one used.
     */
    private static void showToast(String message, int toastYOffset, int duration) {
        Context context = getAppContext();
        Toast currentToast;
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            // The plain path keeps the system's default position, so toastYOffset has no effect
            // here.
            currentToast = Toast.makeText(context, message, duration);
        } else {
            cancelToast();
            // The view_toast layout must contain a TextView with the id tv_msg.
            View tabView = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            TextView textView = tabView.findViewById(R.id.tv_msg);
            textView.setText(message);
            ViewTreeObserver observer = textView.getViewTreeObserver();
            // The listener removes itself on the first draw, then centres a one-line message and
            // start-aligns a wrapped one.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(this);
                    }
                    textView.setGravity(textView.getLineCount() == 1 ? Gravity.CENTER
                        : Gravity.START | Gravity.CENTER_VERTICAL);
                    // Returning true lets this frame draw with the new gravity.
                    return true;
                }
            });
            toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, toastYOffset);
            toast.setDuration(duration);
            toast.setView(tabView);
            currentToast = toast;
        }
        currentToast.show();
    }

    private static Context getAppContext() {
        return ApplicationManager.getInstance().getApplicationContext();
    }

    @NonNull
    private static String getStringById(int resId) {
        return getAppContext().getString(resId);
    }

    private static void showSystemThemeToast(String message, int yOffset, int duration) {
        cancelToast();
        Context context = getAppContext();
        // The EMUI theme is looked up by name at runtime, and the wrapper makes the toast inflate
        // with that theme.
        int resource = context.getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
        toast = Toast.makeText(new ContextThemeWrapper(context, resource), message, duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }

    private static void initToastYOffset() {
        // Computed once, then reused.
        if (toastYOffset > 0) {
            return;
        }
        int navigationHeight = ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        int toastMinHeight = ResourceUtil.getDimensionPixelSize(R.dimen.dp64);
        // Example at density 3: 56 dp is 168 px and 64 dp is 192 px, so the offset is 360 px.
        toastYOffset = navigationHeight + toastMinHeight;
    }

    private static void showToastWithDefaultOffset(String message, int duration) {
        // The float dimension is truncated to whole pixels, for example 192 px at density 3.
        int offset = (int) getAppContext().getResources().getDimension(R.dimen.dp64);
        postAdaptiveToast(message, offset, duration);
    }

    private static void showToastWithHeight(int resId, int duration) {
        initToastYOffset();
        postAdaptiveToast(getStringById(resId), toastYOffset, duration);
    }

    /**
     * 长时间显示消息通知，使用id设置显示内容
     *
     * @param resId 对应于string.xml资源文件中的id
     */
    public static void showLongToastById(int resId) {
        // The string is resolved on the calling thread; only showing the toast is handed to the
        // main thread.
        postToast(getStringById(resId), Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示Toast信息
     *
     * @param resId 内容资源ID
     * @param offset 弹出位置距离底部的偏移量
     */
    public static void showLongToastByIdOffset(int resId, int offset) {
        postAdaptiveToast(getStringById(resId), offset, Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示消息通知，使用id设置显示内容
     *
     * @param resId 消息内容
     * @param isFixedUp 是否使用较高的弹出位置
     */
    public static void showLongToastByIdFlag(int resId, boolean isFixedUp) {
        if (isFixedUp) {
            // Fixed-up toasts sit higher, at dp56 plus dp64; the others use the dp64 default.
            showToastWithHeight(resId, Toast.LENGTH_LONG);
        } else {
            showLongToastById(resId);
        }
    }

    /**
     * 长时间显示消息通知，使用字符串内容设置显示内容
     *
     * @param message 消息内容
     */
    public static void showLongToast(String message) {
        postToast(message, Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示Toast信息
     *
     * @param message 内容
     * @param offset 弹出位置距离底部的偏移量
     */
    public static void showLongToastOffset(String message, int offset) {
        postAdaptiveToast(message, offset, Toast.LENGTH_LONG);
    }

    /**
     * 短时间显示消息通知，使用id设置显示内容
     *
     * @param resId 对应于string.xml资源文件中的id
     */
    public static void showShortToastById(int resId) {
        postToast(getStringById(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast信息
     *
     * @param resId 内容资源ID
     * @param offset 弹出位置距离底部的偏移量
     */
    public static void showShortToastByIdOffset(int resId, int offset) {
        postAdaptiveToast(getStringById(resId), offset, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示消息通知，使用id设置显示内容
     *
     * @param resId 消息内容
     * @param isFixedUp 是否使用较高的弹出位置
     */
    public static void showShortToastByIdFlag(int resId, boolean isFixedUp) {
        if (isFixedUp) {
            showToastWithHeight(resId, Toast.LENGTH_SHORT);
        } else {
            showShortToastById(resId);
        }
    }

    /**
     * 短时间显示消息通知，使用字符串内容设置显示内容
     *
     * @param message 消息内容
     */
    public static void showShortToast(String message) {
        postToast(message, Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    private static void postToast(String message, int duration) {
        // Lets callers on worker threads show toasts; the default-offset path then goes through
        // postAdaptiveToast, which hands the work to runOnMainThread a second time.
        ThreadUtil.runOnMainThread(() -> showToastWithDefaultOffset(message, duration));
    }

    private static void postAdaptiveToast(String message, int yOffset, int duration) {
        ThreadUtil.runOnMainThread(() -> {
            // HarmonyOS is checked first, so the system-themed form is used there even on Huawei
            // devices.
            if (SystemConfigUtil.isHarmonyOs()) {
                showSystemThemeToast(message, yOffset, duration);
            } else {
                showToast(message, yOffset, duration);
            }
        });
    }

    // The forms below are the names the app's screens call; each shows a short toast unless it says long.

    public static void showToast(int resId) {
        showShortToastById(resId);
    }

    public static void showShort(int resId) {
        showShortToastById(resId);
    }

    public static void show(int resId) {
        showShortToastById(resId);
    }

    public static void showSafeToast(int resId) {
        showShortToastById(resId);
    }

    public static void showToastById(int resId) {
        showShortToastById(resId);
    }

    public static void showWarningToast(int resId) {
        showShortToastById(resId);
    }

    public static void showById(int resId) {
        showShortToastById(resId);
    }

    public static void showError(int resId) {
        showShortToastById(resId);
    }

    public static void showTip(int resId) {
        showShortToastById(resId);
    }

    public static void showErrorToast(int resId) {
        showShortToastById(resId);
    }

    public static void showInfoToast(int resId) {
        showShortToastById(resId);
    }

    public static void showText(int resId) {
        showShortToastById(resId);
    }

    public static void showLong(int resId) {
        showLongToastById(resId);
    }

    /**
     * String forms skip the resource lookup and show the message text as given.
     */
    public static void showToast(String message) {
        showShortToast(message);
    }

    public static void show(String message) {
        showShortToast(message);
    }

    public static void showText(String message) {
        showShortToast(message);
    }

    public static void showTextToast(String message) {
        showShortToast(message);
    }

    /**
     * The boolean overload picks the fixed-up height, while the int overload below takes a pixel
     * offset, so passing a literal true or an int decides which one Java calls.
     */
    public static void showToast(int resId, boolean isFixedUp) {
        showShortToastByIdFlag(resId, isFixedUp);
    }

    public static void show(int resId, boolean isFixedUp) {
        showShortToastByIdFlag(resId, isFixedUp);
    }

    /**
     * The offset is in pixels above the bottom; on devices that are neither Huawei nor HarmonyOS
     * it is ignored.
     */
    public static void showToast(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void show(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void showToastWithOffset(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void showAtOffset(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void showToastAt(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void showToastAtBottom(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void showWithOffset(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    public static void showExitToast(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }

    /**
     * Shows at once with the given offset, the same as showToastAtBottom.
     */
    public static void showDelayedToast(int resId, int offset) {
        showShortToastByIdOffset(resId, offset);
    }
}
