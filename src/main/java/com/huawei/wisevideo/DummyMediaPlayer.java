/*
 * A no-op IMediaPlayer that plays nothing. Each control and setter only logs a warning, and each
 * getter returns a fixed default: 0 for width, height, position and duration, false for isPlaying
 * and isLooping, 1.0f for speed, null for metrics and properties, and 1 from setProperties. One
 * instance is shared through getInstance, and the private constructor prevents others from being
 * created. No listener is ever stored, so no callback is ever fired and callers waiting for a
 * prepared, completion or error event will not get one.
 */
package com.huawei.wisevideo;

import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wiseplayerimp.ISqm;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

/**
 * DummyMediaPlayer 类描述：仅用于向上层返回默认信息，不执行播放操作。
 */
final class DummyMediaPlayer implements IMediaPlayer {
    private static final String TAG = "DummyMediaPlayer";

    /**
     * Created during class initialization, so every getInstance call returns this same object.
     */
    private static final IMediaPlayer INSTANCE = new DummyMediaPlayer();

    private DummyMediaPlayer() {
    }

    /**
     * Package-private, so only code in this package can obtain the shared instance.
     */
    static IMediaPlayer getInstance() {
        return INSTANCE;
    }

    @Override
    public void setSurface(Surface surface) throws IllegalStateException {
        Logger.w(TAG, "unSupport setSurface");
    }

    @Override
    public void setVideoScalingMode(int mode) {
        Logger.w(TAG, "unSupport setVideoScalingMode");
    }

    @Override
    public PersistableBundle getMetrics() {
        Logger.w(TAG, "unSupport getMetrics");
        return null;
    }

    @Override
    public float getPlaySpeed() throws IllegalStateException {
        // The message names playback parameters rather than play speed, but the result is a fixed
        // 1.0f, the normal rate, whatever setPlaySpeed was given.
        Logger.w(TAG, "unSupport getPlaybackParams");
        return 1.0f;
    }

    @Override
    public void setPlaySpeed(float speed) throws IllegalStateException, IllegalArgumentException {
        Logger.w(TAG, "unSupport setPlaybackParams");
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        Logger.w(TAG, "unSupport setWakeMode");
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        Logger.w(TAG, "unSupport setScreenOnWhilePlaying");
    }

    @Override
    public int getVideoWidth() {
        Logger.w(TAG, "unSupport getVideoWidth");
        return 0;
    }

    @Override
    public int getVideoHeight() {
        Logger.w(TAG, "unSupport getVideoHeight");
        return 0;
    }

    @Override
    public boolean isPlaying() throws IllegalStateException {
        // Unlike most methods here, returns false without logging.
        return false;
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        Logger.w(TAG, "unSupport seekTo");
    }

    @Override
    public int getCurrentPosition() {
        Logger.w(TAG, "unSupport getCurrentPosition");
        // A fixed 0 means callers that compute progress as position divided by duration get 0 for
        // both and must handle the zero duration themselves.
        return 0;
    }

    @Override
    public int getDuration() {
        Logger.w(TAG, "unSupport getDuration");
        return 0;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) throws IllegalStateException {
        Logger.w(TAG, "unSupport setDisplay");
    }

    @Override
    public void addSubtitleSource(String path) {
        Logger.w(TAG, "unSupport addSubtitleSource");
    }

    /**
     * The argument is ignored, so chaining a next player through this object has no effect.
     */
    @Override
    public void setNextMediaPlayer(IMediaPlayer next) throws IllegalArgumentException {
        Logger.w(TAG, "unSupport setNextMediaPlayer");
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers,
        List<HttpCookie> cookiesHeader) throws IllegalStateException,
        IllegalArgumentException, IOException, SecurityException {
        Logger.w(TAG, "unSupport setDataSource");
    }

    @Override
    public void setDataSource(String path) throws IllegalStateException, IllegalArgumentException,
        IOException, SecurityException {
        Logger.w(TAG, "unSupport setDataSource");
    }

    @Override
    public void setDataSource(String[] path) throws IllegalStateException,
        IllegalArgumentException, IOException, SecurityException {
        Logger.w(TAG, "unSupport setDataSource");
    }

    /**
     * Like the other setDataSource overloads, it accepts any arguments, including null, and throws
     * nothing.
     */
    @Override
    public void setDataSource(String uri, String playParam, int type) throws IllegalStateException,
        IllegalArgumentException, SecurityException {
        Logger.w(TAG, "unSupport setDataSource");
    }

    @Override
    public void prepare() throws IllegalStateException, IOException {
        Logger.w(TAG, "unSupport prepare");
    }

    /**
     * Declares only IllegalStateException, unlike the interface method that BasePlayer forwards,
     * and it throws nothing at all.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        Logger.w(TAG, "unSupport prepareAsync");
    }

    @Override
    public void start() throws IllegalStateException {
        Logger.w(TAG, "unSupport start");
    }

    @Override
    public void stop() throws IllegalStateException {
        Logger.w(TAG, "unSupport stop");
    }

    @Override
    public void pause() throws IllegalStateException {
        Logger.w(TAG, "unSupport pause");
    }

    @Override
    public void reset() {
        Logger.w(TAG, "unSupport reset");
    }

    @Override
    public void release() {
        Logger.w(TAG, "unSupport release");
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        Logger.w(TAG, "unSupport setVolume");
    }

    @Override
    public boolean isLooping() {
        Logger.w(TAG, "unSupport isLooping");
        return false;
    }

    @Override
    public void setLooping(boolean looping) {
        Logger.w(TAG, "unSupport setLooping");
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        Logger.w(TAG, "unSupport setOnPreparedListener");
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        Logger.w(TAG, "unSupport setOnCompletionListener");
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        Logger.w(TAG, "unSupport setOnBufferingUpdateListener");
    }

    @Override
    public void setOnSubtitleUpdateListener(OnSubtitleUpdateListener listener) {
        Logger.w(TAG, "unSupport setOnSubtitleUpdateListener");
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        Logger.w(TAG, "unSupport setOnVideoSizeChangedListener");
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        Logger.w(TAG, "unSupport setOnErrorListener");
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        Logger.w(TAG, "unSupport setOnInfoListener");
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        Logger.w(TAG, "unSupport setOnSeekCompleteListener");
    }

    @Override
    public void setPlayView(View playerView) throws IllegalStateException {
        Logger.w(TAG, "unSupport setPlayView");
    }

    @Override
    public void setSqm(ISqm iSqm) {
        Logger.w(TAG, "unSupport setSqm");
    }

    @Override
    public Object getProperties(int key) {
        // Logs at info level instead of warning, like setProperties, and returns null for every
        // key.
        Logger.i(TAG, "unSupport getProperties " + key);
        return null;
    }

    @Override
    public int setProperties(int key, Object... value) {
        Logger.i(TAG, "unSupport setProperties " + key);
        // Returns 1 for every key, which differs from the -1 that BasePlayer.setProperties returns
        // when an engine lacks this method.
        return 1;
    }
}
