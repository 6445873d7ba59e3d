/*
 * Shows circle search results as rows with an icon, a highlighted name and description, and a
 * follow button, and sends each tap either to the circle detail page or to a join request. The
 * caller fills the rows through setCircleList and sets the keyword, match count and search text
 * through their setters. Each bind copies row data into view tags, and the click handler reads
 * those tags back. A join goes through a fragment-scoped HomeSearchViewModel, and one shared
 * Callback observes its result. The Callback learns which button was tapped from the anchor view
 * set just before the request, then marks the matching rows joined.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.RouterUtils;
import unnamed.DisplayUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import unnamed.AppContext;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.util.TextHighlight;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ViewSpacingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;

public class CommunitySearchCircleAdapter extends RecyclerView.Adapter<CommunitySearchCircleAdapter.CircleViewHolder> {
    private static final String TAG = "CommunitySearchCircleAdapter";

    /**
     * 服务字段：已加入
     */
    private static final Integer joinedStatus = 1;

    /**
     * Grows by appending; only a null list passed to setCircleList empties it.
     */
    private List<SearchResultInfo> circleList = new ArrayList<>();
    /**
     * Null turns highlighting off, and the bind then shows the raw title and content.
     */
    private List<String> keywords = new ArrayList<>();
    /**
     * Both this and searchContent go into every click report and stay null until their setters
     * run.
     */
    private String matchCount;
    private String searchContent;
    private Context context;
    /**
     * One observer serves all holders; its anchor view points at the follow button tapped last.
     */
    private CommunitySearchCircleAdapter.Callback joinCallback;
    private HomeSearchViewModel viewModel;

    public CommunitySearchCircleAdapter(Context context, Fragment fragment) {
        this.context = context;
        AppContext appContext = AppContext.getInstance();
        // The provider is keyed to the fragment, so this adapter gets the same HomeSearchViewModel
        // as anything else that asks that fragment's provider for this type.
        viewModel = new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(appContext.getApplication())).get(HomeSearchViewModel.class);
        joinCallback = new CommunitySearchCircleAdapter.Callback(context);
        // With the fragment as lifecycle owner, join results arrive only while the fragment is at
        // least started, and the observer is dropped when the fragment is destroyed.
        viewModel.getCircleJoinResult().observe(fragment, joinCallback);
    }

    /**
     * 根据圈子当前的加入状态返回所需的显示文本
     */
    private String getFollowText(boolean isJoined, Context context) {
        // A joined circle gets the visit label; an unjoined one gets the join label.
        int res = isJoined ? R.string.mc_visit_Circle : R.string.mc_community_join_circle;
        return context.getString(res);
    }

    private void applyFollowText(boolean followed, TextView followedText, Context context) {
        String btnText = getFollowText(followed, context);
        followedText.setText(btnText);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunitySearchCircleAdapter.CircleViewHolder holder, int position) {
        // Positions outside the list are skipped and nothing is bound.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        SearchResultInfo circle = circleList.get(position);
        holder.bindData(circle);
        // Spacing is applied on every bind because it depends on the screen, not on the row.
        holder.adjustMargins();
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setCircleList(List<SearchResultInfo> lists) {
        // A non-null list is appended to the rows already held, so 10 more after 10 leaves 20
        // rows; null clears every row. Either way the whole list is redrawn.
        if (lists != null) {
            MyCenterLog.info(TAG, "setmCircleLists, lists size is " + lists.size());
            circleList.addAll(lists);
        } else {
            circleList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Rows of that circle take the join status that the circle page sent back.
     */
    public void updateConcernMark(String circleId, int concernMark) {
        // Every row with this id is updated, not just the first, so duplicate rows stay in step.
        for (int i = 0; i < circleList.size(); i++) {
            if (circleList.get(i) != null && TextUtils.equals(circleList.get(i).getId(), circleId)) {
                circleList.get(i).setStaus(concernMark);
                notifyItemChanged(i);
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
        return null == circleList ? 0 : circleList.size();
    }

    @NonNull
    @Override
    public CommunitySearchCircleAdapter.CircleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View circleView = LayoutInflater.from(context).inflate(R.layout.community_search_circle, viewGroup, false);
        return new CommunitySearchCircleAdapter.CircleViewHolder(circleView, context);
    }

    /**
     * Changes only the button last passed to setAnchorView and the rows that share that button's
     * circle id.
     */
    protected class Callback implements Observer<CircleJoinResponse> {
        TextView anchorView;
        Context context;

        Callback(Context context) {
            this.context = context;
        }

        public void setAnchorView(TextView anchorView) {
            this.anchorView = anchorView;
        }

        @Override
        public void onChanged(CircleJoinResponse circleJoinResponse) {
            // Only status code "0" counts as success; any other code leaves the label and the rows
            // untouched.
            if (TextUtils.equals("0", circleJoinResponse.getStatusCode())) {
                if (anchorView != null) {
                    applyFollowText(true, anchorView, context);
                    // The circle id comes from the tag bindData put on the button, so the rows
                    // found are those of the circle the button showed when it was last bound.
                    Map<String, String> params = (Map<String, String>) anchorView.getTag(R.id.view_followed);
                    if (params != null) {
                        String circleId = params.get("circleId");
                        for (int i = 0; i < circleList.size(); i++) {
                            if (circleList.get(i) != null && TextUtils.equals(circleList.get(i).getId(), circleId)) {
                                // The status is set to joined before notifying, so the rebind
                                // keeps the visit label.
                                circleList.get(i).setStaus(joinedStatus);
                                notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds one row's views; the row, the image and the follow button share onClick, which tells
     * them apart by view id.
     */
    class CircleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout itemLayout;
        private ImageView circleImage;
        private TextView nameText;
        private TextView titleText;
        private TextView followedText;
        private View divider;
        private Context context;

        public CircleViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            itemLayout = itemView.findViewById(R.id.rl_item);
            circleImage = itemView.findViewById(R.id.img_circle);
            nameText = itemView.findViewById(R.id.text_name);
            titleText = itemView.findViewById(R.id.text_title);
            followedText = itemView.findViewById(R.id.view_followed);
            divider = itemView.findViewById(R.id.view_divider);
            itemLayout.setOnClickListener(this);
            circleImage.setOnClickListener(this);
            followedText.setOnClickListener(this);
        }

        /**
         * Puts the circle id and a fixed last-page marker in the bundle, navigates, then reports
         * the click with a fresh map.
         */
        private void openCircleDetail(String clickId, String clickName, String appOrder) {
            Bundle bundle = new Bundle();
            bundle.putString("circleId", clickId);
            bundle.putString("lastpage", "CommunitySearchresult_hotCircle");
            RouterUtils.navigate(context, "/mcjump/community/circledetail", bundle, 400);

            reportClick(clickId, clickName, appOrder, new LinkedHashMap<>());
        }

        /**
         * LinkedHashMap keeps the keys in insertion order, so the report always has the same field
         * order.
         */
        private void reportClick(String clickId, String clickName, String appOrder, LinkedHashMap<String, String> map) {
            map.put("pagename", "search_result_page");
            // 3-->圈子
            map.put("clickType", String.valueOf(3));
            map.put("clickId", clickId);
            map.put("clickName", clickName);
            map.put("matchCount", matchCount);
            map.put("searchContent", searchContent);
            map.put("appOrder", appOrder);
            AnalyticsReporter.reportEvent("", "CLICK_SEARCH_RESULT_PAGE", map);
        }

        /**
         * On large screens the outer spacing goes inside the row as padding; elsewhere it becomes
         * margin. With an outer padding of 24, a large screen gives padding 24/24 and margin 0/0,
         * and a small one gives padding 0/0 and margin 24/24. Each branch zeroes the other kind of
         * spacing, so a recycled row never keeps both.
         */
        private void adjustMargins() {
            int commonMarginSize = ColumnLayoutUtil.getOuterPadding(context);
            if (DisplayUtil.isLargeScreen(context)) {
                ViewSpacingUtils.setPaddingHorizontal(itemLayout, commonMarginSize, commonMarginSize);
                ViewSpacingUtils.setMarginHorizontal(itemLayout, 0, 0);
            } else {
                ViewSpacingUtils.setPaddingHorizontal(itemLayout, 0, 0);
                ViewSpacingUtils.setMarginHorizontal(itemLayout, commonMarginSize, commonMarginSize);
            }
        }

        public void bindData(SearchResultInfo circle) {

            // A null entry only logs, and the recycled views keep showing their previous row.
            if (circle != null) {
                GlideImageLoader.loadImage(context, circleImage, circle.getImgUrl(), R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
                CharSequence title;
                CharSequence content;
                // With keywords null the plain strings are shown; any list, even an empty one,
                // goes through TextHighlight.
                if (CommunitySearchCircleAdapter.this.keywords == null) {
                    title = circle.getTitle();
                    content = circle.getContent();
                } else {
                    title = TextHighlight.highlight(CommunitySearchCircleAdapter.this.context, circle.getTitle(), CommunitySearchCircleAdapter.this.keywords);
                    content = TextHighlight.highlight(CommunitySearchCircleAdapter.this.context, circle.getContent(), CommunitySearchCircleAdapter.this.keywords);
                }
                nameText.setText(title);
                titleText.setText(content);

                // Only the row at adapter position 0 hides its divider.
                if (getAdapterPosition() == 0) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }

                // onClick reads these tags, so a tap can do nothing until the row has been bound.
                Map<String, String> params = new HashMap<>();
                params.put("clickId", circle.getId());
                params.put("clickName", circle.getTitle());
                // indexOf gives the first entry equal to circle, which is this row's position
                // unless an equal entry comes earlier.
                params.put("appOrder", String.valueOf(circleList.indexOf(circle)));
                itemLayout.setTag(R.id.rl_item, params);

                Map<String, String> followParams = new HashMap<>();
                // The status is stored as text; onClick parses it back to choose between opening
                // the circle and joining it.
                followParams.put("isJoinCircle", String.valueOf(circle.getStaus()));
                followParams.put("circleId", circle.getId());
                followParams.put("circleName", circle.getTitle());
                followedText.setTag(R.id.view_followed, followParams);

                applyFollowText(circle.getStaus() == joinedStatus.intValue(), followedText, context);
            } else {
                MyCenterLog.info(TAG, "server data exception, data is missing.");
            }
        }

        @Override
        public void onClick(View v) {
            // With no network, every tap is ignored and nothing is shown to the user.
            if (!NetworkUtils.isNetworkAvailable()) {
                return;
            }
            String eventName;
            String eventId = "CIRCLE";
            String clickId;
            String clickName;
            String pageName;
            String clickArea;
            // A tap on the row or on its image opens the detail page and sends the search result
            // report; only the image tap goes on to send the extra hot circle click event.
            if (v.getId() == R.id.rl_item || v.getId() == R.id.img_circle) {
                if (itemLayout == null || itemLayout.getTag(R.id.rl_item) == null) {
                    return;
                }
                Map<String, String> params = (Map<String, String>) itemLayout.getTag(R.id.rl_item);
                clickId = params.get("clickId");
                clickName = params.get("clickName");
                openCircleDetail(clickId, clickName, params.get("appOrder"));
                if (v.getId() != R.id.img_circle) {
                    return;
                }
                eventName = "CLICK_HOT_CIRCLE";
                pageName = "CommunitySearchresultHotCircle";
                clickArea = "HOT_CIRCLE";
            } else if (v.getId() == R.id.view_followed) {
                // A button that has not been bound yet has no tag and is ignored.
                if (v.getTag(R.id.view_followed) == null) {
                    return;
                }
                Map<String, String> params = (Map<String, String>) v.getTag(R.id.view_followed);
                int isJoinCircle = StringParseUtil.parseInt(params.get("isJoinCircle"), joinedStatus);
                clickId = params.get("circleId");
                clickName = params.get("circleName");
                String appOrder = params.get("appOrder");

                // An already joined circle opens its page instead of joining; this path returns
                // before the follow event is reported.
                if (isJoinCircle == joinedStatus) {
                    openCircleDetail(clickId, clickName, appOrder);
                    return;
                }

                // The anchor must be set before joinCircle, so that the shared Callback updates
                // this row's button when the result arrives.
                joinCallback.setAnchorView(followedText);
                viewModel.joinCircle(clickId, clickId);

                eventName = "CLICK_CIRCLE_FOLLOW";
                pageName = "CommunitySearchCircleAdapter";
                clickArea = null;
            } else {
                return;
            }

            // Reached only by the image tap and by a join request.
            AnalyticsReporter.reportClickEvent(eventName, eventId, clickId, clickName, pageName, clickArea, null, null, null, null, null, null, null);
        }
    }
}
