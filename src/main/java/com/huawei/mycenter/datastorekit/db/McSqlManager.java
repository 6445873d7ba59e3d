/*
 * Process-wide singleton that shares one SQLiteDatabase by reference counting and runs queued work
 * on one lazily started background thread. acquireDatabase opens the database on the first
 * outstanding acquisition, and release closes it when the count returns to zero. Every acquire
 * must therefore be matched by exactly one release. The executor and the database use different
 * locks, so posting work does not wait on database access.
 */
package com.huawei.mycenter.datastorekit.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.huawei.mycenter.util.HandlerThreadLooper;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppContext;
import unnamed.MyCenterLog;

public class McSqlManager {
    /**
     * Guards only the executor field; acquireDatabase and release synchronize on the instance
     * instead.
     */
    private static final byte[] lock = new byte[0];

    private volatile HandlerThreadLooper executor;
    /**
     * Counts outstanding acquisitions. It is incremented even when opening the database fails.
     */
    private AtomicInteger refCount = new AtomicInteger();
    private static McSqlManager instance;
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database = null;

    private McSqlManager(Context context) {
        openHelper = new DataBaseHelper(context);
    }

    public static synchronized McSqlManager getInstance() {
        if (instance == null) {
            instance = new McSqlManager(AppContext.getContext());
        }
        return instance;
    }

    /**
     * Async run in single thread.
     */
    public void execute(Runnable runnable) {
        // After shutdownExecutor, the next execute starts a fresh thread. Tasks posted to one
        // thread run one at a time in order.
        synchronized (lock) {
            if (executor == null) {
                executor = new HandlerThreadLooper("database");
            }
            executor.post(runnable);
        }
    }

    /**
     * release related database
     */
    public synchronized void release(@Nullable Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
        // Only the release that brings the count back to zero closes the database.
        if (refCount.decrementAndGet() == 0) {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Get db object. Since it is released based on ref count, it needs to pair with {@link #release(Cursor)}
     *
     * @return db object
     */
    @Nullable
    public synchronized SQLiteDatabase acquireDatabase() {
        // Only the first acquisition opens the database. Later ones return the same object, or
        // null if that open failed, until the count drops back to zero.
        if (refCount.incrementAndGet() == 1) {
            SQLiteOpenHelper tmpHelper = openHelper;
            if (tmpHelper != null) {
                try {
                    database = tmpHelper.getWritableDatabase();
                } catch (SQLiteException | IllegalStateException e) {
                    MyCenterLog.error("McSqlManager", "getWritableDatabase SQLiteException or IllegalStateException");
                    // The count stays incremented, so callers still have to call release, as
                    // SqlExecutor does when getDatabase returns null.
                    database = null;
                }
            }
        }
        return database;
    }

    public void shutdownExecutor() {
        synchronized (lock) {
            if (executor != null) {
                executor.quit();
                executor = null;
            }
        }
    }
}
