/*
 * Static helpers for badge data. They build a where clause with a matching argument array for
 * badge queries, save local badge records, pull the badge list from the cloud, and refresh or hide
 * a BadgeView found by tag in a view tree. buildWhereClause and buildQueryArgs must get the same
 * optional values, because each non-null value adds one placeholder and one argument in the same
 * order. Local reports go through saveBadge into BadgeSql. queryBadgeList replaces stored badges
 * only when the server timestamp is newer than the one kept in preferences.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.mycenter.badgekit.bean.db.BadgeDo;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

public class BadgeUtil {
    private static final String TAG = "BadgeUtil";

    public static String[] buildQueryArgs(@Nullable String nodeId, @Nullable String relatedId, @Nullable String relatedType, @Nullable Integer badgeStatus, @Nullable Boolean isRemoteSource) {
        List<String> args = new ArrayList<>();
        // The nodeID placeholder is always present in the clause, so an argument is always added
        // for it; a null or empty nodeId becomes the literal "[]".
        args.add(TextUtils.isEmpty(nodeId) ? "[]" : nodeId);
        if (relatedId != null) {
            args.add(relatedId);
        }
        if (relatedType != null) {
            args.add(relatedType);
        }
        if (badgeStatus != null) {
            args.add(String.valueOf(badgeStatus));
        }
        if (isRemoteSource != null) {
            // The argument is inverted: true gives "0" and false gives "1".
            args.add(String.valueOf(!isRemoteSource ? 1 : 0));
        }
        return toStringArray(args);
    }

    public static String buildWhereClause(@Nullable String relatedId, @Nullable String relatedType, @Nullable Integer badgeStatus, @Nullable Boolean isRemoteSource) {
        StringBuilder condition;
        // The order here (nodeID, relatedID, relatedType, badgeStatus, isRemote) must match the
        // order in which buildQueryArgs appends its arguments.
        condition = new StringBuilder("nodeID").append(" = ? ");
        if (relatedId != null) {
            condition.append(" and ").append("relatedID").append(" = ? ");
        }
        if (relatedType != null) {
            condition.append(" and ").append("relatedType").append(" = ? ");
        }
        if (badgeStatus != null) {
            condition.append(" and ").append("badgeStatus").append(" = ? ");
        }
        if (isRemoteSource != null) {
            condition.append(" and ").append("isRemote").append(" = ? ");
        }
        return condition.toString();
    }

    public static void updateBadgeView(@Nullable View view) {
        if (view == null) {
            return;
        }
        // findViewWithTag checks the view itself and its descendants; nothing happens if no
        // BadgeView carries the tag.
        View viewTag = view.findViewWithTag("BadgeView");
        if (viewTag instanceof BadgeView) {
            ((BadgeView) viewTag).refreshBadge();
        }
    }

    /**
     * Shows the unread count in the count view while it is positive; the layout holding it stays
     * as it is.
     */
    public static void showBadge(@Nullable View layout, TextView countView, int count) {
        // The text is set even for zero or negative counts, but the view is shown only when count
        // is above zero and is gone otherwise.
        countView.setText(NumberFormatUtil.formatInt(count));
        ViewUtils.setVisibleOrGone(countView, count > 0);
    }

    /**
     * Hides, and marks as seen, the badge that the view holds.
     */
    public static void hideBadge(@Nullable View view) {
        if (view == null) {
            return;
        }
        View viewTag = view.findViewWithTag("BadgeView");
        if (viewTag instanceof BadgeView) {
            ((BadgeView) viewTag).hide();
        }
    }

    public static String[] toStringArray(List<String> args) {
        // Null or empty input gives a zero-length array; otherwise the elements are copied in list
        // order.
        if (args == null || args.isEmpty()) {
            return new String[0];
        }
        String[] stringArray = new String[args.size()];
        for (int i = 0; i < args.size(); i++) {
            stringArray[i] = args.get(i);
        }
        return stringArray;
    }

    public static String joinNodeIds(@Nullable String nodeId, @Nullable String directId) {
        List<String> nodeIds = new ArrayList<>();
        // directId is added only when nodeId is non-empty, so a lone directId is dropped and the
        // result is the serialized empty list.
        if (!TextUtils.isEmpty(nodeId)) {
            nodeIds.add(nodeId);
            if (!TextUtils.isEmpty(directId)) {
                nodeIds.add(directId);
            }
        }
        return JsonUtil.toJsonString(nodeIds);
    }

    /*
    获取最新的红点信息
     */
    public static void queryBadgeList() {
        new BadgeQueryRequest().execute(null, response -> {
            MyCenterLog.warn(TAG, "queryBadgeList from cloud finished. isSuccess: " + response.isSuccess() + " errorCode: " + response.getStatusCode());
            if (response.isSuccess()) {
                if (response.isSuccess() && response.getTimeStmp() != null) {
                    MyCenterLog.info(TAG, "queryBadgeList, get succeed");
                    String lastTimeStmp = PreferenceManager.getInstance().getString("badge_update_timestmp", "");
                    // This is a string comparison: the stored default "" is lower than any
                    // non-empty stamp, so the first fetch always replaces. Later, for example,
                    // stored "123" against response "124" replaces, while an equal stamp does not.
                    if (lastTimeStmp.compareTo(response.getTimeStmp()) < 0) {
                        BadgeSql.replaceBadgeListInfo(response.getBadgeList(), response.getTimeStmp());
                    }
                } else {
                    // Reached only when the response timestamp is null, since isSuccess was
                    // already true.
                    MyCenterLog.warn(TAG, "BadgeListHandler onSuccess, errCode" + response.getResultCode() + ", msg:" + response.getResultMessage());
                }
            }
        });
    }

    /*
    检测本地新版本，把badgeStatus做清空和重置使用
     */
    public static void reportLocalNewAppVersion(int packageVersion) {
        List<String> nodeIds = new ArrayList<>();
        nodeIds.add("memberPage");
        int currentVersion = PackageUtils.getCachedVersionCode(ApplicationManager.getInstance().getApplicationContext());
        // A packageVersion above the cached installed version leaves badgeStatus unset; otherwise
        // it is 1. For example, 120 against 110 leaves it unset, and 110 against 110 gives 1.
        Integer badgeStatus = packageVersion > currentVersion ? null : Integer.valueOf(1);
        saveBadge(nodeIds, "localNewAppVersion", packageVersion, badgeStatus);
    }

    public static void reportMemberBadge(int badgeCount, String relatedId) {
        List<String> nodeIds = new ArrayList<>();
        nodeIds.add("memberPage");
        // A count of zero or below sets status 1; a positive count leaves the status unset.
        Integer badgeStatus = badgeCount <= 0 ? Integer.valueOf(1) : null;
        saveBadge(nodeIds, relatedId, badgeCount, badgeStatus);
    }

    private static void saveBadge(List<String> nodeIds, String relatedId, int count, Integer badgeStatus) {
        BadgeDo badge = new BadgeDo();
        badge.setNodeID(nodeIds);
        badge.setRelatedId(relatedId);
        badge.setNumber(count);
        // A null status leaves the BadgeDo default in place.
        if (badgeStatus != null) {
            badge.setBadgeStatus(badgeStatus);
        }
        // Every record saved by this helper is flagged isRemote 1.
        badge.setIsRemote(1);
        BadgeSql.replaceLocalBadgeInfo(badge);
    }

    public static void reportEvent(String tag, String actionKey) {
        ReportManager.getInstance().reportBadgeEvent(tag, actionKey);
    }
}
