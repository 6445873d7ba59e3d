/*
 * Builds the my comments row of the mine page. When the device is online and the inherited check
 * passes, it reports the click and asks RestClientUtil.getGrsUrl for a URL. Only the success
 * callback opens the my comments route; a failure is logged with its error code. The method
 * returns false on every path, whether or not the lookup was started.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.MyCenterAnalytics;
import unnamed.GrsUrlQueryCallback;
import unnamed.ViewUtils;
import unnamed.MyCenterLog;

public class CommentColumnView extends ItemCloumnView<Object> {

    public CommentColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        setTitle(context.getString(R.string.mc_my_campaign_my_comments));
        setIconWithVisibility(R.drawable.ic_mine_comments_item);
        setDefaultColors();
        // Mirroring for right-to-left layouts comes after setIconWithVisibility, so it applies to
        // the icon that was just set.
        ViewUtils.mirrorForRtl(iconView);
        setLineType(spaceMode);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        if (NetworkUtils.isNoNetwork()) {
            ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, itemHeight);
            return false;
        } else if (super.checkNetworkAvailable()){
            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_COMMENT");
            // 跳转到我的评论列表
            RestClientUtil.getGrsUrl("com.huawei.mycenter", "CommentItemColumnView", "mycenter", new GrsUrlQueryCallback() {
                @Override
                public void onCallBackFail(int errorCode) {
                    MyCenterLog.warn("CommentItemColumnView", "get MY MODULE_COMMENTS URL failed: " + errorCode, false);
                }

                @Override
                public void onCallBackSuccess(String url) {
                    MyCenterLog.notice("CommentItemColumnView", "getGrsUrl onCallBackSuccess", false);
                    // The route opens only after the URL lookup succeeds, and it always opens the
                    // same fixed path.
                    InternalJump.startUriRouter(context, "/mycomments", null, -1);
                }
            });
        }
        return false;
    }
}
