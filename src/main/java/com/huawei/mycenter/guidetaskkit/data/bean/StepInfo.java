/*
 * Holds the settings of one guide step as a mutable bean: strings, numbers and flags, plus nested
 * TargetView, GuideBack and GuideLayoutParams objects. Each field is read and written through a
 * plain getter and setter, with no checks and no copying. Priority is the only field that takes
 * part in ordering and identity. compareTo, equals and hashCode all read it, so sorting a list of
 * steps puts lower priorities first, and two steps with equal priority count as one element in
 * hash-based collections. Several fields start at non-zero defaults, so a step that has not been
 * set up is not all zeros and falses.
 */
package com.huawei.mycenter.guidetaskkit.data.bean;

import java.util.List;
import java.util.Objects;

/**
 * The natural order agrees with equals because both rest on priority alone. Sorting, a TreeSet and
 * a HashSet therefore treat the same steps as duplicates.
 */
public class StepInfo implements Comparable<StepInfo> {
    public static final String DARK_THEME_SPILT = ",";

    /**
     * The GUIDE_TYPE_ values run from 0 to 4, and guideType starts at 0, which is GUIDE_TYPE_NONE.
     * setGuideType accepts any int, so nothing limits the field to these five values.
     */
    public static final int GUIDE_TYPE_ANY = 4;

    public static final int GUIDE_TYPE_CENTER = 2;

    public static final int GUIDE_TYPE_LEFT = 1;

    public static final int GUIDE_TYPE_NONE = 0;

    public static final int GUIDE_TYPE_RIGHT = 3;

    /**
     * The two STEP_LOCATION_ values are -1 and 1, while stepLocation starts at 0. A step whose
     * location is never set therefore matches neither value.
     */
    public static final int STEP_LOCATION_DOWN = -1;

    public static final int STEP_LOCATION_UP = 1;

    private int arrowAnyX;

    private int arrowAnyY;

    private String arrowResName;

    private int arrowRotation;

    private String backgroundColor;

    private String closeImgColor;

    private int desAnyX;

    private int desAnyY;

    private String desColor;

    private String desResName;

    private int desTextSize;

    private String description;

    private int expandBottom;

    private int expandLeft;

    private int expandRight;

    private int expandTop;

    private int guideType;

    /**
     * This is the only key for compareTo, equals and hashCode. See setPriority for what changing
     * it does to a step already held in a hash-based collection.
     */
    private int priority;

    private float soundAnyX;

    private float soundAnyY;

    private String soundImgColor;

    private String speechText;

    private int step;

    private int expandWidth = 0;

    private int expandHeight = 0;

    private TargetView targetView;

    private TargetView flagView;

    private GuideBack guideBack;

    private String descriptionFormat;

    private String speechTextFormat;

    /**
     * isShowBack, isShowStep and isShowTarget start true. The three booleans at the end of the
     * field list start false.
     */
    private boolean isShowBack = true;

    private boolean isShowStep = true;

    private boolean isShowTarget = true;

    private int desMaxWidth = 0;

    /**
     * arrowWidth and arrowHeight start at -1 instead of the default 0, and only their setters
     * change them.
     */
    private float arrowWidth = -1;

    private float arrowHeight = -1;

    private GuideLayoutParams desParams;

    private GuideLayoutParams arrowParams;

    private int stepLocation = 0;

    /**
     * Starts at -1 rather than 0 and keeps that value until setHeightPositionPercentage is called.
     */
    private float heightPositionPercentage = -1;

    /**
     * Null until set; it holds whatever list reference the setter receives.
     */
    private List<String> locateContentDescArr;

    private String locateInFolderDesc;

    private boolean isFitScreenSize = false;

    private boolean isLocatingApp = false;

    private boolean isAllowTouch = false;

    @Override
    public int compareTo(StepInfo stepInfo) {
        // Subtracts the priorities, so the sign of the result gives the order. A step with
        // priority 3 compared against one with priority 5 returns -2 and sorts first, and equal
        // priorities return 0. A null argument throws NullPointerException at the getPriority
        // call.
        return this.getPriority() - stepInfo.getPriority();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // StepInfo, even when the priorities match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StepInfo step = (StepInfo) obj;
        // Only priority is compared. Two steps with different text, views or flags but both with
        // priority 2 are equal.
        return this.getPriority() == step.getPriority();
    }

    public int getArrowAnyX() {
        return arrowAnyX;
    }

    public int getArrowAnyY() {
        return arrowAnyY;
    }

    public float getArrowHeight() {
        return arrowHeight;
    }

    public GuideLayoutParams getArrowParams() {
        return arrowParams;
    }

    public String getArrowResName() {
        return arrowResName;
    }

    public int getArrowRotation() {
        return arrowRotation;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCloseImgColor() {
        return closeImgColor;
    }

    public int getDesAnyX() {
        return desAnyX;
    }

    public int getDesAnyY() {
        return desAnyY;
    }

    public String getDesColor() {
        return desColor;
    }

    public int getDesMaxWidth() {
        return desMaxWidth;
    }

    public GuideLayoutParams getDesParams() {
        return desParams;
    }

    public String getDesResName() {
        return desResName;
    }

    public int getDesTextSize() {
        return desTextSize;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionFormat() {
        return descriptionFormat;
    }

    public int getExpandBottom() {
        return expandBottom;
    }

    public int getExpandHeight() {
        return expandHeight;
    }

    public int getExpandLeft() {
        return expandLeft;
    }

    public int getExpandRight() {
        return expandRight;
    }

    public int getExpandTop() {
        return expandTop;
    }

    public int getExpandWidth() {
        return expandWidth;
    }

    public TargetView getFlagView() {
        return flagView;
    }

    public GuideBack getGuideBack() {
        return guideBack;
    }

    public int getGuideType() {
        return guideType;
    }

    public float getHeightPositionPercentage() {
        return heightPositionPercentage;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this step.
     */
    public List<String> getLocateContentDescArr() {
        return locateContentDescArr;
    }

    public String getLocateInFolderDesc() {
        return locateInFolderDesc;
    }

    public int getPriority() {
        return priority;
    }

    public float getSoundAnyX() {
        return soundAnyX;
    }

    public float getSoundAnyY() {
        return soundAnyY;
    }

    public String getSoundImgColor() {
        return soundImgColor;
    }

    public String getSpeechText() {
        return speechText;
    }

    public String getSpeechTextFormat() {
        return speechTextFormat;
    }

    public int getStep() {
        return step;
    }

    public int getStepLocation() {
        return stepLocation;
    }

    /**
     * Returns the stored TargetView object, so changes made to it alter this step's target as
     * well.
     */
    public TargetView getTargetView() {
        return targetView;
    }

    @Override
    public int hashCode() {
        // Hashes priority alone so that it matches equals. Equal priorities always give equal
        // hashes, as HashSet and HashMap require.
        return Objects.hash(getPriority());
    }

    public boolean isAllowTouch() {
        return isAllowTouch;
    }

    public boolean isFitScreenSize() {
        return isFitScreenSize;
    }

    public boolean isLocatingApp() {
        return isLocatingApp;
    }

    public boolean isShowBack() {
        return isShowBack;
    }

    public boolean isShowStep() {
        return isShowStep;
    }

    public boolean isShowTarget() {
        return isShowTarget;
    }

    public void setAllowTouch(boolean allowTouch) {
        isAllowTouch = allowTouch;
    }

    public void setArrowAnyX(int arrowAnyX) {
        this.arrowAnyX = arrowAnyX;
    }

    public void setArrowAnyY(int arrowAnyY) {
        this.arrowAnyY = arrowAnyY;
    }

    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
    }

    public void setArrowParams(GuideLayoutParams arrowParams) {
        this.arrowParams = arrowParams;
    }

    public void setArrowResName(String arrowResName) {
        this.arrowResName = arrowResName;
    }

    public void setArrowRotation(int arrowRotation) {
        this.arrowRotation = arrowRotation;
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCloseImgColor(String closeImgColor) {
        this.closeImgColor = closeImgColor;
    }

    public void setDesAnyX(int desAnyX) {
        this.desAnyX = desAnyX;
    }

    public void setDesAnyY(int desAnyY) {
        this.desAnyY = desAnyY;
    }

    public void setDesColor(String desColor) {
        this.desColor = desColor;
    }

    public void setDesMaxWidth(int desMaxWidth) {
        this.desMaxWidth = desMaxWidth;
    }

    public void setDesParams(GuideLayoutParams desParams) {
        this.desParams = desParams;
    }

    public void setDesResName(String desResName) {
        this.desResName = desResName;
    }

    public void setDesTextSize(int desTextSize) {
        this.desTextSize = desTextSize;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionFormat(String descriptionFormat) {
        this.descriptionFormat = descriptionFormat;
    }

    public void setExpandBottom(int expandBottom) {
        this.expandBottom = expandBottom;
    }

    public void setExpandHeight(int expandHeight) {
        this.expandHeight = expandHeight;
    }

    public void setExpandLeft(int expandLeft) {
        this.expandLeft = expandLeft;
    }

    public void setExpandRight(int expandRight) {
        this.expandRight = expandRight;
    }

    public void setExpandTop(int expandTop) {
        this.expandTop = expandTop;
    }

    public void setExpandWidth(int expandWidth) {
        this.expandWidth = expandWidth;
    }

    public void setFitScreenSize(boolean fitScreenSize) {
        isFitScreenSize = fitScreenSize;
    }

    public void setFlagView(TargetView flagView) {
        this.flagView = flagView;
    }

    public void setGuideBack(GuideBack guideBack) {
        this.guideBack = guideBack;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public void setHeightPositionPercentage(float heightPositionPercentage) {
        this.heightPositionPercentage = heightPositionPercentage;
    }

    /**
     * Keeps the given reference rather than a copy, and null is accepted.
     */
    public void setLocateContentDescArr(List<String> locateContentDescArr) {
        this.locateContentDescArr = locateContentDescArr;
    }

    public void setLocateInFolderDesc(String locateInFolderDesc) {
        this.locateInFolderDesc = locateInFolderDesc;
    }

    public void setLocatingApp(boolean locatingApp) {
        isLocatingApp = locatingApp;
    }

    /**
     * Changing priority changes hashCode and equality. A step used as a HashSet element or HashMap
     * key must be removed before the change and re-added after it, or lookups will miss it.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    public void setShowStep(boolean showStep) {
        isShowStep = showStep;
    }

    public void setShowTarget(boolean showTarget) {
        isShowTarget = showTarget;
    }

    public void setSoundAnyX(float soundAnyX) {
        this.soundAnyX = soundAnyX;
    }

    public void setSoundAnyY(float soundAnyY) {
        this.soundAnyY = soundAnyY;
    }

    public void setSoundImgColor(String soundImgColor) {
        this.soundImgColor = soundImgColor;
    }

    public void setSpeechText(String speechText) {
        this.speechText = speechText;
    }

    public void setSpeechTextFormat(String speechTextFormat) {
        this.speechTextFormat = speechTextFormat;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Stores any int, with no check against STEP_LOCATION_UP or STEP_LOCATION_DOWN.
     */
    public void setStepLocation(int stepLocation) {
        this.stepLocation = stepLocation;
    }

    public void setTargetView(TargetView targetView) {
        this.targetView = targetView;
    }
}
