/*
 * Shows hot search keywords as a titled two-column grid for one search tab, whose type comes from
 * the fragment arguments. createPageTracker builds the PageInfo, and onContentViewCreated finds
 * the views, reads the type, tags the PageInfo and builds the grid. onInitView creates the
 * presenter and asks it to load hot searches for the current type. The presenter answers through
 * showHotSearch, which shows or hides the title and grid and then notifies the SearchUiCallback
 * listener. The listener is handed to the adapter when the grid is built, so setListener must be
 * called before the view is created for keyword taps to reach it.
 */
package com.huawei.mycenter.search.view;

import unnamed.DisplayUtil;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.search.view.adapter.HotSearchAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.SearchUiCallback;
import unnamed.HotSearchPresenter;
import unnamed.HotSearchPresenterImpl;
import unnamed.HotSearchView;

public class HotSearchSubFragment extends BaseFragment implements HotSearchView {
    private static final String TAG = "HotSearchSubFragment";
    private ViewGroup layoutContainer;
    private TextView titleView;
    private HwRecyclerView recyclerView;
    private HotSearchAdapter adapter;

    /**
     * Read from the "bundle_key_type" argument and stays 0 when there are no arguments.
     */
    private int type;

    private HotSearchPresenter presenter;
    private SearchUiCallback listener;

    /**
     * Assigned only in createPageTracker. onContentViewCreated uses it without a null check, so the
     * tracker must be created before the view.
     */
    PageInfo pageInfo;

    /**
     * Only 8, 2 and 4 map to names; any other value, including the default 0, yields an empty page
     * type.
     */
    private String getPageType() {
        String pageType = "";
        if (type == 8) {
            pageType = "welfare";
        } else if (type == 2) {
            pageType = "task";
        } else if (type == 4) {
            pageType = "campaign";
        }
        return pageType;
    }

    /**
     * Creates a fresh adapter on each call and captures whichever listener is set at that moment.
     */
    private void setupHotSearchList() {
        adapter = new HotSearchAdapter();
        adapter.setSearchListener(listener);
        if (recyclerView != null){
            // Two spans, so adapter positions 0 and 1 form the first row, positions 2 and 3 the
            // second, and so on; GridSpacingDecoration depends on this.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            GridSpacingDecoration decoration = new GridSpacingDecoration();
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    public void refreshLayout() {
        // The same margin is applied at start and end, so the content stays centred in the column
        // layout.
        int margin = ColumnLayoutUtil.getHorizontalMargin(getContext());
        DisplayUtil.setMarginStartEnd(layoutContainer, margin, margin);
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_hot_search);
        recyclerView = view.findViewById(R.id.hotSearchRv);
        layoutContainer = view.findViewById(R.id.hot_search_layout);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("bundle_key_type");
            MyCenterLog.d(TAG, String.valueOf(type));
            pageInfo.addCustomParam("pagetype", getPageType());
        }
        setupHotSearchList();
    }

    public void setListener(SearchUiCallback listener) {
        this.listener = listener;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        pageInfo = new PageInfo();
        pageInfo.setPageId("0363");
        pageInfo.setPageName("search_hot_page");
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    @Override
    public void showHotSearch(List<String> contentList) {
        // Returns before the listener is notified, so onHotWordsLoaded is not called when the
        // views were never found.
        if (titleView == null || recyclerView == null){
            return;
        }
        // A null or empty list hides both the title and the grid rather than showing an empty
        // grid.
        if (contentList != null && !contentList.isEmpty()){
            titleView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setKeywords(contentList);
            adapter.notifyDataSetChanged();
        } else {
            titleView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        // Notified for both the shown and the hidden case, so the caller learns that loading
        // finished either way.
        if (listener != null){
            listener.onHotWordsLoaded();
        }

    }

    // Two-column grid: gap between columns, and a top gap for every row after the first
    private class GridSpacingDecoration extends RecyclerView.ItemDecoration{

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Example: position 0 gets 4 dp on its right and position 1 gets 4 dp on its left,
            // giving an 8 dp gap between columns. Positions 2 and up also get 18 dp on top, while
            // the first row gets none. A position of RecyclerView.NO_POSITION (-1) falls into the
            // left-offset and top-offset branches.
            if (parent.getChildAdapterPosition(view) % 2 == 0){
                outRect.right = DisplayUtil.dpToPx(getContext(), 4);
            } else {
                outRect.left = DisplayUtil.dpToPx(getContext(), 4);
            }
            if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) != 1){
                outRect.top = DisplayUtil.dpToPx(getContext(), 18);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_search_sub;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // A new presenter is created and attached on each call, and it loads for whatever type is
        // set at that moment.
        presenter = new HotSearchPresenterImpl();
        presenter.attachView(this);
        presenter.loadHotSearch(type);
    }

    @Override
    public void loadData() {
        // Only logs; the hot-search request is issued from onInitView.
        MyCenterLog.d(TAG, "onLoadData");
    }

}
