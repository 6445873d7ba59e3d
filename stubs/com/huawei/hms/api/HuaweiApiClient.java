package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK's connected API client, which no registry serves. Its only caller connects
 * for the pay kit, which is not rebuilt: connecting fails with API_UNAVAILABLE, told on the main thread to
 * the failure listeners.
 */

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HuaweiApiClient {
    private final List<Api<?>> apis;

    private final List<ConnectionCallbacks> callbacks;

    private final List<OnConnectionFailedListener> failedListeners;

    private HuaweiApiClient(Builder builder) {
        this.apis = builder.apis;
        this.callbacks = builder.callbacks;
        this.failedListeners = builder.failedListeners;
    }

    public void connect(Activity activity) {
        ConnectionResult result = new ConnectionResult(ConnectionResult.API_UNAVAILABLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(result);
            }
        });
    }

    /** Hears the connection. */
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    /** Hears a failed connection. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** Builds a client. */
    public static class Builder {
        private final List<Api<?>> apis = new ArrayList<>();

        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Activity activity) {
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(this);
        }
    }
}
