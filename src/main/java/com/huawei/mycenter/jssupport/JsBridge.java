package com.huawei.mycenter.jssupport;

import android.content.Context;
import android.webkit.WebView;

/**
 * JsBridge<br>
 *
 */
public interface JsBridge {
    /**
     * attach
     *
     * @param jsEngine jsEngine
     */
    void attach(JsEngine jsEngine);

    /**
     * detach
     */
    void detach();

    /**
     * reset
     */
    void reset();

    /**
     * getHostUrl
     *
     * @return host url
     */
    String getHostUrl();

    /**
     * setHostUrl
     */
    void setHostUrl(String url);

    /**
     * getNewHost
     *
     * @return new host
     */
    String getNewHost();

    /**
     * setNewHost
     */
    void setNewHost(String host);

    /**
     * invoke
     *
     * @param request request
     * @return result
     */
    String invoke(String request);

    /**
     * getHostUrl
     *
     * @param context context
     * @param view    view
     * @return host url
     */
    String getHostUrl(Context context, WebView view);

}
