package com.huawei.hvi.ability.component.http.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hvi.ability.component.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * http请求header缓存信息表
 *
 */
public class HttpHeaderCacheDao extends AbstractDao<HttpHeaderCache, String> {

    /** TABLENAME */
    public static final String TABLENAME = "HTTP_HEADER_CACHE";

    /**
     * 可查询的列
     */
    public static class Properties {
        /** CACHE_KEY */
        public static final Property CACHE_KEY = new Property(0, String.class, "cacheKey", true,
            "CACHE_KEY");

        /** LAST_MODIFY */
        public static final Property LAST_MODIFY = new Property(1, String.class, "lastModify",
            false, "LAST_MODIFY");

        /** EXPIRES */
        public static final Property EXPIRES = new Property(2, String.class, "expires", false,
            "EXPIRES");
    }

    /**
     * Instantiates a new Http header cache dao.
     *
     * @param config the config
     */
    public HttpHeaderCacheDao(DaoConfig config) {
        super(config);
    }

    /**
     * Instantiates a new Http header cache dao.
     *
     * @param config        the config
     * @param daoSessionApi the dao session api
     */
    public HttpHeaderCacheDao(DaoConfig config, DaoSession daoSessionApi) {
        super(config, daoSessionApi);
    }

    /**
     * 创建表
     *
     * @param db the db
     */
    public static void createTable(Database db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE");
        sb.append("");
        // Column order must match Property ordinals 0..2 and the bind indexes 1..3 used in
        // bindValues.
        sb.append("\"HTTP_HEADER_CACHE\" (");// 表名
        // CACHE_KEY is the primary key, so the table holds at most one row per key.
        sb.append("\"CACHE_KEY\" TEXT PRIMARY KEY NOT NULL ,"); // 0: cacheKey
        sb.append("\"LAST_MODIFY\" TEXT,"); // 1:lastModify
        sb.append("\"EXPIRES\" TEXT);"); // 2:expires

        db.execSQL(sb.toString());
    }

    /**
     * 删除表
     *
     * @param db the db
     */
    public static void dropTable(Database db) {
        // IF EXISTS keeps this from failing when the table was never created.
        db.execSQL("DROP TABLE IF EXISTS \"HTTP_HEADER_CACHE\"");
    }

    /**
     * bindValues
     *
     * @param stmt      the stmt
     * @param entityApi the entity api
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HttpHeaderCache entityApi) {
        // Statements are reused, and null fields are skipped rather than bound. Without clearing,
        // a value from the previous entity would stay bound in their place.
        stmt.clearBindings();

        String cacheKey = entityApi.getCacheKey();
        if (cacheKey != null) {
            // Bind indexes are 1-based, each one the Property ordinal plus one.
            stmt.bindString(1, cacheKey);
        }

        String lastModify = entityApi.getLastModify();
        if (lastModify != null) {
            stmt.bindString(2, lastModify);
        }

        String expires = entityApi.getExpires();
        if (expires != null) {
            stmt.bindString(3, expires);
        }
    }

    /**
     * bindValues
     *
     * @param stmt      the stmt
     * @param entityApi the entity api
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HttpHeaderCache entityApi) {
        // This must stay in step with the SQLiteStatement overload above, since either may be
        // used.
        stmt.clearBindings();

        String cacheKey = entityApi.getCacheKey();
        if (cacheKey != null) {
            stmt.bindString(1, cacheKey);
        }

        String lastModify = entityApi.getLastModify();
        if (lastModify != null) {
            stmt.bindString(2, lastModify);
        }

        String expires = entityApi.getExpires();
        if (expires != null) {
            stmt.bindString(3, expires);
        }
    }

    /**
     * 获取主键
     *
     * @param entityApi the entity api
     * @return key key
     */
    @Override
    public String getKey(HttpHeaderCache entityApi) {
        // A null entity yields a null key instead of throwing.
        if (entityApi != null) {
            return entityApi.getCacheKey();
        } else {
            return null;
        }
    }

    /**
     * 是否有主键
     *
     * @param entityApi the entity api
     * @return boolean
     */
    @Override
    public boolean hasKey(HttpHeaderCache entityApi) {
        // Unlike getKey, this does not check for null, so a null entity throws
        // NullPointerException.
        return entityApi.getCacheKey() != null;
    }

    /**
     * 是否可更新
     *
     * @return boolean
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 读取数据
     *
     * @param cursorApi the cursor api
     * @param offset    the offset
     * @return httpHeaderCache
     */
    @Override
    public HttpHeaderCache readEntity(Cursor cursorApi, int offset) {
        // NULL columns are read back as "", not null. An entity read from the table never has null
        // fields, and saving it again writes "" where NULL was stored.
        HttpHeaderCache entityApi = new HttpHeaderCache( // cache 信息表
            cursorApi.isNull(offset + 0) ? "" : cursorApi.getString(offset + 0), // 0: cacheKey
            cursorApi.isNull(offset + 1) ? "" : cursorApi.getString(offset + 1), // 1: lastModify
            cursorApi.isNull(offset + 2) ? "" : cursorApi.getString(offset + 2) // 2: expires
        );
        return entityApi;
    }

    /**
     * 读取数据
     *
     * @param cursorApi the cursor api
     * @param entityApi the entity api
     * @param offset    the offset
     */
    @Override
    public void readEntity(Cursor cursorApi, HttpHeaderCache entityApi, int offset) {
        entityApi.setCacheKey(cursorApi.isNull(offset + 0) ? "" : cursorApi.getString(offset + 0));
        entityApi.setLastModify(cursorApi.isNull(offset + 1) ? "" : cursorApi.getString(offset + 1));
        entityApi.setExpires(cursorApi.isNull(offset + 2) ? "" : cursorApi.getString(offset + 2));
    }

    /**
     * readKey
     *
     * @param cursorApi the cursor api
     * @param offset    the offset
     * @return string
     */
    @Override
    public String readKey(Cursor cursorApi, int offset) {
        // Unlike readEntity, a NULL key is returned as null here.
        return cursorApi.isNull(offset + 0) ? null : cursorApi.getString(offset + 0);
    }

    /**
     * 插入后返回实体的主键cacheKey，不使用rowId
     *
     * @param entityApi       the entity api
     * @param rowId the row id
     * @return string
     */
    @Override
    protected final String updateKeyAfterInsert(HttpHeaderCache entityApi, long rowId) {
        // The table is keyed by text, so the SQLite rowId is ignored and the entity's own key is
        // returned.
        return entityApi.getCacheKey();
    }
}
