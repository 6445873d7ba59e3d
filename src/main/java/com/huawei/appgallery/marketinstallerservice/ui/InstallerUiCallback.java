/*
 * Receives the installer UI's events: the install parameters with an extra string, the start,
 * progress as state, progress and total with an optional detail value, and the finish or cancel.
 * Implementations must return a non-null MarketInfo.
 */
package com.huawei.appgallery.marketinstallerservice.ui;

import androidx.annotation.NonNull;

import com.huawei.appgallery.marketinstallerservice.api.InstallParamSpec;
import com.huawei.appgallery.marketinstallerservice.api.MarketInfo;

interface InstallerUiCallback {
    void onInstallParam(InstallParamSpec installParamSpec, String extra);

    @NonNull
    MarketInfo getMarketInfo();

    void onInstallStart();

    void onProgress(int state, int progress, int total);

    void onProgressDetail(int state, int progress, int total, int detail);

    void onInstallFinish();

    void onInstallCancel();
}
