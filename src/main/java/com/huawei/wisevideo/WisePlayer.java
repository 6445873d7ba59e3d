/*
 * Wraps one internal IMediaPlayer, made by PlayerFactory from an engine code, and exposes it as a
 * player facade. Plain playback calls are forwarded as they are, while feature calls become
 * setProperties or getProperties calls with numeric keys, and results of an unexpected type fall
 * back to fixed values. The static methods set up the SDK: the logger once, then the
 * flavor-specific SDK, the network client and data reporting. Each setDataSource variant registers
 * this wrapper as the delegate's ISqm before passing on the source, so that sqmCountCallback can
 * record the engine. The videoType field, when set to 1, turns off seeking, looping, speed and
 * duration and forbids a null display.
 */
package com.huawei.wisevideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.huawei.hms.network.NetworkKit;
import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wiseplayerimp.ISqm;
import com.huawei.wiseplayerimp.OnStartupListener;
import com.huawei.wisevideo.entity.DataSourceOptions;
import com.huawei.wisevideo.entity.InitBitrateParam;
import com.huawei.wisevideo.entity.InitParam;
import com.huawei.wisevideo.entity.TrackInfo;
import com.huawei.wisevideo.entity.TrackType;
import com.huawei.wisevideo.util.ProcessUtil;
import com.huawei.wisevideo.util.common.Constants;
import com.huawei.wisevideo.util.common.MediaInfoParser;
import com.huawei.wisevideo.util.common.NetworkConfig;
import com.huawei.wisevideo.util.common.PlayerStatus;
import com.huawei.wisevideo.util.common.ScreenshotParam;
import com.huawei.wisevideo.util.common.SystemInfo;
import com.huawei.wisevideo.util.common.WisePlayerCreateException;
import com.huawei.wisevideo.util.hianalytics.HAConfigInfo;
import com.huawei.wisevideo.util.hianalytics.HiAnalyticsHelper;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * WisePlayer
 */
public class WisePlayer implements IMediaPlayer, ISqm {
    private static final String TAG = "WisePlayer";
    /**
     * Starts at -1, and the constructor argument is never stored here. The only writer is
     * sqmCountCallback with type 9, so getEngineType returns -1 until the internal player reports
     * its engine.
     */
    int engine = -1;
    /**
     * Shared by every instance. It becomes true once Logger.init succeeds, and is not changed by
     * later init calls after that. While it stays false, each init call retries the logger and
     * then throws.
     */
    private static boolean sLogInit;
    /**
     * Read once when the class loads and passed to the NetworkKit connection pool in
     * initRestClient, together with the keep-alive below, which is counted in minutes.
     */
    private static final int MAX_CONNECTIONS = NetworkConfig.getMaxConnections();
    private static final long KEEP_ALIVE_DURATION = 5;
    /**
     * The delegate that receives almost every call. Both constructors always assign it, yet some
     * methods still null-check it and others call it directly.
     */
    private IMediaPlayer mInternalMediaPlayer;
    /**
     * 0 by default; setVideoType writes it. The value 1 is the only one isTVService treats
     * specially, and every mode gate in this class reads it.
     */
    private int videoType = 0;

    /**
     * 构造函数
     */
    public WisePlayer() {
        Logger.i(TAG, "default constructor");
        // Engine -1 is passed to the factory, the same code create() and the static commit helpers
        // use for the default engine.
        mInternalMediaPlayer = PlayerFactory.createPlayer(-1);
    }

    /**
     * 构造函数
     *
     * @param engine 引擎类型
     */
    public WisePlayer(int engine) {
        Logger.i(TAG, "constructor contain Engine: " + engine);
        mInternalMediaPlayer = PlayerFactory.createPlayer(engine);
    }

    /**
     * SDK升级的校验
     * 
     * @return boolean 是否取消升级
     */
    public static boolean cancelUpdate() {
        // In the ffmpeg flavor, cancelUpdate reports true without calling SQMPlayer.
        if (isFfmpegFlavor()) {
            Logger.w(TAG, "ffmpeg sdk not support cancelUpdate");
            return true;
        }
        return SQMPlayer.cancelUpdate();
    }

    /**
     * 检查当前的SDK是否需要升级
     */
    public static void checkUpdate() {
        // Same flavor guard as cancelUpdate: in the ffmpeg flavor the call only logs a warning and
        // returns, so no update check runs.
        if (isFfmpegFlavor()) {
            Logger.w(TAG, "ffmpeg sdk not support checkUpdate");
            return;
        }
        SQMPlayer.checkUpdate();
    }

    /**
     * Called only from enableDataReport, after the analytics SDK has been set up, so the commit
     * runs with reporting initialised.
     */
    private static void commitAbnormalData() {
        // Runs only when PlayerStatus reports -1. A player is made through the factory just to
        // reach SQMPlayer, and any other player type commits nothing.
        if (PlayerStatus.getStatus() == -1) {
            Logger.i(TAG, "commitAbnormalData ");
            IMediaPlayer player = PlayerFactory.createPlayer(-1);
            if (player instanceof SQMPlayer) {
                ((SQMPlayer) player).commitAbnormalEvent();
            }
        }
    }

    private static void commitOp001Data(Context context) {
        // A player is created with engine -1, and only an SQMPlayer sends the data.
        IMediaPlayer player = PlayerFactory.createPlayer(-1);
        if (player instanceof SQMPlayer) {
            ((SQMPlayer) player).commitOp001Data(context);
        }
    }

    /**
     * 
     * 创建WisePlayer
     * 
     * @param context 上下文
     * @param uri 播放地址
     * @param surfaceHolder 显示窗口
     * @return WisePlayer实例
     * @throws IllegalArgumentException 参数异常
     */
    public static WisePlayer create(Context context, Uri uri, SurfaceHolder surfaceHolder)
        throws IllegalArgumentException {
        Logger.i(TAG, "WisePlayer create");
        // Delegates with engine -1, so it behaves like the four-argument overload with the default
        // engine.
        return create(context, uri, surfaceHolder, -1);
    }

    /**
     * 
     * 创建WisePlayer
     * 
     * @param context 上下文
     * @param uri 播放地址
     * @param surfaceHolder 显示窗口
     * @param engine 引擎类型
     * @return WisePlayer实例
     * @throws WisePlayerCreateException 创建WisePlayer异常
     * @throws IllegalArgumentException 参数异常
     */
    public static WisePlayer create(Context context, Uri uri, SurfaceHolder surfaceHolder, int engine)
        throws WisePlayerCreateException, IllegalArgumentException {
        Logger.i(TAG, "WisePlayer create engine:" + engine);
        // Checked before any player is built, so a null uri allocates nothing and throws at once.
        if (uri == null) {
            Logger.e(TAG, "uri is null");
            throw new IllegalArgumentException("uri is null");
        }
        WisePlayer mediaPlayer = new WisePlayer(engine);
        // Registered before setDataSource so that an engine report from the internal player during
        // source setup already reaches sqmCountCallback.
        mediaPlayer.mInternalMediaPlayer.setSqm(mediaPlayer);
        try {
            mediaPlayer.mInternalMediaPlayer.setDataSource(context, uri, null, null);
        } catch (IOException e) {
            Logger.e(TAG, "set DataSource failed");
        }
        // The display is attached even when setting the source failed.
        mediaPlayer.mInternalMediaPlayer.setDisplay(surfaceHolder);
        return mediaPlayer;
    }

    /**
     * 
     * 禁用数据上报
     * 
     */
    public static void disableDataReport() {
        if (isFfmpegFlavor()) {
            Logger.w(TAG, "ffmpeg sdk not support disableDataReport");
            return;
        }
        HiAnalyticsHelper.getInstance().setEnableReport(false);
    }

    /**
     * 
     * 开启数据上报
     * 
     * @param context 上下文
     * @param haConfigInfo 数据上报
     */
    public static void enableDataReport(Context context, HAConfigInfo haConfigInfo) {
        if (isFfmpegFlavor()) {
            Logger.w(TAG, "ffmpeg sdk not support enableDataReport");
            return;
        }
        // The analytics SDK is set up first; the two commits below each build a player through the
        // factory and send their data only if it turns out to be an SQMPlayer.
        HiAnalyticsHelper.getInstance().initAnalyticsSdk(context, haConfigInfo);
        commitAbnormalData();
        commitOp001Data(context);
    }

    /**
     * 
     * WisePlayerSDK 版本号
     * 
     * @return WisePlayerSDK 版本号
     */
    public static String getVersionCode() {
        // A fixed number returned as its decimal string; init writes it into its startup log line.
        return String.valueOf(10251300);
    }

    /**
     * 初始化WisePlayerSDK
     * 
     * @param context 上下文
     * @param logLevel 日志级别
     * @param logPath 日志路径
     * @param logFileNum 日志文件个数
     * @param logFileSize 日志文件大小
     * @param dynamicLoad 动态加载
     * @param onSdkUpdate SDK升级监听器
     * @throws IllegalArgumentException 参数异常
     */
    public static void init(Context context, int logLevel, String logPath, int logFileNum, int logFileSize,
        boolean dynamicLoad, OnSDKUpdateListener onSdkUpdate) throws IllegalArgumentException {
        // Maps the flat arguments one to one onto an InitParam and passes no startup listener.
        InitParam initParam = new InitParam();
        initParam.setLogLevel(logLevel);
        initParam.setLogPath(logPath);
        initParam.setLogFileNum(logFileNum);
        initParam.setLogFileSize(logFileSize);
        initParam.setDynamicLoad(dynamicLoad);
        init(context, initParam, onSdkUpdate, null);
    }

    /**
     * 初始化WisePlayerSDK
     * 
     * @param context 上下文
     * @param logLevel 日志级别
     * @param logPath 日志路径
     * @param dynamicLoad 动态加载
     * @param onSdkUpdate SDK升级监听器
     * @throws IllegalArgumentException 参数异常
     */
    public static void init(Context context, int logLevel, String logPath, boolean dynamicLoad,
        OnSDKUpdateListener onSdkUpdate) throws IllegalArgumentException {
        InitParam initParam = new InitParam();
        initParam.setLogLevel(logLevel);
        initParam.setLogPath(logPath);
        // This overload always sets the log file count and file size to 0.
        initParam.setLogFileNum(0);
        initParam.setLogFileSize(0);
        initParam.setDynamicLoad(dynamicLoad);
        init(context, initParam, onSdkUpdate, null);
    }

    /**
     * 
     * 初始化WisePlayerSDK
     * 
     * @param context 上下文
     * @param initParam 初始化参数
     * @param onSdkUpdate SDK升级监听器
     * @param onStartupListener 启动监听器
     * @throws IllegalArgumentException 参数异常
     */
    public static void init(Context context, InitParam initParam, OnSDKUpdateListener onSdkUpdate,
        OnStartupListener onStartupListener) throws IllegalArgumentException {
        // A null context makes init return quietly without throwing and without setting anything
        // up.
        if (context == null) {
            Logger.w(TAG, "init context is null");
            return;
        }
        // Only the application context is used from here on, for the logger, the SDK init, the
        // process lookup and NetworkKit.
        Context applicationContext = context.getApplicationContext();
        // A null initParam is replaced with logging closed, an empty log path, zero log files and
        // no dynamic loading.
        if (initParam == null) {
            initParam = new InitParam();
            initParam.setLogLevel(Logger.Level.CLOSE.getVal());
            initParam.setLogPath("");
            initParam.setLogFileNum(0);
            initParam.setLogFileSize(0);
            initParam.setDynamicLoad(false);
        }

        // The logger is set up only until it first succeeds. If it fails, sLogInit stays false, so
        // the next init call tries again.
        if (!sLogInit) {
            sLogInit = Logger.init(applicationContext, "Wisevideo:", initParam.getLogPath(),
                Logger.Level.valueOf(initParam.getLogLevel()));
        }
        Logger.i(TAG,
            "WisePlayer init" + " versionCode:" + getVersionCode() + " android version:"
                + SystemInfo.getAndroidVersion() + " sLogInit:" + sLogInit + " FLAVOR:base");

        // Exactly one SDK is initialised, chosen by isFfmpegFlavor. The REST client is set up only
        // on the non-ffmpeg path.
        if (isFfmpegFlavor()) {
            FfmpegSdk.init(applicationContext, initParam, onSdkUpdate, onStartupListener);
        } else {
            SQMPlayer.init(applicationContext, initParam, onSdkUpdate, onStartupListener);
            String currentProcessName = ProcessUtil.getCurProcessName(applicationContext);
            // The REST client is skipped in any process whose name ends with ":player" and set up
            // in every other process.
            if (!currentProcessName.endsWith(":player")) {
                initRestClient(applicationContext);
            }
        }
        // The throw comes after the SDK init above, so a failed logger still leaves the SDK
        // initialised. For example, the first call runs SQMPlayer.init and throws, and a second
        // call retries the logger and initialises the SDK again.
        if (!sLogInit) {
            throw new IllegalArgumentException("init log fail");
        }
    }

    private static void initRestClient(Context applicationContext) {
        Logger.i(TAG, "init rest client ");
        // NetworkKit.init reports through the callback, which only logs the result.
        NetworkKit.init(applicationContext, new NetworkKit.Callback() {
            @Override
            public void onResult(boolean res) {
                Logger.i(TAG, res ? "init rest client success" : "init rest client fail");
            }
        });
        // The pool is configured right after NetworkKit.init returns, without waiting for the
        // callback: MAX_CONNECTIONS connections kept alive for 5 minutes.
        NetworkKit.getInstance().initConnectionPool(MAX_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES);
    }

    private static boolean isFfmpegFlavor() {
        // Compares the FFMPEG enum value with the literal "base", the same text init logs as
        // FLAVOR; every static flavor guard in this class depends on this result.
        return Constants.SdkType.FFMPEG.getVal().equals("base");
    }

    private boolean isTVService() {
        // True only when setVideoType was last called with 1.
        return videoType == 1;
    }

    /**
     * 升级SDK
     */
    public static void update() {
        if (isFfmpegFlavor()) {
            Logger.w(TAG, "ffmpeg sdk not support update");
            return;
        }
        SQMPlayer.update();
    }

    @Override
    public void addSubtitleSource(String path) {
        Logger.i(TAG, "addSubtitleSource");
        mInternalMediaPlayer.addSubtitleSource(path);
    }

    /**
     * 关闭logo显示
     */
    public void closeLogo() {
        Logger.i(TAG, "closeLogo");
        if (mInternalMediaPlayer != null) {
            // This property takes no real value, so an empty string is passed with the key.
            mInternalMediaPlayer.setProperties(5007, "");
        }
    }

    /**
     * 取消选择字幕轨道
     * 
     * @deprecated
     * @param trackIdx 字幕轨道序号
     */
    @Deprecated
    public void deselectTrack(int trackIdx) {
        Logger.i(TAG, "deselectTrack");
        if (mInternalMediaPlayer != null) {
            // Sends the same key and index as deselectTrack(TrackType, int) does for subtitles.
            mInternalMediaPlayer.setProperties(6003, trackIdx);
        }
    }

    /**
     * 
     * 取消选择轨道
     * 
     * @param trackType 轨道类型
     * @param trackIdx 轨道序列号
     */
    public void deselectTrack(TrackType trackType, int trackIdx) {
        Logger.i(TAG, "deselectTrack");
        // Only SUBTITLE_TYPE and ALL_TYPE act, and both send the subtitle deselect key; VIDEO_TYPE
        // and AUDIO_TYPE do nothing. A null trackType throws NullPointerException at the switch.
        switch (trackType) {
            case SUBTITLE_TYPE:
            case ALL_TYPE:
                if (mInternalMediaPlayer != null) {
                    mInternalMediaPlayer.setProperties(6003, trackIdx);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取视频帧图片
     * 
     * @return 返回当前显示帧的位图.位图信息
     */
    public Bitmap getBitmap() {
        Logger.i(TAG, "getBitmap");
        // The cast is unchecked: a null property comes back as null, and a non-Bitmap value throws
        // ClassCastException.
        return (Bitmap) mInternalMediaPlayer.getProperties(6010);
    }

    @Override
    public int getCurrentPosition() {
        return mInternalMediaPlayer.getCurrentPosition();
    }

    /**
     * 获取显示的高度
     *
     * @return 显示的高度
     */
    public int getDisplayHeight() {
        Object value = mInternalMediaPlayer.getProperties(6007);
        // A missing or non-Integer value gives -1, which callers can tell apart from a real
        // height.
        if (value == null || !(value instanceof Integer)) {
            return -1;
        }
        int displayHeight = (int) value;
        Logger.i(TAG, "displayHeight: " + displayHeight);
        return displayHeight;
    }

    /**
     * 获取显示的宽度
     *
     * @return 显示的宽度
     */
    public int getDisplayWidth() {
        Object value = mInternalMediaPlayer.getProperties(6006);
        // Same fallback as getDisplayHeight: -1 when the width is missing or is not an Integer.
        if (value == null || !(value instanceof Integer)) {
            return -1;
        }
        int displayWidth = (int) value;
        Logger.i(TAG, "displayWidth: " + displayWidth);
        return displayWidth;
    }

    @Override
    public int getDuration() {
        // In the mode where videoType is 1, the delegate is not asked and the duration is always
        // 0.
        if (!isTVService()) {
            return mInternalMediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 获取内部引擎类型的描述信息
     * 
     * @return 内部引擎类型
     */
    public int getEngineType() {
        // Returns -1 until sqmCountCallback has received a type 9 report.
        return engine;
    }

    @Override
    public float[] getHdrDynamicMetaDataLut(long taskId, int len) {
        Logger.i(TAG, "getHdrDynamicMetaDataLut");
        float[] empty = {};
        return empty;
    }

    @Override
    public PersistableBundle getMetrics() {
        return mInternalMediaPlayer.getMetrics();
    }

    /**
     * 
     * 获取播放bitrate
     * 
     * @return 播放bitrate
     */
    public int getPlayBitrate() {
        Logger.i(TAG, "getPlayBitrate");
        Object currentBitrate = mInternalMediaPlayer.getProperties(5005);
        // The fallback here is 0, unlike the -1 used by the display size getters.
        if (currentBitrate == null || !(currentBitrate instanceof Integer)) {
            return 0;
        }
        int bitrate = (int) currentBitrate;
        Logger.i(TAG, "currentBitrate: " + bitrate);
        return bitrate;
    }

    /**
     * 获取当前播放模式
     * 
     * @return 播放模式
     */
    public int getPlayMode() {
        Logger.i(TAG, "getPlayMode ");
        Object playMode = mInternalMediaPlayer.getProperties(5006);
        // There are three outcomes: a non-Integer value gives -1; an Integer -1 is reported as 0;
        // any other Integer is returned as it is. For example, 2 gives 2, -1 gives 0, and null
        // gives -1.
        if (playMode instanceof Integer) {
            int currentPlayMode = (int) playMode;
            Logger.i(TAG, "currentBitrate: " + currentPlayMode);
            return currentPlayMode == -1 ? 0 : currentPlayMode;
        }
        return -1;
    }

    @Override
    public float getPlaySpeed() throws IllegalStateException {
        return mInternalMediaPlayer.getPlaySpeed();
    }

    /**
     * 获取播放时间信息
     *
     * @return 播放时间信息
     */
    public long getPlayTime() {
        Object playTime = mInternalMediaPlayer.getProperties(5015);
        // Only a Long counts; an Integer-valued property would also yield 0.
        if (playTime instanceof Long) {
            return (long) playTime;
        }
        return 0;
    }

    /**
     * 获取预览时长
     *
     * @return 预览时长
     */
    public int getPreviewDuration() {
        Logger.d(TAG, "get current video preview duration");
        // Returns 0 both when there is no delegate and when the property is not an Integer.
        if (mInternalMediaPlayer != null) {
            Object duration = mInternalMediaPlayer.getProperties(6004);
            if (duration instanceof Integer) {
                return (int) duration;
            }
        }
        return 0;
    }

    @Override
    public Object getProperties(int key) {
        Logger.i(TAG, "getProperties is NA");
        return null;
    }

    /**
     * 获取当前正在播放的轨道信息
     *
     * @param trackType 轨道类型
     * @return 当前正在播放的轨道信息
     */
    public TrackInfo getSelectedTrack(TrackType trackType) {
        Logger.i(TAG, "getSelectedTrack");
        Object value;
        // Video and audio receive an int that MediaInfoParser turns into a TrackInfo; the subtitle
        // property is already a TrackInfo. Any mismatch breaks to the final null.
        switch (trackType) {
            case VIDEO_TYPE:
                if (mInternalMediaPlayer == null) {
                    return null;
                }
                value = mInternalMediaPlayer.getProperties(7003);
                if (value instanceof Integer) {
                    return MediaInfoParser.parseTrackInfo((int) value);
                }
                break;
            case AUDIO_TYPE:
                if (mInternalMediaPlayer == null) {
                    return null;
                }
                value = mInternalMediaPlayer.getProperties(7004);
                if (value instanceof Integer) {
                    return MediaInfoParser.parseTrackInfo((int) value);
                }
                break;
            case SUBTITLE_TYPE:
                if (mInternalMediaPlayer == null) {
                    return null;
                }
                value = mInternalMediaPlayer.getProperties(6001);
                if (value instanceof TrackInfo) {
                    return (TrackInfo) value;
                }
                break;
            // ALL_TYPE has no single selected track, so it falls through to null.
            case ALL_TYPE:
                Logger.i(TAG, "this type is not supported");
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * 获取轨道信息
     *
     * @param trackType 轨道类型
     * @return 轨道信息
     */
    public TrackInfo[] getTrackInfo(TrackType trackType) {
        Logger.i(TAG, "getTrackInfo");
        // Every path that does not return a parsed or cast result ends at the empty array at the
        // bottom, so this method itself never returns null.
        switch (trackType) {
            case VIDEO_TYPE:
            case AUDIO_TYPE:
                if (mInternalMediaPlayer == null) {
                    break;
                }
                // Video and audio share one media-info string, and the parser picks out the tracks
                // of the requested type.
                Object mediaInfo = mInternalMediaPlayer.getProperties(7001);
                if (mediaInfo instanceof String) {
                    return MediaInfoParser.parseTrackInfo((String) mediaInfo, trackType);
                }
                break;
            case SUBTITLE_TYPE:
                if (mInternalMediaPlayer == null) {
                    break;
                }
                Object value = mInternalMediaPlayer.getProperties(6002);
                if (value instanceof TrackInfo[]) {
                    return (TrackInfo[]) value;
                }
                break;
            case ALL_TYPE:
                // Recurses once per type and merges video with audio, then the result with
                // subtitles; the media-info property is therefore read twice, once for video and
                // once for audio.
                if (mInternalMediaPlayer != null) {
                    TrackInfo[] videoTracks = getTrackInfo(TrackType.VIDEO_TYPE);
                    TrackInfo[] audioTracks = getTrackInfo(TrackType.AUDIO_TYPE);
                    TrackInfo[] subtitleTracks = getTrackInfo(TrackType.SUBTITLE_TYPE);
                    TrackInfo[] tracks = MediaInfoParser.mergeTrackInfo(videoTracks, audioTracks);
                    return MediaInfoParser.mergeTrackInfo(tracks, subtitleTracks);
                }
                break;
            default:
                break;
        }
        return new TrackInfo[0];
    }

    /**
     * 获取视频码流
     *
     * @return 当前播放视频的多码流列表
     */
    public String getVideoFlowList() {
        Logger.i(TAG, "getVideoFlowList");
        Object streamInfo = mInternalMediaPlayer.getProperties(5000);
        // Returns null, not an empty string, when no String is available.
        if (streamInfo != null && streamInfo instanceof String) {
            String bitrate = (String) streamInfo;
            Logger.i(TAG, "streamInfo: " + bitrate);
            return bitrate;
        }
        return null;
    }

    @Override
    public int getVideoHeight() {
        return mInternalMediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mInternalMediaPlayer.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return mInternalMediaPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() throws IllegalStateException {
        return mInternalMediaPlayer.isPlaying();
    }

    @Override
    public void pause() throws IllegalStateException {
        Logger.i(TAG, "pause");
        mInternalMediaPlayer.pause();
    }

    @Override
    public void prepare() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepare");
        mInternalMediaPlayer.prepare();
    }

    @Override
    public void prepareAsync() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepareAsync");
        mInternalMediaPlayer.prepareAsync();
    }

    /**
     * 更新播放地址
     *
     * @param uri 播放地址
     */
    public void refreshDataSource(Uri uri) {
        Logger.i(TAG, "refreshDataSource");
        // Acts only when videoType is 1; otherwise the uri is ignored. In that mode a null uri
        // throws NullPointerException from toString.
        if (isTVService()) {
            mInternalMediaPlayer.setProperties(5011, uri.toString());
        }
    }

    @Override
    public void release() {
        Logger.i(TAG, "WisePlayer release");
        mInternalMediaPlayer.release();
    }

    @Override
    public void reset() {
        Logger.i(TAG, "reset");
        mInternalMediaPlayer.reset();
    }

    /**
     * 
     * 截屏
     * 
     * @param screenshotParam 截屏参数
     */
    public void screenshot(ScreenshotParam screenshotParam) {
        if (mInternalMediaPlayer != null) {
            Logger.d(TAG, "screenshot start");
            // The ScreenshotParam object is handed to the delegate as it is, with no checks.
            mInternalMediaPlayer.setProperties(5016, screenshotParam);
        }
    }

    @Override
    public void seekTo(int time) throws IllegalStateException {
        Logger.i(TAG, "seekTo");
        // When videoType is 1 the seek is dropped without an error.
        if (!isTVService()) {
            mInternalMediaPlayer.seekTo(time);
        }
    }

    /**
     * seek 跳转
     *
     * @param time seek到的位置
     * @param way seek模式
     * @throws IllegalStateException 当前状态不正确时返回异常
     * @throws IllegalArgumentException 参数异常
     */
    public void seekTo(long time, int way) throws IllegalStateException, IllegalArgumentException {
        Logger.i(TAG, "seekTo add mode");
        if (!isTVService()) {
            // Unlike seekTo(int), this goes through setProperties with the time and the mode, and
            // is dropped in the same way when videoType is 1.
            mInternalMediaPlayer.setProperties(5017, time, way);
        }
    }

    /**
     * 选择音频、字幕轨道
     * 
     * @param trackType 轨道类型
     * @param trackIdx 轨道序列号
     * @return 设置结果，不支持时返回1
     */
    public int selectTrack(TrackType trackType, int trackIdx) {
        Logger.i(TAG, "selectTrack");
        // Returns the delegate's result for audio and subtitle. VIDEO_TYPE, ALL_TYPE and a missing
        // delegate all reach the return 1 below.
        switch (trackType) {
            case AUDIO_TYPE:
                if (mInternalMediaPlayer != null) {
                    return mInternalMediaPlayer.setProperties(7002, trackIdx);
                }
                break;
            case SUBTITLE_TYPE:
                if (mInternalMediaPlayer != null) {
                    return mInternalMediaPlayer.setProperties(6000, trackIdx);
                }
                break;
            case ALL_TYPE:
                Logger.i(TAG, "this type is not supported");
                break;
            default:
                break;
        }
        return 1;
    }

    /**
     * 选择字幕轨道
     * 
     * @deprecated
     * @param trackIdx 字幕轨道索引
     */
    @Deprecated
    public void selectTrack(int trackIdx) {
        Logger.i(TAG, "selectTrack");
        if (mInternalMediaPlayer != null) {
            // Uses the same subtitle select key as selectTrack(TrackType, int), but throws away
            // the result.
            mInternalMediaPlayer.setProperties(6000, trackIdx);
        }
    }

    /**
     * 
     * 设置算法参数
     * 
     * @param param 算法参数
     */
    public void setAlgPara(String param) {
        Logger.i(TAG, "setAlgPara");
        // The string is passed to the delegate without checks.
        mInternalMediaPlayer.setProperties(5012, param);
    }

    /**
     * 切换码率
     *
     * @param bitrate 切换的码率
     * @return 设置码率模式的返回值
     */
    public int setBandwidthSwitchMode(int bitrate) {
        Logger.i(TAG, "setSwitchBandwidthMode birate: " + bitrate);
        // Returns the delegate's status code as it is.
        return mInternalMediaPlayer.setProperties(5003, bitrate);
    }

    /**
     * 为播放设置数据来源
     * 
     * @param context 上下文
     * @param uri 要播放的内容的URI
     * @param headers 与URI一起使用的HTTP头
     * @param cookies HTTP请求的cookies
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     * @throws IOException IO操作异常
     * @throws SecurityException 安全异常
     */
    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies)
        throws IllegalStateException, IllegalArgumentException, IOException, SecurityException,
        WisePlayerCreateException {
        Logger.i(TAG, "setDataSource uri");
        // Validation comes before setSqm, so a rejected call leaves the delegate untouched.
        if (uri == null) {
            Logger.e(TAG, "uri is empty");
            throw new IllegalArgumentException("uri is empty");
        }
        // Registered on every source change so that the engine report reaches this wrapper.
        mInternalMediaPlayer.setSqm(this);
        mInternalMediaPlayer.setDataSource(context, uri, headers, cookies);
    }

    /**
     * 为播放设置数据源
     * 
     * @param path 数据源
     * @throws IOException IO操作异常
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     * @throws SecurityException 安全异常
     */
    @Override
    public void setDataSource(String path) throws IllegalStateException, IllegalArgumentException, IOException,
        SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource path");
        // Only emptiness is checked here; the path format is left to the delegate.
        if (MediaInfoParser.isEmpty(path)) {
            Logger.e(TAG, "path is empty");
            throw new IllegalArgumentException("path is empty");
        }
        mInternalMediaPlayer.setSqm(this);
        mInternalMediaPlayer.setDataSource(path);
    }

    /**
     * 为播放设置数据源
     * 
     * @param roomUrl 数据源
     * @param appId 应用id
     * @param state 所处状态
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     * @throws SecurityException 安全异常
     */
    @Override
    public void setDataSource(String roomUrl, String appId, int state)
        throws IllegalStateException, IllegalArgumentException, SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource playParam");
        // Both values must be non-empty, and either one alone triggers the same exception.
        if (MediaInfoParser.isEmpty(roomUrl) || MediaInfoParser.isEmpty(appId)) {
            Logger.e(TAG, "playParam or appId is empty");
            throw new IllegalArgumentException("playParam or appId is empty");
        }
        mInternalMediaPlayer.setSqm(this);
        mInternalMediaPlayer.setDataSource(roomUrl, appId, state);
    }

    /**
     * 为播放设置数据源
     * 
     * @param roomUrl 数据源
     * @param appId 应用id
     * @param options 数据源参数设置
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     * @throws SecurityException 安全异常
     */
    public void setDataSource(String roomUrl, String appId, DataSourceOptions options)
        throws IllegalStateException, IllegalArgumentException, SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource playParam");
        if (MediaInfoParser.isEmpty(roomUrl) || MediaInfoParser.isEmpty(appId)) {
            Logger.e(TAG, "playParam or appId is empty");
            throw new IllegalArgumentException("playParam or appId is empty");
        }
        // Unlike the other variants, this one goes through setProperties with the options object,
        // and does nothing at all if there is no delegate.
        if (mInternalMediaPlayer != null) {
            mInternalMediaPlayer.setSqm(this);
            mInternalMediaPlayer.setProperties(6005, roomUrl, appId, options);
        }
    }

    /**
     * 为播放设置多个数据源
     * 
     * @param urlArray 数据源
     * @throws IOException IO操作异常
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     * @throws SecurityException 安全异常
     */
    @Override
    public void setDataSource(String[] urlArray) throws IllegalStateException, IllegalArgumentException, IOException,
        SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource urlArray");
        // Rejects null and zero-length arrays; the elements themselves are not checked.
        if (urlArray == null || urlArray.length <= 0) {
            Logger.e(TAG, "urlArray is null");
            throw new IllegalArgumentException("urlArray is empty");
        }
        mInternalMediaPlayer.setSqm(this);
        mInternalMediaPlayer.setDataSource(urlArray);
    }

    /**
     * 设置设备类型
     * 
     * @param type 设备类型
     */
    public void setDeviceType(int type) {
        // Forwards the type only when a delegate exists.
        if (mInternalMediaPlayer != null) {
            Logger.d(TAG, "setDeviceType type:" + type);
            mInternalMediaPlayer.setProperties(5021, type);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) throws IllegalStateException {
        Logger.i(TAG, "setDisplay");
        // Null is allowed for audio-only playback except when videoType is 1, where it throws
        // before reaching the delegate.
        if (isTVService() && surfaceHolder == null) {
            throw new IllegalStateException("live broadcast not support audio-only mode");
        }
        mInternalMediaPlayer.setDisplay(surfaceHolder);

    }

    /**
     * WisePlayerSDK设置初始化码率
     *
     * @param param 初始化码率配置参数
     * @return 设置结果
     */
    public int setInitBitrate(InitBitrateParam param) {
        Logger.i(TAG, "setInitBitrate start ");
        // The four fields are sent in the fixed order type, bitrate, width and height. A null
        // param throws NullPointerException at getType.
        int preference = param.getType();
        int lowBitrate = param.getBitrate();
        int width = param.getWidth();
        int height = param.getHeight();
        return mInternalMediaPlayer.setProperties(5009, preference, lowBitrate, width,
            height);
    }

    /**
     * 设置是否循环
     *
     * @param loop 是否循环，true:循环, false:不循环
     */
    @Override
    public void setLooping(boolean loop) {
        // When videoType is 1 the looping flag is ignored.
        if (!isTVService()) {
            mInternalMediaPlayer.setLooping(loop);
        }
    }

    /**
     * 设置是否静音
     *
     * @param mute 设置是否静音，true:静音, false:不静音
     */
    public void setMute(boolean mute) {
        // Forwards the flag as a boxed Boolean, and only when a delegate exists.
        if (mInternalMediaPlayer != null) {
            Logger.d(TAG, "setMute start");
            mInternalMediaPlayer.setProperties(5018, mute);
        }
    }

    @Override
    public void setNextMediaPlayer(IMediaPlayer mediaPlayer) throws IllegalArgumentException {
        // The other wrapper's internal player is handed over, so the two delegates are chained
        // directly. A null or non-WisePlayer argument fails the instanceof test and throws.
        if (mediaPlayer instanceof WisePlayer) {
            Logger.i(TAG, "setNextMediaPlayer");
            WisePlayer wisePlayer = (WisePlayer) mediaPlayer;
            mInternalMediaPlayer.setNextMediaPlayer(wisePlayer.mInternalMediaPlayer);
        } else {
            Logger.w(TAG, "wrong next media player type");
            throw new IllegalArgumentException("wrong next media player type");
        }
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        Logger.i(TAG, "setOnBufferingUpdateListener");
        mInternalMediaPlayer.setOnBufferingUpdateListener(listener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        Logger.i(TAG, "setOnCompletionListener");
        mInternalMediaPlayer.setOnCompletionListener(listener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        Logger.i(TAG, "setOnErrorListener");
        // Registers this wrapper again before the listener, so the engine callback is wired even
        // when no setDataSource call has run yet.
        mInternalMediaPlayer.setSqm(this);
        mInternalMediaPlayer.setOnErrorListener(listener);
    }

    @Override
    public void setOnGLComponentLoadedListener(OnGLComponentLoadedListener listener) {
        Logger.i(TAG, "setOnGLComponentLoadedListener");
        mInternalMediaPlayer.setOnGLComponentLoadedListener(listener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        Logger.i(TAG, "setOnInfoListener");
        mInternalMediaPlayer.setOnInfoListener(listener);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        Logger.i(TAG, "setOnPreparedListener");
        mInternalMediaPlayer.setOnPreparedListener(listener);
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        Logger.i(TAG, "setOnSeekCompleteListener");
        mInternalMediaPlayer.setOnSeekCompleteListener(listener);
    }

    @Override
    public void setOnSubtitleUpdateListener(OnSubtitleUpdateListener listener) {
        Logger.i(TAG, "setOnSubtitleUpdateListener");
        mInternalMediaPlayer.setOnSubtitleUpdateListener(listener);
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        Logger.i(TAG, "setOnVideoSizeChangedListener");
        mInternalMediaPlayer.setOnVideoSizeChangedListener(listener);
    }

    /**
     * 设置播放模式
     * 
     * @param playMode 播放模式
     * @return 设置结果
     */
    public int setPlayMode(int playMode) {
        Logger.i(TAG, "setPlayMode: " + playMode);
        // Returns 1, the same value selectTrack uses for unsupported cases, without calling the
        // delegate when videoType is 1.
        if (isTVService()) {
            return 1;
        }
        return mInternalMediaPlayer.setProperties(5006, playMode);
    }

    /**
     * 设置当前播放速度，直播场景下忽略
     *
     * @param speed 播放速度
     * @throws IllegalStateException 异常状态
     * @throws IllegalArgumentException 非法参数
     */
    @Override
    public void setPlaySpeed(float speed) throws IllegalStateException, IllegalArgumentException {
        // When videoType is 1 the speed change is dropped without an error.
        if (!isTVService()) {
            mInternalMediaPlayer.setPlaySpeed(speed);
        }
    }

    /**
     * 设置显示窗口，当不使用此接口，则为纯音频播放
     *
     * @param playView 显示窗口
     * @throws IllegalStateException 异常状态
     */
    @Override
    public void setPlayView(View playView) throws IllegalStateException {
        Logger.i(TAG, "setPlayView");
        // Same rule as setDisplay: a null view, meaning audio-only, is refused only when videoType
        // is 1.
        if (isTVService() && playView == null) {
            throw new IllegalStateException("live broadcast not support audio-only mode");
        }
        mInternalMediaPlayer.setPlayView(playView);
    }

    /**
     * 设置显示窗口和是否保持屏幕高亮
     *
     * @param playView 显示窗口
     * @param keepScreenOn 高亮控制
     * @throws IllegalStateException 异常状态
     */
    @Override
    public void setPlayView(View playView, boolean keepScreenOn) throws IllegalStateException {
        Logger.i(TAG, "setPlayView");
        // The same null-view rule as the one-argument overload, with the keep-screen-on flag
        // passed through.
        if (isTVService() && playView == null) {
            throw new IllegalStateException("live broadcast not support audio-only mode");
        }
        mInternalMediaPlayer.setPlayView(playView, keepScreenOn);
    }

    /**
     * 
     * 设置预览帧是否结束
     * 
     * @param isFinish 预览帧是否结束
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     */
    public void setPreviewFrameFinish(boolean isFinish) throws IllegalStateException, IllegalArgumentException {
        // Skipped when videoType is 1 or when there is no delegate.
        if (!isTVService() && mInternalMediaPlayer != null) {
            Logger.i(TAG, "setPreviewFrameFinish");
            mInternalMediaPlayer.setProperties(5020, isFinish);
        }
    }

    /**
     * 设置预览间隔
     * 
     * @param time 预览间隔
     * @throws IllegalStateException 状态异常
     * @throws IllegalArgumentException 参数异常
     */
    public void setPreviewTimeInterval(long time) throws IllegalStateException, IllegalArgumentException {
        // Same guards as setPreviewFrameFinish; the interval is forwarded as a boxed Long.
        if (!isTVService() && mInternalMediaPlayer != null) {
            Logger.i(TAG, "setPreviewTimeInterval");
            mInternalMediaPlayer.setProperties(5019, time);
        }
    }

    /**
     * 属性配置
     * 
     * @param key 属性key
     * @param values 属性value的可变长度列表
     * @return 属性配置返回值
     */
    @Override
    public int setProperties(int key, Object... values) {
        // Generic key access on this wrapper is not forwarded and always returns 1; the typed
        // methods above reach the delegate's setProperties directly.
        Logger.i(TAG, "setProperties is NA");
        return 1;
    }

    /**
     * Set range player bitrate
     *
     * @param min min bitrate
     * @param max max bitrate
     * @return set result
     */
    public int setRangePlayerBitrate(int min, int max) {
        Logger.i(TAG, "setRangePlayerBitrate");
        // The range is passed in the order min then max, with no check that min is not greater
        // than max.
        return mInternalMediaPlayer.setProperties(5002, min, max);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mInternalMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setScreenShotListener(ScreenShotListener listener) {
        Logger.i(TAG, "setScreenShotListener");
        mInternalMediaPlayer.setScreenShotListener(listener);
    }

    /**
     * 设置播放的媒体源格式
     *
     * @param type 源格式类型
     */
    public void setSourceFormat(int type) {
        Logger.i(TAG, "setSourceFormat, type=" + type);
        // Forwards the type without checks.
        mInternalMediaPlayer.setProperties(5013, type);
    }

    @Override
    public void setSqm(ISqm sqm) {
        Logger.i(TAG, "setSqm");
    }

    @Override
    public void setSurface(Surface surface) throws IllegalStateException {
        Logger.i(TAG, "setSurface");
        // Same rule as setDisplay: a null surface is refused only when videoType is 1.
        if (isTVService() && surface == null) {
            throw new IllegalStateException("live broadcast not support audio-only mode");
        }
        mInternalMediaPlayer.setSurface(surface);
    }

    /**
     * 
     * 设置surface大小
     * 
     */
    public void setSurfaceChange() {
        Logger.i(TAG, "setSurfaceSize");
        // As in closeLogo, the key takes no value, so an empty string is passed.
        if (mInternalMediaPlayer != null) {
            mInternalMediaPlayer.setProperties(5008, "");
        }
    }

    /**
     * 设置视频缩放模式
     *
     * @param mode 缩放模式
     */
    @Override
    public void setVideoScalingMode(int mode) {
        mInternalMediaPlayer.setVideoScalingMode(mode);
    }

    /**
     * 设置视频类型
     *
     * @param type 视频类型
     */
    public void setVideoType(int type) {
        Logger.i(TAG, "setVideoType, type=" + type);
        // The field is written before forwarding, so the mode gates in this class change at once,
        // whatever the delegate does with the value.
        this.videoType = type;
        mInternalMediaPlayer.setProperties(5010, type);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mInternalMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mInternalMediaPlayer.setWakeMode(context, mode);
    }

    /**
     * SQM回调
     * 
     * @param type SQM键类型
     * @param value SQM键值
     */
    @Override
    public void sqmCountCallback(int type, Object value) {
        // Every other type is ignored.
        if (type == 9) {
            Logger.d(TAG, "sqmCountCallback engine type");
            // The internal player reports its engine through this callback. Only type 9 is used,
            // and value must be an Integer because the cast unboxes it. A null value throws
            // NullPointerException; any other type throws ClassCastException.
            engine = (int) value;
        }
    }

    @Override
    public void start() throws IllegalStateException {
        Logger.i(TAG, "start");
        mInternalMediaPlayer.start();

    }

    @Override
    public void stop() throws IllegalStateException {
        Logger.i(TAG, "stop");
        mInternalMediaPlayer.stop();
    }

    /**
     * 
     * 
     * 直接按给定码率切换
     *
     * @param bitrate 码率
     * @return playerstatus
     */
    public int switchBitrateDesignated(int bitrate) {
        Logger.i(TAG, "switchBitrateDesignated birate: " + bitrate);
        // Sends a different key from switchBitrateSmooth, and returns the delegate's status as it
        // is.
        return mInternalMediaPlayer.setProperties(5004, bitrate);
    }

    /**
     * 
     * switch bitrate smoothly
     *
     * @param bitrate bitrate
     * @return playerstatus
     */
    public int switchBitrateSmooth(int bitrate) {
        Logger.i(TAG, "switchBitrateSmooth birate: " + bitrate);
        // Uses its own key, separate from the designated and bandwidth-mode switches, and returns
        // the delegate's status.
        return mInternalMediaPlayer.setProperties(5001, bitrate);
    }

}
