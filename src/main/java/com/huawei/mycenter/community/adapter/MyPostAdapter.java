/*
 * Shows the user's own posts as cards, each with a colored review-state label, a title, a publish
 * time and a cover image. The list passed in or set later is held by reference. removeItem and
 * appendPosts change that list in place, and setPosts replaces it; removeItem tells the
 * PostListener once the list becomes empty. Binding reads everything from the post's PostProfile
 * and its PostContent, so a null post or profile leaves the recycled row as it was.
 */
package com.huawei.mycenter.community.adapter;

import com.huawei.mycenter.util.LanguageUtil;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.DateShowUtil;
import unnamed.RecyclerUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PostListener;

/**
 *  我的帖子适配器
 *
 */
public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.PostViewHolder> {
    /**
     * Backing list, possibly null; getItemCount treats null as empty.
     */
    private List<Post> posts;
    private Context context;
    private PostListener listener;

    public MyPostAdapter(Context context, List<Post> posts, PostListener postListener) {
        this.context = context;
        this.posts = posts;
        this.listener = postListener;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_post, parent, false);
        return new PostViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        Post post = posts.get(position);

        if (post == null) {
            return;
        }

        PostProfile profile = post.getProfile();

        if (profile == null) {
            return;
        }

        int status = profile.getStatus();

        // Status 1 shows the passed label, 3 or 4 the unpassed one, and any other value, such as 0
        // or 2, the reviewing one.
        if (status == 1) {
            setRoundedBackground(holder.label, R.color.mc_mypost_label_passed);
            holder.label.setText(R.string.mc_community_my_post_passed);
        } else if (status == 3 || status == 4) {
            setRoundedBackground(holder.label, R.color.mc_mypost_label_unpassed);
            holder.label.setText(R.string.mc_community_my_post_unpassed);
        } else {
            setRoundedBackground(holder.label, R.color.mc_mypost_label_reviewing);
            holder.label.setText(R.string.mc_community_my_post_reviewing);
        }

        bindTitleAndTime(holder, profile);

        loadCover(holder, profile);
    }

    /**
     * Reads the cover URL from the "coverImg" entry of the content extensions. When there is no
     * content or no extensions, coverImg stays null, and the default post drawable is passed twice
     * to the loader either way.
     */
    private void loadCover(PostViewHolder holder, PostProfile profile) {
        if (holder == null || profile == null) {
            return;
        }

        profile.getType();
        PostContent postContent = profile.getPostContent();
        String coverImg = null;
        if (postContent != null && postContent.getExtensions() != null) {
            coverImg = (String) postContent.getExtensions().get("coverImg");
        }
        GlideImageLoader.load(this.context, holder.cover, coverImg, R.drawable.mc_img_mypost_default, R.drawable.mc_img_mypost_default);
    }

    /**
     * Nothing is bound when the content is null, and a null title leaves the title view showing
     * whatever it held before; the creation time is formatted by DateShowUtil against the system
     * time.
     */
    private void bindTitleAndTime(PostViewHolder holder, PostProfile profile) {
        PostContent postContent = profile.getPostContent();
        if (postContent == null) {
            return;
        }

        String postTitle = postContent.getTitle();
        if (postTitle != null) {
            holder.title.setText(postTitle);
        }

        String timeStr = DateShowUtil.formatTimeComparedWithSystem(profile.getCreateTime(), context);
        holder.publishTime.setText(timeStr);
    }

    /**
     * Tints the label's background and rounds just one bottom corner. The background must be a
     * GradientDrawable or null, because it is cast directly; a null one is replaced by a new
     * GradientDrawable.
     */
    private void setRoundedBackground(View view, @ColorRes int colorId) {
        if (view == null) {
            return;
        }

        GradientDrawable bg = (GradientDrawable) view.getBackground();
        if (bg == null) {
            bg = new GradientDrawable();
        }

        bg.setColor(ResourceUtil.getColor(colorId));
        int cornerRadius = ResourceUtil.getDimensionPixelSize(R.dimen.radius_l);

        // setCornerRadii takes x,y radius pairs, so for RTL indices 4 and 5 round the bottom-right
        // corner; otherwise 6 and 7 round the bottom-left.
        if (LanguageUtil.isRtlLayout()) {
            // RTL 布局，只留右下角显示成圆角

            bg.setCornerRadii(new float[] { 0, 0, 0, 0, cornerRadius, cornerRadius, 0, 0 });

        } else {
            // 只留左下角显示成圆角，4组值：左上角，右上角，右下角，左下角
            bg.setCornerRadii(new float[] { 0, 0, 0, 0, 0, 0, cornerRadius, cornerRadius });
        }

        view.setBackground(bg);
    }


    class PostViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        HwTextView label;
        HwTextView title;
        HwTextView publishTime;


        PostViewHolder(@NonNull View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_post);
            ImageView play = itemView.findViewById(R.id.iv_play);
            label = itemView.findViewById(R.id.tv_post_label);
            title = itemView.findViewById(R.id.tv_title);
            publishTime = itemView.findViewById(R.id.tv_publishTime);
        }
    }


    /**
     * Removes the post at position and tells RecyclerView, then rebinds the rows after it so their
     * positions are current. For example, removing index 1 of 4 leaves 3 posts and rebinds
     * positions 1 and 2; removing the last item skips the rebind.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        posts.remove(position);

        if (getItemCount() == 0) {
            listener.onListEmpty();
        }

        if (position != posts.size()) {
            notifyItemRangeChanged(position, posts.size() - position);
        }
    }

    /**
     * Adds the given posts to the end of the list, creating the list if it is null; a null
     * argument changes nothing and triggers no refresh.
     */
    public void appendPosts(List<Post> posts, View emptyView) {
        if (this.posts == null) {
            this.posts = new ArrayList<>();
        }

        if (posts != null) {
            this.posts.addAll(posts);
            RecyclerUtils.notifyDataChanged(this, emptyView);
        }
    }

    /**
     * Replaces the list by reference, null included, and refreshes through RecyclerUtils with the
     * empty view.
     */
    public void setPosts(List<Post> posts, View emptyView) {
        this.posts = posts;
        RecyclerUtils.notifyDataChanged(this, emptyView);
    }

    public List<Post> getPosts() {
        return posts;
    }

    @Override
    public int getItemCount() {
        return (posts == null) ? 0 : posts.size();
    }
}
