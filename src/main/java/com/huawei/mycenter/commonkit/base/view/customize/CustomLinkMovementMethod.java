package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.ActivityNotFoundException;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import unnamed.MyCenterLog;

/**
 * The shared movement method of texts with clickable links. A link whose target no app on the
 * device can open is ignored instead of ending the app.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static final String TAG = "CustomLinkMovementMethod";

    private static CustomLinkMovementMethod instance;

    public static synchronized CustomLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (ActivityNotFoundException e) {
            MyCenterLog.warn(TAG, "no activity to open the link");
            return true;
        }
    }
}
