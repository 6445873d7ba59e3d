/*
 * Wraps one IMediaPlayer engine, chosen by engine type through MediaPlayerFactory, and forwards
 * almost every IMediaPlayer call to it, logging the main calls. It also keeps its own copies of
 * the registered listeners, the display holder, the surface, the last position and the last
 * duration in public fields. Because of this, setListeners and the no-argument setSurface can
 * re-apply that state to whatever player mIMediaPlayer references at the time. Several calls catch
 * AbstractMethodError, so an engine that does not implement a method logs the failure and returns
 * a fallback instead of failing the caller. setSqm only stores its argument, and setListeners is
 * the call that hands an ISqm to the engine.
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
 * Every IMediaPlayer method is overridden here, so the engine in mIMediaPlayer decides what
 * playback actually does; this class only adds caching, logging and error handling around the
 * calls.
 */
public class BasePlayer implements IMediaPlayer {
    private static final String TAG = "BasePlayer";

    /**
     * mIMediaPlayer
     */
    public IMediaPlayer mIMediaPlayer;

    /**
     * mNextMediaPlayer
     */
    public IMediaPlayer mNextMediaPlayer;

    /**
     * lastPosition
     */
    public int lastPosition = 0;

    /**
     * duration
     */
    private int duration = 0;

    /**
     * getVersionCode
     *
     * @return String
     */
    public static String getVersionCode() {
        // Turns the build's integer version code into text, so a VERSION_CODE of 10210303 is
        // returned as "10210303".
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    /**
     * videoType
     */
    public int videoType = 0;

    /**
     * The engine is created once here, and every later call goes to it through mIMediaPlayer;
     * nothing in this class checks it for null.
     */
    public BasePlayer(int engineType) {
        Logger.i(TAG, "constructor contain ENGINE");
        // The shown code never assigns mIMediaPlayer again, but the field is public, so callers
        // may swap the engine and then re-apply stored state with setListeners and setSurface().
        mIMediaPlayer = MediaPlayerFactory.getDefaultMediaPlayer(engineType);
    }

    /**
     * getCurrentPosition
     *
     * @return int
     */
    @Override
    public int getCurrentPosition() {
        // Caches each value the engine reports. If the engine throws IllegalStateException, the
        // previous value is returned instead: after a read of 5000, a failed read also returns
        // 5000, and a failure before any successful read returns 0.
        try {
            lastPosition = mIMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            Logger.e(TAG, "getCurrentPosition:" + e.getMessage());
        }
        return lastPosition;
    }

    /**
     * getDuration
     *
     * @return int
     */
    @Override
    public int getDuration() {
        // Same caching as getCurrentPosition: a failed read returns the last successful duration,
        // or 0 if no read has succeeded yet.
        try {
            duration = mIMediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            Logger.e(TAG, "getDuration:" + e.getMessage());
        }
        return duration;
    }

    /**
     * getMetrics
     *
     * @return PersistableBundle
     */
    @Override
    public PersistableBundle getMetrics() {
        return mIMediaPlayer.getMetrics();
    }

    /**
     * getPlaySpeed
     *
     * @return float
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public float getPlaySpeed() throws IllegalStateException {
        return mIMediaPlayer.getPlaySpeed();
    }

    /**
     * getProperties
     *
     * @param key int
     * @return Object
     */
    @Override
    public Object getProperties(int key) {
        // AbstractMethodError is thrown at run time when the engine class does not implement this
        // interface method; that case becomes null, while any other exception reaches the caller.
        try {
            return mIMediaPlayer.getProperties(key);
        } catch (AbstractMethodError amer) {
            Logger.e(TAG, " unsupport key: " + key);
            return null;
        }
    }

    /**
     * getVideoHeight
     *
     * @return int
     */
    @Override
    public int getVideoHeight() {
        return mIMediaPlayer.getVideoHeight();
    }

    /**
     * getVideoWidth
     *
     * @return int
     */
    @Override
    public int getVideoWidth() {
        return mIMediaPlayer.getVideoWidth();
    }

    /**
     * isLooping
     *
     * @return boolean
     */
    @Override
    public boolean isLooping() {
        return mIMediaPlayer.isLooping();
    }

    /**
     * isPlaying
     *
     * @return boolean
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public boolean isPlaying() throws IllegalStateException {
        return mIMediaPlayer.isPlaying();
    }

    /**
     * pause
     *
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void pause() throws IllegalStateException {
        Logger.i(TAG, "pause");
        mIMediaPlayer.pause();
    }

    /**
     * prepare
     *
     * @throws IllegalStateException IllegalStateException
     * @throws IOException           IOException
     */
    @Override
    public void prepare() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepare");
        mIMediaPlayer.prepare();
    }

    /**
     * prepareAsync
     *
     * @throws IllegalStateException IllegalStateException
     * @throws IOException           IOException
     */
    @Override
    public void prepareAsync() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepareAsync");
        mIMediaPlayer.prepareAsync();
    }

    /**
     * release
     */
    @Override
    public void release() {
        // Only the engine is released; the stored listeners, holder and surface stay in this
        // object's fields until releaseSurface or a new setter call replaces them.
        mIMediaPlayer.release();
    }

    /**
     * releaseSurface
     */
    public void releaseSurface() {
        // Only the stored references are cleared and the engine is not told, so a later
        // setSurface() call skips both display targets.
        mSurfaceHolder = null;
        mSurface = null;
    }

    /**
     * reset
     */
    @Override
    public void reset() {
        Logger.i(TAG, "reset");
        mIMediaPlayer.reset();
    }

    /**
     * seekTo
     *
     * @param paramInt seek time
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void seekTo(int paramInt) throws IllegalStateException {
        Logger.i(TAG, "seekTo");
        mIMediaPlayer.seekTo(paramInt);
    }

    /**
     * setDataSource
     *
     * @param context       context
     * @param mUri          Uri
     * @param headers       Map<String, String>
     * @param cookiesHeader List<HttpCookie>
     * @throws IllegalStateException    IllegalStateException
     * @throws IllegalArgumentException IllegalArgumentException
     * @throws IOException              IOException
     * @throws SecurityException        SecurityException
     */
    @Override
    public void setDataSource(Context context, Uri mUri, Map<String, String> headers,
        List<HttpCookie> cookiesHeader)
        throws IllegalStateException, IllegalArgumentException, IOException, SecurityException {
        Logger.i(TAG, "setDataSource uri");
        mIMediaPlayer.setDataSource(context, mUri, headers, cookiesHeader);
    }

    /**
     * setDataSource
     *
     * @param uri url
     * @throws IllegalStateException    IllegalStateException
     * @throws IllegalArgumentException IllegalArgumentException
     * @throws IOException              IOException
     * @throws SecurityException        SecurityException
     */
    @Override
    public void setDataSource(String uri)
        throws IllegalStateException, IllegalArgumentException, IOException, SecurityException {
        Logger.i(TAG, "setDataSource path");
        mIMediaPlayer.setDataSource(uri);
    }

    /**
     * setDataSource
     *
     * @param uri       url
     * @param playParam playParam
     * @param type      type
     * @throws IllegalStateException    IllegalStateException
     * @throws IllegalArgumentException IllegalArgumentException
     * @throws SecurityException        SecurityException
     */
    @Override
    public void setDataSource(String uri, String playParam, int type)
        throws IllegalStateException, IllegalArgumentException, SecurityException {
        Logger.i(TAG, "setDataSource playParam");
        // Catches every Error and Exception, including the declared IllegalStateException and
        // IllegalArgumentException, so a failure here is only logged and the caller cannot detect
        // it.
        try {
            mIMediaPlayer.setDataSource(uri, playParam, type);
        } catch (AbstractMethodError amer) {
            Logger.e(TAG, "setDataSource AbstractMethodError:" + amer.getMessage());
        } catch (Error err) {
            Logger.e(TAG, "setDataSource Error error:" + err.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "setDataSource Exception e:" + e.getMessage());
        }
    }

    /**
     * setDataSource
     *
     * @param uri url
     * @throws IllegalStateException    IllegalStateException
     * @throws IllegalArgumentException IllegalArgumentException
     * @throws IOException              IOException
     * @throws SecurityException        SecurityException
     */
    @Override
    public void setDataSource(String[] uri)
        throws IllegalStateException, IllegalArgumentException, IOException, SecurityException {
        Logger.i(TAG, "setDataSource urlArray");
        // Only the first URL is used and the rest of the array is ignored; an empty array throws
        // ArrayIndexOutOfBoundsException before the engine is called.
        mIMediaPlayer.setDataSource(uri[0]);
    }

    /**
     * setDisplay
     *
     * @param holder SurfaceHolder
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void setDisplay(SurfaceHolder holder) throws IllegalStateException {
        Logger.i(TAG, "setDisplay");
        // Stored before forwarding so that setSurface() can hand the same holder to the engine
        // again later.
        mSurfaceHolder = holder;
        mIMediaPlayer.setDisplay(holder);
    }

    public SurfaceHolder mSurfaceHolder;
    public Surface mSurface;

    // Set all the listeners for the player
    public void setListeners(ISqm iSqm) {
        // The ISqm passed in goes to the engine directly, and the field set by setSqm is not used
        // here. The listeners passed to the engine are the ones stored by the individual setters,
        // or null for any setter that was never called.
        mIMediaPlayer.setSqm(iSqm);
        mIMediaPlayer.setOnErrorListener(mOnErrorListener);
        mIMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mIMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mIMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mIMediaPlayer.setOnInfoListener(mOnInfoListener);
        mIMediaPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
        mIMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        // Goes through the guarded helper so that an engine lacking subtitle support does not stop
        // this method.
        subtitleUpdateListener(mOnSubtitleUpdateListener);
    }

    /**
     * Shared by setListeners and setOnSubtitleUpdateListener. Any AbstractMethodError, other Error
     * or Exception from the engine is logged and swallowed, so registering a subtitle listener
     * never throws.
     */
    private void subtitleUpdateListener(IMediaPlayer.OnSubtitleUpdateListener onSubtitleUpdateListener) {
        Logger.i(TAG, "subtitleUpdateListener");
        try {
            mIMediaPlayer.setOnSubtitleUpdateListener(onSubtitleUpdateListener);
        } catch (AbstractMethodError amer) {
            Logger.e(TAG, "setOnSubtitleUpdateListener:" + amer.getMessage());
        } catch (Error err) {
            Logger.e(TAG, "setOnSubtitleUpdateListener Error error:" + err.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "setOnSubtitleUpdateListener Exception e:" + e.getMessage());
        }
    }

    /**
     * setLooping
     *
     * @param looping boolean
     */
    @Override
    public void setLooping(boolean looping) {
        mIMediaPlayer.setLooping(looping);
    }

    /**
     * setNextMediaPlayer
     *
     * @param next the MediaPlayer to set
     * @throws IllegalArgumentException IllegalArgumentException
     */
    @Override
    public void setNextMediaPlayer(IMediaPlayer next) throws IllegalArgumentException {
        mIMediaPlayer.setNextMediaPlayer(next);
    }

    /**
     * Filled only by the first setOnBufferingUpdateListener call that finds it null; this is the
     * buffering listener the engine receives.
     */
    public OnBufferingUpdateListener mOnBufferingUpdateListener;

    /**
     * Always holds the most recent argument to setOnBufferingUpdateListener, even when the engine
     * keeps an earlier listener.
     */
    public OnBufferingUpdateListener mOnPlayBufferListenerList;

    /**
     * setOnBufferingUpdateListener
     *
     * @param listener OnBufferingUpdateListener
     */
    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        Logger.i(TAG, "setOnBufferingUpdateListener");
        // The engine listener is set only while the field is null. For example, registering A and
        // then B leaves A with the engine and B in mOnPlayBufferListenerList. If the first call
        // passes null, the next non-null listener still fills the field.
        if (mOnBufferingUpdateListener == null) {
            mOnBufferingUpdateListener = listener;
        }
        mOnPlayBufferListenerList = listener;
        mIMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
    }

    /**
     * This and the other listener setters below overwrite their stored field on every call and
     * forward the new value, so the engine always receives the latest listener.
     */
    public OnCompletionListener mOnCompletionListener;

    /**
     * setOnCompletionListener
     *
     * @param listener OnCompletionListener
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        Logger.i(TAG, "setOnCompletionListener");
        mOnCompletionListener = listener;
        mIMediaPlayer.setOnCompletionListener(mOnCompletionListener);
    }

    public OnErrorListener mOnErrorListener;

    /**
     * setOnErrorListener
     *
     * @param listener OnErrorListener
     */
    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        Logger.i(TAG, "setOnErrorListener");
        mOnErrorListener = listener;
        mIMediaPlayer.setOnErrorListener(mOnErrorListener);
    }

    public OnInfoListener mOnInfoListener;

    /**
     * setOnInfoListener
     *
     * @param listener OnInfoListener
     */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        Logger.i(TAG, "setOnInfoListener");
        mOnInfoListener = listener;
        mIMediaPlayer.setOnInfoListener(mOnInfoListener);
    }

    public OnPreparedListener mOnPreparedListener;

    /**
     * setOnPreparedListener
     *
     * @param listener OnPreparedListener
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        Logger.i(TAG, "setOnPreparedListener");
        mOnPreparedListener = listener;
        mIMediaPlayer.setOnPreparedListener(mOnPreparedListener);
    }

    public OnSeekCompleteListener mOnSeekCompleteListener;

    /**
     * setOnSeekCompleteListener
     *
     * @param listener OnSeekCompleteListener
     */
    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        Logger.i(TAG, "setOnSeekCompleteListener");
        mOnSeekCompleteListener = listener;
        mIMediaPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
    }

    public OnSubtitleUpdateListener mOnSubtitleUpdateListener;

    /**
     * setOnSubtitleUpdateListener
     *
     * @param listener OnSubtitleUpdateListener
     */
    @Override
    public void setOnSubtitleUpdateListener(OnSubtitleUpdateListener listener) {
        Logger.i(TAG, "setOnSubtitleUpdateListener");
        mOnSubtitleUpdateListener = listener;
        subtitleUpdateListener(mOnSubtitleUpdateListener);
    }

    public OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    /**
     * setOnVideoSizeChangedListener
     *
     * @param listener OnVideoSizeChangedListener
     */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        Logger.i(TAG, "setOnVideoSizeChangedListener");
        mOnVideoSizeChangedListener = listener;
        mIMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
    }

    /**
     * setPlaySpeed
     *
     * @param speed float
     * @throws IllegalStateException    IllegalStateException
     * @throws IllegalArgumentException IllegalArgumentException
     */
    @Override
    public void setPlaySpeed(float speed) throws IllegalStateException, IllegalArgumentException {
        mIMediaPlayer.setPlaySpeed(speed);
    }

    /**
     * setPlayView
     *
     * @param playerView View
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void setPlayView(View playerView) throws IllegalStateException {
        Logger.i(TAG, "setPlayView");
        mIMediaPlayer.setPlayView(playerView);
    }

    /**
     * setProperties
     *
     * @param key int
     * @param value Object[]
     * @return int
     */
    @Override
    public int setProperties(int key, Object... value) {
        Logger.i(TAG, "setProperties:" + key);
        try {
            // An engine without this method gives -1 instead of an error; any other exception from
            // the engine reaches the caller.
            return mIMediaPlayer.setProperties(key, value);
        } catch (AbstractMethodError amer) {
            Logger.e(TAG, "unsupport key:" + key);
            return -1;
        }
    }

    /**
     * setScreenOnWhilePlaying
     *
     * @param screenOn boolean
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mIMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    /**
     * setSqm
     *
     * @param iSqm ISqm
     */
    @Override
    public void setSqm(ISqm iSqm) {
        Logger.i(TAG, "setSqm");
        // Stored only and not forwarded; the engine gets an ISqm only through setListeners, which
        // uses its own argument.
        this.iSqm = iSqm;
    }

    public ISqm iSqm;

    /**
     * Re-applies the stored display holder, surface and next player to the current engine in that
     * order, skipping each one that is null. With both a holder and a surface stored, the surface
     * is applied last.
     */
    public void setSurface() {
        if (mSurfaceHolder != null) {
            mIMediaPlayer.setDisplay(mSurfaceHolder);
        }
        if (mSurface != null) {
            mIMediaPlayer.setSurface(mSurface);
        }
        if (mNextMediaPlayer != null) {
            mIMediaPlayer.setNextMediaPlayer(mNextMediaPlayer);
        }
    }

    /**
     * setSurface
     *
     * @param surface Surface
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void setSurface(Surface surface) throws IllegalStateException {
        Logger.i(TAG, "setSurface");
        // Stored before forwarding so that setSurface() can re-apply it after the engine changes.
        mSurface = surface;
        mIMediaPlayer.setSurface(surface);
    }

    /**
     * setVideoScalingMode
     *
     * @param mode int
     */
    @Override
    public void setVideoScalingMode(int mode) {
        mIMediaPlayer.setVideoScalingMode(mode);
    }

    /**
     * setVolume
     *
     * @param leftVolume  float
     * @param rightVolume float
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mIMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    /**
     * setWakeMode
     *
     * @param context    context
     * @param mode       int
     */
    @Override
    public void setWakeMode(Context context, int mode) {
        mIMediaPlayer.setWakeMode(context, mode);
    }

    /**
     * start
     *
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void start() throws IllegalStateException {
        Logger.i(TAG, "start");
        mIMediaPlayer.start();
    }

    /**
     * stop
     *
     * @throws IllegalStateException IllegalStateException
     */
    @Override
    public void stop() throws IllegalStateException {
        Logger.i(TAG, "stop");
        mIMediaPlayer.stop();
    }

    /**
     * addSubtitleSource
     *
     * @param path path
     */
    @Override
    public void addSubtitleSource(String path) {
        // Subtitle loading is optional for an engine: an unimplemented method logs the path, and
        // any other Error or Exception is logged, so this method never throws.
        try {
            mIMediaPlayer.addSubtitleSource(path);
        } catch (AbstractMethodError amer) {
            Logger.e(TAG, "addSubtitleSource:" + path);
        } catch (Error err) {
            Logger.e(TAG, "addSubtitleSource Error error:" + err.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "addSubtitleSource Exception e:" + e.getMessage());
        }
    }
}
