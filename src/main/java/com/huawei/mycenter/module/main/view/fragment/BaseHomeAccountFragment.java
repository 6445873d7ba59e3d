/*
 * Keeps a fragment subscribed to HMS logout events on the RxBus for as long as it is attached. The
 * subscription is created in onAttach and delivered on the main thread. It is disposed and cleared
 * in onDetach, so a later attach subscribes again. Each event calls onHmsLogout, which does
 * nothing here and exists for subclasses to override.
 */
package com.huawei.mycenter.module.main.view.fragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import com.huawei.mycenter.common.util.RxBus;

import unnamed.MyCenterLog;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.HmsLogoutEvent;

/**
 * 首页帐号相关的Fragment 基础类。
 */
public abstract class BaseHomeAccountFragment extends BaseHomeFragment {
    private static final String TAG = "BaseHomeAccountFragment";

    /**
     * This field is null whenever no subscription is active. Its value is how onAttach and
     * onDetach tell whether they need to act.
     */
    private Disposable hmsLogoutDisposable;

    /**
     * Runs on AndroidSchedulers's scheduler and forwards each logout to the overridable
     * onHmsLogout().
     */
    private class HmsLogoutConsumer implements Consumer<HmsLogoutEvent> {
        @Override
        public void accept(HmsLogoutEvent hmsLogoutEvent) {
            MyCenterLog.debug(TAG, "HMSLogoutConsumer, hms log out");
            onHmsLogout();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This check stops a second subscription, and duplicate callbacks, if onAttach runs again
        // before onDetach.
        if (hmsLogoutDisposable == null) {
            hmsLogoutDisposable = RxBus.getInstance().registerOn(HmsLogoutEvent.class, new HmsLogoutConsumer(),
                    AndroidSchedulers.mainThread());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (hmsLogoutDisposable != null) {
            hmsLogoutDisposable.dispose();
            // Resetting to null lets the next onAttach subscribe again.
            hmsLogoutDisposable = null;
        }
    }

    /**
     * HMS退出后触发
     */
    protected void onHmsLogout() {

    }
}
