/*
 * Single-page view base that inflates one layout during construction and passes it to bindView. It
 * also offers helpers for an optional marketing consent checkbox in that layout. Showing reveals
 * the view_marketing_notice element. Saving reads its checked state, stores it through
 * CnMarketingSwitch and, on agreement, turns push messages back on if they were off. Both helpers
 * do nothing until the page view exists, and both skip child accounts and kid mode.
 */
package com.huawei.mycenter.protocol.export.protocol.view.page.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.huawei.mycenter.protocol.export.R;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;

import unnamed.AccountService;
import unnamed.CnMarketingSwitch;
import unnamed.MyCenterLog;
import unnamed.PushHelper;
import unnamed.RegionHelper;
import unnamed.SharedPrefsManager;

public abstract class BasePageView extends BaseView {
    protected View pageView;

    public BasePageView(Context okButton) {
        super(okButton);
    }

    protected abstract void bindView(View okButton);

    @LayoutRes
    protected abstract int getLayoutRes();

    public View getView() {
        return this.pageView;
    }

    @Override
    protected void inflateLayout(Context okButton) {
        if (okButton == null) {
            return;
        }
        this.pageView = LayoutInflater.from(okButton).inflate(getLayoutRes(), null);
        bindView(this.pageView);
    }

    /**
     * Acts only on the China site, with an inflated page and a non-child account; in every other
     * case nothing is stored.
     */
    protected void saveChinaMarketingAgreeState() {
        boolean isChinaSite = RegionHelper.getInstance().isChina();
        if (this.pageView != null && isChinaSite) {
            if (AccountService.getInstance().isChildAccountOrKidMode(false)) {
                MyCenterLog.warn("BasePageView", "saveChinaMarketingAgreeState, Children's mode don't display marketing notice.");
                return;
            }
            View viewMarketingNotice = this.pageView.findViewById(R.id.view_marketing_notice);
            // Also returns when the view is absent, since instanceof is false for null, and the
            // stored switch is then left unchanged.
            if (!(viewMarketingNotice instanceof HwCheckBox)) {
                return;
            }
            boolean isAgree = ((HwCheckBox) viewMarketingNotice).isChecked();
            MyCenterLog.warn("BasePageView", "saveChinaMarketingAgreeState, agree:" + isAgree);
            CnMarketingSwitch.setAgree(isAgree);
            if (isAgree) {
                // A missing preference counts as enabled, so push is switched on only when the
                // flag was explicitly stored as false.
                boolean pushMsgEnabled = SharedPrefsManager.getInstance().getBoolean("RECEIVE_PUSH_MESSAGE", true);
                if (!pushMsgEnabled) {
                    // Push is enabled first and the flag is then written synchronously, keeping
                    // the stored preference in step with the push setting.
                    PushHelper.setPushEnabled(this.pageView.getContext(), true);
                    SharedPrefsManager.getInstance().putBooleanSync("RECEIVE_PUSH_MESSAGE", true);
                }
            }
        }
    }

    /**
     * Unlike saving, this ignores the region and depends only on the flag passed in, which must be
     * true for the notice to appear.
     */
    protected void showChinaMarketingNotice(boolean articleId) {
        if (this.pageView != null && articleId) {
            if (AccountService.getInstance().isChildAccountOrKidMode(false)) {
                MyCenterLog.warn("BasePageView", "showChinaMarketingNotice, Children's mode don't display marketing notice.");
                return;
            }
            // The page layout must contain view_marketing_notice here.
            View viewMarketingNotice = this.pageView.findViewById(R.id.view_marketing_notice);
            viewMarketingNotice.setVisibility(View.VISIBLE);
        }
    }
}
