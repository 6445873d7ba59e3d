/*
 * Opens one greenDAO session for each database description under assets/database when the
 * singleton is created, and stores the sessions by database name for the DB managers to fetch.
 * Each description is handed to ConfigMgr, whose getters then give the name, version and
 * encryption flag that UpgradeHelper uses to open the database, either encrypted or plain. If
 * opening throws an Exception while global encryption is on, the database files are deleted once
 * and the whole load runs again. The encryption key is cleared after loading.
 */
package com.huawei.hvi.ability.component.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.hvi.ability.component.db.dao.DaoMaster;
import com.huawei.hvi.ability.component.db.dao.DaoSession;
import com.huawei.hvi.ability.component.db.manager.base.config.ConfigMgr;
import com.huawei.hvi.ability.component.db.manager.base.config.DbConfig;
import com.huawei.hvi.ability.component.db.manager.base.config.EncryptionConfig;
import com.huawei.hvi.ability.component.db.manager.report.DatabaseReportManager;
import com.huawei.hvi.ability.component.db.manager.upgrade.UpgradeHelper;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.AppContext;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.FileUtils;
import com.huawei.hvi.ability.util.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库管理单例，按assets中的配置初始化各数据库会话
 */

public final class DatabaseManager {
    private static final String TAG = "DBCM_DatabaseManager";

    /**
     * 数据库文件是否已删除并重建过，防止重复重建
     */
    private boolean deleteResult = false;

    private DaoMaster daoMaster;

    private DaoSession daoSession;

    private UpgradeHelper helper;

    private SQLiteDatabase database;

    private Database databaseEncrypted;

    private Context mContext;

    /**
     * Created eagerly when the class is initialized, so all databases are opened on the thread
     * that first touches DatabaseManager.
     */
    private static final DatabaseManager INSTANCE = new DatabaseManager(AppContext.getContext());

    private String databaseName;

    private int dbVersionCode;

    private boolean isEncrypted;

    /**
     * 数据库池，以database name索引
     */
    private Map<String, DaoSession> daoSessionMap = new HashMap<>();


    private DatabaseManager(Context context) {
        this.mContext = context;
        loadDatabaseConfig();
    }

    /**
     * 单例管理数据库
     */
    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * 从assets/database目录加载数据库配置信息，并为每个未被过滤的配置初始化数据库会话
     */
    private void loadDatabaseConfig() {
        String[] list;
        boolean isConfigEncryptionOn = false;
        try {
            list = mContext.getAssets().list("database");
            // One try wraps the whole loop, so any failure stops loading the remaining configs;
            // sessions already stored stay in daoSessionMap.
            for (int i = 0; i < list.length; i++) {
                if (ConfigMgr.getInstance().isFiltered(list[i])) {
                    Logger.i(TAG, "database " + list[i] + "is filtered.");
                    continue;
                }
                String configPath = "database/" + list[i];
                // loadConfig must come first: the getters below read the config it just loaded.
                ConfigMgr.getInstance().loadConfig(mContext, configPath);
                this.databaseName = ConfigMgr.getInstance().getDatabaseName();
                this.dbVersionCode = ConfigMgr.getInstance().getCurrentDbVersion();
                this.isEncrypted = ConfigMgr.getInstance().isEncrypted();

                // These fields are overwritten on each pass, so after the loop they describe only
                // the last database opened.
                this.helper = new UpgradeHelper(mContext, databaseName, null, dbVersionCode);
                isConfigEncryptionOn = EncryptionConfig.getInstance().isEncrypted();
                // Encryption is used only when both this database's config and the global
                // EncryptionConfig ask for it.
                if (isEncrypted && isConfigEncryptionOn) {
                    databaseEncrypted = helper.getEncryptedWritableDb(EncryptionConfig.getInstance()
                            .getEncryptKey());
                    daoMaster = new DaoMaster(this.databaseEncrypted);
                } else {
                    database = helper.getWritableDatabase();
                    daoMaster = new DaoMaster(this.database);
                }
                daoSession = daoMaster.newSession();
                // Two configs with the same database name leave only the later session in the map.
                daoSessionMap.put(databaseName, daoSession);
            }
            Logger.i(TAG, "loadDatabaseConfig,db config load success.");
        } catch (IOException e) {
            Logger.e(TAG, "database read assets fail,database:" + this.databaseName, e);
            DatabaseReportManager.getInstance().sendExceptionEvent(e);
        } catch (Exception e) {
            Logger.e(TAG, "database init fail,database:" + this.databaseName, e);
            DatabaseReportManager.getInstance().sendExceptionEvent(e);
            // Rebuilds at most once, because rebaseDataBase sets deleteResult before reloading.
            // isConfigEncryptionOn holds the value from the last pass reached, so a failure before
            // the first read never triggers a rebuild.
            if (!deleteResult && isConfigEncryptionOn) {
                rebaseDataBase();
            }
        } catch (Error e) {
            Logger.e(TAG, "database load error,database:" + this.databaseName, e);
            DatabaseReportManager.getInstance().sendExceptionEvent(e);
        }
        //加载完成，清除数据库密钥
        EncryptionConfig.getInstance().clearEncryptKey();
    }

    /**
     * Deletes the file of every database named in assets/database, filtered or not, then reloads
     * all configs.
     */
    private void rebaseDataBase() {
        try {
            String[] list = mContext.getAssets().list("database");
            for (int i = 0; i < list.length; i++) {
                String jsonString = FileUtils.getJsonFromFile(mContext, "database/" + list[i]);
                DbConfig dbConfig = GsonUtils.fromJson(jsonString, DbConfig.class);
                if (dbConfig == null) {
                    Logger.e(TAG, "load db config failed...");
                    continue;
                }
                // Every "files" substring is removed from the files directory path; for example
                // /data/app/files with name a.db gives /data/app/databases/a.db.
                String databaseFile = AppContext.getFileDirPath().replace("files", "") + "databases/" +
                        dbConfig.getName();
                Logger.d(TAG, "databaseFile = " + databaseFile);
                if (!FileUtils.isFileExists(databaseFile)) {
                    continue;
                }
                Logger.i(TAG, "isExistDB is true, need delete database file!");
                if (!FileUtils.deleteFile(databaseFile)) {
                    Logger.i(TAG, "delete database failed：" + dbConfig.getName());
                    // A failed delete returns without setting deleteResult or reloading.
                    return;
                }
                Logger.i(TAG, "delete database success：" + dbConfig.getName());
            }
            // Set before reloading so a second failure in the nested load does not delete and
            // reload again.
            deleteResult = true;
            loadDatabaseConfig();
        } catch (IOException e) {
            Logger.e(TAG, "database read assets fail", e);
        }
    }

    /**
     * 关闭数据库
     */
    public void closeDbConnections() {
        List<DaoSession> daoSessions = ArrayUtils.objToList(daoSessionMap, DaoSession.class);
        if (ArrayUtils.isEmpty(daoSessions)) {
            return;
        }
        for (DaoSession daoSession : daoSessions) {
            if (daoSession != null) {
                daoSession.clear();
            }
        }
        // Only the handles held in fields are closed, which after loading belong to the last
        // database opened; each is nulled so a repeated call skips it.
        if (null != database && database.isOpen()) {
            database.close();
            database = null;
        }

        if (null != databaseEncrypted) {
            databaseEncrypted.close();
            databaseEncrypted = null;
        }
        if (null != helper) {
            helper.close();
            helper = null;
        }
    }

    /**
     * getDaoSession 数据库对象池
     */
    public Map<String, DaoSession> getDaoSessionMap() {
        // The live map is returned, so callers' changes affect this manager.
        return daoSessionMap;
    }
}
