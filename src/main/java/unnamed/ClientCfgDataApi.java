package unnamed;

import java.util.List;

/**
 * 客户端配置数据
 */
public interface ClientCfgDataApi {

    /**
     * 获取客户端配置的数字类型值
     *
     * @param key        key
     * @param defaultVal 默认值
     * @return 对应对象
     */
    int getClientCfgData(String key, int defaultVal);

    /**
     * 获取客户端配置的列表值
     *
     * @param key        key
     * @param defaultVal 默认值
     * @return 对应对象
     */
    <T> List<T> getClientCfgListData(String key, List<T> defaultVal, Class<T> clazz);

    /**
     * 获取客户端配置的布尔值
     *
     * @param key        键值
     * @param defaultVal 默认值
     * @return 对应值
     */
    boolean getClientCfgBool(String key, boolean defaultVal);

    /**
     * get AreaMapUrl
     *
     * @return String
     */
    String getAreaMapUrl();

    /**
     * get GuideStyleFileUrls
     *
     * @return String
     */
    String getGuideStyleFileUrls();

    /**
     * get GuideStyleFileUrl
     *
     * @return String
     */
    String getGuideStyleFileUrl();
}
