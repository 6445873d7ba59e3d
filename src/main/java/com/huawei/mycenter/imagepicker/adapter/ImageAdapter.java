/*
 * Shows picker images in a RecyclerView, each with a checkbox that reports selection changes to a
 * SelectionCallback. Tapping a row runs ItemClickListener, which refuses to check an image while a
 * video is selected, when the maximum count is reached or when the file is too large, and
 * otherwise flips the checkbox. The flip fires CheckedChangeListener, which records the state by
 * position in checkedStates and calls onItemSelected or onItemUnselected. Each holder creates both
 * listeners once, keeps them in view tags and retargets them on later binds; with no callback, no
 * listeners are attached and checkbox state is not restored.
 */
package com.huawei.mycenter.imagepicker.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.NumberFormatUtil;

import java.io.File;
import java.util.List;

import unnamed.SelectionCallback;

/**
 * 图片选择
 *
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private List<FileItem> items;
    private SelectionCallback selectionListener;

    /**
     * Maps adapter position to checked state; positions never stored read as false, and 10 is only
     * an initial capacity.
     */
    private SparseBooleanArray checkedStates;

    public ImageAdapter(List<FileItem> itemList, SelectionCallback listener) {
        this.items = itemList;
        this.selectionListener = listener;
        this.checkedStates = new SparseBooleanArray(10);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_picker_image, null, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        int bindPosition = holder.getAdapterPosition();
        Context context = holder.itemView.getContext();
        FileItem item = items.get(holder.getAdapterPosition());
        GlideImageLoader.loadImage(context, holder.imageView, new File(item.getFilePath()), R.drawable.shape_white, R.drawable.shape_white);
        // Direct taps on the checkbox are disabled so every change goes through the row click
        // listener and its limit checks.
        holder.checkBox.setClickable(false);

        if (selectionListener != null) {
            // A null tag marks a holder that has no listener yet; recycled holders keep the one
            // already set, which still refers to the same holder.
            if (holder.itemView.getTag() == null) {
                ItemClickListener itemClickListener = new ItemClickListener(holder);
                holder.itemView.setOnClickListener(itemClickListener);
                holder.itemView.setTag(itemClickListener);
            }

            if (holder.checkBox.getTag() == null) {
                CheckedChangeListener checkedChangeListener = new CheckedChangeListener(holder);
                // item and position are updated on every bind, so any later toggle refers to the
                // item now bound.
                checkedChangeListener.item = item;
                checkedChangeListener.position = bindPosition;
                holder.checkBox.setOnCheckedChangeListener(checkedChangeListener);
                holder.checkBox.setTag(checkedChangeListener);
            } else {
                CheckedChangeListener checkedChangeListener = (CheckedChangeListener) holder.checkBox.getTag();
                checkedChangeListener.item = item;
                checkedChangeListener.position = bindPosition;
            }

            boolean checked = checkedStates.get(position);
            CheckedChangeListener boundListener = (CheckedChangeListener) holder.checkBox.getTag();
            // The listener is detached while restoring the stored state so that setChecked during
            // binding does not fire onCheckedChanged and report a selection or unselection the
            // user never made.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(checked);
            holder.checkBox.setOnCheckedChangeListener(boundListener);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CheckBox checkBox;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Gatekeeper for row taps; it reads the holder's current position at tap time.
     */
    class ItemClickListener implements View.OnClickListener {

        ImageViewHolder holder;

        ItemClickListener(ImageViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            Context context = holder.itemView.getContext();
            // Checks apply only when going from unchecked to checked; unchecking is always
            // allowed.
            if (!holder.checkBox.isChecked()) {
                if (selectionListener.getSelectedVideoCount() > 0) {
                    // 已选择视频时不可再选择图片
                    ToastUtils.showToast(R.string.mc_picture_video_tips);
                    return;
                }

                // E.g. max 9 with 9 already selected shows the limit toast and leaves the checkbox
                // unchecked.
                if (selectionListener.getSelectedCount() >= selectionListener.getMaxSelectCount()) {
                    // Without a context the limit toast is skipped, but the tap is still refused.
                    if (context != null) {
                        ToastUtils.showToast(context.getResources().getString(R.string.mc_max_num_picture, NumberFormatUtil.formatInt(selectionListener.getMaxSelectCount())));
                    }
                    return;
                }

                // 过滤超过20MB的图片
                if (items.get(holder.getAdapterPosition()).getSize() > 20971520) {
                    // The limit checked above is 20971520 bytes, 20 × 1024 × 1024; larger images
                    // show this toast and stay unchecked.
                    ToastUtils.showToast(context.getResources().getString(R.string.mc_img_max_size_comfirm, NumberFormatUtil.formatInt(10)));
                    return;
                }
            }
            // Flipping the checkbox fires CheckedChangeListener, which records and reports the
            // change.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        }
    }

    /**
     * One per holder; position and item are overwritten on each bind, so a change refers to
     * whatever was bound last.
     */
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        ImageViewHolder holder;
        int position;
        FileItem item;

        CheckedChangeListener(ImageViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The state is stored under the bind-time position, which onBindViewHolder reads back
            // through checkedStates.get(position).
            checkedStates.put(position, isChecked);
            // The checkbox's current state equals isChecked here and picks which callback method
            // is called.
            if (holder.checkBox.isChecked()) {
                selectionListener.onItemSelected(item, position);
            } else {
                selectionListener.onItemUnselected(item, position);
            }
        }
    }
}
