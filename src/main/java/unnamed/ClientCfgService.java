package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.StringParseUtil;

import java.util.List;

/**
 * Exposed through the router so callers can reach the instance methods below via ClientCfgDataApi.
 */
@RouterService
public class ClientCfgService implements ClientCfgDataApi {
    private static final String TAG = "ClientCfgService";
    /**
     * A config value of 1 means the switch is on.
     */
    private static final int SHOW_SWITCH = 1;

    public static void clearCacheData() {
        ConfigCache.getInstance().clear();
    }

    /**
     * Drops only the cached time stamp; the config values themselves stay in the cache.
     */
    public static void clearCacheDataTimestamp() {
        ConfigCache.getInstance().remove("client_cfg_cache_time");
    }

    /**
     * 批量领取勋章开关
     *
     * @return autoGetMedals值
     */
    @Nullable
    public static String getAutoLightMedals() {
        // Reads as "1" when the key is not configured.
        return getClientCfgData("autoGetMedals", "1");
    }

    /**
     * 获取卡片特权ID
     * @return 卡片特权ID
     */
    @Nullable
    public static String getCardPrivilegeID() {
        return getClientCfgData("cardPrivilegeID", null);
    }

    /**
     * 获取客户端配置项的值，value为数组
     * @param key 配置项key
     * @param defaultValue 默认值
     * @param cls value中对象的类信息，用于解析
     * @return 解析后的列表，失败返回null
     */
    public static <T> List<T> getClientCfgArrData(String key, String defaultValue, Class<T> cls) {
        // The default string is parsed the same way as a stored value. An empty result or a parse
        // failure returns null, not the default.
        String getData = ConfigCache.getInstance().getString(key, defaultValue);
        if (!TextUtils.isEmpty(getData)) {
            try {
                return JsonUtil.parseList(getData, cls);
            } catch (Exception e) {
                MyCenterLog.warn(TAG, "getClientCfgData array Exception");
            }
        }
        return null;
    }

    /**
     * 获取客户端配置项的值，value为数组
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @param cls          value中对象的类信息，用于解析
     * @return 解析后的列表，失败返回默认值
     */
    public static <T> List<T> getClientCfgArrayData(String key, List<T> defaultValue, Class<T> cls) {
        // The default list is returned unparsed when the key is absent or empty, when parsing
        // throws, or when the parser yields null.
        String getData = ConfigCache.getInstance().getString(key, null);
        if (!TextUtils.isEmpty(getData)) {
            try {
                List<T> list = JsonUtil.parseList(getData, cls);
                return list != null ? list : defaultValue;
            } catch (Exception e) {
                MyCenterLog.warn(TAG, "getClientCfgData array Exception");
            }
        }
        return defaultValue;
    }

    /**
     * 获取客户端配置项的值，key value字段均为String类型
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 配置项的double值
     */
    public static double getClientCfgData(String key, double defaultValue) {
        String jsonValue = ConfigCache.getInstance().getString(key, null);
        // A missing key reaches the parser as null, together with the default.
        return StringParseUtil.parseDouble(jsonValue, defaultValue);
    }

    /**
     * 获取客户端配置项的值，key value字段均为String类型
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 配置项的float值
     */
    public static float getClientCfgData(String key, float defaultValue) {
        String jsonValue = ConfigCache.getInstance().getString(key, null);
        return StringParseUtil.parseFloat(jsonValue, defaultValue);
    }


    /**
     * 获取客户端配置项的值，value为对象
     * @param key 配置项key
     * @param defaultValue 默认值
     * @param cls value的类信息，用于解析
     * @return 解析后的对象，失败返回默认值
     */
    public static <T> T getClientCfgData(String key, T defaultValue, Class<T> cls) {
        String getData = ConfigCache.getInstance().getString(key, null);
        // An empty string is treated the same as a missing key.
        if (!TextUtils.isEmpty(getData)) {
            try {
                T data = JsonUtil.parseObjectAs(getData, cls);
                return data != null ? data : defaultValue;
            } catch (Exception e) {
                MyCenterLog.warn(TAG, "getClientCfgData object Exception");
            }
        }
        return defaultValue;
    }

    /**
     * 获取客户端配置项的值，key value字段均为String类型
     * @param key 配置项key
     * @param defaultValue 默认值
     * @return 配置项的值
     */
    @Nullable
    public static String getClientCfgData(@NonNull String key, String defaultValue) {
        return ConfigCache.getInstance().getString(key, defaultValue);
    }

    /**
     * 获取客户端配置项的值，key value字段均为String类型
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 配置项的bool值
     */
    public static boolean getClientCfgData(String key, boolean defaultValue) {
        String data = ConfigCache.getInstance().getString(key, null);
        if (!TextUtils.isEmpty(data)) {
            // Only "true", in any letter case, gives true. Any other non-empty text gives false,
            // not the default.
            return Boolean.parseBoolean(data);
        }
        return defaultValue;
    }

    /**
     * 获取等级页面样式
     * @return 页面元素
     */
    @Nullable
    public static String getGradePageStyle() {
        return getClientCfgData("gradePageStyle", null);
    }

    @Nullable
    public static String getShowNewDeviceMedalPop() {
        return getClientCfgData("showNewDeviceMedalPop", null);
    }

    @Nullable
    public static String getShowBusinessMedalPop() {
        return getClientCfgData("showBusinessMedalPop", null);
    }

    /**
     * 获取成长等级的描述
     * @return 成长等级描述
     */
    @Nullable
    public static String getGrowthGradeDesc() {
        return getClientCfgData("growthGradeDesc", null);
    }

    /**
     * 获取成长等级的图片url
     * @return 成长等级的图片url
     */
    @Nullable
    public static String getGrowthGradeImage() {
        return getClientCfgData("growthGradeImage", null);
    }

    /**
     * 获取等级的图片
     */
    @Nullable
    public static String getHwGradImage() {
        return getClientCfgData("hwGradImage", null);
    }

    /**
     * 第三套主题获取等级图片
     */
    @Nullable
    public static String getThirdHwGradImage() {
        // Reads the cache directly; this matches the String overload of getClientCfgData, which
        // only delegates.
        return ConfigCache.getInstance().getString("hwGradThirdImage", null);
    }

    @Nullable
    public static String getThirdHwGradeH5Url() {
        // Falls back to DefaultConfig.URL when the key is absent.
        return ConfigCache.getInstance().getString("hwGradeThirdH5Url", DefaultConfig.URL);
    }

    /**
     * 获取特权页面样式
     * @return 页面元素
     */
    @Nullable
    public static String getPriPageStyle() {
        return getClientCfgData("priPageStyle", null);
    }

    /**
     * 获取第三套主题的特权页样式
     */
    @Nullable
    public static String getPriPageThirdStyle() {
        return ConfigCache.getInstance().getString("priPageThirdStyle", null);
    }


    @Nullable
    public static String getHwGradeH5Url() {
        return getClientCfgData("hwGradeH5Url", DefaultConfig.URL);
    }

    /**
     * 获取引导样式文件url
     * @return 文件url
     */
    @Override
    @Nullable
    public String getGuideStyleFileUrl() {
        return getClientCfgData("guideStyleFileUrl", null);
    }

    /**
     * 获取首页样式
     * @return 页面元素
     */
    @Nullable
    public static String getHomePageStyle() {
        return getClientCfgData("homePageStyle", null);
    }

    /**
     * 获取MyTab元素
     * @return 元素
     */
    @Nullable
    public static String getMyTabStyle() {
        return getClientCfgData("mytabStyle", null);
    }

    /*
    首页弹框显示内容，json字符串
     */
    @Nullable
    public static String getPopWindow() {
        return getClientCfgData("popWindow", null);
    }

    /**
     * 获取引导样式文件url列表
     * @return 文件url列表
     */
    @Override
    @Nullable
    public String getGuideStyleFileUrls() {
        return getClientCfgData("guideStyleFileUrls", null);
    }

    /**
     * 获取“一键领取勋章”入口图标
     * @return 入口图标url
     */
    @Nullable
    public static String getOneKeyAwardIconUrl() {
        return getClientCfgData("oneKeyAwardIconUrl", null);
    }

    /**
     * 获取精选服务名称
     */
    @Nullable
    public static String getOpPicksName() {
        // Defaults to an empty string rather than null, unlike the other style getters.
        return getClientCfgData("opPicksName", "");
    }

    /**
     * 获取私信显示配置
     * @return 私信显示配置，未配置时为-1
     */
    public static int getPrivateMsg() {
        // Reads from ClientCfgProvider, not ConfigCache, under a key with the _v1 suffix.
        return ClientCfgProvider.getInt("communityPrivateMsg_v1", -1);
    }

    /**
     * 是否支持体验中心
     * @return true支持，false不支持【默认支持】
     */
    public static boolean isSupportExperience() {
        // A missing key gives SHOW_SWITCH, so the feature counts as supported unless some other
        // number is configured.
        int isSupportCrowdTest = StringParseUtil.parseInt(ConfigCache.getInstance().getString("isSupportCrowdTest", null), SHOW_SWITCH);
        if (SHOW_SWITCH == isSupportCrowdTest) {
            return true;
        }
        // Any configured value other than 1 defers to the local system setting instead of
        // returning false.
        return SysCfgManager.getInstance().isSupportLocal("crowdTest");
    }

    /**
     * 获取次数配置
     */
    @Nullable
    public static String getTimesArray() {
        return getClientCfgData("timesArray", null);
    }

    /**
     * 获取js白名单
     * @param key 配置项key
     * @param defaultValue 默认值
     * @return 白名单
     */
    @Nullable
    public static String[] getJSWhiteList(String key, String[] defaultValue) {
        // The whole value is parsed as one String[] object, not as a list.
        return getClientCfgData(key, defaultValue, String[].class);
    }

    /**
     * 获取地图化页面的url
     * @return 页面url
     */
    @Override
    @Nullable
    public String getAreaMapUrl() {
        return getClientCfgData("areaMapUrl", null);
    }

    /**
     * 获取客户端配置项的值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return key对应的value
     */
    @Override
    public boolean getClientCfgBool(String key, boolean defaultValue) {
        // Same rule as the static boolean overload: only "true" text is true.
        return getClientCfgData(key, defaultValue);
    }

    /**
     * 获取客户端配置项的值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return key对应的value
     */
    @Override
    public int getClientCfgData(String key, int defaultValue) {
        String jsonValue = ConfigCache.getInstance().getString(key, null);
        return StringParseUtil.parseInt(jsonValue, defaultValue);
    }

    /**
     * 获取客户端配置项的值，value为数组
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @param cls          value中对象的类信息，用于解析
     * @return 解析后的列表，失败返回默认值
     */
    @Override
    public <T> List<T> getClientCfgListData(String key, List<T> defaultValue, Class<T> cls) {
        // Returns defaultValue on a missing key or a parse failure, never null unless the default
        // is null.
        return getClientCfgArrayData(key, defaultValue, cls);
    }
}
