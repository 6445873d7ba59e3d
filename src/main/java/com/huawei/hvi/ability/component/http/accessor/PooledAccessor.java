/*
 * Runs one HTTP request on a thread pool and reports its result through an IHttpCallback. startup
 * checks its inputs and the network, then registers the instance in the static map keyed by event
 * ID. Cache reads are submitted at once; other requests go to the intercept helper first, which
 * later calls onContinue to submit or onCancel to fail. run executes on a pool thread: it sends
 * through the message sender, maps each exception type to an error code, and in finally removes
 * the map entry, logs per-stage timing and notifies the intercept helper. abort finds a registered
 * request and flags its HTTP context as aborted.
 */
package com.huawei.hvi.ability.component.http.accessor;

import android.os.Process;

import androidx.annotation.NonNull;

import com.huawei.hvi.ability.component.exception.AbortRuntimeException;
import com.huawei.hvi.ability.component.exception.ParameterException;
import com.huawei.hvi.ability.component.exception.SessionExpiredException;
import com.huawei.hvi.ability.component.exception.SpecParameterException;
import com.huawei.hvi.ability.component.http.accessor.intercept.HttpInterceptHelper;
import com.huawei.hvi.ability.component.http.accessor.intercept.HttpProcessor;
import com.huawei.hvi.ability.component.http.accessor.intercept.MonitorData;
import com.huawei.hvi.ability.component.http.transport.HttpContext;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.HttpProtocolConfig;
import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.analyze.AnalyzerFactory;
import com.huawei.hvi.ability.util.analyze.DelayAnalyzer;
import com.huawei.hvi.ability.util.concurrent.ThreadPoolUtil;
import com.huawei.hvi.ability.util.invokestat.InvokeStat;
import com.huawei.hvi.ability.util.network.NetworkStartup;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLProtocolException;

/**
 * 基于线程池的HTTP请求处理类
 *
 * @param <iE> iE event
 * @param <iR> iR response
 */
public class PooledAccessor<iE extends InnerEvent, iR extends InnerResponse>
                    implements HttpProcessor, Runnable {
    private static final String TAG = "PooledAccessor"; /** Tag for logging */
    private static final String HTTP_DELAY_ANALYZER = "PoolAccessor"; /** Delay analyzer name */
    private static final int CPU_COUNT =                                  // cpu线程数
                    Runtime.getRuntime().availableProcessors();
    /**
     * Keeps the core size between 2 and 4: with 8 CPUs min(7, 4) = 4 and max(2, 4) = 4; with 2
     * CPUs min(1, 4) = 1, raised to 2.
     */
    private static final int CORE_POOL_SIZE =
                    Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /** 发网络请求的线程池 */
    public static final ThreadPoolExecutor CORE_POOL =
                    new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE * 2, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue(),
                    new PooledAccessor.NamedThreadFactory(false));

    /** 读缓存的线程池 */
    public static final ThreadPoolExecutor CACHE_POOL =
                    new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, 0, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue(),
                                    new PooledAccessor.NamedThreadFactory(true));

    /**
     * An entry is added in startup, but only after the null and network checks pass, and removed
     * in onCancel or at the end of run. A second request with the same event ID overwrites the
     * first, so abort then reaches only the later one.
     */
    private static final Map<String, PooledAccessor<?, ?>> CACHES = new ConcurrentHashMap<>(); /** 进行中的请求，按eventID索引 */

    private IMessageSender<iE, iR> messageSender;
    private iE iEvent;
    private final IHttpCallback<iE, iR> callback;
    /**
     * Stays -1 when the chosen pool is not a ThreadPoolExecutor, which can happen for grouped
     * pools; it is logged as waitNum.
     */
    private int queueSizeBeforeSend = -1; /** queue size before send request */
    /**
     * Set in run from the pool thread; it is used only by the statistics line in
     * printPoolStatInfo.
     */
    private long threadId;
    private int threadPriority;
    /**
     * The hash code of the chosen executor, logged so lines from different pools can be told
     * apart.
     */
    private int poolId;
    /**
     * Allocated per request. It is handed to the event in run, so code holding the event can
     * record the other points that the static rules reference. This class itself records only
     * begn_send_poit, pop_queu_poit and fin_cbk_poit.
     */
    private final DelayAnalyzer delayAnalyzer; /** 请求各阶段耗时统计 */

    /**
     * 中止指定的请求
     *
     * @param eventId event id
     * @return 是否中止成功
     */
    public static boolean abort(String eventId) {
        // Returns false for IDs that were never registered or are already finished, because run
        // and onCancel remove their entries.
        PooledAccessor accessor = CACHES.get(eventId);

        if (accessor == null) {
            return false;
        }

        // Cancels any interception still pending for the event before the transport is touched.
        HttpInterceptHelper.getInstance().cancel(accessor.iEvent);

        // The context is null when the sender has not created one yet, for example while the
        // request is still queued or intercepted; the abort is then dropped.
        HttpContext ctx = null; /** messageContext */
        if (accessor.messageSender != null) {
            ctx = accessor.messageSender.getMessageContext();
        }
        if (ctx == null) {
            Logger.w("HttpClient", "messageContext is null,abandon this abort.");
            Logger.d(TAG, "abandon abort event:" + eventId);
            return false;
        }

        // This only records the flag on the shared context. In run the AbortRuntimeException
        // branch calls neither onCompleted nor onError, so an aborted request ends with only the
        // cleanup in finally.
        ctx.setAttribute("aborted", Boolean.TRUE);
        Logger.d(TAG, "success abort event:" + eventId);
        return true;
    }

    /**
     * Only logs. The response is still delivered, and the size check runs only when the configured
     * threshold is marked valid.
     */
    private void checkResponseBodySize(iR response) {
        if (HttpProtocolConfig.getInstance().isResponseBodySizeThresholdValid()
                        && response.getBodySize() > HttpProtocolConfig.getInstance().getResponseBodySizeThreshold()) {
            Logger.w(TAG, "response body is toooooo big, req: "
                            + iEvent.getInterfaceName()
                            + ", size: "
                            + response.getBodySize());
        }
    }

    /**
     * Constructor param
     *
     * @param event
     *            event
     * @param sender
     *            sender
     * @param callback
     *            callback
     */
    public PooledAccessor(iE event, IMessageSender<iE, iR> sender, IHttpCallback<iE, iR> callback) {
        this.iEvent = event;
        this.messageSender = sender;
        this.callback = callback;
        // Every instance gets its own analyzer under the shared name, so the delay rules in the
        // static block apply to it.
        this.delayAnalyzer = AnalyzerFactory.allocDelayAnalyzer(HTTP_DELAY_ANALYZER);
    }

    /**
     * Order matters: a cache read always goes to CACHE_POOL, even if the event names a pool group.
     * A non-empty group selects a grouped pool, passing -1 for both sizing arguments. Anything
     * else uses CORE_POOL.
     */
    private ExecutorService chooseThreadPool() {
        if (isGetDataFromCache()) {
            return CACHE_POOL;
        }

        String poolGroup = iEvent.getSpecialPoolGroup();
        if (!StringUtils.isEmpty(poolGroup)) {
            return ThreadPoolUtil.getGroupedThreadPool(poolGroup, -1, -1);
        }

        return CORE_POOL;
    }

    private void gotoSubmit() {
        printRequestStart();
        // Recorded before submit, so wait_in_q_dely spans the queue wait up to pop_queu_poit at
        // the start of run.
        delayAnalyzer.recordPoint("begn_send_poit");

        if (iEvent.isInvokeStat()) {
            InvokeStat.getInstance().addInvokeRecord(1,
                            iEvent.getInterfaceName());
        }

        ExecutorService threadPool = chooseThreadPool();
        poolId = threadPool.hashCode();

        if (threadPool instanceof ThreadPoolExecutor) {
            // Snapshot of how many tasks were already waiting when this one was queued.
            BlockingQueue<Runnable> queue = ((ThreadPoolExecutor) threadPool).getQueue();
            queueSizeBeforeSend = queue.size();
        }
        try {
            // Submits this instance, so run executes later on a pool thread. submit wraps the task
            // in a Future, so throwables that escape run are held there rather than reaching the
            // thread's uncaught handler.
            Future<?> future = threadPool.submit(PooledAccessor.this);

            if (future.isCancelled()) {
                Logger.w(TAG, "submit task,  Future is cancelled");
            }
        } catch (RejectedExecutionException e) {
            // When the pool refuses the task, run never executes, so the caller gets error -2
            // here.
            Logger.e(TAG, "gotoSubmit Rejected!");
            callback.onError(iEvent, -2);
        }
    }

    private boolean isGetDataFromCache() {
        // Event source value 1001 selects the cache path. It picks CACHE_POOL, skips the network
        // check and interception, and raises the thread priority in run.
        return iEvent.getDataFrom() == 1001;
    }

    private void printPoolStatInfo(iR response) {
        // A null response is logged as size -1, result false and code "-1", so failed requests
        // still produce a full line.
        StringBuilder info = new StringBuilder("fin-if:" + iEvent.getInterfaceName());
        info.append(", id:").append(delayAnalyzer.getUniqueId())
                        .append(", size:")
                        .append(response != null ? response.getBodySize() : -1L)
                        .append(", from:")
                        .append(iEvent.getDataFrom())
                        .append(", group:")
                        .append(iEvent.getSpecialPoolGroup() == null ? "default" : iEvent.getSpecialPoolGroup())
                        .append(", result:")
                        .append(response != null && response.isResponseSuccess())
                        .append(", code:")
                        .append(response == null ? "-1" : response.getResponseResultCode())
                        .append(", poolId:")
                        .append(poolId)
                        .append(", tid:")
                        .append(threadId)
                        .append(", tPry:")
                        .append(threadPriority)
                        .append(", waitNum:")
                        .append(queueSizeBeforeSend)
                        .append(", waitDelay:")
                        .append(delayAnalyzer.getDelay("wait_in_q_dely"))
                        .append(", reqConvertDelay:")
                        .append(delayAnalyzer.getDelay("req_cnvt_dely"))
                        .append(", recvDelay:")
                        .append(delayAnalyzer.getDelay("recv_dely"));

        // The three http_* delays are appended only when getDelay returns a value above -1. The
        // other delays are always printed.
        long connDelay = delayAnalyzer.getDelay("http_conn_dely"); /** conn delay */
        if (connDelay > -1) {
            info.append(", httpConnDelay:").append(connDelay);
        }

        long sendDelay = delayAnalyzer.getDelay("http_send_dely"); /** send delay */
        if (sendDelay > -1) {
            info.append(", httpSendDelay:").append(sendDelay);
        }

        long recvDelay = delayAnalyzer.getDelay("http_recv_dely"); /** recv delay */
        if (recvDelay > -1) {
            info.append(", httpRecvDelay:").append(recvDelay);
        }

        info.append(", respConvertDelay:")
                        .append(delayAnalyzer.getDelay("msg_cnvt_dely"))
                        .append(", callbackDelay:")
                        .append(delayAnalyzer.getDelay("cbk_proc_dely"));
        Logger.analyzeHealthReport(TAG, info);
    }

    private void printRequestStart() {
        StringBuilder info = new StringBuilder("syn-if:" + iEvent.getInterfaceName());
        info.append(", id:")
                        .append(delayAnalyzer.getUniqueId())
                        .append(", from:")
                        .append(iEvent.getDataFrom());
        Logger.analyzeHealthReport(TAG, info);
    }

    /**
     * Called from every catch branch and again in finally, so the code is copied once more after
     * each error path. The guard only logs when the context does not exist yet.
     */
    private void setHttpCodeToEvent() {
        if (iEvent == null || this.messageSender == null || this.messageSender.getMessageContext() == null) {
            Logger.w("HttpClient", "setHttpCodeToEvent params error!");
            return;
        }

        iEvent.setHttpCode(this.messageSender.getMessageContext().getHttpCode());
    }

    /**
     * onCancel
     *
     * @param innerEvent intercepted event
     * @param code error code
     * @param msg error message
     */
    @Override
    public void onCancel(InnerEvent innerEvent, int code, String msg) {
        // The innerEvent argument is ignored; the error is reported for this instance's own event.
        Logger.w(TAG, "http intercept finish,"
                        + " request process failed. errorCode: "
                        + code
                        + ", errorMsg: "
                        + msg);

        // Removed before the callback so a later abort no longer finds a request that will never
        // run.
        CACHES.remove(iEvent.getEventID());
        callback.onError(iEvent, 1);
    }

    /**
     * onContinue
     *
     * @param innerEvent intercepted event
     */
    @Override
    public void onContinue(InnerEvent innerEvent) {
        Logger.i(TAG, "http intercept finish, request process success. ");

        // Interception passed, so the request now goes through the same submit path as a
        // non-intercepted one.
        gotoSubmit();
    }

    /**
     * 在线程池中发送请求，并把结果或错误码回调出去
     */
    @Override
    public void run() {
        iR response = null; /** 响应体 */

        // Marks the end of the queue wait started by begn_send_poit in gotoSubmit.
        delayAnalyzer.recordPoint("pop_queu_poit");

        if (isGetDataFromCache()) {
            // This sets the Linux priority of the current pool thread and it persists after the
            // task. Only cache reads reach this line, and chooseThreadPool sends them all to
            // CACHE_POOL, so only its threads are affected.
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
        }

        MonitorData monitorData = new MonitorData();
        monitorData.setEvent(iEvent);

        Thread thread = Thread.currentThread(); /** 这里声明变量避免重复调用currentThread取值 */
        // This is the Java thread priority, not the process-level value set above.
        threadPriority = thread.getPriority();
        threadId = thread.getId();

        // 请求线程开始
        HttpInterceptHelper.getInstance().doHttpStart(monitorData);

        String eventID = iEvent.getEventID();
        iEvent.setDelayAnalyzer(delayAnalyzer);

        try {
            // Because onCompleted is called inside this try, an exception thrown by the callback
            // itself falls into the Exception or Throwable branch, and onError then follows
            // onCompleted.
            response = messageSender.send(iEvent);

            HttpContext httpContext = messageSender.getMessageContext();
            if (httpContext != null) {
                // Runs after send returns, while the context created for this send is available.
                httpContext.abortCheckup();
            }

            // 设置http code到event
            setHttpCodeToEvent();

            if (response != null) {
                checkResponseBodySize(response);
                ((IHttpCallback<iE, iR>) callback).onCompleted(iEvent, response);
            } else {
                // A null response without an exception is treated as a generic failure with code
                // -2.
                Logger.w("HttpClient", "Inner response null " + eventID);
                // 请求响应结果为空
                HttpInterceptHelper.getInstance().doNullRsp(monitorData);
                callback.onError(iEvent, -2);
            }
        } catch (SpecParameterException e) {
            Logger.e("HttpClient", "SpecParameterException " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doSpecParameterException(monitorData, e);
            callback.onError(iEvent, e.getCode());
        } catch (ParameterException e) {
            Logger.e("HttpClient", "ParameterException " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doParameterException(monitorData, e);
            callback.onError(iEvent, 900012);
        } catch (AbortRuntimeException e) {
            // Aborted requests are recorded for monitoring but get no callback.
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doHttpAbort(monitorData, e);
            Logger.w("HttpClient", "Http-AbortRuntimeException " + eventID + " aborted.");
        } catch (SocketTimeoutException e) {
            Logger.e("HttpClient", "Http-TimeOutException " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doHttpTimeOut(monitorData, e);
            callback.onError(iEvent, 900004);
        } catch (SSLProtocolException e) {
            Logger.e("HttpClient", "Https-SSLProtocolException " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doSSLProtocolException(monitorData, e);
            callback.onError(iEvent, 900000);
        } catch (SessionExpiredException e) {
            Logger.e("HttpClient", "Http-SessionExpiredException " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doSessionExpiredException(monitorData, e);
            callback.onError(iEvent, 900008);
        } catch (IOException e) {
            Logger.e("HttpClient", "Http-IOException " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doIOException(monitorData, e);
            callback.onError(iEvent, 900000);
        } catch (Exception e) {
            Logger.e("HttpClient", "Http-Exception " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doException(monitorData, e);
            callback.onError(iEvent, -2);
        } catch (Throwable e) {
            Logger.e("HttpClient", "Http-Throwable " + eventID, e);
            setHttpCodeToEvent();
            HttpInterceptHelper.getInstance().doThrowable(monitorData, e);
            callback.onError(iEvent, -2);
        } finally {
            // 设置http code到event
            setHttpCodeToEvent();

            // Recorded after the callbacks, so cbk_proc_dely measures the time spent inside them.
            delayAnalyzer.recordPoint("fin_cbk_poit");

            printPoolStatInfo(response);

            // 去除请求event标识
            CACHES.remove(eventID);

            // Reads the context after send, so the monitoring data carries the final HTTP state.
            monitorData.addHttpInfo(iEvent, response, messageSender.getMessageContext());

            // 请求线程结束
            HttpInterceptHelper.getInstance().doHttpFinish(monitorData);
        }
    }

    /**
     * startup
     */
    public void startup() {
        // Nothing is registered or reported when any of the three is null, because the callback
        // itself may be missing.
        if (iEvent == null || callback == null || messageSender == null) {
            Logger.w("HttpClient",
                            "event,callback or sender is null."
                                            + " This request will not submitted.");
            return;
        }

        // Only network requests need connectivity; when offline they fail with -4 before being
        // registered in CACHES.
        if (!NetworkStartup.isNetworkConn() && !isGetDataFromCache()) {
            Logger.w("HttpClient", "net work is not conn!");
            callback.onError(iEvent, -4);
            return;
        }

        // 标识该请求event
        CACHES.put(iEvent.getEventID(), this);

        // 读缓存的请求不进行拦截
        if (isGetDataFromCache()) {
            gotoSubmit();
            return;
        }

        // 请求拦截
        if (HttpInterceptHelper.getInstance().isIntercept(iEvent)) {
            Logger.i(TAG, "http intercept start: " + iEvent.getInterfaceName());
            // Passes this instance as the HttpProcessor, so the helper resumes the request through
            // onContinue or ends it through onCancel.
            HttpInterceptHelper.getInstance().doIntercept(this, iEvent);

            // 请求拦截不再往下执行
            return;
        }

        gotoSubmit();
    }

    /**
     * Names threads "pa-net-N" or "pa-cache-N". Each pool has its own factory, so numbering starts
     * at 1 separately per pool.
     */
    private static class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCounter = new AtomicInteger(1); /** 线程编号 */

        private final String namePrefix;

        NamedThreadFactory(boolean getDataFromCache) {
            namePrefix = new StringBuilder().append("pa-")
                            .append(getDataFromCache ? "cache-" : "net-")
                            .toString();
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(runnable, namePrefix + threadCounter.getAndIncrement());
            // Makes each pool thread non-daemon regardless of what the creating thread passed on.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            // Only throwables that escape the task wrapper reach this handler, because tasks
            // submitted through submit keep their failures in the Future.
            thread.setUncaughtExceptionHandler(new UncaughtExceptionLogger());
            return thread;
        }
    }

    private static class UncaughtExceptionLogger
                    implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Logger.e(TAG,
                            "ThreadPool found uncaught exception: " + thread.getName(), ex);

        }
    }

    static {
        // 网络请求在队列中的等待时间
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "wait_in_q_dely",
            "begn_send_poit", "pop_queu_poit", false);
        // 请求转换耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "req_cnvt_dely",
            "pop_queu_poit", "fin_req_cnvt_poit", false);
        // 请求发送到收到响应的总耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "recv_dely",
            "fin_req_cnvt_poit", "recv_resp_poit", false);
        // 响应转换耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "msg_cnvt_dely",
            "recv_resp_poit", "fin_msg_cnvt", false);
        // 回调处理耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "cbk_proc_dely",
            "fin_msg_cnvt", "fin_cbk_poit", false);
        // http连接耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "http_conn_dely",
            "http_begn_conn_poit", "http_end_conn_poit", false);
        // http发送耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "http_send_dely",
            "http_end_conn_poit", "http_end_send_poit", false);
        // http接收响应耗时
        DelayAnalyzer.defineDelayRule(HTTP_DELAY_ANALYZER, "http_recv_dely",
            "http_end_send_poit", "recv_resp_poit", false);
    }

}
