/*
 * Runs accessibility node lookups off the main thread and reports them back on it, keeping at most
 * five pending lookups in a static map keyed by trace key. matchNodesAsync checks its inputs and
 * the map, then on an io thread fetches the active root node and resolves each request through the
 * NodeResolver. The wrapped result goes on the main thread to onMatchFinished, which calls the
 * listener and removes the map entry. cancelAll disposes every pending lookup and sets a flag that
 * silences callbacks until the next request is registered. Access goes through the lazily created
 * singleton from getInstance.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.accessibilityservice.AccessibilityService;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import com.huawei.mycenter.guidetaskkit.data.bean.AccessibilityMatchRequest;
import com.huawei.mycenter.guidetaskkit.data.bean.AccessibilityMatchResult;
import com.huawei.mycenter.guidetaskkit.data.bean.MatchResultWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 描述：无障碍功能异步管理类
 */
public class AccessibilityAsyncManager {
    private static final String TAG = "Accessibility_AsyncManager";

    /**
     * Zero-length array used only as the monitor for creating the singleton.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Shared sentinel for failed lookups; onMatchFinished compares it by identity and reports it
     * as (null, null).
     */
    private static final MatchResultWrapper EMPTY_RESULT = new MatchResultWrapper();

    /**
     * volatile so the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile AccessibilityAsyncManager INSTANCE = null;

    /**
     * Static, so it is shared by all callers; putting an existing key replaces the earlier entry.
     */
    private static final Map<String, CacheEntry> CACHE = new HashMap<>();

    /**
     * Set by cancelAll and cleared by addToCache; while true, onMatchFinished skips the listener.
     */
    private volatile boolean cancelled;

    /**
     * Per-lookup record of start time, subscription and listener, used to expire, dispose or
     * notify a pending lookup.
     */
    private static class CacheEntry {
        private final long createdAt;

        private final Disposable disposable;

        private final MatchResultListener callback;

        public CacheEntry(long createdAt, Disposable disposable, MatchResultListener callback) {
            this.createdAt = createdAt;
            this.disposable = disposable;
            this.callback = callback;
        }

        private Disposable getDisposable() {
            return disposable;
        }

        /**
         * Expired only when more than 5000 ms old: an entry created at t is still live at t+5000
         * and expired at t+5001.
         */
        private boolean isExpired() {
            return System.currentTimeMillis() - createdAt > 5 * 1000;
        }

        public MatchResultListener getCallback() {
            return callback;
        }
    }

    private AccessibilityAsyncManager() {

    }

    /**
     * 获取实例
     *
     * @return 返回全局唯一实例
     */
    public static AccessibilityAsyncManager getInstance() {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new AccessibilityAsyncManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 异步匹配无障碍节点
     * @param traceKey 跟踪键
     * @param service 无障碍服务
     * @param finder 节点查找器
     * @param requestList 匹配请求列表
     * @param callback 查找结果回调
     */
    public void matchNodesAsync(String traceKey, AccessibilityService service, NodeResolver finder,
                                final List<AccessibilityMatchRequest> requestList, MatchResultListener callback) {
        // Each early exit still answers a non-null callback with (null, null), so the caller gets
        // a reply.
        if (service == null) {
            MyCenterLog.warn(TAG, "asyncMatch service is null.");
            if (callback != null) {
                callback.onMatchResults(null, null);
            }
            return;
        }

        // trimCache first evicts expired entries; if five or more remain, the request is refused
        // rather than queued.
        if (getInstance().trimCache()) {
            MyCenterLog.info(TAG, "asyncMatch cache size is full.");
            if (callback != null) {
                callback.onMatchResults(null, null);
            }
            return;
        }

        long startTime = System.currentTimeMillis();
        // Example: traceKey "scan" becomes "scan@" plus the start time as yyyy-MM-dd HH:mm:ss.SSS,
        // and a null or empty key becomes "Undefined@" plus the time. Keys are distinct only down
        // to the millisecond.
        String newTraceKey = (TextUtils.isEmpty(traceKey) ? "Undefined" : traceKey) + "@" +
                formatTime(startTime);
        MyCenterLog.info(TAG, "asyncMatch start traceKey:" + newTraceKey);

        // Each path calls onNext once and never completes, so the subscription stays live until
        // removeFromCache or cancelAll disposes it.
        Disposable disposable = Observable.<MatchResultWrapper>create(emitter -> {
                    AccessibilityNodeInfo root = AccessibilityUtil.getRootNode(service);
                    if (root == null) {
                        MyCenterLog.warn(TAG, "asyncMatch getRootInActiveWindow is null.");
                        emitter.onNext(EMPTY_RESULT);
                        return;
                    }

                    // A null request list is the root-only path used by matchRootNode: the wrapper
                    // carries just the root.
                    if (requestList == null) {
                        MatchResultWrapper wrapper = new MatchResultWrapper();
                        wrapper.setRoot(root);
                        emitter.onNext(wrapper);
                        return;
                    }

                    if (finder == null) {
                        MyCenterLog.warn(TAG, "asyncMatch finder is null.");
                        emitter.onNext(EMPTY_RESULT);
                        return;
                    }

                    // Only resolved nodes are added, so the list can be shorter than requestList
                    // or empty; each result carries its request's tag to tell them apart.
                    List<AccessibilityMatchResult> resultList = new ArrayList<>();
                    for (AccessibilityMatchRequest item : requestList) {
                        AccessibilityNodeInfo nodeInfo = finder.resolveNode(item.getTargetView(),
                                item.getFlagView(), root, item.isNeedAdjust());
                        if (nodeInfo != null) {
                            AccessibilityMatchResult result = new AccessibilityMatchResult();
                            result.setNodeInfo(nodeInfo);
                            result.setTag(item.getTag());
                            resultList.add(result);
                        }
                    }
                    MatchResultWrapper matchResultWrapper = new MatchResultWrapper();
                    matchResultWrapper.setRoot(root);
                    matchResultWrapper.setResultList(resultList);
                    emitter.onNext(matchResultWrapper);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                                onMatchFinished(callback, newTraceKey, startTime, result)
                );
        // Registered after subscribe so the entry holds the Disposable that removal and
        // cancellation need.
        addToCache(newTraceKey, startTime, disposable, callback);
    }

    /**
     * 取消所有匹配(全部异步)
     */
    public void cancelAll() {
        // Unlike expiry in trimCache, cancellation does not notify listeners; the flag makes
        // onMatchFinished skip the listener for anything finishing before the next addToCache
        // clears it.
        cancelled = true;
        Iterator<Map.Entry<String, CacheEntry>> iterator = CACHE.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CacheEntry> item = iterator.next();
            if (item != null) {
                CacheEntry entry = item.getValue();
                if (entry != null) {
                    Disposable disposable = entry.getDisposable();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }
            // Removing through the iterator lets the map be cleared while iterating without a
            // ConcurrentModificationException.
            iterator.remove();
        }
    }

    /**
     * 查询根节点
     * @param traceKey 跟踪键
     * @param service 无障碍服务
     * @param callback 查找结果回调
     */
    public void matchRootNode(String traceKey, AccessibilityService service, MatchResultListener callback) {
        // A null finder and null request list select the root-only path; a null traceKey becomes
        // "null_findRootNode" by string concatenation.
        matchNodesAsync(traceKey + "_findRootNode", service, null, null, callback);
    }

    private void addToCache(@NonNull String traceKey, long startTime, Disposable disposable,
                            MatchResultListener callback) {
        CACHE.put(traceKey, new CacheEntry(startTime, disposable, callback));
        // A new request re-enables callbacks after cancelAll.
        cancelled = false;
    }

    private static String formatTime(long timeInMillis) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return formatter.format(new Date(timeInMillis));
    }

    /**
     * Returns true when the map is still full. Eviction runs only at five or more entries: expired
     * entries get (null, null) and are disposed, null entries are dropped, and live ones stay.
     * Example: five entries, two older than 5 s, leave three, so it returns false and the request
     * proceeds.
     */
    private boolean trimCache() {
        Map<String, CacheEntry> cache = CACHE;
        MyCenterLog.info(TAG, "current cache size:" + cache.size());
        final int MAX_SIZE = 5;
        if (cache.size() >= MAX_SIZE) {
            Iterator<Map.Entry<String, CacheEntry>> iterator = cache.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, CacheEntry> item = iterator.next();
                if (item != null) {
                    CacheEntry entry = item.getValue();
                    if (entry != null) {
                        if (!entry.isExpired()) {
                            continue;
                        }
                        if (entry.getCallback() != null) {
                            entry.getCallback().onMatchResults(null, null);
                        }
                        Disposable disposable = entry.getDisposable();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }
                iterator.remove();
            }
        }

        return cache.size() >= MAX_SIZE;
    }

    /**
     * Runs on the main thread as the subscriber's Consumer, hence throws Throwable. A null result
     * or the EMPTY_RESULT sentinel becomes (null, null); otherwise the root and result list are
     * passed on. The entry is removed and its subscription disposed even when the callback is
     * skipped.
     */
    private void onMatchFinished(final MatchResultListener callback, final String traceKey,
                                 long startTime, MatchResultWrapper result) throws Throwable {
        if (callback != null && !cancelled) {
            if (result != null && result != EMPTY_RESULT) {
                callback.onMatchResults(result.getRoot(), result.getResultList());
            } else {
                callback.onMatchResults(null, null);
            }
        }
        MyCenterLog.info(TAG, "asyncMatch finish, traceKey:" + traceKey + ", wasteTime:" +
                (System.currentTimeMillis() - startTime) + " ms");
        getInstance().removeFromCache(traceKey);
    }

    private void removeFromCache(String traceKey) {
        Map<String, CacheEntry> cache = CACHE;
        CacheEntry item = cache.get(traceKey);
        if (item != null) {
            Disposable disposable = item.getDisposable();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        cache.remove(traceKey);
    }
}
