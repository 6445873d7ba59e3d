/*
 * Displays a paged list of one user's followers and keeps each row's follow state in step with
 * confirm-dialog choices and bus events. initViews reads the user id and homePageKey from the host
 * intent, attaches a FollowersPresenterImpl and asks it for the first page. The presenter answers
 * through onFollowersLoaded, onRefreshComplete and showEmptyView, and onLoadMore asks it for
 * further pages. A follow-button click stores the row and two of its views in fields and opens a
 * confirm dialog, whose positive callback hands them to the adapter. The RxBus subscription is
 * opened in onCreate and released in onDestroy.
 */
package com.huawei.mycenter.community.fragment;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.huawei.mycenter.community.adapter.CommunityFollowersAdapter;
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
import unnamed.FollowersPresenterImpl;
import unnamed.FollowersPresenter;
import unnamed.FollowersView;

/**
 * Shows the follower list for the user id in the host activity's intent and pages it through
 * load-more. A follow change asks for confirmation first. Follow changes made elsewhere arrive
 * over RxBus and are applied only when homePageKey is "true".
 */
public class CommunityFollowersFragment extends CommunityBaseFragment implements FollowersView, View.OnClickListener,
        CommunityFollowersAdapter.FollowersListener, OnLoadMoreListener {

    private XRecyclerView recyclerView;

    private CommunityFollowersAdapter adapter;

    private FollowersPresenter presenter;

    /**
     * Row and views from the last follow click, read later by unfollowDialogListener's positive
     * callback. Each click overwrites all three, and none of them is saved with the instance
     * state.
     */
    private UserFollowInfo userFollowInfo;

    private TextView titleView;

    /**
     * Subscription opened in onCreate; onDestroy unregisters it.
     */
    private Disposable busSubscription;

    private LinearLayout layoutContainer;

    private String userId;

    /**
     * Value of homePageKey from the intent. It is given to the adapter, and bus events are applied
     * only when it equals "true".
     */
    private String homePageFlag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_followers;
    }

    @Override
    public void initViews(@NonNull View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Both extras come from the host activity's intent, so getActivity() must be non-null when
        // the views are built.
        userId = IntentUtil.getStringExtra(getActivity().getIntent(), "userIdKey");
        homePageFlag = IntentUtil.getStringExtra(getActivity().getIntent(), "homePageKey");
        // The view is attached before loadData so the presenter has a target for the first page's
        // results.
        presenter = new FollowersPresenterImpl();
        presenter.attachView(this);
        //获取粉丝列表
        presenter.loadData(userId);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Starts with a vertical linear layout; refreshGridLayout later replaces it with a
        // GridLayoutManager.
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.initLoadMore(getContext());
        recyclerView.setOnLoadMoreListener(this);
        adapter = new CommunityFollowersAdapter(getContext(), homePageFlag);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Picks padding and span count from the screen size type. Type 2 gets the outer padding and
     * one column, type 3 gets the outer padding and two columns, and any other type gets zero
     * padding and one column. For example, type 3 pads both sides with ColumnLayoutUtil's outer
     * padding and lays the rows out in a 2-span grid.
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
            // Clears the current decorations before the single dp24 vertical-spacing decoration is
            // added below.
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

    @Override
    public void onClick(View view) {
    }

    /**
     * An empty page changes nothing: load-more keeps its current state and the adapter is not
     * touched. A non-empty page re-enables load-more and passes the list to setFollowerList.
     */
    @Override
    public void onFollowersLoaded(List<UserFollowInfo> list) {
        if (list.size() > 0 && adapter != null) {
            recyclerView.setLoadMoreEnabled(true);
            adapter.setFollowerList(list);
        }
    }

    /**
     * Opens the personal page only when getIsAllowView() is exactly "1"; null or any other value
     * shows the permission toast instead. The bundle carries the row's grade user id and its
     * selfFlag turned into a string.
     */
    @Override
    public void onItemClick(UserFollowInfo userFollowInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userFollowInfo.getUserGradeInfo().getGradeUserID());
        bundle.putString("selfFlag", String.valueOf(userFollowInfo.getUserGradeInfo().getSelfFlag()));
        MyCenterLog.info("CommunityFollowersFragment", "isAllowView:" + userFollowInfo.getUserGradeInfo().getIsAllowView());
        if (userFollowInfo.getUserGradeInfo().getIsAllowView() != null && userFollowInfo.getUserGradeInfo().getIsAllowView().equals("1")) {
            RouterUtils.navigate(getContext(), "/community/personal", bundle, -1);
        } else {
            ToastUtils.showToast(R.string.mc_homepage_permission_explain);
            MyCenterLog.error("CommunityFollowersFragment", "goPersonalHome not Allowed to be Viewde");
        }
    }

    /**
     * Created together with the fragment, so it already exists when onCreate rebinds a restored
     * dialog. Both buttons send an analytics event, but only the positive button changes follow
     * state, using the row and views that onFollowClick stored.
     */
    DialogClickListener unfollowDialogListener = new DialogClickListener() {
        @Override
        public void onNegativeClick(View v) {
            reportUnfollowClick(false);
        }

        @Override
        public void onPositiveClick(View v) {
            adapter.changeFollowState(userFollowInfo, titleView, layoutContainer);
            reportUnfollowClick(true);
        }
    };

    /**
     * isDest true (positive button) sends isfollow "0" and false (negative button) sends "1", as
     * JSON in the report's extra field.
     */
    private void reportUnfollowClick(boolean isDest){
        HashMap<String, Object> map = new HashMap<>();
        map.put("isfollow", isDest ? "0" : "1");
        AnalyticsReporter.report("CLICK_COMMUNITY_PERSONAL_UNFOLLOW", "COMMUNITY_HOME", null,
                null, "CommunityFollowersFragment", null, null, null,
                null, null, null, JsonUtil.toJson(map), null);
    }

    /**
     * The row and its views are stored even when no activity is attached, but then no dialog
     * opens. The cast requires the host activity to be a BaseActivity.
     */
    @Override
    public void onFollowClick(UserFollowInfo userFollowInfo, TextView titleView, LinearLayout layoutContainer) {
        this.userFollowInfo = userFollowInfo;
        this.titleView = titleView;
        this.layoutContainer = layoutContainer;
        //是否取消关注该用户
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showConfirmDialog(R.string.mc_community_concern, R.string.button_sure_default, R.string.mc_cancel, true, unfollowDialogListener, null);
        }
    }

    /**
     * With hasMore false, load-more is disabled and the no-more footer is shown. With true,
     * load-more is only re-enabled.
     */
    @Override
    public void onRefreshComplete(boolean hasMore) {
        recyclerView.setLoadMoreEnabled(hasMore);
        if (!hasMore) {
            recyclerView.showNoMoreView();
        }
    }

    /**
     * Replaces the base empty view's image and message with the no-user ones; rootView must
     * already be set.
     */
    @Override
    public void showEmptyView() {
        super.showEmptyView();
        ImageView img = rootView.findViewById(R.id.iv_empty_img);
        img.setImageResource(R.drawable.mc_ic_group_none);
        HwTextView txtMessage = rootView.findViewById(R.id.txt_empty_msg);
        txtMessage.setText(R.string.mc_community_follow_no_user);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment can find a dialog still tagged CUSTOM_DIALOG. It is
        // reconfigured with this instance's unfollowDialogListener so its buttons call into the
        // new fragment.
        if (savedInstanceState != null) {
            // 重建后为已显示的确认对话框重新绑定监听
            CommonDialogFragment dialogFragment =
                    (CommonDialogFragment) getFragmentManager().findFragmentByTag("CUSTOM_DIALOG");
            if (dialogFragment != null) {
                dialogFragment.showSimpleDialog(R.string.mc_community_concern, R.string.button_sure_default,
                        R.string.mc_cancel, 0, true, unfollowDialogListener);
            }
        }

        // Registered in onCreate. homePageFlag is set only in initViews, so any event that arrives
        // earlier fails the check below and is dropped.
        busSubscription = RxBus.getInstance().register(UserFollowInfoWrapper.class, new Consumer<UserFollowInfoWrapper>() {
            @Override
            public void accept(UserFollowInfoWrapper data) {
                if (!TextUtils.equals(homePageFlag, "true")){
                    return;
                }
                // An empty followUserId means the target id comes from the wrapped UserFollowInfo:
                // flag "3" marks that row not following and flag "2" marks it following. A
                // non-empty followUserId acts only on flag "3". If no row matches the id, nothing
                // changes.
                if (TextUtils.isEmpty(data.getFollowUserId())) {
                    if (data.getFlag().equals("3") && adapter.findFollowerById(data.getUserFollowInfo().getUserGradeInfo().getGradeUserID()) != null) {
                        adapter.markNotFollowing(adapter.findFollowerById(data.getUserFollowInfo().getUserGradeInfo().getGradeUserID()));
                    }
                    else if (data.getFlag().equals("2") && adapter.findFollowerById(data.getUserFollowInfo().getUserGradeInfo().getGradeUserID()) != null) {
                        adapter.markFollowing(adapter.findFollowerById(data.getUserFollowInfo().getUserGradeInfo().getGradeUserID()));
                    }
                } else {
                    if (data.getFlag().equals("3") && adapter.findFollowerById(data.getFollowUserId()) != null) {
                        adapter.markNotFollowing(adapter.findFollowerById(data.getFollowUserId()));
                    }
                }
            }
        });

    }

    /**
     * The page argument is not forwarded; loadMoreData receives only the user id.
     */
    @Override
    public void onLoadMore(int page) {
        MyCenterLog.info("CommunityFollowersFragment", "load more");
        if (presenter != null) {
            presenter.loadMoreData(userId);
        }
    }

    /**
     * Releases the subscription made in onCreate so that bus events stop reaching this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busSubscription != null) {
            RxBus.getInstance().unregister(busSubscription);
        }
    }
}
