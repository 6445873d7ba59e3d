package com.huawei.android.feature.module;

/*
 * Stand-in for the dynamic-feature SDK's module loader, which no registry serves: a feature module's
 * classes are in this app's class loader, so a class of the module is made with the constructor that
 * takes the given parameter types; null when the class or constructor is not there.
 */

import java.util.List;

public class DynamicModule {
    private final String moduleName;

    public DynamicModule(String moduleName) {
        this.moduleName = moduleName;
    }

    public Object getClassInstance(String className, List<DynamicParams> params) {
        try {
            Class<?> type = Class.forName(className, true, DynamicModule.class.getClassLoader());
            int count = params == null ? 0 : params.size();
            Class<?>[] types = new Class<?>[count];
            Object[] values = new Object[count];
            for (int k = 0; k < count; k++) {
                types[k] = params.get(k).getType();
                values[k] = params.get(k).getValue();
            }
            return type.getConstructor(types).newInstance(values);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
