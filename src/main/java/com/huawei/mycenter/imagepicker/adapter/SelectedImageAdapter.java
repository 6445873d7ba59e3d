/*
 * Adapter that shows thumbnails of picked files, each held in a SelectedItem with its own selected
 * and covered flags. Callers build and edit the list through addItem, removeItem, setItems and the
 * per-position setters. They highlight one row with setSelectedPosition, which is the only call
 * here that refreshes the view. Binding loads each file path through Glide, draws the highlighted
 * row as selected, and in select mode shows a cover over items flagged selected. Only image
 * entries count toward the item count, so the view shows as many rows as there are images and
 * reads them by list index.
 */
package com.huawei.mycenter.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

/**
 * SelectedImage Adapter
 *
 */
public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder> {
    /**
     * Backing list; its indices are the adapter positions that every method here uses.
     */
    private List<SelectedItem> items;

    private boolean selectMode;

    /**
     * Row drawn in the selected state; -1 matches no position, so at first nothing is highlighted.
     */
    private int selectedPosition = -1;

    public SelectedImageAdapter(boolean selectMode) {
        this.selectMode = selectMode;
        this.items = new ArrayList<>(10);
    }

    /**
     * Never returns null: an empty list or a position outside 0..size-1 yields a new placeholder
     * with no file, selected true and covered false.
     */
    public SelectedItem getItem(int position) {
        if (items.isEmpty() || position < 0 || position >= items.size()) {
            return new SelectedItem(null, true, false);
        }
        return items.get(position);
    }

    /**
     * An out-of-range position updates only the throwaway placeholder from getItem, so the list is
     * unchanged; the view is not refreshed either way.
     */
    public void setItemChecked(int position, boolean selected) {
        if (getItem(position) == null) {
            return;
        }
        getItem(position).setSelected(selected);
    }

    public void setItemCovered(int position, boolean covered) {
        if (getItem(position) == null) {
            return;
        }
        getItem(position).setCovered(covered);
    }

    /**
     * Appends without notifying the RecyclerView.
     */
    public void addItem(SelectedItem item) {
        items.add(item);
    }

    /**
     * The upper bound is the image count from getItemCount, not the list size: with three entries
     * of which two are images, position 2 is logged and ignored.
     */
    public void removeItem(int position) {
        if (position >= getItemCount()) {
            MyCenterLog.error("SelectedImageAdapter", "remove, Index: " + position + ", Size: " + getItemCount());
            return;
        }
        items.remove(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference, so later edits through this adapter change that same
     * list; the view is not refreshed.
     */
    public void setItems(List<SelectedItem> items) {
        this.items = items;
    }

    public List<SelectedItem> getItems() {
        return items;
    }

    /**
     * Counts only entries whose file type is IMAGE; a null list counts as zero.
     */
    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        int photosCnt = 0;
        for (SelectedItem item : items) {
            if (item.file.getType() == FileItem.Type.IMAGE) {
                photosCnt++;
            }
        }
        return photosCnt;
    }

    /**
     * An out-of-range position becomes a placeholder with no file, which the null check below
     * returns on without binding.
     */
    @Override
    public void onBindViewHolder(@NonNull SelectedImageViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        SelectedItem selectedItem = getItem(position);
        FileItem item = getItem(position).file;

        if (item == null) {
            return;
        }

        GlideImageLoader.loadImage(
                context,
                holder.imageView,
                new File(item.getFilePath()),
                0,
                R.drawable.shape_white);

        // Only the row at selectedPosition is drawn selected; with -1 none is.
        holder.itemView.setSelected(position == selectedPosition);

        // The else branch hides the cover again, so a recycled row does not keep one from an
        // earlier item.
        if (selectMode && selectedItem.isSelected()) {
            holder.coverView.setVisibility(View.VISIBLE);
        } else {
            holder.coverView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public SelectedImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_images, parent, false);
        return new SelectedImageViewHolder(view);
    }

    /**
     * Looks up the thumbnail and cover views once per inflated row.
     */
    static class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View coverView;

        SelectedImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            coverView = itemView.findViewById(R.id.cover_img);
        }
    }

    /**
     * SelectedItem
     *
     */
    public static class SelectedItem {
        /**
         * Null in the placeholder that getItem returns for bad positions.
         */
        FileItem file;
        boolean selected;
        boolean covered;

        public SelectedItem(FileItem file, boolean selected, boolean covered) {
            this.file = file;
            this.selected = selected;
            this.covered = covered;
        }

        public FileItem getFileItem() {
            return file;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setCovered(boolean covered) {
            this.covered = covered;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isCovered() {
            return covered;
        }
    }
}
