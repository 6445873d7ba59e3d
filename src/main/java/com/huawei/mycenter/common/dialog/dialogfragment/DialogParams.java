/*
 * Mutable holder of everything a CommonDialogFragment shows or reacts to: texts, button labels,
 * flags, listeners and an optional custom view or layout. Most texts exist twice, as a resource id
 * and as plain text. The binding code in CommonDialogFragment and CustomDialogFragment reads this
 * object, treating an id above 0 as winning over the matching text and null or empty text as
 * nothing to show. It holds a live View and listeners, not only plain values.
 */
package com.huawei.mycenter.common.dialog.dialogfragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import unnamed.DialogClickListener;

public class DialogParams {
    /**
     * Given the dialog root on a button click; when null, CustomDialogFragment sets no button
     * handlers.
     */
    private DialogClickListener callback;

    /**
     * Copied into the fragment in onCreateDialog.
     */
    private DialogInterface.OnCancelListener cancelListener;

    private CharSequence titleText;

    /**
     * A value above 0 wins over titleText; the same holds for each id and text pair below.
     */
    private int titleRes;

    private int subtitleRes;

    private CharSequence subtitleText;

    private CharSequence descriptionText;

    private int descriptionRes;

    private CharSequence textText;

    private int textRes;

    private CharSequence cancelButtonText;

    private int cancelButtonTextRes;

    private CharSequence confirmButtonText;

    private int confirmButtonTextRes;

    private CharSequence checkboxText;

    private int checkboxTextRes;

    /**
     * 0 selects the default blue for the confirm button.
     */
    private int textColorRes;

    /**
     * Used as the whole dialog content, ahead of customLayoutRes and the built-in layout.
     */
    private View customView;

    /**
     * A value above 0 shows the optional image and centers the title.
     */
    private int customImageRes;

    /**
     * 0 means the built-in layout is used unless customView is set.
     */
    private int customLayoutRes = 0;

    /**
     * Read in onStart of CommonDialogFragment to hide the navigation bar while the dialog window
     * shows.
     */
    private boolean hideNavigationBar;

    /**
     * Defaults to true, so dialogs can be cancelled unless this is turned off.
     */
    private boolean cancelable = true;

    /**
     * Emphasis restyles the confirm button and hides the divider.
     */
    private boolean emphasized;

    /**
     * Starting checkbox state only; toggles in the dialog do not update it.
     */
    private boolean checked;

    private boolean linkMovementEnabled;

    /**
     * Only a dialog whose restored params report true survives re-creation; otherwise onCreate
     * dismisses it.
     */
    private boolean resumable;

    /**
     * 0 keeps the title's own line limit from the layout.
     */
    private int maxLines;

    /**
     * 0 keeps the subtitle alignment as laid out.
     */
    private int textAlignment;

    /**
     * Nothing sets it here; RestoreDialogParams keeps it across a restore.
     */
    private boolean showOnTop;

    public boolean isShowOnTop() {
        return showOnTop;
    }

    public boolean isResumable() {
        return resumable;
    }

    public void setCustomImageRes(@DrawableRes int customImageRes) {
        this.customImageRes = customImageRes;
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCustomImageRes() {
        return customImageRes;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setDescriptionText(CharSequence descriptionText) {
        this.descriptionText = descriptionText;
    }

    @Nullable
    public DialogInterface.OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setHideNavigationBar(boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
    }

    public boolean isHideNavigationBar() {
        return hideNavigationBar;
    }

    public View getCustomView() {
        return customView;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public CharSequence getDescriptionText() {
        return descriptionText;
    }

    public boolean isEmphasized() {
        return emphasized;
    }

    public void setEmphasized(boolean emphasized) {
        this.emphasized = emphasized;
    }

    public int getCustomLayoutRes() {
        return customLayoutRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public void setCustomLayoutRes(int customLayoutRes) {
        this.customLayoutRes = customLayoutRes;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public CharSequence getTextText() {
        return textText;
    }

    public void setTextText(CharSequence textText) {
        this.textText = textText;
    }

    public CharSequence getCancelButtonText() {
        return cancelButtonText;
    }

    public void setCancelButtonText(CharSequence cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }

    public int getCancelButtonTextRes() {
        return cancelButtonTextRes;
    }

    public void setCancelButtonTextRes(int cancelButtonTextRes) {
        this.cancelButtonTextRes = cancelButtonTextRes;
    }

    @Nullable
    public DialogClickListener getCallback() {
        return callback;
    }

    public void setCallback(DialogClickListener callback) {
        this.callback = callback;
    }

    public CharSequence getConfirmButtonText() {
        return confirmButtonText;
    }

    public void setConfirmButtonText(CharSequence confirmButtonText) {
        this.confirmButtonText = confirmButtonText;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public int getConfirmButtonTextRes() {
        return confirmButtonTextRes;
    }

    public void setConfirmButtonTextRes(int confirmButtonTextRes) {
        this.confirmButtonTextRes = confirmButtonTextRes;
    }

    public CharSequence getCheckboxText() {
        return checkboxText;
    }

    public void setCheckboxText(CharSequence checkboxText) {
        this.checkboxText = checkboxText;
    }

    public int getCheckboxTextRes() {
        return checkboxTextRes;
    }

    public void setCheckboxTextRes(int checkboxTextRes) {
        this.checkboxTextRes = checkboxTextRes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setSubtitleText(CharSequence subtitleText) {
        this.subtitleText = subtitleText;
    }

    public CharSequence getSubtitleText() {
        return subtitleText;
    }

    public void setSubtitleRes(int subtitleRes) {
        this.subtitleRes = subtitleRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public boolean isLinkMovementEnabled() {
        return linkMovementEnabled;
    }

    public void setLinkMovementEnabled(boolean linkMovementEnabled) {
        this.linkMovementEnabled = linkMovementEnabled;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getTextAlignment() {
        return textAlignment;
    }
}
