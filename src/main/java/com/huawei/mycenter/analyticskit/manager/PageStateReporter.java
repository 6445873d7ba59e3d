package com.huawei.mycenter.analyticskit.manager;

import unnamed.MyCenterLog;

/**
 * Keeps the load state of the page in front (0 loaded, another code the failure) for the page
 * report.
 */
public final class PageStateReporter {
    private static final PageStateReporter INSTANCE = new PageStateReporter();

    private int pageState;

    private PageStateReporter() {
    }

    public static PageStateReporter getInstance() {
        return INSTANCE;
    }

    public void setPageState(int pageState) {
        MyCenterLog.info("PageStateReporter", "page state " + pageState);
        this.pageState = pageState;
    }
}
