package com.huawei.mycenter.networkapikit.bean.exposure.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.mycenter.networkapikit.bean.exposure.CircleExposureData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each hot-circle exposure goes to analytics as one event under the exposure's name, with the
 * circle's values; empty entries are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExposureReportTest {
    @Test
    public void circleExposuresGoOutOneEventEachUnderTheExposureName() {
        Map<String, String> circle = new HashMap<>();
        circle.put("relatedId", "circle-7");
        List<Map<String, String>> params = new ArrayList<>();
        params.add(circle);
        params.add(new HashMap<>());
        CircleExposureData data = new CircleExposureData();
        data.setParams(params);

        CircleExposureDataHelper.getInstance().reportExposeData(data);

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HiAnalytics")) {
            if (item.msg.contains("circle-7")) {
                events.add(item.msg);
            }
        }
        assertEquals(events.toString(), 1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("0 SOCIAL_HOT_CIRCLE_ITEM_EXPOSURE {"));
    }
}
