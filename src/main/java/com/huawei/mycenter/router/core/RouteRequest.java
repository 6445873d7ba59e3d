package com.huawei.mycenter.router.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * One routing request: the page's URI, the context that starts it, and named fields that the
 * interceptors and the handler read (the intent extras bundle, a request code, ...).
 */
public class RouteRequest {
    /**
     * The field that carries the {@link RouteCallback} told how the request ended.
     */
    public static final String FIELD_CALLBACK = "com.huawei.mycenter.router.core.callback";

    private final Context context;

    private Uri uri;

    private final Map<String, Object> fields = new HashMap<>();

    public RouteRequest(@NonNull Context context, Uri uri) {
        this.context = context;
        this.uri = uri == null ? Uri.EMPTY : uri;
    }

    public RouteRequest(@NonNull Context context, String uri) {
        this(context, uri == null ? null : Uri.parse(uri));
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri == null ? Uri.EMPTY : uri;
    }

    /**
     * Sends the request on to another page; an interceptor calls this before handing it on.
     */
    public void navigate(Uri uri) {
        setUri(uri);
    }

    @NonNull
    public Map<String, Object> getFields() {
        return fields;
    }

    public RouteRequest putField(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public RouteRequest putExtra(String key, Object value) {
        return putField(key, value);
    }

    public RouteRequest putExtras(String key, Bundle extras) {
        return putField(key, extras);
    }

    public RouteRequest putBundleExtra(String key, Bundle extras) {
        return putField(key, extras);
    }

    public RouteRequest putIntExtra(String key, int value) {
        return putField(key, value);
    }

    public boolean hasField(String key) {
        return fields.containsKey(key);
    }

    /**
     * The field's value when it is of the given type, otherwise null.
     */
    public <T> T getField(@NonNull Class<T> type, String key) {
        return getField(type, key, null);
    }

    public <T> T getField(@NonNull Class<T> type, String key, T defaultValue) {
        Object value = fields.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public <T> T getFieldOrDefault(@NonNull Class<T> type, String key, T defaultValue) {
        return getField(type, key, defaultValue);
    }

    public RouteRequest setCallback(RouteCallback callback) {
        return putField(FIELD_CALLBACK, callback);
    }

    public void start() {
        ServiceRouter.start(this);
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
