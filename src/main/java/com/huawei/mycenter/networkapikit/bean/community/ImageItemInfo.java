package com.huawei.mycenter.networkapikit.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;

import unnamed.h5;

/**
 * This class is Parcelable only, not Serializable. The getters and setters carry the same
 * annotation names as their fields.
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
    @h5(name = "mediaId")
    private String mediaId;

    /** 图片路径. */
    @h5(name = "imagePath")
    private String imagePath;

    /** 图片名. */
    @h5(name = "fileName")
    private String fileName;

    /** 上传进度显示. */
    @h5(name = "progressNum")
    private int progressNum = 0;

    /** 图片上传失败. */
    @h5(name = "isUploadFail")
    private boolean isUploadFail = false;

    /** 图片上传成功. */
    @h5(name = "hasUploadSuccess")
    private boolean hasUploadSuccess = false;

    /** 文件上传信息. */
    @h5(name = "fileUploadInfo")
    private FileUploadInfo fileUploadInfo;

    /** 上传任务id. */
    @h5(name = "uploadTaskId")
    private long uploadTaskId = -1;

    /** 图片的meta信息. */
    @h5(name = "fileMetaInfo")
    private FileMetaInfo fileMetaInfo;

    public ImageItemInfo() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; a change on one side must be
     * mirrored on the other.
     */
    protected ImageItemInfo(Parcel in) {
        mediaId = in.readString();
        imagePath = in.readString();
        fileName = in.readString();
        // progressNum travels as a plain int; no range is enforced, here or in setProgressNum.
        progressNum = in.readInt();
        // Each boolean travels as a single byte, and any nonzero byte reads as true.
        isUploadFail = in.readByte() != 0;
        hasUploadSuccess = in.readByte() != 0;
        fileUploadInfo = in.readParcelable(FileUploadInfo.class.getClassLoader());
        uploadTaskId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @h5(name = "fileMetaInfo")
    public FileMetaInfo getFileMetaInfo() {
        return fileMetaInfo;
    }

    @h5(name = "fileName")
    public String getFileName() {
        return fileName;
    }

    @h5(name = "fileUploadInfo")
    public FileUploadInfo getFileUploadInfo() {
        return fileUploadInfo;
    }

    @h5(name = "imagePath")
    public String getImagePath() {
        return imagePath;
    }

    @h5(name = "mediaId")
    public String getMediaId() {
        return mediaId;
    }

    @h5(name = "progressNum")
    public int getProgressNum() {
        return progressNum;
    }

    /**
     * Returns -1 until a task id is set; a parcel round trip keeps whatever value is stored,
     * including -1.
     */
    @h5(name = "uploadTaskId")
    public long getUploadTaskId() {
        return uploadTaskId;
    }

    @h5(name = "hasUploadSuccess")
    public boolean isHasUploadSuccess() {
        return hasUploadSuccess;
    }

    @h5(name = "isUploadFail")
    public boolean isUploadFail() {
        return isUploadFail;
    }

    @h5(name = "fileMetaInfo")
    public void setFileMetaInfo(FileMetaInfo fileMetaInfo) {
        this.fileMetaInfo = fileMetaInfo;
    }

    @h5(name = "fileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @h5(name = "fileUploadInfo")
    public void setFileUploadInfo(FileUploadInfo fileUploadInfo) {
        this.fileUploadInfo = fileUploadInfo;
    }

    /**
     * hasUploadSuccess and isUploadFail are independent flags; nothing here stops both from being
     * true.
     */
    @h5(name = "hasUploadSuccess")
    public void setHasUploadSuccess(boolean isUpload) {
        this.hasUploadSuccess = isUpload;
    }

    @h5(name = "imagePath")
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @h5(name = "mediaId")
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @h5(name = "progressNum")
    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }

    @h5(name = "isUploadFail")
    public void setUploadFail(boolean flag) {
        this.isUploadFail = flag;
    }

    @h5(name = "uploadTaskId")
    public void setUploadTaskId(long uploadTaskId) {
        this.uploadTaskId = uploadTaskId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(imagePath);
        dest.writeString(fileName);
        dest.writeInt(progressNum);
        dest.writeByte((byte) (isUploadFail ? 1 : 0));
        dest.writeByte((byte) (hasUploadSuccess ? 1 : 0));
        dest.writeParcelable(fileUploadInfo, flags);
        dest.writeLong(uploadTaskId);
    }
}
