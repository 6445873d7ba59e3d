package com.huawei.mycenter.mcwebview.contract.js.v2;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * System bridge. isAppInstalled returns a map with isInstalled. appInstallInfo returns null when
 * the package hides its install info, has no PackageInfo, or packageName and packageVersion are
 * both empty. Empty version fields come back as empty strings. savePic accepts either a URL or a
 * path, and both may be null.
 */
public interface JSSystem {

    /**
     * 检测读写文件权限
     * @return boolean
     */
    boolean checkAndOpenWritePermission();

    /**
     * 保存图片到相册
     * @param picUrl 可直接为图片地址链接
     */
    void savePic(@Nullable String picUrl, @Nullable String picPath);

    /**
     * 获取系统版本信息，eg.Android 07.000-04
     */
    String queryRomInfo();

    /**
     * 检测设备检测信息管理权限
     * @return boolean
     */
    boolean checkPhoneStatePermission();

    /**
     * 请求设备检测信息管理权限
     * @return boolean
     */
    boolean requestPhoneStatePermission();

    /**
     * 查询设备信息
     * @return json 格式如下：
     * {
     * 　　　　"productCountry": ”cn"，
     * 　　　　 "imei": ”xxx"，
     * 　　　　 "appVersion": ”7.0.2.305"
     * }
     */
    String queryDeviceInfo();

    /**
     * 获取EMUI国家地区配置
     *
     * @return Map ex:{"category":"healthTest","name":"healthTestType","code":1}
     */
    Map getSysEmuiConfig();

    /**
     * 上报H5hiAnalytics日志
     * @param name    action自定义字段，如"healthTest"
     * 　　　　　　　　　action ：命令（100：自定义命令）
     * 　　　　　　　　　category：标签（民生、工具等：预留，只能设置成常量字符串107）
     * 　　　　　　　　　actionId：命令Id/pageId 如：01333456
     * 　　　　　　　　　name：自定义字段
     * 　　　　　　　　　value：业务上报内容
     * @param value   其中需包含的业务上报字段内容
     */
    void reportAppOPS(String name, String value);

    /**
     * 判断应用是否下载
     * @param packageName 应用包名
     * @return Map ex:{"isInstalled":true}
     */
    Map isAppInstalled(String packageName);

    /**
     * 查询应用的安装信息
     * @param packageName packageName
     * @return APP的版本信息 packageVersion versionCode versionName 为空或null则返回空字符串
     * 异常情况（返回null的情况）：
     * 1.手机上此应用未开放安装信息
     * 2.找不到PackageInfo
     * 3.当packageName或packageVersion都为空时
     * ex:{"isInstall":true，"packageName":"com.huawei.health", "versionCode":"143103311","versionName":"2.3.0.17"}
     */
    Map appInstallInfo(String packageName);
}
