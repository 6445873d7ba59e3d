/*
 * Persists interaction messages in the t_msg table, scoping rows by the type value given to the
 * constructor. toContentValues and readInfo mirror each other: IDs, avatar, extension info and
 * serialized grade info are encrypted with CipherHelper on write and decrypted on read, while
 * nickname, message ID, time and the integer fields stay plain. Each public method acquires the
 * database from McSqlManager, runs one operation and then hands a cursor or null to release. When
 * no database is available it releases and returns without touching data.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.common.util.CipherHelper;
import com.huawei.mycenter.datastorekit.db.McSqlManager;
import com.huawei.mycenter.networkapikit.bean.common.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class InteractMsgDao {
    private McSqlManager dbHelper;
    /**
     * Written to the type column on insert and used as the type filter in deleteByType,
     * deleteByMsgType and queryByMsgType; clearTable and deleteByMsgId ignore it.
     */
    private int msgType;

    public InteractMsgDao(int msgType) {
        this.dbHelper = McSqlManager.getInstance();
        this.msgType = msgType;
    }

    private void releaseResources() {
        // Calls release with no cursor, the counterpart of acquireDatabase on paths that opened no
        // cursor.
        closeCursor(null);
    }

    private void closeCursor(Cursor cursor){
        this.dbHelper.release(cursor);
    }

    private ContentValues toContentValues(InteractMsgInfo interactMsgInfo) {
        ContentValues values = new ContentValues();
        values.put("type", this.msgType);
        values.put("userID", CipherHelper.encrypt(interactMsgInfo.getMsgUserID()));
        values.put("activeUID", CipherHelper.encrypt(interactMsgInfo.getMsgActiveUID()));
        values.put("nickName", interactMsgInfo.getMsgNickName());
        String avatar = interactMsgInfo.getMsgAvatar();
        // Only a non-empty avatar is encrypted; a null or empty string is stored unchanged.
        if (avatar != null && (avatar.isEmpty() ^ true)) {
            avatar = CipherHelper.encrypt(avatar);
        }
        values.put("avatar", avatar);
        values.put("msgID", interactMsgInfo.getMsgID());
        values.put("msgType", Integer.valueOf(interactMsgInfo.getMsgType()));
        values.put("actionType", Integer.valueOf(interactMsgInfo.getMsgActionType()));
        values.put("time", interactMsgInfo.getMsgTime());
        values.put("status", Integer.valueOf(interactMsgInfo.getMsgStatus()));
        values.put("extensionInfo", CipherHelper.encrypt(interactMsgInfo.getMsgExtensionInfo()));
        // Grade info is turned into JSON first and then encrypted; readInfo decrypts it and parses
        // it back into a UserGradeInfo.
        values.put("userGradeInfo", CipherHelper.encrypt(JsonUtil.toJsonString(interactMsgInfo.getMsgUserGradeInfo())));
        return values;
    }

    private InteractMsgInfo readInfo(Cursor cursor) {
        InteractMsgInfo interactMsgInfo = new InteractMsgInfo();
        // Reads by column position, so it depends on the column order of t_msg: index 2 holds the
        // user ID and index 12 the grade info, and indexes 0 and 1 are not read.
        interactMsgInfo.setMsgUserID(CipherHelper.decrypt(cursor.getString(2)));
        interactMsgInfo.setMsgActiveUID(CipherHelper.decrypt(cursor.getString(3)));
        interactMsgInfo.setMsgNickName(cursor.getString(4));
        interactMsgInfo.setMsgAvatar(CipherHelper.decrypt(cursor.getString(5)));
        interactMsgInfo.setMsgID(cursor.getString(6));
        interactMsgInfo.setMsgType(cursor.getInt(7));
        interactMsgInfo.setMsgActionType(cursor.getInt(8));
        interactMsgInfo.setMsgTime(cursor.getString(9));
        interactMsgInfo.setMsgStatus(cursor.getInt(10));
        interactMsgInfo.setMsgExtensionInfo(CipherHelper.decrypt(cursor.getString(11)));
        interactMsgInfo.setMsgUserGradeInfo(JsonUtil.parseObjectAs(CipherHelper.decrypt(cursor.getString(12)), UserGradeInfo.class));
        return interactMsgInfo;
    }

    public void insertAll(List<InteractMsgInfo> listInfo) {
        // A null or empty list returns before any database is acquired, so nothing needs
        // releasing.
        if (listInfo == null || listInfo.isEmpty()) {
            return;
        }
        SQLiteDatabase sqLiteDatabase = this.dbHelper.acquireDatabase();
        if (sqLiteDatabase == null) {
            releaseResources();
            return;
        }
        try {
            // All inserts share one transaction, and null entries are skipped.
            sqLiteDatabase.beginTransaction();
            for (InteractMsgInfo interactMsgInfo : listInfo) {
                if (interactMsgInfo != null) {
                    sqLiteDatabase.insert("t_msg", null, toContentValues(interactMsgInfo));
                }
            }
            // Reached only if the loop finishes; a SQLException skips it, so the endTransaction
            // that follows rolls back the whole batch.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (SQLException e) {
            MyCenterLog.error("MsgDaoImp", "add InteractMsgInfos SQLException!");
        } catch (Throwable th) {
            // Any other throwable still ends the transaction and releases the database before it
            // is rethrown to the caller.
            try {
                sqLiteDatabase.endTransaction();
            } catch (SQLException e) {
                MyCenterLog.error("MsgDaoImp", "add InteractMsgInfos SQLException!");
            }
            releaseResources();
            throw th;
        }
        try {
            sqLiteDatabase.endTransaction();
        } catch (SQLException e) {
            MyCenterLog.error("MsgDaoImp", "add InteractMsgInfos SQLException!");
        }
        releaseResources();
    }

    /**
     * Static and synchronized on the class: clears the unread count and deletes every row of t_msg
     * regardless of type, since the delete has no where clause.
     */
    public static synchronized void clearTable() {
        MessageSpStore.getInstance().remove("unread_msg_count");
        SQLiteDatabase sqLiteDatabase = McSqlManager.getInstance().acquireDatabase();
        if (sqLiteDatabase == null) {
            McSqlManager.getInstance().release(null);
            return;
        }
        sqLiteDatabase.delete("t_msg", null, null);
        MyCenterLog.info("MsgDaoImp", "clear msg table data");
        BadgeUtil.reportEvent("clear", "clear msg table data");
        McSqlManager.getInstance().release(null);
    }

    public void deleteByMsgId(String msgId) {
        SQLiteDatabase sqLiteDatabase = this.dbHelper.acquireDatabase();
        if (sqLiteDatabase == null) {
            releaseResources();
            return;
        }
        // String concatenation turns a null msgId into the text null, which then matches only rows
        // whose msgID is that text.
        sqLiteDatabase.delete("t_msg", "msgID=? ", new String[]{"" + msgId});
        releaseResources();
    }

    public void deleteByType() {
        SQLiteDatabase sqLiteDatabase = this.dbHelper.acquireDatabase();
        if (sqLiteDatabase == null) {
            releaseResources();
            return;
        }
        sqLiteDatabase.execSQL("delete from t_msg where type = " + this.msgType);
        releaseResources();
    }

    public void deleteByMsgType(int msgType) {
        SQLiteDatabase sqLiteDatabase = this.dbHelper.acquireDatabase();
        if (sqLiteDatabase == null) {
            releaseResources();
            return;
        }
        // The field fills the type column and the parameter fills msgType, so new
        // InteractMsgDao(2).deleteByMsgType(5) runs delete from t_msg where type = 2 and msgType =
        // 5.
        sqLiteDatabase.execSQL("delete from t_msg where type = " + this.msgType + " and msgType = " + msgType);
        releaseResources();
    }

    public List<InteractMsgInfo> queryByMsgType(int msgType) {
        SQLiteDatabase sqLiteDatabase = this.dbHelper.acquireDatabase();
        if (sqLiteDatabase == null) {
            releaseResources();
            // Callers get an empty, modifiable list when no database is available, never null.
            return new ArrayList<>();
        }
        Cursor rawQuery = sqLiteDatabase.rawQuery("select * from t_msg where type = " + this.msgType + " and msgType = " + msgType, null);
        List<InteractMsgInfo> listInfo = new ArrayList<>();
        while (rawQuery.moveToNext()) {
            listInfo.add(readInfo(rawQuery));
        }
        // Once all rows are copied into the list, the cursor itself is passed to release instead
        // of null.
        closeCursor(rawQuery);
        return listInfo;
    }
}
