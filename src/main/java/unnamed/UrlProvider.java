package unnamed;

/**
 * 网络地址获取接口
 */
public interface UrlProvider {
    /**
     * 根据参数获取对应的网络地址
     *
     * @param key 地址参数
     * @return 地址
     */
    String getUrl(String key);
}
