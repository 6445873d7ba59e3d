package com.huawei.mycenter.protocol.view.page;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.protocol.export.protocol.view.page.base.BasePageView;

import unnamed.PersonalizedSwitchCacheUtils;
import unnamed.PageCallback;
import unnamed.SharedPrefsManager;

/**
 * 基础网络页面基类
 */
public abstract class BaseNetworkPageView extends BasePageView implements PageCallback {

    /**
     * Network pages are also their own PageCallback and may clear the cached personalized
     * switch state on creation.
     */
    public BaseNetworkPageView(@NonNull Context context) {
        super(context);
        // the cached switch state belongs to another process: clear it
        int storePid = SharedPrefsManager.getInstance().getInt("CACHE_PERSONALIZED_SWITCH_STATUS_PID",
                android.os.Process.myPid());
        // When no pid has been stored, the default is the current pid, so nothing is cleared.
        if (storePid != android.os.Process.myPid()) {
            PersonalizedSwitchCacheUtils.clearPersonalizedSwitchCache();
        }
    }

    /**
     * Does nothing when the page was created with a non-Activity context.
     */
    protected void finishActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
