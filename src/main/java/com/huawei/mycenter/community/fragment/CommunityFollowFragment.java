/*
 * Follow list fragment that shows a paged follow list in a RecyclerView without an action bar.
 * initView reads the page's user id and home-page flag from the activity intent and the query type
 * from the arguments. It then builds a PositionalAdapter and gets a PositionalViewModel from a
 * factory given the user id and query type, submitting each PagedList it emits to the adapter.
 * setLayoutPadding, reached through refreshLayout, rebuilds padding, span count and decoration for
 * the current screen size type. The empty state swaps in its own image and message.
 */
package com.huawei.mycenter.community.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Optional;

import unnamed.PositionalAdapter;
import unnamed.PositionalViewModel;
import unnamed.PositionalViewModelFactory;
import unnamed.RecyclerSpacingFactory;

/**
 * 我的关注.
 */
public class CommunityFollowFragment extends CommunityBaseFragment {
    public static final String TAG = "CommunityFollowFragment";

    /**
     * Two columns are used only for screen size type 3; every other type uses SPAN_COUNT_PHONE.
     */
    private static final int SPAN_COUNT_PAD_HOR = 2;

    private static final int SPAN_COUNT_PHONE = 1;

    private PositionalAdapter mPositionalAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Read from the fragmentTypeKey argument; stays null when there are no arguments, and goes as
     * is to the adapter and the view model factory.
     */
    private String queryType;
    /**
     * Must be set through setFragmentMessage before initView, which passes it to the adapter only
     * once.
     */
    private PositionalAdapter.FragmentMessage iFragmentMessage;

    @Override
    protected boolean displayActionBar() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_community_follow;
    }

    @Override
    public void initView(@NonNull View rootView, Bundle savedInstanceState) {
        // Without an activity there is no intent to read, so no adapter or observer is set up.
        if (getActivity() == null) {
            return;
        }
        // 获取当前页面的用户ID
        String currentPageUserId = IntentUtil.getString(getActivity().getIntent(), "userIdKey");
        // 获取主页标识
        String isHomePage = IntentUtil.getString(getActivity().getIntent(), "homePageKey");
        // The query type must be read before the adapter and factory are built, since both take
        // it.
        Optional.ofNullable(getArguments())
            .ifPresent(bundle -> initQueryType(bundle));
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mPositionalAdapter = new PositionalAdapter(getContext(), this, isHomePage, queryType);
        mPositionalAdapter.setFragmentMessage(iFragmentMessage);
        mRecyclerView.setAdapter(mPositionalAdapter);
        // 设置纵向布局
        mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        PositionalViewModelFactory factory = new PositionalViewModelFactory(currentPageUserId, queryType);
        // The provider is scoped to this fragment, so the same view model is returned on later
        // calls and the factory only builds it the first time.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        PositionalViewModel positionalViewModel = viewModelProvider.get(PositionalViewModel.class);
        positionalViewModel.pagedList.observe(this, pagedList -> submitPagedList(pagedList));
    }

    private void initQueryType(Bundle bundle) {
        queryType = bundle.getString("fragmentTypeKey");
    }

    /**
     * 添加数据
     * @param pagedList PagedList
     */
    private void submitPagedList(PagedList pagedList) {
        // Lists that arrive while the adapter is null are dropped.
        Optional.ofNullable(mPositionalAdapter)
            .ifPresent(adapter -> adapter.submitList(pagedList));
    }

    public void setFragmentMessage(PositionalAdapter.FragmentMessage fragmentMessage) {
        iFragmentMessage = fragmentMessage;
    }

    @Override
    public void setLayoutPadding() {
        // Skipped until initView has found the RecyclerView.
        if (mRecyclerView == null) {
            return;
        }
        int horizontalPadding = 0;
        int deviceType = ScreenUtils.getScreenSizeType(context);
        // Outer padding applies only to screen size types 2 and 3; other types keep zero.
        if (deviceType == 3 || deviceType == 2) {
            horizontalPadding = ColumnLayoutUtil.getOuterPadding(context);
        }
        // 设置recyclerView的初始化padding
        RecyclerSpacingFactory.applyHorizontalPadding(mRecyclerView, horizontalPadding, horizontalPadding);

        int decorationCount = mRecyclerView.getItemDecorationCount();
        // 删除之前设定的itemDecoration
        for (int item = 0; item < decorationCount; item++) {
            mRecyclerView.removeItemDecoration(mRecyclerView.getItemDecorationAt(item));
        }
        int decorationPadding = (int) ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.dp24);
        // Example: type 3 gives a two-column grid and type 2 a single column; the grid manager
        // replaces the linear one set in initView.
        int spanCount = deviceType != 3 ? SPAN_COUNT_PHONE : SPAN_COUNT_PAD_HOR;
        // 使用最新的spanCount设置layoutManager
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // 重新添设定的ItemDecoration
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(0,
                decorationPadding, 0, 0));
    }

    public PositionalAdapter getPositionalAdapter() {
        return mPositionalAdapter;
    }

    @Override
    public void showContentEmpty() {
        super.showContentEmpty();
        // Runs after the parent shows the empty view, then gives it the follow-specific image and
        // message.
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty_img);
        emptyImg.setImageResource(R.drawable.mc_ic_group_none);

        HwTextView emptyText = emptyView.findViewById(R.id.txt_empty_msg);
        emptyText.setText(R.string.mc_community_follow_no_user);
    }
}
