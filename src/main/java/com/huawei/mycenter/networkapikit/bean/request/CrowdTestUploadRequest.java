/*
 * Wraps the list of file metadata for a crowd-test upload and derives its cache key from that
 * list.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;

public class CrowdTestUploadRequest extends BaseRequest {
    private List<FileMetaInfo> fileInfoList;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The list is appended through its own toString, so the key depends on how List and
        // FileMetaInfo render, and a null list yields the text null.
        return "CrowdTestUploadRequest{" +
                "fileInfoList=" + fileInfoList +
                '}';
    }

    public List<FileMetaInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileMetaInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }
}
