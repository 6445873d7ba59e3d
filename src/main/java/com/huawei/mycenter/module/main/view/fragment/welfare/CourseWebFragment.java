/*
 * Web view fragment for the course page that reports itself to page tracking as page "0105", named
 * "course_page", at step 1.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import com.huawei.mycenter.module.webview.view.WebViewFragment;

import unnamed.PageInfo;

public class CourseWebFragment extends WebViewFragment {
    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0105");
        pageInfo.setActivityViewName("WebViewFragment");
        pageInfo.setPageName("course_page");
        pageInfo.setPageStep(1);
        return pageInfo;
    }
}
