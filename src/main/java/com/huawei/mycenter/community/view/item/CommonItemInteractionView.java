/*
 * Row of share, comment and like controls for a community post item. refresh stores the post,
 * passes it with the current header applicant and like listener to the like view, then rebuilds
 * the share payload and the comment label from it. onClick sends share or comment taps to their
 * handlers, and each reports an analytics event built from the stored post. While the share dialog
 * is open the host window is hidden from accessibility, and ShareEvent 1 and 2 are posted on RxBus
 * when it opens and when it is dismissed.
 */
package com.huawei.mycenter.community.view.item;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.bundle.community.view.item.CommonItemLikeView;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.exposure.CommunityExposureData;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PhoneDeviceInfo;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.CommentClickListener;
import unnamed.LikeStatusChangedListener;
import unnamed.PostAnalyticsHelper;
import unnamed.PostDataUtils;
import unnamed.MyCenterLog;
import unnamed.ViewStyleUtil;
import unnamed.LikeIconConfig;
import unnamed.CircleConfigListener;
import unnamed.ShareDialog;
import unnamed.ShareEvent;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ItemHeaderApplicant;

/**
 * Implements CircleConfigListener only to take per-circle icon overrides; getCircleCustomConfig
 * returns null.
 */
public class CommonItemInteractionView extends LinearLayout implements View.OnClickListener, CircleConfigListener{

    private LinearLayout shareLayout;
    private LinearLayout commentsLayout;
    private CommonItemLikeView likeView;
    private ItemHeaderApplicant headerApplicant;
    private TextView commentsText;
    private PostWrapper post;
    /**
     * Kept for the view's lifetime: each successful refresh sets the title and module fields
     * again, but content, icon and URL change only when the post has a non-empty extension map;
     * the dialog shows whatever the last refresh left.
     */
    private ShareInfo shareInfo = new ShareInfo();
    private LikeStatusChangedListener likeStatusListener;
    private CommentClickListener commentClickListener;
    private Context context;

    public CommonItemInteractionView(Context context) {
        this(context, null);
    }

    public CommonItemInteractionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemInteractionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonItemInteractionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setOrientation(HORIZONTAL);
        // The layout is inflated straight into this view (attachToRoot is true), so findViews can
        // look its children up on this view.
        LayoutInflater.from(context).inflate(com.huawei.mycenter.community.R.layout.layout_item_interaction, this, true);
        setWeightSum(3f);
        // Must run before setClickListeners, which would otherwise attach listeners to null
        // fields.
        findViews();
        setClickListeners();
    }

    private void setClickListeners() {
        shareLayout.setOnClickListener(this);
        commentsLayout.setOnClickListener(this);
    }

    private void findViews() {
        shareLayout = findViewById(com.huawei.mycenter.community.R.id.item_interaction_ll_share);
        commentsLayout = findViewById(com.huawei.mycenter.community.R.id.item_interaction_ll_comments);
        likeView = findViewById(com.huawei.mycenter.community.R.id.item_interaction_ll_like);
        commentsText = findViewById(com.huawei.mycenter.community.R.id.item_interaction_tv_comments);
        TextView tvTitle = findViewById(com.huawei.mycenter.community.R.id.item_interaction_tv_share);

        FontScaleUtils.setScaledTextSize(tvTitle, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 1.75f);
        FontScaleUtils.setScaledTextSize(commentsText, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 1.75f);

        // Both flags are read once, at construction; refresh and setCircleCustomConfig later check
        // likeView's visibility, so they follow this choice.
        ViewStyleUtil.setVisible(shareLayout, CommunityFeatureUtils.isShareEnabled());
        ViewStyleUtil.setVisible(likeView, LikeIconConfig.isEnabled());
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped before the view id is
        // checked.
        if(ViewClickUtil.isRapidClick()) {
            MyCenterLog.q("CommonItemInteractionView", "click faster");
            return;
        }
        int id = v.getId();
        if (id == com.huawei.mycenter.community.R.id.item_interaction_ll_share) {
            onShareClick();
        } else if (id == com.huawei.mycenter.community.R.id.item_interaction_ll_comments) {
            onCommentClick(v);
        }
    }

    @Override
    public Map<String,String> getCircleCustomConfig() {
        return null;
    }

    @Override
    public void setCircleCustomConfig(Map<String,String> circleConfig) {
        // Overrides apply only while the like view is shown: the forwardIcon and commentIcon URLs
        // load into the share and comment icons, and the same map goes on to the like view.
        if (likeView.getVisibility() == VISIBLE) {
            String forwardIcon = circleConfig.get("forwardIcon");
            String commentIcon = circleConfig.get("commentIcon");
            GlideImageLoader.load(context, (ImageView) findViewById(com.huawei.mycenter.community.R.id.iv_feed_share), forwardIcon);
            GlideImageLoader.load(context, (ImageView) findViewById(com.huawei.mycenter.community.R.id.iv_feed_comment), commentIcon);
            likeView.setCircleCustomConfig(circleConfig);
        }
    }

    private void onShareFinished(Activity activity) {
        RxBus.getInstance().post(new ShareEvent(2));
        //恢复页面无障碍
        View decorView = activity.getWindow().getDecorView();
        // Undoes the NO set in showShareDialog, then moves accessibility focus back to the share
        // button.
        decorView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        if (shareLayout != null) {
            shareLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public void setItemCommentClickListener(CommentClickListener commentsListener) {
        this.commentClickListener = commentsListener;
    }

    private void onCommentClick(View v) {
        if (commentClickListener != null) {
            // The listener gets the tapped comments layout; the analytics event below is reported
            // whether or not a listener is set.
            commentClickListener.onItemLongClick(v);
        }
        String callbackStr = JsonUtil.toJsonString(PostAnalyticsHelper.buildPostParams(post));
        AnalyticsReporter.reportEvent("CLICK_POST_LIST_ITEM_COMMONT",
                "POST", PostDataUtils.getPostId(post),
                PostDataUtils.getPostTitle(post),
                PostDataUtils.getPageName(post),
                PostDataUtils.getColumnName(post),
                null, null,
                null, null,
                null, callbackStr,
                getAdapterPosition());
    }

    private void onShareClick() {
        // May be null when no Activity wraps the context; showShareDialog then shows nothing, but
        // the share report and analytics below still run.
        Activity activity = findActivity(context);
        showShareDialog(activity);
        reportShare();
        String callbackStr = JsonUtil.toJsonString(PostAnalyticsHelper.buildPostParams(post));
        AnalyticsReporter.reportEvent("CLICK_POST_LIST_ITEM_SHARE",
                "POST", PostDataUtils.getPostId(post),
                PostDataUtils.getPostTitle(post),
                PostDataUtils.getPageName(post),
                PostDataUtils.getColumnName(post),
                null, null,
                null,null,
                null,
                callbackStr, getAdapterPosition());
    }

    private int getAdapterPosition() {
        // Falls back to 0 when no header applicant was set, so every analytics and share position
        // reads 0 in that case.
        return headerApplicant != null ? headerApplicant.getAdapterPosition() : 0;
    }

    private void refreshComments() {
        int likeNumber = PostDataUtils.getCommentsCount(post);
        int forbiddenComment = PostDataUtils.getCommentState(post);
        // A count of 0 or a comment state of 1 shows the plain comment label instead of a number.
        if (likeNumber == 0 || forbiddenComment == 1) {
            commentsText.setText(ResourceUtil.getString(R.string.mc_my_community_comment));
        } else {
            try {
                String likeNumberStr = CountFormatUtils.formatCount(likeNumber, context);
                commentsText.setText(likeNumberStr);
            } catch (NumberFormatException e) {
                MyCenterLog.f("CommonItemInteractionView", "refreshComments...NumberFormatException LikeNumber");
                commentsText.setText(ResourceUtil.getString(R.string.mc_my_community_comment));
            }
        }
    }

    private void reportShare() {
        final int behaviorCE = 4;
        String postId = PostDataUtils.getPostId(post);
        // Nothing is reported without a post id, e.g. before the first refresh.
        if (TextUtils.isEmpty(postId)) {
            MyCenterLog.f("CommonItemInteractionView", "reportShareOperator...postId is null !");
            return;
        }

        // Builds a one-entry behavior list holding the post id and the current time in
        // milliseconds as a string, sent with operate type 4.
        List<Map<String, String>> behaviors = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("id", postId);
        params.put("operTime", String.valueOf(System.currentTimeMillis()));
        behaviors.add(params);

        CommunityExposureData data = new CommunityExposureData();
        data.setOperateType(behaviorCE);
        data.setBehaviorList(behaviors);
        ReportUnperceiveOperHandler.getInstance().reportExposeData(data);
    }

    private Activity findActivity(Context context) {
        // Walks ContextWrapper base contexts recursively until an Activity turns up; returns null
        // when the chain ends without one.
        if (context instanceof Activity) {
            return  (Activity)context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private void fillShareInfo() {
        // Without a post the previous share data stays as it is.
        if (post == null) {
            return;
        }
        shareInfo.setTitle(ResourceUtil.getStringWithArg(com.huawei.mycenter.community.R.string.mc_share_dynamic,
                PostDataUtils.getNickName(post,"")));
        Map<?, ?> extendMap = PostDataUtils.getExtensions(post);
        if (extendMap != null && extendMap.size() > 0) {
            // Type "3" takes its share text from the extend map's "abstract" entry; every other
            // type uses PostDataUtils.getSummary.
            if ("3".equals(PostDataUtils.getPostType(post, ""))) {
                shareInfo.setContent((String) extendMap.get("abstract"));
            } else {
                shareInfo.setContent(PostDataUtils.getSummary(post));
            }
            shareInfo.setIconURL((String) extendMap.get("coverImg"));
            // Appended with "&", so shareURL is expected to carry a query string already: "p?id=7"
            // becomes "p?id=7&brand=B&from=browser&needback=0", where B is PhoneDeviceInfo.getTerminalBrand().
            String shareUrl = (String) extendMap.get("shareURL") + "&brand=" + PhoneDeviceInfo.getTerminalBrand()
                    + "&from=browser&needback=0";
            shareInfo.setUrl(shareUrl);
        }
        shareInfo.setModuleType("POST");
        shareInfo.setModuleId(PostDataUtils.getPostId(post));
        shareInfo.setModuleName(PostDataUtils.getPostTitle(post));
        shareInfo.setPageName(PostDataUtils.getPageName(post));
        shareInfo.setColumnName(PostDataUtils.getColumnName(post));
        shareInfo.setClickKey("CLICK_POST_LIST_ITEM_SHARE_TO");
        Map<String, String> pageExtend = new HashMap<>();
        pageExtend.put("circleId",PostDataUtils.getCircleId(post));
        pageExtend.put("topicId",PostDataUtils.getTopicId(post, ""));
        // The adapter position is sent as a string, e.g. "0" when no header applicant is set.
        pageExtend.put("postAppOrder", getAdapterPosition() + "");
        pageExtend.put("circleName",PostDataUtils.getCircleName(post));
        pageExtend.put("topicName",PostDataUtils.getTopicName(post));
        pageExtend.put("postType",PostDataUtils.getPostType(post));
        pageExtend.put("posterUserId",PostDataUtils.getPosterUserId(post));
        pageExtend.put("algID",PostDataUtils.getAlgId(post));
        shareInfo.setPageExtend(pageExtend);
    }

    protected void showShareDialog(Activity activity) {
        // Only a FragmentActivity can host the dialog; for any other or a null activity nothing is
        // shown and accessibility is left alone.
        if (activity instanceof FragmentActivity) {
            ShareDialog shareDialog = ShareDialog.create((FragmentActivity) activity, shareInfo, 0);
            //弹框期间屏蔽页面无障碍
            View decorView = activity.getWindow().getDecorView();
            decorView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            shareDialog.show();
            RxBus.getInstance().post(new ShareEvent(1));
            // Dismissal calls onShareFinished, which restores accessibility and posts ShareEvent
            // 2.
            shareDialog.setOnDismissListener(() -> onShareFinished(activity));
        }
    }

    public void setItemHeaderApplicant(ItemHeaderApplicant headerApplicant) {
        this.headerApplicant = headerApplicant;
    }

    public void refresh(PostWrapper post) {
        // A null post is logged and ignored, and the previously stored post stays in use.
        if (post == null) {
            MyCenterLog.f("CommonItemInteractionView", "refresh...invalid param");
            return;
        }
        this.post = post;
        if (likeView.getVisibility() == VISIBLE) {
            // The applicant and listener are passed on only here, so their setters must be called
            // before refresh for the like view to get them.
            likeView.setItemHeaderApplicant(headerApplicant);
            likeView.setLikeStatusChangedListener(likeStatusListener);
            likeView.refresh(post);
        }
        // The share data and comment label are rebuilt on every refresh, whether or not the like
        // view is shown.
        fillShareInfo();
        refreshComments();
    }

    public void setLikeStatusChangedListener(LikeStatusChangedListener likeListener) {
        this.likeStatusListener = likeListener;
    }
}
