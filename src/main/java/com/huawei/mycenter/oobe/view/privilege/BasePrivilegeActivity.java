/*
 * Sets up the shared frame of the service-and-privilege pages: title, subtitle, content list, back
 * and next controls and icon, with text sizes capped at twice their base under large font
 * settings. Back and next clicks go to this activity's onClick, which subclasses provide, and the
 * next control starts hidden. The icon's top margin is set at init and again on every
 * configuration change. Helpers let subclasses build info items from paired resource arrays and
 * set the subtitle. Toolbar, network check and user-mode listening are switched off.
 */
package com.huawei.mycenter.oobe.view.privilege;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.NoOverScrollRecyclerView;
import com.huawei.mycenter.networkapikit.bean.OOBEStaticInfo;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtil;
import unnamed.MyCenterLog;

/**
 * 服务与权益介绍页面基类
 */
public abstract class BasePrivilegeActivity extends BaseReportOnceActivity implements View.OnClickListener {
    private static final String TAG = "BasePrivilegeActivity";

    /**
     * Assigned in initPageContent and null before it runs.
     */
    protected NoOverScrollRecyclerView contentRecyclerView;
    private HwTextView subtitleView;
    private View iconView;

    @Override
    protected void initPageContent() {
        super.initPageContent();
        TextView titleView = (HwTextView) findViewById(R.id.txt_oobe_privilege_title);
        titleView.setText(R.string.mc_service_and_privilege);
        subtitleView = (HwTextView) findViewById(R.id.txt_oobe_privilege_subtitle);
        contentRecyclerView = findViewById(R.id.rv_oobe_privilege_content);
        // With nested scrolling off, the list takes no part in nested scroll dispatch with its
        // parents.
        contentRecyclerView.setNestedScrollingEnabled(false);
        int goBackId = R.id.ll_go_back;
        // This activity is the click listener for both ids, so a subclass's onClick must handle
        // back and next.
        findViewById(goBackId).setOnClickListener(this);
        int nextId = R.id.ll_next_step;
        findViewById(nextId).setOnClickListener(this);
        // The next step stays hidden unless a subclass shows it.
        findViewById(nextId).setVisibility(View.GONE);
        iconView = findViewById(R.id.iv_oobe_privilege_icon);
        // The icon must be looked up first, since updateIconMargin skips a null iconView.
        updateIconMargin();
        // The title uses the display size and the subtitle, know-more button and navigation labels
        // use the subtitle2 size, each capped at 2.0 times.
        float fontScale = ResourceUtil.getDimensionPixelSize(R.dimen.emui_primary_display_1);
        FontScaleUtils.setTextSizeWithScaleLimit(titleView, fontScale, 2.0f);
        float textSub = ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_subtitle2);
        FontScaleUtils.setTextSizeWithScaleLimit(subtitleView, textSub, 2.0f);
        HwButton btnKnowMore = (HwButton) findViewById(R.id.txt_oobe_privilege_know_more);
        HwTextView explain = (HwTextView) findViewById(R.id.tv_oobe_explain);
        FontScaleUtils.setTextSizeWithScaleLimit(btnKnowMore, textSub, 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(explain, ResourceUtil.getDimensionPixelSize(R.dimen.sp10), 2.0f);
        HwTextView ll_go_back = (HwTextView) findViewById(goBackId);
        HwTextView ll_next_step = (HwTextView) findViewById(nextId);
        FontScaleUtils.setTextSizeWithScaleLimit(ll_go_back, textSub, 2.0f);
        FontScaleUtils.setTextSizeWithScaleLimit(ll_next_step, textSub, 2.0f);
    }

    @Override
    public void loadData() {
        // don't need to load data by default
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * Pairs titles and icons by index, so iconRes needs at least infoRes.length entries or
     * indexing throws, and extra icons are ignored; e.g. three titles with three icons give three
     * items.
     */
    protected List<OOBEStaticInfo> buildInfoList(int[] infoRes, int[] iconRes) {
        final List<OOBEStaticInfo> infoList = new ArrayList<>();
        for (int i = 0; i < infoRes.length; i++) {
            OOBEStaticInfo info = new OOBEStaticInfo();
            info.setTitle(getString(infoRes[i]));
            info.setBgIconId(iconRes[i]);
            infoList.add(info);
        }
        return infoList;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The margin is recomputed because screen size and orientation can change with the
        // configuration.
        updateIconMargin();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public boolean isUserModeListenEnabled() {
        return false;
    }

    private void updateIconMargin() {
        // Only margin-capable layout params are changed; otherwise the icon keeps its laid-out
        // position.
        if (iconView != null && iconView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            // A large screen in portrait gets 80dp; landscape or other screens get 48dp.
            if (DisplayUtil.isLargeScreen(this) && DisplayUtil.isPortrait(this)) {
                MyCenterLog.info(TAG, "setIconMarginTop 80dp");
                params.topMargin = (int) getResources().getDimension(R.dimen.dp80);
            } else {
                MyCenterLog.info(TAG, "setIconMarginTop 48dp");
                params.topMargin = (int) getResources().getDimension(R.dimen.dp48);
            }
        }
    }

    protected void setSubtitle(String subtitle) {
        // Ignored when called before initPageContent has found the view.
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }
}
