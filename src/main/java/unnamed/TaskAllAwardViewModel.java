/*
 * Drives a "receive all awards" flow and a separate reward-list fetch, publishing results through
 * LiveData. A receive marks the activity's AwardMark as 1, posts status 2 and sends the request. A
 * finished response posts -1 and the result. An unfinished one starts a timer that polls the check
 * endpoint until it finishes or fails. A failure posts 1 and shows a toast. Each response is
 * reported to the optional statusListener. The shared state is the AwardMark, receiveStatus and
 * timerDisposable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.response.CheckAwardsResultResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.task.RewardListResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.SingleLiveData;

import java.util.concurrent.TimeUnit;

public class TaskAllAwardViewModel extends AndroidViewModel {

    private static final String TAG = "TaskAllAwardViewModel";
    /**
     * 一键领取的request对象
     */
    private final ReceiveAllAwardApi awardRequestClient = new ReceiveAllAwardApi();

    /**
     * 兑奖结果检测的request对象
     */
    private final CheckAwardsClient checkAwardsClient = new CheckAwardsClient();

    /**
     * 领取状态 2正在领取 -1领取完成 1领取失败
     */
    private final MutableLiveData<Integer> receiveStatus = new MutableLiveData<>();

    /**
     * 领取状态 2正在领取 -1领取完成 1领取失败
     */
    public MutableLiveData<Integer> getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * 用于通知一键领取结果
     */
    private final SingleLiveData<BaseReceiveAllAwardResponse> allAwardResult = new SingleLiveData<>();

    /**
     * 一键领取结果
     */
    public SingleLiveData<BaseReceiveAllAwardResponse> getAllAwardResult() {
        return allAwardResult;
    }

    /**
     * 任务列表请求对象
     */
    private final RewardListApi rewardListClient = new RewardListApi();

    /**
     * 用于通知任务列表结果
     */
    private final SingleLiveData<TaskListResponse> taskListResult = new SingleLiveData<>();

    /**
     * 任务列表结果
     */
    public SingleLiveData<TaskListResponse> getTaskListResult() {
        return taskListResult;
    }

    /**
     * Event状态上报回调
     */
    private EventListener statusListener;
    /**
     * Handle of the running poll subscription, or null when no poll runs; startCheckTimer replaces
     * it and cancelCheckTimer disposes and clears it.
     */
    private Disposable timerDisposable;

    public TaskAllAwardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置事件状态上报回调
     *
     * @param statusListener 回调
     */
    public void setStatusListener(EventListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 设置需要保存的领取任务奖励状态
     *
     * @param activity          MC界面
     * @param receiveAllAwardStatus 状态
     */
    public void setReceiveAllAwardMark(FragmentActivity activity, int receiveAllAwardStatus) {
        // Only activities implementing AwardMarkHolder keep the mark, so for any other activity,
        // including null, this does nothing; each status written here also stamps the current
        // time.
        if (activity instanceof AwardMarkHolder) {
            MyCenterLog.info(TAG, "setReceiveAllAwardMark, setReceiveStatus: " + receiveAllAwardStatus);
            AwardMarkHolder awardMarkHolder = (AwardMarkHolder) activity;
            awardMarkHolder.getAwardMark().setReceiveStatus(receiveAllAwardStatus);
            //记录当前领奖的时间
            awardMarkHolder.getAwardMark().setNetworkTime(System.currentTimeMillis());
        }
    }

    /**
     * 拉取任务列表
     */
    public void requestRewardList(int sceneId) {
        // The reward list type is fixed at 1, and the response goes to handleRewardListResponse,
        // independent of the receive-all flow.
        rewardListClient.sendRequest(sceneId, request -> request.setRewardListType(1),
            response -> handleRewardListResponse(response));
    }

    /**
     * 领取一键领取接口
     *
     * @param activity MC界面
     */
    public void requestReceiveAllAward(FragmentActivity activity) {
        MyCenterLog.info(TAG, "requestReceiveAllAward...");
        // 网络不可用的情况
        if (activity != null && NetworkUtils.isNetworkUnavailable()) {
            int offset = (int) (getApplication().getResources().getDimension(R.dimen.dp56)
                + getApplication().getResources().getDimension(R.dimen.dp64));
            ToastUtils.showShortToastByIdOffset(R.string.mc_no_network_error, offset);
            return;
        }
        if (activity instanceof AwardMarkHolder) {
            AwardMarkHolder awardMarkHolder = (AwardMarkHolder) activity;
            // Mark 1 means a receive is already in flight for this activity, so a second tap gets
            // the "7013" hint instead of a duplicate request.
            if (awardMarkHolder.getAwardMark().getReceiveStatus() == 1) {
                MyCenterLog.info(TAG, "requestReceiveAllAward, receive all running");
                ToastUtils.showShortToastById(TaskHintStrings.getHintStringId("7013"));
                return;
            }
        }
        // The mark is set before sending so that taps during the call hit the guard above; the
        // handlers reset it to 0 when the receive ends in success or failure.
        setReceiveAllAwardMark(activity, 1);
        // 转化为正在处理中的状态
        receiveStatus.postValue(2);
        // The response is routed through onReceiveAllAwardResult with the same activity, which is
        // used for marking and toasts.
        awardRequestClient.sendRequest(request -> request.setRewardListType(1),
            response -> onReceiveAllAwardResult(activity, response));
    }

    /**
     * 取消兑奖结果检测定时器任务
     */
    private void cancelCheckTimer() {
        // Works on a null or already disposed handle, so both onCleared and the handlers can call
        // it without checking first.
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops polling when the ViewModel is cleared, so the interval no longer sends checks that
        // hold the old activity.
        cancelCheckTimer();

        if (statusListener != null) {
            statusListener = null;
        }
    }

    //一键领取接口的回调
    private void onReceiveAllAwardResult(FragmentActivity activity, ReceiveAllAwardResponse response) {
        handleReceiveAllAwardResponse(activity, response);
    }

    /**
     * 兑奖异步调用的主处理方法.
     *
     * @param activity 相关页面实例
     * @param response 响应体
     */
    private void handleReceiveAllAwardResponse(FragmentActivity activity, ReceiveAllAwardResponse response) {
        // The event is reported before the outcome is checked, so failed calls are reported too.
        reportEvent("tasks/v1/receiveAllAward", response.getResultCode());

        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "handleReceiveAllAwardResponse, isFinished: " + response.getIsFinished());
            // isFinished 1 ends the flow at once, 0 means the server is still working and hands
            // back a check ID to poll, and any other value returns without posting a status or
            // touching the mark.
            if (response.getIsFinished() == 1) {
                receiveStatus.postValue(-1);
                allAwardResult.postValue(response);
            } else {
                if (response.getIsFinished() == 0) {
                    // 启动轮询操作
                    startCheckTimer(activity, response.getCheckID(), response.getAdviceChkInterval());
                }
                // Returning here leaves the mark at 1 while polling, so new receive requests stay
                // blocked until handleCheckAwardsResult ends the flow.
                return;
            }
        } else {
            MyCenterLog.warn(TAG, "handleReceiveAllAwardResponse, failed resultCode: " + response.getStatusCode());
            // 一键领取返回的错误需要给出提示，并返回失败状态1
            receiveStatus.postValue(1);
            showErrorToast(response.getStatusCode(), getApplication());
        }
        // Reached both for a finished success and for a failure; clearing the mark lets another
        // receive start.
        setReceiveAllAwardMark(activity, 0);
    }

    /**
     * 显示一键领取的错误信息
     *
     * @param statusCode 状态码
     * @param context 上下文
     */
    private void showErrorToast(String statusCode, Context context) {
        if (TextUtils.isEmpty(statusCode)) {
            return;
        }

        // 若状态码位数达到4位，取后四位数
        int startCode = statusCode.length() >= 4 ? statusCode.length() - 4 : 0;
        // Example: "1247013" has length 7, so the start is 3, giving "7013"; "12" is kept whole.
        String shortCode = statusCode.substring(startCode);

        // A hint id of 0 means no message is mapped to the code, so no toast is shown.
        int toastId = TaskHintStrings.getHintStringId(shortCode);
        if (toastId != 0 && context != null) {
            // float 强制转化为 int，小数部分被舍去
            int yOffset = (int) (context.getResources().getDimension(R.dimen.dp56)
                + context.getResources().getDimension(R.dimen.dp64));
            ToastUtils.showShortToastByIdOffset(toastId, yOffset);
        }
    }

    /**
     * 兑奖结果检测定时器
     */
    private void startCheckTimer(FragmentActivity activity, String checkId, int adviceChkInterval) {
        // Cancelling first keeps at most one poll subscription alive from this method.
        cancelCheckTimer();

        // 网络不可用的情况
        if (NetworkUtils.isNetworkUnavailable()) {
            // When offline, polling does not start, and the mark and posted status stay as they
            // were.
            if (activity != null) {
                int offset = (int) (getApplication().getResources().getDimension(R.dimen.dp56)
                    + getApplication().getResources().getDimension(R.dimen.dp64));
                ToastUtils.showShortToastByIdOffset(R.string.mc_no_network_error, offset);
            }
            return;
        }
        // The advised interval is used only above 2000 ms; for example, 500 becomes 2000 and 3000
        // stays 3000.
        int interval = adviceChkInterval > 2000 ? adviceChkInterval : 2000;

        // Observable.interval waits one full interval before its first tick and by default emits
        // on RxJava's computation scheduler, not the main thread.
        timerDisposable = Observable.interval(interval, TimeUnit.MILLISECONDS)
            .subscribe(aLong -> requestCheckAwardsResult(checkId, activity, aLong));
    }

    /**
     * 定时循环执行方法.
     * 调用兑奖结果检测接口来循环判断本次兑奖是否已执行完成.
     *
     * @param aLong 定时器计数
     * @throws Throwable 异常
     */
    private void requestCheckAwardsResult(String checkId, FragmentActivity activity, Long aLong) throws Throwable {
        // Each tick sends a fresh check for the same checkId.
        checkAwardsClient.sendRequest(
            request -> request.setCheckID(checkId),
            response -> handleCheckAwardsResult(activity, response)
        );
    }

    /**
     * CheckAwards导致的重复轮询主处理方法.
     *
     * @param activity 相关页面实例
     * @param response 响应体
     */
    private void handleCheckAwardsResult(FragmentActivity activity, CheckAwardsResultResponse response) {
        // Every poll response is reported, so one receive can produce many check events.
        reportEvent("tasks/v1/chkAwadsResult", response.getResultCode());

        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "requestCheckAwardsResult, isFinished: " + response.getIsFinished());
            // 兑奖结果检测完成后需要更新数据，通知一键领取完成，并且关闭轮询
            if (response.getIsFinished() == 1) {
                receiveStatus.postValue(-1);
                allAwardResult.postValue(response);
                setReceiveAllAwardMark(activity, 0);
                cancelCheckTimer();
            }
        } else {
            // 轮询中，取消定时器，给出提示
            MyCenterLog.warn(TAG, "requestCheckAwardsResult, ReceiveAllAwards failed , resultCode: "
                + response.getStatusCode());
            // Any failed check stops polling at once, with no retry.
            cancelCheckTimer();
            receiveStatus.postValue(1);
            setReceiveAllAwardMark(activity, 0);
            showErrorToast(response.getStatusCode(), getApplication());
        }
    }

    /**
     * 任务列表异步调用的主处理方法.
     *
     * @param response 响应体
     */
    private void handleRewardListResponse(RewardListResponse response) {
        // The list is converted and posted whatever the result code, so observers get failed
        // responses too.
        reportEvent("tasks/v2/rewardList", response.getResultCode());

        TaskListResponse taskListResponse = response.convert2TaskListResponse();
        taskListResult.postValue(taskListResponse);
    }

    /**
     * 上报请求接口事件和返回的结果码
     *
     * @param eventId    接口eventId
     * @param resultCode 响应体的resultCode
     */
    private void reportEvent(String eventId, String resultCode) {
        // Events are dropped while no listener is set, including after onCleared drops it.
        if (statusListener != null) {
            statusListener.onReport(eventId, resultCode);
        }
    }
}
