/*
 * Drives a native media player through JNI calls that all take the handle in mNativeContext, and
 * exposes it as an IMediaPlayer. Native code reports events through the static
 * postEventFromNative. That method turns them into Messages for a PlayerEventHandler on the main
 * looper, which calls the listeners and passes the weakly held creator player to each one. Audio
 * goes through an FfmpegAudioThread: prepare creates it and the first start starts it. Subtitle
 * data goes either to a listener or to a SubtitleDisplayController. A surface or play-mode change
 * stops and re-creates the native instance after saving position, speed, audio track and subtitle,
 * then handlePrepared and handleSeekComplete restore that state in turn.
 */
package com.huawei.wisevideo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.huawei.hvi.foundation.utils.MathUtils;
import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wiseplayerimp.ISqm;
import com.huawei.wisevideo.entity.HdrVideoType;
import com.huawei.wisevideo.entity.TrackType;
import com.huawei.wisevideo.util.common.MediaInfoParser;
import com.huawei.wisevideo.util.common.FfmpegLibLoader;
import com.huawei.wisevideo.util.common.SharedUriConverter;
import com.huawei.wisevideo.util.log.Logger;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance owns at most one live native player at a time; stop finalizes it and
 * saveInformationBeforeSwitch creates a replacement. Calls that need it are gated by isLibLoaded
 * or isFFVPlayerRunning and mostly log instead of failing when the gate is closed.
 */
class FFVPlayer implements IMediaPlayer {
    private static final String TAG = "FFVPlayer";

    /**
     * Top-level event codes that native code passes as the what argument of postEventFromNative;
     * the handler sees the same values as Message.what.
     */
    private static final int MEDIA_PREPARED = 1;

    private static final int MEDIA_PLAYBACK_COMPLETE = 2;

    private static final int MEDIA_BUFFERING_UPDATE = 3;

    private static final int MEDIA_SEEK_COMPLETE = 4;

    /**
     * Used both as log text and as the message of the IllegalStateException thrown by the
     * setDataSource overloads and setNativeSurface.
     */
    private static final String ERR_LIB_NOT_LOAD = "library has not been loaded";

    private static final int MEDIA_SET_DISPLAY_SIZE = 5;

    private static final int MEDIA_SWITCH_TRACK_COMPLETE = 6;

    /**
     * MEDIA_ERROR and MEDIA_DOWNLOAD_ERROR both end in handleError, but postEventFromNative builds
     * different what/extra maps for them.
     */
    private static final int MEDIA_ERROR = 100;

    private static final int MEDIA_DOWNLOAD_ERROR = 618;

    /**
     * Native error extras; handleError looks them up in ERROR_CODE_EXTRA_MAP to pick the extra
     * code passed to onError.
     */
    private static final int NO_INIT = -10;

    private static final int INVALID_OPERATION = -100;

    private static final int ERROR_URL_RESOURCE_NOT_AVAILABLE = -101;

    private static final int ERROR_DECODER_NOT_FOUND = -104;

    private static final int ERROR_DECODE = -105;

    private static final int ERROR_NETWORK = -106;

    private static final int ERROR_NATIVE_WINDOW_LOCK = -107;

    private static final int ERROR_FILE_FORMAT_NOT_SUPPORT = -108;

    private static final int MEDIA_TRACK_TYPE_VIDEO = 1;

    private static final int MEDIA_TRACK_TYPE_AUDIO = 2;

    /**
     * Translates a native error extra into the extra reported through onError; an extra missing
     * from this map falls back to 1006 in handleError. Example: extra -106 is reported as 1001,
     * and -101 as 100101000.
     */
    private static final Map<Integer, Integer> ERROR_CODE_EXTRA_MAP = new HashMap<Integer, Integer>() {
        {
            // 1006 is shared by NO_INIT, INVALID_OPERATION and ERROR_NATIVE_WINDOW_LOCK, and is
            // also the fallback handleError uses for unknown extras.
            Integer errorNativeWidowLock = 1006;
            put(NO_INIT, errorNativeWidowLock);
            put(INVALID_OPERATION, errorNativeWidowLock);
            put(ERROR_URL_RESOURCE_NOT_AVAILABLE, 100101000);
            // 1004 is shared by the decoder-not-found, decode and unsupported-format errors.
            Integer errorDecoderNotFound = 1004;
            put(ERROR_DECODER_NOT_FOUND, errorDecoderNotFound);
            put(ERROR_DECODE, errorDecoderNotFound);
            put(ERROR_NETWORK, 1001);
            put(ERROR_NATIVE_WINDOW_LOCK, errorNativeWidowLock);
            put(ERROR_FILE_FORMAT_NOT_SUPPORT, errorDecoderNotFound);
        }
    };

    // Info Extra Code for player
    private static final int MEDIA_INFO = 200;

    /**
     * Info codes arrive as arg1 of a MEDIA_INFO event. handleInfo reposts the handled ones as
     * Messages whose what is the info code itself. This works because they do not collide with the
     * top-level event codes.
     */
    private static final int MEDIA_INFO_BUFFERING_START = 701;

    private static final int MEDIA_INFO_BUFFERING_END = 702;

    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 703;

    private static final int MEDIA_INFO_VIDEO_RENDERING_ACCURATE_SEEK = 704;

    private static final int MEDIA_INFO_SUBTITLE_LIST = 805;

    private static final int MEDIA_INFO_SUBTITLE_PARSE_FAILED = 806;

    private static final int MEDIA_INFO_SUBTITLE_SELECT_FAILED = 807;

    private static final int MEDIA_INFO_SUBTITLE_DESELECT_FAILED = 808;

    private static final int MEDIA_INFO_VIDEO_DECODER_NOT_FOUND = 820;

    private static final int MEDIA_INFO_AUDIO_DECODER_NOT_FOUND = 821;

    private static final int MEDIA_INFO_VIDEO_SOFTWARE_DECODER = 822;

    /**
     * Used by handleInfoSubcode: 820 is reported through onInfo as 202 and 821 as 201; any other
     * code routed there becomes 212.
     */
    private static final Map<Integer, Integer> INFO_CODE_EXTRA_MAP = new HashMap<Integer, Integer>() {
        {
            put(MEDIA_INFO_VIDEO_DECODER_NOT_FOUND, 202);
            put(MEDIA_INFO_AUDIO_DECODER_NOT_FOUND, 201);
        }
    };

    /**
     * Besides being the default rate, this 1.0 is also passed to the audio thread as full left and
     * right volume.
     */
    private static final float DEFAULT_PLAY_SPEED = 1.0f;

    /**
     * setPlaySpeed silently ignores rates outside 0.5 to 2.0 inclusive.
     */
    private static final float MIN_PLAY_SPEED_RATE = 0.5f;

    private static final float MAX_PLAY_SPEED_RATE = 2.0f;

    /**
     * Service types: TYPE_PLAYER is the only one for which prepare creates an audio thread.
     * postEventFromNative drops every event for an instance whose type is 2.
     */
    public static final int TYPE_PLAYER = 1;

    public static final int TYPE_RETRIEVER = 2;

    public static final int TYPE_PLAYER_FRAME_BY_FRAME = 4;

    /**
     * No Java code in this class assigns this; it is only read and passed as the first argument of
     * the instance's native calls.
     */
    private long mNativeContext;

    /**
     * Last surface handed in; null until the first one. setNativeSurface uses that to tell a first
     * attach from a switch that needs a rebuild, and processPlayMode hands it back when leaving
     * mode 1.
     */
    private Surface mSurface;

    /**
     * The IMediaPlayer passed to every listener callback. Each handler skips the callback once
     * this reference has been cleared.
     */
    private WeakReference<IMediaPlayer> mCreater;

    /**
     * When set, subtitle data goes to this listener instead of being drawn by displayController.
     */
    private OnSubtitleUpdateListener subtitleListener = null;

    /**
     * Listener fields are read at dispatch time on the main looper, so a listener set after a
     * message was queued still receives it.
     */
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;

    private IMediaPlayer.OnCompletionListener mOnCompletionListener;

    private IMediaPlayer.OnErrorListener mOnErrorListener;

    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;

    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;

    private IMediaPlayer.OnInfoListener mOnInfoListener;

    /**
     * Created by prepare or prepareAsync for TYPE_PLAYER, started on the first start, interrupted
     * and set to null by stop.
     */
    private FfmpegAudioThread mAudioThread = null;

    /**
     * Bound to the main looper, so every listener callback runs on the main thread whichever
     * thread native code posts from.
     */
    private PlayerEventHandler mEventHandler = null;

    /**
     * When true and mISqm is set, handlePlayComplete reports to mISqm and returns before
     * onCompletion.
     */
    private boolean isLooping = false;

    private boolean isMute = false;

    /**
     * True until start has started the audio thread. stop sets it again because it discards the
     * thread, and prepare then builds a new one that must be started.
     */
    private boolean bFirst = true;

    /**
     * Set by stop. While true, isFFVPlayerRunning is false and most native calls are skipped;
     * saveInformationBeforeSwitch clears it once a new native instance exists.
     */
    private boolean mIsStoped = false;

    /**
     * Receives count callbacks from handlePrepared and handlePlayComplete; while null, neither
     * sends one.
     */
    private ISqm mISqm;

    private int mServiceType;

    private Context mContext;

    /**
     * Position saved before a rebuild. A nonzero value means a restore is pending: start only
     * defers, and handlePrepared seeks back here instead of calling onPrepared. It is cleared on
     * completion and when the restore finishes.
     */
    private int lastPosition = 0;

    /**
     * Makes the next deferred seek use mode 3 through seekToByMode; whichever of start,
     * handlePrepared or handleSeekComplete uses it clears it.
     */
    private boolean accurateSeek = false;

    /**
     * Rate saved before a rebuild and reapplied when the restore seek completes, then reset to
     * 1.0.
     */
    private float lastSpeed = DEFAULT_PLAY_SPEED;

    /**
     * Audio track index saved only when there is more than one audio track; -1 means no track to
     * restore.
     */
    private int selectTrack = -1;

    /**
     * Subtitle id parsed before a rebuild and re-selected through key 6000 after the restore seek;
     * -1 means none.
     */
    private int lastSubtitleId = -1;

    /**
     * Set when handlePrepared issues the restore seek, so handleSeekComplete knows that this
     * completion belongs to the restore.
     */
    private boolean needSeek = false;

    /**
     * Set when start is called while a restore is pending; handleSeekComplete later calls start
     * again and clears it.
     */
    private boolean needStart = false;

    /**
     * Initial position from the constructor; the first start seeks here, then sets it to 0 so
     * later starts do not.
     */
    private int startPosition = 0;

    /**
     * Set to null by release, after which setDataSource uses the URI string directly and processFd
     * only logs.
     */
    private SharedUriConverter mSharedUriCvter;

    /**
     * Source string given to native code and reused on every rebuild; empty when a shared URI
     * yielded no path and the file descriptor route was used.
     */
    private String playUrl;

    /**
     * Set to this instance by the constructor and cleared by release.
     */
    FFVPlayer mFFVPlayer;

    /**
     * Value last set through key 5006. While it is 1, the player runs with a null surface and
     * setNativeSurface only stores new surfaces.
     */
    private int playMode = 0;

    /**
     * Kept, along with lastUri, only when the source was opened as a file descriptor, so a rebuild
     * can open it again.
     */
    private Context lastContext = null;

    private Uri lastUri = null;

    /**
     * Draws subtitles when no subtitle listener is set; seeks, pause and start hide, clear and
     * show it.
     */
    private SubtitleDisplayController displayController;

    /**
     * Same as the four-argument constructor with start position 0.
     */
    FFVPlayer(Context context, IMediaPlayer player, int serviceType) {
        this(context, player, serviceType, 0);
    }

    /**
     * The native instance is set up only if the library is loaded; otherwise the object still
     * exists, but native-backed calls log or throw. The weak self reference given to nativeSetup
     * returns later as the playerRef argument of postEventFromNative.
     */
    FFVPlayer(Context context, IMediaPlayer player, int serviceType, int position) {
        Logger.i(TAG, "FFVPlayer create");
        mContext = context;
        mServiceType = serviceType;
        startPosition = position;
        mEventHandler = new PlayerEventHandler();
        mCreater = new WeakReference<>(player);
        mFFVPlayer = this;
        if (!isLibLoaded()) {
            Logger.e(TAG, ERR_LIB_NOT_LOAD);
        } else {
            nativeSetup(mServiceType, new WeakReference<>(this));
            Logger.i(TAG, " create mNativeContext:" + mNativeContext);
        }
        mSharedUriCvter = new SharedUriConverter();
        displayController = new SubtitleDisplayController(this, 2);
    }

    /**
     * Opens uri through the shared-URI converter and hands the descriptor's range to native code,
     * closing the descriptor after the native call. An invalid descriptor is closed and reported
     * as IllegalArgumentException.
     */
    private void processFd(Context context, Uri uri) throws IllegalStateException, IllegalArgumentException,
        IOException, SecurityException {
        try {
            if (mSharedUriCvter != null) {
                AssetFileDescriptor descriptor = mSharedUriCvter.openFileDescriptor(context, uri);
                FileDescriptor fd = descriptor.getFileDescriptor();
                if (!fd.valid()) {
                    descriptor.close();
                    throw new IllegalArgumentException("get file descriptor failed");
                }
                // A negative declared length means AssetFileDescriptor reports the length as
                // unknown, so the whole descriptor is passed from offset 0 with a fixed large
                // length; otherwise the exact start offset and declared length are passed.
                if (descriptor.getDeclaredLength() < 0) {
                    nativeSetFdSource(this.mNativeContext, fd, 0L, 576460752303423487L, MEDIA_TRACK_TYPE_VIDEO);
                } else {
                    nativeSetFdSource(this.mNativeContext, fd, descriptor.getStartOffset(),
                        descriptor.getDeclaredLength(), MEDIA_TRACK_TYPE_VIDEO);
                }
                descriptor.close();
            } else {
                Logger.i(TAG, "mSharedUriCvter is null");
            }
        } catch (SecurityException e) {
            Logger.d(TAG, "SecurityException" + e.getMessage());
            throw e;
        }
    }

    /**
     * Sets the data source (file path or URL) to use.
     *
     * @param path
     *            the path of the file, or the URL of the stream
     * @throws IllegalStateException
     *             if the native library has not been loaded
     */
    @Override
    public void setDataSource(String path) throws IllegalStateException, IllegalArgumentException, IOException,
        SecurityException {
        Logger.i(TAG, "setDataSource path");
        if (!isLibLoaded()) {
            Logger.e(TAG, "setDataSource()/" + ERR_LIB_NOT_LOAD);
            throw new IllegalStateException(ERR_LIB_NOT_LOAD);
        }
        // Saved so setNativeSurface and switchPlayMode can set the same source again after a
        // rebuild.
        playUrl = path;
        nativeSetDataSource(mNativeContext, path, TYPE_PLAYER);
        Logger.d(TAG, "nativeSetDataSource:" + path);
    }

    /**
     * Only the first entry is used; an empty array throws ArrayIndexOutOfBoundsException before
     * anything reaches native code.
     */
    @Override
    public void setDataSource(String[] uris) throws IllegalStateException, IllegalArgumentException, IOException,
        SecurityException {
        Logger.i(TAG, "setDataSource uri");
        if (!isLibLoaded()) {
            Logger.e(TAG, "setDataSource()/" + ERR_LIB_NOT_LOAD);
            throw new IllegalStateException(ERR_LIB_NOT_LOAD);
        }
        String uriStr = uris[0];
        playUrl = uriStr;
        nativeSetDataSource(mNativeContext, uriStr, TYPE_PLAYER);
        Logger.d(TAG, "nativeSetDataSource:" + uris[0]);
    }

    /**
     * Headers and cookies are not used. The source is resolved into a path string where possible,
     * and it falls back to a file descriptor when that string is empty.
     */
    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies)
        throws IllegalStateException, IllegalArgumentException, IOException, SecurityException {
        Logger.i(TAG, "setDataSource uri");
        if (!isLibLoaded()) {
            Logger.e(TAG, "setDataSource()/" + ERR_LIB_NOT_LOAD);
            throw new IllegalStateException(ERR_LIB_NOT_LOAD);
        }
        playUrl = "";
        // Shared URIs are resolved to a file path; any other URI is passed on in its string form.
        if (mSharedUriCvter != null && mSharedUriCvter.isSharedUri(uri)) {
            try {
                playUrl = mSharedUriCvter.getFilePathFromSharedUri(context, uri);
            } catch (SecurityException e) {
                throw e;
            }
        } else {
            playUrl = uri.toString();
        }
        // An empty path means no usable string, so the source is opened as a descriptor and the
        // context and URI are kept for later rebuilds.
        if (playUrl.isEmpty()) {
            lastContext = context;
            lastUri = uri;
            processFd(context, uri);
        } else {
            nativeSetDataSource(mNativeContext, playUrl, TYPE_PLAYER);
        }
        Logger.d(TAG, "nativeSetDataSource:" + playUrl);
    }

    /**
     * Only logs; this overload never sets a source.
     */
    @Override
    public void setDataSource(String format, String str, int variant) throws IllegalStateException,
        IllegalArgumentException, SecurityException {
        Logger.w(TAG, "unSupport setDataSource playParam");
    }

    /**
     * Turns queued event messages into listener callbacks. Each handler first checks that the
     * creator and the relevant listener still exist.
     */
    private class PlayerEventHandler extends Handler {
        PlayerEventHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * Resets lastPosition so that a later start is not treated as a pending restore.
         */
        private void handlePlayComplete() {
            Logger.i(TAG, "handlePlayComplete recv MEDIA_PLAYBACK_COMPLETE");
            lastPosition = 0;
            // With looping on and mISqm present, only the count callback with 6 is sent and
            // onCompletion is skipped.
            if (mISqm != null && isLooping) {
                mISqm.sqmCountCallback(6, isLooping);
                return;
            }
            if (mCreater == null || mCreater.get() == null || mOnCompletionListener == null) {
                Logger.w(TAG, "no onCompletion listener");
            } else {
                Logger.d(TAG, "notify onCompletion");
                mOnCompletionListener.onCompletion(mCreater.get());
            }
        }

        /**
         * Reads the what/extra map built by postEventFromNative; if either value is missing, no
         * callback is made. The listener always gets 102 as its what, and the extra is translated:
         * native MEDIA_ERROR with arg1 -104 becomes onError(player, 102, 1004).
         */
        private void handleError(Message message) {
            Logger.w(TAG, "handleError recv MEDIA_ERROR");
            if (mCreater == null || mCreater.get() == null || mOnErrorListener == null) {
                return;
            }
            Object errorObj = message.obj;
            if (errorObj instanceof Map<?, ?>) {
                Map<String, Integer> errorMap = (Map<String, Integer>) errorObj;
                Integer mediaError = errorMap.get("what");
                Integer errorExtras = errorMap.get("extra");
                int errorCode = 1006;
                if (mediaError == null || errorExtras == null) {
                    return;
                }
                if (ERROR_CODE_EXTRA_MAP.containsKey(errorExtras)) {
                    errorCode = ERROR_CODE_EXTRA_MAP.get(errorExtras);
                }
                Logger.e(TAG, "handleError errorCode:" + errorCode);
                mOnErrorListener.onError(mCreater.get(), 102, errorCode);
            }
        }

        /**
         * Message.what here is the info code itself, 820 or 821, and the listener gets its
         * translation with extra 0 and no object.
         */
        private void handleInfoSubcode(Message message) {
            Logger.w(TAG, "handleInfoSubcode :" + message.what);
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            int infoCode = 212;
            if (INFO_CODE_EXTRA_MAP.containsKey(message.what)) {
                infoCode = INFO_CODE_EXTRA_MAP.get(message.what);
            }
            Logger.d(TAG, "infoCode:" + infoCode);
            mOnInfoListener.onInfo(mCreater.get(), infoCode, 0, null);
        }

        /**
         * Width and height come from the map built in postEventFromNative; the listener is not
         * called if either is missing.
         */
        private void handleSizeChange(Message message) {
            Logger.i(TAG, "handleSizeChange recv MEDIA_SET_DISPLAY_SIZE");
            if (mCreater == null || mCreater.get() == null || mOnVideoSizeChangedListener == null) {
                Logger.w(TAG, "no onVideoSizeChanged listener");
            } else {
                Logger.d(TAG, "notify onVideoSizeChanged");
                Object setDisplaySizeObj = message.obj;
                if (setDisplaySizeObj instanceof Map<?, ?>) {
                    Map<String, Integer> displayMap = (Map<String, Integer>) setDisplaySizeObj;
                    Integer width = displayMap.get("width");
                    Integer height = displayMap.get("height");
                    Logger.i(TAG, "handleMessage, wxh=" + width + "x" + height);
                    if (width != null && height != null) {
                        mOnVideoSizeChangedListener.onVideoSizeChanged(mCreater.get(), width, height);
                    }
                }
            }
        }

        /**
         * Without a saved position, this is a normal prepare and onPrepared fires. With one,
         * onPrepared is withheld: needSeek is set and a seek back to lastPosition is issued, in
         * mode 3 if accurateSeek is set, even when no onPrepared listener exists. mISqm is
         * notified either way.
         */
        private void handlePrepared() {
            Logger.i(TAG, "handlePrepared recv MEDIA_PREPARED");
            if (lastPosition == 0 && (mCreater == null || mCreater.get() == null || mOnPreparedListener == null)) {
                Logger.w(TAG, "no onPrepared listener");
            } else {
                Logger.d(TAG, "notify onPrepared");
                if (lastPosition != 0) {
                    needSeek = true;
                    if (accurateSeek) {
                        seekToByMode(lastPosition, 3);
                        accurateSeek = false;
                    } else {
                        seekTo(lastPosition);
                    }
                } else {
                    mOnPreparedListener.onPrepared(mCreater.get());
                }
            }
            if (mISqm != null) {
                mISqm.sqmCountCallback(1, 0);
            }
        }

        /**
         * message.obj is the Parcelable array that subtitleMessageProcess attached for
         * MEDIA_INFO_SUBTITLE_LIST.
         */
        private void handleSubtitleUpdate(Message message) {
            if (mCreater != null && mCreater.get() != null) {
                onSubtitleUpdate(mCreater.get(), (Parcelable[]) message.obj);
            }
        }

        /**
         * A finished track switch is reported through onInfo as 219.
         */
        private void handleSelectTrackComplete() {
            Logger.i(TAG, "handleSelectTrackComplete recv MEDIA_SELECT_TRACK_COMPLETE");
            if (mCreater != null && mCreater.get() != null && mOnInfoListener != null) {
                mOnInfoListener.onInfo(mCreater.get(), 219, 0, null);
            }
        }

        /**
         * Handles both ordinary seeks and the restore seek issued by handlePrepared, and decides
         * between restoring state, resuming a deferred start and notifying onSeekComplete.
         */
        private void handleSeekComplete(Message message) {
            Logger.i(TAG, "handleSeekComplete recv MEDIA_SEEK_COMPLETE");
            // Runs for every seek completion, undoing what seekTo did: subtitles are shown again
            // and the volume zeroed by seekTo is restored unless muted.
            displayController.show();
            if (mAudioThread != null && !isMute) {
                mAudioThread.setVolume(DEFAULT_PLAY_SPEED, DEFAULT_PLAY_SPEED);
            }
            // The early return needs all three conditions: no pending restore, no pending start,
            // and no listener to notify.
            if ((lastPosition == 0 || !needSeek) && !needStart
                && (mCreater == null || mCreater.get() == null || mOnSeekCompleteListener == null)) {
                Logger.w(TAG, "no onSeekComplete listener");
                return;
            }
            // Restore path: this seek was issued by handlePrepared after a surface or play-mode
            // rebuild. It reapplies the saved speed, audio track and subtitle, and this seek never
            // reaches onSeekComplete. It runs whether or not an onSeekComplete listener is set.
            if (!(lastPosition == 0 || !needSeek)) {
                setPlaySpeed(lastSpeed);
                needSeek = false;
                // Selecting the saved audio track is followed by another seek to lastPosition.
                // needSeek is already false, so that seek's completion goes to the pending start
                // or to onSeekComplete instead of restoring again.
                if (selectTrack > -1) {
                    Logger.d(TAG, "select track with save id");
                    setProperties(7002, selectTrack);
                    if (accurateSeek) {
                        seekToByMode(lastPosition, 3);
                        accurateSeek = false;
                    } else {
                        seekTo(lastPosition);
                    }
                    selectTrack = -1;
                }
                lastPosition = 0;
                lastSpeed = DEFAULT_PLAY_SPEED;
                if (lastSubtitleId != -1) {
                    setProperties(6000, lastSubtitleId);
                    lastSubtitleId = -1;
                }
                if (!needStart) {
                    return;
                }
            }
            // In the restore path lastPosition is 0 by now, so this start runs fully instead of
            // deferring again.
            if (needStart) {
                start();
                needStart = false;
                return;
            }
            Logger.d(TAG, "notify onSeekComplete");
            Object seekCompleteObj = message.obj;
            // postEventFromNative boxes arg1 into obj for seek events, so native seek completions
            // pass this check.
            if (seekCompleteObj instanceof Integer) {
                mOnSeekCompleteListener.onSeekComplete(mCreater.get());
            }
        }

        /**
         * The first rendered video frame is reported through onInfo as 207.
         */
        private void handleRenderingStart() {
            Logger.i(TAG, "handleRenderingStart recv MEDIA_INFO_VIDEO_RENDERING_START");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            mOnInfoListener.onInfo(mCreater.get(), 207, 0, null);
        }

        /**
         * Buffering start is reported through onInfo as 204.
         */
        private void handleBufferingStart() {
            Logger.i(TAG, "handleBufferingStart recv MEDIA_INFO_BUFFERING_START");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }

            mOnInfoListener.onInfo(mCreater.get(), 204, 0, null);
        }

        /**
         * A subtitle parse failure is reported through onInfo as 215.
         */
        private void handleSubTitleParseFailed() {
            Logger.i(TAG, "handleBufferingEnd recv " + "MEDIA_INFO_SUBTITLE_PARSE_FAILED");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            mOnInfoListener.onInfo(mCreater.get(), 215, 0, null);
        }

        /**
         * A subtitle selection failure is reported through onInfo as 216.
         */
        private void handleSubTitleSelectFailed() {
            Logger.i(TAG, "handleBufferingEnd recv " + "MEDIA_INFO_SUBTITLE_SELECT_FAILED");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            mOnInfoListener.onInfo(mCreater.get(), 216, 0, null);
        }

        /**
         * A subtitle deselection failure is reported through onInfo as 217.
         */
        private void handleSubTitleDeselectFailed() {
            Logger.i(TAG, "handleBufferingEnd recv " + "MEDIA_INFO_SUBTITLE_DESELECT_FAILED");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            mOnInfoListener.onInfo(mCreater.get(), 217, 0, null);
        }

        /**
         * Buffering end is reported through onInfo as 205.
         */
        private void handleBufferingEnd() {
            Logger.i(TAG, "handleBufferingEnd recv MEDIA_INFO_BUFFERING_END");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }

            mOnInfoListener.onInfo(mCreater.get(), 205, 0, null);
        }

        /**
         * An accurate-seek render event is reported through onInfo as 221.
         */
        private void handleRenderingAccurateSeek() {
            Logger.d(TAG, "handleRenderingAccurateSeek recv MEDIA_INFO_VIDEO_RENDERING_ACCURATE_SEEK");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            mOnInfoListener.onInfo(mCreater.get(), 221, 0, null);
        }

        /**
         * A switch to the software video decoder is reported through onInfo as 222.
         */
        private void handleVideoSoftWareDecoder() {
            Logger.d(TAG, "handleVideoSoftWareDecoder recv MEDIA_INFO_VIDEO_SOFTWARE_DECODER");
            if (mCreater == null || mCreater.get() == null || mOnInfoListener == null) {
                return;
            }
            mOnInfoListener.onInfo(mCreater.get(), 222, 0, null);
        }

        /**
         * Receives codes that handleMessage does not match; only these three are acted on and any
         * other code is ignored.
         */
        private void handleExtraEvent(Message message) {
            switch (message.what) {
                case MEDIA_SWITCH_TRACK_COMPLETE:
                    handleSelectTrackComplete();
                    break;
                case MEDIA_INFO_VIDEO_RENDERING_ACCURATE_SEEK:
                    handleRenderingAccurateSeek();
                    break;
                case MEDIA_INFO_VIDEO_SOFTWARE_DECODER:
                    handleVideoSoftWareDecoder();
                    break;
                default:
                    break;
            }
        }

        /**
         * Message.what is either a top-level event code or, for info events, the info code itself;
         * the two sets do not overlap, so one switch dispatches both.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MEDIA_PREPARED:
                    handlePrepared();
                    break;
                case MEDIA_PLAYBACK_COMPLETE:
                    handlePlayComplete();
                    break;
                case MEDIA_SEEK_COMPLETE:
                    handleSeekComplete(msg);
                    break;
                case MEDIA_SET_DISPLAY_SIZE:
                    handleSizeChange(msg);
                    break;
                case MEDIA_ERROR:
                case MEDIA_DOWNLOAD_ERROR:
                    handleError(msg);
                    break;
                case MEDIA_INFO_VIDEO_DECODER_NOT_FOUND:
                case MEDIA_INFO_AUDIO_DECODER_NOT_FOUND:
                    handleInfoSubcode(msg);
                    break;
                case MEDIA_INFO_VIDEO_RENDERING_START:
                    handleRenderingStart();
                    break;
                case MEDIA_INFO_BUFFERING_START:
                    handleBufferingStart();
                    break;
                case MEDIA_INFO_BUFFERING_END:
                    handleBufferingEnd();
                    break;
                case MEDIA_INFO_SUBTITLE_LIST:
                    handleSubtitleUpdate(msg);
                    break;
                case MEDIA_INFO_SUBTITLE_PARSE_FAILED:
                    handleSubTitleParseFailed();
                    break;
                case MEDIA_INFO_SUBTITLE_SELECT_FAILED:
                    handleSubTitleSelectFailed();
                    break;
                case MEDIA_INFO_SUBTITLE_DESELECT_FAILED:
                    handleSubTitleDeselectFailed();
                    break;
                default:
                    handleExtraEvent(msg);
                    break;
            }
        }
    }

    /**
     * Gate for most native calls. After stop it stays false until saveInformationBeforeSwitch
     * clears mIsStoped.
     */
    private boolean isFFVPlayerRunning() {
        return isLibLoaded() && !mIsStoped;
    }

    /**
     * Interrupts a running thread without waiting for it to end, then drops the reference so the
     * next prepare creates a fresh thread.
     */
    private void stopAudioThread() {
        Logger.d(TAG, "stopAudioThread()...");
        if (mAudioThread != null && mAudioThread.isAlive()) {
            Logger.i(TAG, "stopAudioThread()/try mAudioThread.interrupt()");
            mAudioThread.interrupt();
        }
        mAudioThread = null;
    }

    /**
     * Creates the audio thread without starting it; start starts it. Preparation is reported back
     * through MEDIA_PREPARED and handlePrepared. If the library is missing, this returns quietly
     * instead of throwing.
     */
    @Override
    public void prepare() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepare");
        if (!isLibLoaded()) {
            Logger.e(TAG, "prepare()/" + ERR_LIB_NOT_LOAD);
            return;
        }
        // Create the audio thread first.
        if (mServiceType == TYPE_PLAYER) {
            mAudioThread = new FfmpegAudioThread(this);
            mAudioThread.setPriority(Thread.MAX_PRIORITY);
        }
        nativePrepare(mNativeContext);
    }

    /**
     * Same steps as prepare; the rebuild paths call this one.
     */
    @Override
    public void prepareAsync() throws IOException, IllegalStateException {
        Logger.i(TAG, "prepareAsync");
        if (!isLibLoaded()) {
            Logger.e(TAG, "prepareAsync()/" + ERR_LIB_NOT_LOAD);
            return;
        }
        // Create the audio thread first.
        if (mServiceType == TYPE_PLAYER) {
            mAudioThread = new FfmpegAudioThread(this);
            mAudioThread.setPriority(Thread.MAX_PRIORITY);
        }
        nativePrepare(mNativeContext);
    }

    /**
     * Mode 1 rebuilds the player with a null surface; any other Integer rebuilds it onto mSurface.
     * A non-Integer argument is ignored, and 1 is returned in every case.
     */
    private int processPlayMode(Object mode) {
        if (mode instanceof Integer) {
            playMode = (Integer) mode;
            switchPlayMode(playMode == 1 ? null : mSurface);
        }
        return 1;
    }

    /**
     * Returns the native result when the player is running; returns 1 when it is not or when the
     * argument is not an Integer.
     */
    private int processAudioTrack(Object track) {
        if (track instanceof Integer) {
            if (!this.isFFVPlayerRunning()) {
                Logger.e(TAG, "selectTrack()/" + ERR_LIB_NOT_LOAD);
            } else {
                return nativeSelectTrack(mNativeContext, (int) track);
            }
        }
        return 1;
    }

    /**
     * Expects a Long position and an Integer mode from 0 to 3; anything else is ignored. Mode 3
     * also sets accurateSeek, which stays set until a later start or restore uses it.
     */
    private void processSeeKTo(Object position, Object seekMode) {
        if (position instanceof Long && seekMode instanceof Integer) {
            // The long is narrowed to int, for example 90000L becomes 90000; values beyond int
            // range wrap.
            int msec = ((Long) position).intValue();
            int mode = (Integer) seekMode;
            if (mode >= 0 && mode <= 3) {
                if (mode == 3) {
                    accurateSeek = true;
                }
                seekToByMode(msec, mode);
            } else {
                Logger.w(TAG, "FFVPlayer seekToByMode, mode is invalid.");
            }
        }
    }

    /**
     * Captures position, speed, audio track and subtitle id, then stops and finalizes the native
     * player and creates a fresh native instance. Callers set the data source and surface
     * afterwards, so those calls reach the new instance.
     */
    private void saveInformationBeforeSwitch() {
        // A nonzero value is a save whose restore has not finished yet, so it is kept rather than
        // overwritten.
        if (lastPosition == 0) {
            lastPosition = getCurrentPosition();
        }
        lastSpeed = getPlaySpeed();
        if (getAudioTrackCount() > 1) {
            Logger.d(TAG, "get select track");
            selectTrack = nativeGetSelectedTrack(mNativeContext, MEDIA_TRACK_TYPE_AUDIO);
        }
        Logger.d(TAG, "setNativeSurface lastPosition:" + lastPosition + " lastSpeed:" + lastSpeed);
        // The selected subtitle string is split on '|' and its first field parsed as an int; for
        // example "3|x" gives 3, and a field that does not parse gives -1.
        Object subtitleObj = getProperties(6001);
        if (subtitleObj instanceof String) {
            String subtitle = (String) subtitleObj;
            if (!subtitle.isEmpty()) {
                String[] temp = subtitle.split("\\|");
                if (temp.length > 0) {
                    lastSubtitleId = MathUtils.parseInt(temp[0], -1);
                }
                Logger.d(TAG, "lastSubtitleId: " + lastSubtitleId);
            }
        }
        // stop sets mIsStoped and bFirst. mIsStoped is cleared right away so isFFVPlayerRunning
        // passes for the new instance; bFirst stays set so the next start starts a new audio
        // thread.
        stop();
        mIsStoped = false;
        Logger.i(TAG, "nativeInit FFVPlayer again");
        nativeInit("com/huawei/wisevideo/FFVPlayer");
        nativeSetup(mServiceType, new WeakReference<>(this));
    }

    /**
     * Rebuilds, then prepares and starts. If a nonzero position was saved, this start only sets
     * needStart, and playback resumes once the restore seek completes. Exceptions are logged and
     * swallowed.
     */
    private void switchPlayMode(Surface surface) {
        if (isLibLoaded()) {
            saveInformationBeforeSwitch();
            try {
                // Makes the restore seek issued by handlePrepared use mode 3.
                accurateSeek = true;
                // A content URI is opened again as a descriptor from the saved context and URI;
                // any other source is set again from playUrl.
                if (!MediaInfoParser.isContentUri(playUrl)) {
                    nativeSetDataSource(mNativeContext, playUrl, TYPE_PLAYER);
                } else if (lastContext != null && lastUri != null) {
                    processFd(lastContext, lastUri);
                } else {
                    Logger.e(TAG, "playUrl is empty and lastContent and lastUri is null");
                }
                nativeSetSurface(mNativeContext, surface);
                prepareAsync();
                start();
            } catch (SecurityException e) {
                Logger.d(TAG, "SecurityException:" + e.getMessage());
            } catch (Exception e) {
                Logger.d(TAG, "Exception:" + e.getMessage());
            }
        }
    }

    /**
     * Dispatches on the key and returns 1 for every key except 7002, whose native result is passed
     * through. Keys 5006, 7002, 6000, 6003, 5018, 5019 and 5020 read args[0], so calling them with
     * no arguments throws.
     */
    @Override
    public int setProperties(int key, Object... args) {
        Logger.i(TAG, " setProperties:" + key);
        switch (key) {
            case 5006:
                return processPlayMode(args[0]);
            case 7002:
                return processAudioTrack(args[0]);
            // Any id other than -1 enables the display. A single id other than 100000 switches to
            // it; 100000, or more than one argument, deletes the playing subtitle. For example, 2
            // switches to subtitle 2, while -1 disables the display and still passes -1 to the
            // native switch.
            case 6000:
                if (args[0] instanceof Integer) {
                    if (args[0] instanceof Integer) {
                        int id = (int) args[0];
                        displayController.setEnabled(id != -1);
                    }
                    // The Integer check above guarantees that this cast of args[0] succeeds.
                    if (args.length == 1 && (int) args[0] != 100000) {
                        switchSubtitle((int) args[0]);
                    } else {
                        deletePlaySubtitle();
                    }
                }
                break;
            // Deselects the given subtitle id; 100000, a non-Integer, or more than one argument
            // does nothing.
            case 6003:
                if (args[0] instanceof Integer && args.length == 1 && (int) args[0] != 100000) {
                    deleteSelectSubtitle((int) args[0]);
                }
                break;
            // Hides and resets the subtitle display; no native call is made.
            case 5008:
                displayController.hide();
                displayController.reset();
                break;
            // Expects exactly two arguments, position and mode; any other count is ignored.
            case 5017:
                Logger.i(TAG, "FFVPlayer support precise seek,support keyframe seek");
                if (args.length == 2) {
                    processSeeKTo(args[0], args[1]);
                }
                break;
            // Keys 5018, 5019 and 5020 accept only a Boolean, a Long and a Boolean respectively;
            // other types are ignored inside the helpers.
            case 5018:
                setMute(args[0]);
                break;
            case 5019:
                Logger.i(TAG, "setPreviewTimeInterval,WP_SET_PREVIEW_TIME_INTERVAL");
                setPreviewTimeInterval(args[0]);
                break;
            case 5020:
                Logger.i(TAG, "setPreviewFrameFinish,WP_SET_PREVIEW_FRAME_FINISH");
                setPreviewFrameFinish(args[0]);
                break;
            default:
                break;
        }
        return 1;
    }

    /**
     * Returns an empty array, not null, when the player is not running.
     */
    private String[] getSubtitleList() {
        Logger.i(TAG, "getSubtitleList");
        if (!isFFVPlayerRunning()) {
            Logger.e(TAG, "getSubtitleList()/" + ERR_LIB_NOT_LOAD);
            return new String[0];
        }
        return nativeGetSubtitleList(mNativeContext);
    }

    /**
     * Returns null when the player is not running; saveInformationBeforeSwitch treats any
     * non-String as no subtitle.
     */
    private String getSubtitle() {
        Logger.i(TAG, "getSubtitle");
        String tmpTitle = null;
        if (isFFVPlayerRunning()) {
            tmpTitle = nativeGetSelectSubtitle(mNativeContext);
            Logger.d(TAG, "getSubtitle: " + tmpTitle);
        } else {
            Logger.e(TAG, "getSubtitle()/" + ERR_LIB_NOT_LOAD);
        }
        return tmpTitle;
    }

    /**
     * Counts the audio entries in the native track-info string from key 7001, and returns 0 when
     * that string is null.
     */
    private int getAudioTrackCount() {
        Object trackObj = getProperties(7001);
        if (trackObj != null) {
            return MediaInfoParser.parseTracks((String) trackObj, TrackType.AUDIO_TYPE).length;
        }
        return 0;
    }

    /**
     * The mute flag is recorded only while an audio thread exists, so a mute request before
     * prepare is dropped. Muting sets both channels to 0, unmuting sets both to 1.0.
     */
    private void setMute(Object enable) {
        if (enable instanceof Boolean) {
            boolean isEnable = (boolean) enable;
            if (mAudioThread != null) {
                mAudioThread.setVolume(isEnable ? 0 : DEFAULT_PLAY_SPEED, isEnable ? 0 : DEFAULT_PLAY_SPEED);
                isMute = isEnable;
            }
        }
    }

    /**
     * Only a Boolean is forwarded, and only while the player is running.
     */
    private void setPreviewFrameFinish(Object state) throws IllegalStateException {
        if (state instanceof Boolean) {
            boolean isFinish = ((boolean) state);
            Logger.i(TAG, "setPreviewFrameFinish status:" + isFinish);
            if (isFFVPlayerRunning()) {
                nativeSetPreviewFrameFinish(mNativeContext, isFinish);
            } else {
                Logger.e(TAG, "setPreviewFrameFinish()/" + ERR_LIB_NOT_LOAD);
            }
        }
    }

    /**
     * Only a Long is forwarded, and only while the player is running.
     */
    private void setPreviewTimeInterval(Object interval) throws IllegalStateException {
        if (interval instanceof Long) {
            long msec = ((Long) interval).longValue();
            Logger.i(TAG, "setPreviewTimeInterval msec:" + msec);
            if (isFFVPlayerRunning()) {
                nativeSetPreviewTimeInterval(mNativeContext, msec);
            } else {
                Logger.e(TAG, "setPreviewTimeInterval()/" + ERR_LIB_NOT_LOAD);
            }
        }
    }

    /**
     * Attaches the subtitle display to the view, builds its views and shows it right away.
     */
    private void setSubtitleParentView(View view) {
        displayController.setParentView(view);
        displayController.initView();
        displayController.show();
    }

    /**
     * Unknown keys return null. Keys 6006 to 6009, 7001, 7003 and 7004 call native code without
     * the running check; 6001 and 6002 go through guarded helpers.
     */
    @Override
    public Object getProperties(int key) {
        Logger.i(TAG, " getProperties:" + key);
        switch (key) {
            case 6006:
                return nativeGetDisplayWidth(mNativeContext);
            case 6007:
                return nativeGetDisplayHeight(mNativeContext);
            case 6008:
                // The native int is converted through HdrVideoType.valueOf.
                return HdrVideoType.valueOf(nativeGetHdrVideoType(mNativeContext));
            case 6009:
                return nativeGetColorTransfer(mNativeContext);
            case 6002:
                return getSubtitleList();
            case 7004:
                return nativeGetSelectedTrack(mNativeContext, MEDIA_TRACK_TYPE_AUDIO);
            case 7003:
                return nativeGetSelectedTrack(mNativeContext, MEDIA_TRACK_TYPE_VIDEO);
            case 5006:
                return playMode;
            case 7001:
                return nativeGetTrackInfo(mNativeContext);
            case 6001:
                return getSubtitle();
            default:
                return null;
        }
    }

    /**
     * Returns an empty array when the player is not running.
     */
    @Override
    public float[] getHdrDynamicMetaDataLut(long durationTime, int size) throws IllegalStateException {
        if (isFFVPlayerRunning()) {
            return nativeGetHdrDynamicMetaDataLut(mNativeContext, durationTime, size);
        }
        Logger.w(TAG, "getHdrDynamicMetadata()/" + ERR_LIB_NOT_LOAD);
        return new float[0];
    }

    /**
     * Pauses the subtitle display together with the native player.
     */
    @Override
    public void pause() throws IllegalStateException {
        Logger.i(TAG, "pause");
        if (isFFVPlayerRunning()) {
            nativePause(mNativeContext);
            displayController.pause();
        } else {
            Logger.e(TAG, "pause()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Subtitles are paused and cleared, and the audio thread is silenced and flushed until the
     * seek completes. handleSeekComplete then shows subtitles again and restores the volume unless
     * muted.
     */
    @Override
    public void seekTo(int nMsec) throws IllegalStateException {
        Logger.i(TAG, "seekTo msec:" + nMsec);
        if (isFFVPlayerRunning()) {
            displayController.pause();
            displayController.clear();
            nativeSeekTo(mNativeContext, nMsec);
            if (mAudioThread != null) {
                mAudioThread.setVolume(0, 0);
                mAudioThread.flush();
            }
            return;
        }
        Logger.e(TAG, "seekTo()/" + ERR_LIB_NOT_LOAD);
    }

    /**
     * Same steps as seekTo but passes a mode; mode 3 is the one chosen whenever accurateSeek is
     * set.
     */
    private void seekToByMode(int nMsec, int nMode) throws IllegalStateException {
        Logger.d(TAG, "seekToByMode msec:" + nMsec + " mode:" + nMode);
        if (isFFVPlayerRunning()) {
            displayController.pause();
            displayController.clear();
            nativeSeekToByMode(mNativeContext, nMsec, nMode);
            if (mAudioThread != null) {
                mAudioThread.setVolume(0, 0);
                mAudioThread.flush();
            }
        } else {
            Logger.e(TAG, "seekToByMode()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * While a restore is pending, this only sets needStart and returns. On the first start with
     * startPosition above 0, it seeks there first. The audio thread is started once per prepared
     * player, and later starts only restore the volume unless muted.
     */
    @Override
    public void start() throws IllegalStateException {
        Logger.i(TAG, "start");
        // The restore seek has not completed yet; handleSeekComplete calls start again when it
        // does.
        if (lastPosition != 0) {
            needStart = true;
            return;
        }
        // For example, a player built with position 30000 seeks to 30000 on its first start, then
        // sets startPosition to 0 so later starts do not seek again.
        if (startPosition > 0) {
            if (accurateSeek) {
                seekToByMode(startPosition, 3);
                accurateSeek = false;
            } else {
                seekTo(startPosition);
            }
            // Makes the audio-thread branch below run for this start.
            bFirst = true;
            startPosition = 0;
        }
        if (!isLibLoaded()) {
            Logger.e(TAG, "start()/" + ERR_LIB_NOT_LOAD);
            return;
        }
        nativeStart(mNativeContext);
        if (bFirst) {
            bFirst = false;
            Logger.i(TAG, "start() / try mAudioThread.start()");
            if (mAudioThread != null) {
                // A Java Thread can be started only once; bFirst keeps this from running twice on
                // the same thread, since stop discards the thread and prepare makes a new one.
                mAudioThread.start();
                // The thread writes silence until its audio is resumed.
                mAudioThread.resumeAudio();
                if (!isMute) {
                    mAudioThread.setVolume(DEFAULT_PLAY_SPEED, DEFAULT_PLAY_SPEED);
                }
            }
            Logger.i(TAG, "start() / mAudioThread.start() OK");
        } else if (mAudioThread != null && !isMute) {
            mAudioThread.setVolume(DEFAULT_PLAY_SPEED, DEFAULT_PLAY_SPEED);
        }
        displayController.show();
    }

    /**
     * Sets the flags, interrupts the audio thread, then stops and finalizes the native player.
     * Afterwards every isFFVPlayerRunning-guarded call is a no-op until
     * saveInformationBeforeSwitch creates a new instance. A second stop only logs.
     */
    @Override
    public void stop() throws IllegalStateException {
        Logger.i(TAG, "stop");
        if (isFFVPlayerRunning()) {
            bFirst = true;
            mIsStoped = true;
            stopAudioThread();
            nativeStop(mNativeContext);
            Logger.d(TAG, "stop()/nativeStop end.");
            nativeFinalize(mNativeContext);
            Logger.d(TAG, "stop()/nativeFinalize end.");
        } else {
            Logger.e(TAG, "stop()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Returns 0 when the player is not running or the native call throws; the native long is
     * narrowed to int.
     */
    @Override
    public int getCurrentPosition() {
        Logger.d(TAG, "getCurrentPosition");
        if (!isFFVPlayerRunning()) {
            Logger.e(TAG, "getCurrentPosition()/" + ERR_LIB_NOT_LOAD + " or mIsStoped=" + mIsStoped);
            return 0;
        }
        try {
            return (int) nativeGetPosition(mNativeContext);
        } catch (Exception e) {
            Logger.e(TAG, "getCurrentPosition:" + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns 0 when the player is not running or the native call throws; the native long is
     * narrowed to int.
     */
    @Override
    public int getDuration() {
        Logger.d(TAG, "getDuration");
        if (!isFFVPlayerRunning()) {
            Logger.d(TAG, "getDuration()/" + ERR_LIB_NOT_LOAD + " or mIsStoped=" + mIsStoped);
            return 0;
        }
        try {
            return (int) nativeGetDuration(mNativeContext);
        } catch (Exception e) {
            Logger.e(TAG, "getDuration:" + e.getMessage());
        }
        return 0;
    }

    /**
     * Only logs; no state is cleared and nothing is sent to the native player.
     */
    @Override
    public void reset() {
        Logger.i(TAG, "reset");
    }

    /**
     * Each listener setter only stores the reference; null turns the matching callback off.
     */
    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /**
     * A non-null listener takes subtitle data in place of displayController.render.
     */
    @Override
    public void setOnSubtitleUpdateListener(IMediaPlayer.OnSubtitleUpdateListener listener) {
        subtitleListener = listener;
    }

    /**
     * setWakeMode and setScreenOnWhilePlaying only log.
     */
    @Override
    public void setWakeMode(Context context, int nMode) {
        Logger.i(TAG, "setWakeMode : " + nMode);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean bScreenOn) {
        Logger.i(TAG, "setScreenOnWhilePlaying : " + bScreenOn);
    }

    /**
     * A null holder is logged and ignored; otherwise its surface goes through setNativeSurface.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) throws IllegalStateException {
        Logger.i(TAG, "setDisplay sh:" + sh + " mSurface:" + mSurface);
        if (sh != null) {
            setNativeSurface(sh.getSurface());
        } else {
            Logger.e(TAG, "setDisplay surface is null");
        }
    }

    @Override
    public void setSurface(Surface surface) throws IllegalStateException {
        Logger.i(TAG, "setSurface");
        if (surface != null) {
            setNativeSurface(surface);
        } else {
            Logger.e(TAG, "setSurface surface is null");
        }
    }

    /**
     * The first surface is attached directly. Later surfaces are only stored while in play mode 1,
     * and otherwise trigger a full rebuild that prepares the player again but does not start it.
     * Failures in the rebuild are rethrown as IllegalStateException.
     */
    private void setNativeSurface(Surface surface) throws IllegalStateException {
        if (!isLibLoaded()) {
            Logger.e(TAG, "setNativeSurface()/" + ERR_LIB_NOT_LOAD);
            throw new IllegalStateException(ERR_LIB_NOT_LOAD);
        }
        // The previous value is kept to tell a first attach, when it is null, from a switch.
        Surface tempSurface = mSurface;
        mSurface = surface;

        // Surface has been set to new value before calling nativeSetSurface(),
        // it's null when first set.
        if (tempSurface != null) {
            // In mode 1 the player runs without a surface, so the new one is only stored for when
            // the mode is left.
            if (playMode == 1) {
                return;
            }
            // Saving and re-creating the native instance comes before setting the source and
            // surface, because those calls go to the new instance.
            saveInformationBeforeSwitch();
            try {
                if (!MediaInfoParser.isContentUri(playUrl)) {
                    nativeSetDataSource(mNativeContext, playUrl, TYPE_PLAYER);
                } else if (lastContext != null && lastUri != null) {
                    processFd(lastContext, lastUri);
                } else {
                    Logger.e(TAG, "playUrl is empty and lastContent and lastUri is null");
                }
                // Uses mSurface, which already holds the new surface.
                nativeSetSurface(mNativeContext, mSurface);
                prepareAsync();
            } catch (SecurityException e) {
                Logger.d(TAG, "SecurityException:" + e.getMessage());
                throw new IllegalStateException(e.getMessage());
            } catch (Exception e) {
                Logger.e(TAG, "setNativeSurface:" + e.getMessage());
                throw new IllegalStateException(e.getMessage());
            }
        } else {
            Logger.d(TAG, " setNativeSurface mNativeContext:" + mNativeContext);
            nativeSetSurface(mNativeContext, mSurface);
        }
    }

    /**
     * Screenshot and GL-component listeners are not supported; both setters only log.
     */
    @Override
    public void setScreenShotListener(IMediaPlayer.ScreenShotListener sh) {
        Logger.i(TAG, "unSupport setScreenShotListener");
    }

    @Override
    public void setOnGLComponentLoadedListener(IMediaPlayer.OnGLComponentLoadedListener listener) {
        Logger.i(TAG, "unSupport setScreenShotListener");
    }

    /**
     * Despite the log, the view is used as the parent of the subtitle display.
     */
    @Override
    public void setPlayView(View view) {
        Logger.w(TAG, "unSupport setPlayView");
        setSubtitleParentView(view);
    }

    @Override
    public void setPlayView(View view, boolean isSecureScreen) {
        Logger.w(TAG, "unSupport setPlayView");
        setSubtitleParentView(view);
    }

    /**
     * Rates outside 0.5 to 2.0 are dropped, as are calls while the player is not running; native
     * exceptions are logged and not thrown.
     */
    @Override
    public void setPlaySpeed(float speed) throws IllegalStateException, IllegalArgumentException {
        Logger.i(TAG, "setPlaySpeed");
        if (speed < MIN_PLAY_SPEED_RATE || speed > MAX_PLAY_SPEED_RATE) {
            Logger.d(TAG, "Call setPlayRate but rate is not audioeffect. Rate:" + speed);
            return;
        }
        if (!isFFVPlayerRunning()) {
            Logger.e(TAG, "setPlayRate()/" + ERR_LIB_NOT_LOAD);
            return;
        }
        try {
            // Native code takes the rate in thousandths, and the cast truncates: 1.5 becomes 1500
            // and 1.2345 becomes 1234.
            nativeSetPlayRate(mNativeContext, (int) (speed * 1000));
        } catch (Exception e) {
            Logger.e(TAG, "setPlayRate:" + e.getMessage());
        }
    }

    /**
     * Inverse of setPlaySpeed, so 1500 reads back as 1.5. It checks only that the library is
     * loaded, not that the player is running, and returns 1.0 without the library.
     */
    @Override
    public float getPlaySpeed() throws IllegalStateException {
        Logger.i(TAG, "getPlaySpeed");
        if (isLibLoaded()) {
            return nativeGetPlayRate(mNativeContext) / 1000f;
        }
        Logger.e(TAG, "getPlayRate()/" + ERR_LIB_NOT_LOAD);
        return DEFAULT_PLAY_SPEED;
    }

    /**
     * Does nothing; external subtitle sources are not added here.
     */
    @Override
    public void addSubtitleSource(String path) {}

    /**
     * Asks native code to drop the subtitle being played; it only logs when the player is not
     * running.
     */
    public void deletePlaySubtitle() {
        Logger.w(TAG, " deletePlaySubtitle start");
        if (isFFVPlayerRunning()) {
            nativeDeletePlaySubtitle(mNativeContext);
        } else {
            Logger.e(TAG, "deletePlaySubtitle()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Used by handleSubtitleUpdate on the main thread, so both the listener and the display
     * controller are called there.
     */
    public void onSubtitleUpdate(IMediaPlayer mp, Parcelable[] subtitleDatas) {
        if (subtitleListener != null) {
            subtitleListener.onSubtitleUpdate(mp, subtitleDatas);
        } else {
            displayController.render(subtitleDatas);
        }
    }

    /**
     * Deselects one subtitle by id; it only logs when the player is not running.
     */
    public void deleteSelectSubtitle(int id) {
        Logger.w(TAG, " deleteSelectSubtitle start");
        if (isFFVPlayerRunning()) {
            nativeDeSelectSubtitle(mNativeContext, id);
        } else {
            Logger.e(TAG, "deleteSelectSubtitle()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Selects a subtitle by id; it only logs when the player is not running.
     */
    private void switchSubtitle(int id) {
        Logger.w(TAG, " switchSubtitle id:" + id);
        if (isFFVPlayerRunning()) {
            nativeSwitchSubtitle(mNativeContext, id);
        } else {
            Logger.e(TAG, "switchSubtitle()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Runs on whichever thread native code posts from. It reposts the handled info codes with what
     * set to the code itself, sends subtitle codes through subtitleMessageProcess, and only logs
     * codes 1, 700 and 800 to 802.
     */
    private static void handleInfo(int what, FFVPlayer player, Object obj) {
        if (player == null || player.mEventHandler == null) {
            return;
        }
        // Only cases 704 and 822 leave this text unchanged, so it is what gets logged for them.
        String info = "MediaPlayer is just pushed the very continue video frame for rendering.";
        Message msg;
        switch (what) {
            case 1:
                info = "Unspecified mediakey player info.";
                break;
            case 700:
                info = "The video is too complex for the decoder: it can't decode frames fast enough.";
                break;
            case MEDIA_INFO_VIDEO_RENDERING_START:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = "MediaPlayer is just pushed the very first video frame for rendering.";
                break;
            case MEDIA_INFO_VIDEO_RENDERING_ACCURATE_SEEK:
            case MEDIA_INFO_VIDEO_SOFTWARE_DECODER:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                break;
            case MEDIA_INFO_BUFFERING_START:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = "MediaPlayer is temporarily pausing playback internally in order to buffer more data.";
                break;
            case MEDIA_INFO_BUFFERING_END:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = "MediaPlayer is resuming playback after filling buffers.";
                break;
            case 801:
                info = "The mediakey cannot be seeked (e.g live stream)";
                break;
            case 802:
                info = "A new set of metadata is available.";
                break;
            case 800:
                info = "Bad interleaving means that a mediakey has been improperly interleaved or"
                    + " not interleaved at all, e.g has all the video samples first then all the audio ones.";
                break;
            case MEDIA_INFO_SUBTITLE_LIST:
            case MEDIA_INFO_SUBTITLE_PARSE_FAILED:
            case MEDIA_INFO_SUBTITLE_SELECT_FAILED:
            case MEDIA_INFO_SUBTITLE_DESELECT_FAILED:
                subtitleMessageProcess(what, player, obj);
                info = null;
                break;
            case MEDIA_INFO_VIDEO_DECODER_NOT_FOUND:
            case MEDIA_INFO_AUDIO_DECODER_NOT_FOUND:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = null;
                break;
            default:
                info = null;
                break;
        }
        if (info != null) {
            Logger.d(TAG, "postEventFromNative()/Info: " + info);
        }
    }

    /**
     * The entry point native code calls, with playerRef being the weak reference given to
     * nativeSetup. Events are dropped once the player has been collected. Arguments become Message
     * payloads: seek and buffering events carry arg1, display size a width/height map, and errors
     * a what/extra map.
     */
    @SuppressWarnings("rawtypes")
    public static void postEventFromNative(Object playerRef, int what, int arg1, int arg2, Object obj) {
        Logger.i(TAG, "postEventFromNative, what=" + what + ", arg1=" + arg1 + ", arg2=" + arg2);
        FFVPlayer player = (FFVPlayer) ((WeakReference) playerRef).get();
        if (player == null) {
            return;
        }
        // Instances created with service type 2 never get events.
        if (player.mServiceType == 2) {
            return;
        }
        // These carry no payload; handleMessage needs only the code.
        if (what == MEDIA_PREPARED || what == MEDIA_PLAYBACK_COMPLETE || what == MEDIA_SWITCH_TRACK_COMPLETE) {
            Message msg = player.mEventHandler.obtainMessage(what);
            player.mEventHandler.sendMessage(msg);
        } else if (what == MEDIA_INFO) {
            handleInfo(arg1, player, obj);
        } else if (what == MEDIA_BUFFERING_UPDATE || what == MEDIA_SEEK_COMPLETE) {
            Message msg = player.mEventHandler.obtainMessage(what);
            msg.obj = arg1;
            player.mEventHandler.sendMessage(msg);
        } else if (what == MEDIA_SET_DISPLAY_SIZE) {
            Logger.i(TAG, "MEDIA_SET_DISPLAY_SIZE");
            Message msg = player.mEventHandler.obtainMessage(what);
            Map<String, Integer> map = new HashMap<>();
            map.put("width", arg1);
            map.put("height", arg2);
            msg.obj = map;
            Logger.i(TAG, "MEDIA_SET_DISPLAY_SIZE width:" + arg1 + ", height:" + arg2);
            player.mEventHandler.sendMessage(msg);
        } else if (what == MEDIA_DOWNLOAD_ERROR) {
            Message msg = player.mEventHandler.obtainMessage(what);
            Map<String, Integer> map = new HashMap<>();
            map.put("what", 102);
            map.put("extra", 1001);
            msg.obj = map;
            player.mEventHandler.sendMessage(msg);
        } else if (what == MEDIA_ERROR) {
            Message msg = player.mEventHandler.obtainMessage(what);
            Map<String, Integer> map = new HashMap<>();
            map.put("what", what);
            map.put("extra", arg1);
            msg.obj = map;
            player.mEventHandler.sendMessage(msg);
        }
    }

    /**
     * set Sqm instance
     */
    @Override
    public void setSqm(ISqm sqm) {
        Logger.i(TAG, "setSqm");
        // A null value turns off the count callbacks in handlePrepared and handlePlayComplete.
        mISqm = sqm;
    }

    /**
     * Only changes how completion is reported in handlePlayComplete; the flag is not passed to the
     * native player.
     */
    @Override
    public void setLooping(boolean looping) {
        Logger.i(TAG, "setLooping");
        isLooping = looping;
    }

    @Override
    public boolean isLooping() {
        return isLooping;
    }

    /**
     * Chained players are not supported; the argument is ignored.
     */
    @Override
    public void setNextMediaPlayer(IMediaPlayer next) throws IllegalArgumentException {
        Logger.i(TAG, "setNextMediaPlayer");
        /* Do nothing. */
    }

    /**
     * Only logs. The audio thread's volume changes only through setMute, seeks and start.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        Logger.i(TAG, "setVolume : leftVolume: " + leftVolume + ", rightVolume: " + rightVolume);
        return;
    }

    @Override
    public void setVideoScalingMode(int mode) {
        Logger.i(TAG, "setVideoScalingMode : " + mode);
        return;
    }

    /**
     * Returns false when the player is not running or the native call throws.
     */
    @Override
    public boolean isPlaying() throws IllegalStateException {
        Logger.i(TAG, "isPlaying");
        if (isFFVPlayerRunning()) {
            try {
                return nativeIsPlaying(mNativeContext);
            } catch (Exception e) {
                Logger.e(TAG, "isPlaying has an exception");
            }
        } else {
            Logger.e(TAG, "isPlaying()/" + ERR_LIB_NOT_LOAD);
        }
        return false;
    }

    /**
     * Returns 0 when the player is not running.
     */
    @Override
    public int getVideoHeight() {
        Logger.i(TAG, "getVideoHeight");
        if (isFFVPlayerRunning()) {
            int videoHeight = nativeGetVideoHeight(mNativeContext);
            Logger.d(TAG, "getVideoSourceHeight: " + videoHeight);
            return videoHeight;
        }
        Logger.e(TAG, "getVideoSourceHeight()/" + ERR_LIB_NOT_LOAD);
        return 0;
    }

    /**
     * Returns 0 when the player is not running.
     */
    @Override
    public int getVideoWidth() {
        Logger.i(TAG, "getVideoWidth");
        if (isFFVPlayerRunning()) {
            int videoWidth = nativeGetVideoWidth(mNativeContext);
            Logger.d(TAG, "getVideoSourceWidth: " + videoWidth);
            return videoWidth;
        }
        Logger.e(TAG, "getVideoSourceWidth()/" + ERR_LIB_NOT_LOAD);
        return 0;
    }

    /**
     * Always returns null.
     */
    @Override
    public PersistableBundle getMetrics() {
        Logger.i(TAG, "getMetrics");
        // Unsupported
        return null;
    }

    /**
     * Does not stop or finalize the native player; that only happens in stop. It clears the self
     * reference and the URI converter and releases the subtitle display.
     */
    @Override
    public void release() {
        Logger.i(TAG, "release");
        mFFVPlayer = null;
        mSharedUriCvter = null;
        displayController.release();
    }

    /**
     * Only the subtitle-list event passes obj along, as the Parcelable array handleSubtitleUpdate
     * casts; the failure events post bare messages and log a description. It relies on handleInfo
     * having checked that player and mEventHandler are non-null.
     */
    private static void subtitleMessageProcess(int what, FFVPlayer player, Object obj) {
        String info = null;
        Message msg;
        switch (what) {
            case MEDIA_INFO_SUBTITLE_LIST:
                msg = player.mEventHandler.obtainMessage(what);
                msg.obj = obj;
                player.mEventHandler.sendMessage(msg);
                info = null;
                break;
            case MEDIA_INFO_SUBTITLE_PARSE_FAILED:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = "Subtitle parse failed";
                break;
            case MEDIA_INFO_SUBTITLE_SELECT_FAILED:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = "Subtitle select failed";
                break;
            case MEDIA_INFO_SUBTITLE_DESELECT_FAILED:
                msg = player.mEventHandler.obtainMessage(what);
                player.mEventHandler.sendMessage(msg);
                info = "Subtitle deselect failed";
                break;
            default:
                break;
        }
        if (info != null) {
            Logger.d(TAG, "postEventFromNative()/Info: " + info);
        }
    }

    /**
     * Only reports whether FfmpegLibLoader has the library loaded; whether this instance was
     * stopped is not considered.
     */
    private boolean isLibLoaded() {
        return FfmpegLibLoader.isLoaded();
    }

    /**
     * Called once from the static initializer and again in saveInformationBeforeSwitch before each
     * new nativeSetup.
     */
    private static native void nativeInit(String className);

    /**
     * Receives the weak self reference that native code later hands back to postEventFromNative.
     */
    @SuppressWarnings("rawtypes")
    private native void nativeSetup(int serviceType, Object weakThiz);

    /**
     * Sets the data source (file path or URL) in the native player.
     */
    private native void nativeSetDataSource(long nativeObj, String path, int serviceType) throws IOException,
        IllegalArgumentException, IllegalStateException;

    private native void nativePrepare(long nativeObj) throws IOException, IllegalStateException;

    private native void nativeStart(long nativeObj) throws IllegalStateException;

    private native void nativeStop(long nativeObj) throws IllegalStateException;

    private native void nativePause(long nativeObj) throws IllegalStateException;

    /**
     * Rate in thousandths, as computed in setPlaySpeed.
     */
    private native void nativeSetPlayRate(long nativeObj, int rate) throws IllegalStateException;

    private native int nativeGetPlayRate(long nativeObj) throws IllegalStateException;

    private native boolean nativeIsPlaying(long nativeObj) throws IllegalStateException;

    /**
     * Takes a long, while seekTo passes an int position that is widened here.
     */
    private native void nativeSeekTo(long nativeObj, long msec) throws IllegalStateException;

    private native void nativeSeekToByMode(long nativeObj, long msec, int mode) throws IllegalStateException;

    private native long nativeGetPosition(long nativeObj) throws IllegalStateException;

    private native long nativeGetDuration(long nativeObj) throws IllegalStateException;

    /**
     * Called only from stop, right after nativeStop.
     */
    private native void nativeFinalize(long nativeObj) throws IllegalStateException;

    private native void nativeSetSurface(long nativeObj, Surface surface) throws IllegalStateException;

    private native int nativeGetVideoWidth(long nativeObj) throws IllegalStateException;

    private native int nativeGetVideoHeight(long nativeObj) throws IllegalStateException;

    private native int nativeGetVideoStreamFPS(long nativeObj) throws IllegalStateException;

    private native boolean nativeGetAudioStreamInfo(long nativeObj, int type, int[] array, int[] array2,
        byte[] arr) throws IllegalStateException;

    private native int nativeGetAudioData(long nativeObj, byte[] arr, int size, int type) throws IllegalStateException;

    private native int nativeGetDisplayWidth(long nativeObj) throws IllegalStateException;

    private native int nativeGetDisplayHeight(long nativeObj) throws IllegalStateException;

    private native int nativeGetHdrVideoType(long nativeObj) throws IllegalStateException;

    private native int nativeGetColorTransfer(long nativeObj) throws IllegalStateException;

    /**
     * Its return value is what processAudioTrack and setProperties(7002, ...) pass back to the
     * caller.
     */
    private native int nativeSelectTrack(long nativeObj, int trackIndex);

    private native void nativeDeSelectSubtitle(long nativeObj, int trackIndex);

    private native void nativeDeletePlaySubtitle(long nativeObj);

    private native void nativeSwitchSubtitle(long nativeObj, int trackIndex);

    private native String nativeGetTrackInfo(long nativeObj);

    private native String[] nativeGetSubtitleList(long nativeObj);

    private native String nativeGetSelectSubtitle(long nativeObj);

    /**
     * The type argument takes MEDIA_TRACK_TYPE_AUDIO or MEDIA_TRACK_TYPE_VIDEO.
     */
    private native int nativeGetSelectedTrack(long nativeObj, int type);

    private native float[] nativeGetHdrDynamicMetaDataLut(long nativeObj, long timestamp, int lengh)
        throws IllegalStateException;

    private static native void nativeSwitchLogLevel(int level);

    private native void nativeSetFdSource(long nativeContext, Object fd, long offset, long length, int serviceType)
        throws IOException, IllegalArgumentException, IllegalStateException;

    private native void nativeSetPreviewTimeInterval(long nativeObj, long msec) throws IllegalStateException;

    private native void nativeSetPreviewFrameFinish(long nativeObj, boolean status) throws IllegalStateException;

    static {
        // When the class loads, native bindings are initialized only if the library is already
        // loaded; otherwise instances later skip nativeSetup as well.
        if (FfmpegLibLoader.isLoaded()) {
            Logger.i(TAG, "nativeInit FFVPlayer");
            nativeInit("com/huawei/wisevideo/FFVPlayer");
        } else {
            Logger.e(TAG, "static/isLibHttpError(),library has not been loaded");
        }
    }

    /**
     * Static, so it works without an instance; it only logs when the library is missing.
     */
    public static void switchLogLevel(int level) {
        Logger.i(TAG, "switchLogLevel()");
        if (FfmpegLibLoader.isLoaded()) {
            nativeSwitchLogLevel(level);
        } else {
            Logger.e(TAG, "switchLogLevel()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Native code fills the caller's arrays; returns false without touching them when the player
     * is not running.
     */
    public boolean getAudioStreamInfo(int bits, int[] desc, int[] intArray, byte[] byteArray) {
        if (isFFVPlayerRunning()) {
            return nativeGetAudioStreamInfo(mNativeContext, bits, desc, intArray, byteArray);
        } else {
            Logger.e(TAG, "getAudioStreamInfo()/" + ERR_LIB_NOT_LOAD);
            return false;
        }
    }

    /**
     * Returns 0 when the player is not running.
     */
    public int getVideoStreamFPS() {
        if (isFFVPlayerRunning()) {
            return nativeGetVideoStreamFPS(mNativeContext);
        } else {
            Logger.e(TAG, "getVideoStreamFPS()/" + ERR_LIB_NOT_LOAD);
            return 0;
        }
    }

    /**
     * Returns the native result, or -1 when the player is not running.
     */
    public int getAudioData(byte[] byteArray, int offset, int length) {
        if (isFFVPlayerRunning()) {
            return nativeGetAudioData(mNativeContext, byteArray, offset, length);
        } else {
            Logger.e(TAG, "getAudioData()/" + ERR_LIB_NOT_LOAD);
            return -1;
        }
    }
}
