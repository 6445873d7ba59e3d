/*
 * Shows the circle header and the title text of a post detail page as a column view, and handles
 * the taps on it. The constructor inflates whatever layout getLayoutId returns. bindPost then
 * stores the PostWrapper that the later click handlers, analytics reports and delete calls read,
 * so it has to run before them. The follow button either opens the circle page or joins the circle
 * and notifies a CircleJoinListener. The popup menu leads, through an optional confirmation
 * dialog, to a DelPostViewModel request whose successful result finishes the hosting activity.
 * Depending on the step, the context is used as an Activity, a FragmentActivity, a LifecycleOwner
 * or a ViewModelStoreOwner.
 */
package com.huawei.mycenter.community.columnview;

import unnamed.DisplayUtil;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.community.util.PostTitleUtils;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.response.DeletePostResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.community.vm.DelPostViewModel;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.PopupMenuHelper;
import unnamed.PostAnalyticsHelper;
import unnamed.PostDataUtils;
import unnamed.CommunityPreferences;
import unnamed.SoundPlayer;
import unnamed.TrackingUtils;

/**
 * Subclasses supply the layout through getLayoutId and can skip the text block through
 * shouldHideContent; everything else binds against view ids that the layout is expected to
 * contain.
 */
@SuppressWarnings("checkstyle:DesignForExtension")
public class PostDetailView implements ColumnView<PostWrapper>, View.OnClickListener {
    private static final String TAG = "PostDetailView";

    /**
     * Stays null when getLayoutId returns 0, because the constructor then skips inflation;
     * subclasses read it right after super() to find their own views.
     */
    protected View rootView;

    protected Context context;

    /**
     * Assigned in bindPost; updateFollowState and adjustMaxLines read it, so both depend on
     * bindPost having run first.
     */
    private TextView followedView;

    /**
     * Only the join branch of onClick uses it; with no listener set, tapping an unjoined follow
     * button does nothing.
     */
    private CircleJoinListener listener;

    /**
     * Set by bindPost and can be null; most helpers pass it to PostDataUtils rather than
     * dereferencing it here.
     */
    protected PostWrapper postWrapper;

    /**
     * getLayoutId is called here, before a subclass constructor body runs, so an override must
     * return a value that does not depend on subclass fields; a subclass returning a constant
     * resource id works.
     */
    public PostDetailView(Context context) {
        this.context = context;
        if (resolveLayoutId() == 0) {
            MyCenterLog.w(TAG, "please override getLayoutId()");
        } else {
            // Inflated without a parent and not attached, so the caller that takes getView is
            // responsible for adding the view to a container.
            this.rootView = LayoutInflater.from(this.context).inflate(resolveLayoutId(), null, false);
        }
    }

    /**
     * Reports the copy event with the post parameters plus this page's id and name, then returns
     * false so the long click is not consumed and the selectable TextView still runs its own text
     * selection.
     */
    private boolean onCopyTextLongClick(View view) {
        Map<String, String> params = PostAnalyticsHelper.buildPostParams(postWrapper);
        params.put("pageId", "0346");
        params.put("pageName", "post_detail_page");
        AnalyticsReporter.reportEventWithParams("", "CLICK_COMMUNITY_COPY_POSTS_TEXT", params);
        return false;
    }

    /**
     * Returns without doing anything when there is no post or no circle. Otherwise it routes to
     * the circle detail page with the circle id and reports CLICK_POST_CIRCLE, putting the topic
     * and post fields in as a JSON string.
     */
    protected void openCircleDetail() {
        if (postWrapper == null) {
            return;
        }
        CircleProfile circle = postWrapper.getCircle();
        if (circle == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circle.getCircleId());
        bundle.putString("lastpage", "circle_of_Posts");
        InternalJump.startUriRouter(context, "/mcjump/community/circledetail", bundle, -1);
        Map<String, String> params = new HashMap<>();
        params.put("topicId", PostDataUtils.getTopicIdOrDefault(postWrapper, ""));
        params.put("topicName", PostDataUtils.getTopicName(postWrapper));
        params.put("postId", PostDataUtils.getPostId(postWrapper));
        params.put("postType", PostDataUtils.getPostType(postWrapper));
        params.put("posterUserId", PostDataUtils.getPosterUserId(postWrapper));
        AnalyticsReporter.reportEvent("CLICK_POST_CIRCLE", "CIRCLE",
                circle.getCircleId(), circle.getName(), context.getClass().getSimpleName(), null, null, null, null, null,
                null, JsonUtil.toJson(params), null);
    }

    /**
     * Gives PostTitleUtils the topic name, summary and title together with a ClickHandler, so
     * tapping the topic part of the title ends in openTopicDetail.
     */
    protected void bindTitle(TextView titleView) {
        if (titleView == null) {
            MyCenterLog.w(TAG, "setTitle...titleView == null");
            return;
        }
        titleView.setVisibility(View.VISIBLE);
        PostTitleUtils.bind(titleView, PostDataUtils.getTopicName(postWrapper), PostDataUtils.getSummary(postWrapper),
                PostDataUtils.getPostTitle(postWrapper), new ClickHandler(this), true);
    }

    /**
     * Base views always bind the text block; a subclass returns true to leave txt_content
     * untouched in bindPost.
     */
    protected boolean shouldHideContent() {
        return false;
    }

    /**
     * Uses the content width from ScreenUtils for the popup, sends item selection to
     * onPopMenuItemSelected, and reports that the menu was opened.
     */
    public void showPopMenu(View view) {
        PopupMenuHelper popupMenuHelper = new PopupMenuHelper(view, R.menu.pop_menu_mypost);
        popupMenuHelper.setOnMenuItemClickListener(this::onPopMenuItemSelected);
        popupMenuHelper.show(ScreenUtils.getContentWidth(context));
        AnalyticsReporter.reportEvent("CLICK_COMMUNITY_PERSONAL_POST_MENU", null, null, null,
                "PostDetailActivity", null, null, null, null, null, null,
                JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper)), null);
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * override this function to handle config changed
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * override the method to hide this view
     */
    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    /**
     * 0 means no layout; the constructor treats it as a missing override, logs a warning and
     * leaves rootView null.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Handles three ids. Both the circle layout and the circle image open the circle, but only the
     * image also reports the hot-circle event. The follow button first sends guests to login and
     * shows a toast when the network is unavailable, and only then opens or joins the circle.
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == com.huawei.mycenter.community.R.id.circle_layout
                || resId == com.huawei.mycenter.community.R.id.circle_img) {
            openCircleDetail();
            if (resId == com.huawei.mycenter.community.R.id.circle_img) {
                AnalyticsReporter.reportEvent("CLICK_HOT_CIRCLE", "CIRCLE",
                        PostDataUtils.getCircleId(postWrapper), PostDataUtils.getCircleName(postWrapper),
                        "CirclePostsFragment", "HOT_CIRCLE", null, null, null, null, null, null, null);
            }
        } else if (resId == com.huawei.mycenter.community.R.id.view_followed) {
            if (AccountService.getInstance().isGuestMode()) {
                AccountUtils.startLoginFlow(null);
                return;
            }

            if (NetworkUtils.isNetworkUnavailable()) {
                ToastUtils.showToast(context.getString(R.string.mc_no_network_error));
                return;
            }

            if (postWrapper.getCircle().isJoined()) {
                openCircleDetail();
            } else {
                // Join path: the button switches to the joined look and the profile's join status
                // is set to 1 before the listener is called, so the UI changes without waiting for
                // the listener. The cast on the next lines requires view_followed to be a
                // TextView.
                if (listener != null && !postWrapper.getCircle().isJoined()) {
                    ToastUtils.showToast(
                            context.getString(com.huawei.mycenter.community.R.string.mc_community_joined_circle));
                    SoundPlayer.getInstance().play(context, R.raw.concern);
                    updateFollowButton(true, (TextView) v, context);
                    // The listener receives a new Circle built around the post's CircleProfile,
                    // and the analytics report reads the id and name back from that Circle.
                    Circle circle = new Circle();
                    circle.setProfile(postWrapper.getCircle());
                    postWrapper.getCircle().setJoinStatus(1);
                    listener.onJoinCircle(circle);
                    CircleProfile profile = circle.getProfile();
                    AnalyticsReporter.reportEvent("CLICK_CIRCLE_FOLLOW",
                            "CIRCLE",
                            profile == null ? "" : profile.getCircleId(),
                            profile == null ? "" : profile.getName(),
                            "PostDetailActivity", null, null, null, null, null, null, null, null);
                }
            }
        } else {
            MyCenterLog.i(TAG, "onClick...other view");
        }
    }

    /**
     * Lets outside code refresh the button after a join or leave; it works on the followedView
     * found by bindPost.
     */
    public void updateFollowState(boolean isJoined) {
        updateFollowButton(isJoined, followedView, context);
    }

    /**
     * show the view
     */
    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public Context getContext() {
        return context;
    }

    /**
     * bind data to view
     *
     * @param postWrapper input data
     */
    public void bindPost(PostWrapper postWrapper) {
        CircleProfile circle = null;
        View circleLayout = rootView.findViewById(com.huawei.mycenter.community.R.id.circle_layout);
        TextView circleView = rootView.findViewById(com.huawei.mycenter.community.R.id.txt_circle_name);
        TextView txtCircleDesc = rootView.findViewById(com.huawei.mycenter.community.R.id.txt_circle_desc);
        followedView = rootView.findViewById(com.huawei.mycenter.community.R.id.view_followed);
        ImageView circleImg = rootView.findViewById(com.huawei.mycenter.community.R.id.circle_img);
        if (postWrapper != null) {
            circle = postWrapper.getCircle();
        }
        this.postWrapper = postWrapper;
        if (!shouldHideContent()) {
            TextView contentView = rootView.findViewById(com.huawei.mycenter.community.R.id.txt_content);
            // Guests get text that is not selectable and no copy listener. A logged-in user gets
            // both, so the long click reports a copy event.
            boolean isGuestMode = AccountService.getInstance().isGuestMode();

            contentView.setTextIsSelectable(!isGuestMode);
            if (!isGuestMode) {
                contentView.setOnLongClickListener(v -> onCopyTextLongClick(v));
            }
            bindTitle(contentView);
        }

        if (circle != null) {
            circleLayout.setVisibility(View.VISIBLE);
            circleView.setText(circle.getName());
            txtCircleDesc.setText(circle.getTitle());
            // The button state comes straight from the circle's joined flag, using the same
            // styling that a join tap applies.
            updateFollowButton(circle.isJoined(), followedView, context);
            GlideImageLoader.loadImage(getContext(), circleImg, circle.getIconURL(),
                    R.drawable.mc_img_place_holder_circle, R.drawable.mc_img_place_holder_circle);
        } else {
            circleLayout.setVisibility(View.GONE);
        }
        // The circle image is optional in the layout, while the circle layout and follow button
        // are looked up and used without a null check.
        if (circleImg != null) {
            circleImg.setOnClickListener(this);
        }
        circleLayout.setOnClickListener(this);
        followedView.setOnClickListener(this);
        adjustMaxLines(circleView, txtCircleDesc);
    }

    /**
     * Does nothing when the post has no topic id. Otherwise it routes to the topic page with 100
     * as the last argument, where openCircleDetail passes -1, and reports CLICK_POST_TOPIC with
     * the ordered tracking JSON.
     */
    protected void openTopicDetail() {
        String topicId = PostDataUtils.getTopicId(postWrapper);
        if (topicId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", topicId);
            bundle.putString("lastpage", "topic_of_Posts");
            InternalJump.startUriRouter(getContext(), "/mcjump/community/topicdetail", bundle,
                    100);
            String paramsData = buildTrackParams();
            AnalyticsReporter.reportEvent("CLICK_POST_TOPIC", "TOPIC",
                    topicId, PostDataUtils.getTopicName(postWrapper), context.getClass().getSimpleName(), null, null,
                    null, null, null, null, paramsData, null);
        }
    }

    public void setCircleJoinListener(CircleJoinListener listener) {
        this.listener = listener;
    }

    /**
     * Guests are sent to login before any item is handled; of the menu items, only delete_post has
     * an action here.
     */
    private void onPopMenuItemSelected(MenuItem item, int position) {
        if (AccountUtils.isGuestMode()) {
            //pls login start
            AccountService.getInstance().startLoginFlow(null);
            return;
        }
        int resId = item.getItemId();
        if (resId == R.id.delete_post) {
            deletePost(PostDataUtils.getPostId(postWrapper));
        }
    }

    /**
     * Joined: outline background, accent text colour and the visit-circle label. Not joined: blue
     * button, white text and the join-circle label.
     */
    private void updateFollowButton(boolean joined, TextView tvFollow, Context context) {
        int bgResId = joined ? R.drawable.shape_follow_both_bg : R.drawable.selector_blue_button;
        int colorResId = joined ? R.color.emui_accent : R.color.mc_white_still;
        tvFollow.setBackground(context.getDrawable(bgResId));
        tvFollow.setTextColor(context.getColor(colorResId));
        tvFollow.setText(getFollowButtonText(joined, context));
    }

    /**
     * A dialog needs a FragmentActivity, so any other context only logs a warning. When the saved
     * no-reminder flag is true, the delete is sent at once and tracked with "0". Otherwise a
     * dialog asks first: confirm tracks "1" and cancel tracks "2".
     */
    private void deletePost(String postId) {
        Context context = getContext();
        FragmentManager fragmentManager = context instanceof FragmentActivity ?
                ((FragmentActivity) context).getSupportFragmentManager() : null;
        if (fragmentManager == null) {
            MyCenterLog.w(TAG, "deletePost...FragmentManager is null");
            return;
        }

        boolean noReminder = CommunityPreferences.getInstance().getBoolean(
                "post_delete_no_reminder", false);
        if (noReminder) {
            requestDeletePost(postId);
            TrackingUtils.trackDeletePost(postWrapper, "0");
            return;
        }

        DialogClickListener clickListener = new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                CheckBox checkBox = view.findViewById(R.id.dialog_cb);
                // Saves whatever the checkbox shows on each confirm. Confirming with it ticked
                // skips the dialog on later deletes; confirming without it keeps the dialog.
                CommunityPreferences.getInstance()
                        .putBoolean("post_delete_no_reminder", checkBox.isChecked());
                requestDeletePost(postId);
                TrackingUtils.trackDeletePost(postWrapper, "1");
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.w(TAG, "showDeletePost, onNegativeClick");
                TrackingUtils.trackDeletePost(postWrapper, "2");
            }
        };

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleRes(R.string.mc_community_whether_delete_post);
        builder.setCheckboxTextRes(R.string.mc_my_campaign_delete_no_reminder);
        builder.setConfirmButtonTextRes(R.string.mc_my_campaign_delete);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setTextColorRes(R.color.mc_dialog_button_delete);
        builder.setCallback(clickListener);
        builder.build().show(fragmentManager, "PostDetailView_DELETE_POST");
    }

    private void requestDeletePost(String postId) {
        android.app.Application application = AppContext.getApplication();
        // The view model is scoped to the hosting context, so repeated deletes on one page share
        // the same instance and the same LiveData. That is why the value it already holds has to
        // be captured before observing.
        DelPostViewModel viewModel = new ViewModelProvider(getViewModelStoreOwner(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        application)).get(DelPostViewModel.class);
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        // The observer is registered before the request starts. It ignores the value already held
        // from an earlier request and removes itself on the first new result, so each request
        // handles one response.
        final DeletePostResponse previousResult = viewModel.getDeletePostResult().getValue();
        viewModel.getDeletePostResult().observe(lifecycleOwner, new Observer<DeletePostResponse>() {
            @Override
            public void onChanged(DeletePostResponse response) {
                if (response == previousResult) {
                    return;
                }
                viewModel.getDeletePostResult().removeObserver(this);
                handleDeleteResult(response);
            }
        });
        viewModel.deletePost(postId);
    }

    /**
     * A LinkedHashMap keeps insertion order, so the JSON keys come out as circleId, postId,
     * circleName, posterUserId, postType.
     */
    private String buildTrackParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("circleId", PostDataUtils.getCircleId(postWrapper));
        params.put("postId", PostDataUtils.getPostId(postWrapper));
        params.put("circleName", PostDataUtils.getCircleName(postWrapper));
        params.put("posterUserId", PostDataUtils.getPosterUserId(postWrapper));
        params.put("postType", PostDataUtils.getPostType(postWrapper));
        return JsonUtil.toJson(params);
    }

    /**
     * Not joined gives the join-circle label; joined gives the visit-circle label.
     */
    private String getFollowButtonText(boolean joined, Context context) {
        return context.getString(!joined ? com.huawei.mycenter.community.R.string.mc_community_join_circle
                : com.huawei.mycenter.community.R.string.mc_visit_Circle);
    }

    private int resolveLayoutId() {
        return getLayoutId();
    }

    /**
     * Returns the context as a LifecycleOwner, or null when it is not one; getViewModelStoreOwner
     * below follows the same pattern for ViewModelStoreOwner.
     */
    private LifecycleOwner getLifecycleOwner() {
        Context context = getContext();
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    private ViewModelStoreOwner getViewModelStoreOwner() {
        Context context = getContext();
        return context instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) context : null;
    }

    /**
     * On success the hosting activity is finished, which closes the detail page, and the delete
     * event is still reported after finish is called. On failure a toast is shown and the page
     * stays open.
     */
    private void handleDeleteResult(DeletePostResponse response) {
        if (response.isSuccess()) {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            } else {
                MyCenterLog.w(TAG, "handleDelResult...finish page failed due to context is not instance of activity.");
            }
            AnalyticsReporter.reportEvent("CLICK_COMMUNITY_PERSONAL_POST_MENU_DEL",
                    null, null, null, "PostDetailActivity", null, null,
                    null, null, null, null, JsonUtil.toJson(PostAnalyticsHelper.buildPostParams(postWrapper)), null);
        } else {
            ToastUtils.showToast(R.string.mc_msg_delete_failed);
        }
    }

    /**
     * Names and descriptions get one line by default. On large screens, the name, description and
     * follow button get their text size set with a scale limit of 1.75f, and both text views are
     * allowed two lines.
     */
    private void adjustMaxLines(TextView txtCircleName, TextView txtCircleDesc) {
        int maxLine = 1;
        if (DisplayUtil.isLargeScreen(context)) {
            FontScaleUtils.setTextSizeWithScaleLimit(txtCircleName,
                    ResourceUtil.getDimenPixels(R.dimen.sp15), 1.75f);
            FontScaleUtils.setTextSizeWithScaleLimit(txtCircleDesc,
                    ResourceUtil.getDimenPixels(R.dimen.emui_text_size_body3), 1.75f);
            FontScaleUtils.setTextSizeWithScaleLimit(followedView,
                    ResourceUtil.getDimenPixels(R.dimen.emui_text_size_body3), 1.75f);
            maxLine = 2;
        }

        txtCircleName.setMaxLines(maxLine);
        txtCircleDesc.setMaxLines(maxLine);
    }

    /**
     * Static and holding only a weak reference, so the listener stored in the title text does not
     * keep the detail view reachable. If the view has been collected, a tap only logs a warning.
     */
    private static class ClickHandler implements View.OnClickListener {
        WeakReference<PostDetailView> viewRef;

        ClickHandler(PostDetailView detailView) {
            viewRef = new WeakReference<>(detailView);
        }

        /**
         * opens the topic detail page if the referenced view is still alive
         *
         * @param v clicked view
         */
        @Override
        public void onClick(@NonNull View v) {
            PostDetailView detailView = viewRef.get();
            if (detailView != null) {
                detailView.openTopicDetail();
            } else {
                MyCenterLog.w(TAG, "detailView WeakReference is null");
            }
        }
    }

    /**
     * Called once per successful join tap, after the profile has already been marked joined and
     * the button updated.
     */
    public interface CircleJoinListener {
        void onJoinCircle(Circle circle);
    }
}
