/*
 * Gives a subclass insert-or-replace, delete and query operations on one entity type within a
 * session fetched by name from DatabaseManager. Each public operation first checks the session and
 * reports failure at once through the callback when it is missing. Otherwise it clears the
 * session's identity scope and submits a DBAsyncTask whose operationDB runs the greenDAO call and
 * wraps its output with setDatabaseResult. Submitted tasks are recorded so that unSubscriber can
 * cancel them and drop the callback.
 */
package com.huawei.hvi.ability.component.db.manager.base;

import android.os.AsyncTask;

import com.huawei.hvi.ability.component.db.DatabaseCallback;
import com.huawei.hvi.ability.component.db.DatabaseResult;
import com.huawei.hvi.ability.component.db.dao.DaoSession;
import com.huawei.hvi.ability.component.db.manager.DatabaseManager;
import com.huawei.hvi.ability.component.exception.ParameterException;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 数据库管理的基类，继承此类后可以获得对应dao的增，删，改，查操作
 *
 */
public class BaseDBManager<T> implements IBaseDBManager<T> {
    private static final String TAG = "DBCM_BaseDBManager";

    private DatabaseManager databaseManager;

    /**
     * class类型
     */
    protected Class<T> tc;

    protected DaoSession daoSession;

    /**
     * Each DBAsyncTask copies this field when it is created, so setDatabaseCallback must be called
     * before an operation, and a later change does not reach tasks already created.
     */
    protected DatabaseCallback callback;

    protected List<AsyncTask> asyncTaskList;

    /**
     * 构造方法。
     *
     * @param tc      class
     * @param daoName 数据库名
     */
    public BaseDBManager(Class<T> tc, String daoName) {
        super();
        this.tc = tc;
        // 获取数据库管理类对象
        databaseManager = DatabaseManager.getInstance();
        // 数据库操作对象
        Map<String, DaoSession> daoSessionMap = databaseManager.getDaoSessionMap();
        // With no sessions the constructor returns before setting daoSession and asyncTaskList,
        // leaving both null; every operation then stops at its null-session check before touching
        // the list.
        if (ArrayUtils.isEmpty(daoSessionMap)) {
            return;
        }
        // daoName is used as a key of DatabaseManager's map, which is keyed by database name; an
        // absent key leaves daoSession null.
        daoSession = daoSessionMap.get(daoName);
        asyncTaskList = new ArrayList<>();
    }

    /**
     * cancelAsyncTask
     */
    private void cancelAsyncTask() {
        if (ArrayUtils.isEmpty(asyncTaskList)) {
            return;
        }
        for (int i = 0; i < asyncTaskList.size(); i++) {
            AsyncTask task = asyncTaskList.get(i);
            // Null and already-cancelled tasks are skipped.
            if (task != null && !task.isCancelled()) {
                task.cancel(true);
            }
        }
    }

    /**
     * executeQueryTask
     *
     * @param conditions    查询条件
     * @param limitCount    查询数量
     * @param operationType 操作类别
     */
    private void executeQueryTask(final List<WhereCondition> conditions,
                                  final int limitCount, final String operationType) {
        // Only the limited queryByCondition overload uses this, and it relies on that caller's
        // daoSession check.
        DBAsyncTask task = new DBAsyncTask(callback, operationType) {

            @Override
            public DatabaseResult operationDB() throws Exception {
                // An empty condition list throws ParameterException, which DBAsyncTask.onExecute
                // catches and reports through onDatabaseFailure, so the check below always passes.
                if (ArrayUtils.isEmpty(conditions)) {
                    throw new ParameterException();
                }
                QueryBuilder<T> qb = daoSession.queryBuilder(tc);
                if (!ArrayUtils.isEmpty(conditions)) {
                    // 查询条件
                    for (WhereCondition w : conditions) {
                        // Each where call adds a condition that greenDAO combines with the others
                        // by AND.
                        qb.where(w);
                    }
                }
                // 查询数量
                qb.limit(limitCount);
                // With limitCount 5 and 12 matching rows, list returns only the first 5.
                List<T> query = qb.list();
                // 返回并设置查询结果
                return setDatabaseResult(query, operationType);
            }
        };
        task.execTask();
        // Recorded after submission so unSubscriber can cancel it.
        asyncTaskList.add(task);
    }

    /**
     * deleteAll 清空数据库表
     *
     * @param operationType 操作类别
     */
    @Override
    public void deleteAll(final String operationType) {
        // A missing session fails synchronously on the caller's thread instead of through a task.
        if (null == daoSession) {
            Logger.w(TAG, "deleteAll fail, daoSession is null");
            callbackFailed(operationType);
            return;
        }
        // Runs on the caller's thread before the task is submitted.
        cleanDaoSession();
        DBAsyncTask task = new DBAsyncTask(callback, operationType) {

            @Override
            public DatabaseResult operationDB() throws Exception {
                // 清空数据库表
                daoSession.deleteAll(tc);
                // The result data is an empty string.
                return setDatabaseResult("", operationType);
            }
        };
        task.execTask();
        asyncTaskList.add(task);
    }

    /**
     * 根据条件删除
     *
     * @param conditions    删除条件
     * @param operationType 操作类别
     */
    @Override
    public void deleteByCondition(final List<WhereCondition> conditions,
                                  final String operationType) {
        if (null == daoSession) {
            Logger.w(TAG, "deleteByCondition fail, daoSession is null");
            callbackFailed(operationType);
            return;
        }

        cleanDaoSession();
        DBAsyncTask task = new DBAsyncTask(callback, operationType) {

            @Override
            public DatabaseResult operationDB() throws Exception {
                if (ArrayUtils.isEmpty(conditions)) {
                    throw new ParameterException();
                }
                QueryBuilder<T> qb = daoSession.queryBuilder(tc);
                if (!ArrayUtils.isEmpty(conditions)) {
                    for (WhereCondition w : conditions) {
                        qb.where(w);
                    }
                    // Rows are deleted in SQL without detaching matching entities from the
                    // identity scope, which was cleared before submission rather than after this
                    // delete.
                    qb.buildDelete().executeDeleteWithoutDetachingEntities();
                }
                return setDatabaseResult("", operationType);
            }
        };
        task.execTask();
        asyncTaskList.add(task);
    }

    @Override
    public void insertOrUpdate(final T entity, final String operationType) {
        if (null == daoSession) {
            Logger.w(TAG, "insertOrUpdate fail, daoSession is null");
            callbackFailed(operationType);
            return;
        }
        cleanDaoSession();
        DBAsyncTask task = new DBAsyncTask(callback, operationType) {

            @Override
            public DatabaseResult operationDB() throws Exception {
                if (entity == null) {
                    throw new ParameterException();
                }
                // insertOrReplace returns the row id, which becomes the result data.
                Long data = daoSession.insertOrReplace(entity);
                return setDatabaseResult(data, operationType);
            }
        };
        task.execTask();
        asyncTaskList.add(task);
    }

    /**
     * 查询所有
     *
     * @param operationType 操作类别
     */
    @Override
    public void queryAll(final String operationType) {
        if (null == daoSession) {
            Logger.w(TAG, "queryAll fail, daoSession is null");
            callbackFailed(operationType);
            return;
        }
        cleanDaoSession();
        DBAsyncTask task = new DBAsyncTask(callback, operationType) {

            @Override
            public DatabaseResult operationDB() throws Exception {
                // Loads every row of the entity's table; an empty table gives an empty list.
                List<T> loadAll = daoSession.loadAll(tc);
                return setDatabaseResult(loadAll, operationType);
            }
        };
        task.execTask();
        asyncTaskList.add(task);
    }

    /**
     * 查询数据
     *
     * @param conditions    查询条件
     * @param operationType 操作类别
     */
    @Override
    public void queryByCondition(final List<WhereCondition> conditions,
                                 final String operationType) {
        if (null == daoSession) {
            Logger.w(TAG, "queryByCondition fail, daoSession is null");
            callbackFailed(operationType);
            return;
        }
        cleanDaoSession();
        DBAsyncTask task = new DBAsyncTask(callback, operationType) {

            @Override
            public DatabaseResult operationDB() throws Exception {
                if (ArrayUtils.isEmpty(conditions)) {
                    throw new ParameterException();
                }
                QueryBuilder<T> qb = daoSession.queryBuilder(tc);
                if (!ArrayUtils.isEmpty(conditions)) {
                    for (WhereCondition w : conditions) {
                        qb.where(w);
                    }
                }
                List<T> query = qb.list();
                return setDatabaseResult(query, operationType);
            }
        };
        task.execTask();
        asyncTaskList.add(task);
    }

    /**
     * 查询数据
     *
     * @param conditions    查询条件
     * @param number        数量
     * @param operationType 操作类别
     */
    @Override
    public void queryByCondition(List<WhereCondition> conditions, int number, String operationType) {
        if (null == daoSession) {
            Logger.w(TAG,
                    "queryByCondition fail, daoSession is null;limit=" + number);
            callbackFailed(operationType);
            return;
        }
        cleanDaoSession();
        // number becomes the query limit inside executeQueryTask.
        executeQueryTask(conditions, number, operationType);
    }

    /**
     * 设置数据库回调
     *
     * @param callback DatabaseCallback
     */
    @Override
    public void setDatabaseCallback(DatabaseCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置数据库操作结果
     *
     * @param data          请求数据
     * @param operationType 操作类型
     * @return 操作结果
     */
    public DatabaseResult setDatabaseResult(Object data, String operationType) {
        // Builds a new result for each call, such as one holding a query's row list with its
        // operation type.
        DatabaseResult databaseResult = new DatabaseResult();
        databaseResult.setData(data);
        databaseResult.setOperationType(operationType);
        return databaseResult;
    }

    /**
     * 取消订阅
     */
    @Override
    public void unSubscriber() {
        // databaseManager is the shared singleton and never reopens, so its connections stay open
        // for the other managers.
        cancelAsyncTask();
        // Tasks created after this get a null callback and report nothing, and callbackFailed only
        // logs.
        callback = null;
    }

    /**
     * cleanDaoSession 清除缓存数据
     */
    public void cleanDaoSession() {
        if (null == daoSession) {
            Logger.e(TAG, "DaoSession is null");
            return;
        }
        // Clears the identity scopes of every dao in the session, not only this entity's.
        daoSession.clear();
    }

    /**
     * callbackFailed
     *
     * @param operationType 操作类别
     */
    public void callbackFailed(String operationType) {
        if (null == callback) {
            Logger.i(TAG, "callbackFailed, callback is null.");
            return;
        }
        callback.onDatabaseFailure(operationType);
    }
}
