/*
 * Process-wide registry that routes database create and upgrade events to one listener per
 * database name. The notify methods look up the name and call onCreate or onUpgrade synchronously
 * on the caller's thread. When no listener is registered they only log. A listener therefore sees
 * only the events notified after addListener has stored it.
 */
package com.huawei.hvi.ability.component.db.manager.upgrade;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

/**
 * Description: 数据库更新监听类
 *
 */
public final class UpgradeListenerMgr {
    private static final String TAG = "DBCM_UpgradeListenerMgr";
    private static final UpgradeListenerMgr OUR_INSTANCE = new UpgradeListenerMgr();

    /**
     * One listener per name: adding again for the same name replaces the earlier listener.
     */
    private Map<String, IUpgradeListener> mUpgradeListenerMap = new HashMap<>();

    private UpgradeListenerMgr() {
    }

    /**
     * 获取单例
     *
     * @return UpgradeListenerMgr的单例
     */
    public static UpgradeListenerMgr getInstance() {
        return OUR_INSTANCE;
    }

    /**
     * 添加数据库升级监听
     *
     * @param databaseName 数据库名称
     * @param listener     升级监听
     */
    public void addListener(String databaseName, IUpgradeListener listener) {
        // Null names and null listeners are rejected, so the map never holds a null key or value;
        // an empty name is accepted.
        if (databaseName == null) {
            Logger.w(TAG, "invalid database name, ignore add operation...");
            return;
        }

        if (listener == null) {
            Logger.w(TAG, "invalid listener, ignore add operation...");
            return;
        }

        mUpgradeListenerMap.put(databaseName, listener);
    }

    /**
     * Description: 数据库创建监听
     *
     * @param databaseName
     *            数据库名字
     * @param database
     *            数据库句柄 void
     */
    public void notifyDatabaseCreate(String databaseName, Database database) {
        // An unknown name, including null, only logs; the database handle is passed to the
        // listener unchanged.
        IUpgradeListener iUpgradeListener = mUpgradeListenerMap.get(databaseName);
        if (iUpgradeListener == null) {
            Logger.i(TAG, "notifyDatabaseCreate, no database listener: " + databaseName);
        } else {
            Logger.i(TAG, "notifyDatabaseCreate: " + databaseName);
            iUpgradeListener.onCreate(database);
            Logger.i(TAG, "notifyDatabaseCreate finish: " + databaseName);
        }
    }

    /**
     * Description: 数据库更新监听
     *
     * @param databaseName
     *            数据库名字
     * @param database
     *            数据库句柄
     * @param oldVersion
     *            原来版本
     * @param newVersion
     *            期望升级到新版本
     * @return: void
     */
    public void notifyDatabaseUpgrade(String databaseName, Database database, int oldVersion,
            int newVersion) {
        IUpgradeListener iUpgradeListener = mUpgradeListenerMap.get(databaseName);
        if (iUpgradeListener == null) {
            Logger.i(TAG, "notifyDatabaseUpgrade, no database listener: " + databaseName);
        } else {
            Logger.i(TAG, "notifyDatabaseUpgrade: " + databaseName + ", from " + oldVersion
                    + ", to " + newVersion);
            // Both versions are passed as given, so the listener decides which steps to run. For
            // example, going from 3 to 5 produces a single call with 3 and 5, not one call per
            // version.
            iUpgradeListener.onUpgrade(database, oldVersion, newVersion);
            Logger.i(TAG, "notifyDatabaseUpgrade finish: " + databaseName);
        }
    }

    /**
     * 删除所有的数据库监听
     */
    public void removeAll() {
        mUpgradeListenerMap.clear();
    }

    /**
     * 根据数据库名称删除监听
     *
     * @param databaseName 数据库名称
     */
    public void removeListener(String databaseName) {
        // Removing a name that has no listener does nothing.
        if (databaseName == null) {
            Logger.w(TAG, "invalid database name, ignore remove operation...");
            return;
        }

        mUpgradeListenerMap.remove(databaseName);
    }
}
