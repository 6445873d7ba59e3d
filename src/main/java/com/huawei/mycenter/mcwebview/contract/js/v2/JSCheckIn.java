/*
 * Contract for web page calls that open the check-in page or the check-in list.
 */
package com.huawei.mycenter.mcwebview.contract.js.v2;

public interface JSCheckIn {
    /** 跳转点集页 */
    void jump2CheckPage(String campaignTitle, String campaignID, int checkInNum, int totalAttendNum);

    /** 跳转开集列表页 */
    void jump2CheckPageList();
}
