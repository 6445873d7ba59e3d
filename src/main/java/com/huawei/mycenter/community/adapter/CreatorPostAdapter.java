package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.networkapikit.bean.community.CreatorPostInfo;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommunityNavigator;

/**
 * The preview of a recommended creator's good posts: one picture a post (its thumbnail, else its
 * image); a tap opens the post, or goes to the given listener when there is one.
 */
public class CreatorPostAdapter extends RecyclerView.Adapter<CreatorPostAdapter.PostViewHolder> {
    private final Context context;

    private final View.OnClickListener clickListener;

    private final List<CreatorPostInfo> posts = new ArrayList<>();

    public CreatorPostAdapter(Context context, @Nullable View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Shows the user's good posts in the list; a user without any hides it.
     */
    public void setUserPosts(UserInfo userInfo, RecyclerView list) {
        posts.clear();
        if (userInfo.getNicePostInfos() != null) {
            posts.addAll(userInfo.getNicePostInfos());
        }
        list.setVisibility(posts.isEmpty() ? View.GONE : View.VISIBLE);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp64)));
        return new PostViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        CreatorPostInfo post = posts.get(position);
        String url = TextUtils.isEmpty(post.getContentThumb()) ? post.getImgUrl() : post.getContentThumb();
        GlideImageLoader.load(context, holder.imageView, url);
        holder.imageView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            } else {
                CommunityNavigator.openPostDetail(context, post.getPostType(), post.getPostID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        PostViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
