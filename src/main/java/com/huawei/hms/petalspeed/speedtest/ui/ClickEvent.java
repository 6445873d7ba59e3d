/*
 * Lists the click events that the speed-test screens report. Each constant pairs a page id and
 * page name from PageIds with a fixed event name. ReportManager.reportClickWithParams reads them
 * through the ReportEvent getters to fill the page fields and choose the event id.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

/**
 * 页面点击事件
 */
public enum ClickEvent implements ReportEvent {
    /**
     * 点击测速页切换服务器按钮
     */
    CLICK_SPEED_PAGE_SWITCH_SERVER_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE,
            "CLICK_SPEED_PAGE_SWITCH_SERVER_BUTTON"),
    /**
     * The tips button is reported under the tips page id and the tips pop name, not under the
     * speed page.
     */
    CLICK_SPEED_PAGE_TIPS_BUTTON(PageIds.TIPS_PAGE_ID, PageIds.TIPS_POP, "CLICK_SPEED_PAGE_TIPS_BUTTON"),
    CLICK_SPEED_PAGE_START_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE, "CLICK_SPEED_PAGE_START_BUTTON"),
    CLICK_SPEED_PAGE_STOP_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE, "CLICK_SPEED_PAGE_STOP_BUTTON"),
    CLICK_SPEED_PAGE_SPEED_AGAIN_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE,
            "CLICK_SPEED_PAGE_SPEED_AGAIN_BUTTON"),
    /**
     * This task-page button is still reported under the speed page id and name.
     */
    CLICK_TASK_PAGE_NORMAL_SPEED_FINISH_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE,
            "CLICK_TASK_PAGE_NORMAL_SPEED_FINISH_BUTTON"),
    CLICK_SPEED_FINISH_RATING_CONFIRM_BUTTON(PageIds.RATING_PAGE_ID, PageIds.SPEED_RATING_POP,
            "CLICK_SPEED_FINISH_RATING_CONFIRM_BUTTON"),
    CLICK_SPEED_PAGE_MEASURE_POSITION_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE,
            "CLICK_SPEED_PAGE_MEASURE_POSITION_BUTTON"),
    CLICK_SPEED_PAGE_SPEED_VIEW_NOW_BUTTON(PageIds.SPEED_PAGE_ID, PageIds.SPEED_PAGE,
            "CLICK_SPEED_PAGE_SPEED_VIEW_NOW_BUTTON");

    /**
     * These fields are public and non-final, so a write changes the values sent by every later
     * report of that constant.
     */
    public String pageId;

    public String pageName;

    /**
     * 分析上报埋点事件
     */
    public String eventName;

    ClickEvent(String pageId, String pageName, String eventName) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.eventName = eventName;
    }

    @Override
    public String getEventId() {
        // The event id is the stored event name, which matches the constant's name.
        return eventName;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageId() {
        return pageId;
    }
}
