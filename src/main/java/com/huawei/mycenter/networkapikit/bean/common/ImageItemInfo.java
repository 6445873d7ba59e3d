/*
 * Tracks one image chosen for upload: its local path and names, upload progress, two upload
 * outcome flags, the upload task id and the commonkit upload and metadata beans. Instances cross
 * Android component boundaries through Parcel: writeToParcel flattens the fields, and CREATOR
 * rebuilds them through the Parcel constructor, so those two must keep the same field order.
 * Setters change fields one at a time with no checks, so callers decide the order of progress and
 * flag updates.
 */
package com.huawei.mycenter.networkapikit.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;

import unnamed.RemoteFieldName;

public class ImageItemInfo implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name to unparcel the class; renaming or
     * removing it makes unparceling fail at runtime.
     */
    public static final Parcelable.Creator<ImageItemInfo> CREATOR = new Parcelable.Creator<ImageItemInfo>() {
        @Override
        public ImageItemInfo createFromParcel(Parcel parcel) {
            return new ImageItemInfo(parcel);
        }

        @Override
        public ImageItemInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects for
            // typed-array reads.
            return new ImageItemInfo[size];
        }
    };

    @RemoteFieldName(name = "fileMetaInfo")
    private FileMetaInfo fileMetaInfo;

    @RemoteFieldName(name = "fileName")
    private String fileName;

    @RemoteFieldName(name = "fileUploadInfo")
    private FileUploadInfo fileUploadInfo;

    /**
     * hasUploadSuccess and isUploadFail are separate flags, and nothing here stops both being true
     * or both false at once.
     */
    @RemoteFieldName(name = "hasUploadSuccess")
    private boolean hasUploadSuccess;

    @RemoteFieldName(name = "imagePath")
    private String imagePath;

    @RemoteFieldName(name = "isUploadFail")
    private boolean isUploadFail;

    @RemoteFieldName(name = "mediaId")
    private String mediaId;

    /**
     * progressNum starts at 0 here; no range is enforced, so any int passes through setProgressNum
     * unchanged.
     */
    @RemoteFieldName(name = "progressNum")
    private int progressNum = 0;

    @RemoteFieldName(name = "uploadTaskId")
    private long uploadTaskId;

    /**
     * Starts with both flags false, progress 0 and uploadTaskId -1 rather than 0.
     */
    public ImageItemInfo() {
        this.isUploadFail = false;
        this.hasUploadSuccess = false;
        this.uploadTaskId = -1L;
    }

    /**
     * Reads in exactly the order writeToParcel writes: mediaId, imagePath, fileName, progressNum,
     * two flag bytes, fileUploadInfo, uploadTaskId, fileMetaInfo. A change on one side must be
     * mirrored on the other, or every later field is misread.
     */
    protected ImageItemInfo(Parcel parcel) {
        // These defaults are all overwritten below.
        this.isUploadFail = false;
        this.hasUploadSuccess = false;
        this.uploadTaskId = -1L;
        this.mediaId = parcel.readString();
        this.imagePath = parcel.readString();
        this.fileName = parcel.readString();
        this.progressNum = parcel.readInt();
        // Booleans travel as single bytes, 1 or 0, and any non-zero byte reads back as true.
        this.isUploadFail = parcel.readByte() != 0;
        this.hasUploadSuccess = parcel.readByte() != 0;
        // The class loader lets the parcel find the FileUploadInfo class; a null written by
        // writeParcelable reads back as null here.
        this.fileUploadInfo = (FileUploadInfo) parcel.readParcelable(FileUploadInfo.class.getClassLoader());
        this.uploadTaskId = parcel.readLong();
        this.fileMetaInfo = (FileMetaInfo) parcel.readParcelable(FileMetaInfo.class.getClassLoader());
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @RemoteFieldName(name = "fileMetaInfo")
    public FileMetaInfo getFileMetaInfo() {
        return this.fileMetaInfo;
    }

    @RemoteFieldName(name = "fileName")
    public String getFileName() {
        return this.fileName;
    }

    @RemoteFieldName(name = "fileUploadInfo")
    public FileUploadInfo getFileUploadInfo() {
        return this.fileUploadInfo;
    }

    @RemoteFieldName(name = "imagePath")
    public String getImagePath() {
        return this.imagePath;
    }

    @RemoteFieldName(name = "mediaId")
    public String getMediaId() {
        return this.mediaId;
    }

    @RemoteFieldName(name = "progressNum")
    public int getProgressNum() {
        return this.progressNum;
    }

    @RemoteFieldName(name = "uploadTaskId")
    public long getUploadTaskId() {
        return this.uploadTaskId;
    }

    @RemoteFieldName(name = "hasUploadSuccess")
    public boolean isHasUploadSuccess() {
        return this.hasUploadSuccess;
    }

    /**
     * This flag's accessors are isUploadFail and setUploadFail, while the other flag uses
     * isHasUploadSuccess and setHasUploadSuccess.
     */
    @RemoteFieldName(name = "isUploadFail")
    public boolean isUploadFail() {
        return this.isUploadFail;
    }

    @RemoteFieldName(name = "fileMetaInfo")
    public void setFileMetaInfo(FileMetaInfo fileMetaInfo) {
        this.fileMetaInfo = fileMetaInfo;
    }

    @RemoteFieldName(name = "fileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @RemoteFieldName(name = "fileUploadInfo")
    public void setFileUploadInfo(FileUploadInfo fileUploadInfo) {
        this.fileUploadInfo = fileUploadInfo;
    }

    @RemoteFieldName(name = "hasUploadSuccess")
    public void setHasUploadSuccess(boolean hasUploadSuccess) {
        this.hasUploadSuccess = hasUploadSuccess;
    }

    @RemoteFieldName(name = "imagePath")
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @RemoteFieldName(name = "mediaId")
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @RemoteFieldName(name = "progressNum")
    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }

    @RemoteFieldName(name = "isUploadFail")
    public void setUploadFail(boolean isUploadFail) {
        this.isUploadFail = isUploadFail;
    }

    @RemoteFieldName(name = "uploadTaskId")
    public void setUploadTaskId(long uploadTaskId) {
        this.uploadTaskId = uploadTaskId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mediaId);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.fileName);
        parcel.writeInt(this.progressNum);
        parcel.writeByte((byte) (this.isUploadFail ? 1 : 0));
        parcel.writeByte((byte) (this.hasUploadSuccess ? 1 : 0));
        // writeParcelable records the class name before the contents so readParcelable can rebuild
        // the right type.
        parcel.writeParcelable(this.fileUploadInfo, flags);
        parcel.writeLong(this.uploadTaskId);
        parcel.writeParcelable(this.fileMetaInfo, flags);
    }
}
