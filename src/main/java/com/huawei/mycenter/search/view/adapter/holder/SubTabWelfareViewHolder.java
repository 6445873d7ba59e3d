/*
 * Binds one welfare search result into a list row. The row shows the keyword-highlighted title and
 * content, a thumbnail with a placeholder fallback, and an end-time line built from the welfare
 * append info in the result's JSON extension info. The row gets a click listener only while the
 * welfare's expiry time has not passed. Otherwise, or when the extension info does not parse, the
 * listener is cleared, so a recycled row cannot keep an earlier item's action. setPosition stores
 * the adapter position that the click report uses.
 */
package com.huawei.mycenter.search.view.adapter.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.search.R;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;
import java.util.Locale;

import unnamed.SearchItemListener;
import unnamed.MyCenterLog;
import unnamed.SearchResultUtils;

public class SubTabWelfareViewHolder extends SubTabCampaignBaseViewHolder {
    private Context context;
    private TextView titleView;
    private ImageView imageView;
    private TextView descView;
    private TextView endTimeView;
    private int position;

    public SubTabWelfareViewHolder(@NonNull View itemView, Context context) {
        super(itemView, context);
        this.context = context;
        titleView = itemView.findViewById(R.id.titleTv);
        imageView = itemView.findViewById(R.id.resultIv);
        descView = itemView.findViewById(R.id.descTv);
        endTimeView = itemView.findViewById(R.id.endTimeTv);
    }

    @Override
    public void bind(SearchResultInfo info, List<String> keyWordList, int location, SearchItemListener exposureReporter) {
        applyPadding();
        SpannableString titleStr = SearchResultUtils.highlightKeywords(context, info.getTitle(), keyWordList);
        titleView.setText(titleStr);
        if (info.getImgUrl() != null) {
            GlideImageLoader.load(context, imageView, info.getImgUrl(), R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
        } else {
            imageView.setImageResource(R.drawable.mc_img_place_holder_32);
        }
        String desc = info.getContent();
        if (!TextUtils.isEmpty(desc)) {
            desc = SearchResultUtils.clipContent(desc, keyWordList);
            descView.setText(SearchResultUtils.highlightKeywords(context, desc, keyWordList));
        } else {
            descView.setText(titleStr);
        }
        ExtensionInfo extensionInfo = JsonUtil.fromJson(info.getExtensionInfo(), ExtensionInfo.class);
        // Starts true, so parsed extension info without welfare append info still gets a click
        // listener; only an expiry earlier than the current time sets it false.
        boolean isValid = true; // 是否在有效期内
        // Cleared first so that a recycled row shows no stale end time when the append info is
        // missing.
        endTimeView.setText("");
        if (extensionInfo != null) {
            MyCenterLog.d("SubTabWelfareViewHolder", "extensionInfo is not null");
            ExtensionInfo.HotAppendInfo hotAppendInfo = extensionInfo.getWelfareAppendInfo();
            if (hotAppendInfo != null) {
                String expireTime = hotAppendInfo.getExpireTime();
                // The localized template receives the formatted expiry date. Locale.ROOT keeps the
                // format call independent of the device locale.
                String endTime = String.format(Locale.ROOT, context.getString(R.string.campaign_end_time),
                        DateUtil.formatDateTime(context, expireTime, null, 0));
                endTimeView.setText(endTime);
                // Both timestamps are parsed with 0 as the fallback and compared directly as
                // numbers. For example, expiry 1000 against current 999 stays clickable, and an
                // equal pair is still valid because the test is >=. An unparseable expiry becomes
                // 0, so it counts as expired whenever the current time is positive.
                long currentTime = StringParseUtil.parseLong(DateUtil.getCurrentTimestamp(), 0);
                long expireTimeLong = StringParseUtil.parseLong(extensionInfo.getWelfareAppendInfo().getExpireTime(), 0);
                isValid = expireTimeLong >= currentTime;
            }
            if (isValid) {
                // A click opens the result, notifies the listener and reports the click under the
                // "campaign" type with the position stored by setPosition.
                itemView.setOnClickListener(v -> {
                    SearchResultUtils.openResult(info, extensionInfo, context);
                    SearchResultUtils.notifyClick(exposureReporter, info, location);
                    SearchResultUtils.reportClick("campaign", keyWordList, info, location, position, exposureReporter);
                });
            } else {
                itemView.setOnClickListener(null);
            }
        } else {
            itemView.setOnClickListener(null);
        }
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
        this.position = position;
    }
}
