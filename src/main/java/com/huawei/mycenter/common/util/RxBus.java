package com.huawei.mycenter.common.util;

import androidx.annotation.NonNull;

import unnamed.Disposable;
import unnamed.Logger3;
import unnamed.Scheduler;
import unnamed.ji2;
import unnamed.ki2;
import unnamed.oi2;
import unnamed.qi2;
import unnamed.s52;
import unnamed.w62;

/**
 * post feeds both subjects. register and registerOn subscribe only to subjectBus, so events posted
 * before registering are not delivered through them.
 */
public class RxBus {
    // 接受事件订阅者
    private final qi2<Object> subjectBus;
    // 粘性事件订阅者
    private final ji2<Object> replayBus;

    private RxBus(qi2<Object> subjectBus, ji2<Object> replayBus) {
        this.subjectBus = subjectBus;
        this.replayBus = replayBus;
    }


    public static RxBus getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call. Holder-class initialisation is run once by the
         * JVM, even with concurrent callers.
         */
        private static final RxBus instance = new RxBus(oi2.d().a(),
                ki2.u().s());
    }


    /**
     * 根据传递的eventType类型返回特定类型(eventType)的被观察者
     *
     * @param eventType 事件类型
     * @return 过滤后的对应 eventType 的被观察者
     */
    private <T> s52<T> getEventStream(Class<T> eventType) {
        return subjectBus.ofType(eventType);
    }

    /**
     * 发送消息 post 同步
     *
     * @param eventType 事件对象
     */
    public void post(@NonNull Object eventType) {
        // Live subscribers receive the event before replayBus records it.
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
    public <T> Disposable register(Class<T> eventType, w62<T> consumer) {
        // Stream errors are logged with the event type instead of being thrown to the caller.
        return getEventStream(eventType)
                .subscribe(consumer, it -> Logger3.error("RxBus", "subjectBus register error, eventType: "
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
    public <T> Disposable registerOn(Class<T> eventType, w62<T> consumer, Scheduler scheduler) {
        return getEventStream(eventType)
                .observeOn(scheduler)
                .subscribe(consumer, it -> Logger3.error("RxBus", "subjectBus register error, eventType: "
                        + eventType + ", errorMsg: " + it.getMessage()));
    }

    /**
     * 解除相应Disposable的绑定关系
     *
     * @param disposable Disposable
     */
    public void unregister(Disposable disposable) {
        // Null or already-disposed subscriptions are ignored, so calling this twice does nothing
        // harmful.
        if (null == disposable) {
            return;
        }
        if (!disposable.isDisposed()) {
            // 解绑
            disposable.dispose();
        }
    }
}
