/*
 * Draws a numbered row of guide steps in a RecyclerView, one item per step. Each bound item shows
 * its one-based step number, is enabled only when it is the current step, and shows a divider
 * after every step except the last.
 */
package com.huawei.mycenter.guidetaskkit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.util.NumberFormatUtil;

/**
 * 步骤导航
 *
 */
public class GuideStepGraphAdapter extends RecyclerView.Adapter {

    /**
     * Number of items shown; also used to spot the last step, whose divider is hidden.
     */
    private int stepCount;
    /**
     * One-based index of the highlighted step; a value outside 1..stepCount leaves every item
     * disabled.
     */
    private int currentStep;

    public GuideStepGraphAdapter(int stepCount, int currentStep) {
        this.stepCount = stepCount;
        this.currentStep = currentStep;
    }

    @Override
    public int getItemCount() {
        return stepCount;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The item is inflated without a parent, so its root layout_* attributes are not resolved
        // against the RecyclerView.
        View stepView = inflater.inflate(R.layout.view_guide_step_graph_item, null, false);
        return new GuideStepViewHolder(stepView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Converts the zero-based position to a one-based step, e.g. stepCount 3, currentStep 2:
        // positions 0, 1, 2 give steps 1, 2, 3, only step 2 is enabled, and step 3 has no divider.
        int step = position + 1;
        TextView stepTextView = viewHolder.itemView.findViewById(R.id.txt_item_step);
        stepTextView.setText(NumberFormatUtil.formatInt(step));
        stepTextView.setEnabled(step == currentStep);
        viewHolder.itemView.findViewById(R.id.item_divider).setVisibility(step == stepCount
                ? View.GONE : View.VISIBLE);
    }

    private static class GuideStepViewHolder extends RecyclerView.ViewHolder {

        GuideStepViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
