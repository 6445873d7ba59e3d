/*
 * Shows the rewards center screen by placing one RewardsCenterFragment into R.id.frame_rewards
 * during initPageContent, after the root view, status bar and navigation bar are given the same
 * sub-background color. On a fresh start the fragment gets a reward id read from the launch
 * intent's data URI under the key "subTab". After recreation, the fragment the fragment manager
 * already holds is reused.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.ui.SafeIntent;
import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.secure.android.common.intent.c;
import com.tencent.matrix.trace.core.AppMethodBeat;

import unnamed.PageInfo;

/**
 * Hosts a single RewardsCenterFragment in R.id.frame_rewards. There is no custom toolbar, and swipe-back
 * is disabled.
 */
public class RewardsCenterActvity extends BaseActivity {

    /**
     * Set either to the fragment manager's existing instance or to the newly added one. It is null
     * until initRewardsFragment runs.
     */
    private RewardsCenterFragment rewardsFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rewards_center;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_reward_selections;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initPageContent() {
        AppMethodBeat.i(12207);
        rootView.setBackgroundResource(com.huawei.mycenter.R.color.emui_color_subbg);
        StatusBarUtil.setStatusBarColor(this, getColor(com.huawei.mycenter.protocol.R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(com.huawei.mycenter.protocol.R.color.emui_color_subbg));
        showContentView();
        initRewardsFragment();
        AppMethodBeat.o(12207);
    }

    @Override
    public void loadData() {
        AppMethodBeat.i(12209);
        // Nothing is fetched here. It only switches the base activity back to its content view.
        showContentView();
        AppMethodBeat.o(12209);
    }

    private void initRewardsFragment() {
        AppMethodBeat.i(12210);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag is the class's simple name, the same tag used in the add below, so a fragment
        // restored after recreation is found and no second copy is stacked in the frame.
        Fragment tmpRewardsFragment = fragmentManager.findFragmentByTag(RewardsCenterFragment.class.getSimpleName());
        if(tmpRewardsFragment instanceof RewardsCenterFragment){
            rewardsFragment = (RewardsCenterFragment)fragmentManager.findFragmentByTag(RewardsCenterFragment.class.getSimpleName());
        }

        if (rewardsFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Uri uri = new SafeIntent(getIntent()).getData();
            // Stays empty when the activity was started without a data URI.
            String rewardId = "";
            if (uri != null) {
                rewardId = c.a(uri, "subTab");
            }
            rewardsFragment = RewardsCenterFragment.newInstance(false, rewardId);
            transaction.add(R.id.frame_rewards, rewardsFragment,
                    RewardsCenterFragment.class.getSimpleName());
            // Allowing state loss lets the add go through even after state was saved. If the add
            // is lost, a recreated activity finds no tagged fragment and adds a new one.
            transaction.commitAllowingStateLoss();
        }
        AppMethodBeat.o(12210);
    }

}
