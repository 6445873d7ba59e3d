/*
 * Answers protocol questions for the router by delegating to ProtocolBusinessHelper, ProtocolUtil,
 * ChinaRomChecker and ProtocolCacheManager, combining their results with device and ROM checks.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.protocol.ProtocolBusinessHelper;
import com.huawei.mycenter.router.annotation.RouterService;

/**
 * 协议服务接口实现类，例如：判断协议签署情况
 */
@RouterService
public class ProtocolServiceImpl implements ProtocolStatusProvider {
    private static final String TAG = "ProtocolServiceHelper";

    @Override
    public void checkCrowTestProtocol(FragmentActivity activity, AgreementListener agreementListener) {
        // Relays each answer to the caller's listener, which may be null.
        ProtocolBusinessHelper.checkCrowdtestProtocol(activity, new ProtocolAgreementListener() {
            @Override
            public void onAgreed() {
                if (agreementListener != null) {
                    agreementListener.onAgreed();
                }
            }

            @Override
            public void onDisAgreed() {
                if (agreementListener != null) {
                    agreementListener.onDisAgreed();
                }
            }
        });
    }

    @Override
    public String getCrowTestProtocolAction() {
        return AgreementProtocol.CROWDTEST_PROTOCOL.userName();
    }

    @Override
    public boolean isAgreeMCenterProtocol() {
        // Defaults to true, so the cached network signature only counts when the device is
        // supported, agreement checks are enabled and isGuestNotLoggedIn is false.
        boolean isAgreeNetwork = true;
        if (HuaweiDeviceChecker.isSupported() && ChinaRomChecker.isAgreementCheckEnabled()
                && !ProtocolUtil.isGuestNotLoggedIn()) {
            isAgreeNetwork = ProtocolCacheManager.getInstance().isSignValid();
            MyCenterLog.info(TAG, "isAcceptAndReportAgreement, isAgreeNetwork:" + isAgreeNetwork);
        }
        // Example: on an unsupported device isAgreeNetwork stays true and the result equals
        // isSignedMCenterFlowProtocol alone.
        boolean isAgree = ProtocolUtil.isSignedMCenterFlowProtocol() && isAgreeNetwork;
        MyCenterLog.info(TAG, "isAcceptAndReportAgreement, isAgree:" + isAgree);
        return isAgree;
    }

    @Override
    public boolean isChinaAgreeNetworkAccess(String signProtocol) {
        return ProtocolUtil.isSignedInCountry(signProtocol);
    }

    @Override
    public boolean isChinaRomAndAgreeNetworkAccess() {
        if (ChinaRomChecker.isChinaRom()) {
            // Off a China ROM this is always false; on one where no network agreement is required
            // it is true; otherwise the cached signature decides.
            return ChinaRomChecker.isNetworkAgreementRequired() ? ProtocolCacheManager.getInstance().isSignValid()
                    : true;
        }
        return false;
    }

    @Override
    public boolean isChinaRomAndAgreeNetworkProtocol(int protocolState) {
        if (ChinaRomChecker.isChinaRom()) {
            // Same rule as above, but the cache is asked about the given protocolState.
            return ChinaRomChecker.isNetworkAgreementRequired()
                    ? ProtocolCacheManager.getInstance().isSignedFor(protocolState) : true;
        }
        return false;
    }

    @Override
    public boolean isSignedProtocol() {
        return ProtocolUtil.isSignedProtocol(AgreementProtocol.CROWDTEST_PROTOCOL);
    }
}
