package com.huawei.phoneservice.faq.base.entity;

/*
 * Stand-in for the help and feedback SDK (Builder), which no registry serves: only the members that this app calls.
 */
public class Builder {
    private boolean cancelable2;
    private int content;
    private int checkBoxText;
    private int positiveText;
    private int negativeText;
    private int positiveTextColor;
    private Object dialogClickListener;
    private int positiveButtonText;
    private int negativeButtonText;
    private int positiveButtonColor;
    private Object onClickListener;
    private int checkBoxTextRes;
    private int negativeTextRes;

    public Builder() {
    }

    public Builder(android.content.Context p0) {
    }

    public Builder(android.app.Activity p0) {
    }

    public static Object url(String p0) {
        return null;
    }

    public Object setCancelable2(boolean p0) {
        this.cancelable2 = p0;
        return null;
    }

    public Object setContent(int p0) {
        this.content = p0;
        return null;
    }

    public Object setCheckBoxText(int p0) {
        this.checkBoxText = p0;
        return null;
    }

    public Object setPositiveText(int p0) {
        this.positiveText = p0;
        return null;
    }

    public Object setNegativeText(int p0) {
        this.negativeText = p0;
        return null;
    }

    public Object setPositiveTextColor(int p0) {
        this.positiveTextColor = p0;
        return null;
    }

    public Object setDialogClickListener(Object p0) {
        this.dialogClickListener = p0;
        return null;
    }

    public static com.huawei.phoneservice.faq.base.entity.Builder setContext(Object p0) {
        return null;
    }

    public Object setPositiveButtonText(int p0) {
        this.positiveButtonText = p0;
        return null;
    }

    public Object setNegativeButtonText(int p0) {
        this.negativeButtonText = p0;
        return null;
    }

    public Object setPositiveButtonColor(int p0) {
        this.positiveButtonColor = p0;
        return null;
    }

    public int build() {
        return 0;
    }

    public Object setOnClickListener(Object p0) {
        this.onClickListener = p0;
        return null;
    }

    public Object setCheckBoxTextRes(int p0) {
        this.checkBoxTextRes = p0;
        return null;
    }

    public Object setNegativeTextRes(int p0) {
        this.negativeTextRes = p0;
        return null;
    }

    public com.huawei.phoneservice.faq.base.entity.Builder set(String p0, String p1) {
        return this;
    }

    public static class DialogParams {
    }

    public static class BaseConsumer {
    }

    public static class EventTopic {
    }

    public static class ValueConsumer {
    }

    public static class AgdProInstanceImpl {
    }
}
