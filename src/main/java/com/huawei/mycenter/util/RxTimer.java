/*
 * Wraps RxJava interval, interval-range and one-shot timer sources, and delivers each tick to a
 * TickListener on the Android main thread. Each start method stores its Disposable in the single
 * subscription field from onSubscribe, so dispose() cancels the most recently started source. The
 * one-shot timer disposes itself when it completes or fails.
 */
package com.huawei.mycenter.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;


/**
 * 封装的Rx定时器
 */
public class RxTimer {
    /**
     * Set in onSubscribe by every observer, so starting a new source replaces the stored
     * reference.
     */
    private Disposable subscription;

    /**
     * 创建观察者
     *
     * @param tickListener TickListener
     * @return Observer
     */
    private Observer<Long> createObserver(final TickListener tickListener) {
        return new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                subscription = d;
            }

            @Override
            public void onNext(@NonNull Long number) {
                // A null listener is allowed. Ticks are then dropped, but the source keeps running
                // until dispose().
                if (tickListener != null) {
                    tickListener.onTick(number);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * 取消订阅
     */
    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * 轮询
     *
     * @param interval 轮询间隔，毫秒
     * @param listener 监听
     */
    public void startInterval(long interval, final TickListener listener) {
        // Emits 0, 1, 2 and so on, the first value after one interval, and never completes, so
        // only dispose() stops it. Example: interval 500 gives 0 at 500 ms and 1 at 1000 ms.
        Observable.interval(interval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createObserver(listener));
    }

    /**
     * 轮询（Range）
     *
     * @param start         开始
     * @param count         次数
     * @param initialDelay  初始延迟 毫秒
     * @param period        周期    毫秒
     * @param listener      监听
     */
    public void startIntervalRange(long start, long count, long initialDelay, long period,
                                   final TickListener listener) {
        // Emits count values from start to start + count - 1, the first after initialDelay and
        // then one every period. Example: (1, 3, 0, 1000) gives 1, 2 and 3 at 0, 1000 and 2000 ms.
        // The shared observer does nothing on completion.
        Observable.intervalRange(start, count, initialDelay, period, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createObserver(listener));
    }

    /**
     * 定时器（只执行一次）
     *
     * @param delay    延迟，毫秒
     * @param listener 监听
     */
    public void startTimer(long delay, final TickListener listener) {
        // Emits a single 0 after the delay, then completes.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    subscription = d;
                }

                @Override
                public void onNext(@NonNull Long number) {
                    if (listener != null) {
                        listener.onTick(number);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    RxTimer.this.dispose();
                }

                @Override
                public void onComplete() {
                    // On completion, subscription still refers to this timer. Disposing it here
                    // marks it disposed, so a later dispose() call does nothing.
                    RxTimer.this.dispose();
                }
            });
    }

    /**
     * 轮询监听
     */
    public interface TickListener {
        /**
         * 轮询
         *
         * @param number 轮询第几次
         */
        void onTick(long number);
    }
}
