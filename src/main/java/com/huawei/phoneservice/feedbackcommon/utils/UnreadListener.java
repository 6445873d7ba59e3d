/*
 * Receives the results of an unread-message query and shows the unread count as a toast on the
 * activity it was built with.
 */
package com.huawei.phoneservice.feedbackcommon.utils;

import android.app.Activity;

import com.huawei.phoneservice.faq.base.util.FaqToastUtils;

public final class UnreadListener implements OnReadListener {

    final Activity activity;

    UnreadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void read(Throwable throwable, String problemId) {
    }

    @Override
    public void unread(Throwable throwable, String problemId, int num) {
        FaqToastUtils.makeText(activity, "unread message number is " + num);
    }
}
