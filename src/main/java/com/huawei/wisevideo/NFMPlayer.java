/*
 * Wraps a playback engine behind ISqm so that subtitle handling and error recovery sit in one
 * place. The constructor installs a placeholder engine. Each setDataSource asks MediaPlayerFactory
 * for the real engine, which arrives through callback and replaces mIMediaPlayer before the
 * listeners, source and surface are applied. External subtitles from ExternalSubtitleDecodeUtil
 * are merged with the engine's embedded tracks for properties 6001 and 6002, and properties 6000
 * and 6003 are intercepted before forwarding. Static init must run first, since the URL-based
 * setDataSource calls use the context it stores; error 1004 from engine 0 rebuilds the engine and
 * prepares again.
 */
package com.huawei.wisevideo;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wiseplayerimp.ISqm;
import com.huawei.wiseplayerimp.OnStartupListener;
import com.huawei.wisevideo.entity.InitParam;
import com.huawei.wisevideo.entity.TrackInfo;
import com.huawei.wisevideo.entity.TrackType;
import com.huawei.wisevideo.util.common.DynamicLoadTool;
import com.huawei.wisevideo.util.common.StringTool;
import com.huawei.wisevideo.util.common.WisePlayerCreateException;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

/**
 * IMediaPlayer implement class, for multi Error Callback
 */
public class NFMPlayer extends BasePlayer implements ISqm {
    private static final String TAG = "NFMPlayer";
    /**
     * Set only by init() and shared by every instance.
     */
    private static Context sContext;

    /**
     * Guards mEngine and the lazy creation of externalSubtitleDecode.
     */
    private final Object lock = new Object();
    private ExternalSubtitleDecodeUtil externalSubtitleDecode = null;
    /**
     * Runs inside MediaPlayerFactory.newInstance, so mIMediaPlayer already points at the new
     * engine when newInstance returns. Count 9 reports the engine type to iSqm.
     */
    private MediaPlayerFactory.Callback callback = new MediaPlayerFactory.Callback() {
        /**
         *post request callback
         *
         *@param engineType call back engine type
         *@param iMediaPlayer callback engine
         */
        @Override
        public void postCreatePlayerCallBack(int engineType, IMediaPlayer iMediaPlayer) {
            Logger.i(TAG, "setEngineType : " + engineType);
            synchronized (lock) {
                mEngine = engineType;
            }
            mIMediaPlayer = iMediaPlayer;
            if (null != iSqm) {
                iSqm.sqmCountCallback(9, engineType);
            }
        }
    };

    /**
     * Result of the last 6002 query, rebuilt by exteranalAndEmbedSubtitleCom and returned as is.
     */
    TrackInfo[] subtitleTrackInfo = null;

    private NFMPlayer mNextNFMPlayer;

    private String playUrl;

    /**
     * -1 until the factory reports an engine; read under lock by sqmCountCallback.
     */
    private int mEngine = -1;

    public NFMPlayer(int engine) {
        super(engine);
        Logger.i(TAG, "constructor contain ENGINE");
        // The placeholder stays until a setDataSource call creates the real engine.
        mIMediaPlayer = MediaPlayerFactory.getDefaultMediaPlayer(engine);
    }

    /**
     * Builds subtitleTrackInfo from the external track, placed first when present, and the
     * engine's embedded list of "id|desc" strings. For external track E and embedded
     * {"3|English"}, the result is [E, track with id 3 and desc English]. Items that do not split
     * into two parts keep only type and subtype. When neither source exists, the array from an
     * earlier call is left unchanged.
     */
    private void exteranalAndEmbedSubtitleCom(int propertyID) {
        TrackInfo InternalTrackInfo;
        String[] embedSubtitle;
        if (null == externalSubtitleDecode) {
            InternalTrackInfo = null;
        } else {
            InternalTrackInfo = externalSubtitleDecode.getExternalTrackInfo();
        }
        // The engine is asked twice; the second result is the one cast to String[].
        if (null != mIMediaPlayer.getProperties(propertyID)) {
            embedSubtitle = (String[])mIMediaPlayer.getProperties(propertyID);
        } else {
            embedSubtitle = null;
        }
        if (null == InternalTrackInfo && null != embedSubtitle) {
            subtitleTrackInfo = new TrackInfo[embedSubtitle.length];
            int i = 0;
            for (String subtitle : embedSubtitle) {
                String[] temp = subtitle.split("\\|");
                TrackInfo internalSubtitleInfo = new TrackInfo();
                if (temp.length == 2) {
                    internalSubtitleInfo.setId(Integer.parseInt(temp[0]));
                    internalSubtitleInfo.setDesc(temp[1]);
                }
                internalSubtitleInfo.setType(TrackType.SUBTITLE_TYPE);
                internalSubtitleInfo.setSubtype(0);
                subtitleTrackInfo[i] = internalSubtitleInfo;
                i++;
            }
        }
        if (null != InternalTrackInfo && null != embedSubtitle) {
            subtitleTrackInfo = new TrackInfo[embedSubtitle.length + 1];
            subtitleTrackInfo[0] = InternalTrackInfo;
            int i = 1;
            for (String subtitle : embedSubtitle) {
                String[] temp = subtitle.split("\\|");
                TrackInfo internalSubtitleInfo = new TrackInfo();
                if (temp.length == 2) {
                    internalSubtitleInfo.setId(Integer.parseInt(temp[0]));
                    internalSubtitleInfo.setDesc(temp[1]);
                }
                internalSubtitleInfo.setType(TrackType.SUBTITLE_TYPE);
                internalSubtitleInfo.setSubtype(0);
                subtitleTrackInfo[i] = internalSubtitleInfo;
                i++;
            }
        }
        if (null != InternalTrackInfo && null == embedSubtitle) {
            subtitleTrackInfo = new TrackInfo[1];
            subtitleTrackInfo[0] = InternalTrackInfo;
        }
    }

    /**
     * initialize the player sdk
     *
     *@param playerContext player context
     *@param params init param
     *@param updateListener OnSDKUpdateListener
     *@param startupListener OnStartUpListener
     */
    public static void init(Context playerContext, InitParam params, OnSDKUpdateListener updateListener,
        OnStartupListener startupListener) throws IllegalArgumentException {
        Logger.d(TAG, "NFMPlayer init");
        // Kept for the setDataSource overloads that take no Context, including the engine rebuild
        // after an error.
        sContext = playerContext;
        DynamicLoadTool.init(playerContext, params, updateListener, startupListener);
    }

    /**
     * Recreates the engine for the stored playUrl and is used by the error fallback in
     * sqmCountCallback. The factory uses the engine stored by the last getDefaultMediaPlayer call.
     */
    private void setDataSource() throws IllegalStateException, IllegalArgumentException, IOException,
        SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource");
        if (null == sContext) {
            throw new WisePlayerCreateException("context is null, please invoke init");
        }
        MediaPlayerFactory.newInstance(sContext, Uri.parse(playUrl), 0, this, callback, lastPosition);
        if (null == mIMediaPlayer) {
            throw new WisePlayerCreateException("mIMediaPlayer is null");
        }
        setListeners(this);
        mIMediaPlayer.setDataSource(playUrl);
        setSurface();
    }

    /**
     * The caller must ensure externalSubtitleDecode is non-null. The method returns early when no
     * decoded path exists or external subtitles are off. It stops the decoder only while
     * getDecodeStatus is false, then marks external subtitles off.
     */
    private void stopExternalSubtitleDecode() {
        if (StringTool.isEmpty(externalSubtitleDecode.saveExternalSubtitlePath.getPath())
                || !externalSubtitleDecode.saveExternalSubtitlePath.isDecoded()) {
            return;
        } else if (!externalSubtitleDecode.getExternalSubtitleStatus()) {
            return;
        }

        if (!externalSubtitleDecode.getDecodeStatus()) {
            externalSubtitleDecode.stop();
        }
        externalSubtitleDecode.setExternalSubtitleStatus(false);
    }

    /**
     * add subtitle source to player
     *
     *@param subtitlePath subtitle file path
     */
    public void addSubtitleSource(String subtitlePath) {
        Logger.i(TAG, "addSubtitleSource");
        // Only creation is locked; the call below uses the field outside the lock.
        synchronized (lock) {
            if (null == externalSubtitleDecode) {
                externalSubtitleDecode = new ExternalSubtitleDecodeUtil();
            }
        }
        externalSubtitleDecode.addSubtitleSource(subtitlePath);
    }

    /**
     * get property for player. the available property in PropertyCollectionValue
     *
     *@param propertyID property id
     *@return Object value
     */
    public Object getProperties(int propertyID) {
        Logger.w(TAG, "getProperties:" + propertyID);
        // 6001 and 6002 combine external and embedded subtitles; every other ID goes straight to
        // the engine.
        switch (propertyID) {
            case 6001: {
                // An active external subtitle takes priority over the embedded one.
                if ((null != externalSubtitleDecode) && externalSubtitleDecode.getExternalSubtitleStatus()) {
                    return externalSubtitleDecode.getExternalTrackInfo();
                } else {
                    String embedSubtitle = null;
                    if (mIMediaPlayer.getProperties(propertyID) instanceof String) {
                        embedSubtitle = (String)mIMediaPlayer.getProperties(propertyID);
                    }
                    if (StringTool.isEmpty(embedSubtitle)) {
                        return null;
                    }
                    // The embedded value is "id|desc", e.g. "2|Chinese" gives id 2 and desc
                    // Chinese; other shapes leave id and desc unset.
                    String[] temp = embedSubtitle.split("\\|");
                    TrackInfo trackInfo = new TrackInfo();
                    if (temp.length == 2) {
                        trackInfo.setId(Integer.parseInt(temp[0]));
                        trackInfo.setDesc(temp[1]);
                    }
                    trackInfo.setType(TrackType.SUBTITLE_TYPE);
                    trackInfo.setSubtype(0);
                    return trackInfo;
                }
            }
            case 6002: {
                exteranalAndEmbedSubtitleCom(propertyID);
                return subtitleTrackInfo;
            }
            default: {
                return mIMediaPlayer.getProperties(propertyID);
            }
        }
    }

    /**
     * release player resource
     */
    public void release() {
        // The external decoder is released before the engine.
        if (null != externalSubtitleDecode) {
            Logger.i(TAG, "NFMPlayer release");
            externalSubtitleDecode.release();
        }
        mIMediaPlayer.release();
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers,
        List<HttpCookie> cookies) throws IllegalStateException, IllegalArgumentException,
        IOException, SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource uri");
        // Stored so that the error fallback can rebuild the engine for the same source. This
        // overload takes its own context, so it works without init().
        playUrl = uri.toString();
        // The factory callback replaces mIMediaPlayer during this call, so setDataSource below
        // reaches the new engine.
        MediaPlayerFactory.newInstance(context, uri, 0, this, callback);
        if (null == mIMediaPlayer) {
            throw new WisePlayerCreateException("mIMediaPlayer is null");
        }
        setListeners(this);
        mIMediaPlayer.setDataSource(context, uri, headers, cookies);
        setSurface();
    }

    @Override
    public void setDataSource(String url) throws IllegalStateException, IllegalArgumentException,
        IOException, SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource path");
        // Without init() there is no context to create an engine with.
        if (null == sContext) {
            throw new WisePlayerCreateException("context is null, please invoke init");
        }
        playUrl = url;
        MediaPlayerFactory.newInstance(sContext, Uri.parse(url), 0, this, callback);
        if (null == mIMediaPlayer) {
            throw new WisePlayerCreateException("mIMediaPlayer is null");
        }
        setListeners(this);
        mIMediaPlayer.setDataSource(url);
        setSurface();
    }

    @Override
    public void setDataSource(String[] urls) throws IllegalStateException, IllegalArgumentException,
        IOException, SecurityException {
        Logger.i(TAG, "setDataSource urlArray");
        if (null == sContext) {
            throw new WisePlayerCreateException("context is null, please invoke init");
        }
        // Only the first URL is used; an empty array throws ArrayIndexOutOfBoundsException.
        playUrl = urls[0];
        MediaPlayerFactory.newInstance(sContext, Uri.parse(urls[0]), 0, this, callback);
        if (null == mIMediaPlayer) {
            throw new WisePlayerCreateException("mIMediaPlayer is null");
        }
        setListeners(this);
        mIMediaPlayer.setDataSource(urls[0]);
        setSurface();
    }

    /**
     * set next media player for next prepare.if set, play bitstream data without prepare before seek.
     *
     *@param iMediaPlayer media player
     *@throws IllegalArgumentException the argument was invalid
     */
    public void setNextMediaPlayer(IMediaPlayer iMediaPlayer) throws IllegalArgumentException {
        Logger.i(TAG, "setNextMediaPlayer");
        // The argument must be an NFMPlayer or the cast throws ClassCastException; its inner
        // engine is what gets chained.
        mNextNFMPlayer = (NFMPlayer)iMediaPlayer;
        mNextMediaPlayer = mNextNFMPlayer.mIMediaPlayer;
        mIMediaPlayer.setNextMediaPlayer(mNextMediaPlayer);
    }

    /**
     * set info listener.
     *
     *@param infoListener info listener
     */
    public void setOnInfoListener(IMediaPlayer.OnInfoListener infoListener) {
        Logger.i(TAG, "setOnSubtitleUpdateListener");
        super.setOnInfoListener(infoListener);
        // The listener goes to the base class, to the external decoder (created here if absent)
        // and to the engine.
        synchronized (lock) {
            if (null == externalSubtitleDecode) {
                externalSubtitleDecode = new ExternalSubtitleDecodeUtil();
            }
        }
        externalSubtitleDecode.setInfoListener(this, infoListener);
        mIMediaPlayer.setOnInfoListener(infoListener);
    }

    @Override
    public void setOnSubtitleUpdateListener(IMediaPlayer.OnSubtitleUpdateListener listener) {
        Logger.i(TAG, "setOnSubtitleUpdateListener");
        super.setOnSubtitleUpdateListener(listener);
        synchronized (lock) {
            if (null == externalSubtitleDecode) {
                externalSubtitleDecode = new ExternalSubtitleDecodeUtil();
            }
        }
        // As with the info listener, the external decoder and the engine both receive the
        // listener, so either can deliver subtitles.
        externalSubtitleDecode.setSubtitleListener(this, listener);
        mIMediaPlayer.setOnSubtitleUpdateListener(listener);
    }

    /**
     * use surfaceView or textureView as player rendering window
     *
     *@param playView surfaceView or textureView
     */
    public void setPlayView(View playView) {
        Logger.i(TAG, "setPlayView");
        // A SurfaceView is used through its holder, and a TextureView through a new Surface built
        // on its SurfaceTexture.
        if (playView instanceof SurfaceView) {
            setDisplay(((SurfaceView)playView).getHolder());
        } else if (playView instanceof TextureView) {
            setSurface(new Surface(((TextureView)playView).getSurfaceTexture()));
        } else {
            Logger.w(TAG, "setPlayView: please set available view");
        }
    }

    /**
     * set property for player. the available property in PropertyCollectionValue
     *
     *@param propertyID property id
     *@param value Object value
     */
    public int setProperties(int propertyID, Object... value) {
        // For 6003 and 6000, value[0] is read, so passing no values throws
        // ArrayIndexOutOfBoundsException.
        switch (propertyID) {
            case 6003: {
                if (value[0] instanceof Integer) {
                    // A single value of 100000 marks external subtitles deselected and returns 1
                    // without reaching the engine.
                    if ((((Integer)value[0]).intValue() == 100000)
                            && (null != externalSubtitleDecode) && value.length == 1) {
                        Logger.i(TAG, "deselect is external subtitle");
                        externalSubtitleDecode.setExternalSubtitleStatus(false);
                        return 1;
                    }
                }
                break;
            }
            case 6000: {
                if (value[0] instanceof Integer && null != externalSubtitleDecode) {
                    // A single value of 100000 calls switchSubtitle; any other value stops
                    // external decoding. In both cases the property is still forwarded.
                    if ((((Integer)value[0]).intValue() == 100000)
                            && value.length == 1) {
                        externalSubtitleDecode.switchSubtitle();
                    } else {
                        stopExternalSubtitleDecode();
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Every case that does not return early forwards the property to the engine and returns
        // its result.
        return mIMediaPlayer.setProperties(propertyID, value);
    }

    /**
     * Count information dispatch
     *
     *@param what count id
     *@param extra extra information
     */
    public void sqmCountCallback(int what, Object extra) {
        // Code 7 carries an error code and code 6 a boolean for completion; other codes are
        // ignored.
        switch (what) {
            case 7: {
                Logger.d(TAG, "sqmCountCallback media error errorcode: " + extra);
                int engine = -1;
                synchronized (lock) {
                    engine = mEngine;
                }
                // android engine cannot play this source: fall back to another engine
                if ((engine == 0) && ((int)extra == 1004)) {
                    // Releases the failed engine, sets the factory engine to 2 with a fresh
                    // placeholder, then rebuilds through setDataSource() for playUrl and prepares
                    // asynchronously.
                    mIMediaPlayer.release();
                    mIMediaPlayer =
                        MediaPlayerFactory.getDefaultMediaPlayer(2);
                    setListeners(this);
                    setSurface();
                    try {
                        setDataSource();
                        prepareAsync();
                    } catch (Exception e) {
                        // Any failure stops the current engine and reports error 102 with extra
                        // 1006 to mOnErrorListener.
                        Logger.e(TAG, "Exception:" + e.getMessage());
                        mIMediaPlayer.stop();
                        mOnErrorListener.onError(mIMediaPlayer, 102,
                            1006);
                    }
                }
                break;
            }
            case 6: {
                Logger.d(TAG, "sqmCountCallback media play complete");
                // When extra is true, playback restarts after completion.
                if ((boolean)extra) {
                    start();
                }
                break;
            }
            default:
                return;
        }
    }
}
