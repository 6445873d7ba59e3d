package com.huawei.mycenter.datastorekit.db;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McSqlManagerTest {
    @Test
    public void openingMyCenterDbCreatesTheRegisteredTables() {
        McSqlManager manager = McSqlManager.getInstance();
        SQLiteDatabase db = manager.acquireDatabase();
        assertNotNull(db);
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
            new String[] {"t_badge"});
        assertTrue(cursor.moveToFirst());
        manager.release(cursor);
    }
}
