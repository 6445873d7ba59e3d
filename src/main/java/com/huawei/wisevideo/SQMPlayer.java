/*
 * Wraps an engine player obtained from MediaPlayerFactory and forwards playback calls to it. Along
 * the way it feeds timing, stall, URL and error data into an SqmManager, which reports each
 * playback session. Sources that need a URL request are only recorded by setDataSource; they are
 * resolved when prepare or prepareAsync runs HttpAsyncTask, whose result goes back through the
 * array setDataSource and the same prepare call. Properties set before the factory callback
 * reports an engine are queued and replayed in order. A resolved source may carry a preview limit,
 * which a polling monitor enforces, and may show a logo overlay that the main-thread handler
 * creates, positions and hides.
 */
package com.huawei.wisevideo;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wiseplayerimp.ISqm;
import com.huawei.wiseplayerimp.OnStartupListener;
import com.huawei.wisevideo.entity.DataSourceOptions;
import com.huawei.wisevideo.entity.InitParam;
import com.huawei.wisevideo.entity.OP001Param;
import com.huawei.wisevideo.util.common.Constants;
import com.huawei.wisevideo.util.common.Constants.UrlType;
import com.huawei.wisevideo.util.common.DynamicLoadTool;
import com.huawei.wisevideo.util.common.HttpTool;
import com.huawei.wisevideo.util.common.SdkToolUtils;
import com.huawei.wisevideo.util.common.SdkUpdateUtils;
import com.huawei.wisevideo.util.common.SqmManager;
import com.huawei.wisevideo.util.common.StringTool;
import com.huawei.wisevideo.util.common.Utils;
import com.huawei.wisevideo.util.common.WisePlayerCreateException;
import com.huawei.wisevideo.util.hianalytics.HiAnalyticsData;
import com.huawei.wisevideo.util.hianalytics.HiAnalyticsHelper;
import com.huawei.wisevideo.util.log.Logger;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SQMPlayer extends BasePlayer implements ISqm {

    private static final String TAG = "SQMPlayer";

    private static final int COMPLETE_QUIT = 0;

    /**
     * The end constants are passed to setPlayResult as (result, reason) pairs. stop and release
     * send (NORMAL_END, USER_QUIT) only when playback has not completed. Completion sends
     * (NORMAL_END, NORMAL_END). Errors send (ERROR_END, error code).
     */
    private static final int USER_QUIT = 1;

    private static final int ERROR_END = 1;

    private static final int NORMAL_END = 0;

    /**
     * The logo size is given in dp and converted to pixels by Utils.dp2px in layoutImageView.
     */
    private static final int IMAGEVIEW_WIDTH = 78;

    private static final int IMAGEVIEW_HEIGHT = 21;

    /**
     * The right-side logo margin is 16 dp on screens with density up to 3.0 and 24 dp above it, as
     * chosen by isDensity3xorHigher.
     */
    private static final int MARGIN_RIGHT = 16;

    private static final int MARGIN_RIGHT_3X = 24;

    private static final int MARGIN_TOP = 8;

    /**
     * Codes 0 and 1 are handled by EventHandler on the background thread, and codes 2 to 6 by
     * mHandler on the main looper. The two handler queues are separate, so the values only need to
     * be unique within each handler.
     */
    private static final int MSG_CYCLE_GET_POSITION_WHAT = 0;

    private static final int MSG_LOOP_PLAYBACK = 1;

    private static final int MSG_SHOW_LOGO = 2;

    private static final int MSG_CLOSE_LOGO = 3;

    private static final int MSG_CREATE_LOGO = 4;

    private static final int MSG_LAYOUT_LOGO = 5;

    private static final int MSG_REMOVE_LOGO = 6;

    /**
     * Interval in milliseconds between position samples that EventHandler writes into the play
     * duration while playing.
     */
    private static final long CYCLE_GET_POSITION_TIME = 1000;

    /**
     * Set only by init. The sqmManager field initializer reads it, so an instance created before
     * init gets a manager built with a null context. The string and array setDataSource overloads
     * throw when it is still null.
     */
    private static Context sContext;

    private static boolean sDynamicLoad = false;

    /**
     * One manager per player collects all session metrics. release and reset call resetSQM so that
     * the next session starts empty.
     */
    private SqmManager sqmManager = new SqmManager(sContext);

    private ImageView mImageView;

    private View mView;

    /**
     * Created inside HttpAsyncTask.doInBackground and nulled by reset. While it is null,
     * isPreviewMode returns false, so preview limits apply only after a request has been made.
     */
    private HttpTool httpTool;

    /**
     * The in-flight URL request. stopAsyncTask cancels it if it has not finished and drops the
     * reference.
     */
    private HttpAsyncTask mHttpAsyncTask;

    /**
     * Appended to originUrl in setVodInfo. It stays an empty string unless one of the appId
     * overloads sets it.
     */
    private String appId = "";

    private int scenario = 0;

    /**
     * Single-thread scheduler for the preview monitor. It is created lazily and shut down and
     * nulled by stopSeekProgressMonitor, so each restart builds a new one.
     */
    private ScheduledExecutorService executorService;

    private ScheduledFuture<?> scheduledSeekProgress;

    /**
     * Set when the media completes or when a preview reaches its limit. stop and release skip the
     * user-quit result while it is set, and start opens a new session when it is set.
     */
    private boolean isPlayComplete = false;

    /**
     * CDN URL list from the array setDataSource. Callbacks carry a 1-based index into it, which
     * selects the URL to report.
     */
    private String[] mUrlArray;

    /**
     * The source URL the app gave, kept for the preloader and for the property sent in setVodInfo.
     */
    private String originUrl;
    /**
     * The URL currently being played and reported. A resolved request or a CDN switch callback
     * overwrites it.
     */
    private String playUrl;

    /**
     * Only the authentication overload sets this. When present, doInBackground takes the scenario
     * from it and passes it to the request.
     */
    private DataSourceOptions dataSourceOptions;

    // Used to mark the current url type, url, and json string
    private UrlType urlType = UrlType.URL;

    /**
     * Set whenever a source goes through a URL request. showLogo requires it, so direct URLs never
     * show the logo.
     */
    private boolean isHMMediaInfo = false;

    /**
     * True only when the play view's layout params are FrameLayout or RelativeLayout params, the
     * two kinds layoutLogo can position.
     */
    private boolean enableLayout = false;

    /**
     * Once closeLogo runs, the logo stays hidden until reset clears this flag.
     */
    private boolean isCloseLogo = false;

    /**
     * Lets start tell the first call from later resumes; only later calls re-evaluate the logo,
     * and seekTo ends a preview early only after a start.
     */
    private boolean hasStarted = false;

    /**
     * Set by the rendering-start callback. The logo is not shown before the first frame is drawn.
     */
    private boolean hasRenderStart = false;

    // Used to judge whether the app has called setDataSource
    private boolean isSetDataSourced = false;

    // Identify whether app calls prepare
    private boolean isPrepare = false;

    // Identify whether app calls prepareAsync
    private boolean isPrepareAsync = false;

    /**
     * Elapsed-realtime time at which a URL request began. It is zero when no request is pending.
     */
    private long requestUrlStart = 0;

    /**
     * Request duration in milliseconds. setPlayoutTime adds it to the engine's prepare time once
     * and then clears it.
     */
    private long requestUrlTime = 0;

    /**
     * Set through property 5006. The logo is shown only while this is 0.
     */
    private int playMode = 0;

    /**
     * The chained player, kept so that this player's completion can start the next one's session
     * timing.
     */
    private SQMPlayer mNextSQMPlayer;

    // Save the type of the current engine
    private int saveEngineType = -1;

    // Identifies whether the preview time exceeds the set preview time
    private boolean isLargerThanPreDuration = false;

    // Identify looping status
    private boolean isLooping = false;

    // Save the setting method in the required order
    private Map<Integer, Object[]> switchModeProcessMap = new LinkedHashMap<>();

    // Save object lock
    private final Object lock = new Object();

    /**
     * Stays null if the handler thread gives no looper. Every use checks for null, so sampling and
     * loop restart are then skipped.
     */
    private EventHandler mEventHandler = null;

    /**
     * Started in the constructor and quit in release. After release, messages posted to
     * mEventHandler are no longer handled.
     */
    private HandlerThread handlerThread = new HandlerThread("Event_handler_thread");

    /**
     * Receives the engine chosen by the factory. The engine type is recorded under lock first, so
     * setProperties calls made after this point go straight to the engine instead of the queue,
     * and only then is the queue replayed.
     */
    private MediaPlayerFactory.Callback callback = new MediaPlayerFactory.Callback() {
        @Override
        public void postCreatePlayerCallBack(int engineType, IMediaPlayer mIMediaPlayer) {
            Logger.i(TAG, "engineType:" + engineType + " iMediaPlayer:"
                    + mIMediaPlayer + " iSqm:" + iSqm);
            synchronized (lock) {
                saveEngineType = engineType;
            }
            // Replaces the default engine from the constructor with the one the factory created.
            SQMPlayer.this.mIMediaPlayer = mIMediaPlayer;
            if (SQMPlayer.this.mIMediaPlayer != null) {
                processSaveProperties();
            } else {
                Logger.w(TAG, "iMediaPlayer is null");
            }
            // iSqm comes from the base class. Count type 9 is reported with the engine type
            // whenever it is set.
            if (iSqm != null) {
                iSqm.sqmCountCallback(9, engineType);
            }
        }
    };

    /**
     * Runs on the main looper because the logo ImageView is added, laid out and shown here, and
     * Android views must be touched on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger.d(TAG, "mHandler handleMessage what:" + msg.what);
            switch (msg.what) {
                case MSG_SHOW_LOGO:
                    showLogo();
                    break;

                case MSG_CLOSE_LOGO:
                    closeLogo();
                    break;

                case MSG_CREATE_LOGO:
                    createLogo();
                    break;

                case MSG_LAYOUT_LOGO:
                    layoutLogo();
                    break;

                case MSG_REMOVE_LOGO:
                    removeLogo();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Until setDataSource creates the real engine, calls go to the factory's default player for
     * this type.
     */
    public SQMPlayer(int type) {
        super(type);
        Logger.i(TAG, "constructor contain ENGINE");
        mIMediaPlayer = MediaPlayerFactory.getDefaultMediaPlayer(type);
        handlerThread.start();

        // If no looper is available, no EventHandler is built and background sampling is disabled,
        // but construction still succeeds.
        if (handlerThread.getLooper() != null) {
            mEventHandler = new EventHandler(handlerThread.getLooper());
        } else {
            Logger.e(TAG, "failed to getLooper.");
        }
        // Installs the wrapper that clamps buffering percentages to the preview limit. release
        // drops it again.
        initBufferingUpdateListener();
    }

    /**
     * 初始化,检查SQM依赖的第三方库是否可用
     * initialization, check whether the third-party library on which SQM depends is available
     */
    public static void init(Context context, InitParam param, OnSDKUpdateListener listener,
            OnStartupListener startupListener) throws IllegalArgumentException {
        Logger.d(TAG, "SQMPlayer init");
        // Stored statically so that every later instance and the string setDataSource overloads
        // can reach it.
        sContext = context;
        sDynamicLoad = param.isDynamicLoad();

        // Lower minimum API
        if (!SdkToolUtils.isLeastLVersion()) {
            // Below the supported API level, the startup listener is answered at once and no
            // dynamic loading runs.
            if (startupListener != null) {
                startupListener.onResult(0, "", 0);
            }
        } else if (Constants.SdkType.FULL.getVal().equals("base")) {
            DynamicLoadTool.init(context, param, listener, startupListener);
        } else {
            // Outside the first branch, dynamic loading runs only when InitParam asks for it.
            if (sDynamicLoad) {
                if (Constants.SdkType.BASE.getVal().equals("base")) {
                    DynamicLoadTool.init(context, param, listener, startupListener);
                }
            }
        }
        Utils.getUUID(sContext);
    }

    public static void checkUpdate() {
        if (!SdkToolUtils.isLeastLVersion()) {
            Logger.w(TAG, "current android api not support checkUpdate");
            return;
        }

        // Update checks apply only when the SDK was initialised with dynamic loading.
        if (sDynamicLoad) {
            SdkUpdateUtils.checkUpdate();
        }
    }

    public static void update() {
        if (!SdkToolUtils.isLeastLVersion()) {
            Logger.w(TAG, "current android api not support update");
            return;
        }
        SdkUpdateUtils.update();
    }

    /**
     * On older API levels this returns true, so callers see the cancel as succeeded with nothing
     * to cancel.
     */
    public static boolean cancelUpdate() {
        if (!SdkToolUtils.isLeastLVersion()) {
            Logger.w(TAG, "current android api not support cancelUpdate");
            return true;
        }
        return SdkUpdateUtils.cancelUpdate();
    }

    /**
     * Reports the OP001 operation event: this app, the SDK version and the device's Android
     * version and model.
     */
    public void commitOp001Data(Context context) {
        OP001Param param = new OP001Param();
        // The timestamp is sent as a string of epoch milliseconds.
        param.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        param.setAppName(context.getPackageName());
        param.setSdkVersion(getVersionCode());
        param.setAndroidVersion(Build.VERSION.RELEASE);
        param.setModel(Build.MODEL);
        HiAnalyticsHelper.getInstance().onEvent(HiAnalyticsHelper.TYPE_OPERATION, "OP001",
            new HiAnalyticsData().put("data", param.toString()));
    }

    /**
     * 上报异常事件
     * Report abnormal event
     */
    public void commitAbnormalEvent() {
        Logger.d(TAG, "commitAbnormalEvent");
        String tempErrorMessage = DynamicLoadTool.getErrorMessage();
        // An empty message from DynamicLoadTool means no load failure was recorded, so nothing is
        // reported.
        if (!tempErrorMessage.isEmpty()) {
            // Classification is by substring, and the first match wins. A message containing
            // neither marker is reported as an init incompatibility.
            if (tempErrorMessage.contains("Dmp_UnsatisfiedLinkError")) {
                sqmManager.setErrorType(ErrorTypeConst.UNSATISFIED_LINK_ERROR);
            } else if (tempErrorMessage.contains("Dmp_SecurityException")) {
                sqmManager.setErrorType(ErrorTypeConst.SECURITY_EXCEPTION);
            } else {
                sqmManager.setErrorType(ErrorTypeConst.INIT_INCOMPATIBLE_EXCEPTION);
            }
            sqmManager.setSdkVersion(getVersionCode());
            sqmManager.setErrorScene(ErrorSceneConst.INIT_SCENE);
            sqmManager.setErrorMessage(tempErrorMessage);
            sqmManager.sqmReportAbnormal();
            // The message is cleared after the report so that later session reports from the same
            // manager do not carry it.
            sqmManager.setErrorMessage("");
        } else {
            Logger.d(TAG, "tempErrorMessage isEmpty");
        }
    }

    @Override
    public int getDuration() {
        // In preview mode, a nonzero duration from the URL response replaces the engine's
        // duration. A zero value falls back to the engine.
        if (isPreviewMode() && httpTool.getDuration() != 0) {
            return httpTool.getDuration();
        }
        return super.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        // After a seek is clamped at the preview limit, the limit is reported as the position, so
        // the UI shows the preview's end and not where the engine stopped.
        if (isLargerThanPreDuration) {
            return getPreviewDuration();
        }

        return super.getCurrentPosition();
    }

    @Override
    public Object getProperties(int key) {
        // Property 6004 is answered locally with the preview duration and is not passed to the
        // engine.
        if (key == 6004) {
            return getPreviewDuration();
        }
        return super.getProperties(key);
    }

    /**
     * 获取预览时长
     * get preview duration
     */
    public int getPreviewDuration() {
        // Outside preview mode the limit is 0. A zero limit from the server means no limit, so the
        // full duration is returned; for example, preview 0 with duration 120000 gives 120000.
        if (!isPreviewMode()) {
            return 0;
        } else {
            if (httpTool.getPreviewDuration() == 0) {
                Logger.d(TAG, "preview is empty, not limit");
                return getDuration();
            }
            return httpTool.getPreviewDuration();
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        Logger.i(TAG, "pause");
        // The play time is recorded before the engine pauses, so the interval that ends here is
        // counted.
        sqmManager.setPlayTime();
        mIMediaPlayer.pause();
    }

    @Override
    public void prepare() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepare");
        // For a direct URL the engine is prepared now. If a request preceded it, its duration is
        // captured; for example, a start at 10000 ms and a prepare at 10350 ms gives 350.
        // Otherwise the request is recorded and started, and onPostExecute calls prepare again
        // through rePrepare.
        if (urlType == UrlType.URL) {
            if (requestUrlStart != 0) {
                requestUrlTime = SystemClock.elapsedRealtime() - requestUrlStart;
                requestUrlStart = 0;
            }
            mIMediaPlayer.prepare();
            // Clearing the flag stops rePrepare from repeating a prepare that has already reached
            // the engine.
            isPrepare = false;
        } else {
            isPrepare = true;
            setMediaID();
        }
    }

    @Override
    public void prepareAsync() throws IllegalStateException, IOException {
        Logger.i(TAG, "prepareAsync");
        // Same split as prepare, but the engine's asynchronous prepare is used and isPrepareAsync
        // is tracked instead.
        if (urlType == UrlType.URL) {
            if (requestUrlStart != 0) {
                requestUrlTime = SystemClock.elapsedRealtime() - requestUrlStart;
                requestUrlStart = 0;
            }
            mIMediaPlayer.prepareAsync();
            isPrepareAsync = false;
        } else {
            isPrepareAsync = true;
            setMediaID();
        }
    }

    @Override
    public void release() {
        Logger.i(TAG, "SQMPlayer release");
        // Pending requests and all handler messages are cleared first, so nothing queued can act
        // on the engine after it is released.
        stopAsyncTask();
        handlerThread.quit();
        sqmManager.setPlayTime();
        sqmManager.setPlayEndTime();
        sqmManager.setStallingDuration();
        // A session that already completed has its result recorded. Only an unfinished one is
        // marked as a user quit.
        if (!isPlayComplete) {
            sqmManager.setPlayResult(NORMAL_END, USER_QUIT);
        }
        // The final report is sent before the engine is released and before resetSQM clears the
        // collected values.
        sqmManager.sqmReport();
        // Posted after stopAsyncTask has emptied mHandler's queue, so this removal is not
        // discarded with the other messages.
        mHandler.sendEmptyMessage(MSG_REMOVE_LOGO);
        mIMediaPlayer.release();
        sqmManager.resetSQM();
        playUrl = null;
        originUrl = null;
        isPlayComplete = false;
        hasRenderStart = false;
        isLooping = false;
        releaseSurface();
        mNextMediaPlayer = null;
        switchModeProcessMap.clear();
        stopSeekProgressMonitor();
        setLargerThanPreDuration(false);
        // Dropping the buffering wrapper means later engine buffering updates no longer clamp or
        // drive the preview monitor.
        mOnBufferingUpdateListener = null;
    }

    @Override
    public void reset() {
        Logger.i(TAG, "reset");
        stopAsyncTask();
        // The engine is reset before SQM data is cleared, and no report is sent here, unlike stop
        // and release.
        mIMediaPlayer.reset();
        sqmManager.resetSQM();
        mHandler.sendEmptyMessage(MSG_REMOVE_LOGO);
        mSurfaceHolder = null;
        mSurface = null;
        mView = null;
        mNextMediaPlayer = null;
        isPlayComplete = false;
        isCloseLogo = false;
        requestUrlStart = 0;
        requestUrlTime = 0;
        saveEngineType = -1;
        urlType = UrlType.URL;
        isHMMediaInfo = false;
        hasStarted = false;
        hasRenderStart = false;
        enableLayout = false;
        playMode = 0;
        // Clearing the one-shot flag and the URL state lets the app call setDataSource again after
        // reset.
        isSetDataSourced = false;
        isPrepare = false;
        isPrepareAsync = false;
        playUrl = null;
        originUrl = null;
        mUrlArray = null;
        isLooping = false;
        // Nulling the HTTP helper leaves preview mode, so the next source starts without a limit.
        httpTool = null;
        setLargerThanPreDuration(false);
        stopSeekProgressMonitor();
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        Logger.i(TAG, "seekTo");
        // Any open stall interval is closed before the seek, so seek buffering is timed
        // separately.
        sqmManager.setStallingDuration();
        // Seeks at or past the preview limit are clamped. For example, with a limit of 30000 a
        // seek to 45000 moves the engine to 30000, the position reads 30000, and a started,
        // unfinished preview ends through pausePreview.
        if (isPreviewMode() && (msec >= getPreviewDuration())) {
            Logger.d(TAG, "seek to preview duration");
            setLargerThanPreDuration(true);
            mIMediaPlayer.seekTo(getPreviewDuration());
            if (hasStarted && !isPlayComplete) {
                pausePreview();
            }
        } else {
            setLargerThanPreDuration(false);
            mIMediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers,
            List<HttpCookie> cookies) throws IllegalStateException, IllegalArgumentException,
            IOException, SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource uri");
        // Only the first source is accepted; later calls are logged and ignored until reset clears
        // the flag.
        if (isSetDataSourced) {
            Logger.e(TAG, "uri is already set");
            return;
        }
        playUrl = uri.toString();
        sqmManager.setSdkVersion(getVersionCode());
        // isNeedRequestUrl also switches urlType to URL_STRING. Such a source is only recorded
        // here, and the engine is created after prepare resolves it. Any other URI creates the
        // engine at once through setURL.
        if (isNeedRequestUrl(uri.toString())) {
            originUrl = uri.toString();
            isSetDataSourced = true;
        } else {
            setURL(context, uri, headers, cookies);
        }
    }

    @Override
    public void setDataSource(String playUrl)
            throws IllegalStateException, IllegalArgumentException, IOException,
            SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource path");
        if (isSetDataSourced) {
            Logger.e(TAG, "path is already set");
            return;
        } else {
            // The deferred path needs the static context later for the request, and the direct
            // path needs it to create the engine, so init must come first.
            if (sContext == null) {
                throw new WisePlayerCreateException("context is null, please invoke init");
            }
            this.playUrl = playUrl;
            sqmManager.setSdkVersion(getVersionCode());
            if (isNeedRequestUrl(playUrl)) {
                originUrl = playUrl;
                isSetDataSourced = true;
            } else {
                setURL(sContext, Uri.parse(playUrl), null, null);
            }
        }
    }

    @Override
    public void setDataSource(String[] uri)
            throws IllegalStateException, IllegalArgumentException, IOException,
            SecurityException, WisePlayerCreateException {
        Logger.i(TAG, "setDataSource urlArray");
        // This overload has no one-shot guard. reSetDataSource clears the flag and calls it with
        // resolved URLs.
        if (sContext == null) {
            throw new WisePlayerCreateException("context is null, please invoke init");
        } else {
            mUrlArray = uri;
            playUrl = uri[0];
            sqmManager.setSdkVersion(getVersionCode());
            // A single URL goes through the string overload and keeps its deferral check.
            if (uri.length == 1) {
                setDataSource(uri[0]);
            } else {
                // With several URLs, the engine is chosen from the first one and given the whole
                // array. CDN index callbacks later map back into mUrlArray.
                MediaPlayerFactory.newInstance(sContext, Uri.parse(uri[0]), videoType, this,
                        callback);
                // The factory is expected to have set the engine. A null engine at this point
                // aborts with an exception.
                if (mIMediaPlayer == null) {
                    throw new WisePlayerCreateException("mIMediaPlayer is null");
                }
                sqmManager.setPlayUrl(playUrl);
                sqmManager.setServerIP();
                setListeners(this);
                setVodInfo();
                // The preloader is told which play URL belongs to the source URL, and stop clears
                // the pair again.
                if (WisePlayerCache.getPreLoader() != null) {
                    WisePlayerCache.getPreLoader().setURL(originUrl, playUrl);
                }
                mIMediaPlayer.setDataSource(uri);
                setSurface();
            }
        }
    }

    @Override
    public void setDataSource(String playUrl, String appId, int scenario)
            throws IllegalStateException, IllegalArgumentException, SecurityException,
            WisePlayerCreateException {
        Logger.i(TAG, "setDataSource playParam");
        if (isSetDataSourced) {
            Logger.e(TAG, "playParam is already set");
            return;
        } else {
            // This overload always defers. The URL is treated as a JSON request and resolved with
            // appId and scenario when prepare runs.
            urlType = UrlType.URL_JSON;
            this.appId = appId;
            this.scenario = scenario;
            this.playUrl = playUrl;
            sqmManager.setSdkVersion(getVersionCode());
            sqmManager.setAppId(appId);
            if (!isHMMediaInfo) {
                isHMMediaInfo = true;
            }
            originUrl = playUrl;
            isSetDataSourced = true;
        }
    }

    /**
     * 设置鉴权地址
     * Setting Authentication Address
     *
     * @param url  鉴权地址
     * @param appid 应用ID
     *              appid
     * @param dataSourceoptions 认证参数
     *                        Authentication parameters
     * @throws IllegalArgumentException
     */
    public void setDataSource(String url, String appid, DataSourceOptions dataSourceoptions) throws IllegalArgumentException {
        // Same one-shot rule as the other overloads.
        if (isSetDataSourced) {
            Logger.e(TAG, "playParam is already set");
            return;
        }
        Logger.d(TAG, "set authentication url");
        // Deferred like the appId overload. The scenario is taken from the options when the
        // request runs.
        urlType = UrlType.URL_JSON;
        this.appId = appid;
        this.dataSourceOptions = dataSourceoptions;
        this.playUrl = url;
        sqmManager.setSdkVersion(getVersionCode());
        sqmManager.setAppId(appid);
        if (!isHMMediaInfo) {
            isHMMediaInfo = true;
        }
        originUrl = url;
        isSetDataSourced = true;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) throws IllegalStateException {
        Logger.i(TAG, "setDisplay");
        // The holder is kept so that reset can drop it along with the other view references.
        mSurfaceHolder = sh;
        mIMediaPlayer.setDisplay(sh);
    }

    @Override
    public void setLooping(boolean looping) {
        Logger.d(TAG, "setLooping:" + looping);
        // Preview playback is never looped, and the stored flag is left unchanged. Otherwise the
        // flag is kept so setVodInfo can reapply it to an engine created later.
        if (isPreviewMode()) {
            looping = false;
        } else {
            isLooping = looping;
        }
        super.setLooping(looping);
    }

    @Override
    public void setNextMediaPlayer(IMediaPlayer mp) throws IllegalArgumentException {
        Logger.i(TAG, "setNextMediaPlayer");
        // The argument must be an SQMPlayer, or the cast throws. Its engine is chained so the
        // engines switch directly, while the wrapper is kept for session timing.
        mNextSQMPlayer = (SQMPlayer) mp;
        mNextMediaPlayer = mNextSQMPlayer.mIMediaPlayer;
        mIMediaPlayer.setNextMediaPlayer(mNextMediaPlayer);
    }

    @Override
    public void setPlayView(View view) throws IllegalStateException {
        Logger.i(TAG, "setPlayView");
        if (view == null) {
            Logger.w(TAG, "setPlayView view is null");
            return;
        }
        // SurfaceView goes through its holder and TextureView through a new Surface on its
        // texture. Any other view, or a failed Surface, returns before mView is recorded, so no
        // logo is created.
        if (view instanceof SurfaceView) {
            setDisplay(((SurfaceView) view).getHolder());
        } else if (view instanceof TextureView) {
            try {
                setSurface(new Surface(((TextureView) view).getSurfaceTexture()));
            } catch (IllegalArgumentException e) {
                Logger.e(TAG, "setSurface:" + e.getMessage());
                return;
            }
        } else {
            Logger.w(TAG, "setPlayView: please set available view");
            return;
        }
        mView = view;
        // Logo creation is posted to the main thread, so it can run even when setPlayView is
        // called from another thread.
        mHandler.sendEmptyMessage(MSG_CREATE_LOGO);
    }

    @Override
    public int setProperties(int id, Object... arg) {
        Logger.i(TAG, "setProperties:" + id);

        // An integer for property 5010 updates videoType, which the factory receives when the
        // engine is created.
        if (id == 5010 && arg != null && arg.length == 1
                && (arg[0] instanceof Integer)) {
            videoType = (int) arg[0];
            sqmManager.setVideoType(videoType);
            Logger.d(TAG, "videoType = " + videoType);
        }

        // These ids are queued while no engine has been reported. LinkedHashMap replays them in
        // first-insertion order, and a repeated id replaces its arguments but keeps its original
        // place. 0 is returned for a queued property.
        switch (id) {
            case 5002:
            case 5003:
            case 5006:
            case 5009:
            case 5010:
            case 5012:
            case 5013:
                synchronized (lock) {
                    if (saveEngineType == -1) {
                        Logger.i(TAG, "save setProperties: " + id);
                        switchModeProcessMap.put(id, arg);
                        return 0;
                    }
                }
                return specialProcessProperties(id, arg);
            // Property 5008 only re-lays the logo and returns -1 without reaching the engine.
            case 5008:
                setSurfaceChange();
                return -1;
            case 5007:
                mHandler.sendEmptyMessage(MSG_CLOSE_LOGO);
                return -1;
            // Property 6005 sets the data source from its arguments and is then also passed to the
            // engine.
            case 6005:
                setDataValue(arg);
                return specialProcessProperties(id, arg);
            case 6004:
                return specialProcessProperties(id, arg);
            default:
                break;

        }
        // Every other id goes straight to the engine through specialProcessProperties.
        return specialProcessProperties(id, arg);
    }

    @Override
    public void setSurface(Surface surface) throws IllegalStateException {
        Logger.i(TAG, "setSurface");
        mSurface = surface;
        mIMediaPlayer.setSurface(surface);
    }

    @Override
    public void sqmCountCallback(int type, Object value) {
        // The engine reports session events here by type. The types not listed in the switch are
        // ignored.
        switch (type) {
            case 0:
                Logger.d(TAG, "sqmCountCallback dmp version: " + value);
                sqmDmpVersion(value);
                break;
            case 1:
                Logger.d(TAG,
                        "sqmCountCallback prepare complete requestUrlTime:"
                                + requestUrlTime + " value:" + value);
                sqmPrepareComplete(value);
                break;
            // Type 3 opens a stall interval and counts the stall, and type 4 closes the interval.
            case 3:
                Logger.d(TAG, "sqmCountCallback buffer start");
                sqmManager.setStallingStartTime();
                sqmManager.setStallingCount();
                break;
            case 4:
                Logger.d(TAG, "sqmCountCallback buffer end");
                sqmManager.setStallingDuration();
                break;
            case 5:
                Logger.d(TAG, "sqmCountCallback start play value:" + value);
                sqmStartPlay(value);
                break;
            case 6:
                Logger.d(TAG, "sqmCountCallback media play complete");
                sqmPlayComplete(value);
                break;
            case 7:
                Logger.d(TAG, "sqmCountCallback media error errorcode: " + value);
                sqmPlayError(value);
                break;
            case 8:
                Logger.d(TAG, "sqmCountCallback CDN info value:" + value);
                sqmCdnInfo(value);
                break;
            case 2:
                Logger.d(TAG, "sqmCountCallback seek complete");
                break;
            // On the first rendered frame the logo becomes eligible to show. Any pending show is
            // removed first, so only one is queued.
            case 10:
                Logger.d(TAG, "sqmCountCallback RENDERING_START");
                hasRenderStart = true;
                mHandler.removeMessages(MSG_SHOW_LOGO);
                mHandler.sendEmptyMessage(MSG_SHOW_LOGO);
                break;
            case 11:
                Logger.d(TAG, "sqmCountCallback MATCH_PRELOAD");
                sqmManager.setMatchPreload();
                break;
            default:
                break;
        }
    }

    @Override
    public void start() throws IllegalStateException {
        // The first start only records that playback began. Later starts re-check the logo, which
        // pausePreview or a mode change may have affected.
        Logger.i(TAG, "start");
        if (!hasStarted) {
            hasStarted = true;
        } else {
            mHandler.removeMessages(MSG_SHOW_LOGO);
            mHandler.sendEmptyMessage(MSG_SHOW_LOGO);
        }
        // Starting again after completion opens a new session: the server IP is refreshed, the
        // report flag is re-armed and the timing restarts.
        if (isPlayComplete) {
            sqmManager.setServerIP();
            sqmManager.setIsSqmReport(false);
            isPlayComplete = false;
            sqmManager.setContentDuration(getDuration());
            sqmManager.setPlayStartTime();
            sqmManager.setStartTime();
            // A preview that ended is rewound to 0 and reported as started on the first CDN URL.
            if (isPreviewMode() && getCurrentPosition() >= getPreviewDuration()) {
                Logger.d(TAG, "reset seek progress");
                mIMediaPlayer.seekTo(0);
                sqmStartPlay("1");
            }
        } else {
            sqmManager.setContentDuration(getDuration());
            sqmManager.setPlayStartTime();
            sqmManager.setStartTime();
        }
        mIMediaPlayer.start();

        // Earlier queued messages, including a pending loop restart, are dropped before position
        // sampling restarts every second.
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
            mEventHandler.sendEmptyMessage(MSG_CYCLE_GET_POSITION_WHAT);
        }
        // Clearing the flag makes getCurrentPosition read the engine again after resuming.
        setLargerThanPreDuration(false);
        // The preview monitor runs only while the position is still below the limit.
        if (isPreviewMode() && getCurrentPosition() < getPreviewDuration()) {
            startSeekProgressMonitor();
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        Logger.i(TAG, "stop");
        stopAsyncTask();
        // The position is read before the engine stops, and the report is sent only after the
        // stop, with all end values filled in.
        sqmManager.setPlayDuration(getCurrentPosition());
        if (!isPlayComplete) {
            sqmManager.setPlayResult(NORMAL_END, USER_QUIT);
        }
        sqmManager.setStallingDuration();
        sqmManager.setPlayTime();
        sqmManager.setPlayEndTime();
        mIMediaPlayer.stop();
        sqmManager.sqmReport();
        // Errors are caught as well as exceptions, so a failing preloader cannot break stop.
        if (WisePlayerCache.getPreLoader() != null) {
            try {
                WisePlayerCache.getPreLoader().clearURL(originUrl, playUrl);
            } catch (Error e) {
                Logger.e(TAG, "clearURL:" + e.getMessage());
            } catch (Exception e) {
                Logger.e(TAG, "clearURL:" + e.getMessage());
            }
        }
    }

    private void checkSeekProgressMonitor() {
        // Runs on every buffering update in preview mode. At or past the limit the preview ends;
        // otherwise a monitor that was cancelled or shut down is restarted.
        if (getCurrentPosition() >= getPreviewDuration()) {
            pausePreview();
            return;
        }
        if (scheduledSeekProgress == null || scheduledSeekProgress.isCancelled() || executorService == null
                || executorService.isTerminated()) {
            if (!isPlayComplete) {
                Logger.d(TAG, "seek progress monitor is killed");
                if (getCurrentPosition() < getPreviewDuration()) {
                    startSeekProgressMonitor();
                }
            }
        }
    }

    private void startSeekProgressMonitor() {
        Logger.d(TAG, "start seek progress monitor");
        // The scheduler is created lazily and reused until stopSeekProgressMonitor shuts it down.
        if (executorService == null) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }
        // A new task is scheduled only when none exists, so repeated starts do not stack up
        // polling tasks.
        if (scheduledSeekProgress == null || executorService.isTerminated()) {
            scheduledSeekProgress = executorService.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            // Exceptions are caught inside the task because scheduleWithFixedDelay
                            // suppresses all later runs once a run throws.
                            try {
                                if (mIMediaPlayer != null && mIMediaPlayer.isPlaying()) {
                                    if (getCurrentPosition() >= getPreviewDuration()) {
                                        pausePreview();
                                    }
                                }
                            } catch (Exception e) {
                                Logger.w(TAG, "seek progress monitor error " + e.getMessage());
                            }
                        }
                    }, 0, 500, TimeUnit.MILLISECONDS);
        }
    }

    private void stopSeekProgressMonitor() {
        Logger.d(TAG, "stop seek progress monitor");
        try {
            if (scheduledSeekProgress != null) {
                // cancel(true) interrupts a running check. Both references are nulled so the next
                // start builds a new scheduler and task.
                scheduledSeekProgress.cancel(true);
                scheduledSeekProgress = null;
            }
            if (executorService != null) {
                executorService.shutdownNow();
                executorService = null;
            }
        } catch (Exception e) {
            Logger.i(TAG, "close executorService error :" + e.getMessage());
        }
    }

    private void pausePreview() {
        // The lock and the completion flag make the preview end only once, even when the monitor
        // thread, a seek and a buffering update arrive together.
        synchronized (lock) {
            if (!isPlayComplete) {
                pause();
                isPlayComplete = true;
                // The app gets seek-complete and completion callbacks as if the media had ended.
                // The session is reported with a no-loop flag and the monitor stops.
                mOnSeekCompleteListener.onSeekComplete(mIMediaPlayer);
                mOnCompletionListener.onCompletion(mIMediaPlayer);
                sqmPlayComplete(false);
                stopSeekProgressMonitor();
            }
        }
    }

    private void sqmDmpVersion(Object value) {
        // Only a String value is stored. Any other type is logged and ignored.
        if (value instanceof String) {
            sqmManager.setDmpVersion((String) value);
        } else {
            Logger.e(TAG, "sqmCountCallback dmp version error");
        }
    }

    private void sqmPrepareComplete(Object value) {
        // Only a Long prepare time is used. setPlayoutTime adds any pending request duration to
        // it.
        if (value instanceof Long) {
            setPlayoutTime((long) value);
        } else {
            Logger.e(TAG, "sqmCountCallback prepare complete error");
        }
    }

    private void sqmCdnInfo(Object value) {
        // The value must split on a bar into exactly two parts. For example, "X|2" with three URLs
        // reports the second URL. An index outside 1 to the array length leaves playUrl unchanged,
        // and a non-numeric index is logged.
        String[] cdnInfo = value.toString().split("\\|");
        if (cdnInfo.length == 2) {
            sqmManager.setCDNInfo(cdnInfo[0]);
            try {
                int cdnNumber = Integer.parseInt(cdnInfo[1]);
                if (mUrlArray != null && mUrlArray.length >= cdnNumber && cdnNumber >= 1) {
                    playUrl = mUrlArray[cdnNumber - 1];
                    sqmManager.setPlayUrl(playUrl);
                    sqmManager.stopSetServerIp();
                    sqmManager.setServerIP();
                }
                Logger.d(TAG, "sqmCountCallback CDN info cdnInfo[0]:" + cdnInfo[0]
                        + " playUrl:" + playUrl);
            } catch (NumberFormatException e) {
                Logger.e(TAG, "sqmCdnInfo:" + e.getMessage());
            }
        }
    }

    private void sqmStartPlay(Object value) {
        // The index defaults to 1 when the value is not a String or is empty. The reported URL and
        // server IP change only when the indexed URL differs from the current one.
        if (mUrlArray != null && value != null) {
            int cdnPort = 1;
            if (value instanceof String) {
                String cdnIndex = (String) value;
                if (!StringTool.isEmpty(cdnIndex)) {
                    cdnPort = Integer.parseInt(cdnIndex);
                }
            }
            if (mUrlArray.length >= cdnPort && cdnPort >= 1) {
                if (!playUrl.equals(mUrlArray[cdnPort - 1])) {
                    playUrl = mUrlArray[cdnPort - 1];
                    sqmManager.setPlayUrl(playUrl);
                    sqmManager.stopSetServerIp();
                    sqmManager.setServerIP();
                }
            }
        }
        // The start result is always recorded, but the start report is sent only when the
        // analytics helper has reporting enabled.
        sqmManager.setStartResult();
        if (HiAnalyticsHelper.getInstance().isEnableReport()) {
            sqmManager.sqmReportForStart();
        }
    }

    private void sqmPlayComplete(Object value) {
        // The Boolean is the loop flag. Either way the session ends here with a normal result and
        // is reported.
        if (value instanceof Boolean) {
            sqmManager.stopSetServerIp();
            isPlayComplete = true;
            sqmManager.setPlayDuration(getCurrentPosition());
            sqmManager.setPlayTime();
            sqmManager.setPlayEndTime();
            sqmManager.setPlayResult(NORMAL_END, NORMAL_END);
            sqmManager.sqmReport();

            // Sampling messages are cleared. When looping, start is posted to the background
            // thread and the next-player setup is skipped.
            if (mEventHandler != null) {
                mEventHandler.removeCallbacksAndMessages(null);
                if ((boolean) value) {
                    mEventHandler.sendEmptyMessage(MSG_LOOP_PLAYBACK);
                    return;
                }
            }
            // A chained next player gets its start and play-start times set now, with this
            // player's duration as its content duration.
            if (mNextMediaPlayer != null) {
                if (mNextSQMPlayer != null) {
                    mNextSQMPlayer.sqmManager.setStartTime();
                    mNextSQMPlayer.sqmManager.setContentDuration(getDuration());
                    mNextSQMPlayer.sqmManager.setPlayStartTime();
                }
            }
        } else {
            Logger.e(TAG, "sqmCountCallback media play complete error");
        }
    }

    private void sqmPlayError(Object value) {
        // Sampling stops at once, so the error position is not overwritten. A zero position is not
        // recorded.
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        sqmManager.stopSetServerIp();
        if (getCurrentPosition() != 0) {
            Logger.d(TAG, "sqmCountCallback media error errorcode getCurrentPosition");
            sqmManager.setPlayDuration(getCurrentPosition());
        }
        // An integer error code becomes the result reason, and code 101001000 also attaches the
        // library load error message. A non-integer value falls back to 1006.
        if (value instanceof Integer) {
            sqmManager.setPlayResult(ERROR_END, (Integer) value);
            if ((Integer) value == 101001000) {
                String tempErrorMessage = DynamicLoadTool.getLoadSoErrorMessage();
                Logger.d(TAG, "tempErrorMessage: " + tempErrorMessage);
                sqmManager.setErrorMessage(tempErrorMessage);
            }
        } else {
            sqmManager.setPlayResult(ERROR_END, 1006);
        }
        sqmManager.setStallingDuration();
        sqmManager.setPlayTime();
        sqmManager.setPlayEndTime();
        sqmManager.sqmReport();
        // The message is cleared after the report so that it belongs only to this error.
        sqmManager.setErrorMessage("");
    }

    private void setSurfaceChange() {
        Logger.i(TAG, "setSurfaceChange");
        // Re-layout is posted only when a logo exists for a requested source on a recorded view.
        if (isHMMediaInfo && mView != null && mImageView != null) {
            mHandler.sendEmptyMessage(MSG_LAYOUT_LOGO);
        }
    }

    private void showLogo() {
        if (mImageView == null) {
            return;
        }
        Logger.d(TAG, "showLogo isCloseLogo:" + isCloseLogo + " hasRenderStart:" + hasRenderStart
                + " isHMMediaInfo:" + isHMMediaInfo + " enableLayout:" + enableLayout
                + " playMode:" + playMode);
        // All five conditions must hold: not closed by the app, a frame rendered, a requested
        // source, a supported parent layout and play mode 0. Otherwise the logo is hidden.
        boolean needShow = !isCloseLogo && hasRenderStart && isHMMediaInfo && enableLayout
                && playMode == 0;
        try {
            if (needShow) {
                Logger.i(TAG, "showLogo");
                mImageView.setVisibility(View.VISIBLE);
            } else {
                mImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(TAG, "showLogo:" + e.getMessage());
        }
    }

    private void closeLogo() {
        Logger.i(TAG, "closeLogo");
        // The flag is set before the view is hidden, so later showLogo calls keep it hidden until
        // reset.
        isCloseLogo = true;
        try {
            if (mImageView != null) {
                mImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(TAG, "closeLogo:" + e.getMessage());
        }
    }

    private void createLogo() {
        if (mView == null) {
            Logger.w(TAG, "createLogo view is null");
            return;
        }
        try {
            // An earlier logo is detached first, so repeated setPlayView calls leave a single
            // overlay.
            if (mImageView != null) {
                ViewParent parent = mImageView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mImageView);
                    mImageView = null;
                }
            }
            // The new logo starts hidden and is added to the play view's parent with the view's
            // own layout params. Index -1 appends it, so it is drawn above the play view.
            mImageView = new ImageView(mView.getContext());
            mImageView.setBackgroundResource(R.drawable.hw_himovie_logo);
            mImageView.setVisibility(View.GONE);
            ViewGroup.LayoutParams parentParams = mView.getLayoutParams();
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                try {
                    viewGroup.addView(mImageView, -1, parentParams);
                } catch (Exception e) {
                    Logger.e(TAG, "addView:" + e.getMessage());
                }
            } else {
                Logger.w(TAG, "view.getParent is null");
            }
            // Positioning runs right away, and its final showLogo decides visibility.
            layoutLogo();
        } catch (Exception e) {
            Logger.e(TAG, "createLogo:" + e.getMessage());
        }
    }

    private void layoutLogo() {
        if (mView == null) {
            Logger.w(TAG, "layoutLogo view is null");
            return;
        }
        try {
            ViewGroup.LayoutParams parentParams = mView.getLayoutParams();
            // New params are built to match the play view's parent layout. For any other layout,
            // enableLayout is set to false and showLogo keeps the logo hidden.
            if (parentParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutImageView(params);
                enableLayout = true;
            } else {
                if (parentParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutImageView(params);
                    enableLayout = true;
                } else {
                    enableLayout = false;
                }
            }
            showLogo();
        } catch (Exception e) {
            Logger.e(TAG, "layoutLogo:" + e.getMessage());
        }
    }

    private void removeLogo() {
        try {
            // The reference is cleared only when the logo was attached to a parent.
            if (mImageView != null) {
                ViewParent parent = mImageView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mImageView);
                    Logger.d(TAG, "removeLogo");
                    mImageView = null;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "removeLogo:" + e.getMessage());
        }
    }

    private void layoutImageView(ViewGroup.MarginLayoutParams params) {
        if (mImageView == null || sContext == null) {
            Logger.w(TAG, "layoutImageView view is null");
            return;
        }
        // The logo is pinned near the play view's top-right corner. In left-to-right layouts,
        // leftMargin = view right − logo width − margin; for example, 1080 − 214 − 44 = 822 px.
        int imageWidth = Utils.dp2px(sContext, IMAGEVIEW_WIDTH);
        int imageHeight = Utils.dp2px(sContext, IMAGEVIEW_HEIGHT);
        params.width = imageWidth;
        params.height = imageHeight;
        WindowManager wm = (WindowManager) sContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        // In right-to-left layouts, rightMargin = screen width − view right + margin, and the
        // status bar height is also subtracted in landscape on a notched screen.
        if (Utils.isRTL()) {
            int rightMargin;
            if (Utils.hasNotchInScreen() && !Utils.isPortrait(sContext)) {
                if (!isDensity3xorHigher()) {
                    rightMargin =
                            metrics.widthPixels - mView.getRight() - Utils.getStatusBarHeight(sContext)
                                    + Utils.dp2px(sContext, MARGIN_RIGHT);
                } else {
                    rightMargin =
                            metrics.widthPixels - mView.getRight() - Utils.getStatusBarHeight(sContext)
                                    + Utils.dp2px(sContext, MARGIN_RIGHT_3X);
                }
            } else {
                if (!isDensity3xorHigher()) {
                    rightMargin =
                            metrics.widthPixels - mView.getRight() + Utils.dp2px(sContext, MARGIN_RIGHT);
                } else {
                    rightMargin =
                            metrics.widthPixels - mView.getRight() + Utils.dp2px(sContext, MARGIN_RIGHT_3X);
                }
            }
            params.rightMargin = rightMargin;
        } else {
            int leftMargin;
            if (isDensity3xorHigher()) {
                leftMargin =
                        mView.getRight() - imageWidth
                                - Utils.dp2px(sContext, MARGIN_RIGHT_3X);
            } else {
                leftMargin = mView.getRight() - imageWidth - Utils.dp2px(sContext, MARGIN_RIGHT);
            }
            params.leftMargin = leftMargin;
        }
        // The top edge sits 8 dp below the play view's top.
        params.topMargin = mView.getTop() + Utils.dp2px(sContext, MARGIN_TOP);
        mImageView.setLayoutParams(params);
    }

    private boolean isDensity3xorHigher() {
        if (sContext == null) {
            return false;
        }
        DisplayMetrics metrics = sContext.getResources().getDisplayMetrics();
        // The comparison is strict, so a density of exactly 3.0 uses the smaller margin.
        return metrics.density > 3.0;
    }

    private void setPlayoutTime(long tempPlayoutTime) {
        // A pending request time is added once. For example, an 800 ms prepare plus a 350 ms
        // request reports 1150, and then the request time is cleared.
        if (requestUrlTime != 0) {
            sqmManager.setPlayoutTime(tempPlayoutTime + requestUrlTime);
            requestUrlTime = 0;
        } else {
            sqmManager.setPlayoutTime(tempPlayoutTime);
        }
    }

    private boolean isPreviewMode() {
        // True only after a request has created the HTTP helper and its response marked the
        // content as a preview.
        return httpTool != null && httpTool.isPreviewCode();
    }

    private boolean isNeedRequestUrl(String url) {
        // Besides answering, this switches urlType to URL_STRING, stores the URL and marks the
        // source as requested.
        if (StringTool.isNeedRequestUrl(url)) {
            urlType = UrlType.URL_STRING;
            this.playUrl = url;
            if (!isHMMediaInfo) {
                isHMMediaInfo = true;
            }
            return true;
        }
        return false;
    }

    // Apply the properties saved before the engine was created, in their saved order
    private void processSaveProperties() {
        // Entries are replayed in insertion order and removed through the iterator as they go, so
        // each runs once without a concurrent-modification failure.
        if (!switchModeProcessMap.isEmpty()) {
            Iterator iterator = switchModeProcessMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                specialProcessProperties((int) entry.getKey(), (Object[]) entry.getValue());
                iterator.remove();
            }
        }
    }

    private void setDataValue(Object... arg) {
        // Two arguments give (url, appId), and three add the options when the third is a
        // DataSourceOptions; otherwise the third is ignored. String.valueOf turns a null argument
        // into "null", and other lengths are ignored.
        if (arg == null) {
            Logger.d(TAG, "current setDataSource parameter is empty");
            return;
        }

        if (arg.length == 2) {
            setDataSource(String.valueOf(arg[0]), String.valueOf(arg[1]), null);
        } else if (arg.length == 3 && (arg[2] instanceof DataSourceOptions)) {
            setDataSource(String.valueOf(arg[0]), String.valueOf(arg[1]), (DataSourceOptions) arg[2]);
        } else if (arg.length == 3) {
            setDataSource(String.valueOf(arg[0]), String.valueOf(arg[1]), null);
        } else {
            Logger.i(TAG, "current parameter is invalid");
        }
    }

    private void setMediaID() {
        // The media ID is recorded according to the source type. The request timer starts just
        // before the task runs; a null playUrl leaves the task created but not run.
        if (urlType == UrlType.URL_STRING) {
            sqmManager.setMediaID(playUrl);
        } else {
            if (urlType == UrlType.URL_JSON) {
                sqmManager.setMediaIDJson(playUrl);
            }
        }
        requestUrlStart = SystemClock.elapsedRealtime();
        mHttpAsyncTask = new HttpAsyncTask();
        if (playUrl != null) {
            mHttpAsyncTask.execute(playUrl);
        }
    }

    private void rePrepare() throws IOException {
        // The prepare call the app made is replayed. If both flags were set, prepare wins.
        if (isPrepare) {
            prepare();
        } else if (isPrepareAsync) {
            prepareAsync();
        }
    }

    private void reSetDataSource(String[] urlArray)
            throws IOException, WisePlayerCreateException {
        // A resolved result is applied only while a deferred source is recorded. The flag is
        // cleared first so that the array overload accepts the URLs.
        if (isSetDataSourced) {
            isSetDataSourced = false;
            setDataSource(urlArray);
        }
    }

    // Deal with special settings
    private int specialProcessProperties(int id, Object... arg) {
        Logger.i(TAG, "specialProcessProperties:" + id);
        try {
            // An integer for property 5006 becomes the play mode. The logo is re-checked and the
            // mode is logged before the value also goes to the engine.
            if (id == 5006 && arg != null && arg.length == 1
                    && (arg[0] instanceof Integer)) {
                playMode = (Integer) arg[0];
                mHandler.removeMessages(MSG_SHOW_LOGO);
                mHandler.sendEmptyMessage(MSG_SHOW_LOGO);
                sqmManager.setPlayModeEventLog(playMode);
            }
            return mIMediaPlayer.setProperties(id, arg);
        } catch (AbstractMethodError e) {
            Logger.e(TAG, "specialProcessProperties unsupport key:" + id);
            return 1;
        } catch (Error e) {
            Logger.e(TAG, "specialProcessProperties Error error:" + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "specialProcessProperties Exception e:" + e.getMessage());
        }
        return 1;
    }

    private void setVodInfo() {
        // Pass the VOD info to the player
        try {
            // For a direct URL, the play URL becomes the source URL. Requested sources send the
            // source URL with appId appended.
            if (originUrl == null) {
                mIMediaPlayer.setProperties(5014, playUrl);
                originUrl = playUrl;
            } else {
                mIMediaPlayer.setProperties(5014, originUrl + appId);
            }
        } catch (Error e) {
            Logger.e(TAG, "setVodInfo error:" + e.getMessage());
        } catch (Exception e) {
            Logger.e(TAG, "setVodInfo exception:" + e.getMessage());
        }
        // Set whether to loop playback
        if (isLooping) {
            // Only a true loop flag is pushed to the newly created engine.
            mIMediaPlayer.setLooping(isLooping);
        }
    }

    private void setURL(Context context, Uri uri, Map<String, String> headers,
            List<HttpCookie> cookies) throws IllegalStateException,
            IllegalArgumentException, IOException, SecurityException,
            WisePlayerCreateException {
        // The order matters: the engine is created and checked, the metrics and listeners are
        // attached and the source information is set, and only then does the engine receive the
        // data source and surface.
        MediaPlayerFactory.newInstance(context, uri, videoType, this, callback);
        if (mIMediaPlayer == null) {
            throw new WisePlayerCreateException("mIMediaPlayer is null");
        }
        sqmManager.setPlayUrl(playUrl);
        sqmManager.setServerIP();
        setListeners(this);
        setVodInfo();
        if (WisePlayerCache.getPreLoader() != null) {
            WisePlayerCache.getPreLoader().setURL(originUrl, playUrl);
        }
        mIMediaPlayer.setDataSource(context, uri, headers, cookies);
        setSurface();
    }

    private void reportError() {
        // Both error paths fire only when an error listener is set, with what 201 and the
        // request's error code. This one also records the error in the session through type 7.
        if (mOnErrorListener != null) {
            int errorCode = httpTool.getErrorCode();
            Logger.i(TAG, "reportError what:201 extra:" + errorCode);
            mOnErrorListener.onError(this, 201, errorCode);
            sqmCountCallback(7, errorCode);
        }
    }

    private void callBackError() {
        // In preview mode the app gets this same error notification, but the session is not ended.
        if (mOnErrorListener != null) {
            int errorCode = httpTool.getErrorCode();
            Logger.i(TAG, "reportError what:201 extra:" + errorCode);
            mOnErrorListener.onError(this, 201, errorCode);
        }
    }

    private void stopAsyncTask() {
        // A finished task needs no cancel. Both handler queues are emptied and server IP
        // collection stops.
        if (mHttpAsyncTask != null && mHttpAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            mHttpAsyncTask.cancel(true);
        }
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        sqmManager.stopSetServerIp();
        mHttpAsyncTask = null;
    }

    private void setLargerThanPreDuration(boolean largerThanPreDuration) {
        isLargerThanPreDuration = largerThanPreDuration;
    }

    private void initBufferingUpdateListener() {
        // Buffering percentages are capped at the preview share. For example, duration 100000,
        // limit 30000 and 50% gives 5000000 > 3000000, so 30 is reported. Every update also runs
        // the preview check.
        mOnBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                IMediaPlayer.OnBufferingUpdateListener listener = mOnPlayBufferListenerList;
                if (listener != null) {
                    if (isPreviewMode() && getDuration() * percent > getPreviewDuration() * 100) {
                        percent = getPreviewDuration() * 100 / getDuration();
                        listener = mOnPlayBufferListenerList;
                    }
                    listener.onBufferingUpdate(mp, percent);
                }
                if (isPreviewMode()) {
                    checkSeekProgressMonitor();
                }
            }
        };
    }

    /**
     * 错误场景
     * Error scene
     */
    public static class ErrorSceneConst {
        /**
         * Scene passed with init failures reported by commitAbnormalEvent.
         */
        public static final int INIT_SCENE = 0;
    }

    /**
     * 错误类型
     * Error Type
     */
    public static class ErrorTypeConst {
        /**
         * Error types chosen by commitAbnormalEvent from the load error message.
         */
        public static final int UNSATISFIED_LINK_ERROR = 0;

        public static final int SECURITY_EXCEPTION = 1;

        public static final int INIT_INCOMPATIBLE_EXCEPTION = 2;
    }

    /**
     * Resolves a deferred source off the main thread and returns the playable URLs, with an empty
     * array on failure.
     */
    class HttpAsyncTask extends AsyncTask<String, Void, String[]> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String[] doInBackground(String... arg0) {
            // A task cancelled before it starts returns no URLs without making a request.
            if (isCancelled()) {
                Logger.d(TAG, "Cancel doInBackground");
                return new String[0];
            }
            if (sContext != null) {
                // A new HTTP helper per request replaces the old one, and with it the preview
                // state.
                httpTool = new HttpTool();
                String[] url = new String[0];
                sqmManager.updateStartTs();
                if (urlType == UrlType.URL_STRING) {
                    url = httpTool.requestUrl(sContext, arg0[0]);
                } else {
                    if (urlType == UrlType.URL_JSON) {
                        // The authentication options' scenario overrides any scenario passed
                        // earlier.
                        if (dataSourceOptions != null) {
                            scenario = dataSourceOptions.getScenario();
                        }
                        url = httpTool.requestUrlNew(sContext, arg0[0], appId, scenario, dataSourceOptions);
                    }
                }
                // The first returned URL becomes the reported play URL, along with the preview
                // flag.
                if (url.length > 0) {
                    playUrl = url[0];
                    sqmManager.setPlayUrl(playUrl);
                    sqmManager.setPreviewMode(isPreviewMode() ? "1" : "0");
                }
                // HTTP details are reported whether or not any URL came back.
                sqmManager.updateEndTs();
                sqmManager.setXTraceId(httpTool.getTraceId());
                sqmManager.setDomainName(httpTool.getDomainName());
                sqmManager.setServerErrorCode(httpTool.getServerCode());
                sqmManager.setHttpProtocol(httpTool.getProtocol());
                sqmManager.setHttpCode(httpTool.getHttpCode());
                sqmManager.setClientCode(httpTool.getClientCode());
                sqmManager.sqmReportOM100HttpInfo();
                return url;
            } else {
                Logger.d(TAG, "context is null, please invoke init");
                return new String[0];
            }
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            // urlType is set back to URL before anything else, so the replayed prepare takes the
            // direct path and does not request again.
            urlType = UrlType.URL;
            if (isCancelled()) {
                Logger.d(TAG, "Cancel onPostExecute");
                return;
            }

            // No URLs means the request failed, and it is reported as a session error.
            if (result.length <= 0) {
                reportError();
                return;
            } else {
                // A preview source first notifies the app through the error listener and then
                // still plays.
                if (isPreviewMode()) {
                    callBackError();
                }
                try {
                    // Any failure while applying the URLs or preparing is reported as a session
                    // error.
                    reSetDataSource(result);
                    rePrepare();
                } catch (IOException e) {
                    Logger.e(TAG, e.getMessage());
                    reportError();
                } catch (WisePlayerCreateException e) {
                    Logger.e(TAG, e.getMessage());
                    reportError();
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                    reportError();
                }
            }
        }
    }

    /**
     * Runs on the background handler thread. MSG_LOOP_PLAYBACK restarts playback, and position
     * sampling reschedules itself every second until the queue is cleared.
     */
    private class EventHandler extends Handler {

        private EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOOP_PLAYBACK:
                    start();
                    break;

                case MSG_CYCLE_GET_POSITION_WHAT:
                    sqmManager.setPlayDuration(getCurrentPosition());
                    sendEmptyMessageDelayed(MSG_CYCLE_GET_POSITION_WHAT, CYCLE_GET_POSITION_TIME);
                    break;
                default:
                    break;
            }
        }
    }
}
