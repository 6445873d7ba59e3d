package com.huawei.appgallery.agdprosdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.appgallery.agdprosdk.AgdProInstanceImpl;

/**
 * Request, render are supported.<br>
 */
public interface AgdProInstance {
    /**
     * getInstanceId
     *
     * @return instance id
     */
    int getInstanceId();

    /**
     * Release resources that needs to be released.<br>
     */
    void onDestroy();

    /**
     * Called when the host becomes visible again.
     */
    void onResume();

    /**
     * Refreshing ad requests.
     */
    void request();

    /**
     * Render the ad card and add it to container.
     *
     * @param container the container the card is added to
     */
    void render(@NonNull FrameLayout container);

    /**
     * Builder class used for {@link AgdProInstance}.
     */
    class Builder {
        public Context context;
        public AgdProRequest agdProRequest;
        /**
         * Off unless setCheckEnable(true) is called.
         */
        public boolean checkEnable = false;

        /**
         * Constructs a new instance according to the parameters in this Builder.
         *
         * @return a new instance of {@link AgdProInstance}
         */
        public AgdProInstance build() {
            // The builder itself is handed over, so the instance takes whatever values are set on
            // it at this point; nothing here checks for a missing context or request.
            return new AgdProInstanceImpl(this);
        }

        public AgdProRequest getAgdProRequest() {
            return agdProRequest;
        }

        public Context getContext() {
            return context;
        }

        public boolean isCheckEnable() {
            return checkEnable;
        }

        /**
         * Setters return this so calls can be chained before build().
         */
        public Builder setAgdProRequest(AgdProRequest agdProRequest) {
            this.agdProRequest = agdProRequest;
            return this;
        }

        public Builder setCheckEnable(boolean checkEnable) {
            this.checkEnable = checkEnable;
            return this;
        }

        /**
         * Sets a Context for this builder.
         *
         * @param context context
         * @return this Builder instance, which can be used to set the next option or so
         * {@link AgdProInstance.Builder#build()}.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
    }
}
