/*
 * Holds the page names and the four-digit page ids that analytics reports carry. ClickEvent pairs
 * them for each event, and ServerListDialog sends the select-server pair with its page views.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

/**
 * 上报的页面id和页面名称
 */
public class PageIds {
    /**
     * ====================页面名称====================
     */
    public static final String SPEED_PAGE = "speed_page";
    public static final String TASK_PAGE = "task_page";
    public static final String MINE_PAGE = "mine_page";
    public static final String SELECT_SERVER_PAGE = "select_server_page";
    public static final String TIPS_POP = "tips_pop";
    public static final String SPEED_MEASURING_POSITION_POP = "speed_measuring_position_pop";
    public static final String RULES_PAGE = "rules_page";
    public static final String TOOLS_PAGE = "tools_page";
    public static final String DEVICE_NAME = "device_name";
    public static final String SPEED_RATING_POP = "speed_rating_pop";

    /**
     * ====================页面id====================
     */
    public static final String TIPS_PAGE_ID = "0206";
    public static final String SPEED_RESULT_PAGE_ID = "0207";
    public static final String RATING_PAGE_ID = "0307";
    /**
     * Most ClickEvent constants use this id.
     */
    public static final String SPEED_PAGE_ID = "0101";
    public static final String SELECT_SERVER_PAGE_ID = "0201";
}
