/*
 * Shows a compact comment bar for one post, with the user's avatar, a certification badge and a
 * comment field. Tapping the field opens a comment dialog. Submitting sends guests to login and
 * otherwise publishes through a CommentPresenter. A failed publish hands its error code to
 * CommunityErrorHandler, which can open a bind-mobile dialog, while a successful one swaps the
 * field for the published text. refreshUserInfo reloads the avatar and requests the user's
 * profile, and the response is posted to the main thread to set the badge.
 */
package com.huawei.mycenter.community.view.item;

import unnamed.AccountUtils;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.view.BindMobileDialog;
import com.huawei.mycenter.community.util.CommunityErrorHandler;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.response.CommunityUserInfoResponse;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.community.dialog.CommunityCommentDialog;
import com.huawei.mycenter.community.util.CommentLikeHelper;
import com.huawei.mycenter.community.vm.PersonalViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import unnamed.CertifyBadgeResolver;
import unnamed.CommentPresenter;
import unnamed.DarkModeUtil;
import unnamed.MyCenterLog;

public class CommonCommentingView extends LinearLayout implements View.OnClickListener {

    /**
     * Used for activity lookup and avatar loading; it may be a ContextWrapper rather than the
     * activity itself.
     */
    private final Context context;
    /**
     * Shows the submitted comment after a successful publish while commentInput is hidden;
     * resetInput reverses this.
     */
    private TextView publishedText;
    private EditText commentInput;
    private final CommentPresenter commentSubmitter;
    private PostWrapper postWrapper;

    public CommonCommentingView(Context context) {
        this(context, null);
    }

    public CommonCommentingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCommentingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here, passing null or zero for the missing arguments.
     */
    public CommonCommentingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The layout is inflated into this view itself, so bindViews can find its children, and
        // this must happen first.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_item_commenting, this, true);
        root.setBackgroundResource(R.drawable.mc_toolbar_search_background);

        // Must run before the presenter is built, because its publish callback uses these views.
        bindViews();
        // Only the publish result is acted on; the like, list, report, error and animation
        // callbacks do nothing here.
        commentSubmitter = new CommentPresenter(new CommentLikeHelper.CommentCallback() {
            @Override
            public void handleLikeResult(String errorCode, int position, LottieAnimationView likeAnimation,
                    TextView likeCountView) {
            }

            @Override
            public void onCommentListChanged(String resultCode, CommentListInfo wonderfulComments,
                    CommentListInfo latestComments, Comment currentComment) {
            }

            @Override
            public void onReportResult(String errorCode) {
            }

            public void onError(String err) {
            }

            public void onPlusOneAnimation(String msg, int followLevel, LottieAnimationView lottieAnimationView, TextView plusOneText) {
            }

            @Override
            public void onPublishResult(String code, String buttonInfo) {
                // Any code other than "0" is a failure: the published text is not shown, and the
                // lambda given to the error handler opens the bind-mobile dialog when the host is
                // a FragmentActivity.
                if(!"0".equals(code)) {
                    CommunityErrorHandler.handleErrorCode(code, () -> {
                        Activity activity = findActivity(context);
                        if(activity instanceof FragmentActivity) {
                            BindMobileDialog.show(activity, ((FragmentActivity)activity).getSupportFragmentManager(), "CommonCommentingView");
                        }
                    });

                    return;
                }

                // On success, the text already copied in onSubmit becomes visible in place of the
                // input.
                ToastUtils.show(com.huawei.mycenter.commonkit.R.string.mc_my_community_published_success);
                publishedText.setVisibility(VISIBLE);
                commentInput.setVisibility(GONE);
            }
        });
    }

    private void bindViews() {
        publishedText = findViewById(R.id.tv_comment);
        commentInput = findViewById(R.id.edit_comment);
        commentInput.setOnClickListener(this);
    }

    /**
     * Clears both views and shows the empty input again; does nothing if the layout lacked either
     * view.
     */
    public void resetInput() {
        if (publishedText == null || commentInput == null) {
            return;
        }

        publishedText.setText(null);
        commentInput.setText(null);
        publishedText.setVisibility(GONE);
        commentInput.setVisibility(VISIBLE);
    }

    public void refreshUserInfo() {
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        GlideImageLoader.loadImageWithPlaceholder(context, ivAvatar, AccountService.getInstance().getUserPhotoUrl(), com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar, com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);

        // With no account uid, no request is sent and the badge keeps its current state.
        String uid = AccountService.getInstance().getAccountUid();
        if(!TextUtils.isEmpty(uid)) {
            new PersonalViewModel.UserInfoApi().send(request -> request.setUsersID(uid), this::scheduleCertifyUpdate);
        }
    }

    /**
     * Posts the view update to the main thread, since Android views may only be changed there.
     */
    private void scheduleCertifyUpdate(CommunityUserInfoResponse response) {
        ThreadUtil.runOnMainThread(() -> onUserInfoLoaded(response));
    }

    private void onUserInfoLoaded(CommunityUserInfoResponse response) {
        bindCertifyIcon(response);
    }

    /**
     * Hides the badge when there is no grade info, the user is not certified, or no icon URL is
     * found; a failed response only logs and leaves the badge unchanged. The icon variant follows
     * dark mode.
     */
    private void bindCertifyIcon(CommunityUserInfoResponse response) {
        ImageView ivCertify = findViewById(R.id.iv_certify);
        if(ivCertify == null) {
            return;
        }

        if(!response.isSuccess()) {
            MyCenterLog.warn("CommonCommentingView", "getCommunityUserInfoData fail");
            return;
        }

        CommunityUserInfoResponse.User user = response.getUserInfo();
        UserGradeInfo userGradeInfo = user != null ? user.getUserGradeInfo() : null;

        if(userGradeInfo == null || !userGradeInfo.isCertified()) {
            ivCertify.setVisibility(GONE);
            return;
        }

        String certifyUrl = DarkModeUtil.isDarkMode(getContext())
                ? CertifyBadgeResolver.getDarkIconUrl(userGradeInfo, null)
                : CertifyBadgeResolver.getIconUrl(userGradeInfo, null);

        if(certifyUrl == null || certifyUrl.isEmpty()) {
            ivCertify.setVisibility(GONE);
            return;
        }

        ivCertify.setVisibility(VISIBLE);
        GlideImageLoader.loadImage(getContext(), ivCertify, certifyUrl);
    }

    @Override
    public void onClick(View v) {
        if(ViewClickUtil.isRapidClick()) {
            return;
        }

        // Only the comment field is registered with this listener, so other views never reach
        // here.
        if(v.getId() == R.id.edit_comment) {
            showCommentDialog();
        }
    }

    /**
     * A null post is logged and ignored, which keeps any earlier post.
     */
    public void setPost(PostWrapper post) {
        if(post == null) {
            MyCenterLog.warn("CommonCommentingView", "refresh...invalid param");
            return;
        }
        this.postWrapper = post;
    }

    /**
     * Opens the dialog with empty initial text; it appears only when the context resolves to a
     * FragmentActivity, otherwise the tap does nothing.
     */
    private void showCommentDialog() {
        Activity activity = findActivity(context);
        CommunityCommentDialog dialog = new CommunityCommentDialog("", new CommunityCommentDialog.CommentCallback() {
            @Override
            public void onDismissed(String content) {
            }

            @Override
            public void onSubmit(String content) {
                // Text is copied into both views before the login check, so a guest sent to login
                // still has it in the field.
                publishedText.setText(content);
                commentInput.setText(content);

                if(AccountUtils.isGuestMode()) {
                    AccountUtils.startLoginFlow(null);
                    return;
                }

                // Without a post from setPost, the comment is not sent and nothing is reported.
                if(commentSubmitter != null && postWrapper != null) {
                    commentSubmitter.publishComment(postWrapper.getPostID(), 1, 0, content, null, null);
                }
            }
        });
        dialog.setEmptyContentTip(ResourceUtil.getString(R.string.mc_publish_content_not_null));
        if(activity instanceof FragmentActivity) {
            dialog.show(((FragmentActivity)activity).getSupportFragmentManager(), "CommonCommentingView");
        }
    }

    /**
     * Walks down ContextWrapper base contexts until it finds an Activity, and returns null if the
     * chain ends without one; the Activity check comes first because an Activity is itself a
     * ContextWrapper.
     */
    private Activity findActivity(Context context) {
        if(context instanceof Activity) {
            return (Activity) context;
        }

        if(context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }
}
