/*
 * Displays a paged list of the users a given user follows and keeps it in step with unfollow
 * confirmations and bus events. initViews reads the user id and homePageKey from the host intent,
 * attaches a FollowingsPresenterImpl and requests the first page. The presenter replies through
 * onFollowingsLoaded, onRefreshComplete and showEmptyView, while onLoadMore requests later pages.
 * An unfollow click keeps the row in userFollowInfo and opens a confirm dialog, whose positive
 * button passes that row to the adapter. The row survives recreation through the instance state,
 * and the RxBus subscription lasts from onCreate to onDestroy.
 */
package com.huawei.mycenter.community.fragment;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.GridSpacingDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.CommunityFollowingsAdapter;
import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.networkapikit.bean.UserFollowInfoWrapper;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import unnamed.RouterUtils;
import unnamed.ViewUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.DialogClickListener;
import unnamed.FollowingsPresenter;
import unnamed.FollowingsView;
import unnamed.FollowingsPresenterImpl;

/**
 * Shows the list of users that the intent's user id follows, paged through load-more. Unfollowing
 * asks for confirmation first. Follow changes from elsewhere arrive over RxBus and are applied
 * only when homePageKey is "true".
 */
public class CommunityFollowingsFragment extends CommunityBaseFragment implements FollowingsView, OnLoadMoreListener,
        View.OnClickListener, CommunityFollowingsAdapter.FollowingsListener {

    private FollowingsPresenter presenter;

    private XRecyclerView recyclerView;

    private CommunityFollowingsAdapter adapter;

    /**
     * Row from the last unfollow click, read later by the confirm dialog's positive callback. Each
     * click overwrites it, and it is saved with the instance state for a dialog restored in onCreate.
     */
    private UserFollowInfo userFollowInfo;

    /**
     * Subscription to UserFollowInfoWrapper events, opened in onCreate and unregistered in
     * onDestroy.
     */
    private Disposable busSubscription;

    private String userId;

    /**
     * homePageKey from the intent. It is given to the adapter, and bus events are applied only
     * when it equals "true".
     */
    private String homePageFlag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_followings;
    }

    @Override
    public void initViews(@NonNull View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Both extras are read from the host activity's intent, so an activity must be attached
        // when the views are built.
        userId = IntentUtil.getStringExtra(getActivity().getIntent(), "userIdKey");
        homePageFlag = IntentUtil.getStringExtra(getActivity().getIntent(), "homePageKey");
        // Attaching the view before loadData gives the presenter a target for the first page.
        presenter = new FollowingsPresenterImpl();
        presenter.attachView(this);
        //获取关注列表
        presenter.loadData(userId);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setOnLoadMoreListener(this);
        // A vertical linear layout to begin with; refreshGridLayout later replaces it with a
        // GridLayoutManager.
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.initLoadMore(getContext());
        adapter = new CommunityFollowingsAdapter(getContext(), homePageFlag);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Screen size type 2 gives the outer padding and one column, type 3 gives the outer padding
     * and two columns, and any other type gives no padding and one column. For example, type 3
     * sets ColumnLayoutUtil's outer padding on both sides and a 2-span grid.
     */
    @Override
    public void refreshGridLayout() {
        if (recyclerView != null) {
            int columnCount = ScreenUtils.getScreenSizeType(context);
            int spacing = 0;
            int spanCount = 0;
            if (columnCount == 3 || columnCount == 2) {
                spacing = ColumnLayoutUtil.getOuterPadding(context);
            }
            ViewUtils.setHorizontalPadding(recyclerView, spacing, spacing);
            // The old decorations are cleared first, and then the one dp24 vertical-spacing
            // decoration is added.
            int decorationCount = recyclerView.getItemDecorationCount();
            for (int i = 0; i < decorationCount; i++) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(i));
            }
            int verSpacing = (int) ResourceUtil.getDimension(R.dimen.dp24);
            if (columnCount == 3) {
                spanCount = 2;
            } else {
                spanCount = 1;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            recyclerView.addItemDecoration(new GridSpacingDecoration(verSpacing, 0, 0, 0));
        }
    }

    /**
     * A non-empty page turns load-more on and goes to setFollowingList. An empty list leaves both
     * the adapter and load-more as they were.
     */
    @Override
    public void onFollowingsLoaded(List<UserFollowInfo> list) {
        if (list.size() > 0 && adapter != null) {
            recyclerView.setLoadMoreEnabled(true);
            adapter.setFollowingList(list);
        }
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Exists from construction, so onCreate can bind it to a restored dialog. The negative button
     * only reports; the positive button hands the stored userFollowInfo to adapter.followUser and
     * then reports.
     */
    DialogClickListener unfollowDialogListener = new DialogClickListener() {
        @Override
        public void onNegativeClick(View v) {
            reportUnfollowClick(false);
        }

        @Override
        public void onPositiveClick(View v) {
            adapter.followUser(userFollowInfo);
            reportUnfollowClick(true);
        }
    };

    /**
     * Navigates only when getIsAllowView() equals "1"; a null or different value shows the
     * permission toast and logs an error instead.
     */
    @Override
    public void onItemClick(UserFollowInfo userFollowInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userFollowInfo.getUserGradeInfo().getGradeUserID());
        bundle.putString("selfFlag", String.valueOf(userFollowInfo.getUserGradeInfo().getSelfFlag()));
        if (userFollowInfo.getUserGradeInfo().getIsAllowView() != null && userFollowInfo.getUserGradeInfo().getIsAllowView().equals("1")) {
            RouterUtils.navigate(getContext(), "/community/personal", bundle, -1);
        } else {
            ToastUtils.showToast(R.string.mc_homepage_permission_explain);
            MyCenterLog.error("CommunityFollowingsFragment", "goPersonalHome not Allowed to be Viewde");
        }
    }
    /**
     * The positive button (isDest true) reports isfollow "0" and the negative button reports "1",
     * sent as JSON.
     */
    private void reportUnfollowClick(boolean isDest){
        HashMap<String, Object> map = new HashMap<>();
        map.put("isfollow", isDest ? "0" : "1");
        AnalyticsReporter.report("CLICK_COMMUNITY_PERSONAL_UNFOLLOW", "COMMUNITY_HOME", null,
                null, "CommunityFollowingsFragment", null, null, null,
                null, null, null, JsonUtil.toJson(map), null);
    }
    /**
     * titleView is not used here. The row is stored before the dialog opens so that the positive
     * callback reads this click's row. Without an attached activity no dialog is shown, and the
     * cast requires a BaseActivity host.
     */
    @Override
    public void onUnfollowClick(UserFollowInfo userFollowInfo, TextView titleView) {
        this.userFollowInfo = userFollowInfo;
        //是否取消关注该用户
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showConfirmDialog(R.string.mc_community_concern, R.string.button_sure_default, R.string.mc_cancel, true, unfollowDialogListener, null);
        }
    }

    /**
     * hasMore false disables load-more and shows the no-more footer. true only turns load-more
     * back on.
     */
    @Override
    public void onRefreshComplete(boolean hasMore) {
        recyclerView.setLoadMoreEnabled(hasMore);
        if (!hasMore) {
            recyclerView.showNoMoreView();
        }
    }

    /**
     * When rootView is null, only the base empty view is shown and the image and text are left as
     * they were.
     */
    @Override
    public void showEmptyView() {
        super.showEmptyView();
        if (rootView != null) {
            ImageView img = rootView.findViewById(R.id.iv_empty_img);
            img.setImageResource(R.drawable.mc_ic_group_none);
            HwTextView txtMessage = rootView.findViewById(R.id.txt_empty_msg);
            txtMessage.setText(R.string.mc_community_follow_no_user);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The clicked row is restored before the dialog is rebound, so a positive click after
            // recreation acts on the same row that was chosen before.
            userFollowInfo = JsonUtil.fromJson(savedInstanceState.getString("userFollowInfo"), UserFollowInfo.class);
            // 重建后为已显示的确认对话框重新绑定监听
            CommonDialogFragment dialogFragment =
                    (CommonDialogFragment) getFragmentManager().findFragmentByTag("CUSTOM_DIALOG");
            if (dialogFragment != null) {
                dialogFragment.showSimpleDialog(R.string.mc_community_concern, R.string.button_sure_default,
                        R.string.mc_cancel, 0, true, unfollowDialogListener);
            }
        }

        // homePageFlag is assigned in initViews, after this registration, so events that arrive
        // before then are ignored by the check below.
        busSubscription = RxBus.getInstance().register(UserFollowInfoWrapper.class, new Consumer<UserFollowInfoWrapper>() {
            @Override
            public void accept(UserFollowInfoWrapper data) {
                if (!TextUtils.equals(homePageFlag, "true")){
                    return;
                }
                // Flag "1" removes a row, looked up by followUserId, or by the wrapped info's
                // grade user id when followUserId is empty. Flag "2" adds the wrapped
                // UserFollowInfo. Every other flag is ignored.
                if (data.getFlag().equals("1")) {
                    // 我正在关注的列表，删除取关的用户
                    if (TextUtils.isEmpty(data.getFollowUserId())) {
                        adapter.removeFollowing(adapter.findFollowingById(data.getUserFollowInfo().getUserGradeInfo().getGradeUserID()));
                    } else {
                        adapter.removeFollowing(adapter.findFollowingById(data.getFollowUserId()));
                    }
                } else if (data.getFlag().equals("2")){
                    adapter.addFollowing(data.getUserFollowInfo());
                }
            }
        });

    }

    /**
     * Saves the clicked row as JSON under "userFollowInfo", the key onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userFollowInfo", JsonUtil.toJson(userFollowInfo));
    }

    /**
     * page is ignored; loadMoreData gets only the user id.
     */
    @Override
    public void onLoadMore(int page) {
        MyCenterLog.info("CommunityFollowingsFragment", "load more");
        if (presenter != null) {
            presenter.loadMoreData(userId);
        }
    }

    /**
     * Unregistering here pairs with the registration in onCreate, so the bus stops calling into
     * this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busSubscription != null) {
            MyCenterLog.info("CommunityFollowingsFragment", "onDestroy , unRegister disposable");
            RxBus.getInstance().unregister(busSubscription);
        }
    }
}
