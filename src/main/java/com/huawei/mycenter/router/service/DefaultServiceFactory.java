package com.huawei.mycenter.router.service;

import androidx.annotation.NonNull;

import unnamed.ServiceLookup;

/**
 * Default factory: returns an instance already known for the type if there is one, otherwise instantiates the
 * class by reflection (only one empty constructor needed).
 */
public class DefaultServiceFactory implements ServiceFactory {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();

    private DefaultServiceFactory() {
        // Private constructor
    }

    @Override
    @NonNull
    public <T> T create(@NonNull Class<T> type) throws Exception {
        final T service;
        // An instance already known for the type wins, so reflection runs only when ServiceLookup
        // has nothing.
        final Object found = ServiceLookup.find(type);

        if (found != null) {
            // Unchecked cast: if the found object is of another type, the ClassCastException
            // surfaces only where the caller uses it.
            service = (T) found;
        } else {
            //no null check as reflections would throw exceptions should everything fail
            service = type.newInstance();
        }
        return service;
    }
}
