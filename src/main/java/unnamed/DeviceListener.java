package unnamed;

/**
 * 设备事件回调接口
 */
public interface DeviceListener {
    /**
     * Every callback except onStop receives the AgreementProtocol it concerns.
     */
    void onStart(AgreementProtocol agreementProtocol);

    void onStop();

    void onDone(AgreementProtocol agreementProtocol);

    /**
     * 错误回调
     * @param errorCode 错误代码
     * @param errorDescription 错误描述
     */
    void onError(AgreementProtocol agreementProtocol, String errorCode, String errorDescription);
}
