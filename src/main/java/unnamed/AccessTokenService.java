package unnamed;

/**
 * AccessToken类服务接口
 */
public interface AccessTokenService {

    /**
     * 获取appId
     *
     * @return 返回appId
     */
    String getAppId();

    /**
     * 设置accessToken失效的时间
     */
    void setAccessTokenTimeout();

    /**
     * h5埋点初始化accessToken
     */
    void initH5AccessToken();
}
