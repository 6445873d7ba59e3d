package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's DownloadResponse, which no registry serves: the response headers of
 * a task's last HTTP request.
 */

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DownloadResponse {
    private final Map<String, List<String>> headers;

    public DownloadResponse(Map<String, List<String>> headers) {
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
