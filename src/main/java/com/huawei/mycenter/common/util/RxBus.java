/*
 * Process-wide event bus: post hands each event to two serialized subjects, and register or
 * registerOn subscribes a consumer to the events of one class. The single instance is created on
 * first use by the holder class.
 */
package com.huawei.mycenter.common.util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.ReplaySubject;
import io.reactivex.rxjava3.subjects.Subject;

import androidx.annotation.NonNull;

import unnamed.MyCenterLog;

public class RxBus {
    // 接受事件订阅者
    private final Subject<Object> subjectBus;
    // 粘性事件订阅者
    private final Subject<Object> replayBus;

    private RxBus(Subject<Object> subjectBus, Subject<Object> replayBus) {
        this.subjectBus = subjectBus;
        this.replayBus = replayBus;
    }


    public static RxBus getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * toSerialized lets onNext be called from several threads while delivering one event at a
         * time; the replay subject keeps only the newest event.
         */
        private static final RxBus instance = new RxBus(PublishSubject.create().toSerialized(),
                ReplaySubject.createWithSize(1).toSerialized());
    }


    /**
     * 根据传递的eventType类型返回特定类型(eventType)的被观察者
     *
     * @param eventType 事件类型
     * @return 过滤后的对应 eventType 的被观察者
     */
    private <T> Observable<T> getEventStream(Class<T> eventType) {
        // ofType passes instances of eventType and of its subclasses, so a posted subclass event
        // also reaches a consumer registered for the parent class.
        return subjectBus.ofType(eventType);
    }

    /**
     * 发送消息 post 同步
     *
     * @param eventType 事件对象
     */
    public void post(@NonNull Object eventType) {
        // Subscribers of subjectBus receive only events posted after they subscribe.
        subjectBus.onNext(eventType);
        replayBus.onNext(eventType);
    }


    /**
     * 订阅事件源
     *
     * @param eventType 事件类型
     * @param consumer  消费者，其实是一个观察者内部接口回调。
     * @return Disposable
     */
    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer) {
        // The consumer runs on the posting thread. If it throws, RxJava ends this subscription and
        // logs the error, so later events are not received.
        return getEventStream(eventType)
                .subscribe(consumer, it -> MyCenterLog.error("RxBus", "subjectBus register error, eventType: "
                        + eventType + ", errorMsg: " + it.getMessage()));
    }


    /**
     * 订阅事件源
     *
     * @param eventType 事件类型
     * @param consumer  消费者，其实是一个观察者内部接口回调。
     * @param scheduler 切换线程
     * @return Disposable
     */
    public <T> Disposable registerOn(Class<T> eventType, Consumer<T> consumer, Scheduler scheduler) {
        return getEventStream(eventType)
                .observeOn(scheduler)
                .subscribe(consumer, it -> MyCenterLog.error("RxBus", "subjectBus register error, eventType: "
                        + eventType + ", errorMsg: " + it.getMessage()));
    }

    /**
     * 解除相应Disposable的绑定关系
     *
     * @param disposable Disposable
     */
    public void unregister(Disposable disposable) {
        // A null or already-disposed handle is ignored, so calling this twice has no further
        // effect.
        if (null == disposable) {
            return;
        }
        if (!disposable.isDisposed()) {
            // 解绑
            disposable.dispose();
        }
    }
}
