/*
 * Runs the crowd-test agreement check. Guest users are skipped; everyone else goes through a
 * class-wide lock that installs the protocol registry and then asks ProtocolHelper to show the
 * dialog for the protocol type. Each DeviceListener callback is turned into onAgreed or
 * onDisAgreed on the caller's listener. Whichever callback fires, the DialogManager entry for that
 * type is removed afterwards.
 */
package com.huawei.mycenter.protocol;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import unnamed.AccountService;
import unnamed.ProtocolAgreementListener;
import unnamed.AgreementProtocol;
import unnamed.DeviceListener;
import unnamed.DialogManager;
import unnamed.MyCenterLog;
import unnamed.ProtocolUtil;

/**
 * 协议业务接口
 *
 */
public class ProtocolBusinessHelper {

    /**
     * 协议检查（众测）
     *
     */
    public static void checkCrowdtestProtocol(final FragmentActivity activity, final ProtocolAgreementListener listener) {
        // In guest mode it returns without touching the listener, so the caller gets no callback
        // at all.
        if (AccountService.getInstance().isGuestMode()) {
            return;
        }
        checkProtocolAndNotify(activity, AgreementProtocol.CROWDTEST_PROTOCOL, listener);
    }

    /**
     * Static synchronized, so only one thread at a time installs the registry and requests a
     * dialog. installRegistry runs before the activity null check, so the registry is set up even
     * when no dialog is shown.
     */
    private static synchronized void checkProtocolAndNotify(FragmentActivity activity, final AgreementProtocol pType, final ProtocolAgreementListener listener) {
        ProtocolRegistrar.installRegistry();
        if (activity == null) {
            MyCenterLog.error("ProtocolBusinessHelper", "checkProtocolState,activity is null.");
            return;
        }
        MyCenterLog.info("ProtocolBusinessHelper", "checkProtocolState, ac:" + activity + ", pType:" + pType);

        final WeakReference<FragmentActivity> weakReference = new WeakReference<>(activity);

        // The activity read from the reference is still held by the parameter, so get() here
        // returns it.
        ProtocolHelper.getInstance().showProtocolDialog(weakReference.get(), pType, new DeviceListener() {
            @Override
            public void onStart(AgreementProtocol pType) {
                // onStart counts as disagreed; its pType parameter shadows the outer one.
                MyCenterLog.info("ProtocolBusinessHelper", "onDisAgreed:" + pType.name());
                if (listener != null) {
                    listener.onDisAgreed();
                }
                saveProtocolState(pType);
            }

            @Override
            public void onStop() {
                // onStop carries no type, so cleanup uses the outer pType.
                MyCenterLog.debug("ProtocolBusinessHelper", "notUpdates...");
                if (listener != null) {
                    listener.onAgreed();
                }
                saveProtocolState(pType);
            }

            @Override
            public void onDone(AgreementProtocol pType) {
                MyCenterLog.warn("ProtocolBusinessHelper", "onAgreed:" + pType.name());
                if (listener != null) {
                    listener.onAgreed();
                }
                saveProtocolState(pType);
            }

            @Override
            public void onError(AgreementProtocol pType, String errCode, String msg) {
                MyCenterLog.error("ProtocolBusinessHelper", "onError:" + pType.name() + ", errCode:" + errCode + ", msg:" + msg);
                if (listener != null) {
                    // An error counts as agreed when ProtocolUtil already reports the type as
                    // signed, otherwise as disagreed.
                    if (ProtocolUtil.isSignedProtocol(pType)) {
                        listener.onAgreed();
                    } else {
                        listener.onDisAgreed();
                    }
                }
                saveProtocolState(pType);
            }
        });

    }

    private static void saveProtocolState(AgreementProtocol pType) {
        // Removes the dialog entry for this type, so that later checks of the same type do not
        // find it left over.
        DialogManager.removeDialog(pType);
    }

}
