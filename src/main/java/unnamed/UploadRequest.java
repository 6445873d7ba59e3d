package unnamed;

import com.huawei.hms.framework.network.upload.UploadTaskHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Where and how one file is uploaded: the target URL with its headers (both from the server's upload
 * info) and the handler that hears how the task goes.
 */
public class UploadRequest {
    private final String clientName;

    private String tag;

    private String url;

    private Map<String, String> headers = new HashMap<>();

    private UploadTaskHandler uploadTaskHandler;

    UploadRequest(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<>() : headers;
    }

    public UploadTaskHandler getUploadTaskHandler() {
        return uploadTaskHandler;
    }

    public void setUploadTaskHandler(UploadTaskHandler uploadTaskHandler) {
        this.uploadTaskHandler = uploadTaskHandler;
    }
}
