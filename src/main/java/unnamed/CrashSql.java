/*
 * Keeps crash records in table t_crash through the database that the SqlExecutor base hands out
 * with getDatabase. insertCrash empties the table and inserts one record inside a single
 * transaction, so normally one row, the newest crash, is present. getLastCrash reads rows sorted
 * by crashTime and returns the last, and clearCrashTable empties the table. readCrashDo and
 * toContentValues map the same six columns in opposite directions, so a column change must be made
 * in both.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.datastorekit.db.SqlExecutor;
import com.huawei.mycenter.networkapikit.bean.crash.db.CrashDo;

/**
 * CrashSql
 *
 */
public class CrashSql extends SqlExecutor {
    private static final String TAG = "CrashSql";

    /**
     * clear crash table
     */
    public static synchronized void clearCrashTable() {
        // The synchronized static methods share the class lock, so clears and inserts never
        // interleave with each other.
        SQLiteDatabase database = getDatabase();
        // With no database the table is left untouched, but releaseDatabase is still called to
        // balance the getDatabase call.
        if (database == null) {
            releaseDatabase();
            return;
        }

        // A null where clause deletes every row.
        database.delete("t_crash", null, null);
        MyCenterLog.info(TAG, "clear crash table data");
        releaseDatabase();
    }

    /**
     * Reads the row the cursor currently points at, using the column names written by
     * toContentValues.
     */
    private static CrashDo readCrashDo(@NonNull Cursor cursor) {
        CrashDo crashDo = new CrashDo();
        crashDo.setSid(cursor.getString(cursor.getColumnIndex("sid")));
        crashDo.setCrashTime(cursor.getLong(cursor.getColumnIndex("crashTime")));
        crashDo.setErrorMessage(cursor.getString(cursor.getColumnIndex("errorMessage")));
        crashDo.setErrorCause(cursor.getString(cursor.getColumnIndex("errorCause")));
        crashDo.setAppVer(cursor.getLong(cursor.getColumnIndex("appver")));
        crashDo.setReportType(cursor.getInt(cursor.getColumnIndex("reportType")));
        return crashDo;
    }

    /**
     * get last crash from database
     *
     * @return crash DO
     */
    @Nullable
    public static CrashDo getLastCrash() {
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            releaseDatabase();
            return null;
        }

        Cursor cursor = null;
        // Stays null when the table is empty or the query fails, which callers receive as null.
        CrashDo crashDo = null;
        try {
            // rows are ordered by crash time, so the last row is the latest crash
            cursor = database.query(true, "t_crash",
                    null, null, null, null,
                    null, "crashTime", null);

            // moveToLast returns false on an empty result, leaving crashDo null.
            if (cursor.moveToLast()) {
                crashDo = readCrashDo(cursor);
            }
        } catch (SQLException | IllegalStateException e) {
            // Failures are only logged; the caller sees the same null as for an empty table.
            MyCenterLog.error(TAG, "getLastCrashInfo SQLException or IllegalStateException");
        } finally {
            // Runs whether or not the query threw, so cursor may still be null here.
            releaseCursor(cursor);
        }
        return crashDo;
    }

    private static ContentValues toContentValues(CrashDo crashDo) {
        ContentValues values = new ContentValues();
        values.put("sid", crashDo.getSid());
        values.put("crashTime", crashDo.getCrashTime());
        values.put("errorMessage", crashDo.getErrorMessage());
        values.put("errorCause", crashDo.getErrorCause());
        values.put("appver", crashDo.getAppVer());
        values.put("reportType", crashDo.getReportType());
        return values;
    }

    /**
     * insert last crash to database
     */
    public static synchronized void insertCrash(CrashDo crashDo) {
        // A null record returns before the database is opened, so nothing needs releasing.
        if (crashDo == null) {
            return;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            releaseDatabase();
            return;
        }

        try {
            database.beginTransaction();
            database.delete("t_crash", null, null);
            long rowId = database.insert("t_crash", null, toContentValues(crashDo));
            // insert reports failure as -1 rather than throwing, so only a real row id is logged
            // as success.
            if (rowId > -1) {
                MyCenterLog.info(TAG, "insertCrashInfo insert success：" + crashDo);
            }
            // If delete or insert throws, this is skipped and endTransaction rolls back, keeping
            // the previous row.
            database.setTransactionSuccessful();
        } catch (SQLException sqlException) {
            MyCenterLog.error(TAG, "insertCrashInfo SQLException!");
        } finally {
            // endTransaction can itself throw; catching it here lets releaseDatabase still run.
            try {
                database.endTransaction();
            } catch (SQLException sqlException) {
                MyCenterLog.error(TAG, "insertCrashInfo endTransaction SQLException!");
            }
            releaseDatabase();
        }
    }
}
