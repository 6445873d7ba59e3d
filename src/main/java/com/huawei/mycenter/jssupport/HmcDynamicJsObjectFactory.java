/*
 * Builds a JsObject around whatever a Callable returns, calling it again on every buildInstance.
 * The Object constructor fixes one instance, so each build wraps that same object in a new
 * wrapper.
 */
package com.huawei.mycenter.jssupport;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

public class HmcDynamicJsObjectFactory implements JsObjectFactory {
    private final Callable mCallable;

    /**
     * The class argument is not stored; only the callable decides what is built.
     */
    public HmcDynamicJsObjectFactory(Class<?> clazz, Callable callable) {
        mCallable = callable;
    }

    public HmcDynamicJsObjectFactory(final Object object) {
        this(null, new Callable() {

            @Override
            public Object call() throws Exception {
                return object;
            }

        });
    }

    @Override
    public JsObject buildInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException {
        try {
            final Object instance = mCallable.call();
            if (instance != null) {
                return new JsObjectImpl(instance);
            }
            // A null from the callable is passed on as null, not as an error.
            return null;
        } catch (Exception ex) {
            // Any exception from the callable, checked or unchecked, leaves as one declared type.
            throw new InvocationTargetException(ex);
        }
    }

}
