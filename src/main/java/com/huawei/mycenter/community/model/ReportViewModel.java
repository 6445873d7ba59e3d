/*
 * Handles reporting a post or a comment. It loads the list of report reasons and submits a report
 * with a chosen reason, each through its own repository. Both repositories and both result
 * LiveData are created with the view model, so observers can attach at any time. Each repository
 * response is posted unchanged to the matching LiveData. Per its doc, reportComment takes the
 * reason id the user selected, which would come from the loaded reason list.
 */
package com.huawei.mycenter.community.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.community.vm.ReportReasonRepository;
import com.huawei.mycenter.community.vm.ReportCommentRepository;
import com.huawei.mycenter.networkapikit.bean.response.ReportCommentResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportReasonListResponse;

import unnamed.MyCenterLog;

/**
 * 举报相关的viewmodel类
 */
public class ReportViewModel extends AndroidViewModel {
    private static final String TAG = "ReportViewModel";

    private ReportReasonRepository reportReasonRepository = new ReportReasonRepository();

    private MutableLiveData<ReportReasonListResponse> reportReasonListResult = new MutableLiveData<>();

    private ReportCommentRepository reportCommentRepository = new ReportCommentRepository();

    private MutableLiveData<ReportCommentResponse> reportCommentResult = new MutableLiveData<>();

    public ReportViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取举报结果
     *
     * @return 返回结果类
     */
    public MutableLiveData<ReportCommentResponse> getReportCommentResult() {
        return reportCommentResult;
    }

    /**
     * 用户根据选择的举报原因向云侧发送举报评论请求
     *
     * @param contentId 贴ID
     * @param reportCommentId 评论ID
     * @param commentType 0:被举报内容是社区贴 1:被举报内容是评论
     * @param reason 选择的原因id
     * @param extension 描述
     * @param scene 场景
     */
    public void reportComment(
        String contentId,
        String reportCommentId,
        Integer commentType,
        String reason,
        String extension,
        String scene) {
        // All six arguments are copied into the request without checks; per the doc, commentType 0
        // marks a community post and 1 a comment.
        reportCommentRepository.request( (request) -> {
                request.setContentId(contentId);
                request.setReportCommentId(reportCommentId);
                request.setCommentType(commentType);
                request.setReason(reason);
                request.setExtension(extension);
                request.setScene(scene);
            }, (response) -> {
                MyCenterLog.debug(TAG, "reportComment...");
                if (reportCommentResult != null) {
                    // Posting works from a background callback; observers receive the latest
                    // response on the main thread.
                    reportCommentResult.postValue(response);
                }
            });
    }

    /**
     * getReportReasonList
     */
    public void getReportReasonList() {
        // null stands where reportComment passes a request-filling lambda, because this query sets
        // no request fields here.
        reportReasonRepository.request(null, (response) -> {
                MyCenterLog.debug(TAG, "getReportReasonList...");
                if (reportReasonListResult != null) {
                    // The whole response object is posted; any filtering of the reason list is
                    // left to observers.
                    reportReasonListResult.postValue(response);
                }
            });
    }

    /**
     * 获取举报原因列表
     *
     * @return 返回举报原因列表对象
     */
    public MutableLiveData<ReportReasonListResponse> getReportReasonListResult() {
        return reportReasonListResult;
    }
}
