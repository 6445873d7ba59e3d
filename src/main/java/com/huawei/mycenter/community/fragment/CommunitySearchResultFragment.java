/*
 * Builds a tabbed screen of community search results, with tabs for posts, topics and circles,
 * plus a users tab when CommunityFeatureFlags.getSearchUserMode() returns 1. Each tab holds a
 * CommunitySearchResultSubFragment created with a type code (0, 2, 3 or 4). That code matches the
 * category numbers read from each BatchSearchResult. An activity-scoped view model publishes each
 * CommunitySearchResponse. The observer marks every sub-fragment finished, rewrites the tab titles
 * with per-category counts and reveals the tabs and pager in place of the progress view.
 */
package com.huawei.mycenter.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.CommunitySearchViewPagerAdapter;
import com.huawei.mycenter.community.bean.BatchSearchResult;
import com.huawei.mycenter.community.bean.response.CommunitySearchResponse;
import com.huawei.mycenter.community.util.CommunityFeatureFlags;
import com.huawei.mycenter.community.vm.CoummunitySearchResultViewModel;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

public class CommunitySearchResultFragment extends BaseFragment {
    /**
     * Passed to ViewPager.setOffscreenPageLimit, so up to two pages on each side of the current
     * one stay alive while the user swipes between the three or four tabs.
     */
    private static final int PAGELIMIT = 2;

    private static final String TAG = "CommunitySearchResultFragment";

    private View mProgress;

    private CommunitySearchViewPagerAdapter mSearchResultViewPagerAdapter;

    private CoummunitySearchResultViewModel mPostViewModel;

    private ViewPager mViewPager;

    /**
     * Titles start out formatted with a single space where the count goes, so the tabs have labels
     * before any response arrives. handleResponse overwrites each one only when its category is
     * present.
     */
    private String searchPost = ResourceUtil.getFormattedString(R.string.mc_community_search_post, " ");

    private String searchTopic = ResourceUtil.getFormattedString(R.string.mc_community_search_topic, " ");

    private String searchCircle = ResourceUtil.getFormattedString(R.string.mc_community_search_circle, " ");

    private String searchUser = ResourceUtil.getFormattedString(R.string.mc_community_search_user, " ");

    private HwSubTabWidget tabWidget;

    /**
     * Set when the view is rebuilt from saved state, so handleResponse will show content even if
     * the fragment is not resumed.
     */
    private boolean isRestore = false;

    /**
     * Created only when the user search mode is 1 and stays null otherwise, which is why
     * onSearchFinished checks it.
     */
    private CommunitySearchResultSubFragment searchUserFragment;

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_search_result;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isRestore = true;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        MyCenterLog.info(TAG, "initView");
        mViewPager = view.findViewById(R.id.viewpager);
        tabWidget = view.findViewById(R.id.subTabLayout);
        mProgress = view.findViewById(R.id.hcll_search_progress);

        // Tabs and pager stay hidden until showContent runs after the first handled response.
        tabWidget.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);

        mViewPager.setOffscreenPageLimit(PAGELIMIT);
        mSearchResultViewPagerAdapter = new CommunitySearchViewPagerAdapter(getChildFragmentManager(), tabWidget, mViewPager);
        // The provider is keyed on the activity, so every caller using the same activity as owner
        // gets this same view model instance and the same search result LiveData.
        mPostViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory
                .getInstance(getActivity().getApplication())).get(CoummunitySearchResultViewModel.class);
        // The constructor argument is the type code that handleResponse uses as a category: 0
        // posts, 2 topics, 3 circles, 4 users.
        CommunitySearchResultSubFragment searchPostFragment = new CommunitySearchResultSubFragment(0);

        CommunitySearchResultSubFragment searchTopicFragment = new CommunitySearchResultSubFragment(2);

        CommunitySearchResultSubFragment searchCircleFragment = new CommunitySearchResultSubFragment(3);
        showLoadingDelayed(1000);
        // The order of these calls sets the left-to-right order of the tabs.
        addSearchFragment(searchPostFragment, searchPost);
        addSearchFragment(searchTopicFragment, searchTopic);
        addSearchFragment(searchCircleFragment, searchCircle);
        int searchUserMode = CommunityFeatureFlags.getSearchUserMode();
        if (searchUserMode == 1) {
            searchUserFragment = new CommunitySearchResultSubFragment(4);
            addSearchFragment(searchUserFragment, searchUser);
            // This item padding is applied only when the fourth (users) tab is added.
            tabWidget.setSubTabItemPadding(ResourceUtil.getDimensionPixelSize(
                    com.huawei.mycenter.commonkit.R.dimen.dp8));
        }

        // The observer is bound to this fragment's lifecycle and runs for each value the LiveData
        // delivers while the fragment is active.
        mPostViewModel.getSearchResult().observe(this, communitySearchResponse -> {
            onSearchFinished(searchPostFragment, searchTopicFragment, searchCircleFragment, communitySearchResponse);
        });
    }

    private void addSearchFragment(CommunitySearchResultSubFragment fragment, String title) {
        com.huawei.uikit.hwsubtab.widget.d tab = tabWidget.W(title);
        mSearchResultViewPagerAdapter.addTab(tab, fragment, false);
        // Only the posts fragment (type 0) triggers this extra call on its tab.
        if (fragment.getmType() == 0) {
            tab.g();
        }
    }

    private void onSearchFinished(CommunitySearchResultSubFragment searchPostFragment,
                                  CommunitySearchResultSubFragment searchTopicFragment,
                                  CommunitySearchResultSubFragment searchCircleFragment,
                                  CommunitySearchResponse communitySearchResponse) {
        // Every sub-fragment is flagged finished before the titles change, whether or not its
        // category appears in the response.
        searchPostFragment.setActionSearchFinish(true);
        searchTopicFragment.setActionSearchFinish(true);
        searchCircleFragment.setActionSearchFinish(true);
        if (searchUserFragment != null) {
            searchUserFragment.setActionSearchFinish(true);
        }
        handleResponse(communitySearchResponse);
    }

    private void handleResponse( CommunitySearchResponse communitySearchResponse) {
        // With a null list, no title changes, but the content is still revealed and the current
        // titles are pushed to the adapter.
        if (communitySearchResponse.getSearchResults() != null) {
            int size = communitySearchResponse.getSearchResults().size();
            for (int i = 0; i < size; i++) {
                BatchSearchResult batchSearchResult = communitySearchResponse.getSearchResults().get(i);
                if (batchSearchResult != null) {
                    int category = batchSearchResult.getCategory();
                    int totalNum = batchSearchResult.getTotalNum();
                    // Categories other than 0, 2, 3 and 4 are ignored. If a category is missing
                    // from the list, its title keeps its earlier value.
                    switch (category) {
                        case 0:
                            searchPost = getTabFormatName(R.string.mc_community_search_post, totalNum);
                            break;
                        case 2:
                            searchTopic = getTabFormatName(R.string.mc_community_search_topic, totalNum);
                            break;
                        case 3:
                            searchCircle = getTabFormatName(R.string.mc_community_search_circle, totalNum);
                            break;
                        case 4:
                            searchUser = getTabFormatName(R.string.mc_community_search_user, totalNum);
                            break;
                        default:
                            // do nothing
                            break;
                    }
                }
            }
        }
        // If the fragment is neither resumed nor restored, the progress view stays up, but the
        // titles are still updated below.
        if (isResumed() || isRestore) {
            showContent();
        }
        // All four titles are always passed, even when no users tab was added.
        mSearchResultViewPagerAdapter.updateTitles(searchPost, searchTopic, searchCircle, searchUser);
    }

    // Drops the parentheses around the count when there are no results.
    private String getTabFormatName(int resId, int num) {
        String formattedString = ResourceUtil.getFormattedString(resId, CountFormatUtils.formatCount(num));
        // With num 0, every "(" and ")" in the formatted string is removed, so a title formatted
        // as "Posts (0)" becomes "Posts 0". Nonzero counts are returned unchanged.
        return num == 0 ? formattedString.replace("(", "").replace(")", "") : formattedString;
    }

    @Override
    public void showContent() {
        super.showContent();
        // Swaps the progress view for the tabs and pager after the base class has shown its
        // content.
        mProgress.setVisibility(View.GONE);
        tabWidget.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Reverses showContent by showing the progress view and hiding the tabs and pager. It does
        // this without calling the base implementation.
        mProgress.setVisibility(View.VISIBLE);
        tabWidget.setVisibility(View.INVISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
    }
}
