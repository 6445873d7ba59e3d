/*
 * Contract for a reportable event: its event id, page name and page id.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

/**
 * 分析上报规范
 */
public interface ReportEvent {
    String getEventId();

    String getPageName();

    String getPageId();
}
