/*
 * Bundles the arguments of one config query and hands them to a CheckConfigInfoThread on the
 * shared thread pool. queryConfigInformation therefore returns at once, and the listener is passed
 * to that thread.
 */
package com.huawei.wisevideo.sdkdown.api;

import android.content.Context;

import com.huawei.hvi.foundation.concurrent.ThreadPoolUtil;
import com.huawei.wisevideo.sdkdown.interfaces.IQueryConfigInfoListener;

import java.util.Map;

public class SdkUpdate {

    private Context mContext;

    private String url;

    private IQueryConfigInfoListener queryConfigInfoListener;

    private Map<String, String> configMap;

    public SdkUpdate(Context context, String url, Map<String, String> map,
            IQueryConfigInfoListener listener) {
        mContext = context;
        this.url = url;
        queryConfigInfoListener = listener;
        this.configMap = map;
    }

    /**
     * Each call submits a new task, so calling it twice issues two queries.
     */
    public void queryConfigInformation() {
        CheckConfigInfoThread configInfoThread = new CheckConfigInfoThread(
                mContext, url, queryConfigInfoListener, configMap);
        ThreadPoolUtil.submit(configInfoThread);
    }
}
