/*
 * Pager adapter that shows FileItem images full-size in DragPhotoView pages for preview.
 * createViewHolder records each page's photo view by position, and destroyItem removes it. This
 * lets getShareElements hand the live view of a page to a shared-element transition, keyed by file
 * path plus position, the same name bindViewHolder sets on the view. Drag and tap listeners set on
 * the adapter are applied to each bound page. getItemPosition uses the PositionProvider to make
 * the pager recreate the current page when data changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.player.dragview.view.DragPhotoView;
import com.huawei.mycenter.util.glide.GlideUtil;

import java.io.File;

/**
 * 大图预览的adapter
 *
 */
public class PhotoPreviewAdapter extends BannerBaseAdapter<FileItem, PhotoPreviewAdapter.PhotoViewHolder> {
    /**
     * Holds only positions that currently have a created page; lookups for other positions return
     * null.
     */
    private SparseArray<View> viewsByPosition = new SparseArray<>();
    private PositionProvider positionProvider;
    private ViewTransformer dragListener;
    private OnPhotoTapListener photoTapListener;
    public PositionProvider getPositionProvider() {
        return positionProvider;
    }
    public OnPhotoTapListener getPhotoTapListener() {
        return photoTapListener;
    }

    /**
     * Returns a one-element array. Its view is null if the page at that position has not been
     * created or was destroyed.
     */
    public ShareElementInfo[] getShareElements(int position) {
        return new ShareElementInfo[]{new ShareElementInfo<>(getViewAt(position), createShareData(position))};
    }

    /**
     * The key is the file path followed by the position, e.g. "/sdcard/a.jpg" at position 3 gives
     * "/sdcard/a.jpg3", matching the transition name set in bindViewHolder.
     */
    private ShareData createShareData(int position) {
        FileItem fileDataInfo = getItem(position);
        return new ShareData(fileDataInfo.getFilePath() + position, 0, 0);
    }

    private View getViewAt(int position) {
        return viewsByPosition.get(position);
    }

    /**
     * Matches only an all-lowercase or all-uppercase extension; ".Gif" is not treated as a GIF.
     */
    private boolean isGifPath(String filePath) {
        return !TextUtils.isEmpty(filePath) && (filePath.endsWith(".gif") || filePath.endsWith(".GIF"));
    }

    public void setDragListener(ViewTransformer dragListener) {
        this.dragListener = dragListener;
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void setPhotoTapListener(OnPhotoTapListener photoTapListener) {
        this.photoTapListener = photoTapListener;
    }

    @Override
    protected void onItemClick(View view, int position, FileItem fileItem) {
    }

    @Override
    public PhotoViewHolder createViewHolder(@NonNull ViewGroup container, int type, int position) {
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(
                LayoutInflater.from(container.getContext()).inflate(R.layout.item_photoview, container, false));
        viewsByPosition.put(position, photoViewHolder.photoView);
        return photoViewHolder;
    }

    @Override
    public void bindViewHolder(PhotoViewHolder holder, final int position) {
        // getItemPosition reads this tag back as an int to compare it with the provider's current
        // position.
        holder.itemView.setTag(position);
        holder.photoView.setDragListener(dragListener);
        // The wrapper reads photoTapListener at tap time, so a listener set after binding still
        // receives taps, and a null one makes taps a no-op.
        holder.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (photoTapListener != null) {
                    photoTapListener.onPhotoTap(view, x, y);
                }
            }
        });
        FileItem fileDataInfo = getItem(position);
        loadImage(holder.photoView, fileDataInfo.getFilePath());
        ViewCompat.setTransitionName(holder.photoView, fileDataInfo.getFilePath() + position);
    }

    protected void loadImage(ImageView imageView, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            MyCenterLog.error("ImagePreViewAdapter", "the filePath is empty or null");
            return;
        }

        if (imageView == null) {
            return;
        }
        final Context context = imageView.getContext();
        // A placeholder drawable is shown while loading. GIF paths are loaded a second time, 500
        // ms later, with the same arguments.
        GlideUtil.loadFile(context, imageView, new File(filePath), null, R.drawable.shape_white);
        if (isGifPath(filePath)) {
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GlideUtil.loadFile(context, imageView, new File(filePath), null,
                            R.drawable.shape_white);
                }
            }, 500);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        viewsByPosition.remove(position);
    }

    /**
     * Returns POSITION_NONE only for the page whose tag equals the provider's current position, so
     * the pager rebuilds that page on a data change. Every other case defers to the base class.
     * object must be a View whose tag is an Integer.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        View view = (View) object;
        if (positionProvider != null) {
            int current = positionProvider.getPosition();
            int position = (int) view.getTag();
            if (current == position) {
                return POSITION_NONE;
            }
        } else {
            return super.getItemPosition(object);
        }
        return super.getItemPosition(object);
    }

    /**
     * photoView is the DragPhotoView with id detail_image inside the inflated item layout.
     */
    static class PhotoViewHolder extends BannerBaseAdapter.ViewHolder {
        DragPhotoView photoView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.detail_image);
        }
    }

    /**
     * Supplies the position that getItemPosition forces the pager to rebuild.
     */
    public interface PositionProvider {
        int getPosition();
    }
}
