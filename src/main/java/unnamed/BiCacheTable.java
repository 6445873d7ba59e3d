/*
 * Adds the table t_bi_cache, with a text primary key and a text data column, for the shared cache
 * database. On upgrade it creates the table for any database older than version 8.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class BiCacheTable implements CacheTableProvider {
    private static final int CREATE_VERSION = 8;
    public static final String TAB = "BiCacheDbServiceImpl";

    @Override
    public void createTab(SQLiteDatabase database) {
        MyCenterLog.info(TAB, "createTab");
        database.execSQL("create table if not exists t_bi_cache(_id text primary key, data text)");
    }

    @Override
    public void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        MyCenterLog.info(TAB, "upgrade, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        // For older databases, createTab runs, and its "if not exists" clause makes this harmless
        // if the table is already there.
        if (oldVersion < 8) {
            createTab(database);
        }
    }
}
