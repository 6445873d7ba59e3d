/*
 * Shows one community post: an author header with avatar, badges and a follow button, a body view
 * chosen by post type, and an optional comment list with a comment bar. initPageContent wires the
 * header views and the two ViewModels, then reads the intent extras and calls loadPostData.
 * loadPostData either queries the post by id, uses a post passed as JSON, or shows an empty or
 * network-error page. Results come back through LiveData observers into bindPostData. The first
 * bind builds the detail view in initPostDetailView, and later binds only refresh it. Two RxBus
 * subscriptions, for comment events and status-bar taps, live between onResume and onPause.
 */
package com.huawei.mycenter.community.activity;

import unnamed.AccountUtils;
import unnamed.ShareUtil;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import unnamed.RouterUtils;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.response.CircleDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.FollowUserResponse;
import com.huawei.mycenter.community.columnview.PostDetailView;
import com.huawei.mycenter.community.columnview.VideoPostDetailView;
import com.huawei.mycenter.community.columnview.PlainCommentPresenter;
import com.huawei.mycenter.community.columnview.CommentPresenter;
import com.huawei.mycenter.community.columnview.RichCommentPresenter;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.community.util.TextLinkUtils;
import com.huawei.mycenter.community.util.ColumnModeUtils;
import com.huawei.mycenter.community.view.BindMobileDialog;
import com.huawei.mycenter.community.view.CommentBarController;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.medal.UserWearMedalInfo;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportCommentResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportReasonListResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.WeakFragmentConsumer;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.community.model.ReportViewModel;
import com.huawei.mycenter.community.view.dialog.ReportReasonDialog;
import com.huawei.mycenter.community.vm.PostDetailViewModel;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.PostAnalyticsHelper;
import unnamed.CommentEvent;
import unnamed.CommunityNavigator;
import unnamed.ScrollToCommentListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.ShareDialog;
import unnamed.PostWrapperFactory;
import unnamed.PostDataUtils;
import unnamed.CertifyBadgeResolver;
import unnamed.PopupMenuHelper;
import unnamed.PageInfo;
import unnamed.ColumnViewFactory;
import unnamed.SoundPlayer;
import unnamed.UserConcernEvent;
import unnamed.CommunityColumnViewProvider;
import unnamed.BackPressEvent;
import unnamed.PreferenceManager;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import unnamed.MedalDetailDialog;
import unnamed.ClickStatusBarEvent;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.NickNameFormatter;
import unnamed.DialogClickListener;

/**
 * Acts as its own scroll-to-comment callback, as the scroll listener for both the plain and the
 * video scroll views, as the circle-join listener of the detail view and as the click listener for
 * every header view.
 */
public class PostDetailActivity extends CommunityBaseActivity implements ScrollToCommentListener,
        View.OnScrollChangeListener, PostDetailView.CircleJoinListener, View.OnClickListener {
    private static final String TAG = "PostDetailActivity";

    private static final String CUSTOM_DIALOG_TAG = "CUSTOM_DIALOG";

    /**
     * Extra key under which the post id goes into the result intent, set together with
     * RESULT_CODE_POST_REFRESH after a first bind and on the empty view.
     */
    private static final String POST_ID_KEY = "post_id_key";

    /**
     * Maps the post type string from PostDataUtils.getPostType to a column-view layout name for
     * createDetailView; "7" and "9" share one vote layout, "8" and "10" share another, and any
     * unmapped or null type falls back to the single picture-text layout.
     */
    private static final Map<String, String> LAYOUT_NAMES = new HashMap<>();
    static {
        LAYOUT_NAMES.put("3", "post_detail_pictxt_multi");
        LAYOUT_NAMES.put("5", "post_detail_video");
        LAYOUT_NAMES.put("7", "post_detail_vote_text");
        LAYOUT_NAMES.put("9", "post_detail_vote_text");
        LAYOUT_NAMES.put("8", "post_detail_vote_pic");
        LAYOUT_NAMES.put("10", "post_detail_vote_pic");
        LAYOUT_NAMES.put("13", "post_detail_share_uri");
        LAYOUT_NAMES.put("14", "post_detail_share_hw_video");
    }

    /**
     * What code of the delayed message that sendPostIdMessage posts to MessageHandler; DELAY_TIME
     * is its 300 ms delay.
     */
    private static final int MSG_LIKE_COMMENT = 2;

    private static final long DELAY_TIME = 300;

    /**
     * Delay for scrollToTopDelayed and scrollVideoDelayed; scrollToLayoutDelayed uses its own 400
     * ms instead.
     */
    private static final long SCROLL_DELAY_TIME = 200;

    private static final long SHOW_LOADING_DELAY_TIME = 200;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String SAVE_DIALOG_TYPE = "save_dialog_type";

    private static final String SAVE_COMMENT_CONTENT = "save_comment_content";

    /**
     * Result code set with a POST_ID_KEY intent, so the caller receives the id of the post shown
     * or found missing.
     */
    private static final int RESULT_CODE_POST_REFRESH = 257;

    /**
     * Wall-clock milliseconds taken when the activity object is created, fixed for its lifetime
     * and handed to the comment presenter.
     */
    private final String mSessionId = String.valueOf(System.currentTimeMillis());

    /**
     * Created with no looper argument during construction, so it runs posted work on the thread
     * that built the activity; it carries the delayed scroll runnables, and onDestroy clears all
     * of them.
     */
    private final Handler handler = new Handler();

    /**
     * postViewModel serves post detail, circle, circle-join and follow results; followViewModel is
     * a ReportViewModel used only to fetch report reasons and to submit a post report.
     */
    private PostDetailViewModel postViewModel;
    private ReportViewModel followViewModel;

    /**
     * Non-null only while registered; onResume registers each one when it is null and onPause
     * unregisters and nulls it, so at most one of each is live.
     */
    private Disposable mPostSubscription;
    private Disposable mStatusBarSubscription;

    // 作者头像
    private ImageView avatar;

    // 作者认证标识
    private ImageView vipIcon;

    // 作者勋章标识
    private ImageView medalIcon;

    // 用户昵称
    private TextView nickname;

    // 发布时间
    private TextView createTime;

    // 关注按钮
    private HwTextView followBtn;

    // 更多按钮
    private ImageView moreBtn;

    // 帖子内容
    private TextView postContent;

    /**
     * View with id copy_menu_consumer; dispatchTouchEvent gives it focus to end a text selection
     * in postContent.
     */
    private TextView clearBtn;

    /**
     * Found only for layout types "5" and "14"; stays null otherwise, which makes
     * scrollVideoDelayed return early.
     */
    private NestedScrollView videoScrollView;

    /**
     * Holds the comment presenter's view; its bottom is the end-of-list mark that onScrollChange
     * checks.
     */
    private LinearLayout commentList;

    /**
     * Holds the column view's content; its bottom is the scroll target when opening at the
     * comments and for the comment-bar toggle.
     */
    private FrameLayout detailContainer;

    /**
     * A RichCommentPresenter in column mode, otherwise a PlainCommentPresenter; null until the
     * first bind.
     */
    private CommentPresenter commentPresenter;

    /**
     * Built once in initPostDetailView; once it and post are set, later binds refresh it rather
     * than rebuilding the page.
     */
    private PostDetailView columnView;

    /**
     * Scroll view of the non-video layout, found in initPageContent; ClickStatusBarConsumer and
     * the delayed scroll helpers move it.
     */
    private NestedScrollView scrollView;

    /**
     * In video layouts its bottom is the scroll target that scrollToCommentBar uses.
     */
    private LinearLayout videoCommentList;

    private CommentBarController commentBarController;

    /**
     * Last non-null circle seen by bindPostData; it drives the join-state update and the
     * circle-detail route in openHomePage.
     */
    private CircleProfile circle;

    // 是否滚动到评论区
    private boolean showCommentIcon;

    /**
     * Draft comment text restored in onCreate and given to the comment bar on the first bind.
     */
    private String commentContent;

    private String postId;

    /**
     * Read from the "commendId" extra; when non-empty the page scrolls past the post body after
     * the first bind and the comment presenter receives it.
     */
    private String commentId;

    private String replyId;

    /**
     * 1 means the author is followed and any other value means not followed; set from
     * PostDataUtils.getFollowState on binds and flipped by toggleFollowState after a successful
     * follow request.
     */
    private int followState;

    /**
     * Starts from the intent's JSON post when present and is replaced on binds; buildPostWrapper
     * reads it.
     */
    private Post post;

    /**
     * Passed only to a RichCommentPresenter, together with replyId.
     */
    private String mentionReplyId;

    /**
     * Author grade data, assigned only in initPostDetailView; the header, follow, report and
     * profile clicks all read it.
     */
    private UserGradeInfo userGradeInfo;

    /**
     * When true, onPostDetail shows the empty page for a post whose status PostWrapperFactory
     * reports as an exception.
     */
    private boolean circleNotifyBar;

    /**
     * When true, loadPostData shows the empty page without sending any request.
     */
    private boolean postStatusException;

    /**
     * Video dimensions from the intent, 0 when absent, applied only to a VideoPostDetailView.
     */
    private int videoWidth;

    private int videoHeight;

    /**
     * Set when a post-detail response has no post or grade info; after that onCircleDetail shows
     * the empty page instead of binding.
     */
    private boolean emptyFlag = false;

    /**
     * Replaced on each showMoreMenu call, which first dismisses a previous menu that is still
     * showing.
     */
    private PopupMenuHelper popupMenu;

    /**
     * Created lazily and reused; a new request while it is showing is ignored.
     */
    private ReportReasonDialog reportReasonDialog;

    // 弹窗的类型。
    private int dialogType = 0;

    /**
     * Wrapper kept across the asynchronous circle request: loadPostWrapper and onResume set it,
     * and onCircleDetail adds the circle to it and binds it.
     */
    private PostWrapper postWrapper;

    /**
     * Post type string from the first bind; "5" and "14" select the video layout, scroll view and
     * comment target wherever the page branches on it.
     */
    private String layoutType;

    private final MessageHandler messageHandler = new MessageHandler(this);

    /**
     * Holds the activity through WeakReferenceHandler. On MSG_LIKE_COMMENT it asks the comment
     * presenter to refresh its mode and ignores any other code.
     */
    private static class MessageHandler extends WeakReferenceHandler<PostDetailActivity> {
        public MessageHandler(PostDetailActivity ownerInstance) {
            super(ownerInstance);
        }

        @Override
        protected void handleMessage(@NonNull PostDetailActivity owner, @NonNull Message msg) {
            switch (msg.what) {
                case MSG_LIKE_COMMENT:
                    // The presenter is null until a post has been bound, so the message may arrive
                    // with nothing to refresh.
                    if (owner.commentPresenter != null) {
                        String content = (String) msg.obj;
                        owner.commentPresenter.refreshMode();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the profile's circle id, falling back to the nested circle's id when that is empty, and
     * requests the circle. The answer reaches onCircleDetail, which binds postWrapper. With no
     * profile or no ViewModel it binds the wrapper at once with result code "0".
     */
    private void updateCircleId(@NonNull PostWrapper postWrapper) {
        if (postWrapper.getProfile() != null && postViewModel != null) {
            String circleId = postWrapper.getProfile().getCircleId();
            if (TextUtils.isEmpty(circleId) && postWrapper.getProfile().getCircle() != null) {
                circleId = postWrapper.getProfile().getCircle().getCircleId();
            }
            postViewModel.requestCircle(circleId);
        } else {
            bindPostData(postWrapper, "0");
        }
    }

    /**
     * Path for a post passed as JSON: a wrapper that already has a circle binds immediately,
     * otherwise the circle is fetched first through updateCircleId.
     */
    private void loadPostWrapper() {
        postWrapper = buildPostWrapper();
        if (postWrapper.getCircle() != null) {
            bindPostData(postWrapper, "0");
        } else {
            updateCircleId(postWrapper);
        }
    }

    /**
     * The response is delivered asynchronously to onPostDetail through the LiveData observer set
     * in initViewModels.
     */
    private void loadRemotePost() {
        if (postViewModel != null) {
            MyCenterLog.info(TAG, "loadRemotePostData...postID: " + postId);
            postViewModel.queryPostDetail(postId);
        }
    }

    private void applyFollowTextStyle() {
    }

    /**
     * Runs after a successful follow request: 1 becomes 0 silently, any other value becomes 1 with
     * a "followed" toast, and then the button is redrawn.
     */
    private void toggleFollowState() {
        if (followState == 1) {
            followState = 0;
        } else {
            ToastUtils.showToast(R.string.mc_community_followed);
            followState = 1;
        }
        updateFollowButton();
    }

    /**
     * Reached from CommentBusConsumer for "commentList" events, with the position taken from the
     * event.
     */
    private void scrollToComment(int position) {
        if (commentBarController != null) {
            commentBarController.setCommentSelection(position);
        }
    }

    /**
     * Posts MSG_LIKE_COMMENT with the event content as obj, 300 ms later; nothing is posted while
     * the presenter does not exist yet.
     */
    private void sendPostIdMessage(String content) {
        if (commentPresenter != null) {
            MyCenterLog.info(TAG, "getStringExtra postID: " + postId);
            Message message = messageHandler.obtainMessage(MSG_LIKE_COMMENT, content);
            messageHandler.sendMessageDelayed(message, DELAY_TIME);
        }
    }

    /**
     * For the viewer's own post or an anonymous post the follow button is hidden and the more
     * button gets the list icon; otherwise it gets the detail icon. Each header part is then
     * redrawn from userGradeInfo, post and followState.
     */
    private void refreshViews() {
        if (isSelfPost() || PostDataUtils.isAnonymous(buildPostWrapper())) {
            followBtn.setVisibility(View.GONE);
            moreBtn.setImageResource(R.drawable.ic_public_more_list);
        } else {
            applyFollowTextStyle();
            moreBtn.setImageResource(R.drawable.ic_post_detail_more);
        }

        loadAvatar();
        updateNickname();
        updateCertifyIcon();
        updateMedalIcon();
        updateCreateTime();
        updateFollowButton();
    }

    /**
     * Falls back to the default avatar when there is no grade info or the URL is empty; otherwise
     * loads a circular image with the same default as placeholder and error image.
     */
    private void loadAvatar() {
        String gradeAvatar = Optional.ofNullable(userGradeInfo)
                .map(UserGradeInfo::getGradeAvatar)
                .orElse(null);
        if (TextUtils.isEmpty(gradeAvatar)) {
            avatar.setImageResource(com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);
        } else {
            GlideImageLoader.loadCircleImage(this, avatar, gradeAvatar,
                    com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar,
                    com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);
        }
    }

    /**
     * Shows the badge only when the author is certified and the URL for the current theme (the
     * dark URL in dark mode) is non-empty; missing grade info counts as not certified.
     */
    private void updateCertifyIcon() {
        Optional<UserGradeInfo> optionalGradeInfo = Optional.ofNullable(userGradeInfo);
        boolean isCertified = optionalGradeInfo.map(UserGradeInfo::isCertified)
                .orElse(false);
        String certifyImageUrl = optionalGradeInfo.map(userGradeInfo -> {
            if (DarkModeUtil.isDarkMode(PostDetailActivity.this)) {
                return userGradeInfo.getDarkCertifyImgURL();
            } else {
                return userGradeInfo.getCertifyImgURL();
            }
        }).orElse(null);
        if (!isCertified || TextUtils.isEmpty(certifyImageUrl)) {
            vipIcon.setVisibility(View.GONE);
        } else {
            vipIcon.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(this, vipIcon, certifyImageUrl);
        }
    }

    /**
     * Followed state (1): plain text on the followed background with no icon. Any other state: a
     * leading add icon with 4dp padding on the following background.
     */
    private void updateFollowButton() {
        final String text = followState == 1
                ? getString(R.string.mc_community_followed)
                : getString(com.huawei.mycenter.commonkit.R.string.mc_community_follow);
        followBtn.setText(text);

        if (followState == 1) {
            followBtn.setCompoundDrawables(null, null, null, null);
            followBtn.setCompoundDrawablePadding(0);
            followBtn.setBackground(getDrawable(com.huawei.mycenter.commonkit.R.drawable.shape_community_followed_bg));
            followBtn.setTextColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_white_30));
        } else {
            Drawable followDrawable = ResourceUtil.getDrawable(R.drawable.mc_add);
            followBtn.setCompoundDrawablesWithIntrinsicBounds(followDrawable, null, null, null);
            followBtn.setCompoundDrawablePadding(ResourceUtil.getDimen(com.huawei.mycenter.commonkit.R.dimen.dp4));
            followBtn.setBackground(getDrawable(R.drawable.shape_following_bg));
            followBtn.setTextColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.mc_white_still));
        }
    }

    /**
     * Tags the icon with the medal info under key R.id.iv_medal so that onClick can read it back
     * with getTag on the same key.
     */
    private void updateMedalIcon() {
        String medalImageUrl = CertifyBadgeResolver.getMedalImageUrl(userGradeInfo, null);
        UserWearMedalInfo userWearMedalInfo = userGradeInfo != null ? userGradeInfo.getUserWearMedalInfo() : null;
        if (TextUtils.isEmpty(medalImageUrl)) {
            medalIcon.setVisibility(View.GONE);
        } else {
            medalIcon.setVisibility(View.VISIBLE);
            medalIcon.setTag(R.id.iv_medal, userWearMedalInfo);
            GlideImageLoader.loadImage(this, medalIcon, medalImageUrl);
        }
    }

    /**
     * isCancel true sends "isfollow" = "0" and false sends "1", merged with the post parameters
     * from the current post.
     */
    private void trackUnfollowClick(boolean isCancel) {
        HashMap<String, String> content = new HashMap<>();
        content.put("isfollow", isCancel ? "0" : "1");
        content.putAll(PostAnalyticsHelper.buildPostParams(buildPostWrapper()));

        AnalyticsReporter.reportFullEvent("CLICK_COMMUNITY_PERSONAL_UNFOLLOW",
                null, null, null,
                TAG, null, null, null, null,
                null, null, JsonUtil.toJson(content),
                null);
    }

    /**
     * Sets text only when grade info and its nickname are present; otherwise the view keeps
     * whatever text it had.
     */
    private void updateNickname() {
        Optional.ofNullable(userGradeInfo)
                .map(UserGradeInfo::getGradeNickName)
                .ifPresent(this::setNicknameText);
    }

    private void trackReportClick() {
        HashMap<String, String> content = new HashMap<>();
        content.put("pageId", "0346");
        content.putAll(PostAnalyticsHelper.buildPostParams(buildPostWrapper()));
        content.put("postId", postId);
        content.put("pageName", "post_detail_page");
        AnalyticsReporter.reportEvent("", "COMMENT_POST_DETAIL_REPORT", content);
    }

    /**
     * Hidden first, so a post without a profile or create time leaves no stale time visible.
     */
    private void updateCreateTime() {
        createTime.setVisibility(View.GONE);
        if (post == null) {
            return;
        }
        PostProfile postProfile = post.getProfile();
        if (postProfile != null && postProfile.getCreateTime() != null) {
            createTime.setVisibility(View.VISIBLE);
            createTime.setText(DateUtil.formatDateTime(this, postProfile.getCreateTime(), "", 0));
        }
    }

    /**
     * isCancel true sends "isConfirm" = "0" and false sends "1"; the report dialog's submit and
     * cancel callbacks supply the flag.
     */
    private void trackReportConfirm(boolean isCancel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageId", "0346");
        params.put("isConfirm", isCancel ? "0" : "1");
        params.putAll(PostAnalyticsHelper.buildPostParams(buildPostWrapper()));
        params.put("pageName", "post_detail_page");
        AnalyticsReporter.reportEvent("", "COMMENT_POST_DETAIL_REPORT_CONFIRM", params);
    }

    /**
     * Each field reads from a newly built wrapper around the current post, so a null post gives an
     * empty wrapper for every lookup.
     */
    private void trackAvatarClick() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageId", "0346");
        params.put("postId", PostDataUtils.getPostId(buildPostWrapper()));
        params.put("postType", PostDataUtils.getPostType(buildPostWrapper()));
        params.put("posterUserId", PostDataUtils.getPosterUserId(buildPostWrapper()));
        params.put("circleId", PostDataUtils.getCircleId(buildPostWrapper()));
        params.put("circleName", PostDataUtils.getCircleName(buildPostWrapper()));
        params.put("topicId", PostDataUtils.getTopicId(buildPostWrapper(), ""));
        params.put("topicName", PostDataUtils.getTopicName(buildPostWrapper()));
        params.put("pageName", "post_detail_page");
        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_POST_DETAILS_PAGE", params);
    }

    /**
     * Looks up the layout by layoutType, so it must run after layoutType is set. Example: type "9"
     * gives "post_detail_vote_text", and a null or unmapped type gives
     * "post_detail_pictxt_single". A video view also receives the intent's video size.
     */
    private PostDetailView createDetailView() {
        CommunityColumnViewProvider columnViewProvider = ColumnViewFactory.getInstance();
        String layoutName = LAYOUT_NAMES.get(layoutType);
        if (layoutName == null) {
            layoutName = "post_detail_pictxt_single";
        }
        PostDetailView postDetailView = (PostDetailView) columnViewProvider.createCommunityColumView(this, layoutName);
        if (postDetailView instanceof VideoPostDetailView) {
            ((VideoPostDetailView) postDetailView).setVideoSize(videoWidth, videoHeight);
        }
        return postDetailView;
    }

    /**
     * Needs a non-empty post id and reason code, otherwise nothing is sent; the result reaches
     * onReportResult.
     */
    private void reportPost(String reasonCode, String reasonText) {
        if (TextUtils.isEmpty(postId) || TextUtils.isEmpty(reasonCode)) {
            return;
        }

        if (followViewModel != null) {
            followViewModel.reportComment(postId, null, 1, reasonCode, reasonText, null);
        }
    }

    /**
     * The layout's bottom is read when the runnable runs 400 ms later, not when it is posted.
     */
    private void scrollToLayoutDelayed(final FrameLayout layout) {
        handler.postDelayed(() -> scrollToLayout(layout), 400L);
    }

    /**
     * Reuses a single dialog instance, refreshes its reason list and listener, and shows it under
     * the tag "ReportReasonDialog".
     */
    private void showReportDialog(List<String> reportReasons) {
        if (reportReasonDialog == null) {
            reportReasonDialog = new ReportReasonDialog();
        } else if (reportReasonDialog.isShowing()) {
            MyCenterLog.info(TAG, "doReport...showing");
            return;
        }
                FragmentManager fragmentManager = getSupportFragmentManager();
        reportReasonDialog.setData(reportReasons);
        reportReasonDialog.setOnReportListener(new ReportReasonDialog.OnReportListener() {
            @Override
            public void onSubmit(String reportType, String reason) {
                // Submit sends the report and tracks with true; cancel tracks with false.
                reportPost(reportType, reason);
                trackReportConfirm(true);
            }

            @Override
            public void onCancel() {
                trackReportConfirm(false);
            }
        });
        reportReasonDialog.show(fragmentManager, "ReportReasonDialog");
    }

    /**
     * Scrolls the plain scroll view to the given y offset after 200 ms.
     */
    private void scrollToTopDelayed(final int show) {
        handler.postDelayed(
            () -> scrollToPosition(show), SCROLL_DELAY_TIME);
    }

    /**
     * Aligns the toolbar and binds the header fields and their click listener. It also runs after
     * the video layout replaces the container, so the fields point at the views of the new layout.
     */
    private void initViews() {
        adjustToolbarMargin();

        ImageView backBtn = findViewById(R.id.btn_post_back);
        avatar = findViewById(R.id.iv_usericon);
        medalIcon = findViewById(R.id.iv_medal);
        vipIcon = findViewById(R.id.iv_certify);
        nickname = findViewById(R.id.tv_nickname);
        createTime = findViewById(R.id.tv_time);
        followBtn = findViewById(R.id.tv_follow_user);
        moreBtn = findViewById(R.id.iv_more);

        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        medalIcon.setOnClickListener(this);
        avatar.setOnClickListener(this);
        vipIcon.setOnClickListener(this);
        nickname.setOnClickListener(this);
        createTime.setOnClickListener(this);
        followBtn.setOnClickListener(this);
    }

    /**
     * Returns early when there is no video scroll view, which is what keeps scrollVideoTo from
     * running without one.
     */
    private void scrollVideoDelayed(int postion) {
        if (videoScrollView == null) {
            return;
        }
        handler.postDelayed(
            () -> scrollVideoTo(postion), SCROLL_DELAY_TIME);
    }

    /**
     * Builds a new wrapper on each call from the current post and its grade info; when post is
     * null the wrapper is empty.
     */
    private PostWrapper buildPostWrapper() {
        PostWrapper postWrapper = new PostWrapper();
        if (post != null) {
            postWrapper.setPostInfo(post);
            postWrapper.setUserGradeInfo(post.getUserGradeInfo());
        }
        return postWrapper;
    }

    /**
     * Central bind. Null data reports 10003 and shows an error page with the given result code. A
     * first bind (no post or no column view yet) builds the page. A wrapper without grade info,
     * when a circle is known, only updates the join state. Anything else refreshes post, follow
     * state, header, body and comment bar.
     */
    private void bindPostData(PostWrapper data, String resultCode) {
        // Reports 10003 for null data and 0 otherwise before the null check.
        reportErrorCode(data == null ? 10003 : 0);
        if (data == null) {
            showError("60502", resultCode);
            return;
        }

        showContentView();

        // A wrapper without a circle keeps the earlier circle, so post-only refreshes do not clear
        // it.
        if (data.getCircle() != null) {
            circle = data.getCircle();
        }
        if (post == null || columnView == null) {
            initPostDetailView(data);
        } else if (data.getUserGradeInfo() == null
                && columnView instanceof PostDetailView && circle != null) {
            ((PostDetailView) columnView).updateFollowState(circle.getJoinStatus() == 1);
        } else {
            post = data.getPostInfo();
            followState = PostDataUtils.getFollowState(data);
            refreshViews();
            // 设置数据
            columnView.bindPost(data);
            if (commentBarController != null) {
                commentBarController.bindPost(data);
            }
        }
    }

    /**
     * Builds the page once: it picks the layout, creates the comment bar and presenter, adds the
     * body view and attaches comments only for posts that allow them. The early returns on a
     * missing post id or profile also skip refreshViews, the auto-scroll and the result intent.
     */
    private void initPostDetailView(PostWrapper data) {
        post = data.getPostInfo();
        userGradeInfo = data.getUserGradeInfo();

        // layoutType is set before any branching, because createDetailView and the video checks
        // below read it.
        layoutType = PostDataUtils.getPostType(data);

        MyCenterLog.info(TAG, "layoutType: " + layoutType + " id"  + data.getPostID());
        // 处理布局
        if ("5".equals(layoutType) || "14".equals(layoutType)) {
            // 视频帖使用视频布局
            View contentView = LayoutInflater.from(this).inflate(R.layout.activity_videopost_detail, null);

            // 将视频布局文件添加至父类容器
            container.removeAllViews();
            // After this swap, the findViewById calls below resolve inside the video layout.
            container.addView(contentView);
        }

        detailContainer = findViewById(R.id.detail_container);
        LinearLayout commentBarContainer = findViewById(R.id.community_post_comment_bar_container);
        // Created before the presenter, which takes it as a constructor argument.
        commentBarController = new CommentBarController(this, this);

        if (ColumnModeUtils.isColumnMode()) {
            commentPresenter = new RichCommentPresenter(this, this, commentBarController);
        } else {
            commentPresenter = new PlainCommentPresenter(this, this, commentBarController);
        }
        commentPresenter.setSessionId(mSessionId);

        followState = PostDataUtils.getFollowState(data);
        // followState is set first so that refreshViews draws the right button style.
        columnView = createDetailView();

        if (columnView != null) {
            // 把帖子内容的布局添加到详情容器中
            detailContainer.addView(columnView.getView());
            columnView.bindPost(data);
            columnView.setCircleJoinListener(this);

            // 获取评论列表的容器布局
            commentList = findViewById(R.id.community_post_comment_List_container);
            // Video layouts also need their own header views, scroll listener and comment-bar
            // target.
            if ("5".equals(layoutType) || "14".equals(layoutType)) {
                // 根据视频布局的特殊性，需初始化该布局文件
                initViews();
                videoScrollView = findViewById(R.id.post_video_detail_scroll);
                if (videoScrollView != null) {
                    videoScrollView.setOnScrollChangeListener(this);
                }
                videoCommentList = findViewById(R.id.scroll_exclude_comment);
            }
            clearBtn = findViewById(R.id.copy_menu_consumer);
            postContent = findViewById(R.id.txt_content);
            // Linkifies the post text; postContent is also what dispatchTouchEvent checks for a
            // selection.
            TextLinkUtils.linkify(postContent, detailContainer);
        }

        if (commentPresenter != null) {
            if (data.getPostID() == null) {
                return;
            }
            if (data.getProfile() == null) {
                return;
            }
            // Comments appear only when profile status is 1 and the post's comment flag is 0;
            // otherwise the list is hidden.
            if ((data.getProfile().getStatus() == 1) && (data.getPostInfo().getCommentFlag() == 0)) {
                commentList.addView(commentPresenter.getView());
                if (commentPresenter instanceof RichCommentPresenter) {
                    ((RichCommentPresenter) commentPresenter).setReplyInfo(replyId, mentionReplyId);
                }
                commentPresenter.bindPost(data, data.getPostID(), commentId);
                commentList.setVisibility(View.VISIBLE);
            } else {
                commentList.setVisibility(View.GONE);
            }
        }

        if (commentBarController != null) {
            if (data.getProfile() == null) {
                return;
            }
            // Same status 1 and comment flag 0 rule as the list; the restored draft text is handed
            // over here.
            if ((data.getProfile().getStatus() == 1) && (data.getPostInfo().getCommentFlag() == 0)) {
                commentBarContainer.addView(commentBarController.getView());
                commentBarController.bindWithContent(data, commentContent);
                commentBarContainer.setVisibility(View.VISIBLE);
            } else {
                commentBarContainer.setVisibility(View.GONE);
            }
        }
        refreshViews();
        // Opens at the comments when the intent asked for the comment icon or named a comment.
        if (showCommentIcon || !TextUtils.isEmpty(commentId)) {
            scrollToLayoutDelayed(detailContainer);
        }
        Intent intent = new Intent();
        intent.putExtra(POST_ID_KEY, data.getPostID());
        setResult(RESULT_CODE_POST_REFRESH, intent);
    }

    /**
     * The response reaches onReportReasons, which opens the dialog or shows a failure toast.
     */
    private void requestReportReasons() {
        if (followViewModel != null) {
            followViewModel.getReportReasonList();
        }
    }

    /**
     * On success the circle profile is attached to the pending wrapper, then it is bound unless an
     * earlier empty post response set emptyFlag. On failure the wrapper is bound with the response
     * code, which shows an error page when the wrapper is null.
     */
    private void onCircleDetail(CircleDetailResponse response) {
        if (response.isSuccess()) {
            Circle data = response.getCircle();
            if (data != null && postWrapper != null) {
                postWrapper.setCircle(data.getProfile());
            }
            if (emptyFlag) {
                showEmptyView();
            } else {
                bindPostData(postWrapper, "0");
            }
        } else {
            bindPostData(postWrapper, response.getResultCode());
        }
    }

    /**
     * Success plays a sound and flips followState. Failure codes 18057 and 18060 each map to their
     * own warning string, 18027 shows a plain toast and returns, and any other code shows a
     * generic warning.
     */
    private void onFollowResult(FollowUserResponse response) {
        if (response.isSuccess()) {
            int soundRes = com.huawei.mycenter.commonkit.R.raw.concern;
            SoundPlayer.getInstance().play(AppContext.getContext(), soundRes);
            toggleFollowState();
        } else {
            MyCenterLog.error(TAG, "follew fail" + response.getResultCode());
            int showTitle;
            switch (response.getResultCode()) {
                case "18057":
                    showTitle = R.string.mc_community_follow_error_blacklist;
                    break;
                case "18060":
                    showTitle = R.string.mc_community_follow_error_in_your_blacklist;
                    break;
                case "18027":
                    ToastUtils.showToast(R.string.mc_over_following_num);
                    return;
                default:
                    showTitle = com.huawei.mycenter.commonkit.R.string.mc_toast_action_wrong;
                    break;
            }
            ToastUtils.showWarningToast(showTitle);
        }
    }

    private void onCircleJoinResult(CircleJoinResponse response) {
        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "JoinCircle onSuccess");
        } else {
            MyCenterLog.error(TAG, "JoinCircle QueryException");
        }
    }

    /**
     * A response without post or grade info marks the page empty. With the circle-notification
     * flag set, a post with an exception status goes to the empty page. Otherwise a new wrapper
     * with post and grade info, but no circle, is bound.
     */
    private void onPostDetail(PostDetailResponse response) {
        if (response == null || response.getPostInfo() == null || response.getUserGradeInfo() == null) {
            emptyFlag = true;
            showEmptyView();
            MyCenterLog.debug(TAG, "Post Detail data is null", false);
            return;
        }

        if (!response.isSuccess()) {
            MyCenterLog.error(TAG, "PostDetailHandler, onFailed");
            showError("60513", response.getResultCode());
        }

        // 来源是圈子通知栏则判断帖子状态，状态异常进空页面
        if (circleNotifyBar && PostWrapperFactory.isStatusException(response.getPostInfo())) {
            showEmptyView();
            MyCenterLog.debug(TAG, "Post status is exception", false);
            return;
        }
        MyCenterLog.debug(TAG, "PostDetail data request success", false);

        Post post = response.getPostInfo();
        UserGradeInfo userGradeInfo = response.getUserGradeInfo();
        PostWrapper postWrapper = new PostWrapper();
        postWrapper.setPostInfo(post);
        postWrapper.setUserGradeInfo(userGradeInfo);
        bindPostData(postWrapper, "0");
    }

    /**
     * Null, unsuccessful or empty reason lists show a failure toast; otherwise the reasons fill
     * the report dialog.
     */
    private void onReportReasons(ReportReasonListResponse response) {
        if (response == null || !response.isSuccess() || response.getReportReasons() == null
                || response.getReportReasons().isEmpty()) {
            ToastUtils.showWarningToast(com.huawei.mycenter.commonkit.R.string.mc_access_failed);
        } else {
            showReportDialog(response.getReportReasons());
        }
    }

    private void onReportResult(ReportCommentResponse response) {
        if (response == null || !response.isSuccess()) {
            MyCenterLog.error(TAG, "doReport...failed");
        } else {
            MyCenterLog.info(TAG, "doReport...success");
            ToastUtils.showWarningToast(com.huawei.mycenter.commonkit.R.string.community_post_offence_report_success);
        }
    }

    /**
     * Extra keys are read exactly as spelled ("commendId", "metionReplyId", "circleNotifybar"). It
     * ends by loading data, so it must run after initViewModels, or loadRemotePost finds no
     * ViewModel.
     */
    private void readIntentExtras() {
        SafeIntent intent = getIntent();
        postId = intent.getStringExtra("postId");
        showCommentIcon = intent.getBooleanExtra("comment_icon", false);
        commentId = intent.getStringExtra("commendId");
        replyId = intent.getStringExtra("replyId");
        mentionReplyId = intent.getStringExtra("metionReplyId");
        videoWidth = intent.getIntExtra("video_width", 0);
        videoHeight = intent.getIntExtra("video_height", 0);
        String jsonPost = intent.getStringExtra("post");
        if (jsonPost != null) {
            post = JsonUtil.fromJson(jsonPost, Post.class);
        }
        circleNotifyBar = intent.getBooleanExtra("circleNotifybar", false);
        postStatusException = intent.getBooleanExtra("postStatusException", false);
        loadPostData();
    }

    /**
     * The top margin equals the status bar height, or 0 in multi-window mode; onMultiWindowChanged
     * reapplies it.
     */
    private void adjustToolbarMargin() {
        View toolBar = findViewById(R.id.rl_toolbar);
        int statusBarMargin = isInMultiWindowMode() ? 0 : ScreenUtils.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams toolBarParams = (ViewGroup.MarginLayoutParams) toolBar.getLayoutParams();
        toolBarParams.topMargin = statusBarMargin;
        toolBar.setLayoutParams(toolBarParams);
    }

    @Override
    public void onMultiWindowChanged(boolean isInMultiWindow) {
        super.onMultiWindowChanged(isInMultiWindow);
        adjustToolbarMargin();
    }

    /**
     * Both ViewModels come from the activity-scoped provider with the application factory, and
     * every observer is bound to this activity's lifecycle.
     */
    private void initViewModels() {
        postViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(PostDetailViewModel.class);
        postViewModel.getPostDetailResult().observe(this, this::onPostDetail);
        postViewModel.getCircleResult().observe(this, this::onCircleDetail);
        postViewModel.getJoinResult().observe(this, this::onCircleJoinResult);
        postViewModel.getFollowResult().observe(this, this::onFollowResult);

        followViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ReportViewModel.class);
        followViewModel.getReportReasonListResult().observe(this, this::onReportReasons);
        followViewModel.getReportCommentResult().observe(this, this::onReportResult);
    }

    /**
     * Only a selfFlag of 1 counts as the viewer's own post; null grade info counts as someone
     * else's.
     */
    private boolean isSelfPost() {
        return userGradeInfo != null && userGradeInfo.getSelfFlag() == 1;
    }

    private void setNicknameText(String gradeNickName) {
        String nickName = NickNameFormatter.format(gradeNickName, PostDataUtils.isAnonymous(buildPostWrapper()));
        nickname.setText(nickName);
    }

    /**
     * Needs the ViewModel and grade info. Followed (1): tracks, then asks for confirmation, and
     * only the positive button sends the request. Otherwise it tracks, sends the request and
     * broadcasts a UserConcernEvent at once, before the result comes back. Both paths pass the
     * current followState.
     */
    public void onFollowButtonClick() {
        if (postViewModel == null || userGradeInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageName", TAG);
        map.put("clickType", "COMMUNITY_HOME");
        map.putAll(PostAnalyticsHelper.buildPostParams(buildPostWrapper()));
        if (followState == 1) {
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_UNFOLLOW_OTHERS", map);
            showSimpleCustomDialog(R.string.mc_community_concern,
                    com.huawei.mycenter.commonkit.R.string.button_sure_default,
                    com.huawei.mycenter.commonkit.R.string.mc_cancel, true,
                    new DialogClickListener() {

                        @Override
                        public void onNegativeClick(View view) {
                            trackUnfollowClick(false);
                        }

                        @Override
                        public void onPositiveClick(View view) {
                            postViewModel.followUser(userGradeInfo.getGradeUserID(),
                                    followState);
                            trackUnfollowClick(true);
                        }
                    }, null);
        } else {
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_PERSONAL_FOLLOW", map);
            postViewModel.followUser(userGradeInfo.getGradeUserID(), followState);
            RxBus.getInstance().post(new UserConcernEvent(TAG, userGradeInfo.getGradeUserID()));
        }
    }

    /**
     * Header views come first, then the ViewModels, then the intent read that triggers loading.
     */
    @Override
    protected void initPageContent() {
        int bgColorResId = DarkModeUtil.isDarkMode(this) ? 0 : com.huawei.mycenter.commonkit.R.color.emui_color_subbg;
        findViewById(android.R.id.content).setBackgroundColor(ResourceUtil.getColor(bgColorResId));
        scrollView = findViewById(R.id.post_detail_scroll);
        scrollView.setOnScrollChangeListener(this);

        initViews();
        initViewModels();
        readIntentExtras();
    }

    /**
     * Called by the detail view after a circle join; the ViewModel receives the circle.
     */
    @Override
    public void onJoinCircle(Circle data) {
        if (postViewModel != null) {
            postViewModel.updateCircle(data);
        }
    }

    /**
     * 埋点上报。
     */
    public void trackFollowClick() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        map.put("postId", PostDataUtils.getPostId(buildPostWrapper()));
        map.put("postName", PostDataUtils.getPostName(buildPostWrapper()));
        map.put("posterUserId", PostDataUtils.getPosterUserId(buildPostWrapper()));
        map.put("circleId", PostDataUtils.getCircleId(buildPostWrapper()));
        map.put("topicId", PostDataUtils.getTopicId(buildPostWrapper(), ""));
        AnalyticsReporter.reportEvent("", "CLICK_POST_DETAIL_FOLLOW", map);
    }

    @Override
    public void showBindPhoneDialog() {
        // dialogType 1 is saved across recreation so that onCreate can reattach the bind-phone
        // dialog's listener.
        dialogType = 1;
        BindMobileDialog.show(this, getSupportFragmentManager(), TAG);
    }

    @Override
    public void loadData() {
        loadPostData();
    }

    /**
     * Checked in order: no network shows the network error after 100 ms, an exception flag shows
     * the empty page, a post id queries the server, a JSON post binds locally, and anything else
     * is empty. A post id wins over a JSON post.
     */
    @Override
    public void loadPostData() {
        if (NetworkUtils.isNetworkUnavailable()) {
            container.postDelayed(this::showNetworkError, 100L);
        } else if (postStatusException) {
            showEmptyView();
            MyCenterLog.info(TAG, "post form circleNotifyBar and status is exception");
        } else if (!TextUtils.isEmpty(postId)) {
            showLoadingWithDelay(SHOW_LOADING_DELAY_TIME);
            loadRemotePost();
        } else if (post != null) {
            showLoadingWithDelay(SHOW_LOADING_DELAY_TIME);
            loadPostWrapper();
        } else {
            showEmptyView();
            MyCenterLog.error(TAG, "main page give post id = null and data = null");
        }
    }

    /**
     * Dismisses a previous menu that is still showing, then shows the report menu sized to the
     * content width.
     */
    protected void showMoreMenu(View view) {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenuHelper(view, R.menu.community_post_report);
        popupMenu.setOnMenuItemClickListener((item, position) -> onMenuItemSelected(item, position));
        popupMenu.show(ScreenUtils.getContentWidth(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Normal dispatch runs first so that children always see the event, and raw screen
        // coordinates match getLocationOnScreen in isTouchInside.
        boolean isDispatchTouchEvent = super.dispatchTouchEvent(event);
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        if (postContent == null) {
            return isDispatchTouchEvent;
        }
        boolean isTouchPointInView = postContent.hasSelection() && !isTouchInside(postContent, x, y);
        // 帖子内容区域如果有选中的文本，手指触摸至区域外，刷新清除文本渲染模式的位置，避免渲染模式残留。
        if (event.getAction() == MotionEvent.ACTION_UP && isTouchPointInView) {
            clearBtn.requestFocusFromTouch();
            return false;
        }
        return isDispatchTouchEvent;
    }

    /**
     * Bounds are inclusive on all sides. Example: left 100 and measured width 200 give right 300,
     * so x 300 is inside and x 301 is outside.
     */
    private boolean isTouchInside(View same, int x, int y) {
        if (same == null) {
            return  false;
        }
        int[] location = new int[2];
        // 获取控件在屏幕中的位置
        same.getLocationOnScreen(location);
        // left和top是距离屏幕左侧和屏幕顶部的距离，也就是控件在屏幕中的坐标
        int left = location[0];
        int top = location[1];
        int right =  left + same.getMeasuredWidth();
        int bottom = top + same.getMeasuredHeight();
        // 判断点击位置坐标是否在控件区域内
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * 返回时跳转到圈子详情或社区首页。
     */
    @Override
    protected void openHomePage() {
        if ("community_circledetail".equals(getIntent().getStringExtra("from"))
                && circle != null && circle.getStatus() == 1
                && !TextUtils.isEmpty(circle.getCircleId())) {
            String strUrl = "hwmycenter://com.huawei.mycenter/mcjump/community/circledetail?circleID="
                    + circle.getCircleId() + "&from=mycenter";
            InternalJump.startUriRouter(this, strUrl, null, -1);
        } else {
            RouterUtils.route(this,
                    "hwmycenter://com.huawei.mycenter/mcjump/community/mainpage?needback=1&from=mycenter", null, -1);
        }
    }

    @Override
    protected boolean useSlideTransition() {
        return false;
    }

    /**
     * Acts as a toggle. When the last scroll position equals the comment target's bottom, it
     * scrolls back to scrollHeight, the previous scroll y; otherwise it scrolls to the bottom.
     * Example: bottom 1200 and scrollY 1200 return to the earlier offset, such as 1180.
     */
    @Override
    public void scrollToCommentBar() {
        if ("5".equals(layoutType) || "14".equals(layoutType)) {
            if (videoCommentList != null) {
                scrollVideoDelayed(scrollY == videoCommentList.getBottom() ? scrollHeight : videoCommentList.getBottom());
            }
        } else if (detailContainer != null) {
            scrollToTopDelayed(
                scrollY == detailContainer.getBottom() ? scrollHeight : detailContainer.getBottom());
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0346");
        pageInfo.setPageName("post_detail_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName(TAG);
        pageInfo.addCustomParam("postId", postId);
        return pageInfo;
    }

    /**
     * Request code 10001 hands its data to ShareUtil. Request code 513 with RESULT_OK stores
     * "mobile_verify" as true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            ShareUtil.handleWeiboIntent(data, null);
        }
        if (requestCode == 513 && resultCode == Activity.RESULT_OK) {
            MyCenterLog.info(TAG, "onActivityResult(), verify success");
            PreferenceManager.getInstance().putBoolean("mobile_verify", true);
        }
    }

    @Override
    public void onBackPressed() {
        // The BackPressEvent carrying the post id is posted after the default back handling.
        super.onBackPressed();
        RxBus.getInstance().post(new BackPressEvent(postId));
    }

    /**
     * Rapid repeat clicks are dropped, then the view id picks the action. The ids are copied into
     * local finals because the branches compare against them.
     */
    @Override
    public void onClick(View v) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        final int idBackBtn = R.id.btn_post_back;
        final int idFollowBtn = R.id.tv_follow_user;
        final int idMoreBtn = R.id.iv_more;
        final int idAvatar = R.id.iv_usericon;
        final int idVipIcon = R.id.iv_certify;
        final int idNickName = R.id.tv_nickname;
        final int idCreateTime = R.id.tv_time;
        final int idMedal = R.id.iv_medal;

        final int id = v.getId();
        // The back button first closes an open share dialog and goes back only when none is
        // showing.
        if (id == idBackBtn) {
            // The back button first closes an active ShareDialog; only when none is active
            // does the page go back.
            if (ShareDialog.isShowing()) {
                ShareDialog.getInstance().dismiss();
            } else {
                onBackPressed();
            }
        } else if (id == idFollowBtn) {
            // The follow button needs a network connection, and guests are sent to login instead.
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showToast(getString(com.huawei.mycenter.commonkit.R.string.mc_no_network_error));
                return;
            }

            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }
            onFollowButtonClick();
            trackFollowClick();
        } else if (id == idMoreBtn) {
            // The more button needs grade info. Own posts get the detail view's pop menu and other
            // posts get the report menu.
            if (userGradeInfo == null) {
                MyCenterLog.info(TAG, "onClick...mUserGradeInfo == null");
                ToastUtils.showWarningToast(com.huawei.mycenter.commonkit.R.string.mc_access_failed);
                return;
            }
            if (isSelfPost()) {
                if (columnView instanceof PostDetailView) {
                    ((PostDetailView) columnView).showPopMenu(v);
                } else {
                    MyCenterLog.info(TAG, "onClick...click more");
                }
            } else {
                showMoreMenu(v);
            }
        } else if (id == idAvatar || id == idVipIcon
                || id == idNickName || id == idCreateTime) {
            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_no_network_error);
                return;
            }

            // Avatar, badge, nickname and time open the author profile. Anonymous posts send
            // guests to login and show others a toast instead.
            if (PostDataUtils.isAnonymous(buildPostWrapper())) {
                // 游客模式点击帖子匿名用户头像，跳转到登录页
                if (AccountService.getInstance().isGuestMode()) {
                    AccountUtils.startLoginFlow(null);
                } else {
                    ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_toast_post_anonymous_avatar_click);
                }
            } else {
                CommunityNavigator.openUserProfile(PostDetailActivity.this, TAG, userGradeInfo);
                if (id == idAvatar) {
                    trackAvatarClick();
                }
                trackFollowClick();
            }
        } else if (id == idMedal) {
            // 帖子勋章点击上报
            Object tag = v.getTag(idMedal);
            if (tag instanceof UserWearMedalInfo) {
                MedalDetailDialog medalDetailDialog = MedalDetailDialog.getInstance();
                UserWearMedalInfo medalInfo = (UserWearMedalInfo) tag;
                medalDetailDialog.show(this, medalInfo, isSelfPost(), TAG, null,
                        CertifyBadgeResolver.isCertifiedInternal(userGradeInfo, false));
                Map<String, String> params = PostAnalyticsHelper.buildPostParams(buildPostWrapper());
                params.put("pageName", TAG);
                params.put("iconType", "1");
                params.put("medalid", medalInfo.getMedalID());
                AnalyticsReporter.reportEvent("", "MYCENTER_CLICK_ICON_MEDAL", params);
            }
        } else {
            MyCenterLog.error(TAG, "onClick...invalid resId");
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (columnView != null) {
            columnView.onConfigurationChanged(newConfig);
        }
        if (commentPresenter != null) {
            commentPresenter.onConfigurationChanged();
        }
    }

    /**
     * A restored dialog fragment has no click listener from the previous instance, so when
     * dialogType is 1 the bind-phone parameters and listener are set again. The draft comment is
     * restored for the first bind.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean isDarkMode = DarkModeUtil.isDarkMode(this);
        StatusBarUtil.setStatusBarStyle(getWindow(), !isDarkMode);

        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }
        StatusBarUtil.setStatusBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        if (savedInstanceState != null) {
            CommonDialogFragment fragment = (CommonDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag(CUSTOM_DIALOG_TAG);
            dialogType = savedInstanceState.getInt(SAVE_DIALOG_TYPE);
            commentContent = savedInstanceState.getString(SAVE_COMMENT_CONTENT);
            if (fragment != null && dialogType == 1) {
                fragment.initSimpleParams(com.huawei.mycenter.commonkit.R.string.mc_bind_phone_number,
                        com.huawei.mycenter.commonkit.R.string.mc_to_bind,
                        com.huawei.mycenter.commonkit.R.string.mc_cancel, 0,
                        true, BindMobileDialog.createClickListener(this, TAG));
            }
        }
    }

    /**
     * Stops video playback, drops pending scroll runnables and releases the comment presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ShareDialog.isShowing()) {
            ShareDialog.getInstance().dismiss();
        }
        if (columnView != null && columnView instanceof VideoPostDetailView) {
            ((VideoPostDetailView) columnView).onActivityDestroy();
        }
        handler.removeCallbacksAndMessages(null);
        if (commentPresenter != null) {
            commentPresenter.onDestroy();
        }
    }

    /**
     * Back closes an open share dialog first; with a video body, the video view handles back and
     * the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (ShareDialog.isShowing()) {
                ShareDialog.getInstance().dismiss();
                return true;
            }
            if (columnView != null && columnView instanceof VideoPostDetailView) {
                ((VideoPostDetailView) columnView).onBackKeyDown(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses video and removes both bus subscriptions, so events are handled only while the page
     * is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (columnView != null && columnView instanceof VideoPostDetailView) {
            ((VideoPostDetailView) columnView).onActivityPause();
        }
        if (mPostSubscription != null) {
            RxBus.getInstance().unregister(mPostSubscription);
            mPostSubscription = null;
        }
        if (mStatusBarSubscription != null) {
            RxBus.getInstance().unregister(mStatusBarSubscription);
            mStatusBarSubscription = null;
        }
    }

    /**
     * When a post exists, the circle and the post detail are fetched again so that the page
     * reflects changes made elsewhere. Subscriptions are registered only when absent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (post != null && postViewModel != null) {
            postWrapper = buildPostWrapper();
            // 更新圈子信息
            updateCircleId(postWrapper);
            if (postId != null) {
                postViewModel.queryPostDetail(postId);
            }
        }
        if (columnView != null && columnView instanceof VideoPostDetailView) {
            ((VideoPostDetailView) columnView).onActivityResume();
        }
        if (mPostSubscription == null) {
            mPostSubscription =
                RxBus.getInstance().registerOn(CommentEvent.class, new CommentBusConsumer(this),
                    AndroidSchedulers.mainThread());
        }
        if (mStatusBarSubscription == null) {
            mStatusBarSubscription = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
                new ClickStatusBarConsumer(this), AndroidSchedulers.mainThread());
        }
    }

    /**
     * Writes dialogType only when non-zero and the draft only when non-empty; onCreate reads
     * absent keys back as 0 and null.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialogType != 0) {
            outState.putInt(SAVE_DIALOG_TYPE, dialogType);
        }
        if (commentBarController != null && !TextUtils.isEmpty(commentBarController.getCommentContent())) {
            outState.putString(SAVE_COMMENT_CONTENT, commentBarController.getCommentContent());
        }
    }

    /**
     * Last scroll y and the previous y from onScrollChange, shared by both scroll views;
     * scrollToCommentBar compares against them.
     */
    private int scrollY;
    private int scrollHeight;

    /**
     * Fires the presenter's load-more when the visible bottom exactly equals the comment list's
     * bottom. Example: scrollY 3200 plus height 1800 equals bottom 5000, so it triggers.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollY = scrollY;
        this.scrollHeight = oldScrollY;

        boolean bottomReached = false;
        boolean isVideo = "5".equals(layoutType) || "14".equals(layoutType);
        NestedScrollView targetScroll = isVideo ? videoScrollView : scrollView;
        if (commentList == null || targetScroll == null || commentPresenter == null) {
            return;
        }

        if (scrollY + targetScroll.getHeight() == commentList.getBottom()) {
            bottomReached = true;
        }

        if (bottomReached) {
            commentPresenter.onListBottomReached();
        }
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        // The comment presenter refreshes its mode when guest mode changes.
        super.onGuestModeChanged(isGuestMode);
        MyCenterLog.info(TAG, "userModeChanged...isGuestMode:" + isGuestMode);
        if (commentPresenter != null) {
            commentPresenter.refreshMode();
        }
    }

    private void scrollToLayout(FrameLayout layout) {
        if (scrollView != null && layout != null) {
            scrollView.scrollTo(0, layout.getBottom());
        }
    }

    private void scrollToPosition(int show) {
        Optional.ofNullable(scrollView).ifPresent(view -> view.scrollTo(0, show));
    }

    /**
     * Reached only through scrollVideoDelayed, which checked for a video scroll view when posting.
     */
    private void scrollVideoTo(int postion) {
        videoScrollView.scrollTo(0, postion);
    }

    /**
     * Guests are sent to login. The report item fetches reasons, and the dialog opens when they
     * arrive; any other item is only logged.
     */
    private void onMenuItemSelected(MenuItem item, int position) {
        if (AccountUtils.isGuestMode()) {
            AccountService.getInstance().startLoginFlow(null);
            return;
        }
        if (item.getItemId() == R.id.community_post_offence_report) {
            requestReportReasons();
            trackReportClick();
        } else {
            MyCenterLog.error(TAG, "showFeedbackPopup...item.getItemId() is illegal");
        }
    }

    /**
     * Replaces the default empty image and text, and sets the refresh result when a post id is
     * known.
     */
    @Override
    public void showEmptyView() {
        reportErrorCode(10003);
        super.showEmptyView();
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty_img);
        emptyImg.setImageResource(R.drawable.ic_post_lost);
        HwTextView emptyMsg = emptyView.findViewById(R.id.txt_empty_msg);
        emptyMsg.setText(com.huawei.mycenter.commonkit.R.string.mc_no_content);
        if (!TextUtils.isEmpty(postId)) {
            Intent intent = new Intent();
            intent.putExtra(POST_ID_KEY, postId);
            setResult(RESULT_CODE_POST_REFRESH, intent);
        }

    }

    @Override
    public void showError(String pageCode, String errorCode) {
        reportErrorCode(10003);
        super.showError(pageCode, errorCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_post_detail;
    }

    /**
     * Holds the activity weakly. "commentList" events scroll to a comment position and
     * "commentBar" events schedule a delayed presenter refresh; other types are ignored.
     */
    static class CommentBusConsumer extends WeakFragmentConsumer<PostDetailActivity, CommentEvent> {

        CommentBusConsumer(PostDetailActivity activity) {
            super(activity);
        }

        @Override
        public void accept(@NonNull PostDetailActivity v, @NonNull CommentEvent event) {
            if ("commentList".equals(event.getType())) {
                v.scrollToComment(event.getPosition());
            } else if ("commentBar".equals(event.getType())) {
                v.sendPostIdMessage(event.getContent());
            }
        }
    }

    /**
     * A status-bar tap scrolls a video body through the video view and smooth-scrolls the plain
     * scroll view to the top otherwise.
     */
    private static class ClickStatusBarConsumer extends WeakFragmentConsumer<PostDetailActivity, ClickStatusBarEvent> {

        ClickStatusBarConsumer(PostDetailActivity activity) {
            super(activity);
        }

        @Override
        public void accept(@NonNull PostDetailActivity instance, @NonNull ClickStatusBarEvent event) {
            if (instance.columnView instanceof VideoPostDetailView) {
                ((VideoPostDetailView) instance.columnView).scrollToTop();
            } else {
                if (instance.scrollView != null) {
                    instance.scrollView.smoothScrollTo(0, 0);
                }
            }
            MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept");
        }
    }
}
