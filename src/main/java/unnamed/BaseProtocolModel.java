/*
 * Base for models that sign user agreements with a server. Subclasses build entries with
 * buildSignInfo, pass a list to signAgreements, and get the outcome through onSignSuccess or
 * onSignError. Each callback receives the same list and the caller's clientInfo object unchanged.
 * One ProtocolClient is made on first use and reused for every request.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.protocol.bean.SignAgreementInfo;
import com.huawei.mycenter.protocol.bean.client.ProtocolClient;
import com.huawei.mycenter.protocol.bean.request.SignAgreementRequest;
import com.huawei.mycenter.protocol.bean.response.SignAgreementResponse;
import com.huawei.mycenter.util.LanguageUtil;

import java.util.ArrayList;

abstract class BaseProtocolModel {

    private ProtocolClient protocolClient;

    /**
     * Creates the client on the first call and returns that same instance on later calls.
     */
    protected ProtocolClient getProtocolClient() {
        if (protocolClient == null) {
            protocolClient = new ProtocolClient();
        }
        return protocolClient;
    }

    /**
     * Every entry is marked as agreed, with the country from AccountService and the current locale
     * tag; only agrType and branchId vary by caller.
     */
    protected SignAgreementInfo buildSignInfo(int branchId, int agrType) {
        SignAgreementInfo signAgreementInfo = new SignAgreementInfo();
        signAgreementInfo.setAgrType(agrType);
        signAgreementInfo.setBranchId(branchId);
        signAgreementInfo.setCountry(AccountService.getInstance().getServiceCountryCode());
        signAgreementInfo.setAgree(true);
        signAgreementInfo.setLanguage(LanguageUtil.getLocaleTag());
        return signAgreementInfo;
    }

    protected abstract <T> void onSignSuccess(ArrayList<SignAgreementInfo> signInfo, T clientInfo);

    protected abstract <T> void onSignError(ArrayList<SignAgreementInfo> signInfo, int errorCode, String errorMsg,
                                            T clientInfo);

    /**
     * In guest mode no request is sent, and onSignError gets code -1 with the message guest mode
     * on the calling thread. Otherwise the result arrives later on an io scheduler thread, because
     * both subscribeOn and observeOn use Schedulers.io, so subclasses that update views must
     * switch threads themselves.
     */
    protected <T> void signAgreements(ArrayList<SignAgreementInfo> agreementInfo, T clientInfo) {
        if (AccountService.getInstance().isGuestMode()) {
            onSignError(agreementInfo, -1, "guest mode", clientInfo);
            return;
        }
        MyCenterLog.logDebug("BaseProtocolModel", "signToServer...");
        SignAgreementRequest request = new SignAgreementRequest();
        request.setSignInfo(agreementInfo);
        getProtocolClient().signUserAgreement(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<SignAgreementResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        MyCenterLog.logDebug("BaseProtocolModel", "signToServer, onSubscribe(Disposable disposable)");
                    }

                    @Override
                    public void onNext(SignAgreementResponse response) {
                        MyCenterLog.logWarn("BaseProtocolModel", "signToServer, agreement result code = " + response.getErrorCode(), false);
                        // A response counts as success only when requestSuccess holds; otherwise
                        // the server's own code and message go to onSignError.
                        if (response.requestSuccess()) {
                            onSignSuccess(agreementInfo, clientInfo);
                        } else {
                            onSignError(agreementInfo, response.getErrorCode(), response.getErrorMessage(), clientInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        final String logInfo = "signToServer, onError:" + throwable.getClass().getSimpleName();
                        MyCenterLog.logError("BaseProtocolModel", logInfo, false);
                        // Transport and parsing failures reuse code -1, as guest mode does; the
                        // message comes from the throwable and can be null.
                        onSignError(agreementInfo, -1, throwable.getMessage(), clientInfo);
                    }

                    @Override
                    public void onComplete() {
                        MyCenterLog.logWarn("BaseProtocolModel", "signToServer, onComplete:", false);
                    }
                });
    }
}
