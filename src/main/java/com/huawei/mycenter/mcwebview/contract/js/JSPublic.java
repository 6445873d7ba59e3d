package com.huawei.mycenter.mcwebview.contract.js;

/**
 * Bridge methods that H5 calls on the host. getUserGrade waits for its result, so never call it on
 * the UI thread; a result of 0 means the grade could not be read. showToast shows "invalid
 * argument" when msg is empty.
 */
public interface JSPublic {
    /**
     * Result codes for int-returning calls such as startApp: 0 means success and -1 means error.
     */
    int ACCOUNT_RESULT_CODE_SUCCEED = 0;
    int ACCOUNT_RESULT_CODE_ERROR = -1;

    void onH5Error(int code, String msg);

    void onDialogResult(int buttonType);

    /**
     * Deprecated, like refreshAT in JSAccount. It is kept so existing H5 callers still resolve.
     */
    @Deprecated
    void refreshAT();

    boolean isInMultiWindowMode();

    boolean isPadLand();

    /**
     * 获取用户信息(登陆用户)
     * @return 用户信息（openId、name、nickName、userImg、isRealNameVerify）
     */
    String getUserInfo();

    /**
     * 获取android公版参数
     * @return 公版参数，格式如下：{
     *          "versionName":"9.1.0",                //软件版本名
     *          "timeZoneId":"Asia/Shanghai",         //时区Id
     *          "manuFacturer":"HUAWEI",              //厂商
     *          "model":"PRA-AL00X",                  //硬件型号
     *          "imei":"xxx",                         //IMEI号
     *          "romVersion":"EMUI 11.0.2",           //华为定义android版本号
     *          "brand":"HUAWEI",                     //品牌
     *          "osVersion":"30",                     //当前系统版本
     *          "manufacturerName":"HUAWEI",          //厂商标识
     *          "serviceCountry":"cn",                //服务国Code
     *          "timeZoneID":"Asia/Shanghai",         //时区Id
     *          "themeColorValue":"#FFFFFFFF"         //主题色
     *          "themeName":"standard"                //主题名
     *        }
     */
    String getPublicParams();

    /**
     * 获取Apk密钥序列
     * @return Apk密钥序列
     */
    String getSerialNumber();

    /**
     * The theme color and theme name also appear in the getPublicParams JSON as themeColorValue
     * and themeName.
     */
    String getThemeColor();

    String getThemeName();

    /**
     * 获取用户等级(登陆用户)
     * @return 用户等级，0表示未获取成功，大于0表示用户等级，此方法为耗时等待返回，请在UI线程之外调用
     */
    int getUserGrade();

    /**
     * start Mine exit flow with result callback by jsCallID
     */
    int goAccountCenter();

    int getHwGrade();

    void setImmersionRange(int value);

    int getImmersionHeight();

    /**
     * @param packageName packageName
     * @return 0: success  -1: error
     */
    int startApp(String packageName);

    /**
     * Overload of startApp that also takes a theme.
     */
    int startApp(String packageName, int theme);

    /**
     * 跳转法律和隐私
     */
    int jump2PrivacyStatement();

    /**
     * showToast
     * @param msg 为空时显示"invalid argument"
     */
    void showToast(String msg);

    /**
     * showAlertDialog
     */
    void showAlertDialog(String title, String contentMsg, String posLabel);

    void popQRCode(String qrCode);

    /**
     * 拉起日历权限授权，后台预置日历权限不拉起授权框
     */
    void requestCalendarPermission();

    /**
     * 取消H5页面
     */
    void finishActivity();

    /**
     * H5 埋点，V1 接口仅用于配置化避免修改H5
     *
     * @param eventInfo json格式：{"id":"1","eventId":"100","eventType":"1","hasImage":"0"}
     */
    void reportH5BI(String eventInfo);

    /**
     * H5（version 2.0）埋点
     * @param pageName  页面名称字段
     * @param ontology  主体字段
     * @param statisticType  统计类型字段(具体参数待确定),目前值为“SingleNo”
     * @param duration 时长统计字段（单位：s）
     * @param timestamp 发起埋点请求时的时间戳，单位ms
     *
     * 调用方式：com.huawei.mycenter.mcwebview.contract.js.JSPublic.reportH5Bi(pageName,ontology,statisticType,duration,timestamp)
     */
    void reportH5Bi(String pageName, String ontology, String statisticType, long duration, long timestamp);

    /**
     *
     * @param url 三方网页地址
     * @param title 网页标题，默认为空
     */
    void startThirdPartWebPage(String url, String title);
}
