/*
 * Builds a card with a titled header over a horizontal, snapping RecyclerView of round image
 * tiles, which can end with an extra "more" tile. The constructor inflates the layout and wires
 * everything in one pass. setData then hands the list to the nested CardAdapter and shows the
 * card, or hides it when the list is null or empty. The outer class and the adapter each keep a
 * showMore flag, which bindViews and setShowMore keep in step. A click on the header's more link
 * or on the trailing tile both end in onMoreClickAction, which by default opens the circle list
 * route.
 */
package com.huawei.mycenter.community.columnview;

import com.huawei.mycenter.util.LanguageUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import com.huawei.mycenter.commonkit.base.view.customize.SubHeader;
import com.huawei.mycenter.community.activity.CommunityPersonalActivity;
import com.huawei.mycenter.util.BitmapUtils;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;

import unnamed.DarkModeUtil;
import unnamed.ItemClickSupport;
import unnamed.PhoneDeviceInfo;
import com.tmall.wireless.tangram.view.GallerySnapHelper;

/**
 * Generic over the item type. A subclass handles data-item clicks through onMoreItemClick and
 * supplies per-item text and images through the adapter it returns from createAdapter.
 */
class CommunityCardCircle<T> implements ColumnView<List<T>> {
    private Context context;
    private View cardView;
    private SubHeader subHeader;
    private List<T> items;
    private CardAdapter<T> adapter;
    /**
     * When true, the adapter adds one tile after the data and the header's more link is hidden. It
     * is false by default, so a new card has no extra tile.
     */
    private boolean showMore;

    public CommunityCardCircle(Context context) {
        this.context = context;

        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(), null, false);
        // Must be assigned before bindViews, because setTitle reaches the header through
        // getView().
        cardView = root;
        bindViews(root);
    }

    private int getLayoutId() {
        return com.huawei.mycenter.community.R.layout.community_circle_card;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Inside CommunityPersonalActivity this second decoration gets no margin. Everywhere else
        // its fourth argument is padding_m.
        int itemMargin = getContext() instanceof CommunityPersonalActivity ? 0 : ResourceUtil.getDimensionPixelSize(R.dimen.padding_m);
        recyclerView.addItemDecoration(new HItemDecoration(0, 0, 0, itemMargin, 0));

        // The snap helper's first argument is 2 under an RTL layout and 1 otherwise.
        GallerySnapHelper helper = new GallerySnapHelper(LanguageUtil.isRtlLayout() ? 2 : 1, 0);
        helper.attachToRecyclerView(recyclerView);
    }

    private void bindViews(View root) {
        // Runs before the subHeader field is assigned, which is why setTitle finds the header by
        // id itself.
        setTitle(getTitle());
        adapter = createAdapter();
        // showMore is still false during construction, so the adapter starts without the extra
        // tile unless a subclass overrides isShowMore.
        adapter.setShowMore(isShowMore());
        subHeader = root.findViewById(com.huawei.mycenter.community.R.id.circle_view_sub_header);
        // End padding is the max-width dimension minus 12dp. onConfigurationChanged recomputes it
        // with the same -1 start and bottom arguments.
        int paddingEnd = getMaxWidth() - ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
        int paddingTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
        subHeader.setBackgroundPadding(-1, paddingTop, paddingEnd, -1);
        int paddingStart = (int) ResourceUtil.getDimension(R.dimen.padding_l);
        int spaceBetweenItems = (int) ResourceUtil.getDimension(R.dimen.padding_m);
        RecyclerView recyclerView = root.findViewById(com.huawei.mycenter.community.R.id.recycleView);
        recyclerView.addItemDecoration(new HItemDecoration(paddingStart, 0, paddingStart, 0, spaceBetweenItems));
        setupRecyclerView(recyclerView);
        subHeader.setMoreClickListener((view) -> onMoreClick(view));
        ItemClickSupport.getOrCreate(recyclerView).setItemClickListener(
                (rv, position, itemView) -> onItemClick(rv, position, itemView));
        // The header link and the trailing tile are alternatives: the link is visible only while
        // showMore is false.
        int moreVisibility = isShowMore() ? View.GONE : View.VISIBLE;
        subHeader.setMoreVisible(moreVisibility);
    }

    private void openCircleList() {
        InternalJump.startUriRouter(context, "/mcjump/community/circlelist", null, 400);
    }

    private void onMoreClick(View view) {
        onMoreClickAction();
    }

    private void onItemClick(RecyclerView rv, int position, View view) {
        if (adapter == null) {
            return;
        }
        // Example: with 3 items and showMore true, the adapter has 4 positions. Position 3 is the
        // more tile and runs onMoreClickAction, while positions 0 to 2 go to onMoreItemClick. With
        // showMore false, every position is treated as a data item.
        if (!isShowMore() || position != adapter.getItemCount() - 1) {
            onMoreItemClick(position);
        } else {
            onMoreClickAction();
        }
    }

    /**
     * Empty by default. The position indexes the data list, the same list getItem reads.
     */
    protected void onMoreItemClick(int position) {
        // 点击数据项，由子类实现
    }

    protected void onMoreClickAction() {
        openCircleList();
    }

    /**
     * Called once from bindViews, while items is normally still null; setData later hands the list
     * over through setItems.
     */
    protected CardAdapter<T> createAdapter() {
        return new CardAdapter<>(items);
    }

    /**
     * Returns null for a null list or an out-of-range index. That includes the more tile's
     * position, which equals items.size().
     */
    protected T getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public boolean isShowMore() {
        return showMore;
    }

    /**
     * The adapter flag changes without a refresh here. The new item count takes effect when the
     * list is next rebound, as setData does with notifyDataSetChanged.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        if (adapter != null) {
            adapter.setShowMore(showMore);
        }
        if (getView() == null) {
            return;
        }
        int moreVisibility = isShowMore() ? View.GONE : View.VISIBLE;
        subHeader.setMoreVisible(moreVisibility);
    }

    protected int getMaxWidth() {
        return ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_default_end);
    }

    protected Context getContext() {
        return context;
    }

    protected String getTitle() {
        return ResourceUtil.getString(com.huawei.mycenter.community.R.string.mc_community_hot_circle);
    }

    protected void setTitle(String title) {
        View root = getView();
        if (root == null) {
            return;
        }
        // Finds the header by id instead of using the field, because bindViews calls this before
        // the field is set.
        SubHeader subHeader = root.findViewById(com.huawei.mycenter.community.R.id.circle_view_sub_header);
        subHeader.setLeftText(title);
    }

    @Override
    public View getView() {
        return cardView;
    }

    @Override
    public void setData(List<T> items) {
        // The same list reference is kept here and passed to the adapter, so getItem and the
        // adapter index the same data.
        this.items = items;
        if (items == null || items.isEmpty()) {
            hide();
        } else {
            show();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Repeats the padding from bindViews so that getMaxWidth and the dp sizes are read again
        // for the new configuration.
        if (subHeader != null) {
            int paddingEnd = getMaxWidth() - ResourceUtil.getDimensionPixelSize(R.dimen.dp12);
            int paddingTop = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            subHeader.setBackgroundPadding(-1, paddingTop, paddingEnd, -1);
        }
    }

    @Override
    public void show() {
        cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        cardView.setVisibility(View.GONE);
    }

    public void setMoreMarginTop(boolean isShow) {
        if (subHeader == null) {
            return;
        }
        // Assumes the header's parent gives it MarginLayoutParams. true sets an 8dp top margin;
        // false sets it to 0.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) subHeader.getLayoutParams();
        lp.topMargin = isShow ? ResourceUtil.getDimensionPixelSize(R.dimen.dp8) : 0;
        subHeader.setLayoutParams(lp);
    }

    /**
     * On a pad the title gets scaled text (body3 size, with 1.75f passed to FontScaleUtils) and up
     * to two lines; on other devices it gets one line.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.huawei.mycenter.community.R.id.iv_reward);
            title = itemView.findViewById(com.huawei.mycenter.community.R.id.iv_title);
            if (PhoneDeviceInfo.isPad(itemView.getContext())) {
                FontScaleUtils.setScaledTextSize(title,
                        ResourceUtil.getDimensionPixelSize(R.dimen.emui_text_size_body3), 1.75f);
                title.setMaxLines(2);
            } else {
                title.setMaxLines(1);
            }
        }
    }

    static class CardAdapter<T> extends RecyclerView.Adapter<CardViewHolder> {
        private List<T> items;
        private boolean showMore;
        /**
         * Tinted plus bitmap for the more tile. It is built on first bind and reused, and rebuilt
         * only when it is null or recycled, so its tint reflects the dark-mode state when it was
         * created.
         */
        private Bitmap moreIcon;

        CardAdapter() {
        }

        CardAdapter(List<T> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(
                    com.huawei.mycenter.commonkit.R.layout.colunm_itemview_round_image, null, false);
            return new CardViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            TextView title = holder.title;
            ImageView icon = holder.icon;
            String titleStr;
            // The last position is the more tile only while showMore is true. It shows the more
            // string and the cached bitmap instead of loading a URL.
            if (showMore && position == getItemCount() - 1) {
                titleStr = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_more_item);
                if ((moreIcon == null) || moreIcon.isRecycled()) {
                    // Dark mode picks the alpha tint colour; light mode picks the non-alpha one.
                    Bitmap drawable = BitmapUtils.createTintedBitmap(
                            ResourceUtil.getDrawable(R.drawable.ic_svg_emui_plus),
                            ResourceUtil.getColor(DarkModeUtil.isDarkMode(context) ? R.color.mc_emui_tips_bg_alpha : R.color.mc_emui_tips_bg_no_alpha));
                    moreIcon = drawable;
                }
                icon.setImageBitmap(moreIcon);
            } else {
                titleStr = getItemTitle(position);
                // Data tiles load through Glide, with the round placeholder used both while
                // loading and on error.
                GlideImageLoader.load(context, icon, getItemImageUrl(position),
                        R.drawable.mc_img_place_holder_circle, R.drawable.mc_img_place_holder_circle);
            }

            title.setText(titleStr);
        }

        @Override
        public int getItemCount() {
            int count = items == null ? 0 : items.size();
            // Adds one slot for the more tile. For example, 5 items with showMore give 6; a null
            // list gives 0, or 1 with showMore.
            return showMore ? (count + 1) : count;
        }

        /**
         * Both hooks return empty strings here. A subclass adapter overrides them to supply each
         * item's title and image URL.
         */
        protected String getItemTitle(int position) {
            return "";
        }

        protected String getItemImageUrl(int position) {
            return "";
        }

        public void setItems(List<T> items) {
            this.items = items;
        }

        protected T getData(int position) {
            // Positions map directly onto items, so the trailing more tile's position returns null
            // here too.
            if (items == null || items.isEmpty() || (position < 0) || (position >= items.size())) {
                return null;
            }
            return items.get(position);
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }
    }
}
