/*
 * Service proxy that calls a wrapped object's methods by name through reflection. invokeMethod
 * searches the interfaces the instance's class implements directly for a method whose MethodName
 * annotation matches. It converts each argument through ArgumentCaster to that method's generic
 * parameter type, then invokes it. release also releases the instance when it is Releasable.
 */
package com.huawei.hmf.orb.aidl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import unnamed.ArgumentCaster;
import unnamed.MethodName;
import unnamed.Releasable;
import unnamed.ServiceProxy;

public class ReflectiveServiceInvoker<T> extends ServiceProxy<T> {
    public ReflectiveServiceInvoker(T t) {
        super(t);
    }

    @Override
    public String getServiceKey() {
        return null;
    }

    @Override
    public Class getServiceClass() {
        return null;
    }

    @Override
    public Object invokeMethod(String name, Object... args) {
        // Returns null when there is no instance, when no annotated method matches, or when an
        // access or invocation error is caught. A null result therefore cannot be told apart from
        // a method that returned null. Interfaces implemented only by a superclass are not
        // searched.
        if (getInstance() == null) {
            return null;
        }
        // Look for an interface method annotated with the requested name and cast the arguments to its parameter types
        for (Class<?> anInterface : getInstance().getClass().getInterfaces()) {
            for (Method method : anInterface.getMethods()) {
                MethodName methodName = method.getAnnotation(MethodName.class);
                if (methodName != null && methodName.value().equals(name)) {
                    try {
                        Type[] genericParameterTypes = method.getGenericParameterTypes();
                        if (genericParameterTypes.length > 0) {
                            Object[] castArgs = new Object[genericParameterTypes.length];
                            for (int i = 0; i < genericParameterTypes.length; i++) {
                                // Each argument must be an ArgumentCaster, and there must be at
                                // least as many arguments as parameters. With no parameters the
                                // original args pass through unchanged.
                                castArgs[i] = ((ArgumentCaster) args[i]).cast(genericParameterTypes[i]);
                            }
                            args = castArgs;
                        }
                        return method.invoke(getInstance(), args);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void release() {
        super.release();
        T instance = getInstance();
        if (instance != null && (instance instanceof Releasable)) {
            ((Releasable) instance).release();
        }
    }
}
