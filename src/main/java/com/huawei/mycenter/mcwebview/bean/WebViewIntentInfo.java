/*
 * Mutable settings bag for opening a web view. It holds a title, URL, action, share and JS flags,
 * toolbar and dialog views, an intent type and a URL-loading interception flag. Callers fill it
 * through setters, and each getter returns exactly the value last set.
 */
package com.huawei.mycenter.mcwebview.bean;

import android.view.View;

public class WebViewIntentInfo {
    private String title;
    private String url;
    /**
     * Starts at -1 rather than the default 0, so a mark that was never set can be told apart from
     * an explicit 0.
     */
    private int topBtnMark = -1;
    private String action;
    private boolean share;
    private String jsIdString;
    private boolean jsIsLight;
    /**
     * Holds View references directly, so these views stay reachable for as long as this object is
     * held.
     */
    private View mToolbar;

    private View mDialogView;

    private int intentType;
    /**
     * Explicitly false, the same as the Java default, so interception stays off until the setter
     * turns it on.
     */
    private boolean shouldInterceptUrlLoading = false;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getTopBtnMark() {
        return topBtnMark;
    }

    public String getAction() {
        return action;
    }

    public boolean isShare() {
        return share;
    }

    public String getJsIdString() {
        return jsIdString;
    }

    public boolean isJsIsLight() {
        return jsIsLight;
    }

    public void setToolbar(View toolbar) {
        this.mToolbar = toolbar;
    }

    public View getToolbar() {
        return mToolbar;
    }

    public View getDialogView() {
        return mDialogView;
    }

    public int getIntentType() {
        return intentType;
    }

    public boolean isShouldInterceptUrlLoading() {
        return shouldInterceptUrlLoading;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTopBtnMark(int topBtnMark) {
        this.topBtnMark = topBtnMark;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setJsIdString(String jsIdString) {
        this.jsIdString = jsIdString;
    }

    public void setJsIsLight(boolean jsIsLight) {
        this.jsIsLight = jsIsLight;
    }

    public void setDialogView(View dialogView) {
        this.mDialogView = dialogView;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public void setShouldInterceptUrlLoading(boolean shouldInterceptUrlLoading) { this.shouldInterceptUrlLoading = shouldInterceptUrlLoading; }
}
