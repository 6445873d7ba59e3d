/*
 * Serves pager pages for a mixed list of local images and videos, choosing per position between a
 * photo view and a video group inflated from one shared layout. createViewHolder records each
 * holder by position, bindViewHolder tags the page with its position and dispatches on
 * getItemViewType, and bindVideo registers a VideoPlayHelper for each video position. These two
 * position-keyed maps back getViewAt for shared-element transitions, as well as pauseOthers and
 * releaseAll, and destroyItem drops both entries for a position. Taps and drags from either kind
 * of page are forwarded to the tap listener from the base class and to the listener given to
 * setDragListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.imagepicker.R;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.player.dragview.view.DragVideoView;

import java.util.HashMap;
import java.util.function.BiConsumer;

/**
 * 适用于媒体图库预览的适配器，可加载本地图片和视频
 *
 */
public class GalleryPreviewAdapter extends PhotoPreviewAdapter {
    /**
     * Holders keyed by the position they were created for; getViewAt reads them to find a page's
     * transition view.
     */
    private final HashMap<Integer, PhotoViewHolder> viewHolders = new HashMap<>(10);
    /**
     * Video helpers keyed by position, filled only for video pages; iterated to pause or release
     * playback.
     */
    private final HashMap<Integer, VideoPlayHelper> previewHolders = new HashMap<>(16);
    /**
     * Outer drag callback; it may be null, so every forward checks it first.
     */
    private ViewTransformer dragListener;

    private void bindImage(PhotoViewHolder holder, int position) {
        // Image pages hand drags straight to the outer listener, while video pages wrap it in
        // bindVideo.
        holder.photoView.setDragListener(dragListener);
        holder.photoView.setOnPhotoTapListener(this::onPhotoTap);

        FileItem fileItem = getItem(position);
        loadImage(holder.photoView, fileItem.getFilePath());
        holder.photoView.setVisibility(View.VISIBLE);
        // The shared layout holds both views, so the unused video group is hidden for image pages.
        holder.itemView.findViewById(R.id.item_gallery_preview_video_group).setVisibility(View.GONE);
        // The file path doubles as the transition name, matching the path that createShareData
        // puts into ShareData.
        ViewCompat.setTransitionName(holder.photoView, fileItem.getFilePath());
    }

    private void bindVideo(PhotoViewHolder holder, int position) {
        FileItem fileItem = getItem(position);
        DragVideoView videoView = holder.itemView.findViewById(R.id.item_gallery_preview_video);
        ImageView coverImage = holder.itemView.findViewById(R.id.item_gallery_preview_cover);
        View playPauseButton = holder.itemView.findViewById(R.id.item_gallery_preview_play_pause);
        View errorView = holder.itemView.findViewById(R.id.item_gallery_preview_error);
        View operationArea = holder.itemView.findViewById(R.id.item_gallery_preview_operation);
        VideoPlayHelper videoPlayHelper = new VideoPlayHelper(holder.itemView, videoView, coverImage, playPauseButton, errorView);
        // A new helper is created on every bind and stored under this position, replacing any
        // earlier entry.
        previewHolders.put(position, videoPlayHelper);

        videoView.setOnDragListener(new ViewTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // While dragging, the cover copies the video view's scale and translation so it
                // moves with the page, and the controls are hidden.
                syncCoverWith(page);
                if (playPauseButton.getVisibility() == View.VISIBLE) {
                    playPauseButton.setVisibility(View.GONE);
                }
                if (operationArea.getVisibility() == View.VISIBLE) {
                    operationArea.setVisibility(View.GONE);
                }
                if (dragListener != null) {
                    dragListener.transformPage(page, position);
                }
            }

            @Override
            public void transformPageOut(View page, float position) {
                if (dragListener != null) {
                    dragListener.transformPageOut(page, position);
                }
            }

            @Override
            public void transformPageIn(View page, float position) {
                syncCoverWith(page);
                // When the drag settles back, the play/pause button returns only if the video is
                // not playing; a playing video keeps it hidden.
                ViewUtils.setVisibleOrGone(playPauseButton, !videoPlayHelper.isPlaying());
                if (operationArea.getVisibility() == View.GONE) {
                    operationArea.setVisibility(View.VISIBLE);
                }
                if (dragListener != null) {
                    dragListener.transformPageIn(page, position);
                }
            }

            private void syncCoverWith(View page) {
                coverImage.setScaleX(page.getScaleX());
                coverImage.setScaleY(page.getScaleY());
                coverImage.setTranslationX(page.getTranslationX());
                coverImage.setTranslationY(page.getTranslationY());
            }
        });

        videoView.setOnClickListener(view -> onVideoTap(view));
        videoPlayHelper.setVideoSource(fileItem.getFilePath());
        holder.itemView.findViewById(R.id.item_gallery_preview_video_group).setVisibility(View.VISIBLE);
        holder.photoView.setVisibility(View.GONE);
        // For videos the cover image, not the video view, carries the transition name, which is
        // why getViewAt returns the cover for them.
        ViewCompat.setTransitionName(coverImage, fileItem.getFilePath());
    }

    private void onPhotoTap(ImageView view, float v, float v1) {
        if (getPhotoTapListener() != null) {
            getPhotoTapListener().onPhotoTap(view, v, v1);
        }
    }

    private void onVideoTap(View view) {
        if (getPhotoTapListener() != null) {
            // Video taps reach the shared tap listener with a null view and zero coordinates, so
            // listeners must accept a null view.
            getPhotoTapListener().onPhotoTap(null, 0, 0);
        }
    }

    public ShareData createShareData(int position) {
        String path = getItem(position).getFilePath();
        // Only the path is filled; the two other ShareData arguments are passed as zero.
        return new ShareData(path, 0, 0);
    }

    public View getViewAt(int position) {
        PhotoViewHolder holder = viewHolders.get(position);
        if (holder != null) {
            // Returns null when no holder is recorded for the position, e.g. after destroyItem or
            // releaseAll.
            if (getItemViewType(position) == 0) {
                return holder.photoView;
            } else {
                return holder.itemView.findViewById(R.id.item_gallery_preview_cover);
            }
        }
        return null;
    }

    @Override
    protected void onItemClick(View photoView, int position, FileItem fileItem) {
    }

    @Override
    public void bindViewHolder(PhotoViewHolder holder, int position) {
        // This position tag is what getItemPosition compares against the provider's current
        // position.
        holder.itemView.setTag(position);
        if (getItemViewType(position) == 0) {
            bindImage(holder, position);
        } else {
            bindVideo(holder, position);
        }
    }

    @Override
    public PhotoViewHolder createViewHolder(@NonNull ViewGroup container, int itemType, int position) {
        PhotoViewHolder holder = new PhotoViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.item_gallery_preview, container, false));
        // Stored under position, overwriting any holder left from an earlier creation at the same
        // position.
        viewHolders.put(position, holder);
        return holder;
    }

    @Override
    public void setDragListener(ViewTransformer dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 暂停其它页面的视频播放
     */
    public void pauseOthers(int except) {
        // Pauses every registered video except the one at except; with helpers at 1, 3 and 4 and
        // except 3, pages 1 and 4 are paused.
        previewHolders.forEach(new PauseOthersConsumer(except));
    }

    /**
     * 释放所有的视频播放资源
     */
    public void releaseAll() {
        // Forgets all holders and releases each helper still in previewHolders; the helper map
        // itself keeps its entries.
        viewHolders.clear();
        previewHolders.forEach(new ReleaseConsumer());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Releasing here stops playback for a page the pager discards; image pages have no helper,
        // hence the null check.
        VideoPlayHelper helper = previewHolders.remove(position);
        if (helper != null) {
            helper.release();
        }
        viewHolders.remove(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //判定页面是否与当前位置相同
        if (object instanceof View) {
            View view = (View) object;
            if (getPositionProvider() != null) {
                int position = getPositionProvider().getPosition();
                if (view.getTag() instanceof Integer && position == (Integer) view.getTag()) {
                    // -2 is PagerAdapter's POSITION_NONE; returning it for the page whose tag
                    // equals the current position makes the pager drop and rebuild that page on
                    // the next data-set change.
                    return -2;
                }
                return super.getItemPosition(object);
            }
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getItemViewType(int position) {
        FileItem file = getItem(position);
        if (file.getType() == FileItem.Type.IMAGE) {
            // Only IMAGE files get type 0; every other type, video included, gets 1 and is bound
            // as video.
            return 0;
        } else {
            return 1;
        }
    }

    private static class PauseOthersConsumer implements BiConsumer<Integer, VideoPlayHelper> {
        int exceptIndex;

        PauseOthersConsumer(int exceptIndex) {
            this.exceptIndex = exceptIndex;
        }

        @Override
        public void accept(Integer index, VideoPlayHelper helper) {
            // The Integer key unboxes here for comparison with the int index.
            if (index != exceptIndex) {
                helper.pause();
            }
        }
    }

    private static class ReleaseConsumer implements BiConsumer<Integer, VideoPlayHelper> {
        @Override
        public void accept(Integer integer, VideoPlayHelper videoPlayHelper) {
            videoPlayHelper.release();
        }
    }
}
