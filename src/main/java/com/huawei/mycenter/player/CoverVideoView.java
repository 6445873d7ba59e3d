/*
 * Card that plays a looping video with a cover image, a play button, a seek bar that hides itself
 * and a buffering spinner. The view starts hidden; setViewSize sizes it from a width-to-height
 * ratio, and setVideoData makes it visible, sets the source and shows the cover and play button.
 * Tapping play hides the cover and button, starts playback and polls the position every 200 ms
 * through the shared handler. Tapping the video pauses it, and dragging the seek bar seeks by
 * percentage. The hasError flag, set by a rejected ratio or a playback error, blocks playback
 * until reset clears it, and release stops playback and pending handler work.
 */
package com.huawei.mycenter.player;

import android.content.Context;
import android.net.Uri;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import unnamed.MyCenterLog;

/**
 * 影像单元
 *
 */
public class CoverVideoView extends HwCardView {
    private static final String TAG = "CoverVideoView";

    /**
     * The seek bar hides 5000 ms after it was last shown through showSeekBar, and the position is
     * polled every 200 ms.
     */
    private static final int HIDE_SEEK_BAR_INTERVAL = 5000;
    private static final int UPDATE_SEEK_BAR_PROGRESS_INTERVAL = 200;
    /**
     * Used as a lower bound: when limitRatio is set, setViewSize rejects any ratio of 1.0 or less.
     */
    private static final float MAX_VALID_RATIO = 1.0f;

    private Context context;
    private View rootView;
    private VideoView videoView;
    private HwProgressBar loadingProgress;
    private ImageView coverImage;
    private Button playButton;
    private SeekBar seekBar;
    private String coverUrl;
    /**
     * Kept so that onConfigurationChanged can recompute the size from the last accepted ratio.
     */
    private float ratio;
    private boolean limitRatio;
    /**
     * Set by a rejected ratio or a playback error; while true, video taps, playVideo, resumeVideo
     * and setVideoData do nothing until reset clears it.
     */
    private boolean hasError;
    /**
     * True while the user drags the seek bar, so polling does not move the thumb under the finger.
     */
    private boolean userTracking;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the view.
     */
    private Handler handler = new Handler();
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateSeekBarProgress();
        }
    };
    private Runnable hideSeekBarTask = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null) {
                seekBar.setVisibility(INVISIBLE);
            }
        }
    };
    private CoverLoadListener coverLoadListener = new CoverLoadListener();
    private LoopCompletionListener completionListener = new LoopCompletionListener();

    public CoverVideoView(Context context) {
        this(context, null);
    }

    public CoverVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cover_video_view, this);
        // The card stays hidden until setVideoData makes it visible.
        setVisibility(GONE);

        rootView = this.findViewById(R.id.root_view);
        videoView = (VideoView) this.findViewById(R.id.video_view);
        loadingProgress = (HwProgressBar) this.findViewById(R.id.view_loading);

        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the video pauses it and shows the play button, then sets the seek bar
                // visible directly, so no new hide timer is started.
                if (hasError) {
                    return;
                }
                showPlayButton();
                pauseVideo();
                seekBar.setVisibility(VISIBLE);
            }
        });

        // 封面
        coverImage = (ImageView) this.findViewById(R.id.img_video_cover);
        // 播放按钮
        playButton = (Button) this.findViewById(R.id.btn_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });

        seekBar = (SeekBar) this.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userTracking = true;
                showSeekBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userTracking = false;
                if (!(CoverVideoView.this.seekBar == null || videoView == null)) {
                    // With a duration of 0 the percentage cannot be mapped, so the drag is dropped
                    // and playback is not restarted.
                    if (videoView.getDuration() == 0) {
                        return;
                    }
                    int progress = CoverVideoView.this.seekBar.getProgress();
                    // Progress is treated as a percentage of the duration: 50 on a 120000 ms video
                    // seeks to 60000 ms.
                    int msec = (int) (1.0f * progress / 100 * videoView.getDuration());
                    MyCenterLog.info(TAG, "seekTo progress:" + progress + ",videoDuration:" + videoView.getDuration() + ",msec:" + msec);
                    videoView.seekTo(msec);
                    updateSeekBarProgress();
                    playVideo();
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                MyCenterLog.error(TAG, "play video error");
                hasError = true;
                videoView.setVisibility(GONE);
                showCover();
                videoView.stopPlayback();
                // Returning true tells MediaPlayer that the error was handled, so the completion
                // listener is not called for it.
                return true;
            }
        });

        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Any info event other than buffering start, such as buffering end, hides the
                // spinner.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    loadingProgress.setVisibility(VISIBLE);
                } else {
                    loadingProgress.setVisibility(GONE);
                }
                return true;
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                MyCenterLog.info(TAG, "onPrepared");
                loadingProgress.setVisibility(GONE);
            }
        });

        videoView.setOnCompletionListener(completionListener);
    }

    private void scheduleHideSeekBar() {
        if (seekBar != null) {
            // Removing the pending hide first restarts the 5000 ms countdown each time the bar is
            // shown.
            seekBar.removeCallbacks(hideSeekBarTask);
            seekBar.postDelayed(hideSeekBarTask, HIDE_SEEK_BAR_INTERVAL);
        }
    }

    private void updateSeekBarProgress() {
        if (seekBar == null || getVisibility() != VISIBLE) {
            return;
        }
        // The next run is posted before any check, so polling goes on during a drag or when no
        // position is available. It ends only when the view is not VISIBLE or when pauseVideo,
        // reset or release removes the callback.
        handler.postDelayed(progressUpdater, UPDATE_SEEK_BAR_PROGRESS_INTERVAL);

        if (userTracking) {
            MyCenterLog.info(TAG, "isUserTrackingTouch");
            return;
        }

        if (hasError || videoView == null || !videoView.canSeekBackward()) {
            MyCenterLog.info(TAG, "setSeekBarProgress mVideoView no play");
            return;
        }

        // Position as a percentage of duration: 30000 ms of 120000 ms gives 25.
        int current = (int) (100f * videoView.getCurrentPosition() / videoView.getDuration());
        MyCenterLog.info(TAG, "current:" + current);
        seekBar.setProgress(current);
    }

    private void hideCoverAndPlayButton() {
        if (coverImage != null) {
            coverImage.setVisibility(GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(GONE);
        }
    }

    private void playVideo() {
        MyCenterLog.info(TAG, "playVideo");
        if (videoView == null || hasError) {
            return;
        }
        hideCoverAndPlayButton();
        videoView.start();
        // A zero delay starts the progress polling loop at once.
        handler.postDelayed(progressUpdater, 0);

        showSeekBar();

        // If start has not begun playback yet, for example while the source is still preparing,
        // the spinner stays visible until onPrepared or an info event hides it.
        if (!videoView.isPlaying()) {
            loadingProgress.setVisibility(VISIBLE);
        }
    }

    private void resumeVideo() {
        if (videoView == null || hasError) {
            return;
        }

        videoView.resume();
    }

    private void showCover() {
        // Both are hidden first, so the net result is the cover shown and the play button hidden.
        hideCoverAndPlayButton();
        if (coverImage != null) {
            coverImage.setVisibility(VISIBLE);
        }
    }

    private void showPlayButton() {
        // Both are hidden first, so the net result is the play button shown and the cover hidden.
        hideCoverAndPlayButton();
        if (playButton != null) {
            playButton.setVisibility(VISIBLE);
        }
    }

    private void showSeekBar() {
        seekBar.setVisibility(VISIBLE);
        scheduleHideSeekBar();
    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored ratio against the current column width; if no ratio was accepted
        // yet, ratio is 0, and this hides the view and sets hasError.
        setViewSize(ratio);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // When the window comes back and nothing is playing, the cover is reloaded and
            // playback is resumed; any other visibility pauses the video.
            if (!videoView.isPlaying()) {
                coverImage.setVisibility(VISIBLE);
                GlideUtil.loadStringWithListener(context, coverImage, coverUrl, coverLoadListener);
                resumeVideo();
            }
        } else {
            pauseVideo();
        }
    }

    public void setViewSize(float sizeRatio) {
        // A ratio of zero or less, or of 1.0 or less when limitRatio is set, hides the view and
        // sets hasError, which makes later setVideoData calls return early until reset.
        if (sizeRatio <= 0 || (limitRatio && sizeRatio <= MAX_VALID_RATIO)) {
            setVisibility(GONE);
            hasError = true;
            MyCenterLog.error(TAG, "setViewSize error,ratio:" + sizeRatio);
            return;
        }

        ratio = sizeRatio;
        MyCenterLog.info(TAG, "ratio:" + sizeRatio);

        int width = ColumnLayoutUtil.getEightColumnLayoutWidth(context);
        rootView.getLayoutParams().width = width;
        // Height is width divided by ratio: a width of 1080 and a ratio of 1.5 give a height of
        // 720.
        rootView.getLayoutParams().height = (int) (width / sizeRatio);
    }

    /**
     * Shows the video with its cover picture and the play button; it plays on a tap.
     */
    public void setVideoData(String videoUrl, String coverUrl) {
        // Ignored while hasError is set, so a ratio rejected earlier by setViewSize keeps the
        // video from being set.
        if (hasError) {
            return;
        }
        this.coverUrl = coverUrl;
        setVisibility(VISIBLE);
        videoView.setVideoURI(Uri.parse(videoUrl));
        showCover();
        GlideUtil.loadStringWithListener(context, coverImage, coverUrl, coverLoadListener);
        playButton.setVisibility(VISIBLE);
    }

    /**
     * Stops what plays and clears an earlier error, before another video is set.
     */
    public void reset() {
        handler.removeCallbacks(progressUpdater);
        videoView.stopPlayback();
        // Also shows the VideoView again, which the error listener hides.
        videoView.setVisibility(VISIBLE);
        hasError = false;
    }

    public void replay() {
        resumeVideo();
    }

    public void release() {
        // Passing null removes every pending runnable on this handler and ends progress polling;
        // the hide task is posted on the seek bar, so this does not affect it.
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
    }

    public final void pauseVideo() {
        MyCenterLog.info(TAG, "pauseVideo");
        if (videoView == null) {
            return;
        }
        // Only a playing video is paused; otherwise the play button and polling are left as they
        // are.
        if (!videoView.isPlaying()) {
            return;
        }

        videoView.pause();
        if (playButton != null) {
            playButton.setVisibility(VISIBLE);
        }
        // Polling stays stopped until playVideo posts the updater again.
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * Restarts the same player when playback completes, so the video loops; being static, it holds
     * no reference to the view.
     */
    static class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.start();
        }
    }

    /**
     * Both callbacks only log and return false, which lets Glide carry on with its normal handling
     * of the target.
     */
    static class CoverLoadListener implements RequestListener<Drawable> {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            MyCenterLog.error(TAG, "load cover failed");
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            MyCenterLog.info(TAG, "load cover success");
            return false;
        }
    }
}
