/*
 * A horizontal like control for a community post item: a Lottie icon and a count label that show a
 * post's like state and toggle it when clicked. refresh binds a PostWrapper and syncs the icon and
 * count from its profile. A click on the layout, icon or label goes through onLikeClicked to
 * performLike, which updates the display at once and sends the request through a lazily created
 * CommentPresenter. The presenter calls back onLikeResult, which reads the still unchanged status
 * to tell whether the request was a like or an unlike, then writes the new state into the profile
 * or restores the old display. When setCircleCustomConfig supplies a map, icons are loaded as
 * images from its URLs instead of the bundled animations.
 */
package com.huawei.mycenter.bundle.community.view.item;

import unnamed.AccountUtils;

import com.huawei.mycenter.common.util.ViewClickUtil;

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
import com.huawei.mycenter.bundle.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.CircleConfigListener;
import com.huawei.mycenter.community.util.CommentLikeHelper;
import unnamed.CommentPresenter;
import unnamed.DarkModeUtil;
import unnamed.ItemHeaderApplicant;
import unnamed.LikeIconConfig;
import unnamed.LikeStatusChangedListener;
import unnamed.MyCenterLog;
import unnamed.OnLikeResultListener;
import unnamed.PostAnalyticsHelper;
import unnamed.PostDataUtils;
import unnamed.ViewStyleUtil;

public class CommonItemLikeView extends LinearLayout implements View.OnClickListener, OnLikeResultListener, CircleConfigListener {
    private static final String TAG = "CommonItemLikeView";
    /**
     * FEED_* are the profile's like-status values; STATUS_* are passed to CommentLikeHelper and
     * the like request.
     */
    private static final int FEED_NOT_LIKE = 0;
    private static final int FEED_LIKE = 1;
    private static final int STATUS_NOT_LIKE = 0;
    private static final int STATUS_LIKE = 1;
    private static final float MAX_FONT_SCALE = 1.75F;
    /**
     * Dark and light asset folder and JSON pairs; refreshAnimation compares the current folder so
     * that it does not reload on every refresh.
     */
    private static final String COMMUNITY_LIKE_DARK_PATH = "community/communityLikeDark/";
    private static final String COMMUNITY_LIKE_DARK_JSON = "community/communityLikeDark/community_like_dark.json";
    private static final String COMMUNITY_LIKE_PATH = "community/communityLike/";
    private static final String COMMUNITY_LIKE_JSON = "community/communityLike/community_like.json";
    private Context context;
    private LottieAnimationView likeAnimationView;
    private TextView likeTextView;
    private PostWrapper postWrapper;
    private ItemHeaderApplicant itemHeaderApplicant;
    /**
     * Set when a request is sent and cleared first thing in onLikeResult, so only one request is
     * pending at a time.
     */
    private boolean likeInProgress;
    /**
     * Created on the first like attempt, with this view as its result listener.
     */
    private CommentPresenter likeRequest;
    /**
     * Non-null switches the icon from Lottie playback to images loaded from its "likeIcon" and
     * "likeActiveIcon" entries.
     */
    private Map<String, String> circleCustomConfig;
    private LikeStatusChangedListener likeStatusListener;
    /**
     * Pixel values from attributes, 0 meaning keep the value from the layout; applied in
     * applyLayoutParams.
     */
    private int likeLottieWidth;
    private int likeLottieHeight;
    private int likeLottieTextSpace;
    private int likeTextSize;
    /**
     * When true, updateLikeCount reapplies likeTextSize with the font-scale cap.
     */
    private boolean staggeredItem;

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
        setOrientation(LinearLayout.HORIZONTAL);
        // With attachToRoot true, inflate returns this view itself, so the visibility call below
        // shows or hides the whole control.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_item_like, this, true);
        setGravity(Gravity.CENTER);
        readAttributes(context, attrs);
        findViews();
        // Must follow findViews, because the listeners go on the child views it looks up.
        bindClickListeners();
        ViewStyleUtil.setVisible(rootView, LikeIconConfig.isEnabled());
    }

    /**
     * Zero shows the plain "like" label; any other count shows the formatted number, with the like
     * prefix added for accessibility. Only the non-zero branch forces the label visible.
     */
    private void setLikeCountText(int likes) {
        String likeText;
        if (likes == 0) {
            likeTextView.setText(ResourceUtil.getString(R.string.mc_my_community_like));
            likeTextView.setContentDescription(likeTextView.getText());
        } else {
            likeText = CommentLikeHelper.formatLikeCount(likes, context);
            likeTextView.setText(likeText);
            String prefix = ResourceUtil.getString(R.string.mc_community_like);
            likeTextView.setContentDescription(prefix + likeText);
            likeTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Guest users are sent to login and offline users get a failure toast. The presenter is
     * created before the other guards, so it exists even when the click is ignored.
     */
    private void performLike() {
        if (AccountUtils.isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }
        if (!NetworkUtils.isNetworkUnavailable()) {
            if (likeRequest == null) {
                likeRequest = new CommentPresenter(null, this);
            }
            if (likeInProgress) {
                return;
            }
            // A running like animation also blocks a new request.
            if (likeAnimationView.isAnimating()) {
                return;
            }
            if (postWrapper == null) {
                MyCenterLog.error(TAG, "postWrapper is null");
                return;
            }
            Post post = postWrapper.getPostInfo();
            if (post == null || post.getProfile() == null) {
                MyCenterLog.warn(TAG, "post is null or animationView is null");
                return;
            }
            int likeStatus = post.getProfile().getLikeStatus();
            int likesCount = post.getProfile().getLikesCount();
            // show the expected result right away, the request result confirms or reverts it
            if (likeStatus == FEED_NOT_LIKE) {
                setLikeCountText(likesCount + 1);
                CommentLikeHelper.setLikeAnimation(likeAnimationView, STATUS_LIKE);
            } else if (likeStatus == FEED_LIKE) {
                setLikeCountText(likesCount - 1);
                CommentLikeHelper.setLikeAnimation(likeAnimationView, STATUS_NOT_LIKE);
            }
            likeInProgress = true;
            // The request carries the post id, the post author id and the like status from before
            // the click; the other arguments are empty.
            likeRequest.likeComment(postWrapper.getPostID(), null, null, STATUS_LIKE, post.getProfile().getLikeStatus(),
                    0, null, null, post.getPostUserID());
            return;
        }
        ToastUtils.showToast(R.string.mc_my_community_like_fail);
    }

    /**
     * Runs when the completed request was an unlike. On success it notifies the listener, resets
     * the icon and stores status 0 and count minus one, e.g. 5 becomes 4, so the next click sends
     * a like.
     */
    private void handleUnlikeResult(String resultCode, int likesCount) {
        // "0" and "18010" both count as success
        if ("0".equals(resultCode) || "18010".equals(resultCode)) {
            if (likeStatusListener != null) {
                likeStatusListener.onLikeStatusChanged(PostDataUtils.getPostId(postWrapper));
            }
            updateLikeAnimation(false);
            setLikeCountText(likesCount - 1);
            if (PostDataUtils.getProfile(postWrapper) != null) {
                postWrapper.getPostInfo().getProfile().setLikeStatus(FEED_NOT_LIKE);
                postWrapper.getPostInfo().getProfile().setLikesCount(likesCount - 1);
            }
        } else {
            handleLikeFailure(resultCode, likesCount);
        }
    }

    /**
     * Restores the count and icon from the unchanged profile, which undoes the change shown in
     * performLike. Result "18003" shows the banned message instead of the generic failure.
     */
    private void handleLikeFailure(String resultCode, int likesCount) {
        boolean isBan = "18003".equals(resultCode);
        setLikeCountText(likesCount);
        CommentLikeHelper.setLikeAnimation(likeAnimationView, PostDataUtils.getLikeStatus(postWrapper));
        ToastUtils.showToast(isBan ? R.string.mc_my_community_published_banned : R.string.mc_my_community_like_fail);
    }

    /**
     * Runs when the completed request was a like. On success it plays the animation and stores
     * status 1 and count plus one, e.g. 5 becomes 6.
     */
    private void handleLikeResult(String resultCode, int likesCount) {
        // "0" and "18010" both count as success
        if ("0".equals(resultCode) || "18010".equals(resultCode)) {
            if (likeStatusListener != null) {
                likeStatusListener.onLikeStatusChanged(PostDataUtils.getPostId(postWrapper));
            }
            updateLikeAnimation(true);
            setLikeCountText(likesCount + 1);
            if (PostDataUtils.getProfile(postWrapper) != null) {
                postWrapper.getPostInfo().getProfile().setLikeStatus(FEED_LIKE);
                postWrapper.getPostInfo().getProfile().setLikesCount(likesCount + 1);
            }
        } else {
            handleLikeFailure(resultCode, likesCount);
        }
    }

    private int getAdapterPosition() {
        // Analytics fall back to position 0 when no applicant is set.
        return itemHeaderApplicant != null ? itemHeaderApplicant.getAdapterPosition() : 0;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonItemLikeView);
        likeLottieWidth = a.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeLottieWidth, 0);
        likeLottieHeight = a.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeLottieHeight, 0);
        likeLottieTextSpace = a.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeLottieTextSpace, 0);
        likeTextSize = a.getDimensionPixelOffset(R.styleable.CommonItemLikeView_likeTextSize, 0);
        a.recycle();
    }

    private void bindClickListeners() {
        likeTextView.setOnClickListener(this);
        setOnClickListener(this);
        likeAnimationView.setOnClickListener(this);
    }

    /**
     * Each configured icon side overrides the layout value on its own, and a configured gap
     * becomes the label's start margin. These params are changed in place, so they take effect on
     * the next layout pass.
     */
    private void applyLayoutParams(ViewGroup.LayoutParams params) {
        ViewGroup.LayoutParams iconParams = likeAnimationView.getLayoutParams();
        if (iconParams != null) {
            if (likeLottieWidth != 0 && likeLottieHeight != 0) {
                iconParams.width = likeLottieWidth;
                iconParams.height = likeLottieHeight;
            } else if (likeLottieWidth != 0) {
                iconParams.width = likeLottieWidth;
            } else if (likeLottieHeight != 0) {
                iconParams.height = likeLottieHeight;
            }
        }
        ViewGroup.LayoutParams textParams = likeTextView.getLayoutParams();
        if (textParams != null && likeLottieTextSpace != 0) {
            ((ViewGroup.MarginLayoutParams) textParams).setMarginStart(likeLottieTextSpace);
        }
        if (likeTextSize != 0) {
            // likeTextSize was read as pixels, so it is applied in pixel units.
            likeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, likeTextSize);
        }
    }

    private void findViews() {
        likeAnimationView = findViewById(R.id.item_like_lav);
        likeTextView = findViewById(R.id.item_like_tv_like);
        // Label text follows the system font scale only up to 1.75 times body3 size.
        FontScaleUtils.setScaledTextSize(likeTextView, ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), MAX_FONT_SCALE);
    }

    /**
     * Status 0 loads the "likeIcon" image and status 1 loads "likeActiveIcon"; any other status
     * loads nothing. Glide draws into the Lottie view because it is an ImageView.
     */
    private void applyCustomIcons(Map<String, String> config) {
        String imgNormal = config.get("likeActiveIcon");
        String imgGray = config.get("likeIcon");
        int likeStatus = PostDataUtils.getLikeStatus(postWrapper);
        if (FEED_NOT_LIKE == likeStatus) {
            GlideImageLoader.loadImage(context, likeAnimationView, imgGray);
        } else if (FEED_LIKE == likeStatus) {
            GlideImageLoader.loadImage(context, likeAnimationView, imgNormal);
        }
    }

    /**
     * performLike runs before the report and leaves the profile unchanged, so the reported
     * likeStatus is the status from before the click. The report is sent even when performLike
     * returned early for guests or offline users.
     */
    private void onLikeClicked() {
        performLike();
        Map<String, String> clLikeMap = PostAnalyticsHelper.buildPostParams(postWrapper);
        clLikeMap.put("likeStatus", String.valueOf(PostDataUtils.getLikeStatus(postWrapper)));
        clLikeMap.put("algID", PostDataUtils.getAlgId(postWrapper));
        AnalyticsReporter.reportClickEvent("CLICK_POST_LIST_ITEM_FABULOUS", "POST",
                PostDataUtils.getPostId(postWrapper), PostDataUtils.getPostTitle(postWrapper), PostDataUtils.getCircleId(postWrapper),
                PostDataUtils.getCircleName(postWrapper), null, null, null, null, null, JsonUtil.toJson(clLikeMap),
                getAdapterPosition());
    }

    /**
     * Same display rules as setLikeCountText, but the visibility is left as it is. A
     * NumberFormatException raised while formatting falls back to the plain label.
     */
    private void updateLikeCount() {
        int intLikes = PostDataUtils.getLikesCount(postWrapper);
        try {
            if (intLikes == 0) {
                likeTextView.setText(ResourceUtil.getString(R.string.mc_my_community_like));
                likeTextView.setContentDescription(likeTextView.getText());
            } else {
                String likeText = CommentLikeHelper.formatLikeCount(intLikes, context);
                likeTextView.setText(likeText);
                String prefix = ResourceUtil.getString(R.string.mc_community_like);
                likeTextView.setContentDescription(prefix + likeText);
            }
        } catch (NumberFormatException e) {
            MyCenterLog.error(TAG, "NumberFormatException LikeNumber");
            likeTextView.setText(ResourceUtil.getString(R.string.mc_my_community_like));
            likeTextView.setContentDescription(likeTextView.getText());
        }
        if (staggeredItem) {
            FontScaleUtils.setScaledTextSize(likeTextView, likeTextSize, MAX_FONT_SCALE);
        }
    }

    /**
     * The helper sets the icon state first. A custom config then switches to images and returns,
     * which skips all Lottie setup.
     */
    private void refreshAnimation() {
        int likeStatus = PostDataUtils.getLikeStatus(postWrapper);
        CommentLikeHelper.setLikeAnimation(likeAnimationView, likeStatus);

        if (circleCustomConfig != null) {
            applyCustomIcons(circleCustomConfig);
            return;
        }
        // Only an idle animation is cancelled, so a like animation that is still playing is not
        // cut off.
        if (!likeAnimationView.isAnimating()) {
            likeAnimationView.cancelAnimation();
        }
        // The asset pair is swapped only when the folder differs, which avoids reloading the
        // animation for recycled rows.
        if (DarkModeUtil.isDarkMode(context)) {
            if (!COMMUNITY_LIKE_DARK_PATH.equals(likeAnimationView.getImageAssetsFolder())) {
                likeAnimationView.setImageAssetsFolder(COMMUNITY_LIKE_DARK_PATH);
                likeAnimationView.setAnimation(COMMUNITY_LIKE_DARK_JSON);
            }
        } else {
            if (!COMMUNITY_LIKE_PATH.equals(likeAnimationView.getImageAssetsFolder())) {
                likeAnimationView.setImageAssetsFolder(COMMUNITY_LIKE_PATH);
                likeAnimationView.setAnimation(COMMUNITY_LIKE_JSON);
            }
        }
        // An idle icon jumps to the first frame for unliked and the last frame for liked.
        if (!likeAnimationView.isAnimating()) {
            if (likeStatus == FEED_NOT_LIKE) {
                likeAnimationView.setProgress(0.0f);
            } else if (FEED_LIKE == likeStatus) {
                likeAnimationView.setProgress(1.0f);
            }
        }
    }

    /**
     * Custom circle icons use a fixed 18dp square and a 4dp gap, overriding sizes from attributes.
     */
    private void applyCustomSizes() {
        int iconSize = ResourceUtil.getDimensionPixelSize(R.dimen.dp18);
        ViewGroup.LayoutParams iconParams = likeAnimationView.getLayoutParams();
        iconParams.height = iconSize;
        iconParams.width = iconSize;
        likeAnimationView.setLayoutParams(iconParams);
        int textMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
        ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) likeTextView.getLayoutParams();
        textParams.setMarginStart(textMargin);
        likeTextView.setLayoutParams(textParams);
    }

    @Override
    public void onLikeResult(String resultCode) {
        likeInProgress = false;
        if (likeAnimationView == null || likeTextView == null || postWrapper == null) {
            MyCenterLog.error(TAG, "onLikeResult...receivers not exist");
            ToastUtils.showToast(R.string.mc_my_community_like_fail);
            return;
        }
        // The profile still holds the status from before the request: 0 means the request was a
        // like, 1 means it was an unlike. Any other status shows the stored count and a failure
        // toast.
        int likeStatus = PostDataUtils.getLikeStatus(postWrapper);
        int likesCount = PostDataUtils.getLikesCount(postWrapper);
        if (likeStatus == FEED_NOT_LIKE) {
            handleLikeResult(resultCode, likesCount);
        } else if (FEED_LIKE == likeStatus) {
            handleUnlikeResult(resultCode, likesCount);
        } else {
            setLikeCountText(likesCount);
            ToastUtils.showToast(R.string.mc_my_community_like_fail);
        }
    }

    /**
     * Without a custom config, a like plays the animation forward and an unlike jumps straight to
     * frame 0 with no animation.
     */
    private void updateLikeAnimation(boolean isLike) {
        if (circleCustomConfig != null) {
            applyCustomIcons(circleCustomConfig);
        } else if (isLike) {
            likeAnimationView.playAnimation();
        } else {
            likeAnimationView.setProgress(0.0f);
        }
    }

    @Override
    public Map<String, String> getCircleCustomConfig() {
        return circleCustomConfig;
    }

    /**
     * A null wrapper keeps the previous binding. The icon is refreshed before the count.
     */
    public void refresh(PostWrapper wrapper) {
        if (wrapper == null) {
            MyCenterLog.error(TAG, "refresh...invalid param");
            return;
        }
        postWrapper = wrapper;
        refreshAnimation();
        updateLikeCount();
    }

    @Override
    public void onClick(View v) {
        // Rapid clicks are dropped before the target is checked.
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn(TAG, "click faster");
            return;
        }
        int id = v.getId();
        if (v == this || (id == R.id.item_like_lav) || (id == R.id.item_like_tv_like)) {
            onLikeClicked();
        }
    }

    /**
     * Expects a non-null map, because applyCustomIcons reads it directly. The sizes are fixed
     * before the first image loads.
     */
    @Override
    public void setCircleCustomConfig(Map<String, String> config) {
        this.circleCustomConfig = config;
        applyCustomSizes();
        applyCustomIcons(config);
    }

    /**
     * Supplies the adapter position used in the click analytics.
     */
    public void setItemHeaderApplicant(ItemHeaderApplicant applicant) {
        this.itemHeaderApplicant = applicant;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Attribute sizes are pushed to the child views each time params are assigned to this
        // view, before the params are passed on.
        applyLayoutParams(params);
        super.setLayoutParams(params);
    }

    /**
     * Called with the post id after a successful like or unlike.
     */
    public void setLikeStatusChangedListener(LikeStatusChangedListener listener) {
        this.likeStatusListener = listener;
    }

    /**
     * Takes effect on the next refresh, through updateLikeCount.
     */
    public void setStaggeredItem(boolean staggered) {
        this.staggeredItem = staggered;
    }
}
