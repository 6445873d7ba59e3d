/*
 * Settings screen for task guidance that stacks two column views, the enable view and the voice
 * setting view, into one container and reports its page with the page step taken from the base
 * class.
 */
package com.huawei.mycenter.module.other.view;

import android.view.ViewGroup;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.main.view.columview.item.TaskGuideEnableColumnView;
import com.huawei.mycenter.module.main.view.columview.item.TaskGuideVoiceSettingColumnView;

import unnamed.PageInfo;

/**
 * 智能任务引导设置页面
 */
public class TaskGuideSettingActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_guide_setting;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_guide_function;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0352");
        pageInfo.setActivityViewName("TaskGuideSettingActivity");
        pageInfo.setPageName("task_guide_settings_page");
        // biPageStep comes from BaseActivity.
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        ViewGroup vgContainer = findViewById(R.id.task_guide_setting_container);
        // Views are appended in this order: the enable column first, then the voice setting
        // column.
        vgContainer.addView(new TaskGuideEnableColumnView(this).getView());
        vgContainer.addView(new TaskGuideVoiceSettingColumnView(this).getView());

        initStatusBar();
    }

    /**
     * Nothing to load; both column views are built in initPageContent.
     */
    @Override
    public void loadData() {
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }
}
