/*
 * Static helpers that each look up the ProtocolStatusProvider registered with ServiceRouter under
 * "agreementService" and delegate one agreement or network-consent query to it. The lookup is
 * repeated on every call rather than kept. When no provider is found, the boolean queries answer
 * false, the action query answers an empty string, and the check does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * 协议相关
 */
public class AgreementServiceHelper {

    /**
     * 是否已签署协议
     */
    public static boolean isProtocolSigned() {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            return provider.isSignedProtocol();
        }
        // A missing provider reads as not signed.
        return false;
    }

    /**
     * 检查公测协议
     */
    public static void checkCrowTestProtocol(FragmentActivity fragmentActivity, AgreementListener callback) {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            // Without a provider the callback is never invoked, so a caller waiting on it gets no
            // answer.
            provider.checkCrowTestProtocol(fragmentActivity, callback);
        }
    }

    /**
     * 获取公测协议的Action
     */
    public static String getCrowTestProtocolAction() {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            return provider.getCrowTestProtocolAction();
        }
        // An empty action comes back when the provider is absent, so callers need to test for it
        // before use.
        return "";
    }

    public static boolean isAgreeMCenterProtocol() {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            return provider.isAgreeMCenterProtocol();
        }
        return false;
    }

    /**
     * 判断国家码对应协议签署的是否同意联网
     *
     * @param countryCode 国家码
     * @return true 代表同意联网/false 代表未同意联网
     */
    public static boolean isChinaAgreeNetworkAccess(String countryCode) {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            // countryCode is passed through unchanged; any reading of it happens in the provider.
            return provider.isChinaAgreeNetworkAccess(countryCode);
        }
        return false;
    }

    /**
     * 是否是CHINAROM且同意了联网
     */
    public static boolean isChinaRomAndAgreeNetworkAccess() {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            return provider.isChinaRomAndAgreeNetworkAccess();
        }
        return false;
    }

    /**
     * 是否是CHINAROM且同意了联网 且同意了指定协议
     * @param protocolId 协议id
     * @return true 代表同意联网/false 代表未同意联网
     */
    public static boolean isChinaRomAndAgreeNetworkProtocol(int protocolId) {
        ProtocolStatusProvider provider = ServiceRouter.getService(ProtocolStatusProvider.class, "agreementService");
        if (provider != null) {
            // protocolId is forwarded as is; false covers both a missing provider and a negative
            // answer.
            return provider.isChinaRomAndAgreeNetworkProtocol(protocolId);
        }
        return false;
    }
}
