/*
 * Creates and migrates the local message table and the reminder table. createTab builds both
 * tables on a fresh database. upgrade always runs the reminder table SQL first, then acts on t_msg
 * according to the old version.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class MessageDbServiceImpl implements CacheTableProvider {
    public static final String TAB = "MsgDbServiceImpl";

    /**
     * 消息数据库创建版本
     */
    private static final int MSG_CREATE_VERSION = 2;

    private static final int MSG_ENCRYPT_UID_FIELD_VERSION = 12;

    /**
     * 创建消息表
     *
     * @param db SQLiteDatabase
     */
    private void createMsgTable(SQLiteDatabase db) {
        String sql = "create table if not exists t_msg" + "(_id Integer primary key autoincrement, "
            + "type Ingeter, userID text, activeUID text , nickName text , avatar text, msgID text, "
            + "msgType Integer DEFAULT 0, " + "actionType Integer DEFAULT 0, time text, "
            + "status Integer DEFAULT 0, " + "extensionInfo text ,userGradeInfo text )";
        db.execSQL(sql);
    }

    @Override
    public void createTab(SQLiteDatabase database) {
        createMsgTable(database);
        database.execSQL(ReminderDaoImp.createTableSql());
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(ReminderDaoImp.createTableSql());
        // Below version 2 the message table is created and the method returns. For example,
        // oldVersion 1 creates t_msg, oldVersion 5 deletes all its rows, and oldVersion 12 or more
        // leaves it untouched.
        if (oldVersion < MSG_CREATE_VERSION) {
            createMsgTable(db);
            return;
        }
        if (oldVersion < MSG_ENCRYPT_UID_FIELD_VERSION) {
            db.delete("t_msg", null, null);
        }
    }
}
