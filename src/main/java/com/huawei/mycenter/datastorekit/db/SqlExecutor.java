package com.huawei.mycenter.datastorekit.db;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.MyCenterLog;

/**
 * Wraps McSqlManager's reference-counted database; every getDatabase must be balanced by exactly
 * one release.
 */
public class SqlExecutor {
    public interface SqlAction {
        /**
         * Execute a sql sentence.
         *
         * @param db Database
         * @return success or not
         */
        boolean execute(@NonNull SQLiteDatabase db) throws SQLException, IllegalStateException;
    }

    protected static void executeAsync(@NonNull final String mainTag, @NonNull final String tag,
                                       final boolean isInTransaction, @NonNull final SqlAction action) {
        final String finalTag = tag;
        // Posted to the single "database" thread, so async actions run one at a time in posting
        // order.
        McSqlManager.getInstance().execute(() -> executeSqlActionInTx(mainTag, finalTag, action, isInTransaction));
    }

    /**
     * called after cursor is no longer used
     *
     * @param cursor Cursor to be closed
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * called after calling getDb and not calling cursor and not running a transaction
     */
    public static void releaseDatabase() {
        // A null cursor means the release only drops the reference count.
        releaseCursor(null);
    }

    /**
     * called when cursor != null after calling getDb
     *
     * @param cursor cursor
     */
    public static void releaseCursor(@Nullable Cursor cursor) {
        McSqlManager.getInstance().release(cursor);
    }

    private static void endTransaction(@NonNull String mainTag, SQLiteDatabase db, boolean isInTransaction) {
        try {
            // The inTransaction check avoids ending a transaction that was never begun, for
            // example when beginTransaction threw. Ending without setTransactionSuccessful rolls
            // it back.
            if (isInTransaction && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (SQLException exception) {
            MyCenterLog.error(mainTag, "endTransaction SQLException!");
        }

        // Release runs even if ending the transaction failed, keeping the reference count
        // balanced.
        releaseDatabase();
    }

    /**
     * executeSqlAction
     *
     * @param mainTag tag
     * @param tag     tag
     * @param action  Action of sqlAction
     * @return success or not
     */
    protected static boolean executeSqlAction(@NonNull String mainTag, @NonNull String tag,
                                              @NonNull SqlAction action) {
        return executeSqlActionInTx(mainTag, tag, action, false);
    }

    /**
     * executeSqlActionInTx
     *
     * @param mainTag         tag
     * @param tag             tag
     * @param action          SqlAction
     * @param isInTransaction whether to run in a transaction or not
     * @return success or not
     */
    protected static boolean executeSqlActionInTx(@NonNull String mainTag, @NonNull String tag,
                                                  @NonNull SqlAction action, boolean isInTransaction) {
        boolean result = false;
        SQLiteDatabase db = getDatabase();
        if (db != null) {
            try {
                if (isInTransaction) {
                    db.beginTransaction();
                }

                MyCenterLog.info(mainTag, tag + " start execute");
                // A false result without an exception still marks the transaction successful, so
                // its changes are committed.
                result = action.execute(db);

                if (isInTransaction) {
                    db.setTransactionSuccessful();
                }
            } catch (SQLException | IllegalStateException exception) {
                MyCenterLog.error(mainTag, tag + " execute failed: " + exception.getClass());
            } finally {
                endTransaction(mainTag, db, isInTransaction);
            }
        } else {
            // acquireDatabase counts the caller even when it returns null, so the release is still
            // required here.
            releaseDatabase();
            MyCenterLog.error(mainTag, tag + " db open failed.");
        }

        if (result) {
            MyCenterLog.info(mainTag, tag + " executeSqlAction success");
        } else {
            MyCenterLog.error(mainTag, tag + " executeSqlAction failed");
        }
        return result;
    }

    /**
     * Build "?,?,...,?" string for sql sentences.
     *
     * @param placeholdersNum number of "?"
     * @return "?[,?]*"
     * @throws IndexOutOfBoundsException throw IndexOutOfBoundsException if placeholdersNum < 1
     */
    protected static String buildPlaceholders(int placeholdersNum) {
        // For example, 3 gives "?,?,?"; 1 gives "?".
        if (placeholdersNum < 1) {
            throw new IndexOutOfBoundsException("No placeholders");
        }
        StringBuilder builder = new StringBuilder();
        builder.append("?");
        for (int i = 1; i < placeholdersNum; i++) {
            builder.append(",?");
        }
        return builder.toString();
    }

    /**
     * getDatabase, paired with {@link #releaseDatabase()}
     * ALWAYS CALL releaseDatabase AFTER CALLING the method AND NOT CALLING cursor AND NOT RUNNING transaction
     *
     * @return SQLiteDatabase
     */
    @Nullable
    public static SQLiteDatabase getDatabase() {
        return McSqlManager.getInstance().acquireDatabase();
    }
}
