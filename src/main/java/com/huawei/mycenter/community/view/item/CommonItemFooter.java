/*
 * Renders the lower part of a post list item: an optional source-app line whose icon loads in the
 * background, an optional circle label, the interaction bar, an inline commenting box and a lazily
 * inflated list of preview comments. refresh is the entry point; it stores the post and display
 * config, then binds each section in turn. Clicks on the footer itself and on its child views go
 * through onClick, which opens the circle detail or the source app, or forwards to the registered
 * comment listener, and then reports an analytics event. The icon load and the task it posts back
 * are cancelled on rebind and on detach. boundApkInfo lets a late task see that the footer now
 * shows another app.
 */
package com.huawei.mycenter.community.view.item;

import io.reactivex.rxjava3.disposables.Disposable;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.community.adapter.CommentAdapter;
import com.huawei.mycenter.common.util.JumpUtil;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.huawei.mycenter.bundle.community.view.ImageTextView;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.ShareApkInfo;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.LikeStatusChangedListener;
import unnamed.PostAnalyticsHelper;
import unnamed.RecyclerUtils;
import unnamed.ShareUtils;
import unnamed.ClientCfgProvider;
import unnamed.LikeIconConfig;
import unnamed.PostDataUtils;
import unnamed.MyCenterLog;
import unnamed.ViewStyleUtil;
import unnamed.ColumnListener;
import unnamed.CommentClickListener;
import unnamed.CircleConfigListener;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ItemHeaderApplicant;

public class CommonItemFooter extends LinearLayout implements View.OnClickListener, ColumnListener,
    CommentClickListener, CircleConfigListener {
    private static final String TAG = "CommonItemFooter";
    /**
     * Holds a dimension resource id, not pixels; applyTopMargin resolves it to pixels on every
     * call.
     */
    private static final int footerTopMargin = com.huawei.mycenter.commonkit.R.dimen.dp6;

    private final Context context;

    // 应用来源
    private ImageTextView appFromView;

    // 圈子
    private ImageTextView circleView;

    // 评论列表容器
    private ViewStub commentsContainer;

    // 评论列表
    private RecyclerView commentsRecycler;

    // 互动栏
    private CommonItemInteractionView interactionView;

    // 发表评论View
    private CommonCommentingView commentingView;

    // 当前帖子数据
    private PostWrapper postWrapper;

    // 显示配置
    private DisplayConfig displayConfig;

    // header提供数据
    private ItemHeaderApplicant headerApplicant;

    // 评论点击
    private CommentClickListener commentClickListener;

    // 点赞状态变化监听器
    private LikeStatusChangedListener likeStatusListener;

    /**
     * Background icon load for the current binding, disposed when the footer is rebound or
     * detached.
     */
    private Disposable loadDisposable;
    /**
     * Last task posted to appFromView, kept so it can be removed from the message queue on rebind
     * or detach.
     */
    private AppIconTask iconUpdater;
    /**
     * Apk info of the current binding, which AppIconTask compares by reference to drop results
     * meant for an earlier post.
     */
    private ShareApkInfo boundApkInfo;

    public CommonItemFooter(Context context) {
        this(context, null);
    }

    public CommonItemFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The layout is attached to this view on inflation, so initViews can look up children at once.
     * The footer is its own click listener, so taps on the footer's own area reach onClick with v
     * == this.
     */
    public CommonItemFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.layout_item_footer, this, true);

        setOnClickListener(this);
        initViews();
        setClipChildren(false);
    }

    /**
     * Expects a MarginLayoutParams subtype, since the cast is unchecked. Null is skipped so the
     * super call still receives it unchanged.
     */
    private void applyTopMargin(ViewGroup.LayoutParams params) {
        if (params == null) {
            return;
        }
        MarginLayoutParams marginParams = (MarginLayoutParams) params;
        marginParams.topMargin = ResourceUtil.getDimensionPixelSize(footerTopMargin);
    }

    private void initViews() {
        appFromView = findViewById(R.id.item_footer_tv_app_from);
        circleView = findViewById(R.id.item_footer_tv_circle);
        commentsContainer = findViewById(R.id.item_footer_ll_comments_container);
        interactionView = findViewById(R.id.item_footer_interaction);
        // Comment clicks from the interaction bar arrive in onItemClick and onItemLongClick below.
        interactionView.setItemCommentClickListener(this);
        commentingView = findViewById(R.id.item_footer_commenting);
        commentingView.setVisibility(GONE);
    }

    public void setLikeStatusChangedListener(LikeStatusChangedListener listener) {
        likeStatusListener = listener;
    }

    /**
     * Only a payload list holding exactly one element, the String "refreshComment", counts as a
     * comment-only refresh. Null, multiple-element or non-string payloads mean a full bind. For
     * example, ["refreshComment"] gives true and ["refreshComment", "x"] gives false.
     */
    private boolean isRefreshCommentOnly(List payloads) {
        if (payloads == null) {
            return false;
        }
        if (payloads.size() != 1) {
            return false;
        }
        Object objType = payloads.get(0);
        if (!(objType instanceof String)) {
            return false;
        }
        String type = (String) objType;
        return TextUtils.equals("refreshComment", type);
    }

    /**
     * A null post is logged and the previous binding stays on screen. A null config becomes a
     * default DisplayConfig before bindCircle and bindComments read it.
     */
    public void refresh(PostWrapper postWrapper, DisplayConfig displayConfig, List payloads) {
        if (postWrapper == null) {
            MyCenterLog.error(TAG, "refresh...invalid param");
            return;
        }

        this.postWrapper = postWrapper;
        this.displayConfig = displayConfig == null ? new DisplayConfig() : displayConfig;

        bindAppFrom(postWrapper);
        bindCircle(postWrapper);
        // The applicant and like listener are handed over before interactionView.refresh, so that
        // refresh uses the current ones.
        interactionView.setItemHeaderApplicant(headerApplicant);
        interactionView.setLikeStatusChangedListener(likeStatusListener);
        interactionView.refresh(postWrapper);
        commentingView.setPost(postWrapper);

        // When the dialog flag is set, the input is cleared only for a comment-only refresh.
        // Visibility then follows LikeIconConfig, and user info is reloaded only if the box ended
        // up visible.
        if (postWrapper.isCommentDialogVisible()) {
            if (isRefreshCommentOnly(payloads)) {
                commentingView.resetInput();
            }
            ViewStyleUtil.setVisible(commentingView, LikeIconConfig.isEnabled());
            if (commentingView.getVisibility() == View.VISIBLE) {
                commentingView.refreshUserInfo();
            }
        } else {
            commentingView.setVisibility(GONE);
        }

        bindComments(postWrapper);
    }

    /**
     * Runs on an io scheduler thread and loads the drawable synchronously there. A null result is
     * carried into the task, which then does nothing.
     */
    private void loadAppIcon(ShareApkInfo appInfo) {
        Drawable drawable = GlideImageLoader.loadDrawable(context, appInfo.getIconUrl());
        if (appFromView != null) {
            // Each load posts its own task, which applies its icon only if the footer is still
            // bound to the same app. Posting through appFromView moves the call onto the main thread.
            AppIconTask task = new AppIconTask(this);
            task.setIcon(drawable);
            task.setApkInfo(appInfo);
            iconUpdater = task;
            appFromView.post(task);
        }
    }

    /**
     * Falls back to 0 when no header applicant has been set.
     */
    private int getAdapterPosition() {
        return headerApplicant != null ? headerApplicant.getAdapterPosition() : 0;
    }

    /**
     * The pending load and the posted task are cancelled first, so a recycled footer cannot
     * receive the previous post's icon. boundApkInfo is updated even when the line ends up hidden,
     * which turns any task still in flight stale. The line is hidden when the package extra is
     * empty or no apk info exists.
     */
    private void bindAppFrom(PostWrapper postWrapper) {
        String appPkg = PostDataUtils.getExtraValue(postWrapper, "shareAppPkg", null);
        ShareApkInfo apkInfo = PostDataUtils.getShareApkInfo(postWrapper);
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (iconUpdater != null) {
            appFromView.removeCallbacks(iconUpdater);
        }
        boundApkInfo = apkInfo;
        if (TextUtils.isEmpty(appPkg) || apkInfo == null) {
            appFromView.setVisibility(GONE);
            appFromView.setOnClickListener(null);
            return;
        }

        appFromView.setVisibility(VISIBLE);
        appFromView.setOnClickListener(this);
        appFromView.setText(apkInfo.getName());
        // Clears the icon from the previous binding, so none shows until the new load finishes.
        appFromView.setCompoundDrawables(null, null, null,null);

        // 图标在后台线程加载，完成后切回主线程设置
        loadDisposable = Schedulers.io().scheduleDirect(() -> loadAppIcon(apkInfo));
    }

    /**
     * Shown only when the config allows circles and the post has one. The label is the resource
     * string formatted with the circle name.
     */
    private void bindCircle(PostWrapper postWrapper) {
        if (!displayConfig.isShowCircle() || PostDataUtils.getCircle(postWrapper) == null) {
            circleView.setVisibility(GONE);
            circleView.setOnClickListener(null);
            return;
        }
        circleView.setVisibility(VISIBLE);
        circleView.setOnClickListener(this);
        String name = ResourceUtil.getString(R.string.mc_community_circle, PostDataUtils.getCircleName(postWrapper));
        circleView.setText(name);
    }

    private void applyCircleCustomConfig(Map customConfigMap) {
        interactionView.setCircleCustomConfig(customConfigMap);
    }

    /**
     * Any one of four conditions hides the comments. These are: the config disables them; the
     * client setting "showFeedComment" is 0 or absent, since the default is 0; the post's comment
     * state is 1; or the post has no comments.
     */
    private void bindComments(PostWrapper postWrapper) {
        if (!displayConfig.isShowComment()
            || ClientCfgProvider.getInt("showFeedComment", 0) == 0
            || PostDataUtils.getCommentState(postWrapper) == 1
            || CollectionUtils.isEmpty(PostDataUtils.getComments(postWrapper))) {
            commentsContainer.setVisibility(GONE);
            commentsContainer.setOnClickListener(null);
            return;
        }
        // Making the ViewStub visible inflates it on the first call, and only after that can the
        // recycler id be found.
        commentsContainer.setVisibility(VISIBLE);
        commentsContainer.setOnClickListener(this);
        commentsRecycler = (RecyclerView) findViewById(R.id.item_footer_recyclerView);
        bindCommentList(postWrapper);
    }

    /**
     * Does nothing until the container has been inflated. The adapter is kept in the recycler's
     * tag. The first bind creates the layout manager and the adapter; later binds reuse the
     * adapter, point its handler back at this footer, swap in the new comments and notify.
     */
    private void bindCommentList(PostWrapper postWrapper) {
        if (commentsRecycler == null) {
            return;
        }
        List<Comment> comments = PostDataUtils.getComments(postWrapper);
        if (CollectionUtils.isEmpty(comments)) {
            commentsRecycler.setVisibility(GONE);
        } else {
            commentsRecycler.setVisibility(VISIBLE);
        }
        if (commentsRecycler.getTag() == null) {
            // Nested scrolling is off so drags pass to the enclosing list instead of the short
            // comment list.
            commentsRecycler.setNestedScrollingEnabled(false);
            commentsRecycler.setLayoutManager(new BaseLinearLayoutManager(context,
                RecyclerView.VERTICAL, false));
            CommentAdapter adapter = new CommentAdapter(this);
            adapter.updateComments(comments);
            commentsRecycler.setAdapter(adapter);
            commentsRecycler.setTag(adapter);
        } else {
            CommentAdapter adapter = (CommentAdapter) commentsRecycler.getTag();
            adapter.setActionHandler(this);
            adapter.updateComments(comments);
            RecyclerUtils.notifyDataChanged(adapter, commentsRecycler);
        }
    }

    /**
     * Rapid repeat clicks are dropped before any dispatch. A tap on the footer itself reports a
     * list-item click with the adapter position. Taps on children are routed by view id.
     */
    @Override
    public void onClick(View v) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info(TAG, "networkStateNotAvailable, whetherResponseClick");
            return;
        }
        if (v == this) {
            Map extraMap = PostAnalyticsHelper.buildPostParams(postWrapper);
            String extraStr = JsonUtil.toJson(extraMap);
            AnalyticsReporter.report("CLICK_POST_LIST_ITEM",
                "POST",
                PostDataUtils.getPostId(postWrapper),
                PostDataUtils.getPostTitle(postWrapper),
                PostDataUtils.getAuthorId(postWrapper),
                PostDataUtils.getCategory(postWrapper),
                null, null, null, null, null, extraStr, getAdapterPosition());
            return;
        }

        int id = v.getId();
        if (id == R.id.item_footer_tv_circle) {
            onCircleClick();
        } else if (id == R.id.item_footer_tv_app_from) {
            onAppFromClick();
        } else if (id == R.id.item_footer_ll_comments_container) {
            onCommentClick(v);
        } else {
            MyCenterLog.error(TAG, "onClick...invalid id");
        }
    }

    /**
     * Without a context nothing opens. The bundle carries the circle id and a fixed last-page tag,
     * and -1 is passed as the request code.
     */
    private void openCircleDetail() {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("circleId", PostDataUtils.getCircleId(postWrapper));
        bundle.putString("lastpage", "circle_of_Posts");
        InternalJump.startUriRouter(context, "/mcjump/community/circledetail", bundle, -1);
    }

    /**
     * Navigation starts before the report. The extra map gains the adapter position as a string
     * and the algorithm id.
     */
    private void onCircleClick() {
        openCircleDetail();
        Map extraMap = PostAnalyticsHelper.buildPostParams(postWrapper);
        extraMap.put("postAppOrder", "" + getAdapterPosition());
        extraMap.put("algID", PostDataUtils.getAlgId(postWrapper));
        String extraStr = JsonUtil.toJson(extraMap);
        AnalyticsReporter.report("CLICK_POST_LIST_CIRCLE",
            "POST",
            PostDataUtils.getPostId(postWrapper),
            PostDataUtils.getPostTitle(postWrapper),
            PostDataUtils.getAuthorId(postWrapper),
            PostDataUtils.getCategory(postWrapper),
            null, null, null, null, null, extraStr, getAdapterPosition());
    }

    /**
     * Both a short click and a long click on a comment item go through onCommentClick.
     */
    @Override
    public void onItemClick(View view, int position) {
        onCommentClick(view);
    }

    @Override
    public boolean onItemLongClick(View view) {
        // Returning true consumes the long press.
        onCommentClick(view);
        return true;
    }

    @Override
    public Map<String, String> getCircleCustomConfig() {
        // Always returns null.
        return null;
    }

    @Override
    public void setCircleCustomConfig(Map<String, String> circleCustomConfig) {
        // A null config is ignored; any other is passed to the interaction view.
        Optional.ofNullable(circleCustomConfig).ifPresent(config -> applyCircleCustomConfig(config));
    }

    /**
     * Forwards to the registered listener as a long click, with the tapped view as anchor, whether
     * the tap was short or long. The analytics report is sent even when no listener is set.
     */
    private void onCommentClick(View anchorView) {
        if (commentClickListener != null) {
            commentClickListener.onItemLongClick(anchorView);
        }
        Map extraMap = PostAnalyticsHelper.buildPostParams(postWrapper);
        String extraStr = JsonUtil.toJson(extraMap);
        AnalyticsReporter.report("CLICK_POST_LIST_ITEM_COMMONT",
            "POST",
            PostDataUtils.getPostId(postWrapper),
            PostDataUtils.getPostTitle(postWrapper),
            PostDataUtils.getAuthorId(postWrapper),
            PostDataUtils.getCategory(postWrapper),
            null, null, null, null,
            null, extraStr, getAdapterPosition());
    }

    /**
     * Re-reads the package from the post at click time. An empty package is logged and nothing
     * opens or is reported. The report carries the share source as a string and a null position.
     */
    private void onAppFromClick() {
        String appPkg = PostDataUtils.getExtraValue(postWrapper, "shareAppPkg", null);
        if (TextUtils.isEmpty(appPkg)) {
            MyCenterLog.error(TAG, "onAppFromClick...invalid appPkg");
            return;
        }
        openAppFrom(appPkg);
        AnalyticsReporter.report("CLICK_POST_LIST_ITEM_FROM",
            "POST",
            PostDataUtils.getPostId(postWrapper),
            PostDataUtils.getPostTitle(postWrapper),
            PostDataUtils.getAuthorId(postWrapper),
            PostDataUtils.getCategory(postWrapper),
            null, null, null, null, null,
            String.valueOf(PostDataUtils.getShareSource(postWrapper)), null);
    }

    /**
     * Called only from AppIconTask.run, which appFromView.post runs on the main thread.
     */
    private void setAppIcon(Drawable drawable) {
        appFromView.setDrawables(drawable, null, null, null);
    }

    /**
     * The content type follows the layout type first: "13" gives link and "14" gives hwVideo.
     * Otherwise post type "1" with images gives image, "2" gives video, and anything else stays
     * text. For example, layout "14" with post type "2" gives hwVideo, because the layout is
     * checked first.
     */
    private void openAppFrom(String appPkg) {
        // 根据帖子布局类型确定内容类型
        String layoutType = PostDataUtils.getExtraValue(postWrapper, "layoutType", null);
        String type = "text";
        if ("13".equals(layoutType)) {
            type = "link";
        } else if ("14".equals(layoutType)) {
            type = "hwVideo";
        } else if ("1".equals(PostDataUtils.getPostType(postWrapper, ""))
            && !CollectionUtils.isEmpty(PostDataUtils.getImageList(postWrapper))) {
            type = "image";
        } else if ("2".equals(PostDataUtils.getPostType(postWrapper, ""))) {
            type = "video";
        }
        ShareUtils.reportAppFrom(appPkg, PostDataUtils.getCircleId(postWrapper), type);
        // findActivity may return null if no Activity is found in the context chain.
        JumpUtil.startAppByPackageName(findActivity(context), appPkg);
    }

    public void setItemCommentClickListener(CommentClickListener listener) {
        commentClickListener = listener;
    }

    public void setItemHeaderApplicant(ItemHeaderApplicant applicant) {
        headerApplicant = applicant;
    }

    /**
     * Runs on every setLayoutParams call and sets the top margin on the params before super stores
     * them, so the next layout pass uses it.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        MyCenterLog.info(TAG, "setLayoutParams...params: " + params);
        applyTopMargin(params);
        super.setLayoutParams(params);
    }

    /**
     * Carries one load's result from the io thread to the main thread. A new task is created per
     * load, so setIcon and setApkInfo are called before it is posted.
     */
    private static class AppIconTask implements Runnable {
        private final WeakReference<CommonItemFooter> footerRef;
        private Drawable icon;
        private ShareApkInfo apkInfo;
        private AppIconTask(CommonItemFooter footer) {
            footerRef = new WeakReference<>(footer);
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setApkInfo(ShareApkInfo apkInfo) {
            this.apkInfo = apkInfo;
        }

        @Override
        public void run() {
            // The runnable holds only a weak reference, so a posted task never keeps a detached
            // footer alive. It does nothing if the footer was collected, no drawable was loaded or
            // the footer has since been bound to another app.
            CommonItemFooter footer = footerRef.get();
            // The apk info check is by reference. After a rebind, even an equal but distinct
            // ShareApkInfo object counts as a different app.
            if (footer == null || icon == null || footer.boundApkInfo != apkInfo) {
                return;
            }
            footer.setAppIcon(icon);
        }
    }

    /**
     * Walks ContextWrapper base contexts recursively until it finds an Activity. It returns null
     * when the chain ends in a non-wrapper context, and also for null.
     */
    private Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            return findActivity(contextWrapper.getBaseContext());
        }
        return null;
    }

    /**
     * Removes the posted icon task and disposes the background load, so nothing reaches the views
     * after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (appFromView != null && iconUpdater != null) {
            appFromView.removeCallbacks(iconUpdater);
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }
}
