/*
 * Registers a router service that owns the t_im_user cache table: createTab builds it and upgrade
 * rebuilds it. A database whose old version is below 9 has the table dropped and recreated, so its
 * cached rows are discarded rather than migrated.
 */
package unnamed;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.mycenter.router.annotation.RouterService;

@RouterService
public class ImUserDbService implements CacheTableProvider {
    public static final String TAB = "IMUserDbServiceImpl";
    private static final int CREATE_VERSION = 9;

    /**
     * A failed drop, such as when the table does not exist yet, is only logged, so the upgrade can
     * still go on to createTab.
     */
    private void deleteTab(SQLiteDatabase db) {
        try {
            db.execSQL("drop table t_im_user");
        } catch (SQLException e) {
            MyCenterLog.warn("IMUserDbServiceImpl", "deleteTab SQLException.");
        }

    }

    @Override
    public void createTab(SQLiteDatabase db) {
        MyCenterLog.info("IMUserDbServiceImpl", "createTab");
        // "if not exists" makes repeated calls harmless, including the call that follows
        // deleteTab.
        db.execSQL("create table if not exists t_im_user(_id text primary key, timeStamp LONG , userID text , nickName text , avatar text , certifyType text , certifyImgURL text , userIsExist text , darkCertifyImgURL text)");
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MyCenterLog.info("IMUserDbServiceImpl", "upgrade, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        if (oldVersion < CREATE_VERSION) {
            this.deleteTab(db);
            this.createTab(db);
        }

    }
}
