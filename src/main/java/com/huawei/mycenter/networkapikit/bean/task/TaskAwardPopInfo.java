/*
 * Parcelable carrier for the outcome of an award popup: result code, error texts, reward amounts
 * kept as strings, lottery times and URL, a total and an experience receive status. It can be
 * passed between Android components through a Parcel. The private constructor reads fields in
 * exactly the order writeToParcel writes them: total, nine strings, then expReceiveStatus.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskAwardPopInfo implements Parcelable {
    /**
     * Day and month limit codes 1 and 2; no code in this class reads them.
     */
    public static final int EXCEPTION_LIMIT_DAY = 1;
    public static final int EXCEPTION_LIMIT_MONTH = 2;

    private String resultCode;

    private String errorMes;

    private String point;

    private String growth;

    private String petal;

    private String experience;

    private String lottTimes;

    private String lottUrl;

    /**
     * Only int fields besides expReceiveStatus; it is written first to the parcel.
     */
    private int total;

    private String partialErrorMsg;

    private int expReceiveStatus;

    public TaskAwardPopInfo() {
    }

    /**
     * Must mirror writeToParcel field for field; adding, removing or reordering a field on only
     * one side shifts every later value and mislabels the data.
     */
    private TaskAwardPopInfo(Parcel in) {
        total = in.readInt();
        resultCode = in.readString();
        errorMes = in.readString();
        point = in.readString();
        growth = in.readString();
        petal = in.readString();
        experience = in.readString();
        lottTimes = in.readString();
        lottUrl = in.readString();
        partialErrorMsg = in.readString();
        expReceiveStatus = in.readInt();
    }

    public String getErrorMes() {
        return errorMes;
    }

    public int getExpReceiveStatus() {
        return expReceiveStatus;
    }

    public String getExperience() {
        return experience;
    }

    public String getGrowth() {
        return growth;
    }

    public String getLottTimes() {
        return lottTimes;
    }

    public String getLottUrl() {
        return lottUrl;
    }

    public String getPartialErrorMsg() {
        return partialErrorMsg;
    }

    public String getPetal() {
        return petal;
    }

    public String getPoint() {
        return point;
    }

    public String getResultCode() {
        return resultCode;
    }

    public int getTotal() {
        return total;
    }

    public void setErrorMes(String errorMes) {
        this.errorMes = errorMes;
    }

    public void setExpReceiveStatus(int expReceiveStatus) {
        this.expReceiveStatus = expReceiveStatus;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setGrowth(String growth) {
        this.growth = growth;
    }

    public void setLottTimes(String lottTimes) {
        this.lottTimes = lottTimes;
    }

    public void setLottUrl(String lottUrl) {
        this.lottUrl = lottUrl;
    }

    public void setPartialErrorMsg(String partialErrorMsg) {
        this.partialErrorMsg = partialErrorMsg;
    }

    public void setPetal(String petal) {
        this.petal = petal;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Lists every field; the strings are in quotes and may print as null.
        return "TaskAwardPopInfo{" + "resultCode='" + resultCode + '\'' + ", errorMes='" + errorMes + '\''
                + ", point='" + point + '\'' + ", growth='" + growth + '\'' + ", petal='" + petal + '\''
                + ", experience='" + experience + '\'' + ", lottTimes='" + lottTimes + '\'' + ", lottUrl='" + lottUrl
                + '\'' + ", total=" + total + ", partialErrorMsg='" + partialErrorMsg + '\'' +
                ", expReceiveStatus='" + expReceiveStatus + '\'' + '}';
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances from a parcel
     * and to allocate typed arrays.
     */
    public static final Creator<TaskAwardPopInfo> CREATOR = new Creator<TaskAwardPopInfo>() {
        @Override
        public TaskAwardPopInfo createFromParcel(Parcel in) {
            return new TaskAwardPopInfo(in);
        }

        @Override
        public TaskAwardPopInfo[] newArray(int size) {
            return new TaskAwardPopInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: total, resultCode, errorMes, point, growth, petal,
        // experience, lottTimes, lottUrl, partialErrorMsg, expReceiveStatus.
        dest.writeInt(total);
        dest.writeString(resultCode);
        dest.writeString(errorMes);
        dest.writeString(point);
        dest.writeString(growth);
        dest.writeString(petal);
        dest.writeString(experience);
        dest.writeString(lottTimes);
        dest.writeString(lottUrl);
        dest.writeString(partialErrorMsg);
        dest.writeInt(expReceiveStatus);
    }
}
