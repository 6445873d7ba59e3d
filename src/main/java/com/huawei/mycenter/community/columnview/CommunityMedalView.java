/*
 * Shows a medal row with a title, an earned-count label, up to four medal images and a more arrow;
 * tapping the row opens the medal list. Callers fill it through setTitle, setEarnedCount,
 * setOtherUid and setMedalIcons. setMedalIcons defers the image work so that the view can be laid
 * out first. It then works out how many medal slots fit beside the fixed-width views and loads
 * that many images with Glide. setData and onConfigurationChanged do nothing here.
 */
package com.huawei.mycenter.community.columnview;

import unnamed.AccountUtils;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.RouterUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.MyCenterLog;
import unnamed.PhoneDeviceInfo;
import unnamed.ViewStyleUtil;

/**
 * Implements the raw ColumnView type, so setData takes a plain Object and ignores it.
 */
public class CommunityMedalView implements ColumnView {
    private final Context context;
    private View view;
    private TextView title;
    private TextView medalNum;
    private ImageView medal1;
    private ImageView medal2;
    private ImageView medal3;
    private ImageView medal4;
    private LinearLayout container;
    private ImageView moreArrow;
    /**
     * Number of medal images that fit in the row. It is computed from measured widths in
     * loadMedals and is 0 until then.
     */
    private int displayableCount;
    /**
     * Null or empty means the current user's own medals; otherwise it is the viewed user's id.
     */
    private String otherUid;

    public CommunityMedalView(Context context) {
        this.context = context;
        initViews();
    }

    private void calculateDisplayableCount() {
        // Example: a 1000px container with 40px padding on each side leaves 920. Title 200, count
        // 150 and arrow 50 (margins included) take 400. The remaining 520 divided by a 100px medal
        // plus 20px of margins gives 4, with the remainder dropped by integer division.
        int containerPaddingWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
        int nonAdjustableWidth = getViewWidthWithMargin(title) + getViewWidthWithMargin(medalNum)
                + getViewWidthWithMargin(moreArrow);
        ViewGroup.LayoutParams layoutParams = medal1.getLayoutParams();
        // medal1's layout width is used as the size of every medal slot.
        int medalImgWidth = layoutParams.width + getMarginHorizontal(medal1);
        displayableCount = (containerPaddingWidth - nonAdjustableWidth) / medalImgWidth;
        MyCenterLog.debug("CommunityMedalView", "calculateDisplayableCount..mDisplayableCount:" + displayableCount);
    }

    private int getLayoutId() {
        return com.huawei.mycenter.community.R.layout.community_medal;
    }

    private int getMarginHorizontal(@NonNull View view) {
        // Both helpers cast to MarginLayoutParams, so each measured view's parent must provide
        // margin layout params or a ClassCastException follows.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return lp.getMarginStart() + lp.getMarginEnd();
    }

    private int getViewWidthWithMargin(@NonNull View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getWidth() + lp.getMarginStart() + lp.getMarginEnd();
    }

    private void initViews() {
        view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        container = view.findViewById(com.huawei.mycenter.community.R.id.item_medal);
        moreArrow = view.findViewById(com.huawei.mycenter.community.R.id.more_arrow);
        ViewStyleUtil.setTint(moreArrow, ResourceUtil.getColor(R.color.emui_color_tertiary));
        title = view.findViewById(com.huawei.mycenter.community.R.id.tv_medal);
        medalNum = view.findViewById(com.huawei.mycenter.community.R.id.tv_medal_num);
        medal1 = view.findViewById(com.huawei.mycenter.community.R.id.img_medal_1);
        medal2 = view.findViewById(com.huawei.mycenter.community.R.id.img_medal_2);
        medal3 = view.findViewById(com.huawei.mycenter.community.R.id.img_medal_3);
        medal4 = view.findViewById(com.huawei.mycenter.community.R.id.img_medal_4);
        // The whole row is the click target, not just the arrow.
        view.setOnClickListener(this::onMedalClick);
    }

    private void onMedalClick(View view) {
        // Repeated taps in quick succession are dropped before any other check.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        // Guests are sent to the login flow instead of the medal list, and nothing is reported.
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }
        reportEvent();
        Bundle bundle = new Bundle();
        // PAGE_FROM tells the medal list whether the user came from their own page or another
        // user's page; otherUid is passed even when it is empty.
        String pageFrom = TextUtils.isEmpty(otherUid) ? "CommunityPersonalActivity"
                : "CommunityOthersActivity";
        bundle.putString("PAGE_FROM", pageFrom);
        bundle.putString("otherUid", otherUid);
        RouterUtils.route(context, "/medallist", null, bundle, -1);
    }

    private void reportEvent() {
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("pageid", "0255");
        paramMap.put("pagename", "community_personal_page");
        paramMap.put("eventId", "MYCENTER_CLICK_MAIN_MEDALS_ICON");
        String pageFrom = TextUtils.isEmpty(otherUid) ? "CommunityPersonalActivity"
                : "CommunityOthersActivity";
        paramMap.put("sub_name", pageFrom);
        paramMap.put("terminaltype", PhoneDeviceInfo.getModel());
        AnalyticsReporter.reportEventMap("MYCENTER_CLICK_MAIN_MEDALS_ICON", paramMap);
    }

    private void loadMedals(List<String> imgUrls) {
        calculateDisplayableCount();
        // Slot n is filled only when both the list and the available width allow n medals, so at
        // most four images load. Slots that are not loaded keep whatever visibility the layout
        // gives them.
        if (imgUrls.size() >= 1 && displayableCount >= 1) {
            loadMedalImage(medal1, imgUrls.get(0));
        }
        if (imgUrls.size() >= 2 && displayableCount >= 2) {
            loadMedalImage(medal2, imgUrls.get(1));
        }
        if (imgUrls.size() >= 3 && displayableCount >= 3) {
            loadMedalImage(medal3, imgUrls.get(2));
        }
        if (imgUrls.size() >= 4 && displayableCount >= 4) {
            loadMedalImage(medal4, imgUrls.get(3));
        }
    }

    private void loadMedalImage(ImageView imageView, String imgUrl) {
        if (context == null || imageView == null) {
            MyCenterLog.debug("CommunityMedalView", "loadMedalImg..mContext or imageView is null");
            return;
        }
        GlideImageLoader.loadWithListener(context, imageView, imgUrl, new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Both callbacks return false, which lets Glide carry on with its default handling
                // of the target. Only visibility is changed here: shown on success, removed on
                // failure.
                imageView.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                MyCenterLog.debug("CommunityMedalView", "loadMedalImg..failed.");
                imageView.setVisibility(View.GONE);
                return false;
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public void hide() {
        view.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void setEarnedCount(int count) {
        // A negative count hides the label. The quantity string is still fetched and the text
        // still set below, because there is no return.
        if (count < 0) {
            medalNum.setVisibility(View.GONE);
        }
        String unit = ResourceUtil.getQuantityString(R.plurals.mc_have_earn_number_medals_new, count);
        // Locale.ROOT keeps the number formatting the same whatever the device locale.
        medalNum.setText(String.format(Locale.ROOT, unit, count));
    }

    public void setTitle(boolean isMe) {
        // true selects the "my medals" title; false selects the title used for another user.
        int titleResId = isMe ? R.string.mc_my_medals_title : R.string.mc_his_medals_title;
        title.setText(ResourceUtil.getString(titleResId));
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public void setMedalIcons(List<String> imgUrls) {
        MyCenterLog.debug("CommunityMedalView", "setMedalIcon.");
        if (imgUrls == null) {
            MyCenterLog.error("CommunityMedalView", "setMedalIcon..list is null");
            return;
        }
        // Posted to the view's queue, so measuring runs later on the UI thread and layout has a
        // chance to assign widths first. The list is read at that later time, not now.
        view.post(() -> loadMedals(imgUrls));
    }
}
