/*
 * Extends the device request with a scene value, adds it to the inherited cache key, and copies it
 * across when one bind request is built from another.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

public class DeviceBindRequest extends BaseDeviceRequest {
    private int scene;

    @NonNull
    @Override
    public String generateCacheKey() {
        return super.generateCacheKey() +
                "DeviceBindRequest{" +
                "scene=" + scene +
                '}';
    }

    /**
     * This changes the argument as well: its sign type is set to 1 before super.setRequest
     * receives it, so whatever the superclass reads from it already sees that value.
     */
    public void setRequest(DeviceBindRequest request) {
        this.scene = request.scene;
        request.setSignType(1);
        super.setRequest(request);
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    @Override
    protected boolean overseasIgnoreDeviceId() {
        return false;
    }
}
