/*
 * Holds system configuration for the current country: init reads a bundled asset and an optional
 * downloaded file, parses UI and URL configs for that country, and flattens each module tree into
 * a name-keyed map. isSupport combines a client-configured module list with both maps, and getUrl
 * and getUrlArray check client or cached config before falling back to the downloaded URL JSON.
 * The supported country list is kept in a static field and a persistent once-cache, and is rebuilt
 * from the downloaded file when both are empty. Callers obtain the shared instance from
 * getInstance; init, hasInited and release synchronize on it, and release clears the parsed state
 * so the next init reloads.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.networkapikit.bean.syscfg.CountryList;
import com.huawei.mycenter.networkapikit.bean.syscfg.ImmediateEffectDicConfigs;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.networkapikit.bean.syscfg.SystemCfg;
import com.huawei.mycenter.networkapikit.bean.syscfg.UiConfigs;
import com.huawei.mycenter.networkapikit.bean.syscfg.UrlConfigs;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统配置项管理类
 */
@RouterService
public class SysCfgManager implements SysCfgService {
    /**
     * Client config key whose array value lists modules with visibility flags; the public
     * isSupport checks it before the parsed maps.
     */
    public static final String MODULE_SUPPORT_LIST = "moduleSupportList";

    private static final String TAG = "SysCfgManager";
    /**
     * Default relative path returned by getMemberPrivilegeUrl when client config has no value for
     * its key.
     */
    private static final String MEMBER_PRIVILEGE_URL = "mc-action-list/member-privilege/overviewLevel?hwmcfullscreen=1";

    /**
     * Asset read by init when the device check passes; LOCAL_JSON_NAME_OUT is read otherwise.
     */
    private static final String LOCAL_JSON_NAME = "sysCfg_v3.json";

    private static final String LOCAL_JSON_NAME_OUT = "sysCfg_v3_out.json";

    /**
     * Compared against client config in isSupportPrivilegeCenterModule: the default 0 hides, and
     * only 1 shows.
     */
    private static final int HIDE_REWARD_CENTER = 0;

    private static final int SHOW_REWARD_CENTER = 1;

    /**
     * Zero-length array used only as the monitor for lazy creation in getInstance.
     */
    private static final byte[] SYNC_LOCK = new byte[0];

    /**
     * volatile so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    protected static volatile SysCfgManager instance;

    /**
     * 是否需要跳转个人中心
     */
    private boolean needGoPersonal = false;

    /**
     * Set through setSupportHotTab; isSupportHot requires it in addition to module support, and it
     * starts false.
     */
    private boolean isSupportHotTab;
    /**
     * 积分中心是否可见
     */
    private boolean isSupportPrivilegeCenter;
    /**
     * 是否已经转移荣誉等级
     */
    private boolean isHwGradeTrans = false;

    /**
     * Flattened name-to-module maps built by init from the bundled and downloaded configs; after
     * init a module is supported only when visible in both.
     */
    private final Map<String, Module> moduleLocalMap = new HashMap<>();
    private final Map<String, Module> moduleRemoteMap = new HashMap<>();

    /**
     * 当前已经加载的国家码
     */
    private String currentCountry = "CN";
    /**
     * Both UI configs being non-null, together with currentCountry matching the preferred country,
     * is what hasInited and init treat as loaded.
     */
    private UiConfigs uiConfigsLocal;
    private UiConfigs uiConfigsRemote;
    /**
     * Parsed only from the downloaded file, so init leaves it unchanged when no file path exists.
     */
    private UrlConfigs urlConfigs;

    /**
     * Static memory cache for getSupportedCountryList; volatile because init refreshes it from a
     * background task.
     */
    private static volatile List<String> sSupportedCountyCodes;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once created, and the second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    @RouterProvider
    public static SysCfgManager getInstance() {
        if (instance == null) {
            synchronized (SYNC_LOCK) {
                if (instance == null) {
                    instance = new SysCfgManager();
                }
            }
        }

        return instance;
    }

    /**
     * Lookup order is memory, then the persisted JSON string, then parsing the downloaded file. An
     * empty memory list counts as missing, and persisted JSON that fails to parse falls through to
     * the file.
     */
    public static List<String> getSupportedCountryList() {
        MyCenterLog.info(TAG, "getSupportedCountryList");
        if (CollectionUtils.isNotEmpty(sSupportedCountyCodes)) {
            MyCenterLog.info(TAG, "getSupportedCountryList from memory cache.");
            return sSupportedCountyCodes;
        }
        String cache = CommonOnceCache.getInstance().getString("SUPPORTED_COUNTY_CODE", "");
        if (TextUtils.isEmpty(cache)) {
            sSupportedCountyCodes = getCountryList();
            return sSupportedCountyCodes;
        }
        List<String> list = JsonUtil.parseList(cache, String.class);
        if (list != null) {
            MyCenterLog.info(TAG, "getSupportedCountryList from sp cache.");
            sSupportedCountyCodes = list;
            return sSupportedCountyCodes;
        }
        sSupportedCountyCodes = getCountryList();
        return sSupportedCountyCodes;
    }

    /**
     * True only when both the downloaded config path and the home page cache string are non-empty;
     * the file contents themselves are not read.
     */
    public static boolean isHasCache() {
        String filePath = SysCfgDownloadUtil.getSysCfgFilePath();
        String cache = PreferenceManager.getInstance().getString("home_page_efg_cache", "");
        return !TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(cache);
    }

    /**
     * Reads and parses the downloaded file on every call, takes the entry for the preferred
     * country (issue country as default) and returns the key's JSON array as strings. Every
     * failing step yields a one-element array holding an empty string rather than an empty array,
     * so index 0 is always present.
     */
    public String[] getImmediateUrlArray(String key) {
        MyCenterLog.info(TAG, "getImmediateUrlArray");
        String filePath = SysCfgDownloadUtil.getSysCfgFilePath();
        if (!TextUtils.isEmpty(filePath)) {
            SystemCfg jsonCfg = JsonUtil.parseObjectAs(FileUtil.readFileContent(new File(filePath)), SystemCfg.class);
            String currentCountry = PreferenceManager.getInstance().getString("country_code_prefer_key",
                GrsUtil.getInstance().getIssueCountryCode());
            ImmediateEffectDicConfigs immediateEffectDicConfigs = SysCfgParser.parseImmediateEffectDicConfigs(jsonCfg,
                currentCountry);
            if (immediateEffectDicConfigs != null) {
                String urlJson = immediateEffectDicConfigs.getUrls();
                if (!TextUtils.isEmpty(urlJson)) {
                    JsonObject jsonObject = JsonUtil.parseObject(urlJson);
                    JsonObjectList jsonArray = jsonObject.getList(key);
                    if (jsonArray != null && jsonArray.size() > 0) {
                        String[] urls = new String[jsonArray.size()];
                        for (int i = 0; i < jsonArray.size(); i++) {
                            urls[i] = jsonArray.get(i).toString();
                        }
                        return urls;
                    }
                }
            }
        }
        String[] returnUrls = new String[1];
        returnUrls[0] = "";
        return returnUrls;
    }

    /**
     * Only a non-empty list is persisted under SUPPORTED_COUNTY_CODE, so an empty result is parsed
     * again next time; the parsed list is returned as is, and a missing path or country list gives
     * a new empty list.
     */
    private static List<String> getCountryList() {
        MyCenterLog.info(TAG, "getCountryList");
        String filePath = SysCfgDownloadUtil.getSysCfgFilePath();
        if (!TextUtils.isEmpty(filePath)) {
            CountryList countryList = SysCfgParser.parseCountryList(JsonUtil.parseObjectAs(
                FileUtil.readFileContent(new File(filePath)), SystemCfg.class));
            if (countryList != null) {
                List<String> countryCodeList = countryList.getList();
                if (CollectionUtils.isNotEmpty(countryCodeList)) {
                    CommonOnceCache.getInstance().putStringSync("SUPPORTED_COUNTY_CODE",
                            JsonUtil.toJsonString(countryCodeList));
                }
                return countryCodeList;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Supported only when the map is non-empty, holds the name, and the module's visible flag is
     * exactly 1; any other value, e.g. 0 or 2, counts as unsupported.
     */
    private boolean isSupport(String modulename, Map<String, Module> map) {
        int mapSize;
        mapSize = map.size();
        if (mapSize != 0) {
            Module module = map.get(modulename);
            if (module != null && module.getVisible() == 1) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public String getCheckDemoApksName() {
        // The second argument is the default comma-separated package list used when client config
        // has no value.
        return ClientCfgService.getClientCfgData("installedDemoApks", "com.huawei.cloudtwopizza.apkmanager,com.huawei.retaildemo");
    }

    /**
     * Reads the preferred country on each call, so a country change turns this false and makes the
     * next init reload; synchronized with init so the three fields are read together.
     */
    @Override
    public synchronized boolean hasInited() {
        String currentCountry = PreferenceManager.getInstance().getString("country_code_prefer_key",
            GrsUtil.getInstance().getIssueCountryCode());
        return uiConfigsLocal != null && uiConfigsRemote != null
                && this.currentCountry.equalsIgnoreCase(currentCountry);
    }

    /**
     * 获取Url配置
     *
     * @param key dataKey
     * @return url
     */
    public String getUrl(String key) {
        // A non-empty cached value wins; otherwise the URL JSON is parsed on each call. If the
        // cache holds an empty string and no URL config exists, that empty string is returned
        // rather than null.
        String url = ConfigCache.getInstance().getString(key, null);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        if (this.urlConfigs != null) {
            String urlJson = this.urlConfigs.getUrls();
            if (!TextUtils.isEmpty(urlJson)) {
                JsonObject jsonObject = JsonUtil.parseObject(urlJson);
                url = jsonObject.getString(key);
            }
        }

        return url;
    }

    /**
     * 获取Url配置
     *
     * @param key dataKey
     * @return url
     */
    @Override
    public String[] getUrlArray(String key) {
        // 云配置优先下发
        List<String> jsonArray = ClientCfgService.getClientCfgArrayData(key, null, String.class);
        // Only a non-empty client-config array takes priority; an empty one falls through to the
        // downloaded URL config.
        String[] urls = StringUtils.toStringArray(jsonArray);
        if (urls.length > 0) {
            return urls;
        }

        if (this.urlConfigs != null) {
            String urlJson = this.urlConfigs.getUrls();
            if (!TextUtils.isEmpty(urlJson)) {
                JsonObject jsonObject = JsonUtil.parseObject(urlJson);
                JsonObjectList jsonArr = jsonObject.getList(key);
                if (jsonArr != null && jsonArr.size() > 0) {
                    urls = new String[jsonArr.size()];
                    for (int i = 0; i < jsonArr.size(); i++) {
                        urls[i] = jsonArr.get(i).toString();
                    }
                    return urls;
                }
            }
        }
        // Same one-element empty-string fallback as getImmediateUrlArray.
        String[] returnUrls = new String[1];
        returnUrls[0] = "";
        return returnUrls;
    }

    /**
     * The whole load runs under the instance lock shared with hasInited and release. When already
     * loaded for the same country it reports onStateChanged(false) and returns. If the local
     * config yields nothing for the country, onFinished is called and the country is not recorded,
     * so a later init retries.
     */
    public void init(@NonNull SysCfgInitCallback callback) {
        synchronized (SysCfgManager.this) {
            String currentCountry = PreferenceManager.getInstance().getString("country_code_prefer_key",
                GrsUtil.getInstance().getIssueCountryCode());
            if (uiConfigsLocal != null && uiConfigsRemote != null && this.currentCountry.equalsIgnoreCase(currentCountry)) {
                MyCenterLog.infoWithFlag(TAG, "SYSCFG HAS INITED", false);
                callback.onStateChanged(false);
                return;
            }

            SystemCfg systemCfg = JsonUtil.parseObjectAs(FileUtil.readFromAssets(
                        HuaweiDeviceChecker.isHuaweiDevice() ? LOCAL_JSON_NAME : LOCAL_JSON_NAME_OUT), SystemCfg.class);

            uiConfigsLocal = SysCfgParser.parseUiConfigs(systemCfg, currentCountry);
            if (uiConfigsLocal == null) {
                MyCenterLog.warn(TAG, "SysCfgInit uiConfigs_local is null");
                callback.onFinished();
                return;
            }

            // Cleared before refilling so modules from a previous country do not linger.
            moduleLocalMap.clear();
            getAllModuleTreeNode(uiConfigsLocal.getModules(), moduleLocalMap);

            // Without a downloaded file the remote fields keep their previous values; after
            // release they stay null, so hasInited remains false and each init repeats the local
            // parse.
            String filePath = SysCfgDownloadUtil.getSysCfgFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                MyCenterLog.infoWithArgs(TAG, "init...", currentCountry);
                SystemCfg systemCfgRemout = JsonUtil.parseObjectAs(FileUtil.readFileContent(new File(filePath)),
                    SystemCfg.class);

                uiConfigsRemote = SysCfgParser.parseUiConfigs(systemCfgRemout, currentCountry);
                // urlConfigs is assigned before the null check on uiConfigsRemote, so it is
                // updated even when init then stops with onFinished.
                urlConfigs = SysCfgParser.parseUrlConfigs(systemCfgRemout, currentCountry);
                if (uiConfigsRemote == null) {
                    MyCenterLog.warn(TAG, "SysCfgInit uiConfigs_remote is null");
                    callback.onFinished();
                    return;
                }

                moduleRemoteMap.clear();
                getAllModuleTreeNode(uiConfigsRemote.getModules(), moduleRemoteMap);
            }

            // Recorded only after every parse succeeded; hasInited compares against this value.
            this.currentCountry = currentCountry;

            MyCenterLog.info(TAG, "init has finished");
            // The callback runs while the instance lock is still held.
            callback.onStateChanged(true);

            // The country list is rebuilt off the calling thread so init does not wait for another
            // read of the downloaded file.
            ThreadUtil.runOrScheduleBackground(() -> {
                sSupportedCountyCodes = getCountryList();
            });
        }

    }

    public boolean isNeedGoPersonal() {
        return needGoPersonal;
    }

    /**
     * 检查服务所在地国家是否支持
     *
     * @param serviceCountryCode 服务所在地地区代码
     * @param callback  结果回调
     */
    public void isServiceCountrySupported(String serviceCountryCode, @NonNull CountrySupportCallback callback) {
        SupportCountryListUtil.checkCountrySupported(serviceCountryCode, callback);
    }

    /**
     * 检查module是否support
     *
     * @param moduleName module名
     * @return 是否supported
     */
    @Override
    public boolean isSupport(String moduleName) {
        // Precedence: an empty name is false; a client-config entry with the same name decides
        // alone (visible == 1); before init every module is reported supported; after init both
        // maps must mark it visible, e.g. visible 1 locally but 0 remotely gives false.
        if (TextUtils.isEmpty(moduleName)) {
            return false;
        }
        // 允许云配置控制
        List<Module> modules = ClientCfgService.getClientCfgArrayData(
                MODULE_SUPPORT_LIST, null, Module.class);
        // The first entry with a matching name wins; later entries with the same name are ignored.
        if (modules != null) {
            for (Module module : modules) {
                if (module != null && moduleName.equals(module.getModuleName())) {
                    MyCenterLog.warn(TAG, moduleName + " check support, clientCfg result = "
                            + module.getVisible());
                    return module.getVisible() == 1;
                }
            }
        }

        // Defaults to true here, unlike the private map check, which defaults to false.
        if (!hasInited()) {
            MyCenterLog.warn(TAG, "not init, return true");
            return true;
        }

        boolean isSupportRemout = isSupport(moduleName, moduleRemoteMap);
        boolean isSupportLocal = isSupport(moduleName, moduleLocalMap);
        if (!isSupportLocal || !isSupportRemout) {
            MyCenterLog.info(TAG, "Module:" + moduleName + " isSupport...isSupportRemout:"
                    + isSupportRemout + ",isSupportLocal:" + isSupportLocal);
        }

        return isSupportLocal && isSupportRemout;
    }

    @Override
    public boolean isSupportArea() {
        return isSupport("location");
    }

    public boolean isSupportHot() {
        // True only when the hotV2 module is supported, the privilege center tab is not, and
        // setSupportHotTab(true) was called.
        return isSupport("hotV2") && !isSupportPrivilegeCenterTab() && isSupportHotTab;
    }

    public boolean isSupportLocal(String moduleName) {
        return isSupport(moduleName, moduleLocalMap);
    }

    public boolean isSupportPrivilegeCenterModule(String moduleName) {
        // Any value other than exactly 1, including the default 0 when the key is absent, hides
        // the module.
        return ClientCfgProvider.getInt(moduleName, HIDE_REWARD_CENTER) == SHOW_REWARD_CENTER;
    }

    public boolean isSupportPrivilegeCenterTab() {
        // Guests depend only on the privilegeCenterTab client value being 1; other users need
        // setSupportPrivilegeCenter(true) and no setHwGradeTrans(true). Both cases also require
        // hwGrade to be supported.
        boolean checkInterGration = ClientCfgProvider.getInt("privilegeCenterTab", 0) == 1;

        return getInstance().isSupport("hwGrade")
            && (AccountUtils.isGuestMode() ? checkInterGration
            : (!isHwGradeTrans && isSupportPrivilegeCenter));
    }

    /**
     * Leaves currentCountry and the static country list untouched; with the UI configs null,
     * hasInited is false and the next init reloads everything.
     */
    public synchronized void release() {
        moduleRemoteMap.clear();
        moduleLocalMap.clear();

        this.uiConfigsLocal = null;
        this.uiConfigsRemote = null;
        this.urlConfigs = null;
        this.needGoPersonal = false;
    }

    public void setHwGradeTrans(boolean hwGradeTrans) {
        this.isHwGradeTrans = hwGradeTrans;
    }

    public void setNeedGoPersonal(boolean needGoPersonal) {
        this.needGoPersonal = needGoPersonal;
    }

    public void setSupportHotTab(boolean supportHotTab) {
        isSupportHotTab = supportHotTab;
    }

    public void setSupportPrivilegeCenter(boolean supportPrivilegeCenter) {
        isSupportPrivilegeCenter = supportPrivilegeCenter;
    }

    public String getMemberPrivilegeUrl() {
        return ClientCfgService.getClientCfgData("memberPrivilegeUrlV1", MEMBER_PRIVILEGE_URL);
    }

    /**
     * Looks only at the remote map, so a module present only locally returns null, as does any
     * name before a downloaded config was loaded.
     */
    public Module getModule(String moduleName) {
        if (moduleRemoteMap.size() != 0) {
            return moduleRemoteMap.get(moduleName);
        }

        return null;
    }

    /**
     * 递归解析modules及其子module，将所有节点放入map中
     *
     * @param modules modules信息
     * @param moduleRemoteMap key为modules name，value为module的所有信息
     */
    private void getAllModuleTreeNode(List<Module> modules, Map<String, Module> moduleRemoteMap) {
        // Depth-first: each parent is put before its children, so a later node with the same name
        // replaces an earlier one. A null child list ends that branch, and recursion depth equals
        // the depth of the module tree.
        if (modules == null) {
            return;
        }
        for (Module module : modules) {
            moduleRemoteMap.put(module.getModuleName(), module);
            List<Module> childModule = module.getChildModules();
            if (childModule != null) {
                getAllModuleTreeNode(childModule, moduleRemoteMap);
            }
        }
    }
}
