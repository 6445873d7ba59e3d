/*
 * A single list row that launches the workspace; its root view starts hidden and setRedDotVisible
 * shows or hides it. checkNetworkAvailable ignores rapid repeat taps and otherwise starts the
 * workspace without any network check.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.module.main.view.columview.item.ItemCloumnView;
import com.huawei.mycenter.util.WorkSpaceHelper;

import unnamed.ViewUtils;

public class WorkspaceItemColumnView extends ItemCloumnView<Object> {

    public WorkspaceItemColumnView(@NonNull Context context, SpaceMode spaceMode) {
        super(context);
        // The row stays hidden until setRedDotVisible(true) is called.
        rootView.setVisibility(View.GONE);
        setLineType(spaceMode);
        setTitle(this.context.getString(R.string.mc_my_workspace));
        setIconWithVisibility(R.drawable.svg_emui_abroad_my_workspac);
    }

    @Override
    protected boolean checkNetworkAvailable() {
        // Returns false without launching on a rapid repeat tap, and true only after starting the
        // workspace.
        if (ViewClickUtil.isRapidClick()) {
            return false;
        }
        WorkSpaceHelper.startWorkspace(context);
        return true;
    }

    /**
     * 设置红点是否可见
     *
     * @param isVisible true:可见 , false不可见
     */
    public void setRedDotVisible(boolean isVisible) {
        // Shows or hides the whole row through rootView, not a separate dot view.
        ViewUtils.setVisibleOrGone(rootView, isVisible);
    }
}
