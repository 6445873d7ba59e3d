/*
 * Binds one campaign search result. The holder applies the base padding, highlights the title,
 * loads the image or a placeholder, and shows clipped content, or the title when content is empty,
 * as the description. It reads the end time and comment count from the parsed extension info. The
 * click handler it installs opens the result, notifies the callback and reports the click, in that
 * order. The report uses both the position passed to bind and the one stored earlier by
 * setPosition.
 */
package com.huawei.mycenter.search.view.adapter.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;
import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.SearchItemListener;
import unnamed.SearchResultUtils;

/**
 * 活动搜索页Item
 */
public class SubTabCampaignViewHolder extends SubTabCampaignBaseViewHolder {

    /**
     * Set only by setPosition and kept separate from bind's position argument; reportClick
     * receives both.
     */
    private int position;
    private TextView titleText;
    private ImageView resultImage;
    private TextView descText;
    private TextView commentText;
    private View commentIcon;
    private TextView endTimeText;
    /**
     * Looked up again from the same view id as in the base class; the override below uses this
     * field without a null check.
     */
    private View divider;
    private Context context;

    public SubTabCampaignViewHolder(@NonNull View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        titleText = itemView.findViewById(R.id.titleTv);
        resultImage = itemView.findViewById(R.id.resultIv);
        descText = itemView.findViewById(R.id.descTv);
        commentText = itemView.findViewById(R.id.commentTv);
        commentIcon = itemView.findViewById(R.id.commentIconIv);
        endTimeText = itemView.findViewById(R.id.endTimeTv);
        divider = itemView.findViewById(R.id.divider);
    }

    @Override
    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    /**
     * 展示活动搜索页Item内容
     *
     * @param searchResultInfo 活动数据结构体
     * @param keywords 关键字列表
     * @param position item的位置
     */
    @Override
    public void bind(SearchResultInfo searchResultInfo, List<String> keywords,int position,SearchItemListener callback) {

        // Recomputed on each bind, so the layout follows the current screen size.
        applyPadding();
        SpannableString titleSpan = SearchResultUtils.highlightKeywords(context, searchResultInfo.getTitle(), keywords);
        titleText.setText(titleSpan);

        // A null URL shows the placeholder directly; the same drawable is passed for both the
        // loading and the error image.
        if (searchResultInfo.getImgUrl() != null) {
            GlideImageLoader.loadImage(context, resultImage, searchResultInfo.getImgUrl(),
                R.drawable.mc_img_place_holder_32,
                R.drawable.mc_img_place_holder_32);
        } else {
            resultImage.setImageResource(R.drawable.mc_img_place_holder_32);
        }

        String content = searchResultInfo.getContent();
        // With empty content, the description repeats the highlighted title.
        SpannableString contentSpan = titleSpan;
        if (!TextUtils.isEmpty(content)) {
            String contentFormatText = SearchResultUtils.clipContent(content, keywords);
            contentSpan = SearchResultUtils.highlightKeywords(context, contentFormatText, keywords);
        }
        descText.setText(contentSpan);

        ExtensionInfo extensionInfo = JsonUtil.fromJson(searchResultInfo.getExtensionInfo(),
            ExtensionInfo.class);
        // End time and comment views are reset before parsing, so a reused row does not show
        // values from an earlier item.
        endTimeText.setText("");
        commentIcon.setVisibility(View.GONE);
        commentText.setVisibility(View.GONE);
        if (extensionInfo != null) {
            MyCenterLog.d("SubTabCampaignViewHolder", "extensionInfo is not null");
            ExtensionInfo.HotAppendInfo hotAppendInfo = extensionInfo.getCampaignAppendInfo();
            if (hotAppendInfo != null) {
                String endTimeStr = hotAppendInfo.getExpireTime();
                // The raw expire time goes through DateUtil with null and 0 as the other
                // arguments, then fills the campaign_end_time string using Locale.ROOT.
                String endTimeFormat = DateUtil.formatDateTime(context, endTimeStr, null, 0);
                String endTime = String.format(Locale.ROOT, context.getString(R.string.campaign_end_time),
                    endTimeFormat);
                endTimeText.setText(endTime);
                // Comments show only when commentAllowed is exactly 1. Any other value hides both
                // icon and count. If extension or append info is missing, the end time is cleared
                // and these views stay hidden.
                if (hotAppendInfo.getCommentAllowed() == 1) {
                    commentIcon.setVisibility(View.VISIBLE);
                    commentText.setVisibility(View.VISIBLE);
                    commentText.setText(CountFormatUtils.formatCount(hotAppendInfo.getCommentNum(),
                        context));
                } else {
                    commentIcon.setVisibility(View.GONE);
                    commentText.setVisibility(View.GONE);
                }
            }
        }

        // Replaced on every bind; the lambda captures this bind's result, extension info (possibly
        // null), keywords and position.
        itemView.setOnClickListener(v -> {
            SearchResultUtils.openResult(searchResultInfo, extensionInfo, context);
            SearchResultUtils.notifyClick(callback, searchResultInfo, position);
            SearchResultUtils.reportClick("campaign", keywords, searchResultInfo, position, this.position, callback);
        });
    }

    @Override
    public void setPosition(int position) {
        // The base method is empty, so only the stored field changes.
        super.setPosition(position);
        this.position = position;
    }

}
