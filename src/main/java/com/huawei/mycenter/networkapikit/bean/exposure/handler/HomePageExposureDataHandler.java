/*
 * Gathers which home page feed entries were on screen and buffers them per column until a request
 * drains them. getExposureData turns a visible adapter range into a record, and reportExposeData
 * parks that record in mExposurePools. getCacheExposureDatas folds the pooled records into
 * per-column id sets, empties the pool and returns a bounded batch. Ids past the batch limits stay
 * in mExposureDataMap for the next drain. One shared instance from getInstance owns both
 * concurrent maps.
 */
package com.huawei.mycenter.networkapikit.bean.exposure.handler;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.Comment;

import com.huawei.mycenter.networkapikit.bean.exposure.HomePageExposureData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MyCenterLog;

public class HomePageExposureDataHandler extends ExposureDataHandler<HomePageExposureData> {
    /**
     * Column cap per drain. The check runs before the counter increments, so counts 0 to 15 pass
     * and 16 breaks: up to 16 columns are removed per call.
     */
    protected static final int MAX_EXPOSE_COLUMN_SIZE = 15;
    /**
     * Id cap per column per drain: a column holding 100 ids returns 80 and keeps the other 20 for
     * the next call.
     */
    protected static final int MAX_EXPOSE_DATA_SIZE = 80;

    private static final String TAG = "HomePageExposureDataHandler";

    /**
     * Reported records keyed by columnID_exposureTime. Two records for one column in the same
     * millisecond share a key, so the later replaces the earlier.
     */
    protected ConcurrentHashMap<String, HomePageExposureData> mExposurePools = new ConcurrentHashMap<>();
    /**
     * Per-column id sets carried between drains; the sets drop ids repeated across records.
     */
    protected Map<String, Set<String>> mExposureDataMap = new ConcurrentHashMap<>();

    /**
     * Class holder idiom: the instance is built when getInstance first touches Holder, and JVM
     * class initialization runs that once.
     */
    private static final class Holder {
        private static final HomePageExposureDataHandler HANDLER = new HomePageExposureDataHandler();
    }

    private HomePageExposureDataHandler() { }

    /**
     * The related ids of the feed entries shown, for the column id in args[0].
     */
    @Override
    protected HomePageExposureData getExposureData(int firstPosition, int lastPosition,
            RecyclerView.Adapter<?> tempAdapter, Object... args) {
        if (!(tempAdapter instanceof MultiItemAdapter) || args == null || args.length != 1
                || !(args[0] instanceof String)) {
            return null;
        }
        List<BaseAdapterItem> items = ((MultiItemAdapter<?>) tempAdapter).getItems();
        List<String> ids = new ArrayList<>();
        // lastPosition is clipped to the item count, so a range past the end reads only existing
        // items. Items that are not a Comment or lack column info are skipped.
        for (int i = firstPosition; i <= lastPosition && i < items.size(); i++) {
            Object data = items.get(i).getData();
            if (data instanceof Comment && ((Comment) data).getColumInfo() != null) {
                ids.add(((Comment) data).getColumInfo().getRelatedId());
            }
        }
        // No record is built for a range without any qualifying item.
        if (ids.isEmpty()) {
            return null;
        }
        HomePageExposureData data = new HomePageExposureData();
        data.setColumnID((String) args[0]);
        data.setIds(ids);
        data.setExposureTime(System.currentTimeMillis());
        return data;
    }

    /**
     * Pools the record until the next home page request takes it (getCacheExposureDatas).
     */
    @Override
    public void reportExposeData(@NonNull HomePageExposureData tempData) {
        mExposurePools.put(tempData.getColumnID() + "_" + tempData.getExposureTime(), tempData);
    }

    /**
     * 获取单例Handler
     *
     * @return HomePageExposureDataHandler
     */
    public static HomePageExposureDataHandler getInstance() {
        return Holder.HANDLER;
    }

    /**
     * 取出曝光池中的曝光数据
     * <p>
     * 并清理
     *
     * @return Map, columnID 对应其曝光的数据id
     */
    public Map<String, List<String>> getCacheExposureDatas() {
        if (mExposurePools.isEmpty() && mExposureDataMap.isEmpty()) {
            MyCenterLog.warn(TAG, "getCacheExposureDatas...mExposurePools.isEmpty() && mExposureDataMap.isEmpty()");
            return Collections.emptyMap();
        }

        // Folding the pool in first lets this call hand out ids reported since the last drain
        // together with leftovers from earlier drains.
        if (!mExposurePools.isEmpty()) {
            for (HomePageExposureData exposureData : mExposurePools.values()) {
                if (exposureData == null) {
                    continue;
                }

                String columnID = exposureData.getColumnID();
                if (TextUtils.isEmpty(columnID)) {
                    continue;
                }

                List<String> ids = exposureData.getIds();
                if (ids == null) {
                    continue;
                }
                // Drops null and empty ids in place, which also changes the list held by the
                // pooled record.
                ids.removeIf(TextUtils::isEmpty);
                final int size = ids.size();
                if (size < 1) {
                    continue;
                }

                MyCenterLog.debug(TAG, "getCacheExposureDatas...ids: " + ids);

                Set<String> idSet = mExposureDataMap.get(columnID);
                if (idSet == null) {
                    idSet = new HashSet<>();
                    mExposureDataMap.put(columnID, idSet);
                }
                idSet.addAll(ids);
            }

            // Every pooled record has been folded or skipped by this point, so the pool is
            // emptied.
            mExposurePools.clear();
        }

        MyCenterLog.debug(TAG, "getCacheExposureDatas...mExposureDataMap: " + mExposureDataMap);

        Map<String, List<String>> exposureDataMap = new HashMap<>();
        int count = 0;
        // Each column handled is removed from the map, so its ids are returned by this call only
        // unless they are put back below.
        for (String columnID : mExposureDataMap.keySet()) {
            if (count > MAX_EXPOSE_COLUMN_SIZE) {
                break;
            }
            ++count;

            Set<String> idSet = mExposureDataMap.remove(columnID);
            if (idSet == null || idSet.isEmpty()) {
                continue;
            }

            final int size = idSet.size();
            if (size <= MAX_EXPOSE_DATA_SIZE) {
                exposureDataMap.put(columnID, new ArrayList<>(idSet));
                continue;
            }

            // 超出上限时只取前 MAX_EXPOSE_DATA_SIZE 条，其余放回缓存
            List<String> allIds = new ArrayList<>(idSet);
            // Which 80 ids go out depends on HashSet iteration order, not on report order.
            List<String> cachedIds = new ArrayList<>(MAX_EXPOSE_DATA_SIZE);
            for (int i = 0; i < MAX_EXPOSE_DATA_SIZE; ++i) {
                String id = allIds.remove(0);
                cachedIds.add(id);
            }
            exposureDataMap.put(columnID, cachedIds);
            // The leftover ids replace the removed set and wait for a later call.
            mExposureDataMap.put(columnID, new HashSet<>(allIds));
        }
        MyCenterLog.debug(TAG, "getCacheExposureDatas...count: " + count);
        return exposureDataMap;
    }
}
