/*
 * Plays a post's video inside a post detail page and keeps its controls, progress and layout in
 * step with the player. bindPost hands the video URL to a VideoPlayerHelper, surface creation
 * starts prepareAsync, and onVideoPrepared starts playback, sizes the video and reports timing.
 * Player callbacks and clicks share flags such as isFullScreen, isVideoPrepared and isLoading,
 * plus the video size, while PostDetailHandler runs timed UI work, including a 500 ms progress
 * loop. The layout switches between a half-screen area above the post and an immersive full
 * screen, with drag resizing for portrait videos on tablets. onActivityDestroy releases the player
 * and stops the wifi monitor.
 */
package com.huawei.mycenter.community.columnview;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.ToastUtils;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.DragSizeHelper;
import com.huawei.mycenter.community.view.VideoRelativeLayout;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.VideoFile;
import com.huawei.mycenter.util.WifiHelper;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.WeakReferenceHandler;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wisevideo.WisePlayer;
import com.huawei.wisevideo.util.common.WisePlayerCreateException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.PostAnalyticsHelper;
import unnamed.ReportEvent;
import unnamed.PostDataUtils;
import unnamed.VideoPlayerListener;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.VideoPlayerHelper;
import unnamed.PagedCursor;
import unnamed.PlayerInitHelper;
import unnamed.WifiReceiverPresenter;
import com.huawei.mycenter.common.util.StatusBarUtil;

public class VideoPostDetailView extends PostDetailView
        implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, VideoPlayerListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnVideoSizeChangedListener, SeekBar.OnSeekBarChangeListener, PagedCursor {
    /**
     * Message codes dispatched by PostDetailHandler.handleMessage.
     */
    private static final int SET_TOTAL_TIME = 0;

    private static final int UPDATE_CURRENT_TIME = 1;

    private static final int CHANGE_CURRENT_TIME = 2;

    private static final int PLAY_END = 3;

    private static final int ON_MEDIA_ERROR = 4;

    private static final int HIDE_CONTROL = 5;

    /**
     * Delay in milliseconds before the control bar is hidden, once the video is prepared while the
     * controls are showing.
     */
    private static final int CONTROL_TIME_OUT = 2000;

    private static final String TAG = "VideoPostDetailView";

    private Activity activity;

    private TextView backView;

    private Button fullScreenButton;

    private Button playButton;

    private SeekBar seekBar;

    private TextView currentTimeView;

    private TextView totalTimeView;

    private ProgressBar loadingProgress;

    /**
     * Handler for timed UI updates; onActivityDestroy sets it to null, and after that no messages
     * can be posted.
     */
    private PostDetailHandler messageHandler = new VideoPostDetailView.PostDetailHandler(this);

    /**
     * One player serves the view's whole lifetime: replayVideo prepares it again rather than
     * creating a new one, and onActivityDestroy releases it and sets it to null, which the null
     * checks in the callbacks rely on.
     */
    private WisePlayer player;

    // the flag of user is interacting with the progress bar;
    private boolean isUserTrackingTouch = false;

    // 是否缓冲状态
    private boolean isBuffering = false;

    /**
     * True from showLoading until hideLoading; togglePlayPause ignores taps while it is set, and
     * onInfo uses it to avoid showing the spinner twice.
     */
    private boolean isLoading = false;

    /**
     * Changes only in onClick and exitFullScreen, after the layout request, and decides whether
     * size and configuration changes use the full or the half layout.
     */
    private boolean isFullScreen = false;

    /**
     * Set only when prepareAsync in onVideoSurfaceCreated returns without an exception, so a
     * failed attempt is retried the next time the surface is created; replayVideo clears it.
     */
    private boolean isPrepareStarted = false;

    // prepareAsync完成，视频可以播放
    private boolean isVideoPrepared = false;

    /**
     * Set by onCompletion and cleared when playback starts again; while it is set, a buffering-end
     * info event leaves the play icon in place.
     */
    private boolean isCompleted;

    /**
     * Wall-clock time of the first prepareAsync call, used to compute firstFrameTime.
     */
    private long startTime;

    /**
     * Extra parameters sent with every play report; keys accumulate across calls, so an error's
     * what and extra stay in the map for later reports.
     */
    private Map<String, String> statParams = new HashMap<>(16);

    /**
     * Shared builder reused by each reportPlayEvent call.
     */
    private ReportEvent.ReportEventBuilder statBuilder = new ReportEvent.ReportEventBuilder();

    private VideoPlayerHelper playerHelper;

    private ImageView errorImage;

    /**
     * Last URL chosen in bindPost, compared with the next preview URL to skip setting an unchanged
     * source again.
     */
    private String videoUrl;

    /**
     * Last share play parameter given to the helper; bindPost skips resending an equal value.
     */
    private String sharePlayParam;

    private FrameLayout surfaceLayout;

    private TextureView surfaceView;

    private LinearLayout exceptVideoLayout;

    private LinearLayout errorLayout;

    private RelativeLayout coverLayout;

    private NestedScrollView scrollView;

    private WifiReceiverPresenter wifiMonitor;

    private LinearLayout controlLayout;

    private VideoRelativeLayout dragView;

    /**
     * Video size in pixels, zero until known; most layout methods do nothing while either
     * dimension is zero.
     */
    private int videoWidth;

    private int videoHeight;

    /**
     * True for a taller-than-wide video when rotation is allowed; only then is drag resizing
     * enabled in half screen.
     */
    private boolean isPortraitVideo = false;

    /**
     * Guards setupVideoSize so the portrait drag layout is built at most once.
     */
    private boolean sizeApplied = false;

    private DragSizeHelper dragSizeHelper;

    /**
     * Needs a Context that is an Activity, because the base class's context is cast to Activity.
     * Listeners are attached before the views exist, and the helper is created after initView
     * because it needs the TextureView; the view itself is passed as the helper's
     * VideoPlayerListener.
     */
    public VideoPostDetailView(Context context) {
        super(context);
        PlayerInitHelper.init(context, true, true, TAG);
        player = new WisePlayer();
        activity = (Activity) this.context;
        initPlayerListeners();
        initView();
        playerHelper = new VideoPlayerHelper(player, surfaceView, this);
        wifiMonitor = new WifiReceiverPresenter(this.context, this);
        wifiMonitor.register();
        // Keep-screen-on is added for the view's lifetime and cleared in onActivityDestroy. The
        // wifi monitor registered above is unregistered there too.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * True in full screen, so the scroll content stretches to the viewport height; false in half
     * screen.
     */
    private void setScrollFillViewport(boolean fillViewport) {
        scrollView.setFillViewport(fillViewport);
    }

    /**
     * Drag resizing is turned off before the switch; the layout change is posted through
     * runOnUiThread, which runs it at once when called on the UI thread.
     */
    private void requestFullScreen(int videoW, int videoH) {
        dragSizeHelper.setDragEnabled(false);
        activity.runOnUiThread(() -> setFullScreen(videoW, videoH));
    }

    /**
     * Drag resizing is turned back on only for a portrait video on a tablet.
     */
    private void requestHalfScreen(int videoW, int videoH) {
        dragSizeHelper.setDragEnabled(isPortraitVideo);
        // The arguments are passed height first, matching setHalfScreen's (videoH, videoW)
        // parameter order.
        activity.runOnUiThread(() -> setHalfScreen(videoH, videoW));
    }

    /**
     * The maximum drag height is the drag view's height minus two 16dp margins; for example, a
     * 1000 px view with 48 px per margin leaves 904 px.
     */
    private void updateDragSize() {
        int effectiveHeight = dragView.getHeight()
                - (int) (2 * getContext().getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp16));
        dragSizeHelper.setMaxDragHeight(effectiveHeight);
    }

    private void initPlayerListeners() {
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnSeekCompleteListener(this);
    }

    /**
     * Also hides the back button and shows the play icon, so the play button does not show pause
     * while loading.
     */
    private void showLoading() {
        isLoading = true;
        loadingProgress.setVisibility(View.VISIBLE);
        backView.setVisibility(View.GONE);
        playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_play);
    }

    // 调节屏幕全面屏后的刘海
    private void adjustCutoutMargins(Activity activityReal) {
        // Cutout insets need API 28; on earlier devices, or with a missing window or missing
        // insets, the margins are left unchanged.
        if (activityReal == null
                || activityReal.getWindow() == null
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowInsets windowInsets =
                activityReal.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return;
        }
        int cutoutInset = getCutoutInset(displayCutout);

        // In the portrait rotations (0 or 180) the inset goes to the back button's top margin and
        // the control bar's margins are zeroed. In the landscape rotations the top margin is zero
        // and the inset goes to both sides of the control bar, so rotation 90 with an 80 px inset
        // gives start and end margins of 80.
        int rotation = getScreenRotation(activity);
        boolean rotationZero = rotation == Surface.ROTATION_0;
        boolean rotationTwo = rotation == Surface.ROTATION_180;
        int marginLandscape = cutoutInset;
        int marginPortrait = 0;

        if (rotationZero || rotationTwo) {
            marginPortrait = cutoutInset;
            marginLandscape = 0;
        }
        // portrait margin
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backView.getLayoutParams();
        params.topMargin = marginPortrait;
        // landscape margin
        ViewGroup.MarginLayoutParams controlParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        controlParams.setMarginStart(marginLandscape);
        controlParams.setMarginEnd(marginLandscape);
        controlLayout.setLayoutParams(controlParams);
    }

    // 改变播放时间，进度条相关
    private void updateCurrentTime() {
        // Runs every 500 ms from the UPDATE_CURRENT_TIME loop.
        if (player == null) {
            return;
        }
        if (isUserTrackingTouch) {
            MyCenterLog.debug(TAG, "changeCurrentDuration() and the isUserTrackingTouch is:true");
        }
        // While the user drags the thumb, the position is not written, so the loop does not pull
        // the thumb back under the finger.
        if (!isUserTrackingTouch) {
            try {
                int currentTime = player.getCurrentPosition();
                // Positions at or below zero, or at or beyond the duration, are not shown; the
                // PLAY_END message draws the end state instead.
                if (currentTime <= 0 || currentTime >= player.getDuration()) {
                    MyCenterLog.warn(TAG, "currentTime < 0");
                } else {
                    seekBar.setProgress(currentTime);
                    currentTimeView.setText(DateUtil.formatDuration(currentTime));
                    // When the seek bar has accessibility focus, the control bar is hidden on each
                    // update.
                    if (seekBar.isAccessibilityFocused()) {
                        controlLayout.setVisibility(View.GONE);
                    }
                }
            } catch (IllegalStateException e) {
                MyCenterLog.warn(TAG,
                        "Throw IllegalStateException in changeCurrentDuration(), cause by mWisePlayer.getCurrentPosition().");
            }
        }
    }

    // 用于播放/暂停点击事件的处理
    private void togglePlayPause() {
        // Taps are ignored while the spinner shows, so a press cannot start or pause a player that
        // is still preparing or buffering.
        if (player == null || isLoading) {
            return;
        }
        MyCenterLog.info(TAG, " mMediaPlayer.isPlaying() == " + player.isPlaying());
        if (player.isPlaying()) {
            player.pause();
            // Clearing every message stops the progress loop and any pending control hide while
            // paused.
            messageHandler.removeCallbacksAndMessages(null);
            playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_play);
        } else {
            // 没有wifi，弹出非wifi提示框
            if (NetworkUtils.isMobileNetwork(AppContext.getContext())
                    && !WifiHelper.isNonWifiTipShown()) {
                ToastUtils.showToast(context.getString(com.huawei.mycenter.commonkit.R.string.mc_non_wifi));
                WifiHelper.setNonWifiTipShown(true);
            }
            coverLayout.setVisibility(View.GONE);
            player.start();
            // Removing before sending keeps a single progress loop running, since each loop
            // message schedules the next one.
            messageHandler.removeMessages(UPDATE_CURRENT_TIME);
            messageHandler.sendEmptyMessage(UPDATE_CURRENT_TIME);
            playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_pause);
            isCompleted = false;
        }
        // One analytics event is sent for each handled tap, whether it paused or started playback.
        AnalyticsReporter.reportEvent("CLICK_POST_VIDEO_PRIVIEW", "POST",
                PostDataUtils.getPostId(postWrapper),
                PostDataUtils.getPostTitle(postWrapper),
                "PostDetailActivity",
                null, null, null,
                null, null, null,
                getStatParam(), null);
    }

    /**
     * 设置滑动事件的监听
     */
    private void setTouchInterceptor(boolean isIntercept) {
        // The new listener replaces any earlier one, so calling with false undoes an earlier true.
        if (scrollView != null) {
            scrollView.setOnTouchListener(new TouchInterceptor(isIntercept));
        }
    }

    /**
     * Called only from onInfo and onSeekComplete, so the spinner from showLoading stays up until
     * the player reports progress.
     */
    private void hideLoading() {
        isLoading = false;
        loadingProgress.setVisibility(View.GONE);
    }

    /**
     * Post analytics parameters serialized to JSON for the play/pause tap report.
     */
    private String getStatParam() {
        return JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper));
    }

    /**
     * Touch listener that consumes every touch when intercept is true, which keeps the scroll view
     * from scrolling, and passes touches on when it is false.
     */
    static class TouchInterceptor implements View.OnTouchListener {
        private boolean intercept;

        TouchInterceptor(boolean isIntercept) {
            intercept = isIntercept;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return intercept;
        }
    }

    // 获取屏幕的方向角度
    private int getScreenRotation(Activity activityReal) {
        // Falls back to rotation 0, a portrait rotation, when no activity is given.
        if (activityReal == null) {
            return 0;
        }
        return activityReal.getWindowManager().getDefaultDisplay().getRotation();
    }

    // 返回刘海的偏移距离
    @RequiresApi(api = Build.VERSION_CODES.P)
    private int getCutoutInset(DisplayCutout displayCutout) {
        // Returns the first non-zero safe inset, checking left, top, right, then bottom; for
        // example, left 0 and top 80 give 80, and a cutout with all four at zero gives 0.
        if (displayCutout.getSafeInsetLeft() != 0) {
            return displayCutout.getSafeInsetLeft();
        }
        if (displayCutout.getSafeInsetTop() != 0) {
            return displayCutout.getSafeInsetTop();
        }
        if (displayCutout.getSafeInsetRight() != 0) {
            return displayCutout.getSafeInsetRight();
        }
        return displayCutout.getSafeInsetBottom();
    }

    /**
     * Looks up the views in rootView and routes clicks on the surface, full-screen, play, back and
     * error views to onClick.
     */
    private void initView() {
        surfaceLayout = (FrameLayout) rootView.findViewById(R.id.surface_layout);
        surfaceLayout.setOnClickListener(this);
        surfaceView = (TextureView) rootView.findViewById(R.id.surface_view_post_detail);
        fullScreenButton = (Button) rootView.findViewById(R.id.full_screen);
        fullScreenButton.setOnClickListener(this);
        playButton = (Button) rootView.findViewById(R.id.play_post_detail);
        playButton.setOnClickListener(this);
        seekBar = rootView.findViewById(R.id.seek_bar);
        backView = rootView.findViewById(R.id.back_tv);
        backView.setOnClickListener(this);
        currentTimeView = rootView.findViewById(R.id.current_time_tv);
        totalTimeView = rootView.findViewById(R.id.total_time_tv);
        loadingProgress = (ProgressBar) rootView.findViewById(R.id.progress_bar_video);
        errorImage = (ImageView) rootView.findViewById(R.id.video_error_detail_iv);
        errorImage.setOnClickListener(this);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.video_error_detail_layout);
        coverLayout = (RelativeLayout) rootView.findViewById(R.id.cover_layout_post_detail);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.post_video_detail_scroll);

        controlLayout = (LinearLayout) rootView.findViewById(R.id.video_control_layout);
        exceptVideoLayout = rootView.findViewById(R.id.except_video);
        dragView = rootView.findViewById(R.id.view_drag_view);
        LinearLayout scrollSubView = rootView.findViewById(R.id.scroll_exclude_comment);
        RecyclerSpacingFactory.setMargin(scrollSubView, 0, 0);

        // The drag helper gets the drag view, the video container, the TextureView, the post body
        // and the scroll view, and it resizes them together when the user drags.
        dragSizeHelper = new DragSizeHelper(dragView, surfaceLayout, surfaceView, exceptVideoLayout, scrollView);
        // One-shot listener: on the first layout, once the drag view's height is known, it removes
        // itself, sets the drag limit and, for a portrait video on a tablet, builds the drag
        // layout without animation. If the video size is still unknown, both sizes are zero and
        // isPortrait is false, so nothing is built here and onVideoPrepared or onVideoSizeChanged
        // handle it later.
        dragView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                updateDragSize();
                boolean canRotate = DisplayUtil.isTablet(activity);
                isPortraitVideo = isPortrait(videoWidth, videoHeight) && canRotate;
                if (isPortraitVideo) {
                    setupVideoSize(false);
                }
            }
        });
    }

    /**
     * Square and zero sizes count as not portrait: 720 by 1280 is portrait, 1280 by 720 is not.
     */
    private boolean isPortrait(int width, int height) {
        return width < height;
    }

    /**
     * Does nothing until the video size is known.
     */
    private void setFullScreen(int videoW, int videoH) {
        MyCenterLog.info(TAG,
                "setFullScreen(), and videoWidth : " + videoW + "// videoHeight : " + videoH);
        if (videoW == 0 || videoH == 0) {
            return;
        }
        // Hides the comment list, post body, comment bar and toolbars, so only the video container
        // remains, centered and filling its parent.
        setScrollFillViewport(true);
        activity.findViewById(R.id.community_post_comment_List_container).setVisibility(View.GONE);
        activity.findViewById(R.id.except_video).setVisibility(View.GONE);
        activity.findViewById(R.id.community_post_comment_bar_container).setVisibility(View.GONE);
        activity.findViewById(R.id.rl_toolbar).setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        surfaceLayout.setLayoutParams(layoutParams);
        setFullScreenLayout();
        backView.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.toolbar).setVisibility(View.GONE);
        // The full-screen and no-limits window flags, plus hidden sticky-immersive navigation,
        // give the immersive mode that setHalfScreen clears.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // 设置横竖屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // 设置滑动事件的监听
        setTouchInterceptor(true);
        fullScreenButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_reduce);
        adjustCutoutMargins(activity);
    }

    /**
     * Only the height is checked for zero here; the fitted size inside the container comes from
     * setVideoLayoutSize, which returns early while either video dimension is zero.
     */
    private void setHalfScreen(int videoH, int videoW) {
        if (videoH == 0) {
            return;
        }
        MyCenterLog.info(TAG,
                "setHalfScreen(), and videoWidth : " + videoW + "// videoHeight : " + videoH);
        setScrollFillViewport(false);
        // The container spans the screen width and the fixed video_detail_height, and the post
        // body is pushed down by the same height so that it starts under the video.
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        int screenHeight = (int) context.getResources()
                .getDimension(com.huawei.mycenter.commonkit.R.dimen.video_detail_height);
        RelativeLayout.LayoutParams videoLayoutParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        videoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        surfaceLayout.setLayoutParams(videoLayoutParams);
        setVideoLayoutSize(screenWidth, screenHeight);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) exceptVideoLayout.getLayoutParams();
        layoutParams.topMargin =
                ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.video_detail_height);
        exceptVideoLayout.setLayoutParams(layoutParams);
        backView.setVisibility(View.GONE);
        // Window flags and hidden views are restored only when leaving full screen; the first
        // half-screen layout after prepare skips this block.
        if (isFullScreen) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            // Navigation is shown only if the device has a navigation bar that is currently
            // showing; otherwise it stays hidden.
            boolean isControlBarShow = DisplayUtil.hasNavigationBar(getContext())
                    && RecyclerSpacingFactory.isNavigationBarShowing(getContext());
            activity.getWindow().getDecorView().setSystemUiVisibility(isControlBarShow
                    ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            activity.findViewById(R.id.community_post_comment_List_container).setVisibility(
                    View.VISIBLE);
            activity.findViewById(R.id.except_video).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.community_post_comment_bar_container).setVisibility(
                    View.VISIBLE);
            activity.findViewById(R.id.rl_toolbar).setVisibility(View.VISIBLE);
            // The status bar style follows dark mode: the flag passed is true in light mode.
            StatusBarUtil.setStatusBarStyle(activity.getWindow(), !DarkModeUtil.isDarkMode(getContext()));
        }
        fullScreenButton.setVisibility(View.VISIBLE);
        // 取消滑动事件的监听
        setTouchInterceptor(false);
        fullScreenButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_expand);
    }

    /**
     * Runs only for a portrait video and only once; sizeApplied blocks later calls, including the
     * ones from onVideoPrepared and onVideoSizeChanged.
     */
    private void setupVideoSize(boolean animateToHalf) {
        if (!isPortrait(videoWidth, videoHeight) || sizeApplied) {
            return;
        }
        dragSizeHelper.setVideoSize(videoWidth, videoHeight);
        dragSizeHelper.setDragEnabled(true);
        dragSizeHelper.initDragLayout();
        dragSizeHelper.resizeVideo(animateToHalf);
        sizeApplied = true;
    }

    // 退出全屏，恢复半屏布局
    private void exitFullScreen() {
        // On large screens the post body's top margin is set to the video height first;
        // setHalfScreen sets it again when it runs.
        if (ScreenUtils.isLargeScreen(activity)) {
            int videoHeight = (int) context.getResources()
                    .getDimension(com.huawei.mycenter.commonkit.R.dimen.video_detail_height);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) exceptVideoLayout.getLayoutParams();
            layoutParams.topMargin = videoHeight;
        }
        // Same order as in onClick: setHalfScreen must still see isFullScreen true to undo the
        // full-screen window state, so the flag is cleared afterwards.
        requestHalfScreen(videoWidth, videoHeight);
        isFullScreen = false;
    }

    /**
     * Retry path from the error image: it resets the prepare flags, prepares the same player
     * again, then attaches a new Surface built from the TextureView's current SurfaceTexture.
     */
    private void replayVideo() {
        errorLayout.setVisibility(View.GONE);
        controlLayout.setVisibility(View.VISIBLE);
        showLoading();
        String methodName = "replayVideo()";
        isVideoPrepared = false;
        isPrepareStarted = false;
        try {
            player.prepareAsync();
            if (surfaceView != null) {
                player.setSurface(new Surface(surfaceView.getSurfaceTexture()));
            }
            // A successful call returns here, so the error log below runs only after one of the
            // caught exceptions.
            return;
        } catch (WisePlayerCreateException wisePlayerCreateException) {
            // Each of these catches appends the exception's name, so an IllegalStateException logs
            // "replayVideo() IllegalStateException"; an IOException only logs a warning and
            // returns.
            methodName += " WisePlayerCreateException";
        } catch (IllegalArgumentException illegalArgumentException) {
            methodName += " IllegalArgumentException";
        } catch (IllegalStateException illegalStateException) {
            methodName += " IllegalStateException";
        } catch (SecurityException exception) {
            methodName += " SecurityException";
        } catch (IOException ioException) {
            MyCenterLog.warn(TAG, "replayVideo() IOException");
            return;
        }
        MyCenterLog.error(TAG, methodName, false);
    }

    /**
     * 上报视频播放事件
     *
     * @param startTime 播放开始时间
     * @param endTime   播放结束时间
     * @param info      额外信息
     */
    private void reportPlayEvent(Long startTime, Long endTime, @NonNull String info, @NonNull String eventId) {
        // A null time skips its setter, so the prepare report passes only a start time and the
        // prepared report only an end time.
        if (startTime != null) {
            statBuilder.setStartTime(startTime);
        }
        if (endTime != null) {
            statBuilder.setEndTime(endTime);
        }
        // builder is the same object as statBuilder, so the type, info, extras and code set here
        // stay on the shared builder for the next report.
        ReportEvent.ReportEventBuilder builder = statBuilder;
        builder.setType("playVideo");
        builder.setInfo(info);
        builder.setExtras(statParams);
        builder.setCode(eventId);
        builder.build().report();
    }

    /**
     * One-shot listener that recomputes the drag limit after the drag view's next layout; it is
     * used after a rotation to portrait changes that view's height.
     */
    private void addDragLayoutListener() {
        dragView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                updateDragSize();
            }
        });
    }

    /**
     * Sizes the TextureView inside the half-screen container, using the fixed video_detail_height.
     * A video no wider than the screen keeps its aspect ratio at that height: 640 by 360 with a
     * 600 px height gives 640 * 600 / 360 = 1066 px wide, with the product taken before the
     * integer division. Wider videos are sized by calculateVideoSize.
     */
    private void setHalfScreenLayout() {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        int screenHeight = (int) context.getResources()
                .getDimension(com.huawei.mycenter.commonkit.R.dimen.video_detail_height);
        FrameLayout.LayoutParams layoutParams;
        if (videoWidth <= screenWidth) {
            layoutParams = new FrameLayout.LayoutParams(videoWidth * screenHeight / videoHeight, screenHeight);
            layoutParams.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(layoutParams);
        } else {
            int[] videoSize = VideoPlayerHelper.calculateVideoSize(screenWidth, screenHeight, videoWidth, videoHeight);
            layoutParams = new FrameLayout.LayoutParams(videoSize[0], videoSize[1]);
            layoutParams.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sizes the TextureView with calculateVideoSize against the whole screen, then reapplies the
     * cutout margins for the current rotation.
     */
    private void setFullScreenLayout() {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        int screenHeight = DisplayUtil.getScreenHeight(activity);
        int[] videoSize = VideoPlayerHelper.calculateVideoSize(screenWidth, screenHeight, videoWidth, videoHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoSize[0], videoSize[1]);
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
        adjustCutoutMargins(activity);
    }

    /**
     * 根据传入的参数设置视频缩放后的尺寸
     *
     * @param width  容器的width
     * @param height 容器的height
     */
    private void setVideoLayoutSize(int width, int height) {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // Unlike setHalfScreenLayout, this always uses calculateVideoSize, whatever the video
        // width.
        int[] videoSize = VideoPlayerHelper.calculateVideoSize(width, height, videoWidth, videoHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoSize[0], videoSize[1]);
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Stores the size without a relayout; it takes effect on the next layout call and is
     * overwritten when the player reports its own size.
     */
    public void setVideoSize(int videoW, int videoH) {
        videoWidth = videoW;
        videoHeight = videoH;
    }

    @Override
    public void bindPost(PostWrapper postModel) {
        // A null post is ignored before the base class binds anything.
        if (postModel == null) {
            return;
        }
        super.bindPost(postModel);
        PostContent postContent = postModel.getPostContent();
        // Stays false when there is no video, so the helper keeps its previous URL.
        boolean needPrepare = false;
        if (postContent != null && postContent.getVideoList() != null && postContent.getVideoList().size() > 0) {
            VideoFile previewVideoFile = postContent.getVideoList().get(0).getPreviewVideoFile();
            if (previewVideoFile != null) {
                // A URL is set only when the preview URL differs from the stored one: the first
                // bind, with videoUrl still null, always sets it, and rebinding the same preview
                // URL does not.
                needPrepare = !(videoUrl != null && videoUrl.equals(previewVideoFile.getDownloadURL()));
                // The original file's URL is used only when the preview URL is empty and an
                // original file exists; otherwise the preview URL is kept, even if it is empty.
                videoUrl = TextUtils.isEmpty(previewVideoFile.getDownloadURL())
                        && postContent.getVideoList().get(0).getOriginalVideoFile() != null
                        ? postContent.getVideoList().get(0).getOriginalVideoFile().getDownloadURL()
                        : previewVideoFile.getDownloadURL();
            }
        } else {
            MyCenterLog.warn(TAG, "postContent or videoList is null");
        }
        if (needPrepare) {
            playerHelper.setVideoUrl(videoUrl);
        }
        // postId is recorded before the share-parameter checks, so the early returns below still
        // leave it in the report extras.
        statParams.put("postId", postModel.getPostID());
        // The share play parameter is read only for layoutType "14"; an empty value returns with a
        // warning, and an unchanged one returns without being set on the helper again.
        if (postContent != null && postContent.getExtensions() != null
                && "14".equals(postContent.getExtensions().get("layoutType"))) {
            String tempPlayParam = (String) postContent.getExtensions().get("sharePlayParam");
            if (TextUtils.isEmpty(tempPlayParam)) {
                MyCenterLog.warn(TAG, "playParam is null");
                return;
            }
            if (tempPlayParam.equals(sharePlayParam)) {
                return;
            }
            sharePlayParam = tempPlayParam;
            playerHelper.setSharePlayParam(sharePlayParam);
        }
    }

    public void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onVideoPrepared(IMediaPlayer mp) {
        MyCenterLog.info(TAG, "onVideoPrepared()..");
        isVideoPrepared = true;
        // The seek bar listener is attached only now, so drags made before the video is prepared
        // never reach seekTo.
        seekBar.setOnSeekBarChangeListener(this);
        // SET_TOTAL_TIME makes the duration the seek bar's max, so progress values and player
        // positions use the same unit.
        messageHandler.removeMessages(SET_TOTAL_TIME);
        messageHandler.sendEmptyMessage(SET_TOTAL_TIME);
        String resultStr = "video start";
        Long start = System.currentTimeMillis();
        // firstFrameTime is the time from the prepareAsync call in onVideoSurfaceCreated to this
        // callback. For example, startTime 10000 and now 11500 give "1500".
        statParams.put("firstFrameTime", String.valueOf(start - startTime));

        // 获取视频的宽度和长度
        try {
            // If reading the size throws, the previous size is kept and the report text records
            // the exception.
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
        } catch (IllegalStateException illegalStateException) {
            MyCenterLog.warn(TAG, "onVideoPrepared...Throw IllegalStateException when getVideoWidth or getVideoHeight");
            resultStr = "video start IllegalStateException";
        }
        mp.start();
        // When the controls are visible, they are hidden after CONTROL_TIME_OUT, replacing any
        // pending hide.
        if (controlLayout.isShown()) {
            messageHandler.removeMessages(HIDE_CONTROL);
            messageHandler.sendEmptyMessageDelayed(HIDE_CONTROL, CONTROL_TIME_OUT);
        }
        // If the user has already resized the video by dragging, the layout is left alone;
        // returning here also skips the c14 report.
        if (dragSizeHelper.isSizeChangedByDrag()) {
            MyCenterLog.info(TAG, "onVideoPrepared isSizeChangedByDrag");
            return;
        }
        // A portrait video on a tablet gets the drag layout with animation, other videos get the
        // half-screen layout, and in full screen the full layout is redone with the new size.
        if (!isFullScreen) {
            boolean canRotate = DisplayUtil.isTablet(activity);
            isPortraitVideo = isPortrait(videoWidth, videoHeight) && canRotate;
            if (isPortraitVideo) {
                setupVideoSize(true);
            } else {
                requestHalfScreen(videoWidth, videoHeight);
            }
        } else {
            requestFullScreen(videoWidth, videoHeight);
        }
        // Sent even when the size read failed, with the exception noted in its text.
        reportPlayEvent(null, start, resultStr, "c14");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Here portrait depends on the device orientation rather than the tablet check used
        // elsewhere.
        isPortraitVideo = isPortrait(videoWidth, videoHeight) && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // Landscape half screen: the container spans the width with a wrapped height, the
                // drag size is reset and dragging is off.
                if (!isFullScreen) {
                    RelativeLayout.LayoutParams surfaceLayoutParams =
                            new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    surfaceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    surfaceLayout.setLayoutParams(surfaceLayoutParams);
                    setHalfScreenLayout();
                    dragSizeHelper.resetSize(false);
                    dragSizeHelper.setDragEnabled(false);
                } else {
                    // In full screen both orientations do the same thing: the container fills and
                    // centers, the video is refitted to the new screen size and the reduce icon is
                    // kept.
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    surfaceLayout.setLayoutParams(layoutParams);
                    setFullScreenLayout();
                    fullScreenButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_reduce);
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // Portrait half screen: a size applied earlier is reset, the drag limit is
                // recomputed after the next layout, and dragging is enabled only for a portrait
                // video.
                if (!isFullScreen) {
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    surfaceLayout.setLayoutParams(layoutParams);
                    setHalfScreenLayout();
                    if (sizeApplied) {
                        dragSizeHelper.resetSize(false);
                    }
                    addDragLayoutListener();
                    dragSizeHelper.setDragEnabled(isPortraitVideo);
                } else {
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    surfaceLayout.setLayoutParams(layoutParams);
                    setFullScreenLayout();
                    fullScreenButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_reduce);
                }
                break;
            default:
                /* ignore */
        }
    }

    @Override
    public void onPlayError(IMediaPlayer mp, int what, int extra) {
        // Clears all pending UI messages, shows the retry image and hides the controls before
        // reporting.
        showErrorView();
        MyCenterLog.warn(TAG, "onVideoError...what:" + what + ",extra:" + extra);
        // what and extra remain in statParams, so later reports carry them as well.
        statParams.put("what", String.valueOf(what));
        statParams.put("extra", String.valueOf(extra));
        reportPlayEvent(System.currentTimeMillis(), null, "video error", "e11");
    }

    @Override
    public void onSurfaceSizeChanged() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_detail_video;
    }

    @Override
    public void show() {
    }

    @Override
    public void showErrorView() {
        // The null checks cover calls made after onActivityDestroy has cleared the handler.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoSurfaceCreated() {
        MyCenterLog.info(TAG, "onSurfaceCreated()..");
        // The first surface starts preparation and its timing. On later surfaces the view either
        // keeps showing loading or resumes a prepared video.
        if (!isPrepareStarted) {
            String resultStr = "video prepareAsync";
            Long start = System.currentTimeMillis();
            // This is kept for the firstFrameTime stat computed in onVideoPrepared.
            startTime = start;
            // isPrepareStarted is set only after prepareAsync returns, so any caught exception
            // leaves it false and the next surface creation tries again. The c11 report is sent in
            // both cases, with the exception's name appended to its text.
            try {
                player.prepareAsync();
                showLoading();
                isPrepareStarted = true;
            } catch (WisePlayerCreateException wisePlayerCreateException) {
                MyCenterLog.error(TAG, "onSurfaceCreated() WisePlayerCreateException", false);
                resultStr += " WisePlayerCreateException";
            } catch (IllegalArgumentException illegalArgumentException) {
                MyCenterLog.error(TAG, "onSurfaceCreated() IllegalArgumentException", false);
                resultStr += " IllegalArgumentException";
            } catch (IllegalStateException illegalStateException) {
                MyCenterLog.error(TAG, "onSurfaceCreated() IllegalStateException", false);
                resultStr += " IllegalStateException";
            } catch (SecurityException securityException) {
                MyCenterLog.error(TAG, "onSurfaceCreated() SecurityException", false);
                resultStr += " SecurityException";
            } catch (IOException ioException) {
                MyCenterLog.warn(TAG, "onSurfaceCreated() IOException");
                resultStr += " IOException";
            }
            reportPlayEvent(start, null, resultStr, "c11");
        } else {
            // A surface recreated before preparation finished only shows the spinner again; once
            // the video is prepared, playback restarts and the progress loop is started again.
            if (!isVideoPrepared) {
                showLoading();
            } else {
                player.start();
                playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_pause);
                messageHandler.removeMessages(UPDATE_CURRENT_TIME);
                messageHandler.sendEmptyMessage(UPDATE_CURRENT_TIME);
                isCompleted = false;
            }
        }
    }

    @Override
    public void onVideoSurfaceDestroyed() {
        MyCenterLog.info(TAG, "onSurfaceDestroyed()..");
        // Without a surface, the progress loop and any pending control hide are stopped;
        // onVideoSurfaceCreated restarts the loop.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        // The player stays prepared, so the next onVideoSurfaceCreated resumes playback.
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // SeekBar的第二个进度
        if (isVideoPrepared) {
            // The buffered percent is scaled to the duration before the division: 40 percent of a
            // 120000 duration gives a secondary progress of 48000.
            int vodTotalTime = mp.getDuration();
            seekBar.setSecondaryProgress((percent * vodTotalTime) / 100);
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; the ids below are this view's video
        // controls.
        super.onClick(view);
        int viewId = view.getId();

        if (viewId == R.id.full_screen) {
            if (!isFullScreen) {
                // When entering full screen the flag is set after the request; setFullScreen does
                // not read it.
                requestFullScreen(videoWidth, videoHeight);
                isFullScreen = true;
            } else {
                // isFullScreen is changed only after the request. Called from the UI thread,
                // runOnUiThread runs setHalfScreen at once, so it still sees true and restores
                // the window flags and hidden views.
                requestHalfScreen(videoWidth, videoHeight);
                isFullScreen = false;
            }
        } else if (viewId == R.id.play_post_detail) {
            togglePlayPause();
        } else if (viewId == R.id.back_tv) {
            exitFullScreen();
        } else if (viewId == R.id.video_error_detail_iv) {
            replayVideo();
        } else if (viewId == R.id.surface_layout) {
            // Tapping the video shows or hides the control bar.
            if (controlLayout.isShown()) {
                controlLayout.setVisibility(View.GONE);
            } else {
                controlLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Clearing all messages stops the progress loop, which would otherwise keep polling;
        // PLAY_END then draws the end state after one second.
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler.sendEmptyMessageDelayed(PLAY_END, 1000L);
        isCompleted = true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra, Object obj) {
        // Only info codes 204, 205 and 207 have handling; other codes are just logged, and every
        // code returns true.
        switch (what) {
            case 204:
                // 204 marks buffering and shows the spinner if it is not already up.
                isBuffering = true;
                if (!isLoading) {
                    showLoading();
                }
                break;
            case 205:
                // 205 ends buffering and hides the spinner; the pause icon is set only if playback
                // has not completed, so the finished state keeps the play icon.
                isBuffering = false;
                hideLoading();
                if (isCompleted) {
                    break;
                }
                playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_pause);
                break;
            case 207:
                // 207 ends buffering, hides the spinner, restarts the progress loop and shows the
                // pause icon.
                isBuffering = false;
                hideLoading();
                messageHandler.removeMessages(UPDATE_CURRENT_TIME);
                messageHandler.sendEmptyMessage(UPDATE_CURRENT_TIME);
                playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_pause);
                break;
            default:
                MyCenterLog.info(TAG, "onInfo...i:" + what);
        }
        return true;
    }

    /**
     * Changes made while dragging are not applied; the seek happens once, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int process, boolean fromUser) {

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        // The loop is restarted so the new position shows; the spinner stays up while a buffering
        // event is still open.
        messageHandler.removeMessages(UPDATE_CURRENT_TIME);
        messageHandler.sendEmptyMessage(UPDATE_CURRENT_TIME);
        if (!isBuffering) {
            hideLoading();
        }
    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
        // Stops updateCurrentTime from moving the thumb until the drag ends.
        isUserTrackingTouch = true;
        MyCenterLog.warn(TAG, "Check: Tracking start ,current:" + player.getCurrentPosition());
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        // The flag is cleared first so the loop resumes its updates. The seek target is the
        // thumb's progress, which is in the player's position unit because SET_TOTAL_TIME made the
        // duration the max.
        isUserTrackingTouch = false;
        if (player != null && VideoPostDetailView.this.seekBar != null) {
            MyCenterLog.warn(TAG,
                    "Check: Tracking stop ,duration:" + player.getDuration()
                            + ",current:" + player.getCurrentPosition() + "; Max:"
                            + VideoPostDetailView.this.seekBar.getMax() + ", Progress:"
                            + VideoPostDetailView.this.seekBar.getProgress());
            player.seekTo(VideoPostDetailView.this.seekBar.getProgress());
        }
    }

    // 视频宽高变化回调
    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height) {
        MyCenterLog.info(TAG, "onVideoSizeChanged(), width = " + width + "height" + height);
        // The new size is stored even when a drag resize makes the method return early, so later
        // layout calls use it.
        videoWidth = width;
        videoHeight = height;
        if (dragSizeHelper.isSizeChangedByDrag()) {
            MyCenterLog.info(TAG, "onVideoSizeChanged(), isSizeChangedByDrag");
            return;
        }
        // Same layout choice as in onVideoPrepared: the drag layout for a portrait video on a
        // tablet, the half-screen layout otherwise, or the full layout while in full screen.
        if (!isFullScreen) {
            boolean canRotate = DisplayUtil.isTablet(activity);
            isPortraitVideo = isPortrait(videoWidth, videoHeight) && canRotate;
            if (isPortraitVideo) {
                setupVideoSize(true);
            } else {
                requestHalfScreen(videoWidth, videoHeight);
            }
        } else {
            requestFullScreen(videoWidth, videoHeight);
        }
    }

    @Override
    public void onWifiStateReceiver(boolean isWifi) {
        // Only a change to non-wifi has an effect: the toast is shown every time, unlike the
        // once-only toast in togglePlayPause, and a playing video is paused.
        if (!isWifi) {
            // 正在播放的时候，被播停
            if (context != null) {
                ToastUtils.showToast(context.getString(com.huawei.mycenter.commonkit.R.string.mc_non_wifi));
            }
            if (player != null && player.isPlaying()) {
                player.pause();
                playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_play);
            }
        }
    }

    /**
     * Undoes the constructor's keep-screen-on flag and wifi registration. stop is called only for
     * a prepared video before release, and then the player and handler are set to null, which the
     * null checks in other callbacks rely on.
     */
    public void onActivityDestroy() {
        MyCenterLog.info(TAG, "onActivityDestroy()..");
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (player != null) {
            if (isVideoPrepared) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if (surfaceView != null) {
            surfaceView = null;
        }
        if (wifiMonitor != null) {
            wifiMonitor.unregister();
        }
    }

    /**
     * Pauses a playing video and clears all messages so the progress loop stops; the catch covers
     * an IllegalStateException from isPlaying or pause.
     */
    public void onActivityPause() {
        MyCenterLog.info(TAG, "onActivityPause()..");
        try {
            if (player != null && player.isPlaying()) {
                messageHandler.removeCallbacksAndMessages(null);
                player.pause();
                playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_play);
            }
        } catch (IllegalStateException e) {
            MyCenterLog.warn(TAG, "throw IllegalStateException in onActivityPause()..");
        }
    }

    public void onActivityResume() {
        try {
            // Playback resumes only if the video was prepared. Otherwise onVideoSurfaceCreated handles
            // the start.
            if (player != null && !player.isPlaying() && isVideoPrepared) {
                player.start();
                playButton.setBackgroundResource(com.huawei.mycenter.player.R.drawable.svg_emui_pause);
                // Starts the progress loop again after onActivityPause stopped it.
                messageHandler.removeMessages(UPDATE_CURRENT_TIME);
                messageHandler.sendEmptyMessage(UPDATE_CURRENT_TIME);
            }
        } catch (IllegalStateException e) {
            MyCenterLog.warn(TAG, "throw IllegalStateException in onActivityPause()..");
        }
    }

    // 全屏时退出全屏，否则关闭页面
    public void onBackKeyDown(Activity activity) {
        MyCenterLog.info(TAG, "onBackKeyDown");
        // In full screen, back returns to half screen instead of closing; the activity that is
        // finished is the one passed in, not the field.
        if (isFullScreen) {
            exitFullScreen();
        } else {
            activity.finish();
        }
    }

    /**
     * Holds the view through WeakReferenceHandler; its handleMessage receives the view as a
     * non-null argument together with the message.
     */
    private static class PostDetailHandler extends WeakReferenceHandler<VideoPostDetailView> {
        public PostDetailHandler(VideoPostDetailView view) {
            super(view);
        }

        @Override
        protected void handleMessage(@NonNull VideoPostDetailView videoDetailViewReal, @NonNull Message message) {
            switch (message.what) {
                case SET_TOTAL_TIME:
                    // Shows the duration and makes it the seek bar's max, so progress values match
                    // player positions.
                    if (videoDetailViewReal.player != null && videoDetailViewReal.totalTimeView != null
                            && videoDetailViewReal.seekBar != null) {
                        int vodTotalTime = videoDetailViewReal.player.getDuration();
                        videoDetailViewReal.totalTimeView.setText(DateUtil.formatDuration(vodTotalTime));
                        videoDetailViewReal.seekBar.setMax(vodTotalTime);
                    }
                    break;
                case UPDATE_CURRENT_TIME:
                    // Updates once, then schedules the next update in 500 ms. Removing first keeps
                    // only one update pending, so the loop runs until a removeCallbacksAndMessages
                    // call clears it.
                    videoDetailViewReal.updateCurrentTime();
                    removeMessages(UPDATE_CURRENT_TIME);
                    sendEmptyMessageDelayed(UPDATE_CURRENT_TIME, 500L);
                    break;
                // A one-off update that does not reschedule itself.
                case CHANGE_CURRENT_TIME:
                    videoDetailViewReal.updateCurrentTime();
                    break;
                case ON_MEDIA_ERROR:
                    MyCenterLog.warn(TAG, "HandlerMonitor#handleMessage media error finish");
                    break;
                case PLAY_END:
                    if (videoDetailViewReal.player == null || videoDetailViewReal.currentTimeView == null
                            || videoDetailViewReal.seekBar == null || videoDetailViewReal.playButton == null) {
                        return;
                    }
                    // Draws the end state with the full duration as both the time label and the
                    // progress, since updateCurrentTime skips positions at the duration.
                    int vodTotalTime = videoDetailViewReal.player.getDuration();
                    videoDetailViewReal.currentTimeView.setText(DateUtil.formatDuration(vodTotalTime));
                    videoDetailViewReal.seekBar.setProgress(vodTotalTime);
                    videoDetailViewReal.playButton.setBackgroundResource(
                            com.huawei.mycenter.player.R.drawable.svg_emui_play);
                    // Clears every message, including any progress loop restarted in the second
                    // after completion.
                    removeCallbacksAndMessages(null);
                    // When the seek bar has accessibility focus, control falls through into
                    // HIDE_CONTROL and hides the control bar; otherwise the controls stay as they
                    // are.
                    if (!videoDetailViewReal.seekBar.isAccessibilityFocused()) {
                        return;
                    }
                case HIDE_CONTROL:
                    // Hides the control bar; onVideoPrepared sends this after CONTROL_TIME_OUT.
                    videoDetailViewReal.controlLayout.setVisibility(View.GONE);
                    break;
                default:
            }
        }
    }
}
