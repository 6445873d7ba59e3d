package unnamed;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.List;

/**
 * Asks where a list of files is to be uploaded; the answer goes to the callback on the main thread.
 */
public class UploadInfoRequester {
    private final UploadInfoApi api = new UploadInfoApi();

    private final BaseCallback<UploadInfoResponse, ?, ?> callback;

    public UploadInfoRequester(BaseCallback<UploadInfoResponse, ?, ?> callback) {
        this.callback = callback;
    }

    public void requestUploadInfo(List<FileMetaInfo> fileList) {
        api.request(request -> request.setFileList(fileList),
                response -> ThreadUtil.runOnMainThread(() -> callback.onResponse(response)));
    }
}
