package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;

import unnamed.RemoteFieldName;

/**
 * Tracks one image through picking and upload: its media ID, local path, file name, upload
 * progress, failure and success flags, upload task ID, and the related FileUploadInfo and
 * FileMetaInfo. It is Parcelable but not Serializable, so it can go into an Intent or Bundle but
 * not through Java serialization. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. Each field, getter and setter carries an annotation whose name equals
 * the field name.
 */
public class ImageItemInfo implements Parcelable {
    public static final Creator<ImageItemInfo> CREATOR = new Creator<ImageItemInfo>() {
        @Override
        public ImageItemInfo createFromParcel(Parcel in) {
            return new ImageItemInfo(in);
        }

        @Override
        public ImageItemInfo[] newArray(int size) {
            return new ImageItemInfo[size];
        }
    };

    /** 图片Id. */
    @RemoteFieldName(name = "mediaId")
    private String mediaId;

    /** 图片路径. */
    @RemoteFieldName(name = "imagePath")
    private String imagePath;

    /** 图片名. */
    @RemoteFieldName(name = "fileName")
    private String fileName;

    /** 上传进度显示. */
    @RemoteFieldName(name = "progressNum")
    private int progressNum = 0;

    /** 图片上传失败. */
    @RemoteFieldName(name = "isUploadFail")
    private boolean isUploadFail = false;

    /** 图片上传成功. */
    @RemoteFieldName(name = "hasUploadSuccess")
    private boolean hasUploadSuccess = false;

    /** 文件上传信息. */
    @RemoteFieldName(name = "fileUploadInfo")
    private FileUploadInfo fileUploadInfo;

    /** 上传任务id. */
    @RemoteFieldName(name = "uploadTaskId")
    private long uploadTaskId = -1;

    /** 图片的meta信息. */
    @RemoteFieldName(name = "fileMetaInfo")
    private FileMetaInfo fileMetaInfo;

    /**
     * Starts with progress 0, both flags false and uploadTaskId -1; every other field is null.
     */
    public ImageItemInfo() {
    }

    /**
     * The read order must match writeToParcel, because a mismatch shifts every later read onto the
     * wrong bytes.
     */
    protected ImageItemInfo(Parcel in) {
        mediaId = in.readString();
        imagePath = in.readString();
        fileName = in.readString();
        progressNum = in.readInt();
        // Booleans travel as a single byte; any non-zero byte reads back as true.
        isUploadFail = in.readByte() != 0;
        hasUploadSuccess = in.readByte() != 0;
        // readParcelable gives null when null was written, so a missing upload or meta info stays
        // null after the round trip.
        fileUploadInfo = in.readParcelable(FileUploadInfo.class.getClassLoader());
        // uploadTaskId is copied unchanged, including the starting value of -1.
        uploadTaskId = in.readLong();
        fileMetaInfo = in.readParcelable(FileMetaInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @RemoteFieldName(name = "fileMetaInfo")
    public FileMetaInfo getFileMetaInfo() {
        return fileMetaInfo;
    }

    @RemoteFieldName(name = "fileName")
    public String getFileName() {
        return fileName;
    }

    @RemoteFieldName(name = "fileUploadInfo")
    public FileUploadInfo getFileUploadInfo() {
        return fileUploadInfo;
    }

    @RemoteFieldName(name = "imagePath")
    public String getImagePath() {
        return imagePath;
    }

    @RemoteFieldName(name = "mediaId")
    public String getMediaId() {
        return mediaId;
    }

    @RemoteFieldName(name = "progressNum")
    public int getProgressNum() {
        return progressNum;
    }

    @RemoteFieldName(name = "uploadTaskId")
    public long getUploadTaskId() {
        return uploadTaskId;
    }

    @RemoteFieldName(name = "hasUploadSuccess")
    public boolean isHasUploadSuccess() {
        return hasUploadSuccess;
    }

    @RemoteFieldName(name = "isUploadFail")
    public boolean isUploadFail() {
        return isUploadFail;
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

    /**
     * This flag is set on its own; nothing here clears isUploadFail when success is set, so
     * callers must keep the two flags consistent.
     */
    @RemoteFieldName(name = "hasUploadSuccess")
    public void setHasUploadSuccess(boolean isUpload) {
        this.hasUploadSuccess = isUpload;
    }

    @RemoteFieldName(name = "imagePath")
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @RemoteFieldName(name = "mediaId")
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Progress is stored without a range check.
     */
    @RemoteFieldName(name = "progressNum")
    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }

    @RemoteFieldName(name = "isUploadFail")
    public void setUploadFail(boolean flag) {
        this.isUploadFail = flag;
    }

    @RemoteFieldName(name = "uploadTaskId")
    public void setUploadTaskId(long uploadTaskId) {
        this.uploadTaskId = uploadTaskId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(imagePath);
        dest.writeString(fileName);
        dest.writeInt(progressNum);
        // Written as 1 or 0 so the reader's non-zero test recovers the value.
        dest.writeByte((byte) (isUploadFail ? 1 : 0));
        dest.writeByte((byte) (hasUploadSuccess ? 1 : 0));
        // Passing flags on lets the nested Parcelable see the same write flags as this object.
        dest.writeParcelable(fileUploadInfo, flags);
        dest.writeLong(uploadTaskId);
        dest.writeParcelable(fileMetaInfo, flags);
    }
}
