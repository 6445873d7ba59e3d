/*
 * Requests upload URLs for a list of file metadata and reports the outcome to the callback given
 * at construction. The API response is posted to the main thread, where an unsuccessful status
 * becomes a ServerApiException passed to onFailed and a successful one goes to onSuccess.
 */
package unnamed;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.List;

public class UploadInfoModel {
    private final UploadInfoApi api = new UploadInfoApi();
    private final com.huawei.mycenter.networkkit.ApiResultCallback<UploadInfoResponse> callback;
    public UploadInfoModel(com.huawei.mycenter.networkkit.ApiResultCallback<UploadInfoResponse> callback) {
        this.callback=callback;
    }

    private void notifyResult(UploadInfoResponse response) {
        if (!response.isSuccess()) {
            callback.onFailed(new ServerApiException(response.getStatusCode(), response.getStatusMsg()));
        }
        else {
            callback.onSuccess(response);
        }
    }

    private void postResult(UploadInfoResponse response) {
        // Hops to the main thread so the callback runs there no matter which thread delivered the
        // response.
        ThreadUtil.runOnMainThread(()-> notifyResult(response));
    }

    public void queryUploadUrl(List<FileMetaInfo> fileList) {
        MyCenterLog.info("UploadInfoModel","queryUploadURL...");
        api.request(request -> request.setFileList(fileList),response->{
            postResult(response);
        });
    }
}
