/*
 * Button whose constructors all lead to the three-argument one, which applies setAutoTextInfo(0,
 * 0, 2) right after the base setup.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * customize hw button
 *
 */
public class HugeFontButton extends HwButton {
    /**
     * Delegates with null attributes; the two-argument form then adds defStyleAttr 0.
     */
    public HugeFontButton(@NonNull Context context) {
        this(context, null);
    }

    public HugeFontButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HugeFontButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAutoTextInfo();
    }

    private void applyAutoTextInfo() {
        setAutoTextInfo(0, 0, 2);
    }
}
