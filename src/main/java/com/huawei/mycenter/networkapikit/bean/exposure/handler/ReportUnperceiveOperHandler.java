/*
 * Sends post records for a community list through UnperceiveOperRepository and keeps the IDs of
 * exposure records that are not yet confirmed. getExposureData builds one record per visible post,
 * tagged with the operate type passed as the single extra argument. reportExposeData files
 * exposure records in mExposurePools under the request transaction ID, and a successful response
 * removes them. getCacheExposureDatas drains what remains into a set of post IDs and hands out at
 * most MAX_EXPOSE_DATA_SIZE of them per call.
 */
package com.huawei.mycenter.networkapikit.bean.exposure.handler;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.exposure.CommunityExposureData;
import com.huawei.mycenter.networkapikit.bean.request.ReportUnperceiveOperRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportUnperceiveOperResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import unnamed.MyCenterLog;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import unnamed.RequestConsumer;
import unnamed.ResponseConsumer;
import unnamed.UnperceiveOperRepository;

public class ReportUnperceiveOperHandler extends ExposureDataHandler<CommunityExposureData> {

    private static final String TAG = "ReportUnperceiveOperHandler";

    /**
     * Exposure-type data keyed by request transaction ID, kept from sending until a successful
     * response with that ID removes it.
     */
    protected ConcurrentHashMap<String, CommunityExposureData> mExposurePools = new ConcurrentHashMap<>();

    private UnperceiveOperRepository unperceiveOperRepository;

    /**
     * Post IDs drained from the pool. The set drops duplicates and keeps insertion order, so the
     * IDs added first are handed out first.
     */
    private Set<String> mExposeDataSet = new CopyOnWriteArraySet<>();

    private ReportUnperceiveOperHandler() {
        unperceiveOperRepository = new UnperceiveOperRepository();
    }

    /**
     * The holder class creates the single instance lazily, on the first getInstance call.
     */
    private static final class Holder {
        private static final ReportUnperceiveOperHandler HANDLER = new ReportUnperceiveOperHandler();
    }

    public static ReportUnperceiveOperHandler getInstance() {
        return ReportUnperceiveOperHandler.Holder.HANDLER;
    }

    /**
     * Copies each non-empty id from the data's behavior list into mExposeDataSet.
     */
    private void addBehaviorIds(String key, CommunityExposureData data) {
        List<Map<String, String>> items = data.getBehaviorList();
        for (Map<String, String> item : items) {
            String id = item.get("id");
            if (!TextUtils.isEmpty(id)) {
                mExposeDataSet.add(id);
            }
        }
    }

    public List<String> getCacheExposureDatas() {
        if (mExposurePools.isEmpty() && mExposeDataSet.isEmpty()) {
            MyCenterLog.e(TAG, "getCacheExposureDatas, mExposurePools.isEmpty() && mExposeDataSet.isEmpty()");
            return Collections.emptyList();
        }

        // Every pooled entry is folded into the ID set and the pool is cleared, so a later
        // response for one of these transactions finds no key to remove.
        if (!mExposurePools.isEmpty()) {
            mExposurePools.forEach((key, data) ->
                    addBehaviorIds(key, data));
            mExposurePools.clear();
        }

        List<String> exposeDatas = new ArrayList<>(mExposeDataSet);
        mExposeDataSet.clear();

        // Example: 100 IDs return the first 80 and put the last 20 back for the next call, while
        // 50 IDs are all returned. Exactly 80 takes the loop path and puts nothing back.
        if (exposeDatas.size() < MAX_EXPOSE_DATA_SIZE) {
            MyCenterLog.d(TAG, "getCacheExposureDatas, exposeDatas.size() < MAX_EXPOSE_DATA_SIZE");
            return exposeDatas;
        }

        List<String> remainData = new ArrayList<>();
        for (int i = 0; i < MAX_EXPOSE_DATA_SIZE; i++) {
            remainData.add(exposeDatas.get(i));
        }
        // 超出上限的部分留待下次获取
        mExposeDataSet.addAll(exposeDatas.subList(MAX_EXPOSE_DATA_SIZE, exposeDatas.size()));
        return remainData;
    }

    @Override
    protected CommunityExposureData getExposureData(int firstPosition, int lastPosition, RecyclerView.Adapter<?> tempAdapter,
        Object... args) {
        if (!(tempAdapter instanceof MultiItemAdapter)) {
            MyCenterLog.e(TAG, "getExposureData, tempAdapter not instanceof MultiItemAdapter");
            return null;
        }


        List<?> items = ((MultiItemAdapter) tempAdapter).getItems();
        if (items == null || items.size() == 0) {
            MyCenterLog.e(TAG, "getExposureData, items == null || items.size() == 0");
            return null;
        }

        // Exactly one extra argument is required: the Integer operate type, where 0 marks
        // exposure.
        if (args == null || args.length != 1) {
            MyCenterLog.e(TAG, "getExposureData, args == null || args.length != 1");
            return null;
        }

        if (!(args[0] instanceof Integer)) {
            MyCenterLog.e(TAG, "getExposureData, args[0] isn't instanceof Integer");
            return null;
        }

        List<Map<String, String>> ids = new ArrayList<>();
        // Only items wrapping a PostWrapper with a non-empty post ID contribute. Each one gives a
        // map holding the ID and, as operTime, the current time in milliseconds.
        for (int i = firstPosition; i <= lastPosition; i++) {
            Object item = items.get(i);
            if (!(item instanceof BaseAdapterItem)) {
                MyCenterLog.e(TAG, "getExposureData, obj isn't instanceof BaseAdapterItem");
                continue;
            }

            Object data = ((BaseAdapterItem) item).getData();
            if (data instanceof PostWrapper) {
                MyCenterLog.d(TAG, "getExposureData, data instanceof PostWrapper");
                PostProfile profile = ((PostWrapper) data).getProfile();
                if (profile == null || TextUtils.isEmpty(profile.getPostID())) {
                    MyCenterLog.e(TAG, "getExposureData, profile == null || profile.getPostID() is empty");
                    continue;
                }

                MyCenterLog.d(TAG, "getExposureData, postID: " + profile.getPostID());
                MyCenterLog.d(TAG, "getExposureData, postTitle: ", profile.getPostContent() != null ? profile.getPostContent().getTitle() : profile.getTitle());

                Map<String, String> map = new HashMap<>();
                map.put("id", profile.getPostID());
                map.put("operTime", String.valueOf(System.currentTimeMillis()));
                ids.add(map);
            }
        }

        // With no usable post in range, null is returned and nothing is held or reported.
        if (ids.isEmpty()) {
            MyCenterLog.e(TAG, "getExposureData, ids is empty");
            return null;
        }

        CommunityExposureData data = new CommunityExposureData();
        data.setOperateType((Integer) args[0]);
        data.setBehaviorList(ids);
        // The exposure time set here is what the base handler measures MINIMUM_EXPOSURE_TIME
        // against.
        data.setExposureTime(System.currentTimeMillis());
        return data;
    }

    @Override
    public void reportExposeData(@NonNull CommunityExposureData tempData) {
        MyCenterLog.d(TAG, "reportExposeData...");
        // The request is filled in the transform callback, which is also where exposure-type data
        // is pooled under that request's transaction ID. Non-exposure types are sent without being
        // kept.
        unperceiveOperRepository.report(new RequestConsumer<ReportUnperceiveOperRequest>() {
            @Override
            public void transform(ReportUnperceiveOperRequest request) {
                request.setOperateType(tempData.getOperateType());
                request.setBehaviorList(tempData.getBehaviorList());
                if (tempData.isExposureType()) {
                    mExposurePools.put(request.getTransactionID(), tempData);
                }
            }
        }, new ResponseConsumer<ReportUnperceiveOperResponse>() {
            @Override
            public void onResponse(@NonNull ReportUnperceiveOperResponse response) {
                MyCenterLog.d(TAG, "setExposureData...resultCode:" + response.getResultCode()
                        + " ，resultMessage: " + response.getResultMessage()
                        + " ，transactionID: " + response.getTransactionID());
                // Only a successful response whose transaction ID is still pooled removes the
                // entry; anything left is collected by getCacheExposureDatas.
                if (response.isSuccess() && mExposurePools.containsKey(response.getTransactionID())) {
                    MyCenterLog.d(TAG, "setExposureData...removeFromPostIdPools: " + mExposurePools.remove(response.getTransactionID()));
                }
            }
        });
    }
}
