/*
 * Lists image folders in a RecyclerView, each row showing the folder's first item as a cover, its
 * name, its item count followed by "个", and a selected marker. The adapter keeps one selected
 * position, starting at the first row. On each bind it hands the holder a listener; a row tap
 * sends the holder's adapter position and folder through it, to the outside listener first and
 * then into selectedPosition, and notifyDataSetChanged rebinds every row so only the new row shows
 * the marker.
 */
package com.huawei.mycenter.imagepicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.bean.Folder;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.io.File;
import java.util.List;

/**
 * 图片文件夹预览
 *
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private List<Folder> folders;
    private OnFolderClickListener listener;
    /**
     * Row whose marker is visible; 0 marks the first folder before any tap.
     */
    private int selectedPosition = 0;

    public FolderAdapter(List<Folder> folders) {
        this.folders = folders;
    }

    public void setListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    public List<Folder> getFolders() {
        return folders;
    }

    @Nullable
    public Folder getItem(int index) {
        // Out-of-range or missing data gives null rather than an exception, e.g. with 3 folders,
        // index 3 or -1 returns null, as does any index when the list is null.
        int count = folders == null ? 0 : folders.size();
        if (index >= 0 && index < count) {
            return folders.get(index);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        holder.bind(getItem(position), selectedPosition);
        // A fresh listener is set on every bind; it calls the outside listener before updating
        // selectedPosition, so during that callback the old selection is still stored.
        holder.setClickListener(new OnFolderClickListener() {
            @Override
            public void onFolderClick(int holderIndex, Folder folder) {
                if (listener != null) {
                    listener.onFolderClick(holderIndex, folder);
                }

                selectedPosition = holderIndex;
                // A full refresh is needed because both the old and the new selected rows must
                // change their marker.
                notifyDataSetChanged();
            }
        });
    }

    static class FolderViewHolder extends BaseViewHolder<Folder> implements View.OnClickListener {

        private ImageView coverImage;
        private TextView folderName;
        private TextView itemCountText;
        private ImageView selectedIcon;
        private Folder folder;

        private OnFolderClickListener clickListener;

        /**
         * The base constructor is given the parent and the row layout; the whole row, not a child
         * view, receives clicks.
         */
        public FolderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_folder);

            coverImage = (ImageView) findView(R.id.img_cover);
            folderName = (TextView) findView(R.id.text_folder_name);
            itemCountText = (TextView) findView(R.id.text_item_count);
            selectedIcon = (ImageView) findView(R.id.img_selected);

            itemView.setOnClickListener(this);
        }

        private void setClickListener(OnFolderClickListener listener) {
            this.clickListener = listener;
        }

        public void bind(Folder item, int selectedIndex) {
            folder = item;
            // A null folder leaves the row's views as they were from the last bind, and a later
            // click reports a null folder.
            if (folder == null) {
                return;
            }

            FileItem coverFile = folder.getItem(0);
            // The cover is loaded only when the folder has an item at index 0; otherwise the image
            // view keeps its previous content.
            if (coverFile != null) {
                GlideImageLoader.loadImage(
                        getContext(),
                        coverImage,
                        new File(coverFile.getFilePath()),
                        R.drawable.shape_white,
                        R.drawable.shape_white
                );
            }

            folderName.setText(folder.getFileName());
            itemCountText.setText(folder.getItemCount() + "个");

            // Compares against the holder's current adapter position, not the position passed to
            // onBindViewHolder.
            if (selectedIndex == getAdapterPosition()) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition may return RecyclerView.NO_POSITION (-1) while the layout is
                // pending; stored as selectedPosition, that leaves no row marked.
                clickListener.onFolderClick(getAdapterPosition(), folder);
            }
        }
    }

    public interface OnFolderClickListener {

        void onFolderClick(int holderIndex, Folder folder);
    }
}
