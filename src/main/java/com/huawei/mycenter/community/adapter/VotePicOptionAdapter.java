/*
 * Shows the picture options of a vote as rows, each with a thumbnail, a title and a VoteView
 * holding the count, the percentage and the checked mark. setOptions keeps the first picture of
 * each option in images, aligned with options. updateItem fills each row from options, images and
 * the shared checkedStates map. Tapping a thumbnail serialises images, opens PhotoViewActivity
 * with a shared-element transition and reports analytics built from the data given to setPostData.
 * ImagePositionHelper holds the picture index that is current, and viewHolders maps positions to
 * bound holders, so the transition can find the matching thumbnail view.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.community.util.ImagePositionHelper;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.PhotoViewActivity;
import com.huawei.mycenter.community.util.CommunityUtils;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.community.view.VoteView;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PostAnalyticsHelper;
import unnamed.PostDataUtils;
import unnamed.ShareElementHelper;
import unnamed.ShareElementProvider;
import unnamed.MyCenterLog;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

/**
 * Shows picture vote options. options drives the rows, and images holds one entry per option,
 * null when the option has no pictures; that list feeds both the thumbnails and the photo viewer.
 */
public class VotePicOptionAdapter extends RecyclerView.Adapter<VotePicOptionAdapter.PicViewHolder> {
    private final Context context;
    private final List<Image> images = new ArrayList<>();
    /**
     * Holders keyed by the adapter position they were last bound at; getCurrentItemView looks up
     * the row whose thumbnail the photo transition animates.
     */
    private final SparseArray<PicViewHolder> viewHolders = new SparseArray<>(10);
    /**
     * When true, rows bind with VoteView animation; onBindViewHolder clears it after the last
     * visible row binds, so the animation plays once per setAnimateOnBind(true).
     */
    private boolean animateOnBind;
    private boolean showResult;
    private boolean showAll;
    private List<OptionProfile> options;
    /**
     * Map of position to checked flag, held by reference: updateItem reads it for each row and
     * onVoteClicked hands the same map to the vote listener.
     */
    private Map<Integer, Boolean> checkedStates;
    private OnVoteClickListener voteClickListener;
    private OnItemClickListener itemClickListener;
    private OnCheckChangedListener checkChangedListener;
    private View.OnLongClickListener longClickListener;
    private PostWrapper postWrapper;
    /**
     * List position of the post, sent as the last field of the image-preview analytics event.
     */
    private Integer listPosition;
    private String pageSource;

    public VotePicOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_pic, parent, false);
        return new PicViewHolder(view);
    }

    public void setAnimateOnBind(boolean animateOnBind) {
        this.animateOnBind = animateOnBind;
    }

    public void setCheckedStates(Map<Integer, Boolean> checkedStates) {
        this.checkedStates = checkedStates;
    }

    public void setPostData(PostWrapper postWrapper, Integer listPosition) {
        this.postWrapper = postWrapper;
        this.listPosition = listPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // The current animateOnBind value is used for this row before it is cleared below, so the
        // last visible row still animates.
        updateItem(holder, position, animateOnBind);
        if (animateOnBind) {
            // With 4 visible rows, binding positions 0 to 2 keeps it true; binding position 3 sets
            // it false, so later rebinds do not animate.
            animateOnBind = position != getItemCount() - 1;
        }
        viewHolders.put(holder.getAdapterPosition(), holder);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setVoteClickListener(OnVoteClickListener voteClickListener) {
        this.voteClickListener = voteClickListener;
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setCheckChangedListener(OnCheckChangedListener checkChangedListener) {
        this.checkChangedListener = checkChangedListener;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public int getItemCount() {
        // 未展开全部时按屏幕类型限制显示数量
        int count = DisplayUtil.isTablet(context) && !ScreenUtils.isCompactScreen(context)
                || DisplayUtil.isFoldable() && DisplayUtil.isFoldExpanded(context) ? 4 : 2;
        // Example: 5 options on a phone return min(5, 2) = 2, or 5 once setShowAll(true); null
        // options give 0 in both cases.
        if (showAll) {
            return options == null ? 0 : options.size();
        } else {
            return Math.min(options == null ? 0 : options.size(), count);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PicViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    private void bindClickListeners(@NonNull PicViewHolder holder, int position) {
        // The lambdas capture the position of this bind; a rebind sets new listeners, so a
        // recycled row reports its new position.
        holder.voteView.setOnVoteClickListener(view -> onVoteClicked(position, view));
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
        // Subclasses can return false from isImageClickable; then this bind sets no thumbnail
        // click listener.
        if (isImageClickable()) {
            holder.image.setOnClickListener(view -> onImageClicked(position, view));
        }
    }

    /**
     * Hook for subclasses; the base adapter lets every thumbnail open the photo viewer.
     */
    protected boolean isImageClickable() {
        return true;
    }

    private void onVoteClicked(int position, VoteView view) {
        // The vote goes out only when CommunityFeatureUtils.canVote allows it. It passes the shared
        // checkedStates map, not a copy.
        if (voteClickListener != null && CommunityFeatureUtils.canVote()) {
            voteClickListener.onVoteClick(position, checkedStates);
        }
    }

    private void onItemClicked(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    private void onImageClicked(int position, View view) {
        // Clicks that CommunityUtils.isClickBlocked rejects stop here, so neither the viewer opens
        // nor the event is reported.
        if (CommunityUtils.isClickBlocked("VotePicOptionAdapter", context)) {
            return;
        }
        // The whole images list goes to the viewer, null entries included, so the clicked position
        // is also the picture's index there.
        openPhotoViewer(context, images, position);
        // 数据上报
        String postInfo;
        Map<String, String> postInfoMap = PostAnalyticsHelper.buildPostParams(postWrapper);
        // imageAppOrder carries the zero-based row position, e.g. "1" for the second option.
        postInfoMap.put("imageAppOrder", String.valueOf(position));
        postInfoMap.put("algID", PostDataUtils.getAlgId(postWrapper));
        postInfo = JsonUtil.toJson(postInfoMap);
        // No event is reported when the page source is "PostDetailActivity".
        if (!"PostDetailActivity".equals(pageSource)) {
            AnalyticsReporter.reportEvent("CLICK_POST_LIST_ITEM_IMAGE_PRIVIEW",
                    "POST",
                    PostDataUtils.getPostId(postWrapper),
                    PostDataUtils.getPostTitle(postWrapper),
                    PostDataUtils.getCircleId(postWrapper), PostDataUtils.getCircleName(postWrapper),
                    null,
                    null,
                    null,
                    null,
                    null,
                    postInfo,
                    listPosition);
        }
    }

    public void setOptions(List<OptionProfile> options) {
        this.options = options;
        // images is rebuilt on each call, so it always has exactly one entry per option, or none
        // when options is null.
        images.clear();
        if (options == null) {
            return;
        }
        for (OptionProfile option : options) {
            List<Image> imgList = option.getImageList();
            // Options without pictures add null, so every picture keeps its option's index in
            // images.
            if (imgList == null || imgList.isEmpty()) {
                images.add(null);
                continue;
            }
            // Only the first picture of an option is kept; further pictures in its list are not
            // shown or passed to the viewer.
            images.add(imgList.get(0));
        }
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    /**
     * Forwards the change to the listener only; checkedStates is not updated here.
     */
    public void notifyCheckChanged(int position, boolean check) {
        if (checkChangedListener != null) {
            checkChangedListener.onCheckChanged(position, check);
        }
    }

    private void updateItem(@NonNull PicViewHolder holder, int position, boolean animate) {
        // The recycled VoteView is reset before any state is applied, so values from a previous
        // row cannot leak into this one.
        holder.voteView.resetVote();
        if (options == null) {
            MyCenterLog.warn("VotePicOptionAdapter", "update, options is null");
            return;
        }
        OptionProfile option = options.get(position);
        holder.title.setText(option.getTitle());
        // An option counts as voted only when getSelectCurrentOption is exactly "1".
        boolean voted = TextUtils.equals(option.getSelectCurrentOption(), "1");
        holder.voteView.setHasVote(voted);
        holder.voteView.setShowResult(showResult);
        holder.voteView.setOnLongClickListener(longClickListener);
        String url = "";
        // Without a picture, url stays empty, so the placeholder replaces a recycled row's image,
        // and onItemBound does not run.
        if ((position >= 0 && position < images.size())) {
            Image image = images.get(position);
            url = getThumbUrl(image);
            GlideImageLoader.loadImage(context, holder.image, url,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_48, com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_48);
            if (image != null) {
                onItemBound(holder);
            }
        }
        // The transition name is the thumbnail URL, or empty when the option has no picture.
        ViewCompat.setTransitionName(holder.image, url);
        // 选中
        holder.voteView.setChecked(checkedStates != null && checkedStates.containsKey(position) && checkedStates.get(position) != null && checkedStates.get(position));
        // 数量
        int showVoteCount = option.getVoterCount() == null ? 0 : option.getVoterCount();
        holder.voteView.setCount(showVoteCount + "");
        // 百分比
        int totalVoteCount = 0;
        for (OptionProfile o : options) {
            Integer voterCount = o.getVoterCount();
            if (voterCount != null) {
                totalVoteCount += voterCount;
            }
        }
        // A zero total would divide by zero, so progress is 0 when nobody has voted.
        if (totalVoteCount == 0) {
            holder.voteView.setProgress(0);
        } else {
            // The percentage truncates: counts 1 and 2 give (int) (1 / 3f * 100) = 33 and 66, so
            // the rows can add up to under 100.
            holder.voteView.setProgress((int) (showVoteCount * 1.0f / totalVoteCount * 100));
        }
        holder.voteView.bindVoteState(animate);
        // Listeners are bound last, after every view for this position has been set.
        bindClickListeners(holder, position);
    }

    /**
     * Hook for subclasses, run after a row that has a picture starts its thumbnail load.
     */
    protected void onItemBound(@NonNull PicViewHolder holder) {
    }

    public View getCurrentItemView() {
        // ImagePositionHelper's index is set to the clicked position by openPhotoViewer, so it
        // names the row that was tapped.
        int currentIndex = ImagePositionHelper.getInstance().getCurrentPosition();
        PicViewHolder viewHolder = viewHolders.get(currentIndex);
        if (viewHolder != null) {
            return viewHolder.itemView;
        }
        return null;
    }

    /**
     * Fallback order: thumbnail URL, then the preview file's download URL, then the original
     * file's; if all are missing, the value from the last step taken is returned.
     */
    private String getThumbUrl(Image image) {
        if (image == null) {
            return "";
        }
        String s = image.getThumbImageUrl();
        if (TextUtils.isEmpty(s)) {
            ImageFile file = image.getPreviewImageFile();
            if (file != null) {
                s = file.getDownloadURL();
            }
        }
        if (TextUtils.isEmpty(s)) {
            ImageFile file = image.getOriginalImageFile();
            if (file != null) {
                s = file.getDownloadURL();
            }
        }
        return s;
    }

    private static String getOriginalUrl(Image image) {
        if (image != null) {
            ImageFile file = image.getOriginalImageFile();
            if (file != null) {
                return file.getDownloadURL();
            }
        }
        return null;
    }

    /**
     * Uses only the first entry of the thumbnail file list; an empty list, or a null list or
     * entry, gives null.
     */
    private static String getFirstThumbUrl(Image image) {
        if (image != null) {
            List<ImageFile> files = image.getThumbImageFiles();
            if (files != null && files.size() > 0) {
                ImageFile file = files.get(0);
                if (file != null) {
                    return file.getDownloadURL();
                }
            }
        }
        return null;
    }

    private void openPhotoViewer(Context context, final List<Image> list, int index) {
        String reason;
        // The transition bundle needs an Activity, so a non-Activity context only logs the reason.
        if (list != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing Activity does not start the viewer and does not log either.
            if (activity.isFinishing()) {
                return;
            }
            // Stored before the transition is built, so getShareView and getShareUrl find the
            // clicked row and picture.
            ImagePositionHelper.getInstance().setCurrentPosition(index);
            String imageListJson = JsonUtil.toJson(list);
            Intent intent = new Intent(context, PhotoViewActivity.class);
            Bundle options = ShareElementHelper.makeTransitionBundle(activity, new ShareElementProvider() {
                private String getShareUrl() {
                    int currentIndex = ImagePositionHelper.getInstance().getCurrentPosition();
                    // Only the upper bound is checked; an index at or past the end gives a null
                    // URL.
                    if (currentIndex < list.size()) {
                        Image image = list.get(currentIndex);
                        String url = getFirstThumbUrl(image);
                        if (TextUtils.isEmpty(url)) {
                            url = getOriginalUrl(image);
                        }
                        return url;
                    }
                    return null;
                }

                private View getShareView() {
                    // The shared view is the thumbnail inside the row stored under the current
                    // index.
                    View itemView = getCurrentItemView();
                    if (itemView != null) {
                        return itemView.findViewById(R.id.image);
                    }
                    // 这个数值，肯定无效，不会运行动画
                    return new View(context);
                }

                @Override
                public ShareElementInfo[] getShareElements() {
                    View shareView = getShareView();
                    if (shareView != null) {
                        return new ShareElementInfo[]{
                                new ShareElementInfo<>(shareView, new ShareData(getShareUrl(), 0, 0))
                        };
                    }
                    return new ShareElementInfo[0];
                }
            });
            // The number of rows visible when tapped, which depends on showAll and on the screen
            // type.
            intent.putExtra("img_visiable_count", getItemCount());
            intent.putExtra("image_list", imageListJson);
            intent.putExtra("image_nickName", PostDataUtils.getNickName(postWrapper));
            intent.putExtra("image_postId", PostDataUtils.getPostId(postWrapper));
            intent.putExtra("image_index", index);
            boolean jump = true;
            try {
                // A missing activity is caught so the click does not crash; jump records whether
                // the start call succeeded, for the log line below.
                context.startActivity(intent, options);
            } catch (ActivityNotFoundException e) {
                jump = false;
            }
            reason = "图片投票,images点击:" + jump;
        } else {
            reason = "images is null or context is not Activity";
        }
        MyCenterLog.info("VotePicOptionAdapter", reason);
    }

    public interface OnVoteClickListener {

        /**
         * Receives the adapter's own checkedStates map, not a copy, so changes made by the
         * listener show on the next bind.
         */
        void onVoteClick(int position, Map<Integer, Boolean> checkedStates);
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public interface OnCheckChangedListener {

        void onCheckChanged(int position, boolean check);
    }

    /**
     * Looks up its three child views once, when inflated, so binds do not search the view tree
     * again.
     */
    static class PicViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        VoteView voteView;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.txt_name);
            voteView = itemView.findViewById(R.id.vote_view);
        }
    }

}
