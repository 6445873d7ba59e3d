/*
 * Creates the t_feedback SQLite table of feedback records, both when the database is first created
 * and when it is upgraded from a schema version below 6.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class FeedbackTableManager implements CacheTableProvider {
    public static final String TAB = "FeedbackDbServiceImpl";
    private static final int FEEDBACK_CREATE_VERSION = 6;

    private void createFeedbackTab(SQLiteDatabase db) {
        // "if not exists" keeps the statement harmless when upgrade runs it against a database
        // that already has the table.
        db.execSQL("create table if not exists t_feedback(_id Integer primary key autoincrement, " +
                "taskId text, " +
                "feedbackSummary text, " +
                "feedbackContent text, " +
                "feedbackLogSelect Integer DEFAULT 0, " +
                "feedbackImageVideo text )");
    }

    @Override
    public void createTab(SQLiteDatabase db) {
        createFeedbackTab(db);
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For example, upgrading from 5 creates the table, while upgrading from 6 or higher skips
        // it because the table already exists.
        if (oldVersion < FEEDBACK_CREATE_VERSION) {
            createFeedbackTab(db);
        }
    }
}
