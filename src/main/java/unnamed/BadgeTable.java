/*
 * Creates the local t_badge table, one row per badge with its node links, active and expire times,
 * type, count and status flags; createTab runs a single CREATE statement built from fixed text.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class BadgeTable implements CacheTableProvider {
    public static final String TAB = "BadgeDbServiceImpl";
    @Override
    public void createTab(SQLiteDatabase db) {
        // The if-not-exists clause lets createTab run on every open without failing once the table
        // exists; nodeID and relatedNodeIDs default to the text [] and every Integer column except
        // _id defaults to 0.
        String sql = "create table if not exists t_badge(_id Integer primary key autoincrement, "
                + "badgeID text, "
                + "nodeID text DEFAULT \"[]\", "
                + "relatedType text DEFAULT \"\", "
                + "relatedID text DEFAULT \"\", "
                + "activeTime text, "
                + "expireTime text, "
                + "relatedNodeIDs text DEFAULT \"[]\", "
                + "badgeType Integer DEFAULT 0, "
                + "extraInfo text DEFAULT \"\", "
                + "number Integer DEFAULT 0, "
                + "badgeStatus Integer DEFAULT 0, "
                + "updateStatus Integer DEFAULT 0, "
                + "isRemote Integer DEFAULT 0)";

        db.execSQL(sql);
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
