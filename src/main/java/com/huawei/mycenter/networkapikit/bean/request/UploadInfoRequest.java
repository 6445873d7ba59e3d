/*
 * Describes files to upload as a list of FileMetaInfo, and keys the cache on the JSON form of that
 * list.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

public class UploadInfoRequest extends BaseRequest {
    /**
     * 上传的biz文件列表
     */
    private List<FileMetaInfo> fileList;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The whole list is serialized, so any change to its order or items changes the key.
        return "UploadInfoRequest{"
                + "fileList=" + JsonUtil.toJsonString(fileList)
                + '}';
    }

    public List<FileMetaInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileMetaInfo> fileList) {
        this.fileList = fileList;
    }

}
