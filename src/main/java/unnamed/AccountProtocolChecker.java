/*
 * Checks whether the account agreement must be accepted again: checkServiceLastVersion asks
 * AccountService for an agreement update URI while a 15-second RxJava timer runs in parallel.
 * Whichever ends first decides the outcome, since each query callback returns early once the
 * timer's disposable reports disposed, and disposes it itself to cancel the timeout. A returned
 * URI is opened for result in the calling activity; error code 1000 marks the account as agreed
 * and reports onResult(false); any other failure clears the cached protocol state and reports
 * onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.JumpUtil;

import java.util.concurrent.TimeUnit;

/**
 * 华为账号的协议变更检测<br>
 */
public class AccountProtocolChecker implements ProtocolListener {
    private static final String TAG = "AccountProtocolModel";

    /**
     * 清除常驻的协议状态
     */
    private void clearProtocolState() {
        ProtocolCacheManager.getInstance().clearAccountSp();
    }

    @Override
    public void onProtocolTypeChanged(AgreementProtocol agreementType) {
    }

    @Override
    public void checkServiceLastVersion(Context context, AgreementProtocol pType, VersionCheckListener callback) {
        // Only ACCOUNT_PROTOCOL is handled; other types, like a null context below, return without
        // calling the callback at all.
        if (pType != AgreementProtocol.ACCOUNT_PROTOCOL) {
            MyCenterLog.error(TAG, "checkServiceLastVersion, pType(" + pType.name() + ") is not ACCOUNT_PROTOCOL");
            return;
        }
        if (context == null) {
            MyCenterLog.error(TAG, "checkServiceLastVersion, context is null");
            return;
        }

        MyCenterLog.error(TAG, "checkServiceLastVersion, start...");

        // 15秒超时机制
        Disposable disposable = Observable.timer(15L, TimeUnit.SECONDS).subscribe(aLong -> {
            // Timeout branch: the callback gets onError with code "0", and once the timer has
            // completed its disposable reports disposed, so a late onSuccess or onFailure from the
            // query is ignored.
            MyCenterLog.error(TAG, "Hms queryAccountAgreeUpdateUri timeout");
            if (callback != null) {
                callback.onError("0", "Exception:timeout");
            }
        });

        AccountService.queryAccountAgreeUpdateUri(context, new AgreeUpdateCallback() {
            @Override
            public void onSuccess(String uri) {
                if (disposable.isDisposed()) {
                    MyCenterLog.error(TAG, "onSuccess, timeout return");
                    return;
                }
                // Cancels the pending timeout so onError is not delivered after this result.
                disposable.dispose();
                // jumpForResult needs a FragmentActivity; with any other context the URI is
                // dropped and error -100 is reported.
                if (context instanceof FragmentActivity) {
                    if (callback != null) {
                        jumpToHmsActivity(uri, (FragmentActivity) context, callback);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("-100", "Exception:context is not FragmentActivity");
                    }
                    MyCenterLog.warn(TAG, "checkServiceLastVersion, context type is not FragmentActivity");
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                if (disposable.isDisposed()) {
                    MyCenterLog.error(TAG, "onFailed, timeout return. errCode:" + errCode + ", msg:" + errorMsg);
                    return;
                }
                disposable.dispose();
                // Code 1000 ends the check without opening a page: the account is recorded as
                // agreed (only when context is a FragmentActivity) and the listener receives
                // onResult(false).
                if (1000 == errCode) {
                    if (context instanceof FragmentActivity) {
                        ProtocolCacheManager.getInstance().agreeAccount();
                    }
                    if (callback != null) {
                        callback.onResult(false);
                    }
                } else {
                    MyCenterLog.error(TAG, "queryAccountAgreeUpdateUri onFailed");
                    clearProtocolState();
                    if (callback != null) {
                        callback.onError(String.valueOf(errCode), errorMsg);
                    }
                }
            }
        }, 1);
    }

    /**
     * Opens the URI with an ACTION_VIEW intent under request code 300; the only caller has already
     * checked that callback is non-null, which the failure branch relies on.
     */
    private void jumpToHmsActivity(String uri, FragmentActivity fragmentActivity, VersionCheckListener callback) {
        MyCenterLog.info("AccountProtocolModel", "Hms jumpActivity start ");
        MyCenterLog.d("ProtocolHomeInit jumpActivity", "Hms jumpActivity start");
        Uri CONTENT_URI = Uri.parse(uri);
        Intent intent = new Intent("android.intent.action.VIEW", CONTENT_URI);
        if (fragmentActivity != null) {
            if (JumpUtil.jumpForResult(fragmentActivity, intent, 300)) {
                MyCenterLog.info("AccountProtocolModel", "Hms jumpActivity success");
            } else {
                MyCenterLog.error("AccountProtocolModel", "Hms jumpActivity failed");
                clearProtocolState();
                callback.onError("0", "Exception:Hms jumpActivity failed");
            }
        }
    }
}
