/*
 * Shows a dialog pinned to the top of the screen that lists one explanation card per kind of
 * requested permission. Builder stores the permission names, and show() creates and displays the
 * Dialog, inflates its layout and calls fillNoteViews. fillNoteViews turns the permission names
 * into an ordered, duplicate-free list of note keys through getNoteTypes. It then inflates an item
 * view for each key, filling its title and description from getNoteContent. Permissions outside
 * the phone-state, location and write-storage set are logged and produce no card.
 */
package com.huawei.hms.network.speedtest.common.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.network.speedtest.common.ui.R;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.ContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请提示
 */
public class TopPermissionNoteDialog {

    public static class Builder {
        public boolean outsideCancelable = false;

        public DialogInterface.OnDismissListener onDismissListener = null;

        /**
         * Holds a copy of the array passed to setPermissions, so later changes to the caller's
         * array do not affect the dialog.
         */
        public String[] permissions;

        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TopPermissionNoteDialog build() {
            return new TopPermissionNoteDialog(this);
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOutsideCancelable(boolean outsideCancelable) {
            this.outsideCancelable = outsideCancelable;
            return this;
        }

        /**
         * A null or empty array is ignored and leaves any earlier value in place.
         */
        public Builder setPermissions(String[] permissions) {
            if (null != permissions && permissions.length != 0) {
                this.permissions = Arrays.copyOf(permissions, permissions.length);
            }
            return this;
        }
    }

    /**
     * Internal note keys that group permissions. getNoteContent maps each key to a pair of string
     * resources.
     */
    public static final String NOTE_DEVICE = "note_device";

    public static final String NOTE_LOCATION = "note_location";

    public static final String NOTE_STORAGE = "note_storage";

    public static final String TAG = "TopNoteDialog";

    public final Builder builder;

    public TopPermissionNoteDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * Keeps first-seen order and drops repeats. For example, [READ_PHONE_STATE,
     * ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA] gives [NOTE_DEVICE, NOTE_LOCATION]:
     * both location permissions map to one key, and CAMERA matches nothing.
     */
    private List<String> getNoteTypes(String[] permissions) {
        List<String> noteList = new ArrayList<>();
        for (String permission : permissions) {
            String note = "";
            if (TextUtils.equals(Manifest.permission.READ_PHONE_STATE, permission)) {
                note = NOTE_DEVICE;
            } else if (TextUtils.equals(Manifest.permission.ACCESS_FINE_LOCATION, permission)
                || TextUtils.equals(Manifest.permission.ACCESS_COARSE_LOCATION, permission)) {
                note = NOTE_LOCATION;
            } else if (TextUtils.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permission)) {
                note = NOTE_STORAGE;
            } else {
                LogManager.i(TAG, "is permission:" + permission + " not configed ? " + " not match");
            }

            // An unmatched permission leaves note empty and adds nothing. The contains check stops
            // two location permissions from producing two cards.
            if (!TextUtils.isEmpty(note) && !noteList.contains(note)) {
                noteList.add(note);
            }
        }

        return noteList;
    }

    /**
     * Rebuilds the container with one card per note key, in the order getNoteTypes returns them.
     */
    private void fillNoteViews(View view, Builder param, final Dialog dialog) {
        // Returning before removeAllViews leaves the container exactly as the layout inflated it.
        if (null == param.permissions || param.permissions.length == 0) {
            return;
        }

        List<String> noteTypes = getNoteTypes(param.permissions);
        LinearLayout container = view.findViewById(R.id.container);
        container.removeAllViews();
        for (String noteType : noteTypes) {
            String[] map = getNoteContent(noteType);
            // Each card is inflated without a parent and then added to the container, so it takes
            // the container's default layout params.
            ViewGroup parent = (ViewGroup) View.inflate(view.getContext(), R.layout.item_permission_note, null);
            TextView tvDialogTitle = parent.findViewById(R.id.tvDialogTitle);
            TextView tvDialogDesc = parent.findViewById(R.id.tvDialogDesc);
            tvDialogTitle.setText(map[0]);
            tvDialogDesc.setText(map[1]);
            container.addView(parent);
        }
    }

    /**
     * Returns a two-element array with the title at index 0 and the description at index 1.
     * Strings come from ContextHolder's context, not the builder's. An unknown key leaves both
     * entries null, but getNoteTypes only produces the three known keys.
     */
    private String[] getNoteContent(String noteType) {
        String[] mapContent = new String[2];
        if (TextUtils.equals(NOTE_DEVICE, noteType)) {
            mapContent[0] =
                ContextHolder.getContext().getString(R.string.permission_device_note_title);
            mapContent[1] =
                ContextHolder.getContext().getString(R.string.permission_device_note_desc);
        } else if (TextUtils.equals(NOTE_LOCATION, noteType)) {
            mapContent[0] =
                ContextHolder.getContext().getString(R.string.permission_location_note_title);
            mapContent[1] =
                ContextHolder.getContext().getString(R.string.permission_location_note_desc);
        } else if (TextUtils.equals(NOTE_STORAGE, noteType)) {
            mapContent[0] =
                ContextHolder.getContext().getString(R.string.permission_storage_note_title);
            mapContent[1] =
                ContextHolder.getContext().getString(R.string.permission_storage_note_desc);
        } else {
            LogManager.i(TAG, "is note:" + noteType + " not configed ? " + " not match");
        }

        return mapContent;
    }

    /**
     * Returns null without showing anything when the context is null or is a finishing Activity.
     * Otherwise it returns the shown dialog.
     */
    public Dialog show() {
        if (builder.context == null) {
            return null;
        }

        if ((builder.context instanceof Activity) && ((Activity) builder.context).isFinishing()) {
            LogManager.w(TAG, "your activity is not valid.");
            return null;
        }

        Dialog dialog = new Dialog(builder.context);
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }

        window.setBackgroundDrawableResource(R.color.transparent);
        // 顶部显示
        window.setGravity(Gravity.TOP);
        View content = LayoutInflater.from(builder.context).inflate(R.layout.dialog_note_layout, null);
        fillNoteViews(content, builder, dialog);

        window.setContentView(content);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(builder.outsideCancelable);
        // Back-key cancel is always enabled; outsideCancelable only governs taps outside the
        // window.
        dialog.setCancelable(true);
        if (builder.onDismissListener != null) {
            dialog.setOnDismissListener(builder.onDismissListener);
        }

        // Unlike CommonConfirmDialog, which sets no animation, this dialog uses the
        // dialogWindowAnim style for its enter and exit animations.
        window.setWindowAnimations(R.style.dialogWindowAnim);
        return dialog;
    }

}
