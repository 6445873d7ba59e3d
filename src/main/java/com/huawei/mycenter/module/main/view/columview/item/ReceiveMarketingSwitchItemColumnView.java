/*
 * Marketing-consent row with a master switch and four sub-channel checkboxes: push, email, IM and
 * SMS, at indexes 0 to 3. Consent state comes in through the marketing ConsentManager's callback
 * into updateConsentStatus. refreshUi then applies it on the main thread, setting the master
 * switch from the latest record's agree flag and each checkbox from its character in the
 * sub-consent string. A user change calls signConsent, which sends the master state plus a flag
 * string built from the checkboxes. The callbacks store the result or show a failure toast, then
 * refresh the UI from the stored record.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecord;
import com.huawei.mycenter.protocol.export.marketing.bean.ConsentRecordWithStatus;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Optional;

import unnamed.AccessibilityUtil;
import unnamed.AppInfoUtils;
import unnamed.ClickTracker;
import unnamed.ComponentManager;
import unnamed.ConsentManager;
import unnamed.MyCenterLog;

/**
 * Marketing consent switch item with sub channel switches.
 */
public class ReceiveMarketingSwitchItemColumnView extends SwitchItemCloumnView {
    private static final String TAG = "ReceiveMarketingSwitchItemColumnView";

    /**
     * Latest consent state received, or null before any has arrived; refreshSwitchStates treats
     * null as everything off.
     */
    private ConsentRecordWithStatus consentRecord;

    /**
     * The order of this list is fixed in initSubItems, and each item's index matches its position
     * here and its character in the consent string.
     */
    private ArrayList<SubSwitchItem> subItems;

    private ConsentManager marketingManager
            = ComponentManager.getProtocolService().getMarketingManager();

    public ReceiveMarketingSwitchItemColumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_change_marketing_switch_title));
        setDescription(context.getString(R.string.mc_change_marketing_switch_description));
        setDividerVisible(true);
        initSubItems(context);
        getItemLayout().setOnClickListener(this::onTextClick);

        // Registration happens after initSubItems, because a callback into updateConsentStatus
        // walks subItems.
        observeMarketingStatus();
        switchView.setOnClickListener(this::onSwitchClick);
        // Each time this listener is called, it sends a tracking event whose pageExtend is "1" for
        // checked and "0" for unchecked.
        switchView.setOnCheckedChangeListener((view, isChecked) -> {
            ClickTracker click = ClickTracker.create("CLICK_RECEIVE_MARKETING");
            click.addParam("pageExtend", String.valueOf(isChecked ? 1 : 0));
            click.send();
        });
    }

    private void updateConsentStatus(ConsentRecordWithStatus status) {
        this.consentRecord = status;
        refreshUi();
    }

    private void onTextClick(View view) {
        if (getItemLayout().isAccessibilityFocused()) {
            setChecked(!switchView.isChecked());
            // The sub-items are enabled only while the master switch is on, and the index -1 that
            // follows means the consent update targets no single sub-item.
            setSubItemsClickable(isChecked());
            signConsent(-1);
        }
    }

    private void onSwitchClick(View view) {
        setSubItemsClickable(isChecked());
        signConsent(-1);
    }

    /**
     * A Boolean.TRUE value returns with no action; null or false logs the failure, shows a toast,
     * re-enables the sub-item at index and redraws from the stored record, which rolls back the
     * unsaved change.
     */
    private void onSignFailed(int index, Boolean failed) {
        if (failed != null && failed) {
            return;
        }
        MyCenterLog.logWarn(TAG, "signConsent fail: index = [" + index + "]");
        ToastUtils.showShortToastById(R.string.mc_marketing_save_failed);
        updateSubClick(true, index);
        refreshUi();
    }

    /**
     * Stores the status returned by the server, re-enables the sub-item that started the request
     * and redraws.
     */
    private void onSignSuccess(int index, ConsentRecordWithStatus status) {
        this.consentRecord = status;
        updateSubClick(true, index);
        refreshUi();
    }

    private void refreshSwitchStates() {
        if (consentRecord == null) {
            setChecked(false);
            setSubConsent(null);
            return;
        }
        ConsentRecord record = consentRecord.getLatestSignRecord();
        // A missing latest record is treated as not agreed, and its sub-consent as null, which
        // unchecks every checkbox.
        boolean isChecked = Optional.ofNullable(record).map(ConsentRecord::isAgree).orElse(false);
        setChecked(isChecked);
        String subConsent = Optional.ofNullable(record).map(ConsentRecord::getSubConsent).orElse(null);
        setSubConsent(subConsent);
    }

    private void observeMarketingStatus() {
        // Consent updates arrive only when the Context is a FragmentActivity; any other Context
        // leaves consentRecord null.
        if (context instanceof FragmentActivity) {
            FragmentActivity fgActivity = (FragmentActivity) context;
            marketingManager.showConsentDialog(fgActivity, this::updateConsentStatus);
        }
    }

    private void setSubConsent(String subConsent) {
        for (SubSwitchItem item : subItems) {
            item.setSubConsentAsync(subConsent);
        }
    }

    /**
     * The sub-item at index stops accepting clicks until a callback re-enables it, which blocks
     * overlapping requests from the same checkbox; -1 disables none.
     */
    private void signConsent(int index) {
        MyCenterLog.logInfo(TAG, "signConsent start: index = [" + index + "]");
        updateSubClick(false, index);
        marketingManager.updateConsent(isChecked(), buildConsentState(),
                success -> onSignFailed(index, success),
                status -> onSignSuccess(index, status));
    }

    private void refreshUi() {
        // Callbacks can arrive off the main thread, so view updates are always posted to it.
        ThreadUtil.runOnMainThread(this::refreshSwitchStates);
    }

    private void updateSubClick(boolean isClick, int index) {
        MyCenterLog.logInfo(TAG, "updateSubClick : click = [" + isClick + "], index = [" + index + "]");
        int size = subItems.size();
        // Out-of-range indexes, including the -1 used for the master switch, are ignored.
        if (index >= 0 && index < size) {
            subItems.get(index).setClickableState(isClick);
        }
    }

    private void setSubItemsClickable(boolean isClickable) {
        for (SubSwitchItem item : subItems) {
            item.setEnabledState(isClickable);
        }
    }

    private void initSubItems(@NonNull Context context) {
        getSubView().setVisibility(View.VISIBLE);
        // The index passed to each item selects its character in the sub-consent string, so these
        // numbers must stay in step with the list order below.
        SubSwitchItem pushItem = new SubSwitchItem(context, getSubView(),
                context.getString(R.string.mc_marketing_push_switch_title), 0, null);
        SubSwitchItem emailItem = new SubSwitchItem(context, getSubView(),
                context.getString(R.string.mc_marketing_email_switch_title), 1, null);
        SubSwitchItem imItem = new SubSwitchItem(context, getSubView(),
                context.getString(R.string.mc_marketing_im_switch_title), 2,
                this.context.getString(R.string.mc_marketing_im_switch_description));
        SubSwitchItem smsItem = new SubSwitchItem(context, getSubView(),
                context.getString(R.string.mc_marketing_sms_switch_title), 3,
                this.context.getString(R.string.mc_marketing_sms_switch_description, 5));
        subItems = new ArrayList<>();
        subItems.add(pushItem);
        subItems.add(emailItem);
        subItems.add(imItem);
        subItems.add(smsItem);
    }

    @NonNull
    private String buildConsentState() {
        StringBuilder builder = new StringBuilder();
        for (SubSwitchItem item : subItems) {
            builder.append(item.getConsentValue());
        }
        return builder.toString();
    }

    @Override
    protected void refreshContentDescription() {
        // The accessibility label is built from the fixed title and description strings rather
        // than from the current view text.
        applyContentDescription(ResourceUtil.getString(R.string.mc_change_marketing_switch_title),
                ResourceUtil.getString(R.string.mc_change_marketing_switch_description));
    }

    private class SubSwitchItem {
        private View itemView;

        private HwCheckBox checkBox;

        private HwTextView descView;

        private int index;

        public SubSwitchItem(Context context, LinearLayout layout, String title, int index,
                @Nullable String desc) {
            itemView = View.inflate(context, R.layout.item_sub_switch, null);
            checkBox = itemView.findViewById(R.id.ckb_agree);
            descView = itemView.findViewById(R.id.txv_sub_tip);
            checkBox.setText(title);
            this.index = index;
            if (TextUtils.isEmpty(desc)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(desc);
            }
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            layout.addView(itemView);
            updateAccessibilityDesc();
            checkBox.setOnClickListener(checkView -> onCheckBoxClick(index, checkView));
            itemView.setOnClickListener(clickView -> onItemClick(index, clickView));
        }

        private void onCheckBoxClick(int item, View checkView) {
            signConsent(item);
        }

        private void onItemClick(int item, View clickView) {
            // A tap on the row toggles the checkbox only when a screen reader is on and the master
            // switch is checked, and each accepted tap sends an update.
            if (AccessibilityUtil.isScreenReaderEnabled(context) && isChecked()) {
                checkBox.setChecked(!checkBox.isChecked());
                signConsent(item);
            }
        }

        private void applySubConsent(String newSubConsent) {
            // Reads this item's flag at its index in the consent string; a null result, for
            // example from a null string, leaves the box unchecked.
            Boolean isChecked = AppInfoUtils.parseFlagChar(newSubConsent, index);
            // The checkbox is enabled only when the latest record says agreed, keeping sub-items
            // locked while the master consent is off.
            setEnabledState(Optional.ofNullable(consentRecord)
                    .map(ConsentRecordWithStatus::getLatestSignRecord)
                    .map(ConsentRecord::isAgree).orElse(Boolean.FALSE));
            checkBox.setChecked(isChecked != null && isChecked);
            updateAccessibilityDesc();
            // The new state is announced only on the item that currently has accessibility focus.
            if (itemView.isAccessibilityFocused()) {
                itemView.announceForAccessibility(itemView.getContentDescription());
            }
        }

        private void updateAccessibilityDesc() {
            if (!AccessibilityUtil.isScreenReaderEnabled(context) || itemView == null || checkBox == null) {
                return;
            }
            // The description reads as state, then title, then hint, for example "opened Push"
            // followed by the item's description text; it is built only while a screen reader is
            // on.
            int stringId = checkBox.isChecked() ? R.string.mc_already_open_up : R.string.mc_already_close;
            String state = ResourceUtil.getString(stringId);
            StringBuilder contentDes = new StringBuilder();
            contentDes.append(state).append(" ").append(checkBox.getText());
            if (descView != null) {
                contentDes.append(" ").append(descView.getText());
            }
            itemView.setContentDescription(contentDes);
        }

        public String getConsentValue() {
            return checkBox.isChecked() ? "1" : "0";
        }

        public void setSubConsentAsync(String newSubConsent) {
            // Posting to the checkbox defers the update until the view's message queue runs it,
            // after the current refresh pass.
            checkBox.post(() -> applySubConsent(newSubConsent));
        }

        public void setClickableState(boolean isClickable) {
            checkBox.setClickable(isClickable);
        }

        public void setEnabledState(boolean isEnabled) {
            checkBox.setEnabled(isEnabled);
            itemView.setEnabled(isEnabled);
        }
    }
}
