/*
 * Shows a post's like button as a Lottie animation plus a count label, and toggles the like
 * through LikeRequest. refresh stores the PostWrapper and draws the state from its profile. A
 * click passes the rapid-click filter; toggleLike then updates the label and animation
 * optimistically and sends the request, and the click is reported to analytics. The answer comes
 * back through onLikeResult: on success it writes the new status and count into the post profile,
 * and on failure it restores the stored values. likeRequesting blocks overlapping requests, and
 * the profile stays the source of truth until a result arrives.
 */
package com.huawei.mycenter.community.view.item;

import unnamed.MyCenterLog;

import unnamed.AccountService;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.TextViewUtils;

import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.DarkModeUtil;
import unnamed.ItemApplicant;
import unnamed.LikeRequest;
import unnamed.LikeResultReceiver;
import unnamed.LikeStatusListener;
import unnamed.LikeUtils;
import unnamed.LoginUtils;
import unnamed.PostDataUtils;
import unnamed.PostAnalyticsHelper;
import unnamed.SkinUtils;
import unnamed.ViewUtils;

/**
 * 社区帖子item点赞控件
 *
 */
public class CommonItemLikeView extends LinearLayout
        implements View.OnClickListener, LikeResultReceiver {
    private static final String TAG = "CommonItemLikeView";
    private final Context context;

    /**
     * Sizes from attributes, in pixels. A value of 0 means unset, and the value from the inflated
     * layout is kept.
     */
    private int likeAnimationWidth;
    private int likeAnimationHeight;
    private int likeTextSpace;
    private int likeTextSize;

    /**
     * Set just before a request is sent and cleared first thing in onLikeResult, so clicks in
     * between are ignored.
     */
    private boolean likeRequesting;
    /**
     * When true, refreshLikeText reapplies the text style using likeTextSize.
     */
    private boolean staggeredItem;
    private LottieAnimationView likeAnimation;
    private TextView likeCountText;
    private ItemApplicant itemHeaderApplicant;
    /**
     * Created on the first click from a logged-in user with network, then reused; this view
     * receives its results.
     */
    private LikeRequest likeRequest;
    private LikeStatusListener likeStatusChangedListener;

    private PostWrapper postWrapper;

    public CommonItemLikeView(Context context) {
        this(context, null);
    }

    public CommonItemLikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemLikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonItemLikeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setOrientation(HORIZONTAL);
        // Inflated into this layout, so findViews can look up the children immediately afterwards.
        View itemLikeView = LayoutInflater.from(context).inflate(R.layout.layout_item_like, this, true);
        setGravity(Gravity.CENTER);
        // Reads the sizes that applyLayoutParams applies whenever layout params are set on this
        // view.
        readAttributes(context, attrs);
        findViews();
        bindListeners();
        SkinUtils.apply(itemLikeView, ViewUtils.getTheme());
    }

    /**
     * A count of 0 shows the generic like label instead of a number. Other values are formatted by
     * LikeUtils, and their spoken description is the like label followed by the number.
     */
    private void updateLikeCount(int likeCount) {
        if (likeCount == 0) {
            likeCountText.setText(ResourceUtil.getString(com.huawei.mycenter.common.R.string.mc_my_community_like));
            likeCountText.setContentDescription(likeCountText.getText());
        } else {
            String likeNumberString = LikeUtils.formatCount(likeCount, context);
            likeCountText.setText(likeNumberString);
            String likeContentDescription = ResourceUtil.getString(R.string.mc_community_like)
                    + likeNumberString;
            likeCountText.setContentDescription(likeContentDescription);
            // Only this branch makes the label visible; the zero branch leaves visibility as it
            // is.
            likeCountText.setVisibility(VISIBLE);
        }
    }

    /**
     * 处理取消点赞的结果
     *
     * @param statusCode 点赞请求结果码
     * @param likeNumber 点赞数
     */
    private void onUnlikeSuccess(String statusCode, int likeNumber) {
        //取消成功
        if ("0".equals(statusCode) || "18010".equals(statusCode)) {
            if (likeStatusChangedListener != null) {
                // 通知帖子点赞状态已变化
                likeStatusChangedListener.onLikeStatusChanged(PostDataUtils.getPostId(postWrapper));
            }

            // Jumps the animation straight to its first frame rather than playing it.
            likeAnimation.setProgress(0f);

            // Example: a stored count of 6 becomes 5, which is both shown and written back with
            // status 0, so the profile matches the screen.
            likeNumber = likeNumber - 1;
            updateLikeCount(likeNumber);
            //更新局部变量
            if (PostDataUtils.getProfile(postWrapper) != null) {
                postWrapper.getPostInfo().getProfile().setLikeStatus(0);
                postWrapper.getPostInfo().getProfile().setLikesCount(likeNumber);
            }
        } else {
            // Any other code restores the stored count and status and shows an error toast.
            showLikeError(statusCode, likeNumber);
        }

    }

    /**
     * 切换帖子的点赞状态，向服务端发送请求
     */
    private void toggleLike() {
        // A guest gets the login prompt, and nothing is sent.
        if (AccountService.getInstance().isGuestMode()) {
            LoginUtils.showLogin(null);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.mc_my_community_like_fail);
            return;
        }

        // Like操作请求
        if (likeRequest == null) {
            likeRequest = new LikeRequest(null, this);
        }

        // While a request is in flight, a second toggle is ignored until onLikeResult clears the
        // flag.
        if (likeRequesting) {
            return;
        }

        // Also ignored while likeAnimation.o() returns true; refreshLikeAnimation checks the same
        // call before touching progress.
        if (likeAnimation.o()) {
            return;
        }

        if (postWrapper == null) {
            MyCenterLog.error(TAG, "postWrapper is null");
            return;
        }
        Post imageTextPost = postWrapper.getPostInfo();
        if (imageTextPost == null || imageTextPost.getProfile() == null) {
            MyCenterLog.warn(TAG, "post is null or animationView is null");
            return;
        }
        int likeStatus = imageTextPost.getProfile().getLikeStatus();
        int likeNumber = imageTextPost.getProfile().getLikesCount();
        // 更新点赞按钮状态
        if (likeStatus == 0) {
            // Optimistic update from the stored values: status 0 with count 5 shows 6 and the
            // liked state, and status 1 with count 5 shows 4. The profile is not changed here, so
            // onLikeResult still sees the old status.
            updateLikeCount(likeNumber + 1);
            LikeUtils.setLikeState(likeAnimation, 1);
        } else if (likeStatus == 1) {
            updateLikeCount(likeNumber - 1);
            LikeUtils.setLikeState(likeAnimation, 0);
        }
        // Set only after every guard has passed, so an early return never leaves the flag stuck.
        likeRequesting = true;
        // The status sent is the stored value from before the click, read from the profile.
        likeRequest.send(
                context,
                postWrapper.getPostID(),
                null,
                null,
                1,
                imageTextPost.getProfile().getLikeStatus(),
                0,
                null,
                null,
                imageTextPost.getPostUserID());
    }

    /**
     * 显示点赞接口错误
     *
     * @param statusCode 点赞请求结果码
     * @param likeNumber 点赞数
     */
    private void showLikeError(String statusCode, int likeNumber) {
        // "18003" selects the banned message; every other failure code gets the generic
        // like-failure toast.
        boolean bannedError = "18003".equals(statusCode);

        // Restores the label and animation to the profile's values, undoing the optimistic change
        // made by toggleLike.
        updateLikeCount(likeNumber);
        LikeUtils.setLikeState(likeAnimation, PostDataUtils.getLikeStatus(postWrapper));
        // 当点赞失败时,显示Toast
        ToastUtils.show(bannedError
                ? R.string.mc_my_community_published_banned
                : R.string.mc_my_community_like_fail);
    }

    /**
     * 点赞成功后, 执行点赞后的操作
     *
     * @param statusCode 点赞请求结果码
     * @param likeNumber 点赞数
     */
    private void onLikeSuccess(String statusCode, int likeNumber) {
        //点赞成功
        if ("0".equals(statusCode) || "18010".equals(statusCode)) {
            if (likeStatusChangedListener != null) {
                // 通知帖子点赞状态已变化
                likeStatusChangedListener.onLikeStatusChanged(PostDataUtils.getPostId(postWrapper));
            }

            likeAnimation.q();
            // Example: a stored count of 5 with status 0 becomes 6, which is shown and written
            // back with status 1.
            likeNumber = likeNumber + 1;
            updateLikeCount(likeNumber);

            //更新局部变量
            if (PostDataUtils.getProfile(postWrapper) != null) {
                postWrapper.getPostInfo().getProfile().setLikeStatus(1);
                postWrapper.getPostInfo().getProfile().setLikesCount(likeNumber);
            }
        } else {
            showLikeError(statusCode, likeNumber);
        }
    }

    /**
     * 获取Adapter中的位置
     *
     * @return 位置
     */
    private int getAdapterPosition() {
        // Without an applicant, the reported position falls back to 0.
        int position = 0;
        if (itemHeaderApplicant != null) {
            position = itemHeaderApplicant.getPosition();
        }
        return position;
    }

    private void bindListeners() {
        // All three targets route to onClick, which treats them the same way.
        likeCountText.setOnClickListener(this);
        setOnClickListener(this);
        likeAnimation.setOnClickListener(this);
    }

    /**
     * 按配置的属性设置点赞动画和点赞文字的布局参数
     *
     * @param layoutParams 布局参数
     */
    private void applyLayoutParams(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.LayoutParams likeLayoutParams = likeAnimation.getLayoutParams();
        if (likeLayoutParams != null) {
            // Width and height are applied independently, so configuring only one of them keeps
            // the other from the layout file.
            if (likeAnimationWidth != 0 && likeAnimationHeight != 0) {
                likeLayoutParams.width = likeAnimationWidth;
                likeLayoutParams.height = likeAnimationHeight;
            } else if (likeAnimationWidth != 0) {
                likeLayoutParams.width = likeAnimationWidth;
            } else if (likeAnimationHeight != 0) {
                likeLayoutParams.height = likeAnimationHeight;
            }
        }
        ViewGroup.LayoutParams textLayoutParams = likeCountText.getLayoutParams();
        if (textLayoutParams != null && likeTextSpace != 0) {
            ((MarginLayoutParams) textLayoutParams).setMarginStart(likeTextSpace);
        }
        if (likeTextSize != 0) {
            // The unit is pixels because the value came from getDimensionPixelOffset.
            likeCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, likeTextSize);
        }
    }

    private void findViews() {
        likeAnimation = findViewById(R.id.item_like_lav);
        likeCountText = findViewById(R.id.item_like_tv_like);
        // Default label style; for staggered items, refreshLikeText reapplies it with
        // likeTextSize.
        TextViewUtils.applyTextStyle(likeCountText,
                ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.emui_text_size_body3), 1.75f);
    }

    /**
     * 切换点赞状态并上报点赞按钮点击
     */
    private void reportLikeClick() {
        // Runs before the report. toggleLike changes only the label and animation, not the
        // profile, so the likeStatus reported here is the profile value from before the click
        // unless the result has already arrived.
        toggleLike();
        Map<String, String> params = PostAnalyticsHelper.buildPostParams(postWrapper);
        params.put("likeStatus",
                String.valueOf(PostDataUtils.getLikeStatus(postWrapper)));
        params.put("algID", PostDataUtils.getAlgId(postWrapper));
        AnalyticsReporter.report(
                "CLICK_POST_LIST_ITEM_FABULOUS",
                "POST",
                PostDataUtils.getPostId(postWrapper),
                PostDataUtils.getUserId(postWrapper),
                PostDataUtils.getTopicId(postWrapper),
                PostDataUtils.getColumnName(postWrapper),
                null, null, null, null, null,
                JsonUtil.toJson(params),
                getAdapterPosition());
    }

    private void refreshLikeText() {
        int likeNumber = PostDataUtils.getLikesCount(postWrapper);
        try {
            // Same text logic as updateLikeCount, but visibility is left untouched.
            if (likeNumber == 0) {
                likeCountText.setText(ResourceUtil.getString(com.huawei.mycenter.common.R.string.mc_my_community_like));
                likeCountText.setContentDescription(likeCountText.getText());
            } else {
                String likeNumbersStr = LikeUtils.formatCount(likeNumber, this.context);
                likeCountText.setText(likeNumbersStr);
                String likeNumbersContentDescription = ResUtils
                        .getString(R.string.mc_community_like) + likeNumbersStr;
                likeCountText.setContentDescription(likeNumbersContentDescription);
            }
        } catch (NumberFormatException e) {
            MyCenterLog.error(TAG, "NumberFormatException LikeNumber");
            likeCountText.setText(ResourceUtil.getString(com.huawei.mycenter.common.R.string.mc_my_community_like));
            likeCountText.setContentDescription(likeCountText.getText());
        }

        if (staggeredItem) {
            TextViewUtils.applyTextStyle(likeCountText, likeTextSize, 1.75f);
        }
    }

    /**
     * 刷新likeAnimation动画
     */
    private void refreshLikeAnimation() {
        if (!likeAnimation.o()) {
            likeAnimation.g();
        }

        // 根据当前模式，设置好对应的深色或者浅色动画
        if (DarkModeUtil.isDarkMode(context)) {
            // Reloads the animation only when its asset folder differs from the folder for the
            // current mode, so repeated refreshes in the same mode keep the loaded animation.
            if (!"community/communityLikeDark/".equals(likeAnimation.getImageAssetsFolder())) {
                likeAnimation.setImageAssetsFolder("community/communityLikeDark/");
                likeAnimation.setAnimation("community/communityLikeDark/community_like_dark.json");
            }
        } else {
            if (!"community/communityLike/".equals(likeAnimation.getImageAssetsFolder())) {
                likeAnimation.setImageAssetsFolder("community/communityLike/");
                likeAnimation.setAnimation("community/communityLike/community_like.json");
            }
        }

        int likeStatus = PostDataUtils.getLikeStatus(postWrapper);
        if (!likeAnimation.o()) {
            // Status 0 shows the first frame and status 1 the last, giving a static unliked or
            // liked look; any other value leaves progress alone.
            if (likeStatus == 0) {
                likeAnimation.setProgress(0f);
            } else if (1 == likeStatus) {
                likeAnimation.setProgress(1f);
            }
        }
        LikeUtils.setLikeState(likeAnimation, likeStatus);
    }

    @Override
    public void onLikeResult(String statusCode) {
        // Cleared before any check, so a failed or orphaned result never blocks later clicks.
        likeRequesting = false;
        if (likeAnimation == null
                || likeCountText == null
                || postWrapper == null) {
            MyCenterLog.error(TAG, "onLikeResult...receivers not exist");
            ToastUtils.show(R.string.mc_my_community_like_fail);
            return;
        }

        // The profile still holds the status from before the click, because toggleLike left it
        // alone, so 0 here means a like was requested and 1 means an unlike.
        int likeStatus = PostDataUtils.getLikeStatus(postWrapper);
        int likeNumber = PostDataUtils.getLikesCount(postWrapper);
        if (likeStatus == 0) {
            onLikeSuccess(statusCode, likeNumber);
        } else if (1 == likeStatus) {
            onUnlikeSuccess(statusCode, likeNumber);
        } else {
            // For any other status, the stored count and a failure toast are shown, and the
            // profile is not changed.
            updateLikeCount(likeNumber);
            ToastUtils.show(R.string.mc_my_community_like_fail);
        }
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        // A missing attribute reads as 0, which means unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemLikeView);
        likeAnimationWidth = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeLottieWidth, 0);
        likeAnimationHeight = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeLottieHeight, 0);
        likeTextSpace = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeLottieTextSpace, 0);
        likeTextSize = typedArray.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeTextSize, 0);
        typedArray.recycle();
    }

    public void refresh(PostWrapper postWrapper) {
        // A null post keeps the previously bound post and its display.
        if (postWrapper == null) {
            MyCenterLog.error(TAG, "refresh...invalid param");
            return;
        }

        // Stored before the refresh helpers run, because they read it through PostDataUtils.
        this.postWrapper = postWrapper;

        refreshLikeAnimation();
        refreshLikeText();
    }

    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn(TAG, "click faster");
            return;
        }

        int id = view.getId();
        // The whole layout, the animation and the count text all trigger the same action.
        // The rapid-click check above drops rapid repeats.
        if (view == this
                || id == R.id.item_like_lav
                || id == R.id.item_like_tv_like) {
            reportLikeClick();
        }
    }

    /**
     * 设置CommonItem的头View的ItemApplicant
     *
     * @param applicant ItemApplicant对象
     */
    public void setItemHeaderApplicant(ItemApplicant applicant) {
        itemHeaderApplicant = applicant;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Applies the configured child sizes each time params are set, before the base class
        // stores them.
        applyLayoutParams(layoutParams);
        super.setLayoutParams(layoutParams);
    }

    /**
     * 设置点赞状态改变的listener
     *
     * @param listener 点赞状态改变的listener
     */
    public void setLikeStatusChangedListener(LikeStatusListener listener) {
        likeStatusChangedListener = listener;
    }

    /**
     * Affects only refreshLikeText; CommonStaggeredItemFooter sets it to true.
     */
    public void setStaggeredItem(boolean staggeredItem) {
        this.staggeredItem = staggeredItem;
    }
}
