/*
 * Serializable bean carrying an app's version code, icon URL and list of intent entries through
 * plain getters and setters, with no checks on any value.
 */
package com.huawei.mycenter.servicekit.bean;

import java.io.Serializable;
import java.util.List;

public class AppVersionInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 4145645282376457747L;

    private int versionCode;

    private String iconURL;

    private List<IntentInfo> intent;

    public String getIconURL() {
        return iconURL;
    }

    public List<IntentInfo> getIntent() {
        return intent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setIntent(List<IntentInfo> intent) {
        this.intent = intent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
