package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * share takes comma-separated file paths and a text that needs only a title.
 */
public interface JSShare {
    /**
     * 获取可分享列表，供webview分享场景使用
     */
    String getShareItems();

    /**
     * 调用HiLink分享
     * @param filePath 分享的图片存放路径(形如/sdcard/temp/test.png，多个路径用逗号分隔开)
     * @param bankInfo 分享的文案信息(这里仅需传入title)
     */
    void share(String filePath, String bankInfo);

    /**
     * 调用HiLink分享
     * @param shareInfo shareInfo
     */
    void showShareDialog(String shareInfo);

    void updateShareInfo(boolean isRefresh, String title);
}
