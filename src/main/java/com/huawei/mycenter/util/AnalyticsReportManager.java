/*
 * Keeps one shared instance that sends two kinds of analytics events, a stored crash record and a
 * third-party jump-in source, and clears their data a minute after sending. Callers first set the
 * jump source, origin data and message id through the setters, then call reportThirdJumpSource.
 * reportCrashInfo reads the last crash from CrashSql on its own. Both report methods post a
 * delayed message to ReportHandler, which clears the jump fields or the crash table when it fires.
 * A static flag allows only one successful crash send until it is reset through setIsReport.
 */
package com.huawei.mycenter.util;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.networkapikit.bean.crash.db.CrashDo;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;

import unnamed.AccountService;
import unnamed.AnalyticsReportService;
import unnamed.CrashSql;
import unnamed.EventRecord;
import unnamed.HashUtils;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.ReportEnabledChecker;

@RouterService
public class AnalyticsReportManager implements AnalyticsReportService {
    private static final String TAG = "HiAnalyticsReportManager";
    private static final byte[] SYNC_LOCK = new byte[0];
    private static final String SOURCE_UNKNOWN = "unkonwn";
    /**
     * 消息子类型常量，清空三方跳转来源参数信息
     */
    private static final int MSG_WHAT_CLEAR_JUMP_SOURCE_DATA = 100;
    /**
     * 消息子类型常量，清空Crash数据上报信息
     */
    private static final int MSG_WHAT_CLEAR_CRASH_DATA = 110;
    /**
     * 延迟消息发送时长
     */
    private static final long MSG_CLEAR_DATA_DELAY_TIME = 60 * 1000L;
    /**
     * Static, so it belongs to the class rather than the instance. Once reportCrashInfo has sent a
     * record this stays true, and later calls return at once unless setIsReport(false) is called.
     */
    private static boolean isReport = false;
    private static volatile AnalyticsReportManager sInstance;
    private ReportHandler mHandler;
    /**
     * Both start null and are set back to null by clearThirdJumpSourceData. reportThirdJumpSource
     * sends nothing while either one is null or empty.
     */
    private String jumpSourceFrom;
    private String jumpSourceData;
    private String messageId;

    private AnalyticsReportManager() {
        mHandler = new ReportHandler(this);
        jumpSourceFrom = null;
        jumpSourceData = null;
        messageId = null;
    }

    /**
     * 单例模式，创建实例对象
     *
     * @return AnalyticsReportManager
     */
    @RouterProvider
    public static AnalyticsReportManager getInstance() {
        // The volatile field and the second null check under SYNC_LOCK make concurrent first calls
        // create only one instance.
        if (sInstance == null) {
            synchronized (SYNC_LOCK) {
                if (sInstance == null) {
                    sInstance = new AnalyticsReportManager();
                }
            }
        }
        return sInstance;
    }

    public static boolean isIsReport() {
        return isReport;
    }

    public static void setIsReport(boolean isReport) {
        AnalyticsReportManager.isReport = isReport;
    }

    public String getJumpSourceData() {
        return jumpSourceData;
    }

    public String getJumpSourceFrom() {
        return jumpSourceFrom;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * 上报异常闪退信息
     */
    @Override
    public void reportCrashInfo() {
        // A crash record has already been sent since the flag was last cleared, so the table is
        // not read.
        if (isIsReport()) {
            return;
        }
        CrashDo crashDo = CrashSql.getLastCrash();
        // While analytics is initializing, the method returns without setting the flag, so a later
        // call can still send the same record.
        if (crashDo == null || ReportEnabledChecker.isInitializing()) {
            return;
        }
        // The stored message is decrypted only here, just before it goes into the event's url
        // field.
        String errorMessage = CipherHelper.decrypt(crashDo.getErrorMessage());
        MyCenterLog.debug(TAG, "crash info：" + crashDo);
        EventRecord.Builder builder = new EventRecord.Builder();
        builder.setSceneType(crashDo.getReportType());
        builder.setRequestTime(crashDo.getCrashTime());
        builder.setResponseTime(crashDo.getCrashTime());
        builder.setStatusCode(crashDo.getSid());
        builder.setSessionId("003");
        builder.setUrl(errorMessage);
        builder.setSceneResult(crashDo.getErrorCause());
        builder.setDialogShowed(HashUtils.hash(crashDo.getErrorCause()));
        builder.setFragment(String.valueOf(crashDo.getAppVer()));
        builder.build().reportModeAsync();
        // Removing any pending clear first keeps exactly one clear queued. It empties the crash
        // table 60 000 ms after the latest report.
        mHandler.removeMessages(MSG_WHAT_CLEAR_CRASH_DATA);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CLEAR_CRASH_DATA, MSG_CLEAR_DATA_DELAY_TIME);
        setIsReport(true);
    }

    /**
     * 上报HiAnalytics三方跳转入口
     */
    @Override
    public void reportThirdJumpSource() {
        // The setters turn null or empty input into SOURCE_UNKNOWN. So this stops only when a
        // setter was never called or the delayed clear has reset the fields.
        if (TextUtils.isEmpty(jumpSourceFrom) || TextUtils.isEmpty(jumpSourceData)) {
            MyCenterLog.debug(TAG, "reportThirdJumpSource from or sourceData is empty!");
            return;
        }
        String uid = AccountService.getInstance().getAccountUid();
        // The event is sent even without a signed-in account, with an empty uid in its place.
        if (!ReportEnabledChecker.isInitializing()) {
            MyCenterAnalytics.reportThirdAppJumpIn(jumpSourceFrom,
                    TextUtils.isEmpty(uid) ? "" : uid, jumpSourceData, messageId);
        }
        // With no uid, no clear is scheduled, so the jump data stays set and the next call sends
        // the event again.
        if (TextUtils.isEmpty(uid)) {
            MyCenterLog.debug(TAG, "reportThirdJumpSource uid is empty!");
            return;
        }
        MyCenterLog.debug(TAG, "reportThirdJumpSource start report! from: " + jumpSourceFrom
                + ", source: " + jumpSourceData + ", HiAnalytics isInitialing: " + ReportEnabledChecker.isInitializing());
        // Each send that gets here restarts the 60 000 ms countdown for clearing the source
        // fields. While initializing, nothing is sent and the fields stay for a later call.
        if (!ReportEnabledChecker.isInitializing()) {
            mHandler.removeMessages(MSG_WHAT_CLEAR_JUMP_SOURCE_DATA);
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_CLEAR_JUMP_SOURCE_DATA, MSG_CLEAR_DATA_DELAY_TIME);
        }
    }

    public void setJumpSourceData(String jumpSourceData) {
        // Null or empty input is stored as SOURCE_UNKNOWN rather than left empty, so the event is
        // still sent.
        this.jumpSourceData = TextUtils.isEmpty(jumpSourceData) ? SOURCE_UNKNOWN : jumpSourceData;
    }

    public void setJumpSourceFrom(String jumpSourceFrom) {
        this.jumpSourceFrom = TextUtils.isEmpty(jumpSourceFrom) ? SOURCE_UNKNOWN : jumpSourceFrom;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Only the two source fields go back to null; messageId keeps its last value.
     */
    private void clearThirdJumpSourceData() {
        MyCenterLog.debug(TAG, "clearThirdJumpSourceData");
        jumpSourceFrom = null;
        jumpSourceData = null;
    }

    private static class ReportHandler extends WeakReferenceHandler<AnalyticsReportManager> {
        /**
         * ReportHandler 构造函数
         *
         * @param manager 持有的上报管理对象
         */
        ReportHandler(AnalyticsReportManager manager) {
            super(manager);
        }

        @Override
        protected void handleMessage(@NonNull AnalyticsReportManager analyticsReportManager,
                                     @NonNull Message msg) {
            // msg.what selects which data to clear; any other code is ignored.
            switch (msg.what) {
                case MSG_WHAT_CLEAR_JUMP_SOURCE_DATA:
                    analyticsReportManager.clearThirdJumpSourceData();
                    break;
                case MSG_WHAT_CLEAR_CRASH_DATA:
                    CrashSql.clearCrashTable();
                    break;
                default :
                    break;
            }
        }
    }
}
