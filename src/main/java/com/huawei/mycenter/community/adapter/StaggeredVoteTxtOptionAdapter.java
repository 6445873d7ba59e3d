/*
 * Binds up to four text options of a vote card in a staggered feed. With more than four options,
 * the fourth row shows a fold text instead of an option. When results are shown, each option's
 * share of all votes fills its progress bar. The user's own choice uses the primary bar and blue
 * text, and the other options use the secondary bar. Neither setter notifies the adapter, so
 * callers must refresh it after setOptions or setShowResults.
 */
package com.huawei.mycenter.community.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;

import java.util.List;

/**
 *
 * 瀑布流卡片文字投票选项适配器
 *
 */
public class StaggeredVoteTxtOptionAdapter extends RecyclerView.Adapter<StaggeredVoteTxtOptionAdapter.OptionViewHolder> {
    private List<OptionProfile> options;
    private boolean showResults;

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_txt_staggered, parent, false);
        return new OptionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        OptionProfile option = getOption(position);
        if (option == null) {
            return;
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.textView.getLayoutParams();
        // With six options, rows 0 to 2 show titles and row 3 shows the fold text, centered, with
        // empty bars.
        if (shouldFold() && position == 3) {
            holder.textView.setText(ResourceUtil.getString(R.string.mc_vote_show_fold));
            holder.progressBar.setProgress(0);
            holder.progressBar.setSecondaryProgress(0);
            lp.gravity = Gravity.CENTER;
        } else {
            String txt = option.getTitle();
            holder.textView.setText(txt);
            // An option counts as the user's vote when its select flag equals "1".
            boolean votedThisOption = TextUtils.equals(option.getSelectCurrentOption(), "1");
            if (showResults) {
                int percent = calculatePercent(option.getVoterCount());
                if (votedThisOption) {
                    holder.progressBar.setProgress(percent);
                    holder.progressBar.setSecondaryProgress(0);
                    holder.textView.setTextColor(ResourceUtil.getColor(R.color.emui_functional_blue));
                } else {
                    holder.progressBar.setProgress(0);
                    holder.progressBar.setSecondaryProgress(percent);
                    holder.textView.setTextColor(ResourceUtil.getColor(R.color.mc_black_19_vote));
                }
                // Results start-align the text over the bar; without results it is centered.
                lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            } else {
                holder.progressBar.setProgress(0);
                holder.progressBar.setSecondaryProgress(0);
                lp.gravity = Gravity.CENTER;
            }
        }

        holder.textView.setLayoutParams(lp);
    }

    public void setOptions(List<OptionProfile> data) {
        this.options = data;
    }

    public void setShowResults(boolean showResults) {
        this.showResults = showResults;
    }

    @Override
    public int getItemCount() {
        // Capped at four rows, the last of which may be the fold row.
        return Math.min((options == null) ? 0 : options.size(), 4);
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView textView;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_vote);
            textView = itemView.findViewById(R.id.txt_vote);
        }
    }

    // 是否需要折叠
    private boolean shouldFold() {
        return options != null && options.size() > 4;
    }

    /**
     * Computes the percent of the total over all options, folded ones included, skipping null
     * counts and truncating down. Counts 3, 1 and null give a total of 4, so the first option gets
     * (int)(3/4*100) = 75; 1 of 3 would give 33. A null count or a zero total gives 0.
     */
    private int calculatePercent(Integer optionVoterCount) {
        if (options == null || options.isEmpty() || optionVoterCount == null) {
            return 0;
        }

        int totalCount = 0;
        for (OptionProfile option : options) {
            Integer voterCount = option.getVoterCount();
            if (voterCount != null) {
                totalCount += voterCount;
            }
        }

        if (totalCount == 0) {
            return 0;
        }

        return (int) (optionVoterCount * 1.0f / totalCount * 100);
    }

    /**
     * Out-of-range positions give null, which makes onBindViewHolder leave the row as it was.
     */
    private OptionProfile getOption(int position) {
        if (options == null || options.isEmpty() || position < 0 || position >= options.size()) {
            return null;
        }

        return options.get(position);
    }
}
