/*
 * Holds a result code together with an optional set of device identifiers: serial number, two IMEI
 * values and an MEID. The class only stores values and does no checks.
 */
package com.huawei.mycenter.bean;

public class DeviceInfoResult {
    private DeviceInfo deviceInfo;
    /**
     * A plain int that defaults to 0 until it is set; no values are defined here.
     */
    private int resultCode;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Every identifier is a String that stays null until it is set.
     */
    public static class DeviceInfo {
        private String sn;

        private String imei1;

        private String imei2;

        private String meid;

        public String getImei1() {
            return imei1;
        }

        public void setImei1(String imei1) {
            this.imei1 = imei1;
        }

        public String getImei2() {
            return imei2;
        }

        public void setImei2(String imei2) {
            this.imei2 = imei2;
        }

        public String getMeid() {
            return meid;
        }

        public void setMeid(String meid) {
            this.meid = meid;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Prints all four identifiers as they are, and a field that is null prints as the text
         * null inside the quotes.
         */
        @Override
        public String toString() {
            return "DeviceInfo{" +
                    "sn='" + sn + '\'' +
                    ", imei1='" + imei1 + '\'' +
                    ", imei2='" + imei2 + '\'' +
                    ", meid='" + meid + '\'' +
                    '}';
        }
    }
}
