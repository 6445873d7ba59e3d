/*
 * Response body for a public test file upload, carrying a list of per-file upload results on top
 * of BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * CrowdTestUploadResponse
 *
 */
public class CrowdTestUploadResponse extends BaseResponse {
    /**
     * Null until set; the getter returns this list itself, so edits made by a caller change what
     * this response holds.
     */
    private List<FileUploadInfo> fileUploadInfoList;

    public List<FileUploadInfo> getFileUploadInfoList() {
        return fileUploadInfoList;
    }

    public void setFileUploadInfoList(List<FileUploadInfo> fileUploadInfoList) {
        this.fileUploadInfoList = fileUploadInfoList;
    }
}
