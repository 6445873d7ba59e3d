/*
 * Shows attached media as a set of at most four tiles: one per ImageItemInfo plus a trailing add
 * tile while fewer than four are attached. getItemCount and onBindViewHolder share that rule, so
 * positions below the item count show media and the position equal to it shows the add tile.
 * Clicks and delete taps are passed out with the tile's layout position through optional
 * listeners. setImageItems replaces the list, redraws, and tells a third listener whether any
 * attached file is missing on disk.
 */
package com.huawei.mycenter.crowdtest.module.feedback.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.io.File;
import java.util.List;

public class AddImageVideoAdapter extends RecyclerView.Adapter<AddImageVideoAdapter.AddImageVideoHolder> {

    /**
     * May be null, in which case onBindViewHolder binds nothing.
     */
    private List<ImageItemInfo> imageItems;

    private Activity activity;
    private OnItemClickListener itemClickListener;
    private OnItemDeleteListener deleteListener;
    private OnCommitErrorTipListener commitErrorTipListener;

    public AddImageVideoAdapter(Activity activity, List<ImageItemInfo> imageItems) {
        this.activity = activity;
        this.imageItems = imageItems;
    }

    @Override
    @NonNull
    public AddImageVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddImageVideoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_image_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddImageVideoHolder holder, int position) {
        if (imageItems == null) {
            return;
        }

        int addResId = R.drawable.ic_svg_emui_plus;
        // getItemCount returns 1 here, so position 0 is the only tile.
        if (imageItems.size() == 0) {
            // 当前媒体文件添加为0时，第一项显示加号
            GlideImageLoader.loadImage(activity, holder.imageView, addResId,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
            holder.playLayout.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.GONE);
        } else if (imageItems.size() < 4 && position == getItemCount() - 1) {
            // 已有媒体项且不足4个时，最后一项显示加号
            holder.playLayout.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.GONE);
            GlideImageLoader.loadImage(activity, holder.imageView, addResId,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
        } else {
            // Reached for positions below the item count; with four or more items there is no add
            // tile, so position 3 is media too.
            ImageItemInfo item = imageItems.get(position);
            if (item == null) {
                return;
            }
            holder.deleteLayout.setVisibility(View.VISIBLE);
            FileMetaInfo fileMetaInfo = item.getFileMetaInfo();
            // File type 3 gets the play overlay here and, below, a video frame instead of the file
            // decoded as an image.
            if (fileMetaInfo != null && fileMetaInfo.getFileType() == 3) {
                holder.playLayout.setVisibility(View.VISIBLE);
            } else {
                holder.playLayout.setVisibility(View.GONE);
            }
            String path = item.getImagePath();
            // Nothing is loaded for an empty path or a file that no longer exists.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    if (fileMetaInfo != null && fileMetaInfo.getFileType() == 3) {
                        // Frame time in microseconds, that is half a second into the video.
                        long midTimeMicrosecond = 500000L;
                        GlideImageLoader.loadVideoFrame(activity, file, holder.imageView, midTimeMicrosecond, R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
                    } else {
                        GlideImageLoader.loadImage(activity, holder.imageView, file, R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48);
                    }
                }
            }
            // The transition name is the path followed by the position, for example position 1
            // appends "1", so tiles get distinct names.
            ViewCompat.setTransitionName(holder.imageView, path + position);
            return;
        }
        // Only the add tile reaches this line, because the media branch returns early; it gets the
        // upload label for accessibility.
        holder.itemView.setContentDescription(activity.getString(R.string.mc_crowdtest_upload_image_video));

    }

    public void setDeleteListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnCommitErrorTipListener(OnCommitErrorTipListener commitErrorTipListener) {
        this.commitErrorTipListener = commitErrorTipListener;
    }

    /**
     * The listener is told whether an attachment's file is gone, which keeps the feedback from being
     * submitted.
     */
    public void setImageItems(List<ImageItemInfo> imageItems) {
        this.imageItems = imageItems;
        notifyDataSetChanged();
        if (commitErrorTipListener != null && imageItems != null) {
            boolean isFileMissing = false;
            for (ImageItemInfo item : imageItems) {
                // Null entries are skipped; an entry counts as missing when its path is empty or
                // no file exists there. The loop keeps scanning after a hit, which does not change
                // the result.
                if (item != null && (TextUtils.isEmpty(item.getImagePath()) || !new File(item.getImagePath()).exists())) {
                    isFileMissing = true;
                }
            }
            commitErrorTipListener.setCommitErrorTipVisible(isFileMissing);
        }
    }

    public List<ImageItemInfo> getImageItems() {
        return imageItems;
    }

    @Override
    public int getItemCount() {
        // Worked values: null or four or more items give 4 tiles; 0 items give 1; 2 items give 3,
        // the last being the add tile. Items past the fourth are never shown.
        if (imageItems == null || imageItems.size() >= 4) {
            return 4;
        }
        return imageItems.size() + 1;
    }


    public interface OnItemClickListener {
        /**
         * The position equals the item count when the add tile was tapped, for example 2 with two
         * attachments.
         */
        void onItemClick(View view, int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    public interface OnCommitErrorTipListener {
        void setCommitErrorTipVisible(boolean visible);
    }

    public class AddImageVideoHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FrameLayout playLayout;
        FrameLayout deleteLayout;
        ImageView deleteButton;

        public AddImageVideoHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_image);
            playLayout = itemView.findViewById(R.id.fl_play);
            ImageView imagePlay = itemView.findViewById(R.id.iv_play);
            deleteLayout = itemView.findViewById(R.id.fl_delete);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            // Both handlers read the adapter's listener fields at click time, so listeners set
            // after binding still take effect.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, getLayoutPosition());
                }
            });
            deleteButton.setOnClickListener(v -> {
                if (deleteListener != null) {
                    deleteListener.onItemDelete(v, getLayoutPosition());
                }
            });
        }
    }

}
