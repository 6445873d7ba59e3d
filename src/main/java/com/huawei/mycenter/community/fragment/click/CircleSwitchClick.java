/*
 * Toggles the current circle page between two feed layouts, FEED_SINGLE and FEED_DOUBLE, and
 * remembers the choice per circle. The constructor loads every saved choice from the
 * "nova_feed_status" string set into mSwitchStatus. process then flips the page's feed and takes
 * the opposite of the cached status as the new one. It swaps the button icon, writes the whole map
 * back to preferences and reports an analytics event. A circle with no saved entry falls back to a
 * default derived from its id.
 */
package com.huawei.mycenter.community.fragment.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.fragment.CircleFragment;
import com.huawei.mycenter.community.fragment.CustomCircleFragment;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ClickOwner;
import unnamed.CommonPreferences;

public class CircleSwitchClick extends CircleClick<CustomCircleFragment> {

    private static final String SEPARATOR = ":";

    public static final String FEED_SINGLE = "0";
    public static final String FEED_DOUBLE = "1";

    private static final String TAG = "CircleSwitchClick";

    /**
     * Maps circle id to status. It is loaded once per instance, and saveStatus keeps it and the
     * stored preference set in step.
     */
    private final Map<String, String> mSwitchStatus;

    public CircleSwitchClick() {
        mSwitchStatus = getSwitchStatus();
    }

    public static String getSwitchStatus(String circleId) {
        return getSwitchStatus(getSwitchStatus(), circleId);
    }

    /**
     * A saved value wins. Otherwise circle id "0" defaults to FEED_DOUBLE and any other id to
     * FEED_SINGLE.
     */
    public static String getSwitchStatus(Map<String, String> switchStatus, String circleId) {
        String status = switchStatus.get(circleId);
        return status != null ? status : (TextUtils.equals(String.valueOf(0), circleId) ? FEED_DOUBLE : FEED_SINGLE);
    }

    /**
     * Each stored entry has the form "circleId:status", so "12:1" yields key "12" mapped to "1".
     * An absent preference gives an empty map.
     */
    public static Map<String, String> getSwitchStatus() {
        Map<String, String> result = new HashMap<>();
        Set<String> status = CommonPreferences.getInstance().getStringSet("nova_feed_status", new HashSet<>());
        status.forEach(value -> {
            String[] circleInfo = value.split(SEPARATOR);
            result.put(circleInfo[0], circleInfo[1]);
        });

        return result;
    }

    @Override
    public void process(@NonNull View v) {
        CircleFragment circleFragment = getContext().getCurrentPage();
        if (circleFragment == null) {
            return;
        }
        circleFragment.switchFeed();
        String circleId = circleFragment.getSwitchStatusKey() + "";
        String status = getSwitchStatus(mSwitchStatus, circleId);
        // Worked case: circle "0" with no saved entry reads as "1", so the new status and icon
        // become "0".
        String iconStatus = status.equals(FEED_SINGLE) ? FEED_DOUBLE : FEED_SINGLE;
        loadIcon((ImageView) v, iconStatus);

        saveStatus(circleId, iconStatus);
        reportClickSwitchEvent(iconStatus);
    }

    /**
     * Does nothing unless the owner is a CircleClickHandler. The icon loads only while the
     * fragment has an activity.
     */
    private void loadIcon(ImageView imageView, String status) {
        ClickOwner owner = getOwner();
        if (!(owner instanceof CircleClickHandler)) {
            return;
        }

        CircleClickHandler handler = (CircleClickHandler) owner;
        String icon = handler.getSwitchIcon(status);
        Optional.ofNullable(getContext().getActivity())
                .ifPresent(activity -> GlideImageLoader.loadImage(activity, imageView, icon));
    }

    /**
     * Sent only when a circle profile is available; flowType carries the newly chosen status.
     */
    private void reportClickSwitchEvent(String index) {
        CircleProfile circleProfile = getCircleProfile();
        if (circleProfile != null) {
            String name = circleProfile.getName();
            String id = circleProfile.getCircleId();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("clickId", id);
            params.put("clickName", name);
            params.put("flowType", index);
            params.put("pageName", "circle_page");
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_CIRCLE_FLOW_BUTTON", params);
        }

    }

    /**
     * The full map is written out as a fresh set, so the preference holds one "id:status" entry
     * per circle in the map.
     */
    private void saveStatus(String key, String status) {
        mSwitchStatus.put(key, status);
        Set<String> content = new HashSet<>();
        mSwitchStatus.forEach((k, v) -> content.add(k + SEPARATOR + v));
        CommonPreferences.getInstance().putStringSet("nova_feed_status", content);
    }
}
