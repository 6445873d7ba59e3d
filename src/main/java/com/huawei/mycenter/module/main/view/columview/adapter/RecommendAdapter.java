/*
 * Binds recommended campaign cards, each with a title, an expiry line, a picture and a comment
 * count. Every card's width is set so that two cards fit per row on phones and four on tablets or
 * large screens. The tablet preference is read once when the adapter is built, while the
 * large-screen check runs on every bind.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import com.huawei.mycenter.util.DateUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.Locale;

import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.DataProvider;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class RecommendAdapter extends DiffBaseAdapter<RecommendAdapter.RecommendViewHolder, Comment> {

    private static final String TAG = "RecommendAdapter";

    private boolean isPad = false;

    /**
     * The preference is read once here, so later changes to it need a new adapter.
     */
    public RecommendAdapter(DataProvider dataProvider) {
        super(dataProvider);
        PreferenceManager mPreferences = PreferenceManager.getInstance();
        isPad = mPreferences.getBoolean("isPad", false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.colunm_itemview_recommend, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each Comment carries column info and a comment count. Either one may be null, and each
        // is handled separately below.
        HomePageCfgResponse.ColumItemInfo colunmInfo = getDataList().get(position).getColumInfo();
        CommentCount commentCount = getDataList().get(position).getCommentCount();
        Context context = holder.itemView.getContext();
        if (context != null) {
            if (colunmInfo != null) {
                String endTime = colunmInfo.getExpireTime();
                String time = DateUtil.formatDateTime(context, endTime, null, 1);
                // Locale.ROOT fixes the format locale; the date text itself comes from DateUtil.
                String desc = String.format(Locale.ROOT, context.getString(R.string.mc_rcmd_activity_dead_time), time);
                holder.statusView.setText(desc);

                holder.titleView.setText(colunmInfo.getCamName());

                String picUrl = colunmInfo.getPagePicUrl();
                // An empty URL shows the placeholder directly, without starting a Glide request.
                if (TextUtils.isEmpty(picUrl)) {
                    MyCenterLog.warn(TAG, "onBindViewHolder...picUrl is null or empty.");
                    holder.iconView.setImageResource(R.drawable.mc_img_place_holder_48);
                } else {
                    GlideImageLoader.loadImage(context, holder.iconView, picUrl, R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
                }

                // Comments are shown only when the flag is exactly "1". A null or any other value
                // hides them.
                if ("1".equals(colunmInfo.getCommentAllowed())) {
                    holder.commentsLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.commentsLayout.setVisibility(View.GONE);
                }
                MyCenterLog.log(TAG, "RecommendCommentsCount, ColumInfo= " + colunmInfo.getRelatedId(), false);
            }
            // This runs after the allowed check, so a missing count hides the comments even when
            // comments are allowed. An unparseable total counts as 0.
            if (commentCount != null) {
                int count = StringParseUtil.parseInt(commentCount.getLatestTotal(), 0);
                String comments = CountFormatUtils.formatCount(count, context);
                holder.commentsView.setText(comments);
                MyCenterLog.log(TAG, "RecommendCommentsCount= " + commentCount.getLatestTotal(), false);
            } else {
                holder.commentsLayout.setVisibility(View.GONE);
            }
            // 设置item大小
            boolean isTablet = isPad || ScreenUtils.isLargeScreen(context);
            ViewGroup.LayoutParams rootViewParams = holder.itemView.getLayoutParams();
            ViewGroup.LayoutParams contentViewParams = holder.contentLayout.getLayoutParams();
            // Example: a 1080 px screen, a 24 px margin and a 12 px gutter give (1080 - 48 - 24) /
            // 2 = 504 for two columns. The same values give (1080 - 48 - 72) / 4 = 240 for four
            // columns. Integer division drops any remainder.
            int num = isTablet ? 4 : 2;
            rootViewParams.width = (DisplayUtil.getScreenWidth(context) - ColumnLayoutUtil.getHorizontalMargin(context) * 2
                    - (num - 1) * 2 * ColumnLayoutUtil.getGutter(context)) / num;
            // The inner layout is given the same width as the card, so its content fills the card.
            contentViewParams.width = rootViewParams.width;
            holder.itemView.setLayoutParams(rootViewParams);
            holder.contentLayout.setLayoutParams(contentViewParams);
            // 设置item外的边距大小
            DisplayUtil.setMarginStartEnd(holder.itemView, ColumnLayoutUtil.getGutter(context), ColumnLayoutUtil.getGutter(context));
        }

    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView statusView;
        ConstraintLayout contentLayout;
        LinearLayout commentsLayout;
        TextView commentsView;

        /**
         * The fields are package-private so the enclosing adapter can set them directly while
         * binding.
         */
        RecommendViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.txt_title);
            statusView = itemView.findViewById(R.id.txt_status);
            contentLayout = itemView.findViewById(R.id.constraintLayout);
            commentsLayout = itemView.findViewById(R.id.ll_mainPageRecommendComments);
            commentsView =  itemView.findViewById(R.id.txt_comments_recommend);
        }
    }
}
