/*
 * Shows one community user's personal page: a collapsing header with avatar, nickname,
 * certification, worn medal, following and follower counts and a follow or blacklist button, above
 * a paged list of that user's posts that can carry medal and circle header rows. initPageContent
 * finds the views and wires them, binds observers on PersonalViewModel and resolves the user id,
 * and then starts loading. Results come back through the observer methods and are drawn into the
 * header and the adapter. Posts that arrive before the first profile, and circles that arrive
 * before the circle column exists, wait in pending fields and are applied later. Refresh, preload
 * and load-more all fetch through the view model, and a null cursor there means the first page.
 */
package com.huawei.mycenter.community.activity;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.AccountUtils;

import unnamed.AccountService;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.RouterUtils;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.PersonalPostAdapter;
import com.huawei.mycenter.community.bean.MedalBean;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.community.bean.response.MyPostResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserCircleListResponse;
import com.huawei.mycenter.community.columnview.CommunityMedalView;
import com.huawei.mycenter.community.columnview.CommunityUserCircle;
import com.huawei.mycenter.community.util.GradientUtils;
import com.huawei.mycenter.community.util.PublishPermissionStore;
import com.huawei.mycenter.community.view.PostActionView;
import com.huawei.mycenter.community.util.ExposureHandler;
import com.huawei.mycenter.community.adapter.PostListAdapter;
import com.huawei.mycenter.community.vm.PersonalViewModel;
import unnamed.AppBarStateListener;
import unnamed.PhoneDeviceInfo;
import unnamed.ShareUtil;
import com.huawei.mycenter.community.view.behavior.CommunityPersonalNameBehavior;
import com.huawei.mycenter.community.view.behavior.CommunityPersonalTextBehavior;
import com.huawei.mycenter.community.view.behavior.PersonalNameScrollHost;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.CommunityResultInfo;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserProfile;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.CommunityUserInfoResponse;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnProLoadingListener;
import io.reactivex.rxjava3.disposables.Disposable;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.mycenter.util.WeakFragmentConsumer;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.AppConstants;
import unnamed.AutoCommentScrollListener;
import unnamed.ShareDialog;
import unnamed.CertifyBadgeResolver;
import unnamed.CertifyFeatureChecker;
import unnamed.ColumnViewFactory;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.DarkModeUtil;
import unnamed.DialogClickListener;
import unnamed.SysCfgManager;
import unnamed.ImagePreviewUtils;
import unnamed.LikeChangeEvent;
import unnamed.LikeIconConfig;
import unnamed.MyCenterLog;
import unnamed.MedalDetailDialog;
import unnamed.MessageCountHelper;
import unnamed.PagedCursor;
import unnamed.PageInfo;
import unnamed.PersonalPageCallback;
import unnamed.PersonalPageController;
import unnamed.PersonalPageListener;
import unnamed.PopupMenuHelper;
import unnamed.PostDetailHelper;
import unnamed.ProtocolType;
import unnamed.RecyclerSpacingFactory;
import unnamed.RecyclerUtils;
import unnamed.SoundPlayer;
import unnamed.TextStyleUtil;
import unnamed.ShareEvent;
import unnamed.UnreadCountStore;
import unnamed.VideoItem;
import unnamed.ViewStyleUtil;

/**
 * One instance acts as the click, app-bar offset, refresh, preload, load-more, post-deleted and
 * page-callback listener at once, so `this` is handed to the adapter, the page controller, the
 * recycler view and the scroll listeners instead of separate listener objects.
 */
public class CommunityPersonalActivity extends CommunityBaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener,
    AppBarStateListener, RefreshLayout.OnRefreshListener, OnProLoadingListener, PagedCursor, OnLoadMoreListener,
    PostActionView.OnPostDeletedListener, PersonalPageCallback, PersonalPageListener {
    private static final String TAG = "CommunityPersonalActivity";

    private XRecyclerView mRecyclerView;

    private PersonalPostAdapter mRecyclerAdapter;

    /**
     * Resolved once in initData from the URI's user_id, then the user_id extra, then the long
     * EXTRA_USER_ID extra, and last the signed-in account uid. Every load call, route bundle and
     * blacklist or follow request uses this value.
     */
    private String mUserId;

    /**
     * Set first by isSelf() during initPageContent and overwritten by updateProfile from the
     * server's self flag, so after the first profile response the server's answer decides which
     * buttons, menus and badges show.
     */
    private boolean mIsOwn;

    private ExpandAppBarLayout mAppBarLayout;

    private ConstraintLayout mRlCollapsingToolBar;

    private RelativeLayout mMessageLayout;

    private ImageView mMessageImg;

    private TextView mMessageText;

    private ImageView mAvatorImg;

    private HwTextView mTvFollow;

    private HwTextView mTvFans;

    private ConstraintLayout mClNameMedal;

    private HwTextView mTvNickname;

    private ImageView mCertifyImg;

    private TextView mCertifyInfo;

    private ImageView mMedalIcon;

    private HwTextView mFollow;

    private RelativeLayout mRlToolbar;

    private ImageView mMore;

    private ImageView mIvHome;

    private SwipeRefreshLayout mRefreshLayout;

    private String mNickname;

    private CoordinatorLayout mCoordinatorLayout;

    private int mFollowingNum;

    private int mFansNum;

    /**
     * Holds 1 when the viewer follows this user. toggleFollow flips it with 1 - value, so it only
     * alternates cleanly between 0 and 1. It is also passed as the follow type to the view model.
     */
    private int mIsFollow; // 当前是否已关注

    /**
     * Records whether the last updateMedalHeaders call added the medal row as a header.
     */
    private boolean mMedalHeaderAdded = false;

    /**
     * Gates onProLoading so no further page is requested after a short page. setHasMore sets it
     * from the page size.
     */
    private boolean mHasMore;

    /**
     * Latches true the first time a non-empty circle list arrives. After that, later non-empty
     * lists do not set mShowCircleHead again.
     */
    private boolean mHadCircle;

    /**
     * Read by updateMedalHeaders to decide whether the circle column is re-added after the medal
     * row. Only updateCircleList changes it.
     */
    private boolean mShowCircleHead;

    /**
     * Posted with a 500 ms delay by onRefresh. It is removed before each repost, so quick repeated
     * refresh gestures collapse into one reload.
     */
    private Runnable mRefreshTask = this::refreshIfNetworkAvailable;

    private List<CircleProfile> mCircleList;

    /**
     * True when circle data came in before mCircleColumnView existed. updateProfile then applies
     * mCircleList and clears the flag.
     */
    private boolean mPendingCircleData;

    private List<PostWrapper> mPostList;

    /**
     * True when a post page arrived before the first profile (mLoaded false). updateProfile
     * replays mPostList together with mPendingIsAppend.
     */
    private boolean mPendingPostData;

    /**
     * Becomes true on the first updateProfile and is never reset in this class. It separates post
     * pages that can be drawn at once from those that must wait.
     */
    private boolean mLoaded;

    /**
     * Created only once, in updateMedalHeaders, with the header count at that moment. Header
     * changes made later are not passed to it.
     */
    protected AutoCommentScrollListener mScrollListener;

    private PersonalPageController mPageController;

    private PopupMenuHelper mPopupMenu;

    /**
     * Lives from registerSubscribers until onDestroy and recolours the navigation bar on share
     * events.
     */
    private Disposable mShareSubscription;

    /**
     * Registered in registerSubscribers, dropped in onPause and registered again in onResume, so
     * like changes from other screens only reach a visible page.
     */
    private Disposable mLikeSubscription;

    /**
     * Created lazily the first time loadData finds no network, then reused for each later delayed
     * post.
     */
    private NetworkRetryTask mNetworkTask;

    /**
     * The last grade info from updateProfile. setMedalView reads it for the internal-certified
     * check, onClick reads it for the medal dialog, and followUser passes it to the view model.
     */
    private UserGradeInfo mInfo;

    /**
     * Mirrors the server's isInMyBlack flag. It switches the follow button, the more-menu and the
     * follow click between blacklist-release and follow behaviour.
     */
    private boolean mIsBackList;

    /**
     * True between onResume and onPause. onWifiStateReceiver only shows its non-Wi-Fi toast while
     * this is true.
     */
    private boolean mResume = false;

    /**
     * Safety timeout posted 7000 ms after a pull starts. If no load result has called
     * finishRefresh by then, it ends the spinner itself.
     */
    private Runnable mFinishRefreshTask = () -> finishRefresh();

    private PersonalNameScrollHost mBehaviorController;

    private VideoItem mCurrentPlayer;

    private PostDetailHelper mPostLikeManager;

    private PersonalViewModel mViewModel;

    /**
     * Despite the name, true makes appendPosts clear the adapter before adding, meaning the page
     * replaces the list. It is stored alongside mPostList while the posts wait for the profile.
     */
    private boolean mPendingIsAppend;

    private TextView mApplyCertification;

    private ColumnView mMedalColumnView;

    private ColumnView mCircleColumnView;

    /**
     * Holds the activity weakly through WeakFragmentConsumer, so a pending bus event cannot keep a
     * finished page alive. accept receives the live activity as its first argument.
     */
    private static class ThemeColorConsumer extends WeakFragmentConsumer<CommunityPersonalActivity, ShareEvent> {
        ThemeColorConsumer(CommunityPersonalActivity activity) {
            super(activity);
        }

        @Override
        public void accept(@NonNull CommunityPersonalActivity activity, @NonNull ShareEvent themeStatusWrapper) {
            MyCenterLog.info(TAG, "ShareConsumer, accept isShow:" + themeStatusWrapper.getShowState());
            // Show state 1 selects navigation_bg. Any other state restores emui_color_subbg, the
            // colour initPageContent sets at start.
            StatusBarUtil.setNavigationBarColor(activity, activity.getColor(themeStatusWrapper.getShowState() == 1
                ? com.huawei.mycenter.commonkit.R.color.navigation_bg
                : com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        }
    }

    /**
     * Holds the activity in a WeakReference. Only like changes whose source is post detail, a
     * topic list or a circle list are applied here. Events from other sources, and events after
     * the activity is gone, are dropped.
     */
    static class LikeChangeConsumer implements Consumer<LikeChangeEvent> {
        private WeakReference<CommunityPersonalActivity> mActivity;

        private LikeChangeConsumer(CommunityPersonalActivity act) {
            mActivity = new WeakReference<>(act);
        }

        @Override
        public void accept(LikeChangeEvent likeChangeEvent) {
            if (likeChangeEvent == null) {
                MyCenterLog.error(TAG, "LikeChangeConsumer likeChangeWrapper is null");
                return;
            }
            CommunityPersonalActivity activity = mActivity.get();
            switch (likeChangeEvent.getSource()) {
                case "fromPostDetail":
                case "TopicFragment":
                case "CircleFragment":
                    if (activity != null && likeChangeEvent.getPostWrapper() != null) {
                        activity.refreshPostLike(likeChangeEvent.getPostWrapper());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Keeps only a weak Context because the popup can outlive a configuration change. Each of the
     * three known items opens a protocol URL or routes to privacy settings and then reports a
     * click pair. Unknown item ids return without reporting.
     */
    private static class MenuItemClickListener implements PopupMenuHelper.OnMenuItemClickListener {
        private final WeakReference<Context> mRef;

        private MenuItemClickListener(Context context) {
            this.mRef = new WeakReference<>(context);
        }

        @Override
        public void onMenuItemClick(MenuItem item, int relayoutParentFlags) {
            Context context = mRef.get();
            String focus;
            String  noFocus;
            Bundle bundle;
            if (item.getItemId() == R.id.community_user_agreement) {
                ActivityJumper.openUrl(context, ProtocolType.COMMUNITY_PROTOCOL.getAgreementUrl());
                focus = "CLICK_JUMP_COMMUNITY_USER_AGREEMENT";
                noFocus = "COMMUNITY_USER_AGREEMENT";
            } else if (item.getItemId() == R.id.privacy_setting) {
                bundle = new Bundle();
                // Routes with an empty bundle and request code -1, so no result comes back to this
                // page.
                RouterUtils.navigate(context, "/privacysettings",
                    bundle, -1);
                focus = "CLICK_JUMP_COMMUNITY_PRIVACY_SETTING";
                noFocus = "COMMUNITY_PRIVACY_SETTING";
            } else if (item.getItemId() == R.id.community_privacy_statement) {
                ActivityJumper.openUrl(context, ProtocolType.COMMUNITY_PROTOCOL.getPrivacyUrl());
                focus = "CLICK_JUMP_COMMUNITY_PRIVACY_STATMENT";
                noFocus = "COMMUNITY_PRIVACY_STATMENT";
            } else {
                return;
            }
            reportEvent(focus, noFocus, null);
        }
    }

    /**
     * On success with both a user and a profile present, forwards counts, follow status, grade
     * info and the blacklist flag to updateProfile. A missing user or profile leaves the header as
     * it was, and a failed response is only logged.
     */
    private void handleUserInfo(CommunityUserInfoResponse data) {
        boolean isInBlackList = false;
        if (data.isSuccess()) {
            CommunityUserInfoResponse.User userInfo = data.getUserInfo();
            if (userInfo != null) {
                isInBlackList = userInfo.isInMyBlack();
                UserProfile profile = userInfo.getProfile();
                if (profile != null) {
                    updateProfile(profile.getFollowingsCount(), profile.getFollowersCount(),
                        profile.getFollowingStatus(), userInfo.getUserGradeInfo(), isInBlackList);
                }
            }
            MyCenterLog.debug(TAG, "getCommunityUserInfoData success");
        } else {
            MyCenterLog.error(TAG, "getCommunityUserInfoData fail");
        }
    }

    /**
     * A non-empty "selfFlag" extra decides alone: "1" means the viewer's own page and any other
     * value means someone else's. Without the flag, the signed-in account id is compared with
     * mUserId, and no account gives false. The result is boxed so isSelf can use it in
     * Optional.map.
     */
    private Boolean checkSelfPage(SafeIntent safeIntent) {
        String flag = safeIntent.getStringExtra("selfFlag");
        boolean isSelfPage;
        if (TextUtils.isEmpty(flag)) {
            MyCenterLog.info(TAG, "isSelfPage selfFlag isEmpty");
            AccountInfo accountInfo = AccountUtils.getAccountInfo();
            if (accountInfo != null) {

                isSelfPage =
                    TextUtils.equals(accountInfo.getAccountUserId(), mUserId);
            } else {
                isSelfPage = false;
            }
        } else {
            isSelfPage = String.valueOf(1).equals(flag);
        }
        MyCenterLog.info(TAG, "isSelfPage: " + isSelfPage);
        return isSelfPage;
    }

    /**
     * Runs from mRefreshTask. When offline it just stops the spinner, so the pull gesture does not
     * hang waiting for a load that was never started.
     */
    private void refreshIfNetworkAvailable() {
        if (NetworkUtils.isNetworkUnavailable()) {
            MyCenterLog.warn(TAG, "refreshRunnable...network is unavailable");
            finishRefresh();
        } else {
            startRefresh();
        }
    }

    /**
     * Only login result 0 continues to the message list. Any other result leaves the page as it
     * was.
     */
    private void onLoginResultForMessage(int loginResult) {
        MyCenterLog.info(TAG, "openSocialMessage onLoginResult : " + loginResult);

        if (loginResult == 0) {
            openMessageList();
        }
    }

    /**
     * Rebuilds the header rows from nothing each time, medal first and circle second, so the order
     * stays fixed whichever data arrived last. Column views are detached from any old parent
     * first, because Android refuses to add a View that already has a parent.
     */
    private void updateMedalHeaders(boolean hasMedal) {
        MyCenterLog.info(TAG, "addMedalHeaderView.. addMedalHeaderView:" + hasMedal
            + ",addCircleHeadView:" + mShowCircleHead);
        if (mRecyclerView == null) {
            MyCenterLog.info(TAG, "recyclerView is null");
            return;
        }

        mRecyclerView.removeAllHeaderViews();

        if (hasMedal) {
            removeFromParent(mMedalColumnView);
            mRecyclerView.addHeaderView(mMedalColumnView.getView());
            mMedalHeaderAdded = true;
        } else {
            mMedalHeaderAdded = false;
        }


        if (mShowCircleHead) {
            removeFromParent(mCircleColumnView);
            mRecyclerView.addHeaderView(mCircleColumnView.getView());
        }

        // The scroll listener is created only on the first call, with the header count at that
        // moment. Later calls with a different number of headers reuse the same instance.
        if (mScrollListener == null) {
            mScrollListener = new AutoCommentScrollListener(this, mRecyclerAdapter,
                mRecyclerView.getHeaderCount());
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * Every early exit still calls updateMedalHeaders(false), so the circle header is re-added
     * even when medals are hidden. The medal row is dropped when the column is not a
     * CommunityMedalView, when visibility is off, or when the list is null or empty. It is also
     * dropped when the viewed user is internally certified and this is not the viewer's own page.
     */
    private void setMedalView(boolean isVisible, List<String> medalIdList, int totalMedalNum) {
        if (mMedalColumnView == null || !(mMedalColumnView instanceof CommunityMedalView)) {
            MyCenterLog.info(TAG, "mMedalColumnView is null");
            updateMedalHeaders(false);
            return;
        }

        if (!isVisible || medalIdList == null || medalIdList.isEmpty()) {
            MyCenterLog.info(TAG, "setMedalView...visible:"
                + isVisible + ", list is null.");
            updateMedalHeaders(false);
            return;
        }

        if (CertifyBadgeResolver.isCertifiedInternal(mInfo, false) && !isSelf()) {
            MyCenterLog.info(TAG, "setMedalView...isCertifiedInternal");
            updateMedalHeaders(false);
            return;
        }

        ((CommunityMedalView) mMedalColumnView).setEarnedCount(totalMedalNum);
        ((CommunityMedalView) mMedalColumnView).setMedalIcons(medalIdList);
        mMedalColumnView.show();
        updateMedalHeaders(true);
    }

    /**
     * The medal LiveData observer calls this. It is wrapped in runOnUiThread because it touches
     * views and the recycler header list.
     */
    public void setMedalData(boolean isVisible, int totalMedalNum, List<String> medalIdList) {
        runOnUiThread(() -> setMedalView(isVisible, medalIdList, totalMedalNum));
    }

    /**
     * Re-reads the Intent on every call, so a null Intent gives false and the answer never depends
     * on server data, unlike mIsOwn.
     */
    public boolean isSelf() {
        return Optional.ofNullable(getIntent())
            .map(this::checkSelfPage)
            .orElse(false);
    }

    private void removeFromParent(ColumnView<?> columnView) {
        Optional.ofNullable(columnView)
            .map(ColumnView::getView)
            .map(View::getParent)
            .filter(v -> v instanceof ViewGroup)
            .ifPresent(parent -> ((ViewGroup) parent).removeView(columnView.getView()));
    }

    /**
     * Does nothing unless the refresh-start flag is set, so calling it on every load result is
     * harmless. It removes the 7 s timeout first so that a stale timeout cannot end a later
     * refresh early.
     */
    private void finishRefresh() {
        if (mRefreshLayout == null) {
            MyCenterLog.error(TAG, "finishRefresh... mRefreshLayout is null");
            return;
        }
        if (!mRefreshLayout.getRefreshStart()) {
            MyCenterLog.info(TAG, "finishRefresh... mRefreshLayout isn't refreshing");
            return;
        }
        MyCenterLog.info(TAG, "finishRefresh...");
        mRefreshLayout.removeCallbacks(mFinishRefreshTask);
        mRefreshLayout.setRefreshStart(false);
        mRefreshLayout.z0();
    }

    /**
     * Each blacklist menu holds a single action, so the item and position are ignored and only
     * mIsBackList picks the dialog.
     */
    private void onBlacklistMenuClick(MenuItem item, int position) {
        if (mIsBackList) {
            showReleaseBlacklistDialog();
        } else {
            showJoinBlacklistDialog();
        }
    }

    /**
     * Adds four locally stored unread counters, each read only when its feature switch allows it
     * and otherwise counted as 0. For example, with only "questionAndAnswer" supported, comment
     * and like counts are read, the follow count only if LikeIconConfig is enabled, and the
     * mailbox count stays 0. onResume adds the system count on top.
     */
    private int getUnreadMessageCount() {
        SysCfgManager fs = SysCfgManager.getInstance();
        boolean supportCommentAct = fs.isSupport("sns_commentAct");
        boolean supportCommunity = fs.isSupport("sns_community");
        boolean supportQuestion = fs.isSupport("questionAndAnswer");
        boolean featureSwitchIM = supportCommentAct || supportCommunity || supportQuestion;
        int num_comment = 0;
        if (featureSwitchIM) {
            num_comment = UnreadCountStore.getInt(AppConstants.SP_NAME,
                "localUnreadMessageComment", null);
        }

        int num_like = 0;
        if (featureSwitchIM) {
            num_like = UnreadCountStore.getInt(AppConstants.SP_NAME,
                "localUnreadMessageLike", null);
        }

        boolean isShowFace2FaceEntry = supportCommunity
            || LikeIconConfig.isEnabled();
        int num_follow = 0;
        if (isShowFace2FaceEntry) {
            num_follow = UnreadCountStore.getInt(AppConstants.SP_NAME,
                "localUnreadMessageAttention", null);
        }

        boolean mailBoxEntry = supportCommentAct || supportCommunity;
        int mailboxNum = 0;
        if (mailBoxEntry) {
            mailboxNum = UnreadCountStore.getInt(AppConstants.SP_NAME,
                "localUnreadMessageXiaolai", null);
        }
        MyCenterLog.print(TAG, "comment num:" + num_comment + ", like num:" + num_like
            + ", attention num:" + num_follow + ", mailbox num:" + mailboxNum, false);
        return num_comment + num_like + num_follow + mailboxNum;
    }

    /**
     * Horizontal distance handed to the behaviour host: margin_l minus emui_dimens_max_end, plus
     * the more button's layout width, plus the middle element spacing. With illustrative sizes of
     * 24, 12, 40 and 8 px the result is 60 px. It reads mMore's layout params, so it needs the
     * views found first.
     */
    private int computeFollowOffset() {
        int gap = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.emui_dimens_max_end);
        return ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.margin_l)
            - gap
            + mMore.getLayoutParams().width
            + ResourceUtil.getDimensionPixelSize(
                com.huawei.mycenter.commonkit.R.dimen.emui_dimens_element_horizontal_middle);
    }

    /**
     * The adapter receives this activity in three roles and reports video and post events back
     * through setPostCallback. A PostActionView scroll listener is attached for exposure handling.
     * mPageController.start() runs last, after the adapter is in place.
     */
    private void initRecyclerAdapter() {
        mRecyclerAdapter = new PersonalPostAdapter(this, this, this);
        mRecyclerAdapter.setPostCallback(this);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mRecyclerView.setXRecyclerViewListener(this);

        mRecyclerAdapter.setPageName(getPageName());

        PostActionView scrollListener = new PostActionView(mRecyclerAdapter, this, new ExposureHandler());
        mRecyclerView.addOnScrollListener(scrollListener);
        mPageController.start();
    }

    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * A guest is sent through login first and reaches the message list only on success. A
     * signed-in user goes straight there.
     */
    private void openSocialMessage() {
        if (AccountUtils.isGuestMode()) {
            MyCenterLog.info(TAG, "openSocialMessage isGuestMode");
            AccountUtils.startLoginFlow(loginResult -> onLoginResultForMessage(loginResult));
        } else {
            openMessageList();
        }
    }

    /**
     * Builds the analytics page descriptor. The sub page name follows getPageName, so the viewer's
     * own page and other users' pages report different values.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo info = new PageInfo();
        info.setPageId("0255");
        info.setPageName("community_personal_page");
        info.addCustomParam("sub_pagename", getPageName());
        info.setActivityViewName("CommunityPersonalActivity");
        return info;
    }

    /**
     * Must run before anything calls mBehaviorController. Both coordinator behaviours share one
     * PersonalNameScrollHost, so the name block and the follow button move in step. The casts need
     * fl_name and tv_follow_others to be direct children of the CoordinatorLayout.
     */
    private void bindBehaviors() {
        mBehaviorController = new PersonalNameScrollHost();

        View flNameWrapper = findViewById(R.id.fl_name);
        CommunityPersonalNameBehavior behavior =
            (CommunityPersonalNameBehavior) ((CoordinatorLayout.LayoutParams)
                flNameWrapper.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setScrollHost(mBehaviorController);
        }
        View btnFollow = findViewById(R.id.tv_follow_others);
        CommunityPersonalTextBehavior buttonBehavior =
            (CommunityPersonalTextBehavior) ((CoordinatorLayout.LayoutParams)
                btnFollow.getLayoutParams()).getBehavior();
        if (buttonBehavior != null) {
            buttonBehavior.setCallbacks(mBehaviorController);
        }
    }

    /**
     * The column comes from a factory and is configured only if it is a CommunityUserCircle. It
     * hides its "more" entry and is tagged with this page as the source. It needs mUserId, so it
     * must run after initData.
     */
    private void createCircleColumn() {
        mCircleColumnView = ColumnViewFactory.getInstance()
            .createCommunityColumView(this, "community_user_circle");
        if (mCircleColumnView instanceof CommunityUserCircle) {
            ((CommunityUserCircle) mCircleColumnView).setShowMore(false);
            ((CommunityUserCircle) mCircleColumnView).setSourcePage(TAG);
            final String displayName = ResourceUtil.getString(R.string.circle_of_join);
            ((CommunityUserCircle) mCircleColumnView).setUserInfo(displayName, mUserId);
        }
    }

    /**
     * Picks one tint for both the home and message icons, so they stay readable over the gradient
     * header in dark and light mode.
     */
    private void updateToolbarIconTint() {
        int overlayColor = ResourceUtil.getColor(DarkModeUtil.isDarkMode(this)
            ? com.huawei.mycenter.commonkit.R.color.mc_color_toolbar_white
            : com.huawei.mycenter.commonkit.R.color.mc_white_still);
        ViewStyleUtil.setTint(mIvHome, overlayColor);
        ViewStyleUtil.setTint(mMessageImg, overlayColor);
    }

    private void bindClickListeners() {
        mIvHome.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mAvatorImg.setOnClickListener(this);
        mCertifyImg.setOnClickListener(this);
        mTvNickname.setOnClickListener(this);
        mMedalIcon.setOnClickListener(this);
        mFollow.setOnClickListener(this);
        mTvFans.setOnClickListener(this);
        mMessageLayout.setOnClickListener(this);
        mApplyCertification.setOnClickListener(this);
        mTvFollow.setOnClickListener(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // One-shot listener: it removes itself on the first layout pass and then lets the adapter
        // lay out its header against the app bar's real size.
        mAppBarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.updateHeaderLayout();
                }
            }
        });

        // With change animations off, notifyItemChanged rebinds a row in place instead of
        // cross-fading it. This matters when like counts are refreshed from other screens.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.community_personal;
    }

    /**
     * Posted by loadData when offline. It holds the activity weakly so the 100 ms delay cannot
     * keep a finished activity alive, and it shows the network error page only if the activity
     * still exists.
     */
    private static class NetworkRetryTask implements Runnable {
        private WeakReference<CommunityPersonalActivity> mWeakRef;

        private NetworkRetryTask(CommunityPersonalActivity activity) {
            mWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mWeakRef != null) {
                CommunityPersonalActivity activity = mWeakRef.get();
                if (activity != null) {
                    activity.showNetworkError();
                }
            }
        }
    }

    @Override
    public boolean appBarIsExpend() {
        // Before the views are found, the app bar counts as expanded.
        return mAppBarLayout == null || mAppBarLayout.isExpanded();
    }

    private void reportClickMineAccount() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("activity", TAG);
        params.put("pagename", "community_personal_page");
        params.put("pageid", "0255");
        params.put("terminaltype", PhoneDeviceInfo.getModel());
        AnalyticsReporter.onEvent("MYCENTER_CLICK_MINE_ACCOUNT", params);
    }

    /**
     * isSelf is called here after initData, so the Intent flag or the account id decides the
     * title. Only other users' pages pass their uid to the medal column.
     */
    private void createMedalColumn() {
        mMedalColumnView = ColumnViewFactory.getInstance().createCommunityColumView(this, "community_medal");
        if (mMedalColumnView instanceof CommunityMedalView) {
            ((CommunityMedalView) mMedalColumnView).setTitle(isSelf());
            if (!isSelf()) {
                ((CommunityMedalView) mMedalColumnView).setOtherUid(mUserId);
            }
        }
    }

    /**
     * The tap targets cover both the numbers and their label tips, so onClick treats tv_follow and
     * tv_follow_tip, and tv_fans and tv_fans_tip, alike. Numbers use sp16 and labels sp12, with
     * the same 1.75f factor for all four.
     */
    private void initTipViews() {
        TextView followTip = findViewById(R.id.tv_follow_tip);
        TextView fansTip = findViewById(R.id.tv_fans_tip);
        followTip.setOnClickListener(this);
        fansTip.setOnClickListener(this);

        int sp16 = com.huawei.mycenter.commonkit.R.dimen.sp16;
        int sp12 = com.huawei.mycenter.commonkit.R.dimen.sp12;
        FontScaleUtils.setScaledTextSize(mTvFollow, ResourceUtil.getDimensionPixelSize(sp16), 1.75f);
        FontScaleUtils.setScaledTextSize(followTip, ResourceUtil.getDimensionPixelSize(sp12), 1.75f);
        FontScaleUtils.setScaledTextSize(mTvFans, ResourceUtil.getDimensionPixelSize(sp16), 1.75f);
        FontScaleUtils.setScaledTextSize(fansTip, ResourceUtil.getDimensionPixelSize(sp12), 1.75f);
    }

    @Override
    protected void initPageContent() {
        // bindBehaviors must come first because bindUserInfo and toggleFollow use
        // mBehaviorController.
        bindBehaviors();

        StatusBarUtil.setStatusBarStyle(getWindow(), true);
        StatusBarUtil.setNavigationBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        // isSelf runs here before initData has resolved mUserId. updateProfile later replaces
        // mIsOwn with the server's self flag.
        mIsOwn = isSelf();
        mAppBarLayout = findViewById(R.id.community_personal_appbar_layout);
        mRlCollapsingToolBar = findViewById(R.id.rl_collapsing_toolbar_content);
        mTvFollow = findViewById(R.id.tv_follow);
        mTvFans = findViewById(R.id.tv_fans);
        mMessageLayout = findViewById(R.id.frag_community_personal_msg);
        mMessageImg = findViewById(com.huawei.mycenter.bundle.R.id.iv_message);
        mMessageText = findViewById(com.huawei.mycenter.bundle.R.id.tv_message);
        mApplyCertification = findViewById(R.id.tv_apply_certification);
        mRecyclerView = findViewById(R.id.recycleView_personal);
        mAvatorImg = findViewById(R.id.avator_img);
        mClNameMedal = findViewById(R.id.cl_name_medal);
        mTvNickname = findViewById(R.id.tv_name);
        mMedalIcon = findViewById(R.id.iv_medal);
        mCertifyImg = findViewById(R.id.iv_img_certify);
        mCertifyInfo = findViewById(R.id.tv_certification_info);
        mFollow = findViewById(R.id.tv_follow_others);
        mRlToolbar = findViewById(R.id.rl_toolbar);
        mMore = findViewById(R.id.iv_more);
        mIvHome = findViewById(R.id.btn_home);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mCoordinatorLayout = findViewById(R.id.community_personal_coordinator_layout);

        Optional.ofNullable((View) findViewById(com.huawei.mycenter.commonkit.R.id.hwswiperefreshlayout_headview))
            .ifPresent(view -> view.setBackgroundColor(ResourceUtil.getColor(
                com.huawei.mycenter.commonkit.R.color.mc_color_community_personal_gradient_start)));

        mRefreshLayout.setPadding(0, 0, 0, 0);
        mRefreshLayout.setContentView(mCoordinatorLayout);
        // The callback always reports enabled and asks the layout to wait. onRefreshStart checks
        // the refresh-start flag so repeated callbacks during one pull start only one reload, and
        // it arms the 7000 ms fallback that ends the spinner.
        mRefreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                if (!mRefreshLayout.getRefreshStart()) {
                    mRefreshLayout.setRefreshStart(true);
                    onRefresh();
                    mRefreshLayout.postDelayed(mFinishRefreshTask, 7000L);
                }
            }

            @Override
            public void onScrollUp() {
            }
        });
        mRecyclerView.setLayoutManager(createLayoutManager());
        // The preload listener fires when 5 items remain, and mHasMore in onProLoading decides
        // whether a page is actually requested.
        mRecyclerView.setProLoadCount(5);
        mRecyclerView.setOnProLoadingListener(this);
        mRecyclerView.setBackground(createHeaderBackground());
        mRecyclerView.setShowNoMoreView(true);
        mRecyclerView.setHideNoMoreViewLessThan(true);
        mRecyclerView.setFooterMarginTop(
            -ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp12));

        mAppBarLayout.setExpanded(true);
        mTvNickname.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        updateToolbarIconTint();
        adjustTopMargins();
        bindClickListeners();
        // The controller must exist before initRecyclerAdapter calls start(). observeViewModel
        // must come before initData, because loadData calls mViewModel.
        mPageController = new PersonalPageController(this, this);
        observeViewModel();
        registerSubscribers();
        initData();
        // loadCache needs the mUserId set by initData. When it returns false (no cached data), the
        // loading view is shown until network results arrive.
        if (!mViewModel.loadCache(mUserId)) {
            showLoading();
        }
        createMedalColumn();
        createCircleColumn();
        initRecyclerAdapter();
        initTipViews();
    }

    private void observeViewModel() {
        // NewInstanceFactory builds PersonalViewModel with its no-argument constructor. Every
        // observer is bound to this activity's lifecycle, so results are delivered only while it
        // is started.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PersonalViewModel.class);
        mViewModel.getMedalData().observe(this, this::onMedalChanged);
        mViewModel.getPostListData().observe(this, this::onPostListResponse);
        mViewModel.getJoinBlacklistData().observe(this, this::onJoinBlacklistResult);
        mViewModel.getReleaseBlacklistData().observe(this, this::onReleaseBlacklistResult);
        mViewModel.getFollowData().observe(this, this::onFollowResponse);
        mViewModel.getCircleListData().observe(this, this::onCircleListResponse);
        mViewModel.getUserInfoData().observe(this, this::handleUserInfo);
        // Stores the user's publish flag for other screens. loadData requests it only on the
        // viewer's own page.
        mViewModel.getPublishPermissionData().observe(this, response -> {
            if (response.isSuccess() && response.getPublishPermissionInfo() != null) {
                PublishPermissionStore.setUserPublishFlag(response.getPublishPermissionInfo().getUserPublishFlag());
            } else {
                MyCenterLog.error(TAG, "get publishPermission is failed");
            }
        });
    }

    private void registerSubscribers() {
        // Share events are delivered on the Android main thread because the consumer changes the
        // navigation bar colour. The like subscription is registered without a scheduler.
        mShareSubscription = RxBus.getInstance().registerOn(ShareEvent.class, new ThemeColorConsumer(this),
            AndroidSchedulers.mainThread());
        mLikeSubscription = RxBus.getInstance().register(LikeChangeEvent.class, new LikeChangeConsumer(this));
    }

    /**
     * The toolbar rows get exactly the status bar height as top margin. The collapsing content,
     * avatar, name block and follow button add it to their layout margins instead. Running this
     * twice would push those four down twice.
     */
    private void adjustTopMargins() {
        int padding = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.margin_l);
        mRlToolbar.setPadding(padding, 0, padding, 0);
        mAppBarLayout.setPadding(padding, 0, padding, 0);

        int topMargin = DisplayUtil.getStatusBarHeight(this);
        ((ViewGroup.MarginLayoutParams) mRlToolbar.getLayoutParams()).topMargin = topMargin;
        ((ViewGroup.MarginLayoutParams) ((Toolbar) findViewById(R.id.community_personal_toolbar))
            .getLayoutParams()).topMargin = topMargin;
        ((ViewGroup.MarginLayoutParams) mRlCollapsingToolBar.getLayoutParams()).topMargin += topMargin;
        ((ViewGroup.MarginLayoutParams) findViewById(R.id.fl_avatar).getLayoutParams())
            .topMargin += topMargin;
        ((ViewGroup.MarginLayoutParams) findViewById(R.id.fl_name).getLayoutParams())
            .topMargin += topMargin;
        ((ViewGroup.MarginLayoutParams) mFollow.getLayoutParams()).topMargin += topMargin;
    }

    private void openAvatarView(Activity activity) {
        ImagePreviewUtils.showAvatar(activity);
    }

    /**
     * When offline, a toast is shown lower by dp56 + dp64. Otherwise the message list is opened
     * with request code 600.
     */
    private void openMessageList() {
        if (NetworkUtils.isNetworkUnavailable()) {
            int offsetY = (int) (getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56)
                + getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64));
            ToastUtils.showAtOffset(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, offsetY);
        } else {
            String path = "/mymessage/list";
            RouterUtils.navigate(this, path, null, 600);
        }
    }

    /**
     * Builds the popup for the current blacklist state each time, so the menu always matches
     * mIsBackList.
     */
    private void showBlacklistMenu(View view) {
        Context context = view.getContext();
        int menuId = mIsBackList ? R.menu.pop_menu_blacklist_release : R.menu.pop_menu_blacklist_join;
        mPopupMenu = new PopupMenuHelper(view, menuId);
        mPopupMenu.setOnMenuItemClickListener(this::onBlacklistMenuClick);
        mPopupMenu.show(RecyclerSpacingFactory.getContentWidth(context));
    }

    /**
     * Reports the click with buttonName "1", and reports either choice with popName "1".
     * Confirming asks the view model to blacklist mUserId, and the result comes back through
     * onJoinBlacklistResult.
     */
    private void showJoinBlacklistDialog() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("buttonName", "1");
        reportPageEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_POP", params);
        // The title is formatted with the nickname currently shown in the header, not with
        // mNickname.
        String title = ResourceUtil.formatString(com.huawei.mycenter.commonkit.R.string.mc_im_title_blacklist_join,
            mTvNickname.getText());
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleText(title);
        builder.setTextRes(com.huawei.mycenter.commonkit.R.string.mc_im_remind_blacklist_join_new);
        builder.setConfirmButtonTextRes(com.huawei.mycenter.commonkit.R.string.button_sure_default);
        builder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                MyCenterLog.info(TAG, "showJoinBlacklistDialog onNegativeClick");
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("popName", "1");
                params.put("clickResult", "0");
                reportPageEvent(
                    "CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP",
                    params);
            }

            @Override
            public void onPositiveClick(View v) {
                MyCenterLog.info(TAG, "showJoinBlacklistDialog onPositiveClick");
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("popName", "1");
                params.put("clickResult", "1");
                reportPageEvent(
                    "CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP",
                    params);
                if (mViewModel != null) {
                    mViewModel.changeBlacklist(mUserId, true);
                }
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Fallback order for the id: URI query "user_id", then the "user_id" string extra, then the
     * non-zero long EXTRA_USER_ID, then the signed-in uid. A guest sees an empty view and is sent
     * to log in; nothing is loaded until login succeeds and onGuestLoginResult recreates the
     * activity.
     */
    private void initData() {
        SafeIntent intent = getIntent();
        if (intent.getData() != null) {
            mUserId = UriSafeUtil.getSafeParameter(intent.getData(), "user_id");
        }
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = IntentUtil.getStringExtra(intent, "user_id");
        }
        if (TextUtils.isEmpty(mUserId)) {
            long imUserId = IntentUtil.getLongExtraSafe(intent, "EXTRA_USER_ID", 0L);
            if (imUserId != 0L) {
                MyCenterLog.info(TAG, "getIntent IM EXTRA_USER_ID");
                mUserId = String.valueOf(imUserId);
            }
        }
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = AccountService.getInstance().getAccountUid();
        }
        if (AccountService.getInstance().isGuestMode()) {
            showEmptyView();
            AccountUtils.startLoginFlow(loginResult -> onGuestLoginResult(loginResult));
        } else {
            if (!SysCfgManager.getInstance().hasInited()) {
                LikeIconConfig.initFeatureSwitch();
            }
            loadData();
        }
    }

    /**
     * After a successful login the activity recreates itself, so initPageContent runs again with
     * an account. A failed or cancelled login closes the page.
     */
    private void onGuestLoginResult(int result) {
        if (result == 0) {
            recreate();
        } else {
            finish();
        }
    }

    /**
     * Used on the viewer's own page. The menu holds agreement, privacy setting and privacy
     * statement items, handled by MenuItemClickListener.
     */
    private void showOwnerMenu(View view) {
        Context context = view.getContext();
        mPopupMenu = new PopupMenuHelper(view, R.menu.pop_menu_conventions);
        mPopupMenu.setOnMenuItemClickListener(new MenuItemClickListener(context));
        mPopupMenu.show(RecyclerSpacingFactory.getContentWidth(context));
    }

    /**
     * Replaces the adapter contents with cached posts without touching the paging cursor or
     * mHasMore. A null or empty cached list leaves the current rows in place, and null entries are
     * skipped. Each wrapper gets the response's shared grade info.
     */
    private void showCachedPosts(MyPostResponse response) {
        showContentView();
        List<Post> posts = response.getPostList();
        if (CollectionUtils.isEmpty(posts)) {
            return;
        }

        List<PostWrapper> postList = new ArrayList<>();
        PostWrapper post;
        for (Post postDatum : posts) {
            if (postDatum == null) {
                continue;
            }
            post = new PostWrapper();
            post.setPostInfo(postDatum);
            post.setPageName(getPageName());
            post.setUserGradeInfo(response.getUserGradeInfo());
            postList.add(post);
        }
        mRecyclerAdapter.clearItems();
        mRecyclerAdapter.notifyDataSetChanged();
        mRecyclerAdapter.appendPosts(postList);
        mRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * The release counterpart of showJoinBlacklistDialog, with buttonName "2" and popName "2".
     * Confirming calls changeBlacklist(mUserId, false).
     */
    private void showReleaseBlacklistDialog() {
        MyCenterLog.info(TAG, "showReleaseBlacklistDialog");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("buttonName", "2");
        reportPageEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_POP", params);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(com.huawei.mycenter.commonkit.R.string.mc_im_menu_blacklist_release);
        builder.setTextRes(com.huawei.mycenter.commonkit.R.string.mc_im_remind_blacklist_release_new);
        builder.setConfirmButtonTextRes(com.huawei.mycenter.commonkit.R.string.button_sure_default);
        builder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.info(TAG, "showReleaseBlacklistDialog onNegativeClick");
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("popName", "2");
                params.put("clickResult", "0");
                reportPageEvent(
                    "CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP",
                    params);
            }

            @Override
            public void onPositiveClick(View view) {
                MyCenterLog.info(TAG, "showReleaseBlacklistDialog onPositiveClick");
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("popName", "2");
                params.put("clickResult", "1");
                reportPageEvent(
                    "CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP",
                    params);
                if (mViewModel != null) {
                    mViewModel.changeBlacklist(mUserId, false);
                }
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.setNeedDismiss(true);
        dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Adds the fixed page id, page name and click type to the caller's own map before sending, so
     * the map passed in is changed.
     */
    public static void reportPageEvent(String action,
                                       @NonNull LinkedHashMap<String, String> params) {
        params.put("pageid", "0255");
        params.put("pagename", "community_personal_page");
        params.put("clickType", "1");
        AnalyticsReporter.onClickEvent("", action, params);
    }

    /**
     * Online, the cursor is reset to null so that loadPostList fetches the first page, and user
     * info and posts load side by side. Offline, NetworkRetryTask shows the network error after
     * 100 ms, but only if the base class has set rootView.
     */
    @Override
    public void loadData() {
        if (NetworkUtils.isNetworkAvailable()) {
            MyCenterLog.info(TAG, "onLoadData,onReloadCommunityPersonalActivityData");
            if (mViewModel != null) {
                mViewModel.setCursor(null);
                mViewModel.loadUserInfo(mUserId);
                mViewModel.loadPostList(mUserId);
                if (mIsOwn) {
                    mViewModel.loadPublishPermission();
                }
            }
        } else {
            MyCenterLog.error(TAG, "onLoadData,network unavailable.");
            if (mNetworkTask == null) {
                mNetworkTask = new NetworkRetryTask(this);
            }
            if (rootView != null) {
                rootView.postDelayed(mNetworkTask, 100L);
            }
        }
    }

    private void updateMessageBadge(int num) {
        MessageCountHelper.setMessageBadge(mMessageLayout, mMessageText, num);
    }

    /**
     * Called for each user info result, including those from onResume. It sets ownership and
     * blacklist state first, then draws nickname, medal and counts. Post or circle data that
     * waited for the profile is replayed last, so appendPosts always sees mLoaded true.
     */
    public void updateProfile(int following, int fans, int followStatus, UserGradeInfo gradeInfo,
                              boolean isBackList) {
        mIsBackList = isBackList;
        if (gradeInfo != null) {
            mIsOwn = 1 == gradeInfo.getSelfFlag();
        } else {
            mIsOwn = false;
        }

        // The more button is hidden until the first profile arrives and shown for every user after
        // that. The message entry is visible only on the viewer's own page with "sns" supported.
        mMore.setVisibility(View.VISIBLE);
        if (mIsOwn) {
            if (SysCfgManager.getInstance().isSupport("sns")) {
                mMessageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mMessageLayout.setVisibility(View.INVISIBLE);
        }
        if (!mLoaded) {
            mLoaded = true;
        }
        mInfo = gradeInfo;
        showGradeNickname(gradeInfo);
        showMedalIcon(gradeInfo);
        bindUserInfo(following, fans, followStatus, gradeInfo, mIsOwn);

        if (mPendingCircleData) {
            updateCircleList(mCircleList);
            mPendingCircleData = false;
        }
        if (mPendingPostData) {
            appendPosts(mPostList, mPendingIsAppend);
            mPendingPostData = false;
        }
    }

    @Override
    public boolean isSelfUser() {
        return mIsOwn;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new BaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    /**
     * Ends any refresh and shows the base empty view with a sorry icon and the account-disabled
     * text. onPostListResponse uses this for status code "20".
     */
    public void showAccountDisabled() {
        finishRefresh();
        super.showEmptyView();
        if (emptyView != null) {
            ImageView iconView = emptyView.findViewById(R.id.iv_empty_img);
            TextView content = emptyView.findViewById(R.id.txt_empty_msg);
            iconView.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_sorry);
            content.setText(com.huawei.mycenter.commonkit.R.string.mc_community_account_disabled);
        }
    }

    /**
     * Any successful join or release reloads profile and posts, which redraws the follow button in
     * its new state. A failure only shows a generic toast.
     */
    public void onBlacklistChanged(boolean isBlacklist, boolean isSuccess) {
        if (isSuccess) {
            startRefresh();
        } else {
            MyCenterLog.error(TAG, "changeBlacklistState failed, isJoin:" + isBlacklist);
            ToastUtils.showError(com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong);
        }
    }

    @Override
    public boolean isSelfView() {
        return mIsOwn;
    }

    /**
     * Runs only after a successful follow or unfollow response. It flips the local state and
     * adjusts the fan count by one without a new request. For example, 41 fans and not following
     * becomes 42 and followed. Behaviour state 1 puts the name and button back into follow mode.
     */
    public void toggleFollow() {
        mIsFollow = 1 - mIsFollow;
        boolean isFollow = mIsFollow == 1;
        if (isFollow) {
            reportEvent(
                "CLICK_COMMUNITY_PERSONAL_FOLLOW",
                "COMMUNITY_HOME", null);
        }

        String resultInfo = ResourceUtil.getString(isFollow ? R.string.mc_community_followed
            : com.huawei.mycenter.commonkit.R.string.mc_community_follow);
        mFollow.setText(resultInfo);
        if (isFollow) {
            mFollow.setCompoundDrawables(null, null, null, null);
            mFollow.setCompoundDrawablePadding(0);
        } else {
            Drawable drawableAdd = ResourceUtil.getDrawable(R.drawable.mc_add);
            mFollow.setCompoundDrawablesWithIntrinsicBounds(drawableAdd, null, null, null);
            mFollow.setCompoundDrawablePadding(
                ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp4));
        }
        int backgroundRes = isFollow ? R.drawable.shape_community_personal_follow_bg : R.drawable.shape_following_bg;
        mFollow.setBackground(ResourceUtil.getDrawable(backgroundRes));
        mFansNum = isFollow ? mFansNum + 1 : mFansNum - 1;
        mTvFans.setText(CountFormatUtils.formatCount(mFansNum, this));
        if (isFollow) {
            ToastUtils.show(R.string.mc_community_followed);
        }
        mBehaviorController.setState(1);
    }

    /**
     * A guest is reported and sent to log in, and the follow request is not sent. Otherwise the
     * view model is told the current follow state as the type together with the cached grade info.
     */
    public void followUser(int type) {
        if (AccountService.getInstance().isGuestMode()) {
            reportEvent(
                "CLICK_COMMUNITY_PERSONAL_FOLLOW",
                "COMMUNITY_HOME", null);
            AccountUtils.startLoginFlow(null);
        } else {
            mViewModel.followUser(mUserId, type, mInfo);
        }
    }

    /**
     * For another user the button shows release-blacklist or follow/followed, but only if
     * LikeIconConfig is enabled. On the viewer's own page it is hidden and certification can be
     * applied for. The counts are cached for the follow-list bundles and toggleFollow.
     */
    public void bindUserInfo(int following, int fans, int followStatus, UserGradeInfo gradeInfo,
                             boolean own) {
        mTvFans.setText(CountFormatUtils.formatCount(fans, this));
        mTvFollow.setText(CountFormatUtils.formatCount(following, this));
        mIsFollow = followStatus;

        if (!own) {
            mApplyCertification.setVisibility(View.GONE);
            if (LikeIconConfig.isEnabled()) {
                if (mIsBackList) {
                    mFollow.setText(
                        ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_im_menu_blacklist_release));
                    mFollow.setCompoundDrawables(null, null, null, null);
                    mFollow.setCompoundDrawablePadding(0);
                    mFollow.setBackground(ResourceUtil.getDrawable(
                        com.huawei.mycenter.commonkit.R.drawable.shape_community_personal_follow_bg_error));
                    mFollow.setVisibility(View.VISIBLE);
                } else {
                    boolean isFollow = (followStatus == 1);
                    mFollow.setVisibility(View.VISIBLE);
                    String followText =
                        ResourceUtil.getString(isFollow ? R.string.mc_community_followed
                            : com.huawei.mycenter.commonkit.R.string.mc_community_follow);
                    mFollow.setText(followText);
                    if (isFollow) {
                        mFollow.setCompoundDrawables(null, null, null, null);
                        mFollow.setCompoundDrawablePadding(0);
                    } else {
                        Drawable drawableAdd = ResourceUtil.getDrawable(R.drawable.mc_add);
                        mFollow.setCompoundDrawablesWithIntrinsicBounds(drawableAdd, null, null, null);
                        mFollow.setCompoundDrawablePadding(
                            ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp4));
                    }
                    int followBg =
                        isFollow ? R.drawable.shape_community_personal_follow_bg : R.drawable.shape_following_bg;
                    mFollow.setBackground(ResourceUtil.getDrawable(followBg));
                }
            }

        } else {
            if (CertifyFeatureChecker.isSupported()) {
                mApplyCertification.setVisibility(View.VISIBLE);
            }
            mFollow.setVisibility(View.INVISIBLE);
        }
        mFollowingNum = following;
        mFansNum = fans;

        if (gradeInfo != null) {
            // Glide加载图片
            GlideImageLoader.loadWithPlaceholder(this, mAvatorImg, gradeInfo.getGradeAvatar(),
                com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar,
                com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);
            GlideImageLoader.load(this, mCertifyImg, gradeInfo.getCertifyImgURL());
            // A certified user with certify info gets the name detached from the bottom of the
            // name-medal block and a dp4 top padding, making room for the certify line under it.
            // Otherwise the name is constrained to the block's bottom and the certify views are
            // hidden.
            if (gradeInfo.isCertified() && gradeInfo.getGradeCertifyInfo() != null) {

                ViewGroup.LayoutParams nameParams = mTvNickname.getLayoutParams();
                if (nameParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) nameParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                }

                int dp4 = com.huawei.mycenter.commonkit.R.dimen.dp4;
                mTvNickname.setPadding(0, ResourceUtil.getDimensionPixelSize(dp4), 0, 0);
                mMedalIcon.setPadding(0, ResourceUtil.getDimensionPixelSize(dp4), 0, 0);
                mCertifyImg.setVisibility(View.VISIBLE);
                mCertifyInfo.setVisibility(View.VISIBLE);
                mCertifyInfo.setText(gradeInfo.getGradeCertifyInfo().getCertifyNameDesc());
                GlideImageLoader.load(this, mCertifyImg, DarkModeUtil.isDarkMode(this) ?
                    gradeInfo.getGradeCertifyInfo().getMsgCertifyImgURL() : gradeInfo.getGradeCertifyInfo().getMsgDarkCertifyImgURL());
            } else {
                ViewGroup.LayoutParams nameParams = mTvNickname.getLayoutParams();
                if (nameParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) nameParams).bottomToBottom = mClNameMedal.getId();
                }

                mTvNickname.setPadding(0, 0, 0, 0);
                mMedalIcon.setPadding(0, 0, 0, 0);
                mCertifyImg.setVisibility(View.INVISIBLE);
                mCertifyInfo.setVisibility(View.GONE);
            }
            mNickname = gradeInfo.getGradeNickName();
        }

        // state 1: follow button, state 2: release-blacklist button
        if (mAppBarLayout.getTag(R.id.community_personal_appbar_layout) == null) {
            int offset = 0;
            if (mIsBackList) {
                offset = applyLayoutOffset(true, 2);
                applyLayoutOffset(false, 1);
            } else {
                offset = applyLayoutOffset(true, 1);
                applyLayoutOffset(false, 2);
            }
            mAppBarLayout.setTag(R.id.community_personal_appbar_layout, offset);
            mBehaviorController.bindViews(mFollow, this.findViewById(R.id.fl_name));
        } else {
            if (mIsBackList) {
                applyLayoutOffset(true, 2);
            } else {
                applyLayoutOffset(true, 1);
            }
            mBehaviorController.setState(mIsBackList ? 2 : 1);
        }
    }

    /**
     * With primary true, the follow button's end-side margin (left in RTL, right otherwise) is set
     * to emui_dimens_max_end. The host always receives that margin together with
     * computeFollowOffset, negated for left-to-right. For example, a computed 60 px gives -60 in
     * left-to-right and 60 in RTL, which is also returned.
     */
    private int applyLayoutOffset(boolean primary, int action) {
        int offset = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.emui_dimens_max_end);
        if (primary) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mFollow
                .getLayoutParams();
            if (LanguageUtil.isRtlLayout()) {
                layoutParams.leftMargin = offset;
            } else {
                layoutParams.rightMargin = offset;
            }
            mFollow.requestLayout();
        }
        if (LanguageUtil.isRtlLayout()) {
            offset = computeFollowOffset();
        } else {
            offset = -computeFollowOffset();
        }
        mBehaviorController.setOffset(action,
            ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.emui_dimens_max_end), offset);
        return offset;
    }

    /**
     * Result code 262 carries the followed user's id and action back to whichever screen opened
     * this page.
     */
    public void setFollowResult(String userId, int follow) {
        SafeIntent intent = new SafeIntent(new Intent());
        intent.putExtra("USER_ID", userId);
        intent.putExtra("FOLLOW_ACTION", follow);
        setResult(262, intent);
    }

    /**
     * Only wrappers with a profile are compared. compareAndRefresh finds the matching post in this
     * adapter and updates it in place.
     */
    public void refreshPostLike(PostWrapper postWrapper) {
        if (postWrapper != null && postWrapper.getProfile() != null && mRecyclerAdapter != null) {
            PostListAdapter.compareAndRefresh(postWrapper, false, mRecyclerAdapter, TAG);
        }
    }

    /**
     * A gradient from the top of the app bar down to its height minus dp16, laid over a page
     * colour chosen by dark mode with dp16 as the last argument. The height is read when this
     * runs, so it depends on whether the app bar has been laid out.
     */
    public Drawable createHeaderBackground() {
        ExpandAppBarLayout appBarLayout = mAppBarLayout;
        int height = appBarLayout.getHeight();
        int dp16 = ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp16);
        Drawable headerBackground = GradientUtils.createGradient(
            appBarLayout,
            0,
            height - dp16,
            ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_color_community_personal_gradient_end)
        );

        return GradientUtils.createBackground(
            headerBackground,
            ResourceUtil.getColor(DarkModeUtil.isDarkMode(this)
                ? com.huawei.mycenter.commonkit.R.color.mc_black_still
                : com.huawei.mycenter.commonkit.R.color.mc_community_personal_bg),
            ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp16)
        );
    }

    public String getPageName() {
        // The viewer's own page reports under this class's tag, and every other user's page under
        // "CommunityOthersActivity".
        return isSelf() ? TAG : "CommunityOthersActivity";
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The popup is closed on a configuration change so it is not left anchored to stale
        // coordinates. The adapter then rebinds, updates its config and recomputes its header
        // layout.
        if (mPopupMenu != null && mPopupMenu.isShowing()) {
            mPopupMenu.dismiss();
        }
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.notifyDataSetChanged();
            mRecyclerAdapter.onConfigChanged();
            mRecyclerAdapter.updateHeaderLayout();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The share dialog is a shared instance, so one left open by another page is closed when
        // this page opens.
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAppBarLayout != null) {
            mAppBarLayout.removeOnOffsetChangedListener(this);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.removeCallbacks(mRefreshTask);
            mRefreshLayout.removeCallbacks(mFinishRefreshTask);
        }
        if (mPageController != null) {
            mPageController.release();
        }
        if (mShareSubscription != null) {
            RxBus.getInstance().unregister(mShareSubscription);
        }
        // mBehaviorController is created at the start of initPageContent, so this assumes page
        // content was set up.
        mBehaviorController.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open share dialog and is consumed. Only a second back press reaches
        // the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // ratio goes from 1 when fully expanded to 0 when collapsed. At or below 0.3 the header
        // content is hidden completely. For example, with a 300 px scroll range an offset of -150
        // gives alpha 0.5, while -210 gives 0.3 and so alpha 0.
        float ratio = 1.0f - (float) Math.abs(verticalOffset) * 1.0f / (float) appBarLayout.getTotalScrollRange();
        if (ratio <= 0.3f) {
            mRlCollapsingToolBar.setAlpha(0);
            mCertifyInfo.setAlpha(0);
        } else {
            mRlCollapsingToolBar.setAlpha(ratio);
            mCertifyInfo.setAlpha(ratio);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mResume = false;
        if (mLikeSubscription != null) {
            RxBus.getInstance().unregister(mLikeSubscription);
            mLikeSubscription = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResume = true;
        // User info is fetched again on every resume, so follow counts and blacklist state changed
        // on other screens show up. Posts are not reloaded here.
        if (!TextUtils.isEmpty(mUserId)) {
            mViewModel.loadUserInfo(mUserId);
        }
        if (mLikeSubscription == null) {
            mLikeSubscription = RxBus.getInstance().register(LikeChangeEvent.class,
                new LikeChangeConsumer(this));
        }
        int unreadSysMsgCount = UnreadCountStore.getInt(AppConstants.SP_NAME, "localUnreadMessageSys", null);
        updateMessageBadge(getUnreadMessageCount() + unreadSysMsgCount);
        MyCenterLog.info(TAG, "onResume() unreadSysMsgCount = " + unreadSysMsgCount);
    }

    /**
     * On failure, status "20" shows the disabled-account view. A no-network failure keeps paging
     * and preloading enabled so a later scroll retries. Anything else shows the error page. Cached
     * data replaces the list without paging. A fresh page is wrapped, and the cursor read before
     * it is updated decides replace or append.
     */
    private void onPostListResponse(MyPostResponse data) {
        if (mRecyclerView == null) {
            return;
        }
        if (!data.isSuccess()) {
            MyCenterLog.error(TAG, "getMyPostListData fail " + data.getStatusCode());
            if ("20".equals(data.getStatusCode())) {
                showAccountDisabled();
            } else {
                if (data.isNoNetToFail()) {
                    setHasMore(true);
                    mRecyclerView.setProLoadMaore(true);
                } else {
                    showError("60512", data.getStatusCode());
                }
            }
        } else if (data.isCacheData()) {
            showCachedPosts(data);
        } else {
            List<Post> postList = data.getPostList();
            List<PostWrapper> posts = new ArrayList<>();
            PostWrapper post;
            // A null cursor here means this is the first page, so setPostList gets true and clears
            // old rows. For example, a refresh resets the cursor to null, the reply has 10 posts,
            // so the rows are replaced and hasMore is true.
            String cursor = mViewModel.getCursor();
            if (postList != null && postList.size() > 0) {
                mViewModel.setCursor(data.getCursor());
                // A page of fewer than 10 posts is taken as the last one, which stops onProLoading
                // from asking again.
                setHasMore(postList.size() >= 10);
                for (Post postDatum : postList) {
                    if (postDatum == null) {
                        continue;
                    }
                    post = new PostWrapper();
                    post.setPostInfo(postDatum);
                    post.setPageName(getPageName());
                    post.setUserGradeInfo(data.getUserGradeInfo());
                    posts.add(post);
                }
            } else {
                setHasMore(false);
            }
            showContentView();
            setPostList(posts, cursor == null);
        }
    }

    private void onJoinBlacklistResult(Boolean data) {
        onBlacklistChanged(true, data);
    }

    private void onReleaseBlacklistResult(Boolean data) {
        onBlacklistChanged(false, data);
    }

    /**
     * Success flips the local follow state, plays the follow sound and sets the activity result.
     * Known failure codes map to their own toasts: follow limit reached and the two blacklist
     * cases. Every other code gets the generic error toast.
     */
    private void onFollowResponse(FollowUserResponse data) {
        if (data.isSuccess()) {
            toggleFollow();
            SoundPlayer.getInstance().play(AppContext.getAppContext(),
                com.huawei.mycenter.commonkit.R.raw.concern);
            setFollowResult(data.getUid(), data.getFollowAction());
            MyCenterLog.debug(TAG, "CommunityUserInfoResponse success");
        } else {
            MyCenterLog.error(TAG, "getFollowUserData fail");
            String resultCode = data.getResultCode();
            switch (resultCode) {
                case "18027":
                    ToastUtils.show(R.string.mc_over_following_num);
                    break;
                case "18057":
                    ToastUtils.showError(R.string.mc_community_follow_error_blacklist);
                    break;
                case "18060":
                    ToastUtils.showError(R.string.mc_community_follow_error_in_your_blacklist);
                    break;
                default:
                    ToastUtils.showError(com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong);
                    break;
            }
        }

    }

    @Override
    public void onPostDeleted(int deletedPostId, String position) {
        // When the last remaining row is deleted, the footer and the items are cleared together so
        // that no "no more" footer is left under an empty list.
        if (mRecyclerAdapter != null && mRecyclerAdapter.getItemCount() == 1) {
            mRecyclerView.clearFooterView();
            mRecyclerAdapter.setItems(Collections.emptyList());
        }
    }

    @Override
    public void setCurrentVideoItem(VideoItem videoItem) {
        mCurrentPlayer = videoItem;
    }

    @Override
    public void onProLoading() {
        MyCenterLog.debug(TAG, "onProLoading");
        // Pages use the cursor stored by onPostListResponse. mHasMore false, set by a short or
        // empty page, blocks any further request.
        if (mHasMore) {
            mViewModel.loadPostList(mUserId);
        }
    }

    @Override
    public void onLoadMore(int page) {
        onProLoading();
    }

    @Override
    public void onRefresh() {
        MyCenterLog.info(TAG, "onRefresh");
        // Debounces refresh: a pending reload is dropped and the reload is scheduled again 500 ms
        // later.
        mRefreshLayout.removeCallbacks(mRefreshTask);
        mRefreshLayout.postDelayed(mRefreshTask, 500L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SafeIntent wraps data, which can be null when the child returns without a result.
        SafeIntent safeIntent = new SafeIntent(data);
        // For request 400 the post detail's concern, like and posting marks and the post id are
        // read, with 0 as the default for the marks. The helper is created lazily and opens that
        // post id with source "fromPostDetail".
        if (requestCode == 400) {
            CommunityResultInfo resultInfo = new CommunityResultInfo(resultCode);

            resultInfo.setConcernMark(safeIntent.getIntExtra("concern_mark_key", 0));
            resultInfo.setLikeDiscussMark(safeIntent.getIntExtra("like_discuss_key", 0));
            resultInfo.setPostID(safeIntent.getStringExtra("post_id_key"));
            resultInfo.setPostingMark(safeIntent.getIntExtra("posting_mark_key", 0));
            if (mPostLikeManager == null) {
                mPostLikeManager = new PostDetailHelper(this);
            }
            mPostLikeManager.open(resultInfo.getPostID(), "fromPostDetail");
        }

        // Result code 260 triggers a refresh whatever the request code was.
        if (resultCode == 260) {
            onRefresh();
        }
        // For request code 10001 the raw result Intent is handed to ShareUtil.handleWeiboIntent.
        if (requestCode == 10001) {
            ShareUtil.handleWeiboIntent(data, null);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored for every view in this handler.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        Bundle bundle;
        if (v.getId() == R.id.btn_home) {
            finish();
        } else if (v.getId() == R.id.iv_more) {
            // On another user's page the more button opens the blacklist menu and skips the
            // privacy-setting report sent for the viewer's own page.
            if (!mIsOwn) {
                showBlacklistMenu(v);
                return;
            }
            reportEvent("CLICK_JUMP_COMMUNITY_PRIVACY_SETTING",
                "COMMUNITY_PRIVACY_SETTING", null);
            showOwnerMenu(v);
        } else if (v.getId() == R.id.tv_follow || v.getId() == R.id.tv_follow_tip) {
            // Both count areas open the same follow list route with the same bundle. Only
            // homePageEntrancesKey differs: 0 opens the following tab and 1 the followers tab.
            bundle = new Bundle();
            bundle.putString("userIdKey", mUserId);
            bundle.putString("homePageKey", String.valueOf(mIsOwn));
            bundle.putString("homeNicknameKey", mNickname);
            bundle.putInt("followerNumKey", mFansNum);
            bundle.putInt("followingNumKey", mFollowingNum);
            bundle.putInt("homePageEntrancesKey", 0);
            InternalJump.startUriRouter(this, "/mcjump/community/followlist", bundle, -1);
            reportEvent(
                "CLICK_COMMUNITY_PERSONAL_MYFOLLOWING",
                "COMMUNITY_HOME", null);
        } else if (v.getId() == R.id.tv_fans || v.getId() == R.id.tv_fans_tip) {
            bundle = new Bundle();
            bundle.putString("userIdKey", mUserId);
            bundle.putString("homePageKey", String.valueOf(mIsOwn));
            bundle.putString("homeNicknameKey", mNickname);
            bundle.putInt("followerNumKey", mFansNum);
            bundle.putInt("followingNumKey", mFollowingNum);
            bundle.putInt("homePageEntrancesKey", 1);
            InternalJump.startUriRouter(this, "/mcjump/community/followlist", bundle, -1);
            reportEvent(
                "CLICK_COMMUNITY_PERSONAL_MYFOLLOWER",
                "COMMUNITY_HOME", null);
        } else if (v.getId() == R.id.tv_follow_others) {
            // While blacklisted, the button offers release. Tapping an already followed user asks
            // for confirmation before unfollowing. Not following sends the follow request at once.
            // In both request cases mIsFollow is passed as the type.
            if (mIsBackList) {
                showReleaseBlacklistDialog();
                return;
            }
            if (mIsFollow == 1) {
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.setTextRes(R.string.mc_community_concern);
                builder.setConfirmButtonTextRes(com.huawei.mycenter.commonkit.R.string.button_sure_default);
                builder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_cancel);
                builder.setCancelable(true);
                builder.setCallback(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        reportUnfollow(false);
                    }

                    @Override
                    public void onPositiveClick(View view) {
                        followUser(mIsFollow);
                        reportUnfollow(true);
                    }
                });
                CommonDialogFragment dialog = builder.build();
                dialog.setNeedDismiss(true);
                dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
                HashMap<String, String> params = new HashMap<>();
                params.put("pageName", TAG);
                params.put("clickType", "COMMUNITY_HOME");
                AnalyticsReporter.onClickEvent("", "CLICK_COMMUNITY_UNFOLLOW_OTHERS", params);
            } else {
                followUser(mIsFollow);
            }
        } else if (v.getId() == R.id.iv_medal) {
            // The tag is set by showMedalIcon from the grade info. Without a worn medal the tag is
            // not a UserWearMedalInfo and the tap does nothing.
            Object medal = v.getTag(R.id.iv_medal);
            if (medal instanceof UserWearMedalInfo) {
                MedalDetailDialog dialog = MedalDetailDialog.getInstance();
                UserWearMedalInfo medalInfo = (UserWearMedalInfo) medal;
                dialog.show(CommunityPersonalActivity.this, medalInfo,
                    mIsOwn, TAG, "1", CertifyBadgeResolver.isCertifiedInternal(mInfo, false));
                Map<String, String> map = new HashMap<>();
                map.put("pageName", getPageName());
                map.put("iconType", "1");
                map.put("medalid", medalInfo.getMedalID());
                AnalyticsReporter.onClickEvent("", "MYCENTER_CLICK_ICON_MEDAL", map);
            }
        } else if (v.getId() == R.id.frag_community_personal_msg) {
            openSocialMessage();
            reportClick("CLICK_COMMUNITY_PERSONAL_PAGE_MSG_FORM");
        } else if (v.getId() == R.id.avator_img || v.getId() == R.id.iv_img_certify
            || v.getId() == R.id.tv_name) {
            // Only tapping the avatar on the viewer's own page opens the avatar preview. Every tap
            // on avatar, certify badge or name is reported as a mine-account click.
            if (v.getId() == R.id.avator_img && isSelf()) {
                asFragmentActivity();
                openAvatarView(CommunityPersonalActivity.this);
            }
            reportClickMineAccount();
        } else if (v.getId() == R.id.tv_apply_certification) {
            openCertification();
            reportApplyVerify();
        }
    }

    @Override
    public void onWifiStateReceiver(boolean isWifi) {
        // Leaving Wi-Fi pauses the current video item. The toast is shown only while the page is
        // resumed.
        if (!isWifi) {
            if (mCurrentPlayer != null) {
                mCurrentPlayer.pause();
            }
            if (mResume) {
                ToastUtils.showText(getString(com.huawei.mycenter.commonkit.R.string.mc_non_wifi));
            }
        }
    }

    private void reportUnfollow(boolean isFollowing) {
        HashMap<String, String> mapValue = new HashMap<>();
        // "0" is sent when the unfollow was confirmed and "1" when it was cancelled, serialised as
        // JSON into the event attribute.
        mapValue.put("isfollow", isFollowing ? "0" : "1");
        String value = JsonUtil.toJson(mapValue);
        reportEvent(
            "CLICK_COMMUNITY_PERSONAL_UNFOLLOW",
            "COMMUNITY_HOME", value);
    }

    /**
     * Static so that the static MenuItemClickListener can report without an activity reference.
     * Only the click code, screen name, tag and attribute are filled in.
     */
    private static void reportEvent(String clickItemCode, String screenName, String attr) {
        AnalyticsReporter.onCustomEvent(clickItemCode, screenName, null, null, TAG,
            null, null, null, null, null, null, attr, null);
    }

    /**
     * Keeps the local flag used by onProLoading and the recycler view's own footer state in step.
     */
    public void setHasMore(boolean hasMore) {
        MyCenterLog.info(TAG, "setHasMorePost...hasMore: " + hasMore);
        mHasMore = hasMore;
        mRecyclerView.setHasMore(mHasMore);
    }

    /**
     * A null grade info or nickname leaves the current name text as it is.
     */
    private void showGradeNickname(UserGradeInfo gradeInfo) {
        Optional.ofNullable(gradeInfo).map(UserGradeInfo::getGradeNickName)
            .ifPresent(this::setNicknameView);
    }

    private void setNicknameView(String name) {
        mTvNickname.setText(name);
        TextStyleUtil.applyTextStyle(mTvNickname);
    }

    /**
     * Like the online branch of loadData, but without the network check and without the publish
     * permission request. Its callers check connectivity first or act after a blacklist change.
     */
    private void startRefresh() {
        MyCenterLog.info(TAG, "startRefresh...");
        if (mViewModel != null) {
            mViewModel.setCursor(null);
            mViewModel.loadUserInfo(mUserId);
            mViewModel.loadPostList(mUserId);
        }
    }

    private void openCertification() {
        RouterUtils.navigate(this, "/communitycertification", null, -1);
    }

    /**
     * The medal LiveData goes through setMedalData so the header rebuild runs on the UI thread.
     */
    private void onMedalChanged(MedalBean data) {
        setMedalData(data.isVisible(), data.getGainedCount(), data.getList());
    }

    /**
     * An empty medal image URL hides the icon. Otherwise the worn medal info is stored as a tag
     * for the tap handler and the image is loaded.
     */
    private void showMedalIcon(UserGradeInfo gradeInfo) {
        String path = CertifyBadgeResolver.getMedalImageUrl(gradeInfo, null);
        if (TextUtils.isEmpty(path)) {
            mMedalIcon.setVisibility(View.GONE);
        } else {
            mMedalIcon.setVisibility(View.VISIBLE);
            mMedalIcon.setTag(R.id.iv_medal, CertifyBadgeResolver.getWearMedalInfo(gradeInfo));
            GlideImageLoader.load(this, mMedalIcon, path);
        }
    }

    private void reportApplyVerify() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pagename", "community_personal_page");
        map.put("pageid", "0255");
        AnalyticsReporter.onClickEvent("", "CLICK_PERSONAL_APPLY_VERIFY", map);
    }

    private void reportClick(String clickItemCode) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0255");
        map.put("pagename", "community_personal_page");
        AnalyticsReporter.onClickEvent("", clickItemCode, map);
    }

    /**
     * Every post result stops the spinner first. Before the first profile the page is stored
     * rather than drawn, and only the latest one is kept. Preloading stays on only when the page
     * has 10 or more posts.
     */
    public void setPostList(List<PostWrapper> data, boolean isAppend) {
        finishRefresh();
        if (!mLoaded) {
            mPendingPostData = true;
            mPostList = data;
            mPendingIsAppend = isAppend;
        } else {
            appendPosts(data, isAppend);
        }
        if (data != null && data.size() >= 10) {
            mRecyclerView.setProLoadMaore(true);
        } else {
            mRecyclerView.setProLoadMaore(false);
        }
    }

    /**
     * isAppend true clears the adapter and then adds, so the page replaces the list. When false,
     * an empty page adds nothing. Null is passed through to the adapter.
     */
    private void appendPosts(List<PostWrapper> postList, boolean isAppend) {
        if (isAppend) {
            mRecyclerAdapter.clearItems();
            RecyclerUtils.notifyDataChanged(mRecyclerAdapter, mRecyclerView);
        } else if (postList != null && postList.isEmpty()) {
            return;
        }
        mRecyclerAdapter.appendPosts(postList);
        RecyclerUtils.notifyDataChanged(mRecyclerAdapter, mRecyclerView);
    }

    /**
     * Without a circle column yet, the list is kept for updateProfile to apply. Medals are
     * requested only after fresh network circle data, not cached data, which keeps the medal row
     * behind the circle result.
     */
    public void setCircleData(@NonNull UserCircleListResponse data) {
        if (mCircleColumnView == null) {
            mPendingCircleData = true;
            mCircleList = data.getCircleList();
        } else {
            updateCircleList(data.getCircleList());
        }
        if (!data.isCacheData()) {
            mViewModel.loadMedalData(mUserId, isSelf());
        }
    }

    /**
     * The first non-empty list turns the circle header on. A later non-empty list keeps the
     * current state. An empty list hides the column and tells the adapter the header row was
     * removed. Because of mHadCircle, once turned off the header does not come back for later
     * lists.
     */
    public void updateCircleList(List<CircleProfile> userCircles) {
        mCircleColumnView.setData(userCircles);
        if (userCircles.size() > 0 && !mHadCircle) {
            mShowCircleHead = true;
            mHadCircle = true;
        } else if (userCircles.size() == 0) {
            mShowCircleHead = false;
            mCircleColumnView.getView().setVisibility(View.GONE);
            if (mRecyclerView.hasHeaderView(mCircleColumnView.getView()) && mRecyclerAdapter != null) {
                int index = mRecyclerView.getHeaderViewList().indexOf(mCircleColumnView.getView());
                if (index >= 0) {
                    mRecyclerAdapter.notifyItemRemoved(index);
                }
            }
        }
    }

    /**
     * Keeps only circles with status 1 and puts the filtered list back into the response before
     * passing it on. A failed response stops here, so setCircleData does not run and no medal
     * request follows.
     */
    private void onCircleListResponse(UserCircleListResponse data) {
        List<CircleProfile> circleList = new ArrayList<>();
        if (!data.isSuccess()) {
            MyCenterLog.error(TAG, "getUserCircleListData fail");
        } else {
            if (CollectionUtils.isNotEmpty(data.getCircleList())) {
                for (CircleProfile circle : data.getCircleList()) {
                    if (circle.getStatus() == 1) {
                        circleList.add(circle);
                    }
                }
            }

            data.setCircleList(circleList);
            setCircleData(data);
            MyCenterLog.debug(TAG, "getUserCircleListData success");
        }

    }

    @Override
    public void showContentView() {
        super.showContentView();
        // Clears the window background once content is visible, leaving the layout's own
        // backgrounds to draw the page.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void showError(String action, String code) {
        // Every error reports the fixed action "60517" to the base class, whatever action the
        // caller passed, and then stops any refresh in progress.
        super.showError("60517", code);
        finishRefresh();
    }

}
