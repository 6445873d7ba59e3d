/*
 * Lists post search results and opens the post on tap. Each row shows a highlighted title, plus a
 * highlighted description for type "3" posts, the author's grade nickname and a relative creation
 * time. Rows come from setPostList. Each bind parses the row's extension info and grade info from
 * JSON and stores the position and post type as view tags for onClick. A tap records the post id
 * with PostRefreshRecorder, opens the detail page, and sends both a click report and a share
 * operation. When a post is fetched again, getWrapperByPostId and updatePostItem read and rewrite
 * the row's stored fields and redraw that row.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.DisplayUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.TextHighlight;
import com.huawei.mycenter.community.util.PostRefreshRecorder;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.exposure.CommunityExposureData;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;
import com.huawei.mycenter.networkapikit.bean.search.ExtensionInfo;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.ViewSpacingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommunityNavigator;
import unnamed.DateShowUtil;
import unnamed.MyCenterLog;

/**
 * 搜索结果帖子Adapter
 */
public class CommunitySearchPostAdapter extends RecyclerView.Adapter<CommunitySearchPostAdapter.PostViewHolder> {
    private static final String TAG = "CommunitySearchPostAdapter";
    private Context context;
    /**
     * Grows by appending; only a null list passed to setPostList clears it.
     */
    private List<SearchResultInfo> postList = new ArrayList<>();
    /**
     * Null turns highlighting off, and the raw title and content are shown.
     */
    private List<String> keywords = new ArrayList<>();
    private String matchCount;
    private String searchContent;

    public CommunitySearchPostAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommunitySearchPostAdapter.PostViewHolder holder, int position) {
        // The holder gets the position so it can tag the row; onClick later uses that tag to index
        // postList.
        holder.bind(postList.get(position), position);
        holder.adjustMargins();
        // The last row hides its divider and every other row shows it; the else branch is needed
        // because holders are recycled.
        if (position == getItemCount() - 1) {
            holder.setDividerVisible(false);
        } else {
            holder.setDividerVisible(true);
        }
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setPostList(List<SearchResultInfo> lists) {
        // A non-null list is appended to the rows already held; null clears every row. Either way
        // the whole list is redrawn.
        if (lists != null) {
            MyCenterLog.info(TAG, "setmPostLists,lists size is " + lists.size());
            postList.addAll(lists);
        } else {
            postList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The row that shows the post, as a list item with its author grade; null when no row shows it.
     */
    public PostWrapper getWrapperByPostId(String postId) {
        // Returns on the first row whose id matches. Only the grade info is set on the new
        // wrapper, parsed from the JSON text the row keeps.
        for (SearchResultInfo info : postList) {
            if (TextUtils.equals(info.getId(), postId)) {
                PostWrapper wrapper = new PostWrapper();
                wrapper.setUserGradeInfo(JsonUtil.fromJson(info.getUserGradeInfo(), UserGradeInfo.class));
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Shows a post fetched again in its row: its title, description and author grade replace what the search
     * found; a part the post lacks stays as found.
     */
    public void updatePostItem(PostWrapper wrapper) {
        // Only the first row with a matching id is changed, and the method then returns; with no
        // match, nothing is redrawn.
        for (int i = 0; i < postList.size(); i++) {
            SearchResultInfo info = postList.get(i);
            if (TextUtils.equals(info.getId(), wrapper.getPostID())) {
                PostContent content = wrapper.getPostContent();
                // An empty or missing title or description leaves the search text in place.
                if (content != null && !TextUtils.isEmpty(content.getTitle())) {
                    info.setTitle(content.getTitle());
                }
                if (content != null && !TextUtils.isEmpty(content.getDescription())) {
                    info.setContent(content.getDescription());
                }
                if (wrapper.getUserGradeInfo() != null) {
                    // Grade info is stored back as JSON because bind parses it from the row each
                    // time.
                    info.setUserGradeInfo(JsonUtil.toJson(wrapper.getUserGradeInfo()));
                }
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    @NonNull
    @Override
    public CommunitySearchPostAdapter.PostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View postView = LayoutInflater.from(context).inflate(R.layout.community_search_post, viewGroup, false);
        return new CommunitySearchPostAdapter.PostViewHolder(postView);
    }

    public class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView contentText;
        TextView subHintText;
        TextView userText;
        TextView timeText;
        View divider;
        LinearLayout.LayoutParams userLayoutParams;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.item_search_action_content);
            subHintText = itemView.findViewById(R.id.item_search_action_sub_hint);
            userText = itemView.findViewById(R.id.item_search_action_sub_user);
            timeText = itemView.findViewById(R.id.item_search_action_sub_time);
            divider = itemView.findViewById(R.id.item_search_action_sub_divider);
            // One layout parameter object per holder, width 0 and weight 1, so that in a
            // horizontal LinearLayout parent the user name takes the room left by its siblings.
            userLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // Only the whole row listens for clicks.
            itemView.setOnClickListener(this);
        }

        /**
         * Reads the row at the position given. postType is the "type" value from the extension
         * JSON, or empty text when that JSON does not parse.
         */
        private void reportClick(int position) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("pagename", "search_result_page");
            // 1-->帖子
            map.put("clickType", String.valueOf(1));
            map.put("clickId", postList.get(position).getId());
            map.put("clickName", postList.get(position).getTitle());
            map.put("matchCount", matchCount);
            map.put("searchContent", searchContent);

            HashMap<String, String> extensionMap = JsonUtil.fromJson(postList.get(position).getExtensionInfo(), HashMap.class);
            map.put("postType", extensionMap == null ? "" : extensionMap.get("type"));
            map.put("appOrder", String.valueOf(position));
            AnalyticsReporter.reportEvent("", "CLICK_SEARCH_RESULT_PAGE", map);
        }

        private void adjustMargins() {
            int commonMarginSize = ColumnLayoutUtil.getOuterPadding(itemView.getContext());
            if (DisplayUtil.isLargeScreen(itemView.getContext())) {
                ViewSpacingUtils.setPaddingHorizontal(itemView, commonMarginSize, commonMarginSize);
                ViewSpacingUtils.setMarginHorizontal(itemView, 0, 0);
            } else {
                ViewSpacingUtils.setPaddingHorizontal(itemView, 0, 0);
                ViewSpacingUtils.setMarginHorizontal(itemView, commonMarginSize, commonMarginSize);
            }
        }

        /**
         * Sends one behaviour entry, the post id with the current time in milliseconds, to the
         * exposure report handler.
         */
        private void reportShare(int position) {
            MyCenterLog.info(TAG, "reportShareOperator...pos: " + position);
            List<Map<String, String>> value = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("id", postList.get(position).getId());
            map.put("operTime", String.valueOf(System.currentTimeMillis()));
            value.add(map);
            CommunityExposureData exposureData = new CommunityExposureData();
            // 操作类型 5：分享
            exposureData.setOperateType(5);
            exposureData.setBehaviorList(value);
            ReportUnperceiveOperHandler.getInstance().reportExposeData(exposureData);
        }

        public void bind(SearchResultInfo post, int position) {
            // Extension info drives both the layout choice and the time shown; grade info is
            // parsed separately and may be missing on its own.
            ExtensionInfo info = JsonUtil.fromJson(post.getExtensionInfo(), ExtensionInfo.class);
            // Rows whose extension info does not parse are cleared and logged.
            if (info != null) {
                // Type "3" rows show the description under the title; other types hide it with
                // GONE, so it takes no space.
                if (TextUtils.equals("3", info.getType())) {
                    CharSequence title;
                    CharSequence content;
                    if (keywords == null) {
                        title = post.getTitle();
                        content = post.getContent();
                    } else {
                        title = TextHighlight.highlight(context, post.getTitle(), keywords);
                        content = TextHighlight.highlight(context, post.getContent(), keywords);
                    }
                    contentText.setText(title);
                    subHintText.setText(content);
                    subHintText.setVisibility(View.VISIBLE);
                } else {
                    CharSequence title;
                    if (keywords == null) {
                        title = post.getTitle();
                    } else {
                        title = TextHighlight.highlight(context, post.getTitle(), keywords);
                    }
                    contentText.setText(title);
                    subHintText.setVisibility(View.GONE);
                }
                UserGradeInfo userGradeInfo = JsonUtil.fromJson(post.getUserGradeInfo(), UserGradeInfo.class);
                // The weighted layout params are set only when grade info parses; without it the
                // name is blanked and the view keeps whatever params it had.
                if (userGradeInfo != null) {
                    userText.setText(userGradeInfo.getGradeNickName());
                    userText.setLayoutParams(userLayoutParams);
                } else {
                    userText.setText("");
                }
                String createTime = info.getCreateTime();

                // createTime is formatted relative to the current system time.
                timeText.setText(DateShowUtil.formatTimeComparedWithSystem(createTime, context));
                // onClick reads these position and type tags; the else branch clears both, so a
                // row without extension info ignores taps.
                itemView.setTag(R.id.item_search_sub_action_item, position);
                itemView.setTag(R.id.item_search_action_content, info.getType());

            } else {
                contentText.setText("");
                subHintText.setVisibility(View.GONE);
                userText.setText("");
                timeText.setText("");
                itemView.setTag(R.id.item_search_sub_action_item, null);
                itemView.setTag(R.id.item_search_action_content, null);
                MyCenterLog.info(TAG, "服务端数据异常，extensionInfo 缺失");
                MyCenterLog.info(TAG, "缺失的id是：" + post.getId());
            }
        }

        public void setDividerVisible(boolean isVisible) {
            // INVISIBLE keeps the divider's space, so rows keep the same height whether or not the
            // divider shows.
            divider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Acts only when the clicked view has the id item_search_sub_action_item; since only
            // itemView has this listener, the row root must carry that id.
            if (v.getId() == R.id.item_search_sub_action_item) {
                if (v.getTag(R.id.item_search_sub_action_item) == null) {
                    return;
                }
                // The position is the one stored at bind time, not read from the holder now.
                int pos = (int) v.getTag(R.id.item_search_sub_action_item);
                // The type tag is set together with the position tag, so once the position tag
                // exists the type tag is not null.
                String type = v.getTag(R.id.item_search_action_content).toString();
                if (context == null) {
                    return;
                }
                // The opened post's row is fetched again when the result tab is shown again.
                PostRefreshRecorder.getPostIds().add(postList.get(pos).getId());
                if (TextUtils.equals("3", type) || TextUtils.equals("32", type)) {
                    CommunityNavigator.openPostDetail(context, type, postList.get(pos).getId());
                } else {
                    CommunityNavigator.openPostDetail(context, type, postList.get(pos).getId());
                }
                // Each opening sends both the click report and a share operation for the same
                // position.
                reportClick(pos);
                reportShare(pos);
            }
        }
    }
}
