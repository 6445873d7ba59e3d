/*
 * Lets the user pick report reasons from a list of strings and add a free-text description.
 * ReportReasonAdapter shows the reasons from data in a wrapping flexbox row layout. Its selection
 * callbacks keep selectedReason and the submit button's enabled state in step. Cancel and submit
 * both dismiss the dialog and then call the OnReportListener, if one is set.
 */
package com.huawei.mycenter.community.view.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.ReportReasonAdapter;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * ReportReasonDialog
 * 帖子举报理由弹框
 */
public class ReportReasonDialog extends AbsBaseDialogFragment<List<String>> implements View.OnClickListener,
        ReportReasonAdapter.OnReasonSelectListener {
    /**
     * Passed to the adapter's setMaxSelectCount; the value is 1 unless changed.
     */
    private static int defaultReasonType = 1;

    private RecyclerView reasonView;
    private EditText descriptionView;
    private HwTextView cancelView;
    private HwTextView applyView;

    private ReportReasonAdapter adapter;
    private OnReportListener listener;

    // 选中的举报理由
    private String selectedReason;
    private int reasonType = ReportReasonDialog.defaultReasonType;

    public void setOnReportListener(OnReportListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReasonsSelected(List<String> reasons) {
        // No reasons clears the selection and greys out submit at 0.38 alpha. Otherwise the list
        // is turned into text through its toString, so an ArrayList of "a" and "b" becomes "[a,
        // b]".
        if (reasons.size() == 0) {
            selectedReason = null;
            applyView.setEnabled(false);
            applyView.setAlpha(0.38F);
        } else {
            selectedReason = reasons.toString();
            applyView.setEnabled(true);
            applyView.setAlpha(1F);
        }
    }

    @Override
    public void onReasonSelected(String selectedReason) {

        // Picking the reason that is already selected clears it. Tapping "a" twice leaves nothing
        // selected and submit disabled.
        if (TextUtils.equals(selectedReason, this.selectedReason)) {
            this.selectedReason = null;
            applyView.setEnabled(false);
            applyView.setAlpha(0.38F);
        } else {
            this.selectedReason = selectedReason;
            applyView.setEnabled(true);
            applyView.setAlpha(1F);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_report_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v.getId() == R.id.tv_report_submit) {
            // Both buttons dismiss before notifying, and with no listener set, submit only closes
            // the dialog. An empty description is sent as null.
            dismiss();
            if (listener != null) {
                String description = descriptionView.getText().toString();
                if (TextUtils.isEmpty(description)) {
                    description = null;
                }
                listener.onSubmit(selectedReason, description);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_report_reason;
    }

    @Override
    protected void initData() {

        FlexboxLayoutManager flexboxLayoutManager = new NonVerticalScrollLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //超过长度换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //flex各item排列方式
        flexboxLayoutManager.setAlignItems(4);

        adapter = new ReportReasonAdapter(context);
        adapter.setOnReasonSelectListener(this);

        reasonView.setLayoutManager(flexboxLayoutManager);
        reasonView.setAdapter(adapter);
        // The reasons come from data, which must be set through setData before the dialog is
        // created.
        adapter.setReasons(data);
        adapter.setMaxSelectCount(reasonType);
    }

    @Override
    protected void initListeners() {
        cancelView.setOnClickListener(this);
        applyView.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        reasonView = findView(R.id.rv_report_reason);
        descriptionView = findView(R.id.et_report_description);
        descriptionView.setRawInputType(InputType.TYPE_CLASS_TEXT);
        descriptionView.clearFocus();

        cancelView = findView(R.id.tv_report_cancel);
        applyView = findView(R.id.tv_report_submit);
        // Submit starts disabled, at the same 0.38 alpha the selection callbacks use for an empty
        // selection.
        applyView.setAlpha(0.38F);
        applyView.setEnabled(false);
    }

    /**
     * Callbacks fire after the dialog is dismissed. onSubmit gets the selected reason string or
     * null, and the description or null.
     */
    public interface OnReportListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 提交
         *
         * @param reason      举报理由
         * @param description 描述
         */
        void onSubmit(String reason, String description);
    }

    /**
     * Reports that it cannot scroll vertically, so the RecyclerView never scrolls the wrapped
     * reason rows itself.
     */
    private static class NonVerticalScrollLayoutManager extends FlexboxLayoutManager {

        private NonVerticalScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

    }

}
