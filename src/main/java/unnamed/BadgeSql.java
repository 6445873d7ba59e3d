/*
 * Stores and reads the t_badge rows behind the red-dot badges, using SqlExecutor's shared
 * database. Most read methods open the database synchronously and build parameterized SQL. They
 * return a count, status, number or row list, and fall back to a fixed default when in guest mode
 * or when the database cannot be opened. Write methods run inside SqlExecutor.executeAsync
 * lambdas; after changing rows they post NodeEvent messages on RxBus for the affected node, or
 * "allEvent" for all nodes. Node ID lists are written as JSON text, and node lookups compare
 * against that text. A server sync uses updateStatus as a mark: refreshUpdateStatus flags rows,
 * replaceBadgeList unflags the ones resent, and deleteReadBadges drops flagged rows that are
 * already read.
 */
package unnamed;

import com.huawei.mycenter.util.DateUtil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.badgekit.bean.BadgeInfo;
import com.huawei.mycenter.badgekit.bean.BadgeRelatedInfo;
import com.huawei.mycenter.badgekit.bean.db.BadgeDo;
import com.huawei.mycenter.commonkit.bean.BadgeStatusInfo;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.datastorekit.db.SqlExecutor;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取/写入小红点数据表
 */
public class BadgeSql extends SqlExecutor {

    private static final String TAG = "BadgeSql";

    /**
     * 获取badgeKey的badge数量
     *
     * @param nodeID 节点ID
     * @param extraInfoType badgeKey类型
     * @param extraInfoValue badgeKey值
     * @return badge数量
     */
    public static int getBadgeCount(final String nodeID, final String extraInfoType,
        final String extraInfoValue) {
        // Guest mode reports 0 without touching the database. -1 is kept for a failed open or a
        // failed query, so 0 means no unread match and -1 means the count could not be read.
        if (AccountUtils.isGuestMode()) {
            return 0;
        }
        int ret = -1;
        List<String> whereArgs = new ArrayList<>();
        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getBadgeCount",
                "getBadgeCount failed! openDatabase failed");
            return ret;
        }
        Cursor cursor = null;
        try {
            // Counts unread rows (badgeStatus 0) of the node whose extraInfo contains both the
            // quoted type and the quoted value. The two LIKE tests are independent, so where the
            // two tokens sit inside extraInfo, and whether they pair up, is not checked.
            final StringBuilder sql = new StringBuilder()
                .append("select count(*) from ").append("t_badge")
                .append(" where ").append("nodeID").append("=? ")
                .append("and ").append("badgeStatus")
                .append(" = ").append(0)
                .append(" and ").append("extraInfo").append(" like ? ")
                .append("and ").append("extraInfo").append(" like ? ");
            whereArgs.add(nodeID);
            // Wrapping the value in double quotes makes it match a whole quoted token. For type
            // card, the pattern %"card"% matches extraInfo containing "card" but not "cardList",
            // because the closing quote must follow directly.
            whereArgs.add("%\"" + extraInfoType + "\"%");
            whereArgs.add("%\"" + extraInfoValue + "\"%");
            cursor = db.rawQuery(sql.toString(), BadgeUtil.toStringArray(whereArgs));
            // count(*) without GROUP BY yields exactly one row. ret stays -1 only when the query
            // throws SQLException.
            if (cursor.moveToFirst()) {
                ret = cursor.getInt(0);
            }
        } catch (SQLException e) {
            MyCenterLog.q(TAG, "getBadgeCount SQLException");
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
        // The report runs on both the success path and the SQLException path, so a reported count
        // of -1 marks a failed query.
        BadgeUtil.reportEvent("getBadgeCount",
            "nodeID: " + nodeID + "extraInfoType: " + extraInfoType
                + " extraInfoValue: " + extraInfoValue + " count: " + ret);
        return ret;
    }

    /**
     * 获取页签小红点数量，统计 badgeStatus 为 0 的数量作为 badge 数量
     *
     * @param pageId 节点ID
     * @return 页面badge节点的数量
     */
    public static int getPageBadgeCount(final String pageId) {
        // Works like getBadgeCount without the extraInfo filter. Guest mode gives 0, an open
        // failure or SQLException gives -1, and otherwise the result is the number of rows for
        // pageId with badgeStatus 0.
        if (AccountUtils.isGuestMode()) {
            return 0;
        }
        int ret = -1;
        List<String> whereArgs = new ArrayList<>();
        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getPageBadgeCount", "getPageBadgeCount failed! openDatabase failed");
            return ret;
        }
        Cursor cursor = null;
        try {
            StringBuilder sql = new StringBuilder()
                .append("select count(*) from ").append("t_badge")
                .append(" where ").append("nodeID").append("=? ")
                .append("and ").append("badgeStatus")
                .append(" = ").append(0);
            whereArgs.add(pageId);
            cursor = db.rawQuery(sql.toString(), BadgeUtil.toStringArray(whereArgs));
            if (cursor.moveToFirst()) {
                ret = cursor.getInt(0);
            }
        } catch (SQLException e) {
            MyCenterLog.q(TAG, "getBadgeCount SQLException");
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
        BadgeUtil.reportEvent("getPageBadgeCount", "nodeID: " + pageId + " count: " + ret);
        return ret;
    }

    /**
     * 获取排除指定关联id后的未读badge数量
     *
     * @param nodeId 节点ID
     * @param exceptIds 需要排除的关联id
     * @param nodeType badgeKey类型
     * @param cardType badgeKey值
     * @return badge数量
     */
    public static int getBadgeCountExcept(final String nodeId, @Nullable final List<String> exceptIds,
        @Nullable final String nodeType, @Nullable final String cardType) {
        // Counts unread rows for the node, leaving out rows whose relatedID is in exceptIds. The
        // extraInfo filter is added only when both nodeType and cardType are non-empty, so passing
        // just one of them applies neither.
        if (AccountUtils.isGuestMode()) {
            return 0;
        }
        int ret = -1;

        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getBadgeCount",
                    "getBadgeCount failed! openDatabase failed");
            return ret;
        }
        Cursor cursor = null;
        try {
            List<String> whereArgs = new ArrayList<>();
            whereArgs.add(nodeId);
            final StringBuilder sql = new StringBuilder()
                    .append("select count(*) from ").append("t_badge")
                    .append(" where ").append("nodeID").append("=? ")
                    .append("and ").append("badgeStatus")
                    .append(" = ").append(0).append(" and ");
            boolean isNodeTypeNotNull = !TextUtils.isEmpty(nodeType);
            boolean isCardTypeNotNull = !TextUtils.isEmpty(cardType);
            if (isNodeTypeNotNull && isCardTypeNotNull) {
                sql.append("extraInfo").append(" like ? and ")
                        .append("extraInfo").append(" like ? and ");
                whereArgs.add("%\"" + nodeType + "\"%");
                whereArgs.add("%\"" + cardType + "\"%");
            }
            // The IN list always starts with one placeholder bound to "", which keeps the SQL
            // valid when exceptIds is null or empty. For example, exceptIds [a, b] gives relatedID
            // not in (?,?,?) with args "", a, b. With no ids, only rows whose relatedID is the
            // empty string are excluded. A row whose relatedID is NULL fails NOT IN in SQLite and
            // is not counted either.
            sql.append("relatedID").append(" not in (?");
            whereArgs.add("");
            if (exceptIds != null && !exceptIds.isEmpty()) {
                for (String exceptId : exceptIds) {
                    sql.append(",?");
                    whereArgs.add(exceptId);
                }
            }
            sql.append(")").append(";");

            // When the database has been closed the query is skipped, the cursor stays null and
            // ret remains -1.
            if (db.isOpen()) {
                cursor = db.rawQuery(sql.toString(),
                        BadgeUtil.toStringArray(whereArgs));
            }
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getInt(0);
            }
        } catch (SQLException e) {
            MyCenterLog.q(TAG, "getBadgeCount SQLException");
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
        BadgeUtil.reportEvent("getBadgeCount",
                "nodeID: " + nodeId + " exceptIds: " + JsonUtil.toJsonString(exceptIds)
                        + "extraInfoType: " + nodeType
                        + " extraInfoValue: " + cardType + " count: " + ret);
        return ret;
    }

    /**
     * 判断表是否为空
     *
     * @param db 数据库对象
     * @return 是否为空
     */
    private static boolean isEmpty(SQLiteDatabase db) {
        // Returns true only when the row count is zero. A SQLException falls through to false,
        // which sends replaceBadgeListInfo down the merge path instead of the bulk insert.
        Cursor cursor = null;
        try {
            String sql = "select count(*) from t_badge";
            cursor = db.rawQuery(sql, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            if (count == 0) {
                return true;
            }
        } catch (SQLException e) {
            MyCenterLog.q(TAG, "isEmpty SQLException");
        } finally {
            SqlExecutor.closeCursor(cursor);
        }
        return false;
    }

    /**
     * 刷新更新状态
     *
     * @param db 数据库对象
     * @throws SQLException 数据库异常
     */
    private static void refreshUpdateStatus(SQLiteDatabase db) throws SQLException {
        // Flags every row with isRemote 0 as updateStatus 1. Rows the following merge sees again
        // are reset to 0 by updateStatusById; rows left at 1 become candidates for
        // deleteReadBadges. This must run before replaceBadgeList.
        StringBuilder sql = new StringBuilder()
                .append("update ").append("t_badge")
                .append(" set ").append("updateStatus").append("=")
                .append(1).append(" where ")
                .append("isRemote").append("=")
                .append(0);
        MyCenterLog.q(TAG, "refreshUpdateStatus sql: " + sql.toString());
        db.execSQL(sql.toString());
    }


    /**
     * 更新小红点的更新状态
     *
     * @param db 数据库对象
     */
    private static void updateStatusById(SQLiteDatabase db, final String badgeID, int updateStatus) throws SQLException {
        // Changes only updateStatus, and only on rows with this exact badgeID. replaceBadgeList
        // calls it with 0 to keep a row the server resent.
        ContentValues values = new ContentValues();
        values.put("updateStatus", updateStatus);
        db.update("t_badge", values, "badgeID=?",
            new String[]{badgeID});
    }

    /**
     * 替换小红点
     *
     * @param db 数据库对象
     * @param badgeList 小红点列表
     */
    private static void replaceBadgeList(SQLiteDatabase db, List<BadgeInfo> badgeList)
        throws SQLException {
        // eventId collects each node, as JSON text, that received a newly inserted row. Each node
        // is added once, so listeners get at most one NodeEvent per node after the loop.
        List<String> eventId = new ArrayList<>();
        for (BadgeInfo badgeInfo : badgeList) {
            // The node list is serialized to the same JSON text that toContentValues stores, so
            // the lookup, the delete and the event all use the stored form. A badge whose
            // serialized node list is empty is skipped.
            String nodeID = JsonUtil.toJsonString(badgeInfo.getNodeID());
            if (TextUtils.isEmpty(nodeID)) {
                continue;
            }
            // Returns the matching row with the greatest badgeID, or null when no row matches.
            BadgeDo badgeDo = queryBadgeInfo(db, nodeID, badgeInfo.getRelatedId(),
                    badgeInfo.getRelatedType(), Boolean.TRUE);
            if (badgeDo == null) {
                insertBadge(db, badgeInfo); // 当前数据无已存在数据
                // This continue only avoids adding the node to eventId twice; the insert has
                // already happened.
                if (eventId.contains(nodeID)) {
                    continue;
                }
            } else {
                // badgeIDs are compared as strings. A local ID greater than the incoming one keeps
                // the local row. Equal IDs mean the server resent the badge, so the row is only
                // unflagged. A smaller local ID means the local row is replaced: local B001
                // against incoming B002 deletes B001's related rows and inserts B002, while local
                // B002 against incoming B001 keeps B002.
                int status = badgeDo.getBadgeID().compareTo(badgeInfo.getBadgeID());
                if (status > 0) {
                    continue;
                }
                if (status == 0) {
                    updateStatusById(db, badgeDo.getBadgeID(), 0);
                    continue;
                }
                // 当前数据已存在，是旧数据
                deleteBadgesByRelated(db, badgeDo.getRelatedId(), badgeDo.getRelatedType(),
                    badgeDo.getNodeID());
                insertBadge(db, badgeInfo);
                if (eventId.contains(nodeID)) {
                    continue;
                }
            }
            eventId.add(nodeID);
        }
        // 同一个节点，最多发一次刷新通知
        for (String nodeID : eventId) {
            RxBus.getInstance().post(new NodeEvent(nodeID));
        }
    }

    /**
     * 替换badge列表
     *
     * @param badgeList 待替换的badge列表
     */
    public static void replaceBadgeListInfo(List<BadgeInfo> badgeList, String timestamp) {
        // A null or empty list returns before any database work and leaves the stored timestamp
        // unchanged.
        if (badgeList == null || badgeList.isEmpty()) {
            return;
        }
        SqlExecutor.executeAsync(TAG, "replace", true,
            db -> {
                // An empty table takes a plain insert of every badge and one "allEvent" broadcast,
                // with no flagging or comparing. Both branches then save timestamp under
                // badge_update_timestmp. A SQLException thrown in either branch exits the lambda
                // before that save.
                if (isEmpty(db)) {
                    insertBadgeList(db, badgeList);
                    MyCenterLog.q(TAG, "Badge list info insert success!");
                    RxBus.getInstance().post(new NodeEvent("allEvent"));
                    BadgeUtil.reportEvent("replace",
                        "Badge list info insert success! data: "
                            + JsonUtil.toJsonString(badgeList));
                } else {
                    // The order matters. Flag first; then merge, which unflags resent rows and
                    // inserts new ones; then delete rows that are both read and still flagged,
                    // which are read badges the server did not send again.
                    refreshUpdateStatus(db);
                    // 将数据入库
                    replaceBadgeList(db, badgeList);
                    //清除已读信息
                    deleteReadBadges(db);
                    MyCenterLog.q(TAG, "Badge list info replace success!");
                    BadgeUtil.reportEvent("replace",
                        "Badge list info replace success! data: "
                            + JsonUtil.toJsonString(badgeList));
                }
                //更新时间戳
                PreferenceManager.getInstance().putStringSync("badge_update_timestmp", timestamp);
                MyCenterLog.a(TAG, "BadgeListHandler, update succeed timestmp: " + timestamp);
                return true;
            });
    }

    /**
     * 替换本地badge信息
     *
     * @param badgeDo 待替换的badge
     */
    public static void replaceLocalBadgeInfo(BadgeDo badgeDo) {
        // Applies one locally produced badge. Nothing happens for null input or when the
        // serialized node list is empty.
        if (badgeDo == null) {
            return;
        }
        String nodeID = JsonUtil.toJsonString(badgeDo.getNodeID());
        if (TextUtils.isEmpty(nodeID)) {
            return;
        }
        SqlExecutor.executeAsync(TAG, "replaceLocalBadgeInfo", true, db -> {
            // This lookup is built with the FALSE flag, the opposite of the TRUE that
            // replaceBadgeList passes.
            BadgeDo localBadgeDo = queryBadgeInfo(db, nodeID, badgeDo.getRelatedId(),
                    badgeDo.getRelatedType(), Boolean.FALSE);
            if (localBadgeDo == null) { // 当前数据无已存在数据
                // insert returns -1 on failure, so the event and the report follow only a
                // successful insert.
                long result = db.insert("t_badge", null, toContentValuesFromDo(badgeDo));
                if (result > -1) { // 插入成功
                    RxBus.getInstance().post(new NodeEvent(nodeID));
                    MyCenterLog.q(TAG, "replaceLocalBadgeInfo insert success " + nodeID + "  "
                        + badgeDo.getRelatedId() + " number: " + badgeDo.getNumber());
                    BadgeUtil.reportEvent("replaceLocalBadgeInfo",
                        "insert success nodeID: " + nodeID + " relatedId: "
                            + badgeDo.getRelatedId() + " relatedType: "
                            + badgeDo.getRelatedType() + " number: " + badgeDo.getNumber());
                }
            } else {
                // An existing row is changed only when both numbers are present and differ. The
                // same number, or a null incoming number, leaves the row as it is and sends no
                // event.
                if (badgeDo.getNumber() != null && localBadgeDo.getNumber() != null
                    && badgeDo.getNumber().intValue() != localBadgeDo.getNumber().intValue()) {
                    // localBadgeDo's number came from cursor.getInt, so it is non-null here and
                    // unboxes into the int parameter.
                    updateBadgeNumber(db, badgeDo, nodeID, localBadgeDo.getNumber());
                }
            }
            return true;
        });
    }

    /**
     * Sets badgeStatus to 1 on rows selected by node, relatedId and relatedType with status 0. The
     * where clause and the argument array are built from the same arguments, so their placeholders
     * must stay in step.
     */
    public static void updateBadgeStatus(@Nullable String nodeId, @Nullable String relatedId,
        @Nullable String relatedType) {
        if (AccountUtils.isGuestMode()) {
            return;
        }
        SqlExecutor.executeAsync(TAG, "updateBadgeStatus", false, db -> {
            ContentValues values = new ContentValues();
            values.put("badgeStatus", 1);
            int number = db.update("t_badge", values,
                BadgeUtil.buildWhereClause(relatedId, relatedType, 0, null),
                BadgeUtil.buildQueryArgs(nodeId, relatedId, relatedType, 0,
                    null));
            // A NodeEvent is posted only when at least one row changed. The lambda's boolean
            // result reports the same thing.
            if (number > 0) {
                MyCenterLog.q(TAG, "updateBadgeStatus success " + nodeId + "  " + relatedId);
                RxBus.getInstance().post(new NodeEvent(nodeId));
                BadgeUtil.reportEvent("updateBadgeStatus",
                    "update success nodeID: " + nodeId + " relatedId: " + relatedId
                        + " relatedType: " + relatedType);
            }
            return number > 0;
        });
    }

    /**
     * Marks unread rows of the node as read, chosen by relatedID. With isExcept false, only rows
     * whose relatedID is in ids are marked; with isExcept true, every other unread row of the node
     * is marked. A null or empty ids returns early, so an empty exclusion never marks the whole
     * node.
     */
    public static void updateBadgeStatusExcept(@NonNull String nodeId, @Nullable List<String> ids,
        boolean isExcept) {
        if (AccountUtils.isGuestMode()) {
            return;
        }
        if (ids == null || ids.isEmpty()) {
            return;
        }
        SqlExecutor.executeAsync(TAG, "updateBadgeStatus", false, db -> {
            ContentValues values = new ContentValues();
            values.put("badgeStatus", 1);
            StringBuilder whereClause = new StringBuilder();
            whereClause.append("badgeStatus").append(" = ")
                .append(0).append(" and ")
                .append("nodeID").append(" = ? and ")
                .append("relatedID").append(isExcept ? " not " : "")
                .append(" in (?");
            List<String> whereArgs = new ArrayList<>();
            whereArgs.add(nodeId);
            // The leading "" placeholder keeps the IN list non-empty. For ids [x, y] with isExcept
            // true, the clause is badgeStatus = 0 and nodeID = ? and relatedID not in (?,?,?),
            // with args nodeId, "", x, y.
            whereArgs.add("");
            for (String exid : ids) {
                whereClause.append(",?");
                whereArgs.add(exid);
            }
            whereClause.append(");");
            int number = db
                .update("t_badge", values, whereClause.toString(),
                    BadgeUtil.toStringArray(whereArgs));
            if (number > 0) {
                RxBus.getInstance().post(new NodeEvent(nodeId));
                MyCenterLog.q(TAG, "updateBadgeStatus numbers: " + number);
                BadgeUtil.reportEvent("updateBadgeStatus",
                    "update success nodeID: " + nodeId + " ids: " + JsonUtil.toJsonString(ids)
                        + " isExcept: " + isExcept + "numbers: " + number);
            }
            return number > 0;
        });
    }

    /**
     * Always writes the incoming number, then decides badgeStatus. A number higher than the stored
     * one reopens the badge as unread (0); otherwise an explicit incoming status is copied;
     * otherwise only the number changes. Stored 3 and incoming 5 sets status 0 and refreshes the
     * node. Stored 5 and incoming 3 with no status updates the number without an event.
     */
    private static void updateBadgeNumber(SQLiteDatabase db, BadgeDo badgeDo, String nodeID,
        int localNumber) {
        ContentValues values = new ContentValues();
        values.put("number", badgeDo.getNumber());
        boolean isRefreshNode = false;
        // badgeDo.getNumber() unboxes here; replaceLocalBadgeInfo calls this method only after
        // checking that it is non-null.
        if (badgeDo.getNumber() > localNumber) {
            values.put("badgeStatus", 0);
            isRefreshNode = true;
        } else if (badgeDo.getBadgeStatus() != null) {
            values.put("badgeStatus", badgeDo.getBadgeStatus());
            isRefreshNode = true;
        }

        // Rows are selected with the same relatedId, relatedType and FALSE flag as the lookup in
        // replaceLocalBadgeInfo, so the update targets the rows that lookup searched.
        int number = db.update("t_badge", values,
                BadgeUtil.buildWhereClause(badgeDo.getRelatedId(), badgeDo.getRelatedType(), null,
                        Boolean.FALSE),
                BadgeUtil.buildQueryArgs(nodeID, badgeDo.getRelatedId(), badgeDo.getRelatedType(), null,
                        Boolean.FALSE));
        if (number > 0) {
            MyCenterLog.q(TAG,
                    "replaceLocalBadgeInfo updateBadgeStatus success " + nodeID + "  "
                            + badgeDo.getRelatedId() + " number: " + badgeDo.getNumber()
                            + " isRefresh: " + isRefreshNode);
            // Only a status change triggers a NodeEvent; a number-only change updates the stored
            // value without notifying listeners.
            if (isRefreshNode) {
                RxBus.getInstance().post(new NodeEvent(nodeID));
            }
            BadgeUtil.reportEvent("replaceLocalBadgeInfo",
                    "update success nodeID: " + nodeID + " relatedId: "
                            + badgeDo.getRelatedId() + " relatedType: "
                            + badgeDo.getRelatedType() + " number: "
                            + badgeDo.getNumber() + " isRefresh: " + isRefreshNode);
        }
    }

    /**
     * 清除数据
     */
    public static void clear() {
        // In one async task, resets the saved sync timestamp to an empty string, deletes badge
        // rows and then posts clearShortcutIconBadgeNode.
        SqlExecutor.executeAsync(TAG, "clear", false, db -> {
            PreferenceManager.getInstance().putStringSync("badge_update_timestmp", "");
            StringBuilder whereClause = new StringBuilder();
            /*
             * 本地接入的“我的应用更新”节点数据不删除。
             */
            whereClause.append("nodeID").append(" != ? ").append(" or ")
                .append("relatedID").append(" != ? ").append(" or ")
                .append("isRemote").append(" != ").append(1);
            MyCenterLog.q(TAG, "clear badge table data");
            // Read through De Morgan's law, the clause deletes every row except one whose nodeID
            // equals PageKeys.MEMBERS_HOME, whose relatedID equals localNewAppVersion and whose
            // isRemote equals 1. A row that differs in any one of the three is removed.
            db.delete("t_badge", whereClause.toString(),
                new String[]{PageKeys.MEMBERS_HOME, "localNewAppVersion"});
            BadgeUtil.reportEvent("clear", "clear badge table data");

            RxBus.getInstance().post(new NodeEvent("clearShortcutIconBadgeNode"));
            return true;
        });
    }

    /**
     * 清除过期的小红点数据
     */
    public static void clearExpireBadge() {
        // Deletes isRemote 0 rows whose expireTime is below DateUtil.getCurrentTimestamp(), a
        // value written into the SQL text at run time. It then posts "allEvent" whether or not
        // anything was deleted.
        SqlExecutor.executeAsync(TAG, "clearExpireBadge", false, db -> {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append("isRemote").append(" = ")
                .append(0).append(" and ")
                .append("expireTime").append(" < ")
                .append(DateUtil.getCurrentTimestamp());
            MyCenterLog.q(TAG, "clearExpireBadge table data " + whereClause.toString());
            db.delete("t_badge", whereClause.toString(), null);
            BadgeUtil.reportEvent("clearExpireBadge", "clearExpireBadge table data");
            RxBus.getInstance().post(new NodeEvent("allEvent"));
            return true;
        });
    }

    /**
     * 已读的小红点不保留
     *
     * @param db 数据库对象
     */
    private static void deleteReadBadges(SQLiteDatabase db) {
        //条件语句
        String selection = "badgeStatus=? and updateStatus=?";
        //条件中?代表的值
        String[] selectionArgs = {
            String.valueOf(1),
            String.valueOf(1)};
        // Removes rows that are read (badgeStatus 1) and still flagged (updateStatus 1) after a
        // merge. In this class only refreshUpdateStatus sets updateStatus to 1, and it does so
        // only on isRemote 0 rows.
        db.delete("t_badge", selection, selectionArgs);
    }

    /**
     * 根据关联id和关联类型删除badge
     *
     * @param db 数据库对象
     * @param relatedId 关联id
     * @param relatedType 关联类型
     * @param nodeIds 节点id
     */
    private static void deleteBadgesByRelated(SQLiteDatabase db,
        String relatedId, String relatedType, List<String> nodeIds) {
        //条件语句
        StringBuilder whereClause = new StringBuilder();
        // Matches nodeID against the JSON text of nodeIds, the same form toContentValues stores,
        // and touches only isRemote 0 rows.
        whereClause.append("relatedID").append(" = ? and ")
            .append("relatedType").append(" = ? and ")
            .append("nodeID").append(" = ? ")
            .append(" and ").append("isRemote").append(" = ")
            .append(0);
        // A null nodeIds becomes "[]", and an empty relatedId or relatedType becomes "", so no
        // bound argument is null. A row whose column is NULL does not equal "" and is not deleted.
        String nodeId = "[]";
        if (nodeIds != null) {
            nodeId = JsonUtil.toJsonString(nodeIds);
        }
        //条件中?代表的值
        String[] selectionArgs = {
            TextUtils.isEmpty(relatedId) ? "" : relatedId,
            TextUtils.isEmpty(relatedType) ? "" : relatedType,
            nodeId};
        db.delete("t_badge", whereClause.toString(), selectionArgs);
    }

    /**
     * 插入badge
     *
     * @param db 数据库对象
     * @param badge Badge信息
     */
    private static void insertBadge(SQLiteDatabase db, BadgeInfo badge) throws SQLException {
        // insert returns -1 on failure. Turning that into a SQLException aborts the surrounding
        // merge lambda.
        long result = db.insert("t_badge", null, toContentValues(badge));
        if (result < 0) { // 插入失败
            throw new SQLException("insert failed");
        }
    }

    /**
     * 插入badge
     *
     * @param db 数据库对象
     */
    private static void insertBadgeList(SQLiteDatabase db, List<BadgeInfo> badgeList)
        throws SQLException {
        // Inserts in list order and throws on the first failed row, leaving the badges after it
        // unwritten.
        for (BadgeInfo badgeInfo : badgeList) {
            long result = db.insert("t_badge", null, toContentValues(badgeInfo));
            if (result < 0) { // 插入失败
                throw new SQLException("insert failed");
            }
        }
    }

    /**
     * 根据相关分类查询badgeID
     *
     * @param db 数据库对象
     * @param nodeID 节点ID
     * @param relatedId 关联ID
     * @param relatedType 关联类型
     * @return badgeDo
     */
    @Nullable
    private static BadgeDo queryBadgeInfo(SQLiteDatabase db, String nodeID, String relatedId,
            @Nullable String relatedType, Boolean isRemote) throws SQLException {
        Cursor cursor = null;
        BadgeDo badgeInfoDO = null;
        try {
            // The selection and its args come from the same relatedId, relatedType and isRemote
            // arguments, with no status filter.
            String selection = BadgeUtil.buildWhereClause(relatedId, relatedType, null,
                    isRemote);
            String[] selectionArgs = BadgeUtil.buildQueryArgs(nodeID, relatedId, relatedType,
                    null, isRemote);
            // Reads distinct rows sorted by badgeID ascending, so moveToLast picks the greatest
            // badgeID in string order; rows B001 and B003 yield B003. Null is returned when
            // nothing matches or when an IllegalStateException is caught. A SQLException
            // propagates to the caller's lambda.
            cursor = db.query(true, "t_badge", null,
                selection, selectionArgs,
                null, null, "badgeID", null);
            if (cursor.moveToLast()) {
                badgeInfoDO = cursorToBadgeDo(cursor);
            }
        } catch (IllegalStateException e) {
            MyCenterLog.f(TAG, "getBadgeInfo IllegalStateException");
        } finally {
            SqlExecutor.closeCursor(cursor);
        }
        return badgeInfoDO;
    }

    /**
     * 获取badge的数量
     *
     * @param nodeID 节点id
     * @param relatedId 关联id
     * @return badge的数量
     */
    public static int getBadgeNumber(String nodeID, String relatedId, @Nullable String relatedType) {
        // There is no guest-mode check here. 0 is returned for an open failure, for no matching
        // row or for a caught exception, so a 0 result covers both these cases and a stored zero.
        int badgeNumber = 0;
        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getBadgeNumber",
                "getBadgeNumber failed! openDatabase failed");
            return badgeNumber;
        }
        Cursor cursor = null;
        try {
            String selection = BadgeUtil.buildWhereClause(relatedId, relatedType, null, null);
            String[] selectionArgs = BadgeUtil.buildQueryArgs(nodeID, relatedId, relatedType, null,
                null);
            // As in queryBadgeInfo, the last row in badgeID order wins, so the number comes from
            // the matching row with the greatest badgeID.
            cursor = db.query(true, "t_badge",
                new String[]{"number"},
                selection, selectionArgs, null,
                null, "badgeID", null);
            if (cursor.moveToLast()) { // 定位到最后一条
                int badgeNumberCol = cursor.getColumnIndex("number");
                badgeNumber = cursor.getInt(badgeNumberCol);
                BadgeUtil.reportEvent("getBadgeNumber",
                    "nodeID: " + nodeID
                        + " relatedId: " + relatedId
                        + " relatedType: " + relatedType
                        + " badgeNumber: " + badgeNumber);
            }
        } catch (SQLException e) {
            MyCenterLog.f(TAG, "getBadgeNumber SQLException");
        } catch (IllegalStateException e) {
            MyCenterLog.i(TAG, "getBadgeNumber IllegalStateException", e, false);
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
        return badgeNumber;
    }

    /**
     * 获取badge关联信息
     *
     * @param nodeID 节点id
     * @return badge关联信息
     */
    public static List<BadgeRelatedInfo> getBadgeRelatedInfo(String nodeID) {
        // Guest mode and a failed open both return the empty list.
        List<BadgeRelatedInfo> badgeRelatedInfos = new ArrayList<>();
        if (AccountUtils.isGuestMode()) {
            return badgeRelatedInfos;
        }
        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getBadgeRelatedInfo",
                "getBadgeRelatedInfo failed! openDatabase failed");
            return badgeRelatedInfos;
        }
        Cursor cursor = null;
        try {
            List<String> whereArgs = new ArrayList<>();
            // Returns relatedID and relatedType for each unread row of the node, in the order the
            // query yields them. After a SQLException, the rows already added are still returned.
            StringBuilder sql = new StringBuilder()
                .append("select ").append("relatedID").append(" , ")
                .append("relatedType").append(" from ")
                .append("t_badge").append(" where ")
                .append("nodeID").append("=? ")
                .append("and ").append("badgeStatus")
                .append(" = ").append(0);
            whereArgs.add(nodeID);
            cursor = db.rawQuery(sql.toString(), BadgeUtil.toStringArray(whereArgs));
            while (cursor.moveToNext()) {
                BadgeRelatedInfo badgeRelatedInfo = new BadgeRelatedInfo();
                badgeRelatedInfo.setRelatedId(cursor.getString(0));
                badgeRelatedInfo.setRelatedType(cursor.getString(1));
                badgeRelatedInfos.add(badgeRelatedInfo);
            }
        } catch (SQLException e) {
            MyCenterLog.q(TAG, "getBadgeRelatedInfo SQLException");
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
        BadgeUtil.reportEvent("getBadgeRelatedInfo",
            "nodeID: " + nodeID + " size: " + badgeRelatedInfos.size());
        return badgeRelatedInfos;
    }

    /**
     * 获取badge状态
     *
     * @param nodeID 节点id
     * @param relatedId 关联id
     * @param relatedType 关联类型
     * @return 状态值(1: 已读，0: 未读)
     */
    public static int getBadgeStatus(String nodeID, @Nullable String relatedId,
        @Nullable String relatedType) {
        // 游客模式下不显示小红点
        if (AccountUtils.isGuestMode()) {
            // The status defaults to 1 (read) for guest mode, an open failure, no matching row or
            // a query error, so only a stored 0 reports unread.
            return 1;
        }
        int status = 1;
        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getBadgeStatus",
                "getBadgeStatus failed! openDatabase failed");
            return status;
        }
        Cursor cursor = null;
        try {
            String selection = BadgeUtil.buildWhereClause(relatedId, relatedType, null, null);
            String[] selectionArgs = BadgeUtil.buildQueryArgs(nodeID, relatedId, relatedType, null,
                null);
            // Takes the status of the matching row with the greatest badgeID.
            cursor = db.query(true, "t_badge",
                new String[]{"badgeStatus"},
                selection, selectionArgs, null,
                null, "badgeID", null);
            if (cursor.moveToLast()) { // 定位到最后一条
                int statusCol = cursor.getColumnIndex("badgeStatus");
                status = cursor.getInt(statusCol);
                BadgeUtil.reportEvent("getBadgeStatus",
                    "nodeID: " + nodeID
                        + " relatedId: " + relatedId
                        + " relatedType: " + relatedType
                        + " badgeStatus: " + status);
            }
        } catch (SQLException e) {
            MyCenterLog.f(TAG, "getBadgeStatus SQLException");
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
        return status;
    }

    /**
     * 填充状态信息
     *
     * @param cursor cursor
     * @param info info
     * @return 是否已经填充真实值
     */
    private static boolean fillBadgeStatus(Cursor cursor, BadgeStatusInfo info) {
        // Reads relatedID and badgeStatus of the current row. On a match with info.getBadgeId(),
        // it copies the row's status and returns true. Otherwise it presets info to read (1) and
        // returns false, so a later matching row can still overwrite it.
        int relatedIDCol = cursor.getColumnIndex("relatedID");
        String relatedId = cursor.getString(relatedIDCol);
        int statusCol = cursor.getColumnIndex("badgeStatus");
        int status = cursor.getInt(statusCol);
        if (TextUtils.equals(info.getBadgeId(), relatedId)) {
            info.setBadgeStatus(status);
            return true;
        } else {
            // 默认为已读
            info.setBadgeStatus(1);
            return false;
        }
    }

    /**
     * 获取badge状态
     *
     * @param nodeId 应用启动页节点id
     * @param infos 待填充状态的信息
     */
    public static void getListBadgeStatus(String nodeId, List<? extends BadgeStatusInfo> infos) {
        // Fills each info's status in place. A null infos, guest mode or a failed open leaves
        // every info untouched.
        if (infos == null) {
            return;
        }
        // 游客模式下不显示小红点
        if (AccountUtils.isGuestMode()) {
            return;
        }
        SQLiteDatabase db = SqlExecutor.getDatabase();
        if (db == null) {
            SqlExecutor.releaseDatabase();
            BadgeUtil.reportEvent("getListBadgeStatus",
                "getBadgeStatus failed! openDatabase failed");
            return;
        }
        Cursor cursor = null;
        try {
            // Rows are selected for nodeId with the status argument 0 and no related filter. The
            // cursor is read once and rescanned for each info.
            String selection = BadgeUtil.buildWhereClause(null, null, 0, null);
            String[] selectionArgs = BadgeUtil.buildQueryArgs(nodeId, null, null, 0, null);
            cursor = db.query(true, "t_badge",
                new String[] {
                    "relatedID",
                    "badgeStatus" },
                selection, selectionArgs, null,
                null, null, null);
            for (BadgeStatusInfo info : infos) {
                // Each info restarts at the first row. If that row matches, the status is set
                // directly; otherwise scanning continues from the second row. An empty cursor
                // fails both moveToFirst and moveToNext. For rows [r1, r2] and an info with id r2,
                // the first check fails and the loop matches r2.
                if (!cursor.moveToFirst() || !fillBadgeStatus(cursor, info)) { // 首条不匹配时继续向后查找
                    // 找到第一条匹配的未读状态
                    boolean hasFillBadgeValue = false;
                    while (cursor.moveToNext()) {
                        if (fillBadgeStatus(cursor, info)) {
                            hasFillBadgeValue = true;
                            break;
                        }
                    }

                    // 未找到未读状态的，均为已读
                    if (!hasFillBadgeValue) {
                        // Needed for the empty-cursor case, where fillBadgeStatus never ran to
                        // preset 1.
                        info.setBadgeStatus(1);
                    }
                    BadgeUtil.reportEvent("getListBadgeStatus",
                        "nodeID: " + nodeId
                            + " relatedId: " + info.getBadgeId()
                            + " badgeStatus: " + info.getBadgeStatus());
                    continue;
                }
                BadgeUtil.reportEvent("getListBadgeStatus",
                    "nodeID: " + nodeId
                        + " relatedId: " + info.getBadgeId()
                        + " badgeStatus: " + info.getBadgeStatus());
            }
        } catch (SQLException e) {
            MyCenterLog.f(TAG, "getListBadgeStatus SQLException");
        } finally {
            SqlExecutor.releaseCursor(cursor);
        }
    }

    /**
     * ContentValues数据转化
     *
     * @param badge Badge信息
     * @return ContentValues
     */
    private static ContentValues toContentValues(BadgeInfo badge) {
        // Maps a server BadgeInfo to columns, putting only non-null fields, so omitted columns
        // take their table defaults on insert. number, badgeStatus, updateStatus and isRemote are
        // never set here. badgeID is put even when null.
        ContentValues values = new ContentValues();
        values.put("badgeID", badge.getBadgeID());
        if (badge.getNodeID() != null) {
            // nodeID and relatedNodeIDs are stored as JSON text, the form that lookups and deletes
            // compare against.
            values.put("nodeID", JsonUtil.toJsonString(badge.getNodeID()));
        }
        if (badge.getRelatedType() != null) {
            values
                .put("relatedType", badge.getRelatedType());
        }
        if (badge.getRelatedId() != null) {
            values
                .put("relatedID", badge.getRelatedId());
        }
        if (badge.getActiveTime() != null) {
            values
                .put("activeTime", badge.getActiveTime());
        }
        if (badge.getExpireTime() != null) {
            values
                .put("expireTime", badge.getExpireTime());
        }
        if (badge.getRelatedNodeIDs() != null) {
            values
                .put("relatedNodeIDs",
                    JsonUtil.toJsonString(badge.getRelatedNodeIDs()));
        }
        if (badge.getBadgeType() != null) {
            values
                .put("badgeType", badge.getBadgeType());
        }
        if (badge.getExtraInfo() != null) {
            values
                .put("extraInfo", badge.getExtraInfo());
        }
        return values;
    }

    /**
     * ContentValues数据转化
     *
     * @param badge BadgeDO信息
     * @return ContentValues
     */
    private static ContentValues toContentValuesFromDo(BadgeDo badge) {
        // Same mapping for a BadgeDo. It also writes number, badgeStatus and isRemote when
        // present, so a local badge can set its own read state and remote flag.
        ContentValues values = new ContentValues();
        if (badge.getBadgeID() != null) {
            values.put("badgeID", badge.getBadgeID());
        }
        if (badge.getNodeID() != null) {
            values.put("nodeID", JsonUtil.toJsonString(badge.getNodeID()));
        }
        if (badge.getRelatedType() != null) {
            values
                .put("relatedType", badge.getRelatedType());
        }
        if (badge.getRelatedId() != null) {
            values
                .put("relatedID", badge.getRelatedId());
        }
        if (badge.getActiveTime() != null) {
            values
                .put("activeTime", badge.getActiveTime());
        }
        if (badge.getExpireTime() != null) {
            values
                .put("expireTime", badge.getExpireTime());
        }
        if (badge.getRelatedNodeIDs() != null) {
            values
                .put("relatedNodeIDs",
                    JsonUtil.toJsonString(badge.getRelatedNodeIDs()));
        }
        if (badge.getBadgeType() != null) {
            values
                .put("badgeType", badge.getBadgeType());
        }
        if (badge.getExtraInfo() != null) {
            values
                .put("extraInfo", badge.getExtraInfo());
        }
        if (badge.getNumber() != null) {
            values
                .put("number", badge.getNumber());
        }
        if (badge.getBadgeStatus() != null) {
            values
                .put("badgeStatus", badge.getBadgeStatus());
        }
        if (badge.getIsRemote() != null) {
            values
                .put("isRemote", badge.getIsRemote());
        }
        return values;
    }

    /**
     * cursor数据转化
     *
     * @param cursor cursor对象
     * @return badgeInfoDO
     */
    private static BadgeDo cursorToBadgeDo(@NonNull Cursor cursor) {
        // Expects a cursor holding every t_badge column, as queryBadgeInfo provides by selecting
        // null columns. nodeID is parsed back from its JSON text.
        BadgeDo badgeInfoDO = new BadgeDo();
        badgeInfoDO.setBadgeID(
            cursor.getString(cursor.getColumnIndex("badgeID")));
        badgeInfoDO.setNodeID(
            JsonUtil.parseList(
                cursor.getString(cursor.getColumnIndex("nodeID")), String.class));
        badgeInfoDO.setRelatedType(
            cursor.getString(cursor.getColumnIndex("relatedType")));
        badgeInfoDO.setRelatedId(
            cursor.getString(cursor.getColumnIndex("relatedID")));
        badgeInfoDO.setActiveTime(
            cursor.getString(cursor.getColumnIndex("activeTime")));
        badgeInfoDO.setExpireTime(
            cursor.getString(cursor.getColumnIndex("expireTime")));

        // relatedNodeIDs is parsed as a list of strings, then each string is parsed again as a
        // list. Only non-null, non-empty inner lists are kept.
        String relatedNodeIDs = cursor.getString(cursor
            .getColumnIndex("relatedNodeIDs"));
        List<List<String>> relatedNodes = new ArrayList<>();
        for (String s : JsonUtil.parseList(relatedNodeIDs, String.class)) {
            List<String> nodes = JsonUtil.parseList(s, String.class);
            if (nodes != null && !nodes.isEmpty()) {
                relatedNodes.add(nodes);
            }
        }
        badgeInfoDO.setRelatedNodeIDs(relatedNodes);
        badgeInfoDO.setBadgeType(
            cursor.getInt(cursor.getColumnIndex("badgeType")));
        badgeInfoDO.setExtraInfo(
            cursor.getString(cursor.getColumnIndex("extraInfo")));

        // These integer columns are read through getInt, so number, badgeStatus, updateStatus and
        // isRemote are always set on the result.
        badgeInfoDO.setNumber(
            cursor.getInt(cursor.getColumnIndex("number")));
        badgeInfoDO.setBadgeStatus(
            cursor.getInt(cursor.getColumnIndex("badgeStatus")));
        badgeInfoDO.setUpdateStatus(
            cursor.getInt(cursor.getColumnIndex("updateStatus")));
        badgeInfoDO.setIsRemote(
            cursor.getInt(cursor.getColumnIndex("isRemote")));
        return badgeInfoDO;
    }
}
