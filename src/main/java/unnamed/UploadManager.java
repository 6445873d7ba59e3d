package unnamed;

import android.content.Context;

import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Uploads files in the background: each task PUTs its part of the file (from the start position, the
 * upload length) to the request's URL with the request's headers, and tells the request's handler its
 * progress, then that it completed or failed. A cancelled task stops and reports nothing more.
 */
public class UploadManager {
    private static final String TAG = "UploadManager";

    private static final int BUFFER_SIZE = 8192;

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private static final Set<Long> RUNNING = ConcurrentHashMap.newKeySet();

    /**
     * Starts the task and gives its id; an unreadable file or a request without URL fails at once.
     */
    public static long startUpload(Context context, FileBean fileBean, UploadRequest request) throws UploadException {
        if (fileBean == null || request == null || request.getUrl() == null || request.getUrl().isEmpty()) {
            throw new UploadException(1, "no upload url");
        }
        File file = new File(String.valueOf(fileBean.getFilePath()));
        if (!file.canRead()) {
            throw new UploadException(2, "file not readable");
        }
        long id = NEXT_ID.getAndIncrement();
        UploadTaskBean bean = new UploadTaskBean();
        bean.setId(id);
        bean.setName(file.getName());
        bean.setUrl(request.getUrl());
        RUNNING.add(id);
        EXECUTOR.execute(() -> run(file, fileBean, request, bean));
        return id;
    }

    /**
     * 0 when the task was running and is now stopped, -1 when no such task runs.
     */
    public static int cancelUpload(Context context, long taskId, UploadRequest request) {
        return RUNNING.remove(taskId) ? 0 : -1;
    }

    private static void run(File file, FileBean fileBean, UploadRequest request, UploadTaskBean bean) {
        UploadTaskHandler handler = request.getUploadTaskHandler();
        long length = fileBean.getUploadLength() > 0 ? fileBean.getUploadLength() : file.length() - fileBean.getStarPosition();
        HttpURLConnection connection = null;
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(fileBean.getStarPosition());
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(length);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (handler != null) {
                handler.updateTaskBean(bean);
            }
            byte[] buffer = new byte[BUFFER_SIZE];
            long sent = 0;
            try (OutputStream out = connection.getOutputStream()) {
                while (sent < length) {
                    if (!RUNNING.contains(bean.getId())) {
                        MyCenterLog.info(TAG, "upload cancelled: " + bean.getId());
                        return;
                    }
                    int read = input.read(buffer, 0, (int) Math.min(buffer.length, length - sent));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    sent += read;
                    bean.setProgress((int) (sent * 100 / Math.max(1, length)));
                    if (handler != null) {
                        handler.onProgress(bean);
                    }
                }
            }
            int code = connection.getResponseCode();
            try (InputStream ignored = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                MyCenterLog.info(TAG, "upload " + bean.getId() + " answered " + code);
            }
            if (!RUNNING.remove(bean.getId()) || handler == null) {
                return;
            }
            if (code >= 200 && code < 300) {
                handler.onCompleted(bean);
            } else {
                handler.onException(bean, new UploadException(code, "upload refused"));
            }
        } catch (IOException e) {
            if (RUNNING.remove(bean.getId()) && handler != null) {
                handler.onException(bean, new UploadException(3, e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
