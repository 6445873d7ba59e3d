/*
 * On every buildInstance, creates a new instance of the stored class by reflection and wraps it in
 * a JsObject. The constructor is chosen by the runtime classes of the arguments given at
 * construction.
 */
package com.huawei.mycenter.jssupport;

import com.huawei.mycenter.jssupport.utils.ReflectUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class HmcHmcModuleJsObjectFactory implements JsObjectFactory {
    private final Object[] mArgs;
    private final Class<?> mClazz;

    public HmcHmcModuleJsObjectFactory(Class clazz, Object... args) {
        mClazz = clazz;
        mArgs = args;
    }

    @Override
    public JsObject buildInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException {
        Object instance;
        // Varargs give an empty array, not null, when no arguments are passed, so the no-argument
        // case normally goes through findConstructor too.
        if (mArgs != null) {
            Class<?>[] argumentTypes = new Class<?>[mArgs.length];
            for (int i = 0; i < mArgs.length; ++i) {
                // Each argument must be non-null, since its runtime class is needed to match a
                // constructor.
                argumentTypes[i] = mArgs[i].getClass();
            }
            Constructor<?> constructor = ReflectUtils.findConstructor(mClazz, argumentTypes);
            instance = constructor.newInstance(mArgs);
        } else {
            instance = mClazz.newInstance();
        }
        return new JsObjectImpl(instance);
    }

}
