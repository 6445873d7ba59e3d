/*
 * Models an on/off switch that carries start and end times. Only flag decides isOpen; the time
 * strings are stored as given and never parsed here.
 */
package com.huawei.mycenter.bean;

public class LowWarrantyBean {
    private int flag;

    private String startTime;

    private String endTime;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * 判断该开关是否开启
     *
     * @return true 开启，false 关闭
     */
    public boolean isOpen() {
        // Only a flag of exactly 1 counts as open. The default 0, and also 2 or -1, all count as
        // closed.
        return flag == FLAG_OPEN;
    }

    private static final int FLAG_OPEN = 1;
}
