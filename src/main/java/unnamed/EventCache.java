/*
 * Buffers analytics events in two static lists, one per request type, until HiAnalytics reports it
 * is initialized. flushEvents is the entry point, and cacheEvent only buffers. Buffered events are
 * then sent through HiAnalytics.onEvent with the type they were cached under.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.v2.HiAnalytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventCache {
    /**
     * CopyOnWriteArrayList lets threads add and snapshot without locking. The size caps live in
     * cacheEvent.
     */
    private static List<CachedEvent> eventCache = new CopyOnWriteArrayList();
    private static List<CachedEvent> harmonyEventCache = new CopyOnWriteArrayList();

    public static void cacheEvent(int requestType, String eventUrl,
                               @NonNull LinkedHashMap<String, String> eventMap) {
        // The size is checked before adding, so lists reach at most 31 type-0 or 36 type-1
        // entries. Later events of that type, and any other requestType, are dropped. Example:
        // with 30 cached type-0 events a 31st is added, a 32nd is not.
        if (requestType == 0 && eventCache.size() <= 30) {
            CachedEvent requestInfo = new CachedEvent(eventUrl, eventMap);
            eventCache.add(requestInfo);
        } else if (requestType == 1 && harmonyEventCache.size() <= 35) {
            CachedEvent requestInfo = new CachedEvent(eventUrl, eventMap);
            harmonyEventCache.add(requestInfo);
        }
    }

    /**
     * hianalytics未初始化时缓存事件，已初始化时发送缓存的事件到hianalytics
     *
     * @param requestType 上报类型
     * @param eventUrl 上报的URL
     * @param eventMap 上报的数据
     */
    public static void flushEvents(int requestType, String eventUrl,
                               @NonNull LinkedHashMap<String, String> eventMap) {
        if (!HiAnalytics.getInitFlag()) {
            cacheEvent(requestType, eventUrl, eventMap);
            return;
        }

        if (eventCache.size() > 0) {
            // The snapshot is taken before clearing, so sending runs over a fixed list. Events
            // cached after the clear wait for the next flush.
            List<CachedEvent> tempList = new ArrayList<>(eventCache);
            eventCache.clear();
            for (CachedEvent requestInfo : tempList) {
                HiAnalytics.onEvent(0, requestInfo.getUrl(), requestInfo.getEventMap());
            }
        }

        if (harmonyEventCache.size() > 0) {
            List<CachedEvent> tempList = new ArrayList<>(harmonyEventCache);
            harmonyEventCache.clear();
            for (CachedEvent requestInfo : tempList) {
                HiAnalytics.onEvent(1, requestInfo.getUrl(), requestInfo.getEventMap());
            }
        }
    }
}
