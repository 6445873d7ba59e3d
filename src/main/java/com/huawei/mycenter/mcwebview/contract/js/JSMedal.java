package com.huawei.mycenter.mcwebview.contract.js;

/**
 * Medal bridge for page scripts; shareNewMedal takes an int type, and this interface sets no range
 * for it.
 */
public interface JSMedal {

    /**
     * 择机弹出勋章
     *
     * @param medalId 勋章ID
     */
    // H5勋章相关
    void autoPop(String medalId);

    /**
     * 查询系统数据
     *
     * @return 查询结果
     */
    boolean isLight();

    /**
     * 点亮勋章
     *
     * @param medalId 勋章 ID
     */
    void lightMedal(String medalId);

    /**
     * 分享单独的新勋章
     *
     * @param shareInfo 新勋章信息
     * @param type      类型
     */
    void shareNewMedal(String shareInfo, int type);

    /**
     * 显示分享弹框
     *
     * @param url 分享信息
     */
    void showShareMenu(String url);
}
