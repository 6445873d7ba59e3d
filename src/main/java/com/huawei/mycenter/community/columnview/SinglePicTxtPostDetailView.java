/*
 * Adds a single image card to the post detail view. bindPost chooses which URL to display, then
 * either loads it into the card or hides the card, and passes the post's image URLs to a GIF view
 * stub. Tapping the image opens PhotoViewActivity with the full image list, using a shared-element
 * transition keyed on the image view. Every other tap falls through to the base view's handling.
 */
package com.huawei.mycenter.community.columnview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.HwCardView;
import com.huawei.mycenter.commonkit.base.view.customize.ResizableImageView;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.PhotoViewActivity;
import com.huawei.mycenter.community.util.PostImageUtils;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.List;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.PostDataUtils;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;
import unnamed.MyCenterLog;

public class SinglePicTxtPostDetailView extends PostDetailView {
    private static final String TAG = "SinglePicTxtPostDetailView";

    /**
     * Null until bindPost runs; openPhotoView does nothing while it is null.
     */
    private List<Image> imageList = null;

    private ResizableImageView imageView;

    private HwCardView cardView;

    private ViewStub gifStub;

    /**
     * Copied from the post profile during bindPost and forwarded to the photo viewer as
     * post_status.
     */
    private int postStatus;

    /**
     * rootView comes from the base constructor inflating this class's layout, so these lookups
     * depend on getLayoutId returning that layout. The image click goes through this class's
     * onClick override.
     */
    public SinglePicTxtPostDetailView(Context context) {
        super(context);
        this.gifStub = rootView.findViewById(R.id.tv_gif);
        this.imageView = rootView.findViewById(R.id.image);
        this.cardView = rootView.findViewById(R.id.content_cardView);

        imageView.setOnClickListener(this);

        LinearLayout itemLayout = rootView.findViewById(R.id.ll_item);
        int pageSpace = ResourceUtil.getDimenPixels(com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left);
        itemLayout.setPadding(pageSpace, 0, pageSpace, 0);
    }

    /**
     * An empty URL hides the whole card. Otherwise the card is shown and the URL is used as the
     * image view's transition name, so the shared-element transition can match this view.
     */
    private void loadPostImage(String originImageUrl) {
        if (TextUtils.isEmpty(originImageUrl)) {
            MyCenterLog.w(TAG, "loadImages(), url is null");
            cardView.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            ViewCompat.setTransitionName(imageView, originImageUrl);
            GlideImageLoader.loadFeedImage(getContext(), this.imageView, originImageUrl,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_feed,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_feed);
        }
    }

    /**
     * Needs a hosting Activity that is not finishing, plus a bound image list. It sends the list
     * as JSON starting at index 0, together with the nickname, post id and status, and adds the
     * EXIF flag only when the post has grade info.
     */
    private void openPhotoView(View view) {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;

        if (activity.isFinishing()) {
            return;
        }
        if (imageList != null) {
            String imageListString = JsonUtil.toJson(imageList);
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("img_user_transition_when_exit", false);
            intent.putExtra("image_list", imageListString);
            intent.putExtra("image_nickName", PostDataUtils.getNickName(postWrapper));
            intent.putExtra("image_postId", PostDataUtils.getPostId(postWrapper));
            intent.putExtra("image_index", 0);
            intent.putExtra("post_status", postStatus);
            if (postWrapper != null && postWrapper.getUserGradeInfo() != null) {
                intent.putExtra("image_exif_isshow", postWrapper.getUserGradeInfo().getbViewPictureExifData());
            }
            // A one-element array gives the anonymous provider a mutable flag. The first request
            // for shared elements returns the real image view; later requests get a fresh,
            // unattached View.
            final boolean[] firstShot = {true};
            Bundle bundle = ShareElementHelper.makeTransitionBundle(activity, new ShareElementProvider() {
                @Override
                public ShareElementInfo[] getShareElements() {
                    View shareView = findSharedView(view);
                    if (shareView != null) {
                        return new ShareElementInfo[] {
                                new ShareElementInfo<>(shareView, new ShareData(getThumbUrl(), 0, 0))};
                    }
                    return new ShareElementInfo[0];
                }

                private View findSharedView(View item) {
                    if (item != null && firstShot[0]) {
                        firstShot[0] = false;
                        return item.findViewById(R.id.image);
                    }
                    return new View(activity);
                }

                // Uses the same fallback as bindPost: the thumbnail URL, or the original image URL
                // when the thumbnail is empty.
                private String getThumbUrl() {
                    String thumbUrl = postWrapper.getThumbImageUrl();
                    return TextUtils.isEmpty(thumbUrl) ? postWrapper.getOriginalImageUrl() : thumbUrl;
                }
            });
            activity.startActivity(intent, bundle);

            AnalyticsReporter.reportEvent("CLICK_POST_IMAGE_PRIVIEW", "POST",
                    PostDataUtils.getPostId(postWrapper), PostDataUtils.getPostTitle(postWrapper),
                    "PostDetailActivity", null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_detail_pictxt_single;
    }

    /**
     * A null post is ignored completely, so the base header is not hidden or rebound. The
     * displayed URL is normally the thumbnail, falling back to the original. For status 3 or 4
     * with at least one image, the first image's preview URL replaces it, or its download URL when
     * the preview is null. For example, status 4 with thumbnail "t", no preview and download "d"
     * displays "d".
     */
    @Override
    public void bindPost(PostWrapper postWrapper) {
        if (postWrapper == null) {
            return;
        }
        super.bindPost(postWrapper);
        imageList = postWrapper.getImageList();
        String displayImageUrl;
        String thumbUrl = postWrapper.getThumbImageUrl();
        if (!TextUtils.isEmpty(thumbUrl)) {
            displayImageUrl = thumbUrl;
        } else {
            displayImageUrl = postWrapper.getOriginalImageUrl();
        }
        if (postWrapper.getPostInfo() != null && postWrapper.getPostInfo().getProfile() != null) {
            int status = postWrapper.getPostInfo().getProfile().getStatus();
            postStatus = status;
            if (status == 3 || status == 4) {
                // for these states show the first image's preview or download url
                if (imageList != null && imageList.size() > 0) {
                    ImageFile imageFile = imageList.get(0).getOriginalImageFile();
                    if (imageFile != null) {
                        displayImageUrl = imageFile.getPreviewUrl() != null ? imageFile.getPreviewUrl() :
                                imageFile.getDownloadURL();
                    }
                }
            }
        }
        loadPostImage(displayImageUrl);
        PostImageUtils.bindImageUrls(gifStub, postWrapper.getImageUrls());
    }

    /**
     * Only the image id is handled here; every other view goes to the base handler for the circle
     * and follow-button taps.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image) {
            openPhotoView(v);
        } else {
            super.onClick(v);
        }
    }
}
