/*
 * Decides whether upgrade work may run on this device, and gives the answer to a callback or,
 * through predicateConditions, as an Observable. The checks run in order, and the first failure
 * answers false and stops: beta build, network connected with mobile data enabled, account
 * sign-in, then country codes. When all pass, the callback is handed to ProtocolHelper for a last
 * check of the protocol.
 */
package com.huawei.mycenter.crowdtest.module.work;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.NetworkUtils;

import java.util.function.Consumer;

import unnamed.HmsServiceManager;
import unnamed.MyCenterLog;
import unnamed.AppContext;
import unnamed.SystemConfigUtil;
import io.reactivex.rxjava3.core.Observable;

public class WorkConditions {
    public static void checkConditions(@NonNull Consumer<Boolean> ret) {
        if (!SystemConfigUtil.isBetaUser()) {
            MyCenterLog.error("WM-WorkConditions", "predicate not beta rom.");
            ret.accept(Boolean.FALSE);
            return;
        }

        // Both a connection and enabled mobile data are required; with mobile data switched off
        // the check fails even when a connection exists.
        if (!NetworkUtils.isNetworkConnected() || !NetworkUtils.isMobileDataEnabled(AppContext.getContext())) {
            MyCenterLog.error("WM-WorkConditions", "predicate network error.");
            ret.accept(Boolean.FALSE);
            return;
        }

        MyCenterLog.info("WM-WorkConditions", "predicate start signIn.");
        HmsServiceManager.getInstance().signIn(false, 10, (code, accountInfo) -> {
            MyCenterLog.info("WM-WorkConditions", "predicate singIn onResult code:" + code);
            // A non-zero code or a missing account both fail the check.
            if (code != 0 || accountInfo == null) {
                MyCenterLog.error("WM-WorkConditions", "predicate signIn error. code:" + code);
                ret.accept(Boolean.FALSE);
                return;
            }
            String serviceCountry = accountInfo.getServiceCountryCode();
            String registerCountry = accountInfo.getRegisterCountry();
            // The service country must be "CN" and must match the registration country; for
            // example, service "CN" with register "HK" fails.
            if (!TextUtils.equals("CN", serviceCountry) || !TextUtils.equals(serviceCountry, registerCountry)) {
                MyCenterLog.error("WM-WorkConditions", "predicate country code error. service:" + serviceCountry + ", register:" + registerCountry);
                ret.accept(Boolean.FALSE);
                return;
            }
            // From here the final answer to ret comes from ProtocolHelper, not from this method.
            new ProtocolHelper(ret).checkProtocol();
        });
    }

    @NonNull
    static Observable<Boolean> predicateConditions() {
        long startTime = System.currentTimeMillis();
        // Each subscription runs the checks again; true becomes onNext and false becomes an error,
        // and either way the elapsed time since the Observable was built is reported.
        return Observable.create(emitter -> {
            checkConditions(ret -> {
                if (!emitter.isDisposed()) {
                    if (ret) {
                        MyCenterLog.info("WM-WorkConditions", "predicate work conditions success.");
                        WorkReporter.reportSuccess("predicateConditions", startTime);
                        emitter.onNext(Boolean.TRUE);
                    } else {
                        WorkReporter.reportFailure("predicateConditions", startTime);
                        emitter.onError(new Throwable("predicate work conditions failed."));
                    }
                }
            });
        });
    }
}
