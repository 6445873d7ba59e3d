/*
 * Creates services by calling the type's public one-argument Context constructor with the Context
 * stored at construction.
 */
package com.huawei.mycenter.router.service;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 需要构造函数接收Context的服务创建工厂类
 */
public class ContextFactory implements ServiceFactory {
    private final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    /**
     * A type lacking that constructor makes getConstructor throw NoSuchMethodException out of
     * create.
     */
    @Override
    @NonNull
    public <T> T create(@NonNull Class<T> type) throws Exception {
        // 尝试查找Context构造函数
        return type.getConstructor(Context.class).newInstance(context);
    }
}
