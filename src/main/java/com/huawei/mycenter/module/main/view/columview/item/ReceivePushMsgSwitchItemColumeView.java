/*
 * Settings row that, once the base item's network check passes, sends a push-setting click event
 * and then opens the push settings route. The constructor hides the icon and divider line, removes
 * the row padding and requests a 48dp item height.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;

import unnamed.ClickTracker;

/**
 * 推送消息设置条目
 */
public class ReceivePushMsgSwitchItemColumeView extends ItemCloumnView<Object> {
    public ReceivePushMsgSwitchItemColumeView(@NonNull Context context) {
        super(context);
        setTitle(getTitle());
        setIconVisible(false);
        updateTitleLayout();
        setLineType(SpaceMode.GONE);
        RelativeLayout itemView = rootView.findViewById(R.id.rl_item);
        itemView.setPadding(0,0,0,0);
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
    }

    @Override
    public final String getTitle() {
        return context.getString(R.string.mc_pm_setting_title);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // The base check's result gates the tracking event and the route, so with the check
        // failing the row does nothing. The tracking parameters repeat the event name as clickKey.
        if (super.checkNetworkAvailable()) {
            ClickTracker tracker = ClickTracker.create("CLICK_PUSH_SETTING");
            tracker.addParam("pageId", "0213");
            tracker.addParam("pageName", "setting_page");
            tracker.addParam("clickKey", "CLICK_PUSH_SETTING");
            tracker.send();
            InternalJump.startUriRouter(context, "/setting/pushsetting", null, -1);
        }
        // Returns true whether or not the base check passed, so callers never see a failed check
        // from this row.
        return true;
    }

}
