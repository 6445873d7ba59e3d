/*
 * Chooses which InvokePolicyHandler runs calls for a proxied object, and holds the process-wide
 * exception interceptor. createInvokePolicy maps an InvokePolicy value to a handler type, falling
 * back to the base handler when a threaded policy lacks a thread name. throwInterceptException
 * passes exceptions to whatever interceptor setExceptionIntercept last stored.
 */
package com.huawei.hvi.ability.component.proxy;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.StringUtils;

/**
 * 业务异步线程调用策略构造类
 *
 */
public final class InvokePolicyUtils {
    private static final String TAG = "InvokePolicyUtils";
    /**
     * Static and shared by all callers; null until setExceptionIntercept is called.
     */
    private static IExceptionIntercept exceptionIntercept;

    private InvokePolicyUtils() {
    }

    /**
     * 调用策略，hybrid策略未指定具体接口，需要用InvokeHybridPolicy指定
     * @param policy  调用策略
     * @param realObject  接口实现对象
     * @param threadName 线程名
     * @param logHead 日志头
     * @return InvokePolicyHandler 调用处理对象
     */
    public static InvokePolicyHandler createInvokePolicy(InvokePolicy policy, Object realObject,
                                                         String threadName, String logHead) {
        // Passes null as the hybrid name to the full overload.
        return createInvokePolicy(policy, realObject, threadName, null, logHead);
    }

    /**
     * 调用策略
     * @param policy 　调用策略
     * @param realObject 类
     * @param threadName  线程名
     * @param hybridName  hybrid策略指定
     * @param logHead 　log头（类名）
     * @return　InvokePolicyHandler ，实现接口的调用
     */
    public static InvokePolicyHandler createInvokePolicy(InvokePolicy policy, Object realObject,
                                                         String threadName, String hybridName, String logHead) {
        // main and hookInMain are chosen whatever the thread name. single and hybrid need a
        // non-empty thread name; otherwise they fall through to the base handler, so single with
        // an empty name yields a plain InvokePolicyHandler. A null or other policy also gets the
        // base handler.
        if (InvokePolicy.main == policy) {
            // MainPolicy
            return new MainInvokeHandler(realObject, threadName, logHead);
        } else if (InvokePolicy.hookInMain == policy) {
            // hookInMainPolicy
            return new HookMainInvokeHandler(realObject, threadName, logHead);
        } else if (InvokePolicy.single == policy && StringUtils.isNotEmpty(threadName)) {
            return new SingleInvokeHandler(realObject, threadName, logHead);
        } else if (InvokePolicy.hybrid == policy && StringUtils.isNotEmpty(threadName)) {
            return new HybridInvokeHandler(realObject, threadName, logHead, hybridName);
        } else {
            // default policy
            return new InvokePolicyHandler(realObject, threadName, logHead);
        }
    }

    /**
     * 获取异常实现类
     *
     * @return exception intercept
     */
    public static IExceptionIntercept getExceptionIntercept() {
        return exceptionIntercept;
    }

    /**
     * 设置异常截断实现类
     *
     * @param exceptionIntercept 异常基类
     */
    public static void setExceptionIntercept(IExceptionIntercept exceptionIntercept) {
        InvokePolicyUtils.exceptionIntercept = exceptionIntercept;
    }

    /**
     * 抛出截断异常
     * @param exception 异常类
     */
    public static void throwInterceptException(Exception exception){
        // The field is read once into a local, so a concurrent setExceptionIntercept(null) cannot
        // clear it between the check and the call. With no interceptor, the exception is only
        // logged and the method returns normally.
        IExceptionIntercept exceptionIntercept = InvokePolicyUtils.exceptionIntercept;
        if (exceptionIntercept == null) {
            Logger.e(TAG, "throwInterceptException exceptionIntercept is null");
            return;
        }
        exceptionIntercept.throwInterceptException(exception);
    }
}
