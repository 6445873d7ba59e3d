/*
 * Creates the t_crash table on a new database, and on upgrade from any version below 11 drops and
 * recreates it, which discards the stored crash rows.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class CrashDbServiceImpl implements CacheTableProvider {
    public static final String TAB = "CrashDbServiceImpl";

    private static final int CRASH_CREATE_VERSION = 11;

    @Override
    public void createTab(SQLiteDatabase dbAdapter) {
        createCrashTab(dbAdapter);
    }

    @Override
    public void upgrade(SQLiteDatabase dbAdapter, int oldVer, int newVer) {
        // For example, upgrading from 10 to 12 rebuilds the table, while upgrading from 11 to 12
        // leaves it untouched.
        if (oldVer < CRASH_CREATE_VERSION) {
            delCrashTab(dbAdapter);
            createCrashTab(dbAdapter);
        }
    }

    private void delCrashTab(SQLiteDatabase dbAdapter) {
        String dropCrashSql = "drop table t_crash";
        dbAdapter.execSQL(dropCrashSql);
    }

    private void createCrashTab(SQLiteDatabase dbAdapter) {
        // "if not exists" lets this run after the drop or on an existing database without error.
        String addCrashDB = "create table if not exists t_crash(_id Integer primary key autoincrement, sid text, "
                + "crashTime INTEGER , errorCause text , appver INTEGER , errorMessage text DEFAULT \"\", "
                + "reportType INTEGER DEFAULT 14)";
        dbAdapter.execSQL(addCrashDB);
    }
}
