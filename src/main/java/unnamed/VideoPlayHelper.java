/*
 * Drives an inline video player by keeping a VideoView, seek bar, time labels, cover image,
 * loading bar and error view in step with playback. setVideoSource shows the loading bar and cover
 * frame and sets the path. onPrepared fills in the duration and reveals the play area, and clicks
 * on the play area or status icon toggle between start and pause. While the video plays, a handler
 * reposts a progress message every 500 ms to move the seek bar and the current-time label.
 * Failures go through onError, which shows the error view and calls release(), nulling the
 * VideoView and the handler.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.player.R;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.io.File;
import java.lang.ref.WeakReference;

public class VideoPlayHelper implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = "LocalVideoPlayHelper";

    /**
     * Not final, because release() sets it to null, so the handler and several methods check it
     * before use.
     */
    private VideoView videoView;
    private final ImageView coverImage;
    private final View playArea;
    private final View errorView;
    /**
     * Posts the progress messages. release() sets it to null, after which pause() no longer posts
     * anything.
     */
    private PlayerHandler handler;
    private final ImageView playStatusIcon;
    private final SeekBar seekBar;
    private final TextView currentTimeText;
    private final TextView totalTimeText;
    private final HwProgressBar loadingBar;

    public VideoPlayHelper(@NonNull View root, @NonNull VideoView videoView, @NonNull ImageView coverImage,
            @NonNull View playArea, @NonNull View errorView) {
        this.handler = new PlayerHandler(this);
        this.videoView = videoView;
        this.coverImage = coverImage;
        this.playArea = playArea;
        this.errorView = errorView;
        playStatusIcon = root.findViewById(R.id.item_play_opera_status);
        seekBar = root.findViewById(R.id.item_play_opera_seek_bar);
        currentTimeText = root.findViewById(R.id.item_play_opera_current_time_tv);
        totalTimeText = root.findViewById(R.id.item_play_opera_total_time_tv);
        loadingBar = root.findViewById(R.id.item_play_loading_bar);
        // Hides the layout's fullscreen button for this player.
        ViewUtils.setVisibleOrGone(root.findViewById(R.id.item_play_opera_fullscreen), false);
        seekBar.setProgress(0);
        bindListeners();
    }

    private void bindListeners() {
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        playArea.setOnClickListener(this::onPlayIconClicked);
        playStatusIcon.setOnClickListener(this::onStatusIconClicked);
    }

    private void onPlayIconClicked(View view) {
        togglePlayback();
    }

    private void onStatusIconClicked(View view) {
        togglePlayback();
    }

    /**
     * Hides the cover image once the first video frame renders, so the cover frame stays up until
     * real video replaces it. Returning true marks the info event as handled.
     */
    private boolean handleInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Holds the helper weakly, so delayed messages do not keep it alive. A message that arrives
     * after the helper is collected is dropped.
     */
    private static class PlayerHandler extends Handler {
        private final WeakReference<VideoPlayHelper> helper;

        private PlayerHandler(VideoPlayHelper helper) {
            this.helper = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            VideoPlayHelper commHelper = helper.get();
            if (commHelper == null) {
                return;
            }
            switch (msg.what) {
                // Message 16 updates progress and reposts itself after 500 ms. The loop runs until
                // pause() or release() clear the queue or the VideoView becomes null.
                case 16:
                    if (commHelper.videoView != null) {
                        commHelper.updateProgress(commHelper.videoView.getCurrentPosition());
                        sendEmptyMessageDelayed(16, 500L);
                    }
                    break;
                // Message 17 is a one-shot refresh that pause() posts 500 ms later, so it catches
                // the position after the player has stopped.
                case 17:
                    if (commHelper.videoView != null) {
                        commHelper.updateProgress(commHelper.videoView.getCurrentPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Playing shows the pause icon and hides the play-area overlay, and paused shows the play icon
     * and the overlay.
     */
    private void updatePlayState(boolean isPlay) {
        if (playStatusIcon != null) {
            playStatusIcon.setImageResource(isPlay ? R.drawable.svg_emui_pause : R.drawable.svg_emui_play);
        }
        ViewUtils.setVisibleOrGone(playArea, !isPlay);
    }

    /**
     * Positions are in milliseconds, the same unit onPrepared uses for the seek bar maximum, so
     * the seek bar needs no scaling.
     */
    private void updateProgress(int currentProgress) {
        if (seekBar != null && currentTimeText != null) {
            seekBar.setProgress(currentProgress);
            currentTimeText.setText(DateUtil.formatDuration(currentProgress));
        }
    }

    public void togglePlayback() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPlaying() {
        if (videoView == null) {
            return false;
        }
        return videoView.isPlaying();
    }

    /**
     * Nulls the field before suspend(). If suspend() throws, onError re-enters release(), sees
     * null and does not suspend again, while still clearing and dropping the handler.
     */
    public void release() {
        if (videoView != null) {
            VideoView view = videoView;
            videoView = null;
            try {
                view.suspend();
            } catch (IllegalStateException e) {
                MyCenterLog.error(TAG, "onDestroy, msg:", e.getMessage());
                // Hides the local reference here, because onError hides the field, which is
                // already null at this point.
                ViewUtils.setVisibleOrGone(view, false);
                onError(null, -403, -403);
            }
            videoView = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void pause() {
        updatePlayState(false);
        try {
            if (videoView != null) {
                videoView.pause();
            }
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "onPause, msg:", e.getMessage());
            onError(null, -402, -402);
        }
        // stop the periodic updates and refresh the progress once more shortly after pausing
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(17, 500L);
        }
    }

    /**
     * Switches the UI to the playing state first. If the player throws, onError shows the error
     * view and releases everything, with -401 as both what and extra.
     */
    public void start() {
        updatePlayState(true);
        try {
            videoView.start();
            // Starts the 500 ms progress loop driven by message 16.
            handler.sendEmptyMessage(16);
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "onStart, msg:", e.getMessage());
            onError(null, -401, -401);
        }
    }

    /**
     * Loops the video by restarting it at the end. The progress loop keeps running, since nothing
     * has cleared message 16.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MyCenterLog.info(TAG, "setOnErrorListener, what:" + what + ", extra:" + extra);
        ViewUtils.setVisibleOrGone(errorView, true);
        ViewUtils.setVisibleOrGone(videoView, false);
        ViewUtils.setVisibleOrGone(loadingBar, false);
        release();
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (totalTimeText != null) {
            totalTimeText.setText(DateUtil.formatDuration(mp.getDuration()));
        }
        if (currentTimeText != null) {
            currentTimeText.setText(DateUtil.formatDuration(mp.getCurrentPosition()));
        }
        if (seekBar != null) {
            seekBar.setMax(mp.getDuration());
        }
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mp.setOnInfoListener((mp1, what, extra) -> handleInfo(mp1, what, extra));
        ViewUtils.setVisibleOrGone(loadingBar, false);
        ViewUtils.setVisibleOrGone(playArea, true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks only when the user lets go of the thumb; onProgressChanged is empty, so dragging alone
     * does not seek.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView != null) {
            videoView.seekTo(seekBar.getProgress());
        }
    }

    /**
     * An empty or null path only shows the error view. A path starting with "http" gets a rounded
     * cover frame loaded from the URL, and any other path is read as a local file. The cover stays
     * visible until rendering starts, and the state stays paused until the user starts playback.
     */
    public void setVideoSource(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            ViewUtils.setVisibleOrGone(errorView, true);
            return;
        }
        ViewUtils.setVisibleOrGone(loadingBar, true);
        if (videoPath.startsWith("http")) {
            GlideUtil.loadRoundedVideoFrame(coverImage.getContext(), videoPath, coverImage, 1L, R.color.transparent,
                    R.color.transparent, 0);
        } else {
            GlideUtil.loadVideoFrame(coverImage.getContext(), new File(videoPath), coverImage, 1L);
        }
        coverImage.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoPath);
        updatePlayState(false);
    }
}
