/*
 * Forwards badge queries and updates from the page to BadgeSql. An empty subPath is passed as
 * null, so empty and absent mean the same thing. Related info is returned as a JSON string.
 */
package com.huawei.mycenter.module.base.js;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.JSBadge;
import com.huawei.mycenter.util.JsonUtil;

import unnamed.BadgeSql;
import unnamed.MyCenterLog;
import unnamed.Route;

/**
 * JSBadge实现类
 */
@Route(uri = JSBadge.class)
public class JSBadgeImp implements JSBadge {
    private static final String TAG = "JSBadgeImp";

    private JsEngine mJsEngine;

    @Override
    public int getBadgeStatus(@NonNull String key, @NonNull String path, @Nullable String subPath) {
        if (TextUtils.isEmpty(subPath)) {
            return BadgeSql.getBadgeStatus(key, path, null);
        }
        return BadgeSql.getBadgeStatus(key, path, subPath);
    }

    @Override
    public void updateBadgeStatus(@NonNull String key, @NonNull String path, @Nullable String subPath) {
        BadgeSql.updateBadgeStatus(key, path, TextUtils.isEmpty(subPath) ? null : subPath);
    }

    @Override
    public String getBadgeRelatedInfo(@NonNull String key) {
        // Serializes whatever BadgeSql returns for the key into JSON for the page.
        return JsonUtil.toJsonString(BadgeSql.getBadgeRelatedInfo(key));
    }

    @Override
    public void updateExceptBadgeStatus(@NonNull String key, @Nullable String exceptPaths, boolean isClearSubPath) {
        // An empty or null list logs an error and updates nothing.
        if (TextUtils.isEmpty(exceptPaths)) {
            MyCenterLog.error(TAG, "updateBadgeStatus ids is empty.");
            return;
        }
        // exceptPaths must be a JSON array of strings; the paths in it are the ones excluded from
        // the update.
        BadgeSql.updateBadgeStatusExcept(key, JsonUtil.parseList(exceptPaths, String.class), isClearSubPath);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }
}
