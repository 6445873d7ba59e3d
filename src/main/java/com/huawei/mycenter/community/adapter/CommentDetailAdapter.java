/*
 * Binds a list of post comments to RecyclerView rows that show the author's avatar, certification
 * badge, nickname and medal, plus the comment text, time, like count, like animation and any
 * quoted reply. Each bind creates a CommentClickHandler that holds that row's comment, position
 * and like views, and routes taps to the reply dialog, the like toggle, the delete/report/copy
 * menus, the user page or the medal dialog. A like first changes the row's views at once, sets an
 * adapter-wide in-progress flag and sends the request through CommentPresenter. The result comes
 * back in handleLikeResult, which clears the flag, checks the row still holds the same comment,
 * then commits the change to the model or restores the views. Publish and report results come back
 * through onPublishResult and onReportResult as toasts. The shared context is taken from the most
 * recently bound row, so menus and dialogs depend on at least one row having been bound.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.CertifyBadgeResolver;
import unnamed.PreferenceManager;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.commonkit.util.ClipboardHelper;
import com.huawei.mycenter.common.util.RxBus;
import unnamed.PopupMenuHelper;
import unnamed.SoundPlayer;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.dialog.CommunityCommentDialog;
import com.huawei.mycenter.community.util.CommentLikeHelper;
import com.huawei.mycenter.community.util.CommentUserHelper;
import unnamed.CommunityNavigator;
import unnamed.PostAnalyticsHelper;
import unnamed.MedalDetailDialog;
import com.huawei.mycenter.community.vm.CommentDetailViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.DarkModeUtil;
import unnamed.CommentEventReporter;
import unnamed.MyCenterLog;
import unnamed.ScrollToCommentListener;
import unnamed.CommentPresenter;
import unnamed.CommentRefreshListener;
import unnamed.CommentEvent;
import unnamed.DialogClickListener;
import unnamed.LoginFlowListener;

/**
 * Abstract base for the comment list adapters. recordCommentSource checks the concrete type to tag
 * like events. CommentPresenter is built with this adapter as its CommentCallback, so like,
 * publish and report results arrive back in the override methods below.
 */
public abstract class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.ViewHolder>
        implements CommentLikeHelper.CommentCallback {
    /**
     * Lottie assets come in dark and light pairs. onBindViewHolder compares the folder with the
     * view's current assets folder to decide whether the animation JSON must be reloaded.
     */
    private static final String DARK_COMMUNITY_LIKE_FOLDER = "community/communityLikeDark/";

    private static final String DARK_COMMUNITY_LIKE_JSON_FILE =
            "community/communityLikeDark/community_like_dark.json";

    private static final String LIGHT_COMMUNITY_LIKE_FOLDER = "community/communityDetailLike/";

    private static final String LIGHT_COMMUNITY_LIKE_JSON_FILE =
            "community/communityDetailLike/community_like.json";

    /**
     * Rows backing the adapter. updateComments replaces the whole list. The list is null until the
     * first update, and onBindViewHolder returns early while it is null.
     */
    protected List<Comment> comments;

    private String postId;

    /**
     * Row count reported to RecyclerView. updateComments sets it to comments.size(); it stays 0
     * until then.
     */
    private int itemCount = 0;

    /**
     * Context of the most recently bound row's view, reassigned on every bind. Click handlers,
     * menus and dialogs read it, which is why the helpers check it for null before first use.
     */
    private Context context;

    /**
     * Created in the constructor with this adapter as its callback, so its results come back
     * through handleLikeResult, onPublishResult and onReportResult.
     */
    private CommentPresenter commentApi;

    /**
     * Refreshed 300 ms after a reply is published successfully.
     */
    private CommentRefreshListener listener;

    /**
     * Post the comments belong to; it supplies the parameters for analytics and event reports.
     */
    private PostWrapper postWrapper;

    /**
     * Most recently created popup menu. Each menu opening replaces it, and dismissMenu closes it
     * if it is still showing.
     */
    private PopupMenuHelper popupMenu;

    /**
     * Asked to show the bind-phone dialog when publishing returns error code 1037.
     */
    private ScrollToCommentListener callback;

    /**
     * Comment of the most recently bound row, not of the row the user tapped. onPublishResult
     * reports it with the publish outcome.
     */
    private Comment currentComment;

    /**
     * Set by handleLike and cleared at the start of handleLikeResult. While it is true, like taps
     * on every row are ignored, so at most one like request is pending per adapter.
     */
    private boolean likeInProgress = false;

    /**
     * The comment whose like request is in flight. Its result applies only while that comment still
     * sits at the row that sent it.
     */
    private Comment likeComment;

    /**
     * Reply dialog most recently opened by showReplyDialog.
     */
    private CommunityCommentDialog commentDialog;

    /**
     * Receives delete requests from the delete menu.
     */
    private CommentDetailViewModel viewModel;

    /**
     * The presenter is created here, so every like, publish and report call goes through it from
     * the start.
     */
    public CommentDetailAdapter(CommentDetailViewModel viewModel, CommentRefreshListener listener, String postId) {
        this.listener = listener;
        this.postId = postId;
        commentApi = new CommentPresenter(this);
        this.viewModel = viewModel;
    }

    /**
     * Caches the child views of item_community_detail_comment so they are looked up once per
     * created row, not once per bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout personalCommunityLayout;

        private ImageView avatar;

        private TextView nickname;

        private ImageView medal;

        private TextView commentContent;

        private HwTextView createTime;

        private LottieAnimationView likeAnimation;

        private TextView likeCount;

        private TextView replyContent;

        private LinearLayout replyLayout;

        private LinearLayout spaceLayout;

        private LinearLayout commentLayout;

        private LinearLayout likeLayout;

        private LinearLayout otherLayout;

        private ImageView certifyImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            personalCommunityLayout = itemView.findViewById(R.id.mc_jump_personal_community);
            avatar = itemView.findViewById(R.id.community_detail_avatar);
            nickname = itemView.findViewById(R.id.community_detail_nickname);
            medal = itemView.findViewById(R.id.community_detail_medal);
            commentContent = itemView.findViewById(R.id.community_detail_comment_content);
            createTime = itemView.findViewById(R.id.community_detail_comment_createTime);

            likeAnimation = itemView.findViewById(R.id.community_post_comment_like_action);
            likeCount = itemView.findViewById(R.id.txt_community_detail_like);
            replyContent = itemView.findViewById(R.id.community_detail_comment_content_reply);
            replyLayout = itemView.findViewById(R.id.ll_community_detail_comment_content_reply);
            spaceLayout = itemView.findViewById(R.id.ll_community_detail_space);
            commentLayout = itemView.findViewById(R.id.ll_community_detail_comment);
            likeLayout = itemView.findViewById(R.id.ll_community_detail_like);
            otherLayout = itemView.findViewById(R.id.ll_community_detail_other);
            certifyImage = itemView.findViewById(R.id.img_certify);
        }
    }

    /**
     * Empty when either the comment or its grade info is null, so callers can fall back to the
     * plain comment fields.
     */
    private Optional<UserGradeInfo> findUserGradeInfo(Comment comment) {
        return Optional.ofNullable(comment).map(Comment::getUserGradeInfo);
    }

    /**
     * Avatar for a row. Grade-info avatar first, plain comment avatar second, default drawable
     * otherwise.
     */
    private void loadAvatar(ImageView avatarView, Comment comment) {
        if (context == null || avatarView == null || comment == null) {
            MyCenterLog.error("CommentDetailAdapter", "initAvatar...illegal params");
            return;
        }
        // Reset first, so a recycled row never keeps the previous author's avatar while the new
        // one loads or when no URL exists.
        avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
        // map yields empty when grade info is missing or its avatar is null, and then the
        // comment's own avatar is used. An empty grade avatar is not replaced: it passes through
        // map, the filter drops it, and the placeholder stays.
        Optional.ofNullable(findUserGradeInfo(comment).map(UserGradeInfo::getGradeAvatar)
                .orElseGet(comment::getAvatar))
                .filter(avatar -> !TextUtils.isEmpty(avatar))
                .ifPresent(avatar -> GlideImageLoader.loadImageWithPlaceholder(context, avatarView, avatar,
                        R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar));
    }

    /**
     * Shows or hides the certification icon for the comment's author.
     */
    private void loadCertification(ImageView certificationView, Comment comment) {
        if (context == null || certificationView == null || comment == null) {
            MyCenterLog.error("CommentDetailAdapter", "initCertification...illegal params");
            return;
        }

        // Stays null when the helper says to hide the badge, which leads to the GONE branch below.
        String certifyUrl = null;
        if (!CommentUserHelper.shouldHideCertification(comment, false)) {
            // The dark and light icons come from different resolver calls, so the mode is checked
            // on each bind.
            boolean isDarkMode = DarkModeUtil.isDarkMode(context);
            UserGradeInfo userGradeInfo = CommentUserHelper.getUserGradeInfo(comment);
            if (isDarkMode) {
                certifyUrl = CertifyBadgeResolver.getDarkIconUrl(userGradeInfo, null);
            } else {
                certifyUrl = CertifyBadgeResolver.getIconUrl(userGradeInfo, (String) null);
            }
        }

        // A resolver result that is null or empty also hides the view, so recycled rows do not
        // keep an old badge.
        if (!TextUtils.isEmpty(certifyUrl)) {
            certificationView.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(context, certificationView, certifyUrl);
        } else {
            certificationView.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the grade nickname. When grade info is missing or its nickname is null, the
     * comment's own nickname is shown instead.
     */
    private void setNickName(@NonNull TextView userNameView, Comment comment) {
        if (context == null || comment == null) {
            MyCenterLog.error("CommentDetailAdapter", "initNickNameAndMedal...illegal params");
            return;
        }

        userNameView.setText(findUserGradeInfo(comment).map(UserGradeInfo::getGradeNickName)
                .orElseGet(comment::getCommentNickname));
    }

    /**
     * Shows the medal image and stores its jump URL on the view itself, so the click handler can
     * read it back from the tag.
     */
    private void loadMedal(@NonNull ImageView medalView, Comment comment) {
        if (context == null || comment == null) {
            MyCenterLog.error("CommentDetailAdapter", "initNickNameAndMedal...illegal params");
            return;
        }

        // With no medal URL the view is hidden. The jump URL tag is then left as it was, so only
        // visible medals are tapped.
        String medalUrl = CommentUserHelper.getMedalUrl(comment, null);
        String jumpUrl = CommentUserHelper.getMedalJumpUrl(comment, (String) null);
        if (TextUtils.isEmpty(medalUrl)) {
            medalView.setVisibility(View.GONE);
        } else {
            medalView.setVisibility(View.VISIBLE);
            // The medal id is used as the tag key. onClick reads the same key and returns at once
            // unless the tag is a String.
            medalView.setTag(R.id.community_detail_medal, jumpUrl);
            GlideImageLoader.loadImage(context, medalView, medalUrl);
        }
    }

    /**
     * Adds the page name and id to the post's base analytics parameters and reports a copy-text
     * click. Both menus call it after copying.
     */
    private void trackCopyComment() {
        Map<String, String> infoMap = PostAnalyticsHelper.buildPostParams(postWrapper);
        infoMap.put("pagename", "post_detail_page");
        infoMap.put("pageid", "0346");

        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_COPY_COMMENT_TEXT", infoMap);
    }

    // 按适配器类型发送评论点赞变更事件
    private void recordCommentSource(String commentId) {
        // Posts on RxBus only for the two named adapter types, each with its own source string.
        // Any other subclass posts nothing. handleLikeResult calls this only after a like or
        // unlike succeeds.
        if (this instanceof WonderfulCommentDetailAdapter) {
            RxBus.getInstance().post(new CommentEvent("fromWonderfulComment", commentId));
        } else if (this instanceof LatestCommentDetailAdapter) {
            RxBus.getInstance().post(new CommentEvent("fromLatestComment", commentId));
        }
    }

    /**
     * Shows the stored count plus a delta without changing the model. For example, "12" with +1
     * shows 13. A delta of 0 restores the view to the stored count after a failed request.
     */
    private void updateLikeCount(TextView likeCountView, String likeCount, int updateValue) {
        if (likeCountView == null || context == null) {
            return;
        }

        // Stays 0 when the count does not parse, including a null count. That case falls into the
        // branch that hides the view.
        int newLikeNumber = 0;
        try {
            newLikeNumber = Integer.parseInt(likeCount) + updateValue;
        } catch (NumberFormatException e) {
            MyCenterLog.error("CommentDetailAdapter", "checkLikeNumber NumberFormatException");
        }

        // A zero result hides the view instead of showing "0". Unliking a comment with count "1"
        // hides the label.
        if (newLikeNumber == 0) {
            likeCountView.setVisibility(View.GONE);
        } else {
            likeCountView.setText(CommentLikeHelper.formatLikeCount(newLikeNumber, context));
            likeCountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the like animation for the given status, then moves it to the first frame for 0 or the
     * last frame for 1. Any other status leaves the progress where it was.
     */
    private void updateLikeAnimation(LottieAnimationView likeAnimation, Comment comment) {
        if (likeAnimation == null) {
            return;
        }

        int likeStatus = comment.getLikeStatus();
        CommentLikeHelper.setLikeAnimation(likeAnimation, likeStatus);

        if (likeStatus == 0) {
            likeAnimation.setProgress(0);
        } else if (1 == likeStatus) {
            likeAnimation.setProgress(1);
        }
    }

    /**
     * Builds the quoted-reply block and shows or hides the divider after the row.
     */
    private void bindMention(@NonNull ViewHolder holder, final int pos, Comment comment) {
        if (context == null || comments == null) {
            return;
        }
        if (comment.getMentionComment() != null) {
            SpannableStringBuilder stringBuilder;
            StringBuilder replyText = new StringBuilder();
            String replyCommentNickName;
            // The "reply to" prefix uses the mentioned user's nickname, and falls back to this
            // comment's own nickname when that is null.
            if (comment.getMentionNickName() == null) {
                replyCommentNickName = context.getResources().getString(R.string.mc_my_community_common_reply_to,
                        comment.getCommentNickname());
            } else {
                replyCommentNickName = context.getResources().getString(R.string.mc_my_community_common_reply_to,
                        comment.getMentionNickName());
            }
            // The length is taken before the mention text is appended, so the colored span covers
            // only the prefix.
            int replyCommentNickNameLength = replyCommentNickName.length();
            replyText.append(replyCommentNickName).append(comment.getMentionComment());
            stringBuilder = new SpannableStringBuilder(replyText);
            // INCLUSIVE_EXCLUSIVE keeps the span from growing into the quoted text that follows
            // it.
            stringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.emui_color_text_secondary)),
                    0, replyCommentNickNameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.replyContent.setText(stringBuilder);
            holder.replyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.replyLayout.setVisibility(View.GONE);
        }

        // The last row has no divider. With 5 comments, maxIndex is 4, so only the row at position
        // 4 hides its space layout.
        int maxIndex = comments.size() - 1;
        LinearLayout spaceLayout = holder.spaceLayout;
        if (pos == maxIndex) {
            spaceLayout.setVisibility(View.GONE);
        } else {
            spaceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (holder == null || comments == null) {
            return;
        }

        // Taken from the bound view on each call, so the shared context follows whichever row was
        // bound last.
        context = holder.itemView.getContext();

        // Rows past itemCount are hidden instead of read from the list.
        if (position > itemCount) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // A null entry is allowed. The row is hidden, and the click handler gets null, so every
        // branch of onClick checks the comment.
        currentComment = comments.get(position);

        LottieAnimationView likeAnimation = null;
        likeAnimation = holder.likeAnimation;

        if (currentComment != null) {
            loadAvatar(holder.avatar, currentComment);
            loadCertification(holder.certifyImage, currentComment);
            setNickName(holder.nickname, currentComment);
            loadMedal(holder.medal, currentComment);
            holder.commentContent.setText(currentComment.getCommunityComment());
            String strCreateTime = currentComment.getCreateTime();
            // Without a context or a time string the label is hidden, so a recycled row does not
            // keep an old time.
            if (!TextUtils.isEmpty(strCreateTime) && context != null) {
                String createTime = DateUtil.formatDateTime(context, strCreateTime, "", 0);
                holder.createTime.setText(createTime);
                holder.createTime.setVisibility(View.VISIBLE);
            } else {
                holder.createTime.setVisibility(View.GONE);
            }
            // The literal "0" hides the count. Any other value, even one that fails to parse,
            // leaves the label visible.
            if ("0".equals(currentComment.getLikesCount())) {
                holder.likeCount.setVisibility(View.GONE);
            } else {
                holder.likeCount.setVisibility(View.VISIBLE);
            }
            // The count is shown in CommentLikeHelper's format. A value that does not parse is
            // logged, and the label's text is not set on this bind.
            try {
                if (context != null) {
                    int likeNumber = Integer.parseInt(currentComment.getLikesCount());
                    String formatLikeNumber = CommentLikeHelper.formatLikeCount(likeNumber, context);
                    holder.likeCount.setText(formatLikeNumber);
                }
            } catch (NumberFormatException e) {
                MyCenterLog.error("CommentDetailAdapter", "NumberFormatException LikeNumber");
            }

            // 深色模式使用深色点赞动画资源
            if (DarkModeUtil.isDarkMode(context)) {
                // Loads the dark assets only when the view does not already use them, so rebinding
                // in the same mode skips reloading the JSON.
                if (!DARK_COMMUNITY_LIKE_FOLDER.equals(likeAnimation.getImageAssetsFolder())) {
                    likeAnimation.setImageAssetsFolder(DARK_COMMUNITY_LIKE_FOLDER);
                    likeAnimation.setAnimation(DARK_COMMUNITY_LIKE_JSON_FILE);
                }
            } else {
                // Same check for light mode. A row switches asset sets only when the mode has
                // changed since its last bind.
                if (!LIGHT_COMMUNITY_LIKE_FOLDER.equals(likeAnimation.getImageAssetsFolder())) {
                    likeAnimation.setImageAssetsFolder(LIGHT_COMMUNITY_LIKE_FOLDER);
                    likeAnimation.setAnimation(LIGHT_COMMUNITY_LIKE_JSON_FILE);
                }
            }

            // Runs after the asset choice because setLikeAnimation and setProgress act on
            // whichever animation is loaded.
            updateLikeAnimation(likeAnimation, currentComment);
            bindMention(holder, position, currentComment);
            // Made visible again because a recycled view may have been hidden by an earlier bind
            // with a null comment or an out-of-range position.
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }

        // 评论行点击响应
        CommentClickHandler listener = new CommentClickHandler(currentComment, position, likeAnimation,
                holder.likeCount);
        // 点赞
        holder.likeLayout.setOnClickListener(listener);
        // 评论内容
        holder.commentContent.setOnClickListener(listener);
        // 评论整体行
        holder.commentLayout.setOnClickListener(listener);
        // 其它，删除/举报
        holder.otherLayout.setOnClickListener(listener);
        // 跳转个人社区,Medal
        holder.personalCommunityLayout.setOnClickListener(listener);
        // The avatar and medal share one handler with the other areas. onClick tells them apart by
        // view id.
        holder.avatar.setOnClickListener(listener);
        holder.medal.setOnClickListener(listener);
    }

    /**
     * Supplies the post used for analytics parameters and publish, report, delete and avatar event
     * reports.
     */
    public void setPostWrapper(PostWrapper postWrapper) {
        this.postWrapper = postWrapper;
    }

    /**
     * Needed for the bind-phone dialog after publish error 1037.
     */
    public void setCallback(ScrollToCommentListener callback) {
        this.callback = callback;
    }

    /**
     * Result of the request sent by handleLike. The flag is cleared first, so every return path,
     * early ones included, frees the next like tap.
     */
    @Override
    public void handleLikeResult(String errorCode, final int pos,
            LottieAnimationView likeAnimation, TextView likeCountView) {
        likeInProgress = false;
        int errorToast;
        // Without the row's views or the list, the result cannot be applied, so only a failure
        // toast is shown.
        if (likeAnimation == null || likeCountView == null || comments == null) {
            errorToast = R.string.mc_my_community_like_fail;
            ToastUtils.showShort(errorToast);
            return;
        }
        // pos is the position captured when the row was bound. A list reloaded or shortened since
        // no longer holds the tapped comment there, so the result is dropped.
        Comment comment = pos < comments.size() ? comments.get(pos) : null;
        // Compared by reference with the comment handleLike stored. After a reload the list holds
        // new objects, so a stale result changes nothing.
        if (comment == null || comment != likeComment) {
            return;
        }
        // These are still the values from before the request, because handleLike changed only the
        // views. The branches below compare against them.
        int likeStatus = comment.getLikeStatus();
        String likeCount = comment.getLikesCount();
        final String commentId = comment.getCommentID();
        // On any error, the animation goes back to the original status that handleLike had
        // switched away from.
        if (!"0".equals(errorCode)) {
            CommentLikeHelper.setLikeAnimation(likeAnimation, likeStatus);
        }

        // 点赞
        if (likeStatus == 0) {
            // Like succeeded: plays the animation and sound, then commits to the view and the
            // model. For example, count "7" becomes 8 on screen and "8" in the comment, with
            // status 1.
            if ("0".equals(errorCode)) {
                likeAnimation.playAnimation();
                if (context != null) {
                    SoundPlayer.getInstance().play(context, R.raw.like);
                }
                updateLikeCount(likeCountView, likeCount, 1);
                try {
                    comment.setLikeStatus(1);
                    comment.setLikesCount(String.valueOf(Integer.parseInt(likeCount) + 1));
                } catch (NumberFormatException e) {
                    MyCenterLog.error("CommentDetailAdapter", "comment.setLikesCount count plus NumberFormatException");
                }
            } else if ("18010".equals(errorCode)) {
                // Each error path passes a delta of 0, which puts back the stored count that
                // handleLike had changed, then shows a code-specific toast and returns before the
                // event post.
                updateLikeCount(likeCountView, likeCount, 0);
                errorToast = R.string.mc_my_community_like_repeat;
                ToastUtils.showShort(errorToast);
                return;
            } else if ("18003".equals(errorCode)) {
                updateLikeCount(likeCountView, likeCount, 0);
                errorToast = R.string.mc_my_community_published_banned;
                ToastUtils.showLong(errorToast);
                return;
            } else {
                updateLikeCount(likeCountView, likeCount, 0);
                errorToast = R.string.mc_my_community_like_fail;
                ToastUtils.showShort(errorToast);
                return;
            }
        } else if (1 == likeStatus) { // 取消赞
            // Unlike succeeded: goes to the first frame without playing, then commits. For
            // example, "8" becomes 7 and the status becomes 0.
            if ("0".equals(errorCode)) {
                likeAnimation.setProgress(0);
                updateLikeCount(likeCountView, likeCount, -1);
                try {
                    comment.setLikeStatus(0);
                    comment.setLikesCount(String.valueOf(Integer.parseInt(likeCount) - 1));
                } catch (NumberFormatException e) {
                    MyCenterLog.error("CommentDetailAdapter", "comment.setLikesCount count minus NumberFormatException");
                }
            } else if ("18010".equals(errorCode)) {
                updateLikeCount(likeCountView, likeCount, 0);
                errorToast = R.string.mc_my_community_like_repeat;
                ToastUtils.showShort(errorToast);
                return;
            } else if ("18003".equals(errorCode)) {
                updateLikeCount(likeCountView, likeCount, 0);
                errorToast = R.string.mc_my_community_published_banned;
                ToastUtils.showLong(errorToast);
                return;
            } else {
                // An unknown error on unlike uses the cancel-failure message instead of the
                // like-failure one.
                updateLikeCount(likeCountView, likeCount, 0);
                errorToast = R.string.mc_my_community_like_cancel_fail;
                ToastUtils.showShort(errorToast);
                return;
            }
        } else {
            // A status other than 0 or 1 is treated as a failure, and the count view is restored.
            updateLikeCount(likeCountView, likeCount, 0);
            errorToast = R.string.mc_my_community_like_fail;
            ToastUtils.showShort(errorToast);
            return;
        }
        // Reached only after a successful like or unlike. Every failure branch returns before this
        // line.
        recordCommentSource(commentId);
        return;
    }

    /**
     * Comment-list results are not used by this adapter.
     */
    @Override
    public void onCommentListChanged(String ret, CommentListInfo commentListInfo,
            CommentListInfo latestCommentListInfo, Comment comment) {
        // empty
    }

    /**
     * Result of a reply sent from CommentClickHandler.onSubmit. It shows a toast per code,
     * refreshes on success, and reports the outcome.
     */
    @Override
    public void onPublishResult(String errorCode, final String text) {
        String result = "0";
        if ("0".equals(errorCode)) {
            ToastUtils.showLong(R.string.mc_my_community_published_success);
            if (listener != null) {
                // Handler() binds to the calling thread's Looper. The refresh waits 300 ms after
                // the success toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRefresh();
                    }
                }, 300);
            }
        } else {
            if ("18003".equals(errorCode)) {
                ToastUtils.showLong(R.string.mc_my_community_published_banned);
            } else if ("1037".equals(errorCode)) {
                // 1037 asks for the bind-phone dialog and shows no toast. Nothing happens when no
                // callback was set.
                if (callback != null) {
                    callback.showBindPhoneDialog();
                }
            } else {
                ToastUtils.showLong(R.string.mc_my_community_published_fail);
            }
        }

        // The report gets "0" for success and "1" for any error, together with currentComment,
        // which is the last bound comment.
        if (!"0".equals(errorCode)) {
            result = "1";
        }
        CommentEventReporter.reportPublishResult(postWrapper, result, currentComment);
    }

    /**
     * Replaces the rows with a copy of the server list. A null list is ignored, and the current
     * rows stay.
     */
    public void updateComments(List<Comment> serverComment) {
        if (serverComment == null) {
            return;
        }
        comments = new ArrayList<>();
        comments.addAll(serverComment);
        itemCount = comments.size();
        // The row count may change, so the whole list is notified. getItemCount follows the new
        // itemCount.
        notifyDataSetChanged();
    }

    /**
     * Closes the last opened menu, for example when the hosting screen goes away.
     */
    public void dismissMenu() {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
    }

    /**
     * Default is the report-failure message. 0 means success, 18009 means already reported, and
     * 18003 gives the banned message.
     */
    @Override
    public void onReportResult(String errorCode) {
        int errorToastRes = R.string.mc_my_community_report_comment_fail;
        if ("0".equals(errorCode)) {
            errorToastRes = R.string.mc_my_community_report_comment_success;
        } else if ("18009".equals(errorCode)) {
            errorToastRes = R.string.mc_my_community_reported_comment_prompt;
        } else if ("18003".equals(errorCode)) {
            errorToastRes = R.string.mc_my_community_published_banned;
        }

        ToastUtils.showLong(errorToastRes);
    }

    /**
     * Comes from itemCount, not from comments.size(). The two agree only through updateComments.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * There is one view type, so viewType is ignored and every row inflates the same layout.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community_detail_comment, parent, false));
    }

    // 评论区(包括点赞区)，点击响应
    class CommentClickHandler implements View.OnClickListener, CommunityCommentDialog.CommentCallback {
        /**
         * The comment bound when this handler was created. It may be null and does not change if
         * the list is reloaded later.
         */
        private Comment comment;

        /**
         * Adapter position at bind time. It goes into analytics as commentAppOrder and is passed
         * with the like request so the result can be matched to this row.
         */
        private int position;

        /**
         * Shared analytics payload for reply, more and report clicks. The like branch builds its
         * own map to add likeStatus.
         */
        private Map<String, String> extraParams = new HashMap<>();

        private LottieAnimationView likeAnimation;

        private TextView likeCountView;

        /**
         * Built on each bind, so the post id and position stored in the payload are the values of
         * that bind.
         */
        CommentClickHandler(Comment comment, int position, LottieAnimationView likeAnimation, TextView likeCount) {
            this.comment = comment;
            this.position = position;
            this.likeAnimation = likeAnimation;
            likeCountView = likeCount;

            extraParams.put("postId", postId);
            extraParams.put("commentAppOrder", String.valueOf(position));
        }

        /**
         * Opens the reply dialog, but asks guests to log in first and unverified users to bind a
         * phone.
         */
        private void showReplyDialog(View view) {
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow((LoginFlowListener) null);
                return;
            }

            // When mobile_verify is false, the base context of the adapter's context is asked to
            // show the bind-phone dialog, if it implements ScrollToCommentListener. The reply
            // dialog is not opened.
            if (!PreferenceManager.getInstance().getBoolean("mobile_verify", true)) {
                Context context = CommentDetailAdapter.this.context;
                if (CommentDetailAdapter.this.context instanceof ContextWrapper) {
                    context = ((ContextWrapper) CommentDetailAdapter.this.context).getBaseContext();
                }
                if (context instanceof ScrollToCommentListener) {
                    ((ScrollToCommentListener) context).showBindPhoneDialog();
                }
                return;
            }

            if (context != null && comment != null) {
                // Addressed to the grade nickname when grade info exists, otherwise to the comment
                // nickname.
                String nickName = comment.getUserGradeInfo() != null ? comment.getUserGradeInfo().getGradeNickName()
                        : comment.getCommentNickname();
                String hintText = context.getResources().getString(R.string.mc_my_community_common_reply_to,
                        nickName);
                commentDialog = new CommunityCommentDialog(hintText, this);
                // Keyed by the comment id, so the dialog's cache is kept per comment.
                commentDialog.setCacheKey(comment.getCommentID());
                commentDialog.setHint(hintText);
                Context dialogContext = context;
                // The row context is unwrapped one level. The dialog is shown only when that base
                // context is a FragmentActivity; otherwise nothing appears.
                if (context instanceof ContextWrapper) {
                    dialogContext = ((ContextWrapper) context).getBaseContext();
                }
                if (dialogContext instanceof FragmentActivity) {
                    commentDialog.show(((FragmentActivity) dialogContext).getSupportFragmentManager(),
                            "communityComment");
                }
            } else {
                // No context or no comment: a failure toast is shown instead of the dialog.
                ToastUtils.showShort(R.string.mc_my_community_report_comment_fail);
            }
        }

        /**
         * Sends the reply as a comment on the post that targets this comment and its author. The
         * result arrives in onPublishResult.
         */
        @Override
        public void onSubmit(String text) {
            if (commentApi == null || comment == null) {
                return;
            }
            commentApi.publishComment(postId, 1, 1, text, comment.getCommentID(), comment.getCommentUserID());
        }

        /**
         * Unsent text is not kept here.
         */
        @Override
        public void onDismissed(String text) {
            // empty
        }

        /**
         * Dispatches by the id of the tapped view. The content and the whole row open a reply, the
         * like area toggles the like, the more area opens a menu, and the avatar, medal and
         * profile area navigate.
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.community_detail_comment_content || viewId == R.id.ll_community_detail_comment) {
                // The click is reported after the dialog attempt, even when it sends a guest to
                // login.
                showReplyDialog(view);
                String commentId = comment != null ? comment.getCommentID() : null;
                AnalyticsReporter.reportClickEvent("CLICK_POST_COMMONT_LIST_ITEM", "COMMENT", commentId, null,
                        "PostDetailActivity", "COMMENT", null, null, null, null, null,
                        JsonUtil.toJson(extraParams), null);
            } else if (viewId == R.id.ll_community_detail_like) {
                // Reports the status from before the toggle, because handleLike has not run yet.
                if (comment != null) {
                    Map<String, String> extraParams = new HashMap<>();
                    extraParams.put("postId", postId);
                    extraParams.put("commentAppOrder", String.valueOf(position));
                    extraParams.put("likeStatus", String.valueOf(comment.getLikeStatus()));
                    AnalyticsReporter.reportClickEvent("CLICK_POST_COMMONT_LIST_ITEM_FABULOUS", "COMMENT",
                            comment.getCommentID(),
                            null, "PostDetailActivity", "COMMENT",
                            null, null, null, null, null, JsonUtil.toJson(extraParams), null);
                }
                // Guests are sent to login after the click is reported, and no like request is
                // made.
                if (AccountService.getInstance().isGuestMode()) {
                    AccountUtils.startLoginFlow((LoginFlowListener) null);
                    return;
                }
                handleLike(view);
            } else if (viewId == R.id.ll_community_detail_other) {
                // A selfFlag of 1 means the comment is the viewer's own, so delete is offered. Any
                // other value offers report. Without grade info no menu opens, but the click is
                // still reported.
                if (comment != null && comment.getUserGradeInfo() != null) {
                    if (comment.getUserGradeInfo().getSelfFlag() == 1) {
                        // 删除用户自己评论
                        MyCenterLog.error("CommentDetailAdapter", "delete comment");
                        showDeleteMenu(view, comment.getCommunityComment());
                    } else {
                        // 举报他人评论
                        MyCenterLog.info("CommentDetailAdapter", "report comment");
                        showReportMenu(view, comment.getCommunityComment());
                    }
                }
                String commentId = comment != null ? comment.getCommentID() : null;
                AnalyticsReporter.reportClickEvent("CLICK_POST_COMMONT_LIST_ITEM_MORE", "COMMENT", commentId, null,
                        "PostDetailActivity", "COMMENT", null, null, null, null, null,
                        JsonUtil.toJson(extraParams), null);
            } else if (viewId == R.id.mc_jump_personal_community || viewId == R.id.community_detail_avatar) {
                // Opens the author's page only when grade info exists. Avatar taps are reported
                // separately below.
                if (comment != null && comment.getUserGradeInfo() != null) {
                    CommunityNavigator.openUserPage(context, comment.getUserGradeInfo().getGradeUserID());
                }
                if (viewId == R.id.community_detail_avatar && comment != null) {
                    String commentUserId = comment.getCommentUserID();
                    // "1" marks the tapped avatar as belonging to a reply that quotes another
                    // comment.
                    String isMentionComment = comment.getMentionComment() == null ? "0" : "1";
                    CommentEventReporter.reportAvatarClick(postWrapper, commentUserId, isMentionComment);
                }
            } else if (viewId == R.id.community_detail_medal) {
                // Reads the jump URL that loadMedal stored under the same key.
                Object jumpUrl = view.getTag(R.id.community_detail_medal);
                Context mContext = view.getContext();
                if (context instanceof ContextWrapper) {
                    mContext = ((ContextWrapper) context).getBaseContext();
                }
                // The dialog opens only when a jump URL was stored and the unwrapped context is a
                // FragmentActivity.
                if (!(jumpUrl instanceof String) || !(mContext instanceof FragmentActivity)) {
                    return;
                }
                // Defaults to 0 when grade info is missing, so the dialog opens as for another
                // user's medal.
                int selfFlag = findUserGradeInfo(comment).map(UserGradeInfo::getSelfFlag).orElse(0);
                UserGradeInfo author = comment.getUserGradeInfo();
                MedalDetailDialog.getInstance().show((FragmentActivity) mContext,
                        CertifyBadgeResolver.getWearMedalInfo(author), selfFlag == 1, "post_detail_activity_comment",
                        null, CertifyBadgeResolver.isCertifiedInternal(author, false));
            }
        }

        /**
         * Menu for another user's comment: report behind a confirmation dialog, or copy the text
         * to the clipboard.
         */
        private void showReportMenu(View view, final String text) {
            popupMenu = new PopupMenuHelper(view, R.menu.community_comment_report);
            popupMenu.setOnMenuItemClickListener(new PopupMenuHelper.OnMenuItemClickListener() {
                @Override
                public void onMenuItemClick(MenuItem item, int pos) {
                    AnalyticsReporter.reportClickEvent("CLICK_POST_COMMONT_LIST_ITEM_REPORT", "COMMENT",
                            comment == null ? null : comment.getCommentID(), null,
                            "PostDetailActivity", "COMMENT", null, null, null, null, null,
                            JsonUtil.toJson(extraParams), null);
                    // Each item click is reported first. A guest is then sent to login and neither
                    // action runs.
                    if (AccountService.getInstance().isGuestMode()) {
                        AccountUtils.startLoginFlow((LoginFlowListener) null);
                        return;
                    }
                    if (context == null) {
                        return;
                    }

                    if (item.getItemId() == R.id.comment_report) {
                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                        builder.setPromptRes(R.string.mc_my_community_comfirm_title);
                        builder.setDetailRes(R.string.mc_my_community_comfirm_ok);
                        builder.setDescriptionRes(R.string.mc_cancel);
                        builder.setCancelable(false);
                        DialogClickListener callback = new DialogClickListener() {
                            @Override
                            public void onPositiveClick(View view) {
                                // The report request is sent only when the presenter and list
                                // exist. Its result toast comes from onReportResult.
                                if (commentApi != null && comments != null) {
                                    commentApi.reportComment(postId, comment.getCommentID(),
                                            Integer.valueOf(2));
                                }
                                // The confirm choice is reported as "0" and cancel as "1", whether
                                // or not a request was sent.
                                CommentEventReporter.reportReportResult(postWrapper, "0", comment);
                            }

                            @Override
                            public void onNegativeClick(View view) {
                                CommentEventReporter.reportReportResult(postWrapper, "1", comment);
                            }
                        };
                        builder.setCallback(callback);
                        final CommonDialogFragment commonDialog = builder.build();

                        Context dialogContext = context;
                        if (context instanceof ContextWrapper) {
                            // The dialog needs a FragmentActivity's fragment manager, so the
                            // context is unwrapped one level as in showReplyDialog.
                            dialogContext = ((ContextWrapper)context).getBaseContext();
                        }
                        if (dialogContext instanceof FragmentActivity) {
                            commonDialog.show(((FragmentActivity) dialogContext)
                                    .getSupportFragmentManager(), "CUSTOM_DIALOG");
                        }
                    } else if (item.getItemId() == R.id.comment_copy) {
                        // Copies the comment text captured when the menu was opened.
                        ClipboardHelper.getInstance().copy(text);
                        trackCopyComment();
                        ToastUtils.showShort(R.string.mc_common_copy_success);
                    }
                }
            });
            // The menu width follows the content width for the current context.
            popupMenu.show(ScreenUtils.getContentWidth(context));
        }

        /**
         * Switches the like state on screen at once, then sends the request. Model changes wait
         * for handleLikeResult.
         */
        private void handleLike(View view) {
            if (commentApi == null || comment == null || likeAnimation == null || likeCountView == null) {
                return;
            }

            // Only one like request is pending per adapter, so taps on any row are ignored until
            // the result arrives.
            if (likeInProgress) {
                return;
            }
            // Taps during a playing animation are ignored, so it is not restarted mid-run.
            if (likeAnimation.isAnimating()) {
                return;
            }
            int likeStatus = comment.getLikeStatus();
            String likeNumber = comment.getLikesCount();
            // The views change while the model keeps its old values. For example, status 0 with
            // count "12" shows 13 and the liked animation state. A failure then restores 12 from
            // the untouched model.
            if (likeStatus == 0) {
                updateLikeCount(likeCountView, likeNumber, 1);
                CommentLikeHelper.setLikeAnimation(likeAnimation, 1);
            } else if (likeStatus == 1) {
                updateLikeCount(likeCountView, likeNumber, -1);
                CommentLikeHelper.setLikeAnimation(likeAnimation, 0);
            }
            // Set just before sending. handleLikeResult uses likeComment to drop results whose row
            // now holds another comment.
            likeInProgress = true;
            likeComment = comment;
            // Sends the unchanged model status along with the row position and views, which come
            // back as-is in handleLikeResult.
            commentApi.likeComment(comment.getCommentID(), postId, comment.getCommentID(), 2,
                    comment.getLikeStatus(), position, likeAnimation,
                    likeCountView, comment.getCommentUserID());
        }

        /**
         * Menu for the viewer's own comment: delete, with an optional reminder dialog, or copy the
         * text.
         */
        private void showDeleteMenu(View view, final String text) {
            popupMenu = new PopupMenuHelper(view, R.menu.community_comment_delete);
            popupMenu.setOnMenuItemClickListener(new PopupMenuHelper.OnMenuItemClickListener() {
                @Override
                public void onMenuItemClick(MenuItem item, int pos) {
                    if (context == null) {
                        return;
                    }

                    if (item.getItemId() == R.id.comment_delete) {
                        // Once the user ticked "no reminder", deletion runs at once and is
                        // reported as "0". Otherwise the confirmation dialog below is shown.
                        boolean noReminder =
                                PreferenceManager.getInstance().getBoolean("comment_delete_no_reminder", false);
                        if (noReminder) {
                            if (viewModel == null || comment == null) {
                                return;
                            }
                            viewModel.deleteComment(postId, comment.getCommentID());
                            CommentEventReporter.reportDeleteResult(postWrapper, "0");
                            return;
                        }
                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                        builder.setPromptRes(R.string.mc_my_community_whether_delete_comment);
                        builder.setDetailRes(R.string.mc_my_campaign_delete);
                        builder.setDescriptionRes(R.string.mc_cancel);
                        // This text is passed to the dialog's text alignment setter. The checkbox
                        // read on confirm belongs to the dialog's layout.
                        builder.setTextAlignment(R.string.mc_my_campaign_delete_no_reminder);
                        builder.setButtonColorRes(R.color.mc_dialog_button_delete);

                        DialogClickListener callback = new DialogClickListener() {
                            @Override
                            public void onPositiveClick(View view) {
                                // Saves the checkbox state on confirm, so the next delete may skip
                                // this dialog.
                                CheckBox dialogCb = view.findViewById(R.id.dialog_cb);
                                PreferenceManager.getInstance().putBoolean("comment_delete_no_reminder",
                                        dialogCb.isChecked());
                                if (viewModel != null && comment != null) {
                                    viewModel.deleteComment(postId, comment.getCommentID());
                                }
                                // A confirmed delete is reported as "1", even when the view model
                                // or comment is missing and nothing is deleted.
                                CommentEventReporter.reportDeleteResult(postWrapper, "1");
                            }

                            @Override
                            public void onNegativeClick(View view) {
                                // Cancel is reported as "2", which tells it apart from the direct
                                // delete ("0") and the confirmed delete ("1").
                                CommentEventReporter.reportDeleteResult(postWrapper, "2");
                            }
                        };

                        builder.setCallback(callback);
                        final CommonDialogFragment commonDialog = builder.build();

                        Context dialogContext = context;
                        if (context instanceof ContextWrapper) {
                            dialogContext = ((ContextWrapper)context).getBaseContext();
                        }
                        if (dialogContext instanceof FragmentActivity) {
                            commonDialog.show(((FragmentActivity) dialogContext)
                                    .getSupportFragmentManager(), "CUSTOM_DIALOG");
                        }
                    } else if (item.getItemId() == R.id.comment_copy) {
                        // Same copy path as in the report menu.
                        ClipboardHelper.getInstance().copy(text);
                        trackCopyComment();
                        ToastUtils.showShort(R.string.mc_common_copy_success);
                    }
                }
            });
            // Shown as soon as the listener is attached. This instance replaces the previous one
            // in popupMenu.
            popupMenu.show(ScreenUtils.getContentWidth(context));
        }
    }
}
