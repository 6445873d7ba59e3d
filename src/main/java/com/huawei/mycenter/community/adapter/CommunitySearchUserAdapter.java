package com.huawei.mycenter.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.TextHighlight;
import com.huawei.mycenter.networkapikit.bean.common.UserInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.RouterUtils;

/**
 * Search results list of users: avatar, nickname with the search words highlighted and whether
 * the user is followed. A row opens the user's page for result 400, whose follow change the
 * search page hands back through updateFollowAction.
 */
public class CommunitySearchUserAdapter extends RecyclerView.Adapter<CommunitySearchUserAdapter.UserViewHolder> {
    private final Context context;

    private final List<SearchResultInfo> userList = new ArrayList<>();

    private List<String> splitKeywords = new ArrayList<>();

    private String searchContent;

    private String matchCount;

    /**
     * Follow status (1 followed) of each user whose page sent one back.
     */
    private final Map<String, Integer> followStatus = new HashMap<>();

    public CommunitySearchUserAdapter(Context context, Fragment fragment) {
        this.context = context;
    }

    /**
     * A non-null list is appended after the rows already shown; null clears them.
     */
    public void setResultList(List<SearchResultInfo> lists) {
        if (lists != null) {
            userList.addAll(lists);
        } else {
            userList.clear();
        }
        notifyDataSetChanged();
    }

    public void setSplitKeywords(List<String> splitKeywords) {
        this.splitKeywords = splitKeywords;
    }

    public void setKeyword(String keyword) {
        this.searchContent = keyword;
    }

    public void setTotalNum(String totalNum) {
        this.matchCount = totalNum;
    }

    /**
     * Rows of that user take the follow status (1 followed) that the user's page sent back.
     */
    public void updateFollowAction(String userId, int followAction) {
        followStatus.put(userId, followAction);
        for (int i = 0; i < userList.size(); i++) {
            UserInfo userInfo = userList.get(i).getUserInfo();
            if (userInfo != null && TextUtils.equals(userInfo.getUserID(), userId)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.community_search_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserInfo userInfo = userList.get(position).getUserInfo();
        if (userInfo == null) {
            return;
        }
        GlideImageLoader.loadImage(context, holder.avatarView, userInfo.getAvatar(), R.drawable.ic_svg_emui_avatar,
            R.drawable.ic_svg_emui_avatar);
        holder.nameView.setText(splitKeywords == null ? userInfo.getNickName()
            : TextHighlight.highlight(context, userInfo.getNickName(), splitKeywords));
        Integer status = followStatus.get(userInfo.getUserID());
        holder.followView.setText(status != null && status == 1
            ? R.string.mc_community_followed : R.string.mc_community_follow);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", userInfo.getUserID());
            RouterUtils.navigate(context, "/community/personal", bundle, 400);
            reportClick(userInfo, position);
        });
    }

    private void reportClick(UserInfo userInfo, int position) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pagename", "search_result_page");
        map.put("clickType", String.valueOf(4));
        map.put("clickId", userInfo.getUserID());
        map.put("clickName", userInfo.getNickName());
        map.put("matchCount", matchCount);
        map.put("searchContent", searchContent);
        map.put("appOrder", String.valueOf(position));
        AnalyticsReporter.reportEvent("", "CLICK_SEARCH_RESULT_PAGE", map);
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarView;

        private final TextView nameView;

        private final TextView followView;

        UserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.text_name);
            followView = itemView.findViewById(R.id.view_followed);
        }
    }
}
