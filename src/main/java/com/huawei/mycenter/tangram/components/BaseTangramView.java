/*
 * Base FrameLayout for Tangram components. It inflates the subclass layout into itself during
 * construction and offers text and colour helpers that tolerate missing resources or bad values.
 * String resources are looked up by name from the cell data: getResIdByName feeds setTextSafely,
 * and setTextByDarkMode picks one of two colour strings for setTextColorSafely. The default
 * preBindView sets the bound cell as the click listener.
 */
package com.huawei.mycenter.tangram.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.tmall.wireless.tangram.structure.BaseCell;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;

public abstract class BaseTangramView extends FrameLayout implements ITangramViewLifeCycle {
    public BaseTangramView(@NonNull Context context) {
        super(context);
        // A layout of 0 means nothing is inflated. Any inflation failure is logged and leaves the
        // view without children.
        if (getLayout() != 0) {
            try {
                LayoutInflater.from(context).inflate(getLayout(), this);
            } catch (AndroidRuntimeException e) {
                MyCenterLog.w("AndroidRuntimeException", "Failed to load WebView provider: No WebView installed");
            } catch (Exception e) {
                MyCenterLog.w("Exception", "Failed to load WebView provider: No WebView installed");
            }
        }
    }

    /**
     * 根据name获取字符串
     * @param resName Resources name
     * @return String
     */
    protected String getStringByName(String resName) {
        Context context = getContext();
        if (context == null) {
            return null;
        }

        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // NotFoundException. That exception is caught here, so an unknown name, or a null context,
        // gives null.
        int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            MyCenterLog.w(BaseTangramView.class.getSimpleName(), "Resources.NotFoundException: ");
        }
        return null;
    }

    /**
     * 根据name获取id
     * @param resName Resources name
     *
     * @return int
     */
    protected int getResIdByName(String resName) {
        Context context = getContext();
        if (context == null) {
            return 0;
        }
        // Looks up only the string type and returns 0 when the name is unknown or there is no
        // context. setTextSafely treats 0 as the signal to fall back.
        return context.getResources().getIdentifier(resName, "string", context.getPackageName());
    }

    /**
     * 设置文字颜色
     *
     * @param textView TextView
     * @param color    color String
     */
    protected void setTextColorSafely(TextView textView, String color) {
        // NumberFormatException extends IllegalArgumentException, so it must be caught first. A
        // malformed hex value such as "#zz0000" is logged at debug level and returns. Any other
        // IllegalArgumentException, such as an unknown colour name, falls through to the warning
        // below.
        String msg = null;
        if (!TextUtils.isEmpty(color)) {
            try {
                textView.setTextColor(Color.parseColor(color));
                return;
            } catch (NumberFormatException e) {
                MyCenterLog.d(BaseTangramView.class.getSimpleName(),
                        "setTextColor(), Color NumberFormatException: " + color);
                return;
            } catch (IllegalArgumentException e) {
                msg = "setTextColor(), IllegalArgumentException: " + color;
            }
        } else {
            msg = "setTextColor(), color is empty";
        }
        MyCenterLog.w(BaseTangramView.class.getSimpleName(), msg);
    }

    /**
     * 设置文字
     *
     * @param textView TextView
     * @param resId    文字id
     * @param text    文字
     */
    protected void setTextSafely(TextView textView, String resId, String text) {
        if (textView == null) {
            MyCenterLog.w(BaseTangramView.class.getSimpleName(), "setText(), textView is null");
            return;
        }
        // A resolvable resource name wins over the literal text. For example, an unknown name
        // gives textId 0, so text is shown instead, and an empty name skips the lookup entirely.
        if (!TextUtils.isEmpty(resId)) {
            int textId = getResIdByName(resId);
            if (textId != 0) {
                textView.setText(textId);
                return;
            }
        }
        textView.setText(text);
    }

    /**
     * 根据深色模式设置文字颜色
     *
     * @param textView     TextView
     * @param defaultColor 默认颜色
     * @param darkColor    暗黑颜色
     */
    protected void setTextByDarkMode(TextView textView, String defaultColor, String darkColor) {
        // Dark mode is checked on every call, so the chosen colour follows the current mode at
        // bind time.
        if (DarkModeUtil.isDarkMode(getContext())) {
            setTextColorSafely(textView, darkColor);
        } else {
            setTextColorSafely(textView, defaultColor);
        }
    }

    protected abstract int getLayout();

    @Override
    public void preBindView(BaseCell cell) {
        setOnClickListener(cell);
    }
}
