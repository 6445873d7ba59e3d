package unnamed;

import java.util.LinkedHashMap;

public class CachedEvent {
    private String url;
    /**
     * LinkedHashMap keeps insertion order, and getEventMap returns this same map, not a
     * copy.
     */
    private LinkedHashMap<String, String> eventMap;

    public CachedEvent(String url, LinkedHashMap<String, String> eventMap) {
        this.url = url;
        this.eventMap = eventMap;
    }

    public String getUrl() {
        return url;
    }

    public LinkedHashMap<String, String> getEventMap() {
        return eventMap;
    }
}
