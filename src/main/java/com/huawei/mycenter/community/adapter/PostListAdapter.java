/*
 * Abstract RecyclerView adapter that turns PostWrapper records into card items and carries out the
 * per-post menu actions: delete, pin and unpin, negative feedback and report, plus handling of
 * vote results. setItems clears the list, lets the subclass reset, adds an EmptyPostItem when
 * there are no posts, saves the current item count as the offset handed to each new card, and
 * builds one card per post through createItem, which picks a card class from the post's layoutType
 * extension and the isNewFlow flag. Every PostItem card reaches back through one shared
 * WeakFeedbackCallback, whose clicks land in onItemFeedbackClick and open one of three popup
 * menus. Server calls go through ViewModels taken from the fragment when one was given, else from
 * a FragmentActivity, and their results come back on LiveData observers, several of which detach
 * after their first delivery. Ids of deleted or dismissed posts are kept so that later pages skip
 * those posts.
 */
package com.huawei.mycenter.community.adapter;

import unnamed.PreferenceManager;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.adapter.BaseAdapterItem;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.commonkit.base.view.adapter.PostBaseItem;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.activity.CircleActivity;
import com.huawei.mycenter.community.adapter.item.AnswerPostItem;
import com.huawei.mycenter.community.adapter.item.BannerPostItem;
import com.huawei.mycenter.community.adapter.item.CirclePostItem;
import com.huawei.mycenter.community.adapter.item.CommentPostItem;
import com.huawei.mycenter.community.adapter.item.CoverPostItem;
import com.huawei.mycenter.community.adapter.item.DefaultPostItem;
import com.huawei.mycenter.community.adapter.item.DetailPostItem;
import com.huawei.mycenter.community.adapter.item.EmptyPostItem;
import com.huawei.mycenter.community.adapter.item.FeedPostItem;
import com.huawei.mycenter.community.adapter.item.FeedViewPageItem;
import com.huawei.mycenter.community.adapter.item.FixedCircleItem;
import com.huawei.mycenter.community.adapter.item.FlowGridPostItem;
import com.huawei.mycenter.community.adapter.item.GridPostItem;
import com.huawei.mycenter.community.adapter.item.HeaderPostItem;
import com.huawei.mycenter.community.adapter.item.ImagePostItem;
import com.huawei.mycenter.community.adapter.item.LayoutPostItem;
import com.huawei.mycenter.community.adapter.item.PostItem;
import com.huawei.mycenter.community.adapter.item.ReportPostItem;
import com.huawei.mycenter.community.adapter.item.ShareItem;
import com.huawei.mycenter.community.adapter.item.SpecialPostItem;
import com.huawei.mycenter.community.adapter.item.TextPostItem;
import com.huawei.mycenter.community.adapter.item.TopicPostItem;
import com.huawei.mycenter.community.adapter.item.UnknownPostItem;
import com.huawei.mycenter.community.adapter.item.VideoPostItem;
import com.huawei.mycenter.community.adapter.item.VotePostItem;
import com.huawei.mycenter.community.model.FeedbackViewModel;
import com.huawei.mycenter.community.model.ReportViewModel;
import unnamed.PostAnalyticsHelper;
import com.huawei.mycenter.community.util.PostUtils;
import com.huawei.mycenter.community.view.dialog.ReportReasonDialog;
import com.huawei.mycenter.community.vm.DelPostViewModel;
import com.huawei.mycenter.community.vm.TopPostViewModel;
import com.huawei.mycenter.community.vm.VoteViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.VoteProfile;
import com.huawei.mycenter.networkapikit.bean.exposure.CommunityExposureData;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.ReportUnperceiveOperHandler;
import com.huawei.mycenter.networkapikit.bean.response.CommunityVoteResponse;
import com.huawei.mycenter.networkapikit.bean.response.DeletePostResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportCommentResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportReasonListResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportUnperceiveOperResponse;
import com.huawei.mycenter.networkapikit.bean.response.TopPostResponse;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.DialogClickListener;
import unnamed.FeedbackClickCallback;
import unnamed.LoginFlowListener;
import unnamed.PostDetailEvent;
import unnamed.PopupMenuHelper;
import unnamed.PostDataUtils;

/**
 * Subclasses supply resetState and getPostListType and may override appendPosts, setTopicTag,
 * addHeaders, afterMenuShown and isRecommendMode; the adapter itself is also the Callback set on
 * every card it creates.
 */
public abstract class PostListAdapter extends MultiItemAdapter<PostWrapper> implements PostBaseItem.Callback {
    private static final String TAG = "PostListAdapter";

    /**
     * Suggest removing empty item when add post item.
     */
    private boolean needRemoveEmpty;

    /**
     * Check post is new flow or not.
     */
    private boolean isNewFlow = false;

    /**
     * Default index offset.
     */
    private int itemOffset = 0;

    /**
     * Deleted post list.
     */
    private List<String> deletedPostIds = new ArrayList<>();

    /**
     * Only an XRecyclerView contributes a header count to getHeaderCount and is reset by an empty
     * setItems; any other RecyclerView, or null, counts as having no headers.
     */
    protected RecyclerView recyclerView;

    private HeaderPostItem headerItem;

    /**
     * Told about deletions, including posts removed after negative feedback, and about pin
     * changes; may stay null, and each call site checks for that.
     */
    private PostActionListener actionListener;

    /**
     * Consulted only after an untop reorder: its cursor is compared with the moved post's id, and
     * loadMore receives the id of the last post in the list.
     */
    private PagingCallback pagingCallback;

    /**
     * One instance shared by all cards; it reaches the adapter through a weak reference, so a card
     * that outlives the adapter does not keep it reachable.
     */
    private WeakFeedbackCallback feedbackCallback;

    /**
     * Passed to every card constructor except BannerPostItem's.
     */
    protected boolean isCircleMode;

    protected String pageName;

    protected String sourcePage;

    /**
     * Supplies the Application for each ViewModel factory and the content width for popups, and
     * stands in as lifecycle owner, ViewModel store owner and fragment manager source when no
     * fragment was given.
     */
    protected Activity activity;

    /**
     * When set it wins over the activity as lifecycle owner, ViewModel store owner and, through
     * its child manager, fragment manager.
     */
    private Fragment fragment;

    /**
     * Created on the first onPostTop call and reused afterwards; the observer keeps one position,
     * id and direction, which each call overwrites before sending its request.
     */
    private TopPostViewModel topPostViewModel;
    private TopPostObserver topObserver;

    /**
     * Looked up with the same owner and class as topPostViewModel, so ViewModelProvider may return
     * that same object; here it is observed on its cancel LiveData with a separate observer.
     */
    private TopPostViewModel cancelTopPostViewModel;
    private TopPostRefreshObserver cancelObserver;

    protected boolean hasFooter;

    /**
     * The list style the page shows (updatePageFlow); subclasses hand it to their cards.
     */
    protected String pageFlow;

    /**
     * The report id of the page that shows the list.
     */
    protected String pageId;

    /**
     * Read by setItems when it builds the EmptyPostItem, so it must be set before setItems to
     * affect the placeholder.
     */
    protected boolean showEmptyHint;

    protected boolean refreshable;

    protected boolean canLoadMore;

    private boolean shouldShowTopPost;

    /**
     * Together with a column count other than one, routes a feedback click to the pin menu instead
     * of the feedback or delete menu.
     */
    private boolean topPostAllowed;

    /**
     * The single popup held at a time; each show method dismisses the previous one if it is still
     * showing, and release dismisses it too.
     */
    private PopupMenuHelper popupMenu;

    /**
     * Stays null when neither a fragment nor a FragmentActivity is available at construction;
     * otherwise its LiveData feeds handleVoteResponse for as long as the owner lives.
     */
    private VoteViewModel voteViewModel;
    /**
     * Item-list index, without headers, whose post receives the vote profile from the next
     * successful vote response.
     */
    private int targetPosition;
    /**
     * Chooses the toast for a failed vote response: the vote error messages when true, the
     * cancel-vote failure message when false.
     */
    private boolean isVoting;

    /**
     * Last VideoPostItem and last CirclePostItem added by addPostItem; each new card of that type
     * replaces the reference, so release reaches only the latest one of each.
     */
    private VideoPostItem videoItem;
    private CirclePostItem circleItem;

    /**
     * Leaves fragment null, so the vote ViewModel and its observer are set up only when the
     * activity is a FragmentActivity.
     */
    public PostListAdapter(Activity activity, boolean isCircleMode) {
        super(activity);
        this.activity = activity;
        this.isCircleMode = isCircleMode;
        feedbackCallback = new WeakFeedbackCallback(this);
        initVoteViewModel();
    }

    /**
     * The fragment field is assigned before initVoteViewModel runs, which is what makes the vote
     * ViewModel and its observer use the fragment rather than the activity.
     */
    public PostListAdapter(Activity activity, @Nullable Fragment fragment, boolean isCircleMode) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        this.isCircleMode = isCircleMode;
        feedbackCallback = new WeakFeedbackCallback(this);
        initVoteViewModel();
    }

    /**
     * Call before sending a vote request; handleVoteResponse reads both values when the response
     * arrives, and a second call before then overwrites them.
     */
    public void setVoteTarget(int position, boolean isVoting) {
        this.targetPosition = position;
        this.isVoting = isVoting;
    }

    /**
     * resetState runs after clearItems and before anything is added. With an empty input the
     * placeholder makes the list non-empty, so the else branch calls appendPosts, whose default
     * path logs and adds nothing; with posts the list is usually still empty, so addAllPosts runs
     * directly. The branch matters to subclasses that override appendPosts.
     */
    @Override
    public void setItems(@NonNull List<PostWrapper> items) {
        clearItems();
        resetState();
        // Null and empty are handled alike here even though the parameter is annotated non-null.
        if (items == null || items.isEmpty()) {
            if (recyclerView instanceof XRecyclerView) {
                ((XRecyclerView) recyclerView).reset();
            }

            EmptyPostItem emptyItem = new EmptyPostItem();
            emptyItem.setShowHint(isShowEmptyHint());
            addItem(emptyItem);
            needRemoveEmpty = true;
        }
        // The offset is taken once here and given to every card created afterwards, including
        // cards from later appendPosts calls, until setItems or setItemOffset runs again.
        setItemOffset(getItemCount());
        if (getItems() != null && getItems().size() < 1) {
            addAllPosts(items);
        } else {
            appendPosts(items);
        }
    }

    /**
     * Reset some judge.
     */
    public abstract void resetState();

    /**
     * Add posts to adapter.
     */
    public void appendPosts(List<PostWrapper> newDatas) {
        // Null entries and deleted posts are skipped, and a pending empty placeholder is taken out
        // once a non-empty list arrives.
        addAllPosts(newDatas);
    }

    public void setItemOffset(int offset) {
        this.itemOffset = offset;
    }

    /**
     * position arrives in adapter terms that include the XRecyclerView headers; subtracting them
     * gives the item-list index used for every later lookup. Example: with one header, a click at
     * position 4 acts on item index 3.
     */
    public void onItemFeedbackClick(View view, int position) {
        int itemPosition = position - getHeaderCount();
        PostWrapper postWrapper = getPostWrapper(itemPosition);
        if (postWrapper == null) {
            return;
        }

        // Pin menu when pinning is allowed and the layout has other than one column; otherwise
        // posts for which PostUtils.isMyPost is false get the feedback menu and the rest get the
        // delete menu.
        if (isTopPostAllowed() && getColumnCount() != 1) {
            MyCenterLog.info(TAG, "showTopPostPopup...");
            showTopPostMenu(view, itemPosition, postWrapper);
        } else if (!PostUtils.isMyPost(postWrapper)) {
            MyCenterLog.info(TAG, "onItemFeedbackClick...self");
            showFeedbackMenu(view, itemPosition, postWrapper);
        } else {
            MyCenterLog.info(TAG, "onItemFeedbackClick...others");
            showMyPostMenu(view, itemPosition, postWrapper);
        }
    }

    @Override
    public void onViewRecycled(@NonNull MultiItemViewHolder holder) {
        if (holder == null) {
            return;
        }
        super.onViewRecycled(holder);
        // A detached holder reports RecyclerView.NO_POSITION (-1), which the bounds check below
        // turns into an early return.
        int position = holder.getLayoutPosition();
        List<BaseAdapterItem> multiItemList = getItems();
        if (multiItemList == null || multiItemList.size() <= position || position < 0) {
            return;
        }
        BaseAdapterItem baseAdapterItem = multiItemList.get(position);
        if (baseAdapterItem instanceof FeedPostItem) {
            ((FeedPostItem) baseAdapterItem).release();
        }
        if (baseAdapterItem instanceof FixedCircleItem) {
            ((FixedCircleItem) baseAdapterItem).onRecycled();
        }
        if (baseAdapterItem instanceof ImagePostItem) {
            ((ImagePostItem) baseAdapterItem).release();
        }
        // Unlike the other three release calls, the pager release also receives the holder; an
        // item matching several of these types gets each matching call.
        if (baseAdapterItem instanceof FeedViewPageItem) {
            ((FeedViewPageItem) baseAdapterItem).releasePager(holder);
        }
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean isNewFlow() {
        return isNewFlow;
    }

    public void setNewFlow(boolean newFlow) {
        isNewFlow = newFlow;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Out-of-range positions are ignored. Only the item list changes and no notification is sent,
     * so callers such as handleDeleteResponse call notifyItemRemoved themselves.
     */
    @Override
    public void removeItem(int position) {

        if (position >= 0 && position < getItems().size()) {
            BaseAdapterItem item = getItems().remove(position);

            bindFeedbackCallback(item);
        }
    }

    /**
     * Every added item, including the empty placeholder and items moved during an untop reorder,
     * gets the shared callback; cards from createItem are given the same object a second time
     * here.
     */
    @Override
    protected void addItem(int position, BaseAdapterItem data) {
        super.addItem(position, data);

        // Attach the feedback callback
        attachFeedbackCallback(data);
    }

    @Override
    protected void addItem(BaseAdapterItem data) {
        super.addItem(data);

        // Attach the feedback callback
        attachFeedbackCallback(data);
    }

    /**
     * The untop reorder removes and re-adds the same item objects through this method and
     * addItem(int, item).
     */
    @Override
    protected void removeItem(BaseAdapterItem data) {
        super.removeItem(data);

        // Bind the feedback callback
        bindFeedbackCallback(data);
    }

    public void setPostActionListener(PostActionListener listener) {
        this.actionListener = listener;
    }

    public void setPagingCallback(PagingCallback pagingCallback) {
        this.pagingCallback = pagingCallback;
    }

    public HeaderPostItem getHeaderItem() {
        return headerItem;
    }

    public void setHeaderItem(HeaderPostItem headerItem) {
        this.headerItem = headerItem;
    }

    public void setShouldShowTopPost(boolean shouldShowTopPost) {
        this.shouldShowTopPost = shouldShowTopPost;
    }

    public boolean shouldShowTopPost() {
        return shouldShowTopPost;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public boolean isShowEmptyHint() {
        return showEmptyHint;
    }

    public void setShowEmptyHint(boolean showEmptyHint) {
        this.showEmptyHint = showEmptyHint;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    /**
     * To be overridden...
     */
    public boolean isRecommendMode() {
        return false;
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    public boolean isTopPostAllowed() {
        return topPostAllowed;
    }

    public void setTopPostAllowed(boolean topPostAllowed) {
        this.topPostAllowed = topPostAllowed;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public abstract String getPostListType();

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void updatePageFlow(String pageFlow) {
        this.pageFlow = pageFlow;
    }

    /**
     * The tag of the topics the list shows; subclasses with a topic card hand it on.
     */
    public void setTopicTag(String topicTag) {
    }

    /**
     * Puts the list's header rows in; a plain post list has none.
     */
    public void addHeaders() {
    }

    /**
     * Hook called after each of the three menus is shown, with the item-list index of the clicked
     * card; the base version does nothing.
     */
    public void afterMenuShown(int position) {

    }

    /**
     * Release item.
     */
    public void release() {
        // Call when the host goes away; only the last video and circle cards added are released,
        // and an open popup is dismissed.
        if (videoItem != null) {
            videoItem.release();
        }
        if (circleItem != null) {
            circleItem.release();
        }
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
    }

    /**
     * Without an owner the method returns early and getVoteViewModel later returns null. The
     * observer is tied to the owner's lifecycle, so LiveData delivers vote responses only while
     * that owner is at least started.
     */
    private void initVoteViewModel() {
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        ViewModelStoreOwner storeOwner = getViewModelStoreOwner();
        if (lifecycleOwner == null || storeOwner == null) {
            return;
        }
        voteViewModel = new ViewModelProvider(storeOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(VoteViewModel.class);

        voteViewModel.getVoteLiveData().observe(lifecycleOwner, this::handleVoteResponse);
    }

    /**
     * Create the list item for a post by its layoutType.
     *
     * @param data The data of the post item.
     * @return The created item.
     */
    protected PostBaseItem createItem(PostWrapper data) {
        // Example: a post whose extensions hold layoutType "8" becomes a VotePostItem on the
        // legacy path and a ReportPostItem on the new-flow path.
        String typeList = data.getType();
        String layoutType = getLayoutType(data);
        MyCenterLog.info(TAG, "type:" + typeList + ", layoutType:" + layoutType + ", post id:" + data.getPostID());
        PostBaseItem item;

        if (isNewFlow) {
            item = createNewFlowItem(data, typeList, layoutType);
        } else {
            item = createLegacyItem(data, typeList, layoutType);
        }
        // Only the legacy path can return null, for a layoutType it does not list; the new-flow
        // path falls back to DefaultPostItem itself.
        if (item == null) {
            MyCenterLog.info(TAG, "add(), unknown layoutType: " + layoutType);
            item = new UnknownPostItem(this, data, getItemOffset(), isCircleMode);
        }
        // Page name and source page are copied now, so later setPageName or setSourcePage calls do
        // not reach cards that already exist.
        item.setPageName(getPageName());
        item.setSourcePage(getSourcePage());
        item.setCallback(this);

        // set feedback button callback
        attachFeedbackCallback(item);

        return item;
    }

    private PostBaseItem createLegacyItem(PostWrapper data, String typeList, String layoutType) {
        PostBaseItem item;
        // The type test comes first: a "circle_banner_b" post becomes a banner whatever its
        // layoutType. A missing layoutType gives a TopicPostItem, as "2" does below.
        if (TextUtils.equals(typeList, "circle_banner_b")) {
            item = new BannerPostItem(this, data,
                    getItemOffset());
        } else if (TextUtils.isEmpty(layoutType)) {
            item = new TopicPostItem(this, data,
                    getItemOffset(), isCircleMode);
        } else {
            switch (layoutType) {
                case "1":
                    item = new VideoPostItem(activity, this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "3":
                    item = new ImagePostItem(activity, this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "4":
                    // For layout "4" the coverVideo extension decides: a non-empty value gives
                    // CoverPostItem, a missing or empty one gives CirclePostItem.
                    if (hasCoverVideo(data)) {
                        item = new CoverPostItem(this, data,
                                getItemOffset(), isCircleMode);
                    } else {
                        item = new CirclePostItem(this, data,
                                getItemOffset(), isCircleMode);
                    }
                    break;
                case "14":
                // Layouts "14" and "5" share the header card, and compareAndRefresh later gives
                // HeaderPostItem its own refresh payload.
                case "5":
                    item = new HeaderPostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "11":
                    item = new TextPostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "7":
                // Layouts "7" and "9" share FeedPostItem, whose resources onViewRecycled releases.
                case "9":
                    item = new FeedPostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "8":
                    item = new VotePostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "10":
                    item = new CommentPostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "2":
                    item = new TopicPostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                case "13":
                    item = new SpecialPostItem(this, data,
                            getItemOffset(), isCircleMode);
                    break;
                default:
                    item = null;
            }
        }
        return item;
    }

    /**
     * An empty layoutType and "1", "2", "3", "5" and "13" all give DetailPostItem, and any value
     * not listed gives DefaultPostItem, so this method never returns null.
     */
    private PostBaseItem createNewFlowItem(PostWrapper data, String typeList, String layoutType) {
        PostItem item;
        if (TextUtils.isEmpty(layoutType)) {
            item = new DetailPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);
        } else switch (layoutType) {
            case "1":
            case "3":
            case "2":
                item = new DetailPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);
                break;
            case "4":
                // Same coverVideo test as the legacy path: LayoutPostItem with a cover video,
                // AnswerPostItem without one.
                if (hasCoverVideo(data)) {
                    item = new LayoutPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);
                } else {
                    item = new AnswerPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);
                }
                break;
            case "11":
                item = new AnswerPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);
                break;
            case "13":
                item = new DetailPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);

                break;
            case "5":
                item = new DetailPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);

                break;
            case "7":
                item = new GridPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);

                break;
            case "9":
                item = new FlowGridPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);

                break;
            case "8":
                item = new ReportPostItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);

                break;
            case "10":
                item = new ShareItem(this, data, getItemOffset(), isCircleMode, typeList, layoutType);

                break;
            default:
                item = new DefaultPostItem(this, data, getItemOffset(), isCircleMode);
                break;
        }
        return item;
    }

    /**
     * Three result codes pick their own message resource; any other code, null included, shows the
     * general vote error, since equals is called on the literals.
     */
    private void showVoteError(CommunityVoteResponse response){
        String errorCode = response.getResultCode();
        MyCenterLog.info(TAG,"voteError,code:"+errorCode+",msg:"+response.getResultMessage());
        int resId = R.string.mc_vote_eorror;
        if("18038".equals(errorCode)) {
            resId = R.string.mc_vote_eorror_status;
        }else if("18043".equals(errorCode)) {
            resId = R.string.mc_vote_eorror_hasvote;
        }else if("18044".equals(errorCode)) {
            resId = R.string.mc_vote_eorror_time;
        }
        ToastUtils.showShort(resId);

    }

    /**
     * The result goes to the item at targetPosition, not to an item found by the post id. On
     * success that post's vote profile is replaced, with null when the response carries no vote
     * info, and compareAndRefresh then updates every item that shares the post id or the vote id.
     */
    private void handleVoteResponse(CommunityVoteResponse response) {


        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // An out-of-range target, for example after the list was rebuilt, drops a successful
            // response without any update.
            if (targetPosition >= 0 && targetPosition < getItems().size()) {
                Object object = getItems().get(targetPosition).getData();
                if (object instanceof PostWrapper) {
                    PostWrapper wrapper = (PostWrapper) object;
                    VoteProfile vote = response.getVoteInfo() == null ? null : response.getVoteInfo().getVoteProfile();
                    if (wrapper.getPostContent() != null && wrapper.getPostContent().getVoteInfo() != null) {
                        wrapper.getPostContent().getVoteInfo().setVoteProfile(vote);
                    }
                    // The wrapper passed here is the item's own object. If it lacks post info or
                    // user grade info, compareAndRefresh removes the first matching item instead
                    // of refreshing it.
                    compareAndRefresh(wrapper, true, this, "PostListAdapter");
                }
            }
        } else if (isVoting) {
            // Failed responses are told apart only by the isVoting flag set earlier through
            // setVoteTarget.
            showVoteError(response);

        } else {
            showCancelVoteError(response);
        }
    }

    private void showCancelVoteError(CommunityVoteResponse response) {
        MyCenterLog.info(TAG, "cancelError,code:" + response.getResultCode() + ",msg:" + response.getResultMessage());
        ToastUtils.showShort(R.string.mc_vote_cancel_failed);
    }

    private boolean hasCoverVideo(PostWrapper data) {
        return !TextUtils.isEmpty(getCoverVideo(data));
    }


    /**
     * Returns null when the post has no extensions or no layoutType key; TextUtils.isEmpty treats
     * both like an empty string in the two creators.
     */
    private String getLayoutType(PostWrapper data) {
        Map<String, String> extensionsMap = data.getExtensions();
        if (extensionsMap != null) {
            return extensionsMap.get("layoutType");
        } else {
            return null;
        }
    }

    private String getCoverVideo(PostWrapper data) {
        Map<String, String> extensionsMap = data.getExtensions();
        if (extensionsMap != null) {
            return extensionsMap.get("coverVideo");
        } else {
            return null;
        }
    }

    /**
     * Add item to data list.
     *
     * @param wrapper PostWrapper.
     */
    private void addPostItem(PostWrapper wrapper) {
        // addItem attaches the feedback callback again, on top of the one createItem set.
        PostBaseItem item = createItem(wrapper);
        addItem(item);

        // Each new video or circle card replaces the saved reference.
        if (item instanceof VideoPostItem) {
            videoItem = (VideoPostItem) item;
        }
        if (item instanceof CirclePostItem) {
            circleItem = (CirclePostItem) item;
        }
    }

    /**
     * Add data list to data list.
     *
     * @param list The post data list.
     */
    private void addAllPosts(List<PostWrapper> list) {
        // Null entries and deleted posts are skipped with the same log. The placeholder is removed
        // whenever the list had entries, even if every entry was skipped, which can leave the
        // adapter with no items at all.
        if (list != null && list.size() > 0) {
            for (PostWrapper data : list) {
                if (data != null && !isDeleted(data)) {
                    addPostItem(data);
                } else {
                    MyCenterLog.error(TAG, "addAll(), data is null");
                }
            }
            removeEmptyItem();
        } else {
            MyCenterLog.error(TAG, "addAll(), datas is null");
        }
    }

    /**
     * Only the first EmptyPostItem is removed, and only while needRemoveEmpty is set. The flag is
     * cleared once one is found so later pages skip the scan; no change notification is sent from
     * here.
     */
    private void removeEmptyItem() {
        if (!needRemoveEmpty) {
            return;
        }
        List<BaseAdapterItem> multiItems = getItems();
        if (multiItems == null || multiItems.size() <= 0) {
            return;
        }

        int emptyItem = -1;
        for (int i = 0; i < getItems().size(); i++) {
            if (multiItems.get(i) instanceof EmptyPostItem) {
                emptyItem = i;
                break;
            }
        }
        MyCenterLog.info(TAG, "removeEmptyItem...emptyItem at index: " + emptyItem);
        if (emptyItem != -1) {
            removeItem(emptyItem);
            needRemoveEmpty = false;
        }
    }

    protected boolean isDeleted(PostWrapper data) {
        return isInList(deletedPostIds, data);
    }

    /**
     * While no id has been recorded every post passes. Once one exists, a post with no profile or
     * an empty id counts as listed. Example: with recorded ids [p1], p1 and a post without a
     * profile are skipped, and p2 is added.
     */
    private boolean isInList(List<String> postIds, PostWrapper data) {
        if (postIds.isEmpty()) {
            return false;
        }
        if (data == null || data.getProfile() == null) {
            return true;
        }
        String postId = data.getProfile().getPostID();
        if (TextUtils.isEmpty(postId)) {
            return true;
        }
        return postIds.contains(postId);
    }

    /**
     * Only the delete entry is handled. The position captured here is the item-list index at click
     * time and is used unchanged when the delete result arrives.
     */
    protected void showMyPostMenu(View view, final int position, PostWrapper data) {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenuHelper(view, R.menu.pop_menu_mypost);
        popupMenu.setOnMenuItemClickListener((menu, menuPosition) -> {
            if (menu.getItemId() == R.id.delete_post) {
                onDeleteClick(position, data);
            }
        });
        popupMenu.show(ScreenUtils.getContentWidth(activity));

        afterMenuShown(position);
    }

    /**
     * A saved no-reminder preference skips the dialog and deletes straight away, tracked with
     * click type "0"; otherwise the dialog tracks "1" for confirm and "2" for cancel.
     */
    protected void onDeleteClick(int position, PostWrapper postWrapper) {
        if (PreferenceManager.getInstance().getBoolean("post_delete_no_reminder", false)) {
            deletePost(position, postWrapper);
            // The tracked wrapper is looked up again by index, so it is whatever item sits at that
            // index now, and it may be null.
            trackDeleteClick(getPostWrapper(position), "0");
        } else {
            showDeleteRemindDialog(position, postWrapper);
        }
    }

    private void trackDeleteClick(@Nullable PostWrapper data, String isConfirm) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flowType", isNewFlow ? "1" : "0");
        map.put("pageName", getPageName());
        map.put("clickType", isConfirm);
        map.putAll(PostAnalyticsHelper.buildPostParams(data));
        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_POST_MENU_DELETE_BUTTON", map);
    }

    /**
     * Without an owner nothing is sent. LiveData hands its current value to a new observer, so the
     * value held before this request is remembered and ignored; the first different object is
     * handled, and the observer then removes itself.
     */
    private void deletePost(final int position, PostWrapper wrapper) {
        String postId = PostDataUtils.getPostId(wrapper);
        ViewModelStoreOwner storeOwner = getViewModelStoreOwner();
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (storeOwner == null || lifecycleOwner == null) {
            return;
        }

        DelPostViewModel delPostViewModel = new ViewModelProvider(storeOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(DelPostViewModel.class);
        // The comparison is by reference, so a new response object always counts as the answer,
        // even when its content matches the old one.
        final DeletePostResponse previousResult = delPostViewModel.getDeletePostResult().getValue();
        delPostViewModel.getDeletePostResult().observe(lifecycleOwner, new Observer<DeletePostResponse>() {
            @Override
            public void onChanged(DeletePostResponse response) {
                if (response == previousResult) {
                    return;
                }
                delPostViewModel.getDeletePostResult().removeObserver(this);
                handleDeleteResponse(position, wrapper, response);
            }
        });
        // The request starts only after the observer is registered, so its result cannot be
        // missed.
        delPostViewModel.deletePost(postId);
    }

    /**
     * On success the id is recorded so reloaded pages skip the post, the item at the saved index
     * is removed if that index is still in range, an event holding only the post id is posted, the
     * listener is told, and a click event is reported. Failure only shows a toast.
     */
    private void handleDeleteResponse(int position, PostWrapper wrapper, DeletePostResponse response) {
        String postId = PostDataUtils.getPostId(wrapper);
        if (response.isSuccess()) {
            deletedPostIds.add(postId);
            List<BaseAdapterItem> items = getItems();
            if (items != null && position >= 0 && position < items.size()) {
                // removeItem sends no notification of its own, so notifyItemRemoved follows with
                // the same index.
                removeItem(position);
                notifyItemRemoved(position);
            }
            openPostDetail(postId);

            // 通知外部删除情况
            if (actionListener != null) {
                actionListener.onDeleted(position, postId);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("flowType", isNewFlow ? "1" : "0");
            map.putAll(PostAnalyticsHelper.buildPostParams(wrapper));
            String extraInfo = JsonUtil.toJson(map);
            AnalyticsReporter.reportClickEvent("CLICK_COMMUNITY_PERSONAL_POST_MENU_DEL", null, null, null,
                    getPageName(), null, null, null, null, null, null, extraInfo, null);
        } else {
            ToastUtils.show(R.string.mc_msg_delete_failed);
        }
    }

    /**
     * Needs a fragment manager from the fragment or from a FragmentActivity; without one the
     * delete is dropped and only logged.
     */
    private void showDeleteRemindDialog(final int position, PostWrapper wrapper) {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            MyCenterLog.error(TAG, "showDeleteRemindDialog...FragmentManager is null");
            return;
        }

        DialogClickListener clickListener = new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                // The checkbox is read only on confirm, so ticking it and then cancelling leaves
                // the preference as it was.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.dialog_cb);
                PreferenceManager.getInstance().putBoolean("post_delete_no_reminder", checkBox.isChecked());

                deletePost(position, wrapper);
                trackDeleteClick(getPostWrapper(position), "1");
            }

            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.error(TAG, "showDeleteRemindDialog, onNegativeClick");
                trackDeleteClick(getPostWrapper(position), "2");
            }
        };

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setMaxLines(R.string.mc_community_whether_delete_post);
        builder.setTextAlignment(R.string.mc_my_campaign_delete_no_reminder);
        builder.setDetailRes(R.string.mc_my_campaign_delete);
        builder.setDescriptionRes(R.string.mc_cancel);
        builder.setButtonColorRes(R.color.mc_dialog_button_delete);
        builder.setCallback(clickListener);
        CommonDialogFragment dialogFragment = builder.build();

        // Shown on the fragment's child manager when a fragment exists, otherwise on the
        // activity's support manager.
        dialogFragment.show(manager, "PostListAdapter_DELETE_POST");
    }

    /**
     * Without an owner nothing is sent. A one-column layout counts as pinning: it calls
     * setPostFeatured and tracks isConfirm "0". Any other column count calls topPost and tracks
     * "1", and both branches set their own pagename.
     */
    public void onPostTop(int position, String cublID, PostWrapper wrapper) {
        ViewModelStoreOwner storeOwner = getViewModelStoreOwner();
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (storeOwner == null || lifecycleOwner == null) {
            return;
        }
        int colum = getColumnCount();
        boolean isTop = colum == 1;
        String wrapperID = PostDataUtils.getPostId(wrapper);
        Map<String, String> map = PostAnalyticsHelper.buildPostParams(wrapper);

        if (topPostViewModel == null) {    // 初始化方法已经调用过了，不再调用
            MyCenterLog.info(TAG, "onPostTop...init view model.");
            topPostViewModel = new ViewModelProvider(storeOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                    .get(TopPostViewModel.class);
            topObserver = new TopPostObserver();
            topPostViewModel.getTopPostLiveData().observe(lifecycleOwner,
                    topObserver);
        }

        // The shared observer is set before the request, so the response reads this call's
        // position, id and direction.
        topObserver.setPosition(position);
        topObserver.setPostId(wrapperID);
        topObserver.setTop(isTop);

        String isConfirm;
        if (isTop) {
            MyCenterLog.info(TAG, "onPostTop...topPost");
            topPostViewModel.setPostFeatured(cublID, wrapperID);
            map.put("pagename", "CircleFragmentNewest");
            isConfirm = "0";
        } else {
            MyCenterLog.info(TAG, "onPostTop...cancelTopPost");
            topPostViewModel.topPost(cublID, wrapperID);

            map.put("pagename", "CircleFragmentHotest");
            isConfirm = "1";
        }
        map.put("isConfirm", isConfirm);
        AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_TOP_POSTS_BUTTON", map);
    }

    /**
     * A null response is ignored. On success with isTop false, the item at the saved index is
     * removed and notified before the listener is told; the limit message fills its placeholder
     * with the constant 30.
     */
    private void handleTopPostResponse(TopPostResponse response, boolean isTop, int position, String postId) {
        if (response == null) {
            return;
        }

        if (response.isSuccess()) {
            ToastUtils.show(isTop ? R.string.mc_toast_top_post : R.string.mc_toast_unpink_post);
            if (!isTop) {
                removeItem(position);
                notifyItemRemoved(position);
            }
            if (this.actionListener != null) {
                this.actionListener.onTopChanged(isTop, position, postId);
            }
        } else if (TextUtils.equals(response.getResultCode(), "18051")) {
            // Prompt that the number of top posts has reached the upper limit
            ToastUtils.show(ResourceUtil.getString(R.string.mc_toast_top_max,
                    30));
        } else {
            ToastUtils.show(isTop ? R.string.mc_toast_top_post_failed
                    : R.string.mc_toast_unpink_post_failed);
        }
    }

    /**
     * 针对普通置顶接口的 observer.
     */
    private class TopPostObserver implements Observer<TopPostResponse> {
        /**
         * Values written by the latest onPostTop call and read when the response arrives.
         */
        boolean isTop;
        int position;
        String postId;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        @Override
        public void onChanged(TopPostResponse response) {
            handleTopPostResponse(response, isTop, position, postId);
        }
    }

    /**
     * Without an owner nothing is sent. The post id is saved both as the item to move and as the
     * cursor the observer compares with the paging callback's cursor.
     */
    public void onPostUntop(int position, String circleId, String postId) {
        ViewModelStoreOwner storeOwner = getViewModelStoreOwner();
        LifecycleOwner lifecycleOwner = getLifecycleOwner();

        if (storeOwner == null || lifecycleOwner == null) {
            return;
        }

        if (cancelTopPostViewModel == null) {    // 初始化方法已经调用过了，不再调用
            MyCenterLog.info(TAG, "onPostTop...init view model.");
            cancelTopPostViewModel = new ViewModelProvider(storeOwner,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                    .get(TopPostViewModel.class);
            cancelObserver = new TopPostRefreshObserver();
            cancelTopPostViewModel.getCancelTopPostLiveData().observe(lifecycleOwner,
                    cancelObserver);
        }

        // Set before untopPost so the response reads this call's values.
        cancelObserver.setPosition(position);
        cancelObserver.setCursor(postId);

        cancelTopPostViewModel.untopPost(circleId, postId);
    }

    /**
     * 针对刷新列表的置顶帖接口的 observer.
     */
    private class TopPostRefreshObserver implements Observer<TopPostResponse> {
        int position;
        String cursor;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        /**
         * On success the post moves to the top, a FeedViewPageItem stays second, the whole list is
         * redrawn and a toast shown. The next page is then requested when the paging cursor equals
         * this post's id; failed or null responses, and an empty list, do nothing.
         */
        @Override
        public void onChanged(TopPostResponse response) {
            if (response != null
                    && response.isSuccess()
                    && getItems() != null
                    && !getItems().isEmpty()) {
                // Worked order: with items [A, F, B, C] and position 3, F is read first. Moving C
                // gives [C, A, F, B], then F is taken out and put back at index 1, giving [C, F,
                // A, B]. Reading index 1 before the move is what keeps a FeedViewPageItem in the
                // second slot. Index 1 is read only when there are at least two items, and
                // position is the item-list index saved with the untop request.
                if (position < 0 || position >= getItems().size()) {
                    return;
                }
                BaseAdapterItem toTopItem = getItems().get(position);
                BaseAdapterItem feedViewPageItem = getItems().size() > 1 ? getItems().get(1) : null;

                removeItem(toTopItem);
                addItem(0, toTopItem);
                if (feedViewPageItem instanceof FeedViewPageItem) {
                    removeItem(feedViewPageItem);
                    addItem(1, feedViewPageItem);
                }
                // One full redraw covers both moves at once, in place of per-item move
                // notifications.
                notifyDataSetChanged();

                ToastUtils.show(R.string.mc_toast_top_post);

                if (pagingCallback == null) {
                    return;
                }
                // Example: if the cursor equals the moved post's id, loadMore receives the id of
                // the post at the adapter's last position; if that position holds no post, nothing
                // is loaded.
                String oldCursor = pagingCallback.getCursor();
                if (TextUtils.equals(oldCursor, cursor)) {
                    if (getPostWrapper(getItemCount() - 1) == null) {
                        return;
                    }
                    String postID = getPostWrapper(getItemCount() - 1).getPostID();
                    pagingCallback.loadMore(postID);
                }

            }
        }
    }

    /**
     * Only PostItem cards get the callback; other items are left unchanged.
     */
    protected void attachFeedbackCallback(BaseAdapterItem item) {
        if (item instanceof PostItem) {
            PostItem postItem = (PostItem) item;
            postItem.setFeedbackCallback(feedbackCallback);
        }
    }

    /**
     * Called when an item is removed; it sets the shared callback only on a PostItem that already
     * has one, so items without a callback stay without.
     */
    protected void bindFeedbackCallback(BaseAdapterItem item) {
        if (item instanceof PostItem) {
            PostItem postItem = (PostItem) item;

            if (postItem.getFeedbackCallback() != null) {
                postItem.setFeedbackCallback(feedbackCallback);
            }
        }
    }

    /**
     * The single entry sends an untop request for the post in its circle and tracks isConfirm "0";
     * a post without circle data does nothing when the entry is chosen.
     */
    protected void showTopPostMenu(View view, final int position, PostWrapper data) {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenuHelper(view, R.menu.pop_menu_top_post);
        popupMenu.setOnMenuItemClickListener((menu, menuPosition) -> {
            if (menu.getItemId() == R.id.top_post && data != null && data.getCircle() != null) {
                String cublID = data.getCircle().getCircleId();
                onPostUntop(position, cublID, data.getPostID());
                Map<String, String> map = PostAnalyticsHelper.buildPostParams(data);
                map.put("pagename", "CircleFragmentHotest");
                map.put("isConfirm", "0");
                AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_TOP_POSTS_BUTTON", map);
            }
        });
        popupMenu.show(ScreenUtils.getContentWidth(activity));

        afterMenuShown(position);
    }

    /**
     * The post id is read when the menu opens, and the position is the item-list index of the
     * click. Each choice sends the request, tracks it, and for the first two choices also reports
     * an exposure entry.
     */
    protected void showFeedbackMenu(View view, final int position, PostWrapper wrapper) {
        String postID = PostDataUtils.getPostId(wrapper);
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenuHelper(view, R.menu.community_post_feedback);
        popupMenu.setOnMenuItemClickListener((menu, menuPosition) -> {
            // Guests are sent into the login flow and no feedback is sent for any choice.
            if (AccountUtils.isGuestMode()) {
                AccountService.getInstance().startLoginFlow((LoginFlowListener) null);
                return;
            }

            String selectedType;
            if (menu.getItemId() == R.id.community_post_disinterested) {
                // 不感兴趣
                selectedType = "0";
                submitNegativeFeedback(position, postID, 2);

            } else if (menu.getItemId() == R.id.community_post_bad_quality) {
                // 劣质内容
                selectedType = "1";
                submitNegativeFeedback(position, postID, 1);

            } else if (menu.getItemId() == R.id.community_post_offence_report) {
                // 侵犯权益
                loadReportReasons(position, postID);
                reportNegativeFeedback(wrapper, "2");
                return;

            } else {
                MyCenterLog.error(TAG, "showFeedbackPopup...item.getItemId() is illegal");
                return;
            }
            reportNegativeFeedback(wrapper, selectedType);
            exposeReportActions(wrapper);
        });

        // In the new flow the popup is placed next to the card. It goes on the left when the
        // card's staggered span index is even, and the vertical gap runs from txt_content's top to
        // the card's bottom, plus that view's top margin and 30dp. The card must contain a
        // txt_content view with margin layout params.
        if (isNewFlow) {
            boolean isLeft = false;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                // In a two-column grid, span 0 is the left column and span 1 the right.
                isLeft = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex() % 2 == 0;
            }
            View tvContent = view.findViewById(R.id.txt_content);
            int marginTop = ((ViewGroup.MarginLayoutParams) tvContent.getLayoutParams()).topMargin;

            int[] contentLocation = new int[2];
            int[] rootLocation = new int[2];
            tvContent.getLocationOnScreen(contentLocation);
            view.getLocationOnScreen(rootLocation);
            // Example: a card 600 px tall whose txt_content starts 400 px below the card's top,
            // with a 16 px top margin and 30dp equal to 90 px, gives 600 - 400 + 16 + 90 = 306.
            int gapHeight = view.getHeight() - (contentLocation[1] - rootLocation[1]) + marginTop + ResourceUtil
                    .getDimensionPixelSize(R.dimen.dp30);
            popupMenu.showAt(activity, gapHeight, isLeft);
        } else {
            popupMenu.show(ScreenUtils.getContentWidth(activity));
        }

        afterMenuShown(position);
    }

    /**
     * Load Report Reasons
     *
     * @param itemPosition item position
     * @param postID       postID
     */
    private void loadReportReasons(int itemPosition, String postID) {
        // Registers a one-shot observer and then requests the list. A successful non-empty list
        // opens the reason dialog; anything else shows an access-failed toast.
        ReportViewModel reportViewModel = getReportViewModel();

        if (reportViewModel == null) {
            MyCenterLog.error(TAG, "doReport...reportViewModel == null");
            return;
        }

        // The owner is known to be non-null here, because getReportViewModel returned a ViewModel.
        // LiveData delivers a value the shared ReportViewModel already holds to the new observer
        // right away.
        reportViewModel.getReportReasonListResult().observe(getLifecycleOwner(), new Observer<ReportReasonListResponse>() {
            @Override
            public void onChanged(ReportReasonListResponse reasonListResponse) {
                reportViewModel.getReportReasonListResult().removeObserver(this);
                if (reasonListResponse != null && reasonListResponse.isSuccess()
                        && reasonListResponse.getReportReasons() != null && !reasonListResponse.getReportReasons().isEmpty()) {
                    showReportReasonDialog(itemPosition, postID, reasonListResponse.getReportReasons());
                } else {
                    ToastUtils.showShort(R.string.mc_access_failed);
                }
            }
        });
        reportViewModel.getReportReasonList();
    }

    /**
     * showReportReasonDialog passes the post id as commentID. An empty id or no chosen reason
     * sends nothing; success shows a toast, and failure is only logged.
     */
    private void submitReportComment(final int position, String commentID, String checkedItem, String remark) {
        if (TextUtils.isEmpty(commentID) || TextUtils.isEmpty(checkedItem)) {
            return;
        }
        ReportViewModel reportViewModel = getReportViewModel();

        if (reportViewModel == null) {
            MyCenterLog.error(TAG, "doReport...reportViewModel == null");
            return;
        }

        reportViewModel.getReportCommentResult().observe(getLifecycleOwner(), new Observer<ReportCommentResponse>() {
            @Override
            public void onChanged(ReportCommentResponse reportCommentResponse) {
                reportViewModel.getReportCommentResult().removeObserver(this);
                if (reportCommentResponse != null && reportCommentResponse.isSuccess()) {
                    MyCenterLog.info(TAG, "doReport...success");
                    ToastUtils.showShort(R.string.community_post_offence_report_success);
                } else {
                    MyCenterLog.error(TAG, "doReport...failed");
                }
            }
        });
        reportViewModel.reportComment(commentID, null, Integer.valueOf(1), checkedItem, remark, null);
    }

    /**
     * Without a fragment manager the dialog is not shown and only a log is written.
     */
    private void showReportReasonDialog(int itemPosition, String postID, List<String> reportReasons) {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            MyCenterLog.error(TAG, "showDeleteRemindDialog...FragmentManager is null");
            return;
        }

        // The wrapper is looked up when the dialog opens, so the tracking on submit or cancel
        // refers to that post even if the list changes while the dialog is open.
        PostWrapper postWrapper = getPostWrapper(itemPosition);
        ReportReasonDialog dialog = new ReportReasonDialog();
        dialog.setData(reportReasons);
        dialog.setOnReportListener(new ReportReasonDialog.OnReportListener() {
            @Override
            public void onSubmit(String checkedItem, String remark) {
                submitReportComment(itemPosition, postID, checkedItem, remark);
                reportDeleteConfirm(postWrapper, true);
            }

            @Override
            public void onCancel() {
                reportDeleteConfirm(postWrapper, false);
            }
        });
        dialog.show(manager, "ReportReasonDialog");
    }

    /**
     * Without an owner nothing is sent. The observer removes the post from the list on its first
     * delivery whatever the response contains, and LiveData makes that delivery at once when the
     * FeedbackViewModel already holds a value.
     */
    private void submitNegativeFeedback(int position, String postId, int action) {
        ViewModelStoreOwner viewModelStoreOwner = getViewModelStoreOwner();
        LifecycleOwner lifecycleOwner = getLifecycleOwner();

        if (viewModelStoreOwner == null || lifecycleOwner == null) {
            return;
        }

        FeedbackViewModel feedbackViewModel = new ViewModelProvider(viewModelStoreOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(FeedbackViewModel.class);

        // The observer detaches before acting, so later values from the same ViewModel do not
        // remove further posts.
        feedbackViewModel.getFeedbackResult().observe(lifecycleOwner, new Observer<ReportUnperceiveOperResponse>() {
            @Override
            public void onChanged(ReportUnperceiveOperResponse reportUnperceiveOperResponse) {
                feedbackViewModel.getFeedbackResult().removeObserver(this);
                // 遇到删除的帖子，加入待删除帖子ID列表
                removeDeletedPost(position, postId);
            }
        });

        // The request carries a single entry holding the post id and the current time in
        // milliseconds.
        List<Map<String, String>> postInfo = new ArrayList<>();
        Map<String, String> item = new HashMap<>();
        item.put("id", postId);
        item.put("operTime", String.valueOf(System.currentTimeMillis()));
        postInfo.add(item);
        feedbackViewModel.submitFeedback(9, Integer.valueOf(action),
                "101", postInfo);
    }

    /**
     * The id is recorded so reloaded pages skip the post; then the detail event is posted and the
     * listener told, as after a delete, but no analytics event is sent.
     */
    private void removeDeletedPost(int position, String postID) {
        deletedPostIds.add(postID);
        if (getItems() != null && position >= 0 && position < getItems().size()) {
            // Removes straight from the item list, bypassing the removeItem override and its
            // callback handling.
            getItems().remove(position);
            notifyItemRemoved(position);
        }

        openPostDetail(postID);

        // 通知外部删除情况
        if (actionListener != null) {
            actionListener.onDeleted(position, postID);
        }
    }

    /**
     * Returns null without a fragment or FragmentActivity. ViewModelProvider returns the same
     * ReportViewModel for the same owner, so the reason-list and report flows share its LiveData.
     */
    private ReportViewModel getReportViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = getViewModelStoreOwner();
        LifecycleOwner lifecycleOwner = getLifecycleOwner();

        if (viewModelStoreOwner == null || lifecycleOwner == null) {
            return null;
        }

        return new ViewModelProvider(viewModelStoreOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(ReportViewModel.class);
    }

    /**
     * The chosen type is wrapped with "[" and "]" by StringUtils.wrap, and the page id and page
     * name are fixed values, whatever page shows the list.
     */
    private void reportNegativeFeedback(PostWrapper data, String selectedType) {
        String selected = StringUtils.wrap(selectedType, "[", "]");
        HashMap<String, String> params = new HashMap<>();
        params.put("flowType", isNewFlow ? "1" : "0");

        params.put("selectedType", selected);
        params.put("pageId", "0186");
        params.put("pageName", "community_recommend_page");
        params.putAll(PostAnalyticsHelper.buildPostParams(data));
        AnalyticsReporter.reportEvent("", "COMMENT_POST_NEGATIVE_FEEDBACK", params);
    }

    /**
     * isConfirm is "0" when the reason dialog was submitted and "1" when it was cancelled.
     */
    private void reportDeleteConfirm(@Nullable PostWrapper data, boolean isConfirmDel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("flowType", isNewFlow ? "1" : "0");
        params.put("isConfirm", isConfirmDel ? "0" : "1");
        params.put("pageId", "0186");
        params.put("pageName", "community_recommend_page");
        params.putAll(PostAnalyticsHelper.buildPostParams(data));
        AnalyticsReporter.reportEvent("",
                "COMMENT_POST_REPORT_CONFIRM", params);
    }

    /**
     * Reports one behaviour entry, the post id and current time, with operate type 0 through the
     * shared handler. It is called for the two feedback choices but not for the report choice, and
     * a null post sends nothing.
     */
    private void exposeReportActions(PostWrapper data) {
        MyCenterLog.error(TAG, "exposeReportActions...");
        if (data == null) {
            return;
        }

        List<Map<String, String>> postList = new ArrayList<>();
        Map<String, String> item = new HashMap<>();
        item.put("id", PostDataUtils.getPostId(data));
        item.put("operTime", String.valueOf(System.currentTimeMillis()));
        postList.add(item);

        CommunityExposureData exposureData = new CommunityExposureData();
        exposureData.setOperateType(0);
        exposureData.setBehaviorList(postList);

        ReportUnperceiveOperHandler.getInstance().reportExposeData(exposureData);
    }

    /**
     * Brings each list item that shows the same post or the same vote in line with wrapper.
     * Nothing happens if wrapper, its profile or the adapter is null, or if the adapter has no
     * items.
     */
    public static void compareAndRefresh(PostWrapper wrapper, boolean isVote, PostListAdapter adapter,
                                         String tag) {
        if (wrapper == null || wrapper.getProfile() == null || adapter == null) {
            return;
        }
        String crtWrapperPostId = wrapper.getProfile().getPostID();

        // When wrapper lacks post info or user grade info, the first matching item is removed and
        // the method returns, so later matches are left untouched.
        boolean needRemove = wrapper.getPostInfo() == null || wrapper.getUserGradeInfo() == null;

        List items = adapter.getItems();
        if (items == null || items.size() == 0) {
            MyCenterLog.error(tag, "compareAndRefresh multiItemList is null");
            return;
        }

        // Stays null when wrapper has no vote profile, so items then match only by post id.
        String crtVoteID = null;
        VoteProfile crtVoteProfile = null;
        // 投票帖子处理
        if (wrapper.getPostContent() != null && wrapper.getPostContent().getVoteInfo() != null && wrapper
                .getPostContent().getVoteInfo().getVoteProfile() != null) {
            VoteProfile crtVote = wrapper.getPostContent().getVoteInfo().getVoteProfile();
            crtVoteProfile = crtVote;
            crtVoteID = crtVote.getVoteID();
        }

        // Items whose data is not a PostWrapper are skipped.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null || ((BaseAdapterItem) items.get(i)).getData() == null
                    || !(((BaseAdapterItem) items.get(i)).getData() instanceof PostWrapper)) {
                continue;
            }
            PostWrapper itemWrapper = (PostWrapper) ((BaseAdapterItem) items.get(i)).getData();

            // Items without vote data use "", which never equals a null wrapper vote id. Example:
            // a wrapper with post p1 and vote v1 matches an item with post p1, and also an item
            // with post p2 that carries vote v1.
            String itemVoteId = itemWrapper.getPostContent() != null && itemWrapper
                    .getPostContent().getVoteInfo() != null && itemWrapper.getPostContent().getVoteInfo()
                    .getVoteProfile() != null
                    ? itemWrapper.getPostContent().getVoteInfo().getVoteProfile().getVoteID()
                    : "";
            // 投票/非投票帖子刷新
            if (!TextUtils.equals(crtWrapperPostId, itemWrapper.getPostID()) && !TextUtils
                    .equals(crtVoteID, itemVoteId)) {
                continue;
            }

            // A post-id match takes wrapper's post info; a match on the vote id alone takes
            // wrapper's vote profile.
            if (TextUtils.equals(crtWrapperPostId, itemWrapper.getPostID())) {
                itemWrapper.setPostInfo(wrapper.getPostInfo());
            } else if (itemWrapper.getPostContent() != null
                    && itemWrapper.getPostContent().getVoteInfo() != null) {
                itemWrapper.getPostContent().getVoteInfo().setVoteProfile(crtVoteProfile);
            } else {
                MyCenterLog.error(tag, "compareAndRefresh...PostContent or VoteInfo is null");
            }

            // Removal works on the raw item list and notifies the same index i.
            if (needRemove) {
                items.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
            // refresh the matching item in place
            Object refreshPayload;
            // The payload tells the card what to rebind: 100 for a header card, the isVote flag
            // for a vote card, and 122 for any other card.
            if (items.get(i) instanceof HeaderPostItem) {
                refreshPayload = 100;
            } else if (items.get(i) instanceof VotePostItem) {
                refreshPayload = isVote;
            } else {
                refreshPayload = 122;
            }

            adapter.notifyItemChanged(i, refreshPayload);
        }
    }

    /**
     * Tries the fragment's child manager first, then the activity's support manager, and returns
     * null when there is neither; callers log and give up in that case.
     */
    protected FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        if (this.fragment != null) {
            fragmentManager = fragment.getChildFragmentManager();
        } else if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            fragmentManager = fragmentActivity.getSupportFragmentManager();
        } else {
            MyCenterLog.error(TAG, "showDeleteRemindDialog...FragmentManager is null");
        }

        return fragmentManager;
    }

    public int getItemOffset() {
        return itemOffset;
    }

    /**
     * Adapter positions include these header rows; subtracting the count gives item-list indices,
     * as onItemFeedbackClick does.
     */
    public int getHeaderCount() {
        int headerCount = 0;

        if (recyclerView instanceof XRecyclerView) {
            headerCount = ((XRecyclerView) recyclerView).getHeaderCount();
        }

        return headerCount;
    }

    /**
     * Fragment first, then the activity when it is a FragmentActivity; null otherwise, which makes
     * the network actions return early.
     */
    protected LifecycleOwner getLifecycleOwner() {
        LifecycleOwner lifecycleOwner = fragment;
        if (lifecycleOwner == null && activity instanceof FragmentActivity) {
            lifecycleOwner = (FragmentActivity) activity;
        }
        return lifecycleOwner;
    }

    /**
     * Same choice as getLifecycleOwner, so ViewModels and their observers share one owner.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        ViewModelStoreOwner lifecycleOwner = fragment;
        if (lifecycleOwner == null && activity instanceof FragmentActivity) {
            lifecycleOwner = (FragmentActivity) activity;
        }
        return lifecycleOwner;
    }

    /**
     * Takes an item-list index, with headers already removed. It returns null, with a log, for an
     * out-of-range index or an item whose data is not a PostWrapper.
     */
    private PostWrapper getPostWrapper(int position) {
        if (position >= 0 && position < getItems().size()) {
            BaseAdapterItem multiItemItem = getItems().get(position);
            if (multiItemItem.getData() instanceof PostWrapper) {
                return (PostWrapper) multiItemItem.getData();
            } else {
                MyCenterLog.error(TAG, "onItemFeedbackButtonClick...multiItemItem.getData() not instanceof PostWrapper");
                return null;
            }
        } else {
            MyCenterLog.error(TAG, "onItemFeedbackButtonClick...itemPosition is invalid");
            return null;
        }
    }

    public VoteViewModel getVoteViewModel() {
        return voteViewModel;
    }

    /**
     * Forwards a card's feedback click to the adapter while the adapter is still reachable.
     */
    private static class WeakFeedbackCallback implements FeedbackClickCallback {
        private WeakReference<PostListAdapter> adapterRef;

        private WeakFeedbackCallback(PostListAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onFeedbackClick(View view, int position) {
            // Once the adapter has been collected, clicks are only logged.
            if (adapterRef == null || adapterRef.get() == null) {
                MyCenterLog.error(TAG, "onItemFeedbackButtonClick...illegal parameter!");
                return;
            }

            adapterRef.get().onItemFeedbackClick(view, position);
        }
    }

    /**
     * Posts a PostDetailEvent whose wrapper holds only the post id. The source page is
     * CircleFragment when the host is a CircleActivity and TopicFragment otherwise; it runs after
     * a delete and after a negative-feedback removal.
     */
    private void openPostDetail(String postID) {
        MyCenterLog.warn(TAG, "Post Detail data is null", false);
        PostWrapper wrapper = new PostWrapper();
        Post postInfo = new Post();
        PostProfile profile = new PostProfile();
        profile.setPostID(postID);
        postInfo.setProfile(profile);
        wrapper.setPostInfo(postInfo);

        String sourcePage;
        if (activity instanceof CircleActivity) {
            sourcePage = "CircleFragment";
        } else {
            sourcePage = "TopicFragment";
        }
        RxBus.getInstance()
                .post(new PostDetailEvent(sourcePage, wrapper));
    }

    /**
     * The position given to both methods is the item-list index from which the action started.
     */
    public interface PostActionListener {

        void onDeleted(int position, String postId);

        void onTopChanged(boolean isTop, int position, String postId);
    }

    /**
     * getCursor is compared with a moved post's id after an untop, and loadMore receives the id of
     * the last post in the list.
     */
    public interface PagingCallback {
        String getCursor();

        void loadMore(String postId);
    }
}
