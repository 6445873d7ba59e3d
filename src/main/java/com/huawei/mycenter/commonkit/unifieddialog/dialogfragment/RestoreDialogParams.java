/*
 * Flattens a DialogParams into a Parcelable snapshot so CommonDialogFragment can put it in saved
 * state and rebuild from it. The copy constructor reads each scalar and text value through the
 * getters, and the overridden getters return these copies, so code that reads it as a DialogParams
 * sees the restored values. writeToParcel and the Parcel constructor must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.huawei.mycenter.commonkit.unifieddialog.dialogfragment;

import android.os.Parcel;
import android.os.Parcelable;

// 可序列化的弹窗参数，用于保存和恢复弹窗状态
class RestoreDialogParams extends DialogParams implements Parcelable {

    /**
     * Used by Bundle.getParcelable to rebuild the object from the parcel.
     */
    public static final Creator<RestoreDialogParams> CREATOR = new Creator<RestoreDialogParams>() {
        @Override
        public RestoreDialogParams createFromParcel(Parcel parcel) {
            return new RestoreDialogParams(parcel);
        }

        @Override
        public RestoreDialogParams[] newArray(int size) {
            return new RestoreDialogParams[size];
        }
    };
    /**
     * Fields shadowing the parent's values; only these are written to the parcel, so callbacks,
     * views and listeners are not kept.
     */
    private int buttonColorRes;
    /**
     * Defaults to true, but both constructors overwrite it.
     */
    private boolean cancelable = true;
    private String descriptionText;
    private int descriptionRes;
    private boolean emphasizeButton;
    private int layoutRes;
    private String detailText;
    private int detailRes;
    private String messageText;
    private int messageRes;
    private boolean promptChecked;
    private String promptText;
    private int promptRes;
    private boolean restorable;
    private boolean linkMovement;
    private int textAlignment;
    private String titleText;
    private int titleRes;
    private int subtitleRes;
    private String headlineText;
    private int headlineRes;
    private String subtitleText;

    /**
     * Reads values in exactly the order writeToParcel writes them; each boolean comes back from
     * one byte, with non-zero meaning true.
     */
    protected RestoreDialogParams(Parcel parcel) {
        this.layoutRes = parcel.readInt();
        this.messageRes = parcel.readInt();
        this.titleRes = parcel.readInt();
        this.messageText = parcel.readString();
        this.titleText = parcel.readString();
        this.headlineRes = parcel.readInt();
        this.subtitleRes = parcel.readInt();
        this.headlineText = parcel.readString();
        this.subtitleText = parcel.readString();
        this.detailRes = parcel.readInt();
        this.descriptionRes = parcel.readInt();
        this.detailText = parcel.readString();
        this.descriptionText = parcel.readString();
        this.promptRes = parcel.readInt();
        this.promptText = parcel.readString();
        this.buttonColorRes = parcel.readInt();
        this.cancelable = parcel.readByte() != 0;
        this.promptChecked = parcel.readByte() != 0;
        this.emphasizeButton = parcel.readByte() != 0;
        this.textAlignment = parcel.readInt();
        this.restorable = parcel.readByte() != 0;
        this.linkMovement = parcel.readByte() != 0;
    }

    /**
     * Takes a snapshot, so later changes to the source params are not reflected.
     */
    RestoreDialogParams(DialogParams dialogParams) {
        copyFrom(dialogParams);
    }

    private void copyFrom(DialogParams params) {
        layoutRes = params.getLayoutRes();
        messageRes = params.getMessageRes();
        titleRes = params.getTitleRes();
        // CharSequence text is turned into a String, so styling spans are lost. The null check
        // keeps null as null, since String.valueOf would otherwise produce the text "null".
        messageText = params.getMessageText() == null ? null : String.valueOf(params.getMessageText());
        titleText = params.getTitleText() == null ? null : String.valueOf(params.getTitleText());
        headlineRes = params.getHeadlineRes();
        subtitleRes = params.getSubtitleRes();
        headlineText = params.getHeadlineText() == null ? null : String.valueOf(params.getHeadlineText());
        subtitleText = params.getSubtitleText() == null ? null : String.valueOf(params.getSubtitleText());
        detailRes = params.getDetailRes();
        descriptionRes = params.getDescriptionRes();
        detailText = params.getDetailText() == null ? null : String.valueOf(params.getDetailText());
        descriptionText = params.getDescriptionText() == null ? null : String.valueOf(params.getDescriptionText());
        promptRes = params.getPromptRes();
        promptText = params.getPromptText() == null ? null : String.valueOf(params.getPromptText());
        buttonColorRes = params.getButtonColorRes();
        cancelable = params.isCancelable();
        emphasizeButton = params.isEmphasizeButton();
        textAlignment = params.getTextAlignment();
        restorable = params.isRestorable();
        linkMovement = params.isLinkMovement();
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    /**
     * Each getter returns the snapshot field, overriding the parent so that the fragment reads the
     * restored values.
     */
    @Override
    public int getButtonColorRes() {
        return this.buttonColorRes;
    }

    @Override
    public String getDescriptionText() {
        return this.descriptionText;
    }

    @Override
    public int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    public int getDetailRes() {
        return this.detailRes;
    }

    @Override
    public String getDetailText() {
        return this.detailText;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public String getMessageText() {
        return this.messageText;
    }

    @Override
    public int getMessageRes() {
        return this.messageRes;
    }

    @Override
    public String getPromptText() {
        return this.promptText;
    }

    @Override
    public int getPromptRes() {
        return this.promptRes;
    }

    @Override
    public int getTextAlignment() {
        return this.textAlignment;
    }

    @Override
    public String getTitleText() {
        return this.titleText;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public String getSubtitleText() {
        return this.subtitleText;
    }

    @Override
    public int getSubtitleRes() {
        return this.subtitleRes;
    }

    @Override
    public String getHeadlineText() {
        return this.headlineText;
    }

    @Override
    public int getHeadlineRes() {
        return this.headlineRes;
    }

    @Override
    public boolean isCancelable() {
        return this.cancelable;
    }

    @Override
    public boolean isEmphasizeButton() {
        return this.emphasizeButton;
    }

    @Override
    public boolean isPromptChecked() {
        return this.promptChecked;
    }

    @Override
    public boolean isRestorable() {
        return this.restorable;
    }

    @Override
    public boolean isLinkMovement() {
        return this.linkMovement;
    }

    /**
     * The write order here defines the parcel layout: ints, strings, and one byte per boolean, 1
     * for true and 0 for false. Any change must be mirrored in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.layoutRes);
        parcel.writeInt(this.messageRes);
        parcel.writeInt(this.titleRes);
        parcel.writeString(this.messageText);
        parcel.writeString(this.titleText);
        parcel.writeInt(this.headlineRes);
        parcel.writeInt(this.subtitleRes);
        parcel.writeString(this.headlineText);
        parcel.writeString(this.subtitleText);
        parcel.writeInt(this.detailRes);
        parcel.writeInt(this.descriptionRes);
        parcel.writeString(this.detailText);
        parcel.writeString(this.descriptionText);
        parcel.writeInt(this.promptRes);
        parcel.writeString(this.promptText);
        parcel.writeInt(this.buttonColorRes);
        parcel.writeByte((byte) (this.cancelable ? 1 : 0));
        parcel.writeByte((byte) (this.promptChecked ? 1 : 0));
        parcel.writeByte((byte) (this.emphasizeButton ? 1 : 0));
        parcel.writeInt(this.textAlignment);
        parcel.writeByte((byte) (this.restorable ? 1 : 0));
        parcel.writeByte((byte) (this.linkMovement ? 1 : 0));
    }
}
