/*
 * Shows at most two comments under a feed post, each as a nickname, a colon and the comment text.
 * These are shown only when the client config value "showFeedComment" is 1; otherwise all three
 * views are hidden. Each row's click listener is created once, kept in the row view's tag and
 * reused, and on every bind it gets the current action handler and the row position.
 */
package com.huawei.mycenter.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Comment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnListener;
import unnamed.CommentItemClickListener;
import unnamed.ClientCfgProvider;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    private ColumnListener actionHandler;

    /**
     * Holds its own copy of the comments, filled by updateComments.
     */
    private List<Comment> comments = new ArrayList<>(2);

    public CommentAdapter(ColumnListener actionHandler) {
        super();
        this.actionHandler = actionHandler;
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView nickNameText;

        TextView contentText;

        // 昵称后的冒号
        TextView nickNameColonText;

        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            nickNameText = itemView.findViewById(R.id.txt_community_home_commentList_nickName);
            contentText = itemView.findViewById(R.id.txt_community_home_commentList_content);
            nickNameColonText = itemView.findViewById(R.id.txt_community_home_commentList_nickName_colon);
        }
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
            R.layout.item_community_comment, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentItemClickListener listener;
        // An untagged row is being bound for the first time, so it gets a new listener; later
        // binds only update that listener.
        if (holder.itemView.getTag() == null) {
            listener = createClickListener();
            holder.itemView.setOnClickListener(listener);
            holder.itemView.setTag(listener);
        } else {
            listener = (CommentItemClickListener) holder.itemView.getTag();
        }
        if (listener != null) {
            listener.setActionHandler(actionHandler);
            listener.setPosition(position);
        }

        // Defaulting to GONE clears text views that a recycled row showed for an earlier comment.
        int visibilty = View.GONE;
        if (comments != null && comments.get(position) != null) {
            if (ClientCfgProvider.getInt("showFeedComment", 0) == 1) {
                visibilty = View.VISIBLE;
                // The grade nickname is preferred whenever grade info is present; otherwise the
                // comment's own nickname is shown.
                String nickName = comments.get(position).getUserGradeInfo() != null ? comments.get(position)
                    .getUserGradeInfo().getGradeNickName() : comments.get(position).getCommentNickname();
                String content = comments.get(position).getCommunityComment();
                holder.nickNameText.setText(nickName);
                holder.contentText.setText(content);
            }
        }
        holder.nickNameText.setVisibility(visibilty);
        holder.nickNameColonText.setVisibility(visibilty);
        holder.contentText.setVisibility(visibilty);
    }

    private CommentItemClickListener createClickListener() {
        return new CommentItemClickListener(actionHandler);
    }

    /**
     * Copies the given comments and treats null as empty; it does not notify the adapter, so the
     * caller must refresh the list.
     */
    public void updateComments(List<Comment> comments) {
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
    }

    /**
     * Listeners that already exist pick up the new handler only on their row's next bind.
     */
    public void setActionHandler(ColumnListener actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at two, so five comments still show two rows.
        return comments.size() <= 2 ? comments.size() : 2;
    }
}
