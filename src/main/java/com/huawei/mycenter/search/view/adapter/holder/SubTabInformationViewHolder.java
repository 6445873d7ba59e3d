/*
 * Binds one news-style search result into a list row. The row shows the title and clipped content
 * with the search keywords highlighted, a thumbnail with a placeholder fallback, and an optional
 * strip of time, comment count and view count taken from the result's JSON extension info. The
 * three display-mode flags are read once in the constructor, so each holder keeps the modes it was
 * created with. bindWithCallback fills every view and then installs a click listener that opens
 * the result, reports the click and hands the result id to an optional callback. The reported
 * position is whatever setPosition last stored.
 */
package com.huawei.mycenter.search.view.adapter.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.DateShowUtil;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.SearchItemListener;
import unnamed.MyCenterLog;
import unnamed.DisplayModeUtils;
import unnamed.SearchResultUtils;

public class SubTabInformationViewHolder extends SubTabCampaignBaseViewHolder {
    private TextView titleView;
    private ImageView imageView;
    private TextView descView;
    private TextView commentView;
    private View commentIconView;
    private TextView viewCountView;
    private View viewCountIconView;
    private TextView timeView;
    private Context context;
    /**
     * Display-mode flags compared with 1 in the show methods: the value 1 lets the matching strip
     * appear, and any other value hides it whatever the item says.
     */
    private int commentEnabled;
    private int reviewEnabled;
    private int timeEnabled;
    /**
     * Adapter position stored by setPosition and read by the click listener when a click happens;
     * it is 0 until the first call.
     */
    private int position;

    public SubTabInformationViewHolder(@NonNull View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        titleView = itemView.findViewById(R.id.titleTv);
        imageView = itemView.findViewById(R.id.resultIv);
        descView = itemView.findViewById(R.id.descTv);
        commentView = itemView.findViewById(R.id.commentTv);
        commentIconView = itemView.findViewById(R.id.commentIconIv);
        viewCountView = itemView.findViewById(R.id.viewCountTv);
        viewCountIconView = itemView.findViewById(R.id.viewCountIconIv);
        timeView = itemView.findViewById(R.id.timeTv);
        commentEnabled = DisplayModeUtils.getCommentDisplayMode();
        reviewEnabled = DisplayModeUtils.getReviewDisplayMode();
        timeEnabled = DisplayModeUtils.getTimeDisplayMode();
    }

    /**
     * The comment count appears only when both the global comment mode and the item's own
     * commentAllowed value are 1. The icon and the text are always switched together, so a
     * recycled row never shows one without the other.
     */
    private void showComment(Context context, ExtensionInfo.HotAppendInfo hotAppendInfo) {
        if (commentEnabled == 1 && hotAppendInfo.getCommentAllowed() == 1) {
            commentIconView.setVisibility(View.VISIBLE);
            commentView.setVisibility(View.VISIBLE);
            commentView.setText(CountFormatUtils.formatCount(hotAppendInfo.getCommentNum(), context));
        } else {
            commentIconView.setVisibility(View.GONE);
            commentView.setVisibility(View.GONE);
        }
    }

    /**
     * The time view stays visible only when the time mode is 1 and the activity time is non-empty.
     * A null or empty time falls through to the final GONE instead of leaving an empty visible
     * view. The text is formatted relative to the system time by DateShowUtil.
     */
    private void showTime(Context context, ExtensionInfo.HotAppendInfo hotAppendInfo){
        if (timeEnabled == 1) {
            timeView.setVisibility(View.VISIBLE);
            String time = hotAppendInfo.getActivityTime();
            if (!TextUtils.isEmpty(time)){
                timeView.setText(DateShowUtil.formatTimeComparedWithSystem(time, context));
                return;
            }
        }
        timeView.setVisibility(View.GONE);
    }

    /**
     * Follows the same rule as showComment: the view count and its icon appear only when the
     * review mode and the item's reviewAllowed value are both 1. The raw count is turned into
     * display text by CountFormatUtils.
     */
    private void showReview(Context context, ExtensionInfo.HotAppendInfo hotAppendInfo) {
        if (reviewEnabled == 1 && hotAppendInfo.getReviewAllowed() == 1) {
            viewCountView.setVisibility(View.VISIBLE);
            viewCountIconView.setVisibility(View.VISIBLE);
            viewCountView.setText(CountFormatUtils.formatCount(hotAppendInfo.getReviewNum(), context));
        } else {
            viewCountView.setVisibility(View.GONE);
            viewCountIconView.setVisibility(View.GONE);
        }
    }

    public void bindWithCallback(SearchResultInfo info, List<String> keyWordList, int location,
            SearchItemListener exposureReporter, StringCallback stringCallback) {
        applyPadding();
        SpannableString titleStr = SearchResultUtils.highlightKeywords(context, info.getTitle(), keyWordList);
        titleView.setText(titleStr);
        // A null URL sets the placeholder directly. Otherwise the loader gets the same drawable
        // for both of its placeholder arguments.
        if (info.getImgUrl() != null) {
            GlideImageLoader.load(context, imageView, info.getImgUrl(), R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
        } else {
            imageView.setImageResource(R.drawable.mc_img_place_holder_32);
        }
        // Empty content falls back to the highlighted title, so the description line is never
        // blank. Non-empty content is first clipped around the keywords and then highlighted.
        String desc = info.getContent();
        if (!TextUtils.isEmpty(desc)) {
            desc = SearchResultUtils.clipContent(desc, keyWordList);
            descView.setText(SearchResultUtils.highlightKeywords(context, desc, keyWordList));
        } else {
            descView.setText(titleStr);
        }
        // The extension info is a JSON string parsed on every bind. If parsing gives null, or it
        // has no news append info, the time, comment and view rows are hidden.
        ExtensionInfo extensionInfo = JsonUtil.fromJson(info.getExtensionInfo(), ExtensionInfo.class);
        // Stays false when the JSON or its news append info is missing. All five views of the
        // strip are then hidden, so a recycled row does not keep counts from an earlier item.
        boolean appendShown = false;
        if (extensionInfo != null) {
            MyCenterLog.d("SubTabInformationViewHolder", "extensionInfo is not null");
            ExtensionInfo.HotAppendInfo hotAppendInfo = extensionInfo.getNewsAppendInfo();
            if (hotAppendInfo != null) {
                showTime(context, hotAppendInfo);
                showComment(context, hotAppendInfo);
                showReview(context, hotAppendInfo);
                appendShown = true;
            }
        }
        if (!appendShown) {
            timeView.setVisibility(View.GONE);
            commentIconView.setVisibility(View.GONE);
            commentView.setVisibility(View.GONE);
            viewCountView.setVisibility(View.GONE);
            viewCountIconView.setVisibility(View.GONE);
        }
        // The listener captures this bind's info, extensionInfo and location, and the next bind
        // replaces it. position is read from the field at click time, so it reflects the latest
        // setPosition call. stringCallback may be null, in which case no id is passed on.
        itemView.setOnClickListener(v -> {
            SearchResultUtils.openResult(info, extensionInfo, context);
            SearchResultUtils.notifyClick(exposureReporter, info, location);
            SearchResultUtils.reportClick("campaign", keyWordList, info, location, position, exposureReporter);
            if (stringCallback != null) {
                stringCallback.onResult(info.getId());
            }
        });
    }

    /**
     * Keeps a local copy of the position besides passing it to the base class, because the click
     * report reads this field.
     */
    @Override
    public void setPosition(int position) {
        super.setPosition(position);
        this.position = position;
    }
}
