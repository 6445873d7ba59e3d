/*
 * Decides whether a protocol must be signed, drives the signing UI and reports the outcome to a
 * DeviceListener. checkLastVersionAndUpdate and signLocally read the cached SignRecord, pick a
 * SignType with resolveSignType and pass it to showSignView. That method either starts the sign
 * activity or opens a dialog, depending on protocolScope in the arguments Bundle. The activity's
 * answer arrives as an RxBus event held in resultSubscription, the dialog's through a listener,
 * and both end in handleAgreed or handleDisagreed. The account protocol goes through
 * checkAccountProtocol instead.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.protocol.bean.event.ProtocolSignResultEvent;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.AccountSignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;
import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;
import com.huawei.mycenter.protocol.ProtocolHelper;
import com.huawei.mycenter.protocol.bean.ProtocolPageInfo;

import java.io.Serializable;
import java.util.List;

import unnamed.SignProtocolDialog.SignType;

/**
 * Description:  ProtocolPresenter
 */
public class ProtocolPresenter {

    private static final String TAG = "ProtocolPresenter";

    private final Context context;

    /**
     * Page data handed to each dialog that showSignDialog builds.
     */
    private ProtocolPageInfo pageInfo;

    /**
     * Filled lazily by getProtocolManager; read it only through that method.
     */
    private SignManager protocolManager;

    /**
     * Must carry a ProtocolHelper.FlowType under protocolScope for showSignView to act.
     * jumpToSignActivity may also write PROTOCOL-TYPE into this same Bundle.
     */
    private Bundle arguments;

    /**
     * Receives onStop when there is no update, onError, onDone after agreement and onStart after
     * refusal. While it is null, every outcome is dropped.
     */
    private DeviceListener callback;

    /**
     * Last dialog shown; it is also registered with DialogManager under its protocol type.
     */
    private ProtocolUpdateDialogController signDialog;

    /**
     * Holds the RxBus subscription made in jumpToSignActivity until the first sign result event
     * or the next jump clears it.
     */
    private Disposable resultSubscription;

    private ProtocolPresenter(Context context) {
        this.context = context;
    }

    public static ProtocolPresenter create(Context context, Bundle bundle) {
        ProtocolPresenter presenter = new ProtocolPresenter(context);
        presenter.setArguments(bundle);
        return presenter;
    }

    public static ProtocolPresenter create(Bundle bundle) {
        // Without a Context, showSignDialog reports error -1 and jumpToSignActivity only logs and
        // returns, so any path that reaches the UI ends there.
        ProtocolPresenter protocolPresenter = new ProtocolPresenter(null);
        protocolPresenter.setArguments(bundle);
        return protocolPresenter;
    }

    private void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void setCallback(DeviceListener callback) {
        this.callback = callback;
    }

    void notifyNoUpdate() {
        if (callback != null) {
            callback.onStop();
        }
    }

    void notifyError(AgreementProtocol pType, String errCode, String errMsg) {
        if (callback != null) {
            callback.onError(pType, errCode, errMsg);
        }
    }

    void handleAgreed(AgreementProtocol pType) {
        // Agreement to the network protocol is only reported to the callback. Every other type is
        // first recorded in the local cache and then reported to the server.
        if (pType != AgreementProtocol.NETWORK_PROTOCOL) {
            //缓存执行签署
            ProtocolCacheManager.getInstance().agreeProtocol(pType);
            //服务端签署记录上报
            getProtocolManager().signToServer(pType);
        }
        if (callback != null) {
            callback.onDone(pType);
        }
    }

    /**
     * A refusal is reported through onStart; nothing is written to the cache or the server.
     */
    void handleDisagreed(AgreementProtocol pType) {
        if (callback != null) {
            callback.onStart(pType);
        }
    }

    /**
     * A valid cached record past the check interval triggers a server check through
     * CheckVersionCallback. A fresh one is judged locally, and a missing or invalid record goes
     * straight to first signing.
     */
    public void checkLastVersionAndUpdate(AgreementProtocol pType) {
        if (pType == null) {
            MyCenterLog.warn(TAG, "onEventCheckLastVerAndUpdate, pType is null");
            return;
        }
        MyCenterLog.info(TAG, "onEventCheckLastVerAndUpdate, pType:" + pType.name());
        if (pType == AgreementProtocol.ACCOUNT_PROTOCOL) {
            checkAccountProtocol();
            return;
        }
        SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(pType);
        if (isSignValid(signRecord, pType)) {
            if (ProtocolUtil.isOverCheckTime(signRecord.getRemoteQueryTime())) {
                //请求服务端
                requestProtocol(pType, new CheckVersionCallback(this, pType));
            } else {
                // A non-null type means one of the documents has an update to agree to; null means
                // nothing changed.
                SignType signType = resolveSignType(signRecord);
                if (signType != null) {
                    MyCenterLog.info(TAG, "onEventCheckLastVerAndUpdate, check upload protocol:" + signType.name());
                    showSignView(pType, signType);
                } else {
                    MyCenterLog.info(TAG, "onEventCheckLastVerAndUpdate, no update");
                    notifyNoUpdate();
                    // Even with no update, an item still flagged for upload is sent to the server.
                    if (isUploadPending(signRecord)) {
                        MyCenterLog.info(TAG, "onEventCheckLastVerAndUpdate, local cache is not reported, signToServer");
                        //check success, upload sign info
                        SignManager signManager = getProtocolManager();
                        signManager.signToServer(pType);
                    }
                }
            }
        } else {
            MyCenterLog.info(TAG, "onEventCheckLastVerAndUpdate, no cache and first sign");
            showSignView(pType, SignType.FIRST_SIGNING);
        }
    }

    /**
     * Unlike checkLastVersionAndUpdate, this decides from the cache alone, except for the account
     * protocol.
     */
    public void signLocally(AgreementProtocol pType) {
        if (pType == null) {
            MyCenterLog.warn(TAG, "onEventLocalSign, pType is null");
            return;
        }
        MyCenterLog.info(TAG, "onEventLocalSign, pType:" + pType.name());
        if (pType == AgreementProtocol.ACCOUNT_PROTOCOL) {
            checkAccountProtocol();
            return;
        }
        SignType signType;
        SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(pType);
        if (!isSignValid(signRecord, pType)) {
            signType = SignType.FIRST_SIGNING;
            // The dialog can be skipped only for the China protocol, and only while a callback is
            // set.
            if (pType == AgreementProtocol.CHINA_PROTOCOL && callback != null) {
                //儿童账号或儿童模式使用不同的签署记录编号
                boolean isMinor = AccountService.getInstance().isChildAccountOrKidMode(false);
                boolean isSignCP = ProtocolCacheManager
                        .getInstance().isSignedFor(isMinor
                                ? 12 : 11);
                boolean isSignTA = ProtocolCacheManager
                        .getInstance().isSignedFor(isMinor
                                ? 32 : 31);
                // Example: for a minor, record 12 signed and record 32 unsigned means the protocol
                // is agreed locally, state 22 is stored and onDone is called with no dialog. For
                // other users the codes are 11, 31 and 21.
                if (isSignCP && !isSignTA) {
                    //本地记为已同意并补充签署记录，无需弹框
                    ProtocolCacheManager.getInstance().agreeProtocol(AgreementProtocol.CHINA_PROTOCOL);
                    ProtocolCacheManager.getInstance().setSignState(isMinor
                            ? 22 : 21);
                    callback.onDone(AgreementProtocol.CHINA_PROTOCOL);
                    return;
                }
            }
        } else {
            // A valid record with no pending update ends in onStop and shows no UI.
            signType = resolveSignType(signRecord);
            if (signType == null) {
                //没有更新
                notifyNoUpdate();
                return;
            }
        }
        showSignView(pType, signType);
    }

    /**
     * Handles the sign activity's result event. It holds a strong reference to the presenter until
     * the subscription is dropped.
     */
    private static class ProtocolSignResultConsumer implements Consumer<ProtocolSignResultEvent> {

        private final ProtocolPresenter presenter;

        private ProtocolSignResultConsumer(ProtocolPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(ProtocolSignResultEvent event) {
            AgreementProtocol pType = event.getpType();
            MyCenterLog.info(TAG, "ProtocolSignResultEvent_accept, type:" + pType.name() + ", isAgree:" + event.isAgree());
            if (presenter == null) {
                MyCenterLog.error(TAG, "ProtocolSignResultEvent_accept, ProtocolPresenter is null");
                return;
            }
            AgreementReporter.reportUserAction("ProtocolSignResultConsumer", "accept", "isAgree:" + event.isAgree());
            if (event.isAgree()) {
                presenter.handleAgreed(pType);
            } else {
                presenter.handleDisagreed(pType);
            }
            MyCenterLog.error(TAG, "ProtocolSignResultEvent_accept, unRegister protocolSignResultDisposable");
            // Unsubscribing after the first event means later events are ignored until
            // jumpToSignActivity subscribes again.
            RxBus.getInstance().unregister(presenter.resultSubscription);
            presenter.resultSubscription = null;
        }
    }

    /**
     * A null list returns without calling the listener. Cached records are used only when there is
     * at least one, none is past the check time and a listener exists; otherwise the server is
     * queried with the same listener.
     */
    public void checkThirdPartySigns(List<JsProtocolBean> protocols, ThirdSignRecordsListener listener) {
        if (protocols == null) {
            return;
        }
        //本地查询
        List<ThirdSignRecord> signRecords = ProtocolUtil.getThirdSignRecords(protocols);
        if (!signRecords.isEmpty()) {
            boolean isTimeout = false;
            // Once a record is found timed out, the flag stays true; the loop does not stop but
            // skips further checks.
            for (ThirdSignRecord record : signRecords) {
                if (!isTimeout) {
                    isTimeout = ProtocolUtil.isOverCheckTime(record.getCacheTime());
                }
            }
            if (!isTimeout && listener != null) {
                listener.onRecordsLoaded(signRecords);
                return;
            }
        }
        //请求服务端
        getProtocolManager().queryThirdPartySigns(protocols, listener);
    }

    /**
     * Always goes to the server without consulting the cache.
     */
    public void signThirdParty(List<JsProtocolBean> protocols, ThirdSignRecordsListener listener) {
        getProtocolManager().signThirdParty(protocols, listener);
    }

    /**
     * START_FLOW with FIRST_SIGNING starts the sign activity. START_FLOW with any other type, and
     * BUSINESS, open a dialog. Any other scope is logged and no callback is made.
     */
    void showSignView(AgreementProtocol pType, SignType signType) {
        if (arguments != null && signType != null) {
            Serializable serializableScope = arguments.getSerializable("protocolScope");
            // A missing or wrongly typed scope is reported as the error code string "-100".
            if (!(serializableScope instanceof ProtocolHelper.FlowType)) {
                notifyError(pType, -100 + "", "serializableScope is not type ProtocolHelper.ProtocolScope");
                return;
            }
            ProtocolHelper.FlowType protocolScope = (ProtocolHelper.FlowType) serializableScope;
            if (protocolScope == ProtocolHelper.FlowType.START_FLOW) {
                if (signType == SignType.FIRST_SIGNING) {
                    jumpToSignActivity(pType, arguments);
                    return;
                }
            } else if (protocolScope != ProtocolHelper.FlowType.BUSINESS) {
                MyCenterLog.warn(TAG, "showSignView, scope error.");
                return;
            }
            showSignDialog(pType, pageInfo, signType);
        } else {
            notifyError(pType, -100 + "", "arguments is null or signType is null");
            MyCenterLog.warn(TAG, "showSignView, arguments is null or signType is null");
        }
    }

    private void subscribeSignResult() {
        // Dropping the previous subscription first keeps at most one consumer per presenter, so a
        // second jump does not deliver a result twice.
        if (resultSubscription != null) {
            RxBus.getInstance().unregister(resultSubscription);
        }
        resultSubscription
                = RxBus.getInstance().register(ProtocolSignResultEvent.class, new ProtocolSignResultConsumer(this));
    }

    private void requestProtocol(AgreementProtocol pType, VersionCheckListener callback) {
        getProtocolManager().checkProtocol(context, pType, callback);
    }

    /**
     * Synchronized on this presenter, like jumpToSignActivity.
     */
    private synchronized void showSignDialog(AgreementProtocol pType, ProtocolPageInfo pageInfo, SignType signType) {
        if (!(context instanceof FragmentActivity)) {
            MyCenterLog.error(TAG, "showDialog, context is not FragmentActivity.");
            notifyError(pType, -1 + "", "context is not FragmentActivity");
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        //判断是否展示过pType对应的弹框，若展示过直接return, pType+activity setTag唯一标识
        String tag = pType + activity.toString();
        // The tag joins pType's string form with the activity's toString, so each protocol's
        // dialog shows once per activity instance. A repeat call returns silently without any
        // callback.
        if (ProtocolUpdateDialogController.isTagShown(tag)) {
            MyCenterLog.info(TAG, activity.getClass()
                    .getSimpleName() + " exists dialog of protocol type.");
            return;
        }
        MyCenterLog.info(TAG, "showDialog, pType:" + pType.name() + ", signType:" + signType.name());
        // The dialog's answers feed the same handleAgreed and handleDisagreed that the activity's
        // result event uses.
        signDialog = ProtocolUpdateDialogController.create(pType, signType, pageInfo, new ProtocolAgreementListener() {
            @Override
            public void onAgreed() {
                handleAgreed(pType);
            }

            @Override
            public void onDisAgreed() {
                handleDisagreed(pType);
            }
        });
        signDialog.showProtocolDialog(activity, tag);
        DialogManager.addDialog(pType, signDialog);
    }

    /**
     * Shows no UI: a fresh agreed cache ends in onStop, and otherwise the server decides.
     */
    private void checkAccountProtocol() {
        AccountSignRecord accountSignRecord = ProtocolCacheManager.getInstance().getAccountSignRecord();
        // Skipped only when a record exists, is agreed and its query time is still within the
        // check interval.
        if (accountSignRecord != null
                && accountSignRecord.isAccountProtocolAgree()
                && !ProtocolUtil.isOverCheckTime(accountSignRecord.getAccountQueryTime())) {
            MyCenterLog.info(TAG, "checkAccountProtocol, not update");
            notifyNoUpdate();
            return;
        }
        MyCenterLog.info(TAG, "checkAccountProtocol, accountSignRecord cache:"
                        + (accountSignRecord != null && accountSignRecord.isAccountProtocolAgree()));
        requestProtocol(AgreementProtocol.ACCOUNT_PROTOCOL, new VersionCheckListener() {
            @Override
            public void onResult(boolean isProtocolUpdate) {
                AgreementReporter.reportUserAction(TAG, "checkAccountProtocol", "isProtocolUpdate:" + isProtocolUpdate);
                MyCenterLog.info(TAG, "checkAccountProtocol, isProtocolUpdate:" + isProtocolUpdate);
                // An update result is treated as agreement: handleAgreed caches it, reports it to
                // the server and calls onDone.
                if (isProtocolUpdate) {
                    handleAgreed(AgreementProtocol.ACCOUNT_PROTOCOL);
                } else {
                    notifyNoUpdate();
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                MyCenterLog.warn(TAG, "checkAccountProtocol onError, errCode:" + errCode + ", msg:" + errMsg);
                AgreementReporter.reportUserAction(TAG,
                        "checkAccountProtocol onError", "errCode:" + errCode + ", msg:" + errMsg);
                notifyError(AgreementProtocol.ACCOUNT_PROTOCOL, errCode, errMsg);
            }
        });
    }

    /**
     * Maps a record's two items to a SignType; null means neither document needs re-agreement.
     */
    SignType resolveSignType(SignRecord record) {
        if (record == null) return SignType.FIRST_SIGNING;

        boolean isNeedUpdateUserAgreement = record.getUserAgreement() != null
                && record.getUserAgreement().isUpAgree();
        boolean isNeedUpdatePrivacy = record.getPrivacyStatement() != null
                && record.getPrivacyStatement().isUpAgree();

        // Example: user agreement with isUpAgree true and isAgree false, plus privacy with
        // isUpAgree true and isAgree true, gives CHANGE_USER_PRIVACY. If both isAgree values are
        // false, the result is FIRST_SIGNING.
        if (isNeedUpdateUserAgreement && isNeedUpdatePrivacy) {
            //如果当前缓存是首次更新（无同意成功）
            if (!record.getUserAgreement().isAgree() && !record.getPrivacyStatement().isAgree()) {
                return SignType.FIRST_SIGNING;
            } else {
                return SignType.CHANGE_USER_PRIVACY;
            }
        } else if (isNeedUpdateUserAgreement) {
            return SignType.CHANGE_USER;
        } else if (isNeedUpdatePrivacy) {
            return SignType.CHANGE_PRIVACY;
        } else {
            return null;
        }
    }

    /**
     * Synchronized so that concurrent callers cache a single SignManager reference.
     */
    private synchronized SignManager getProtocolManager() {
        if (protocolManager == null) {
            protocolManager = SignManager.getInstance();
        }
        return protocolManager;
    }

    /**
     * True when either item is flagged for upload. A null record or null items count as nothing to
     * upload.
     */
    private boolean isUploadPending(SignRecord signRecord) {
        if (signRecord == null) {
            return false;
        }
        SignRecordItem userAgreement = signRecord.getUserAgreement();
        boolean isUpload = userAgreement != null && userAgreement.isNeedUpload();
        if (!isUpload) {
            SignRecordItem privacyStatement = signRecord.getPrivacyStatement();
            isUpload = privacyStatement != null && privacyStatement.isNeedUpload();
        }
        return isUpload;
    }

    public synchronized void jumpToSignActivity(AgreementProtocol pType, Bundle bundle) {
        if (!(context instanceof FragmentActivity)) {
            MyCenterLog.error(TAG, "jump2Activity, activity is null.");
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // Subscribing before starting the activity means a result the activity posts finds a
        // consumer already registered.
        subscribeSignResult();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // A null pType leaves PROTOCOL-TYPE unset. The given Bundle, which from showSignView is
        // the presenter's arguments, is changed in place.
        if (pType != null) {
            bundle.putInt("PROTOCOL-TYPE", pType.getCode());
        }
        // The answer comes back through the RxBus event, not through this call.
        InternalJump.startUriRouter(activity, "/SignProtocolActivity", bundle, -1);
    }

    /**
     * The validity rule lives in ProtocolUtil.isSignedByRecord, which is passed null records as
     * well.
     */
    private boolean isSignValid(SignRecord signRecord, AgreementProtocol pType) {
        return ProtocolUtil.isSignedByRecord(pType, signRecord);
    }
}
