package unnamed;

import java.util.LinkedHashMap;

public class CachedEvent {
    private String url;
    /**
     * LinkedHashMap keeps header insertion order, and getHeaders returns this same map, not a
     * copy.
     */
    private LinkedHashMap<String, String> headers;

    public CachedEvent(String url, LinkedHashMap<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }
}
