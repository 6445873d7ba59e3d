/*
 * Carries what one upload needs: file id, name, target URL, method, size, access right and request
 * headers. It is Parcelable, and the Parcel layout differs from the field order. The layout is
 * four strings, then the size, then a header count followed by key-value pairs, then the access
 * right.
 */
package com.huawei.mycenter.commonkit.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件上传信息的定义。
 * implement the Parcelable interface
 *
 */
public class FileUploadInfo implements Parcelable {
    /**
     * 创建Parcelable实例
     */
    public static final Parcelable.Creator<FileUploadInfo> CREATOR
            = new Parcelable.Creator<FileUploadInfo>() {
        @Override
        public FileUploadInfo createFromParcel(Parcel source) {
            return new FileUploadInfo(source);
        }

        @Override
        public FileUploadInfo[] newArray(int size) {
            return new FileUploadInfo[size];
        }
    };
    /**
     * 文件ID
     */
    String fileID;

    /**
     * 文件名称
     */
    String fileName;

    /**
     * 文件上传URL
     */
    String uploadURL;
    /**
     * 上传文件大小
     */
    int fileSize;
    /**
     * 上传方式
     */
    String method;
    /**
     * 文件访问权限
     */
    int fileAccessRight;
    /**
     * 文件上传RequestHeader
     */
    Map<String, String> headers;

    public FileUploadInfo() {
    }

    /**
     * 生成FileUploadInfo实例
     *
     * @param in 文件上传信息
     */
    protected FileUploadInfo(Parcel in) {
        // Reads in write order, not declaration order; headers always comes back as a non-null
        // map, so headers written as null are read as an empty map.
        fileID = in.readString();
        fileName = in.readString();
        uploadURL = in.readString();
        method = in.readString();
        fileSize = in.readInt();
        int headerLen = in.readInt();
        headers = new HashMap<>();
        // Reads headerLen key-value pairs, and an empty or null key ends the loop early with fewer
        // entries in the map.
        for (int i = 0; i < headerLen; i++) {
            String key = in.readString();
            if (TextUtils.isEmpty(key)) {
                break;
            }
            String value = in.readString();
            headers.put(key, value);
        }
        fileAccessRight = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFileAccessRight() {
        return fileAccessRight;
    }

    public String getFileID() {
        return fileID;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getUploadURL() {
        return uploadURL;
    }

    public void setFileAccessRight(int fileAccessRight) {
        this.fileAccessRight = fileAccessRight;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUploadURL(String uploadURL) {
        this.uploadURL = uploadURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileID);
        dest.writeString(fileName);
        dest.writeString(uploadURL);
        dest.writeString(method);
        dest.writeInt(fileSize);
        // The count goes before the pairs so the reader knows how many to read; {"a": "b"} is
        // written as 1, "a", "b".
        if (headers != null) {
            int headerLen = headers.size();
            dest.writeInt(headerLen);
            for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                dest.writeString(stringStringEntry.getKey());
                dest.writeString(stringStringEntry.getValue());
            }
        } else {
            // the reader always expects a header count
            dest.writeInt(0);
        }
        // The access right follows the headers on both sides, so where it sits depends on the
        // header count written above.
        dest.writeInt(fileAccessRight);
    }
}
