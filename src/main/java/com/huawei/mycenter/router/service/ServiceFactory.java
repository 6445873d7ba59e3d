package com.huawei.mycenter.router.service;

import androidx.annotation.NonNull;

/**
 * Implementations throw instead of returning null, keeping the NonNull result contract.
 */
public interface ServiceFactory {
    /**
     * Instantiates the service for a given type.
     *
     * @param type type to be instantiated
     * @return an instance of the given parameter.
     * @throws Exception any exception that can be thrown from the loading process
     */
    @NonNull
    <T> T create(@NonNull Class<T> type) throws Exception;
}
