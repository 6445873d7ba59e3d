/*
 * Hosts MyFeedBackFragment, created with isFromHarmony true, inside frame_feedback, after tinting
 * the window, status bar and navigation bar with the sub-background color. The fragment does its
 * own data loading, so this activity's loadData and page reporter do nothing.
 */
package com.huawei.mycenter.crowdtest.module.achievement.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.crowdtest.R;

import unnamed.PageInfo;

/**
 * 我的反馈页面
 */
public class MyFeedBackActivity extends BaseActivity {
    private MyFeedBackFragment feedbackFragment;

    private void addFeedbackFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a fragment that is already registered under the class-name tag, for example one
        // restored after recreation, so that a second copy is not added.
        if (fragmentManager.findFragmentByTag(MyFeedBackFragment.class.getSimpleName()) instanceof MyFeedBackFragment) {
            feedbackFragment = (MyFeedBackFragment) fragmentManager.
                    findFragmentByTag(MyFeedBackFragment.class.getSimpleName());
        }

        if (feedbackFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            feedbackFragment = MyFeedBackFragment.newInstance(true);
            transaction.add(R.id.frame_feedback,
                    feedbackFragment, MyFeedBackFragment.class.getSimpleName());
            // Commits even if state was already saved, accepting that the add may be lost on
            // restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_feedback;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_harmonyos_feedback_entry_title;
    }

    @Override
    protected void initPageContent() {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        }
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));
        showContentView();
        addFeedbackFragment();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        // Opts out of the activity-level network check. The fragment shows its own network error
        // state.
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        // No page report is produced for this activity.
        return null;
    }

    @Override
    public void loadData() {
    }
}
