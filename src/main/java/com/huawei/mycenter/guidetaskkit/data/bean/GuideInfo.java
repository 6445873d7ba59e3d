/*
 * Mutable description of one guide task. It covers identity and version, one or several target
 * packages, start and end version ranges, steps and exception targets keyed by string, display
 * styles, finish mode, interruption and TTS switches, mask border widths, a gesture-dispatch cap
 * and optional clock-reminder data. There is no logic: each accessor reads or writes a single
 * field, and lists and maps are stored and returned by reference. Defaults are viewStyle and
 * layoutStyle STYLE_NONE, text steps, finish on target click, border widths of 6, a dispatch cap
 * of 6, and every boolean false.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

import androidx.annotation.Nullable;

import com.huawei.mycenter.guidetaskkit.clocktask.bean.TaskData;

import java.util.List;
import java.util.Map;

/**
 * 新手指导信息类
 *
 */
public class GuideInfo {
    /**
     * Means that no style is selected. It is the starting value of viewStyle and layoutStyle.
     */
    public static final int STYLE_NONE = -1;
    /**
     * 最大代理次数
     */
    private static final int MAX_DISPATCH_GESTURE_TIMES = 6;

    /**
     * 结束模式
     */
    public static final int FINISH_MODE_CLICK_TARGET = 0;
    /**
     * Pairs with FINISH_MODE_CLICK_TARGET (0). finisMode starts at 0, and setFinisMode accepts any
     * int without checking it against these two.
     */
    public static final int FINISH_MODE_IN_LAST_PAGE = 1;

    /**
     * 新手指导步骤展示样式
     */
    public static final int STEP_STYLE_TEXT = 0;
    /**
     * Pairs with STEP_STYLE_TEXT (0), which is the default value of stepStyle.
     */
    public static final int STEP_STYLE_GRAPH = 1;

    /**
     * 布局控件相关
     */
    private static final int BORDER_WIDTH_PX = 6;
    /**
     * Not used as a default here, since layoutStyle starts at STYLE_NONE.
     */
    public static final int LAYOUT_STYLE_LIGHT = 4;

    /**
     * Stays 0 until setGuideId is called.
     */
    private int guideId;
    /**
     * 版本号
     */
    private int guideVersion;
    /**
     * 新手指导名称
     */
    private String guideName;
    /**
     * The single package and the package list are separate fields. Setting one never updates the
     * other.
     */
    private String targetPackage;
    private List<String> targetPackages;
    /**
     * Plain int with no matching constants in this class.
     */
    private int type;
    /**
     * 新手指导样式，已废弃
     */
    @Deprecated
    private int guideStyle;
    /**
     * 所有版本生效时的步骤数组
     */
    private Map<String, List<StepInfo>> allSteps;
    /**
     * 任务的开始版本号
     */
    private int mcStartVersion;
    /**
     * 任务的结束版本号
     */
    private int mcEndVersion;
    /**
     * 目标APP页面的开始版本号
     */
    private int targetStartVersion;
    /**
     * 目标APP页面的结束版本号
     */
    private int targetEndVersion;
    /**
     * 目标控件数组
     */
    private List<TargetView> exceptionTargets;
    /**
     * 所有版本生效时的目标控件数组
     */
    private Map<String, List<TargetView>> allExceptionTargets;
    /**
     * 当前生效的任务的样式
     */
    private int viewStyle = STYLE_NONE;
    /**
     * 当前生效的步骤的样式(文字描述 or 图文描述)
     */
    private int stepStyle = STEP_STYLE_TEXT;
    private int finisMode = FINISH_MODE_CLICK_TARGET;
    /**
     * 当前生效的任务的步骤数
     */
    private int stepSize;
    /**
     * 是否能够从MC中断
     */
    private boolean isSupportSelf = false;
    /**
     * 是否能够从手机Home中断
     */
    private boolean isSupportHome = false;
    /**
     * 是否开启新手指导
     */
    private boolean isOpenGuide;

    /**
     * 蒙层相关
     */
    private int borderHorWidth = BORDER_WIDTH_PX;
    /**
     * Both widths start at the private BORDER_WIDTH_PX value of 6 and can be changed
     * independently.
     */
    private int borderVerWidth = BORDER_WIDTH_PX;
    private int layoutStyle = STYLE_NONE;


    /**
     * 是否开启TTS发声
     */
    private boolean isOpenTTS = false;

    /**
     * 最大代理次数
     */
    private int maxDispatchTimes = MAX_DISPATCH_GESTURE_TIMES;

    /**
     * 闹钟提醒相关
     */
    private TaskData clockData;

    /**
     * Separate from exceptionTargets. Nothing in this class derives one from the other. The result
     * is null if never set.
     */
    public Map<String, List<TargetView>> getAllExceptionTargets() {
        return allExceptionTargets;
    }

    /**
     * Returned by reference, so changes a caller makes to the map are visible to every other
     * holder of this GuideInfo.
     */
    public Map<String, List<StepInfo>> getAllSteps() {
        return allSteps;
    }

    public int getBorderHorWidth() {
        return borderHorWidth;
    }

    public int getBorderVerWidth() {
        return borderVerWidth;
    }

    /**
     * Null unless setClockData was called, so callers must check before reading clock settings.
     */
    @Nullable
    public TaskData getClockData() {
        return clockData;
    }

    public List<TargetView> getExceptionTargets() {
        return exceptionTargets;
    }

    public int getFinisMode() {
        return finisMode;
    }

    public int getGuideId() {
        return guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    /**
     * Kept only for compatibility. viewStyle, stepStyle and layoutStyle are separate fields that
     * this value does not feed.
     */
    @Deprecated
    public int getGuideStyle() {
        return guideStyle;
    }

    public int getGuideVersion() {
        return guideVersion;
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    /**
     * Starts at the private MAX_DISPATCH_GESTURE_TIMES value of 6.
     */
    public int getMaxDispatchTimes() {
        return maxDispatchTimes;
    }

    public int getMcEndVersion() {
        return mcEndVersion;
    }

    public int getMcStartVersion() {
        return mcStartVersion;
    }

    /**
     * Not computed from allSteps. It holds only what setStepSize last stored, or 0.
     */
    public int getStepSize() {
        return stepSize;
    }

    public int getStepStyle() {
        return stepStyle;
    }

    public int getTargetEndVersion() {
        return targetEndVersion;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public List<String> getTargetPackages() {
        return targetPackages;
    }

    public int getTargetStartVersion() {
        return targetStartVersion;
    }

    public int getType() {
        return type;
    }

    public int getViewStyle() {
        return viewStyle;
    }

    public boolean isOpenGuide() {
        return isOpenGuide;
    }

    public boolean isOpenTTS() {
        return isOpenTTS;
    }

    public boolean isSupportHome() {
        return isSupportHome;
    }

    public boolean isSupportSelf() {
        return isSupportSelf;
    }

    public void setAllExceptionTargets(Map<String, List<TargetView>> allExceptionTargets) {
        this.allExceptionTargets = allExceptionTargets;
    }

    public void setAllSteps(Map<String, List<StepInfo>> allSteps) {
        this.allSteps = allSteps;
    }

    public void setBorderHorWidth(int borderHorWidth) {
        this.borderHorWidth = borderHorWidth;
    }

    public void setBorderVerWidth(int borderVerWidth) {
        this.borderVerWidth = borderVerWidth;
    }

    public void setClockData(TaskData clockData) {
        this.clockData = clockData;
    }

    public void setExceptionTargets(List<TargetView> exceptionTargets) {
        this.exceptionTargets = exceptionTargets;
    }

    public void setFinisMode(int finisMode) {
        this.finisMode = finisMode;
    }

    public void setGuideId(int guideId) {
        this.guideId = guideId;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    @Deprecated
    public void setGuideStyle(int guideStyle) {
        this.guideStyle = guideStyle;
    }

    public void setGuideVersion(int guideVersion) {
        this.guideVersion = guideVersion;
    }

    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    public void setMaxDispatchTimes(int maxDispatchTimes) {
        this.maxDispatchTimes = maxDispatchTimes;
    }

    public void setMcEndVersion(int mcEndVersion) {
        this.mcEndVersion = mcEndVersion;
    }

    public void setMcStartVersion(int mcStartVersion) {
        this.mcStartVersion = mcStartVersion;
    }

    /**
     * Writes the isOpenGuide field, which defaults to false.
     */
    public void setOpenGuide(boolean openGuide) {
        isOpenGuide = openGuide;
    }

    public void setOpenTTS(boolean openTTS) {
        isOpenTTS = openTTS;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }

    public void setStepStyle(int stepStyle) {
        this.stepStyle = stepStyle;
    }

    public void setSupportHome(boolean supportHome) {
        isSupportHome = supportHome;
    }

    public void setSupportSelf(boolean supportSelf) {
        isSupportSelf = supportSelf;
    }

    public void setTargetEndVersion(int targetEndVersion) {
        this.targetEndVersion = targetEndVersion;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setTargetPackages(List<String> targetPackages) {
        this.targetPackages = targetPackages;
    }

    public void setTargetStartVersion(int targetStartVersion) {
        this.targetStartVersion = targetStartVersion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
