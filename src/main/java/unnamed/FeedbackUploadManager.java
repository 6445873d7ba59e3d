package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.text.TextUtils;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FeedbackSubmitInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FileItemInfo;
import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestUploadResponse;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uploads a feedback's pictures, videos and log zip: asks the server where each file goes
 * (crowdtest/v1/getUploadInfo), sends each one there, and puts the server's file ids into the submit
 * info. The listener hears the progress in percent, then 1001 with the info when every file is sent,
 * or 1002 with the reason.
 */
public class FeedbackUploadManager {
    private static final String TAG = "FeedbackUploadManager";

    private static final int TYPE_IMAGE = 1;

    private static final int TYPE_LOG = 2;

    private final FeedbackSubmitInfo submitInfo;

    private final Listener listener;

    private final CrowdTestUploadInfoApi uploadInfoApi = new CrowdTestUploadInfoApi();

    private Disposable uploadTask;

    private volatile boolean released;

    /**
     * Hears an upload's progress and end.
     */
    public interface Listener {
        void onUploadStatus(int progress);

        void onUploadFinished(FeedbackSubmitInfo submitInfo, int resultCode, String desc);
    }

    public FeedbackUploadManager(FeedbackSubmitInfo submitInfo, Listener listener) {
        this.submitInfo = submitInfo;
        this.listener = listener;
    }

    public void startUpload() {
        List<ImageItemInfo> items = new ArrayList<>();
        FileItemInfo fileItemInfo = submitInfo.getFileItemInfo();
        if (fileItemInfo != null) {
            if (fileItemInfo.getImageItemInfoList() != null) {
                items.addAll(fileItemInfo.getImageItemInfoList());
            }
            if (fileItemInfo.getLogItemInfo() != null) {
                items.add(fileItemInfo.getLogItemInfo());
            }
        }
        List<FileMetaInfo> metas = new ArrayList<>();
        for (ImageItemInfo item : items) {
            metas.add(item.getFileMetaInfo());
        }
        uploadInfoApi.request(request -> request.setFileInfoList(metas), response -> onUploadInfo(items, response));
    }

    private void onUploadInfo(List<ImageItemInfo> items, CrowdTestUploadResponse response) {
        List<FileUploadInfo> uploadInfos = response.getFileUploadInfoList();
        if (!response.isSuccess() || uploadInfos == null || uploadInfos.size() < items.size()) {
            finish(1002, "query upload info fail: " + response.getStatusCode());
            return;
        }
        RxBus.getInstance().unregister(uploadTask);
        uploadTask = ThreadUtil.runOrScheduleBackground(() -> uploadAll(items, uploadInfos));
    }

    private void uploadAll(List<ImageItemInfo> items, List<FileUploadInfo> uploadInfos) {
        List<String> images = new ArrayList<>();
        List<String> videos = new ArrayList<>();
        for (int i = 0; i < items.size() && !released; i++) {
            ImageItemInfo item = items.get(i);
            FileUploadInfo uploadInfo = uploadInfos.get(i);
            item.setFileUploadInfo(uploadInfo);
            boolean isSent = send(item.getImagePath(), uploadInfo);
            item.setHasUploadSuccess(isSent);
            item.setUploadFail(!isSent);
            if (!isSent) {
                finish(1002, "upload fail: " + item.getFileName());
                return;
            }
            int type = item.getFileMetaInfo() == null ? TYPE_IMAGE : item.getFileMetaInfo().getFileType();
            if (type == TYPE_LOG) {
                submitInfo.setUploadFbLog(uploadInfo.getFileID());
            } else if (type == TYPE_IMAGE) {
                images.add(uploadInfo.getFileID());
            } else {
                videos.add(uploadInfo.getFileID());
            }
            if (listener != null && !released) {
                listener.onUploadStatus((i + 1) * 100 / items.size());
            }
        }
        submitInfo.setUploadFbImg(images);
        submitInfo.setUploadFbVideo(videos);
        finish(1001, "upload success");
    }

    private static boolean send(String path, FileUploadInfo uploadInfo) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(uploadInfo.getUploadURL())) {
            return false;
        }
        HttpURLConnection connection = null;
        try (InputStream in = new FileInputStream(path)) {
            connection = (HttpURLConnection) new URL(uploadInfo.getUploadURL()).openConnection();
            connection.setRequestMethod(TextUtils.isEmpty(uploadInfo.getMethod()) ? "PUT" : uploadInfo.getMethod());
            connection.setDoOutput(true);
            Map<String, String> headers = uploadInfo.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            MyCenterLog.error(TAG, "send fail: " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void finish(int resultCode, String desc) {
        MyCenterLog.info(TAG, "finish, resultCode: " + resultCode + ", " + desc);
        if (listener != null && !released) {
            listener.onUploadFinished(submitInfo, resultCode, desc);
        }
    }

    public void release() {
        released = true;
        uploadInfoApi.cancelQuery();
        RxBus.getInstance().unregister(uploadTask);
    }
}
