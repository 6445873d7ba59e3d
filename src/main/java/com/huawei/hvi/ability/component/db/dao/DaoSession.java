/*
 * Builds one greenDAO session from the dao list that ConfigMgr reports. For each dao it looks up
 * the matching DaoConfig in the caller's map, clones it and gives the clone an identity scope of
 * the requested type. It then constructs the dao reflectively through its (DaoConfig, DaoSession)
 * constructor and registers it against its entity class. The cloned configs are kept so clear()
 * can empty every identity scope, and daos are also indexed by simple class name for getDao.
 */
package com.huawei.hvi.ability.component.db.dao;

import com.huawei.hvi.ability.component.db.manager.base.config.ConfigMgr;
import com.huawei.hvi.ability.component.db.manager.base.config.DaoClass;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ReflectionUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库连接统一管理
 */
public class DaoSession extends AbstractDaoSession {

    private static final String TAG = "DBCM_DaoSession";

    private List<DaoClass> daoClasses;

    /**
     * 数据库配置列表
     */
    private List<DaoConfig> daoConfigList = new ArrayList<>();

    /**
     * dao对象表，以dao类名索引
     */
    private Map<String, AbstractDao<?, ?>> daoMap = new HashMap<>();

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        daoClasses = ConfigMgr.getInstance().getAllDaoClass();
        for (DaoClass daoClass : daoClasses) {
            Class<?> dao = ReflectionUtils.getClass(daoClass.getPackageName());
            // Daos with no entry in the supplied map are skipped with a warning, so they are
            // neither registered nor added to daoConfigList.
            DaoConfig daoConfig = daoConfigMap.get(dao);
            if (daoConfig == null) {
                Logger.w(TAG, "init DaoSession, no dao config find by class: " + dao);
                continue;
            }
            // Cloning keeps initIdentityScope from acting on the caller's shared DaoConfig
            // instance.
            DaoConfig daoConfigClone = daoConfig.clone();
            daoConfigClone.initIdentityScope(type);

            Class<?> entityClass = ReflectionUtils.getClass(daoClass.getPackageNameForBean());
            try {
                Constructor<?> cons = dao.getConstructor(DaoConfig.class, DaoSession.class);
                // 通用dao使用
                AbstractDao<?, ?> dao0 = (AbstractDao<?, ?>) cons.newInstance(daoConfigClone, this);
                // If the entity class cannot be resolved, the dao is built but neither registered
                // nor indexed, and getDao returns null for its name.
                if (entityClass != null) {
                    // 注册
                    registerDao((Class) entityClass, (AbstractDao) dao0);
                    daoMap.put(dao.getSimpleName(),
                            (AbstractDao<?, ?>) cons.newInstance(daoConfigClone, this));
                }
            } catch (RuntimeException e1) {
                // Construction failures are logged and the loop moves on; the config clone is
                // still added to daoConfigList below, so clear() covers it.
                Logger.e(TAG, "runtime is exception", e1);
            } catch (Exception e2) {
                Logger.e(TAG, "daoSession init exception", e2);
            }
            // 数据库配置对象
            daoConfigList.add(daoConfigClone);
        }
    }

    /**
     * 清除identity scope的所有对象
     */
    public void clear() {
        for (DaoConfig daoConfig : daoConfigList) {
            daoConfig.clearIdentityScope();
        }
    }

    /**
     * 根据dao类名获取dao对象
     *
     * @param daoName daoName
     * @return AbstractDao
     */
    public AbstractDao<?, ?> getDao(String daoName) {
        // Keys are dao simple class names; an unknown name gives null.
        return daoMap.get(daoName);
    }
}
