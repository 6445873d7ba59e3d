/*
 * Runs the speed-test screen as a small state machine over reset, buffering, speeding and finish,
 * with setSpeedState as the single entry point for every transition. A start goes from
 * setSpeedState through realStartSpeedTest to startTestSpeedTask, which posts the service start on
 * the main-looper handler and waits for the result Future on a pool thread; the ping, download and
 * upload listeners fill speedTestInfo and drive the gauge views while the test runs. Best-server,
 * network and GPS callbacks keep netSpeedServer and the header text current. Page and click events
 * go to ReportManager, paired so that each shown exposure (type 1) is matched by one leave
 * exposure (type 2).
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.genexcloud.speedtest.lib.university.UniverseSurfaceView;
import com.huawei.hms.network.speedtest.common.ui.activity.SafeClickListener;
import com.huawei.hms.network.speedtest.common.ui.fragment.BaseFragment;
import com.huawei.hms.network.speedtest.common.ui.permissions.OnPermissionAlwaysDenied;
import com.huawei.hms.network.speedtest.common.ui.permissions.OnPermissionDenied;
import com.huawei.hms.network.speedtest.common.ui.permissions.OnPermissionsGranted;
import com.huawei.hms.network.speedtest.common.ui.permissions.RequirePermission;
import com.huawei.hms.network.speedtest.common.ui.utils.ToastUtil;
import com.huawei.hms.network.speedtest.common.ui.widget.CommonConfirmDialog;
import com.huawei.hms.network.speedtest.ui.R;
import com.huawei.hms.petalspeed.mobileinfo.api.MobileInfoManager;
import com.huawei.hms.petalspeed.mobileinfo.api.TelephonyManagerCompat;
import com.huawei.hms.petalspeed.mobileinfo.bean.DataCellInfo;
import com.huawei.hms.petalspeed.mobileinfo.bean.MobileNetworkType;
import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.SpeedTestUiInitializer;
import com.huawei.hms.petalspeed.speedtest.bean.SpeedTestResultBean;
import com.huawei.hms.petalspeed.speedtest.common.executor.HiAnalyticsExecutorUtil;
import com.huawei.hms.petalspeed.speedtest.common.executor.MainExecutor;
import com.huawei.hms.petalspeed.speedtest.common.executor.ThreadPoolExecutorUtil;
import com.huawei.hms.petalspeed.speedtest.common.gps.GpsHelper;
import com.huawei.hms.petalspeed.speedtest.common.gps.Location;
import com.huawei.hms.petalspeed.speedtest.common.gps.LocationUpdateHelper;
import com.huawei.hms.petalspeed.speedtest.common.gps.LocationUtils;
import com.huawei.hms.petalspeed.speedtest.common.grs.GrsManager;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;
import com.huawei.hms.petalspeed.speedtest.common.utils.DeviceUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetWorkHelper;
import com.huawei.hms.petalspeed.speedtest.common.utils.StringUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.TimeUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.Utils;
import com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager;
import com.huawei.hms.petalspeed.speedtest.exception.TestCancelledException;
import com.huawei.hms.petalspeed.speedtest.http.response.SpeedRankResponse;
import com.huawei.hms.petalspeed.speedtest.inner.HttpCallBack;
import com.huawei.hms.petalspeed.speedtest.inner.PetalRequest;
import com.huawei.hms.petalspeed.speedtest.inner.httpclient.HttpClientManager;
import com.huawei.hms.petalspeed.speedtest.listener.PingCallbackListener;
import com.huawei.hms.petalspeed.speedtest.listener.SpeedTestCallbackListener;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;
import com.huawei.hms.petalspeed.speedtest.widget.PingView;
import com.huawei.hms.petalspeed.speedtest.widget.RatingBarView;
import com.huawei.hms.petalspeed.speedtest.widget.SpeedResultView;
import com.huawei.hms.petalspeed.speedtest.widget.SpeedTestStartButton;
import com.huawei.hms.petalspeed.speedtest.widget.SpeedView;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Triple;

/**
 * 测速页面
 */
public class SpeedTestFragment extends BaseFragment implements ServerCallback, View.OnClickListener,
        SpeedServerCallback, NetWorkHelper.OnNetWorkChangListener, GpsHelper.OnGpsChangListener,
        LocationUpdateHelper.LocationCallback {
    public static final String TAG = "SpeedTestFragment";

    /**
     * Request codes tied to the RequirePermission annotations below; the permission handlers
     * switch on them to decide what to do after a grant or a denial.
     */
    public static final int CODE_PERMISSIONS_START_SPEED_TEST = 4;

    public static final int CODE_PERMISSIONS_SERVER_SELECT = 5;

    /**
     * Multiplier applied to the download average before it goes into the ranking request; for
     * example, an average of 12.5 is sent as 12500.
     */
    public static final int MBPS_RATE = 1000;

    // 测速结果查询的后缀
    public static final String SPEED_RANKING_QUERY = "/search/v1/ranking/exceeded-user-ranking/query";

    /**
     * Used both as alpha values and as the 1.0 and 0.0 arguments to the globe view's earthPosition
     * and animate calls.
     */
    public static final float ALPHA_1 = 1.0f;

    public static final float ALPHA_0 = 0.0f;

    public final static int SPEED_DURATION_TIME_1000 = 1000;

    public static final int CODE_PERMISSIONS_LOCATE = 6;

    /**
     * Message what for handler; the message's obj must be a SpeedTestResultBean, and a null obj is
     * ignored.
     */
    public static final int GET_LATEST_DATA_FROM_DB = 10102;

    // 测速启动页面
    public static final int STATE_RESET = 0x1;

    // 测速中页面
    public static final int STATE_SPEED = 0x2;

    // 测速结果页面
    public static final int STATE_FINISH = 0x3;

    // 测速缓冲页面
    public static final int STATE_BUFFERING = 0x4;

    /**
     * Bound to the main looper, so everything posted here touches views on the UI thread. The same
     * handler carries the delayed start task, the buffering task and the toast cancel.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Context context = getContext();
            // Returns early once the fragment is detached, so a late message never updates views
            // that no longer belong to a context.
            if (context == null) {
                return;
            }
            switch (msg.what) {
                case GET_LATEST_DATA_FROM_DB:
                    SpeedTestResultBean speedTestResultBean = (SpeedTestResultBean) msg.obj;
                    if (speedTestResultBean == null) {
                        return;
                    }
                    // 更新测速结果数据
                    mSpeedResultView.updateSpeed(
                            (double) (speedTestResultBean.getSpeedResult().getDownloadSpeedResult().getAvgSpeed()),
                            (double) (speedTestResultBean.getSpeedResult().getUploadSpeedResult().getAvgSpeed()));
                    break;
                default:
                    LogManager.i(TAG, "SpeedStartFragment handler default case");
            }
        }
    };

    /**
     * Set true in onAttach and onShow and false in onHide. checkFragmentInvisible and the exposure
     * pairing read it to decide whether callbacks may touch the UI.
     */
    public boolean isShow = false;

    public PingView mPingView;

    public SpeedView mSpeedView;

    public SpeedResultView mSpeedResultView;

    public SpeedBottomView mSpeedBottomView;

    public TextView tvSatisfaction;

    public RatingBarView ratingBar;

    public LinearLayout llChangeServer;

    public HwTextView tvNetWork;

    public HwTextView tvAppName;

    public HwTextView mTvServerName;

    public SpeedTestStartButton btnStartTest;

    public LinearLayout llWelcome;

    public LinearLayout mLLRating;

    /**
     * 当前状态 默认为STATE_RESET
     */
    public int currentSpeedState = STATE_RESET;

    /**
     * True while a type 1 page exposure has been sent without its matching type 2. onResume,
     * onPause, onShow, onHide and closeDialogCallBack read and flip it so that each exposure is
     * reported once.
     */
    public boolean hasOnResume;

    /**
     * Captured from NetUtil at each attempt to enter STATE_SPEED. It is sent with the ranking
     * request, selects the threshold table in visableSpeedTip (0 speedWifi, 1 speed5G, 2 speed4G)
     * and steers tryAgainClick.
     */
    public int networkType;

    /**
     * Average download speed of the last completed download phase; getContentStr and getJumpStr
     * compare it against the threshold tables.
     */
    public double downloadSpeed;

    /**
     * Server handed to the most recent startTestSpeedTask; retries and the buffering task restart
     * with it rather than with netSpeedServer.
     */
    public SpeedTestServer cacheSpeedServer;

    /**
     * Current best or user-chosen server. getBestServerUrl, onNetDisconnected and onDestroyView
     * clear it, and onResume and onShow request a new one while it is null.
     */
    public SpeedTestServer netSpeedServer;

    public TextView tvBuffering;

    public RelativeLayout rlBuffering;

    public Location currentLocation;

    /**
     * Pending runnable from STATE_BUFFERING; onKeyDown removes it when the user backs out during
     * buffering.
     */
    public Runnable bufferingTask;

    /**
     * Holds the measurements of one test run; setSpeedState replaces it with a fresh instance on
     * every STATE_SPEED attempt, and the listeners and the result thread write into whichever
     * instance the field holds at that moment.
     */
    public SpeedTestState speedTestInfo = new SpeedTestState();

    /**
     * Last start runnable posted with a one second delay; the SPEED to RESET transition removes it
     * from handler.
     */
    public Runnable startTestSpeedTask;

    public ServerListDialog serverListDialog;

    public LittleTipDialog tipDialog;

    /**
     * Background globe view; processView and resetSurfaceView animate it between the idle and the
     * testing positions.
     */
    public UniverseSurfaceView glSurfaceView;

    /**
     * May stay null when initRating's lookup fails, so every use checks it first.
     */
    public TextView speedTip;

    /**
     * 隐私协议是否同意，默认同意
     */
    public boolean isPrivateAgree = true;

    /**
     * BottomView的回调
     */
    public SpeedBottomView.BottomCallback speedBottomCallBack;

    public SpeedTestFragment() {
    }

    /**
     * Despite its name, passes true as isInvisible for each view, so the app name, change-server
     * row, start button and, when DeviceUtil's device check passes, the welcome row all fade out
     * and end GONE; it runs when a test starts from the reset screen.
     */
    private void showMainViews() {
        setVisiableWithAnimation(tvAppName, true);
        setVisiableWithAnimation(llChangeServer, true);
        setVisiableWithAnimation(btnStartTest, true);
        if (DeviceUtil.isHuaweiMobile()) {
            setVisiableWithAnimation(llWelcome, true);
        }
    }

    /**
     * Returns the last state recorded through MainExecutor, which can lag a setSpeedState call
     * that has not yet reached its final posted step.
     */
    public int getSpeedState() {
        return currentSpeedState;
    }

    private void setCurrentSpeedState(int state) {
        this.currentSpeedState = state;
    }

    /**
     * Reports the rating pop-up's type 2 exposure when the dialog is cancelled, matching the type
     * 1 sent when it was shown.
     */
    private void onRatingDialogCancel(DialogInterface dialog) {
        SpeedTestFragment.this.exposureOnEventRating("0307", "speed_rating_pop", 2);
    }

    /**
     * Only logs; it is the hook the privacy checks call when isPrivateAgree is false.
     */
    public void sendShowTrialModelDialogMsg() {
        LogManager.d(TAG, "Not implement method.");
    }

    /**
     * Builds the parameter map for a start, stop or restart click and reports it; it runs on the
     * analytics executor through hiAnalyticsSpeed.
     */
    private void reportSpeedEvent(ClickEvent clickEvent) {
        Map<String, String> secondMap = new HashMap<String, String>();
        // The forecastId value is the random UUID realStartSpeedTest stored through setHostName,
        // so clicks of one run share it.
        secondMap.put("forecastId", speedTestInfo.getHostName());
        secondMap.put("networkType", NetUtil.getNetworkType() + "");
        // networkSystem reflects whether the device reports 5G support, not which network is
        // active at the moment; without 5G support it reports the 4G type.
        MobileNetworkType currentNetworkType = MobileInfoManager.getInstance().getDeviceManagerCompat().isDeviceSupport5G() ? MobileNetworkType.NETWORK_TYPE_5G : MobileNetworkType.NETWORK_TYPE_4G;
        secondMap.put("networkSystem", currentNetworkType.typeName);
        MobileNetworkType selectedSpeedServerNetwork = MobileInfoManager.getInstance().getConnectivityManagerCompat().getSelectNetworkType();
        secondMap.put("selectedNetworkSystem", selectedSpeedServerNetwork.typeName);
        secondMap.put("speedUnit", SpeedPreferences.getSpeedUnit());
        String serverName = SpeedPreferences.getServerName();
        secondMap.put("speedServer", serverName + "");
        TelephonyManagerCompat managerCompat = MobileInfoManager.getInstance().getTelephonyManagerCompat();
        DataCellInfo dataCellInfo = managerCompat.getMainCellInfo();
        if (dataCellInfo != null) {
            // cellId is added only when a main cell is known; otherwise the key is absent from the
            // map.
            secondMap.put("cellId", String.valueOf(dataCellInfo.getCid()));
        }
        // The carrier name comes from the SIM in the default slot.
        secondMap.put("carrierName", managerCompat.getSimInfo(managerCompat.getDefaultSimcard()).getSimCarrierName());
        ReportManager.getInstance().reportClickWithParams(clickEvent, secondMap);
    }

    /**
     * Download thresholds in descending order for getContentStr and getJumpStr: above index 0 is
     * excellent, above 1 good, above 2 general, above zero poor, otherwise an exception text.
     */
    public final int[] speedWifi = new int[]{450, 70, 15};

    public final int[] speed5G = new int[]{450, 70, 15};

    /**
     * Lower thresholds used when networkType is 2; for example, a download of 25 is above 20 and
     * rates as good here, but only as general against speedWifi.
     */
    public final int[] speed4G = new int[]{100, 20, 2};

    /**
     * Delay in milliseconds before a buffered retry starts the test.
     */
    public static final long BUFFERING_TIME = 5000L;

    /**
     * Used on FINISH or BUFFERING to SPEED: clears the result widgets and refreshes the network
     * and server header before the gauges appear.
     */
    private void resetResultView() {
        hideSpeedResultView();
        showNetAndServerInfo();
    }

    /**
     * Used on the move to FINISH: tears down the live gauges first, then fills the result views
     * from speedTestInfo.
     */
    private void showSpeedResultAfterHide() {
        hideSpeedingView();
        showSpeedResultView(speedTestInfo);
    }

    /**
     * Final step of every transition to RESET: refreshes the header and fades the start controls
     * back in.
     */
    private void resetToStartView() {
        showNetAndServerInfo();
        showStartView();
    }

    /**
     * Called from the result-waiting thread; the isAdded check stops a test that ends after the
     * fragment left its activity from moving the UI to the result page.
     */
    private void endSpeedTest() {
        if (!isAdded()) {
            return;
        }
        setSpeedState(STATE_FINISH, null);
    }

    /**
     * Reports the speed page exposure; callers pass 1 when the page becomes visible and 2 when it
     * is left.
     */
    private void exposureOnEvent(int type) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "speed_page");
        linkedHashMap.put("activity", "");
        linkedHashMap.put("step", "");
        linkedHashMap.put("sourcePackageName", ContextHolder.getContext().getPackageName());
        ReportManager.getInstance().reportPage("speed_page", linkedHashMap, type);
    }

    /**
     * Same report shape as exposureOnEvent, but with a caller-given page id and name and a fixed
     * from value; the rating dialog uses it.
     */
    private void exposureOnEventRating(String pageId, String pageName, int type) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("pageid", pageId);
        linkedHashMap.put("pagename", pageName);
        linkedHashMap.put("activity", "");
        linkedHashMap.put("step", "");
        linkedHashMap.put("from", "deskTop");
        linkedHashMap.put("sourcePackageName", ContextHolder.getContext().getPackageName());
        ReportManager.getInstance().reportPage(pageName, linkedHashMap, type);
    }

    /**
     * Exposure for the server selection page, sent from onResume and onPause only while the server
     * list dialog is showing.
     */
    private void exposureServerList(int type) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("pageid", "0201");
        linkedHashMap.put("pagename", "select_server_page");
        linkedHashMap.put("activity", "");
        linkedHashMap.put("step", "");
        linkedHashMap.put("sourcePackageName", ContextHolder.getContext().getPackageName());
        ReportManager.getInstance().reportPage("select_server_page", linkedHashMap, type);
    }

    /**
     * Picks the verdict text by comparing downloadSpeed with the table using strict greater-than.
     * With speedWifi, 80 is above 70 and gives the good text, while exactly 70 falls to general; 0
     * or below gives the exception text with the diagnose prompt.
     */
    private String getContentStr(int[] value) {
        String contentStr;
        // Each branch formats the verdict with the same link text that getJumpStr returns for that
        // range, so the prompt sits at the end of the string where visableSpeedTip expects it.
        if (downloadSpeed > value[0]) {
            String recommend = getString(R.string.speed_result_pk_now);
            contentStr = getString(R.string.speed_result_excellent, recommend);
        } else if (downloadSpeed > value[1]) {
            String recommend = getString(R.string.speed_result_experience_now);
            contentStr = getString(R.string.speed_result_good, recommend);
        } else if (downloadSpeed > value[2]) {
            String recommend = getString(R.string.speed_result_experience_now);
            contentStr = getString(R.string.speed_result_general, recommend);
        } else if (downloadSpeed > 0) {
            String recommend = getString(R.string.speed_result_experience_now);
            contentStr = getString(R.string.speed_result_poor, recommend);
        } else {
            String recommend = getString(R.string.speed_result_diagnose_now);
            contentStr = getString(R.string.speed_result_exception, recommend);
        }
        return contentStr;
    }

    /**
     * Returns the link text for the same ranges as getContentStr; the two must stay in step,
     * because visableSpeedTip locates the link by this string's length at the end of the content.
     */
    private String getJumpStr(int[] value) {
        if (downloadSpeed > value[0]) {
            return getString(R.string.speed_result_pk_now);
        } else if (downloadSpeed > value[1]) {
            return getString(R.string.speed_result_experience_now);
        } else if (downloadSpeed > value[2]) {
            return getString(R.string.speed_result_experience_now);
        } else if (downloadSpeed > 0) {
            return getString(R.string.speed_result_experience_now);
        } else {
            return getString(R.string.speed_result_diagnose_now);
        }
    }

    /**
     * A GPS change triggers a new best-server search only while some network is up; -1 means no
     * network here.
     */
    private void gpsChanged() {
        if (NetUtil.getNetworkType() != -1) {
            getBestServerUrl();
        }
    }

    /**
     * Moves the click report off the calling thread onto the analytics executor.
     */
    private void hiAnalyticsSpeed(final ClickEvent clickEvent) {
        HiAnalyticsExecutorUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                reportSpeedEvent(clickEvent);
            }
        });
    }

    /**
     * Reports a tap on the change-server control together with the current server name, or an
     * empty string when no server or name is known.
     */
    private void hiAnalyticsSwitchServer() {
        Map<String, String> secondMap = new HashMap<String, String>();
        String defaultServer = (netSpeedServer == null || TextUtils.isEmpty(netSpeedServer.getName()))
                ? "" : netSpeedServer.getName();
        secondMap.put("defaultServer", defaultServer);
        ReportManager.getInstance().reportClickWithParams(ClickEvent.CLICK_SPEED_PAGE_SWITCH_SERVER_BUTTON, secondMap);
    }

    /**
     * Reports a tap on the clickable link inside the result tip.
     */
    private void hiAnalyticsViewNow() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("pageid", "0101");
        linkedHashMap.put("pagename", "speed_page");
        ReportManager.getInstance().reportClickWithParams(ClickEvent.CLICK_SPEED_PAGE_SPEED_VIEW_NOW_BUTTON, linkedHashMap);
    }

    /**
     * Returns the globe to its idle position, then for each live widget cancels any fade still
     * running from setVisiableWithAnimation before resetting and hiding it. Cancelling first
     * matters: a fade-in left running would otherwise end after this and make the view visible
     * again through VisibilityAnimatorListener.
     */
    private void hideSpeedingView() {
        resetSurfaceView();

        // setVisiableWithAnimation stores each animator as the view's tag, which is how it is
        // found here.
        Object tagObj = mPingView.getTag();
        if (tagObj instanceof Animator) {
            Animator ani = (Animator) tagObj;
            if (ani.isRunning()) {
                ani.cancel();
            }
        }
        mPingView.resetValues();
        mPingView.setVisibility(View.GONE);

        Object tag1Obj = mSpeedView.getTag();
        if (tag1Obj instanceof Animator) {
            Animator ani = (Animator) tag1Obj;
            if (ani.isRunning()) {
                ani.cancel();
            }
        }
        mSpeedView.reset();
        mSpeedView.setVisibility(View.GONE);

        Object tag2Obj = mSpeedBottomView.getTag();
        if (tag2Obj instanceof Animator) {
            Animator ani = (Animator) tag2Obj;
            if (ani.isRunning()) {
                ani.cancel();
            }
        }
        mSpeedBottomView.setVisibility(View.GONE);
    }

    /**
     * Wires the rating area: star changes update the satisfaction text and the submit button, and
     * submit opens the confirmation dialog. Without a context it returns before any lookup,
     * leaving ratingBar and tvSatisfaction unset.
     */
    private void initRating() {
        if (getContext() == null) {
            return;
        }
        // The catch covers an id field that does not exist at run time; speedTip then stays null,
        // which visableSpeedTip and hideSpeedResultView allow for.
        try {
            speedTip = (TextView) findViewById(R.id.speed_tip);
            findViewById(R.id.ivLeft).setOnClickListener(this);
        } catch (NoSuchFieldError e) {
            LogManager.i(TAG, "speed tip view not found.");
        }
        mLLRating = (LinearLayout) findViewById(R.id.ll_rating);
        // The rating bar is looked up inside mLLRating, so the rating container must exist in the
        // layout before this line runs.
        final RatingBarView mRatingBarView = (RatingBarView) mLLRating.findViewById(R.id.ratingbar);
        ratingBar = mRatingBarView;
        final View submitView = findViewById(R.id.tv_submit);
        submitView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Without privacy agreement, submit only calls the trial-model hook and never
                // opens the dialog.
                if (!isPrivateAgree) {
                    sendShowTrialModelDialogMsg();
                    return;
                }
                showRatingDialog(mRatingBarView, submitView);
            }
        });
        tvSatisfaction = (TextView) findViewById(R.id.tv_satisfaction_type);
        mRatingBarView.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRatingChanged(int paramInt) {
                // Without privacy agreement, any star change is reset to 0 and handed to the
                // trial-model hook, so no rating survives.
                if (!isPrivateAgree) {
                    ratingBar.setRating(0);
                    sendShowTrialModelDialogMsg();
                }else {
                    // A rating of 0 clears the text and makes submit INVISIBLE, keeping its space
                    // in the layout; ratings 1 to 5 show the matching text and the submit button.
                    if (paramInt == 0) {
                        tvSatisfaction.setText("");
                        submitView.setVisibility(View.INVISIBLE);
                    } else {
                        LogManager.i(TAG, "SpeedTestFragment_star" + paramInt);
                        setSatisfactionText(paramInt);
                        submitView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Opens the download_url string in a viewer through a SafeIntent; both the diagnose button of
     * the failure dialog and the result-tip link lead to this URL.
     */
    private void jumpH5Guide() {
        LogManager.i(TAG, "petal speed click download apk address.");
        Uri uri = Uri.parse(getString(R.string.download_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        com.huawei.secure.android.common.intent.a.d(getContext(), new SafeIntent(intent));
    }

    /**
     * Declares phone state and fine location as wanted but not required under request code 4;
     * onPermissionGranted for that code also starts a test.
     */
    @RequirePermission(value = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION},
            diffWithUserGrant = true, isNecessary = false, requestCode = CODE_PERMISSIONS_START_SPEED_TEST)
    private void onStartTestBtnClick() {
        LogManager.i(TAG, "onStartTestBtnClick  method");
        startSpeedTest(0L);
    }

    /**
     * Moves the globe into its testing position over 1000 ms. resetSurfaceView passes the same
     * values with each pair swapped, so the two calls mirror each other around the 0, 0 and 2
     * values initView gives setPosition.
     */
    private void processView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // 0.75 and 0.7 are passed as given to earthPosition, and the returned triple supplies one
        // value per animated coordinate.
        Triple<Float, Float, Float> currentPosition = glSurfaceView.earthPosition(context, SpeedTestFragment.ALPHA_1,
                0.75f, 0.7f);
        glSurfaceView.animate(SpeedTestFragment.ALPHA_0,
                currentPosition.getFirst(),
                SpeedTestFragment.ALPHA_0,
                currentPosition.getSecond(),
                2f,
                currentPosition.getThird(),
                1000L);
    }

    /**
     * Tags the run with a serial number and a random UUID, records the chosen server, shows the
     * live gauges and queues the start. serverUrl is non-null here, because setSpeedState returns
     * earlier when no server is known.
     */
    private void realStartSpeedTest(long delayTime, SpeedTestServer serverUrl) {
        speedTestInfo.setIpAddress(StringUtil.createSerialNo());
        speedTestInfo.setHostName(UUID.randomUUID().toString());
        speedTestInfo.setSelectedServer(serverUrl);
        // The gauge fade-in goes through MainExecutor, while the start itself is posted on handler
        // one second later, so the views appear before measuring begins.
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                showSpeedingView();
            }
        });
        startTestSpeedTask(delayTime, serverUrl);
    }

    /**
     * Counterpart of processView; does nothing once the fragment has no context.
     */
    private void resetSurfaceView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Triple<Float, Float, Float> currentPosition = glSurfaceView.earthPosition(context, SpeedTestFragment.ALPHA_1,
                0.75f, 0.7f);
        glSurfaceView.animate(currentPosition.getFirst(),
                SpeedTestFragment.ALPHA_0,
                currentPosition.getSecond(),
                SpeedTestFragment.ALPHA_0,
                currentPosition.getThird(),
                2f,
                1000L);
    }

    /**
     * Updates the operator text only outside STATE_SPEED, so the header stays fixed during a run;
     * network callbacks use setNetworkNameText directly when they must change it mid-test.
     */
    private void setNetworkName() {
        LogManager.i(TAG, "setNetworkName");
        if (currentSpeedState == STATE_RESET
                || currentSpeedState == STATE_FINISH
                || currentSpeedState == STATE_BUFFERING) {
            setNetworkNameText();
        }
    }

    /**
     * Shows the no-network text when NetUtil reports -1, otherwise the operator name, or the
     * unknown-network text when that name is empty.
     */
    private void setNetworkNameText() {
        if (!isAdded()) {
            return;
        }
        if (NetUtil.getNetworkType() == -1) {
            tvNetWork.setText(getResources().getString(R.string.speedtest_no_net));
        } else {
            String networkName = TelephonyUtil.getOperatorName(getContext());
            networkName = TextUtils.isEmpty(networkName) ? getString(R.string.unknown_network) : networkName;
            tvNetWork.setText(networkName);
        }
    }

    /**
     * 设置五星文案
     */
    private void setSatisfactionText(int star) {
        // Maps 1 to 5 stars to their texts; any other value clears the text.
        String textStr;
        switch (star) {
            case 1:
                textStr = getResources().getString(R.string.satisfaction_star_1);
                break;
            case 2:
                textStr = getResources().getString(R.string.satisfaction_star_2);
                break;
            case 3:
                textStr = getResources().getString(R.string.satisfaction_star_3);
                break;
            case 4:
                textStr = getResources().getString(R.string.satisfaction_star_4);
                break;
            case 5:
                textStr = getResources().getString(R.string.satisfaction_star_5);
                break;
            default:
                textStr = "";
                break;
        }
        tvSatisfaction.setText(textStr);
    }

    /**
     * Registers fresh ping, download and upload listeners on the service; startTestSpeedTask calls
     * it before each start, so every run uses listeners bound to the current fragment. When the
     * service is null, no listener is set.
     */
    private void setSpeedCallBack() {
        if (SpeedTestUiInitializer.getInstance().getSpeedTestService() != null) {
            SpeedTestUiInitializer.getInstance().getSpeedTestService().setPingCallbackListener(new PingCallbackListener() {
                @Override
                public void onComplete(SpeedResult.PingResult pingResult) {
                    LogManager.i(TAG, "pingData");
                    // Every listener first drops its event when checkFragmentInvisible is true, so
                    // results arriving while the page is neither shown nor visible change neither
                    // views nor state.
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    // A ping result is kept only while the state is STATE_SPEED, so a late ping
                    // after a stop or reset is ignored.
                    if (getSpeedState() == STATE_SPEED) {
                        mPingView.setPingResult(pingResult);
                        speedTestInfo.setPingResult(pingResult);
                    }
                }

                @Override
                public void onError(Exception e) {
                    LogManager.i(TAG, "ping error");
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    // A cancelled test is an expected result of suspendSpeedTest and ends
                    // silently; any other ping error returns to the start screen and shows the
                    // failure dialog.
                    if (e instanceof TestCancelledException) {
                        LogManager.i(TAG, "pingTest cancelled");
                        return;
                    }
                    setSpeedState(STATE_RESET, null);
                    showFailDialog(getContext(), R.string.connect_ping_fail);
                }
            });

            SpeedTestUiInitializer.getInstance().getSpeedTestService().setDownloadCallbackListener(new SpeedTestCallbackListener() {
                @Override
                public void onComplete(SpeedResult.LoadSpeedResult loadSpeedResult) {
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    // The download average is kept in downloadSpeed for the result verdict and
                    // drawn as the final value of gauge mode 1.
                    downloadSpeed = loadSpeedResult.getAvgSpeed();
                    mSpeedView.updateSpeed(downloadSpeed, 1);
                    mSpeedView.setDownloadResult(loadSpeedResult);

                    speedTestInfo.setDownloadResult(loadSpeedResult);
                    // Records the current time through setPingLatency when the download phase
                    // completes.
                    speedTestInfo.setPingLatency(System.currentTimeMillis());

                    // Queries how this speed ranks, using the GRS speed-test base URL plus
                    // SPEED_RANKING_QUERY, the networkType captured at start and the average
                    // multiplied by MBPS_RATE.
                    PetalRequest mPetalRequest = new PetalRequest.Builder().url(GrsManager.getInstance().synGetGrsSpeedTestUrl() + SPEED_RANKING_QUERY)
                            .tokenType("PetalTokenGetFactory")
                            .body("networkType", networkType)
                            .body("speed", loadSpeedResult.getAvgSpeed() * MBPS_RATE)
                            .build();

                    HttpClientManager.getInstance().httpAsyn(mPetalRequest, new HttpCallBack<SpeedRankResponse>() {
                        @Override
                        public void onSuccess(SpeedRankResponse response) {
                            // The rank is stored as the test stage; only a rank stored before
                            // showSpeedResultView runs reaches the result view.
                            speedTestInfo.setTestStage(response.getRank());
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            LogManager.w(TAG, "speed rank onFail", throwable);
                        }
                    }, SpeedRankResponse.class);
                }

                @Override
                public void onError(Exception e) {
                    LogManager.w(TAG, "download Fail");
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    if (e instanceof TestCancelledException) {
                        LogManager.i(TAG, "download cancelled");
                        return;
                    }
                    // On a real download error, the time is recorded before the state returns to
                    // reset and the timeout dialog appears.
                    speedTestInfo.setPingLatency(System.currentTimeMillis());
                    setSpeedState(STATE_RESET, null);
                    showFailDialog(getContext(), R.string.connect_download_time_out);
                }

                @Override
                public void onProcess(int index, double processData) {
                    LogManager.d(TAG, "download index speedValue: " + index + " " + processData);
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    // Only even sample indexes are drawn and stored; with indexes 0 to 5, samples
                    // 0, 2 and 4 are kept and 1, 3 and 5 are dropped. The kept samples are the
                    // series later passed to updateResult.
                    if (index % 2 == 0) {
                        mSpeedView.updateSpeed(processData, 1);
                        speedTestInfo.addDownloadSample(processData);
                    }
                }

                @Override
                public void onStart(SpeedTestServer server) {
                    // Records System.currentTimeMillis() through setPingDuration when the download
                    // phase starts.
                    speedTestInfo.setPingDuration(System.currentTimeMillis());
                }
            });

            SpeedTestUiInitializer.getInstance().getSpeedTestService().setUploadCallBackListener(new SpeedTestCallbackListener() {
                @Override
                public void onComplete(SpeedResult.LoadSpeedResult loadSpeedResult) {
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    // Mode 2 of the gauge is used for upload values, mode 1 for download.
                    mSpeedView.updateSpeed(loadSpeedResult.getAvgSpeed(), 2);
                    mSpeedView.setUploadResult(loadSpeedResult);

                    speedTestInfo.setUploadResult(loadSpeedResult);
                    speedTestInfo.setDownloadEndTime(System.currentTimeMillis());
                }

                @Override
                public void onError(Exception e) {
                    // Unlike the other handlers, this records the end time before the visibility
                    // and cancellation checks, so it is set even for a cancelled or unseen upload.
                    speedTestInfo.setDownloadEndTime(System.currentTimeMillis());
                    LogManager.w(TAG, "upload error ");
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    if (e instanceof TestCancelledException) {
                        LogManager.i(TAG, "upload cancelled");
                        return;
                    }
                    setSpeedState(STATE_RESET, null);
                    showFailDialog(getContext(), R.string.connect_upload_time_out);
                }

                @Override
                public void onProcess(int index, double processData) {
                    LogManager.d(TAG, "upload index speedValue: " + index + " " + processData);
                    if (checkFragmentInvisible()) {
                        return;
                    }
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    if (index % 2 == 0) {
                        mSpeedView.updateSpeed(processData, 2);
                        speedTestInfo.addUploadSample(processData);
                    }
                }

                @Override
                public void onStart(SpeedTestServer server) {
                    // Records the time the upload phase starts.
                    speedTestInfo.setUploadStartTime(System.currentTimeMillis());
                }
            });
        }
    }

    /**
     * Shorthand without an extra listener. isInvisible true fades from alpha 1 to 0 and ends GONE;
     * false fades from 0 to 1 and ends VISIBLE.
     */
    private void setVisiableWithAnimation(final View view, final boolean isInvisible) {
        setVisiableWithAnimation(view, isInvisible, null);
    }

    /**
     * Runs a one second alpha fade. The view is made VISIBLE and non-clickable first, so a hidden
     * view can fade and taps are ignored during the fade; VisibilityAnimatorListener sets the
     * final visibility and makes the view clickable again.
     */
    private void setVisiableWithAnimation(final View view, final boolean isInvisible,
                                          AnimatorListenerAdapter listener) {
        float startValue = ALPHA_1;
        float endValue = ALPHA_0;
        if (!isInvisible) {
            startValue = ALPHA_0;
            endValue = ALPHA_1;
        }
        // A fade-out therefore starts by showing the view at alpha 1, even when the view was GONE
        // before.
        view.setVisibility(View.VISIBLE);
        view.setClickable(false);
        ObjectAnimator oa = ObjectAnimator.ofFloat((Object) view, "alpha", startValue, endValue);
        oa.setDuration(1_000L);
        oa.addListener(new VisibilityAnimatorListener(view, isInvisible));
        if (null != listener) {
            oa.addListener(listener);
        }
        // The animator is kept as the view's tag so later transitions can find and cancel a fade
        // still in flight.
        view.setTag(oa);
        oa.start();
    }

    /**
     * Shows a custom toast with an animated icon: on Wi-Fi only the title is set, on other
     * networks a second line is also shown. The toast is cancelled after one second through
     * handler.
     */
    private void showAINote(boolean isWifi) {
        Toast toast;

        Context context = ContextHolder.getContext();
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.toast_ai_note, null);

        HwTextView tvAINoteTitle = (HwTextView) layout.findViewById(R.id.tv_ai_note_title);
        HwTextView tvAINoteContent = (HwTextView) layout.findViewById(R.id.tv_ai_note_content);
        HwImageView imgAI = (HwImageView) layout.findViewById(R.id.img_ai);
        AnimationDrawable animationDrawable = (AnimationDrawable) imgAI.getBackground();

        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // The isWifi argument is networkType == 0 from setSpeedState.
        if (isWifi) {
            tvAINoteTitle.setText(getResources().getText(R.string.ai_note_content));
        } else {
            tvAINoteTitle.setText(getResources().getText(R.string.speed_no_wifi));
            tvAINoteContent.setText(getResources().getText(R.string.ai_note_title));
            tvAINoteContent.setVisibility(View.VISIBLE);
        }

        toast = new Toast(context);
        // Lifts the toast 64 dp from the bottom, rounded to pixels; at density 3.0 that is 64 × 3
        // + 0.5 = 192.5, truncated to 192.
        toast.setGravity(Gravity.BOTTOM, 0, (int) (64 * getResources().getDisplayMetrics().density + 0.5));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        final Toast finalToast = toast;
        // Running the cancel on handler lets onDestroyView drop it together with the other pending
        // callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finalToast.cancel();
            }
        }, 1_000L);
    }

    /**
     * Guarded by fine location under code 6; the denial handlers show the enable-location toast
     * for that code.
     */
    @RequirePermission(requestCode = CODE_PERMISSIONS_LOCATE,
            value = Manifest.permission.ACCESS_FINE_LOCATION)
    private void showLocationDialog() {
        LogManager.i(TAG, "showLocationDialog  method");
        // Shows the last address from updateLocation, or a no-location tip when there is no
        // location or its address is empty.
        String tips = (currentLocation == null || TextUtils.isEmpty(currentLocation.getAddress()))
                ? getResources().getString(R.string.no_location_message_tip)
                : currentLocation.getAddress();
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getContext())
                .setTitle(getString(R.string.speed_test_location))
                .setText(tips)
                .setBtn2Text(getString(R.string.speedtest_confirm));
        builder.build().show();
    }

    /**
     * Confirms a star rating. Confirming with a network sends the rating, reports the close and
     * locks the bar; the re-rate button has an empty handler, and cancelling reports the close
     * through onRatingDialogCancel.
     */
    private void showRatingDialog(final RatingBarView ratingBarView, final View submitView) {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(getContext())
                .setTitle(getString(R.string.satisfaction_title))
                .setText(getString(R.string.satisfaction_content))
                .setBtn1Text(getString(R.string.re_rating))
                .setBtn2Text(getString(R.string.speedtest_confirm))
                .setCallBack(new CommonConfirmDialog.DialogBtnCallBack() {
                    @Override
                    public void onBtn1Click() {
                    }

                    @Override
                    public void onBtn2Click() {
                        // With no network, nothing is sent and the bar stays editable, so the user
                        // can submit again later.
                        if (NetUtil.getNetworkType() == -1) {
                            ToastUtil.showToastShort(context.getString(R.string.please_connect_network));
                        } else {
                            SpeedTestReporter speedTestReporter = new SpeedTestReporter();
                            speedTestReporter.reportStarRatingAsync(speedTestInfo, ratingBarView.getTotalStarCount());
                            exposureOnEventRating("0307", "speed_rating_pop", 2);
                            ratingBarView.setClickable(false);
                            submitView.setVisibility(View.GONE);
                            ToastUtil.showToastShort(context.getString(R.string.scoring_succeeded));
                        }
                    }
                });
        // The type 1 exposure follows show(), and the cancel listener is set on the dialog that
        // show() returns.
        Dialog dialog = builder.build().show();
        exposureOnEventRating("0307", "speed_rating_pop", 1);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onRatingDialogCancel(dialog);
            }
        });
    }

    /**
     * Moves the globe, refreshes the gauge unit and fades in ping, gauge and bottom bar with the
     * stop button.
     */
    private void showSpeedingView() {
        processView();
        mSpeedView.refreshUnit();
        setVisiableWithAnimation(mPingView, false);
        setVisiableWithAnimation(mSpeedView, false);
        setVisiableWithAnimation(mSpeedBottomView, false);
        mSpeedBottomView.showStopButton();
    }

    /**
     * Brings back the start controls: each fade still running on those views is cancelled first,
     * then a fade-in starts. The start button resumes its own animator when its fade ends, and the
     * change-server row refreshes the header when its fade ends.
     */
    private void showStartView() {
        resetSurfaceView();

        Object applyAni = btnStartTest.getTag();
        if (applyAni instanceof Animator) {
            Animator ani = (Animator) applyAni;
            if (ani.isRunning()) {
                ani.cancel();
            }
        }
        // resumeAnimator runs in onAnimationEnd, which also fires when this fade is cancelled by a
        // later transition.
        setVisiableWithAnimation(btnStartTest, false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //开始呼吸灯效果
                btnStartTest.resumeAnimator();
            }
        });

        Object chargeValueAni = llChangeServer.getTag();
        if (chargeValueAni instanceof Animator) {
            Animator ani = (Animator) chargeValueAni;
            if (ani.isRunning()) {
                ani.cancel();
            }
        }
        // The header refresh waits for the fade to end, so it reads the state and server known at
        // that time.
        setVisiableWithAnimation(llChangeServer, false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showNetAndServerInfo();
            }
        });

        Object costValueAni = tvAppName.getTag();
        if (costValueAni instanceof Animator) {
            Animator ani = (Animator) costValueAni;
            if (ani.isRunning()) {
                ani.cancel();
            }
        }
        setVisiableWithAnimation(tvAppName, false);

        if (DeviceUtil.isHuaweiMobile()) {
            Object saveImgAni = llWelcome.getTag();
            if (saveImgAni instanceof Animator) {
                Animator ani = (Animator) saveImgAni;
                if (ani.isRunning()) {
                    ani.cancel();
                }
            }
            setVisiableWithAnimation(llWelcome, false);
        }
    }

    /**
     * Reports the tap and shows a tip dialog that a tap outside does not close; onDestroyView
     * dismisses it if it is still showing.
     */
    private void showTipDialog() {
        ReportManager.getInstance().reportClick(ClickEvent.CLICK_SPEED_PAGE_TIPS_BUTTON);
        tipDialog = new LittleTipDialog(getContext());
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * Stores the server for retries and posts the start one second later, whatever delayTime is;
     * delayTime only decides whether taskComplete is called after the result.
     */
    private void startTestSpeedTask(final long delayTime, final SpeedTestServer serverUrl) {
        cacheSpeedServer = serverUrl;
        startTestSpeedTask = new Runnable() {
            @Override
            public void run() {
                LogManager.i(TAG, "startTestSpeedTask");
                setSpeedCallBack();
                // startSpeedTest hands back a Future for the whole run; the start itself happens
                // on the main thread because this runnable is posted on handler.
                final Future speedResultFuture = SpeedTestUiInitializer.getInstance().getSpeedTestService()
                        .startSpeedTest(serverUrl, SpeedTestUiInitializer.getInstance().loadAiConfig());
                speedTestInfo.setStartTimeMillis(TimeUtil.getCurrentTimeMillis());
                speedTestInfo.setUploadServerAddress(TelephonyUtil.getOperatorName(getContext()));
                // get() blocks, so the wait happens on the pool thread instead of the UI thread.
                ThreadPoolExecutorUtil.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogManager.i(TAG, "SpeedTest Finish");
                            // An exception, interruption or cancellation from get() is only
                            // logged, so the state moves to FINISH only after a successful result.
                            SpeedResult speedTestResult = (SpeedResult) speedResultFuture.get();
                            // taskComplete runs only for a nonzero delayTime; every caller shown
                            // here passes 0.
                            if (delayTime != 0L) {
                                taskComplete(delayTime);
                            }

                            speedTestInfo.setSpeedResult(speedTestResult);
                            speedTestInfo.setSelectedServer(serverUrl);
                            // The address from the last location update is stored through
                            // setDownloadServerAddress, or an empty string when none is known.
                            speedTestInfo.setDownloadServerAddress(currentLocation == null ? "" : currentLocation.getAddress());
                            endSpeedTest();
                        } catch (ExecutionException | InterruptedException | CancellationException e) {
                            LogManager.w(TAG, "resetAnim speedResultFuture.get: " + e.getMessage());
                        }
                    }
                });
            }
        };
        // Stored in startTestSpeedTask so a stop within this second can remove it.
        handler.postDelayed(startTestSpeedTask, 1_000L);
    }

    /**
     * Asks SpeedTestUiInitializer to halt the running test; the listeners treat the resulting
     * TestCancelledException as a silent end.
     */
    private void suspendSpeedTest() {
        SpeedTestUiInitializer.getInstance().suspendSpeedTest();
    }

    /**
     * Builds the tip below the results: the verdict in the hint colour and the trailing link text
     * in blue, clickable, not underlined, opening download_url.
     */
    private void visableSpeedTip() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String contentStr = "";
        String jumpStr = "";
        // A networkType other than 0, 1 or 2 leaves both strings empty, so the spans cover 0 to 0
        // and an empty tip is shown.
        if (networkType == 0) {
            contentStr = getContentStr(speedWifi);
            jumpStr = getJumpStr(speedWifi);
        } else if (networkType == 2) {
            contentStr = getContentStr(speed4G);
            jumpStr = getJumpStr(speed4G);
        } else if (networkType == 1) {
            contentStr = getContentStr(speed5G);
            jumpStr = getJumpStr(speed5G);
        }
        if (speedTip != null) {
            SpannableString spanString = new SpannableString(contentStr);
            int endIndex = spanString.length();
            // The link span starts at endIndex minus the link length; with a 30 character content
            // and a 6 character link it covers 24 to 30, and the plain colour covers 0 to 24.
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    hiAnalyticsViewNow();
                    LogManager.i(TAG, "petal speed click download apk address.");
                    Uri uri = Uri.parse(getString(R.string.download_url));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    com.huawei.secure.android.common.intent.a.d(getContext(), new SafeIntent(intent));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            }, endIndex - jumpStr.length(), endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_icon_blue)),
                    endIndex - jumpStr.length(), endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.speed_major_hint_color)),
                    0, endIndex - jumpStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            speedTip.setHighlightColor(context.getResources().getColor(R.color.transparent));
            // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
            // transparent highlight keeps the pressed link from being tinted.
            speedTip.setMovementMethod(LinkMovementMethod.getInstance());
            speedTip.setText(spanString);
            speedTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the server chosen in the server list. An empty choice by Utils.isEmpty starts a new
     * best-server search; otherwise the choice becomes netSpeedServer. Either way the speed page
     * reports a type 2 exposure.
     */
    @Override
    public void callBack(SpeedTestServer server) {
        LogManager.i(TAG, "callBack");
        if (Utils.isEmpty(server)) {
            getBestServerUrl();
        } else {
            this.netSpeedServer = server;
            mTvServerName.setText(server.getName());
        }
        exposureOnEvent(2);
    }

    /**
     * @return true if the fragment is neither shown nor visible
     */
    public boolean checkFragmentInvisible() {
        // Returns true only when both flags say hidden: isShow is false and visibility() reports
        // not visible.
        boolean isInvisible = !isShow && !visibility().visible();
        LogManager.i(TAG, "checkFragmentInvisible: " + isInvisible);
        return isInvisible;
    }

    /**
     * Sends the type 1 exposure that showServerList held back, once the dialog closes, if the page
     * is shown and none is outstanding.
     */
    @Override
    public void closeDialogCallBack() {
        if (isShow && !hasOnResume) {
            exposureOnEvent(1);
            hasOnResume = true;
        }
    }

    /**
     * Server lookup failure: the buffering overlay is hidden, and for code 0 in the reset state
     * the header shows the server failure text. The state itself is not changed here.
     */
    @Override
    public void exception(IOException e, int code) {
        LogManager.w(TAG, "SpeedStartFragment exception", e);
        if (rlBuffering.getVisibility() == View.VISIBLE) {
            rlBuffering.setVisibility(View.GONE);
        }
        if (code == 0) {
            if (getSpeedState() == STATE_RESET) {
                mTvServerName.setText(StringUtil.getStringRes(R.string.speedtest_server_fail));
            }
        }
    }

    /**
     * Handles a best-server answer. If the buffering overlay is up, a start was waiting for a
     * server, so it hides the overlay and starts with this server; this happens before the null
     * check, so a null answer sends setSpeedState back into its searching branch.
     */
    @Override
    public void getBestServer(SpeedTestServer bestServer) {
        LogManager.i(TAG, "getBestServer");
        if (checkFragmentInvisible()) {
            return;
        }
        if (rlBuffering.getVisibility() == View.VISIBLE) {
            rlBuffering.setVisibility(View.GONE);
            setSpeedState(STATE_SPEED, bestServer);
        }
        // Only a non-null server replaces netSpeedServer and is saved as the preferred name; the
        // header shows it only in the reset state.
        if (bestServer == null) {
            return;
        }
        netSpeedServer = bestServer;
        SpeedPreferences.setServerName(bestServer.getName());
        if (getSpeedState() == STATE_RESET) {
            mTvServerName.setText(netSpeedServer.getName());
        }
    }

    /**
     * Clears the current server, shows a searching text on the reset screen and asks ServerManager
     * for a new best server; getBestServer handles the answer, since initView registers this
     * fragment with ServerManager.
     */
    public void getBestServerUrl() {
        LogManager.i(TAG, "getBestServerUrl");
        // Clearing first means a start tapped before the answer arrives takes the searching branch
        // of setSpeedState instead of using a stale server.
        netSpeedServer = null;
        if (getSpeedState() == STATE_RESET) {
            mTvServerName.setText(StringUtil.getStringRes(R.string.server_searching));
        }
        ServerManager.getInstance().requestBestServer();
    }

    /**
     * Creates and shows a new dialog each time and keeps it, so isShowServerListDialog and
     * onDestroyView refer to the most recent one.
     */
    public ServerListDialog getDialog(Activity activity) {
        serverListDialog = new ServerListDialog(activity, this);
        serverListDialog.show();
        return serverListDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speed_start;
    }

    @Override
    public void getServer(List<SpeedTestServer> serverList) {
    }

    /**
     * Hides the result widgets and resets the ping values and the rating; speedTip is checked
     * because initRating may have left it null.
     */
    public void hideSpeedResultView() {
        mSpeedBottomView.setVisibility(View.GONE);
        mPingView.setVisibility(View.GONE);
        mPingView.resetValues();
        mSpeedResultView.setVisibility(View.GONE);
        mLLRating.setVisibility(View.GONE);
        if (speedTip != null) {
            speedTip.setVisibility(View.GONE);
        }
        ratingBar.setRating(0);
    }

    /**
     * The GPS listener is added here and removed in onDestroyView.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        GpsHelper.getInstance().addOnGpsChangListener(this);
    }

    /**
     * Makes the service deliver its callbacks through MainExecutor, which the listeners in
     * setSpeedCallBack rely on to touch views.
     */
    public void initListener() {
        if (SpeedTestUiInitializer.getInstance().getSpeedTestService() != null) {
            SpeedTestUiInitializer.getInstance().getSpeedTestService().setCallbackExecutor(MainExecutor.getInstance());
        }
    }

    /**
     * Registers this fragment with ServerManager and NetWorkHelper, binds the widgets and click
     * targets, sets up the globe, then runs initRating and initListener and passes
     * speedBottomCallBack to the bottom bar. speedBottomCallBack must be set before this runs to
     * reach the bottom bar.
     */
    @Override
    public void initView() {
        ServerManager.getInstance().addListener(this);
        NetWorkHelper.getInstance().addOnNetWorkChangListener(this);

        mPingView = (PingView) findViewById(R.id.pingView);
        mSpeedResultView = (SpeedResultView) findViewById(R.id.speedResultView);
        mSpeedView = (SpeedView) findViewById(R.id.speedView);
        mSpeedBottomView = (SpeedBottomView) findViewById(R.id.speedBottomView);
        // The bottom bar, server name row, start button, change-server row and location icon all
        // route to onClick.
        mSpeedBottomView.setOnClickListener(getOnClickListener());
        findViewById(R.id.ll_server_name).setOnClickListener(getOnClickListener());

        btnStartTest = (SpeedTestStartButton) findViewById(R.id.speedstart_btn);
        btnStartTest.setOnClickListener(getOnClickListener());
        llChangeServer = (LinearLayout) findViewById(R.id.btn_change_server);
        llChangeServer.setOnClickListener(getOnClickListener());

        glSurfaceView = (UniverseSurfaceView) findViewById(R.id.glSurfaceView);
        // Position, fade, scale and viewport values are given to the globe as they stand; the
        // viewport colour comes from the background colour resource split into components.
        glSurfaceView.setPosition(0.0f, 0.0f, 2.0f);
        glSurfaceView.setFade(0.005f,
                70,
                0.2f);
        glSurfaceView.setScale(0.2f);
        Context context = getContext();
        if (context != null) {
            ColorUtil.ColorValues vp = ColorUtil.toComponents(context.getResources().getColor(R.color.speed_back_ground_color));
            glSurfaceView.setViewport(vp.red, vp.green, vp.blue, vp.alpha);
        }

        View imgLocation = findViewById(R.id.img_location);
        imgLocation.setOnClickListener(getOnClickListener());
        mTvServerName = (HwTextView) findViewById(R.id.tv_server_name);
        tvNetWork = (HwTextView) findViewById(R.id.tv_network);
        tvAppName = (HwTextView) findViewById(R.id.tv_name);
        llWelcome = (LinearLayout) findViewById(R.id.ll_welcome);
        tvBuffering = (TextView) findViewById(R.id.tv_buffering);
        rlBuffering = (RelativeLayout) findViewById(R.id.rl_buffering);
        // A null listener on the buffering overlay replaces any listener it had set.
        rlBuffering.setOnClickListener(null);

        initRating();
        initListener();
        mSpeedBottomView.setSpeedBottomCallback(speedBottomCallBack);
    }

    /**
     * False until a server list dialog has been created; after that, reflects whether the last one
     * is showing.
     */
    public boolean isShowServerListDialog() {
        if (serverListDialog == null) {
            return false;
        } else {
            return serverListDialog.isShowing();
        }
    }

    /**
     * Marks the page as shown as soon as it is attached; onHide later clears it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogManager.i(TAG, "onAttach");
        isShow = true;
    }

    /**
     * Dispatches taps by view id; nothing happens while the fragment is hidden.
     */
    @Override
    public void onClick(View v) {
        if (isHidden()) {
            return;
        }
        final int id = v.getId();
        // A start also requests a location so later results can record an address.
        if (id == R.id.speedstart_btn) {
            startSpeedTest();
            requireLocation();
        } else if (id == R.id.btn_change_server) {
            // Server selection needs privacy agreement; the switch click is reported either way.
            if (isPrivateAgree) {
                showServerList();
                requireLocation();
            } else {
                sendShowTrialModelDialogMsg();
            }
            hiAnalyticsSwitchServer();
        } else if (id == R.id.ll_server_name) {
            showTipDialog();
        } else if (id == R.id.speedBottomView) {
            // The bottom bar acts as stop during a test and as retry in any other state.
            if (currentSpeedState == STATE_SPEED) {
                //点击停止测速
                stopSpeedClick();
            } else {
                tryAgainClick(0);
            }
        } else if (id == R.id.img_location) {
            if (!isPrivateAgree) {
                sendShowTrialModelDialogMsg();
                return;
            }
            // With location services on, a location is requested and the dialog shows the last
            // known address; otherwise a confirm dialog asks to enable them.
            if (LocationUtils.isLocationEnabled(getContext())) {
                requireLocation();
                showLocationDialog();
            } else {
                TextViewUtil.showConfirmDialog(getContext(),
                        getString(R.string.speed_no_location_title),
                        getString(R.string.speed_no_location_content),
                        false);
            }
        } else if (id == R.id.ivLeft) {
            // Reuses the back key logic: in speed, finish or buffering it returns to an earlier
            // screen, and only in reset does the activity finish.
            Activity activity = getActivity();
            if (!onKeyDown(KeyEvent.KEYCODE_BACK, null)) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Detaches listeners, tears down the globe, halts any running test and returns to reset, then
     * clears pending handler work and any open dialogs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogManager.i(TAG, "onDestroyView");
        NetWorkHelper.getInstance().removeOnNetWorkChangListener(this);
        GpsHelper.getInstance().removeOnGpsChangListener(this);
        if (glSurfaceView != null) {
            glSurfaceView.onDestroy();
        }
        // The service is halted directly, and setSpeedState then runs the reset transition; if the
        // state is already reset, that call does nothing.
        suspendSpeedTest();
        setSpeedState(STATE_RESET, null);
        netSpeedServer = null;
        // Removing all callbacks also drops a pending buffering task and the delayed toast cancel.
        // handler itself is kept, since a recreated view starts and stops tests through it.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (serverListDialog != null && serverListDialog.isShowing()) {
            serverListDialog.dismiss();
        }
    }

    /**
     * The ServerManager listener added in initView is removed only here, not in onDestroyView.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ServerManager.getInstance().removeListener(this);
    }

    /**
     * Both GPS callbacks refresh the network name on the reset screen and then, if a network is
     * up, search for a new best server.
     */
    @Override
    public void onGpsConnected() {
        if (getSpeedState() == STATE_RESET) {
            setNetworkName();
        }
        gpsChanged();
    }

    @Override
    public void onGpsDisconnected() {
        if (getSpeedState() == STATE_RESET) {
            setNetworkName();
        }
        gpsChanged();
    }

    /**
     * Sends the type 2 exposure only if a type 1 is outstanding, and pauses the globe.
     */
    @Override
    public void onHide() {
        super.onHide();
        LogManager.i(TAG, "onHide");
        isShow = false;
        if (hasOnResume) {
            exposureOnEvent(2);
            hasOnResume = false;
        }
        if (glSurfaceView != null) {
            glSurfaceView.pause();
        }
    }

    /**
     * Handles the back key per state: stop a test, leave results, or cancel buffering and its
     * pending task; true means consumed. In reset, or for other keys, it returns false so the
     * caller can proceed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getSpeedState() == STATE_SPEED) {
                stopSpeedClick();
                return true;
            } else if (getSpeedState() == STATE_FINISH) {
                setSpeedState(STATE_RESET, null);
                return true;
            } else if (getSpeedState() == STATE_BUFFERING) {
                rlBuffering.setVisibility(View.GONE);
                handler.removeCallbacks(bufferingTask);
                setSpeedState(STATE_RESET, null);
                return true;
            }
        }
        return false;
    }

    /**
     * Every new connection triggers a best-server search. During a test the header changes and a
     * toast warns, while the test keeps running; on the reset or buffering screen the header is
     * refreshed; on results only the search runs.
     */
    @Override
    public void onNetConnected(int networkType) {
        LogManager.i(TAG, "onNetConnected  networkType=" + networkType);
        LogManager.i(TAG, "onNetConnected  speedState=" + getSpeedState());
        if (getSpeedState() == STATE_SPEED) {
            getBestServerUrl();
            setNetworkNameText();
            ToastUtil.showToastShort(getString(R.string.network_state_change_hints));
        } else if (getSpeedState() == STATE_RESET
                || getSpeedState() == STATE_BUFFERING) {
            getBestServerUrl();
            showNetAndServerInfo();
        } else {
            getBestServerUrl();
        }
    }

    @Override
    public void onNetDisconnected() {
        // The server is cleared even when the fragment has no context, so the next start searches
        // again.
        netSpeedServer = null;
        Context context = getContext();
        if (null == context) {
            return;
        }
        LogManager.i(TAG, "onNetDisconnected");
        if (getSpeedState() == STATE_SPEED) {
            setNetworkNameText();
            ToastUtil.showToastShort(getString(R.string.network_state_change_hints));
        } else if (getSpeedState() == STATE_RESET) {
            showNetAndServerInfo();
        }
    }

    /**
     * Pauses the globe. While the server list dialog is showing, it reports that page's type 2
     * exposure instead of the speed page's.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != glSurfaceView) {
            glSurfaceView.onPause();
        }
        if (hasOnResume && !isShowServerListDialog()) {
            exposureOnEvent(2);
            hasOnResume = false;
        }
        if (isShowServerListDialog()) {
            exposureServerList(2);
        }
    }

    /**
     * Code 6 (location dialog) and code 5 (server list) show the same enable-location toast; other
     * codes are ignored.
     */
    @OnPermissionAlwaysDenied
    public void onPermissionAlwaysDenied(int requestCode, @NonNull List<String> permissions) {
        switch (requestCode) {
            case CODE_PERMISSIONS_LOCATE:
                ToastUtil.toastCenterMessage(getString(R.string.enable_location_permission));
                break;
            case CODE_PERMISSIONS_SERVER_SELECT:
                ToastUtil.toastCenterMessage(getString(R.string.enable_location_permission));
                break;
            default:
                break;
        }
    }

    /**
     * After the code 4 grant, the server and header are refreshed and a test starts with the
     * current netSpeedServer.
     */
    @OnPermissionsGranted
    public void onPermissionGranted(int requestCode, @NonNull List<String> permissions) {
        switch (requestCode) {
            case CODE_PERMISSIONS_START_SPEED_TEST:
                onPermissionsGranted();
                startSpeedTest(0);
                requireLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Same handling as the always-denied case: a toast for codes 5 and 6 only.
     */
    @OnPermissionDenied
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        switch (requestCode) {
            case CODE_PERMISSIONS_LOCATE:
                ToastUtil.toastCenterMessage(getString(R.string.enable_location_permission));
                break;
            case CODE_PERMISSIONS_SERVER_SELECT:
                ToastUtil.toastCenterMessage(getString(R.string.enable_location_permission));
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the best server, the network name and the location after permissions are granted.
     */
    public void onPermissionsGranted() {
        LogManager.i(TAG, "onPermissionsGranted");
        getBestServerUrl();
        setNetworkName();
        requireLocation();
    }

    /**
     * Resumes or pauses the globe by isShow, restores the exposure pair, refreshes the header on
     * the reset screen, searches for a server if none is known and requests a location.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogManager.i(TAG, "onResume isShow");
        if (isShow) {
            glSurfaceView.resume();
        } else {
            glSurfaceView.pause();
        }
        // A type 1 page exposure is sent only when none is outstanding and the server list is not
        // covering the page.
        if (isShow && !hasOnResume && !isShowServerListDialog()) {
            exposureOnEvent(1);
            hasOnResume = true;
        }
        if (hasOnResume && isShowServerListDialog()) {
            exposureServerList(1);
        }
        glSurfaceView.onResume();
        if (getSpeedState() == STATE_RESET) {
            setNetworkName();
        }
        // A server lost while paused, for example through onNetDisconnected, is searched again
        // here.
        if (netSpeedServer == null) {
            getBestServerUrl();
        }
        requireLocation();
    }

    /**
     * Marks the page shown and sends the type 1 exposure without checking hasOnResume, then
     * searches for a server if none is known and resumes the globe.
     */
    @Override
    public void onShow() {
        super.onShow();
        LogManager.i(TAG, "onShow");
        isShow = true;
        exposureOnEvent(1);
        hasOnResume = true;

        if (netSpeedServer == null) {
            getBestServerUrl();
        }
        if (null != glSurfaceView) {
            glSurfaceView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Puts the state machine into reset for the new view; if the field is already reset,
     * setSpeedState logs and returns.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogManager.i(TAG, "onViewCreated");
        setSpeedState(STATE_RESET, null);
    }

    /**
     * Start request from outside the fragment: on results it retries, during a test it does
     * nothing, otherwise it sets the callback executor and starts with netSpeedServer.
     */
    public void outterStartSpeedTest() {
        if (STATE_FINISH == getSpeedState()) {
            tryAgainClick(0);
        } else {
            initListener();
            if (getSpeedState() == STATE_SPEED) {
                return;
            }
            startSpeedTest(0);
        }
    }

    /**
     * Starts an asynchronous location request; updateLocation receives the answer.
     */
    public void requireLocation() {
        LocationUtils.asynRequireLocation(getContext(), SpeedTestFragment.this);
    }

    /**
     * Only logs; the STATE_FINISH branch calls it before reporting.
     */
    public void saveSpeedDateToDb() {
        LogManager.d(TAG, "Not implement method.");
    }

    /**
     * Must be called before initView to reach the bottom bar, because initView passes the field on
     * once.
     */
    public void setFragmentPetalBottomCallBack(SpeedBottomView.BottomCallback bootomCall) {
        this.speedBottomCallBack = bootomCall;
    }

    /**
     * Drives every screen transition and the test lifecycle. UI work is posted to MainExecutor,
     * and the new state is recorded by a final posted step. Early returns in the STATE_SPEED
     * branch skip that step, so the state does not change when no server or network is available.
     */
    public void setSpeedState(int state, long delayTime, SpeedTestServer serverUrl) {
        LogManager.i(TAG, "currentState = " + currentSpeedState + "state：" + state);
        // A transition to the state already recorded is ignored; the log line marks it as
        // unexpected.
        if (currentSpeedState == state) {
            LogManager.w(TAG, "change to same state, maybe error");
            return;
        }
        // From SPEED the gauges are hidden, the pending start is removed and the test halted; from
        // FINISH or BUFFERING the results are hidden. Every path then shows the start view.
        if (state == STATE_RESET) {
            if (currentSpeedState == STATE_SPEED) {
                // 当前状态：进行中  目标状态：到启页
                MainExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        hideSpeedingView();
                    }
                });
                // The start task is posted with a one second delay, so removing it keeps a test
                // started less than a second ago from starting after the stop.
                handler.removeCallbacks(startTestSpeedTask);
                suspendSpeedTest();
                hiAnalyticsSpeed(ClickEvent.CLICK_SPEED_PAGE_STOP_BUTTON);
            } else if (currentSpeedState == STATE_FINISH || currentSpeedState == STATE_BUFFERING) {
                // 当前状态：结果页  目标状态：启动页
                MainExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        hideSpeedResultView();
                    }
                });
            }
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    resetToStartView();
                }
            });

        } else if (state == STATE_SPEED) {
            // A fresh result holder is created on every attempt, including the ones that return
            // early below.
            speedTestInfo = new SpeedTestState();
            networkType = NetUtil.getNetworkType();
            // With a network but no server, a search starts and the overlay shows the searching
            // text; getBestServer hides the overlay and calls back here with the found server.
            if (networkType != -1 && serverUrl == null) {
                getBestServerUrl();
                tvBuffering.setText(R.string.server_searching);
                rlBuffering.setVisibility(View.VISIBLE);
                return;
            } else if (networkType == -1) {
                ToastUtil.showToastShort(getString(R.string.please_connect_network));
                if (currentSpeedState == STATE_FINISH || currentSpeedState == STATE_BUFFERING) {
                    setSpeedState(STATE_RESET, delayTime, null);
                }
                return;
            } else {
                // The click reported depends on the screen the test starts from: a start from
                // reset or a restart from results or buffering.
                if (currentSpeedState == STATE_RESET) {
                    // 当前状态：启动页  目标状态：测速中进行中
                    MainExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            showMainViews();
                        }
                    });
                    hiAnalyticsSpeed(ClickEvent.CLICK_SPEED_PAGE_START_BUTTON);
                } else if (currentSpeedState == STATE_FINISH
                        || currentSpeedState == STATE_BUFFERING) {
                    // 当前状态：结果页  目标状态：测速中
                    MainExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            resetResultView();
                        }
                    });
                    hiAnalyticsSpeed(ClickEvent.CLICK_SPEED_PAGE_SPEED_AGAIN_BUTTON);
                }
            }
            // The AI note is shown only when the evaluation service is initialised.
            if (PetalSpeedEvalServiceManager.getInstance().isInitialize()) {
                showAINote(networkType == 0);
            }
            realStartSpeedTest(delayTime, serverUrl);

        } else if (state == STATE_FINISH) {
            // 当前状态：测速中  目标状态：结果页
            MainExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    showSpeedResultAfterHide();
                }
            });
            // saveSpeedDateToDb only logs; the finish report is then sent with the complete
            // speedTestInfo.
            saveSpeedDateToDb();
            SpeedTestReporter speedTestReporter = new SpeedTestReporter();
            speedTestReporter.reportSpeedTestFinish(speedTestInfo);
        } else if (state == STATE_BUFFERING) {
            // Shows the buffering overlay and, after BUFFERING_TIME, hides it and starts with
            // cacheSpeedServer; delayTime is carried through to that start.
            rlBuffering.setVisibility(View.VISIBLE);
            tvBuffering.setText(R.string.buffering_note);
            showNetAndServerInfo();
            bufferingTask = new Runnable() {
                @Override
                public void run() {
                    MainExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            rlBuffering.setVisibility(View.GONE);
                            setSpeedState(STATE_SPEED, delayTime, cacheSpeedServer);
                        }
                    });
                }
            };
            // Posted on handler so onKeyDown and onDestroyView can remove it.
            handler.postDelayed(bufferingTask, BUFFERING_TIME);
        }
        //我只用来记录最新的speedState状态不在这里做UI逻辑处理，最后统一做UI处理
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The state is recorded last and through MainExecutor, so the UI steps posted
                // above are queued before it.
                setCurrentSpeedState(state);
            }
        });
    }

    /**
     * Convenience form with a zero delayTime.
     */
    public void setSpeedState(int state, SpeedTestServer serverUrl) {
        setSpeedState(state, 0, serverUrl);
    }

    /**
     * Shows a failure dialog titled with the given string, offering cancel or the diagnose page.
     * It does nothing without a context or while the page is invisible.
     */
    public void showFailDialog(Context context, int id) {
        if (context == null || checkFragmentInvisible()) {
            return;
        }
        // The diagnose button shows the diagnose_now string without its last character.
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(context)
                .setTitle(getString(id))
                .setText(getString(R.string.connect_ping_change))
                .setBtn1Text(getString(R.string.speedtest_cancel))
                .setBtn2Text(getString(R.string.speed_result_diagnose_now).substring(0,
                        getString(R.string.speed_result_diagnose_now).length() - 1))
                .setCallBack(new CommonConfirmDialog.DialogBtnCallBack() {
                    @Override
                    public void onBtn1Click() {
                    }

                    @Override
                    public void onBtn2Click() {
                        // The diagnose button opens the same download_url page as the result tip.
                        jumpH5Guide();
                        LogManager.i(TAG, "setPositiveButton()");
                    }
                });
        builder.build().show();
    }

    /**
     * With no network, the header shows the server failure text and the change-server row is
     * disabled at 40% alpha. Otherwise the row is enabled and, outside STATE_SPEED, the known
     * server name is shown.
     */
    public void showNetAndServerInfo() {
        if (!isAdded()) {
            return;
        }
        LogManager.i(TAG, "showNetTypeIcon");
        if (NetUtil.getNetworkType() == -1) {
            mTvServerName.setText(StringUtil.getStringRes(R.string.speedtest_server_fail));
            llChangeServer.setClickable(false);
            llChangeServer.setAlpha(0.4f);
            setNetworkName();
            return;
        }
        llChangeServer.setClickable(true);
        llChangeServer.setAlpha(1.0f);
        setNetworkName();
        // During a test the server name is left as it is, so a new best-server answer does not
        // change the running test's header.
        if (currentSpeedState == STATE_RESET
                || currentSpeedState == STATE_FINISH
                || currentSpeedState == STATE_BUFFERING) {
            if (netSpeedServer != null) {
                mTvServerName.setText(netSpeedServer.getName());
            }
        }
    }

    /**
     * Guarded by fine location under code 5; opens the server list dialog.
     */
    @RequirePermission(requestCode = CODE_PERMISSIONS_SERVER_SELECT,
            value = Manifest.permission.ACCESS_FINE_LOCATION)
    public void showServerList() {
        LogManager.i(TAG, "showServerList  method");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getDialog(activity);
            // Clearing hasOnResume makes onPause report the server list page instead of the speed
            // page while the dialog covers it.
            if (hasOnResume) {
                hasOnResume = false;
            }
        }
    }

    /**
     * Fills the result page from info: rating reset, verdict tip, ping, speed chart with the kept
     * samples and the rank, and the retry buttons.
     */
    public void showSpeedResultView(SpeedTestState info) {
        if (!isAdded()) {
            return;
        }
        LogManager.i(TAG, "showSpeedResult");
        mLLRating.setVisibility(View.VISIBLE);
        ratingBar.setRating(0);
        ratingBar.setClickable(true);
        tvSatisfaction.setText("");
        visableSpeedTip();
        mPingView.setVisibility(View.VISIBLE);
        mPingView.setPingResult(info.getPingResult());
        mSpeedResultView.setVisibility(View.VISIBLE);
        // The Wi-Fi flag is read from the network at display time, not from the networkType
        // captured when the test started.
        mSpeedResultView.updateResult(info.getDownloadSamples(), info.getUploadSamples(), info.getSpeedResult(),
                info.getTestStage(), NetUtil.getNetworkType() == 0);
        mSpeedBottomView.setVisibility(View.VISIBLE);
        mSpeedBottomView.showRetryButtons();
    }

    /**
     * Goes through onStartTestBtnClick so the start carries that method's permission annotation.
     */
    public void startSpeedTest() {
        onStartTestBtnClick();
    }

    /**
     * Starts with netSpeedServer; when it is null, setSpeedState searches for a server before
     * starting.
     */
    public void startSpeedTest(long preWaitingTime) {
        LogManager.i(TAG, "startSpeedTest()");
        setSpeedState(STATE_SPEED, preWaitingTime, netSpeedServer);
    }

    /**
     * A stop is the SPEED to RESET transition: gauges hidden, pending start removed, test halted.
     */
    public void stopSpeedClick() {
        setSpeedState(STATE_RESET, null);
    }

    /**
     * Only logs; startTestSpeedTask calls it after a result when delayTime is nonzero.
     */
    public void taskComplete(long delayTime) {
        LogManager.d(TAG, "Not implement method.");
    }

    /**
     * On an active mobile connection whose captured networkType is not 0, the retry waits
     * BUFFERING_TIME in STATE_BUFFERING; otherwise it restarts at once with cacheSpeedServer.
     */
    public void tryAgainClick(long preWaitingTime) {
        LogManager.i(TAG, "tryAgain");
        if (NetUtil.isMobileActive() && networkType != 0) {
            setSpeedState(STATE_BUFFERING, preWaitingTime, null);
        } else {
            setSpeedState(STATE_SPEED, preWaitingTime, cacheSpeedServer);
        }
    }

    /**
     * 更新地理位置信息
     */
    @Override
    public void updateLocation(Location location) {
        // Stored for showLocationDialog and for the address saved with the next result.
        currentLocation = location;
    }

    /**
     * Applies the final visibility when an alpha fade from setVisiableWithAnimation ends or is
     * cancelled, and makes the view clickable again.
     */
    public static class VisibilityAnimatorListener extends AnimatorListenerAdapter {
        public View targetView;

        public boolean hideOnEnd;

        public VisibilityAnimatorListener(View view, boolean hide) {
            this.targetView = view;
            this.hideOnEnd = hide;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // hideOnEnd true leaves the view GONE, false leaves it VISIBLE.
            targetView.setVisibility(hideOnEnd ? View.GONE : View.VISIBLE);
            targetView.setClickable(true);
        }
    }
}
