/*
 * Column adapter that shows image cards, optionally with a title overlay, taking the url, title
 * and content description for each position from an ImageDataAdapter. The style argument picks the
 * layout: style 1 uses the rounded layout and adds spacing decoration on attach, while style 0
 * sizes each card to a share of the screen width at bind time. The pad and foldable flags are read
 * once from preferences in the constructor. While showPlaceholder is set, the adapter reports two
 * rows and binds only the placeholder drawable; setItems clears the flag.
 */
package com.huawei.mycenter.commonkit.base.view.columview.adapter;

import unnamed.DisplayUtil;

import unnamed.PreferenceManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.customize.HItemDecoration;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.ColumnAdapterBase;
import unnamed.DataProvider;
import unnamed.PropertyColumnListener;

public class ImageAdapter<T, D extends DataProvider<T>> extends ColumnAdapterBase<ImageAdapter.ImageViewHolder, T> {
    private Context context;

    /**
     * Read once at construction; a later change to the stored preference does not reach an
     * existing adapter.
     */
    private boolean isPad;
    private boolean isMateX;
    private int style;
    private boolean showPlaceholder;

    public ImageAdapter(Context context, D dataAdapter, PropertyColumnListener listener, int style) {
        super(dataAdapter);
        this.context = context;
        this.style = style;
        isMateX = PreferenceManager.getInstance().getBoolean("is_mateX", false);
        isPad = PreferenceManager.getInstance().getBoolean("isPad", false);
    }

    /**
     * The same placeholder drawable is shown both while loading and on error.
     */
    private void loadImage(Context context, ImageView image, String url) {
        GlideImageLoader.loadImage(context, image, url, R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
    }

    /**
     * A null title hides the view, but an empty string still shows it. The overlay check in
     * onBindViewHolder hides the overlay in both cases.
     */
    private void bindTitle(HwTextView textView, String txt) {
        if (txt != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(txt);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ImageViewHolder holder, int position) {
        // Placeholder rows skip the base bind and the data lookup, but they still go through the
        // width sizing below.
        if (showPlaceholder) {
            holder.image.setImageResource(R.drawable.mc_img_place_holder_32);
        } else {
            super.onBindViewHolder(holder, position);
            if (dataAdapter instanceof ImageDataAdapter) {
                String url = ((ImageDataAdapter) dataAdapter).getImageUrl(items, position);
                loadImage(context, holder.image, url);
                String title = ((ImageDataAdapter) dataAdapter).getTitle(items, position);
                bindTitle(holder.title, title);
                if (TextUtils.isEmpty(title)) {
                    holder.overlay.setVisibility(View.GONE);
                } else {
                    holder.overlay.setVisibility(View.VISIBLE);
                }
                if (dataAdapter instanceof ImageDataAdapter) {
                    ImageDataAdapter dataAdapter = (ImageDataAdapter) this.dataAdapter;
                    if (dataAdapter != null) {
                        String contentDes = dataAdapter.getContentDescription(items, position);
                        holder.image.setContentDescription(contentDes);
                    }
                }
            } else {
                MyCenterLog.d("ImageAdapter", "please use ImageDataAdapter");
            }
        }
        if (style == 0) {
            // split the available width evenly between the columns
            int spanCount = (isPad || (isMateX && DisplayUtil.isFoldScreenExpanded(context))) ? 4 : 2;
            // Four columns on a pad or an expanded foldable, two otherwise. For example, with a
            // 1080 px screen, 24 px outer padding, a 12 px gutter and two columns, width = (1080 -
            // 48 - 1*2*12) / 2 = 504 px. Each card then gets a gutter margin on both sides, so
            // every gap between two cards holds two gutters, which is why each gap is subtracted
            // twice.
            int itemWidth = (DisplayUtil.getScreenWidth(context)
                    - ColumnLayoutUtil.getOuterPadding(context) * 2
                    - (spanCount - 1) * 2 * ColumnLayoutUtil.getGutter(context)) / spanCount;
            DisplayUtil.setViewSize(holder.cardView, itemWidth, 0);
            DisplayUtil.setMarginStartEnd(holder.cardView, ColumnLayoutUtil.getGutter(context), ColumnLayoutUtil.getGutter(context));
        }
    }

    @Override
    public void setItems(List<T> items) {
        showPlaceholder = false;
        super.setItems(items);
    }

    @Override
    public int getItemCount() {
        return showPlaceholder ? 2 : super.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
        super.onAttachedToRecyclerView(view);

        // Style 1 adds a spacing decoration built from the padding_l, dp8 and padding_m
        // dimensions, giving item spacing on both sides plus top and bottom space.
        if (style == 1) {
            int itemSpace = (int) context.getResources().getDimension(R.dimen.padding_l);
            int topSpace = (int) context.getResources().getDimension(R.dimen.dp8);
            int bottomSpace = (int) context.getResources().getDimension(R.dimen.padding_m);
            HItemDecoration decoration = new HItemDecoration(itemSpace, 0, itemSpace, topSpace, bottomSpace);
            view.addItemDecoration(decoration);
        }

    }


    @NonNull
    @Override
    public ImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Style 1 inflates the rounded-image layout; every other style, including 0, inflates the
        // plain one.
        int layoutId = style == 1 ? R.layout.colunm_itemview_round_image : R.layout.colunm_itemview_image;

        View mView = LayoutInflater.from(parent.getContext()).inflate(layoutId, null, false);

        return new ImageAdapter.ImageViewHolder(mView);
    }


    /**
     * Looks up its views once at creation so each bind only sets contents; an id missing from the
     * inflated layout leaves its field null.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        HwTextView title;
        View overlay;
        View cardView;

        ImageViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            image = itemView.findViewById(R.id.iv_reward);
            title = itemView.findViewById(R.id.iv_title);
            overlay = itemView.findViewById(R.id.monolayer);
            ConstraintLayout myCardView = itemView.findViewById(R.id.constraintLayout);

        }
    }


}
