package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * 协议状态提供者接口
 */
public interface ProtocolStatusProvider {
    /**
     * 检查 CrowTest 协议
     * @param activity 上下文 Activity
     * @param listener 协议同意回调
     */
    public void checkCrowTestProtocol(final FragmentActivity activity, AgreementListener listener);
    /**
     * 获取 CrowTest 服务协议的 action
     * @return action 字符串
     */
    public String getCrowTestProtocolAction();
    /**
     * 是否已签署用户协议
     * @return true 如果已签署，false 否则
     */
    public boolean isSignedProtocol();
    /**
     * 是否为中国版 ROM 且已同意网络访问协议
     * @return true 如果是中国版 ROM 且已同意，false 否则
     */
    public boolean isChinaRomAndAgreeNetworkAccess();

    /**
     * 是否为中国版 ROM 且已同意特定网络访问协议
     * @param agreeType 网络访问协议类型
     * @return true 如果是中国版 ROM 且已同意指定协议，false 否则
     */
    public boolean isChinaRomAndAgreeNetworkProtocol(int agreeType);
    /**
     * 是否已同意 MCenter 协议
     */
    boolean isAgreeMCenterProtocol();

    /**
     * 是否已同意中国网络访问协议
     * @param guideTaskId 引导任务 ID
     */
    boolean isChinaAgreeNetworkAccess(String guideTaskId);
}
