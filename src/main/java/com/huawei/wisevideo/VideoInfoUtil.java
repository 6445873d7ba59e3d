/*
 * Reads facts about one video (duration, frame rate, sizes, codecs, audio channels and sample
 * rate, bitrate, HDR type and track lists) and captures frames from it through native JNI calls,
 * without playing it. A caller builds it with a Context, which registers a weak reference to this
 * object with the native layer, then binds a source with one init overload, then queries, then
 * calls release. init turns shared URIs into file paths with SharedUriConverter, uses an opened
 * file descriptor when no path results, and records the chosen source in mFilePath or mFileUri for
 * the MediaExtractor track path. Most getters are synchronized and return a fallback (0, -1, null
 * or a default enum) when the library is not loaded or release has run. getPreviewImg tries a
 * MediaStore thumbnail first and falls back to a native frame capture.
 */
package com.huawei.wisevideo;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.PermissionChecker;

import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.hvi.foundation.utils.NumberUtils;
import com.huawei.wisevideo.entity.BmpFrameParam;
import com.huawei.wisevideo.entity.HdrVideoType;
import com.huawei.wisevideo.entity.TrackInfo;
import com.huawei.wisevideo.entity.TrackType;
import com.huawei.wisevideo.util.common.MediaInfoParser;
import com.huawei.wisevideo.util.common.FfmpegLibLoader;
import com.huawei.wisevideo.util.common.SharedUriConverter;
import com.huawei.wisevideo.util.log.Logger;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 流媒体媒资信息获取功能辅助类，只提供获取媒资信息，不涉及视频播放
 */
public class VideoInfoUtil {
    private static final String TAG = "VideoInfoUtil";

    private static final String ERR_LIB_NOT_LOAD = "library has not been loaded";

    /**
     * Capture time in ms that getPreviewImg passes to getFrameAtTime when MediaStore has no
     * thumbnail.
     */
    private static final int TIME_MS = 1000;

    private static final int SECONDS_UNIT = 1000;

    /**
     * Factor that getFrameAtTime uses to cap requested times near the end of the video, e.g. 0.95
     * of a 10000 ms duration gives 9500 ms.
     */
    private static final double DURATION_SCALE = 0.95;

    /**
     * Width and height of the ARGB_8888 bitmap that getPreviewImg allocates for the native capture
     * fallback.
     */
    private static final int DEFAULT_THUMB_WIDTH = 512;

    private static final int DEFAULT_THUMB_HEIGHT = 384;

    /*
     * ffvplayer pointer.
     */
    private long mNativeContext;

    /**
     * Used for shared URI resolution, opening file descriptors and MediaStore queries; when null,
     * getMediaStoreThumbnail returns null at once.
     */
    private Context mContext;

    /*
     * video filePath.
     */
    private String mFilePath;

    /*
     * video fileUri.
     */
    private Uri mFileUri;

    /**
     * Set to true only by release; once true, isFFVPlayerRunning is false, so guarded getters
     * return fallbacks and a second release does nothing. init does not clear it.
     */
    private boolean mIsStoped;

    /**
     * Holds the same value that the constructor passes to nativeSetup, and is assigned only when
     * the library is loaded; postEventFromNative reads it to pick event handling.
     */
    private int mServiceType;

    /**
     * Created in the constructor and set to null by release; init and videoInfoProcessFd check it
     * for null before using it.
     */
    private SharedUriConverter mSharedUriCvter;

    static {
        // Runs once when the class loads; nativeInit is called with the JNI class name only if the
        // library loaded, otherwise a warning is all that happens, and later native calls are
        // guarded by isLibLoaded.
        if (FfmpegLibLoader.isLoaded()) {
            Logger.i(TAG, "nativeInit VideoInfoUtil");
            nativeInit("com/huawei/wisevideo/VideoInfoUtil");
        } else {
            Logger.w(TAG, "static/isLibHttpError()," + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * VideoInfoUtil构造函数
     *
     * @param context Context 上下文Context对象
     */
    public VideoInfoUtil(Context context) {
        mIsStoped = false;
        mFileUri = null;
        mFilePath = "";
        mContext = context;
        mSharedUriCvter = new SharedUriConverter();
        // The native layer gets a WeakReference rather than this object, so callbacks into
        // postEventFromNative can reach it without keeping it alive; when the library is missing,
        // nothing is registered and mServiceType stays 0.
        if (FfmpegLibLoader.isLoaded()) {
            mServiceType = 2;
            nativeSetup(2, new WeakReference<VideoInfoUtil>(this));
        } else {
            Logger.w(TAG, ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * 判断FFVPlayer是否在运行
     */
    private boolean isFFVPlayerRunning() {
        // True only while the library is loaded and release has not run; most getters use it as
        // their guard.
        return (isLibLoaded() && !mIsStoped);
    }

    /**
     * 判断C库是否已加载
     */
    private boolean isLibLoaded() {
        return FfmpegLibLoader.isLoaded();
    }

    /**
     * Static callback entry for the native layer; the first argument is the WeakReference handed
     * to nativeSetup, so a collected object yields null and the call returns after logging.
     */
    public static void postEventFromNative(Object tPlayerServerRef, int what, int arg1, int arg2, Object obj) {
        Logger.i(TAG, "postEventFromNative()..." + what + ", " + arg1 + ", " + arg2);
        Logger.e(TAG, "postEventFromNative()...tPlayerServerRef = " + tPlayerServerRef);
        VideoInfoUtil tplayer = (VideoInfoUtil) ((WeakReference) tPlayerServerRef).get();

        Logger.i(TAG, "postEventFromNative()...tplayer = " + tplayer);
        if (tplayer == null) {
            return;
        }

        // For the service type this class registers, events are only logged above and then
        // dropped.
        if (tplayer.mServiceType == 2) {
            // no event handling for this service type
        }
    }

    /**
     * Opens the URI through the converter, checks that the descriptor is valid, hands it with its
     * offset and length to the native source, and closes the AssetFileDescriptor in finally once
     * nativeSetFdSource returns or throws. A SecurityException from opening becomes an
     * IllegalArgumentException. When the converter is null, no source is set and only a log line
     * is written.
     */
    private void videoInfoProcessFd(Context context, Uri uri, int decodeType)
            throws IllegalStateException, IOException, IllegalArgumentException {
        AssetFileDescriptor fd = null;
        try {
            if (null != mSharedUriCvter) {
                fd = mSharedUriCvter.openFileDescriptor(context, uri);
                FileDescriptor desc = fd.getFileDescriptor();
                if (!desc.valid()) {
                    throw new IllegalArgumentException("get file descriptor failed");
                }

                // A negative declared length means the extent is unknown, so offset 0 and a fixed
                // large length are passed instead of the descriptor's own values.
                if (fd.getDeclaredLength() < 0) {
                    nativeSetFdSource(mNativeContext, desc, 0, 576460752303423487L, decodeType);
                } else {
                    nativeSetFdSource(mNativeContext, desc, fd.getStartOffset(), fd.getDeclaredLength(), decodeType);
                }
            } else {
                Logger.i(TAG, "object is null");
            }
        } catch (SecurityException ex) {
            throw new IllegalArgumentException(ex.getMessage());
        } finally {
            if (fd != null) {
                fd.close();
            }
        }
    }

    /**
     * 指定文件路径初始化，用于获取单视频信息
     *
     * @param path the file path of video
     * @throws IOException              raised by reading the file
     * @throws IllegalArgumentException invalid dataSource
     */
    public void init(String path) throws IOException, IllegalArgumentException, IllegalStateException {
        // Uses decode type 1 as the default for the path overload.
        Logger.d(TAG, "filePath:" + path);
        init(path, 1);
    }

    /**
     * 指定uri初始化，用于获取单视频信息
     *
     * @param uri fileUri of video file
     */
    public void init(Uri uri) throws IOException, IllegalArgumentException, IllegalStateException {
        // Uses decode type 1 as the default for the URI overload.
        Logger.d(TAG, "uri:" + uri);
        init(uri, 1);
    }

    /**
     * VideoInfoUtil init with filePath and decodeType
     *
     * @param filePath strings of the video file path
     * @param decodeType decode type passed to the native layer
     */
    public void init(String filePath, int decodeType) throws IOException, IllegalArgumentException,
            IllegalStateException {
        // Unlike the getters, init throws rather than returning a fallback when the native library
        // is absent.
        if (!isLibLoaded()) {
            Logger.w(TAG, "init/" + ERR_LIB_NOT_LOAD);
            throw new IllegalStateException(ERR_LIB_NOT_LOAD);
        }

        // Clears the previous source first, so if the native call below throws, neither a path nor
        // a URI stays recorded and getMediaExtractorTrackInfo returns an empty string.
        mFilePath = "";
        mFileUri = null;
        Logger.d(TAG, "filePath: " + filePath + ", decodeType: " + decodeType);
        // Every input, even a plain path, is parsed as a Uri so the converter can decide whether
        // it is a shared URI; if it is not, filePath stays as given.
        Uri uri = Uri.parse(filePath);
        if (null != mSharedUriCvter && mSharedUriCvter.isSharedUri(uri)) {
            try {
                // The converter may return an empty string when it finds no file path; the next
                // branch then reads the content through a file descriptor instead.
                filePath = mSharedUriCvter.getFilePathFromSharedUri(mContext, uri);
            } catch (SecurityException e) {
                Logger.d(TAG, "SecurityException: " + e.getMessage());
                throw new IllegalStateException(e.getMessage());
            }
        }

        // An empty result, or an empty input path, takes the descriptor branch; mFileUri or
        // mFilePath is recorded only after the native source call returns without throwing.
        if (filePath.isEmpty()) {
            videoInfoProcessFd(mContext, uri, decodeType);
            mFileUri = uri;
        } else {
            nativeSetDataSource(mNativeContext, filePath, decodeType);
            mFilePath = filePath;
        }

        Logger.d(TAG, "videoInfo setDataSource:" + filePath);
    }

    /**
     * VideoInfoUtil init with fileUri and decodeType
     *
     * @param fileUri specifies the Video file Uri which to be set
     * @param decodeType decode type passed to the native layer
     */
    public void init(Uri fileUri, int decodeType) throws IOException, IllegalArgumentException, IllegalStateException {
        Logger.d(TAG, "uri:" + fileUri + "decodeType:" + decodeType);
        // A null URI returns silently and leaves any source from an earlier init in place.
        if (null == fileUri) {
            return;
        }
        // The URI goes through its string form, so it gets the same shared-URI resolution as a
        // path.
        init(fileUri.toString(), decodeType);
    }

    /**
     * Fetch duration of the file. Duration is represented in ms
     *
     * @return duration in ms of the source video file
     */
    public synchronized long getDuration() {
        // Returns milliseconds from the native layer; a native exception, a stopped instance or a
        // missing library all give 0, which getFrameAtTime then treats as the duration.
        if (isFFVPlayerRunning()) {
            try {
                return nativeGetDuration(mNativeContext);
            } catch (Exception ex) {
                Logger.e(TAG, "getDuration", ex);
                return 0L;
            }
        }
        Logger.w(TAG, "getDuration()/" + ERR_LIB_NOT_LOAD + " or mIsStoped=" + mIsStoped);
        return 0L;
    }

    /**
     * 获取视频轨的帧率 Obtain video frame rate
     *
     * @return the frame rate of video stream
     */
    public synchronized int getVideoStreamFPS() {
        // Checks only that the library is loaded, not mIsStoped, and returns -1 on a missing
        // library or a native exception.
        if (isLibLoaded()) {
            try {
                return nativeGetVideoStreamFPS(mNativeContext);
            } catch (Exception ex) {
                Logger.e(TAG, "getVideoStreamFPS", ex);
                return -1;
            }
        } else {
            Logger.w(TAG, "getStreamFPS()/" + ERR_LIB_NOT_LOAD);
            return -1;
        }
    }

    /**
     * 获取视频轨的信息 Obtain the information of video track
     *
     * @return the track information of video stream
     */
    @Deprecated
    public synchronized TrackInfo[] getTrackInfo(TrackType type) {
        // Fixes the engine to 2, the native track query.
        return getTrackInfo(type, 2); // 默认赋值为ffvplayer获取
    }

    /**
     * Engine 0 builds track JSON in Java with MediaExtractor, engine 2 asks the native layer, and
     * any other value logs and returns an empty array. A non-empty string is parsed by
     * MediaInfoParser.parseTrackInfo for the requested type; a null or empty string, or
     * SUBTITLE_TYPE, gives an empty array.
     */
    public synchronized TrackInfo[] getTrackInfo(TrackType type, int engine) {
        if (!isLibLoaded()) {
            Logger.w(TAG, "getTrackInfo()/" + ERR_LIB_NOT_LOAD);
            return new TrackInfo[0];
        }
        TrackInfo[] tracks = new TrackInfo[0];
        switch (type) {
        case VIDEO_TYPE:
        case AUDIO_TYPE:
        case ALL_TYPE:
            String trackInfo = null;
            if (engine == 0) {
                trackInfo = getMediaExtractorTrackInfo();
            } else if (engine == 2) {
                trackInfo = nativeGetTrackInfo(mNativeContext);
            } else {
                Logger.i(TAG, "getTrackInfo() invalid engine input");
                break;
            }

            if (!MediaInfoParser.isEmpty(trackInfo)) {
                tracks = MediaInfoParser.parseTrackInfo(trackInfo, type);
            }
            break;
        case SUBTITLE_TYPE:
            Logger.i(TAG, "not support get subtitle");
            break;
        default:
            break;
        }
        return tracks;
    }

    /**
     * 获取视频信息 Obtain the information of video
     *
     * @param filePath path of the video file
     * @param keyCode metadata key to be retrieved
     * @return the information of video
     */
    private String extractMetadata(String filePath, int keyCode) {
        // Uses a fresh MediaMetadataRetriever on each call and releases it in finally; an empty
        // path or any exception while reading returns the initial empty string, and a key the file
        // lacks can yield null from extractMetadata.
        if (MediaInfoParser.isEmpty(filePath)) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String value = "";
        try {

            retriever.setDataSource(filePath);
            value = retriever.extractMetadata(keyCode);
            Logger.d(TAG, "extractMetadata metadataKey-" + keyCode + " = " + value);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "extractMetadata() IllegalArgumentException:" + e.getMessage());
        } catch (IllegalStateException e) {
            Logger.e(TAG, "extractMetadata() IllegalArgumentException:" + e.getMessage());
        } catch (Exception ex) {
            Logger.e(TAG, "extractMetadata Exception:" + ex.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Logger.e(TAG, "extractMetadata release IOException:" + e.getMessage());
            }
        }
        return value;
    }

    /**
     * 获取视频原始宽度 Obtain the width of video
     *
     * @return the source width of video
     */
    public synchronized int getVideoSourceWidth() {
        // Source width from the native layer, or 0 when the library is not loaded or release has
        // run; the source height getter below follows the same rule.
        int videoWidth = 0;
        if (isFFVPlayerRunning()) {
            videoWidth = nativeGetVideoWidth(mNativeContext);
            Logger.d(TAG, "getVideoSourceWidth: " + videoWidth);
        } else {
            Logger.w(TAG, "getVideoSourceWidth()/" + ERR_LIB_NOT_LOAD);
        }

        return videoWidth;
    }

    /**
     * 获取视频原始高度 Obtain the height of video
     *
     * @return the source height of video
     */
    public synchronized int getVideoSourceHeight() {
        int videoHeight = 0;
        if (isFFVPlayerRunning()) {
            videoHeight = nativeGetVideoHeight(mNativeContext);
            Logger.d(TAG, "getVideoSourceHeight: " + videoHeight);
        } else {
            Logger.w(TAG, "getVideoSourceHeight()/" + ERR_LIB_NOT_LOAD);
        }

        return videoHeight;
    }

    /**
     * 获取视频显示宽度 Obtain the display width of video
     *
     * @return the display width of video
     */
    public synchronized int getVideoDisplayWidth() {
        // Display size is queried separately from the source size and can differ from it; 0 is the
        // fallback here and in the display height getter.
        int videoDisplayWidth = 0;
        if (isFFVPlayerRunning()) {
            videoDisplayWidth = nativeGetDisplayWidth(mNativeContext);
            Logger.d(TAG, "getVideoDisplayWidth: " + videoDisplayWidth);
        } else {
            Logger.w(TAG, "getVideoDisplayWidth()/" + ERR_LIB_NOT_LOAD);
        }

        return videoDisplayWidth;
    }

    /**
     * 获取视频显示高度 Obtain the display height of video
     *
     * @return the display height of video
     */
    public synchronized int getVideoDisplayHeight() {
        int videoDisplayHeight = 0;
        if (isFFVPlayerRunning()) {
            videoDisplayHeight = nativeGetDisplayHeight(mNativeContext);
            Logger.d(TAG, "getVideoDisplayHeight: " + videoDisplayHeight);
        } else {
            Logger.w(TAG, "getVideoDisplayHeight()/" + ERR_LIB_NOT_LOAD);
        }

        return videoDisplayHeight;
    }

    /**
     * 获取音频声道数 Obtains the number of audio channels
     *
     * @param audioIdx 音频流索引
     * @return 音频声道数，-1表示查询失败
     */
    public synchronized int getAudioChannels(int audioIdx) {
        // Returns -1 when not running; audioIdx is passed to the native layer unchecked, so its
        // range is decided there.
        int audioChances = -1;
        if (isFFVPlayerRunning()) {
            audioChances = nativeGetAudioChannels(mNativeContext, audioIdx);
        } else {
            Logger.w(TAG, "getAudioChannels()/" + ERR_LIB_NOT_LOAD);
        }

        return audioChances;
    }

    /**
     * 获取音频采样率（单位为赫兹Hz） Obtains the audio sampling rate,(Hertz)
     *
     * @param audioIdx 音频流索引
     * @return 音频采样率 如果返回-1表示音频采样率查询失败
     */
    public synchronized int getAudioSampleRateInHertz(int audioIdx) {
        // Same -1 fallback and unchecked stream index as getAudioChannels.
        int audioSampleRate = -1;
        if (isFFVPlayerRunning()) {
            audioSampleRate = nativeGetAudioSampleRateInHertz(mNativeContext, audioIdx);
        } else {
            Logger.w(TAG, "getAudioSampleRateInHertz()/" + ERR_LIB_NOT_LOAD);
        }

        return audioSampleRate;
    }

    /**
     * 获取码率 Obtains the bitrate
     *
     * @return the source bitrate of the media source file
     */
    public synchronized int getBitrate() throws IllegalStateException {
        // Checks only that the library is loaded and has no try/catch, so an IllegalStateException
        // from the native call reaches the caller.
        if (FfmpegLibLoader.isLoaded()) {
            return nativeGetBitRate(mNativeContext);
        }
        Logger.w(TAG, "getDuration()/" + ERR_LIB_NOT_LOAD);
        return 0;
    }

    /**
     * 获取HDR视频类型 Obtains the hdr video type
     *
     * @return HDR视频类型
     */
    @Deprecated
    public synchronized HdrVideoType getHdrVideoType() {
        // Maps the native int through HdrVideoType.valueOf; a mapping or native exception, or a
        // stopped instance, gives VIDEO_HDR_DISABLED.
        if (isFFVPlayerRunning()) {
            try {
                return HdrVideoType.valueOf(nativeGetHdrVideoType(mNativeContext));
            } catch (Exception ex) {
                Logger.e(TAG, "getHdrVideoType", ex);
            }
        } else {
            Logger.w(TAG, "getHdrVideoType()/" + ERR_LIB_NOT_LOAD);
        }
        return HdrVideoType.VIDEO_HDR_DISABLED;
    }

    /**
     * 获取视频编码类型名称 Obtains the video codecName
     *
     * @return the name string of codec type
     */
    public synchronized String getVideoCodecName() {
        // Returns null when the library is not loaded or release has run.
        if (isFFVPlayerRunning()) {
            return nativeGetVideoCodec(mNativeContext);
        }
        Logger.w(TAG, "getVideoCodeType()/" + ERR_LIB_NOT_LOAD);
        return null;
    }

    /**
     * 获取音频编码类型名称 Obtains the audio codecName
     *
     * @param audioIdx 音频流索引
     * @return the name string of codec type
     */
    public synchronized String getAudioCodecName(int audioIdx) {
        // Returns null when not running; audioIdx is passed through unchecked.
        String audioCodec = null;
        if (isFFVPlayerRunning()) {
            audioCodec = nativeGetAudioCodec(mNativeContext, audioIdx);
        } else {
            Logger.w(TAG, "getAudioCodecName()/" + ERR_LIB_NOT_LOAD);
        }

        return audioCodec;
    }

    /**
     * 释放获取媒资信息相关资源 Release the data information
     *
     * @throws IllegalStateException illegal call
     */
    public synchronized void release() throws IllegalStateException {
        Logger.i(TAG, "release");
        // The flag is set before nativeStop, so even if stop or finalize throws, later guarded
        // getters return fallbacks and a repeated release does nothing; stop always runs before
        // finalize.
        if (isFFVPlayerRunning()) {
            mIsStoped = true;
            nativeStop(mNativeContext);
            Logger.w(TAG, "release()/nativeStop end.");
            nativeFinalize(mNativeContext);
            // After this, init skips shared-URI resolution and videoInfoProcessFd only logs,
            // because both check the converter for null.
            mSharedUriCvter = null;
            Logger.w(TAG, "release()/nativeFinalize end.");
        } else {
            Logger.w(TAG, "release()/" + ERR_LIB_NOT_LOAD);
        }
    }

    /**
     * Use Media Extractor engine to obtain video/audio track information
     *
     * @return JSON string of video/audio stream information
     */
    private String getMediaExtractorTrackInfo() {
        // Reads whichever source init recorded, path first, and returns a JSON array of video and
        // audio tracks, or an empty string when there is no source, the descriptor is invalid or
        // setDataSource fails.
        if (MediaInfoParser.isEmpty(mFilePath) && (null == mFileUri)) {
            Logger.w(TAG, "getTrackInfo() no valid path or uri");
            return "";
        }
        MediaExtractor extractor = new MediaExtractor();
        AssetFileDescriptor mAfd = null;
        try {
            if (!MediaInfoParser.isEmpty(mFilePath)) {
                extractor.setDataSource(mFilePath);
            } else {
                // The descriptor branch runs only when no path was recorded; mAfd is closed in
                // finally after the extractor is done with it.
                mAfd = mSharedUriCvter.openFileDescriptor(mContext, mFileUri);
                FileDescriptor desc = mAfd.getFileDescriptor();
                if (!desc.valid()) {
                    Logger.w(TAG, "getTrackInfo() invalid FileDescriptor");
                    extractor.release();
                    return "";
                }

                extractor.setDataSource(desc);
            }

            StringBuffer trackList = new StringBuffer();
            trackList.append("[");
            // Records whether an entry has been written, so a comma goes before every entry but
            // the first and skipped tracks leave no stray commas.
            boolean firstCout = false;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                int type = 0;
                String language = "";
                MediaFormat mf = extractor.getTrackFormat(i);
                // The MIME prefix decides the type: video is 1, audio is 2 and also carries its
                // language, and any other track is skipped.
                if (mf.getString(MediaFormat.KEY_MIME).startsWith("video")) {
                    type = 1;
                } else if (mf.getString(MediaFormat.KEY_MIME).startsWith("audio")) {
                    type = 2;
                    language = mf.getString(MediaFormat.KEY_LANGUAGE);
                } else {
                    // not support if not video/audio
                    continue;
                }
                if (firstCout) {
                    trackList.append(",");
                }
                // Example: a video at index 0, a subtitle at 1 and an audio track with language
                // "eng" at 2 produce [{"index":"0", "type":1, "language":""},{"index":"2",
                // "type":2, "language":"eng"}]; the index is written as a string.
                trackList.append("{\"index\":\"" + i + "\", \"type\":" + type + ", \"language\":\"" + language + "\"}");
                firstCout = true;
            }
            trackList.append("]");
            String tracks = trackList.toString();
            // The extractor is released on this path and in the IOException handler; any other
            // exception leaves the method without that release.
            extractor.release();
            return tracks;
        } catch (IOException e) {
            Logger.w(TAG, "getTrackInfo() error MediaExtractor.setDataSource");
            extractor.release();
            return "";
        } finally {
            if (mAfd != null) {
                try {
                    mAfd.close();
                } catch (IOException e) {
                    Logger.w(TAG, "getTrackInfo() close file descriptor failed");
                }
            }
        }
    }

    /**
     * Tries the MediaStore thumbnail for srcPath first; if there is none, it allocates a 512x384
     * bitmap and asks the native layer to draw the frame at 1000 ms with scaling into it. The same
     * bitmap is returned whether or not the capture succeeded, so this fallback path never returns
     * null.
     */
    public Bitmap getPreviewImg(String srcPath) {
        // 先尝试从Media库中获取预览图，若失败，则重新截帧获取
        Bitmap mediaThumb = getMediaStoreThumbnail(srcPath);
        if (null == mediaThumb) {
            Logger.i(TAG, "getPreviewImg from ffmpeg");
            mediaThumb = Bitmap.createBitmap(DEFAULT_THUMB_WIDTH, DEFAULT_THUMB_HEIGHT, Bitmap.Config.ARGB_8888);
            if (getFrameAtTime(mediaThumb, TIME_MS, true) == 0) {
                Logger.i(TAG, "tryLoadFromFfmpeg CAPTURE_FRAME OK");
            } else {
                Logger.e(TAG, "tryLoadFromFfmpeg failed");
                return mediaThumb;
            }
        }
        return mediaThumb;
    }

    /**
     * Obtain the Bitmap object according to the specified time point of the video file.
     *
     * @param bitmap Bitmap to be parsed with the decoded frame data
     * @param pts time stamp in ms, Decoder will seekTo the point to get nearest key frame
     * @param scale specifies whether bitmap should scale down to its surrounding
     * @return result of the native capture, or -1 on failure
     */
    public int getFrameAtTime(Bitmap bitmap, long pts, boolean scale) {
        // The duration from getDuration bounds the requested time; when it is 0 (stopped or no
        // library), every request collapses to time 0.
        long duration = getDuration();
        // out-of-range times fall back to 0, times near the end are clamped to 95% of the duration
        long dst = (pts < 0 || pts >= duration) ? 0 : pts;
        // Example with duration 10000: pts 3000 stays 3000, pts 9800 is capped to 9500, pts 12000
        // or -5 becomes 0. The chosen ms value is multiplied by 1000 before the native call, so
        // 9500 is passed as 9500000.
        dst = (dst >= (long) (duration * DURATION_SCALE)) ? ((dst < duration) ? ((long) (duration * DURATION_SCALE))
                : 0) : dst;
        // Only IllegalStateException is caught and turned into -1; a missing library also gives
        // -1, and the native result is returned as is.
        if (FfmpegLibLoader.isLoaded()) {
            try {
                return nativeGetFrameAtTime(mNativeContext, bitmap, dst * 1000, scale);
            } catch (IllegalStateException e) {
                Logger.e(TAG, "IllegalStateException", e);
                return -1;
            }
        }
        return -1;
    }

    /**
     * Builds a BmpFrameParam with the source width and height from the getters, which are 0 when
     * not running. This method does no library check, and any native result that is not a Bitmap
     * becomes null.
     */
    public Bitmap getBmpFrame(int mode, long pts, boolean highQuality, int format) {
        Object frame = nativeGetBmpFrame(
                mNativeContext,
                new BmpFrameParam(mode, pts, highQuality, format, getVideoSourceWidth(), getVideoSourceHeight()));
        if (frame instanceof Bitmap) {
            return (Bitmap) frame;
        } else {
            return null;
        }
    }

    /**
     * Uses the caller's parameters as given, logs them and returns null unless the native layer
     * hands back a Bitmap.
     */
    public Bitmap getBmpFrame(BmpFrameParam bmpParam) {
        Logger.i(TAG, "getBmpFrame, pts=" + bmpParam.getTimeMs() + ", wxh=" + bmpParam.getWidth() + "x"
                + bmpParam.getHeight() + ", mode=" + bmpParam.getMode() + ", format=" + bmpParam.getPixelFormat());
        Object frame = nativeGetBmpFrame(mNativeContext, bmpParam);
        if (frame instanceof Bitmap) {
            return (Bitmap) frame;
        } else {
            return null;
        }
    }

    /**
     * Looks up rows of the external video table whose DATA column equals filePath and returns a
     * MINI_KIND thumbnail for the last matching row. It returns null on a null context, on API 23
     * and above without WRITE_EXTERNAL_STORAGE granted, when there is no row, or when the final
     * duration is 0. Exceptions are logged and leave the result null, and the cursor is closed in
     * finally.
     */
    private Bitmap getMediaStoreThumbnail(String filePath) {
        if (null == mContext) {
            return null;
        }

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (PermissionChecker
                    .checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Logger.e(TAG, "No external storage permission,please check");
                return null;
            }
        }

        String[] projection = new String[] { MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION };
        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs = new String[] { filePath };

        Cursor cursor = null;
        Bitmap videoThumbnail = null;
        ContentResolver cresv = mContext.getApplicationContext().getContentResolver();
        try {
            cursor = cresv.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                    null);
            // Covers a failed query, an empty result and a cursor that cannot move to its first
            // row.
            if (null == cursor || 0 == cursor.getCount() || !cursor.moveToFirst()) {
                Logger.d(TAG, "cursor = null or no count in MediaStore or moveToFirst failed!");
                return null;
            }

            int videoId;
            long duration;
            // the last matching row decides the thumbnail
            do {
                videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String videoData = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                Logger.d(TAG, "videoId：" + videoId + ", duration：" + duration + ", videoData：" + videoData);

                // Example: a row with DURATION 0 reads METADATA_KEY_DURATION from the file; a
                // value of "8000" gives 8000, and an unreadable value falls back to the 0 passed
                // to NumberUtils.parseLong, which makes the method return null below.
                if (0 == duration) {
                    // Try to get duration from MediaMetadataRetriever
                    duration = NumberUtils.parseLong(
                            extractMetadata(filePath, MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
                }
            } while (cursor.moveToNext());

            if (duration == 0) {
                return null;
            }

            Logger.i(TAG, "get getPreviewImg from media store");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Uses the id of the last row the loop read, decoded as ARGB_8888 without dithering.
            videoThumbnail = MediaStore.Video.Thumbnails.getThumbnail(cresv, videoId, MediaStore.Video.Thumbnails.MINI_KIND,
                    options);
            return videoThumbnail;
        } catch (SQLException e) {
            Logger.e(TAG, "getMediaStoreThumbnail SQLException:" + e.getMessage());
        } catch (Exception ex) {
            Logger.e(TAG, "getMediaStoreThumbnail Exception:" + ex.getMessage());
        } finally {
            CloseUtils.close(cursor);
        }
        return videoThumbnail;
    }

    private static native void nativeInit(String className);

    /**
     * Registers this instance with the native layer under the given service type and keeps the
     * weak reference for callbacks.
     */
    private native void nativeSetup(int serViceType, Object weakThiz);

    private native void nativeFinalize(long objAddress) throws IllegalStateException;

    private native void nativeSetDataSource(long objAddress, String filePath, int decodeType) throws IOException,
            IllegalArgumentException, IllegalStateException;

    /**
     * Offset and length mark the part of the descriptor that holds the media; videoInfoProcessFd
     * supplies them.
     */
    private native void nativeSetFdSource(long objAddress, Object fileDescriptor, long offset, long length,
            int decodeType) throws IOException, IllegalArgumentException, IllegalStateException;

    private native long nativeGetDuration(long objAddress) throws IllegalStateException;

    private native String nativeGetTrackInfo(long objAddress);

    /**
     * pts arrives here already multiplied by 1000 by getFrameAtTime, and the frame is drawn into
     * the caller's bitmap.
     */
    private native int nativeGetFrameAtTime(long objAddress, Bitmap bitmap, long pts, boolean scale)
            throws IllegalStateException;

    /**
     * Returns a plain Object; the callers keep it only when it is a Bitmap.
     */
    private native Object nativeGetBmpFrame(long objAddress, Object bmpParam);

    private native int nativeGetVideoStreamFPS(long objAddress) throws IllegalStateException;

    private native int nativeGetVideoWidth(long objAddress) throws IllegalStateException;

    private native int nativeGetVideoHeight(long objAddress) throws IllegalStateException;

    private native int nativeGetDisplayWidth(long objAddress) throws IllegalStateException;

    private native int nativeGetDisplayHeight(long objAddress) throws IllegalStateException;

    private native int nativeGetAudioChannels(long objAddress, int audioIdx) throws IllegalStateException;

    private native int nativeGetAudioSampleRateInHertz(long objAddress, int audioIdx) throws IllegalStateException;

    private native int nativeGetBitRate(long objAddress) throws IllegalStateException;

    private native int nativeGetHdrVideoType(long objAddress) throws IllegalStateException;

    private native String nativeGetVideoCodec(long objAddress) throws IllegalStateException;

    private native String nativeGetAudioCodec(long objAddress, int audioIdx) throws IllegalStateException;

    private native void nativeStop(long objAddress) throws IllegalStateException;

    /**
     * Static variants that read the HDR type straight from a path or a descriptor, without an
     * initialized instance.
     */
    private static native int nativeGetHdrVideoTypeDirectly(String filePath) throws IllegalStateException;

    private static native int nativeGetHdrVideoTypeDirectlyByFd(Object fd) throws IllegalStateException;

    /**
     * 直接获取HDR的视频类型
     *
     * @param ctx Context
     * @param path String
     * @return HDR视频类型
     * @throws IOException 无法读取文件
     * @throws IllegalArgumentException 文件路径错误
     * @throws IllegalStateException 无法访问共享uri
     */
    public static HdrVideoType getHdrVideoType(Context ctx, String path) throws IOException, IllegalArgumentException,
            IllegalStateException {
        // Works without an instance: an empty path gives VIDEO_HDR_UNRECOGNIZED, a shared URI is
        // turned into a path when a context is given, and the native int is mapped through
        // HdrVideoType.valueOf.
        if (path.isEmpty()) {
            Logger.w(TAG, "path is empty.");
            return HdrVideoType.VIDEO_HDR_UNRECOGNIZED;
        }
        HdrVideoType ret = HdrVideoType.VIDEO_HDR_DISABLED;
        SharedUriConverter converter = new SharedUriConverter();
        Uri uri = Uri.parse(path);
        // With a null context, shared URIs are not resolved and the raw string goes to the
        // path-based native call.
        if (null != ctx && converter.isSharedUri(uri)) {
            try {
                path = converter.getFilePathFromSharedUri(ctx, uri);
            } catch (SecurityException e) {
                Logger.e(TAG, "SecurityException:" + e.getMessage());
                throw new IllegalStateException(e.getMessage());
            }
        }
        // The descriptor branch runs only with a context and an empty path; every exception in it,
        // including the invalid-descriptor one, is rethrown as IllegalArgumentException, and the
        // descriptor is closed in finally.
        if (null != ctx && path.isEmpty()) {
            AssetFileDescriptor fd = null;
            try {
                fd = converter.openFileDescriptor(ctx, uri);
                FileDescriptor desc = fd.getFileDescriptor();
                if (!desc.valid()) {
                    throw new IllegalArgumentException("get file descriptor failed");
                }
                ret = HdrVideoType.valueOf(nativeGetHdrVideoTypeDirectlyByFd(desc));
            } catch (Exception e) {
                Logger.e(TAG, "SecurityException:" + e.getMessage());
                throw new IllegalArgumentException(e.getMessage());
            } finally {
                if (fd != null) {
                    fd.close();
                }
            }
        } else {
            ret = HdrVideoType.valueOf(nativeGetHdrVideoTypeDirectly(path));
        }
        return ret;
    }
}
