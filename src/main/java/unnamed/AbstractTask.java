/*
 * Base template for a task run through RequestClient: request stores the context, server time,
 * params and callback, records the start time and task id, then hands control to the subclass's
 * execute. Subclasses report back through the protected helpers, which forward progress, data,
 * events, warnings and status to the callback while holding the object's lock. finish or complete
 * ends a run once, timing it and passing it to the abstract report. destroy drops the context,
 * callback and params, after which the callback helpers do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.appinit.api.AppInitLogger;

import java.util.Map;

/**
 * 任务的模板处理
 *
 */
public abstract class AbstractTask implements RequestClient {

    private static final AppInitLogger logger = new AppInitLogger();

    /**
     * 上下文
     */
    @Nullable
    protected Context context;

    /**
     * 开始时间
     */
    private long startedAt;

    /**
     * 结束时间
     */
    private long endedAt;

    /**
     * 数据请求记录标签
     */
    private String requestTag;

    /**
     * 初始化时的服务时间
     */
    protected long timestamp;

    /**
     * 任务标识
     */
    protected String taskId;

    /**
     * 参数
     */
    private Map<String, Object> params;

    /**
     * Set by request and cleared by destroy; each helper reads it under the lock and skips the
     * call when it is null.
     */
    @Nullable
    private RequestCallback callback;

    /**
     * Guards finish so only the first finish after a request reports and calls onComplete; request
     * and destroy set it back to false.
     */
    private volatile boolean finished = false;

    /**
     * classname 日志tag标志
     */
    protected final String logTag = getClass().getSimpleName();

    @Override
    public void putParam(String key, Object param) {
        // do nothing
    }

    /**
     * Sets taskId rather than removing anything; request calls it with startTaskId just before
     * execute, so getTaskId returns that id during the run.
     */
    @Override
    public void removeParam(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void start() {
        // do nothing
    }

    public abstract void execute();

    public String getTaskId() {
        return taskId;
    }

    /**
     * 执行任务
     */
    @Override
    public final void request(Context context, long serviceTime,
                              String startTaskId, String recordTime,
                              Map<String, Object> params,
                              RequestCallback callback) {
        // The fields the helpers read under the lock are replaced together, so a helper never
        // pairs a new callback with old params; finished is reset so this run can finish again.
        synchronized (this) {
            this.context = context;
            this.timestamp = serviceTime;
            this.callback = callback;
            this.params = params;
            finished = false;
        }
        // set param
        this.startedAt = System.currentTimeMillis();
        this.requestTag = recordTime;
        // Must run before execute so the subclass and report see the current task id.
        removeParam(startTaskId);
        // Runs on the caller's thread; the run ends only when the subclass calls complete, finish
        // or fail.
        execute();
    }

    /**
     * 结束任务
     */
    @Override
    public void destroy() {
        synchronized (this) {
            context = null;
            callback = null;
            params = null;
            finished = false;
        }
    }

    /**
     * 将task_id 加入忽略列表
     *
     * @param task_id task_id
     */
    protected void ignoreTask(String task_id) {
        synchronized (this) {
            // A null or empty id, or no callback, does nothing; otherwise the id is logged at
            // error level and passed to onWarning.
            if (callback != null && !TextUtils.isEmpty(task_id)) {
                logger.logError(logTag,"add ignored taskId: " + task_id);
                callback.onWarning(task_id);
            }
        }
    }

    /**
     * 取参数
     */
    @Nullable
    protected Object getParam(String key) {
        // Null when params are unset (before request or after destroy) or when key is null or
        // empty.
        return (params != null && !TextUtils.isEmpty(key)) ?
                params.get(key) : null;
    }

    @NonNull
    protected String getStringParam(String key) {
        Object param = getParam(key);
        if (param instanceof String) {
            return (String) param;
        }

        // Missing, null and non-String values all become an empty string, e.g. an Integer 5 yields
        // "".
        return "";
    }

    /**
     * 上报进度
     *
     * @param progress 进度参数
     */
    protected void notifyProgress(int progress) {
        synchronized (this) {
            if (callback != null) {
                callback.onProgress(progress);
            }
        }
    }

    /**
     * 任务成功
     */
    protected final void complete() {
        finish(0);
    }

    /**
     * 设置结束状态
     *
     * @param status 结束状态
     */
    protected final void finish(int status) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            endedAt = System.currentTimeMillis();
            // The report records result type 0, code 0 and "ok" whatever status is; status only
            // reaches onComplete.
            report(getTaskId(), requestTag, startedAt, endedAt, 0, 0, "ok");
            RequestCallback cb = callback;
            if (cb != null) {
                cb.onComplete(status);
            }
        }
    }

    /**
     * 任务失败
     *
     * @param status 错误码
     */
    protected final void fail(int status) {
        // Does not set finished, so each call reports again, and finish can still run afterwards.
        reportError(status, true);
    }

    /**
     * 统计错误信息
     *
     * @param status 错误码
     * @param fatal  是否致命
     */
    protected void reportError(int status, boolean fatal) {
        // Each call reports with result type 1 and the given code, then passes the code and fatal
        // flag to onStatus.
        synchronized (this) {
            endedAt = System.currentTimeMillis();
            report(getTaskId(), requestTag, startedAt, endedAt,
                    1, status, "an error occur. ");
            RequestCallback cb = callback;
            if (cb != null) {
                cb.onStatus(status, fatal);
            }
        }
    }

    /**
     * 通知事件
     *
     * @param key   事件名称
     * @param value 事件内容
     */
    protected void notifyEvent(String key, Object value) {
        synchronized (this) {
            RequestCallback cb = callback;
            if (cb != null) {
                cb.onHeader(key, value);
            }
        }
    }

    /**
     * 统计结束状态码
     *
     * @param taskId    任务标识
     * @param tag       记录标识
     * @param fromTime  开始时间
     * @param toTime    结束时间
     * @param retry     结果类型（0 成功，1 失败）
     * @param total     错误码（成功时为 0）
     * @param customMsg 自定义成功/错误信息
     */
    protected abstract void report(String taskId, String tag, long fromTime,
                                   long toTime, int retry, int total,
                                   String customMsg);

    /**
     * 数据更新
     *
     * @param key   数据名称
     * @param value 数据内容
     */
    protected void notifyResult(String key, Object value) {
        synchronized (this) {
            RequestCallback cb = callback;
            // Empty keys and null values are dropped without reaching the callback.
            if (cb != null && !TextUtils.isEmpty(key) && null != value) {
                cb.onData(key, value);
            }
        }
    }
}
