/*
 * Asks the protocol service whether the China agreement is accepted, and reports the answer
 * through the consumer given at construction. A missing service gives false at once. A
 * disagreement is retried once after a three-second sleep. retryPending belongs to the instance,
 * so one helper gets a single retry over its whole lifetime.
 */
package com.huawei.mycenter.crowdtest.module.work;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

import unnamed.ProtocolAgreementListener;
import unnamed.AgreementProtocol;
import unnamed.ComponentManager;
import unnamed.MyCenterLog;
import unnamed.ProtocolService;

/**
 * Check agreement on the private policy.
 */
class ProtocolHelper {
    private final ProtocolService protocolService;
    private final Consumer<Boolean> resultCallback;
    private volatile boolean retryPending = true; // do retry once.

    ProtocolHelper(@NonNull Consumer<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
        this.protocolService = ComponentManager.getProtocolService();
    }

    void checkProtocol() {
        if (protocolService == null) {
            MyCenterLog.error("WM-ProtocolHelper", "checkProtocol service error.");
            // A missing service is reported the same way as a refusal.
            resultCallback.accept(false);
            return;
        }

        MyCenterLog.info("WM-ProtocolHelper", "checkProtocol has retryFlag:" + retryPending);
        protocolService.checkProtocolState(AgreementProtocol.CHINA_PROTOCOL, new ProtocolAgreementListener() {
            @Override
            public void onAgreed() {
                MyCenterLog.info("WM-ProtocolHelper", "checkProtocol state onAgreed.");
                resultCallback.accept(true);
            }

            @Override
            public void onDisAgreed() {
                // The flag is cleared before the recursive call, so a second disagreement reaches
                // the else branch and ends in false.
                if (retryPending) { // retry only once.
                    MyCenterLog.info("WM-ProtocolHelper", "checkProtocol retry.");
                    retryPending = false;
                    // The sleep blocks whichever thread the service calls this listener on, for
                    // three seconds, before the second check.
                    SystemClock.sleep(3000L);
                    checkProtocol();
                } else {
                    MyCenterLog.error("WM-ProtocolHelper", "checkProtocol state disAgree.");
                    resultCallback.accept(false);
                }
            }
        });
    }
}
