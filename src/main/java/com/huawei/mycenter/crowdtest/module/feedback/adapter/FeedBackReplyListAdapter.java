/*
 * Binds feedback entries into RecyclerView rows, each showing the abstract, a start-time line
 * chosen by stage, a status label, up to four media thumbnails with a video first, a collapsible
 * description and a paged comment list. setFeedbackList copies the data in and takes task fields
 * from the first entry for analytics. Tapping a row's reply icon opens FeedBackCommentDialog and
 * stores that entry's ID in currentFeedBackId. When the dialog calls onCommentSubmitted, the ID
 * and text go to ReplyListener and the text is kept, so a later appendLocalReply can add it to
 * that entry's comments. Thumbnail taps open ImageVideoPreviewActivity with the row's media list.
 */
package com.huawei.mycenter.crowdtest.module.feedback.adapter;

import unnamed.AccountService;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.feedback.activity.FeedBackCommentDialog;
import com.huawei.mycenter.crowdtest.module.feedback.activity.ImageVideoPreviewActivity;
import com.huawei.mycenter.networkapikit.bean.response.FeedBackDetailResponse;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.CommonPreferences;
import unnamed.DisplayUtil;
import unnamed.DarkModeUtil;

/**
 * 评论列表项适配器
 */
public class FeedBackReplyListAdapter extends RecyclerView.Adapter<FeedBackReplyListAdapter.FeedBackReplyListHolder>
    implements FeedBackCommentDialog.CommentListener {
    /**
     * Backing list; setFeedbackList copies into this instance instead of replacing it.
     */
    private List<FeedBackDetailResponse.FeedbackListBean> feedbackList = new ArrayList<>();
    private FragmentActivity activity;

    // 当前评论的反馈ID
    private String currentFeedBackId;

    /**
     * Read once at construction and passed to DateUtil.formatDateTime on every bind; it is null
     * when the preference is absent, since null is the default.
     */
    private String timeZone;

    // 监听回调，当评论内容确定后回调
    private ReplyListener listener;

    /**
     * Taken from the first entry of the last list given to setFeedbackList and sent only with the
     * reply analytics event.
     */
    private String taskName;
    private String taskId;
    private String appName;
    private String appVersion;

    /**
     * Text of the last reply handed to the listener; appendLocalReply uses it as the content of
     * the locally added comment.
     */
    private String replyContent;

    // Read-only threads show no reply button.
    private boolean readOnly;

    public FeedBackReplyListAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.timeZone = CommonPreferences.getInstance().getString("mc_huawei_registration_time_zone", null);
    }

    public void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds all rows so the reply icon's visibility also changes on rows already on screen.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public FeedBackReplyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedBackReplyListHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackReplyListHolder holder, int position) {
        // Guards against a position past the end of the list, e.g. during a rebind after the list
        // shrank.
        if (feedbackList == null || feedbackList.size() <= position) {
            return;
        }

        // 当前反馈
        FeedBackDetailResponse.FeedbackListBean detail = feedbackList.get(position);
        if (detail == null) {
            return;
        }

        // 反馈标题，使用摘要字段
        holder.titleTv.setText(detail.getFbAbstract());

        // 持续时间
        int durationFormat = R.string.mc_crowdtest_task_ongoing;
        // Stage 0 picks the ongoing text and any other value the finished text; both are filled
        // with the formatted creation time.
        if (detail.getFbStage() != 0) {
            durationFormat = R.string.mc_crowdtest_task_finished;
        }
        String startTime = DateUtil.formatDateTime(activity, detail.getCreateTime(), timeZone, 0);
        String switchTime = ResourceUtil.getStringWithArg(durationFormat, startTime);
        holder.durationTv.setText(switchTime);

        // 用户头像加载
        GlideImageLoader.loadImage((Context) activity, holder.avatarIv, (Object) AccountService.getInstance().getUserPhotoUrl(),
                R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);

        // 多媒体处理
        bindMedia(holder, detail);

        // 处理状态
        int statusFormat;
        // Status 0 maps to processing and 2 to processed; every other value, such as 1 or -1,
        // falls through to the reject text.
        if (detail.getReviewStatus() == 0) { // 处理中
            statusFormat = R.string.mc_crowdtest_processing;
        } else if (detail.getReviewStatus() == 2) { // 已处理
            statusFormat = R.string.mc_crowdtest_processed;
        } else {  // 驳回
            statusFormat = R.string.mc_crowdtest_reject;
        }
        holder.stateTv.setText(activity.getString(statusFormat));

        // 评论
        bindComments(holder, detail);

        // Resets to three lines because a recycled holder may still have the unlimited line count
        // set by the expand click.
        holder.descTv.setMaxLines(3);
        holder.descTv.setText(detail.getFbDesc());
        // 展开折叠
        holder.descTv.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a posted Runnable because the line count and Layout exist only after the
                // TextView has been laid out. At exactly three lines, the ellipsis count of the
                // third line (index 2) shows whether text was cut: three full lines with 0
                // ellipsized characters hide the expand icon.
                int ellipsisCount = 0;
                int lineCount = holder.descTv.getLineCount();
                if (lineCount == 3) {
                    ellipsisCount = holder.descTv.getLayout().getEllipsisCount(2);
                    MyCenterLog.d("txtPart", "EllipsisCount: " + ellipsisCount);
                }
                if (ellipsisCount > 0 || lineCount > 3) {
                    holder.expandIv.setVisibility(View.VISIBLE);
                    holder.descTv.setMaxLines(3);
                    holder.expandIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Expanding lifts the line limit and hides the icon; the next bind of
                            // this holder collapses it to three lines again.
                            holder.descTv.setMaxLines(Integer.MAX_VALUE);
                            holder.expandIv.setVisibility(View.GONE);
                        }
                    });
                } else {
                    holder.expandIv.setVisibility(View.GONE);
                }
            }
        });

        // 保持图片为一个正方形
        keepSquare(holder.card1);
        keepSquare(holder.card2);
        keepSquare(holder.card3);
        keepSquare(holder.card4);
    }

    /**
     * 保持view为一个正方形，宽度和高度一致
     */
    private void keepSquare(View view){
        // Sets the card's height to its width after the next layout pass, then removes itself so
        // each call adjusts the card once; every bind adds a fresh listener.
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = view.getWidth();
                view.setLayoutParams(params);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /** 处理评论显示 */
    private void bindComments(@NonNull FeedBackReplyListHolder holder,
            @NonNull FeedBackDetailResponse.FeedbackListBean detail) {
        // 评论
        if (detail.getFbMsg() == null || detail.getFbMsg().size() == 0) {
            // Returns before any comment adapter is created, so an entry without comments leaves
            // the list's previous adapter in place but hidden.
            holder.commentContainer.setVisibility(View.GONE);
            return;
        }

        holder.commentContainer.setVisibility(View.VISIBLE);

        // A new comment adapter on every bind, so paging progress resets whenever the row is
        // rebound by scrolling or notifyDataSetChanged.
        final FeedBackCommentAdapter adapter = new FeedBackCommentAdapter(activity);
        holder.commentList.setAdapter(adapter);

        // 当前回复的反馈显示全部评论
        boolean flag = TextUtils.equals(currentFeedBackId, detail.getFeedBackID());
        List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> items = detail.getFbMsg();
        // The entry last replied to shows every comment at once, so a reply appended by
        // appendLocalReply is visible. Other entries start from the first page, and resetItems
        // reports whether that page is already the last.
        if (flag) {
            adapter.setItems(items);
            // 不再显示加载更多
            holder.loadMoreCommentTv.setVisibility(View.GONE);
        } else { // 评论初次数据重置
            boolean lastPage = adapter.resetItems(items);
            holder.loadMoreCommentTv.setVisibility(lastPage ? View.GONE : View.VISIBLE);
        }

        // 加载更多事件监听
        holder.loadMoreCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter captured for this bind pages forward; its result decides whether the
                // button stays.
                boolean last = adapter.loadNextPage();
                holder.loadMoreCommentTv.setVisibility(last ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 处理多媒体展示，视频优先显示在第一个位置，最多显示4个
     */
    private void bindMedia(@NonNull FeedBackReplyListHolder holder,
            FeedBackDetailResponse.FeedbackListBean detail) {
        // Either 0 or 1: only the first URL of fbVideo is shown, in the first slot, so images
        // start at slot index videoSize.
        int videoSize = 0;

        // 默认最多显示4张图
        int maxCount = 4;
        // 图片实际显示数量
        int itemsSize = 0;
        int index = 0;
        // Collects FileItems in display order, video first, and is shared by every thumbnail
        // listener so the preview opens at the tapped index.
        final ArrayList<FileItem> items = new ArrayList<>(10);

        // 优先处理视频item显示
        if (detail.getFbVideo() != null && detail.getFbVideo().size() > 0) {
            videoSize = 1;
            holder.playLayout.setVisibility(View.VISIBLE);
            holder.card1.setVisibility(View.VISIBLE);
            // 加载视频
            GlideImageLoader.loadRoundedVideoFrame(activity, detail.getFbVideo().get(0), holder.imageView1, 1L,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                    DisplayUtil.dpToPx(activity, 4.0F));
            // Only the URL is set; the type is set on the next line.
            FileItem fileItem = new FileItem(null, detail.getFbVideo().get(0),
                    null, 0, null, 0);
            fileItem.setType(FileItem.Type.VIDEO);
            items.add(fileItem);
        } else {
            holder.playLayout.setVisibility(View.GONE);
        }

        // 回复按钮
        holder.replyIv.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        // The listener is set even when readOnly hides the icon. A click shows the dialog with
        // this adapter as its CommentListener and records this entry's ID, which
        // onCommentSubmitted and appendLocalReply then use.
        holder.replyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackCommentDialog dialog = new FeedBackCommentDialog(
                        activity.getString(R.string.mc_my_community_please_enter),
                        FeedBackReplyListAdapter.this);
                dialog.show(activity.getSupportFragmentManager(), FeedBackReplyListAdapter.class.getSimpleName());
                currentFeedBackId = detail.getFeedBackID();
            }
        });

        // Shown by default; hidden below only when there is no image list and no video.
        holder.imageContainer.setVisibility(View.VISIBLE);

        // 服务器没有返回图片数据
        if (detail.getFbImg() == null) {
            // With a video but no images, the container stays for the video, and cards 2–4 become
            // INVISIBLE so the video card keeps its width.
            if (videoSize == 0) {
                holder.imageContainer.setVisibility(View.GONE);
            }
            bindImageClicks(holder, items, videoSize);
            holder.card2.setVisibility(View.INVISIBLE);
            holder.card3.setVisibility(View.INVISIBLE);
            holder.card4.setVisibility(View.INVISIBLE);
            return;
        }

        // 加载图片图标
        for (index = 0; index < maxCount - videoSize; index++) {
            // Stops early when there are fewer images. The loop is capped at maxCount - videoSize:
            // a video plus 5 images fills slots 1–3 with the first three images.
            if (index >= detail.getFbImg().size()) {
                break;
            }
            FileItem fileItem = new FileItem(null, detail.getFbImg().get(index),
                    null, 0, null, 0);
            fileItem.setType(FileItem.Type.IMAGE);
            items.add(fileItem);
            holder.cards.get(index + videoSize).setVisibility(View.VISIBLE);
            GlideImageLoader.loadRoundedImage(activity, holder.images.get(index + videoSize), 0.3f, detail.getFbImg().get(index),
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                    DisplayUtil.dpToPx(activity, 4.0F));
        }
        // Number of filled slots; e.g. no video and 2 images gives index 2 and itemsSize 2, so
        // slots 2 and 3 are hidden next.
        itemsSize = index + videoSize;

        // 隐藏后面多余的卡片
        for (int i = itemsSize; i < maxCount; i++) {
            // INVISIBLE rather than GONE keeps their space, so the filled thumbnails keep the same
            // size and position.
            holder.cards.get(i).setVisibility(View.INVISIBLE);
        }
        bindImageClicks(holder, items, itemsSize);
    }

    /** 处理多媒体Item点击事件 */
    private void bindImageClicks(@NonNull FeedBackReplyListHolder holder,
            ArrayList<FileItem> items, int limit) {
        // There are only four image views, so a higher limit would index past the list; no
        // listeners are set then.
        if (limit > 4) {
            return;
        }
        for(int i = 0; i < limit; i++) {
            holder.images.get(i).setOnClickListener(new FeedBackReplyListAdapter.ImagePreviewClickListener(i, items));
        }
    }

    @Override
    public int getItemCount() {
        return feedbackList == null ? 0 : feedbackList.size();
    }

    @Override
    public void onCommentSubmitted(String comment) {
        // Without a network, only a toast is shown; the listener is not called and replyContent
        // stays unchanged.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.mc_network_check_retry);
            return;
        }

        // With no listener nothing is sent, stored or reported. The ID is that of the entry whose
        // reply icon was tapped last.
        if (listener != null) {
            listener.submitReply(currentFeedBackId, comment);
            replyContent = comment;
            AnalyticsReporter.reportEvent("", "CLICK_EXPERIENCEPIONEER_MYTASK_MYFEEDBACK_REPLY", buildTrackParams());
        }
    }

    /**
     * Dismissing the dialog does nothing; its text is not kept.
     */
    @Override
    public void onCommentDismissed(String comment) {
    }

    public void setFeedbackList(List<FeedBackDetailResponse.FeedbackListBean> detailData) {
        // A null list is ignored and the old rows stay. An empty list clears the rows but leaves
        // the task fields from the previous list.
        if (feedbackList == null || detailData == null) {
            return;
        }
        feedbackList.clear();
        feedbackList.addAll(detailData);
        notifyDataSetChanged();

        if (detailData.size() > 0) {
            FeedBackDetailResponse.FeedbackListBean feedbackListBean = detailData.get(0);
            if (feedbackListBean != null) {
                taskName = feedbackListBean.getTaskName();
                taskId = feedbackListBean.getTaskID();
                appName = feedbackListBean.getAppName();
                appVersion = feedbackListBean.getAppVersion();
            }
        }
    }


    /**
     * 将本地回复内容追加到当前反馈的评论列表
     */
    public void appendLocalReply() {
        // Adds replyContent as a comment with replier 0 to each entry whose ID equals
        // currentFeedBackId, then refreshes all rows so bindComments shows that entry's full
        // comment list.
        if (feedbackList == null) {
            return;
        }

        for (FeedBackDetailResponse.FeedbackListBean bean : feedbackList) {
            if (currentFeedBackId != null && currentFeedBackId.equals(bean.getFeedBackID())) {
                List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> msgBeans = bean.getFbMsg();
                // The entry gets a new list holding the old comments plus the new one, instead of
                // a list it already had being changed.
                List<FeedBackDetailResponse.FeedbackListBean.FbMsgBean> newBeans = new ArrayList<>();
                // 评论Bean属性赋值，该评论是由我发出去的。
                FeedBackDetailResponse.FeedbackListBean.FbMsgBean feedbackBean =
                        new FeedBackDetailResponse.FeedbackListBean.FbMsgBean();
                if (msgBeans != null) {
                    newBeans.addAll(msgBeans);
                }
                feedbackBean.setFeedBackID(currentFeedBackId);
                feedbackBean.setMsgContent(replyContent);
                feedbackBean.setReplier(0);
                newBeans.add(feedbackBean);
                bean.setFbMsg(newBeans);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 评论回复的监听
     */
    public interface ReplyListener {
        /**
         * Receives the entry ID recorded when the reply icon was tapped, and the submitted text.
         */
        void submitReply(String feedBackId, String reply);
    }

    /**
     * Opens the preview with the row's whole media list and the tapped slot index, flagged as not
     * editable.
     */
    class ImagePreviewClickListener implements View.OnClickListener{
        private int position;
        private ArrayList<FileItem> files;

        public ImagePreviewClickListener(int position, ArrayList<FileItem> files){
            this.position = position;
            this.files = files;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, ImageVideoPreviewActivity.class);
            intent.putExtra("priview_datas", files);
            intent.putExtra("cuttent_position", position);
            intent.putExtra("not_edit_picture", true);
            JumpUtil.jumpInternal(activity, intent);
        }
    }

    /**
     * 列表项目控件持有者
     */
    public class FeedBackReplyListHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView descTv;
        TextView timeTv;
        TextView stateTv;
        ImageView avatarIv;
        ImageView replyIv;
        TextView loadMoreCommentTv;
        TextView durationTv;
        LinearLayout imageContainer;
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        CardView card1;
        CardView card2;
        CardView card3;
        CardView card4;
        RecyclerView commentList;
        RelativeLayout bgLayout;
        ImageView expandIv;
        FrameLayout playLayout;
        ImageView playIv;
        // 评论布局
        RelativeLayout commentContainer;
        /**
         * The four thumbnails and their cards in slot order, so bindMedia can address slot index +
         * videoSize.
         */
        List<ImageView> images = new ArrayList<>(10);
        List<CardView> cards = new ArrayList<>(10);

        public FeedBackReplyListHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.feed_back_title_tv);
            descTv = itemView.findViewById(R.id.feed_back_desc_tv);
            timeTv = itemView.findViewById(R.id.feed_back_time_tv);
            stateTv = itemView.findViewById(R.id.feed_back_state_tv);
            avatarIv = itemView.findViewById(R.id.iv_pic);
            replyIv = itemView.findViewById(R.id.iv_reply);
            loadMoreCommentTv = itemView.findViewById(R.id.community_detail_load_more_comment_wonderful);
            durationTv = itemView.findViewById(R.id.feed_back_during_tv);
            imageContainer = itemView.findViewById(R.id.feed_back_container);
            imageView1 = itemView.findViewById(R.id.feed_back_list_iv1);
            imageView2 = itemView.findViewById(R.id.feed_back_list_iv2);
            imageView3 = itemView.findViewById(R.id.feed_back_list_iv3);
            imageView4 = itemView.findViewById(R.id.feed_back_list_iv4);

            card1 = itemView.findViewById(R.id.feed_back_list_cv1);
            card2 = itemView.findViewById(R.id.feed_back_list_cv2);
            card3 = itemView.findViewById(R.id.feed_back_list_cv3);
            card4 = itemView.findViewById(R.id.feed_back_list_cv4);

            commentList = itemView.findViewById(R.id.feed_back_comment_rv);
            bgLayout = itemView.findViewById(R.id.bg_rl);
            expandIv = itemView.findViewById(R.id.feed_back_expand_iv);

            playLayout = itemView.findViewById(R.id.fl_play);
            playIv = itemView.findViewById(R.id.iv_play);
            commentContainer = itemView.findViewById(R.id.feed_back_comment_container);

            images.add(imageView1);
            images.add(imageView2);
            images.add(imageView3);
            images.add(imageView4);

            cards.add(card1);
            cards.add(card2);
            cards.add(card3);
            cards.add(card4);

            // Set once per holder; bindComments replaces only the adapter on each bind.
            commentList.setLayoutManager(new BaseLinearLayoutManager(activity));

            // In dark mode the row background is tinted once, when the holder is created.
            if (DarkModeUtil.isDarkMode(activity)) {
                bgLayout.getBackground().setTint(activity.getColor(R.color.mc_crowdtest_feedback_edit_bg));
            }
        }
    }

    /**
     * The task values are null until setFeedbackList receives a non-null first entry;
     * LinkedHashMap keeps the keys in insertion order.
     */
    private Map<String, String> buildTrackParams() {
        Map<String, String> trackParams = new LinkedHashMap<>();
        trackParams.put("pageid", "0477");
        trackParams.put("pagename", "task_experiencepioneer_myfeedback_page");
        trackParams.put("taskName", taskName);
        trackParams.put("taskId", taskId);
        trackParams.put("taskAppVersionName", appVersion);
        trackParams.put("taskAppName", appName);
        return trackParams;
    }

}
