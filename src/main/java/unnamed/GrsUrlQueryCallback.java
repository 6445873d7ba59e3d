package unnamed;

/**
 * 结果回调
 *
 */
public interface GrsUrlQueryCallback {
    /**
     * 成功
     * @param data 数据
     */
    void onCallBackSuccess(String data);

    /**
     * 失败
     * @param errorCode 错误码
     */
    void onCallBackFail(int errorCode);
}
