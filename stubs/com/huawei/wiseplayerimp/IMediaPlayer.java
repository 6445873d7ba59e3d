package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK's player interface, which no registry serves: the calls that the
 * players of com.huawei.wisevideo implement, and the listeners they report to.
 */

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

public interface IMediaPlayer {
    void addSubtitleSource(String path);

    int getCurrentPosition();

    int getDuration();

    /** Players that lack it do nothing here. */
    default float[] getHdrDynamicMetaDataLut(long taskId, int len) {
        return null;
    }

    PersistableBundle getMetrics();

    float getPlaySpeed();

    Object getProperties(int key);

    int getVideoHeight();

    int getVideoWidth();

    boolean isLooping();

    boolean isPlaying();

    void pause();

    void prepare() throws IOException;

    void prepareAsync() throws IOException;

    void release();

    void reset();

    void seekTo(int time);

    void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies)
        throws IOException;

    void setDataSource(String path) throws IOException;

    void setDataSource(String roomUrl, String appId, int state);

    void setDataSource(String[] urlArray) throws IOException;

    void setDisplay(SurfaceHolder surfaceHolder);

    void setLooping(boolean loop);

    void setNextMediaPlayer(IMediaPlayer mediaPlayer);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    /** Players that lack it do nothing here. */
    default void setOnGLComponentLoadedListener(OnGLComponentLoadedListener listener) {
    }

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnSubtitleUpdateListener(OnSubtitleUpdateListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setPlaySpeed(float speed);

    void setPlayView(View playView);

    /** Players that lack it do nothing here. */
    default void setPlayView(View playView, boolean keepScreenOn) {
    }

    int setProperties(int key, Object... values);

    void setScreenOnWhilePlaying(boolean screenOn);

    /** Players without screenshots ignore the listener. */
    default void setScreenShotListener(ScreenShotListener listener) {
    }

    void setSqm(ISqm sqm);

    void setSurface(Surface surface);

    void setVideoScalingMode(int mode);

    void setVolume(float leftVolume, float rightVolume);

    void setWakeMode(Context context, int mode);

    void start();

    void stop();

    /** Hears buffering progress, in percent. */
    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    /** Hears the end of playback. */
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    /** Hears an error; true when it was handled. */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    /** Hears player information; true when it was handled. */
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra, Object obj);
    }

    /** Hears that the player is prepared. */
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    /** Hears the end of a seek. */
    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    /** Hears subtitle updates of external subtitle files and of the stream's own subtitles. */
    interface OnSubtitleUpdateListener {
        void onExternalSubtitlesUpdate(IMediaPlayer mp, Parcelable[] subtitles);

        void onSubtitleUpdate(IMediaPlayer mp, Parcelable[] subtitles);
    }

    /** Hears a new video size. */
    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }

    /** Hears that the GL rendering part has loaded. */
    interface OnGLComponentLoadedListener {
        void onGLComponentLoaded(boolean loaded);
    }

    /** Hears a screenshot. */
    interface ScreenShotListener {
        void onScreenShot(Object image);
    }
}
