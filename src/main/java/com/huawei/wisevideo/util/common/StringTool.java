package com.huawei.wisevideo.util.common;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * String and source-address helpers of the player.
 */
public final class StringTool {
    private StringTool() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Null for an empty address.
     */
    public static Uri getUri(String url) {
        return isEmpty(url) ? null : Uri.parse(url);
    }

    /**
     * A source that names a play parameter (spVolumeId) must be resolved by the play server
     * before it can be opened.
     */
    public static boolean isNeedRequestUrl(String url) {
        if (isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            return uri.isHierarchical() && uri.getQueryParameter("spVolumeId") != null;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }

    /**
     * The engine for a source: 1 (the downloadable engine) for DASH manifests, which the Android
     * player cannot open, else 0 (the Android player).
     */
    public static int getEngine(Uri uri, int queue) {
        String path = uri == null ? null : uri.getPath();
        return path != null && path.toLowerCase(java.util.Locale.ENGLISH).endsWith(".mpd") ? 1 : 0;
    }

    /**
     * Form-encodes a request body; an encoding the platform lacks gives the body unchanged.
     */
    public static String encodeBody(String body, String charset) {
        if (body == null) {
            return null;
        }
        try {
            return URLEncoder.encode(body, charset);
        } catch (UnsupportedEncodingException e) {
            return body;
        }
    }
}
