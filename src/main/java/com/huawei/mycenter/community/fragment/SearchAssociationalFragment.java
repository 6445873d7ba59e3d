/*
 * Shows associated search words in a vertical list and records the search word for page tracking.
 * A caller pushes a search word and its word list through setmAssociationalWordsAdapter, which
 * passes them to the adapter once the view exists. loadData does nothing, so that setter is the
 * only way data enters. createPageTracker reports the last recorded search word.
 */
package com.huawei.mycenter.community.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.AssociationalWordsAdapter;
import com.huawei.mycenter.networkapikit.bean.search.AssocWordObj;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

import unnamed.PageInfo;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;

/**
 * 关联词搜索页
 */
public class SearchAssociationalFragment extends BaseFragment {
    private static final String TAG = "SearchAssociationalFrag";

    private HwRecyclerView mAssociationalWordsRv;

    private AssociationalWordsAdapter mAssociationalWordsAdapter;

    /**
     * Page step value reported to the page tracker.
     */
    private static final int STEP = 3;

    /**
     * Last search word pushed in; it is null until the setter is first called.
     */
    private String keyWord;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_search_associational;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onContentViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onContentViewCreated(rootView, savedInstanceState);
        mAssociationalWordsRv = rootView.findViewById(R.id.associationalWordsRv);
        // The adapter exists only after the content view is created.
        mAssociationalWordsAdapter = new AssociationalWordsAdapter(getContext(), requireActivity());
        mAssociationalWordsRv.setLayoutManager(new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAssociationalWordsRv.setAdapter(mAssociationalWordsAdapter);
    }

    @Override
    public void loadData() {

    }

    public void setmAssociationalWordsAdapter(String searchWord, List<AssocWordObj> assocWordObjs) {
        // The keyword is kept even when the adapter is not yet created, but the word list is then
        // dropped and is not replayed later.
        keyWord = searchWord;
        if (mAssociationalWordsAdapter != null) {
            mAssociationalWordsAdapter.updateWords(searchWord, assocWordObjs);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAssociationalWordsAdapter != null) {
            // Rebinds every row so item layouts adapt to the new configuration.
            mAssociationalWordsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setActivityViewName(TAG);
        pageInfo.setPageStep(STEP);
        // Reads keyWord at the moment the tracker is created, so the value depends on whether the
        // setter was called before then.
        pageInfo.addCustomParam("searchContent", keyWord);
        pageInfo.addCustomParam("pagetype", "search_result_page");
        pageInfo.setPageId("0384");
        pageInfo.setPageName("community_search_association_page");
        return pageInfo;
    }

}
