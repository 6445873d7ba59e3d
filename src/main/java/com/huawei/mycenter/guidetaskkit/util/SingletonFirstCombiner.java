/*
 * Provides a shared, stateless zip combiner that returns its first argument and ignores the
 * second, so ("a", "b") gives "a".
 */
package com.huawei.mycenter.guidetaskkit.util;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * 两个合并时,只处理第一个.
 */
public final class SingletonFirstCombiner implements BiFunction<String, String, String> {
    public static final SingletonFirstCombiner INSTANCE = new SingletonFirstCombiner();

    private SingletonFirstCombiner() {
    }

    @Override
    public final String apply(String file, String s) {
        return file;
    }
}
