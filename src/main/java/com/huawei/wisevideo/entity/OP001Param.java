package com.huawei.wisevideo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.wisevideo.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * entity for op001 event
 *
 */
public class OP001Param implements Parcelable {
    
    public static final Creator<OP001Param> CREATOR = new Creator<OP001Param>() {
        @Override
        public OP001Param createFromParcel(Parcel in) {
            return new OP001Param(in);
        }
        
        @Override
        public OP001Param[] newArray(int size) {
            return new OP001Param[size];
        }
    };
    
    /**
     * time stamp
     */
    private String timeStamp;
    
    /**
     * report type
     */
    private int reportType = 1;
    
    /**
     * the app name
     */
    private String appName;
    
    /**
     * the app id
     */
    private String appId;
    
    /**
     * play url
     */
    private String playUrl;
    
    /**
     * content code
     */
    private String contentCode;
    
    /**
     * sp volume id
     */
    private String spVolumeId;
    
    /**
     * sp id
     */
    private String spId;
    
    /**
     * video type
     */
    private int videoType;
    
    /**
     * play param
     */
    private String playParam;
    
    /**
     * SDK version
     */
    private String sdkVersion;
    
    /**
     * EMUI version
     */
    private String emuiVersion;
    
    /**
     * android version
     */
    private String androidVersion;
    
    /**
     * device model
     */
    private String model;
    
    /**
     * play start time
     */
    private String playStartTime;
    
    /**
     * play end time
     */
    private String playEndTime;
    
    /**
     * play time
     */
    private long playTime;
    
    /**
     * content duration
     */
    private long contentDuration;
    
    /**
     * play event id
     */
    private String playEventId;
    
    public OP001Param() {
    }
    
    protected OP001Param(Parcel in) {
        timeStamp = in.readString();
        appName = in.readString();
        appId = in.readString();
        playUrl = in.readString();
        contentCode = in.readString();
        spVolumeId = in.readString();
        spId = in.readString();
        videoType = in.readInt();
        playParam = in.readString();
        sdkVersion = in.readString();
        emuiVersion = in.readString();
        androidVersion = in.readString();
        model = in.readString();
        playStartTime = in.readString();
        playEndTime = in.readString();
        playTime = in.readLong();
        contentDuration = in.readLong();
        playEventId = in.readString();
        reportType = in.readInt();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * get android version
     * @return android version
     */
    public String getAndroidVersion() {
        return androidVersion;
    }
    
    /**
     * get app id
     * 
     * @return appid
     */
    public String getAppID() {
        return appId;
    }
    
    /**
     * get app name
     * 
     * @return app name
     */
    public String getAppName() {
        return appName;
    }
    
    /**
     * get content code
     * 
     * @return contentCode
     */
    public String getContentCode() {
        return contentCode;
    }
    
    /**
     * get content duration
     * @return duration
     */
    public long getContentDuration() {
        return contentDuration;
    }
    
    /**
     * get emui version
     * @return emui version
     */
    public String getEmuiVerison() {
        return emuiVersion;
    }
    
    /**
     * get the model of device
     * 
     * @return device model
     */
    public String getModel() {
        return model;
    }
    
    /**
     * get play end time
     * @return play endtime
     */
    public String getPlayEndTime() {
        return playEndTime;
    }
    
    /**
     * get playEventID
     * @return id
     */
    public String getPlayEventId() {
        return playEventId;
    }
    
    public String getPlayParam() {
        return playParam;
    }
    
    /**
     * get play start time
     * @return start time
     */
    public String getPlayStartTime() {
        return playStartTime;
    }
    
    /**
     * get play time
     * @return play time
     */
    public long getPlayTime() {
        return playTime;
    }
    
    /**
     * get play url
     * 
     * @return play url
     */
    public String getPlayUrl() {
        return playUrl;
    }
    
    /**
     * get the report type
     * @return report type
     */
    public int getReportType() {
        return reportType;
    }
    
    /**
     * get sdk version
     * @return sdk version
     */
    public String getSdkVersion() {
        return sdkVersion;
    }
    
    /**
     * get sp id
     * @return sp id
     */
    public String getSpId() {
        return spId;
    }
    
    /**
     * get sp volume id
     * @return sp volumeid
     */
    public String getSpVolumeID() {
        return spVolumeId;
    }
    
    /**
     * get time stamp
     * 
     * @return timestamp
     */
    public String getTimeStamp() {
        return timeStamp;
    }
    
    /**
     * get video type
     * @return video type
     */
    public int getVideoType() {
        return videoType;
    }
    
    /**
     * set android version
     * @param aDvs android version
     */
    public void setAndroidVersion(String aDvs) {
        androidVersion = aDvs;
    }
    
    /**
     * set app id
     * @param aId id
     */
    public void setAppID(String aId) {
        appId = aId;
    }
    
    /**
     * set app name
     * @param aName name
     */
    public void setAppName(String aName) {
        appName = aName;
    }
    
    /**
     * set content code
     * @param aCode code
     */
    public void setContentCode(String aCode) {
        this.contentCode = aCode;
    }
    
    /**
     * set content duration
     * @param aDuration duration
     */
    public void setContentDuration(long aDuration) {
        contentDuration = aDuration;
    }
    
    /**
     * set emui version
     * @param aVs emui version
     */
    public void setEmuiVerison(String aVs) {
        emuiVersion = aVs;
    }
    
    /**
     * set model
     * @param aModel model
     */
    public void setModel(String aModel) {
        model = aModel;
    }
    
    /**
     * set play end time
     * @param aEndTime time
     */
    public void setPlayEndTime(String aEndTime) {
        this.playEndTime = aEndTime;
    }
    
    /**
     * set play eventid
     * @param aId id
     */
    public void setPlayEventId(String aId) {
        playEventId = aId;
    }
    
    /**
     * set playparam
     * @param aParam param
     */
    public void setPlayParam(String aParam) {
        playParam = aParam;
    }
    
    /**
     * set play start time
     * @param aTime time
     */
    public void setPlayStartTime(String aTime) {
        playStartTime = aTime;
    }
    
    /**
     * set play time
     * @param aTime time
     */
    public void setPlayTime(long aTime) {
        playTime = aTime;
    }
    
    /**
     * set play url
     * @param aUrl url
     */
    public void setPlayUrl(String aUrl) {
        this.playUrl = aUrl;
    }
    
    /**
     * set report type
     * @param aType type
     */
    public void setReportType(int aType) {
        reportType = aType;
    }
    
    /**
     * set sdk version
     * @param aVs sdk version
     */
    public void setSdkVersion(String aVs) {
        sdkVersion = aVs;
    }
    
    /**
     * set sp id
     * @param aId id
     */
    public void setSpId(String aId) {
        spId = aId;
    }
    
    /**
     * set sp volumeid
     * @param aId id
     */
    public void setSpVolumeID(String aId) {
        spVolumeId = aId;
    }
    
    /**
     * set time stamp
     * @param aStamp stamp
     */
    public void setTimeStamp(String aStamp) {
        this.timeStamp = aStamp;
    }
    
    /**
     * set video type
     * @param aType type
     */
    public void setVideoType(int aType) {
        videoType = aType;
    }
    
    @Override
    public String toString() {
        JSONObject jsonOP001 = new JSONObject();
        try {
            jsonOP001.put("timeStamp", timeStamp);
            jsonOP001.put("appName", appName);
            jsonOP001.put("appID", appId);
            jsonOP001.put("playUrl", playUrl);
            jsonOP001.put("contentCode", contentCode);
            jsonOP001.put("spVolumeID", spVolumeId);
            jsonOP001.put("spId", spId);
            jsonOP001.put("videoType", videoType);
            jsonOP001.put("playParam", playParam);
            jsonOP001.put("sdkVersion", sdkVersion);
            jsonOP001.put("emuiVerison", emuiVersion);
            jsonOP001.put("androidVersion", androidVersion);
            jsonOP001.put("model", model);
            jsonOP001.put("playStartTime", playStartTime);
            jsonOP001.put("playEndTime", playEndTime);
            jsonOP001.put("playTime", playTime);
            jsonOP001.put("contentDuration", contentDuration);
            jsonOP001.put("playEventId", playEventId);
            jsonOP001.put("reportType", reportType);
            return jsonOP001.toString();
        } catch (JSONException e) {
            Logger.w("OP001Param", "get OP001 data error:" + e.getMessage());
        }
        return "";
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeStamp);
        dest.writeString(appName);
        dest.writeString(appId);
        dest.writeString(playUrl);
        dest.writeString(contentCode);
        dest.writeString(spVolumeId);
        dest.writeString(spId);
        dest.writeInt(videoType);
        dest.writeString(playParam);
        dest.writeString(sdkVersion);
        dest.writeString(emuiVersion);
        dest.writeString(androidVersion);
        dest.writeString(model);
        dest.writeString(playStartTime);
        dest.writeString(playEndTime);
        dest.writeLong(playTime);
        dest.writeLong(contentDuration);
        dest.writeString(playEventId);
        dest.writeInt(reportType);
    }
}
