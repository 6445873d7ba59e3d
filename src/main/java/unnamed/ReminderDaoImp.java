/*
 * Stores and reads reminder rows in the SQLite table t_reminder, keyed by a user hash plus a
 * message id. Every public read or write hands a lambda to runInTransaction. That method acquires
 * the database from McSqlManager, wraps the work in a transaction, and afterwards releases any
 * cursor the lambda left in a CursorHolder. Rows map to and from ReminderData through the
 * positional COLUMNS array. The paging, id and save paths turn user ids into colon-separated
 * SHA-256 hex with sha256Hex before querying.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.datastorekit.db.McSqlManager;
import com.huawei.mycenter.message.export.bean.ReminderData;
import com.huawei.mycenter.networkapikit.bean.msg.RemindMsg;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReminderDaoImp implements ReminderRepository {
    /**
     * Column order is a contract: toContentValues, toReminderData and createTableSql all address
     * columns by index, and toReminderData reads by cursor position because queries project
     * COLUMNS in this order, so reordering or inserting an entry shifts every mapping.
     */
    private static final String[] COLUMNS = new String[]{
            "uidHash",
            "messageId",
            "module",
            "message",
            "priority",
            "scheme",
            "msgTime",
            "state",
            "expiredTime",
            "applyTab"
    };
    /**
     * Obtained from McSqlManager.getInstance; it supplies the database for each transaction and
     * releases the cursors opened inside them.
     */
    private final McSqlManager dbManager;

    private static final String TAG = "ReminderDaoImp";

    public ReminderDaoImp() {
        dbManager = McSqlManager.getInstance();
    }

    private ContentValues toContentValues(ReminderData data) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[0], data.getUidHash());
        values.put(COLUMNS[1], data.getMessageID());
        values.put(COLUMNS[2], data.getModule());
        values.put(COLUMNS[3], data.getMessage());
        values.put(COLUMNS[4], data.getPriority());
        values.put(COLUMNS[5], data.getScheme());
        values.put(COLUMNS[6], data.getMsgTime());
        values.put(COLUMNS[7], data.getState());
        values.put(COLUMNS[8], data.getExpiredTime());
        values.put(COLUMNS[9], data.getApplyTab());
        return values;
    }

    private void releaseCursor() {
        closeCursor(null);
    }

    private void closeCursor(Cursor cursor) {
        dbManager.release(cursor);
    }

    /**
     * Reads by position, so the cursor must be projected with COLUMNS in order; positions 4 and 7
     * are read as int, 6 and 8 as long, the rest as strings.
     */
    private ReminderData toReminderData(Cursor cursor) {
        ReminderData data = new ReminderData();
        data.setUidHash(cursor.getString(0));
        data.setMessageID(cursor.getString(1));
        data.setModule(cursor.getString(2));
        data.setMessage(cursor.getString(3));
        data.setPriority(cursor.getInt(4));
        data.setScheme(cursor.getString(5));
        data.setMsgTime(cursor.getLong(6));
        data.setState(cursor.getInt(7));
        data.setExpiredTime(cursor.getLong(8));
        data.setApplyTab(cursor.getString(9));
        return data;
    }

    /**
     * The composite primary key (uidHash, messageId) is what lets replace and INSERT OR IGNORE in
     * the write paths detect an existing reminder; integer columns fall back to 0 when a write
     * omits them.
     */
    public static String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS t_reminder ("
                + COLUMNS[0] + " TEXT NOT NULL,"
                + COLUMNS[1] + " TEXT NOT NULL,"
                + COLUMNS[2] + " TEXT,"
                + COLUMNS[3] + " TEXT,"
                + COLUMNS[4] + " INTEGER DEFAULT 0,"
                + COLUMNS[5] + " TEXT,"
                + COLUMNS[6] + " INTEGER DEFAULT 0,"
                + COLUMNS[7] + " INTEGER DEFAULT 0,"
                + COLUMNS[8] + " INTEGER DEFAULT 0,"
                + COLUMNS[9] + " TEXT"
                + ",PRIMARY KEY(" + COLUMNS[0] + ", " + COLUMNS[1] + "))";
    }

    /**
     * 提醒数据库动态添加 applyTab 字段
     *
     * @return sql
     */
    public static String alterTableSql() {
        return "ALTER TABLE t_reminder ADD " + COLUMNS[9] + " TEXT DEFAULT member";
    }

    /**
     * SHA-256
     *
     * @param str String
     * @return colon-separated hex digest, empty for empty input, null on failure
     */
    public static String sha256Hex(String str) {
        // Null or empty input yields an empty string rather than a hash, while a missing algorithm
        // or a failed digest yields null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            MyCenterLog.error(TAG, "Not support SHA-256");
        }
        if (md == null) {
            return null;
        }
        byte[] digest = null;
        try {
            md.reset();
            md.update(str.getBytes(StandardCharsets.UTF_8));
            digest = md.digest();
        } catch (Exception e) {
            MyCenterLog.error(TAG, "SHA-256 digest failed");
        }
        if (digest == null) {
            return null;
        }

        // Each byte is masked to 0–255 and written as two lowercase hex digits, zero-padded, with
        // ':' between bytes; bytes 0x0A and 0xF3 give "0a:f3", and a full 32-byte digest gives 95
        // characters.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                sb.append("0").append(Integer.toHexString(0xFF & digest[i]));
            } else {
                sb.append(Integer.toHexString(0xFF & digest[i]));
            }
            if (i != digest.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public List<ReminderData> queryReminders(String uidHash, String applyTab, int offset, int limit) {
        // A non-positive limit or a negative offset returns an empty list without touching the
        // database; a null from runInTransaction (no database, or an SQLException) is also turned
        // into an empty list, so callers never receive null.
        if (limit <= 0 || offset < 0) {
            return new ArrayList<>();
        }
        List<ReminderData> result = runInTransaction((db, holder) -> queryPage(uidHash, applyTab, offset, limit, db, holder));
        return result == null ? new ArrayList<>() : result;

    }

    private List<ReminderData> queryPage(String uidHash, String applyTab, int offset, int limit,
                                         @NonNull SQLiteDatabase db, @NonNull CursorHolder holder) {
        List<ReminderData> results = new ArrayList<>();
        // Rows match the hashed uid and the exact applyTab, newest msgTime first; the limit string
        // "offset,limit" is SQLite's skip-then-take form, so offset 20 and limit 10 return the
        // 21st to 30th rows.
        Cursor cursor = db.query(
                "t_reminder",
                COLUMNS,
                COLUMNS[0] + "=? AND " + COLUMNS[9] + "=?",
                new String[]{sha256Hex(uidHash), applyTab},
                null,
                null,
                COLUMNS[6] + " DESC",
                offset + "," + limit);
        // The cursor goes into the holder so runInTransaction can release it after the transaction
        // ends, instead of being closed here.
        holder.setCursor(cursor);
        while (cursor.moveToNext()) {
            results.add(toReminderData(cursor));
        }
        return results;
    }

    @Override
    @NonNull
    public List<ReminderData> queryRemindersByIds(String uidHash, List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return new ArrayList<>();
        }
        List<ReminderData> result = runInTransaction((db, holder) -> queryByUidAndIds(uidHash, ids, db, holder));
        return result == null ? new ArrayList<>() : result;
    }

    private List<ReminderData> queryByUidAndIds(String uidHash, List<String> ids,
                                                @NonNull SQLiteDatabase db, @NonNull CursorHolder holder) {
        List<ReminderData> results = new ArrayList<>();
        List<String> whereArgs = new ArrayList<>();
        whereArgs.add(sha256Hex(uidHash));
        // One placeholder per id keeps the ids out of the SQL text; for three ids the clause ends
        // in "in (?,?,?)" and whereArgs holds the hashed uid followed by the three ids in list
        // order.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (int i = 0; i < ids.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append("?");
            whereArgs.add(ids.get(i));
        }
        sb.append(")");
        Cursor cursor = db.query(
                "t_reminder",
                COLUMNS,
                COLUMNS[0] + "= ? AND " + COLUMNS[1] + " in " + sb.toString(),
                whereArgs.toArray(new String[0]),
                null,
                null,
                COLUMNS[6] + " DESC",
                null
        );
        holder.setCursor(cursor);
        while (cursor.moveToNext()) {
            results.add(toReminderData(cursor));
        }
        return results;
    }

    @Override
    public void insertReminders(List<ReminderData> reminders) {
        if (reminders == null || reminders.isEmpty()) {
            return;
        }
        runInTransaction((db, holder) -> replaceAll(reminders, db, holder));
    }

    private Object replaceAll(List<ReminderData> array,
                              @NonNull SQLiteDatabase db, @NonNull CursorHolder holder) {
        // Null entries are skipped; replace removes any row with the same (uidHash, messageId) key
        // and inserts the new values, so every column, state included, is overwritten from the
        // ReminderData.
        for (ReminderData reminderData : array) {
            if (reminderData == null) {
                continue;
            }
            db.replace("t_reminder", null, toContentValues(reminderData));
        }
        return null;
    }

    @Override
    public void insertReminder(ReminderData reminderData) {
        if (reminderData == null || TextUtils.isEmpty(reminderData.getMessageID())) {
            return;
        }
        runInTransaction((db, holder) -> {
            String whereClause = COLUMNS[0] + "=?" + " AND " + COLUMNS[1] + "=? ";
            String[] whereArgs = new String[]{reminderData.getUidHash(), reminderData.getMessageID()};
            db.delete("t_reminder", whereClause, whereArgs);
            return null;
        });
    }

    @Override
    public void saveRemindMsgs(String uidHash, List<RemindMsg> reminders, String applyTab) {
        if (reminders == null || reminders.isEmpty()) {
            return;
        }
        // Hashed once, outside the transaction, and reused for every message in the batch.
        String uidHashHex = sha256Hex(uidHash);
        runInTransaction((db, holder) -> {
            for (RemindMsg remindMsg : reminders) {
                if (remindMsg == null) {
                    continue;
                }
                // The two statements form an upsert: INSERT OR IGNORE creates a bare row only when
                // the key is new, then UPDATE fills its content fields. The UPDATE leaves out
                // state, so an existing reminder keeps its state while a new row starts at the
                // default 0.
                db.execSQL(String.format("INSERT OR IGNORE INTO %s (%s, %s) VALUES(?,?);",
                                "t_reminder", COLUMNS[0], COLUMNS[1]),
                        new String[]{uidHashHex, remindMsg.getMessageId()});
                // Numeric fields are bound as strings, and the INTEGER column affinity stores them
                // back as integers.
                db.execSQL(String.format(Locale.ENGLISH, "UPDATE %s SET "
                                + "%s=?, %s=?, %s=?, %s=?, %s=?, %s=?, %s=? "
                                + "WHERE %s=? AND %s=?;",
                        "t_reminder", COLUMNS[2], COLUMNS[3], COLUMNS[4], COLUMNS[5], COLUMNS[6], COLUMNS[8], COLUMNS[9], COLUMNS[0], COLUMNS[1]),
                        new String[]{
                                remindMsg.getModuleId(),
                                remindMsg.getMessage(),
                                String.valueOf(remindMsg.getPriority()),
                                remindMsg.getScheme(),
                                String.valueOf(remindMsg.getMsgTime()),
                                String.valueOf(remindMsg.getExpiredTime()),
                                applyTab,
                                uidHashHex,
                                remindMsg.getMessageId(),
                        });

            }
            return null;
        });
    }

    /**
     * Returns null when no database is available or when an SQLException escapes the callback. In
     * that case setTransactionSuccessful is skipped, so endTransaction rolls back the callback's
     * writes, and a batch is stored in full or not at all.
     */
    private <T> T runInTransaction(Transaction<T> transaction) {
        T result = null;
        SQLiteDatabase db = dbManager.acquireDatabase();
        if (db == null) {
            releaseCursor();
            return null;
        }
        Cursor cursor = null;
        try {
            db.beginTransaction();
            CursorHolder holder = new CursorHolder();
            result = transaction.run(db, holder);
            // The cursor is taken from the holder only after the callback returns normally, and it
            // is released in finally once the transaction has ended.
            cursor = holder.getCursor();
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            MyCenterLog.error(TAG, "runTransaction SQLException");
        } finally {
            // endTransaction commits or rolls back; its own SQLException is logged so that the
            // cursor release below still runs.
            try {
                db.endTransaction();
            } catch (SQLException e) {
                MyCenterLog.error(TAG, "runTransaction endTransaction SQLException");
            }
            closeCursor(cursor);
        }
        return result;
    }

    /**
     * Unit of work run inside runInTransaction; write callbacks return null and read callbacks
     * return their list.
     */
    private interface Transaction<T> {
        T run(@NonNull SQLiteDatabase db, @NonNull CursorHolder holder);
    }

    // Keeps the cursor opened inside a transaction so it can be released afterwards.
    private static class CursorHolder {
        private Cursor cursor;

        public Cursor getCursor() {
            return cursor;
        }

        public void setCursor(Cursor cursor) {
            this.cursor = cursor;
        }
    }
}
