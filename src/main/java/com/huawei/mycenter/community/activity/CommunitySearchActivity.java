/*
 * Runs community search in a single container that switches between a home fragment, a fragment of
 * suggested words while typing, and a result fragment after a query is submitted. Submits from the
 * HwSearchView go through submitQuery, which records history, resets the home view model and
 * starts the search through CoummunitySearchResultViewModel. Suggested-word responses flow back
 * into their fragment through updateAssociational. The class name of the fragment on screen and
 * the query text are saved across recreation, and together with the restored flag they decide
 * whether typing reruns the search or shows suggestions. Keywords pushed by HomeSearchViewModel
 * submit a query without sending the search analytics event.
 */
package com.huawei.mycenter.community.activity;

import unnamed.DisplayUtil;

import android.content.Intent;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AppContext;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.activity.BaseFragmentActivity;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.CommunitySearchResultFragment;
import com.huawei.mycenter.community.fragment.SearchAssociationalFragment;
import com.huawei.mycenter.community.fragment.SearchHomeFragment;
import com.huawei.mycenter.community.util.CommunityFeatureFlags;
import com.huawei.mycenter.community.util.SearchHistoryUtil;
import com.huawei.mycenter.community.vm.CoummunitySearchResultViewModel;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;
import com.huawei.mycenter.networkapikit.bean.community.CommunityResultInfo;
import com.huawei.mycenter.networkapikit.bean.response.SearchAssociationalWordsResponse;
import com.huawei.mycenter.networkapikit.bean.search.Tag;
import com.huawei.mycenter.util.ActivityRefUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.intent.b;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.DarkModeUtil;
import unnamed.PageInfo;
import unnamed.RecyclerSpacingFactory;

/**
 * 社区搜索界面。
 */
public class CommunitySearchActivity extends BaseFragmentActivity {
    private HwSearchView searchView;

    private ImageView backButton;

    private SearchHomeFragment homeFragment;

    private CommunitySearchResultFragment resultFragment;

    private SearchAssociationalFragment associationalFragment;

    /**
     * Tag filters sent with every search; initTagFilter fills them once.
     */
    private List<Integer> tagList = new ArrayList<>();

    private CoummunitySearchResultViewModel associationalViewModel;

    /**
     * Cleared by setQueryText so the submit it triggers is not reported; submitQuery then sets it
     * back to true.
     */
    private boolean shouldTrack = true;

    /**
     * Query text saved by onSaveInstanceState, which initPageContent submits again when the result
     * fragment is being restored.
     */
    private String initialQuery;

    /**
     * Class name of the fragment last placed in the container, saved in the bundle under
     * FRAGMENT_TAG.
     */
    private String currentFragmentTag;

    /**
     * True only when the activity was recreated from saved state; the first text change while
     * results are showing clears it.
     */
    private boolean restored = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_search;
    }

    /**
     * There is no page-level load here; searches start from the query listener.
     */
    @Override
    public void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus to the result fragment's view, when that view exists, each time the screen
        // resumes.
        if (resultFragment != null && resultFragment.getView() != null) {
            final View resultFragmentView = resultFragment.getView();
            resultFragmentView.setFocusable(true);
            resultFragmentView.setFocusableInTouchMode(true);
            resultFragmentView.requestFocus();
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        return new PageInfo();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initPageContent() {
        setStatusBar();
        searchView = findViewById(R.id.et_search);
        searchView.p();
        TextView textView = searchView.findViewById(com.huawei.mycenter.commonkit.R.id.search_src_text);
        // Limits typed input to 100 characters.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance().getApplication());
        final HomeSearchViewModel searchViewModel =
            new ViewModelProvider(this, androidViewModelFactory).get(HomeSearchViewModel.class);
        // Keywords posted by HomeSearchViewModel are written into the search view and submitted
        // through setQueryText.
        searchViewModel.getKeyword().observe(this, text -> setQueryText(text));
        associationalViewModel = new ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CoummunitySearchResultViewModel.class);
        associationalViewModel.getAssociationalWords().observe(this,
            response -> updateAssociational(response));
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(view -> onBackClick(view));
        ImageView searchIcon =
            searchView.findViewById(com.huawei.uikit.hwsearchview.R.id.hwsearchview_search_src_icon);
        // The icon's existing color filter is read before the image is swapped and then applied to
        // the new drawable.
        ColorFilter colorFilter = searchIcon.getColorFilter();
        searchIcon.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_public_search);
        searchIcon.setColorFilter(colorFilter);
        searchIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        searchIcon.setTransitionName("searchImage");
        initTagFilter();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView's default submit handling in place.
                submitQuery(query, searchViewModel);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Clearing the text returns the container to the home fragment.
                if (TextUtils.isEmpty(text)) {
                    showHomeFragment();
                    return false;
                }
                // Text longer than 200 characters is cut to its first 200 and written back without
                // a submit.
                if (text.length() > 200) {
                    text = text.substring(0, 200);
                    searchView.setQuery(text, false);
                }
                // Typing reruns the search only while a restored result fragment is showing.
                // restored is cleared first, so later edits show suggestions instead.
                if (isResultShowing()) {
                    restored = false;
                    submitQuery(text, searchViewModel);
                } else {
                    showAssociational(text);
                }
                return false;
            }

        });
        // After recreation with results on screen, the saved query is searched again.
        if (!TextUtils.isEmpty(initialQuery) && isResultShowing()) {
            submitQuery(initialQuery, searchViewModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SafeIntent safeData = new SafeIntent(data);
        // A result for request 400 is packed into a CommunityResultInfo with the result code, the
        // circle and user IDs and the follow marks, with missing ints defaulting to 0, and posted
        // on RxBus.
        if (requestCode == 400) {
            CommunityResultInfo resultInfo = new CommunityResultInfo(resultCode);
            resultInfo.setCircleID(safeData.getStringExtra("circleId"));
            resultInfo.setConcernMark(safeData.getIntExtra("concern_mark_key", 0));
            resultInfo.setUserId(safeData.getStringExtra("USER_ID"));
            resultInfo.setFollowAction(safeData.getIntExtra("FOLLOW_ACTION", 0));
            RxBus.getInstance().post(resultInfo);
        }
    }

    private void updateAssociational(SearchAssociationalWordsResponse response) {
        if (associationalFragment != null) {
            associationalFragment.setmAssociationalWordsAdapter(response.getKeyWord(), response.getResultList());
        }
    }

    private void showAssociational(String query) {
        showAssociationalFragment();
        // The container switches to suggestions before they are requested, so updateAssociational
        // finds the fragment when the response arrives.
        associationalViewModel.queryAssociationalWords(0, query);
    }

    private void submitQuery(String query, HomeSearchViewModel searchViewModel) {
        // History stores the trimmed query, while the view model and the search receive it
        // untrimmed.
        SearchHistoryUtil.addHistory(new Tag(query.trim()));
        searchViewModel.resetState();
        associationalViewModel.setKeyword(query);
        searchResult(query);
        if (shouldTrack) {
            trackSearch(query);
        }
        shouldTrack = true;
    }

    private void onBackClick(View view) {
        // Hides the keyboard before leaving.
        ActivityRefUtil.hideSoftInput(new WeakReference<>(this));
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the search animations when leaving the screen.
        overridePendingTransition(com.huawei.mycenter.commonkit.R.anim.search_in,
            com.huawei.mycenter.commonkit.R.anim.search_out);
    }

    @Override
    protected void onLayoutChangedHook() {
        // The search view's margin is the screen width minus the back margin on both sides and
        // dp48, and it never goes below 0. The back margin is dp12 in pad landscape and dp4
        // otherwise. With dp4 at 4 px, dp48 at 48 px and a 360 px screen, phone mode gives 4 + 4 +
        // 48 = 56 and a margin of 304.
        int backRightMargin = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp4);
        int totalViewsWidth;
        int backMargin = backRightMargin;
        int screenWidth = DisplayUtil.getScreenWidth(this);
        if (viewMode == BaseActivity.ViewMode.MODE_PAD_LAND) {
            backMargin = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp12);
            RecyclerSpacingFactory.setMargins(backButton, backMargin, -1);
            totalViewsWidth = backMargin + backRightMargin
                + (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp48);
        } else {
            RecyclerSpacingFactory.setMargins(backButton, backRightMargin, -1);
            totalViewsWidth = backRightMargin + backMargin
                + (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp48);
        }
        int editRightMargin = totalViewsWidth >= screenWidth ? 0 : screenWidth - totalViewsWidth;
        RecyclerSpacingFactory.setMargins(searchView, editRightMargin, screenWidth);
    }

    private void showAssociationalFragment() {
        // Each fragment is created once and reused on later switches, and its class name is
        // recorded as the current tag.
        if (associationalFragment == null) {
            associationalFragment = new SearchAssociationalFragment();
        }
        replaceFragment(R.id.search_container, associationalFragment);
        currentFragmentTag = associationalFragment.getClass().getName();
    }

    private void showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new SearchHomeFragment();
        }
        replaceFragment(R.id.search_container, homeFragment);
        currentFragmentTag = homeFragment.getClass().getName();
    }

    private void showResultFragment() {
        if (resultFragment == null) {
            resultFragment = new CommunitySearchResultFragment();
        }
        replaceFragment(R.id.search_container, resultFragment);
        currentFragmentTag = resultFragment.getClass().getName();
    }

    private void trackSearch(String query) {
        Map<String, String> params = new HashMap<>();
        params.put("pageId", "0266");
        params.put("pageName", "community_search_page");
        params.put("clickKey", "CLICK_SEARCH_PAGE_SEARCH");
        params.put("clickType", "1");
        params.put("searchContent", query);
        AnalyticsReporter.reportEvent("", "CLICK_SEARCH_PAGE_SEARCH", params);
    }

    private void searchResult(String keyword) {
        showResultFragment();
        // Every search requests group 0 only, along with the current tag filters.
        List<Integer> groups = new ArrayList<>();
        groups.add(0);
        associationalViewModel.search(0, 10, keyword, 1, tagList, groups);
    }

    private void initTagFilter() {
        // The size check keeps repeated calls from adding the tags twice; tag 4 is added only in
        // tag mode 1.
        if (tagList != null && tagList.size() == 0) {
            tagList.add(0);
            tagList.add(2);
            tagList.add(3);
            if (CommunityFeatureFlags.getTagMode() == 1) {
                tagList.add(4);
            }
        }
    }

    private void setStatusBar() {
        // The light status bar style is used only outside dark mode.
        StatusBarUtil.setStatusBarStyle(getWindow(), !DarkModeUtil.isDarkMode(this));
        StatusBarUtil.setNavigationBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Saved state is read before super.onCreate. When no fragment tag was saved, as on a first
        // launch, the home fragment is shown.
        restored = bundle != null;
        b safeBundle = new b(bundle);
        currentFragmentTag = safeBundle.o("FRAGMENT_TAG");
        initialQuery = safeBundle.o("AGRS_QUERY_TEXT");
        getWindow().getDecorView().setBackgroundColor(getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        super.onCreate(bundle);
        if (currentFragmentTag == null) {
            showHomeFragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fragment tag is skipped when empty, but the query text is always saved so
        // initPageContent can submit it again.
        if (!TextUtils.isEmpty(currentFragmentTag)) {
            outState.putString("FRAGMENT_TAG", currentFragmentTag);
        }
        searchView = findViewById(R.id.et_search);
        outState.putString("AGRS_QUERY_TEXT", String.valueOf(searchView.getQuery()));
    }

    private boolean isResultShowing() {
        // True only for a recreated activity whose current fragment tag is the result fragment's
        // class name.
        return restored && TextUtils.equals(currentFragmentTag, CommunitySearchResultFragment.class.getName());
    }

    private void setQueryText(String query) {
        // Submitting with true runs the submit listener, where submitQuery skips tracking for this
        // one call and then turns tracking back on.
        shouldTrack = false;
        searchView.setQuery(query, true);
    }
}
