package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.mycenter.common.util.ToastUtils;

import java.util.Map;

/**
 * One step of a flow (FlowControlManager). The flow engine hands it the page that runs the flow,
 * the flow's name and its shared parameters, and runs {@link #execute}; the step ends by passing
 * on (proceed and its other names), by aborting the flow with a code (fail and its other names),
 * or by asking that another step be skipped. The page's actions reach it through {@link #onEvent}.
 */
public abstract class BaseStep implements RequestClient {
    /**
     * The status with which a step that passes on completes.
     */
    public static final int STATUS_SUCCESS = 0;

    /**
     * The step's log tag.
     */
    protected final String tag = getClass().getSimpleName();

    protected Context context;

    /**
     * The page that runs the flow, when it is an activity.
     */
    protected Activity activity;

    protected String flowName;

    private Map<String, Object> flowParams;

    private RequestCallback callback;

    private boolean pending;

    @Override
    public void start() {
    }

    @Override
    public void request(Context context, long timeout, String requestType, String styleId,
        Map<String, Object> pageData, RequestCallback callback) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.flowName = requestType;
        this.flowParams = pageData;
        this.callback = callback;
        this.pending = false;
        execute();
    }

    /**
     * The step's work; it must end in one of the completing calls.
     */
    public abstract void execute();

    /**
     * An action that the page sent to the running steps.
     */
    public void onEvent(String eventName, Object param) {
    }

    @Override
    public void putParam(String key, Object value) {
        onEvent(key, value);
    }

    @Override
    public void removeParam(String key) {
    }

    @Override
    public void destroy() {
        callback = null;
    }

    public String getFlowType() {
        return flowName;
    }

    /**
     * The flow that the page started, which tells how the app was entered ("thirdInvoke", "main", ...).
     */
    public String getEntry() {
        return flowName;
    }

    @Nullable
    public String getFlowParam(String key) {
        Object value = flowParams == null ? null : flowParams.get(key);
        return value == null ? null : String.valueOf(value);
    }

    @Nullable
    public String getParam(String key) {
        return getFlowParam(key);
    }

    @Nullable
    public String getStringParam(String key) {
        return getFlowParam(key);
    }

    @Nullable
    public Object getFlowParamValue(String key) {
        return flowParams == null ? null : flowParams.get(key);
    }

    /**
     * Puts a value into the flow's shared parameters, for the steps that run later.
     */
    public void putFlowParam(String key, Object value) {
        if (callback != null && key != null && value != null) {
            callback.onData(key, value);
        }
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Asks the flow to skip the step with the id in the groups still to come.
     */
    public void skipStep(String taskId) {
        if (callback != null) {
            callback.onWarning(taskId);
        }
    }

    public void removeStep(String taskId) {
        skipStep(taskId);
    }

    /**
     * Hands an action (with its value) to the page that runs the flow.
     */
    public void sendAction(String action, @Nullable Object value) {
        if (callback != null) {
            callback.onHeader(action, value);
        }
    }

    public void proceed() {
        pending = false;
        if (callback != null) {
            callback.onComplete(STATUS_SUCCESS);
        }
    }

    public void next() {
        proceed();
    }

    public void complete() {
        proceed();
    }

    public void finishStep() {
        proceed();
    }

    public void onStepSucceeded() {
        proceed();
    }

    /**
     * Ends this step with the status, which the flow records as the step's finish status.
     */
    public void finishWithCode(int status) {
        pending = false;
        if (callback != null) {
            callback.onComplete(status);
        }
    }

    /**
     * Ends the whole flow with the code, which the page's flow callback gets in onAbort.
     */
    public void fail(int code) {
        pending = false;
        if (callback != null) {
            callback.onStatus(code, false);
            callback.onProgress(code);
        }
    }

    /**
     * Shows the text, when there is one, and ends the flow with the code.
     */
    public void fail(@Nullable @StringRes Integer resId, int code) {
        if (resId != null) {
            ToastUtils.showShortToastById(resId);
        }
        fail(code);
    }

    public void finish(int code) {
        fail(code);
    }

    public void onStepFailed(int code) {
        fail(code);
    }

    public void stopWithCode(int code) {
        fail(code);
    }
}
