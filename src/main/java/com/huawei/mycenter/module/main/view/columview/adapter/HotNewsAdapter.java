/*
 * Shows up to ten comment entries as news rows, each with a picture, a title, optional comment and
 * read counts, a relative time, and an accessibility text built from the same values. There are
 * three kinds of row: a header row for a pinned first entry with its own top icon, a shortened row
 * for an expired entry, and the regular row. getItemViewType picks the kind, onCreateViewHolder
 * picks the layout, and onBindViewHolder checks the kind again to choose the picture and the text
 * formats. Three feature switches loaded through loadSettings, together with flags on each entry,
 * decide which counters and times are shown. isContentSame decides equality from a subset of the
 * displayed fields.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.Comment;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideUtil;

import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.DataProvider;
import unnamed.DateShowUtil;
import unnamed.DisplayUtil;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.PropertyColumnListener;
import unnamed.SwitchConfig;

public final class HotNewsAdapter extends DiffBaseAdapter<HotNewsAdapter.HotNewsViewHolder, Comment> {
    private static final String TAG = "HotNewsAdapter";
    /**
     * Rows beyond this count are never shown, however long the data list is.
     */
    private static final int MAX_SIZE = 10;
    private Context context;
    /**
     * Feature switches from SwitchConfig; each is treated as on only when it equals 1.
     */
    private int commentEnabled;
    private int reviewStatisticEnabled;
    private int activeTimeEnabled;

    public HotNewsAdapter(Context context, DataProvider dataProvider, PropertyColumnListener columnListener) {
        super(dataProvider);
        this.context = context;
        loadSettings();
    }

    @Override
    public int getItemCount() {
        // Caps the row count, so 14 entries give 10 rows; a null list gives 0.
        return mData == null ? 0 : Math.min(mData.size(), MAX_SIZE);
    }

    @Override
    public int getItemViewType(int position) {
        // The column info may be null, and then neither check below matches and the base class
        // type is returned.
        HomePageCfgResponse.ColumItemInfo itemInfo = getDataList().get(position).getColumInfo();
        // 1001: pinned first item with its own top icon, 1002: expired item
        if (position == 0 && itemInfo != null && itemInfo.getIsTop() == 1
                && !TextUtils.isEmpty(itemInfo.getTopIconUrl())) {
            // Only position 0 can be a header, and only when it is pinned and has a non-empty top
            // icon URL, so a header row always has a picture URL.
            return 1001;
        }
        // The expired check applies at any position, including a pinned first entry that has no
        // top icon.
        if (itemInfo != null && itemInfo.isOutDefault()) {
            return 1002;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final Context context = recyclerView.getContext();
        // Extra bottom space added below the last row only.
        int bottomPadding = (int) context.getResources().getDimension(R.dimen.dp0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // getItemCount is read at layout time, so the decoration follows the capped count
                // and pads row index 9 when there are more than ten entries.
                int position = parent.getChildAdapterPosition(view);
                int lastItemIndex = getItemCount() - 1;
                if (position == lastItemIndex) {
                    outRect.bottom = bottomPadding;
                }
            }
        });
    }

    /**
     * Only the fields below are compared, with null normalized to "" or 0, so null and empty count
     * as equal. Picture URLs and active time are not compared. A null column info only matches
     * another null column info.
     */
    @Override
    protected boolean isContentSame(Comment older, Comment newer) {
        HomePageCfgResponse.ColumItemInfo itemInfo1 = older.getColumInfo();
        HomePageCfgResponse.ColumItemInfo itemInfo2 = newer.getColumInfo();

        CommentCount commentCount1 = older.getCommentCount();
        CommentCount commentCount2 = newer.getCommentCount();
        CampaignReviewStatisticInfo campaignReviewStatisticInfo1 = older.getCampaignReviewStatisticInfo();
        CampaignReviewStatisticInfo campaignReviewStatisticInfo2 = newer.getCampaignReviewStatisticInfo();

        String latestTotal1 = "";
        if (commentCount1 != null) {
            if (commentCount1.getLatestTotal() != null) {
                latestTotal1 = commentCount1.getLatestTotal();
            }
        }
        String latestTotal2 = "";
        if (commentCount2 != null) {
            if (commentCount2.getLatestTotal() != null) {
                latestTotal2 = commentCount2.getLatestTotal();
            }
        }
        int reviewNum1 = 0;
        if (campaignReviewStatisticInfo1 != null) {
            reviewNum1 = campaignReviewStatisticInfo1.getReviewNum();
        }
        int reviewNum2 = 0;
        if (campaignReviewStatisticInfo2 != null) {
            reviewNum2 = campaignReviewStatisticInfo2.getReviewNum();
        }

        // When either column info is null, its fields cannot be read, so only the two counters are
        // compared together with the null check.
        if (itemInfo1 == null || itemInfo2 == null) {
            return itemInfo1 == itemInfo2 && latestTotal1.equals(latestTotal2) && reviewNum2 == reviewNum1;
        }
        String commentAllowed1 = itemInfo1.getCommentAllowed() == null ? "" : itemInfo1.getCommentAllowed();
        String commentAllowed2 = itemInfo2.getCommentAllowed() == null ? "" : itemInfo2.getCommentAllowed();
        String showReviewStatistic1 = itemInfo1.getShowReviewStatistic() == null ? ""
                : itemInfo1.getShowReviewStatistic();
        String showReviewStatistic2 = itemInfo2.getShowReviewStatistic() == null ? ""
                : itemInfo2.getShowReviewStatistic();
        String expireTime1 = itemInfo1.getExpireTime() == null ? "" : itemInfo1.getExpireTime();
        String expireTime2 = itemInfo2.getExpireTime() == null ? "" : itemInfo2.getExpireTime();
        String camName1 = itemInfo1.getCamName() == null ? "" : itemInfo1.getCamName();
        String camName2 = itemInfo2.getCamName() == null ? "" : itemInfo2.getCamName();

        return expireTime1.equals(expireTime2)
                && camName1.equals(camName2)
                && latestTotal1.equals(latestTotal2)
                && reviewNum2 == reviewNum1
                && commentAllowed1.equals(commentAllowed2)
                && showReviewStatistic1.equals(showReviewStatistic2);
    }

    @Override
    public void onBindViewHolder(@NonNull HotNewsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The column info, comment count and review statistics are each nullable, and each block
        // below checks its own value before use.
        HomePageCfgResponse.ColumItemInfo itemInfo = getDataList().get(position).getColumInfo();
        CommentCount commentCount = getDataList().get(position).getCommentCount();
        CampaignReviewStatisticInfo campaignReviewStatisticInfo =
                getDataList().get(position).getCampaignReviewStatisticInfo();
        View divider = holder.dividerView;
        // The last visible row hides its divider with INVISIBLE, which keeps its space; with more
        // than ten entries that is row index 9.
        if (position == getItemCount() - 1 && divider != null) {
            divider.setVisibility(View.INVISIBLE);
        } else if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }

        StringBuilder description = new StringBuilder();

        if (itemInfo != null) {
            // A header row uses the top icon, which getItemViewType already required to be
            // non-empty; other rows use the page picture.
            String picUrl = getItemViewType(position) == 1001 ? itemInfo.getTopIconUrl() : itemInfo.getPagePicUrl();
            if (TextUtils.isEmpty(picUrl)) {
                MyCenterLog.warn(TAG, "onBindViewHolder...picUrl is null or empty.");
                // An expired entry without a picture gets its own background and shows its
                // divider, even on the last row where the step above hid it.
                if (itemInfo.isOutDefault()) {
                    holder.imageView.setImageResource(R.drawable.bg_hot_news_out);
                    holder.dividerView.setVisibility(View.VISIBLE);
                } else {
                    holder.imageView.setImageResource(R.drawable.mc_img_place_holder_32);
                }
            } else {
                GlideUtil.loadStringWithFade(context, holder.imageView, picUrl,
                        R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
            }

            holder.titleView.setText(itemInfo.getCamName());
            description.append(itemInfo.getCamName()).append(" ");
            // Expired rows centre the title vertically because their bottom bar is hidden; other
            // rows align it to the top.
            holder.titleView.setGravity(Gravity.START | (itemInfo.isOutDefault() ? Gravity.CENTER : Gravity.TOP));

            if (holder.bottomLayout != null) {
                holder.bottomLayout.setVisibility(itemInfo.isOutDefault() ? View.GONE : View.VISIBLE);
            }

            // Comments show only when the global switch is 1 and the entry's flag is the string
            // "1"; if the count object is null, the layout is hidden again.
            if (commentEnabled == 1 && String.valueOf(1).equals(itemInfo.getCommentAllowed())) {
                holder.commentsLayout.setVisibility(View.VISIBLE);
                if (commentCount != null) {
                    // A missing or non-numeric total counts as 0.
                    int count = StringParseUtil.parseInt(commentCount.getLatestTotal(), 0);
                    String commentCountStr = CountFormatUtils.formatCount(count, context);
                    // Header rows show the count inside a plural string chosen by the raw count,
                    // and their accessibility text takes that string as is. Other rows show the
                    // bare number, and their accessibility text gets a separate label word first.
                    if (context != null && getItemViewType(position) == 1001) {
                        commentCountStr = context.getResources()
                                .getQuantityString(R.plurals.mc_search_result_comments, count, commentCountStr);
                    }
                    holder.commentsView.setText(commentCountStr);
                    if (getItemViewType(position) != 1001) {
                        description.append(ResourceUtil.getString(R.string.mc_my_community_comment)).append(" ");
                    }
                    // The text is read back from the view so the accessibility text matches
                    // exactly what is displayed.
                    description.append(holder.commentsView.getText()).append(" ");
                } else {
                    holder.commentsLayout.setVisibility(View.GONE);
                }
            } else {
                holder.commentsLayout.setVisibility(View.GONE);
            }

            // Same rules as the comment counter, driven by the review switch and the entry's
            // show-review flag.
            if (reviewStatisticEnabled == 1 && String.valueOf(1).equals(itemInfo.getShowReviewStatistic())) {
                holder.scanLayout.setVisibility(View.VISIBLE);
                if (campaignReviewStatisticInfo != null) {
                    int count = campaignReviewStatisticInfo.getReviewNum();
                    String countStr = CountFormatUtils.formatCount(count, context);
                    if (context != null && getItemViewType(position) == 1001) {
                        countStr = context.getResources()
                                .getQuantityString(R.plurals.mc_hot_news_scan, count, countStr);
                    }
                    holder.scanView.setText(countStr);
                    if (getItemViewType(position) != 1001) {
                        description.append(ResourceUtil.getString(R.string.mc_campaign_read)).append(" ");
                    }
                    description.append(holder.scanView.getText()).append(" ");
                    MyCenterLog.info(TAG, "HotNewsReviewNum= " + campaignReviewStatisticInfo.getReviewNum(), false);
                } else {
                    holder.scanLayout.setVisibility(View.GONE);
                }
            } else {
                holder.scanLayout.setVisibility(View.GONE);
            }
            MyCenterLog.info(TAG, "HotNewsCommentsCount, ColumInfo= " + itemInfo.getRelatedId(), false);
        }

        // The time view is looked up by id and may be null, in which case this whole block is
        // skipped.
        if (holder.createTimeView != null) {
            if (activeTimeEnabled == 1) {
                holder.createTimeView.setVisibility(View.VISIBLE);
                // With the time switch on but no column info or no active time, the view stays
                // visible with empty text, and that empty text is appended.
                String activeTime = itemInfo != null ? itemInfo.getActiveTime() : "";
                if (!TextUtils.isEmpty(activeTime)) {
                    holder.createTimeView.setText(DateShowUtil.formatTimeComparedWithSystem(activeTime, context));
                } else {
                    holder.createTimeView.setText("");
                }
                description.append(holder.createTimeView.getText());
            } else {
                holder.createTimeView.setVisibility(View.GONE);
            }
        }

        // The description holds the title, each visible counter with its label, and the time,
        // separated by spaces. When the column info is null it holds at most the time.
        holder.itemView.setContentDescription(description);
    }

    @NonNull
    @Override
    public HotNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // Header rows use their own layout; expired and regular rows share the standard layout and
        // differ only in the title height set by the view holder.
        if (viewType != 1001) {
            itemView = inflater.inflate(R.layout.colunm_itemview_hot, parent, false);
            // Start and end padding use one dimension on Huawei devices and another elsewhere;
            // header rows get no padding here.
            int padding = ResourceUtil.getDimensionPixelSize(HuaweiDeviceChecker.isHuaweiDevice()
                    ? R.dimen.dp12 : R.dimen.dp0);
            DisplayUtil.setPaddingStartEnd(itemView, padding, padding);
        } else {
            itemView = inflater.inflate(R.layout.item_hot_news_header, parent, false);
        }

        return new HotNewsViewHolder(itemView, viewType);
    }

    static class HotNewsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        RelativeLayout bottomLayout;
        View dividerView;
        TextView commentsView;
        TextView scanView;
        TextView createTimeView;
        LinearLayout commentsLayout;
        LinearLayout scanLayout;

        HotNewsViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // An id missing from the inflated layout leaves its field null. Bind null-checks only
            // the divider, the bottom layout and the time view, so every layout must contain the
            // picture, the title, and both counter views and their layouts.
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.txt_title);
            bottomLayout = itemView.findViewById(R.id.rl_bottom);
            dividerView = itemView.findViewById(R.id.view_divider);
            commentsView = itemView.findViewById(R.id.txt_comments_hotNews);
            scanView = itemView.findViewById(R.id.txt_scan_hotNews);
            commentsLayout = itemView.findViewById(R.id.ll_mainPageHotNewsComments);
            scanLayout = itemView.findViewById(R.id.ll_mainPageHotNewsScan);
            createTimeView = itemView.findViewById(R.id.txt_create_time);
            // Expired rows get a fixed title height from a dimension resource, since their bottom
            // bar is hidden.
            if (viewType == 1002) {
                titleView.setHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp64));
            }
        }
    }

    /**
     * Called from the constructor; calling it again rereads the three switches, and a row uses the
     * new values when it is next bound.
     */
    public void loadSettings() {
        commentEnabled = SwitchConfig.getCommentControl();
        reviewStatisticEnabled = SwitchConfig.getReviewControl();
        activeTimeEnabled = SwitchConfig.getReleaseTimeControl();
    }
}
