/*
 * Holds metadata for one file: name, type, SHA-256 digest, size as a long, width and height. It is
 * Parcelable, so CREATOR rebuilds it through the protected Parcel constructor. That constructor
 * must read the fields in exactly the order writeToParcel writes them.
 */
package com.huawei.mycenter.commonkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件元信息的定义。
 * implement the Parcelable interface
 *
 */
public class FileMetaInfo implements Parcelable {
    /**
     * 创建Parcelable实例
     */
    public static final Parcelable.Creator<FileMetaInfo> CREATOR = new Parcelable.Creator<FileMetaInfo>() {
        @Override
        public FileMetaInfo createFromParcel(Parcel source) {
            return new FileMetaInfo(source);
        }

        @Override
        public FileMetaInfo[] newArray(int size) {
            return new FileMetaInfo[size];
        }
    };
    /**
     * 文件名称
     */
    String fileName;
    /**
     * 文件类型
     */
    int fileType;

    /**
     * 文件sha256
     */
    String fileSha256;
    /**
     * 文件大小
     */
    long fileSize;
    /**
     * 宽
     */
    int width;
    /**
     * 高
     */
    int height;

    public FileMetaInfo() {
    }

    /**
     * 生成FileMetaInfo实例
     *
     * @param in 文件元数据信息
     */
    protected FileMetaInfo(Parcel in) {
        // Reads name, type, digest, size, width and height in the order writeToParcel writes them;
        // reordering either side alone would misread every later field.
        fileName = in.readString();
        fileType = in.readInt();
        fileSha256 = in.readString();
        fileSize = in.readLong();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSha256() {
        return fileSha256;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSha256(String fileSha256) {
        this.fileSha256 = fileSha256;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six fields in the order the Parcel constructor reads them, so a new field has
        // to be added at the same spot on both sides.
        dest.writeString(fileName);
        dest.writeInt(fileType);
        dest.writeString(fileSha256);
        dest.writeLong(fileSize);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
