/*
 * Keeps the cached consent record for an AgreementProtocol in line with the server's agreement
 * versions, and uploads the user's consent. checkServiceLastVersion builds the query from the
 * protocol's type IDs and sends it on an IO thread. On the main thread, updateLocalRecord merges
 * the answer into the SignRecord held by ProtocolCacheManager, saves it when something changed and
 * may call signToServer. signToServer sends the agreed items from that record through the base
 * class's signAgreements. The result returns in onSignSuccess or onSignError, which clear upload
 * flags or re-run the version check for items agreed without a known version.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.protocol.bean.BaseAgreementInfo;
import com.huawei.mycenter.protocol.bean.SignAgreementInfo;
import com.huawei.mycenter.protocol.bean.VersionInfo;
import com.huawei.mycenter.protocol.bean.client.ProtocolClient;
import com.huawei.mycenter.protocol.bean.request.QueryVersionRequestEntity;
import com.huawei.mycenter.protocol.bean.response.QueryVersionResponse;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.protocol.export.protocol.bean.cache.SignRecordItem;
import com.huawei.mycenter.util.LanguageUtil;

import java.util.ArrayList;

public class ProtocolModel extends BaseProtocolModel implements ProtocolListener {
    private static final String PROTOCOL_MODEL_TAG = "MCenterProtocolModel";

    /**
     * Created on first use by getProtocolClient and then reused for every query.
     */
    private ProtocolClient protocolClient;

    /**
     * 组装查询协议版本请求
     *
     * @param protocolType 协议类型
     * @return 查询协议请求列表
     */
    @NonNull
    private ArrayList<BaseAgreementInfo> buildQueryAgreements(AgreementProtocol protocolType) {
        // 需要查询的用户协议和隐私声明
        ArrayList<BaseAgreementInfo> listRequest = new ArrayList<>(2);
        // 用户协议
        if (protocolType.hasUserTypeId()) {
            // Entries are added in this order: user agreement, privacy statement, change details,
            // each only when the protocol defines that type ID. Every entry carries the service
            // country read from AccountService at call time, and the list may come back empty.
            BaseAgreementInfo agreementUserInfo = new BaseAgreementInfo();
            // 获取服务国
            agreementUserInfo.setCountry(AccountService.getInstance().getServiceCountryCode());
            // 用户协议类型
            agreementUserInfo.setAgrType(protocolType.getUserTypeId());
            // 用户协议文本ID
            agreementUserInfo.setBranchId(protocolType.getUserTextId());
            listRequest.add(agreementUserInfo);
        }
        // 隐私声明
        if (protocolType.hasPrivacyTypeId()) {
            BaseAgreementInfo agreementPrivacyInfo = new BaseAgreementInfo();
            agreementPrivacyInfo.setCountry(AccountService.getInstance().getServiceCountryCode());
            agreementPrivacyInfo.setAgrType(protocolType.getPrivacyTypeId());
            agreementPrivacyInfo.setBranchId(protocolType.getPrivacyTextId());
            listRequest.add(agreementPrivacyInfo);
        }
        // 变更详情
        if (protocolType.hasThirdTypeId()) {
            BaseAgreementInfo agreementChangeDetailsInfo = new BaseAgreementInfo();
            agreementChangeDetailsInfo.setCountry(AccountService.getInstance().getServiceCountryCode());
            // The change-details entry takes its agreement type from getThirdTextId, the same
            // value that updateLocalRecord matches responses against.
            agreementChangeDetailsInfo.setAgrType(protocolType.getThirdTextId());
            agreementChangeDetailsInfo.setBranchId(protocolType.getThirdTypeId());
            listRequest.add(agreementChangeDetailsInfo);
        }
        MyCenterLog.info(PROTOCOL_MODEL_TAG, "getQueryAgreementInfo, count = " + listRequest.size());
        return listRequest;
    }

    /**
     * 组装同意协议请求
     *
     * @param protocolType 协议类型
     * @return 同意协议请求列表
     */
    private ArrayList<SignAgreementInfo> buildSignAgreements(AgreementProtocol protocolType) {
        // Returns null when nothing is cached for this protocol; signToServer then stops without
        // sending.
        SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(protocolType);
        if (signRecord == null) {
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "getRequestSignatureInfo, no protocol cache. please save protocol cache when query service protocol last version.");
            return null;
        }

        // 需要同意的用户协议和隐私声明
        ArrayList<SignAgreementInfo> listSignatureInfo = new ArrayList<>(2);
        // The user agreement is added before the privacy statement, and only items the user agreed
        // to go in. With neither agreed, an empty list is returned and still passed on by
        // signToServer.
        addSignAgreement(signRecord.getUserAgreement(), listSignatureInfo);
        addSignAgreement(signRecord.getPrivacyStatement(), listSignatureInfo);
        return listSignatureInfo;
    }

    /**
     * 添加签署协议请求
     *
     * @param signRecordItem    记录项
     * @param listSignatureInfo 请求列表
     */
    private void addSignAgreement(SignRecordItem signRecordItem, ArrayList<SignAgreementInfo> listSignatureInfo) {
        // A missing or not-agreed item is skipped. The agreement type and branch come from the
        // cached item; the country and language are read at send time.
        if (signRecordItem != null && signRecordItem.isAgree()) {
            SignAgreementInfo signatureInfo = new SignAgreementInfo();
            signatureInfo.setAgrType(signRecordItem.getAgrType());
            signatureInfo.setCountry(AccountService.getInstance().getServiceCountryCode());
            signatureInfo.setBranchId(signRecordItem.getBranchID());
            // 同意事件
            signatureInfo.setAgree(true);
            signatureInfo.setLanguage(LanguageUtil.getLocaleTag());
            listSignatureInfo.add(signatureInfo);
        }
    }

    /**
     * 根据协议版本更新本地数据
     *
     * @param protocolType  协议类型
     * @param versionInfos  远端查询信息
     * @param callback      结果回调
     */
    private void updateLocalRecord(AgreementProtocol protocolType, ArrayList<VersionInfo> versionInfos, VersionCheckListener callback) {
        // Requires a non-null versionInfos, which checkServiceLastVersion guarantees before
        // calling. The three flags decide, in order, whether to save the record, whether to
        // upload, and what the callback gets.
        SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(protocolType);
        // 记录是否有变化需要存储
        boolean needSaveSignRecord = false;
        // 记录是否签名
        boolean needSignToServer = false;
        // 记录是否上传
        boolean needUploadToServer = false;
        // With no cached record, a new one is created and marked for saving, so the first answer
        // for a protocol is always persisted.
        if (signRecord == null) {
            signRecord = new SignRecord();
            needSaveSignRecord = true;
        }
        // The query time is stamped on every call but reaches the cache only if the record is
        // saved below.
        signRecord.setRemoteQueryTime(System.currentTimeMillis());
        // Each response entry is routed by its agreement type to the user, privacy or
        // change-details item. Null entries and types that match none of these are ignored.
        for (VersionInfo versionInfo : versionInfos) {
            if (versionInfo == null) {
                continue;
            }
            // 远端版本号
            final long matchedVersion = versionInfo.getMatchedVersion();

            if (protocolType.getUserTypeId() == versionInfo.getAgrType()) {
                // An item that is missing or not yet agreed only takes the remote branch and
                // version and marks the record for saving. The version comparison below is
                // skipped.
                if (signRecord.getUserAgreement() == null || !signRecord.getUserAgreement().isAgree()) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, User:first check version");
                    signRecord.setUserAgreement(mergeRecordItem(signRecord.getUserAgreement(), versionInfo));
                    needSaveSignRecord = true;
                    continue;
                }
                // Agreed without a known version: the remote version becomes the local one.
                // needSignToServer saves the record below; a consent still waiting for its upload
                // is then sent through signToServer.
                if (signRecord.getUserAgreement().isSignedProtocolAndUnKnownVersion()) {
                    // 把远端的版本号记录下来
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, User:signed protocol and unknown version");
                    signRecord.getUserAgreement().setRemoteBranchAndVersionID(signRecord.getUserAgreement().getBranchID(), matchedVersion);
                    signRecord.getUserAgreement().setVersionID(matchedVersion);
                    needSignToServer = true;
                    needUploadToServer = needUploadToServer || signRecord.getUserAgreement().isNeedUpload();
                }
                else if (signRecord.getUserAgreement().getVersionID() < matchedVersion) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, User:up version");
                    signRecord.setUserAgreement(mergeRecordItem(signRecord.getUserAgreement(), versionInfo));
                    needSaveSignRecord = true;
                } else if (signRecord.getUserAgreement().getVersionID() == matchedVersion
                        && signRecord.getUserAgreement().isNeedUpload()) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, User:need upload");
                    needUploadToServer = true;
                }
            }
            else if (protocolType.getPrivacyTypeId() == versionInfo.getAgrType()) {
                if (signRecord.getPrivacyStatement() == null || !signRecord.getPrivacyStatement().isAgree()) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, Privacy:first check version");
                    signRecord.setPrivacyStatement(mergeRecordItem(signRecord.getPrivacyStatement(), versionInfo));
                    needSaveSignRecord = true;
                    continue;
                }
                if (signRecord.getPrivacyStatement().isSignedProtocolAndUnKnownVersion()) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, Privacy:signed protocol and unknown version");
                    // 把远端的版本号记录下来
                    signRecord.getPrivacyStatement().setRemoteBranchAndVersionID(signRecord.getPrivacyStatement().getBranchID(), matchedVersion);
                    signRecord.getPrivacyStatement().setVersionID(matchedVersion);
                    needSignToServer = true;
                    needUploadToServer = needUploadToServer || signRecord.getPrivacyStatement().isNeedUpload();
                }
                else if (signRecord.getPrivacyStatement().getVersionID() < matchedVersion) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, Privacy:up version");
                    signRecord.setPrivacyStatement(mergeRecordItem(signRecord.getPrivacyStatement(), versionInfo));
                    needSaveSignRecord = true;
                } else if (signRecord.getPrivacyStatement().getVersionID() == matchedVersion
                        && signRecord.getPrivacyStatement().isNeedUpload()) {
                    MyCenterLog.info(PROTOCOL_MODEL_TAG, "updateLocalRecord, Privacy:need upload");
                    needUploadToServer = true;
                }
            }
            else if (protocolType.getThirdTextId() == versionInfo.getAgrType()) {
                // 变更详情
                signRecord.setChangeDetails(mergeRecordItem(signRecord.getChangeDetails(), versionInfo));
            }
        }

        // 如果记录有变化，则更新缓存信息
        if (needSignToServer || needSaveSignRecord) {
            ProtocolCacheManager.getInstance().saveSignRecord(protocolType, signRecord);
        }
        // 上传到服务器
        // Not when the record changed, so that no consent goes up while an item awaits the user's agreement.
        if (needUploadToServer && !needSaveSignRecord) {
            // For example, an agreed user item at the remote version with needUpload set and no
            // other change leads here, and the callback then receives false.
            signToServer(protocolType);
        }

        if (callback != null) {
            // The callback receives true when any item is new, not yet agreed or behind the remote
            // version. It may be null, as in the re-checks started after an upload.
            callback.onResult(needSaveSignRecord);
        }
    }

    @NonNull
    private SignRecordItem mergeRecordItem(SignRecordItem signRecordItem, @NonNull VersionInfo versionInfo) {
        // A missing item is created with the response's type and country. Existing items keep
        // their fields, and only the remote branch and version are written in both cases.
        if (signRecordItem == null) {
            signRecordItem = new SignRecordItem();
            signRecordItem.setAgrType(versionInfo.getAgrType());
            signRecordItem.setCountryCode(versionInfo.getCountry());
        }
        // 更新服务器返回的BranchID和VersionID
        signRecordItem.setRemoteBranchAndVersionID(versionInfo.getBranchId(), versionInfo.getMatchedVersion());
        return signRecordItem;
    }

    /**
     * 同意协议
     */
    @Override
    public void signToServer(AgreementProtocol protocolType) {
        // Everything sent comes from the cached record, so the record must have been saved,
        // normally by updateLocalRecord, before this call.
        if (protocolType == null) {
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "signToServer, pType is null");
            return;
        }
        MyCenterLog.info(PROTOCOL_MODEL_TAG, "signToServer, protocol id:" + protocolType.getCode());
        // 封装需要同意的账户体系国家码、用户协议和隐私声明分支、版本、同意标识、语言等信息
        ArrayList<SignAgreementInfo> listSignatureInfo = buildSignAgreements(protocolType);
        if (listSignatureInfo == null) {
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "signToServer, listSignatureInfo is null.");
            return;
        }
        // The protocol type is passed along so it can be read back as t in onSignSuccess or
        // onSignError.
        super.signAgreements(listSignatureInfo, protocolType);
    }

    /**
     * 协议分支变化检查
     */
    @Override
    public void checkServiceLastVersion(Context context, AgreementProtocol protocolType, VersionCheckListener callback) {
        // A null protocol returns without calling the callback. Failures of the request or
        // response reach callback.onError, and success goes on to updateLocalRecord.
        if (protocolType == null) {
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, pType is null");
            return;
        }

        QueryVersionRequestEntity requestEntity = new QueryVersionRequestEntity();
        // 封装需要查询的用户和隐私多语言信息
        ArrayList<BaseAgreementInfo> listBaseAgreementInfo = buildQueryAgreements(protocolType);
        // 判空
        if (listBaseAgreementInfo.isEmpty()) {
            String msg = "user agreement and privacy statement are empty.";
            callback.onError("-1", msg);
            return;
        }

        requestEntity.setAgrInfo(listBaseAgreementInfo);
        // 发送请求
        MyCenterLog.info(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, protocol id:" + protocolType.getCode());
        // The query runs on the IO scheduler, and the answer is handled on the main thread, where
        // the cache update and callbacks happen.
        getProtocolClient().queryAgreementVersion(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryVersionResponse>() {
                    @Override
                    public void onNext(QueryVersionResponse response) {
                        // A null response, a failed request or a missing version list all end
                        // here. A null response reports "-1"; otherwise the server's error code is
                        // passed on as a string.
                        if (response == null || !response.requestSuccess() || response.getVersionInfo() == null) {
                            // 请求响应失败处理流程
                            MyCenterLog.error(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, query remote version response" + (response == null ? "is null" : " error=" + response.getErrorMessage()));
                            if (callback != null) {
                                if (response == null) {
                                    callback.onError("-1", "query remote version response is null.");
                                } else {
                                    callback.onError(String.valueOf(response.getErrorCode()), response.getErrorMessage());
                                }
                            }
                            return;
                        }
                        MyCenterLog.info(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, query remote version response");
                        updateLocalRecord(protocolType, response.getVersionInfo(), callback);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport failures are reported with code "-1" and the exception
                        // message, and the cached record stays as it was.
                        MyCenterLog.error(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, onError message:" + throwable.getMessage());
                        if (callback != null) {
                            callback.onError("-1", throwable.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        MyCenterLog.info(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        MyCenterLog.info(PROTOCOL_MODEL_TAG, "checkServiceLastVersion, onComplete");
                    }
                });
    }

    @Override
    public ProtocolClient getProtocolClient() {
        // Built once and then returned on every later call.
        if (protocolClient == null) {
            protocolClient = new ProtocolClient();
        }
        return protocolClient;
    }

    /**
     * On a failed upload no flag is cleared. The check runs on the privacy statement first, then
     * on the user agreement, and stops at the first pending item agreed without a known version.
     */
    @Override
    protected <T> void onSignError(ArrayList<SignAgreementInfo> listSignatureInfo, int errorCode, String errorMsg, T t) {
        MyCenterLog.error(PROTOCOL_MODEL_TAG, "onUploadFailed, errorMsg:" + errorMsg);
        if (!(t instanceof AgreementProtocol)) {
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "onUploadFailed, type is not ProtocolType");
            return;
        }
        AgreementProtocol protocolType = (AgreementProtocol) t;
        SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(protocolType);
        if (signRecord != null) {
            boolean unKnownVersion = false;
            if (signRecord.getPrivacyStatement() != null && signRecord.getPrivacyStatement().isNeedUpload()) {
                unKnownVersion = signRecord.getPrivacyStatement().isSignedProtocolAndUnKnownVersion();
            }
            if (signRecord.getUserAgreement() != null && signRecord.getUserAgreement().isNeedUpload() && !unKnownVersion) {
                unKnownVersion = signRecord.getUserAgreement().isSignedProtocolAndUnKnownVersion();
            }
            if (unKnownVersion) {
                MyCenterLog.info(PROTOCOL_MODEL_TAG, "onUploadFailed, unKnown version");
                // Re-queries the versions with no context and no callback, so updateLocalRecord
                // can record the remote version and request the upload again.
                checkServiceLastVersion(null, protocolType, null);
            }
        }
    }

    /**
     * Clears the upload flag on each pending item, saves the record, and re-checks versions if a
     * pending item was agreed without a known version.
     */
    @Override
    protected <T> void onSignSuccess(ArrayList<SignAgreementInfo> listSignatureInfo, T t) {
        if (!(t instanceof AgreementProtocol)) {
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "onUploadSuccess, type is not ProtocolType");
            return;
        }
        AgreementProtocol protocolType = (AgreementProtocol) t;
        MyCenterLog.info(PROTOCOL_MODEL_TAG, "onUploadSuccess, agreement result success");
        SignRecord signRecord = ProtocolCacheManager.getInstance().getSignRecord(protocolType);
        if (signRecord != null) {
            boolean unKnownVersion = false;
            if (signRecord.getPrivacyStatement() != null && signRecord.getPrivacyStatement().isNeedUpload()) {
                // 清理需要上传的标志
                signRecord.getPrivacyStatement().setNeedUpload(false);
                unKnownVersion = signRecord.getPrivacyStatement().isSignedProtocolAndUnKnownVersion();
            }
            if (signRecord.getUserAgreement() != null && signRecord.getUserAgreement().isNeedUpload()) {
                // 清理需要上传的标志
                signRecord.getUserAgreement().setNeedUpload(false);
                if (!unKnownVersion) {
                    unKnownVersion = signRecord.getUserAgreement().isSignedProtocolAndUnKnownVersion();
                }
            }
            // The record is saved even when no flag was cleared, because it exists here.
            ProtocolCacheManager.getInstance().saveSignRecord(protocolType, signRecord);
            if (unKnownVersion) {
                MyCenterLog.info(PROTOCOL_MODEL_TAG, "onUploadSuccess, unKnown version");
                // Same re-check as in onSignError, so the unknown version is replaced by the
                // server's matched version.
                checkServiceLastVersion(null, protocolType, null);
            }
        } else {
            // Without a cached record nothing can be updated, and only an error is logged.
            MyCenterLog.error(PROTOCOL_MODEL_TAG, "onUploadSuccess, please save cache before method 'signToServer'");
        }
    }
}
