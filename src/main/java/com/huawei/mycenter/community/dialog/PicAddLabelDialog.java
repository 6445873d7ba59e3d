/*
 * Shows a bottom-anchored dialog where the user builds a list of picture labels from typed entries
 * and labels kept from earlier use. onCreateDialog restores any saved labels, then createDialog
 * finds the views and initLabels fills them; initLabels needs those views, so this order is
 * required. History is a JSON string list stored in preferences under SP_KEY_HISTORY_LABEL:
 * initLabels reads it, saveHistoryLabels rewrites it and the clear button erases it. customLabels
 * is the working list shown by deleteAdapter; it grows on IME Next and onLabelsAdded, shrinks on
 * onLabelRemoved, and goes to the host listener on dismiss.
 */
package com.huawei.mycenter.community.dialog;

import unnamed.PreferenceManager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.PublishPostActivity;
import com.huawei.mycenter.community.adapter.PicLabelAdapter;
import com.huawei.mycenter.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ConfigManager;
import unnamed.LabelChangeListener;

/**
 * dialog to add labels
 */
public class PicAddLabelDialog extends DialogFragment implements View.OnClickListener, LabelChangeListener {
    private static final String TAG = "PicAddLabelDialog";
    private static final String SP_KEY_HISTORY_LABEL = "community_pic_history_label";
    //保存的标签最大个数
    private static final int MAX_TOP_LABEL = 20;

    private Dialog dialog;
    private EditText labelInput;
    private RecyclerView historyRecycler;
    private LinearLayout historyLayout;
    private RecyclerView labelRecycler;
    private PicLabelAdapter historyAdapter;
    private PicLabelAdapter deleteAdapter;
    private Context context;
    private TextView emptyLabelView;
    /**
     * Set only when the host is PublishPostActivity; otherwise dismissing reports nothing.
     */
    private LabelChangeListener listener;
    private ImageView closeButton;
    /**
     * Duplicate-free list of the labels the user has added; onCreateDialog can replace it with the
     * saved list, and onSaveInstanceState casts it to ArrayList, so it must stay an ArrayList.
     */
    private List<String> customLabels = new ArrayList<>();

    private void initLabels() {
        List<String> historyLabels = new ArrayList<>();
        String labelsHistory = PreferenceManager.getInstance().getString(SP_KEY_HISTORY_LABEL, null);
        // With no stored history the section is hidden, but the history adapter is still attached
        // with an empty list.
        if (!TextUtils.isEmpty(labelsHistory)) {
            historyLabels.addAll(JsonUtil.toList(labelsHistory, String.class));
        } else {
            historyLayout.setVisibility(View.GONE);
        }

        FlexboxLayoutManager historyManager = new FlexboxLayoutManager(this.context);
        historyManager.setFlexDirection(0);
        historyManager.setFlexWrap(1);
        historyManager.setAlignItems(4);
        FlexboxLayoutManager deleteManager = new FlexboxLayoutManager(this.context);
        deleteManager.setFlexDirection(0);
        deleteManager.setFlexWrap(1);
        deleteManager.setAlignItems(4);
        historyAdapter = new PicLabelAdapter("label");
        deleteAdapter = new PicLabelAdapter("labelDelete");
        // The dialog listens to both adapters, so their callbacks land in this class's
        // onLabelsAdded and onLabelRemoved, which keep customLabels in step with what
        // deleteAdapter shows.
        deleteAdapter.setListener(this);

        historyAdapter.setLabels(historyLabels);
        historyRecycler.setLayoutManager(historyManager);
        historyRecycler.setAdapter(historyAdapter);
        historyAdapter.setListener(this);

        labelRecycler.setLayoutManager(deleteManager);
        labelRecycler.setAdapter(deleteAdapter);
        // Labels restored from saved state are shown before any new input.
        if (customLabels != null && !customLabels.isEmpty()) {
            deleteAdapter.setLabels(customLabels);
        }

        labelInput.setFocusable(true);
        labelInput.setFocusableInTouchMode(true);
        labelInput.requestFocus();
        labelInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action adds a label; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT && v != null && v.getText() != null) {
                    String inputText = v.getText().toString();
                    // Empty input is consumed without any change.
                    if (TextUtils.isEmpty(inputText)) {
                        return true;
                    }
                    // Labels are cut to 6 characters: typing "abcdefgh" adds "abcdef".
                    if (inputText.length() > 6) {
                        inputText = inputText.substring(0, 6);
                    }

                    // The duplicate check uses the cut text, so "abcdefgh" is rejected when
                    // "abcdef" is already present; on a duplicate the typed text stays in the box.
                    if (!customLabels.contains(inputText)) {
                        deleteAdapter.addLabel(inputText);
                        customLabels.add(inputText);
                        labelInput.setText("");
                    } else {
                        ToastUtils.showToast(R.string.tag_exist);
                    }
                    return true;
                }

                return false;
            }
        });
    }

    private void createDialog() {
        dialog = new Dialog(this.context, R.style.community_add_label_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this.context, R.layout.pic_add_label_dialog, null);
        LinearLayout layoutAddLabel = view.findViewById(R.id.ll_add_label);
        labelInput = view.findViewById(R.id.edit_label_content);
        labelInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        historyRecycler = view.findViewById(R.id.history_flowlayout);
        labelRecycler = view.findViewById(R.id.edit_label_flow);
        emptyLabelView = view.findViewById(R.id.empty_label);
        historyLayout = view.findViewById(R.id.ll_history_label);
        closeButton = view.findViewById(R.id.close_dialog);
        closeButton.setOnClickListener(this);
        emptyLabelView.setOnClickListener(this);
        int padding = (int) getResources().getDimension(R.dimen.padding_xl);
        layoutAddLabel.setPadding(padding, 0, padding, 0);
        dialog.setContentView(view);
        // Touching outside cancels the dialog, which still reaches onDismiss and reports the
        // labels.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(params);
        }
    }

    @Override
    public void onLabelsAdded(List<String> customLabels) {
        // Null or empty input is ignored; each label is added only if it is new, and each
        // duplicate shows its own toast, so a list holding two known labels gives two toasts.
        if (customLabels == null || customLabels.isEmpty()) {
            return;
        }
        for (String label : customLabels) {
            if (!this.customLabels.contains(label)) {
                deleteAdapter.addLabel(label);
                this.customLabels.add(label);
            } else {
                ToastUtils.showToast(R.string.tag_exist);
            }
        }
    }

    /**
     * 更新历史标签缓存
     */
    public void saveHistoryLabels(List<String> selectedLabels) {
        // Appends the stored history after the labels passed in, skipping any already there, so
        // newly selected labels come first. The passed list is changed in place, so it must be
        // non-null and mutable.
        String labelsHistory = PreferenceManager.getInstance().getString(SP_KEY_HISTORY_LABEL, null);
        if (!TextUtils.isEmpty(labelsHistory)) {
            List<String> topLabelList = JsonUtil.toList(labelsHistory, String.class);
            if (topLabelList != null && !topLabelList.isEmpty()) {
                for (String label : topLabelList) {
                    if (!selectedLabels.contains(label)) {
                        selectedLabels.add(label);
                    }
                }
            }
        }
        //只保留前20个
        String availableLabelList;
        // Keeps the first 20: with 3 selected labels and 19 different stored ones the merged list
        // has 22, and the last 2 stored labels are dropped.
        if (selectedLabels.size() > MAX_TOP_LABEL) {
            availableLabelList = JsonUtil.toJson(selectedLabels.subList(0, MAX_TOP_LABEL));
        } else {
            availableLabelList = JsonUtil.toJson(selectedLabels);
        }
        PreferenceManager.getInstance().putString(SP_KEY_HISTORY_LABEL, availableLabelList);
    }

    @Override
    public void onLabelRemoved(String label) {
        // Removes the first equal entry; customLabels holds no duplicates, so that is the only
        // one.
        customLabels.remove(label);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires PublishPostActivity to implement LabelChangeListener; any other host
        // leaves listener null.
        if (context instanceof PublishPostActivity) {
            listener = (LabelChangeListener) context;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Saved labels are restored before initLabels runs, so deleteAdapter shows them.
        if (savedInstanceState != null) {
            List<String> savedLabels = savedInstanceState.getStringArrayList("customLabel");
            if (savedLabels != null) {
                customLabels = savedLabels;
            }
        }
        createDialog();
        initLabels();
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_label) {
            //清空历史标签
            PreferenceManager.getInstance().putString(SP_KEY_HISTORY_LABEL, null);
            // Clearing the preference, the adapter and the section together means the next
            // initLabels also finds no history.
            historyAdapter.setLabels((List<String>) null);
            historyLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.close_dialog) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty list is saved; an empty one leaves the key absent, and onCreateDialog
        // then keeps the fresh empty list.
        if (customLabels != null && !customLabels.isEmpty()) {
            outState.putStringArrayList("customLabel", (ArrayList<String>) customLabels);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // The host receives the whole current list, including labels restored from saved
            // state, not only those added since the dialog opened.
            listener.onLabelsAdded(customLabels);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before super.show adds it again; an exception
            // from either step is only logged, and the dialog then stays unshown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "show::" + e.getMessage());
        }
    }
}
