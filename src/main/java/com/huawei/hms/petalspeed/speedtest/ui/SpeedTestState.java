package com.huawei.hms.petalspeed.speedtest.ui;

import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;

import java.util.ArrayList;

/**
 * class SpeedTestState
 *
 */
public class SpeedTestState {
    public long startTimeMillis;
    public int testStage;
    public String hostName;
    public String ipAddress;
    public SpeedTestServer selectedServer;
    public long pingLatency;
    public long pingDuration;
    public String downloadServerAddress;
    public String uploadServerAddress;
    /**
     * Both sample lists start empty, so add methods work without a setter call. They become null
     * only if a setter is given null.
     */
    public ArrayList<Double> downloadSamples = new ArrayList<>();
    public ArrayList<Double> uploadSamples = new ArrayList<>();
    public SpeedResult.LoadSpeedResult downloadResult;
    public SpeedResult.LoadSpeedResult uploadResult;
    public SpeedResult.PingResult pingResult;
    public SpeedResult speedResult;
    public long downloadEndTime;
    public long uploadStartTime;

    /**
     * getter method of downloadResult.
     *
     * @return downloadResult
     */
    public SpeedResult.LoadSpeedResult getDownloadResult() {
        return downloadResult;
    }

    /**
     * adds a download sample
     *
     * @param downSample downloadSample
     */
    public void addDownloadSample(double downSample) {
        // Appends in call order. Duplicates and repeated values are kept.
        downloadSamples.add(downSample);
    }

    /**
     * setter method of testStage.
     *
     * @param testStage testStage
     */
    public void setTestStage(int testStage) {
        this.testStage = testStage;
    }

    /**
     * setter method of pingLatency.
     *
     * @param pingLatency pingLatency
     */
    public void setPingLatency(long pingLatency) {
        this.pingLatency = pingLatency;
    }

    /**
     * setter method of selectedServer.
     *
     * @param selectedServer selectedServer
     */
    public void setSelectedServer(SpeedTestServer selectedServer) {
        this.selectedServer = selectedServer;
    }

    /**
     * setter method of downloadResult.
     *
     * @param downloadResult downloadResult
     */
    public void setDownloadResult(SpeedResult.LoadSpeedResult downloadResult) {
        this.downloadResult = downloadResult;
    }

    /**
     * setter method of pingResult.
     *
     * @param pingResult pingResult
     */
    public void setPingResult(SpeedResult.PingResult pingResult) {
        this.pingResult = pingResult;
    }

    /**
     * setter method of speedResult.
     *
     * @param speedResult speedResult
     */
    public void setSpeedResult(SpeedResult speedResult) {
        this.speedResult = speedResult;
    }

    /**
     * setter method of hostName.
     *
     * @param hostName hostName
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * setter method of downloadSamples.
     *
     * @param downloadSamples downloadSamples
     */
    public void setDownloadSamples(ArrayList<Double> downloadSamples) {
        // Stores the caller's list by reference, so later changes on either side are shared. The
        // previous list and its samples are dropped.
        this.downloadSamples = downloadSamples;
    }

    /**
     * getter method of pingLatency.
     *
     * @return the pingLatency
     */
    public long getPingLatency() {
        return pingLatency;
    }

    /**
     * adds an upload sample
     *
     * @param upSample upSample
     */
    public void addUploadSample(double upSample) {
        // Appends in call order. Duplicates and repeated values are kept.
        uploadSamples.add(upSample);
    }

    /**
     * setter method of pingDuration.
     *
     * @param pingDuration pingDuration
     */
    public void setPingDuration(long pingDuration) {
        this.pingDuration = pingDuration;
    }

    /**
     * setter method of ipAddress.
     *
     * @param ipAddress ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * setter method of uploadSamples.
     *
     * @param uploadSamples uploadSamples
     */
    public void setUploadSamples(ArrayList<Double> uploadSamples) {
        // Stores the caller's list by reference, so later changes on either side are shared. The
        // previous list and its samples are dropped.
        this.uploadSamples = uploadSamples;
    }

    /**
     * setter method of uploadResult.
     *
     * @param uploadResult uploadResult
     */
    public void setUploadResult(SpeedResult.LoadSpeedResult uploadResult) {
        this.uploadResult = uploadResult;
    }

    /**
     * getter method of downloadSamples.
     *
     * @return the downloadSamples
     */
    public ArrayList<Double> getDownloadSamples() {
        // Returns the live list, not a copy. Changes made through it alter this state.
        return downloadSamples;
    }

    /**
     * setter method of downloadServerAddress.
     *
     * @param downloadServerAddress downloadServerAddress
     */
    public void setDownloadServerAddress(String downloadServerAddress) {
        this.downloadServerAddress = downloadServerAddress;
    }

    /**
     * setter method of startTimeMillis.
     *
     * @param startTimeMillis startTimeMillis
     */
    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * getter method of pingDuration.
     *
     * @return the pingDuration
     */
    public long getPingDuration() {
        return pingDuration;
    }

    /**
     * setter method of uploadServerAddress.
     *
     * @param uploadServerAddress uploadServerAddress
     */
    public void setUploadServerAddress(String uploadServerAddress) {
        this.uploadServerAddress = uploadServerAddress;
    }

    /**
     * setter method of downloadEndTime.
     *
     * @param downloadEndTime downloadEndTime
     */
    public void setDownloadEndTime(long downloadEndTime) {
        this.downloadEndTime = downloadEndTime;
    }

    /**
     * getter method of hostName.
     *
     * @return the hostName
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * setter method of uploadStartTime.
     *
     * @param uploadStartTime uploadStartTime
     */
    public void setUploadStartTime(long uploadStartTime) {
        this.uploadStartTime = uploadStartTime;
    }

    /**
     * getter method of pingResult.
     *
     * @return the pingResult
     */
    public SpeedResult.PingResult getPingResult() {
        return pingResult;
    }

    /**
     * getter method of ipAddress.
     *
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * getter method of testStage.
     *
     * @return the testStage
     */
    public int getTestStage() {
        return testStage;
    }

    /**
     * getter method of speedResult.
     *
     * @return the speedResult
     */
    public SpeedResult getSpeedResult() {
        return speedResult;
    }

    /**
     * getter method of selectedServer.
     *
     * @return the selectedServer
     */
    public SpeedTestServer getSelectedServer() {
        return selectedServer;
    }

    /**
     * getter method of startTimeMillis.
     *
     * @return the startTimeMillis
     */
    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    /**
     * getter method of downloadServerAddress.
     *
     * @return the downloadServerAddress
     */
    public String getDownloadServerAddress() {
        return downloadServerAddress;
    }

    /**
     * getter method of uploadServerAddress.
     *
     * @return the uploadServerAddress
     */
    public String getUploadServerAddress() {
        return uploadServerAddress;
    }

    /**
     * getter method of downloadEndTime.
     *
     * @return the downloadEndTime
     */
    public long getDownloadEndTime() {
        return downloadEndTime;
    }

    /**
     * getter method of uploadSamples.
     *
     * @return the uploadSamples
     */
    public ArrayList<Double> getUploadSamples() {
        // Returns the live list, not a copy. Changes made through it alter this state.
        return uploadSamples;
    }

    /**
     * getter method of uploadResult.
     *
     * @return the uploadResult
     */
    public SpeedResult.LoadSpeedResult getUploadResult() {
        return uploadResult;
    }

    /**
     * getter method of uploadStartTime.
     *
     * @return the uploadStartTime
     */
    public long getUploadStartTime() {
        return uploadStartTime;
    }

}
