package com.huawei.mycenter.task.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;

import java.util.List;

import unnamed.TaskAwardView;

/**
 * The one-key award section of the tasks tab: the award area of the other pages (TaskAwardView),
 * shown while it has tasks.
 */
public class OneKeyAwardAreaView extends TaskAwardView implements TaskAreaView {
    private final View awardLayout;

    public OneKeyAwardAreaView(FragmentActivity activity, View awardLayout, int maxColumnNum) {
        super(activity, awardLayout, maxColumnNum);
        this.awardLayout = awardLayout;
    }

    public void setPageSource(int pageSource) {
        setPageType(pageSource);
    }

    @Override
    public void setTaskInfos(List<TaskInfo> infos) {
        super.setTaskInfos(infos);
        awardLayout.setVisibility(View.VISIBLE);
    }

    public void setAwardState(int state) {
        updateAwardStatus(state);
    }

    public void refreshLayout() {
        onConfigurationChanged();
    }

    @Override
    public void hide() {
        awardLayout.setVisibility(View.GONE);
    }
}
