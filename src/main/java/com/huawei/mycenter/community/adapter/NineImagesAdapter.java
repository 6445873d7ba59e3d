/*
 * Shows a post's images as a grid and opens PhotoViewActivity with a shared-element transition
 * when a cell is tapped. Each cell keeps one ImageClickListener in its view tag that calls back
 * into onItemClick with the cell's position. onItemClick stores the tapped position in the
 * ImagePositionHelper singleton. The transition provider later reads that position back and finds
 * the matching cell through viewHolders, which the attach and detach callbacks keep current.
 * Thumbnails, intent extras and analytics all read the fields set by setImages, setPost,
 * setPostStatus, setSource, setSourceId and setExtraIndex, so those should be set before binding
 * or clicks.
 */
package com.huawei.mycenter.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.PhotoViewActivity;
import com.huawei.mycenter.community.util.PostImageUtils;
import com.huawei.mycenter.community.util.ImagePositionHelper;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ImageClickListener;
import unnamed.PostAnalyticsHelper;
import unnamed.PostDataUtils;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;

/**
 * 绑定九宫格里每一个item数据
 *
 */
public class NineImagesAdapter extends RecyclerView.Adapter<NineImagesAdapter.ImageViewHolder> implements ItemClickListener {
    /**
     * Private copy of the images given to setImages. It is never null and is cleared and refilled
     * in place.
     */
    private final List<Image> images = new ArrayList<>(9);

    protected PostWrapper post;

    protected String source;

    protected String sourceId;

    /**
     * Holders currently attached to the window, keyed by adapter position, so getCurrentItemView
     * can find the cell for the position stored in ImagePositionHelper.
     */
    private SparseArray<ImageViewHolder> viewHolders = new SparseArray<>(10);

    private final Context context;

    private ItemClickListener itemClickListener;

    /**
     * Only used as the last argument of the list-page image analytics event.
     */
    private Integer extraIndex;

    /**
     * Chooses which file getThumbUrl uses and is passed to the viewer as post_status.
     */
    private int postStatus;

    public NineImagesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns a two-slot array: slot 0 holds the original file's download URL and slot 1 the
     * preview file's download URL. A slot stays null when that file is missing, and a null image
     * gives two nulls.
     */
    private String[] getImageUrls(Image currentImage) {
        String[] url = new String[2];
        if (currentImage != null) {
            ImageFile originalImageFile = currentImage.getOriginalImageFile();
            url[0] = originalImageFile != null ? originalImageFile.getDownloadURL() : null;
            ImageFile previewImageFile = currentImage.getPreviewImageFile();
            url[1] = previewImageFile != null ? previewImageFile.getDownloadURL() : null;
        }
        return url;
    }

    private String getOriginalUrl(Image currentImage) {
        if (currentImage != null) {
            ImageFile originalImageFile = currentImage.getOriginalImageFile();
            if (originalImageFile != null) {
                return originalImageFile.getDownloadURL();
            }
        }
        return null;
    }

    /**
     * For post status 3 or 4, returns the original file's preview URL, or its download URL when
     * the preview URL is null. For any other status, returns the first thumbnail file's download
     * URL. Returns null when the needed file is missing, and callers then fall back to
     * getOriginalUrl.
     */
    private String getThumbUrl(Image currentImage) {
        if (currentImage != null) {
            if (postStatus == 3 || postStatus == 4) {
                // 状态为3或4时使用原图预览URL或者原图URL
                ImageFile originalImageFile = currentImage.getOriginalImageFile();
                if (originalImageFile != null) {
                    return originalImageFile.getPreviewUrl() != null
                            ? originalImageFile.getPreviewUrl() : originalImageFile.getDownloadURL();
                }
            } else {
                List<ImageFile> imageFiles = currentImage.getThumbImageFiles();
                if (imageFiles != null && imageFiles.size() > 0) {
                    ImageFile imageFile = imageFiles.get(0);
                    if (imageFile != null) {
                        return imageFile.getDownloadURL();
                    }
                }
            }
        }

        return null;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * If the stored position's cell is not attached, returns a new empty View instead of null.
     * findViewById on that View finds no image child, so the transition ends up with no shared
     * element.
     */
    public View getCurrentItemView() {
        int index = ImagePositionHelper.getInstance().getCurrentPosition();
        ImageViewHolder imageViewHolder = viewHolders.get(index);
        if (imageViewHolder != null) {
            return imageViewHolder.itemView;
        }
        return new View(context);
    }

    /**
     * Protected hook so a subclass can supply its own listener. The default one calls back into
     * this adapter's onItemClick.
     */
    protected ImageClickListener createClickListener() {
        return new ImageClickListener(this);
    }

    public String getSource() {
        return source;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageHolder, int position) {
        ImageClickListener imageClickListener;
        // The tag holds the cell's listener, so a recycled holder reuses it and only its position
        // is updated.
        if (imageHolder.itemView.getTag() == null) {
            imageClickListener = createClickListener();
            imageHolder.itemView.setOnClickListener(imageClickListener);
            imageHolder.itemView.setTag(imageClickListener);
        } else {
            imageClickListener = (ImageClickListener) imageHolder.itemView.getTag();
        }
        if (imageClickListener != null) {
            imageClickListener.setPosition(position);
        }

        String thumbUrl = null;
        String gifUrls[] = null;
        // A position past the end of images leaves thumbUrl null and skips the gif binding.
        if (position < images.size()) {
            Image currentImage = images.get(position);
            thumbUrl = getThumbUrl(currentImage);
            if (TextUtils.isEmpty(thumbUrl)) {
                thumbUrl = getOriginalUrl(currentImage);
            }
            gifUrls = getImageUrls(currentImage);
            PostImageUtils.bindImageUrls(imageHolder.gifStub, gifUrls);
        }

        // The transition name uses the same thumbnail-or-original rule as getCurrentImageUrl, so
        // it matches the URL given to ShareData for the same cell.
        ViewCompat.setTransitionName(imageHolder.imageView, thumbUrl);

        imageHolder.loadImage(thumbUrl);

        // The accessibility label is 1-based, so position 0 is read as picture 1.
        int imagePosition = position + 1;
        String posStr = String.valueOf(imagePosition);
        String picPosition = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_posts_with_pictures, posStr);
        imageHolder.itemView.setContentDescription(picPosition);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(context,
                (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_nine_image,
                        parent, false)));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ImageViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Keyed by the adapter position at attach time; detach removes the entry under the
        // position it has then.
        viewHolders.put(holder.getAdapterPosition(), holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ImageViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        viewHolders.remove(holder.getAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull ImageViewHolder holder) {
        if (holder.imageView != null) {
            holder.imageView.setImageDrawable(null);
            GlideImageLoader.clear(context, holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setExtraIndex(Integer extraIndex) {
        this.extraIndex = extraIndex;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * @param itemClickListener 设置监听事件
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Does not notify the adapter, so the caller must refresh the grid after changing images. Null
     * simply empties the list.
     */
    public void setImages(List<Image> images) {
        if (images != null) {
            this.images.clear();
            this.images.addAll(images);
        } else {
            this.images.clear();
        }
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    /**
     * The tapped position is stored first, so getCurrentItemView and the transition provider
     * resolve the right cell. Nothing happens unless the context is an Activity that is not
     * finishing. The outer listener is told before the intent is built. With no network, a toast
     * is shown instead of starting the viewer, but the analytics event is still reported.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (images == null || context == null) {
            return;
        }
        ImagePositionHelper.getInstance().setCurrentPosition(position);
        String json = JsonUtil.toJson(images);
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The provider reads the position from ImagePositionHelper each time it is asked rather
        // than keeping the tapped one, so it follows whatever position is current when the
        // transition runs.
        Bundle bundle = ShareElementHelper.makeTransitionBundle((Activity) context, new ShareElementProvider() {
            private View getCurrentView() {
                final View view = getCurrentItemView();
                if (view != null) {
                    return view.findViewById(R.id.nineImageItem);
                }
                return new View(context);
            }

            private String getCurrentImageUrl() {
                ImagePositionHelper tracker = ImagePositionHelper.getInstance();
                String url = null;
                int currentPosition = tracker.getCurrentPosition();
                if (currentPosition < images.size()) {
                    Image currentImage = images.get(currentPosition);
                    url = getThumbUrl(currentImage);
                    if (TextUtils.isEmpty(url)) {
                        url = getOriginalUrl(currentImage);
                    }
                }
                return url;
            }

            @Override
            public ShareElementInfo[] getShareElements() {
                final View view = getCurrentView();
                if (view != null) {
                    return new ShareElementInfo[] {
                            new ShareElementInfo<>(view,
                                    new ShareData(getCurrentImageUrl(), 0, 0))};
                }
                return new ShareElementInfo[0];
            }
        });
        // The viewer gets the full image list as JSON plus the nickname, post id, tapped index and
        // post status. The index is 0-based.
        intent.putExtra("image_list", json);
        intent.putExtra("image_nickName", PostDataUtils.getNickName(post));
        intent.putExtra("image_postId", PostDataUtils.getPostId(post));
        intent.putExtra("image_index", position);
        intent.putExtra("post_status", postStatus);
        // The EXIF flag is added only when the post and its grade info both exist.
        if (post != null && post.getUserGradeInfo() != null) {
            intent.putExtra("image_exif_isshow", post.getUserGradeInfo().getbViewPictureExifData());
        }
        // Toast offset is the sum of the dp56 and dp64 dimensions, converted to whole pixels.
        int offset = (int) ((context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56))
                + (context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64)));
        if (NetworkUtils.isNetworkUnavailable()) {
            ToastUtils.showToastAt(com.huawei.mycenter.commonkit.R.string.mc_network_not_connected, offset);
        } else {
            context.startActivity(intent, bundle);
        }

        // The post detail page reports its own event with source and source id. Other pages build
        // post parameters, add the image order and algorithm id, send them as a JSON extension,
        // and pass extraIndex.
        if ("PostDetailActivity".equals(source)) {
            AnalyticsReporter.report("CLICK_POST_IMAGE_PRIVIEW", "POST", PostDataUtils.getPostId(post),
                    PostDataUtils.getAuthorId(post), getSource(), getSourceId(),
                    null, null, null, null, null, null, position);
        } else {
            Map<String, String> map = PostAnalyticsHelper.buildPostParams(post);
            map.put("imageAppOrder", String.valueOf(position));
            map.put("algID", PostDataUtils.getAlgId(post));
            String extension = JsonUtil.toJson(map);
            AnalyticsReporter.report("CLICK_POST_LIST_ITEM_IMAGE_PRIVIEW", "POST", PostDataUtils.getPostId(post),
                    PostDataUtils.getAuthorId(post), PostDataUtils.getTopicId(post), PostDataUtils.getTopicName(post),
                    null, null, null, null, null, extension, extraIndex);
        }
    }

    public void setPost(PostWrapper post) {
        this.post = post;
    }

    /**
     * 图片 ViewHolder
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        /**
         * ViewStub handed to PostImageUtils together with the original and preview URLs of the
         * bound image.
         */
        private final ViewStub gifStub;

        private final Context context;

        ImageViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
            imageView = itemView.findViewById(R.id.nineImageItem);
            gifStub = itemView.findViewById(R.id.tv_gif);
        }

        /**
         * Passes the same feed placeholder drawable for both of the loader's drawable arguments.
         */
        private void loadImage(String imageUrl) {
            GlideImageLoader.load(context, imageView, imageUrl,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_feed,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_feed);
        }
    }
}
