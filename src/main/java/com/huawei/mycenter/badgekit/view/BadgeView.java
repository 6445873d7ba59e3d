/*
 * Red-dot view whose visibility comes from badge records queried through BadgeSql, with showMode
 * choosing the query. Mode 1 shows the dot when one nodeId/relatedId/relatedType entry has status
 * 0. Mode 2 shows it when a node has badges outside a list of excluded ids, and mode 3 when a
 * node's badge count is positive. Each public setter stores its keys in the shared fields, sets
 * showMode and queries at once; refreshBadge re-runs the current mode's query, so the keys must
 * already be set. Only in mode 1 does hiding a shown dot also write the entry's status through
 * BadgeSql.
 */
package com.huawei.mycenter.badgekit.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.mycenter.badgekit.R;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.BadgeSql;
import unnamed.MyCenterLog;
import unnamed.BadgeUtil;

public class BadgeView extends RedPointView {
    private String nodeId;
    // 需要显示小红点的ID
    private String relatedId = "";
    private String relatedType = null;
    /**
     * Starts as the text "null", not a null reference; setBadgeExceptInfo overwrites it, and
     * showBadgeExcept passes a real null.
     */
    private String extraInfoType = "null";
    private String extraInfoValue = "null";
    private List<String> exceptIds;
    /**
     * Last visibility decision; hide and setHideBadgeView act only while it is true, so a repeated
     * hide writes nothing.
     */
    private boolean isShow = false;
    private int showMode = 1;
    /**
     * When true, mode 1 leaves the dot hidden but still sets isShow, so a later hide() still
     * records the status.
     */
    private boolean suppressShow = false;

    /**
     * The default constructor
     * @param context 上下文参数
     */
    public BadgeView(Context context) {
        this(context, true);
        // The tag is set only on this path, not when the two-argument constructor is called
        // directly.
        setTag("BadgeView");
    }

    public BadgeView(Context context, boolean isInnerMode) {
        super(context);
        if (isInnerMode) {
            super.setBadgeColor(context.getColor(R.color.setting_update_dot_bg));
        }
        // Calls the parent's hide, which skips this class's status write; the dot stays hidden
        // until a setter runs a query.
        super.hide();
    }

    private void toggleCategoryShow() {
        int badgeCount = BadgeSql.getBadgeCount(nodeId, extraInfoType, extraInfoValue);
        if (badgeCount > 0) {
            isShow = true;
            // -1 is the count this class passes each time it marks the dot shown.
            setBadgeCount(-1);
        } else {
            isShow = false;
            super.hide();
        }
        BadgeUtil.reportEvent("BadgeView toggleCategoryShow", "nodeID: " + nodeId + " extraInfoType: "
            + extraInfoType + " extraInfoValue: " + extraInfoValue + " isShow: " + isShow);
    }

    private void toggleEndShow() {
        int status = BadgeSql.getBadgeStatus(nodeId, relatedId, relatedType);
        // Only status 0 shows the dot; any other value hides it.
        if (status == 0) {
            isShow = true;
            if (!suppressShow) {
                setBadgeCount(-1);
            }
            BadgeUtil.reportEvent("BadgeView toggleEndShow", "nodeID: " + nodeId + " relatedId: " + relatedId + " relatedType: " + relatedType + " show badge");
        } else {
            isShow = false;
            super.hide();
        }
    }

    private void toggleNodeShow() {
        int badgeCountExcept = BadgeSql.getBadgeCountExcept(nodeId, exceptIds, extraInfoType, extraInfoValue);
        if (badgeCountExcept > 0) {
            isShow = true;
            setBadgeCount(-1);
        } else {
            isShow = false;
            super.hide();
        }
        BadgeUtil.reportEvent("BadgeView toggleNodeShow", "nodeID: " + nodeId + " exceptIds: " + JsonUtil.toJsonString(exceptIds) + " extraInfoType: "
            + extraInfoType + " extraInfoValue: "  + extraInfoValue + " isShow: " + isShow);
    }

    /**
     * 隐藏角标并更新其状态（仅showMode=1时）
     */
    @Override
    public void hide() {
        // Example: a dot shown in mode 2 is never hidden here, since hide() acts only in mode 1.
        if (isShow && showMode == 1) {
            MyCenterLog.log("BadgeView", "hide badge");
            super.hide();
            isShow = false;
            // Records the entry under the stored keys after the dot and flag are cleared.
            BadgeSql.updateBadgeStatus(nodeId, relatedId, relatedType);
            BadgeUtil.reportEvent("BadgeView hide", "nodeID: " + nodeId + " relatedId: " + relatedId + " relatedType: " + relatedType);
        }
    }

    /**
     * @return 角标是否显示
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * refreshBadge
     */
    public void refreshBadge() {
        // Mode 1 and any unknown value fall to the single-entry check.
        switch (showMode) {
            case 2:
                toggleNodeShow();
                break;
            case 3:
                toggleCategoryShow();
                break;
            default:
                toggleEndShow();
                break;
        }
    }

    /**
     * showBadge
     * @param nodeId 页签ID
     * @param relatedId 关联ID
     */
    public void showBadge(String nodeId, String relatedId) {
        // No relatedType and no suppression.
        setBadgeInfo(nodeId, relatedId, null, false);
    }

    /**
     * 根据nodeID和relatedId更新小红点
     * @param nodeId 红点nodeId
     * @param relatedId 红点relatedId
     * @param relatedType 红点relatedType
     * @param suppressShow 抑制小红点显示
     */
    public void setBadgeInfo(String nodeId, String relatedId, String relatedType, boolean suppressShow) {
        this.nodeId = nodeId;
        this.relatedId = relatedId;
        this.relatedType = relatedType;
        this.suppressShow = suppressShow;
        // Any call here switches back to mode 1, dropping an earlier except-list setup from
        // queries.
        showMode = 1;
        toggleEndShow();
    }

    /**
     * showMode=2时生效
     * @param nodeId nodeID
     * @param exceptIds exceptIds
     */
    public void showBadgeExcept(String nodeId, @Nullable List<String> exceptIds) {
        // Both extra-info filters become null references.
        setBadgeExceptInfo(nodeId, exceptIds, null, null);
    }

    public void setBadgeExceptInfo(String nodeId, @Nullable List<String> exceptIds, @Nullable String extraInfoType,
        @Nullable String extraInfoValue) {
        this.nodeId = nodeId;
        this.exceptIds = exceptIds;
        this.extraInfoType = extraInfoType;
        this.extraInfoValue = extraInfoValue;
        showMode = 2;
        toggleNodeShow();
    }

    /**
     * setColumnBadgeInfo
     * @param nodeId nodeID
     */
    public void setColumnBadgeInfo(String nodeId) {
        // Empty strings act as the relatedId and relatedType keys.
        setBadgeInfo(nodeId, "", "", false);
    }

    /**
     * setHideBadgeView
     * @param relatedId relatedId
     */
    public void setHideBadgeView(String relatedId) {
        // Unlike hide(), this writes nothing to BadgeSql and hides with count 0; the relatedId
        // parameter only reaches the event, not the stored field.
        if (isShow && showMode == 1) {
            MyCenterLog.log("BadgeView", "hide badge");
            setBadgeCount(0);
            isShow = false;
            BadgeUtil.reportEvent("BadgeView setHideBadgeView", "nodeID: " + nodeId + " relatedId: " + relatedId);
        }
    }

    /**
     * setShowBadgeView
     * @param relatedId relatedId
     */
    public void setShowBadgeView(String relatedId) {
        // Shows the dot without querying, reusing whatever nodeId is stored, which is null if no
        // setter has run.
        isShow = true;
        showMode = 1;
        this.relatedId = relatedId;
        setBadgeCount(-1);
        BadgeUtil.reportEvent("BadgeView setShowBadgeView", "nodeID: " + nodeId + " relatedId: " + relatedId);
    }
}
