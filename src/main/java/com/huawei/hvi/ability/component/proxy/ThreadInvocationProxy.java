/*
 * Wraps a real object so that calls to one of its interfaces go through a swappable
 * InvokePolicyHandler. updateProxyInfo must run first because it builds the handler from the
 * chosen policy. Until then, getProxyObject fails and the register and clean methods only log or
 * do nothing. Return values and hybrid policies are registered on the current handler, so they
 * must be set again after each updateProxyInfo, which replaces it.
 */
package com.huawei.hvi.ability.component.proxy;

import androidx.annotation.NonNull;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.CastUtils;

import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * 代理调用类
 *
 */
public class ThreadInvocationProxy<T> {
    private static final String TAG = "ThreadInvocationProxy";

    /**
     * Null until updateProxyInfo runs; each later call replaces the handler rather than updating
     * it.
     */
    private InvokePolicyHandler invocationHandler;

    private Object mRealObject;

    public ThreadInvocationProxy(Object realObject) {
        mRealObject = realObject;
    }

    /**
     * 清理待执行的操作
     */
    public void cleanPendingOperation() {
        if (invocationHandler != null) {
            invocationHandler.cleanPendingOperation();
        }
    }

    /**
     * 获取代理对象
     *
     * @param clazz 类名
     * @return clazz 对象的类型
     */
    public T getProxyObject(@NonNull Class<T> clazz) {
        // Proxy.newProxyInstance needs an interface type and a non-null handler and throws
        // otherwise. Each call makes a new proxy bound to the current handler, and proxies made
        // earlier keep the handler they were built with after updateProxyInfo swaps it.
        Object object = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{clazz}, invocationHandler);
        return CastUtils.cast(object, clazz);
    }

    /**
     * 设置hybridPolicy
     *
     * @param thread 线程名
     * @param policy 策略
     */
    public void registerHybridPolicy(String thread, InvokeHybridPolicy policy) {
        if (invocationHandler == null) {
            Logger.d(TAG, "registerHybridPolicy invocationHandler is null");
            return;
        }
        invocationHandler.registerHybridPolicy(thread, policy);
    }

    /**
     * 设置hybridPolicy
     *
     * @param hybridPolicies hybrid策略集合
     */
    public void registerHybridPolicy(Map<String, InvokeHybridPolicy> hybridPolicies) {
        if (invocationHandler == null) {
            Logger.d(TAG, "registerHybridPolicy invocationHandler is null");
            return;
        }
        invocationHandler.registerHybridPolicy(hybridPolicies);
    }

    /**
     * 设置返回值
     *
     * @param method 方法名
     * @param object 返回值
     */
    public void registerReturnVal(String method, Object object) {
        if (invocationHandler == null) {
            Logger.d(TAG, "registerReturnVal invocationHandler is null");
            return;
        }
        invocationHandler.registerReturnVal(method, object);
    }

    /**
     * 设置返回值
     *
     * @param map 方法名与返回值的集合
     */
    public void registerReturnVal(Map<String, Object> map) {
        if (invocationHandler == null) {
            Logger.d(TAG, "registerReturnVal invocationHandler is null");
            return;
        }
        invocationHandler.registerReturnVal(map);
    }

    /**
     * 更新线程调用信息
     *
     * @param invokePolicy 　策略
     * @param threadName 线程名
     */
    public void updateProxyInfo(InvokePolicy invokePolicy, String threadName) {
        // Uses an empty log head.
        updateProxyInfo(invokePolicy, threadName, "");
    }

    /**
     * 线程调用信息
     *
     * @param invokePolicy 调用策略
     * @param threadName 　线程名
     * @param logHead 　日志头
     */
    public void updateProxyInfo(InvokePolicy invokePolicy, String threadName, String logHead) {
        // Builds a fresh handler with no hybrid name, and registrations made earlier stay on the
        // old handler.
        invocationHandler = InvokePolicyUtils.createInvokePolicy(invokePolicy,
                mRealObject, threadName, logHead);
    }

    /**
     * 线程调用信息
     * @param invokePolicy 调用策略
     * @param threadName 线程名
     * @param hybridName hybrid策略特定字段
     * @param logHead 日志头
     */
    public void updateProxyInfo(InvokePolicy invokePolicy, String threadName, String hybridName, String logHead) {
        invocationHandler = InvokePolicyUtils.createInvokePolicy(invokePolicy,
                mRealObject, threadName, hybridName, logHead);
    }

}
