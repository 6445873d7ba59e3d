/*
 * Base event-bus receiver that holds its target object (for example a View or Activity) only
 * weakly, so being registered does not keep that target alive. Each delivered message is passed to
 * the subclass together with the target only while the target is still reachable; otherwise the
 * message is dropped with a warning. shouldUnRegister reports whether the target has been
 * collected, so whoever checks it can remove the receiver.
 */
package com.huawei.hvi.ability.component.eventbus;

import androidx.annotation.NonNull;

import com.huawei.hvi.ability.component.log.Logger;

import java.lang.ref.WeakReference;

/**
 * MessageReceiver with Life Cycle: if Referent has been recycled, it means this receiver should be unregistered
 * 弱引用生命周期，通过[弱引用+shouldUnRegister]来解决内存泄露问题。
 */
public abstract class WeakRefMessageReceiver<T> implements IEventMessageReceiver, EventUnregisterCheck {
    private static final String TAG = "WeakRefMessageReceiver";

    /**
     * The only link to the referent. A subclass that also holds it strongly, for example in a
     * field or an inner-class capture, keeps it from ever being collected.
     */
    private final WeakReference<T> weakReference;

    /**
     * 构造函数
     *
     * @param referent 弱引用的referent，比如：View/Activity等
     */
    public WeakRefMessageReceiver(@NonNull T referent) {
        weakReference = new WeakReference<>(referent);

        Logger.d(TAG, "create weakReference:" + weakReference + "|" + referent);
    }

    @Override
    public final void onEventMessageReceive(EventMessage message) {
        T referent = weakReference.get();
        if (referent != null) {
            onEventMessageReceiveIfExist(message, referent);
        } else {
            Logger.w(TAG, "onEventMessageReceive view has recycled!");
        }
    }

    /**
     * 当消息到达且referent仍存在时回调
     *
     * @see IEventMessageReceiver#onEventMessageReceive
     */
    public abstract void onEventMessageReceiveIfExist(EventMessage message, @NonNull T referent);

    /**
     * 判断是否需要注销
     * [true:referent已被回收, false:referent仍存在]
     */
    @Override
    public boolean shouldUnRegister() {
        Logger.d(TAG, "check weakReference" + weakReference + "|" + weakReference.get());

        // True only after the garbage collector has cleared the reference; a live referent keeps
        // the receiver registered.
        return weakReference.get() == null;
    }
}
