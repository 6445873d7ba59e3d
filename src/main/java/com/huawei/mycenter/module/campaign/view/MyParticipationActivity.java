/*
 * Builds a screen with a sub-tab pager that always holds a rewards campaign tab and, when the
 * intent extra "has_course" is true, a second course tab. initPageContent styles the toolbar and
 * reads the "tab" extra into openCourseTab before creating the adapter, so the flag can decide
 * which tab starts selected. It then adds the campaign tab and calls loadData, which either adds
 * the course tab or shows a plain title instead of the tab strip. Tab selections report analytics
 * by position, and configuration or layout changes reapply the toolbar styling and margins.
 */
package com.huawei.mycenter.module.campaign.view;

import unnamed.DisplayUtil;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.module.base.view.widget.SubTabPagerAdapter;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import unnamed.CourseFragmentProvider;
import unnamed.MyCenterAnalytics;
import unnamed.EmuiUtil;
import unnamed.MyCampaignFragment;
import unnamed.PageInfo;

/**
 * 我的参与界面
 */
public class MyParticipationActivity extends BaseActivity
        implements SubTabPagerAdapter.SubTabChangeListener, View.OnClickListener {
    private SubTabPagerAdapter tabController;
    private HwSubTabWidget subTabWidget;
    /**
     * Set only by readTabFromIntent; the campaign tab is added with its negation and the course
     * tab with its value, so it picks the initially selected tab.
     */
    private boolean openCourseTab;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_campaign;
    }

    @Override
    protected void initPageContent() {
        findViewById(R.id.img_campaign_back).setOnClickListener(this);
        updateToolbarStyle();
        subTabWidget = findViewById(R.id.sub_tab_campaign);
        ViewPager mPager = findViewById(R.id.pager_my_campaign);
        // Must run before any addTab call, because both tab additions read openCourseTab.
        readTabFromIntent();
        tabController = new SubTabPagerAdapter(getSupportFragmentManager(), subTabWidget, mPager);
        tabController.setTabListener(this);
        // Added first, so the campaign tab is position 0, which onPositionSelected relies on.
        tabController.addTab(getString(R.string.mc_reward_activities), Fragment.instantiate(this, MyCampaignFragment.class.getName()), !openCourseTab);
        loadData();
    }

    private void updateToolbarStyle() {
        LinearLayout toolbarCampaign = findViewById(R.id.toolbar_campaign);
        initStatusBar();
        StatusBarUtil.setStatusBarStyle(getWindow(), EmuiUtil.isLightTheme(this));
        // 48 dp is converted to pixels and passed with the multi-window flag so the toolbar is
        // offset below the status bar.
        StatusBarUtil.adjustViewForStatusBar(toolbarCampaign, DisplayUtil.dpToPx(this, 48.0F), isInMultiWindowMode());
        int backgroundColor = R.color.emui_color_subbg;
        StatusBarUtil.setNavigationBarColor(this, getColor(backgroundColor));
        // rootView and toolbar are inherited from BaseActivity; all three surfaces get the same
        // colour so no seam shows.
        rootView.setBackgroundColor(getColor(backgroundColor));
        toolbar.setBackgroundColor(getColor(backgroundColor));
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // The extra defaults to false, so without it no course tab is added and the standalone
        // title text is shown instead.
        if (IntentUtil.getBooleanExtraSafe(getIntent(), "has_course", false)) {
            if (subTabWidget != null) {
                subTabWidget.setVisibility(View.VISIBLE);
            }
            // tabController is only created in initPageContent; if loadData runs before that, the
            // course tab is skipped.
            if (tabController != null) {
                Class myCourseFragmentClass = CourseFragmentProvider.getProvider().getMyCourseFragmentClass();
                tabController.addTab(getString(R.string.mc_reward_hw_course),
                        Fragment.instantiate(this, myCourseFragmentClass.getName()), openCourseTab);
            }
        } else {
            findViewById(R.id.txt_campaign_title).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLayoutChangedHook() {
        super.onLayoutChangedHook();
        LinearLayout toolbarCampaign = findViewById(R.id.toolbar_campaign);
        // Tablet landscape outside multi-window gets an 8 dp start margin; any other layout resets
        // both margins to 0, so rotating back clears the earlier margin.
        if (DisplayUtil.isTabletLandscape(this) && !isInMultiWindowMode()) {
            DisplayUtil.setMarginStartEnd(toolbarCampaign, (int) ResourceUtil.getDimension(R.dimen.dp8), 0);
        } else {
            DisplayUtil.setMarginStartEnd(toolbarCampaign, 0, 0);
        }
    }

    private void readTabFromIntent() {
        SafeBundle safeBundle = IntentUtil.getExtrasBundle(getIntent());
        if (safeBundle.a("tab")) {
            String tab = safeBundle.n("tab");
            // Any value other than "course" leaves openCourseTab false, so the campaign tab is
            // selected.
            if ("course".equals(tab)) {
                openCourseTab = true;
            }
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 0 is the campaign tab; any other position is treated as the course tab.
        if (position == 0) {
            MyCenterAnalytics.reportMyPartCampaignClick("MyParticipationActivity");
        } else {
            MyCenterAnalytics.reportMyPartCourseClick("MyParticipationActivity");
        }
    }

    @Override
    public void onPositionReselected(int position) {
        // 重复选中当前页签时无需处理
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName("MyParticipationActivity");
        pageInfo.setPageId("0218");
        pageInfo.setPageName("my_participation_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored, and only the back image closes the screen.
        if (!ViewClickUtil.isRapidClick() && v.getId() == R.id.img_campaign_back) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-run so the status bar style, toolbar offset and background colours follow the new
        // configuration, such as a theme or multi-window change.
        updateToolbarStyle();
    }
}
