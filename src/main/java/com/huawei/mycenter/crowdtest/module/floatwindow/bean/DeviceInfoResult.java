/*
 * Plain data holder for a device-information lookup: an integer result code plus a nested
 * DeviceInfo carrying the serial number and the IMEI1, IMEI2 and MEID strings, each reached
 * through its own getter and setter with no checks or conversion.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.bean;

/**
 * 获取机型信息结果
 *
 */
public class DeviceInfoResult {

    /**
     * 错误码
     */
    private int resultCode;

    /**
     * 机型信息
     */
    private DeviceInfo deviceInfo;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Holds the four identifier strings; any of them stays null until its setter is called.
     */
    public static class DeviceInfo {
        // 设备序列号
        private String sn;

        // IMEI1
        private String imei1;

        // IMEI2
        private String imei2;

        // MEID
        private String meid;

        public String getImei1() {
            return imei1;
        }

        public String getImei2() {
            return imei2;
        }

        public String getMeid() {
            return meid;
        }

        public String getSn() {
            return sn;
        }

        public void setImei1(String imei1) {
            this.imei1 = imei1;
        }

        public void setImei2(String imei2) {
            this.imei2 = imei2;
        }

        public void setMeid(String meid) {
            this.meid = meid;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        @Override
        public String toString() {
            // Prints the four fields in a fixed order (sn, imei1, imei2, meid), each in single
            // quotes; a null field appears as the text null, because string concatenation turns
            // null into "null".
            return "DeviceInfo{" +
                    "sn='" + sn + '\'' +
                    ", imei1='" + imei1 + '\'' +
                    ", imei2='" + imei2 + '\'' +
                    ", meid='" + meid + '\'' +
                    '}';
        }
    }
}
