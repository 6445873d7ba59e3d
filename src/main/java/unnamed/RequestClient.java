/*
 * Contract for a client that can be started, given named parameters and asked to run requests.
 * Each request reports progress, headers, warnings, status, data and completion to a callback, and
 * the client can then be destroyed.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface RequestClient {

    void start();

    void putParam(String key, Object value);

    void removeParam(String key);

    void request(Context context, long timeout, String requestType, String styleId,
        Map<String, Object> pageData, RequestCallback callback);

    void destroy();

    interface RequestCallback {

        void onProgress(int type);

        void onHeader(String key, Object value);

        void onWarning(String msg);

        void onStatus(int code, boolean desc);

        void onData(String key, Object value);

        void onComplete(int code);
    }

}
