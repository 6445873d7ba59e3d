/*
 * Buffers analytics events and page views in memory, spills them to a database in batches, and
 * later reports both together. Every public method only queues a task on SingleTaskExecutor, so
 * the shared BiCache is read and changed inside those queued tasks rather than on the caller's
 * thread. Saved maps are tagged with save-type, event and page keys. Reporting strips those tags
 * and routes each map to the matching AppOpsReporter call. Buffered entries go to storage when 64
 * accumulate or when flush is called.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.analyticskit.manager.bean.BiCache;
import com.huawei.mycenter.util.CastUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class AnalyticsCacheManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AnalyticsCacheManager instance;
    private final static byte[] lock = new byte[0];
    /**
     * In-memory buffer shared by the queued tasks; it is emptied after every database insert and
     * after every report pass.
     */
    private final BiCache cache = new BiCache();

    public static AnalyticsCacheManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AnalyticsCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除数据库
     */
    public void clear() {
        SingleTaskExecutor.getInstance().execute(this::clearCache);
    }

    /**
     * 将数据库的事件和当前缓存的事件一起上报
     */
    public void reportCache() {
        SingleTaskExecutor.getInstance().execute(this::reportIfAllowed);
    }

    /**
     * 保存事件
     *
     * @param eventType 事件类型
     * @param eventId   事件标识
     * @param eventData 事件参数
     */
    public void saveEvent(int eventType, @NonNull String eventId, @NonNull LinkedHashMap<String, String> eventData) {
        // The caller's map is itself modified later on the executor, so it should not be reused
        // after being passed in.
        SingleTaskExecutor.getInstance().execute(() -> addEventToCache(eventType, eventId, eventData));
    }

    /**
     * 保存页面事件
     *
     * @param pageName  页面名称
     * @param eventId   事件标识
     * @param eventData 事件参数
     */
    public void savePage(@NonNull String pageName, @NonNull String eventId, @NonNull LinkedHashMap<String, String> eventData) {
        SingleTaskExecutor.getInstance().execute(() -> addPageToCache(pageName, eventId, eventData));
    }

    /**
     * 刷新到磁盘
     */
    public void flush() {
        SingleTaskExecutor.getInstance().execute(this::flushCache);
    }

    private void clearCache() {
        MyCenterLog.i("HiAnalyticsCacheManager", "clear result: " + AnalyticsUtils.getClearSummary());
        cache.clear();
    }

    private void reportIfAllowed() {
        if (AppOpsReporter.isReportEnabled()) {
            // 1.处理缓存和数据库中的事件
            reportCachedEvents();
            // 2.按类型上报
            AppOpsReporter.reportByType(0);
            AppOpsReporter.reportByType(1);
        }
    }

    private void addEventToCache(int eventType, String eventId, LinkedHashMap<String, String> eventData) {
        MyCenterLog.i("HiAnalyticsCacheManager", "saveReportEvent, reportType: " + eventType + ", eventId: " + eventId);
        // These tag keys let reportCachedEvents tell events from pages after a round trip through
        // the database, and they are removed again before reporting.
        eventData.put("keySaveType", "saveTypeEvent");
        eventData.put("keyEventReportType", String.valueOf(eventType));
        eventData.put("keyEventId", eventId);
        // 保存到缓存，达到上限时保存到数据库
        cache.add(eventData);
        // Spill threshold: with 63 entries buffered, the 64th add inserts all 64 into the database
        // and empties the buffer.
        if (cache.size() >= 64) {
            saveToLocal(cache);
        }
    }

    private void addPageToCache(@NonNull String pageName, @NonNull String eventId, @NonNull LinkedHashMap<String, String> eventData) {
        MyCenterLog.i("HiAnalyticsCacheManager", "saveReportPage, pageName: " + pageName + ", pageEvent: " + eventId);
        eventData.put("keySaveType", "saveTypePage");
        eventData.put("keyPageName", pageName);
        eventData.put("keyEventId", eventId);

        cache.add(eventData);
        if (cache.size() >= 64) {
            saveToLocal(cache);
        }
    }

    private void flushCache() {
        // Returning early on an empty buffer avoids inserting an empty batch.
        if (cache.isEmpty()) {
            return;
        }
        saveToLocal(cache);
    }

    /**
     * Merges stored rows into the buffer, reports every buffered map, empties the buffer and
     * repeats. The recursion ends only once a pass finds both the query result and the buffer
     * empty. Maps whose save type is neither event nor page are discarded when the buffer is
     * cleared.
     */
    private void reportCachedEvents() {
        List<BiCache> queryList = AnalyticsUtils.queryCacheByType("8");
        if (!queryList.isEmpty()) {
            // 将数据库中的事件一起处理上报
            for (BiCache analyticsBaseCache : queryList) {
                if (null != analyticsBaseCache) {
                    cache.addAll(analyticsBaseCache.getEventDataMap());
                }
            }
        }

        if (!cache.isEmpty()) {
            MyCenterLog.i("HiAnalyticsCacheManager", "reportCache, Size： " + cache.size());
            for (LinkedHashMap<String, String> eventData : cache.getEventDataMap()) {
                String saveType = eventData.remove("keySaveType");
                if ("saveTypeEvent".equals(saveType)) {
                    // 获取事件
                    int eventReportType = CastUtils.asInt(eventData.remove("keyEventReportType"));
                    String eventId = eventData.remove("keyEventId");
                    AppOpsReporter.reportEvent(eventReportType, eventId, eventData);
                } else if ("saveTypePage".equals(saveType)) {
                    // 获取页面信息
                    String pageEventId = eventData.remove("keyEventId");
                    // Page views whose event id is onResume go to a separate reporter call; every
                    // other page event id uses reportPage.
                    if (TextUtils.equals(pageEventId, "onResume")) {
                        AppOpsReporter.reportOnResumePage(eventData.remove("keyPageName"), eventData);
                    } else {
                        AppOpsReporter.reportPage(eventData.remove("keyPageName"), eventData);
                    }
                }
            }
            cache.clear();
            // 再次递归上报
            reportCachedEvents();
        }
    }

    private void saveToLocal(@NonNull BiCache cache) {
        MyCenterLog.i("HiAnalyticsCacheManager", "saveToLocal cache size: " + cache.size());
        MyCenterLog.i("HiAnalyticsCacheManager", "saveToLocal insert database result: " + AnalyticsUtils.insertCache(cache));
        // The buffer is emptied whatever the insert returned, so a failed insert shows only in the
        // log.
        cache.clear();
    }
}
