/*
 * Base for a remotely fetched file that is cached on the device. Subclasses supply the file name,
 * a preference key and a refresh period. The values needUpdate and getLocalMetaData read are kept
 * in shared preferences under keys built from those names. getLocalMetaData turns stored ETag and
 * Last-Modified values into request headers, and updateLocalMetaData saves them from a response's
 * header map. Nothing here writes the last-query-time key; needUpdate only reads it.
 */
package com.huawei.wisesecurity.ucs.credential.keycomponent;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.log.LogUcs;
import com.huawei.wisesecurity.ucs.common.utils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LocalCDNFile {

    private static final String TAG = "LocalCDNFile";

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    LocalCDNFile() {}

    /**
     * getPeriod 文件更新周期, 毫秒
     */
    abstract long getPeriod();

    abstract String getFileName();

    abstract String getSpKey();

    public boolean needUpdate(Context context) {
        long latest = SpUtil.getLong(getLastUpdateTimeKey(), 0L, context);
        LogUcs.i(TAG, "lastQueryTime is " + latest);
        // With no stored time, latest is 0 and the difference always exceeds the period, so a
        // first run reports true.
        return System.currentTimeMillis() - latest > getPeriod();
    }

    /**
     * For C1 this gives "Last-Query-Time_ucssoftteecomponent_ucssoftteecomponent.jws".
     */
    public String getLastUpdateTimeKey() {
        return "Last-Query-Time" + "_" + getSpKey() + "_" + getFileName();
    }

    public Map<String, String> getLocalMetaData(Context context) {
        Map<String, String> meta = new HashMap<>();
        // Both values default to an empty string when nothing has been stored.
        String etag = SpUtil.getString("ETag" + "_" + getSpKey(), "", context);
        String lastModified = SpUtil.getString("Last-Modified" + "_" + getSpKey(), "", context);
        meta.put("ETag", etag);
        meta.put("If-Modified-Since", lastModified);
        return meta;
    }

    public void updateLocalMetaData(Context context, Map<String, List<String>> headerMap) {
        LogUcs.d(TAG, "Update local meta data : " + getSpKey());
        // Keys are matched in lower case exactly as written, so a map keyed "ETag" is not picked
        // up; only the first value of each header is kept.
        if (headerMap.containsKey("etag")) {
            LogUcs.d(TAG, "Update local meta data -etag: " + getSpKey());
            SpUtil.putString("ETag" + "_" + getSpKey(), headerMap.get("etag").get(0), context);
        }
        if (headerMap.containsKey("last-modified")) {
            LogUcs.d(TAG, "Update local meta data -last-modified: " + getSpKey());
            SpUtil.putString("Last-Modified" + "_" + getSpKey(),
                    headerMap.get("last-modified").get(0),
                    context);
        }
    }
}
