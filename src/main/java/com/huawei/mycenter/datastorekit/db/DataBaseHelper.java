/*
 * Opens the "MyCenter.db" SQLite database and hands table creation and schema upgrades to each
 * CacheTableProvider found through ServiceRouter, so each provider handles its own tables. If no
 * provider is registered, nothing is created or upgraded and only an error is logged.
 */
package com.huawei.mycenter.datastorekit.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.mycenter.router.ServiceRouter;

import java.util.List;

import unnamed.CacheTableProvider;
import unnamed.MyCenterLog;

public class DataBaseHelper extends SQLiteOpenHelper {
    public DataBaseHelper(Context context) {
        // Database version 12. Raising it makes SQLiteOpenHelper call onUpgrade on existing
        // databases with the stored old version.
        super(context, "MyCenter.db", null, 12);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        List<CacheTableProvider> impl = ServiceRouter.getServices(CacheTableProvider.class);
        if (impl.size() != 0) {
            for (CacheTableProvider cacheTableProvider : impl) {
                cacheTableProvider.createTab(db);
            }
            MyCenterLog.info("DataBaseHelper", "MyCenter.db onCreate success");
        } else {
            MyCenterLog.error("DataBaseHelper", "MyCenter.db onCreate fail");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        List<CacheTableProvider> impl = ServiceRouter.getServices(CacheTableProvider.class);
        if (impl.size() != 0) {
            for (CacheTableProvider cacheTableProvider : impl) {
                // Each provider receives the raw old and new versions, so it must handle every
                // step between them itself.
                cacheTableProvider.upgrade(db, oldVersion, newVersion);
            }
            MyCenterLog.info("DataBaseHelper", "MyCenter.db onUpgrade success oldVersion = " + oldVersion
                    + " newVersion = " + newVersion);
        } else {
            MyCenterLog.error("DataBaseHelper", "MyCenter.db onUpgrade fail oldVersion = " + oldVersion
                    + " newVersion = " + newVersion);
        }
    }
}
