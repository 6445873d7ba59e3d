/*
 * Hosts a pager of child fragments under a sub-tab bar: a square tab is always added, and an
 * achievement tab only for non-guest users. initFragments tears down and rebuilds the children and
 * the adapter; it runs when the content view is created, and again from onVisibilityChanged when
 * the guest state has changed or a logout has set mNeedRefresh. The show_tab_index argument picks
 * the starting tab, or through setArguments switches tabs later, and the chosen child is handed
 * the arguments. Page changes update the feedback tip and more button, and several host callbacks
 * are forwarded to the current child.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.util.AutoUpgradeSettingHelper;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: Experience community homepage display fragment
 */
public class ExperienceHomeFragment extends BaseHomeFragment implements View.OnClickListener,
    ViewPager.OnPageChangeListener, HwSubTabWidget.a, PopupMenuHelper.OnMenuItemClickListener {
    private static final String TAG = "ExperienceHomeFragment";

    /**
     * Tab aliases, used both as adapter aliases and as accepted values of SHOW_TAB_INDEX.
     */
    private static final String TAB_SQUARE = "square";

    private static final String TAB_ACHIEVEMENT = "achievement";

    private static final String SHOW_TAB_INDEX = "show_tab_index";

    private static final String SHOW_THIRD_TAB_INDEX = "show_third_tab_index";

    private static final String MY_FEEDBACK = "myfeedback";

    private static final String CLICK_EXPERIENCE_PIONEER_PAGE_TAB = "CLICK_EXPERIENCE_PIONEER_PAGE_TAB";

    private static final String CLICK_EXPERIENCE_PIONEER_PAGE_MY_FEEDBACK = "CLICK_EXPERIENCE_PIONEER_PAGE_MY_FEEDBACK";

    private static final String SQUARE_PAGE_ID = "1";

    private static final String EXPERIENCE_PIONEER_SQUARE_PAGE_NAME = "experience_pioneer_square_page";

    private ViewPager pager;
    private HwTextView tvMyFeedback;
    private PopupMenuHelper popupMenuHelper;
    /**
     * Captured in onAttach and used for the status bar height.
     */
    private Context context;
    private com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget subTabLayout;
    private com.huawei.mycenter.commonkit.adapter.RtlSubTabAdapter adapter;
    private LinearLayout llMore;
    private View rlBar;
    private boolean isGuestMode = false;
    /**
     * Set by onAccountLogout so that the next visibility change rebuilds the tabs even if the
     * guest state is unchanged.
     */
    private boolean mNeedRefresh = false;

    /**
     * Only the China branch can return true; there the device check must pass, and either the ROM
     * check passes or the version string parses to an int above 0, with unparseable text counting
     * as 0.
     */
    private boolean shouldShowAgreementAndUpdate() {
        if (!OverseasHelper.isChina()) {
            return false;
        }
        return HuaweiDeviceChecker.isSupported() && (ChinaRomChecker.isChinaRom()
            || StringParseUtil.parseInt(SystemConfigUtil.getHarmonyApiVersion(), 0) > 0);
    }

    /**
     * Any other value, including null, is invalid, as is achievement in guest mode, where that tab
     * is never added.
     */
    private boolean isValidTab(String tab) {
        return TAB_SQUARE.equals(tab) || (!isGuestMode && TAB_ACHIEVEMENT.equals(tab));
    }

    private void jumpToMyFeedback() {
        if (getActivity() == null) {
            MyCenterLog.error(TAG, "jumpMyFeedback fail , activity is null");
            return;
        }
        // An index outside the adapter, as when a guest has no achievement tab, ends the jump.
        int index = adapter.getIndexByAlias(TAB_ACHIEVEMENT);
        if (index < 0 || index >= adapter.getCount()) {
            return;
        }

        pager.setCurrentItem(index);
        Fragment fr = adapter.getItem(index);
        com.huawei.secure.android.common.intent.b bundle = new com.huawei.secure.android.common.intent.b();
        bundle.w(SHOW_THIRD_TAB_INDEX, MY_FEEDBACK);
        // The child gets these arguments only after the pager has been moved to it.
        fr.setArguments(bundle.e());
    }

    private void clearChildFragments() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments.size() > 0) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // Allowing state loss lets the removal run even after the host state has been saved,
            // where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    protected boolean isLoadingEnabled() {
        return false;
    }

    private void updateBarPadding() {
        // Skips when the view has not been created or the fragment is detached.
        if (rlBar == null || getActivity() == null) {
            return;
        }
        int statusBarHeight = DisplayUtil.getStatusBarHeight(context);
        ViewUtils.setTopMarginOffset(rlBar, statusBarHeight, getActivity().isInMultiWindowMode());
    }

    private void updateGuideVisibility(int position) {
        com.huawei.uikit.hwsubtab.widget.d tab = subTabLayout.I(position);
        // The more button shows only on the tab whose title equals the achievement label, and only
        // when crowd testing is supported.
        llMore.setVisibility(TaskUtil.isCrowdTestSupported()
            && TextUtils.equals(tab.f(), getString(R.string.mc_crowdtest_achievement)) ? View.VISIBLE : View.GONE);
    }

    private void updateSquareTipView(int position) {
        // Guests never see the feedback tip, since it leads to the achievement tab they lack.
        if (TaskUtil.isCrowdTestSupported() && !isGuestMode && TextUtils.equals(subTabLayout.I(position)
            .f(), getString(R.string.mc_crowdtest_square))) {
            int originalSize = ResourceUtil.getDimensionPixelSize(R.dimen.sp12);
            FontScaleUtils.setScaledTextSize(tvMyFeedback, originalSize, 1.75f);
            tvMyFeedback.setVisibility(View.VISIBLE);
        } else {
            tvMyFeedback.setVisibility(View.GONE);
        }
    }

    private void updateTabViews(int position) {
        updateSquareTipView(position);
        updateGuideVisibility(position);
    }

    private void selectTab(String tabName) {
        // Before initFragments has built an adapter the request is dropped; initFragments reads
        // the same argument itself when it runs.
        if (TextUtils.isEmpty(tabName) || adapter == null) {
            return;
        }
        int index = adapter.getIndexByAlias(tabName);

        if (index < 0 || index >= adapter.getCount()) {
            return;
        }

        pager.setCurrentItem(index);
        Fragment fr = adapter.getItem(index);
        // The child gets the host's whole argument bundle.
        fr.setArguments(getArguments());
    }

    private void addTabFragment(CharSequence label, String className, String tag,
        boolean check, Bundle arg) {
        // Any failure, including a null activity or an unknown class name, is logged and the tab
        // is left out, so the later indexes shift.
        try {
            Fragment fr = getChildFragmentManager().getFragmentFactory().instantiate(getActivity()
                .getClassLoader(), className);
            com.huawei.uikit.hwsubtab.widget.d tab = subTabLayout.V(label);
            adapter.addAliasedSubTab(tag, tab, fr, arg, check);
        } catch (Exception e) {
            MyCenterLog.errorWithDetail(TAG, "getHomeCommunityFragment...Exception:", e.getMessage());
        }
    }

    private void refreshFragmentsForUserMode(boolean newMode) {
        // Example: after a logout the user may still be in guest mode, so newMode is unchanged,
        // but mNeedRefresh is true and the tabs are rebuilt once before the flag is cleared.
        if (newMode != isGuestMode || mNeedRefresh) {
            MyCenterLog.info(TAG, "onUserModeChanged isGuestMode=" + newMode);
            isGuestMode = newMode;
            initFragments();
            mNeedRefresh = false;
        }
    }

    private BaseHomeFragment getCurrentChildFragment() {
        if (adapter == null || pager == null) {
            return null;
        }

        // Children that are not BaseHomeFragment get no forwarded callbacks.
        Fragment fragment = adapter.getItem(pager.getCurrentItem());
        if (fragment instanceof BaseHomeFragment) {
            return (BaseHomeFragment) fragment;
        }
        return null;
    }

    private GradientDrawable createCornerDrawable() {
        boolean isRtl = LanguageUtil.isRtlLayout();
        int cornersRadius = ResourceUtil.getDimensionPixelSize(R.dimen.dp11);
        int warningColor = ResourceUtil.getColor(R.color.emui_color_warning);
        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left;
        // left-to-right layouts round the left corners and right-to-left layouts the right ones,
        // both with the dp11 radius.
        float[] radii = isRtl ? new float[] {0.0f, 0.0f, cornersRadius, cornersRadius, cornersRadius,
            cornersRadius, 0.0f, 0.0f}
            : new float[] {cornersRadius, cornersRadius, 0.0f, 0.0f, 0.0f, 0.0f, cornersRadius, cornersRadius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setColor(warningColor);
        return drawable;
    }

    private void initFragments() {
        MyCenterLog.info(TAG, "initFragments()");
        // Old children are removed first so that a rebuild leaves no stale pages under the new
        // adapter.
        clearChildFragments();
        subTabLayout.Y();
        adapter = new com.huawei.mycenter.commonkit.adapter.RtlSubTabAdapter(getChildFragmentManager(), pager, subTabLayout,
            "");
        com.huawei.secure.android.common.intent.b bundle = new com.huawei.secure.android.common.intent.b(getArguments());
        String tab = bundle.a(SHOW_TAB_INDEX, TAB_SQUARE);
        MyCenterLog.info(TAG, "initFragments, subTab:" + tab);
        // Example: a guest asking for achievement falls back to square.
        if (!isValidTab(tab)) {
            tab = TAB_SQUARE;
        }
        if (TaskUtil.isCrowdTestSupported()) {
            MyCenterLog.info(TAG, "initFragments() is China, add Square");
            // SquareFragment gets the host arguments only when it is the starting tab.
            addTabFragment(getString(R.string.mc_crowdtest_square), SquareFragment.class.getName(),
                TAB_SQUARE, TAB_SQUARE.equals(tab), TAB_SQUARE.equals(tab)
                    ? getArguments() : null);
        } else {
            MyCenterLog.info(TAG, "initFragments() is Overseas, add SquarePlay");
            // The fallback square fragment gets the helper's bundle built from the host arguments,
            // after need_margin_top is passed to the helper with true.
            bundle.s("need_margin_top", true);
            addTabFragment(getString(R.string.mc_crowdtest_square), SquarePlayFragment.class.getName(),
                TAB_SQUARE, TAB_SQUARE.equals(tab), bundle.e());
        }
        MyCenterLog.info(TAG, "initFragments() isGuest:" + isGuestMode);
        if (!isGuestMode) {
            addTabFragment(getString(R.string.mc_crowdtest_achievement), AchievementFragment.class.getName(),
                TAB_ACHIEVEMENT, TAB_ACHIEVEMENT.equals(tab), TAB_ACHIEVEMENT.equals(tab)
                    ? getArguments() : null);
        }
        // With the limit equal to the tab count, ViewPager keeps every child page alive while
        // switching tabs.
        pager.setOffscreenPageLimit(adapter.getCount());
        // Sets the tip and more button for whichever page is current after the rebuild.
        updateTabViews(pager.getCurrentItem());
        showHostMainView();
    }

    @Override
    public void onBottomNavItemReselected() {
        super.onBottomNavItemReselected();
        // Skipped when the current page is not a BaseHomeFragment.
        BaseHomeFragment childFragment = getCurrentChildFragment();
        if (childFragment != null) {
            childFragment.onBottomNavItemReselected();
        }
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.experience_home_fragment;
    }

    @Override
    public void onSubTabSelected(com.huawei.uikit.hwsubtab.widget.d tab) {
        int position = tab.c();
        MyCenterLog.info(TAG, "onSubTabSelected...getPosition:" + position);
        String tabName = tab.f().toString();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Position is turned into a string by concatenation; LinkedHashMap keeps tabId before
        // tabName in the report.
        map.put("tabId", position + "");
        map.put("tabName", tabName);
        MyCenterAnalytics.reportExperiencePioneerTabPage(CLICK_EXPERIENCE_PIONEER_PAGE_TAB, map);
    }

    @Override
    public void onContentViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onContentViewCreated(rootView, savedInstanceState);
        MyCenterLog.info(TAG, "initView...");
        pager = rootView.findViewById(R.id.pager);
        subTabLayout = rootView.findViewById(R.id.experience_subTabLayout);
        tvMyFeedback = rootView.findViewById(R.id.frg_experience_home_tv_my_feedback);
        llMore = rootView.findViewById(R.id.ll_more);
        rlBar = rootView.findViewById(R.id.rl_bar);
        llMore.setOnClickListener(this);
        tvMyFeedback.setOnClickListener(this);

        tvMyFeedback.setBackground(createCornerDrawable());

        pager.addOnPageChangeListener(this);
        // Guest mode must be known before initFragments, because it decides whether the
        // achievement tab is added.
        isGuestMode = AccountUtils.isGuestMode();
        initFragments();
        // The sub-tab listener is attached only after the tabs have been built.
        subTabLayout.setOnSubTabChangeListener(this);
        updateBarPadding();
        if (DisplayUtil.hasCurvedSide()) {
            int topMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
            // Side padding adds the curved edge width to dp4.
            int sideMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp4) + DisplayUtil.getCurvedSideWidth();
            DisplayUtil.setPaddingStartEnd(tvMyFeedback, topMargin, sideMargin);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item, int position) {
        if (item.getItemId() == R.id.item_user_agreement) {
            JumpUtil.jumpAgreementOrPrivacyStatement(getContext(), AgreementServiceHelper.getCrowTestProtocolAction());
        } else if (item.getItemId() == R.id.item_auto_update) {
            AutoUpgradeSettingHelper.goToAutoUpgradeSetting(getActivity());
        }
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        // The rebuild is deferred to onVisibilityChanged.
        mNeedRefresh = true;
    }

    @Override
    public void onSubTabUnselected(com.huawei.uikit.hwsubtab.widget.d tab) {
        // Not used.
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.frg_experience_home_tv_my_feedback) {
            jumpToMyFeedback();
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("subPageId", SQUARE_PAGE_ID);
            map.put("subPageName", EXPERIENCE_PIONEER_SQUARE_PAGE_NAME);
            MyCenterAnalytics.reportExperiencePioneerTabPage(CLICK_EXPERIENCE_PIONEER_PAGE_MY_FEEDBACK, map);
        } else if (id == R.id.ll_more) {
            if (popupMenuHelper == null) {
                // The menu variant is chosen once, on the first tap, and the helper is reused
                // after that.
                popupMenuHelper =
                    shouldShowAgreementAndUpdate() ? new PopupMenuHelper(llMore,
                        R.menu.pop_menu_achievement_agreement_and_update)
                        : new PopupMenuHelper(llMore,
                            R.menu.pop_menu_achievement);
                popupMenuHelper.setOnMenuItemClickListener(this);
            }
            popupMenuHelper.show(DisplayUtil.getScreenWidth(getActivity()));
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyCenterLog.info(TAG, "onConfigurationChanged");
        // An open popup is dismissed on a configuration change, and the bar margin is then
        // recomputed for the new multi-window state.
        if (popupMenuHelper != null && popupMenuHelper.isShowing()) {
            popupMenuHelper.dismiss();
        }
        updateBarPadding();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        updateTabViews(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Substitutes an empty bundle so the superclass never receives null.
        Bundle bundle = outState == null ? new Bundle() : outState;
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onSubTabReselected(com.huawei.uikit.hwsubtab.widget.d tab) {
        // Not used.
    }

    @Override
    public void onHmsLoginResult(boolean isSuccessLogin) {
        super.onHmsLoginResult(isSuccessLogin);
        BaseHomeFragment childFragment = getCurrentChildFragment();
        if (childFragment != null) {
            childFragment.onHmsLoginResult(isSuccessLogin);
        }
    }

    @Override
    public void onInitView() {
        // do nothing
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (getActivity() == null) {
            MyCenterLog.error(TAG, "onUiVisible,activity is null");
            return;
        }
        // Guest state is re-read on every visibility change, whether the fragment became visible
        // or hidden.
        boolean isGuest = AccountUtils.isGuestMode();
        refreshFragmentsForUserMode(isGuest);

        StatusBarUtil.setTranslucentStatusBar(
            getActivity().getWindow(), EmuiUtil.isLightTheme(getActivity()));
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        com.huawei.secure.android.common.intent.b safeBundle = new com.huawei.secure.android.common.intent.b(args);
        // The SHOW_TAB_INDEX lookup result goes to selectTab, which ignores empty names.
        String tabName = safeBundle.n(SHOW_TAB_INDEX);
        selectTab(tabName);
    }
}
