/*
 * Shows a paged list of community circles for a topic. The list is used either to open a circle's
 * detail page or, when the TARGET_SELEST_CIRCLE extra is true, to pick a joined circle for a new
 * post and return it as the activity result. ChooseCircleViewModel loads the pages and sends
 * follow requests. Its circle list, error code and join result LiveData drive showCircleList,
 * showCircleListError and onJoinCircleResult. A refresh replaces the adapter's circles, a
 * load-more appends to them, and isLastPage decides whether another page may be requested. Join
 * status changes arrive over RxBus as CircleStatusMsg and from the detail page's activity result,
 * and both update the adapter row by circle ID.
 */
package com.huawei.mycenter.community.activity;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.bundle.community.bean.CircleStatusMsg;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.customize.CircleLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.recyclerviewpulllayout.RecyclerViewPullLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.CommunityCircleAdapter;
import com.huawei.mycenter.community.adapter.CommunityCircleAdapter.OnCircleClickListener;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.community.view.CircleJoinDialog;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ChooseCircleViewModel;
import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RecyclerUtils;
import unnamed.SoundPlayer;

public class CommunityCircleListActivity extends CommunityBaseActivity implements OnLoadMoreListener,
    OnCircleClickListener {
    private static final String TAG = "CommunityCircleListActivity";

    /**
     * Created in onCreate and null before that, which is why loadData, onLoadMore and
     * showCircleList check it before use.
     */
    private ChooseCircleViewModel viewModel;

    private CommunityCircleAdapter circleAdapter;

    /**
     * Topic whose circles are loaded; it is passed unchanged to every loadCircles call, for a
     * refresh and for a next page alike.
     */
    private String topicId;

    /**
     * 弹窗中待加入的活动圈
     */
    private Circle selectedCircle;

    private XRecyclerView circleRecycler;

    private RecyclerViewPullLayout pullLayout;

    /**
     * 页面传入的用户ID
     */
    private String uid;

    /**
     * 发帖传值：true 为帖子选择所属活动圈，点击已加入的活动圈后返回结果
     */
    private boolean targetSelectCircle;

    /**
     * Subscription for CircleStatusMsg events, registered in onCreate and released in onDestroy.
     */
    private Disposable statusSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_circle;
    }

    /**
     * Reads the same TARGET_SELEST_CIRCLE extra as initPageContent, so the title and the selection
     * mode always agree.
     */
    @Override
    protected int getTitleResId() {
        // 根据是否发帖选择活动圈，来展示相应Title
        return IntentUtil.getBooleanExtra(getIntent(), "TARGET_SELEST_CIRCLE", false)
            ? R.string.mc_publish_choose_circle : R.string.mc_title_community_all_circles;
    }

    /**
     * Analytics page descriptor for this list, with page ID "0244", step 1 and TAG as the view
     * name.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0244");
        pageInfo.setPageName("circle_list_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    @Override
    protected void initPageContent() {
        // Select mode also changes click handling in onItemClick, and the adapter receives it
        // together with the CIRCLE_ID extra.
        targetSelectCircle = IntentUtil.getBooleanExtra(getIntent(), "TARGET_SELEST_CIRCLE", false);
        String circleID = IntentUtil.getString(getIntent(), "CIRCLE_ID");
        topicId = IntentUtil.getString(getIntent(), "TOPIC_ID");
        CircleLinearLayoutManager linearLayoutManager =
            new CircleLinearLayoutManager(this, 1, false);
        circleRecycler = findViewById(R.id.circle_recycler);
        pullLayout = findViewById(R.id.circle_list_pullLayout);
        circleRecycler.setNestedScrollingEnabled(false);
        circleRecycler.setLayoutManager(linearLayoutManager);
        circleAdapter = new CommunityCircleAdapter(this, targetSelectCircle, circleID);
        circleAdapter.setOnCircleClickListener(this);
        circleRecycler.setAdapter(circleAdapter);
        circleRecycler.setLoadMoreListener(this);
        circleRecycler.setLoadingHost(this);
        // Pull-up stays off until showCircleList finds that the last page has been reached.
        pullLayout.setPullUpEnable(false);
    }

    public boolean isOptionEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // 进页面，和数据重新加载时会走
        showLoading();
        // Before onCreate sets viewModel this shows loading but fetches nothing. Passing true
        // marks a refresh, which makes showCircleList replace the rows instead of appending to
        // them.
        if (viewModel != null) {
            viewModel.loadCircles(topicId, true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = IntentUtil.getString(getIntent(), "uid");
        viewModel = new ViewModelProvider(this,
            new ViewModelProvider.NewInstanceFactory()).get(ChooseCircleViewModel.class);
        viewModel.setUid(uid);
        // After recreation, the join dialog found under "CUSTOM_DIALOG" is given its text again
        // and this instance's joinDialogCallback, using the circle restored from the bundle.
        if (savedInstanceState != null) {
            CommonDialogFragment dialog = (CommonDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag("CUSTOM_DIALOG");
            selectedCircle = IntentUtil.getBundleParcelable(savedInstanceState, SAVE_CIRCLE_DATA);
            if (selectedCircle != null && null != dialog) {
                String circleName = selectedCircle.getProfile().getName();
                int messageRes = R.string.mc_pop_join_circle;
                String cnMessage = getString(messageRes, circleName);
                SpannableString spannableString = new SpannableString(cnMessage);
                // Colors the first occurrence of the name in the formatted message; for example,
                // the name "Run" in "Join Run?" gives start 5 and end 8.
                int startIndex = cnMessage.indexOf(circleName);
                int endIndex = startIndex + circleName.length();
                spannableString.setSpan(new ForegroundColorSpan(
                        getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue)), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialog.initSimpleTextParams(spannableString, messageRes,
                        com.huawei.mycenter.commonkit.R.string.mc_setting_popup_cancel, true,
                        joinDialogCallback);
            }
        }

        // Observers are registered before the first load, so its result reaches showCircleList or
        // showCircleListError.
        observeViewModel();
        loadData();

        // Status messages are handled on the main thread because they change the adapter.
        // finishWithCircle posts this same message type, so this subscription also receives the
        // joins made on this screen.
        statusSubscription = RxBus.getInstance().registerOn(CircleStatusMsg.class,
            message -> onCircleStatusChanged(message), AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RxBus subscription so that no status message reaches the adapter after
        // destruction.
        RxBus.getInstance().unregister(statusSubscription);
    }

    @Override
    public void onLoadMore(int pages) {
        MyCenterLog.d(TAG, "onLoadMore, page: " + pages);
        // When offline, a toast is raised by the sum of dp56 and dp64, and the load-more ends with
        // hasMore true so a page can still be requested later. When online, the next page is
        // loaded with refresh set to false.
        if (NetworkUtils.isNotConnected()) {
            int bottom = (int) (getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56)
                + getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64));
            ToastUtils.showToastWithOffset(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected, bottom);
            if (circleRecycler != null) {
                circleRecycler.loadMoreComplete(true);
                RecyclerUtils.notifyDataChanged(circleAdapter, circleRecycler);
            }
        } else if (viewModel != null) {
            viewModel.loadCircles(topicId, false);
        }
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        super.onGuestModeChanged(isGuestMode);
        MyCenterLog.d(TAG, "userModeChanged...isGuestMode:" + isGuestMode);
        // 加载页面数据
        loadData();
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Reuses the base empty view and replaces its image and message with the circle-specific
        // ones.
        ImageView ivMsg = emptyView.findViewById(R.id.iv_empty_img);
        ivMsg.setImageResource(R.drawable.mc_ic_group_none);
        HwTextView textMsg = emptyView.findViewById(R.id.txt_empty_msg);
        textMsg.setText(R.string.mc_community_no_group);
    }

    @Override
    public void onItemClick(int position, Circle circle) {
        // 防止快速点击
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // The profile is needed below for the circle ID and name used in navigation and analytics.
        if (null == circle || null == circle.getProfile()) {
            MyCenterLog.e(TAG, "onItemClick, data is null, or profile is null");
            return;
        }

        // In select mode a joined circle is returned at once. An unjoined circle first goes
        // through the join dialog, and a successful join then returns it through
        // onJoinCircleResult.
        if (targetSelectCircle) {
            // 目标选择活动圈，活动圈已加入，跳转回发帖界面
            if (circle.isJoined()) {
                finishWithCircle(circle);
            } else { // 选择活动圈发布帖子，没加入该圈
                showJoinDialog(circle);
            }
        } else { // 普通跳转活动圈详情
            Bundle bundle = new Bundle();
            bundle.putString("circleId", circle.getProfile().getCircleId());
            // Request code 1010 is matched in onActivityResult to apply any join change made on
            // the detail page.
            InternalJump.startUriRouter(this, "/mcjump/community/circledetail", bundle, 1010);
        }

        // Reported for each click that passes the checks above, in either mode, with the row
        // position.
        AnalyticsReporter.reportClick("CLICK_CIRCLE_LIST_ITEM",
            "CIRCLE", circle.getProfile().getCircleId(), circle.getProfile().getName(),
            TAG, null, null, null, null, null, null, null, position);
    }

    @Override
    public void onFollowClick(int position, Circle circle) {
        // Already joined circles are ignored. The toast and the sound play as soon as the request
        // is sent, before any response, and the result comes back through getJoinCircle.
        if (viewModel == null || circle.getProfile().isJoined()) {
            return;
        }

        ToastUtils.showShortToast(getString(R.string.mc_community_joined_circle));
        viewModel.followCircle(circle);
        SoundPlayer.getInstance().play(this, com.huawei.mycenter.commonkit.R.raw.concern);
    }

    /**
     * The result is set and the activity finished only in select mode with a profile present. The
     * CircleStatusMsg is posted in every case, so subscribers, including this activity, mark the
     * circle as joined.
     */
    private void finishWithCircle(Circle circle) {
        if (null != circle && null != circle.getProfile() && targetSelectCircle) {
            CircleProfile circleProfile = circle.getProfile();
            Intent intent = new Intent();
            SafeIntent safeIntent = new SafeIntent(intent);
            safeIntent.putExtra("CIRCLE_ID", circleProfile.getCircleId());
            safeIntent.putExtra("CIRCLE_ICON_URL", circleProfile.getIconURL());
            safeIntent.putExtra("CIRCLE_NAME", circleProfile.getName());
            setResult(RESULT_OK, safeIntent);
            finish();
        }

        RxBus.getInstance().post(new CircleStatusMsg(true, CircleInfoUtil.getCircleId(circle)));
    }

    private void showCircleListError(String errorCode) {
        MyCenterLog.e(TAG, "liveDataObserve CircleListError: " + errorCode);
        // Rows already loaded stay visible. Otherwise the screen shows the offline state, or error
        // "60507" with the received code.
        if (viewModel.hasData()) {
            showContentView();
        } else if (NetworkUtils.isNotConnected()) {
            showNetworkError();
        } else {
            showError("60507", errorCode);
        }

        // A failed page load, as opposed to a failed refresh, also marks the recycler's load-more
        // as failed.
        if (!viewModel.isRefresh() && circleRecycler != null) {
            circleRecycler.loadMoreError();
        }
    }

    private void onJoinCircleResult(CircleJoinResponse joinStatus) {
        MyCenterLog.e(TAG, "liveDataObserve getJoinCircleLiveData: " + joinStatus.getResultCode());
        // On success the circle the view model holds as joined is passed on, so in select mode the
        // screen returns it. On failure a toast shows code "60518".
        if (joinStatus.isSuccess()) {
            finishWithCircle(viewModel.getJoinedCircle());
        } else {
            ToastUtils.showToast(ResourceUtil.format(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast,
                "60518"));
        }
    }

    private void onCircleStatusChanged(CircleStatusMsg statusMsg) throws Throwable {
        // Applies the broadcast followed flag to the adapter row with the matching circle ID.
        updateJoinStatus(statusMsg.getCircleID(), statusMsg.isFollowed());
    }

    private void observeViewModel() {
        viewModel.getCircleList().observe(this, list -> showCircleList(list));
        viewModel.getErrorMessage().observe(this, errorCode -> showCircleListError(errorCode));
        viewModel.getJoinCircle().observe(this, joinStatus -> onJoinCircleResult(joinStatus));
    }

    private void showCircleList(List<Circle> list) {
        if (null == viewModel) {
            return;
        }

        if (null != circleAdapter) {
            // isRefresh reflects the last loadCircles call: true when it came from loadData, false
            // when it came from onLoadMore.
            if (viewModel.isRefresh()) {
                MyCenterLog.d(TAG, "showCircleListData, isRefresh");
                // An empty refresh shows the empty view and returns early, so the load-more and
                // pull-up state below is left unchanged.
                if (CollectionUtils.isEmpty(list)) {
                    showEmptyView();
                    return;
                }
                MyCenterLog.d(TAG, "showCircleListData, isRefresh list size: " + list.size());
                showContentView();
                circleAdapter.setCircles(list);
                RecyclerUtils.notifyDataChanged(circleAdapter, circleRecycler);
            } else { // 加载更多
                MyCenterLog.d(TAG, "showCircleListData, addAll");
                circleAdapter.appendCircles(list, circleRecycler);
            }
        }
        // 处理加载更多的相关逻辑
        boolean hasMore = !viewModel.isLastPage();
        MyCenterLog.d(TAG, "showCircleListData, hasMore: " + hasMore);
        // Load-more stays available while pages remain, and pull-up is enabled only at the last
        // page; for example, isLastPage true gives hasMore false and turns pull-up on.
        if (circleRecycler != null) {
            circleRecycler.loadMoreComplete(hasMore);
        }
        if (pullLayout != null) {
            pullLayout.setPullUpEnable(!hasMore);
        }
    }

    /**
     * Bundle key for selectedCircle, written in onSaveInstanceState and read in onCreate.
     */
    private static final String SAVE_CIRCLE_DATA = "save_circle_data";

    /**
     * 点击加入某个活动圈时的弹窗回调
     */
    DialogClickListener joinDialogCallback = new DialogClickListener() {
        @Override
        public void onPositiveClick(View view) {
            // Follows the circle set by showJoinDialog or restored from saved state; the analytics
            // event is sent only when that circle has a profile.
            viewModel.followCircle(selectedCircle);
            if (selectedCircle != null && selectedCircle.getProfile() != null) {
                AnalyticsReporter.reportClick("CLICK_FOLLOW_YES",
                        "CIRCLE", selectedCircle.getProfile().getCircleId(),
                        selectedCircle.getProfile().getName(),
                        TAG, null, null, null,
                        null, null, null, null, null);
            }
        }

        @Override
        public void onNegativeClick(View view) {
            if (selectedCircle != null && selectedCircle.getProfile() != null) {
                AnalyticsReporter.reportClick("CLICK_FOLLOW_CANCEL",
                        "CIRCLE", selectedCircle.getProfile().getCircleId(),
                        selectedCircle.getProfile().getName(),
                        TAG, null, null, null,
                        null, null, null, null, null);
            }
            MyCenterLog.log("", "showSettingDialog, onNegativeClick", false);
        }
    };

    private void showJoinDialog(Circle circle) {
        // Stored so the dialog callback and onSaveInstanceState know which circle is being joined.
        selectedCircle = circle;
        CircleJoinDialog.show(this, getSupportFragmentManager(), circle.getProfile(), joinDialogCallback);
    }

    private void updateJoinStatus(String circleId, boolean followed) {
        if (circleAdapter != null) {
            // Converts the flag into the same 1 or 0 join mark that onActivityResult passes to the
            // adapter.
            circleAdapter.updateJoinStatus(circleId, followed ? 1 : 0);
            MyCenterLog.d(TAG, "change circle joinStatus " + (followed ? 1 : 0));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after a join dialog has been opened; onCreate restores it to reconnect that
        // dialog.
        if (selectedCircle != null) {
            outState.putParcelable(SAVE_CIRCLE_DATA, selectedCircle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (circleAdapter == null) {
            return;
        }
        // Result code 258 from the detail page opened with request 1010 carries the new join mark,
        // which defaults to 0. The mark is applied when no uid was passed in or when the uid
        // matches the signed-in account's uid.
        if (requestCode == 1010 && resultCode == 258) {
            String circleId = IntentUtil.getStringExtra(data, "circleId");
            int concernMark = IntentUtil.getIntExtra(data, "concern_mark_key", 0);
            if (TextUtils.isEmpty(uid)) {
                circleAdapter.updateJoinStatus(circleId, concernMark);
            } else if (uid.equals(AccountService.getInstance().getAccountUid())) {
                circleAdapter.updateJoinStatus(circleId, concernMark);
            }
        }
    }
}
