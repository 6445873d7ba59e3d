/*
 * Fetches the OS medal data and the upgrade records through HarmonyUpgradeMedalHelper, and each
 * callback posts its response to a LiveData. Request objects and LiveData instances are created
 * lazily on first use and then reused. onCleared drops all of them and disposes the upgrade-record
 * subscription if it is still active.
 */
package com.huawei.mycenter.module.medals;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.response.HarmonyUpgradeRecordResponse;
import com.huawei.mycenter.networkapikit.bean.response.OsMedalResponse;

import unnamed.HarmonyMedalRequest;
import unnamed.HarmonyUpgradeMedalHelper;
import unnamed.HarmonyUpgradeRecordModel;

public class HarmonyMedalViewModel extends AndroidViewModel {
    /**
     * Only the upgrade-record call returns a Disposable. It is kept so that onCleared can cancel
     * that call.
     */
    private Disposable upgradeRecordDisposable;

    private HarmonyUpgradeRecordModel upgradeRecordRequest;

    private HarmonyMedalRequest osMedalRequest;

    private MutableLiveData<HarmonyUpgradeRecordResponse> upgradeRecordLiveData;

    private MutableLiveData<OsMedalResponse> osMedalLiveData;

    /**
     * Constructor
     *
     * @param application application
     */
    public HarmonyMedalViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryOsMedals() {
        if (osMedalRequest == null) {
            osMedalRequest = new HarmonyMedalRequest();
        }
        // The callback reaches the LiveData through its getter, so a fresh instance is created if
        // onCleared has already set the field to null.
        HarmonyUpgradeMedalHelper.getHarmonyMedal(osMedalRequest, response -> getOsMedalLiveData().postValue(response));
    }

    public void queryUpgradeRecords(Context context) {
        if (upgradeRecordRequest == null) {
            upgradeRecordRequest = new HarmonyUpgradeRecordModel();
        }
        // Each call replaces the stored Disposable, and onCleared disposes only the latest one.
        upgradeRecordDisposable = HarmonyUpgradeMedalHelper.recordHarmonyUpgrade(context, upgradeRecordRequest,
                response -> getUpgradeRecordLiveData().postValue(response));
    }

    public MutableLiveData<OsMedalResponse> getOsMedalLiveData() {
        if (osMedalLiveData == null) {
            osMedalLiveData = new MutableLiveData<>();
        }
        return osMedalLiveData;
    }

    public MutableLiveData<HarmonyUpgradeRecordResponse> getUpgradeRecordLiveData() {
        if (upgradeRecordLiveData == null) {
            upgradeRecordLiveData = new MutableLiveData<>();
        }
        return upgradeRecordLiveData;
    }

    @Override
    protected void onCleared() {
        upgradeRecordRequest = null;
        osMedalRequest = null;
        upgradeRecordLiveData = null;
        osMedalLiveData = null;
        // A null or already disposed subscription only needs its reference cleared.
        if (upgradeRecordDisposable == null || upgradeRecordDisposable.isDisposed()) {
            upgradeRecordDisposable = null;
            return;
        }
        upgradeRecordDisposable.dispose();
        upgradeRecordDisposable = null;
    }
}
