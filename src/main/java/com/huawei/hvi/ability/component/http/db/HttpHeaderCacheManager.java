package com.huawei.hvi.ability.component.http.db;

import com.huawei.hvi.ability.component.db.manager.base.BaseDBManager;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 缓存接口返回的header信息
 *
 */
public class HttpHeaderCacheManager extends BaseDBManager<HttpHeaderCache> {
    private static final String TAG = "HttpHeaderCacheManager";

    private static final String HTTP_HEADER_CACHE_DAO = "HttpHeaderCacheDao";

    private HttpHeaderCacheDao httpHeaderCacheDao;

    /**
     * Instantiates a new Http header cache manager.
     */
    public HttpHeaderCacheManager() {
        // The database name comes from the HttpHeaderCacheDbConfig singleton. The base class opens
        // daoSession from it.
        super(HttpHeaderCache.class, HttpHeaderCacheDbConfig.getInstance().getDatabaseName());

        // daoSession may be null. The DAO then stays null, and every lookup returns null instead
        // of throwing.
        if (daoSession != null) {
            // The DAO is looked up by this name string, which must match the name it was
            // registered under.
            httpHeaderCacheDao = (HttpHeaderCacheDao) daoSession.getDao(
                HTTP_HEADER_CACHE_DAO);
        }
    }

    /**
     * Query all http header cache data.
     *
     * @param cacheKey the cache key
     * @return the http header cache
     */
    private HttpHeaderCache queryAllHttpHeaderCacheData(String cacheKey) {
        if (httpHeaderCacheDao == null) {
            Logger.w(TAG, "httpHeaderCacheDao is null");
            return null;
        }

        HttpHeaderCache httpHeaderCache = null;
        // A null key returns null without querying, the same as a missing record.
        if (cacheKey != null) {
            WhereCondition keyConn = HttpHeaderCacheDao.Properties.CACHE_KEY.eq(cacheKey);

            // 获取该key对应的缓存记录
            List<HttpHeaderCache> allCacheRecords = httpHeaderCacheDao
                .queryBuilder()
                .where(keyConn)
                .list();
            if (!ArrayUtils.isEmpty(allCacheRecords)) {
                // CACHE_KEY is the primary key, so the list has at most one element.
                httpHeaderCache = allCacheRecords.get(0);
            }
        }

        return httpHeaderCache;
    }

    /**
     * Gets expires by cache key.
     *
     * @param cacheKey the cache key
     * @return the expires by cache key
     */
    public String getExpires(String cacheKey) {
        HttpHeaderCache httpHeaderCache = queryAllHttpHeaderCacheData(cacheKey);
        // null means no record or no DAO. A stored NULL column comes back as "" because of
        // readEntity.
        return httpHeaderCache != null ? httpHeaderCache.getExpires() : null;
    }

    /**
     * Gets last modify by cache key.
     *
     * @param cacheKey the cache key
     * @return the last modify by cache key
     */
    public String getLastModify(String cacheKey) {
        HttpHeaderCache httpHeaderCache = queryAllHttpHeaderCacheData(cacheKey);
        return httpHeaderCache != null ? httpHeaderCache.getLastModify() : null;
    }

    /**
     * Insert orupdata.
     *
     * @param httpHeaderCache the http header cache
     * @param cacheKey        the cache key
     */
    public void insertOrUpdata(HttpHeaderCache httpHeaderCache, String cacheKey) {
        // This delegates to the base class insertOrUpdate. The method name is kept as spelled.
        insertOrUpdate(httpHeaderCache, cacheKey);
    }
}
