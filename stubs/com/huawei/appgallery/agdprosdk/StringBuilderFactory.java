package com.huawei.appgallery.agdprosdk;

/*
 * Stand-in for the app-gallery card SDK's StringBuilderFactory, which the first commit lacks: a builder that
 * starts with the given text.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
