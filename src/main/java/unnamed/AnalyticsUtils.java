package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.mycenter.analyticskit.manager.bean.BiCache;
import com.huawei.mycenter.datastorekit.db.SqlExecutor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Analytics events kept in t_bi_cache (made by BiCacheTable) until they can be reported. A row's
 * _id is its type, ":" and a random id; its data is the events as JSON.
 */
public final class AnalyticsUtils extends SqlExecutor {
    private static final String TAG = "AnalyticsUtils";
    private static final String TABLE = "t_bi_cache";
    /**
     * The type of the rows that insertCache writes.
     */
    private static final String TYPE_EVENTS = "8";
    private static final Type EVENTS_TYPE = new TypeToken<List<LinkedHashMap<String, String>>>() { }.getType();
    private static final Gson GSON = new Gson();

    private AnalyticsUtils() {
    }

    /**
     * Stores the events of the cache as one row.
     */
    public static boolean insertCache(BiCache cache) {
        final ContentValues values = new ContentValues();
        values.put("_id", TYPE_EVENTS + ":" + UUID.randomUUID());
        values.put("data", GSON.toJson(cache.getEventDataMap(), EVENTS_TYPE));
        return executeSqlAction(TAG, "insertCache", db -> db.insertOrThrow(TABLE, null, values) != -1);
    }

    /**
     * Reads and removes the rows of the type, so that each stored event is handed out once.
     */
    public static List<BiCache> queryCacheByType(String type) {
        final List<BiCache> result = new ArrayList<>();
        final String[] args = {type + ":%"};
        executeSqlActionInTx(TAG, "queryCacheByType", db -> {
            Cursor cursor = db.query(TABLE, new String[] {"data"}, "_id LIKE ?", args, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    result.add(toCache(cursor.getString(0)));
                }
            } finally {
                closeCursor(cursor);
            }
            db.delete(TABLE, "_id LIKE ?", args);
            return true;
        }, true);
        return result;
    }

    /**
     * Removes every stored row and tells how many went.
     */
    public static String getClearSummary() {
        final int[] deleted = {-1};
        executeSqlAction(TAG, "clearCache", db -> {
            deleted[0] = db.delete(TABLE, "1", null);
            return true;
        });
        return deleted[0] < 0 ? "clear failed" : "deleted " + deleted[0] + " rows";
    }

    private static BiCache toCache(String data) {
        BiCache cache = new BiCache();
        try {
            List<LinkedHashMap<String, String>> events = GSON.fromJson(data, EVENTS_TYPE);
            if (events != null) {
                cache.addAll(events);
            }
        } catch (JsonParseException e) {
            MyCenterLog.error(TAG, "stored events unreadable");
        }
        return cache;
    }
}
