/*
 * Creates cache tables in a SQLite database and upgrades them between schema versions.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface CacheTableProvider {
    void createTab(SQLiteDatabase db);

    void upgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
