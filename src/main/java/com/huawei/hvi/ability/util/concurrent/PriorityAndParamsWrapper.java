/*
 * Pairs a priority with the parameter array of one submission. Instances come only from from(),
 * because the constructor is private and there are no setters.
 */
package com.huawei.hvi.ability.util.concurrent;

/**
 * 实现同优先级中，存在多个参数的缓存包装。
 *
 * @param <Params> actual params type
 */
final class PriorityAndParamsWrapper<Params> {
    private int priority;
    private Params[] actualParams;

    private PriorityAndParamsWrapper() {
        // do nothing
    }

    static <Params> PriorityAndParamsWrapper from(int priority, Params[] actualParams) {
        PriorityAndParamsWrapper<Params> wrapper = new PriorityAndParamsWrapper<Params>();
        // The array is stored as given, without a copy, so later changes by the caller show
        // through getActualParams.
        wrapper.actualParams = actualParams;
        wrapper.priority = priority;
        return wrapper;
    }

    Params[] getActualParams() {
        return actualParams;
    }
    int getPriority() {
        return priority;
    }
}
