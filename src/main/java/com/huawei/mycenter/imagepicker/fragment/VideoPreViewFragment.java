/*
 * Plays one local or remote video in a preview page with a seek bar, play button, toolbar and
 * bottom bar, and returns the preview list to the host activity when it closes. onViewCreated2
 * wires the views and builds a WisePlayer and VideoPlayerController from the arguments. Player
 * callbacks (onPrepared, onInfo, onCompletion, onBufferingUpdate) post messages to a weakly bound
 * handler that refreshes the time texts and seek bar. Surface callbacks and computeFitSize keep
 * the TextureView sized to the video's aspect ratio, and the ViewTransformer methods fade the
 * chrome and finish the page while the video is dragged.
 */
package com.huawei.mycenter.imagepicker.fragment;

import unnamed.PreferenceManager;

import unnamed.DisplayUtil;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.player.dragview.view.DragTextureView;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.secure.android.common.intent.b;
import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wisevideo.WisePlayer;
import com.huawei.wisevideo.util.common.WisePlayerCreateException;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.VideoPlayerController;
import unnamed.DarkModeUtil;
import unnamed.ViewTransformer;
import unnamed.MyCenterLog;
import unnamed.DragDismissListener;
import unnamed.FullScreenListener;
import unnamed.PageInfo;
import unnamed.ShareElementHelper;
import unnamed.DialogClickListener;

public class VideoPreViewFragment extends BaseFragment
        implements View.OnClickListener, DragDismissListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnSeekCompleteListener,
        SeekBar.OnSeekBarChangeListener, ViewTransformer, TextureView.SurfaceTextureListener {
    /**
     * Multiplied by 500 to give the 500 ms period of the repeating progress tick in the handler.
     */
    private static final int GLOBAL_BAR_MAX = 1;
    private static final int UPDATE_CUR_TIME_PROGRESS = 0;
    private static final int CHANGE_PLAY_BUTTON_STATUS_TO_PLAY = 1;
    private static final int CHANGE_PLAY_BUTTON_STATUS_TO_PAUSE = 2;
    private static final int UPDATE_CUR_DURATION = 3;
    private static final String TAG = "VideoPreViewFragment";

    /**
     * Handler on the main thread that serves as the UI update loop; every player-driven view
     * change goes through it or runs directly on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new FragmentHandler(new WeakReference<>(this));

    private ImageView coverImage;
    private FrameLayout surfaceLayout;
    private LinearLayout errorLayout;
    private DragTextureView surfaceView;
    private Button playButton;
    private TextView totalTimeText;
    private TextView currentTimeText;
    private SeekBar seekBar;
    private RelativeLayout toolbar4;
    /**
     * True after setToolbarVisible(true), when the toolbar has been slid up by its own height and
     * the system bars are hidden.
     */
    private boolean toolbarVisible;
    private View bottomBar;
    /**
     * Starts true; when true the surface fills the screen and the bottom bar is padded for the
     * navigation bar, when false the surface is fitted into video_detail_height.
     */
    private boolean controlsVisible;
    private ViewGroup rootView2;
    private View backgroundView;
    /**
     * Last alpha given to the background and bars, so animateOverlayAlpha can resume from where a
     * drag left it.
     */
    private float overlayAlpha;

    /**
     * Set while the user drags the seek bar so the progress tick does not move the thumb under
     * their finger.
     */
    private boolean userSeeking;
    private boolean playbackLocked;
    /**
     * Becomes true in onPrepared; play button clicks and buffering updates are ignored until then.
     */
    private boolean prepared;
    /**
     * Latest TextureView size from the surface callbacks, used as the bounds passed to
     * computeFitSize.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * The first reported surface size; each stays at its first value once it is non-zero.
     */
    private int initialWidth;
    private int initialHeight;
    private int videoWidth;
    private int videoHeight;
    /**
     * Video size fitted to the surface, computed once on the first size change and again on each
     * video size change; updateSurfaceSize refits this size to the screen.
     */
    private int fitWidth;
    private int fitHeight;

    private WisePlayer wisePlayer;
    private VideoPlayerController playerController;
    /**
     * Files handed in under "priview_datas"; only the first entry is played, and the whole list is
     * returned as the "result" extra.
     */
    private ArrayList<FileItem> previewFiles;
    private FullScreenListener fullScreenListener;
    private String videoPath;
    private String previewTag;

    /**
     * Controls start visible and the overlay fully opaque, matching the layout before any drag or
     * toggle.
     */
    public VideoPreViewFragment() {
        userSeeking = false;
        playbackLocked = false;
        prepared = false;
        controlsVisible = true;
        overlayAlpha = 1.0f;
    }

    /**
     * Holds the fragment through a WeakReference so queued or delayed messages do not keep a
     * destroyed fragment reachable; messages arriving after it is collected are dropped.
     */
    private static class FragmentHandler extends Handler {
        private WeakReference<VideoPreViewFragment> fragmentRef;

        FragmentHandler(WeakReference<VideoPreViewFragment> ref) {
            this.fragmentRef = ref;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            VideoPreViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                // Reads the duration once and uses it both as the total-time text and the seek bar
                // maximum, so seek bar progress is in the player's time units.
                case UPDATE_CUR_TIME_PROGRESS:
                    int duration = fragment.wisePlayer.getDuration();
                    fragment.totalTimeText.setText(DateUtil.formatDuration((long) duration));
                    fragment.seekBar.setMax(duration);
                    break;
                // Updates the current position and re-posts itself every 500 ms, forming the
                // running progress tick; it stops only when removeCallbacksAndMessages clears the
                // queue.
                case CHANGE_PLAY_BUTTON_STATUS_TO_PLAY:
                    fragment.readBiPageStep();
                    sendEmptyMessageDelayed(CHANGE_PLAY_BUTTON_STATUS_TO_PLAY,
                            GLOBAL_BAR_MAX * 500L);
                    break;
                // One-off position refresh without scheduling another tick.
                case CHANGE_PLAY_BUTTON_STATUS_TO_PAUSE:
                    fragment.readBiPageStep();
                    break;
                // Shows the play icon and clears every pending message, which ends the repeating
                // tick.
                case UPDATE_CUR_DURATION:
                    fragment.playButton.setBackgroundResource(R.drawable.svg_emui_play);
                    removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Copies the player's current position into the seek bar and current-time text; skipped while
     * the user is seeking, and a position of 0 or less only logs, so the display never jumps back
     * to zero.
     */
    private void readBiPageStep() {
        if (wisePlayer == null) {
            return;
        }

        if (!userSeeking) {
            try {
                int currentPosition = wisePlayer.getCurrentPosition();
                if (currentPosition > 0) {
                    seekBar.setProgress(currentPosition);
                    currentTimeText.setText(DateUtil.formatDuration((long) currentPosition));
                } else {
                    MyCenterLog.info(TAG, "currentTime < 0");
                }
            } catch (IllegalStateException e) {
                MyCenterLog.error(TAG,
                        "Throw IllegalStateException in changeCurrentDuration(), cause by "
                                + "mWisePlayer.getCurrentPosition().");
            }
        }
    }

    /**
     * Pausing clears the handler queue to stop the tick and shows the play icon; starting posts
     * the first tick, which then repeats, and shows the pause icon.
     */
    private void togglePlayback() {
        if (wisePlayer == null || playbackLocked) {
            return;
        }

        MyCenterLog.info(TAG, " mMediaPlayer.isPlaying() == " + wisePlayer.isPlaying());
        if (wisePlayer.isPlaying()) {
            wisePlayer.pause();
            handler.removeCallbacksAndMessages(null);
            playButton.setBackgroundResource(R.drawable.svg_emui_play);
        } else {
            wisePlayer.start();
            handler.sendEmptyMessage(CHANGE_PLAY_BUTTON_STATUS_TO_PLAY);
            playButton.setBackgroundResource(R.drawable.svg_emui_pause);
        }
    }

    /**
     * Positive choice deletes and then saves the dialog checkbox under
     * "preview_delete_no_reminder", which onClick reads to skip this dialog next time; the
     * negative choice does nothing.
     */
    private void showDeleteConfirm() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog(R.string.mc_video_delete_comfirm, 0, 0,
                R.string.mc_my_campaign_delete_no_reminder, R.string.mc_my_campaign_delete,
                R.string.mc_cancel, false, null,
                0, new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View dialogView) {
                    }

                    @Override
                    public void onPositiveClick(View dialogView) {
                        deleteCurrentFile();
                        CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.dialog_cb);
                        PreferenceManager.getInstance().putBoolean("preview_delete_no_reminder",
                                checkBox.isChecked());
                    }
                }, null);
    }

    /**
     * Clears the whole list rather than one entry, so the caller receives an empty list; nothing
     * happens when the list is null or empty, and the page then stays open.
     */
    private void deleteCurrentFile() {
        if (previewFiles != null && !previewFiles.isEmpty()) {
            previewFiles.clear();
            finishWithResult();
        }
    }

    /**
     * Appends index 0 to videoPath; if playFile has not run, videoPath is null and Java string
     * concatenation gives "null0". updateTitle uses the same name, so both ends of the
     * shared-element transition must agree.
     */
    private String getTransitionName() {
        int index = 0;
        return videoPath + index;
    }

    /**
     * Hides the navigation bar with sticky immersive mode while keeping the layout flags, so
     * content does not reflow when the bars come and go.
     */
    private void hideSystemUi() {
        if (getActivity() == null) {
            return;
        }
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Returns RESULT_OK with the file list and closes through the shared-element exit transition;
     * with no attached activity nothing happens.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("result", previewFiles);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            ShareElementHelper.finishAfterTransition(getActivity(), data);
        }
    }

    /**
     * Refits the cached fitWidth x fitHeight into the current screen size, keeping the aspect
     * ratio after rotation or after leaving the smaller layout.
     */
    private void updateSurfaceSize() {
        int screenW = DisplayUtil.getScreenWidth(context);
        int screenH = DisplayUtil.getScreenHeight(context);
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        int[] wh = computeFitSize(screenW, screenH, fitWidth, fitHeight);
        lp.width = wh[0];
        lp.height = wh[1];
        surfaceView.setLayoutParams(lp);
    }

    /**
     * The seek bar listener set here is set again in onPrepared.
     */
    private void bindPlayerListeners() {
        wisePlayer.setOnBufferingUpdateListener(this);
        wisePlayer.setOnCompletionListener(this);
        wisePlayer.setOnInfoListener(this);
        wisePlayer.setOnVideoSizeChangedListener(this);
        wisePlayer.setOnSeekCompleteListener(this);

        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Same layout flags as hideSystemUi but without the hide and immersive flags, so the
     * navigation bar comes back.
     */
    private void showSystemUi() {
        if (getActivity() == null) {
            return;
        }
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void toggleControls() {
        setControlsVisible(!controlsVisible);
    }

    private void toggleToolbar() {
        setToolbarVisible(!toolbarVisible);
    }

    /**
     * Animates from the given alpha back to fully opaque over 200 ms, used when a drag is released
     * and the page springs back.
     */
    private void animateOverlayAlpha(float from) {
        ValueAnimator anim = ValueAnimator.ofFloat(from, 1.0f);
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                setOverlayAlpha(alpha);
            }
        });
        anim.start();
    }

    /**
     * Centers the surface at the fitted size, then after 500 ms makes the surface opaque and
     * removes the cover image, which serves as a placeholder until the first frames are laid out.
     */
    private void layoutSurface(int rootW, int rootH, int videoW, int videoH) {
        int[] size = computeFitSize(rootW, rootH, videoW, videoH);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size[0], size[1]);
        lp.gravity = android.view.Gravity.CENTER;
        surfaceView.setLayoutParams(lp);

        surfaceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                surfaceView.setAlpha(1.0f);
                coverImage.clearAnimation();
                coverImage.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Mirrors the dragged view's scale and translation onto the cover so the shared-element image
     * follows the drag.
     */
    private void copyViewTransform(View from, ImageView to) {
        to.setScaleX(from.getScaleX());
        to.setScaleY(from.getScaleY());
        to.setTranslationX(from.getTranslationX());
        to.setTranslationY(from.getTranslationY());
    }

    /**
     * Remote or parameter-driven variant of playFile; the cover comes from bytes instead of a
     * file. videoPath is not set here, so the transition name is built from whatever videoPath
     * holds.
     */
    private void playWithCover(String videoParam, byte[] cover) {
        ViewCompat.setTransitionName(coverImage, getTransitionName());
        GlideImageLoader.loadImage(getContext(), coverImage, cover, null, null);

        wisePlayer = new WisePlayer();
        bindPlayerListeners();

        playerController = new VideoPlayerController(wisePlayer, surfaceView, this);
        playerController.setVideoUrl(videoParam);
        playerController.setListener(this);
    }

    @Override
    public void onViewCreated2(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated2(view, savedInstanceState);
        backgroundView = view.findViewById(R.id.background);
        bottomBar = view.findViewById(R.id.ll_bottom);

        coverImage = (ImageView) view.findViewById(R.id.video_cover);

        surfaceLayout = (FrameLayout) view.findViewById(R.id.surface_layout);
        surfaceView = (DragTextureView) view.findViewById(R.id.surface_view);
        surfaceView.setOnClickListener(this);
        surfaceView.setOnDragListener(this);
        errorLayout = (LinearLayout) view.findViewById(R.id.video_error_detail_layout);

        playButton = (Button) view.findViewById(R.id.play);
        playButton.setOnClickListener(this);
        seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
        currentTimeText = (TextView) view.findViewById(R.id.current_time_tv);
        totalTimeText = (TextView) view.findViewById(R.id.total_time_tv);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_video);

        View fullScreenIcon = view.findViewById(R.id.full_screen);
        View fullScreenText = view.findViewById(R.id.rl_full_screen);
        fullScreenIcon.setOnClickListener(this);
        fullScreenText.setOnClickListener(this);

        rootView2 = (ViewGroup) view.findViewById(R.id.root_view_pre);
        rootView2.setOnClickListener(this);

        View close = view.findViewById(R.id.close);
        ImageView closeIcon = (ImageView) view.findViewById(R.id.iv_close);

        close.setOnClickListener(this);
        ImageView ivImageDelete = (ImageView) view.findViewById(R.id.iv_image_delete);
        ivImageDelete.setOnClickListener(this);
        toolbar4 = (RelativeLayout) view.findViewById(R.id.toolbar_preview);
        int toolbarHeight = (int) getResources().getDimension(R.dimen.dp48);

        Bundle bundle = this.getArguments();
        // When both "priview_datas" and "video_play_param" are present, playWithCover runs after
        // playFile and its new WisePlayer and controller replace the ones created here.
        if (bundle != null && bundle.containsKey("priview_datas")) {
            previewFiles = IntentUtil.getParcelableArrayList(bundle, "priview_datas");
            previewTag = bundle.getString("CROWD_TEST_PREVIEW");
            if (previewFiles != null && !previewFiles.isEmpty()) {
                playFile(previewFiles.get(0).getFilePath());
            }
        }

        b safeBundle = new b(bundle);

        // When this check on "not_edit_picture" is true, the delete icon is hidden, so the delete
        // path can't be reached from the toolbar.
        if (safeBundle.a("not_edit_picture", false)) {
            ivImageDelete.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(safeBundle.i("video_play_param"))) {
            playWithCover(safeBundle.i("video_play_param"), safeBundle.d("video_icon"));
        }

        // Outside the CROWD_TEST_PREVIEW tag the toolbar is grown by the status bar height and its
        // top padding raised by the same amount so its content sits below the status bar; with the
        // tag the toolbar is hidden.
        if (!"CROWD_TEST_PREVIEW".equals(previewTag)) {
            if (getActivity() != null) {
                int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
                toolbar4.getLayoutParams().height = toolbarHeight + statusBarHeight;
                toolbar4.setPadding(toolbar4.getPaddingStart(),
                        toolbar4.getPaddingTop() + statusBarHeight,
                        toolbar4.getPaddingRight(),
                        toolbar4.getPaddingBottom());
            }
        } else {
            toolbar4.setVisibility(View.GONE);
        }

        if (DarkModeUtil.isDarkMode(getContext())) {
            toolbar4.setBackgroundResource(R.color.mc_preview_toolbar);
            ivImageDelete.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
            closeIcon.setColorFilter(getResources().getColor(R.color.mc_color_black, null));
        }

        // Bottom bar height is 50dp plus the navigation bar height, with that extra height used as
        // bottom padding so the controls stay above the navigation bar; setControlsVisible keeps
        // the same rule.
        int bottomBarHeight = getResources()
                .getDimensionPixelOffset(com.huawei.mycenter.commonkit.R.dimen.dp50);
        int bottomBarPaddingBottom = StatusBarUtil.getNavigationBarHeight(getHostActivity());
        bottomBar.getLayoutParams().height = bottomBarHeight + bottomBarPaddingBottom;
        bottomBar.setPadding(0, 0, 0, bottomBarPaddingBottom);
    }

    @Override
    public void onSurfaceCreated2() {
        String errorPrefix = "onSurfaceCreated() ";
        try {
            wisePlayer.prepareAsync();
            return;
        } catch (WisePlayerCreateException e) {
            errorPrefix += "WisePlayerCreateException";
        } catch (IllegalArgumentException e) {
            errorPrefix += "IllegalArgumentException";
        } catch (IllegalStateException e) {
            errorPrefix += "IllegalStateException";
        } catch (SecurityException e) {
            errorPrefix += "SecurityException";
        } catch (IOException e) {
            errorPrefix += "IOException";
            MyCenterLog.error(TAG, errorPrefix);
            return;
        }
        MyCenterLog.error(TAG, errorPrefix, false);
    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        prepared = true;
        seekBar.setOnSeekBarChangeListener(this);
        wisePlayer.setScreenOnWhilePlaying(true);
        handler.sendEmptyMessage(UPDATE_CUR_TIME_PROGRESS);
        try {
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            MyCenterLog.info(TAG, "onVideoPrepared..., width = " + player.getVideoWidth() + ","
                    + "height" + player.getVideoHeight());
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG,
                    "onVideoPrepared...Throw IllegalStateException when getVideoWidth or "
                            + "getVideoHeight");
        }
        wisePlayer.start();
    }

    @Override
    public void onError(IMediaPlayer player, int what, int extra) {
        showError();
    }

    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void transformPageIn(View view, float dragRatio) {
        rootView2.setClipToPadding(true);
        rootView2.setClipToPadding(true);
        animateOverlayAlpha(overlayAlpha);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_preview;
    }

    @Override
    public void transformPage(View view, float dragRatio) {
        rootView2.setClipToPadding(false);
        rootView2.setClipToPadding(false);
        setOverlayAlpha(1.0f - 1.0f * dragRatio);
        float alpha = 1.0f - 8 * dragRatio;
        toolbar4.setAlpha(alpha);
        bottomBar.setAlpha(alpha);
        copyViewTransform(view, coverImage);
    }

    @Override
    public void transformPageOut(View view, float translation) {
        rootView2.setClipToPadding(true);
        rootView2.setClipToPadding(true);
        if (getActivity() != null && Float.compare(translation, 0.1F) > 0) {
            finishWithResult();
        }
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        handler.sendEmptyMessage(UPDATE_CUR_DURATION);
    }

    /**
     * Applies one alpha to the background, bottom bar and toolbar and remembers it for
     * animateOverlayAlpha.
     */
    private void setOverlayAlpha(float alpha) {
        this.overlayAlpha = alpha;
        backgroundView.setAlpha(alpha);
        bottomBar.setAlpha(alpha);
        toolbar4.setAlpha(alpha);
    }

    /**
     * Returns {width, height} of the largest box with the content's aspect ratio that fits inside
     * the available area. For 1920x1080 content in a 1080x1920 area, the content ratio 1.78 is not
     * below the area ratio 0.56, so newW 3413 exceeds 1080 and the result is {1080, 607}. For
     * 1000x2000 content the ratio 0.5 is below 0.56, newH 2160 exceeds 1920, giving {960, 1920}.
     * With contentH 0 and a positive contentW the ratio is infinite and the result is {availW, 0}.
     */
    public static int[] computeFitSize(int availW, int availH, int contentW, int contentH) {
        int fitW;
        int fitH;
        float ratio = 1.0f * contentW / contentH;
        float screenRatio = 1.0f * availW / availH;
        if (Float.compare(ratio, screenRatio) < 0) {
            int newH = (int) (1.0f * availW / ratio);
            if (newH > availH) {
                fitW = (int) (1.0f * availH * ratio);
                fitH = availH;
            } else {
                fitW = availW;
                fitH = newH;
            }
        } else {
            int newW = (int) (1.0f * availH * ratio);
            if (newW > availW) {
                fitW = availW;
                fitH = (int) (1.0f * availW / ratio);
            } else {
                fitW = newW;
                fitH = availH;
            }
        }
        return new int[]{fitW, fitH};
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view == null) {
            return;
        }
        if ("CROWD_TEST_PREVIEW".equals(previewTag)) {
            return;
        }
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    finishWithResult();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer player) {

    }

    @Override
    public void showError() {
        handler.removeCallbacksAndMessages(null);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        userSeeking = false;
        try {
            wisePlayer.seekTo(this.seekBar.getProgress());
            if (!wisePlayer.isPlaying()) {
                wisePlayer.start();
                handler.sendEmptyMessage(CHANGE_PLAY_BUTTON_STATUS_TO_PLAY);
                playButton.setBackgroundResource(R.drawable.svg_emui_pause);
            }
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG,
                    "onStopTrackingTouch...IllegalStateException");
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (initialWidth == 0) {
            initialWidth = width;
        }
        if (initialHeight == 0) {
            initialHeight = height;
        }
        surfaceWidth = width;
        surfaceHeight = height;
        videoWidth = wisePlayer.getVideoWidth();
        videoHeight = wisePlayer.getVideoHeight();
        if (fitWidth == 0 || fitHeight == 0) {
            int[] size = computeFitSize(surfaceWidth, surfaceHeight, videoWidth, videoHeight);
            fitWidth = size[0];
            fitHeight = size[1];
        }
        layoutSurface(surfaceWidth, surfaceHeight, videoWidth, videoHeight);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer player, int width, int height) {
        MyCenterLog.info(TAG, "onVideoSizeChanged(), width = " + width + ","
                + "height" + height);
        videoWidth = width;
        videoHeight = height;
        int[] size = computeFitSize(surfaceWidth, surfaceHeight, videoWidth, videoHeight);
        fitWidth = size[0];
        fitHeight = size[1];
        layoutSurface(surfaceWidth, surfaceHeight, videoWidth, videoHeight);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, int percent) {
        if (prepared) {
            seekBar.setSecondaryProgress(percent * player.getDuration() / 100);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.full_screen || id == R.id.rl_full_screen) {
            toggleControls();
            return;
        }
        if (id == R.id.play) {
            if (prepared) {
                togglePlayback();
            }
            return;
        }
        if (id == R.id.root_view_pre || id == R.id.surface_view) {
            if (!"CROWD_TEST_PREVIEW".equals(previewTag)) {
                toggleToolbar();
            } else if (fullScreenListener != null) {
                fullScreenListener.onFullScreen(view);
            }
            return;
        }
        if (id == R.id.iv_image_delete) {
            if (PreferenceManager.getInstance().getBoolean("preview_delete_no_reminder",
                    false)) {
                deleteCurrentFile();
            } else {
                showDeleteConfirm();
            }
            return;
        }
        if (id == R.id.close) {
            finishWithResult();
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int what, int extra, Object obj) {
        if (what == 207) {
            handler.sendEmptyMessage(CHANGE_PLAY_BUTTON_STATUS_TO_PLAY);
            playButton.setBackgroundResource(R.drawable.svg_emui_pause);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (controlsVisible) {
            updateSurfaceSize();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wisePlayer.release();
    }

    /**
     * Visible: the surface container fills the parent, the surface is refitted to the screen, and
     * the bottom bar gets navigation bar padding. Hidden: the container wraps its content, the
     * surface is fitted into the surface width by video_detail_height, and the bottom bar drops
     * back to 50dp with no padding.
     */
    private void setControlsVisible(boolean visible) {
        int defHeight = getResources().getDimensionPixelOffset(R.dimen.dp50);
        this.controlsVisible = visible;
        if (controlsVisible) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = android.view.Gravity.CENTER;
            surfaceLayout.setLayoutParams(lp);
            updateSurfaceSize();
            int bottomPadding = StatusBarUtil.getNavigationBarHeight(getHostActivity());
            bottomBar.getLayoutParams().height = defHeight + bottomPadding;
            bottomBar.setPadding(0, 0, 0, bottomPadding);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = android.view.Gravity.CENTER;
            surfaceLayout.setLayoutParams(lp);

            int parentHeight = getResources().getDimensionPixelOffset(R.dimen.video_detail_height);
            int[] size = computeFitSize(surfaceWidth, parentHeight, videoWidth, videoHeight);
            int w = size[0];
            int h = size[1];

            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(w, h);
            lp2.gravity = android.view.Gravity.CENTER;
            surfaceView.setLayoutParams(lp2);

            bottomBar.getLayoutParams().height = defHeight;
            bottomBar.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * true slides the toolbar up by its height and hides the system bars; false slides it back to
     * 0 and shows them, both over 200 ms.
     */
    private void setToolbarVisible(boolean visible) {
        this.toolbarVisible = visible;
        if (toolbarVisible) {
            toolbar4.animate().translationY(-toolbar4.getHeight()).setDuration(200).start();
            hideSystemUi();
        } else {
            toolbar4.animate().translationY(0).setDuration(200).start();
            showSystemUi();
        }
    }

    /**
     * videoPath must be set before the transition name is read so the name matches updateTitle;
     * the cover is then loaded from the video file and a new player is bound to the surface
     * through the controller.
     */
    private void playFile(String path) {
        this.videoPath = path;
        ViewCompat.setTransitionName(coverImage, getTransitionName());
        GlideImageLoader.loadFileImage(getContext(), new File(path), coverImage, 1L);

        wisePlayer = new WisePlayer();
        bindPlayerListeners();

        playerController = new VideoPlayerController(wisePlayer, surfaceView, this);
        playerController.setVideoPath(path);
        playerController.setListener(this);
    }

    /**
     * Supplies the single shared element for the exit transition: the cover image under the name
     * from getTransitionName, with 0 and 0 as its other ShareData values.
     */
    public ShareElementInfo[] updateTitle() {
        ShareElementInfo[] shareElement = new ShareElementInfo[1];
        ShareData shareData = new ShareData(getTransitionName(), 0, 0);
        shareElement[0] = new ShareElementInfo<>(coverImage, shareData);
        return shareElement;
    }
}
