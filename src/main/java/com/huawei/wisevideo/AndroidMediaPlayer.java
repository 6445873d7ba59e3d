package com.huawei.wisevideo;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wiseplayerimp.ISqm;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

/**
 * Engine 0: plays through the platform's MediaPlayer. Its callbacks name the parent, the player
 * that the app holds, so listeners see the same object the app set them on. Engine properties
 * and play parameters belong to the downloadable engine and are not supported here.
 */
final class AndroidMediaPlayer implements IMediaPlayer {
    private static final String TAG = "AndroidMediaPlayer";
    private static final int PROPERTY_NOT_SUPPORTED = 1;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final IMediaPlayer parent;

    AndroidMediaPlayer(IMediaPlayer parent) {
        this.parent = parent;
    }

    private IMediaPlayer reported() {
        return parent != null ? parent : this;
    }

    @Override
    public void addSubtitleSource(String path) {
        try {
            mediaPlayer.addTimedTextSource(path, MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Logger.w(TAG, "addSubtitleSource failed: " + e.getMessage());
        }
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public PersistableBundle getMetrics() {
        return mediaPlayer.getMetrics();
    }

    @Override
    public float getPlaySpeed() {
        return mediaPlayer.getPlaybackParams().getSpeed();
    }

    @Override
    public Object getProperties(int key) {
        return null;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void prepare() throws IOException {
        mediaPlayer.prepare();
    }

    @Override
    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void seekTo(int time) {
        mediaPlayer.seekTo(time);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies)
        throws IOException {
        mediaPlayer.setDataSource(context, uri, headers, cookies);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(String roomUrl, String appId, int state) {
        Logger.w(TAG, "unSupport setDataSource with play parameter");
    }

    /**
     * The platform player takes one source: the first address.
     */
    @Override
    public void setDataSource(String[] urlArray) throws IOException {
        mediaPlayer.setDataSource(urlArray[0]);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void setLooping(boolean loop) {
        mediaPlayer.setLooping(loop);
    }

    @Override
    public void setNextMediaPlayer(IMediaPlayer next) {
        mediaPlayer.setNextMediaPlayer(next instanceof AndroidMediaPlayer ? ((AndroidMediaPlayer) next).mediaPlayer : null);
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener(
            listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(reported(), percent));
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(reported()));
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mediaPlayer.setOnErrorListener(
            listener == null ? null : (mp, what, extra) -> listener.onError(reported(), what, extra));
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        mediaPlayer.setOnInfoListener(
            listener == null ? null : (mp, what, extra) -> listener.onInfo(reported(), what, extra, null));
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(reported()));
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(reported()));
    }

    @Override
    public void setOnSubtitleUpdateListener(OnSubtitleUpdateListener listener) {
        Logger.w(TAG, "unSupport setOnSubtitleUpdateListener");
    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        mediaPlayer.setOnVideoSizeChangedListener(
            listener == null ? null : (mp, width, height) -> listener.onVideoSizeChanged(reported(), width, height));
    }

    @Override
    public void setPlaySpeed(float speed) {
        PlaybackParams params = mediaPlayer.getPlaybackParams();
        mediaPlayer.setPlaybackParams(params.setSpeed(speed));
    }

    /**
     * A SurfaceView shows the video through its holder; other views are not a display.
     */
    @Override
    public void setPlayView(View playView) {
        if (playView instanceof SurfaceView) {
            mediaPlayer.setDisplay(((SurfaceView) playView).getHolder());
        } else {
            Logger.w(TAG, "unSupport play view " + playView);
        }
    }

    @Override
    public int setProperties(int key, Object... values) {
        return PROPERTY_NOT_SUPPORTED;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setSqm(ISqm sqm) {
        Logger.d(TAG, "the platform engine reports no quality counters");
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        mediaPlayer.setVideoScalingMode(mode);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mediaPlayer.setWakeMode(context, mode);
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }
}
