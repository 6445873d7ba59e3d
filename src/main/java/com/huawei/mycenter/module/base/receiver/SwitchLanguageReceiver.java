/*
 * Handles system locale changes: it logs the new locale tag, clears all caches, and then stores
 * the tag asynchronously under "key_local_language". Broadcasts with any other action are ignored.
 */
package com.huawei.mycenter.module.base.receiver;

import android.content.Context;
import android.content.Intent;

import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

import unnamed.CacheClearer;
import unnamed.CommonOnceCache;
import unnamed.MyCenterLog;

/**
 * 广播监听系统语言切换
 */
public class SwitchLanguageReceiver extends SafeBroadcastReceiver {
    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        if (intent.getAction() != null
                && intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            MyCenterLog.logDebug("SwitchLanguageReceiver", "switch language to " + LanguageUtil.getLocaleTag(), true);
            CacheClearer.clearAllCaches(true);
            CommonOnceCache.getInstance().putStringAsync("key_local_language", LanguageUtil.getLocaleTag());
        }
    }
}
