/*
 * Describes one guide step as a mutable bean. It holds a main string, a button string and a list
 * of sub strings, plus four margins, a shape type, a target page, and step and user-mode numbers.
 * It also holds up to three TargetView references and an optional StepBi. Values are only stored
 * and returned: none is checked or derived from another, and lists and nested objects are shared
 * by reference.
 */
package com.huawei.mycenter.maskguide.data.bean;

import java.util.List;

public class StepInfo {
    /**
     * canSkip and delayShowTime start at false and 0 explicitly, so a step that never sets them
     * keeps these values. The other int fields also default to 0, and references default to null.
     */
    private boolean canSkip = false;
    private int delayShowTime = 0;
    /**
     * The four margins are independent ints with no range check, so negative values are stored as
     * given.
     */
    private int marginTop;
    private int marginStart;
    private int marginEnd;
    private int marginBottom;
    private int shapeType;
    private String targetPage;
    private int step;
    private int userMode;
    private String mainString;
    private String btnString;
    /**
     * The list given to setSubStrings is kept as is, so later edits to it by the caller show
     * through getSubStrings; it stays null if never set.
     */
    private List<String> subStrings;
    private TargetView targetView;
    /**
     * preTargetView and nextTargetView are separate from targetView, and each may stay null when a
     * step leaves it unset.
     */
    private TargetView preTargetView;
    private TargetView nextTargetView;

    private StepBi stepBi;

    public String getBtnString() {
        return btnString;
    }

    public int getDelayShowTime() {
        return delayShowTime;
    }

    public String getMainString() {
        return mainString;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public TargetView getNextTargetView() {
        return nextTargetView;
    }

    public TargetView getPreTargetView() {
        return preTargetView;
    }

    public int getShapeType() {
        return shapeType;
    }

    public int getStep() {
        return step;
    }

    public StepBi getStepBi() {
        return stepBi;
    }

    public List<String> getSubStrings() {
        return subStrings;
    }

    public String getTargetPage() {
        return targetPage;
    }

    public TargetView getTargetView() {
        return targetView;
    }

    public int getUserMode() {
        return userMode;
    }

    /**
     * The boolean getter follows the is-prefix form, so canSkip is read through isCanSkip.
     */
    public boolean isCanSkip() {
        return canSkip;
    }

    public void setBtnString(String btnString) {
        this.btnString = btnString;
    }

    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
    }

    public void setDelayShowTime(int delayShowTime) {
        this.delayShowTime = delayShowTime;
    }

    public void setMainString(String mainString) {
        this.mainString = mainString;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginEnd(int marginEnd) {
        this.marginEnd = marginEnd;
    }

    public void setMarginStart(int marginStart) {
        this.marginStart = marginStart;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setNextTargetView(TargetView nextTargetView) {
        this.nextTargetView = nextTargetView;
    }

    public void setPreTargetView(TargetView preTargetView) {
        this.preTargetView = preTargetView;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepBi(StepBi stepBi) {
        this.stepBi = stepBi;
    }

    public void setSubStrings(List<String> subStrings) {
        this.subStrings = subStrings;
    }

    public void setTargetPage(String targetPage) {
        this.targetPage = targetPage;
    }

    public void setTargetView(TargetView targetView) {
        this.targetView = targetView;
    }

    public void setUserMode(int userMode) {
        this.userMode = userMode;
    }
}
