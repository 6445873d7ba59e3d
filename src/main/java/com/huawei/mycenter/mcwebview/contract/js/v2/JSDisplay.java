package com.huawei.mycenter.mcwebview.contract.js.v2;

/**
 * Display bridge for page scripts. Curved side width, immersion height and status bar height are
 * all in pixels, not dp. changeStatusbar(true) means light and false means dark.
 */
public interface JSDisplay {

    /**
     * 获取是否需要创建快捷方式
     *
     * @return 是否需要创建快捷方式
     */
    boolean checkNeedShortcut();

    /**
     * 创建快捷方式
     *
     * @return 是否创建成功
     */
    boolean creatShortcut();

    /**
     * get主题色
     *
     * @return 主题色
     */
    String getThemeColor();

    /**
     * get主题
     *
     * @return 主题名称
     */
    String getThemeName();

    /**
     * 改变状态栏前景色
     *
     * @param oper true：亮色 false：暗色
     */
    void changeStatusbar(boolean oper);

    /**
     * whether is pad landscape
     *
     * @return judge result
     */
    boolean isPadLand();

    /**
     * 获取几何圆角宽度
     *
     * @return 几何圆角宽度，单位px
     */
    int getCurvedSideWidth();

    /**
     * 设置网页沉浸范围
     *
     * @param type 标识
     */
    void setImmersionRange(int type);

    /**
     * 获取网页沉浸高度
     *
     * @return 沉浸高度，单位px
     */
    int getImmersionHeight();

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度，单位px
     */
    int getStatusHeight();

    /**
     * 设置网页是否可滑动
     *
     * @param canScroll true：可滑动   false：不可滑动
     */
    void setCanScroll(boolean canScroll);
}
