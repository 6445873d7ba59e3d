/*
 * Static read and write helpers for the t_feedback table, with each row keyed by taskId and
 * holding a summary, content, log-selection flag and image/video list. Each method gets the
 * database from SqlExecutor, returns early when it is null, and otherwise runs its statement,
 * logging SQL failures instead of throwing them. Insert and update share toContentValues, and
 * queryFeedbackInfo reads back the same column names, so all three must change together.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.datastorekit.db.SqlExecutor;

public class FeedbackSql extends SqlExecutor {

    public synchronized static void clearFeedbackTable() {
        SQLiteDatabase database = getDatabase();
        // releaseDatabase is called even when no database was obtained, as on the method's other
        // exit path.
        if (database == null) {
            releaseDatabase();
            return;
        }
        // A null where clause deletes every row; exceptions here are not caught.
        database.delete("t_feedback", null, null);
        MyCenterLog.info("FeedbackSql", "clear Feedback table data");
        releaseDatabase();
    }

    public static void deleteFeedbackInfo(String taskId) {
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            releaseDatabase();
            return;
        }
        try {
            // The ? placeholder binds taskId as an argument; the result is the count of deleted
            // rows, which is 0 when none match.
            int deleteResult = database.delete("t_feedback", "taskId = ? ",
                    new String[] { taskId });
            MyCenterLog.info("FeedbackSql", deleteResult + ":deleteResult");
        } catch (SQLException | IllegalStateException e) {
            MyCenterLog.error("FeedbackSql", "deleteFeedbackInfo SQLException or IllegalStateException");
        } finally {
            releaseCursor(null);
        }

    }

    public synchronized static void insertFeedbackInfo(FeedbackDao feedback) {
        // A null feedback returns before the database is acquired, so nothing needs releasing.
        if (feedback == null) {
            return;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            releaseDatabase();
            return;
        }
        try {
            // setTransactionSuccessful is reached only if insert does not throw; endTransaction
            // then commits, and otherwise it rolls back.
            database.beginTransaction();
            long result = database.insert("t_feedback", null, toContentValues(feedback));
            // insert returns the new row ID, or -1 on failure, so -1 only skips the success log.
            if (result > -1) {
                MyCenterLog.info("FeedbackSql", "insertFeedbackInfo insert success");
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            MyCenterLog.error("FeedbackSql", "insertFeedbackInfo SQLException!");
        } finally {
            // endTransaction has its own catch so that releaseDatabase still runs when it throws.
            try {
                database.endTransaction();
            } catch (SQLException e) {
                MyCenterLog.error("FeedbackSql", "insertFeedbackInfo endTransaction SQLException!");
            }
            releaseDatabase();
        }
    }

    private static ContentValues toContentValues(FeedbackDao feedback) {
        ContentValues values = new ContentValues();
        values.put("taskId", feedback.getTaskId());
        values.put("feedbackSummary", feedback.getSummary());
        values.put("feedbackContent", feedback.getContent());
        values.put("feedbackLogSelect", feedback.getSelectedLog());
        values.put("feedbackImageVideo", feedback.getImageVideoList());
        return values;
    }

    public static FeedbackDao queryFeedbackInfo(String taskId) {
        FeedbackDao taskInfo = null;
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            releaseDatabase();
            return null;
        }
        Cursor cursor = null;
        try {
            // Distinct query on taskId; only the first returned row is read.
            cursor = database.query(true, "t_feedback",
                    new String[] { "taskId", "feedbackSummary", "feedbackContent", "feedbackLogSelect",
                            "feedbackImageVideo" },
                    "taskId = ? ", new String[]{taskId}, null, null,
                    null, null);
            if (cursor != null && cursor.moveToNext()) {
                String summary = cursor.getString(cursor.getColumnIndex("feedbackSummary"));
                String content = cursor.getString(cursor.getColumnIndex("feedbackContent"));
                // The log-selection column is read as an int, unlike the other text columns.
                int selectedLog = cursor.getInt(cursor.getColumnIndex("feedbackLogSelect"));
                String imageVideoList = cursor.getString(cursor.getColumnIndex("feedbackImageVideo"));
                taskInfo = new FeedbackDao();
                // taskId comes from the argument, which the where clause matched against the row.
                taskInfo.setTaskId(taskId);
                taskInfo.setSummary(summary);
                taskInfo.setContent(content);
                taskInfo.setSelectedLog(selectedLog);
                taskInfo.setImageVideoList(imageVideoList);
            }
        } catch (SQLException | IllegalStateException e) {
            MyCenterLog.error("FeedbackSql", "queryDb SQLException or IllegalStateException");
        } finally {
            releaseCursor(cursor);
        }
        // Null when the database is missing, no row matches, or the query failed.
        return taskInfo;
    }

    public static void updateFeedbackInfo(String taskId, FeedbackDao feedback) {
        if (feedback == null) {
            return;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            releaseDatabase();
            return;
        }
        try {
            database.beginTransaction();
            long result = database.update("t_feedback", toContentValues(feedback),
                    "taskId = ? ", new String[] { taskId });
            if (result > -1) {
                MyCenterLog.info("FeedbackSql", "updateFeedbackInfo insert success");
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            MyCenterLog.error("FeedbackSql", "updateFeedbackInfo SQLException!");
        } finally {
            try {
                database.endTransaction();
            } catch (SQLException e) {
                MyCenterLog.error("FeedbackSql", "updateFeedbackInfo endTransaction SQLException!");
            }
            releaseDatabase();
        }
    }

}
