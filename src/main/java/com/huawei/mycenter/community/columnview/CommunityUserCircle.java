/*
 * Shows a card row of the circles a user has joined, built on CommunityCardCircle with a private
 * adapter that supplies each CircleProfile's name and icon URL. Callers set the user id and title
 * through setUserInfo, and the originating page through setSourcePage, before any click arrives,
 * because both click handlers read these fields. The "more" action opens the circle list for
 * userId, and an item click opens that circle's detail page. sourcePage also decides which
 * analytics event, if any, is reported and which lastpage value travels with the detail jump.
 */
package com.huawei.mycenter.community.columnview;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.os.Bundle;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;

import java.util.HashMap;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

public class CommunityUserCircle extends CommunityCardCircle<CircleProfile> {
    /**
     * Passed as "uid" to the circle list; it stays null until setUserInfo is called, and in that
     * case the bundle carries null.
     */
    private String userId;
    /**
     * Only the values CommunityPersonalActivity and community_concern_page trigger analytics and a
     * lastpage extra; any other value, including null, navigates without reporting.
     */
    private String sourcePage;

    public CommunityUserCircle(Context context) {
        super(context);
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setUserInfo(String circleTitle, String uid) {
        setTitle(circleTitle);
        userId = uid;
    }

    @Override
    protected CardAdapter<CircleProfile> createAdapter() {
        return new CircleProfileAdapter();
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getContentWidth(getContext());
    }

    @Override
    protected String getTitle() {
        // Returns a fixed string resource; nothing in this class changes it.
        return ResourceUtil.getString(R.string.circle_of_join);
    }

    @Override
    protected void onMoreClickAction() {

        Bundle bundle = new Bundle();
        bundle.putString("uid", userId);
        InternalJump.startUriRouter(getContext(), "/mcjump/community/circlelist", bundle,
                400);

        // Analytics is reported after the jump is started, and the constant-first comparisons let
        // a null sourcePage simply match neither branch.
        if ("CommunityPersonalActivity".equals(sourcePage)) {
            AnalyticsReporter.reportClick("CLICK_COMMUNITY_PERSONAL_MORE_CIRCLE",
                    "COMMUNITY_HOME", null, null,
                    "CommunityPersonalActivity",
                    null, null, null, null, null, null, null, null);
        } else if ("community_concern_page".equals(sourcePage)) {

            HashMap<String, String> map = new HashMap<>();
            map.put("pageId", "0187");
            map.put("pageName", "community_concern_page");
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_CONCERN_JOIN_CIRCLE_MORE", map);
        }
    }


    @Override
    public void onMoreItemClick(int position) {
        // Drops a click that follows the previous one too quickly, so a double tap does not open
        // the detail page twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        CircleProfile info = getItem(position);
        // A null item from getItem leaves the click with no effect.
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putString("circleId", info.getCircleId());
            if ("CommunityPersonalActivity".equals(sourcePage)) { // 从社区个人中心进入
                bundle.putString("lastpage", "CommunityPersonalActivity");
            } else if ("community_concern_page".equals(sourcePage)) {
                bundle.putString("lastpage", "CommunityConcernFragment_joinCircle");
            }
            InternalJump.startUriRouter(getContext(), "/mcjump/community/circledetail", bundle,
                    400);
            // Both branches report the same event and pass the clicked position; they differ only
            // in the page name sent.
            if ("CommunityPersonalActivity".equals(sourcePage)) {
                AnalyticsReporter.reportClick("CLICK_HOT_CIRCLE",
                        "CIRCLE", info.getCircleId(), info.getName(),
                        "CommunityPersonalActivity", "HOT_CIRCLE",
                        null, null, null, null, null, null, position);
            } else if ("community_concern_page".equals(sourcePage)) {
                AnalyticsReporter.reportClick("CLICK_HOT_CIRCLE",
                        "CIRCLE", info.getCircleId(), info.getName(),
                        "CommunityConcernFragmentJoinCircle", "HOT_CIRCLE",
                        null, null, null, null, null, null, position);
            }
        }
    }

    /**
     * Static, so it holds no reference to the outer view; a null item yields an empty title or URL
     * rather than throwing.
     */
    private static class CircleProfileAdapter extends CardAdapter<CircleProfile> {
        @Override
        public String getItemTitle(int position) {
            CircleProfile item = getData(position);
            return item != null ? item.getName() : "";
        }

        @Override
        public String getItemImageUrl(int position) {
            CircleProfile item = getData(position);
            return item != null ? item.getIconURL() : "";
        }
    }

}
