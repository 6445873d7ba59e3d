/*
 * Contract for the protocol agreement service. It checks agreement state and the CrowTest
 * protocol, and reports the outcome through a ProtocolAgreementListener. It also exposes the flow,
 * sign, consent and selector managers, a notice id and a registry install hook.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public interface ProtocolService {
    void checkProtocolState(AgreementProtocol agreement, ProtocolAgreementListener listener);

    void checkCrowTestProtocol(FragmentActivity activity, ProtocolAgreementListener listener);

    /**
     * 获取App体验计划反馈信息
     */
    CharSequence getCrowTestFeedbackInfo(Context context);

    /**
     * 获取 ProtocolFlow 实例
     *
     * @return 返回 ProtocolFlow 实例
     */
    @NonNull
    ProtocolFlow getIProtocolHelper();

    ProtocolSignManager getProtocolCacheManager();

    ConsentManager getMarketingManager();
    
    FlowSelector getFlowProtocolSelector();
    
    int getAboutCenterNoticeId(); 

    void installRegistry();
}
