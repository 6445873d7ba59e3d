package com.huawei.mycenter.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * The home page's greeting: pageWelcome is the JSON of a PageWelcome.
 */
public class MainPageWelcomeResponse extends BaseResponse {
    private String pageWelcome;

    public String getPageWelcome() {
        return pageWelcome;
    }

    public void setPageWelcome(String pageWelcome) {
        this.pageWelcome = pageWelcome;
    }

    /**
     * The greeting text that the home page shows.
     */
    public static class PageWelcome {
        private String greetContent;

        public String getGreetContent() {
            return greetContent;
        }

        public void setGreetContent(String greetContent) {
            this.greetContent = greetContent;
        }
    }
}
