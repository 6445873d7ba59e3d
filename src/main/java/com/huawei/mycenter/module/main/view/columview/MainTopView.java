/*
 * Builds the home page's top bar (location label, sign-in icon, message icon) and drives the
 * location tip that lives in the parent view. The constructor inflates the bar, wires click
 * handling and subscribes to LocationTipEvent on RxBus. refresh then reads the feature switches,
 * updates the member grade and tints the icons; setData, show and configuration changes all rerun
 * it. The fields memberLevel, area and the three support flags carry state between calls, so
 * checkFeatureSupport must run before applyVisibility, and updateGrade before applyColors. Clicks
 * go through onClick, which blocks everything while offline and otherwise routes to a page.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import unnamed.RouterUtils;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.networkapikit.bean.response.UserMcGradeInfo;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;

import unnamed.AccountUtils;
import unnamed.MyCenterAnalytics;
import unnamed.BadgeUtil;
import unnamed.DarkModeUtil;
import unnamed.GradeHelper;
import unnamed.LocationHost;
import unnamed.LocationTipEvent;
import unnamed.LocationUtil;
import unnamed.MyCenterLog;
import unnamed.MyHuaweiGradeHelper;
import unnamed.RegionHelper;
import unnamed.SysCfgManager;
import unnamed.ViewUtils;

public class MainTopView implements ColumnView<UserMcGradeInfo>, View.OnClickListener {

    private static final String TAG = "MainTopView";

    /**
     * Each color table has six slots, but applyColors reads only slot 4 (sign-in and message icon
     * tint) and slot 5 (location text and icon).
     */
    private static final int[] levelOneColors = {
            R.drawable.bg_search_level,
            R.color.mc_home_search_text_color,
            R.color.mc_home_search_text_color,
            R.color.mc_home_message_icon_level_1_color,
            R.color.mc_home_message_icon_level_1_color,
            R.color.mc_home_location_level_1_color,
    };

    private static final int[] levelTwoColors = {
            R.drawable.bg_search_level,
            R.color.mc_home_search_text_color,
            R.color.mc_home_search_text_color,
            R.color.mc_home_message_icon_level_2_color,
            R.color.mc_home_message_icon_level_2_color,
            R.color.mc_home_location_level_2_color,
    };

    private static final int[] levelThreeColors = {
            R.drawable.bg_search_level,
            R.color.mc_home_search_text_dark_color,
            R.color.mc_home_search_text_dark_color,
            R.color.mc_home_message_icon_level_3_color,
            R.color.mc_home_message_icon_level_3_color,
            R.color.mc_home_location_level_3_color,
    };

    private static final int[] darkColors = {
            R.drawable.bg_search_level,
            R.color.mc_home_search_text_dark_color,
            R.color.mc_home_search_text_dark_color,
            R.color.mc_home_message_icon_dark_color,
            R.color.mc_home_message_icon_dark_color,
            R.color.mc_home_location_level_dark_color,
    };

    /**
     * Chosen only when applyColors(true) is called outside dark mode; dark mode takes precedence.
     */
    private static final int[] overLimitColors = {
            R.drawable.bg_search_level_slide_out_limit,
            R.color.mc_home_search_text_color,
            R.color.mc_home_scan_icon_over_limit_color,
            R.color.mc_home_scan_icon_over_limit_color,
            R.color.mc_home_scan_icon_over_limit_color,
            R.color.mc_home_location_level_1_color,
    };

    private final Activity activity;
    private final View parentView;
    /**
     * Stays null unless the activity implements LocationHost; in that case the open-tip button
     * cannot request a location.
     */
    private LocationHost host;
    private LinearLayout rootLayout;
    private ImageView locationIcon;
    private HwTextView locationText;
    private AppCompatImageView signInIcon;
    private AppCompatImageView messageIcon;
    private RelativeLayout messageLayout;
    private HwTextView messageText;

    private boolean signInSupported;
    private boolean searchSupported;
    private boolean snsSupported;
    private int memberLevel;
    /**
     * Remains 0 until the first layout pass in which the location icon reports a nonzero left
     * edge.
     */
    private int locationCenterX = 0;
    private UserMcGradeInfo gradeInfo;
    private AreaJson area;

    public MainTopView(Activity activity, View parentView) {
        this.activity = activity;
        this.parentView = parentView;
        if (activity instanceof LocationHost) {
            this.host = (LocationHost) activity;
        }
        // Read once from the cache so the tip logic has an area before setArea is first called.
        area = AreaCacheManager.getSelectedArea(TAG);
        initView();
    }

    /**
     * Places the tip anchor horizontally; the cast requires that view's layout params to be margin
     * params.
     */
    private void setTipLeftMargin(int x){
        View view = parentView.findViewById(R.id.item_location_tip_top);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        view.setLayoutParams(params);
    }

    private void applyVisibility() {
        ViewUtils.setVisibleOrGone(messageLayout, snsSupported);
        ViewUtils.setVisibleOrGone(signInIcon, signInSupported);

        if (searchSupported) {
            // 有搜索功能时，定位文本最多占74dp
            locationText.setMaxWidth(ResourceUtil.getDimensionPixelSize(R.dimen.dp74));
        }
    }

    private void centerLocationTip(){
        if (locationIcon == null) {
            return;
        }

        // The listener fires on every layout pass until the icon has a real position, then removes
        // itself so the margin is set only once. For example, left 40 and right 88 give a center
        // of 64, which becomes the tip's left margin.
        locationIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A left edge of 0 is treated as not laid out yet, so the listener stays
                // registered and waits for the next pass.
                if (locationIcon == null || locationIcon.getLeft() == 0) {
                    return;
                }
                locationIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                locationCenterX = (locationIcon.getLeft() + locationIcon.getRight()) / 2;
                setTipLeftMargin(locationCenterX);
            }
        });
    }

    private void initView() {
        rootLayout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.layout_main_top_view, null);
        locationText = rootLayout.findViewById(R.id.htv_location);
        locationIcon = rootLayout.findViewById(R.id.iv_location);
        signInIcon = rootLayout.findViewById(R.id.iv_sign_in);
        messageIcon = rootLayout.findViewById(R.id.iv_message);
        messageLayout = rootLayout.findViewById(R.id.rl_message);
        messageText = rootLayout.findViewById(R.id.tv_message);

        signInIcon.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        locationText.setOnClickListener(this);

        refresh();
        centerLocationTip();

        // Registered after the first refresh; every LocationTipEvent is routed to
        // updateTipVisibility.
        RxBus.getInstance().register(LocationTipEvent.class, this::onRefreshEvent);
    }

    /**
     * Dark mode is checked first, then overLimit, then the level. Level 5 maps to the level-two
     * colors, 3, 4 and above map to level three, and 1 or anything below maps to level one.
     */
    private int[] pickColors(int memberLevel, boolean overLimit) {
        if (DarkModeUtil.isDarkMode(activity)) {// 深色模式和会员等级无关，只取当前深浅色模式取值
            return darkColors;
        }
        if (overLimit) {
            return overLimitColors;
        }
        if (memberLevel == 1) {
            return levelOneColors;
        } else if (memberLevel == 2) {
            return levelTwoColors;
        } else if (memberLevel == 5) { // MY华为对应颜色是2级
            return levelTwoColors;
        } else if (memberLevel >= 3) {
            return levelThreeColors;
        }
        // 默认使用1级配色
        return levelOneColors;
    }

    private void jumpSignIn() {
        RouterUtils.navigate(activity, "/signIn/index", null, -1);
    }

    private void jumpSocialMessage(Context context) {
        if (context == null) {
            MyCenterLog.debug(TAG, "jumpSocialMessage, context is null.", false);
            return;
        }
        MyCenterLog.debug(TAG, "jumpSocialMessage...", false);
        MyCenterAnalytics.reportHomePageEvent("MainActivity", "CLICK_MSG_FORM_HOME");
        RouterUtils.navigate(context, "/mymessage/list", null, 500);
    }

    private void onRefreshEvent(LocationTipEvent event) {
        updateTipVisibility(event.isShowTip());
    }

    private void onCloseTipClick(View v){
        // Records the time through LocationUtil, then hides the tip no matter what the area is.
        LocationUtil.recordLocationSwitchTime();
        updateTipVisibility(false);
    }

    private void onOpenTipClick(View v){
        // Resets the switch first; the location request happens only if the activity is a
        // LocationHost.
        LocationUtil.resetLocationSwitch();
        LocationHost locationManager = host;
        if (locationManager != null) {
            locationManager.requestLocation();
        }
    }

    /**
     * Priority order: a converted level forces 5; otherwise the grade from setData; otherwise the
     * cached grade.
     */
    private void updateGrade() {
        if (MyHuaweiGradeHelper.isLevelConverted()) {
            // MY华为用户固定使用等级5
            memberLevel = 5;
            return;
        }
        int level;
        if (gradeInfo != null && gradeInfo.getCurrentGrade() != null) {
            level = gradeInfo.getCurrentGrade().getGrade();
        } else {
            // 取缓存中的等级
            level = GradeHelper.getGrade();
        }
        // Non-positive grades fall back to 1. A cached grade of 0 gives 1, and a grade of 3 stays
        // 3.
        memberLevel = level > 0 ? level : 1;
    }

    /**
     * 打开搜索界面
     */
    private void openSearchPage() {
        MyCenterLog.info(TAG, "openSearchActivity..");
        Bundle bundle = new Bundle();
        bundle.putInt("bundle-key-search-type", 1);
        // 搜索页面支持提示搜索词
        bundle.putBoolean("search-page-support-hint-words", true);
        RouterUtils.navigate(activity, "/search", bundle, -1);
        if (activity != null) {
            activity.overridePendingTransition(R.anim.search_in, R.anim.search_out);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("evenname", "MEMBERCENTER_CLICK_EVENT");
        params.put("clickKey", "CLICK_MEMBER_TAB_SEARCH");
        params.put("clickType", "SEARCH");
        params.put("pageName", "home_page");
        // Reports "1" in guest mode and "0" otherwise.
        params.put("isVisitor", AccountUtils.isGuestMode() ? "1" : "0");
        MyCenterAnalytics.reportEventWithParams("", "CLICK_MEMBER_TAB_SEARCH", params);
    }

    private void refresh() {
        // This call both decides visibility and refreshes the support flags that applyVisibility
        // reads, so it must come first. Outside China it returns before touching the flags, and
        // the bar is hidden.
        if (!checkFeatureSupport()) {
            hide();
            return;
        }

        applyVisibility();

        updateGrade();

        // Passing false gives the normal per-level colors; over-limit colors appear only when a
        // caller passes true.
        applyColors(false);
    }


    @Override
    public void setData(UserMcGradeInfo data) {
        // Stored so that updateGrade prefers this grade over the cached one.
        this.gradeInfo = data;
        refresh();
    }

    /**
     * 设置顶部定位引导项的Y坐标。
     * @param tipY Y坐标
     */
    public void setTipY(float tipY) {
        View container = parentView.findViewById(R.id.item_location_tip_top_content);
        // Does nothing when the container is missing or not visible, so the Y position moves only
        // while the tip is shown.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            return;
        }
        container.setY(tipY);
    }

    /**
     * 更新定位引导项的显示状态
     */
    public void updateTipVisibility(boolean isLocationStale){
        // A false input always hides the tip. A true input survives only if the area is null, has
        // an empty ID, or has the ID "100000". A stale location with any other nonempty area ID
        // still hides the tip.
        if (isLocationStale) {
            isLocationStale = area == null || TextUtils.isEmpty(area.getAreaID()) || "100000".equals(area.getAreaID());
        }
        ViewUtils.setVisibleOrGone(parentView.findViewById(R.id.item_location_tip_top_content_rl), isLocationStale);
        ViewUtils.setVisibleOrGone(parentView.findViewById(R.id.item_location_tip_top_content), isLocationStale);
        if (isLocationStale) {
            // The listeners are reattached every time the tip is shown, replacing the previous
            // ones.
            parentView.findViewById(R.id.item_location_tip_btn_close).setOnClickListener(this::onCloseTipClick);
            parentView.findViewById(R.id.item_location_tip_btn_open).setOnClickListener(this::onOpenTipClick);
        }
    }

    public void setArea(AreaJson area) {
        this.area = area;
        // The label keeps its old text when the new area has no name, but the field is still
        // replaced.
        if (area != null && !TextUtils.isEmpty(area.getAreaName())) {
            ViewUtils.setTextValue(locationText, this.area.getAreaName());
        }
        // In guest mode the tip is always hidden, whatever LocationUtil reports.
        updateTipVisibility(AccountUtils.isGuestMode() ? false : LocationUtil.isLocationStale());
    }

    public void updateSnsBadge(int unreadMessageCount) {
        if (!snsSupported) {
            MyCenterLog.info(TAG, "not support sns");
            return;
        }

        BadgeUtil.showBadge(messageLayout, messageText, unreadMessageCount);
    }

    public void applyColors(boolean overLimit) {
        int[] colors = pickColors(memberLevel, overLimit);
        // Slot 4 tints both action icons. Slot 5 colors the location label and also tints the
        // location icon, so the icon matches the label.
        final int iconColor = colors[4];
        final int textColor = colors[5];
        ViewUtils.setImageTint(signInIcon, ResourceUtil.getColor(iconColor));
        ViewUtils.setImageTint(messageIcon, ResourceUtil.getColor(iconColor));
        ViewUtils.setTextColorInt(locationText, ResourceUtil.getColor(textColor));
        ViewUtils.setImageTint(locationIcon, ResourceUtil.getColor(textColor));
    }

    @Override
    public View getView() {
        return rootLayout;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        refresh();
    }

    @Override
    public void hide() {
        ViewUtils.setVisibleOrGone(rootLayout, false);
    }

    @Override
    public void show() {
        ViewUtils.setVisibleOrGone(rootLayout, true);
        // refresh may hide the bar again right away if checkFeatureSupport fails.
        refresh();
    }

    public void hideMessageCount() {
        // 隐藏消息数
        if (messageText != null && messageText.getVisibility() == View.VISIBLE) {
            messageText.setVisibility(View.GONE);
        }
    }

    public boolean checkFeatureSupport() {
        if (!RegionHelper.getInstance().isChina()) {
            return false;
        }

        // All three flags are rewritten on every call, so changes in SysCfgManager show up on the
        // next refresh.
        snsSupported = SysCfgManager.getInstance().isSupport("sns");
        searchSupported = SysCfgManager.getInstance().isSupport("search");
        signInSupported = SysCfgManager.getInstance().isSupport("signIn");

        // 任一功能支持时显示
        return snsSupported || signInSupported || searchSupported;
    }

    public void openAreaPage() {
        if (activity == null) {
            return;
        }
        MyCenterAnalytics.reportEvent("CLICK_MYCENTER_GEOLOCATION", new LinkedHashMap<>());
        Bundle bundle = new Bundle();
        // The current area is passed to the area page as JSON under "area_name".
        bundle.putString("area_name", area.toJSONString());
        RouterUtils.navigate(activity, "/area", bundle, -1);
    }

    @Override
    public void onClick(View v) {
        // With no network, every click is ignored after a toast.
        if (NetworkUtils.isNoNetwork()) {
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return;
        }
        // Dispatches on the clicked view's id; ids that match none of the branches are ignored.
        final int id = v.getId();
        if (id == R.id.search_plate) {
            openSearchPage();
        } else if (id == R.id.iv_sign_in) {
            jumpSignIn();
        } else if (id == R.id.iv_message) {
            jumpSocialMessage(activity);
        } else if (id == R.id.htv_location) {
            openAreaPage();
        }
    }
}
