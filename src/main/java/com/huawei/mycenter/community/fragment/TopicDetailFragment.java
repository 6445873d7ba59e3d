/*
 * Shows the rich-text body of a topic in a scroll view and turns taps on its links into a web page
 * or an app jump. initView binds the views and keeps the activity as the context. initData, which
 * uses these, reads the rich string and style from the arguments, sets the side padding and
 * renders. Rendering waits for the next global layout, then loads the HTML through HtmlImageLoader
 * with this fragment as the link listener, and a configuration change renders it again.
 * setCircleAndTopic supplies the circle and topic that getBiInfo reports.
 */
package com.huawei.mycenter.community.fragment;

import unnamed.DisplayUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.RefreshLayout;
import com.huawei.mycenter.community.util.TopicInfoUtil;
import com.huawei.mycenter.community.util.CircleInfoUtil;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.TopicAppInfo;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.HtmlImageLoader;
import unnamed.RichTextRequest;
import unnamed.UrlClickListener;
import unnamed.PageInfo;
import unnamed.RecyclerSpacingFactory;
import unnamed.MyCenterLog;
import com.huawei.mycenter.commonkit.util.EventReporter;

/**
 * 帖子详情留白区fragment展示.
 */
public class TopicDetailFragment extends CommunityBaseFragment implements
    RefreshLayout.OnRefreshListener, UrlClickListener {
    private static final String TAG = "TopicDetailFragment";
    /**
     * Values of TopicAppInfo type in a decoded link: 1 is an app jump and 2 is a web URL.
     */
    private static final int APPINFO_TYPE = 1;
    private static final int WEB_TYPE = 2;
    private TextView tvRich;
    private LinearLayout llRich;
    private NestedScrollView scrollView;
    private CircleProfile mCircleProfile;
    private TopicProfile mTopicProfile;
    /**
     * Starts empty but is replaced by Bundle.getString, which returns null when the key is absent;
     * equals checks against the constants still work with null.
     */
    private String richStr = "";
    private String richStyle = "";
    private Context mContext;
    public static final String KEY_RICH_STRING = "rich_string";
    public static final String KEY_RICH_STYLE = "rich_style";
    public static final String BUNDLE_KEY_LAST_PAGE = "lastpage";

    /**
     * A style equal to this value makes into render with its boolean flag set to true.
     */
    public static final String IMAGE_STYLE = "2";
    // 该类型左右各预留24dp边距
    public static final String IMAGE_TXT_STYLE = "3";

    /**
     * Clears the old text and defers loading to the next global layout pass. The listener removes
     * itself after one pass, so each call renders exactly once. Loading is skipped when mContext
     * is null.
     */
    private void initRichTv() {
        tvRich.setText(null);
        tvRich.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContext != null) {
                    RichTextRequest.Builder asBitmap = HtmlImageLoader.load(richStr);
                    asBitmap.placeholder(mContext.getDrawable(R.drawable.mc_img_place_holder_feed));
                    asBitmap.error(mContext.getDrawable(R.drawable.mc_img_place_holder_feed));
                    asBitmap.setUrlClickListener(TopicDetailFragment.this);
                    // Images are capped at the width from getImageMaxWidth, computed from the
                    // current context each time this runs.
                    asBitmap.into(tvRich, IMAGE_STYLE.equals(richStyle), RecyclerSpacingFactory.getImageMaxWidth(mContext));
                    tvRich.setContentDescription(ResourceUtil.getString(R.string.mc_title_select_image));
                }
                // Removal happens whether or not loading ran, so the listener never fires a second
                // time.
                tvRich.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getLayout() {
        return com.huawei.mycenter.community.R.layout.fragment_topic_detail;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            richStr = bundle.getString(KEY_RICH_STRING);
            richStyle = bundle.getString(KEY_RICH_STYLE);
        }
        // Padding stays 0 except for style "3", which gets 24dp on the left and right, for example
        // about 72 px at 3x density. Vertical padding is always 0.
        int padding = 0;
        if (IMAGE_TXT_STYLE.equals(richStyle)) {
            padding = DisplayUtil.dpToPx(mContext, 24.0F);
        }
        llRich.setPadding(padding, 0, padding, 0);
        initRichTv();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        tvRich = view.findViewById(com.huawei.mycenter.community.R.id.topic_rich_text);
        llRich = view.findViewById(com.huawei.mycenter.community.R.id.topic_detail_ll);
        scrollView = view.findViewById(com.huawei.mycenter.community.R.id.topic_scroll_view);
        mContext = getActivity();
    }

    @Override
    protected PageInfo getBiInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0248");
        pageInfo.setPageName("topic_page");
        // Takes the page step from a hosting BaseActivity, or 1 for any other context.
        pageInfo.setPageStep(context instanceof BaseActivity
                ? ((BaseActivity) context).getPageStep() : 1);
        pageInfo.setActivityViewName("TopicDetailFragment");
        pageInfo.addCustomParam("circleId", CircleInfoUtil.getCircleId(mCircleProfile));
        pageInfo.addCustomParam("circleName", CircleInfoUtil.getCircleName(mCircleProfile));
        pageInfo.addCustomParam("topicId", TopicInfoUtil.getTopicId(mTopicProfile));
        pageInfo.addCustomParam("topicName", TopicInfoUtil.getTopicName(mTopicProfile));
        pageInfo.addCustomParam("sub_pagename","Details");
        // Falls back to an empty string when there are no arguments.
        pageInfo.addCustomParam(BUNDLE_KEY_LAST_PAGE, getArguments() == null ? "" : getArguments().getString(BUNDLE_KEY_LAST_PAGE));
        return pageInfo;
    }

    @Override
    protected boolean displayActionBar() {
        return false;
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * The url is URL-encoded JSON of a TopicAppInfo whose value is either a web URL or AppInfo
     * JSON. The method returns true on every path, so the click is always consumed, including when
     * the link is invalid.
     */
    @Override
    public boolean onUrlClick(View v, String url) {
        try {
            TopicAppInfo topicAppInfo = JsonUtil.fromJson(URLDecoder.decode(url, "UTF-8"),
                TopicAppInfo.class);
            if (topicAppInfo == null || topicAppInfo.getValue() == null) {
                MyCenterLog.e(TAG, "appInfo is null");
                return true;
            }
            AppInfo appInfo = JsonUtil.fromJson(topicAppInfo.getValue(), AppInfo.class);
            if (mContext == null) {
                MyCenterLog.e(TAG, "jump context is null");
                return true;
            }
            // For web links the raw value is opened directly as the URL.
            if (topicAppInfo.getType() == WEB_TYPE) {
                MyCenterLog.i(TAG, "WEB_TYPE");
                ActivityJumper.openUrl(mContext, topicAppInfo.getValue());
            } else if (topicAppInfo.getType() == APPINFO_TYPE && appInfo != null) {
                // Builds the jump report parameters and passes them, together with the parsed
                // AppInfo and this package name, to jumpToApp.
                EventReporter.AppJumpBuilder builder = new EventReporter.AppJumpBuilder();
                builder.setPageId("0201");
                builder.setPageName("wellfare_list_page");
                builder.setActivityName(TAG);
                builder.setContext(mContext);
                builder.setAppInfo(appInfo);
                builder.setJumpType(3);
                EventReporter.jumpToApp(builder.build().getParams(), appInfo, mContext.getPackageName());
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // URLDecoder throws IllegalArgumentException on malformed percent-encoding; that case
            // and an unsupported charset are only logged here.
            MyCenterLog.e(TAG, "href format error");
        }
        return true;
    }

    /**
     * Must be called before getBiInfo for the circle and topic ids and names to be reported.
     */
    public void setCircleAndTopic(CircleProfile circle, TopicProfile topic) {
        mCircleProfile = circle;
        mTopicProfile = topic;
    }

    /**
     * Renders the body again so the image width limit follows the new screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        initRichTv();
    }

    /**
     * Smoothly scrolls the body back to its top; scrollView must already have been bound by
     * initView.
     */
    public void scrollToPosition() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Scrolls the body to its top and also expands the given app bar with animation, so the full
     * header shows again.
     */
    public void smoothScrollToTop(ExpandAppBarLayout appBarLayout) {
        scrollView.smoothScrollTo(0, 0);
        appBarLayout.setExpanded(true, true);
    }
}
