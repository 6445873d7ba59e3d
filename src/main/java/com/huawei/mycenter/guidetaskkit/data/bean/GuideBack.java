/*
 * Event describing how a guide was left. It carries a back-action code, an event string and the
 * TargetView involved, each set independently through plain setters.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

/**
 * 新手引导返回事件
 *
 */
public class GuideBack {
    public static final int BACK_ACTION_BACK_MC = 0;
    public static final int BACK_ACTION_SYSTEM_BACK = 1;
    public static final int BACK_ACTION_CLICK_TARGET_VIEW = 2;

    /**
     * Normally one of the three BACK_ACTION constants. The setter accepts any int, and the default
     * of 0 equals BACK_ACTION_BACK_MC.
     */
    private int backAction;
    private String backEventString;
    private TargetView targetView;

    public int getBackAction() {
        return backAction;
    }

    public String getBackEventString() {
        return backEventString;
    }

    public TargetView getTargetView() {
        return targetView;
    }

    public void setBackAction(int backAction) {
        this.backAction = backAction;
    }

    public void setBackEventString(String backEventString) {
        this.backEventString = backEventString;
    }

    public void setTargetView(TargetView targetView) {
        this.targetView = targetView;
    }
}
