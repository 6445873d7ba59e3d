package com.huawei.updatesdk.service.otaupdate;

/*
 * Stand-in for the update SDK's check callback, which no registry serves: onUpdateInfo gets the check's
 * result as intent extras (see UpdateSdkAPI); the store callbacks tell of a store that can't be reached.
 */

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int responseCode);
}
