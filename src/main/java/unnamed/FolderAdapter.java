/*
 * Shows a list of folders in a RecyclerView. Each row shows a cover image taken from the folder's
 * first item, the folder name, a pluralised item count, and a mark when the row is the selected
 * one. The adapter binds every holder with the shared selectedPosition and gives it a new click
 * listener. A click goes from the holder to the adapter's listener, then updates selectedPosition
 * and redraws every row so the mark moves to the clicked row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.bean.Folder;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private List<Folder> folders;
    /**
     * Index of the marked row. It starts at 0, so the first folder shows the mark before any
     * click.
     */
    private int selectedPosition = 0;
    private OnItemClickListener onItemClickListener;

    public FolderAdapter(List<Folder> folders) {
        this.folders = folders;
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    public List<Folder> getFolders() {
        return folders;
    }

    /**
     * Returns null instead of throwing when the list is null or the position is outside it, e.g.
     * position 3 with 3 folders.
     */
    public Folder getFolder(int position) {
        int count = folders == null ? 0 : folders.size();
        if (position < 0 || position >= count) {
            return null;
        }
        return folders.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        holder.bind(getFolder(position), selectedPosition);
        // A new listener is set on every bind, so a recycled holder always reports to this
        // adapter.
        holder.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Folder folder) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, folder);
                }
                // The outer listener runs before the selection changes. The full redraw then hides
                // the old row's mark and shows the new one.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(parent);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Folder folder);
    }

    static class FolderViewHolder extends BaseViewHolder<Folder> implements View.OnClickListener {
        private ImageView coverImage;
        private TextView nameText;
        private TextView countText;
        private ImageView selectedIcon;

        private Folder folder;
        private OnItemClickListener clickListener;

        public FolderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_folder);
            coverImage = (ImageView) findView(R.id.img_cover);
            nameText = (TextView) findView(R.id.text_folder_name);
            countText = (TextView) findView(R.id.text_item_count);
            selectedIcon = (ImageView) findView(R.id.img_selected);
            itemView.setOnClickListener(this);
        }

        private void setClickListener(OnItemClickListener listener) {
            clickListener = listener;
        }

        public void bind(Folder folder, int selectedPosition) {
            this.folder = folder;
            // A null folder leaves the views showing the previous bind's content, while clicks
            // will report a null folder.
            if (folder == null) {
                return;
            }

            // When getItem(0) returns null, no cover is loaded and the image keeps whatever it
            // showed before.
            FileItem fileItem = folder.getItem(0);
            if (fileItem != null) {
                GlideUtil.loadFile(getContext(), coverImage, new File(fileItem.getFilePath()),
                        R.drawable.shape_white, R.drawable.shape_white);
            }

            nameText.setText(folder.getFileName());

            String pattern = ResourceUtil.getQuantityString(R.plurals.mc_num_imgs_item, folder.getItemCount());
            // Locale.ROOT keeps the count's digits unlocalised.
            String text = String.format(Locale.ROOT, pattern, folder.getItemCount());
            countText.setText(text);

            // Compares against the holder's current adapter position, not the position passed to
            // onBindViewHolder.
            if (selectedPosition == getAdapterPosition()) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition(), folder);
            }
        }
    }
}
