package unnamed;

/**
 * 观察协议显示要做处理
 */
public interface ProtocolCallback {
    /**
     * 是否同意
     * @return 是否同意
     */
    boolean isAccepted();

    /**
     * 拒绝了
     */
    void onReject();
}
