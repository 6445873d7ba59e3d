/*
 * Carries a summary of the user's logged-in devices, nested in MyDeviceListInfo as a device count
 * and an AppInfo that describes the intent opening the device list. The count is stored on its own
 * and is not derived from any list here.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * 查询登录设备列表
 *
 */

public class LoginedDevicesResponse extends BaseResponse {

    /**
     *登录设备列表
     */
    private MyDeviceListInfo myDevices;

    public MyDeviceListInfo getMyDevices() {
        return myDevices;
    }

    public void setMyDevices(MyDeviceListInfo myDevices) {
        this.myDevices = myDevices;
    }

    /**
     * 登录设备列表
     */
    public static class MyDeviceListInfo {

        /**
         * 设备数量
         */
        private int deviceCount;

        /**
         * 设备列表意图信息
         */
        private AppInfo deviceListIntentInfo;

        /**
         * deviceCount is a primitive int, so a response without it reads as 0 devices, the same as
         * a real zero.
         */
        public int getDeviceCount() {
            return deviceCount;
        }

        public AppInfo getDeviceListIntentInfo() {
            return deviceListIntentInfo;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public void setDeviceListIntentInfo(AppInfo deviceListIntentInfo) {
            this.deviceListIntentInfo = deviceListIntentInfo;
        }
    }
}
