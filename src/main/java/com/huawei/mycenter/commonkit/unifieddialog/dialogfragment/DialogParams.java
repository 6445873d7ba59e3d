package com.huawei.mycenter.commonkit.unifieddialog.dialogfragment;

import android.content.DialogInterface.OnCancelListener;
import android.view.View;

import unnamed.DialogClickListener;

/**
 * What a CommonDialogFragment shows: the texts or string ids of its parts, the button colour, the
 * layout and the listeners. A text, where set, is shown instead of the matching id.
 */
public class DialogParams {
    private int layoutRes;

    private int titleRes;

    private CharSequence titleText;

    private int headlineRes;

    private CharSequence headlineText;

    private int subtitleRes;

    private CharSequence subtitleText;

    private int messageRes;

    private CharSequence messageText;

    private int detailRes;

    private CharSequence detailText;

    private int descriptionRes;

    private CharSequence descriptionText;

    private int promptRes;

    private CharSequence promptText;

    private boolean promptChecked;

    private int buttonColorRes;

    private boolean emphasizeButton;

    private int textAlignment;

    private int maxLines;

    private boolean cancelable = true;

    private boolean restorable;

    private boolean linkMovement;

    private boolean hideNavigationBar;

    private View customView;

    private DialogClickListener callback;

    private OnCancelListener cancelListener;

    public int getLayoutRes() {
        return layoutRes;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    public void setTitle(CharSequence title) {
        this.titleText = title;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public int getHeadlineRes() {
        return headlineRes;
    }

    public CharSequence getHeadlineText() {
        return headlineText;
    }

    public void setHeadlineText(CharSequence headlineText) {
        this.headlineText = headlineText;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public CharSequence getSubtitleText() {
        return subtitleText;
    }

    public void setSubtitleText(CharSequence subtitleText) {
        this.subtitleText = subtitleText;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public CharSequence getMessageText() {
        return messageText;
    }

    public void setMessage(CharSequence message) {
        this.messageText = message;
    }

    public int getDetailRes() {
        return detailRes;
    }

    public void setDetailRes(int detailRes) {
        this.detailRes = detailRes;
    }

    public CharSequence getDetailText() {
        return detailText;
    }

    public void setDetailText(CharSequence detailText) {
        this.detailText = detailText;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public CharSequence getDescriptionText() {
        return descriptionText;
    }

    public void setDescription(CharSequence description) {
        this.descriptionText = description;
    }

    public int getPromptRes() {
        return promptRes;
    }

    public void setPromptRes(int promptRes) {
        this.promptRes = promptRes;
    }

    public CharSequence getPromptText() {
        return promptText;
    }

    public void setPromptText(CharSequence promptText) {
        this.promptText = promptText;
    }

    public boolean isPromptChecked() {
        return promptChecked;
    }

    public int getButtonColorRes() {
        return buttonColorRes;
    }

    public void setButtonColorRes(int buttonColorRes) {
        this.buttonColorRes = buttonColorRes;
    }

    public boolean isEmphasizeButton() {
        return emphasizeButton;
    }

    public void setEmphasizeButton(boolean emphasizeButton) {
        this.emphasizeButton = emphasizeButton;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isRestorable() {
        return restorable;
    }

    public void setRestorable(boolean restorable) {
        this.restorable = restorable;
    }

    public boolean isLinkMovement() {
        return linkMovement;
    }

    public void setLinkMovement(boolean linkMovement) {
        this.linkMovement = linkMovement;
    }

    public boolean isHideNavigationBar() {
        return hideNavigationBar;
    }

    public void setHideNavigationBar(boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public DialogClickListener getCallback() {
        return callback;
    }

    public void setCallback(DialogClickListener callback) {
        this.callback = callback;
    }

    public OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
