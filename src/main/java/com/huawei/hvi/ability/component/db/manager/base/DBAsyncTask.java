/*
 * Runs one database operation through AsyncTaskBase and delivers its outcome to a
 * DatabaseCallback. onExecute calls the subclass's operationDB and turns any thrown Exception into
 * a stored exception and a null result. onPostExecute then routes to onError or onResult, each of
 * which does nothing when the callback is null.
 */
package com.huawei.hvi.ability.component.db.manager.base;

import com.huawei.hvi.ability.component.db.DatabaseCallback;
import com.huawei.hvi.ability.component.db.DatabaseResult;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.concurrent.AsyncTaskBase;

/**
 * 数据库操作异步方法
 *
 */
public abstract class DBAsyncTask extends AsyncTaskBase<Object, Void, DatabaseResult> {
    private static final String TAG = "DBCM_DBAsyncTask";

    private static final String TASK_TYPE = "DBAsyncTask";

    private DatabaseCallback callback;

    private String operationType;

    /**
     * Set in onExecute and read in onPostExecute to choose the failure path.
     */
    private Exception mException;

    /**
     * 构造方法
     *
     * @param callback      DatabaseCallback
     * @param operationType 操作类别
     */
    public DBAsyncTask(DatabaseCallback callback, String operationType) {
        super();
        this.callback = callback;
        this.operationType = operationType;
    }

    public abstract DatabaseResult operationDB() throws Exception;

    public void execTask() {
        submitWithGroup(TASK_TYPE);
    }

    public void execTaskWithGroup(String groupTag) {
        // A null group tag falls back to the default DBAsyncTask group.
        submitWithGroup(groupTag == null ? TASK_TYPE : groupTag);
    }

    @Override
    protected void onPostExecute(final DatabaseResult result) {
        // A null result counts as failure even without an exception; onError passes only the
        // operation type, not the exception, to the callback.
        if (result == null || mException != null) {
            onError(mException);
        } else {
            onResult(result);
        }
    }

    /**
     * onError
     *
     * @param e Exception type
     */
    public void onError(Exception e) {
        if (callback != null) {
            callback.onDatabaseFailure(operationType);
        }
    }

    /**
     * onExecute
     *
     * @param params Object... type
     * @return DatabaseResult type
     */
    @Override
    public DatabaseResult onExecute(Object... params) {
        try {
            return operationDB();
        } catch (Exception e) {
            mException = e;
            Logger.e(TAG, e);
            return null;
        }
    }

    /**
     * onResult
     *
     * @param result type
     */
    public void onResult(DatabaseResult result) {
        if (callback != null) {
            callback.onDatabaseSuccess(result);
        }
    }
}
