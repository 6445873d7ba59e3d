/*
 * Holds an app's info, channel, icon and title. Instead of using a stored URL, it derives getUrl
 * from the first intent of the app's first version.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;

import java.util.List;

public class OOBEPackageResponse extends BaseResponse {
    private AppInfo appInfo;
    private String channel;
    private String iconUrl;
    private String title;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getChannel() {
        return channel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overrides the inherited getUrl, so any code that calls getUrl on this response gets the
     * derived value.
     */
    @Override
    public String getUrl() {
        // Each step returns null on a null or empty level, and only index 0 is read at each level.
        // For example, if the first version's intent list is empty, the result is null even when a
        // later version has intents.
        if (appInfo != null) {
            List<AppVersionInfo> appVersions = appInfo.getAppVersions();
            if (appVersions != null && !appVersions.isEmpty()) {
                AppVersionInfo appVersionInfo = appVersions.get(0);
                if (appVersionInfo != null) {
                    List<IntentInfo> intentInfos = appVersionInfo.getIntent();
                    if (intentInfos != null && !intentInfos.isEmpty()) {
                        IntentInfo intentInfo = intentInfos.get(0);
                        if (intentInfo != null) {
                            return intentInfo.getUrl();
                        }
                    }
                }
            }
        }
        return null;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
