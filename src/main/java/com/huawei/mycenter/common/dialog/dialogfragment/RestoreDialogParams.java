/*
 * Copies the text, resource ids and flags of a DialogParams into its own fields, so they can be
 * written to a Parcel and rebuilt from one. It overrides the DialogParams getters to return those
 * copies. copyFrom fills the fields from a live instance, writeToParcel writes them, and CREATOR
 * calls the Parcel constructor to read them back in the same order. For every value copyFrom
 * takes, the matching getter returns that stored copy, so a value read after restore equals the
 * one read before. Text is stored as String, so styling carried by a CharSequence does not
 * survive, and no custom view or callback is copied.
 */
package com.huawei.mycenter.common.dialog.dialogfragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable snapshot of dialog params, used to restore a dialog
 */
class RestoreDialogParams extends DialogParams implements Parcelable {
    /**
     * Parcel uses createFromParcel to rebuild one instance and newArray to allocate typed arrays
     * of the given size.
     */
    public static final Parcelable.Creator<RestoreDialogParams> CREATOR =
            new Parcelable.Creator<RestoreDialogParams>() {
                public RestoreDialogParams createFromParcel(Parcel in) {
                    return new RestoreDialogParams(in);
                }

                public RestoreDialogParams[] newArray(int size) {
                    return new RestoreDialogParams[size];
                }
            };
    /**
     * Field names do not follow what they hold: for example, iconRes holds getCustomLayoutRes and
     * title holds getConfirmButtonText. copyFrom and the getters below are the reference for which
     * value sits in each field.
     */
    private int iconRes;
    private int layoutRes;
    private int themeRes;
    private String title;
    private String message;
    private int titleRes2;
    private int summaryRes;
    private String summary;
    private String content;
    private int positiveButtonRes;
    private int negativeButtonRes;
    private String positiveButtonText;
    private String negativeButtonText;
    private int messageRes;
    private String hint;
    private int textColorRes;
    private boolean cancelable2 = true;
    private boolean modal;
    private boolean dismissible;
    private int styleFlags;
    private boolean fullScreen;
    private boolean showOnTop;

    /**
     * Package-private, so only code in this package builds a snapshot from live params.
     */
    RestoreDialogParams(DialogParams params) {
        copyFrom(params);
    }

    /**
     * Each CharSequence getter result becomes a String through String.valueOf, but null stays null
     * rather than turning into the text "null".
     */
    private void copyFrom(DialogParams params) {
        iconRes = params.getCustomLayoutRes();
        layoutRes = params.getConfirmButtonTextRes();
        themeRes = params.getCancelButtonTextRes();
        CharSequence confirmText = params.getConfirmButtonText();
        title = confirmText == null ? null : String.valueOf(confirmText);
        CharSequence cancelText = params.getCancelButtonText();
        message = cancelText == null ? null : String.valueOf(cancelText);
        titleRes2 = params.getTitleRes();
        summaryRes = params.getSubtitleRes();
        CharSequence titleText = params.getTitleText();
        summary = titleText == null ? null : String.valueOf(titleText);
        CharSequence subtitleText = params.getSubtitleText();
        content = subtitleText == null ? null : String.valueOf(subtitleText);
        positiveButtonRes = params.getTextRes();
        negativeButtonRes = params.getDescriptionRes();
        CharSequence textText = params.getTextText();
        positiveButtonText = textText == null ? null : String.valueOf(textText);
        CharSequence descriptionText = params.getDescriptionText();
        negativeButtonText = descriptionText == null ? null : String.valueOf(descriptionText);
        messageRes = params.getCheckboxTextRes();
        CharSequence checkboxText = params.getCheckboxText();
        hint = checkboxText == null ? null : String.valueOf(checkboxText);
        textColorRes = params.getTextColorRes();
        cancelable2 = params.isCancelable();
        modal = params.isChecked();
        dismissible = params.isEmphasized();
        styleFlags = params.getTextAlignment();
        fullScreen = params.isResumable();
        showOnTop = params.isShowOnTop();
    }

    /**
     * Each override below returns the field that copyFrom filled from the getter of the same name.
     * A getter not overridden here still follows DialogParams, and its value is not carried
     * through a Parcel.
     */
    @Override
    public int getTextAlignment() {
        return styleFlags;
    }

    @Override
    public String getTextText() {
        return positiveButtonText;
    }

    @Override
    public String getCancelButtonText() {
        return message;
    }

    @Override
    public String getConfirmButtonText() {
        return title;
    }

    @Override
    public String getCheckboxText() {
        return hint;
    }

    @Override
    public String getSubtitleText() {
        return content;
    }

    @Override
    public String getTitleText() {
        return summary;
    }

    @Override
    public int getSubtitleRes() {
        return summaryRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes2;
    }

    @Override
    public boolean isResumable() {
        return fullScreen;
    }

    @Override
    public boolean isCancelable() {
        return cancelable2;
    }

    @Override
    public boolean isChecked() {
        return modal;
    }

    @Override
    public boolean isShowOnTop() {
        return showOnTop;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDescriptionRes() {
        return negativeButtonRes;
    }

    @Override
    public boolean isEmphasized() {
        return dismissible;
    }

    @Override
    public int getCustomLayoutRes() {
        return iconRes;
    }

    /**
     * Reads run in exactly the order writeToParcel writes: ints, strings and flag bytes. Inserting
     * a field in only one of the two shifts every later value; for example, an extra int written
     * before styleFlags would be read into styleFlags.
     */
    protected RestoreDialogParams(Parcel in) {
        cancelable2 = true;
        iconRes = in.readInt();
        layoutRes = in.readInt();
        themeRes = in.readInt();
        title = in.readString();
        message = in.readString();
        titleRes2 = in.readInt();
        summaryRes = in.readInt();
        summary = in.readString();
        content = in.readString();
        positiveButtonRes = in.readInt();
        negativeButtonRes = in.readInt();
        positiveButtonText = in.readString();
        negativeButtonText = in.readString();
        messageRes = in.readInt();
        hint = in.readString();
        textColorRes = in.readInt();
        // Flags come back as bytes, where any non-zero byte means true, matching the 1 or 0
        // written for each flag.
        cancelable2 = in.readByte() != 0;
        modal = in.readByte() != 0;
        dismissible = in.readByte() != 0;
        styleFlags = in.readInt();
        fullScreen = in.readByte() != 0;
        showOnTop = in.readByte() != 0;
    }

    @Override
    public int getTextRes() {
        return positiveButtonRes;
    }

    @Override
    public int getCancelButtonTextRes() {
        return themeRes;
    }

    @Override
    public int getTextColorRes() {
        return textColorRes;
    }

    @Override
    public int getConfirmButtonTextRes() {
        return layoutRes;
    }

    @Override
    public int getCheckboxTextRes() {
        return messageRes;
    }

    /**
     * The write order here is the read order of the Parcel constructor, so any new field must be
     * added at the same position in both methods. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconRes);
        dest.writeInt(layoutRes);
        dest.writeInt(themeRes);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(titleRes2);
        dest.writeInt(summaryRes);
        dest.writeString(summary);
        dest.writeString(content);
        dest.writeInt(positiveButtonRes);
        dest.writeInt(negativeButtonRes);
        dest.writeString(positiveButtonText);
        dest.writeString(negativeButtonText);
        dest.writeInt(messageRes);
        dest.writeString(hint);
        dest.writeInt(textColorRes);
        dest.writeByte((byte) (cancelable2 ? 1 : 0));
        dest.writeByte((byte) (modal ? 1 : 0));
        dest.writeByte((byte) (dismissible ? 1 : 0));
        dest.writeInt(styleFlags);
        dest.writeByte((byte) (fullScreen ? 1 : 0));
        dest.writeByte((byte) (showOnTop ? 1 : 0));
    }

    @Override
    public String getDescriptionText() {
        return negativeButtonText;
    }
}
