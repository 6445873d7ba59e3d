/*
 * Java side of a native external-subtitle decoder. The constructor creates a Handler and, only
 * when the FFmpeg library is loaded, calls nativeSetup with a weak reference to itself. Native
 * code reports events through postEventFromNative, which forwards info events via handleInfo to
 * EventHandler, where the registered listeners are called on the handler's thread. A caller stores
 * a subtitle path with addSubtitleSource, and switchSubtitle then hands it to native decoding or
 * enables it once decoded. Every native call is gated by isFFVPlayerRunning, which turns false for
 * good after release.
 */
package com.huawei.wisevideo;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wisevideo.entity.TrackInfo;
import com.huawei.wisevideo.entity.TrackType;
import com.huawei.wisevideo.util.common.MediaInfoParser;
import com.huawei.wisevideo.util.common.FfmpegLibLoader;
import com.huawei.wisevideo.util.log.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * ExternalSubtitleDecodeUtil
 *
 */
public class ExternalSubtitleDecodeUtil {
    /**
     * MEDIA_INFO_SUBTITLE_PARSE_FAILED
     */
    public static final int MEDIA_INFO_SUBTITLE_PARSE_FAILED = 806;
    /**
     * MEDIA_INFO_SUBTITLE_LIST
     */
    public static final int MEDIA_INFO_SUBTITLE_LIST = 805;
    private static final String TAG = "ExternalSubtitleDecodeUtil";
    private static final String ERR_LIB_NOT_LOAD = "library has not been loaded";
    private static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;
    /**
     * Passed as the first argument to both listener callbacks; set by either setter, so the most
     * recent setter call decides which player is reported.
     */
    IMediaPlayer player;
    /**
     * Never assigned by this Java code; it is only read and passed back as the context argument of
     * each per-instance native call.
     */
    private long mNativeContext;
    /**
     * Set only by release, so stop alone leaves native calls enabled.
     */
    private boolean mIsStoped = false;
    /**
     * Set to 3 only when the library is loaded; postEventFromNative drops events when this is 2, a
     * value this class never assigns.
     */
    private int mServiceType;
    private EventHandler mEventHandler = null;
    /**
     * saveExternalSubtitlePath
     */
    public SubtitlePath saveExternalSubtitlePath = new SubtitlePath();

    IMediaPlayer.OnSubtitleUpdateListener listener = null;
    IMediaPlayer.OnInfoListener infoListener = null;

    public ExternalSubtitleDecodeUtil() {
        // Handler's no-argument constructor binds to the Looper of the constructing thread, so
        // this object must be created on a thread with a Looper, and listener callbacks run on
        // that thread.
        mEventHandler = new EventHandler();
        if (FfmpegLibLoader.isLoaded()) {
            mServiceType = 3;
            // The weak reference lets native code call back without keeping this object alive;
            // postEventFromNative unwraps it and ignores the event once it has been collected.
            nativeSetup(3, new WeakReference<>(this));
            Logger.i(TAG, " create mNativeContext:" + this.mNativeContext);
        } else {
            Logger.w(TAG, ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Handles MEDIA_INFO events, whose info code arrives here as what. Only codes 806 and 805 are
     * forwarded; they are posted to the handler instead of calling listeners on the native
     * caller's thread, and all other codes are dropped.
     */
    private static void handleInfo(int what, ExternalSubtitleDecodeUtil tplayer, Object obj) {
        if (tplayer == null) {
            return;
        }
        if (tplayer.mEventHandler == null) {
            return;
        }
        String info = null;
        switch (what) {
            case MEDIA_INFO_SUBTITLE_PARSE_FAILED:
                info = "Subtitle parse failed";
                Message msg = tplayer.mEventHandler.obtainMessage(what);
                tplayer.mEventHandler.sendMessage(msg);
                break;
            case MEDIA_INFO_SUBTITLE_LIST:
                Logger.i(TAG, "MEDIA_INFO_SUBTITLE_LIST..");
                msg = tplayer.mEventHandler.obtainMessage(what);
                // Only the subtitle-list case carries the native payload on to
                // handleSubtitleUpdate.
                msg.obj = obj;
                tplayer.mEventHandler.sendMessage(msg);
                break;
            default:
                break;
        }

        // Only the parse-failed case sets info, so only that case logs here.
        if (info != null) {
            Logger.d(TAG, "postEventFromNative()/Info: " + info);
        }
    }

    private void handleSubTitleParseFailed() {
        Logger.i(TAG, "handleBufferingEnd recv MEDIA_INFO_SUBTITLE_PARSE_FAILED");
        if (this.infoListener != null) {
            // Reports info code 215 with extra 0 and no object, the same code switchSubtitle
            // reports when decoding is not running.
            this.infoListener.onInfo(player, 215, 0, null);
        }
    }

    private void handleSubtitleUpdate(Message msg) {
        Logger.d(TAG, "handleSubtitleUpdate start");
        if (listener == null || msg == null) {
            return;
        }
        // Any payload that is not a Parcelable array is dropped without calling the listener.
        if (msg.obj instanceof Parcelable[]) {
            listener.onExternalSubtitlesUpdate(player, (Parcelable[]) msg.obj);
        }
    }

    private boolean isFFVPlayerRunning() {
        // True only while the library is loaded and release has not yet run.
        return isLibLoaded() && !this.mIsStoped;
    }

    private boolean isLibLoaded() {
        return FfmpegLibLoader.isLoaded();
    }

    /**
     * addSubtitleSource
     * @param path path
     */
    public void addSubtitleSource(String path) {
        // Clearing the decoded flag makes the next switchSubtitle send this path to native
        // decoding again, even if an earlier path was already decoded.
        Logger.d(TAG, "addSubtitleSource");
        saveExternalSubtitlePath.setPath(path);
        saveExternalSubtitlePath.setDecoded(false);
    }

    /**
     * getDecodeStatus
     * @return boolean
     */
    public boolean getDecodeStatus() {
        Logger.d(TAG, "getDecodeStatus");
        boolean isDecode;
        // Returns false without calling into native code when decoding is not running.
        if (isFFVPlayerRunning()) {
            isDecode = nativeGetDecodeStatus(this.mNativeContext);
        } else {
            isDecode = false;
            Logger.w(TAG, "switchSubtitle library has not been loaded");
        }
        return isDecode;
    }

    /**
     * getExternalSubtitleStatus
     * @return boolean
     */
    public boolean getExternalSubtitleStatus() {
        Logger.d(TAG, "getUsingStatus");
        boolean isDecode;
        if (isFFVPlayerRunning()) {
            isDecode = nativeGetExternalSubtitleStatus(this.mNativeContext);
        } else {
            isDecode = false;
            Logger.w(TAG, "switchSubtitle library has not been loaded");
        }
        return isDecode;
    }

    public TrackInfo getExternalTrackInfo() {
        Logger.d(TAG, "getExternalTrackInfo start");
        // With an empty path no track is built and null is returned.
        boolean isEmpty = MediaInfoParser.isEmpty(saveExternalSubtitlePath.getPath());
        if (!isEmpty) {
            // A fresh TrackInfo is built on each call with fixed id 100000 and subtype 1. Its
            // description is the file name of the trimmed path; for example,
            // "/sdcard/sub/movie.srt " gives "movie.srt".
            TrackInfo trackInfo = new TrackInfo();
            trackInfo.setId(100000);
            trackInfo.setSubtype(1);
            trackInfo.setType(TrackType.SUBTITLE_TYPE);
            File fileInfo = new File(saveExternalSubtitlePath.getPath().trim());
            String subtitleDescription = fileInfo.getName();
            trackInfo.setDesc(subtitleDescription);
            return trackInfo;
        } else {
            return null;
        }
    }

    /**
     * release
     * @throws IllegalStateException IllegalStateException
     */
    public void release() throws IllegalStateException {
        Logger.i(TAG, "release");
        // mIsStoped is set before the native calls, so later calls, including a second release,
        // skip native code entirely.
        if (isFFVPlayerRunning()) {
            this.mIsStoped = true;
            // The native side is stopped first and finalized second.
            nativeStop(this.mNativeContext);
            Logger.i(TAG, "release()/nativeStop end.");
            nativeFinalize(this.mNativeContext);
            Logger.i(TAG, "release()/nativeFinalize end.");
        } else {
            Logger.w(TAG, "release()/library has not been loaded");
        }
    }

    /**
     * setExternalSubtitleStatus
     * @param usingStatus usingStatus
     */
    public void setExternalSubtitleStatus(boolean usingStatus) {
        if (isFFVPlayerRunning()) {
            nativeSetExternalSubtitleStatus(this.mNativeContext, usingStatus);
        } else {
            Logger.w(TAG, "switchSubtitle library has not been loaded");
        }
    }

    /**
     * setInfoListener
     * @param player player
     * @param infoListener infoListener
     */
    public void setInfoListener(IMediaPlayer player, IMediaPlayer.OnInfoListener infoListener) {
        Logger.d(TAG, "setInfoListener start");
        this.infoListener = infoListener;
        this.player = player;
    }

    /**
     * setSubtitleListener
     * @param player player
     * @param listener listener
     */
    public void setSubtitleListener(IMediaPlayer player, IMediaPlayer.OnSubtitleUpdateListener listener) {
        Logger.d(TAG, "setSubtitleListener start");
        this.listener = listener;
        this.player = player;
    }

    /**
     * stop
     * @throws IllegalStateException IllegalStateException
     */
    public void stop() throws IllegalStateException {
        Logger.i(TAG, "stop");
        // Unlike release, this leaves mIsStoped false, so other methods still reach native code
        // afterwards.
        if (isFFVPlayerRunning()) {
            nativeStop(this.mNativeContext);
            Logger.d(TAG, "stop()/nativeStop end.");
        } else {
            Logger.e(TAG, "stop()/library has not been loaded");
        }
    }

    /**
     * switchSubtitle
     */
    public void switchSubtitle() {
        Logger.d(TAG, "switchSubtitle");
        boolean decodeStatus;
        // Captured before the running check, so it reflects whether a switch request was already
        // issued for the current path.
        boolean nativeStatus = saveExternalSubtitlePath.isDecoded();
        if (isFFVPlayerRunning()) {
            decodeStatus = getDecodeStatus();
            Logger.d(TAG, "decode is complete: " + decodeStatus);
            // Trace: the first call after addSubtitleSource sees decoded false, sends the path to
            // native and sets decoded to true. A later call enables external subtitles if native
            // reports decoding done; otherwise it sends the switch request again.
            if (nativeStatus && decodeStatus) {
                setExternalSubtitleStatus(true);
                Logger.d(TAG, "external subtitle has decode");
            } else {
                boolean isEmpty = MediaInfoParser.isEmpty(saveExternalSubtitlePath.getPath());
                if (!isEmpty) {
                    // The path is sent as SubRip (SRT) subtitles, whatever the file's actual
                    // format.
                    nativeSwitchExternalSubtitleSource(this.mNativeContext, saveExternalSubtitlePath.getPath(),
                            "application/x-subrip");
                    // The flag is set as soon as the request is sent, not when native decoding
                    // finishes; completion is checked through getDecodeStatus on the next call.
                    saveExternalSubtitlePath.setDecoded(true);
                }
            }
        } else {
            if (infoListener != null) {
                // The info listener learns of the failure through code 215 with a text object,
                // unlike handleSubTitleParseFailed, which passes null.
                infoListener.onInfo(player, 215, 0,
                        "FFVPlayer is not running.");
            }
            Logger.w(TAG, "switchSubtitle library has not been loaded");
        }
        Logger.d(TAG, "switchSubtitle path :" + saveExternalSubtitlePath.path + "  isdecode:"
                + saveExternalSubtitlePath.decoded);
    }

    /**
     * Each per-instance native method receives the value of mNativeContext as its context
     * argument.
     */
    private native boolean nativeGetDecodeStatus(long context);

    private native boolean nativeGetExternalSubtitleStatus(long context);

    private native void nativeSetExternalSubtitleStatus(long context, boolean usingStatus);

    private native void nativeSetup(int serviceType, Object weakObject);

    private static native void nativeInit(String string) ;

    private native void nativeStop(long context) throws IllegalStateException;

    private native void nativeFinalize(long context) throws IllegalStateException;

    private native void nativeSwitchExternalSubtitleSource(long context, String path, String mimeType)
            throws IllegalStateException;

    static {
        // Runs once when the class is loaded; nativeInit is not retried here if the library gets
        // loaded later.
        if (FfmpegLibLoader.isLoaded()) {
            Logger.i(TAG, "nativeInit ExternalSubtitleDecodeUtil");
            nativeInit("com/huawei/wisevideo/ExternalSubtitleDecodeUtil");
        } else {
            Logger.w(TAG, "static/isLibHttpError(),library has not been loaded");
        }
    }

    // Called from native code with a weak reference to the owning instance.
    public static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object obj) {
        // Assumes the native side always passes the WeakReference given to nativeSetup; any other
        // object causes a ClassCastException.
        ExternalSubtitleDecodeUtil tplayer = ((WeakReference<ExternalSubtitleDecodeUtil>) weakThiz).get();
        Logger.i(TAG, "postEventFromNative()...tplayer = " + tplayer);
        if (tplayer == null) {
            return;
        }
        if (tplayer.mServiceType == 2) {
            return;
        }
        switch (what) {
            case MEDIA_ERROR:
                // Error events are packed into a map under the keys what and extra, with arg1 as
                // extra, and posted to the handler.
                Message msg = tplayer.mEventHandler.obtainMessage(what);
                Map<String, Integer> map = new HashMap<>();
                map.put("what", what);
                map.put("extra", arg1);
                msg.obj = map;
                tplayer.mEventHandler.sendMessage(msg);
                break;
            case MEDIA_INFO:
                // arg1 carries the info code and obj the payload; arg2 is not used.
                handleInfo(arg1, tplayer, obj);
                break;
            default:
                break;
        }
    }

    private class EventHandler extends Handler {
        EventHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the handler's Looper thread and sends each subtitle code to its listener
            // helper.
            switch (msg.what) {
                case MEDIA_INFO_SUBTITLE_PARSE_FAILED:
                    handleSubTitleParseFailed();
                    break;
                case MEDIA_INFO_SUBTITLE_LIST:
                    handleSubtitleUpdate(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * SubtitlePath
     */
    public static class SubtitlePath {
        /**
         * True once a switch request has been sent for the current path; reset to false by
         * addSubtitleSource.
         */
        boolean decoded;
        String path;

        /**
         * setPath
         * @param path path
         */
        public void setPath(String path) {
            this.path = path;
        }

        /**
         * setDecoded
         * @param decoded decoded
         */
        public void setDecoded(boolean decoded) {
            this.decoded = decoded;
        }

        /**
         * isDecoded
         * @return decoded
         */
        public boolean isDecoded() {
            return decoded;
        }

        /**
         * getPath
         * @return path
         */
        public String getPath() {
            return path;
        }
    }
}
