/*
 * Sends a feedback report for an unperceived user operation through UnperceiveOperRepository and
 * publishes the server response through a LiveData. A caller observes getFeedbackResult and then
 * calls submitFeedback. The repository fills the request through the first lambda and passes its
 * response to the second, which posts it to the shared LiveData.
 */
package com.huawei.mycenter.community.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.response.ReportUnperceiveOperResponse;

import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.UnperceiveOperRepository;

/**
 * UnperceiveOperReporter的viewmodel类
 */
public class FeedbackViewModel extends AndroidViewModel {
    private static final String TAG = "FeedbackViewModel";

    private UnperceiveOperRepository unperceiveOperRepository = new UnperceiveOperRepository();

    /**
     * Created with the view model and never reassigned, so observers can subscribe before or after
     * a submission; each new response replaces the previous value.
     */
    private MutableLiveData<ReportUnperceiveOperResponse> feedbackResult = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取Feedback结果
     *
     * @return 返回结果
     */
    public MutableLiveData<ReportUnperceiveOperResponse> getFeedbackResult() {
        return feedbackResult;
    }

    /**
     * feedback
     *
     * @param operateType 用户操作类型
     * @param subType     子类型
     * @param sourceFrom  来源
     * @param behaviorList 操作行为
     */
    public void submitFeedback(int operateType, Integer subType, String sourceFrom,
            List<Map<String, String>> behaviorList) {
        // Arguments are copied into the request unchanged; subType is a boxed Integer, so a null
        // value is passed through as is.
        unperceiveOperRepository.request(
                (request) -> {
                    request.setOperateType(operateType);
                    request.setSubType(subType);
                    request.setBehaviorList(behaviorList);
                    request.setSourceFrom(sourceFrom);
                },
                (response) -> {
                    MyCenterLog.debug(TAG, "feedback...");
                    // postValue may be called from any thread and delivers on the main thread; if
                    // several responses post before delivery, observers see only the last one.
                    if (feedbackResult != null) {
                        feedbackResult.postValue(response);
                    }
                });
    }
}
