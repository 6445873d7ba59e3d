/*
 * Shows the user's assets (coupons, points and the HCOIN type) as a non-scrolling grid card and
 * decides where a tap on each one leads. On bind, loadPropertyMap reads the child modules of the
 * "p_myproperty" config module and fills an insertion-ordered map with one Property per supported
 * type. If no type qualifies, the column is hidden. The map's values become the list items. Unless
 * shouldHideExchange says otherwise, an exchange-tip bubble is set up and its arrow is realigned
 * under the last item after each global layout. updateProperty swaps in fresh data only for types
 * already in the map, and setPointMode decides where a points tap goes.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.UrlConfig;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.columview.ListColumnView;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.module.main.view.columview.adapter.PropertyAdapter;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.syscfg.Module;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.PropertyJumpUtil;
import com.huawei.mycenter.util.UriSafeUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountService;
import unnamed.ClientCfgService;
import unnamed.ColumnAdapterBase;
import unnamed.ClientCfgProvider;
import unnamed.DataProvider;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.RegionHelper;
import unnamed.GrsUrlQueryCallback;
import unnamed.SysCfgManager;
import unnamed.ViewUtils;

public class MyPropertyColumnView extends ListColumnView<Property> {
    /**
     * Null until loadPropertyMap runs, so updateProperty relies on bindViews having run first. The
     * map is a LinkedHashMap, so item order follows the order in which each type was first put.
     */
    private Map<Property.Type, Property> properties;
    /**
     * Both bubble fields stay null when shouldHideExchange was true at bind time. They are
     * protected so that a subclass's alignArrow can resize them.
     */
    protected HwTextView hcoinTipView;

    protected View bubbleView;

    private int pointMode = -1;

    public MyPropertyColumnView(Context context) {
        super(context, null);
        setSpaceType(null);
    }

    public MyPropertyColumnView(Context context, SpaceMode spaceType) {
        super(context, null);
        setSpaceType(spaceType);
    }

    /**
     * Gives the grid its span count: the number of loaded properties, or 3 while the map is null
     * or empty. For example, if only HCOIN and POINT are supported, the grid has 2 columns.
     */
    private int propertyCount() {
        if (properties != null && !properties.isEmpty()) {
            return properties.size();
        } else {
            return 3;
        }
    }

    /**
     * Copies the map's values in insertion order. A repeated module name keeps its first position
     * but holds the newer Property object.
     */
    private List<Property> collectProperties() {
        Iterator<Map.Entry<Property.Type, Property>> iterator = properties.entrySet().iterator();
        List<Property> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next().getValue());
        }
        return list;
    }

    /**
     * Returns before touching any view when exchange is hidden, so the bubble is never wired and
     * no layout listener is added.
     */
    private void initBubbleView(View rootView) {
        if (shouldHideExchange()) {
            return;
        }
        bubbleView = rootView.findViewById(R.id.view_sfjfdhb_bubbles);
        ImageView arrowView = bubbleView.findViewById(R.id.iv_bubble_arrow);
        hcoinTipView = bubbleView.findViewById(R.id.tv_exchange_hcoin_tips);

        ImageView iconEnd = bubbleView.findViewById(R.id.in_sfjfdhd_bubbles_ic_end);
        Drawable drawable = ResourceUtil.getDrawable(R.drawable.svg_ic_personal_card_property);
        ViewUtils.setDrawableTint(drawable, ResourceUtil.getColor(R.color.emui_color_tertiary));
        // Auto-mirroring flips the end icon in right-to-left layouts.
        drawable.setAutoMirrored(true);
        iconEnd.setImageDrawable(drawable);

        hcoinTipView.setText(ResourceUtil.getStringWithArgs(R.string.mc_hcoin_exchange_tip, 1, 1));

        bubbleView.setOnClickListener(this::onExchangeTipClick);

        // the arrow can only be aligned once the items have been laid out
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateArrowPosition(arrowView));
    }

    /**
     * The map is reused rather than cleared, so a second call adds to what is already there. A
     * child module is skipped if it is null, has no name or is not supported. A coupon also needs
     * "myCardCoupon" or "coupon" to be supported. If the config module is missing or adds nothing,
     * the column is hidden.
     */
    private void loadPropertyMap() {
        if (properties == null) {
            properties = new LinkedHashMap<>();
        }
        Module column = SysCfgManager.getInstance().getModule("p_myproperty");

        if (column != null && column.getChildModules() != null) {
            for (Module module : column.getChildModules()) {
                if (module == null || module.getModuleName() == null ||
                        !SysCfgManager.getInstance().isSupport(module.getModuleName())) {
                    continue;
                }

                switch (module.getModuleName()) {
                    case "p_hcoin":
                        properties.put(Property.Type.HCOIN, new Property(Property.Type.HCOIN));
                        break;
                    case "p_point":
                        properties.put(Property.Type.POINT, new Property(Property.Type.POINT));
                        break;
                    case "p_coupon":
                        boolean isSupportCoupon = SysCfgManager.getInstance().isSupport("myCardCoupon");
                        boolean isSupportCoupon2 = SysCfgManager.getInstance().isSupport("coupon");
                        if (isSupportCoupon || isSupportCoupon2) {
                            properties.put(Property.Type.COUPON, new Property(Property.Type.COUPON));
                        }
                        break;
                }
            }
            // A non-empty map returns early. Falling through, with either no module or no
            // supported child, reaches hide().
            if (properties.size() != 0) {
                return;
            }
        }
        hide();
    }

    /**
     * Returns true when "thirdPointExchange" is 0 or absent, since it defaults to 0. Otherwise it
     * returns true only for a logged-in account that is outside China or is a child or kid-mode
     * account. A logged-out user with the flag set therefore sees the exchange.
     */
    private boolean shouldHideExchange() {
        if (ClientCfgProvider.getInt("thirdPointExchange", 0) == 0) {
            return true;
        }
        return AccountService.hasLoginAccountByAccountManager() &&
                (!RegionHelper.getInstance().isChina() || AccountService.getInstance().isChildAccountOrKidMode());
    }

    private void onExchangeTipClick(View v) {
        openExchangePage();
    }

    /**
     * Runs on every global layout. The bubble is shown only while an HCOIN property exists, and
     * the arrow is aimed at the child at index itemCount - 1. When that child is not laid out,
     * getChildAt returns null and alignArrow ignores it.
     */
    private void updateArrowPosition(ImageView arrowView) {
        Property property = properties.get(Property.Type.HCOIN);
        ViewUtils.setVisibleOrGone(bubbleView, property != null);
        if (property == null) {
            return;
        }
        alignArrow(arrowView, recyclerView.getChildAt(getAdapter().getItemCount() - 1));
    }

    /**
     * Checks for rapid clicks first. It then re-checks shouldHideExchange, because login or
     * account state may have changed since binding. The page URL is the GRS base plus a path from
     * the client config, falling back to UrlConfig. The page opens in WebViewActivity only if
     * UriSafeUtil accepts the URI. A failed GRS lookup is only logged.
     */
    private void openExchangePage() {
        if (ViewClickUtil.checkRapidClick(R.string.mc_no_network_error)) {
            return;
        }
        if (shouldHideExchange()) {
            return;
        }

        MyCenterAnalytics.reportMinePageClick("CLICK_MINE_COIN_TIPS");
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", new GrsUrlQueryCallback() {
            @Override
            public void onCallBackSuccess(String grsUrl) {
                MyCenterLog.info("MyPropertyColumnView", "get EXCHANGE_HCOIN GRS_SERVICES_NAME URL Success");
                Intent intent = new Intent(MyPropertyColumnView.this.context, WebViewActivity.class);
                Uri uri = Uri.parse(grsUrl +
                        ClientCfgService.getClientCfgData("thirdPointExchangeUrl", UrlConfig.getInstance().getUrl("thirdPointExchangeUrl")));
                if (UriSafeUtil.isUriValid(uri)) {
                    intent.setData(uri);
                    JumpUtil.jumpInternal(MyPropertyColumnView.this.context, intent);
                }
            }

            @Override
            public void onCallBackFail(int error) {
                MyCenterLog.error("MyPropertyColumnView", "get EXCHANGE_HCOIN GRS_SERVICES_NAME URL failed: " + error, false);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Scrolling is disabled so the grid never scrolls on its own inside the page.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), propertyCount(), RecyclerView.VERTICAL, false);
        gridLayoutManager.setScrollEnabled(false);
        return gridLayoutManager;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        // Must come before collectProperties, which iterates the map and would fail on null.
        // initBubbleView goes last so its layout listener finds the map loaded.
        loadPropertyMap();
        setItems(collectProperties());
        refreshLayout();
        initBubbleView(root);
    }

    @Override
    protected boolean isMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isCardLayout() {
        return true;
    }

    @Override
    public void setItems(List<Property> list) {
        super.setItems(list);
    }

    @Override
    protected void onItemClicked(View v, int pos) {
        // With no network, a toast is shown and no jump or report happens.
        if (NetworkUtils.isNetworkDisconnected()) {
            ToastUtils.showLongToastById(R.string.mc_no_network_error);
            return;
        }
        Property property = getItem(pos);
        if (property == null) {
            return;
        }
        Property.Type type = property.getType();
        if (type == null) {
            return;
        }
        switch (type) {
            case COUPON:
                PropertyJumpUtil.jumpCoupon(getContext(), pos, false);
                MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MY_CUNPONS");
                break;
            case HCOIN:
                PropertyJumpUtil.jumpIapHcoin(getContext(), pos, false);
                MyCenterAnalytics.reportMinePageEventWith("CLICK_MINE_COIN", null);
                break;
            case POINT:
                // pointMode stays -1 until setPointMode is called. -1 reports and asks for login,
                // 0 and 1 share the points page, 2 opens other points, and any other value does
                // nothing.
                switch (pointMode) {
                    case -1:
                        MyCenterAnalytics.reportMinePageJump("MYCENTER_CLICK_MINE_POINTS", null, "VMALL");
                        PropertyJumpUtil.ensureHmsLogin();
                        return;
                    case 0:
                    case 1:
                        PropertyJumpUtil.jumpPointsScheme(getContext(), pos, false);
                        break;
                    case 2:
                        PropertyJumpUtil.jumpPointsMall(getContext(), pos, false);
                        break;
                }
                break;
        }
    }

    /**
     * A type not already in the map is ignored, so updates cannot add a type the config did not
     * allow. A match replaces the value in place, which keeps its position, and the whole list is
     * then reset.
     */
    public void updateProperty(Property prop) {
        Property property = properties.get(prop.getType());
        if (property != null) {
            properties.replace(prop.getType(), prop);
            setItems(collectProperties());
        }
    }

    public void setPointMode(int mode) {
        pointMode = mode;
    }

    /**
     * Centres the arrow horizontally over the icon. For example, an icon at x 200 with width 100
     * and an arrow of width 20 gives 200 + (100 - 20) / 2 = 240.
     */
    protected void alignArrow(ImageView arrow, View icon) {
        if (arrow == null || icon == null) {
            return;
        }
        arrow.setX(icon.getX() + (icon.getWidth() - arrow.getWidth()) / 2f);
    }

    @Override
    protected ColumnAdapterBase<PropertyAdapter.PropertyViewHolder, Property> createAdapter(DataProvider<Property> provider) {
        return new PropertyAdapter(provider);
    }
}
