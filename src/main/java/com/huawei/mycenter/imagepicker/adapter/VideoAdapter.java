/*
 * Adapter for a grid of video thumbnails, each with a duration label and a checkbox that does not
 * take taps itself. A tap on the row goes to ItemClickListener, which checks the limits reported
 * by the SelectionCallback before toggling the box. The toggle fires CheckChangeListener, which
 * records the state per position and reports the select or unselect to the callback. Both
 * listeners are created once per view holder and kept in view tags, and binding points them at the
 * current item without firing the callback.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.io.File;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.SelectionCallback;

/**
 * Video Adapter
 *
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Shown as given; a null list gives zero rows.
     */
    private List<FileItem> items;
    // 记录用户的选择状态
    private SparseBooleanArray checkedStates;

    /**
     * SelectionCallback
     */
    private SelectionCallback listener;

    /**
     * Construct
     *
     * @param items list
     * @param listener selection callback
     */
    public VideoAdapter(List<FileItem> items, SelectionCallback listener) {
        this.items = items;
        this.listener = listener;
        this.checkedStates = new SparseBooleanArray(10);
    }

    /**
     * Rounds milliseconds to the nearest second and formats mm:ss, adding an hh: prefix only from
     * one hour up. For example 3723600 ms gives 3724 s, so h=1, m=2, s=4 and the text is 01:02:04;
     * 65400 ms rounds to 65 s and gives 01:05.
     */
    private String formatDuration(long duration) {
        long totalSeconds = (long) (duration * 1.0f / 1000.0f + 0.5f);
        long h = totalSeconds / 3600L;
        long m = totalSeconds / 60L % 60L;
        long s = totalSeconds % 60L;
        String hTmp = h == 0L ? "" : (h < 10L ? "0" + h : "" + h);
        String mTmp = m < 10L ? "0" + m : "" + m;
        String sTmp = s < 10L ? "0" + s : "" + s;
        return (hTmp.isEmpty() ? "" : hTmp + ":") + mTmp + ":" + sTmp;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        int adapterPosition = holder.getAdapterPosition();
        FileItem item = items.get(holder.getAdapterPosition());
        GlideImageLoader.loadImage(
                context,
                holder.thumbnail,
                new File(item.getFilePath())
        );

        MyCenterLog.info("VideoAdapter", "duration:" + item.getDuration());
        holder.durationText.setText(formatDuration(item.getDuration()));
        // Selection changes only through the row click listener, which applies the limits before
        // calling setChecked.
        holder.checkBox.setClickable(false);

        // Without a callback no listeners are attached and the stored check state is not restored.
        if (listener != null) {
            // The tag marks a holder that already has its click listener; that listener reads the
            // position from the holder on each click, so it needs no rebinding.
            if (holder.itemView.getTag() == null) {
                ItemClickListener l = new ItemClickListener(holder);
                holder.itemView.setOnClickListener(l);
                holder.itemView.setTag(l);
            }

            // The check listener is stored as the checkbox tag, so recycled holders reuse it with
            // this bind's item and position.
            if (holder.checkBox.getTag() == null) {
                CheckChangeListener l = new CheckChangeListener(holder);
                l.item = item;
                l.position = adapterPosition;
                holder.checkBox.setTag(l);
            } else {
                CheckChangeListener l = (CheckChangeListener) holder.checkBox.getTag();
                l.item = item;
                l.position = adapterPosition;
            }
            // The listener is detached while the stored state is restored, so binding does not
            // report to the callback.
            holder.checkBox.setOnCheckedChangeListener(null);
            // State is keyed by position, not by FileItem; a position never toggled reads as
            // false.
            boolean checked   = checkedStates.get(position);
            holder.checkBox.setChecked(checked);
            holder.checkBox.setOnCheckedChangeListener((CheckChangeListener) holder.checkBox.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0: items.size();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_video, null);
        return new VideoViewHolder(view);
    }

    /**
     * Gate for checking a row; unchecking always goes through.
     */
    class ItemClickListener implements View.OnClickListener {
        VideoViewHolder holder;

        ItemClickListener(VideoViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            Context context = holder.itemView.getContext();
            // Limits apply only when checking: any selected image or an image maximum under 9
            // refuses the video with a tip.
            if (!holder.checkBox.isChecked()) {
                if (listener.getSelectedImageCount() > 0 || listener.getMaxImageCount() < 9) {
                    ToastUtils.showToast(R.string.mc_picture_video_tips);
                    return;
                }
                if (listener.getSelectedVideoCount() >= listener.getMaxVideoCount()) {
                    ToastUtils.showToast(
                            ResourceUtil.getString(
                                    R.string.mc_max_num_video,
                                    NumberFormatUtil.formatInt(1)));
                    return;
                }
                // 50 MB
                if (items.get(holder.getAdapterPosition()).getSize() > 52428800L) {
                    ToastUtils.showToast(
                            context.getResources().getString(
                                    R.string.mc_video_max_size_comfirm,
                                        NumberFormatUtil.formatInt(50)));
                    return;
                }
            }
            // The toggle fires CheckChangeListener, which records the new state and notifies the
            // callback.
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        }
    }

    /**
     * One instance per holder, reused as holders are recycled, so binding overwrites item and
     * position each time.
     */
    class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        VideoViewHolder holder;
        int position;
        FileItem item;

        CheckChangeListener(VideoViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 记录用户的选择状态
            checkedStates.put(position, isChecked);
            // The callback gets the item and position from the latest bind.
            if (holder.checkBox.isChecked()) {
                listener.onItemSelected(item, position);
            } else {
                listener.onItemUnselected(item, position);
            }
        }
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        CheckBox checkBox;
        TextView durationText;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.checkbox);
            durationText = itemView.findViewById(R.id.txt_duration);
        }
    }
}
