/*
 * Edits a vote's answer options as a vertical stack of text rows followed by an "add option" row.
 * optionCount must move in step with the child views: adding inserts a row before the trailing add
 * row, deleting removes its row, and both then refresh delete-button visibility, numbered hints
 * and add-row visibility. Each row limits its input length, drops a lone newline, shows the
 * remaining characters and forwards text events to one external TextWatcher. setOptions rebuilds
 * the rows from saved options, while getOptions and hasEnoughOptions read back the non-blank
 * entries.
 */
package com.huawei.mycenter.community.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.OptionContent;

import java.util.ArrayList;
import java.util.List;

public class VoteOptionsView extends LinearLayout implements View.OnClickListener {

    /**
     * Counts option rows only, not the add row; it starts at 0 and reaches 2 in initViews.
     */
    private int optionCount;

    /**
     * Defaults; the setters only store new values, which affect later checks and refreshes.
     */
    private int maxOptionCount = 6;

    private int minOptionCount = 2;

    private int maxOptionLength = 12;

    private View addOptionButton;

    private TextWatcher textWatcher;

    /**
     * Only an insertion that is exactly "\n" becomes empty, so pressing Enter adds nothing, while
     * pasted text with newlines among other characters passes unchanged.
     */
    private InputFilter inputFilter = (source, start, end, dest, dstart, dend) ->
            source.toString().contentEquals("\n") ? "" : source;

    public VoteOptionsView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public VoteOptionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VoteOptionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The add row is created after the two option rows, so updateAddButtonVisibility does nothing
     * during these calls and the row keeps its default visibility.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        addOptionView(false);
        addOptionView(false);
        addAddOptionButton();
    }

    private void addAddOptionButton() {
        this.addOptionButton = LayoutInflater.from(getContext()).inflate(R.layout.item_vote_add_options, null);
        this.addOptionButton.setOnClickListener(this);
        addView(this.addOptionButton);
    }

    /**
     * Returns the new row so setOptions can fill its text. optionCount rises before the refresh
     * calls so they see the new total.
     */
    private View addOptionView(boolean needAnim) {
        optionCount++;
        View optionView = LayoutInflater.from(getContext()).inflate(R.layout.item_vote_options, null);
        Button deleteOptionButton = optionView.findViewById(R.id.btn_delete_option);
        if (needAnim) {
            // insert before the trailing "add option" view
            addView(optionView, getChildCount() - 1);
        } else {
            addView(optionView);
        }
        updateAddButtonVisibility();
        refreshOptionHints();
        deleteOptionButton.setOnClickListener(v -> removeOptionView(optionView, v));
        EditText optionContentEditText = optionView.findViewById(R.id.et_option_content);
        // The newline filter runs first, then the LengthFilter caps each option at maxOptionLength
        // characters.
        optionContentEditText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(maxOptionLength)});
        TextView tvTips = optionView.findViewById(R.id.tv_tips);
        // The row's selected state follows the focus of its text field.
        optionContentEditText.setOnFocusChangeListener((v, hasFocus) -> optionView.setSelected(hasFocus));
        optionContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a limit of 12, five characters show "7"; empty text or exactly 12
                // characters hide the counter.
                int tipNum = maxOptionLength - s.length();
                tvTips.setText(String.valueOf(tipNum));
                if (tipNum == 0 || tipNum == maxOptionLength) {
                    tvTips.setText(null);
                } else {
                    tvTips.setText(String.valueOf(tipNum));
                }
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
        return optionView;
    }

    /**
     * The add row is hidden exactly when the count equals the maximum.
     */
    private void updateAddButtonVisibility() {
        if (addOptionButton != null) {
            addOptionButton.setVisibility(optionCount == maxOptionCount ? GONE : VISIBLE);
        }
    }

    /**
     * Walks every child, including the add row, which has no delete button or text field, hence
     * the null checks. Hints are numbered by child position, so rows read 1..n from the top.
     * Example: with a minimum of 2, three rows all show delete buttons; after one removal the
     * remaining two hide them.
     */
    private void refreshOptionHints() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View item = getChildAt(i);
            Button deleteOptionButton = item.findViewById(R.id.btn_delete_option);
            if (optionCount > minOptionCount) {
                if (deleteOptionButton != null) {
                    deleteOptionButton.setVisibility(VISIBLE);
                }
            } else {
                if (deleteOptionButton != null) {
                    deleteOptionButton.setVisibility(GONE);
                }
            }

            EditText editText = item.findViewById(R.id.et_option_content);
            if (editText != null) {
                editText.setHint(getResources().getString(R.string.mc_post_vote_options_tip, i + 1));
            }
        }
    }

    private void removeOptionView(View view, View v) {
        optionCount--;
        removeView(view);
        updateAddButtonVisibility();
        refreshOptionHints();
        if (textWatcher != null) {
            // The listener receives a null CharSequence here, so it must handle null.
            textWatcher.onTextChanged(null, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_add_options) {
            // Guards the limit even if the add row were still visible at the maximum.
            if (optionCount == maxOptionCount) {
                return;
            }
            addOptionView(true);
        }
    }

    public InputFilter getInputFilter() {
        return inputFilter;
    }

    public int getMaxOptionCount() {
        return maxOptionCount;
    }

    public int getMinOptionCount() {
        return minOptionCount;
    }

    /**
     * Text is kept as typed, surrounding whitespace included; rows that are blank after trimming
     * are skipped.
     */
    public List<String> getOptions() {
        List<String> options = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View item = getChildAt(i);
            EditText editText = item.findViewById(R.id.et_option_content);
            if (editText != null) {
                String text = editText.getText() == null ? "" : editText.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    options.add(text);
                }
            }
        }
        return options;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public boolean hasEnoughOptions() {
        int count = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View item = getChildAt(i);
            EditText editText = item.findViewById(R.id.et_option_content);
            String text;
            if (editText != null) {
                text = editText.getText() == null ? "" : editText.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    count++;
                }
            }
        }
        // Counts rows that are non-blank after trimming and compares against the current minimum.
        return count >= minOptionCount;
    }

    public void setMaxOptionCount(int maxOptionCount) {
        this.maxOptionCount = maxOptionCount;
    }

    public void setMinOptionCount(int minOptionCount) {
        this.minOptionCount = minOptionCount;
    }

    public void setOptions(List<OptionContent> options) {
        if (options == null || options.size() == 0) {
            return;
        }
        // The count is reset and every child, the add row included, is removed so that
        // addOptionView counts from scratch; null entries and entries with an empty title are
        // skipped.
        optionCount = 0;
        removeAllViews();
        for (OptionContent option : options) {
            if (option != null && !TextUtils.isEmpty(option.getTitle())) {
                View view = addOptionView(false);
                EditText optionContentET = view.findViewById(R.id.et_option_content);
                optionContentET.setText(option.getTitle());
            }
        }
        // Compares the size of the input list, skipped entries included, with the maximum; when it
        // is equal or larger, no add row is appended.
        if (options.size() < maxOptionCount) {
            addAddOptionButton();
        }
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
