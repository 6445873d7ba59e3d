/*
 * Shows a horizontally paged strip of recommended topics inside a multi-item list, four topics per
 * page, with a row of dot indicators under it. At bind time the item splits the topic list into
 * page views, installs them in a ViewPager through a private adapter, and registers itself as the
 * page-change listener. That listener moves the enabled dot and reports an exposure event for the
 * topics on the newly shown page. The view holder, the selected page and the show/hide and title
 * flags are kept in fields, so show, hide and showDiscussingTitle also work before or after a
 * bind.
 */
package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.util.LanguageUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseMultiItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.customize.WrapContentHeightViewPager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DisplayUtil;
import unnamed.RouterUtils;
import unnamed.MyCenterLog;

/**
 * The item is both the list cell binder and the pager's page-change listener, so one instance must
 * not be bound to two holders at once, or the cached views would point at only the last one.
 */
public class FeedViewPageItem extends BaseMultiItem<List<RecommendTopicItemInfo>, MultiItemViewHolder> implements ViewPager.OnPageChangeListener {
    /**
     * Index of the selected page, whose dot is the only enabled one; onPageSelected uses it to
     * know which dot to disable.
     */
    private int currentPosition = 0;
    /**
     * Set by showDiscussingTitle and cleared by hide, so a rebind can show the title again when it
     * was requested earlier.
     */
    private boolean discussingVisible = false;
    /**
     * Outside show/hide request that survives rebinds; bound content is visible only when this is
     * true and the list is non-empty.
     */
    private boolean shouldShow = true;

    private Activity activity;
    /**
     * Stays null until the first bind; until then show, hide and showDiscussingTitle only update
     * their flags.
     */
    private MultiItemViewHolder viewHolder;
    private View.OnClickListener clickListener;
    private WrapContentHeightViewPager viewPager;
    private LinearLayout indicatorLayout;

    public FeedViewPageItem(Activity act, View.OnClickListener listener) {
        activity = act;
        setClickListener(listener);
    }

    /**
     * Builds one page from the four consecutive topics starting at position; slots past the end of
     * the list are hidden by bindTopicItem.
     */
    private View createPage(Context context, List<RecommendTopicItemInfo> topics, int position) {
        if (context == null) {
            return null;
        }
        View pageView = LayoutInflater.from(context).inflate(R.layout.item_community_feed_view, null, false);
        bindTopicItem(pageView.findViewById(R.id.item_view_feed_1), topics, position);
        bindTopicItem(pageView.findViewById(R.id.item_view_feed_2), topics, position + 1);
        bindTopicItem(pageView.findViewById(R.id.item_view_feed_3), topics, position + 2);
        bindTopicItem(pageView.findViewById(R.id.item_view_feed_4), topics, position + 3);
        return pageView;
    }

    /**
     * Adds one dot per page to layout after clearing the cached indicator layout; onBindViewHolder
     * passes that same layout, so rebinding does not pile up dots.
     */
    private void addIndicatorDots(Context context, int count, LinearLayout layout) {
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.selector_dot_circle);
            // The disabled state draws an unselected dot; exactly one dot is enabled later to mark
            // the current page.
            imageView.setEnabled(false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.setMarginStart(ResourceUtil.getDimensionPixelSize(R.dimen.dp6));
            layout.addView(imageView, lp);
        }
    }

    /**
     * When shouldRTL is true the default start dimension is applied as start/end margins,
     * otherwise as start/end padding; every caller here passes false.
     */
    private void applyItemStyle(View view, boolean shouldRTL) {
        if (view == null) {
            return;
        }
        int padding = (int) view.getResources().getDimension(R.dimen.emui_dimens_default_start);
        if (shouldRTL) {
            DisplayUtil.setMarginStartEnd(view, padding, padding);
        } else {
            DisplayUtil.setPaddingStartEnd(view, padding, padding);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Fills one topic slot and returns false when index is past the end of topics, leaving that
     * slot hidden.
     */
    private boolean bindTopicItem(View thisView, List<RecommendTopicItemInfo> topics, int index) {
        HwTextView topic_item_view;
        TextView hot_badge;
        if (topics.size() <= index) {
            thisView.setVisibility(View.GONE);
            return false;
        }
        // The topic and its overall list index are stored on the slot view so reportExposure can
        // read them back from the page without the list.
        thisView.setTag(topics.get(index));
        thisView.setTag(thisView.getId(), index);

        applyItemStyle(thisView, false);

        ImageView icon = thisView.findViewById(R.id.topic_item_icon);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        layoutParams.setMarginEnd((int) (thisView.getContext().getResources().getDimension(R.dimen.dp5)));
        icon.setLayoutParams(layoutParams);

        topic_item_view = thisView.findViewById(R.id.topic_item);
        topic_item_view.setMaxLines(1);
        topic_item_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, thisView.getContext().getResources().getDimensionPixelSize(R.dimen.sp14));
        topic_item_view.setEllipsize(TextUtils.TruncateAt.END);
        topic_item_view.setText(topics.get(index).getTitle());
        if (clickListener != null) {
            topic_item_view.setOnClickListener(clickListener);
        }
        // The topic id and title are kept as tags on the text view; onClick reads exactly these
        // two tags to open the topic.
        topic_item_view.setTag(R.id.topic_item, topics.get(index).getRecTopicId());
        topic_item_view.setTag(topics.get(index).getTitle());
        topic_item_view.setVisibility(View.VISIBLE);
        hot_badge = thisView.findViewById(R.id.item_topic_badge);
        hot_badge.setVisibility(topics.get(index).getIsHot() == 1 ? View.VISIBLE : View.GONE);
        return (true);
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Detaches this item from the pager in holder; without it a recycled holder would keep calling
     * onPageSelected on this item.
     */
    public void releasePager(MultiItemViewHolder holder) {
        ViewPager pager = holder.itemView.findViewById(R.id.pager);
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public int getLayoutId() { return R.layout.item_community_feed_viewpage; }

    @Override
    public void onBindViewHolder(MultiItemViewHolder holder, int position, List<Object> payloads, Object data) {
        super.onBindViewHolder(holder, position, payloads, data);
        viewHolder = holder;
        Context context = holder.itemView.getContext();
        indicatorLayout = holder.itemView.findViewById(R.id.text_topic_viewpage_hint);
        viewPager = holder.itemView.findViewById(R.id.pager);
        // This local hides the field of the same name; it only records whether there is anything
        // to show.
        boolean shouldShow = false;

        if (data instanceof List) {
            List<RecommendTopicItemInfo> topics = (List<RecommendTopicItemInfo>) data;

            shouldShow = !topics.isEmpty();
            List<View> viewPages = new ArrayList<>(4);   //4个话题展示在一个page中
            for (int i = 0; i < topics.size(); i = i + 4) {
                View pageView = createPage(context, topics, i);
                if (pageView != null) {
                    viewPages.add(pageView);
                }
            }

            addIndicatorDots(context, viewPages.size(), indicatorLayout);

            // Dots are shown only with two or more pages; the first dot is enabled because the
            // pager starts on page 0.
            if (viewPages.size() > 1) {
                currentPosition = 0;
                indicatorLayout.getChildAt(currentPosition).setEnabled(true);
                indicatorLayout.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicatorLayout.getLayoutParams();
                lp.setMarginEnd(0);
                indicatorLayout.setLayoutParams(lp);
            } else {
                indicatorLayout.setVisibility(View.GONE);
            }

            // A new adapter is set on each bind, so pages built by an earlier bind are dropped
            // from the pager.
            PagerAdapter pageAdapter = new TopicPagerAdapter(viewPages);
            viewPager.setAdapter(pageAdapter);
            pageAdapter.notifyDataSetChanged();
            viewPager.setOffscreenPageLimit(topics.size() - 1);
            viewPager.addOnPageChangeListener(this);
        }

        if (discussingVisible) {
            showDiscussingTitle();
        }

        // The item is visible only if no hide was requested and the bound list had at least one
        // topic.
        if (this.shouldShow && shouldShow) {
            show();
        } else {
            hide();
        }
    }

    /**
     * Besides hiding the cell, this clears discussingVisible when the title view exists, so a
     * later bind does not bring the title back.
     */
    public void hide() {
        shouldShow = false;
        if (viewHolder != null) {
            viewHolder.itemView.setVisibility(View.GONE);
            TextView recommendTopicView = viewHolder.getView(R.id.text_topic_title);
            if (recommendTopicView != null) {
                discussingVisible = false;
                recommendTopicView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports one exposure event for each filled topic slot on the current page. Each guard logs
     * and stops, so a missing pager, a foreign adapter or an empty page sends nothing.
     */
    public void reportExposure() {
        MyCenterLog.debug("FeedViewPageItem", "onReportTopicItemExposure...");
        if (viewPager == null) {
            MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...viewPager == null");
            return;
        }

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof TopicPagerAdapter == false) {
            MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...adapter not instanceof ViewPagerAdapter");
            return;
        }

        List<View> views = ((TopicPagerAdapter) adapter).getPages();
        if (views == null || views.isEmpty() ) {
            MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...views == null || views.isEmpty()");
            return;
        }

        // The current pager index is used directly into the adapter's page list, which holds the
        // same views in the same order.
        View childView = views.get(viewPager.getCurrentItem());
        if (childView instanceof LinearLayout == false) {
            MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...childView not instanceof LinearLayout");
            return;
        }

        int childCount = ((ViewGroup) childView).getChildCount();
        if (childCount == 0) {
            MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...childCount == 0");
            return;
        }

        // Hidden slots never got tags in bindTopicItem, so they are logged and skipped instead of
        // reported.
        for (int k = 0; k < childCount; k++) {
            View topicView = ((ViewGroup) childView).getChildAt(k);
            Object tag = topicView.getTag();
            Object indexTag = topicView.getTag(topicView.getId());
            if (tag instanceof RecommendTopicItemInfo == false) {
                MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...tag not instanceof RecommendTopicItemInfo");
                continue;
            }
            if (indexTag instanceof Integer == false) {
                MyCenterLog.error("FeedViewPageItem", "onReportTopicItemExposure...indexTag not instanceof Integer");
                continue;
            }
            RecommendTopicItemInfo topic = (RecommendTopicItemInfo) tag;
            int index = (int) indexTag;

            Map<String, String> param = new HashMap<>();
            param.put("pageId", "0108");
            param.put("pageName", "commnuity_page");
            // appOrder is the zero-based position in the whole topic list, not within the page;
            // for example the second slot on page 2 reports 5.
            param.put("appOrder", String.valueOf(index));
            param.put("relatedId", topic.getRecTopicId());
            param.put("relatedName", topic.getTitle());
            AnalyticsReporter.reportEvent("", "SOCIAL_TOPIC_AREA_EXPOSURE", param);
        }
    }

    /**
     * Picks the circle-specific wording when the hosting activity is a CircleActivity, otherwise
     * the general wording.
     */
    public void showDiscussingTitle() {
        discussingVisible = true;
        if (viewHolder != null) {
            HwTextView recommendTopicView = viewHolder.getView(R.id.text_topic_title);
            recommendTopicView.setText(activity instanceof CircleActivity ? R.string.mc_circle_friend_discussing : R.string.mc_friend_discussing);
            applyItemStyle(recommendTopicView, false);
        }
    }

    /**
     * Only the whole cell is made visible here; the title stays as hide left it until
     * showDiscussingTitle is called.
     */
    public void show() {
        shouldShow = true;
        if (viewHolder != null) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int status) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Moves the selection dot and reports exposure only when the page really changes. For example,
     * going from 0 to 1 enables dot 1, disables dot 0 and stores 1; the child-count checks cover
     * dots removed by a rebind.
     */
    @Override
    public void onPageSelected(int newPosition) {
        if (indicatorLayout != null && currentPosition != newPosition) {
            if (indicatorLayout.getChildCount() > newPosition) {
                indicatorLayout.getChildAt(newPosition).setEnabled(true);
            }
            if (indicatorLayout.getChildCount() > currentPosition) {
                indicatorLayout.getChildAt(currentPosition).setEnabled(false);
            }
            currentPosition = newPosition;
            MyCenterLog.debug("FeedViewPageItem", "onPageSelected...position: " + newPosition);
            reportExposure();
        }
    }

    /**
     * Returns true only after starting navigation; views without both tags from bindTopicItem are
     * ignored and return false.
     */
    public boolean onClick(View v) {
        if (v.getTag(R.id.topic_item) == null || v.getTag() == null) {
            return false;
        }
        String topicID = String.valueOf(v.getTag(R.id.topic_item));
        String title = String.valueOf(v.getTag());
        if (v.getContext() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topicID);
            // The previous-page value depends on which fragment hosts the item; any other fragment
            // gets no lastpage entry.
            if ("CommunityConcernFragment".equals(fragmentName)) {
                bundle.putString("lastpage", "CommunityConcernFragment_hotTopic");
            } else if ("CommunityRecommendFragment".equals(fragmentName)) {
                bundle.putString("lastpage", "CommunityRecommendFragment_hotTopic");
            }
            RouterUtils.navigate(v.getContext(), "/mcjump/community/topicdetail", bundle, -1);
            AnalyticsReporter.reportClick("CLICK_CIRCLE_DETAIL_POST",
                    "POST", topicID, title, fragmentName, null, null, null, null, null, null, null, null);
        } else {
            MyCenterLog.error("FeedViewPageItem", "onItemClick, postID is null");
            return false;
        }
        return true;
    }

    /**
     * Serves a fixed list of prebuilt page views; nothing is recreated, so destroyItem only
     * detaches a view and instantiateItem adds the same one back.
     */
    private static class TopicPagerAdapter extends PagerAdapter {
        private List<View> pages;

        private TopicPagerAdapter(List<View> pageView) {
            pages = pageView;
        }

        private List<View> getPages() {
            return pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        /**
         * In RTL layouts the container is turned 180 degrees about Y in startUpdate, which mirrors
         * paging; turning each page the same way flips its content back so text reads normally.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            if (LanguageUtil.isRtlLayout()) {
                view.setRotationY(180.0f);
            }
            return view == object;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            super.startUpdate(container);
            if (LanguageUtil.isRtlLayout()) {
                container.setRotationY(180.0f);
            }
        }
    }
}
