/*
 * Shows a scrolling banner card inside a Tangram layout by turning a cell's "banners" JSON array
 * into banner items and handing them to a BannerController. preBindView stores the cell, trims two
 * margins of a parent ScrollCard by the status bar height and registers a "scroll_state_change"
 * handler on the cell's BusSupport. postBindView then parses the items, binds them and shows the
 * controller, and postUnBindView unregisters the handler and hides the controller. onScrollChange
 * passes the scroll state from the bus on to the controller.
 */
package com.huawei.mycenter.tangram.components;

import com.huawei.mycenter.util.StringParseUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.collection.SimpleArrayMap;

import com.huawei.mycenter.R;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.tmall.wireless.tangram.structure.card.ScrollCard;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BannerController;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import unnamed.PhoneDeviceInfo;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import unnamed.MyCenterLog;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper;

/**
 * banner卡片
 */
public class HwBannerView extends FrameLayout implements ITangramViewLifeCycle {
    private static final String TAG = "HwBannerView";

    private static final float DEFAULT_RATIO = 2.337f;
    private static final int DEFAULT_HEIGHT = 312;

    private BaseCell cell;

    private Context context;

    private BannerController bannerController;

    private FrameLayout itemContainer;

    /**
     * Margin at index 3 of the parent card style as first seen, or -1 until the first bind into a
     * ScrollCard. Later binds subtract from this saved value, not from the already reduced one.
     */
    private int bannerTopMargin = -1;

    /**
     * Same as bannerTopMargin, for margin index 1.
     */
    private int bannerBottomMargin = -1;

    private EventHandlerWrapper scrollSubscription = null;

    /**
     * 构造函数
     *
     * @param context context
     */
    public HwBannerView(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.context = context;
        // Created once per view. preBindView registers it with the cell's BusSupport service, and
        // postUnBindView unregisters it.
        scrollSubscription =
            BusSupport.wrapEventHandler("scroll_state_change", null, this, "onScrollChange");
        View contentView = layoutInflater.inflate(R.layout.tangram_item_banner, null);
        itemContainer = contentView.findViewById(R.id.tangram_item_banner_item);
        addView(contentView);
        bannerController = new BannerController(context, contentView,
            "BENEFITCENTER_TOPBANNER_CLICK", false, null);
    }

    /**
     * Turns the cell's height strings into the two ratios given to setRatio, each value divided by
     * DEFAULT_HEIGHT. If upperHeight and underHeight are both set they win, so 468 and 312 give
     * 1.5 and 1.0. If both are 0, a nonzero height is used for both, so 624 gives 2.0 and 2.0.
     * When all three are 0, or only one of upper and under is set, the controller's ratio is left
     * unchanged.
     */
    private void applyBannerSize(String height, String upperHeight, String underHeight) {
        // Each string is parsed with 0 passed as the default, and 0 is read below as not set.
        float finalBannerHeight = (float) StringParseUtil.parseDouble(height, 0);
        float upperInitBannerHeight = (float) StringParseUtil.parseDouble(upperHeight, 0);
        float underInitBannerHeight = (float) StringParseUtil.parseDouble(underHeight, 0);
        float upperRatio = DEFAULT_RATIO;
        float underRatio = DEFAULT_RATIO;
        if (upperInitBannerHeight != 0) {
            upperRatio = upperInitBannerHeight / DEFAULT_HEIGHT;
        }
        if (underInitBannerHeight != 0) {
            underRatio = underInitBannerHeight / DEFAULT_HEIGHT;
        }
        if ((upperInitBannerHeight == 0 && underInitBannerHeight == 0) && (finalBannerHeight == 0)) {
            return;
        } else if (upperInitBannerHeight == 0 && underInitBannerHeight == 0) {
            upperRatio = finalBannerHeight / DEFAULT_HEIGHT;
            underRatio = finalBannerHeight / DEFAULT_HEIGHT;
        } else if (upperInitBannerHeight == 0 || underInitBannerHeight == 0) {
            return;
        }
        if(bannerController != null) {
            bannerController.setRatio(upperRatio, underRatio);
        }
    }

    /**
     * An empty item list hides only the item container and skips binding and sizing. Otherwise old
     * data is cleared before the new info is bound, and sizing from cell params is applied only
     * when PhoneDeviceInfo does not report a pad.
     */
    private void setBannerData(HomePageCfgResponse.ColumInfo info) {
        if (info.getChildInfos().size() == 0) {
            itemContainer.setVisibility(GONE);
            return;
        }

        itemContainer.setVisibility(VISIBLE);
        if (bannerController != null) {
            bannerController.clear();
            bannerController.bindData(info);
        }
        if (!PhoneDeviceInfo.isPad(context)) {
            String originBannerSize = cell.getString("height");
            String upperOriginBannerSize = cell.getString("upperHeight");
            String underOriginBannerSize = cell.getString("underHeight");
            applyBannerSize(originBannerSize, upperOriginBannerSize, underOriginBannerSize);
        }
    }

    @Override
    public void preBindView(BaseCell baseCell) {
        this.cell = baseCell;
        Card card = baseCell.parent;
        // Margins are adjusted only when the parent card is a ScrollCard with a style, and a saved
        // value of 0 or less is left as it is. For example, a saved margin of 120 and a status bar
        // of 80 set the card margin to 40 on every bind.
        if (card instanceof ScrollCard) {
            Style cardStyle = card.style;
            if (cardStyle != null) {
                // 记录原始边距，避免重复绑定时重复扣减
                if (bannerTopMargin == -1) {
                    bannerTopMargin = cardStyle.margin[3];
                }
                if (bannerTopMargin > 0) {
                    baseCell.parent.style.margin[3] =
                        bannerTopMargin - ScreenUtils.getStatusBarHeight(context);
                }
                if (bannerBottomMargin == -1) {
                    bannerBottomMargin = baseCell.parent.style.margin[1];
                }
                if (bannerBottomMargin > 0) {
                    baseCell.parent.style.margin[1] =
                        bannerBottomMargin - ScreenUtils.getStatusBarHeight(context);
                }
            }
        }

        // Registration is skipped without a service manager, and postUnBindView checks the same
        // before unregistering.
        if (baseCell.serviceManager != null) {
            baseCell.serviceManager.getService(BusSupport.class).register(scrollSubscription);
        }
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {
        if (baseCell.serviceManager != null && scrollSubscription != null) {
            baseCell.serviceManager.getService(BusSupport.class).unregister(scrollSubscription);
        }
        if (bannerController != null) {
            bannerController.setVisible(false);
        }
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        // The timing fields are copied straight from the cell's "interval", "scrollFactor" and
        // "offset" strings.
        HomePageCfgResponse.ColumInfo info = new HomePageCfgResponse.ColumInfo();
        info.setStayTime(baseCell.getString("interval"));
        info.setTurnTime(baseCell.getString("scrollFactor"));
        info.setSlideOffset(baseCell.getString("offset"));

        List<HomePageCfgResponse.ColumItemInfo> infoList = new ArrayList<>();

        JSONArray jsonArray = baseCell.getArray("banners");
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    HomePageCfgResponse.ColumItemInfo itemInfo =
                        new HomePageCfgResponse.ColumItemInfo();
                    JSONObject itemObject = jsonArray.getJSONObject(i);
                    // Entries with neither "upperUrl" nor "underUrl" are dropped. optString yields
                    // an empty string for a missing key, so an entry with only "upperUrl" gets
                    // empty under-layer pictures.
                    if (itemObject.has("upperUrl") || itemObject.has("underUrl")) {
                        itemInfo.setUnderLayerPic(itemObject.optString("underUrl"));
                        itemInfo.setUnderLayerPicNew(itemObject.optString("underUrl"));
                        if (itemObject.has("appInfo")) {
                            // appInfo is read as a JSON string and mapped to AppInfo with
                            // JsonUtil.
                            itemInfo.setAppInfo(JsonUtil.fromJson(
                                    itemObject.optString("appInfo"), AppInfo.class));
                        }

                        if (itemObject.has("upperUrl")) {
                            itemInfo.setUpperLayerPic(itemObject.optString("upperUrl"));
                            itemInfo.setUpperLayerPicNew(itemObject.optString("upperUrl"));
                        }

                        if (itemObject.has("relatedType")) {
                            itemInfo.setRelatedType(itemObject.optInt("relatedType"));
                        }
                        if (itemObject.has("relatedId")) {
                            itemInfo.setRelatedId(itemObject.optString("relatedId"));
                        }
                        infoList.add(itemInfo);
                    }
                }
            } catch (JSONException e) {
                // A malformed entry ends the loop, but the entries parsed before it are still
                // bound.
                MyCenterLog.error(TAG, "postBindView(), JSONException");
            }
        }
        info.setChildInfos(infoList);
        // Auto-scrolling is on only when more than one item survived parsing. An empty list still
        // reaches setBannerData, which hides the items.
        bannerController.setAutoScroll(infoList.size() > 1);
        setBannerData(info);
        bannerController.setVisible(true);
    }

    @Override
    public Style getCardStyle() {
        // Reads the cell saved in preBindView, so calling this before any bind throws a
        // NullPointerException.
        return cell.parent.style;
    }

    @Keep
    public void onScrollChange(Event event) {
        MyCenterLog.debug(TAG, "onNavigationChange");
        SimpleArrayMap params = event.params;
        if (params != null && params.containsKey("scroll_state")) {
            String scrollState = (String) params.get("scroll_state");
            if (!TextUtils.isEmpty(scrollState)) {
                // Boolean.valueOf is true only for "true", ignoring case, so any other non-empty
                // text tells the controller that scrolling stopped.
                boolean isScroll = Boolean.valueOf(scrollState);
                if (bannerController != null) {
                    bannerController.setScrolling(isScroll);
                }
            }
        }
    }
}
