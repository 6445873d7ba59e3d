/*
 * Keeps a per-package list of third-party apps allowed to be started, stored as a JSON array in a
 * private preferences file, and answers whether a package may start. addAppBean and removeAppBean
 * build a bean and pass it to saveAppBean, which reads the whole list, changes it and writes it
 * back. isAppAllowedToStart checks fixed rules and a client-config white list before the stored
 * flag. getStartupPackages drops entries whose app is no longer installed. The list is parsed from
 * preferences on every read and is not held in memory.
 */
package com.huawei.mycenter.common.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.bean.StartupPackageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppContext;
import unnamed.ClientCfgProvider;
import unnamed.MyCenterLog;
import unnamed.OverseasHelper;
import unnamed.PreferenceWrapper;

public class ThirdAppStartupManager extends PreferenceWrapper{
    private static final String TAG = "ThirdAPPStartupManager";

    private static volatile ThirdAppStartupManager instance;

    /**
     * Zero-length array used only as the monitor that guards creation of the singleton.
     */
    private static final byte[] lock = new byte[0];

    private ThirdAppStartupManager() {
        // Fills the inherited preferences field before any read or write of the list.
        initPreferences();
    }

    private void saveStartupList(List<StartupPackageBean> startupPackageList) {
        if (startupPackageList == null) {
            return;
        }
        // The whole list is written under one key, replacing the previous array; apply writes it
        // asynchronously.
        getPreferences().edit()
            .putString("third_app_startup_list", JsonUtil.toJsonString(startupPackageList))
            .apply();
    }

    private void saveAppBean(StartupPackageBean startupPackageBean) {
        if (startupPackageBean == null || TextUtils.isEmpty(startupPackageBean.getPackageName())) {
            MyCenterLog.warn(TAG, "onSaveAppBean, startupPackageBean is null.");
            return;
        }
        List<StartupPackageBean> startupList = getStartupList();
        // A false flag means removal: every entry with this package name is dropped, and the list
        // is rewritten even if none matched.
        if (!startupPackageBean.isFlag()) {
            String packageName = startupPackageBean.getPackageName();
            startupList.removeIf(e -> TextUtils.equals(e.getPackageName(), packageName));
            saveStartupList(startupList);
            return;
        }
        // Adding needs an app name; removal does not, since removeAppBean sets none.
        if (TextUtils.isEmpty(startupPackageBean.getAppName())) {
            MyCenterLog.warn(TAG, "onSaveAppBean, appName is null.");
            return;
        }
        int saveIndex = -1;
        for (int i = 0; i < startupList.size(); i++) {
            if (startupPackageBean.getPackageName().equals(startupList.get(i).getPackageName())) {
                saveIndex = i;
                // The same package with the same flag changes nothing and writes nothing; only the
                // first match is considered.
                if (startupPackageBean.isFlag() == startupList.get(i).isFlag()) {
                    return;
                }
                break;
            }
        }
        if (saveIndex == -1) {
            startupList.add(startupPackageBean);
        } else {
            // An existing entry gets only the new flag, and its stored app name is kept.
            startupList.get(saveIndex).setFlag(startupPackageBean.isFlag());
        }
        saveStartupList(startupList);
    }

    private void initPreferences() {
        preferences = AppContext.getContext().getSharedPreferences("third_app_startup_sp", Context.MODE_PRIVATE);
    }

    public static ThirdAppStartupManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ThirdAppStartupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断进程是否允许被启动
     * 非国内、华为帐号及白名单中的应用可以被启动，其余按保存的开关判断
     *
     * @param packageName 包名
     * @return true 可以被启动 false 不可以被启动
     */
    public boolean isAppAllowedToStart(String packageName) {
        // Checks run in this order: empty name, outside China, the hwid package prefix, the white
        // list from client config, then the stored flag. Only a package that passes none of these
        // and has no stored entry is refused. Example: in China, a package that is not on the
        // white list and was never added gets false.
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }
        if (!OverseasHelper.isChina()) {
            return true;
        }
        if (packageName.startsWith("com.huawei.hwid")) {
            return true;
        }
        // An empty list is used when the config has no value, so the white list then allows
        // nothing.
        List<String> whiteAppList = ClientCfgProvider.getList("startupThirdAppFreeWhite",
            Collections.emptyList(), String.class);
        for (String whiteApp : whiteAppList) {
            if (packageName.equals(whiteApp)) {
                return true;
            }
        }
        List<StartupPackageBean> startupList = getStartupList();
        for (StartupPackageBean startupPackageBean : startupList) {
            if (packageName.equals(startupPackageBean.getPackageName())) {
                // The first stored entry with this name decides, and its flag is returned as it
                // is.
                return startupPackageBean.isFlag();
            }
        }
        return false;
    }

    /**
     * 添加应用时上层调用
     *
     * @param packageName 包名
     * @param appName 应用名
     */
    public void addAppBean(String packageName, String appName) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appName)) {
            MyCenterLog.warn(TAG, "addSaveAppBean, packageName or appName is empty.");
            return;
        }
        StartupPackageBean startupPackageBean = new StartupPackageBean();
        startupPackageBean.setAppName(appName);
        startupPackageBean.setPackageName(packageName);
        startupPackageBean.setFlag(true);
        saveAppBean(startupPackageBean);
    }

    /**
     * 移除应用时上层调用
     *
     * @param packageName 包名
     */
    public void removeAppBean(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            MyCenterLog.warn(TAG, "removeAppBean, packageName is empty.");
            return;
        }
        StartupPackageBean startupPackageBean = new StartupPackageBean();
        startupPackageBean.setPackageName(packageName);
        startupPackageBean.setFlag(false);
        saveAppBean(startupPackageBean);
    }

    /**
     * 从SP获取第三方应用列表，过滤没有安装的应用
     *
     * @return 返回第三方应用列表
     */
    public List<StartupPackageBean> getStartupPackages() {
        List<StartupPackageBean> allStartupList = getStartupList();
        List<StartupPackageBean> installedStartupList = new ArrayList<>(allStartupList.size());
        for (StartupPackageBean startupPackageBean : allStartupList) {
            if (PackageUtils.isAppInstalled(AppContext.getContext(), startupPackageBean.getPackageName())) {
                installedStartupList.add(startupPackageBean);
            }
        }
        // The pruned list is written back only when at least one entry was dropped.
        if (installedStartupList.size() < allStartupList.size()) {
            saveStartupList(installedStartupList);
        }
        return installedStartupList;
    }

    /**
     * When nothing has been saved, the JSON text "[]" is parsed, giving an empty list.
     */
    @NonNull
    public List<StartupPackageBean> getStartupList() {
        return JsonUtil.parseList(getPreferences().getString("third_app_startup_list", "[]"),
            StartupPackageBean.class);
    }
}
