/*
 * Queries and signs third-party agreements on the server and keeps the sign records in
 * ProtocolCacheManager. checkThirdProtocol turns each protocol bean into an agreement key made of
 * service country, branch id and agreement type, and queryAgreementStatus turns the reply into
 * records that it caches and passes to the listener. signThirdProtocol first marks the records
 * agreed in the cache and then hands the sign requests to the inherited signAgreements. Records
 * from the sign callbacks use action "2" and records from queries use action "1", and a record
 * matches a request or a cached entry by its branch id and agreement type together.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;
import com.huawei.mycenter.protocol.bean.SignAgreementInfo;
import com.huawei.mycenter.protocol.bean.request.QueryAgreementRequest;
import com.huawei.mycenter.protocol.bean.response.QueryAgreementResponse;
import com.huawei.mycenter.protocol.export.protocol.bean.RemoteSignInfo;
import com.huawei.mycenter.protocol.export.protocol.bean.js.JsProtocolBean;
import com.huawei.mycenter.protocol.export.protocol.bean.js.ThirdSignRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * check third party protocol agreement
 *
 */
public class ThirdProtocolModel extends BaseProtocolModel {
    /**
     * save agree info to cache
     *
     * @param list agree list info
     */
    private void agreeThirdProtocols(List<ThirdSignRecord> list) {
        if (list == null || list.isEmpty()) {
            MyCenterLog.infoImportant("ThirdProtocolModel", "agreeJsProtocol, list is empty");
            return;
        }

        for (ThirdSignRecord jsSignRecord : list) {
            // A record without remote sign info is left unchanged but still takes part in the
            // cache merge below.
            if (jsSignRecord.getRemoteSignInfo() == null) {
                continue;
            }
            jsSignRecord.getRemoteSignInfo().setAgree(true);
            // Agreeing means that the accepted version becomes the latest version the server
            // reported.
            jsSignRecord.getRemoteSignInfo().setVersion(jsSignRecord.getRemoteSignInfo().getLatestVersion());
        }

        List<ThirdSignRecord> cacheList = ProtocolCacheManager.getInstance().getThirdSignRecords();
        // With nothing cached, the whole input list is stored, including records that could not be
        // marked.
        if (cacheList.isEmpty()) {
            ProtocolCacheManager.getInstance().agreeJsProtocol(list);
            return;
        }

        // update signRecord
        for (ThirdSignRecord jsSignRecord : list) {
            // Example: the cache holds (branch 5, type 1) and (5, 2); an incoming (5, 2) replaces
            // the second entry, while an incoming (7, 1) finds no match and is not written, since
            // only the cached list is saved.
            for (int i = 0; i < cacheList.size(); i++) {
                if (jsSignRecord.getBranchId() == cacheList.get(i).getBranchId()
                        && jsSignRecord.getAgrType() == cacheList.get(i).getAgrType()) {
                    cacheList.set(i, jsSignRecord);
                    break;
                }
            }
        }

        // save to cache
        ProtocolCacheManager.getInstance().agreeJsProtocol(cacheList);
    }

    /**
     * A failure record carries the given error code and message, while a success record uses code
     * 0 and the message "success".
     */
    private ThirdSignRecord onActionFailed(String action, int branchId, int agrType, int errorCode,
            String errorMsg) {
        MyCenterLog.infoImportant("ThirdProtocolModel",
                "action failed, type : " + action + ", errorCode : " + errorCode + ", errorMsg : " + errorMsg);
        return buildSignRecord(action, branchId, agrType, errorCode, errorMsg);
    }

    private ThirdSignRecord onActionSuccess(RemoteSignInfo remoteSignInfo, String action, int branchId, int agrType) {
        MyCenterLog.info("ThirdProtocolModel", "action success, type : " + action);
        ThirdSignRecord signRecord = buildSignRecord(action, branchId, agrType, 0, "success");
        signRecord.setRemoteSignInfo(remoteSignInfo);
        return signRecord;
    }

    /**
     * Sets only the action, the key and the result; the caller fills in remote sign info and the
     * cache fields.
     */
    private ThirdSignRecord buildSignRecord(String action, int branchId, int agrType, int errorCode, String errorMsg) {
        ThirdSignRecord jsSignRecord = new ThirdSignRecord();
        jsSignRecord.setActionType(action);
        jsSignRecord.setBranchId(branchId);
        jsSignRecord.setAgrType(agrType);
        jsSignRecord.setResultCode(errorCode);
        jsSignRecord.setResultMsg(errorMsg);
        return jsSignRecord;
    }

    /**
     * Query agreement status.
     *
     * @param list list
     * @param callback callback
     */
    private void queryAgreementStatus(ArrayList<BaseAgreementInfo> list, ThirdSignRecordsListener callback) {
        QueryAgreementRequest request = new QueryAgreementRequest();
        request.setAgrInfo(list);

        // The request runs on the Schedulers.io() scheduler, and its results arrive on the main scheduler,
        // where the listener is called.
        getProtocolClient()
                .queryUserAgreement(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryAgreementResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MyCenterLog.info("ThirdProtocolModel", "onSubscribe");
                    }

                    @Override
                    public void onNext(QueryAgreementResponse respBean) {
                        MyCenterLog.info("ThirdProtocolModel",
                                "checkThirdProtocol, onNext agreement result code:" + respBean.getErrorCode());
                        List<ThirdSignRecord> results = new ArrayList<>(2);
                        // Code 0 is success; any other code gives one failure record for each
                        // requested agreement, with the server's code and status message.
                        if (respBean.getErrorCode() == 0) {
                            // An empty sign list is read as nothing signed, so each requested
                            // agreement gets a record that needs signing, is not agreed and has
                            // latest version 0.
                            if (respBean.getSignInfo() == null || respBean.getSignInfo().isEmpty()) {
                                MyCenterLog.info("ThirdProtocolModel", "protocol sign info is null.");
                                for (BaseAgreementInfo info : list) {
                                    RemoteSignInfo signInfo = new RemoteSignInfo();
                                    signInfo.setNeedSign(true);
                                    signInfo.setLatestVersion(0L);
                                    signInfo.setAgree(false);
                                    signInfo.setBranchId(info.getBranchId());
                                    signInfo.setAgrType(info.getAgrType());
                                    results.add(
                                            onActionSuccess(signInfo, "1", signInfo.getBranchId(),
                                                    signInfo.getAgrType()));
                                }
                            } else {
                                // A returned entry is kept only if it matches a requested key, and
                                // at most once, so server entries for keys that were not requested
                                // are skipped and requested keys absent from the reply get no
                                // record.
                                for (RemoteSignInfo info : respBean.getSignInfo()) {
                                    for (BaseAgreementInfo agreementInfo : list) {
                                        if (info.getBranchId() == agreementInfo.getBranchId() &&
                                                info.getAgrType() == agreementInfo.getAgrType()) {
                                            results.add(
                                                    onActionSuccess(info, "1",
                                                            info.getBranchId(), info.getAgrType()));
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            for (BaseAgreementInfo info : list) {
                                results.add(
                                        onActionFailed("1", info.getBranchId(), info.getAgrType(),
                                                respBean.getErrorCode(), respBean.getStatusMsg())
                                );
                            }
                        }

                        // Results of every server reply, failures included, are written to the
                        // cache before the listener sees them.
                        ProtocolCacheManager.getInstance().agreeJsProtocol(results);
                        if (callback != null) {
                            callback.onRecordsLoaded(results);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyCenterLog.warn("ThirdProtocolModel", "queryLicense, onError:" + e.getMessage());
                        // A transport error gives each requested agreement a failure record with
                        // code -1 and the exception message, and these records are not cached.
                        List<ThirdSignRecord> results = new ArrayList<>(1);
                        for (BaseAgreementInfo info : list) {
                            results.add(
                                    onActionFailed("1", info.getBranchId(), info.getAgrType(), -1,
                                            e.getMessage())
                            );
                        }
                        if (callback != null) {
                            callback.onRecordsLoaded(results);
                        }
                    }

                    @Override
                    public void onComplete() {
                        MyCenterLog.logDebug("ThirdProtocolModel", "queryLicense, onComplete:", false);
                    }
                });
    }

    @Override
    protected <T> void onSignError(ArrayList<SignAgreementInfo> list, int errorCode, String errorMsg, T callback) {
        // For any other callback type, no listener is notified.
        if (!(callback instanceof ThirdSignRecordsListener)) {
            MyCenterLog.warn("ThirdProtocolModel", "onUploadFailed, callback type is not IProtocol.JsProtocolCallback");
            return;
        }

        ThirdSignRecordsListener realCallback = (ThirdSignRecordsListener) callback;
        List<ThirdSignRecord> records = new ArrayList<>(1);
        for (SignAgreementInfo info : list) {
            ThirdSignRecord record =
                    onActionFailed("2", info.getBranchId(), info.getAgrType(), errorCode,
                            errorMsg);
            // Failure records get the current time and the cache flag, and nothing is written to
            // ProtocolCacheManager on this path.
            record.setCacheTime(System.currentTimeMillis());
            record.setCache(true);
            records.add(record);
        }
        realCallback.onRecordsLoaded(records);
    }

    @Override
    protected <T> void onSignSuccess(ArrayList<SignAgreementInfo> list, T callback) {
        if (!(callback instanceof ThirdSignRecordsListener)) {
            MyCenterLog.warn("ThirdProtocolModel", "onUploadSuccess, callback type is not IProtocol.JsProtocolCallback");
            return;
        }

        ThirdSignRecordsListener realCallback = (ThirdSignRecordsListener) callback;
        List<ThirdSignRecord> records = new ArrayList<>(1);
        for (SignAgreementInfo info : list) {
            // Success records carry no remote sign info and are not flagged as cache entries.
            ThirdSignRecord record =
                    onActionSuccess(null, "2", info.getBranchId(), info.getAgrType());
            record.setCacheTime(System.currentTimeMillis());
            record.setCache(false);
            records.add(record);
        }
        realCallback.onRecordsLoaded(records);

        // The listener is called first and the records are cached after it, so a listener that
        // reads the cache will not see them yet.
        ProtocolCacheManager.getInstance().agreeJsProtocol(records);
    }

    /**
     * Check the version of the third party protocol
     *
     * @param list     Protocol signature information to be queried
     * @param callBack Callback method
     */
    public void checkThirdProtocol(List<JsProtocolBean> list, ThirdSignRecordsListener callBack) {
        // Example: two beans give two keys, both with the current service country code, and both
        // go out in one request.
        ArrayList<BaseAgreementInfo> agrInfo = new ArrayList<>(2);
        for (JsProtocolBean bean : list) {
            BaseAgreementInfo agreementInfo = new BaseAgreementInfo();
            agreementInfo.setCountry(AccountService.getInstance().getServiceCountryCode());
            agreementInfo.setAgrType(bean.getAgrType());
            agreementInfo.setBranchId(bean.getBranchId());
            agrInfo.add(agreementInfo);

            MyCenterLog.info(
                    "ThirdProtocolModel", "checkThirdProtocol(branchId:" + bean.getBranchId() + ", agrType:" +
                            bean.getAgrType() + ")");
        }
        queryAgreementStatus(agrInfo, callBack);
    }

    /**
     * Sign third party protocol
     *
     * @param list     Protocol signature information to be signed
     * @param callback Callback method
     */
    public void signThirdProtocol(List<JsProtocolBean> list, ThirdSignRecordsListener callback) {
        // The local cache is marked agreed before any sign request is built or sent.
        agreeThirdProtocols(ProtocolUtil.getThirdSignRecords(list));

        ArrayList<SignAgreementInfo> realList = new ArrayList<>(1);
        for (JsProtocolBean bean : list) {
            realList.add(buildSignInfo(bean.getBranchId(), bean.getAgrType()));

            MyCenterLog.info("ThirdProtocolModel", "signToServer(branchId:" + bean.getBranchId() + ", agrType:" +
                    bean.getAgrType() + ")");
        }
        // The same listener is passed on, and the sign overrides in this class notify it only if
        // it is a ThirdSignRecordsListener.
        super.signAgreements(realList, callback);
    }
}
