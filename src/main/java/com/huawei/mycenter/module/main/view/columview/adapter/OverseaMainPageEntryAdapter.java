/*
 * Binds a row or grid of entry icons, each with a title, an optional tip and a badge, and sizes
 * every item from the item count, screen mode and font scale. Attaching to a recycler runs
 * updateDecoration, which picks a spacing from the item count. For a GridLayoutManager it applies
 * that spacing as recycler padding, and otherwise as a replaced item decoration. Each bind then
 * recomputes the spacing in adjustItemWidth and derives the item width from it, so the shared
 * itemSpacing field holds whatever was written last. Icons come from a grade-keyed JSON or a
 * fallback URL. GIFs load into a target kept on the holder, so a recycled holder can cancel its
 * earlier load. Clicks go to the PropertyColumnListener with the bound position.
 */
package com.huawei.mycenter.module.main.view.columview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huawei.mycenter.R;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse.ColumItemInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GradeHelper;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.DisplayUtil;
import com.bumptech.glide.request.transition.Transition;
import unnamed.MyCenterLog;
import com.huawei.mycenter.util.NumberFormatUtil;
import unnamed.PageKeys;
import unnamed.PropertyColumnListener;
import unnamed.UrlUtils;

public class OverseaMainPageEntryAdapter extends RecyclerView.Adapter<OverseaMainPageEntryAdapter.EntryViewHolder> {
    private static final String TAG = "MainPageEntryAdapter";

    /**
     * Null means an empty adapter; getItemCount returns 0 for it.
     */
    private List<ColumItemInfo> items;

    /**
     * The decoration this adapter last added, kept so it can be removed before a new one is added.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Spacing in pixels, written by updateSpacing and adjustItemWidth and read by updateDecoration
     * and every width formula.
     */
    private int itemSpacing;

    private PropertyColumnListener itemClickListener;

    private final Context context;

    /**
     * Color resource read on every bind; setting it rebinds all items.
     */
    private int textColorRes;

    public OverseaMainPageEntryAdapter(Context mContext) {
        this.context = mContext;
    }


    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
        notifyDataSetChanged();
    }

    public void updateDecoration(@NonNull RecyclerView recyclerView) {
        updateSpacing(recyclerView);
        int padding = itemSpacing;
        MyCenterLog.logDebug(TAG, "updateDecoration");
        // A grid spaces its items through the recycler's own horizontal padding and drops any
        // earlier decoration. Any other layout manager gets zero padding and a fresh
        // HItemDecoration with the spacing on the left and right.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.removeItemDecoration(this.itemDecoration);
            MyCenterLog.logDebug(TAG, "updateDecoration();---GridLayoutManager,PaddingLeft:" + recyclerView.getPaddingLeft());
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
            if (this.itemDecoration != null) {
                recyclerView.removeItemDecoration(itemDecoration);
            }
            HItemDecoration iDec = new HItemDecoration(padding, 0, padding, 0, 0);
            this.itemDecoration = iDec;
            recyclerView.addItemDecoration(iDec);
            MyCenterLog.logDebug(TAG, "updateDecoration();----LinearLayoutManager,PaddingLeft:" + recyclerView.getPaddingLeft());
        }

    }

    public void setItems(final List<ColumItemInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<ColumItemInfo> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for landscape outside split screen or for an unfolded foldable, otherwise 0.
        // onCreateViewHolder inflates the same layout for both.
        if (ScreenUtils.isLandscape(context) && !ScreenUtils.isSplitScreen(context)) {
            return 1;
        }

        if (DisplayUtil.isFoldable() && DisplayUtil.isFoldExpanded(context)) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With clipping off, children and badges can draw into the padding and past their own
        // bounds.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        updateDecoration(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryViewHolder holder, final int position) {
        if (getItems() == null) {
            return;
        }
        // Out-of-range positions are ignored and leave the holder as it was.
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        ColumItemInfo itemInfo = getItems().get(position);
        String url = resolveIconUrl(itemInfo);
        // Clears a GIF load still tied to this recycled holder, so an earlier item's animation
        // cannot land in the new icon.
        if (holder.gifTarget != null) {
            Glide.with(context).clear(holder.gifTarget);
            holder.gifTarget = null;
        }
        if (UrlUtils.isGifUrl(url)) {
            GifIconTarget target = new GifIconTarget(holder.iconView);
            holder.gifTarget = target;
            // GIFs are requested as a square of dp32 pixels, with the same placeholder for loading
            // and error.
            int size = dimenToPx(R.dimen.dp32);
            GlideUtil.loadGifWithSize(context, target, url, R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24, size, size);
            MyCenterLog.logDebug(TAG, "onBindViewHolder, isGifUrl:" + position);
        } else {
            GlideImageLoader.loadImage(context, holder.iconView, url, R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
            MyCenterLog.logDebug(TAG, "onBindViewHolder, is not GifUrl:" + position);
        }

        holder.titleView.setText(itemInfo.getName());
        int res = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
        holder.titleView.setPadding(res, 0, res, 0);
        bindTips(holder, itemInfo);
        adjustItemWidth(holder);
        // Large font switches to sp units, so the 12 scales with the font, and allows two lines.
        // Otherwise the size is 12 dp on one line.
        holder.titleView.setTextSize(FontScaleUtils.isLargeFont(context) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP, 12);
        holder.titleView.setSingleLine(!FontScaleUtils.isLargeFont(context));
        holder.titleView.setMaxLines(FontScaleUtils.isLargeFont(context) ? 2 : 1);
        holder.titleView.setTextColor(ResourceUtil.getColor(textColorRes));
        // Accessibility text is the title, a space, then whatever the tip view currently holds.
        StringBuilder sb = new StringBuilder();
        sb.append(holder.titleView.getText());
        sb.append(" ");
        sb.append(holder.tipView.getText());
        holder.itemView.setContentDescription(sb);
        if (itemClickListener != null) {
            // bind a click listener
            holder.itemView.setOnClickListener(v -> OverseaMainPageEntryAdapter.this.onItemClick(position, v));
        }
    }

    @NonNull
    @Override
    public OverseaMainPageEntryAdapter.EntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortcat, parent, false));
    }

    public void setItemClickListener(final PropertyColumnListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void bindTips(EntryViewHolder holder, ColumItemInfo itemInfo) {
        // INVISIBLE rather than GONE, so an item without a tip keeps the same layout.
        int visibility = TextUtils.isEmpty(itemInfo.getTips()) ? View.INVISIBLE : View.VISIBLE;
        int paddingDp6 = dimenToPx(R.dimen.dp6);
        if (visibility == View.VISIBLE) {
            // Numeric tips are shown through NumberFormatUtil, and the formatted length picks
            // padding and margin. Other tips are shown as given, on one line ellipsized at the
            // end.
            Integer niTips = StringParseUtil.parseIntObject(itemInfo.getTips(), null);
            if (niTips != null) {
                // With a null context, a numeric tip is not set, but the tip view is still made
                // visible.
                if (context != null) {
                    MyCenterLog.logWarning(TAG, "NumberFormatException mContext ! = null,niTips:");
                    // The formatted length picks the tip layout. Two or more characters give dp6
                    // padding on both sides and a dp16 start margin. One character gives no
                    // padding and a dp26 start margin.
                    int numPosition = NumberFormatUtil.formatInt(niTips).length();
                    holder.tipView.setText(NumberFormatUtil.formatInt(niTips.intValue()));
                    setTipLayout(holder, paddingDp6, numPosition);
                }
            } else {
                MyCenterLog.logDebug(TAG, "NumberFormatException: niTips is not Integer info.getTips()");
                holder.tipView.setText(itemInfo.getTips());
                setTipLayout(holder, paddingDp6, holder.tipView.getText().length());
                holder.tipView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                holder.tipView.setSingleLine(true);
            }
        }

        holder.tipView.setVisibility(visibility);
        // The badge is told whether this item has a non-empty tip.
        holder.badgeView.setBadgeInfo(PageKeys.homeAppEntrance, itemInfo.getElementId(), null, !TextUtils.isEmpty(itemInfo.getTips()));
    }

    /**
     * Sets item width from count and screen mode. In a normal layout on a 1080 px screen at
     * density 3, 3 items use dp24 = 72 px, giving (1080 - 144) / 3 = 312 px. Seven items use dp16
     * = 48 px, giving (1080 - 48) / 4.5 = 229 px, which leaves part of a fifth item showing. Large
     * font outside a large layout always shows three per screen.
     */
    private void adjustItemWidth(final EntryViewHolder holder) {
        ViewGroup.LayoutParams param = holder.itemView.getLayoutParams();
        int count = getItemCount();
        if (FontScaleUtils.isLargeFont(context) && !isLargeLayout()) {
            setItemSpacing(R.dimen.dp10);
            param.width = (DisplayUtil.getScreenWidth(context) - itemSpacing) / 3;
        } else {
            if (isLargeLayout()) {
                if (count < 6) {
                    setItemSpacing(R.dimen.dp48);
                    setWidthByCount(param, count);
                } else if (count == 6) {
                    setItemSpacing(R.dimen.dp24);
                    setWidthByCount(param, count);
                } else {
                    int margin = (int) ResourceUtil.getDimension(R.dimen.dp96);
                    setItemSpacing(R.dimen.dp16);
                    float itemCount = 6.5f;
                    if (isTablet()) {
                        // A tablet in portrait shows all items when there are up to 8, or 8.5
                        // items when there are more. Other devices show 6.5.
                        itemCount = count > 8 ? 8.5f : count;
                    }

                    // The dp96 margin is subtracted only on a tablet.
                    param.width = (int) ((DisplayUtil.getScreenWidth(context) - (itemSpacing + (isTablet() ? margin : 0))) / itemCount);
                }
            } else {
                if (count > 0 && count < 5) {
                    setItemSpacing(R.dimen.dp24);
                    setWidthByCount(param, count);
                } else if ((count >= 10) || (count == 5)) {
                    setItemSpacing(R.dimen.dp10);
                    setWidthByCount(param, 5);
                } else {
                    setItemSpacing(R.dimen.dp16);
                    param.width = (int) ((DisplayUtil.getScreenWidth(context) - itemSpacing) / 4.5f);
                }
            }
        }

        holder.itemView.setLayoutParams(param);
    }

    private int dimenToPx(int dimen) {
        return ResourceUtil.getDimensionPixelSize(dimen);
    }

    /**
     * The grade icon field is a JSON object keyed by the grade number as a string. A missing key
     * throws JSONException, which, like bad JSON or no grade, falls back to the column icon URL.
     */
    private String resolveIconUrl(ColumItemInfo itemInfo) {
        String gradeIcon = itemInfo.getHuaweiGradeIcons();
        String gradeImageUrl = "";
        if (GradeHelper.hasGrade() && !TextUtils.isEmpty(gradeIcon)) {
            try {
                JSONObject json = new JSONObject(gradeIcon);
                gradeImageUrl = json.getString(String.valueOf(GradeHelper.getGrade()));
            } catch (JSONException e) {
                MyCenterLog.logException(TAG, "parse  HuaweiGradeIcons Json Error", false);
                gradeImageUrl = "";
            }
        }

        return (TextUtils.isEmpty(gradeImageUrl) ? itemInfo.getColunmIconUrl() : gradeImageUrl);
    }

    private boolean isTablet() {
        return ScreenUtils.isTabletPortrait(context);
    }

    private boolean isLargeLayout() {
        return ScreenUtils.isSplitScreen(context) || ScreenUtils.isMediumScreen(context);
    }

    private void onItemClick(final int position, final View view) {
        itemClickListener.onItemClicked(view, position);
    }

    private void setTipLayout(@NonNull final EntryViewHolder holder, final int paddingDp6, final int maxLengthPosition) {
        // The tip gets start and end padding only when its text is longer than one character.
        DisplayUtil.setPaddingStartEnd(holder.tipView, (maxLengthPosition > 1) ? paddingDp6 : 0,
                (maxLengthPosition > 1) ? paddingDp6 : 0);
        int displayMessageLength = (maxLengthPosition > 1) ? R.dimen.dp16 : R.dimen.dp26;
        int fillParam = 0;
        DisplayUtil.setMarginStartEnd(holder.tipView, dimenToPx(displayMessageLength), fillParam);
    }

    private void setWidthByCount(ViewGroup.LayoutParams param, int count) {
        // Subtracts one spacing for each side of the row, then divides the rest evenly among count
        // items.
        param.width = (DisplayUtil.getScreenWidth(context) - (2 * itemSpacing)) / count;
    }

    private void setItemSpacing(final int dimen) {
        // Truncates the float dimension to whole pixels.
        itemSpacing = (int) ResourceUtil.getDimension(dimen);
    }

    /**
     * Uses the same count thresholds as adjustItemWidth but has no large-font branch. It takes the
     * count from the recycler's adapter and does nothing when the recycler or its adapter is
     * missing.
     */
    private void updateSpacing(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int count = recyclerView.getAdapter().getItemCount();
        int res;
        if (isLargeLayout()) {
            if (count < 6) {
                res = R.dimen.dp48;
            } else if (count == 6) {
                res = R.dimen.dp24;
            } else {
                res = R.dimen.dp16;
            }
        } else if ((count > 0) && (count < 5)) {
            res = R.dimen.dp24;
        } else if ((count >= 10) || (count == 5)) {
            res = R.dimen.dp10;
        } else {
            res = R.dimen.dp16;
        }

        setItemSpacing(res);
    }

    /**
     * Holds the item's views, with the red point view wrapped by a BadgeView, plus the GIF target
     * of the most recent load so that a rebind can clear it.
     */
    static class EntryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;

        private final HwTextView titleView;

        private final HwTextView tipView;

        private final BadgeView badgeView;

        private GifIconTarget gifTarget;

        EntryViewHolder(@NonNull final View itemView) {
            super(itemView);
            final RelativeLayout rlItem = itemView.findViewById(R.id.rl_item);
            titleView = itemView.findViewById(R.id.tv_shortcat);
            tipView = itemView.findViewById(R.id.txt_tip);
            final HwTextView redPoint = itemView.findViewById(R.id.red_point);
            iconView = itemView.findViewById(R.id.iv_shortcat);
            badgeView = new BadgeView(itemView.getContext());
            badgeView.setTargetView(redPoint);
            DisplayUtil.setMarginStartEnd(rlItem, 0, 0);
        }
    }

    /**
     * Shows a GIF and starts its animation once it is ready. Clearing the load does nothing, so
     * the last drawable stays in the view until another load replaces it.
     */
    private static class GifIconTarget extends CustomTarget<GifDrawable> {
        private final ImageView imageView;

        public GifIconTarget(ImageView view) {
            imageView = view;
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            if (imageView == null) {
                return;
            }

            imageView.setImageDrawable(resource);
            resource.start();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

    }
}
