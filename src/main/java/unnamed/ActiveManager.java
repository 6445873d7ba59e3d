/*
 * Runs one device-activation (bind) request and keeps its outcome for screens that ask for it
 * later. startActive arms a 6-second timeout and sends the bind request with an ActiveHandler.
 * Whichever comes first, the response or the timeout, reports to the listener through
 * completeActive, which calls it at most once; after the timeout has fired, later completions are
 * only logged. The handler turns the server's grade info into an OobeInfoWrapper with status 0, 1
 * or 2 and writes grade details into the shared RequestConfig. loadMoreInfo runs its own 2-second
 * race between a query and a timer, and destroy clears the state so activation can start again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.BindUserMcGradeInfo;
import com.huawei.mycenter.networkapikit.bean.DeviceBindingResultInfo;
import com.huawei.mycenter.networkapikit.bean.OOBEInfoListWithMcGrade;
import com.huawei.mycenter.networkapikit.bean.response.DeviceBindResponse;
import com.huawei.mycenter.networkapikit.bean.response.MoreOOBEInfoResponse;
import com.huawei.mycenter.util.LogTimeUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.KeyPair;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActiveManager {

    /**
     * Flow id; used as the log tag and passed to the key-pair observable.
     */
    private final String mTag;

    /**
     * Shared config from SceneConfigHolder. Its extra field holds defaultFlowId, which startActive
     * sends with the bind request, and the handler writes timing, grade and growth values into it.
     */
    RequestConfig mStorage;

    /**
     * Holds every timer and subscription; clear() disposes them but keeps the container usable, so
     * later adds still work.
     */
    CompositeDisposable mDisposables;

    /**
     * Extra info list from a successful bind response; a non-empty list is what hasMoreInfo
     * reports.
     */
    private List<OOBEInfoListWithMcGrade> mMoreInfoList;
    /**
     * Filled only by the first loadMoreInfo completion; an empty timeout response can leave it
     * null.
     */
    private List<OOBEInfoListWithMcGrade> mOobeInfoList;
    /**
     * Non-null only when the handler reaches the end of a successful bind.
     */
    private OobeInfoWrapper mResultWrapper;

    /**
     * Each callback is nulled after its first call, so it fires at most once.
     */
    private volatile ResponseCallback<MoreOOBEInfoResponse> mMoreInfoCallback;
    private volatile OnResultListener mActiveCallback; // complete call back

    /**
     * Blocks a second startActive until destroy resets it.
     */
    private boolean mActiveStarted = false;
    private boolean mTimedOut = false;

    /**
     * Only stored and read here; nothing in this class acts on these flags.
     */
    private boolean mPendingLoad = false;
    private boolean mPendingRetry = false;

    ActiveManager(String flowId, String defaultFlowId) {
        mTag = flowId;
        RequestConfig storage = SceneConfigHolder.getInstance().getConfig();
        storage.setExtra(defaultFlowId);
        mStorage = storage;
        mDisposables = new CompositeDisposable();
    }

    /**
     * Disposes everything in mDisposables, including the key-pair preload and any loadMoreInfo
     * timer, not just the activation timeout.
     */
    public void cancelTimers() {
        mDisposables.clear();
    }

    /**
     * Synchronized so the query response and the 2-second timer cannot both deliver; only the
     * first caller gets true.
     */
    private synchronized boolean completeMoreInfo(@NonNull MoreOOBEInfoResponse response) {
        if (mMoreInfoCallback != null) {
            mOobeInfoList = response.getOobeInfoListWithMcGradeList();
            mMoreInfoCallback.onResponse(response);
            mMoreInfoCallback = null;
            return true;
        }
        return false;
    }

    private void scheduleTimeout(@NonNull String reason) {
        // Fires onActiveTimeout with the given reason after 6000 ms unless the handler's
        // cancelTimers disposes it first.
        mDisposables.add(Observable.timer(6000L, TimeUnit.MILLISECONDS).subscribe(
            result -> onActiveTimeout(reason, result)));
    }

    /**
     * Once mTimedOut is set, later results are only logged, so a late response cannot override the
     * timeout already reported.
     */
    private synchronized void completeActive(String msg) {
        if (mTimedOut) {
            MyCenterLog.w(mTag, "activeComplete after timeout, msg: " + msg);
            return;
        }
        if (mActiveCallback != null) {
            mActiveCallback.onResult(msg);
            mActiveCallback = null;
        }
    }

    private boolean hasMoreInfo() {
        return mMoreInfoList != null && !mMoreInfoList.isEmpty();
    }

    private void onLoadMoreTimeout(Long result) throws Throwable {
        // Delivers an empty response when the timer wins; returns false if the real response
        // already arrived.
        if (completeMoreInfo(new MoreOOBEInfoResponse())) {
            MyCenterLog.w(mTag, "loadMoreInfo timeout 2s");
        }
    }

    private void onMoreInfoResponse(MoreOOBEInfoResponse response) {
        if (!completeMoreInfo(response)) {
            MyCenterLog.w(mTag, "loadMoreInfo response after timeout 2s");
        }
    }

    /**
     * Only logs elapsed time; the key pair is not stored here.
     */
    private void onKeyPairReady(long time, KeyPair result) throws Throwable {
        LogTimeUtil.logElapsedTime(mTag, "preLoadKeyPair, complete: ", time);
    }

    private void onKeyPairError(long time, Throwable throwable) throws Throwable {
        LogTimeUtil.logElapsedTime(mTag, "preLoadKeyPair, error: ", time);
    }

    private void onActiveTimeout(String reason, Long result) throws Throwable {
        MyCenterLog.w(mTag, reason);
        // completeActive runs before mTimedOut is set, so the timeout's own reason still reaches
        // the listener. Any response after that is only logged.
        completeActive(reason);
        RightsReportUtils.reportHotaTest("CLICK_HOTA_ACTIVATE_OVERTIME", reason);
        mTimedOut = true;
    }

    public void preLoadKeyPair() {
        final long time = System.nanoTime();
        // Runs on the io scheduler; the subscription sits in mDisposables, so a bind response or
        // destroy disposes it if it is still running.
        mDisposables.add(DeviceBindHelp.createKeyPairObservable(mTag)
            .subscribeOn(Schedulers.io())
            .subscribe(it -> onKeyPairReady(time, it),
                thr -> onKeyPairError(time, thr)));
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.mPendingLoad = pendingLoad;
    }

    public void setPendingRetry(boolean pendingRetry) {
        this.mPendingRetry = pendingRetry;
    }

    public void startActive(@NonNull Context context, @NonNull OnResultListener listener) {
        MyCenterLog.i(mTag, "startActive");

        // A second call answers its own listener at once with "has start active" and leaves the
        // first listener waiting.
        if (mActiveStarted) {
            MyCenterLog.i(mTag, "startActive has started");
            listener.onResult("has start active");
            return;
        }
        mActiveCallback = listener;
        mActiveStarted = true;
        // The timeout is armed before the request, so a response that never arrives still
        // completes the listener after 6 s.
        scheduleTimeout("startActive, active time out");
        final long time = System.nanoTime();
        mDisposables.add(OobeUtil.resetDeviceBind(context,
            new ActiveHandler(time), mStorage.getExtra()));
    }

    /**
     * Afterwards isActiveStarted is false and startActive can run a fresh activation; mStorage
     * keeps what was written into it.
     */
    public void destroy() {
        MyCenterLog.i(mTag, "destroy");
        cancelTimers();
        mOobeInfoList = null;
        mTimedOut = false;
        mActiveStarted = false;
        mPendingLoad = false;
        mPendingRetry = false;
        mResultWrapper = null;
        mMoreInfoList = null;
        mActiveCallback = null;
        mMoreInfoCallback = null;
        OobeUtil.reset();
    }

    public void getActiveResultData(@NonNull ActiveResultCallback callback) {
        // Null after a failure, a timeout before any result, no response yet, or destroy; all of
        // these give onCancel.
        if (mResultWrapper != null) {
            boolean hasMoreInfo = hasMoreInfo();
            MyCenterLog.i(mTag, "getActiveResultData， has mResultWrapper, hasMore: " + hasMoreInfo);
            callback.onResult(mResultWrapper, hasMoreInfo);
        } else {
            MyCenterLog.i(mTag, "getActiveResultData， mResultWrapper is null");
            callback.onCancel();
        }
    }

    public void getKnowMoreData(@NonNull KnowMoreCallback callback) {
        MyCenterLog.i(mTag, "getKnowMoreData");
        callback.onResult(hasMoreInfo() ? mMoreInfoList : Collections.emptyList());
    }

    @NonNull
    public List<OOBEInfoListWithMcGrade> getOobeInfoList() {
        return mOobeInfoList != null ? mOobeInfoList : Collections.emptyList();
    }

    public boolean isPendingLoad() {
        return mPendingLoad;
    }

    public boolean isPendingRetry() {
        return mPendingRetry;
    }

    public boolean isActiveStarted() {
        return mActiveStarted;
    }

    /**
     * True once the server's bind answer gave a result to show.
     */
    public boolean isActiveSucceed() {
        return mResultWrapper != null;
    }

    public void loadMoreInfo(Context context, ResponseCallback<MoreOOBEInfoResponse> callback) {
        MyCenterLog.w(mTag, "loadMoreInfo");
        // Replaces any earlier callback that has not completed; that callback is then never
        // called.
        mMoreInfoCallback = callback;

        OobeUtil.initNetworkAndHiAnalytics(context, AccountService.getInstance()
            .getServiceCountryCode());
        // 2-second timer racing the query below; completeMoreInfo lets only the first of the two
        // reach the callback.
        mDisposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).subscribe(
            result -> onLoadMoreTimeout(result)));
        OobeUtil.queryMoreOobeInfo(response -> onMoreInfoResponse(response));
    }

    /**
     * Receives the bind response; startTime is the nanoTime captured in startActive, used for the
     * elapsed-time logs.
     */
    private class ActiveHandler implements ResponseCallback<DeviceBindResponse> {

        private final long startTime;

        ActiveHandler(long time) {
            startTime = time;
        }

        @Override
        public void onResponse(@NonNull DeviceBindResponse response) {
            // Stops the 6-second timeout. If the timeout has already fired, mTimedOut is true and
            // completeActive below only logs.
            cancelTimers();
            double totalTime = LogTimeUtil.logElapsedTime(mTag, "ActiveHandler onSuccess, all time: ",
                startTime);
            // Total request time, as text, goes into the config's timeout field.
            mStorage.setTimeout(String.valueOf(totalTime));

            MyCenterLog.i(mTag, "ActiveHandler, resultCode: " + response.getResultCode()
                + ", resultMsg: " + response.getResultMessage());
            // Stays -1 when resultInfo is missing, which counts as not bound unless the result
            // code matches below.
            int result = -1;

            DeviceBindingResultInfo resultInfo = response.getResultInfo();
            if (resultInfo != null) {
                result = resultInfo.getBindStatus();
                MyCenterLog.i(mTag, "ActiveHandler, status: " + result + " bindDesc: " + resultInfo.getBindResultDesc());
                // Grade and growth value as text; code may be overwritten with the new grade
                // further down.
                mStorage.setCode(String.valueOf(resultInfo.getGrade()));
                mStorage.setMessage(String.valueOf(resultInfo.getGrowthValue()));
            }
            // Bound when bindStatus is 0 or the result code is the string "100003"; the bind
            // result is then saved even if the listener is already gone.
            boolean bound = result == 0 || TextUtils.equals("100003", response.getResultCode());
            if (bound) {
                DeviceBindHelp.saveBindResult();
            }

            // Without a listener (already completed or timed out), the failure path runs and
            // completeActive does nothing or only logs.
            if (mActiveCallback == null || !bound) {
                LogTimeUtil.logElapsedTime(mTag, "ActiveHandler onFailed, all time: ", startTime);
                MyCenterLog.w(mTag, "ActiveHandler, onFailed: " + response.getResultMessage());
                completeActive("active failed: " + response.getResultMessage());
                return;
            }
            // Stored only on the bound path with a live listener, so getKnowMoreData sees it only
            // after such a response.
            mMoreInfoList = response.getOobeInfoListWithMcGradeList();
            BindUserMcGradeInfo gradeResInfo = response.getBindUserMcGradeInfo();
            String reason;
            // Completes without a result wrapper, so isActiveSucceed stays false and
            // getActiveResultData cancels.
            if (gradeResInfo == null) {
                MyCenterLog.w(mTag, "ActiveHandler, BindUserMcGradeInfo is null");
                reason = "BindUserMcGradeInfo is null";
                completeActive(reason);
                return;
            }
            // 要显示给用户的级别名字
            String oldGradeName = gradeResInfo.getOldMcGradeName();
            String newGradeName = gradeResInfo.getNewMcGradeName();
            final Integer memberType = gradeResInfo.getMemberType();
            // First state update; the grade branches below may override it with 0 or 1.
            mStorage.updateState(memberType);
            MyCenterLog.i(mTag, "ActiveHandler, BindUserMcGradeInfo oldGradeName: " + oldGradeName
                + ", newGradeName: " + newGradeName + ", memberType: " + memberType);
            List infoDOList = response.getOobeStaticInfoDOList();
            if (infoDOList == null) {
                MyCenterLog.w(mTag, "ActiveHandler, OobeStaticInfoDOList is null, set empty");
                // An empty list keeps the size log and the result object from holding null.
                infoDOList = Collections.emptyList();
            }
            MyCenterLog.i(mTag, "ActiveHandler, OobeStaticInfoDOList size: " + infoDOList.size());

            // 用户原级别
            final Integer oldGrade = gradeResInfo.getOldMcGrade();
            // 用户新级别
            final Integer newGrade = gradeResInfo.getNewMcGrade();
            // String.valueOf on a null Integer stores the text "null".
            mStorage.setStatus(String.valueOf(oldGrade));
            mStorage.setDetail(String.valueOf(oldGradeName));
            int status;
            // An empty new name falls back to the old name; only a non-empty new name replaces the
            // stored code with the new grade.
            if (TextUtils.isEmpty(newGradeName)) {
                newGradeName = oldGradeName;
            } else {
                mStorage.setCode(String.valueOf(newGrade));
            }
            // 升级的是1,变成化身
            if (memberType != null && memberType == 1) {
                status = 1;
                MyCenterLog.i(mTag, "ActiveHandler, the member type is 1, become");

            } else {
                // 为空是报错的
                if (newGrade == null) {
                    status = 0;
                    MyCenterLog.w(mTag, "ActiveHandler, the newGrade is null, onFailed");
                    reason = "active complete, the newGrade is null";
                    completeActive(reason);
                    return;
                }
                // 两个都有，进行对比
                if (oldGrade != null) {
                    if (oldGrade.equals(newGrade)) {
                        status = 0;
                        MyCenterLog.i(mTag, "ActiveHandler, oldGrade equals newGrade, keep current grade");
                    } else {
                        status = 2;
                        MyCenterLog.i(mTag, "ActiveHandler, oldGrade not equals newGrade, upgrade");
                    }
                    mStorage.updateState(0);
                } else {
                    // 新级别是有的
                    MyCenterLog.i(mTag, "ActiveHandler, oldGrade is null but newGrade is not null,"
                        + " keep old grade");
                    status = 0;
                    // With no old grade, the shown name is the old name, or the new name when the
                    // old one is empty.
                    if (TextUtils.isEmpty(oldGradeName)) {
                        oldGradeName = newGradeName;
                    }
                    if (memberType != null) {
                        newGradeName = oldGradeName;
                    } else {
                        status = 1;
                        mStorage.updateState(1);
                        newGradeName = oldGradeName;
                        MyCenterLog.i(mTag, "ActiveHandler, oldGrade is null but newGrade is not null,"
                            + " 997 upgrade");
                    }
                }
            }
            OOBEInfoListWithMcGrade obj = new OOBEInfoListWithMcGrade();
            obj.setGradeName(newGradeName);
            obj.setOobeStaticInfoDOList(infoDOList);
            // Setting the wrapper before completeActive makes the result readable from inside the
            // listener.
            mResultWrapper = new OobeInfoWrapper(status, obj);
            reason = "active complete success, status: " + status + " ,gradName: " + newGradeName;
            completeActive(reason);
        }
    }

}
