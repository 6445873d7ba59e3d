/*
 * Runs the search screen: a text box, a wrapped list of recent-search tags, optional hot-search
 * tabs, a list of associational hint words, and tabbed result pages. initPageContent binds the
 * views, creates the SearchViewModel and observes its associational-word results, then builds
 * every section. Typing asks the ViewModel for hint words, and onAssociationalWordsResult fills
 * the hint list. Submitting, or a hot-word callback, goes through performSearch, which records the
 * word and switches to the result pager. Two page listeners keep the hot and result pagers on the
 * same index, and SearchTabIndex maps that index to a result fragment. The show* methods keep one
 * group of sections visible at a time, gated by the sectionLoaded flags.
 */
package com.huawei.mycenter.search.view;

import unnamed.AccountUtils;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.WrapContentHeightViewPager;
import com.huawei.mycenter.networkapikit.bean.response.SearchAssociationalWordsResponse;
import com.huawei.mycenter.networkapikit.bean.search.AssocWordObj;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.HintWordsAdapter;
import com.huawei.mycenter.search.view.adapter.RecentSearchAdapter;
import com.huawei.mycenter.search.view.adapter.SearchViewPagerAdapter;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ActivityRefUtil;
import com.huawei.mycenter.util.InputMethodUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SearchViewModel;
import unnamed.SysCfgManager;
import unnamed.PageInfo;
import unnamed.SearchListener;
import unnamed.SearchUiCallback;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import unnamed.ClientCfgProvider;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity
        implements SearchView.OnQueryTextListener, View.OnClickListener, SearchUiCallback, SearchListener {
    private static final String TAG = "SearchActivity";

    /**
     * 控制搜索是否在进行
     */
    private boolean searchInProgress = false;

    /**
     * Created in initPageContent before resetSections, because addSearchResultTab hands it to each
     * result fragment; performSearch and onQueryTextChange return early while it is null.
     */
    private SearchViewModel viewModel;
    private HwSearchView searchView;
    private WrapContentHeightViewPager hotSearchViewPager;
    private ViewPager searchResultViewPager;
    private HwSubTabWidget hotSearchSubTab;
    private HwSubTabWidget searchResultSubTab;
    private LinearLayout historyLayout;
    private ImageView backButton;

    /**
     * Recent-search tags laid out by NonScrollingFlexboxLayoutManager; shown together with
     * historyLayout.
     */
    private HwRecyclerView recentSearchRv;
    /**
     * Associational hint words for the current input; shown alone by showHintWordsSection.
     */
    private HwRecyclerView hintWordsRv;

    /**
     * Created once and reused: setupHotSearchTabs clears its tabs instead of recreating it when
     * sections are rebuilt.
     */
    private SearchViewPagerAdapter hotSearchAdapter;
    private SearchViewPagerAdapter searchResultAdapter;

    /**
     * These three fragments are recreated on each addSearchResultTabs call, and only those whose
     * module is supported are attached as tabs.
     */
    private SearchResultSubFragment taskFragment;
    private SearchResultSubFragment campaignFragment;
    private SearchResultSubFragment welfareFragment;

    /**
     * Read from the intent in initPageContent with a default of 1, and passed only to
     * RecentSearchAdapter.
     */
    private int searchType;

    /**
     * When false, onQueryTextChange never asks for hint words, so the hint list never appears.
     */
    private boolean supportHintWords;

    private RecentSearchAdapter recentSearchAdapter;
    private HintWordsAdapter hintWordsAdapter;

    /**
     * Index 0 is set by onRecentSearchVisibleChanged and gates the recent section; index 1 becomes
     * true in onHotWordsLoaded and gates the hot-search section in showSuggestionSection.
     */
    private boolean[] sectionLoaded = {false, false};
    /**
     * Starts true, so the first onResume keeps the search box focused; afterwards onPause
     * refreshes it.
     */
    private boolean keyboardWasVisible = true;

    /**
     * Computes the height hidden from the app window as real display height minus usable height,
     * e.g. 2340 real and 2210 usable gives 130; used by isKeyboardVisible to discount the
     * navigation bar.
     */
    private int getNavigationBarHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int usableHeight = displayMetrics.heightPixels;
        this.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        //防止出现负数的情况
        if (realHeight > usableHeight) {
            int diff = realHeight - usableHeight;
            return diff;
        } else {
            return 0;
        }
    }

    /**
     * Hides all four section groups; resetSections calls this before rebuilding so nothing stale
     * stays visible.
     */
    private void hideAllSections() {
        setHotSearchVisible(false);
        setRecentSectionVisible(false);
        setHintWordsVisible(false);
        setSearchResultVisible(false);
    }

    /**
     * Only ACTION_DOWN is checked, so one tap outside a focused EditText hides the keyboard once,
     * not on every move event.
     */
    private void handleTouchOutsideEditText(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (shouldHideKeyboard(currentFocus, event)) {
                hideKeyboard(currentFocus);
            }
        }
    }

    private void hideKeyboard(View view) {
        if (null == view) {
            return;
        }
        InputMethodUtil.hideSoftInput(view.getWindowToken(), 0);
    }

    /**
     * Rebuilds every section from scratch: removes attached fragments, hides all groups, rebuilds
     * hot-search tabs only when the homeSearchHotWordsOpenFlag config is on, and always rebuilds
     * result tabs; called from initPageContent and loadData.
     */
    private void resetSections() {
        removeFragments();
        hideAllSections();
        if (ClientCfgProvider.getBoolean("homeSearchHotWordsOpenFlag", false)) {
            setHotSearchVisible(true);
            setupHotSearchTabs();
        }
        setupSearchResultTabs();
    }

    /**
     * Any vertical scroll of this list hides the keyboard through HintWordsScrollListener.
     */
    private void setupHintWordsList() {
        MyCenterLog.info(TAG, "initHintWordsRv");
        hintWordsAdapter = new HintWordsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (hintWordsRv != null) {
            hintWordsRv.setAdapter(hintWordsAdapter);
            hintWordsRv.setLayoutManager(layoutManager);
            hintWordsRv.addOnScrollListener(new HintWordsScrollListener());
        }
    }

    /**
     * Collects the names of supported child modules of the "search" module, then adds tabs in a
     * fixed order: welfare, task, activity; the welfare tab also needs privilege-center support.
     * With no "search" module the list stays empty and no tab is added. The page limit equals the
     * three SearchTabIndex values, so every page stays alive.
     */
    private void addHotSearchTabs() {
        hotSearchSubTab.setVisibility(View.VISIBLE);
        // Selecting a hot-search page moves the result pager to the same position.
        hotSearchViewPager.addOnPageChangeListener(new HotWordsPageListener(searchResultViewPager));
        hotSearchViewPager.setOffscreenPageLimit(SearchTabIndex.values().length);

        Module searchModule = SysCfgManager.getInstance().getModule("search");
        List<String> moduleList = new ArrayList<>();
        if (searchModule != null) {
            List<Module> resultList = searchModule.getChildModules();
            for (int i = 0; i < resultList.size(); i++) {
                Module module = resultList.get(i);
                if (SysCfgManager.getInstance().isSupport(module.getModuleName())) {
                    moduleList.add(module.getModuleName());
                }
            }
        }
        if (!moduleList.isEmpty()) {
            if (moduleList.contains("search_welfares_V2") && SearchTabIndex.isPrivilegeCenterTabSupported()) {
                // Tab types are stored under bundle_key_type by addHotSearchTab; this order must
                // match SearchTabIndex.getTabForIndex, which maps pager positions back to tabs.
                addHotSearchTab(8, R.string.mc_reward);
            }
            if (moduleList.contains("search_task")) {
                addHotSearchTab(2, R.string.mc_menu_task);
            }
            if (moduleList.contains("search_activity")) {
                addHotSearchTab(4, R.string.hot_activities);
            }
        }
    }

    /**
     * Reuses an existing adapter by clearing it and its tab widget, so repeated resetSections
     * calls do not stack duplicate tabs.
     */
    private void setupHotSearchTabs() {
        MyCenterLog.info(TAG, "initHotSearchSubFragment");
        if (hotSearchAdapter != null) {
            hotSearchSubTab.Z();
            hotSearchAdapter.removeAllTabs();
        } else {
            hotSearchAdapter = new SearchViewPagerAdapter(getSupportFragmentManager(), hotSearchSubTab, hotSearchViewPager);
        }
        addHotSearchTabs();
    }

    /**
     * Must run before performSearch, which adds each searched word to recentSearchAdapter without
     * a null check.
     */
    private void setupRecentSearchList() {
        MyCenterLog.info(TAG, "initRecentSearchRv");
        recentSearchAdapter = new RecentSearchAdapter(this, searchType);
        // The flexbox settings make tags flow in wrapped lines; this manager never scrolls and
        // keeps only the first two lines.
        FlexboxLayoutManager flexboxLayoutManager = new NonScrollingFlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        if (recentSearchRv != null) {
            recentSearchRv.setAdapter(recentSearchAdapter);
            recentSearchRv.setLayoutManager(flexboxLayoutManager);
        }
    }

    /**
     * Mirrors addHotSearchTabs in module checks and tab order, so a pager position means the same
     * tab in both pagers.
     */
    private void addSearchResultTabs() {
        // Selecting a result page moves the hot-search pager to the same position; performSearch
        // and onAssociationalWordsResult read the hot pager's index to pick the result fragment.
        searchResultViewPager.addOnPageChangeListener(new SearchResultPageListener(hotSearchViewPager));
        searchResultViewPager.setOffscreenPageLimit(SearchTabIndex.values().length);

        taskFragment = new SearchResultSubFragment();
        campaignFragment = new SearchResultSubFragment();
        welfareFragment = new SearchResultSubFragment();

        Module searchModule = SysCfgManager.getInstance().getModule("search");
        List<String> moduleList = new ArrayList<>();
        if (searchModule != null) {
            List<Module> resultList = searchModule.getChildModules();
            for (int i = 0; i < resultList.size(); i++) {
                Module module = resultList.get(i);
                if (SysCfgManager.getInstance().isSupport(module.getModuleName())) {
                    moduleList.add(module.getModuleName());
                }
            }
        }
        if (!moduleList.isEmpty()) {
            if (moduleList.contains("search_welfares_V2") && SearchTabIndex.isPrivilegeCenterTabSupported()) {
                addSearchResultTab(8, welfareFragment, R.string.mc_reward);
            }
            if (moduleList.contains("search_task")) {
                addSearchResultTab(2, taskFragment, R.string.mc_menu_task);
            }
            if (moduleList.contains("search_activity")) {
                addSearchResultTab(4, campaignFragment, R.string.hot_activities);
            }
        }
    }

    /**
     * Same reuse pattern as setupHotSearchTabs: clear the existing adapter and tab widget, or
     * create them the first time.
     */
    private void setupSearchResultTabs() {
        MyCenterLog.info(TAG, "initSearchResultSubFragment");
        if (searchResultAdapter != null) {
            searchResultSubTab.Z();
            searchResultAdapter.removeAllTabs();
        } else {
            searchResultAdapter =
                    new SearchViewPagerAdapter(getSupportFragmentManager(), searchResultSubTab, searchResultViewPager);
        }
        addSearchResultTabs();
    }

    /**
     * Registers this activity for query text callbacks and requests focus for the search box.
     */
    private void setupSearchToolBar() {
        MyCenterLog.info(TAG, "initSearchToolBar");
        View closeBtn = searchView.findViewById(R.id.search_close_btn);
        // Gives the close button an accessible description taken from a string resource.
        closeBtn.setContentDescription(getString(R.string.mc_my_campaign_delete));
        searchView.setOnQueryTextListener(this);
        searchView.requestFocus();
    }

    /**
     * Status bar style follows dark mode; the navigation bar and window background share one color
     * resource.
     */
    private void setupWindowStyle() {
        StatusBarUtil.setStatusBarStyle(getWindow(), DarkModeUtil.isDarkMode(this));
        int bgColor = R.color.emui_color_subbg;
        StatusBarUtil.setNavigationBarColor(this, getColor(bgColor));
        getWindow().setBackgroundDrawableResource(bgColor);
    }

    /**
     * Looks up every view the other methods use; it must run before anything that touches these
     * fields.
     */
    private void bindViews() {
        hotSearchSubTab = findViewById(R.id.hotSearchSubTab);
        hotSearchViewPager = findViewById(R.id.hotSearchViewPager);
        boolean openFlag = ClientCfgProvider.getBoolean("homeSearchHotWordsOpenFlag", false);
        // The hot pager starts visible only when the homeSearchHotWordsOpenFlag config is on.
        ViewStyleUtil.setVisible(hotSearchViewPager, openFlag);
        hotSearchViewPager.setWrapContent(true);

        historyLayout = findViewById(R.id.ac_search_rl_history);
        recentSearchRv = findViewById(R.id.recentSearchRv);
        hintWordsRv = findViewById(R.id.hintWordsRv);
        searchResultSubTab = findViewById(R.id.searchResultSubTab);
        searchResultViewPager = findViewById(R.id.searchResultViewPager);
        backButton = (ImageView) findViewById(R.id.search_back);
        searchView = findViewById(R.id.search_view);
        TextView searchText = searchView.findViewById(com.huawei.mycenter.commonkit.R.id.search_src_text);
        // Input is capped at 100 characters, so every query passed to the ViewModel is at most
        // that long.
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        findViewById(R.id.clearBtn).setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * True only when the focused view is an EditText and the touch lands outside it, so taps
     * inside the box keep the keyboard.
     */
    private boolean shouldHideKeyboard(View view, MotionEvent event) {
        if (view instanceof EditText) {
            return !isPointInView(view, event);
        }
        return false;
    }

    /**
     * The decor height minus the bottom of the visible frame gives the covered height at the
     * bottom. Subtracting the navigation bar leaves what the keyboard takes: decor 2340, frame
     * bottom 1400 and bar 130 gives 810, so visible; frame bottom 2210 gives 0, so hidden.
     */
    private boolean isKeyboardVisible() {
        int i = getWindow().getDecorView().getHeight();
        Rect frameRect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frameRect);
        return (i - frameRect.bottom - getNavigationBarHeight()) > 0;
    }

    /**
     * The bounds are strict, so a touch exactly on an edge counts as outside; a null view or event
     * also counts as outside.
     */
    private boolean isPointInView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        return event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom;
    }

    /**
     * Removes only BaseFragment instances. executePendingTransactions finishes the removal at
     * once, before resetSections adds fresh tabs; commitAllowingStateLoss lets this run after
     * state has been saved.
     */
    private void removeFragments() {
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        if (!fragments.isEmpty()) {
            FragmentTransaction trans = manager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    trans.remove(fragment);
                }
            }
            trans.commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
    }

    /**
     * Sends a clear click event with page id 0254; isVisitor is "1" in guest mode and "0"
     * otherwise.
     */
    private void reportClearClick() {
        Map<String, String> biMap = new HashMap<>();
        biMap.put("pageId", "0254");
        biMap.put("pageName", "search_page");
        biMap.put("clickKey", "CLICK_MEMBER_SEARCH_PAGE_CLEAR");
        biMap.put("isVisitor", AccountUtils.isGuestMode() ? "1" : "0");
        AnalyticsReporter.reportClick("", "CLICK_MEMBER_SEARCH_PAGE_CLEAR", biMap);
    }

    private void setHintWordsVisible(boolean isVisible) {
        hintWordsRv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The recent section shows only when it is requested and sectionLoaded[0] is true; every other
     * case hides both the header layout and the tag list.
     */
    private synchronized void setRecentSectionVisible(boolean isVisible) {
        if (sectionLoaded[0] && isVisible) {
            historyLayout.setVisibility(View.VISIBLE);
            recentSearchRv.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
            recentSearchRv.setVisibility(View.GONE);
        }
    }

    /**
     * The tab strip and the pager are toggled together so a tab strip is never left without its
     * pages.
     */
    private void setHotSearchVisible(boolean isVisible) {
        setTabLayoutVisible(true, isVisible);
        hotSearchViewPager.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setSearchResultVisible(boolean isVisible) {
        setTabLayoutVisible(false, isVisible);
        searchResultViewPager.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setTabLayoutVisible(boolean isHotSearch, boolean isVisible) {
        if (isHotSearch) {
            hotSearchSubTab.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            searchResultSubTab.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Used after a search: only the result tabs and pages remain visible.
     */
    private void showSearchResultSection() {
        setSearchResultVisible(true);
        setHintWordsVisible(false);
        setHotSearchVisible(false);
        setRecentSectionVisible(false);
    }

    /**
     * Shown for empty input and after hot words load: hot search appears only once
     * sectionLoaded[1] is true, and recent tags are subject to sectionLoaded[0].
     */
    private void showSuggestionSection() {
        if (sectionLoaded[1]) {
            setHotSearchVisible(true);
        }
        setRecentSectionVisible(true);
        setHintWordsVisible(false);
        setSearchResultVisible(false);
    }

    /**
     * Used when hint words arrive for a non-empty query; all other groups are hidden.
     */
    private void showHintWordsSection() {
        setHintWordsVisible(true);
        setHotSearchVisible(false);
        setRecentSectionVisible(false);
        setSearchResultVisible(false);
    }

    /**
     * Each hot tab gets a new fragment with this activity as listener, so a word picked there
     * reaches performSearch. For tab type 8 the adapter's hint-word click type is also set, so
     * setupHintWordsList must run before this.
     */
    private void addHotSearchTab(int tabType, int resId) {
        HotSearchSubFragment fragment = new HotSearchSubFragment();
        fragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_type", tabType);
        fragment.setArguments(bundle);
        com.huawei.uikit.hwsubtab.widget.d subTab = hotSearchSubTab.W(getText(resId));
        hotSearchAdapter.addTab(subTab, fragment, false);
        if (8 == tabType) {
            subTab.g();
            hintWordsAdapter.setClickTypeByTab(tabType);
        }
    }

    /**
     * The result fragment receives its tab type through the bundle_key_type argument, the same key
     * the hot tabs use.
     */
    private void addSearchResultTab(int tabType, SearchResultSubFragment fragment, int resId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_type", tabType);
        fragment.setArguments(bundle);
        com.huawei.uikit.hwsubtab.widget.d subTab = searchResultSubTab.W(getText(resId));
        searchResultAdapter.addTab(subTab, fragment, false);
        if (8 == tabType) {
            subTab.g();
        }
        // Each result fragment is given the ViewModel, so initPageContent must create the ViewModel
        // before resetSections builds these tabs.
        fragment.setDataProvider(viewModel);
    }

    /**
     * Does nothing until setupRecentSearchList has created the adapter; otherwise it reports the
     * click, then clears the tags.
     */
    private void clearRecentSearch() {
        if (recentSearchAdapter != null) {
            reportClearClick();
            recentSearchAdapter.clearRecentTags();
        }
    }

    /**
     * Each non-null result fragment calls readBiPageStep and has its keyword reset to an empty
     * string; null fragments are skipped.
     */
    private void resetResultFragments() {
        resetFragment(taskFragment);
        resetFragment(campaignFragment);
        resetFragment(welfareFragment);
    }

    private void resetFragment(SearchResultSubFragment resultFragment) {
        if (resultFragment != null) {
            resultFragment.readBiPageStep();
            resultFragment.setKeyword("");
        }
    }

    /**
     * Returns null for any other value, and every caller checks for null before use.
     */
    private SearchResultSubFragment getFragmentForTab(SearchTabIndex index) {
        switch (index) {
            case INDEX_TASK:
                return taskFragment;
            case INDEX_CAMPAIGN:
                return campaignFragment;
            case INDEX_WELFARE:
                return welfareFragment;
            default:
                return null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    /**
     * Order matters: views are bound first, the ViewModel exists before resetSections gives it to
     * result fragments, and the hint adapter exists before addHotSearchTab uses it.
     */
    @Override
    protected void initPageContent() {
        MyCenterLog.info(TAG, "initViews");
        searchType = IntentUtil.getIntExtra(getIntent(), "bundle-key-search-type", 1);
        supportHintWords = IntentUtil.getBooleanExtra(getIntent(), "search-page-support-hint-words", false);
        bindViews();
        int i = R.color.transparent;
        hotSearchSubTab.setBackgroundColor(ContextCompat.getColor(this, i));
        searchResultSubTab.setBackgroundColor(ContextCompat.getColor(this, i));
        ViewModel viewModel =
                new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                        .get(SearchViewModel.class);
        this.viewModel = (SearchViewModel) viewModel;
        // Associational-word responses are delivered to onAssociationalWordsResult while this
        // activity's lifecycle is active.
        this.viewModel.getAssociationalWords().observe(this, this::onAssociationalWordsResult);
        setupWindowStyle();
        setupSearchToolBar();
        setupHintWordsList();
        resetSections();
        setupRecentSearchList();
    }

    /**
     * Called when hot words finish loading; marks that section loaded and returns the page to the
     * suggestion layout.
     */
    @Override
    public void onHotWordsLoaded() {
        MyCenterLog.info(TAG, "获取热词完成");
        sectionLoaded[1] = true;
        showSuggestionSection();
    }

    /**
     * The back button and search box margins follow the column horizontal margin. Assuming dp4,
     * dp12 and dp48 resolve to 8, 24 and 96 px and the margin is 160 in pad landscape,
     * searchViewMargin is 96 + 24 + 8 = 128, so the box's start margin is 160 - 128 = 32. If
     * searchViewMargin reaches the margin, the start margin is 0.
     */
    @Override
    protected void onLayoutChangedHook() {
        int margin2X = (int) ResourceUtil.getDimension(R.dimen.dp4);
        int margin3X = (int) ResourceUtil.getDimension(R.dimen.dp12);
        int mdType = ColumnLayoutUtil.getHorizontalMargin(this);
        int searchViewMargin;
        if (viewMode == BaseActivity.ViewMode.MODE_PAD_LAND) {
            DisplayUtil.setMarginStartEnd(backButton, margin3X, -1);
            searchViewMargin = (int) ResourceUtil.getDimension(R.dimen.dp48) + margin3X + margin2X;
        } else {
            DisplayUtil.setMarginStartEnd(backButton, margin2X, -1);
            searchViewMargin = (int) ResourceUtil.getDimension(R.dimen.dp48) + margin2X + margin2X;
        }
        if (searchViewMargin >= mdType) {
            DisplayUtil.setMarginStartEnd(searchView, 0, mdType);
        } else {
            DisplayUtil.setMarginStartEnd(searchView, mdType - searchViewMargin, mdType);
        }
        // History header and tag list get the same side padding so tags line up with the header.
        DisplayUtil.setPaddingStartEnd(historyLayout, mdType, mdType);
        DisplayUtil.setPaddingStartEnd(recentSearchRv, mdType, mdType);
    }

    /**
     * Checks every touch for taps outside the text box before passing it on unchanged, so child
     * views still receive the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        handleTouchOutsideEditText(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean useSlideTransition() {
        return false;
    }

    protected boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * Uses the same page id and name as reportClearClick so click events and page events match;
     * the step comes from the base class field biPageStep.
     */
    @Override
    protected PageInfo createPageReporter() {
        MyCenterLog.info(TAG, "getBiInfo");
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageId("0254");
        pageInfo.setPageName("search_page");
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    /**
     * The custom transition is applied after the base back handling, and the back button reaches
     * it too through onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.search_in, R.anim.search_out);
    }

    /**
     * Dispatches by view id: the clear button empties recent searches, and the back arrow behaves
     * like the system back key.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clearBtn) {
            MyCenterLog.info(TAG, "clear recent search");
            clearRecentSearch();
        } else if (view.getId() == R.id.search_back) {
            onBackPressed();
        }
    }

    /**
     * Rebinds the hint rows after a configuration change so they reflect it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (hintWordsAdapter != null) {
            hintWordsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //记录键盘是否弹起的状态
        keyboardWasVisible = isKeyboardVisible();
    }

    /**
     * Empty text returns to the suggestion section. Hint words are requested only when hint words
     * are enabled, no programmatic setQuery is running, the ViewModel exists and the text is
     * non-empty. Always returns false.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        MyCenterLog.info(TAG, "onQueryTextChange isSearch=" + searchInProgress + ", newText=" + newText);
        if (TextUtils.isEmpty(newText)) {
            showSuggestionSection();
        }
        if (!supportHintWords) {
            return false;
        }
        if (searchInProgress) {
            return false;
        }
        if (viewModel == null) {
            return false;
        }
        if (!TextUtils.isEmpty(newText)) {
            viewModel.queryAssociationalWords(newText);
        }
        return false;
    }

    /**
     * Returns false after starting the search, leaving the default submit handling to the
     * SearchView.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        MyCenterLog.info(TAG, "onQueryTextSubmit: " + query);
        performSearch(query, "search");
        return false;
    }

    /**
     * Restores focus to the search box when a section is visible or the keyboard was up at
     * onPause; otherwise clears focus so the keyboard stays down.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean needCheck = ViewStyleUtil.isVisible(hotSearchViewPager)
                || ViewStyleUtil.isVisible(historyLayout)
                || ViewStyleUtil.isVisible(hintWordsRv);
        if (searchView == null) {
            return;
        }
        //有区域可见或离开前键盘弹起时恢复焦点, 否则清除焦点
        if (needCheck || keyboardWasVisible) {
            searchView.findFocus();
        } else {
            searchView.clearFocus();
        }
    }

    /**
     * Shared by text submission and SearchListener callbacks. It reports and configures the
     * ViewModel, records the word, sets the box text, shows results, clears each result fragment's
     * keyword and updates the title of the fragment at the current pager index.
     */
    @Override
    public void performSearch(String words, String from) {
        MyCenterLog.info(TAG, "mSearchListener search");
        if (viewModel == null) {
            MyCenterLog.info(TAG, "viewModel is null");
            return;
        }
        viewModel.reportSearch(words, from, searchView);
        viewModel.setSearchFrom(from);
        viewModel.resetPage();
        hideKeyboard(getCurrentFocus());
        recentSearchAdapter.addRecentTag(words);
        // The flag is raised around setQuery because changing the query fires onQueryTextChange,
        // which would otherwise request hint words for the word just searched.
        searchInProgress = true;
        searchView.setQuery(words, false);
        searchInProgress = false;
        viewModel.setSearchWords(words);
        showSearchResultSection();
        resetResultFragments();
        int tabIndex = hotSearchViewPager.getCurrentItem();
        MyCenterLog.info(TAG, "current index is " + tabIndex);
        // The hot-search pager index is used because the page listeners keep both pagers on the
        // same position.
        SearchTabIndex index = SearchTabIndex.getTabForIndex(tabIndex);
        SearchResultSubFragment fragment = getFragmentForTab(index);
        if (fragment != null) {
            fragment.updateTitle();
        }
    }

    /**
     * A failed or null response still reaches updateData with a null list and keyword. A result
     * that arrives after the box is cleared is dropped, so it cannot replace the suggestion
     * section.
     */
    public void onAssociationalWordsResult(SearchAssociationalWordsResponse response) {
        List<AssocWordObj> resultList = null;
        String keyWord = null;
        if (response != null && response.isSuccess()) {
            resultList = response.getResultList();
            keyWord = response.getKeyWord();
        }
        if (TextUtils.isEmpty(searchView.getQuery())) {
            MyCenterLog.info(TAG, "onSearchAssociationalWordsComplete query empty");
            return;
        }
        SearchResultSubFragment fragment = getFragmentForTab(SearchTabIndex.getTabForIndex(hotSearchViewPager.getCurrentItem()));
        String categoryKey = null;
        if (fragment != null) {
            // The category key comes from the result fragment of the current tab and stays null
            // when the index maps to no fragment.
            categoryKey = fragment.initEmptyShow();
        }
        hintWordsAdapter.updateData(keyWord, resultList, categoryKey);
        hintWordsAdapter.notifyDataSetChanged();
        showHintWordsSection();
    }

    /**
     * Stores the flag first so later calls to showSuggestionSection respect it.
     */
    @Override
    public void onRecentSearchVisibleChanged(boolean isVisible) {
        MyCenterLog.info(TAG, "setRecentSearchVisible(" + isVisible + ")");
        sectionLoaded[0] = isVisible;
        setRecentSectionVisible(isVisible);
    }

    /**
     * With a content layout, network check on and no network, only the error view is shown;
     * otherwise focus is requested, content shown and all sections rebuilt.
     */
    @Override
    public void loadData() {
        if (hasContentLayout() && isNetworkCheckEnabled() && NetworkUtils.isNetworkDisconnected()) {
            showNetworkError();
        } else {
            if (searchView != null) {
                searchView.findFocus();
            }
            showContentView();
            resetSections();
        }
    }

    /**
     * Any vertical scroll hides the keyboard and clears the search box focus; horizontal-only
     * scrolls, where dy is 0, are ignored.
     */
    private class HintWordsScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy != 0) {
                ActivityRefUtil.hideSoftInput(new WeakReference<>(SearchActivity.this));
                if (searchView != null) {
                    searchView.clearFocus();
                }
            }
        }
    }

    /**
     * Mirrors result-pager selections onto the other pager without animation, keeping the two
     * indexes equal.
     */
    private static class SearchResultPageListener implements ViewPager.OnPageChangeListener {
        private ViewPager viewPager;

        private SearchResultPageListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // ignore
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ignore
        }

        @Override
        public void onPageSelected(int position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Same mirroring in the other direction: hot-search selections move the result pager.
     */
    private static class HotWordsPageListener implements ViewPager.OnPageChangeListener {
        private ViewPager viewPager;

        private HotWordsPageListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // ignore
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ignore
        }

        @Override
        public void onPageSelected(int position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Tags are laid out at full height inside the page, with no scrolling of their own.
     */
    private static class NonScrollingFlexboxLayoutManager extends FlexboxLayoutManager {
        private NonScrollingFlexboxLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

        /**
         * 最多只保留前两行
         */
        @Override
        public List<FlexLine> getFlexLinesInternal() {
            // With five lines, subList(2, 5).clear() leaves only the first two; two or fewer are
            // returned unchanged.
            List<FlexLine> list = super.getFlexLinesInternal();
            int size = list.size();
            if (size > 2) {
                list.subList(2, size).clear();
            }
            return list;
        }
    }

    /**
     * 搜索页签
     */
    private enum SearchTabIndex {
        /**
         * 福利
         */
        INDEX_WELFARE(0),

        /**
         * 任务
         */
        INDEX_TASK(1),

        /**
         * 活动
         */
        INDEX_CAMPAIGN(2);

        SearchTabIndex(int i) {
        }

        /**
         * map index
         *
         * @param index 一般用pager的index即可
         */
        public static SearchTabIndex getTabForIndex(int index) {
            // Pager positions shift when tabs are missing. Welfare off and task on: 0 becomes 1
            // (task) and 1 becomes 2 (campaign). Welfare on and task off: 0 stays welfare and 1
            // becomes 2. Both off: 0 becomes 2. Position 2 is unchanged, and unknown positions
            // fall back to INDEX_WELFARE.
            final boolean welfareTabSupported = SysCfgManager.getInstance()
                            .isSupport("search_welfares_V2") && isPrivilegeCenterTabSupported();
            final boolean taskTabSupported = SysCfgManager.getInstance().isSupport("search_task");
            //根据页签的支持情况, 把页面位置映射到页签
            if (0 == index || 1 == index) {
                if (!welfareTabSupported) {
                    index += 1;
                }
                if (!taskTabSupported && index >= 1) {
                    index += 1;
                }
            }
            switch (index) {
                case 1:
                    return INDEX_TASK;
                case 2:
                    return INDEX_CAMPAIGN;
                default:
                    break;
            }
            return INDEX_WELFARE;
        }

        /**
         * Welfare tabs are built only when this returns true and the welfare module is supported.
         */
        public static boolean isPrivilegeCenterTabSupported() {
            return SysCfgManager.getInstance().isSupportPrivilegeCenterTab();
        }
    }
}
