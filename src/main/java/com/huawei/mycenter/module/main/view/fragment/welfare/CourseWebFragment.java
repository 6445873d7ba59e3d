package com.huawei.mycenter.module.main.view.fragment.welfare;

import com.huawei.mycenter.module.webview.view.WebViewFragment;

import unnamed.BasePresenter;

public class CourseWebFragment extends WebViewFragment {
    @Override
    protected BasePresenter createPageTracker() {
        // Page tracking for the course web page: id "0105", step 1.
        BasePresenter pageInfo = new BasePresenter();
        pageInfo.setPageId("0105");
        pageInfo.setActivityViewName("WebViewFragment");
        pageInfo.setPageName("course_page");
        pageInfo.setPageStep(1);
        return pageInfo;
    }
}
