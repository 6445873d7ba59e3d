package unnamed;

import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * Receives one request's answer: a successful response, or the failure with the response's
 * result code and message. V and P are the view and presenter types the subclass works for.
 */
public abstract class BaseCallback<R extends BaseResponse, V, P> {
    public abstract void onSuccess(R response) throws UploadException;

    public abstract void onFailed(ApiError error);

    /**
     * Hands a response to onSuccess or onFailed; a failing onSuccess counts as a failure.
     */
    public void onResponse(R response) {
        if (response == null || !response.isSuccess()) {
            onFailed(new ApiError(response == null ? null : response.getResultCode(),
                    response == null ? null : response.getResultMessage()));
            return;
        }
        try {
            onSuccess(response);
        } catch (UploadException e) {
            onFailed(new ApiError(response.getResultCode(), e.getMessage()));
        }
    }
}
