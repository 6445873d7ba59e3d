/*
 * Two-page view base that inflates a primary and a secondary layout during construction and hands
 * each to its own bind method. It also supplies default resources through ItemResources.
 * SignProtocolActivity puts the primary view on the first page and the secondary view on the
 * second. The first page's buttons use the subtitle and title resources, and the second page's
 * buttons use the two description resources. Both pages use the color and icon for the end button.
 */
package com.huawei.mycenter.protocol.export.protocol.view.page.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.export.R;

import unnamed.ItemResources;

public abstract class BaseDoublePageView extends BaseView implements ItemResources {
    protected View primaryView;
    protected View secondaryView;

    public BaseDoublePageView(Context okButton) {
        super(okButton);
    }

    protected abstract void bindPrimaryView(View okButton);

    protected abstract void bindSecondaryView(View okButton);

    /**
     * The color and the drawable are resolved on every call, not cached.
     */
    @Override
    public int getColor() {
        return ResourceUtil.getColor(R.color.emui_functional_blue);
    }

    @Override
    public int getContentDescriptionRes() {
        return R.string.mc_btn_disagree;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.mc_notice_agree;
    }

    @Override
    public Drawable getIcon() {
        return ResourceUtil.getDrawable(R.drawable.bg_sign_agreement_btn_accept);
    }

    @LayoutRes
    protected abstract int getPrimaryLayoutRes();

    public View getPrimaryView() {
        return this.primaryView;
    }

    @LayoutRes
    protected abstract int getSecondaryLayoutRes();

    public View getSecondaryView() {
        return this.secondaryView;
    }

    @Override
    public int getSubtitleRes() {
        return R.string.mc_cancel;
    }

    @Override
    public int getTitleRes() {
        return R.string.mc_privacy_overseas_next;
    }

    /**
     * Runs from the BaseView constructor, so both bind methods execute before any subclass field
     * initializer or constructor body.
     */
    @Override
    protected void inflateLayout(Context okButton) {
        // Without a context both views stay null and neither bind method runs.
        if (okButton == null) {
            return;
        }
        // Inflated with no parent, so the XML root's layout parameters are not applied here. The
        // primary view is built and bound before the secondary one is inflated.
        this.primaryView = LayoutInflater.from(okButton).inflate(getPrimaryLayoutRes(), null);
        bindPrimaryView(this.primaryView);
        this.secondaryView = LayoutInflater.from(okButton).inflate(getSecondaryLayoutRes(), null);
        bindSecondaryView(this.secondaryView);
    }
}
