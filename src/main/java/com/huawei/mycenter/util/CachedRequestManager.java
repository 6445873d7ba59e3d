/*
 * Merges concurrent requests into one execution and, when given a cache time, keeps the last
 * successful result for that many seconds. addRequest queues the listener and, if nothing is
 * running, calls the subclass's executeRequest. The subclass must later call onRequestFinished,
 * which hands the result to every queued listener and may cache it. cancelRequest answers the
 * queued listeners without waiting for the result. The lock guards listeners, idle and cachedData,
 * and every listener call happens after the lock is released.
 */
package com.huawei.mycenter.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.MyCenterLog;

/**
 * 请求管理，负责:<ul>
 * <li>记录结果缓存，在有效期内直接返回{@link #cachedData}。</li>
 * <li>合并请求，本次请求尚未结束时，复用结果返回多个监听。</li></ul>
 */
public abstract class CachedRequestManager<T> {
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * In seconds. A value of 0, as set by the single-argument constructor, means results are never
     * cached.
     */
    private long cacheDuration = 0;
    private T cachedData = null;
    private List<ResultListener<T>> listeners = new ArrayList<>();
    /**
     * Set to false when addRequest starts executeRequest, and back to true by onRequestFinished or
     * cancelRequest. It is volatile so isIdle can read it without the lock.
     */
    private volatile boolean idle = true;
    private String tag = "RequestTransferManager";
    /**
     * Holds the pending cache expiry, so a newer success can cancel it and restart the countdown.
     */
    private Disposable timeoutSubscription;

    /**
     * 创建结果转发，不缓存数据
     *
     * @param tags TAG标记
     */
    public CachedRequestManager(String tags) {
        this(tags, 0);
    }

    /**
     * 创建结果转发
     *
     * @param tags         TAG标记
     * @param cache_second 缓存的时长（s）
     */
    public CachedRequestManager(String tags, long cache_second) {
        tag = tag + " -> " + tags;
        cacheDuration = cache_second;
    }

    /**
     * 请求的结果回调
     */
    public interface ResultListener<T> {
        /**
         * 请求结束的回调。
         *
         * @param resultCode 结果码
         * @param resultMessage 消息内容
         * @param data 回调数据
         */
        void onResult(int resultCode, String resultMessage, @Nullable T data);
    }

    private void onCacheTimeout(Long aLong) throws Throwable {
        this.clearCache();
        MyCenterLog.debug(tag, "cache timeout");
    }

    private void lockRequests() {
        lock.lock();
    }

    private void scheduleCacheTimeout() {
        // Example: with cacheDuration 30, two successes 10 s apart keep the data until 30 s after
        // the second one, because the first timer is disposed here.
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
        }
        timeoutSubscription = Observable.timer(cacheDuration, TimeUnit.SECONDS)
            .subscribe(aLong -> onCacheTimeout(aLong));
    }

    /**
     * 解锁请求集合。
     */
    private void unlockRequests() {
        // An unlock by a thread that does not hold the lock throws IllegalMonitorStateException.
        // It is caught and logged here, not rethrown.
        try {
            lock.unlock();
        } catch (Exception e) {
            MyCenterLog.info(tag, "unLock Exception");
        }
    }

    /**
     * 添加刷新的请求
     *
     * @param listener 监听
     */
    public void request(@Nullable ResultListener<T> listener) {
        addRequest(true, null, listener);
    }

    /**
     * 添加请求
     *
     * @param isRealtime 是否实时获取
     * @param param      请求参数
     * @param listener   监听
     */
    public void addRequest(boolean isRealtime, @Nullable String param, @Nullable ResultListener<T> listener) {
        lockRequests();

        MyCenterLog.debug(tag, "addRequest isRealtime." + isRealtime);

        // 非实时请求在空闲且有缓存时直接返回缓存
        if (!isRealtime && idle && null != cachedData) {
            unlockRequests();
            if (null != listener) {
                listener.onResult(0, "return cache.", cachedData);
            }
            MyCenterLog.debug(tag, "addRequest onFinished.");
            return;
        }

        if (null != listener) {
            listeners.add(listener);
            MyCenterLog.debug(tag, "addRequest add listener.");
        }

        //空闲时启动请求
        if (idle) {
            idle = false;
            unlockRequests();
            executeRequest(param);
            MyCenterLog.info(tag, "addRequest start request...");
        } else {
            MyCenterLog.info(tag, "addRequest finished.");
            unlockRequests();
        }
    }

    /**
     * 取消查询
     */
    public void cancel() {
        cancelRequest(-10);
    }

    /**
     * 取消查询
     *
     * @param overlayCacheCode 无缓存时返回的结果代码
     */
    public void cancelRequest(int overlayCacheCode) {
        lockRequests();
        // Swapping in a new list lets the old listeners be called outside the lock and keeps a
        // later onRequestFinished from calling them again.
        final List<ResultListener<T>> results = listeners;
        listeners = new ArrayList<>();
        idle = true;

        // Example: cancelRequest(0) reports -10, the same as cancel(). cancelRequest(-3) reports
        // -3 when nothing is cached and 0 when data is cached.
        int finalOverlayCacheCode = (0 == overlayCacheCode) ? -10 : overlayCacheCode;

        // 无缓存数据时使用传入的结果码，有缓存时返回成功
        final int resultCode = (null == cachedData) ? finalOverlayCacheCode : 0;

        unlockRequests();

        for (ResultListener<T> listener : results) {
            listener.onResult(resultCode, "cancel request", this.cachedData);
        }
        MyCenterLog.info(tag, "cancelRequest...");
    }

    /**
     * 手动清除缓存的结果
     */
    public void clearCache() {
        lockRequests();

        cachedData = null;
        unlockRequests();
        MyCenterLog.debug(tag, "clearCacheData");
    }

    /**
     * 是否处于空闲状态。
     *
     * @return 空闲标记。
     */
    public boolean isIdle() {
        return idle;
    }

    /**
     * 执行请求操作，在子类中实现。<p>
     * 执行完成后，必须调用{@link #onRequestFinished}，否则该查询永远无法返回。
     *
     * @param param 启动查询时传递的参数。
     */
    protected abstract void executeRequest(@Nullable String param);

    /**
     * 查询结束，通知所有回调。
     *
     * @param resultCode 结果码
     * @param resultMessage 消息内容
     * @param data 数据实体
     */
    public void onRequestFinished(int resultCode, String resultMessage, @Nullable T data) {
        MyCenterLog.info(tag, "requestFinished start... statusCode: " + resultCode + " statusMsg: " + resultMessage);
        lockRequests();
        final List<ResultListener<T>> results = listeners;
        listeners = new ArrayList<>();
        // Data is stored only on result code 0 with a positive cache time. A failure leaves any
        // earlier cached value and its timer in place. A null success result stores null, which
        // addRequest treats as no cache.
        if ((cacheDuration > 0) && (0 == resultCode)) {
            cachedData = data;
            scheduleCacheTimeout();
        }
        idle = true;

        unlockRequests();

        // Listeners get the data passed in, whether or not it was cached.
        for (ResultListener<T> listener : results) {
            listener.onResult(resultCode, resultMessage, data);
        }
        MyCenterLog.info(tag, "requestFinished finished.");
    }
}
