/*
 * Builds one settings row from a single inflated layout: an icon, a title, optional end text or
 * upgrade badge, an arrow, and divider and spacer views above and below the row. The constructor
 * looks up every child view, hides the end area, sets a bottom divider through setLineType and
 * routes clicks on the row layout to onClick. onClick runs checkNetworkAvailable, which subclasses
 * override to perform the row's action after the base guards pass. Layout helpers such as
 * updateMargins, postItemHeight and updateTitleLayout read the Context captured at construction,
 * so rows must be built with a Context that can resolve these resources.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.base.view.columview.SpacedColumnView;
import com.huawei.mycenter.commonkit.widget.SolidRoundView;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import unnamed.ViewUtils;

/**
 * Template item view.
 */
public class ItemCloumnView<T> implements SpacedColumnView<T>, View.OnClickListener {
    /**
     * Pixel sum of the dp56 and dp64 dimensions, worked out once in the constructor; for example
     * 56 + 64 = 120 dp gives 360 px on a 3.0 density screen.
     */
    protected int itemHeight;

    protected View rootView;

    protected ImageView iconView;

    protected TextView countTextView;

    protected Context context;

    private final TextView endTextView;

    private final TextView titleView;

    private final RelativeLayout itemLayout;

    private final RelativeLayout endLayout;

    private final View dividerView;

    private final View topDividerView;

    private final SolidRoundView upgradeTipView;

    private final HwTextView upgradeTextView;

    private final View topSpaceView;

    private final View bottomSpaceView;

    private final ImageView arrowView;

    /**
     * Last mode passed to setLineType; it starts as BOTTOM_LINE.
     */
    private SpaceMode lineType;

    public ItemCloumnView(@NonNull Context context) {
        this.context = context;
        // The layout is inflated without a parent, so rootView has no layout params until a
        // container adds it; updateMargins therefore has no effect before then.
        rootView = LayoutInflater.from(context).inflate(R.layout.mc_setting_item_view, null, false);
        itemHeight = (int) (context.getResources().getDimension(R.dimen.dp56)
                + context.getResources().getDimension(R.dimen.dp64));

        iconView = rootView.findViewById(R.id.iv_item_icon);
        titleView = rootView.findViewById(R.id.txt_item_lable);
        endTextView = rootView.findViewById(R.id.txt_item_end);
        countTextView = rootView.findViewById(R.id.txt_item_count);
        topDividerView = rootView.findViewById(R.id.view_item_top_divider);
        dividerView = rootView.findViewById(R.id.view_item_divider);
        upgradeTipView = rootView.findViewById(R.id.upgrade_tip);
        upgradeTextView = rootView.findViewById(R.id.txt_upgrade);
        arrowView = rootView.findViewById(R.id.iv_item_arrow);
        topSpaceView = rootView.findViewById(R.id.view_top_space);
        bottomSpaceView = rootView.findViewById(R.id.view_bottom_space);
        itemLayout = rootView.findViewById(R.id.rl_item);
        endLayout = rootView.findViewById(R.id.rl_item_end);
        // This runs before any caller can show the upgrade text, so the end area collapses unless
        // the inflated upgrade text is not GONE.
        hideEndText();
        itemLayout.setOnClickListener(this);
        // The INVISIBLE state set here is replaced by the setLineType call below, which makes the
        // bottom divider VISIBLE.
        if (dividerView != null) {
            dividerView.setVisibility(View.INVISIBLE);
        }
        lineType = SpaceMode.BOTTOM_LINE;
        setLineType(lineType);
        // The arrow is tinted once here; later theme changes do not re-tint it, because
        // onConfigurationChanged only updates margins.
        ViewUtils.setImageTint(arrowView, context.getColor(R.color.emui_color_fourth));
    }

    private void setTopDividerVisible(boolean visible) {
        if (topDividerView != null) {
            topDividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setBottomSpaceVisible(boolean visible) {
        if (bottomSpaceView != null) {
            bottomSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setTopSpaceVisible(boolean visible) {
        if (topSpaceView != null) {
            topSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies the shared outer padding as start and end margins on the root, with 0 for top and
     * bottom; it only runs once the parent has given the root MarginLayoutParams.
     */
    public void updateMargins() {
        if (rootView == null) {
            return;
        }
        if (rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            int outerPadding = ColumnLayoutUtil.getOuterPadding(context);
            layoutParams.setMargins(outerPadding, 0, outerPadding, 0);
            rootView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets only the top padding and resets the other three sides to 0, so a later setBottomPadding
     * call removes this top padding.
     */
    public void setTopPadding() {
        if (rootView == null) {
            return;
        }
        int topPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
        rootView.setPadding(0, topPadding, 0, 0);
    }

    /**
     * Shows both the end container and the upgrade text; once this text is visible, hideEndText
     * leaves the end container showing.
     */
    public void showUpgradeText() {
        if (upgradeTextView != null) {
            ViewUtils.setVisibleOrGone(endLayout, true);
            upgradeTextView.setVisibility(View.VISIBLE);
        }
    }

    public void showUpgradeTipIcon() {
        if (upgradeTipView != null) {
            upgradeTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Get title.
     *
     * @return title.
     */
    public String getTitle() {
        // Returns the title currently shown, or an empty string if the layout has no title view.
        if (titleView != null) {
            return titleView.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Bind data to cloumn view.
     *
     * @param data data
     */
    @Override
    public void setData(T data) {
    }

    /**
     * Only margins are recomputed on a configuration change, because the outer padding from
     * ColumnLayoutUtil depends on the Context configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateMargins();
    }

    /**
     * Check icon exist.
     *
     * @return icon exist or not.
     */
    public boolean hasIcon() {
        // An icon counts as present only while it is VISIBLE; INVISIBLE and GONE both return
        // false.
        return iconView != null && iconView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * In space mode, the bottom divider is swapped for the bottom spacer; otherwise the divider is
     * shown and the spacer hidden. The top views are left as they are.
     */
    @Override
    public void setSpaceMode(boolean spaceMode) {
        if (spaceMode) {
            setDividerVisible(false);
            setBottomSpaceVisible(true);
        } else {
            setDividerVisible(true);
            setBottomSpaceVisible(false);
        }
    }

    @Override
    public void setDividerShown(boolean shown) {
        setDividerVisible(shown);
    }

    /**
     * Replaces the title's layout params entirely, so any rules from the XML are dropped; -1 is
     * RelativeLayout.TRUE, which centres the title vertically with a 12dp start margin.
     */
    protected void updateTitleLayout() {
        if (titleView == null) {
            return;
        }
        int startMargin = (int) context.getResources().getDimension(R.dimen.dp12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(startMargin);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        titleView.setLayoutParams(layoutParams);
    }

    /**
     * Guards run in order: no Context, then a rapid repeat click, then no network, which shows a
     * toast. Only when all three pass does it return true, and overriding subclasses call super to
     * reuse these checks.
     */
    protected boolean checkNetworkAvailable()  {
        if (context == null) {
            return false;
        } else if (ViewClickUtil.isRapidClick()) {
            return false;
        } else if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return false;
        }
        return true;
    }

    private void setDividerVisible(boolean visible) {
        if (dividerView != null) {
            dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses the larger of the requested height and the title's laid-out height, so a wrapped title
     * is never cut off; for example, a request of 144 px with a 180 px title gives 180.
     */
    private void updateItemHeight(int height) {
        int titleHeight = titleView.getHeight();
        itemLayout.getLayoutParams().height = Math.max(height, titleHeight);
    }

    protected void setArrowVisible(boolean visibility) {
        ViewUtils.setVisibleOrGone(arrowView, visibility);
    }

    public void setBackgroundResourceId(int resourceId) {
        rootView.setBackgroundResource(resourceId);
        updateMargins();
    }

    /**
     * Final, so subclasses change click behaviour only by overriding checkNetworkAvailable; the
     * returned boolean is not used here.
     */
    @Override
    public final void onClick(View view) {
        checkNetworkAvailable();
    }

    /**
     * Mirror of setTopPadding: it sets only the bottom padding and zeroes the other three sides.
     */
    public void setBottomPadding() {
        if (rootView == null) {
            return;
        }
        int bottomPadding = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
        rootView.setPadding(0, 0, 0, bottomPadding);
    }

    protected void setDefaultColors() {
        setIconColors(R.color.mc_black_60_still, R.color.mc_white_60_still);
    }

    /**
     * Exactly one of the four decoration views is shown for TOP_LINE, BOTTOM_LINE, TOP_SPACE or
     * BOTTOM_SPACE; any other mode, such as GONE, hides all four.
     */
    public final void setLineType(SpaceMode lineType) {
        this.lineType = lineType;
        setTopDividerVisible(lineType == SpaceMode.TOP_LINE);
        setDividerVisible(lineType == SpaceMode.BOTTOM_LINE);
        setTopSpaceVisible(lineType == SpaceMode.TOP_SPACE);
        setBottomSpaceVisible(lineType == SpaceMode.BOTTOM_SPACE);
    }

    @Override
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The end container collapses only when the upgrade text is GONE, so a visible upgrade badge
     * keeps its container on screen.
     */
    public final void hideEndText() {
        if (endTextView != null) {
            endTextView.setVisibility(View.GONE);
            if (upgradeTextView != null && upgradeTextView.getVisibility() == View.GONE) {
                ViewUtils.setVisibleOrGone(endLayout, false);
            }
        }
    }

    protected void setIconWithVisibility(@DrawableRes int iconRes) {
        setIconResource(iconRes, true);
    }

    /**
     * Requires the layout to contain the icon view, because iconView is not null-checked here,
     * unlike in setIconVisible.
     */
    protected void setIconResource(@DrawableRes int iconRes, boolean iconVisible) {
        iconView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
        iconView.setImageResource(iconRes);
    }

    /**
     * Passes two resolved colours to ViewUtils, which picks one by the icon's layout direction;
     * setDefaultColors uses the black 60 resource as the first argument and the white 60 resource
     * as the second.
     */
    protected void setIconColors(@ColorRes int rtlColorRes, @ColorRes int ltrColorRes) {
        ViewUtils.setImageTintByLayoutDirection(
            iconView, ResourceUtil.getColor(rtlColorRes), ResourceUtil.getColor(ltrColorRes));
    }

    protected void setIconVisible(boolean visible) {
        if (iconView != null) {
            iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected final void setTitle(String text) {
        titleView.setText(text);
    }

    /**
     * Posting to the title view delays the resize until the title has been laid out, so
     * updateItemHeight reads a real height instead of 0.
     */
    public void postItemHeight(int height) {
        titleView.post(() -> updateItemHeight(height));
    }
}
