package com.huawei.hvi.ability.component.db.manager.upgrade;

import android.database.SQLException;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;

import org.greenrobot.greendao.database.Database;

/**
 * Description: 升级工具类
 *
 */
public final class UpgradeUtil {
    private static final String TAG = "DBCM_UpgradeUtil";

    private UpgradeUtil() {
    }

    /**
     * Description: 更新字段，用于升级更新之用 columnName和columnValue数组的元素一一对应. 可以修改单个或者多个字段
     * 更新单个：updateValues(database, table, new String[] { "age", }, new String[] { "22", });
     * 更新多个：updateValues(database, table, new String[] { "age", "weight", }, new String[] { "22",
     * "120", });
     *
     * @param database
     *            数据库
     * @param tableName
     *            表名
     * @param columnNames
     *            字段名字 ,比如 new String [] { "age", "weight", }
     * @param columnValues
     *            字段的值，比如new String [] { "22", "120", }; 注意数组的元素和columnNames的数组元素
     *            一一对应
     * @return: void
     */
    public static void updateValues(Database database, String tableName, String[] columnNames,
            String[] columnValues) {
        // Nothing is executed when the database, table name or either array is missing or empty;
        // the caller only gets a warning in the log.
        if (database == null || tableName == null || ArrayUtils.isEmpty(columnNames)
                || ArrayUtils.isEmpty(columnValues)) {
            Logger.w(TAG, "update conditions is not meet ");
            return;
        }

        int len = columnNames.length;
        // Names and values pair up by index, so unequal lengths abort the update instead of
        // dropping the extra entries.
        if (len != columnValues.length) {
            Logger.w(TAG, "columnName length != columnValue.length");
            return;
        }

        // Example: {"age","weight"} and {"22","120"} on table T give "update T set age = 22,weight
        // = 120". Values go in verbatim, and with no WHERE clause every row is updated.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(columnNames[i] + " = " + columnValues[i]);
            if (i < len - 1) {
                sb.append(",");
            }
        }

        String sql = "update " + tableName + " set " + sb.toString();

        // SQL errors are logged and swallowed, so the caller cannot tell whether the update ran.
        try {
            database.execSQL(sql);
        } catch (SQLException e) {
            Logger.e(TAG, "updateValues is error , tableName = " + tableName);
        }
    }
}
