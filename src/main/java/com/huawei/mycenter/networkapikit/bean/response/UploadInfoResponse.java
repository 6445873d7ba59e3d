/*
 * Response to the file upload info query, holding a list of upload records that is null when
 * absent and is returned as stored.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 查询文件上传信息返回值
 */

public class UploadInfoResponse extends BaseResponse {
    private List<FileUploadInfo> fileUploadInfoList;

    public List<FileUploadInfo> getFileUploadInfoList() {
        return fileUploadInfoList;
    }

    public void setFileUploadInfoList(List<FileUploadInfo> fileUploadInfoList) {
        this.fileUploadInfoList = fileUploadInfoList;
    }
}
