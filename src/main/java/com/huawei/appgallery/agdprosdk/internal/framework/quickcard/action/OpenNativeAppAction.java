/*
 * Quick-card action that launches an installed app by package name. openByPkgName reads
 * packageName from a JSON string and picks a Context: the activity behind the inherited refContext
 * when that is set, otherwise the context stored by setContext. It then starts the package's
 * launch intent in a new task. Bad JSON, an empty name, no context or no launch intent is logged,
 * and the call returns.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.quickcard.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.appgallery.agdprosdk.internal.quickcard.action.api.IOpenNativeAppAction;
import com.huawei.appgallery.agdprosdk.AgdProLog;
import com.huawei.appgallery.agdprosdk.StringBuilderFactory;
import com.huawei.fastsdk.AbsQuickCardAction;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenNativeAppAction extends AbsQuickCardAction implements IOpenNativeAppAction {

    /**
     * This fallback is consulted only when refContext is null.
     */
    public Context contextFailOver;

    @Override
    public String getName() {
        return "Action.openNativeApp";
    }

    @Override
    public void openByPkgName(String params) {
        AgdProLog.info("OpenNativeAppAction",
                StringBuilderFactory.create("openByPkgName() called with: params = [").append(params).append("]").toString());
        String pkgName = "";
        try {
            // getString throws when the key is missing, which leaves pkgName empty so the check
            // below returns.
            pkgName = new JSONObject(params).getString("packageName");
        } catch (JSONException e) {
            AgdProLog.error("OpenNativeAppAction", "openByPkgName| JSONException");
        }
        if (TextUtils.isEmpty(pkgName)) {
            AgdProLog.error("OpenNativeAppAction", "openByPkgName| pkgName is empty, return");
            return;
        }
        // When refContext is set but yields no activity, the result is null and the fallback is
        // not tried.
        Context activityFromContext =
                null == this.refContext ? this.contextFailOver : AgdProLog.getActivityFromContext(this.refContext);
        if (activityFromContext == null) {
            AgdProLog.error("OpenNativeAppAction", "openByPkgName| context is null, return");
            return;
        }
        // Returns null when the package is not installed or has no launcher entry.
        Intent launchIntentForPackage = activityFromContext.getPackageManager().getLaunchIntentForPackage(pkgName);

        if (launchIntentForPackage == null) {
            AgdProLog.error("OpenNativeAppAction", new StringBuilder().append("openByPkgName| intent is null, return")
                    .append(" pkgName ")
                    .append(pkgName).toString());
        } else {
            // NEW_TASK is needed to start from a context that may not be an activity task.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityFromContext.startActivity(launchIntentForPackage);
        }
    }

    @Override
    public void setContext(Context context) {
        this.contextFailOver = context;
    }
}
