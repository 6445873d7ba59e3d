/*
 * Holds one process-wide database configuration read from a JSON file, plus the DAO classes that
 * file names. loadConfig parses the file into a DbConfig and copies its version, encryption flag
 * and name into fields. It then loads each listed DAO by reflection and keeps only those that
 * extend AbstractDao, keyed by their daoPackageName string. The getters read the fields loadConfig
 * sets, so they return null, 0 or false until it has run. A separate list records config names
 * marked as filtered through setFilteredDB.
 */
package com.huawei.hvi.ability.component.db.manager.base.config;

import android.content.Context;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.ClassUtils;
import com.huawei.hvi.ability.util.FileUtils;
import com.huawei.hvi.ability.util.GsonUtils;
import com.huawei.hvi.ability.util.ReflectionUtils;
import com.huawei.hvi.ability.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/**
 * Description: 数据库配置管理类
 *
 */
public final class ConfigMgr {
    private static final String TAG = "DBCM_ConfigMgr";
    private static final ConfigMgr INSTANCE = new ConfigMgr();

    /**
     * Raw entries from the config, including any that registerDaoClass rejected. getAllDaoClass
     * returns this same list, which is null before loadConfig or when the JSON has no daoList.
     */
    private List<DaoClass> daoClassList;
    private DbConfig dbConfig;
    private boolean isEncrypted;
    private String databaseName;
    private int mCurrentDbVersion;

    /**
     * Keyed by the daoPackageName value, so two entries with the same value keep only the last
     * class. Only registerDaoClass fills it and only clearCache empties it, so repeated loadConfig
     * calls add to it.
     */
    private Map<String, Class<? extends AbstractDao<?, ?>>> mDaoClassMap = new HashMap<>();
    private List<String> filteredCfgNames = new ArrayList<>();

    private ConfigMgr() {
    }

    public static ConfigMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Each rejection is logged and skipped, so one bad entry does not stop the entries after it in
     * loadConfig's loop.
     */
    private void registerDaoClass(DaoClass daoClass) {
        if (daoClass == null) {
            Logger.w(TAG, "invalid dao class: null...");
            return;
        }

        Logger.d(TAG, "start register dao: " + daoClass.getName());

        String packageName = daoClass.getPackageName();
        // The daoPackageName value is what gets resolved to a class here; it must name a type
        // extending AbstractDao to pass the next check.
        Class clazz = ReflectionUtils.getClass(packageName);
        if (clazz == null) {
            Logger.w(TAG, "invalid dao class, package name is: " + packageName);
            return;
        }

        if (!ClassUtils.isSubClassOf(clazz, AbstractDao.class)) {
            Logger.w(TAG,
                    "invalid dao class, your dao class not extends AbstractDao.class, package name is: "
                            + packageName);
            return;
        }

        mDaoClassMap.put(packageName, clazz);
    }

    /**
     * Description: 清除缓存的map内容
     */
    public void clearCache() {
        if (mDaoClassMap != null) {
            mDaoClassMap.clear();
        }
    }

    /**
     * Description: 所有的daoClass，用于做表升级
     *
     * @return:
     *         DaoClass List
     */
    public List<DaoClass> getAllDaoClass() {
        return daoClassList;
    }

    /**
     * Description: 获取注册的表信息.
     *
     * @return: 返回注册过的表信息，可能为空，但不为null
     */
    public List<Class<? extends AbstractDao<?, ?>>> getAllRegistedDaoClass() {
        // Copies the map values into a new list, so a caller's changes do not reach the registry.
        // The order follows HashMap iteration, not the order in the config.
        List<Class<? extends AbstractDao<?, ?>>> daoList = new ArrayList<>();
        daoList.addAll(mDaoClassMap.values());

        Logger.d(TAG, "daoList size = " + daoList.size());
        return daoList;
    }

    /**
     * Description: 获取当前数据库的有效版本号。
     *
     * @return:
     *         int
     */
    public int getCurrentDbVersion() {
        return mCurrentDbVersion;
    }

    /**
     * Description: 获取dao的配置
     *
     * @return:
     *         DbConfig
     */
    public DbConfig getDaoConfig() {
        return dbConfig;
    }

    /**
     * Description: 获取数据库名字
     *
     * @return:
     *         String
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Description: 是否需要加密，true：需要加密。
     *
     * @return:
     *         boolean，true：加密；false：不加密
     */
    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * 根据数据库名称判断是否被过滤过
     *
     * @param cfgName 数据库名称
     * @return true 是；false 否
     */
    public boolean isFiltered(String cfgName) {
        // A null or empty name always counts as not filtered.
        if (StringUtils.isEmpty(cfgName)) {
            return false;
        }
        return filteredCfgNames.contains(cfgName);
    }

    /**
     * Description: 解析数据库对象。
     *
     * @return: void
     * dbCfg 数据库json
     */
    public void loadConfig(Context context, String dbCfg) {
        // If reading or parsing yields null, dbConfig becomes null and the version, encryption
        // flag and name keep their earlier values.
        dbConfig = GsonUtils.fromJson(FileUtils.getJsonFromFile(context, dbCfg),
                DbConfig.class);

        if (dbConfig == null) {
            Logger.e(TAG, "load db config failed...");
            return;
        }

        mCurrentDbVersion = dbConfig.getVersion();
        isEncrypted = dbConfig.isEncrypted();
        databaseName = dbConfig.getName();

        daoClassList = dbConfig.getDaoClassList();

        // A config with no daoList leaves the registered classes as they were.
        if (ArrayUtils.isEmpty(daoClassList)) {
            Logger.w(TAG, "load db config, no dao class define...");
            return;
        }

        for (DaoClass daoClass : daoClassList) {
            registerDaoClass(daoClass);
        }
    }

    /**
     * Appends without clearing earlier names or removing duplicates; a null or empty list changes
     * nothing.
     */
    public void setFilteredDB(List<String> cfgNames) {
        if (ArrayUtils.isEmpty(cfgNames)) {
            return;
        }
        filteredCfgNames.addAll(cfgNames);
    }
}
