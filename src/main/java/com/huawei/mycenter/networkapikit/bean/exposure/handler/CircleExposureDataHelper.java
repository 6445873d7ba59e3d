/*
 * Turns the circle items visible in a community list into one map each, and reports every map as a
 * hot-circle exposure click event. The base handler finds the visible range and calls
 * getExposureData. That method builds the maps, passes them straight to reportExposeData, and then
 * returns null. Because it returns null, the base handler never holds pending data from this
 * helper, so the base minimum-time check never applies here.
 */
package com.huawei.mycenter.networkapikit.bean.exposure.handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.exposure.CircleExposureData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ReportManager;
import unnamed.MyCenterLog;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;

public class CircleExposureDataHelper extends ExposureDataHandler<CircleExposureData> {

    public static final String TAG = "CircleExposureDataHelper";

    /**
     * Private constructor; the single instance comes from getInstance and is created lazily by the
     * holder class on first access.
     */
    private CircleExposureDataHelper() {}

    private static final class Holder {
        private static final CircleExposureDataHelper HANDLER = new CircleExposureDataHelper();
    }

    public static CircleExposureDataHelper getInstance() {
        return CircleExposureDataHelper.Holder.HANDLER;
    }

    @Override
    protected CircleExposureData getExposureData(int firstPosition, int lastPosition, RecyclerView.Adapter<?> tempAdapter,
        Object... args) {
        if (!(tempAdapter instanceof MultiItemAdapter)) {
            MyCenterLog.e(TAG, "tempAdapter not instanceof MultiItemAdapter");
            return null;
        }

        List<?> items = ((MultiItemAdapter) tempAdapter).getItems();
        if (items == null || items.size() == 0) {
            MyCenterLog.e(TAG, "items == null || items.size() == 0");
            return null;
        }

        List<Map<String, String>> exposeDatas = new ArrayList<>();
        // Positions are adapter indexes already clamped by the base handler. Items that are not
        // Circle are skipped, but the index i is still kept as appOrder, so skipped items leave
        // gaps in the order numbers.
        for (int i = firstPosition; i <= lastPosition; i++) {
            Object item = items.get(i);
            if (!(item instanceof Circle)) {
                MyCenterLog.e(TAG, "getExposureData...obj isn't instanceof MultiItemItem<?>");
                continue;
            }

            Circle circle = (Circle) item;
            Map<String, String> map = new HashMap<>();
            map.put("pageId", "0108");
            map.put("pageName", "commnuity_page");
            map.put("appOrder", String.valueOf(i));
            if (circle.getProfile() != null) {
                map.put("relatedId", circle.getProfile().getCircleId());
                map.put("relatedName", circle.getProfile().getName());
            } else {
                // Without a profile, both related keys are still present, with null values.
                map.put("relatedName", null);
                map.put("relatedId", null);
            }
            if (map.isEmpty()) {
                MyCenterLog.e(TAG, "getExposureData...datas is empty");
                continue;
            }
            exposeDatas.add(map);
        }

        if (exposeDatas.isEmpty()) {
            MyCenterLog.e(TAG, "getExposureData...exposeData is empty");
            return null;
        }

        CircleExposureData data = new CircleExposureData();
        data.setParams(exposeDatas);
        reportExposeData(data);
        return null;
    }

    @Override
    public void reportExposeData(@NonNull CircleExposureData tempData) {
        MyCenterLog.d(TAG, "reportExposeData...");
        List<Map<String, String>> params = tempData.getParams();
        if (params == null || params.isEmpty()) {
            MyCenterLog.e(TAG, "reportExposeData...params == null || params.isEmpty()");
            return;
        }

        // Each map becomes its own report; null or empty maps are skipped.
        for (Map<String, String> map : params) {
            if (map == null || map.isEmpty()) {
                continue;
            }
            ReportManager.getInstance().reportClickInfo("", "SOCIAL_HOT_CIRCLE_ITEM_EXPOSURE", map);
        }
    }

    /**
     * A threshold of 0 lets any edge item with a positive visible height count as visible.
     */
    @Override
    protected float visibleRatio() {
        return 0F;
    }
}
