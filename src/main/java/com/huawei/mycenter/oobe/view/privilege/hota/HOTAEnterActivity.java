/*
 * Entry point of the HOTA start-up guide: decides whether to show the guide and returns one of the
 * result codes listed in the class Javadoc. initPageContent rejects non-Huawei devices with 0 and
 * devices shown the guide within the last 90 days with 101. It then asks PrivilegeManager for the
 * login state, and toTargetActivity either returns at once, signs in first on China ROMs, or opens
 * HOTAEnterTipActivity for request code 100. A five-second timer started in onStart returns 101 if
 * no target has been reached, and the hasToTarget flag stops these paths from acting twice.
 * onDestroy releases the shared singletons, deletes the device-protected data directory and saves
 * the show time.
 */
package com.huawei.mycenter.oobe.view.privilege.hota;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.FileUtil;

import java.util.concurrent.TimeUnit;

import unnamed.ChinaRomChecker;
import unnamed.DeviceBindHelp;
import unnamed.DevicePreferences;
import unnamed.HmsServiceManager;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PreferenceManager;
import unnamed.PrivilegeManager;
import unnamed.RightsReportUtils;
import unnamed.SceneConfigHolder;

/**
 * HOTA开机引导页
 * <p>
 *     全局统一{@link #setResult(int)}返回值
 *     <ul>
 *          <li>100 显示或检查过，之后不用显示也不用检查</li>
 *          <li>101 取消显示，操作过程中出现错误</li>
 *          <li>0 设备不满足显示条件或退出HOTA</li>
 *     </ul>
 * </p>
 */
public class HOTAEnterActivity extends BaseActivity {
    /**
     * Set once the flow has either opened the tip page or returned to the caller; later navigation
     * attempts and the timeout check it first and stop.
     */
    private boolean hasToTarget = false;
    private Disposable timeoutDisposable;
    /**
     * Last time the guide was shown, in milliseconds. It is 0 when nothing is stored, so the
     * 90-day test passes on first use.
     */
    private long showTime;

    @Override
    protected void initPageContent() {
        if (!HuaweiDeviceChecker.isHuaweiDevice()) {
            MyCenterLog.info("HOTA EnterActivity", "Only huaweiDevice support");
            returnToHota(Activity.RESULT_CANCELED);
            return;
        }

        // Clears stored bind and country-code state so this run starts from fresh values; sign-in
        // or HOTAEnterTipActivity fills the country code in again.
        PreferenceManager.getInstance().putBooleanSync("NOT_QUERY_LOG_REPORT", true);
        DeviceBindHelp.removeLocalBindResult();
        PreferenceManager.getInstance().remove("country_code_prefer_key");

        // 查询上一次显示的时间
        showTime = DevicePreferences.getInstance().getLong("hota_show_time", 0L);
        MyCenterLog.info("HOTA EnterActivity", "initViews, mShowTime: " + showTime);
        // 小于90天，不显示开机引导页
        if (System.currentTimeMillis() - showTime < 7776000000L) {
            MyCenterLog.warn("HOTA EnterActivity", "initViews, has show hota last 3 month");
            returnToHota(101);
            return;
        }
        // The shared manager is reset before the login check so that state from an earlier run is
        // not reused.
        PrivilegeManager.getInstance().reset();
        PrivilegeManager.getInstance().checkLogin(this, this::toTargetActivity);
    }

    @Override
    public void loadData() {
    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return new PageInfo();
    }

    @SuppressLint("CheckResult")
    private void toTargetActivity(boolean hasLogin) {
        MyCenterLog.warn("HOTA EnterActivity", "toTargetActivity, hasLogin: " + hasLogin +
            ", hasToTarget: " + hasToTarget);
        // The login callback can arrive after the timeout has already returned to the caller; this
        // guard drops it.
        if (hasToTarget) {
            return;
        }

        if (hasLogin && DeviceBindHelp.isSuccessBind("HOTA EnterActivity")) {
            // 已登录且已绑定，直接回到HOTA
            MyCenterLog.warn("HOTA EnterActivity", "toTargetActivity, has been bind");
            returnToHota(101);
            return;
        }

        // On a China ROM a logged-in user is signed in first so the service country code can be
        // stored before the tip page opens; jumpToEnterTip then runs from onSignInResult.
        if (hasLogin && ChinaRomChecker.isChinaRom()) {
            MyCenterLog.info("HOTA EnterActivity", "toTargetActivity, hasLogin & isChina");
            HmsServiceManager.getInstance().signIn(true, 10,
                this::onSignInResult);
            return;
        }
        jumpToEnterTip();
    }

    private void onSignInResult(int statusCode, AccountInfo info) {
        MyCenterLog.info("HOTA EnterActivity", "signIn, statusCode: " + statusCode);
        if (statusCode == 0 && info != null) {
            PreferenceManager.getInstance().putStringSync("country_code_prefer_key", info.getServiceCountryCode());
        }

        // Any status other than 3009 goes on to the tip page, whether or not sign-in succeeded.
        // For 3009 nothing is opened here, and the five-second timeout, if still running, returns
        // 101.
        if (statusCode != 3009) {
            jumpToEnterTip();
        }
    }

    private void jumpToEnterTip() {
        MyCenterLog.warn("HOTA EnterActivity",
                "jumpToHOTAEnterTipActivity: hasToTarget: " + hasToTarget + " isDestroyed: " + isDestroyed());
        // Skipped when navigation already happened or when the activity was destroyed while
        // sign-in was pending.
        if (hasToTarget || isDestroyed()) {
            return;
        }

        hasToTarget = true;
        Intent intent = new Intent();
        intent.setClass(this, HOTAEnterTipActivity.class);
        JumpUtil.jumpInternalForResult(this, intent, 100);
    }

    private void onTimeoutTick(Long aLong) throws Throwable {
        timeoutToTarget("toTargetActivity timer out");
    }

    private void onTimeoutError(Throwable throwable) throws Throwable {
        timeoutToTarget("toTargetActivity timer out error");
    }

    private void timeoutToTarget(String logMsg) {
        if (hasToTarget) {
            MyCenterLog.info("HOTA EnterActivity", "timeoutToTarget has to target, abort");
        } else {
            MyCenterLog.warn("HOTA EnterActivity", logMsg);
            returnToHota(101);
        }
    }

    private void returnToHota(int resultCode) {
        MyCenterLog.info("HOTA EnterActivity", "returnToHota resultCode: " + resultCode);
        // Setting the flag also stops the timeout and later callbacks from acting, and it makes
        // onDestroy stamp the current time as the show time.
        hasToTarget = true;
        setResult(resultCode);
        finishAndRemoveTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Maps the tip page's result: RESULT_OK becomes 100 and flushes pending reports, and
        // anything else becomes 101.
        int result = 101;
        if (resultCode == Activity.RESULT_OK) {
            result = 100;
            RightsReportUtils.flushReports();
        }
        MyCenterLog.info("HOTA EnterActivity", "onActivityResult, requestCode: " + requestCode +
                ", resultCode: " + resultCode);
        returnToHota(result);
    }

    @Override
    public void onBackPressed() {
        // 开机引导页，不支持后退
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrivilegeManager.release();
        SceneConfigHolder.release();
        // The bind result is read before the device-protected data directory is deleted and saved
        // again afterwards, so it survives the deletion.
        boolean hasBind = DeviceBindHelp.isSuccessBind("HOTA EnterActivity");
        FileUtil.deleteRecursively(createDeviceProtectedStorageContext().getDataDir());

        if (hasBind) {
            DeviceBindHelp.saveBindResult();
        }
        // Because returnToHota also sets hasToTarget, every exit through it, including the early
        // rejections, stores the current time instead of the old value.
        if (hasToTarget) {
            showTime = System.currentTimeMillis();
        }
        MyCenterLog.info("HOTA EnterActivity", "onDestroy, save mShowTime: " + showTime);
        DevicePreferences.getInstance().putLongAsync("hota_show_time", showTime);

        hasToTarget = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The timer starts only while no target has been reached; after returning from the tip
        // page the flag is already set, so no new timer runs.
        if (!hasToTarget) {
            MyCenterLog.info("HOTA EnterActivity", "start check timeout ToTarget");
            timeoutDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimeoutTick, this::onTimeoutError);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping disposes the timer, so time spent on the tip page never triggers the timeout;
        // the reference is cleared so that onStart creates a new one.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            MyCenterLog.info("HOTA EnterActivity", "dispose check timeout ToTarget");
            timeoutDisposable.dispose();
        }
        timeoutDisposable = null;
    }
}
