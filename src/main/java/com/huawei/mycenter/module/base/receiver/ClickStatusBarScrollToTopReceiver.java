/*
 * Handles the status bar click broadcast by posting a ClickStatusBarEvent on RxBus. It skips calls
 * that ViewClickUtil reports as rapid clicks, and it ignores a null intent or any other action.
 */
package com.huawei.mycenter.module.base.receiver;

import android.content.Context;
import android.content.Intent;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import unnamed.ClickStatusBarEvent;

/**
 * 点击状态栏监听
 */
public class ClickStatusBarScrollToTopReceiver extends SafeBroadcastReceiver {
    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (intent != null && "com.huawei.intent.action.CLICK_STATUSBAR".equals(intent.getAction())) {
            RxBus.getInstance().post(new ClickStatusBarEvent());
        }
    }
}
