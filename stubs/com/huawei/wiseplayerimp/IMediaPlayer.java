package com.huawei.wiseplayerimp;

/*
 * Stand-in for the video player SDK (IMediaPlayer), which no registry serves: only the members that this app calls.
 */
public interface IMediaPlayer {
    void setOnErrorListener(Object p0);

    void setOnPreparedListener(Object p0);

    void setOnBufferingUpdateListener(Object p0);

    void setOnVideoSizeChangedListener(Object p0);

    void setOnInfoListener(Object p0);

    void setOnSeekCompleteListener(Object p0);

    void setOnCompletionListener(Object p0);

    void setOnSubtitleUpdateListener(Object p0);

    void setOnGLComponentLoadedListener(Object p0);

    void setScreenShotListener(Object p0);

    int getCurrentPosition();

    int getDuration();

    android.os.PersistableBundle getMetrics();

    float getPlaySpeed();

    String getProperties(int p0);

    int getVideoHeight();

    int getVideoWidth();

    boolean isLooping();

    boolean isPlaying();

    void pause();

    void prepare();

    void prepareAsync();

    void release();

    void reset();

    void seekTo(int p0);

    void setDataSource(android.content.Context p0, android.net.Uri p1, java.util.Map p2, java.util.List p3);

    void setDataSource(String p0);

    void setDataSource(String p0, String p1, int p2);

    void setDisplay(android.view.SurfaceHolder p0);

    void setSqm(com.huawei.wiseplayerimp.ISqm p0);

    void setLooping(boolean p0);

    void setNextMediaPlayer(com.huawei.wiseplayerimp.IMediaPlayer p0);

    void setPlaySpeed(float p0);

    void setPlayView(android.view.View p0);

    int setProperties(int p0, Object[] p1);

    void setScreenOnWhilePlaying(boolean p0);

    void setSurface(android.view.Surface p0);

    void setVideoScalingMode(int p0);

    void setVolume(float p0, float p1);

    void setWakeMode(android.content.Context p0, int p1);

    void start();

    void stop();

    void addSubtitleSource(String p0);

    void setDataSource(String[] p0);

    void setProperties(int p0, String p1);

    void setSqm(Object p0);

    void setDataSource(android.content.Context p0, android.net.Uri p1, Object p2, Object p3);

    int setProperties(int p0, int p1);

    void setProperties(int p0, long p1, int p2);

    int setProperties(int p0, int p1, int p2, int p3, int p4);

    void setProperties(int p0, boolean p1);

    void setPlayView(android.view.View p0, boolean p1);

    void setProperties(int p0, long p1);

    int setProperties(int p0, int p1, int p2);

    public static class OnSubtitleUpdateListener {
    }

    public static class OnInfoListener {
    }

    public static class OnPreparedListener {
    }

    public interface OnCompletionListener {
    }

    public static class OnErrorListener {
    }

    public static class OnVideoSizeChangedListener {
    }

    public interface OnBufferingUpdateListener {
    }

    public static class OnSeekCompleteListener {
    }

    public static class ScreenShotListener {
    }

    public static class OnGLComponentLoadedListener {
    }
}
