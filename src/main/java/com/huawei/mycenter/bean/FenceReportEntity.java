/*
 * Holds one fence report record (type, package name, transfer id, fence code, version and result).
 * It can be carried across Parcel boundaries or rendered as a JSON string. The Parcel constructor
 * and writeToParcel must keep the same field order: an int, three strings, then two ints.
 */
package com.huawei.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MyCenterLog;

/**
 * 上报实体类
 */
public class FenceReportEntity implements Parcelable {
    private static final String TAG = "FenceReportEntity";

    /**
     * 上报类型-接收
     */
    public static final int TYPE_RECEIVE = 0;

    /**
     * 上报类型-通知
     */
    public static final int TYPE_NOTIFY = 1;

    /**
     * 上报类型-点击
     */
    public static final int TYPE_CLICK = 2;

    /**
     * 上报类型
     */
    private int type;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 传输标识
     */
    private String transId;

    /**
     * 围栏编码
     */
    private String poiId;

    /**
     * 回执版本
     */
    private int version;

    /**
     * 处理结果
     */
    private int result;

    /**
     * Stores all six values as given with no checks, so type may hold any int, not only the three
     * TYPE_ constants.
     */
    public FenceReportEntity(int type, String packageName, String transId, String poiId, int version, int result) {
        this.type = type;
        this.packageName = packageName;
        this.transId = transId;
        this.poiId = poiId;
        this.version = version;
        this.result = result;
    }

    /**
     * A null parcel is only logged, leaving the int fields at 0 and the string fields null.
     */
    protected FenceReportEntity(Parcel in) {
        if (in == null) {
            MyCenterLog.error(TAG, "FenceReportEntity: parcel is null");
            return;
        }
        // The read order must match writeToParcel exactly; shifting a single read misaligns every
        // field after it.
        type = in.readInt();
        packageName = in.readString();
        transId = in.readString();
        poiId = in.readString();
        version = in.readInt();
        result = in.readInt();
    }

    /**
     * Framework hook that rebuilds instances through the Parcel constructor; newArray supplies
     * typed arrays.
     */
    public static final Creator<FenceReportEntity> CREATOR = new Creator<FenceReportEntity>() {
        @Override
        public FenceReportEntity createFromParcel(Parcel in) {
            return new FenceReportEntity(in);
        }

        @Override
        public FenceReportEntity[] newArray(int size) {
            return new FenceReportEntity[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getPck() {
        return packageName;
    }

    public String getTransId() {
        return transId;
    }

    public String getPoiId() {
        return poiId;
    }

    public int getVersion() {
        return version;
    }

    public int getResult() {
        return result;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPck(String packageName) {
        this.packageName = packageName;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads back.
        dest.writeInt(type);
        dest.writeString(packageName);
        dest.writeString(transId);
        dest.writeString(poiId);
        dest.writeInt(version);
        dest.writeInt(result);
    }

    /**
     * Builds the JSON by plain concatenation with the keys in alphabetical order, and a null
     * string field appears as the quoted text "null". For example, packageName a, poiId p1, result
     * 1, transId t, type 2 and version 3 give
     * {"packageName":"a","poiId":"p1","result":1,"transId":"t","type":2,"version":3}.
     */
    public String toJsonStr() {
        return new StringBuilder()
                .append("{")
                .append("\"packageName\":")
                .append("\"")
                .append(packageName)
                .append("\",")
                .append("\"poiId\":")
                .append("\"")
                .append(poiId)
                .append("\",")
                .append("\"result\":")
                .append(result)
                .append(",")
                .append("\"transId\":")
                .append("\"")
                .append(transId)
                .append("\",")
                .append("\"type\":")
                .append(type)
                .append(",")
                .append("\"version\":")
                .append(version)
                .append("}")
                .toString();
    }
}
