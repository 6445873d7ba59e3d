/*
 * Shows the photos attached to a feedback form as thumbnails and, while fewer than
 * SdkProblemManager.getMaxFileCount() are attached, adds one trailing "add" cell. getItemCount and
 * onBindViewHolder must agree: the count is size + 1 below the limit and exactly the limit
 * otherwise, and binding treats only the last position as the add cell in the first case. Clicks
 * are debounced in the holder and passed to a PhotoActionListener by view id. setPhotos replaces
 * the list and redraws every cell.
 */
package com.huawei.phoneservice.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.phoneservice.faq.base.util.NoDoubleClickUtil;
import com.huawei.phoneservice.feedback.photolibrary.internal.entity.MediaItem;
import com.huawei.phoneservice.feedback.utils.SdkProblemManager;

import java.util.ArrayList;
import java.util.List;

public class ProblemSuggestPhotoAdapter extends RecyclerView.Adapter<ProblemSuggestPhotoAdapter.PhotoViewHolder>{
    private Context context;

    private PhotoActionListener listener;

    /**
     * Backs the thumbnail cells. It is never null because setPhotos swaps in an empty list for
     * null, so an empty form shows a single add cell.
     */
    private List<MediaItem> photos = new ArrayList<>();

    public ProblemSuggestPhotoAdapter(Context context){
        this.context = context;
    }


    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.feedback_sdk_problem_item_image,parent,false);
        return new PhotoViewHolder(view);
    }

    /**
     * Suppose the limit is 3. With 2 photos the count is 3, positions 0 and 1 show images, and
     * position 2 is the add cell. With 3 photos the count is still 3, the size is not below the
     * limit, and position 2 shows the third photo.
     */
    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // The last cell is the "add" button while more photos may still be attached
        if(position == getItemCount()-1 && photos.size() < SdkProblemManager.getMaxFileCount()) {
            holder.picture.setVisibility(View.GONE);
            holder.addButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.picture.setVisibility(View.VISIBLE);
            holder.addButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Glide loads the stored path asynchronously into the recycled ImageView, replacing
            // whatever that holder showed before.
            Glide.with(context)
                .load(photos.get(position).getPath())
                .into(holder.picture);
        }
    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView deleteButton;
        ImageView picture;
        ImageView addButton;

        PhotoViewHolder(View view) {
            super(view);
            deleteButton = (ImageView) view.findViewById(R.id.feedback_sdk_iv_del);
            picture = (ImageView) view.findViewById(R.id.feedback_sdk_iv_pic);
            addButton = (ImageView) view.findViewById(R.id.feedback_sdk_iv_add);

            deleteButton.setOnClickListener(this);
            picture.setOnClickListener(this);
            addButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A repeated tap caught by NoDoubleClickUtil, or a tap with no listener set, is
            // dropped.
            if (!NoDoubleClickUtil.isDoubleClick(v) && listener != null){
                int id = v.getId();
                if (id == R.id.feedback_sdk_iv_pic){
                    // The layout position equals the index in photos, because the add cell is only
                    // ever placed after the last photo.
                    listener.onPhotoClick(getLayoutPosition());
                } else if (id == R.id.feedback_sdk_iv_add) {
                    listener.onAddClick();
                } else if (id == R.id.feedback_sdk_iv_del) {
                    listener.onPhotoDelete(getLayoutPosition());
                }
            }
        }

    }

    /**
     * Keeps the caller's list rather than a copy. The full notifyDataSetChanged is needed because
     * the add cell may appear or vanish as well.
     */
    public void setPhotos(List<MediaItem> photos){
        this.photos = photos;
        if(this.photos == null) {
            this.photos = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // At or above the limit the add cell is dropped. If more photos than the limit are given,
        // only the first ones up to the limit are shown.
        if (photos.size() >= SdkProblemManager.getMaxFileCount()){
            return  SdkProblemManager.getMaxFileCount();
        }else {
            return photos.size() + 1;
        }
    }

    /**
     * Positions passed to onPhotoClick and onPhotoDelete are indexes into the photo list and never
     * the add cell.
     */
    public interface PhotoActionListener {

        void onPhotoClick(int position);

        void onAddClick();

        void onPhotoDelete(int position);
    }
}
