/*
 * Wraps an inflated banner layout as a ColumnView and passes the real work to a BannerController
 * built around that layout. Data arrives through setData or bindData and goes straight to the
 * controller, while show and hide only toggle the root view. updateVisibility compares the view's
 * on-screen rectangle with the page's visible band. It tells the controller only when the result
 * changes, while a hidden page always resets it.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import unnamed.BannerController;
import unnamed.MyCenterLog;

public class BannerColumnView implements ColumnView<HomePageCfgResponse.ColumInfo> {
    private static final String TAG = "BannerColumnView";

    private final View bannerView;

    /**
     * Reused buffer for getGlobalVisibleRect, so each visibility check writes into the same Rect
     * instead of allocating one.
     */
    private Rect visibleRect = new Rect();
    /**
     * Last visibility sent to the controller while the page is visible. A hidden page resets it to
     * false, so the next visible check reports again.
     */
    private boolean exposed;


    private final BannerController bannerController;

    @SuppressLint("InflateParams")
    public BannerColumnView(Context context, boolean autoScroll, String pageId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout's root layout params are not applied until a
        // container adds getView().
        bannerView = inflater.inflate(R.layout.colunmview_banner, null, false);
        bannerController = new BannerController(context, bannerView, pageId, autoScroll, this);
    }

    @Override
    public View getView() {
        return bannerView;
    }

    public void setAutoScroll(boolean autoScroll) {
        if (bannerController != null){
            bannerController.setAutoScroll(autoScroll);
        }
    }


    /**
     * Invoked when the configuration of the device changes.
     *
     * @param newConfig The new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MyCenterLog.debug(TAG, "Configuration change", false);
        if (bannerController != null) {
            bannerController.onConfigurationChanged();
        }
    }


    /**
     * Update the visibility state of the banner.
     *
     * @param pageVisible True if the page is currently visible.
     * @param pageTop    The visible area's top border.
     * @param pageBottom The visible area's bottom border.
     */
    public void updateVisibility(boolean pageVisible, int pageTop, int pageBottom) {
        // Overlap test example: with pageTop 200 and pageBottom 1800, a banner spanning 100 to 400
        // is visible (400 > 200 and 100 < 1800), while one spanning 1900 to 2200 is not.
        boolean visible = false;
        // A hidden page sends false to the controller on every call, not only on a change, and
        // clears exposed.
        if (!pageVisible) {
            exposed = false;
            if (bannerController != null) {
                bannerController.setVisible(visible);
            }
        } else {
            getView().getGlobalVisibleRect(visibleRect);
            visible = visibleRect.bottom > pageTop && visibleRect.top < pageBottom;
            // Only transitions are forwarded, so repeated calls with the same result do not notify
            // the controller again.
            if (exposed != visible) {
                if (bannerController != null) {
                    bannerController.setVisible(visible);
                }
                exposed = visible;
            }
        }
    }

    /**
     * Make this column view invisible
     */
    @Override
    public void hide() {
        if (bannerView != null) {
            MyCenterLog.debug(TAG, "hide view", false);
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds first, then marks the banner shown only when the caller says it is visible and the
     * column has at least one child. A null or empty column is bound but never marked shown.
     */
    public void bindData(HomePageCfgResponse.ColumInfo data, boolean visible) {
        setData(data);
        if (visible && data != null && data.getChildInfos() != null && data.getChildInfos().size() > 0) {
            bannerController.setShown(true);
        }
    }

    /**
     * Bind data to the view.
     *
     * @param data The banner info to bind with.
     */
    @Override
    public void setData(HomePageCfgResponse.ColumInfo data) {
        if (null != bannerController) {
            bannerController.bindData(data);
        }
    }

    /**
     * Make this column view visible
     */
    @Override
    public void show() {
        if (bannerView != null) {
            MyCenterLog.debug(TAG, "show view", false);
            bannerView.setVisibility(View.VISIBLE);
        }
    }
}
