/*
 * Drives the screen where a user writes and publishes a community post: body text, an optional
 * title, images or a single video, a vote, or content shared in from another app, plus a circle, a
 * topic and tags. Setup first loads the view model and observers, then parses any share bundle
 * and, only when nothing is shared, the JSON draft stored under "community_publish_draft". It then
 * offers to resume that draft, runs login and storage permission for a share, or lets initData
 * pick a mode from the launching "scene". LiveData callbacks keep the shared fields circleId,
 * circleName, circleProfile, topicId, topicName, mode, chooseTopicFirst and noCircleTopic in step
 * with the circle and topic rows. Publishing runs onPublishClick, an optional icon upload, the
 * anonymous-name check and doPublish, which builds a PostContent for viewModel.publishPost.
 * Display tags in disTagList are rebuilt from the user's own labels plus the third dash-separated
 * part of each per-picture label.
 */
package com.huawei.mycenter.community.activity;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.item.RecommendTopicListAdapter;
import com.huawei.mycenter.community.adapter.PicLabelAdapter;
import com.huawei.mycenter.community.adapter.AddImagesAdapter;
import com.huawei.mycenter.community.adapter.PublishPostsItemTouchHelper;
import com.huawei.mycenter.community.bean.response.AutoSetLabelsResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;
import com.huawei.mycenter.networkapikit.bean.response.TopicDetailResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.community.util.DetectSoftKeyboardLinearLayout;
import com.huawei.mycenter.community.util.PublishPermissionStore;
import com.huawei.mycenter.community.util.PostTextUtils;
import com.huawei.mycenter.community.util.LinkIconUploader;
import com.huawei.mycenter.commonkit.base.view.customize.GridGapDecoration;
import com.huawei.mycenter.community.view.BindMobileDialog;
import com.huawei.mycenter.imagepicker.activity.ImagePreviewAcivity;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareData;
import com.huawei.mycenter.imagepicker.shareelement.data.ShareElementInfo;
import com.huawei.mycenter.networkapikit.bean.PublishPermissionInfo;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.community.CreateVoteInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.networkapikit.bean.community.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.OptionContent;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.PublishPostDraft;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.community.Video;
import com.huawei.mycenter.networkapikit.bean.community.VideoFile;
import com.huawei.mycenter.networkapikit.bean.community.VoteContent;
import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;
import com.huawei.mycenter.networkapikit.bean.community.VoteProfile;
import com.huawei.mycenter.networkapikit.bean.response.PostDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPermissionResponse;
import com.huawei.mycenter.networkapikit.bean.response.PublishPostResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.ActivityRefUtil;
import com.huawei.mycenter.util.ThreadUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import unnamed.ShareBase;
import unnamed.LabelChangeListener;
import unnamed.ReportEvent;
import unnamed.ImageShare;
import unnamed.LinkShare;
import unnamed.ImageListShare;
import unnamed.ImageUriShare;
import unnamed.ClientCfgService;
import unnamed.ShareHelper;
import unnamed.PostDataUtils;
import unnamed.PageInfo;
import unnamed.ShareElementHelper;
import unnamed.RecyclerSpacingFactory;
import unnamed.CalendarPermissionHelper;
import unnamed.PermissionRequestListener;
import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.ViewStyleUtil;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.NickNameFormatter;
import unnamed.DialogClickListener;
import unnamed.RecyclerUtils;
import unnamed.CommunityPreferences;
import unnamed.PreferenceManager;
import com.huawei.mycenter.community.vm.PublishPostViewModel;
import unnamed.AnonymousPublishManager;
import unnamed.ChildModeUtils;
import unnamed.NewPostEvent;
import com.huawei.mycenter.community.dialog.PicAddLabelDialog;
import unnamed.ActivityMonitor;

/**
 * Besides clicks, it listens to the image grid's drag helper, whose setAnimationEnabled,
 * setSelectedState and onChildDrawn calls implement drag-to-delete, and to the label list and
 * dialog through onLabelsAdded and onLabelRemoved.
 */
public class PublishPostActivity extends CommunityBaseActivity implements View.OnClickListener, PublishPostsItemTouchHelper.DragStateListener,
        LabelChangeListener {
    /**
     * Two storage request codes: the read code guards shared image lists, the write code guards
     * opening the image picker; permissionRequestCode records which one a special-permission round
     * trip should resume.
     */
    private static final int REQUEST_READ_STORAGE_PERMISSION_CODE = 10087;
    private static final int REQUEST_WRITE_STORAGE_PERMISSION_CODE = 10086;
    /**
     * 标题最大长度
     */
    private static final int TITLE_MAX_LENGTH = 20;
    /**
     * 正文最大长度
     */
    private static final int CONTENT_MAX_LENGTH = 1000;

    /**
     * Compared with the vote type from CreateVoteInfo or VoteProfile in doPublish to choose the
     * extension layoutType "7" for single choice or "8" for multiple choice.
     */
    private static final int SELECT_SINGLE_VOTE = 1;
    private static final int SELECT_MULTI_VOTE = 2;
    /**
     * Request codes for the topic chooser, vote editor, image preview, verification and circle
     * chooser; each has a case in onActivityResult, which ignores results whose code is not
     * listed.
     */
    private static final int CHOOSE_TOPIC_REQUEST_CODE = 1002;
    private static final int CREATE_VOTE_REQUEST_CODE = 1003;
    private static final int IMAGE_PREVIEW_REQUEST_CODE = 1010;
    private static final int VERIFY_REQUEST_CODE = 513;
    private static final int CHOOSE_CIRCLE_REQUEST_CODE = 263;

    /**
     * MODE_TOPIC 话题页发帖
     * MODE_CIRCLE 圈子页发帖
     * MODE_VIEW 社区页和个人页发帖
     */
    private static final int MODE_TOPIC = 1;
    /**
     * initData sets mode with the literal values 1, 2 and 3, which match these constants; the
     * "CommunityJumpUtil" scene also uses the circle value. mode is saved in the draft and in
     * instance state, and selectTopicFromList, needsTopicSelection and the delete handlers branch
     * on it.
     */
    private static final int MODE_CIRCLE = 2;
    private static final int MODE_VIEW = 3;

    /**
     * onCreate copies every saved-state key whose name contains this substring into picTagMap, so
     * per-picture labels survive recreation.
     */
    private static final String PICTURE_KEY = "mcImage";
    private static final String TAG = "PublishPostActivity";
    /**
     * Bundle keys read back in onCreate to restore selected images, the display and custom tag
     * lists, and the topic-first and no-circle flags.
     */
    private static final String SAVE_IMAGE_ITEM_INFO_KEY = "KEY_SAVE_IMAGE_ITEM_INFO";
    private static final String SAVE_DIS_TAGS_INFO_KEY = "KEY_SAVE_DIS_TAGS_INFO";
    private static final String SAVE_CUS_TAGS_INFO_KEY = "KEY_SAVE_CUS_TAGS_INFO";
    private static final String IS_CHOOSE_TOPIC_FIRST = "KEY_OUT_STATE_IS_CHOOSE_TOPIC_FIRST";
    private static final String IS_NO_CIRCLE_TOPIC = "KEY_OUT_STATE_IS_NO_CIRCLE_TOPIC";
    /**
     * A single selected item with exactly this file name is treated as a video everywhere: when
     * deciding publish button state, on exit, when saving the draft and when building the post
     * body.
     */
    private static final String MCVIDEO51_MP4 = "mcVideo5_1.mp4";

    private AddImagesAdapter imageAdapter;

    private RecommendTopicListAdapter topicAdapter;

    private View voteDetailLayout;

    private ImageView voteIcon;

    private ImageView addImageIcon;

    private EditText contentEdit;

    private RecyclerView imagesRecycler;

    private LinearLayout voteBar;

    private String circleId;

    private String circleName;

    private VoteInfo voteInfo;

    /**
     * Images that belong to a vote, received from VotePostActivity and handed back to it when the
     * vote is edited; the draft keeps this list instead of the grid's items while a vote exists.
     */
    private List<ImageItemInfo> imageItemInfos;

    /**
     * Image items restored in onCreate; initImageList gives them to the adapter, but on first
     * setup only when the draft holds no images.
     */
    private List<ImageItemInfo> savedImageItems;

    private PublishPostViewModel viewModel;

    private TextView voteContentText;

    private TextView voteOptionsText;

    private TextView editWordsNum;

    private TextView titleWordsNum;

    private EditText titleEdit;

    /**
     * Top-level layout type passed to publishPost; doPublish reassigns it per branch ("2", "31",
     * "1" or "4"), and any branch that does not assign it keeps the value from before.
     */
    private String layoutType = "1";

    /**
     * Set from the "votePermission" entry of the publish permission response; the vote bar is
     * shown only while this is true and the soft keyboard is visible.
     */
    private boolean votePermission;

    private RecyclerView recommendTopicRecycler;

    public String topicId;
    private String topicName;

    private String postUrl;

    private String scene;

    /**
     * If the user has not joined the selected circle, onPublishSucceeded sends a join request
     * after a successful post.
     */
    private boolean circleJoined;

    private final ReportEvent.ReportEventBuilder publishLogBuilder = new ReportEvent.ReportEventBuilder();

    private PicLabelAdapter labelAdapter;

    private int scrollY = 0;

    /**
     * Custom labels entered by the user; onLabelsAdded inserts new ones at the front and
     * refreshTagList puts them first in disTagList.
     */
    private List<String> userTagList = new ArrayList<>();

    /**
     * Labels shown in the label row and sent as "disinfo"; refreshTagList rebuilds it, and when it
     * is empty and non-video images are attached the publish button stays disabled.
     */
    private List<String> disTagList = new ArrayList<>();

    /**
     * Maps an image file name to label strings of four dash-separated parts; only the third part
     * is shown and matched when a label is removed.
     */
    private Map<String, List<String>> picTagMap = new HashMap<>();

    /**
     * Keys that receive the fixed fallback label when automatic picture labelling fails in
     * onPicTagsLoaded.
     */
    private Map<String, String> picTagKeys = new HashMap<>();

    private PicAddLabelDialog tagDialog;

    private PublishPostDraft draft;

    private ShareBase shareBase;

    private DetectSoftKeyboardLinearLayout keyboardDetectLayout;

    private LinkIconUploader linkUploader;

    private View deleteLayout;

    private TextView deleteText;

    /**
     * Layout type read from an existing post's extensions; doPublish sends it back unchanged when
     * a post identified by draftPostId is published again.
     */
    private String originLayoutType;

    /**
     * Id of an existing post loaded in the "CommunityJumpUtil" scene; when set, doPublish
     * references the vote by id instead of sending the vote body.
     */
    private String draftPostId;
    /**
     * Starts at the write code and is switched to the read code for shared images, so a
     * special-permission result can be routed back to the request that started it.
     */
    private int permissionRequestCode = REQUEST_WRITE_STORAGE_PERMISSION_CODE;
    private final PermissionCallback permissionCallback = new PermissionCallback(this);
    private String from;
    /**
     * 是否先选择了话题
     */
    private boolean chooseTopicFirst;
    /**
     * Set when the keyboard scrolls the page down, so scrollToPosition scrolls back to the top
     * only once it has moved the page itself.
     */
    private boolean scrolledDown = false;
    private HwTextView selectedTopicText;
    private HwTextView selectedCircleText;
    private HwTextView chooseCircleText;
    private CircleProfile circleProfile;
    private View circleViewContainer;
    /**
     * True when the chosen topic has no circle; it stops topic clearing in openCircleChooser and
     * changes which circle and topic prompts the delete handlers show.
     */
    private boolean noCircleTopic;
    private int mode;
    private ViewGroup topicViewContainer;
    /**
     * Any change to the image grid, whether items are added, removed, moved or reset, re-evaluates
     * which of the add-image and vote icons are enabled.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            refreshActionIcons();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            refreshActionIcons();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            refreshActionIcons();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            refreshActionIcons();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            refreshActionIcons();
        }
    };
    private TextView tagHintText;
    private ImageView coverTipIcon;
    private TextView coverTipText;
    private View rootView;
    private NestedScrollView scrollView;
    private ViewGroup topicContainer;
    private ViewGroup circleContainer;
    private LinearLayout chooseTopicView;
    private ImageView circleArrow;
    private ImageView circleDeleteIcon;
    private ImageView topicDeleteIcon;
    private ViewStub videoStub;
    private ViewStub linkStub;
    /**
     * Answer to the resume-draft dialog: the negative button wipes the stored draft and starts
     * fresh from the intent, the positive button rebuilds the whole screen from the draft's
     * fields.
     */
    DialogClickListener keepDraftListener = new DialogClickListener() {
        @Override
        public void onNegativeClick(View view) {
            clearDraft(draft);
            initData();
            MyCenterLog.info(TAG, "clear the draft");
        }

        @Override
        public void onPositiveClick(View view) {
            // 继续编辑草稿
            recommendTopicRecycler.setVisibility(View.GONE);
            // Restore every selection field before any view logic below reads them, since the
            // visibility checks and topic queries depend on circleName, topicName and mode.
            circleId = draft.getDrafrCircleID();
            circleName = draft.getCircleText();
            topicId = draft.getTopicID();
            topicName = draft.getTopicText();
            scene = draft.getScene();
            mode = draft.getMode();
            noCircleTopic = draft.isNoCircleTopic();
            // Restored tags replace the lists only when present, so an empty or missing list keeps
            // whatever onCreate may already have restored.
            if (draft.getDisTaglists() != null && !draft.getDisTaglists().isEmpty()) {
                disTagList = draft.getDisTaglists();
                labelAdapter.setLabels(disTagList);
                updateTagHint();
            }
            if (draft.getUserTagLists() != null) {
                userTagList = draft.getUserTagLists();
            }
            if (draft.getPicTagMap() != null) {
                picTagMap = draft.getPicTagMap();
            }
            // A circle row is hidden only when there was no circle name and it was not
            // user-changeable when saved; otherwise its selectable state is restored.
            if (TextUtils.isEmpty(circleName) && !draft.isCircleOptional()) {
                circleViewContainer.setVisibility(View.GONE);
            } else {
                showSelectedCircle(circleName);
                setCircleSelectable(draft.isCircleOptional());
            }
            if (TextUtils.isEmpty(topicName) && !draft.isTopicOptional()) {
                topicViewContainer.setVisibility(View.GONE);
            } else {
                // In circle mode a saved topic is dropped on purpose, so the circle-scoped topic
                // query below runs and selectTopicFromList picks that circle's first topic again.
                if (mode == MODE_CIRCLE) {
                    topicName = "";
                    topicId = "";
                }
                showSelectedTopic(topicName);
                setTopicSelectable(draft.isTopicOptional());
            }
            if (draft.isNoCircleTopic()) {
                circleViewContainer.setVisibility(View.VISIBLE);
            }
            // A "CommunityJumpUtil" draft with neither circle nor topic skips the recommendation
            // query, so no topic list is fetched for it.
            boolean isNoTopicOpen = false;
            if ("CommunityJumpUtil".equals(draft.getScene())) {
                if (TextUtils.isEmpty(circleName) && TextUtils.isEmpty(topicName)) {
                    isNoTopicOpen = true;
                }
            }
            // Without a topic, the circle-scoped query is used when a circle id is known and the
            // general query otherwise; onTopicList then fills the recommendation row.
            if (TextUtils.isEmpty(topicName) && !isNoTopicOpen) {
                if (!TextUtils.isEmpty(circleId)) {
                    viewModel.queryTopicList(3, circleId, null, 3);
                } else {
                    viewModel.queryTopicList(2, null, null, 3);
                }
            }
            if (!TextUtils.isEmpty(circleId)) {
                viewModel.queryCircleDetail(circleId);
            }
            // The draft stores body text under title and the title field under description,
            // matching how exitDialogListener writes them, so the two are swapped here on purpose.
            contentEdit.setText(draft.getTitle());
            titleEdit.setText(draft.getDescription());
            moveCursorToEnd();
            // initImageList loads the draft's image items into the grid adapter, so it must run
            // before the vote and image fields are read back.
            initImageList();
            voteInfo = draft.getVoteInfo();
            originLayoutType = draft.getOriginLayoutType();
            draftPostId = draft.getDraftPostId();
            imageItemInfos = draft.getmImageItemInfos();
            // A saved vote shows its card and greys out both media icons, since a vote excludes
            // images and a second vote.
            boolean hasVoteInfo = voteInfo != null;
            if (hasVoteInfo) {
                showVoteInfo(voteInfo, null);
                disableMediaIcons();
            }
            MyCenterLog.info(TAG, "keep edit the draft");
            updatePublishButton();
        }
    };
    /**
     * Dismissing the resume dialog by cancelling counts the same as choosing to discard the draft.
     */
    DialogInterface.OnCancelListener clearDraftCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            clearDraft(draft);
            initData();
            MyCenterLog.info(TAG, "clear the draft");
        }
    };
    /**
     * Answer to the exit dialog: discard clears the stored draft and closes; keep copies the
     * current screen into the draft, persists it and closes.
     */
    DialogClickListener exitDialogListener = new DialogClickListener() {
        @Override
        public void onNegativeClick(View view) {
            clearDraft(draft);
            finish();
        }

        @Override
        public void onPositiveClick(View v) {
            if (voteInfo != null) {
                draft.setVoteInfo(voteInfo);
            }
            draft.setTitle(contentEdit.getText().toString());
            draft.setDescription(titleEdit.getText().toString().trim());
            draft.setDrafrCircleID(circleId);
            draft.setCircleText(circleName);
            draft.setTopicID(topicId);
            draft.setTopicText(topicName);
            draft.setDraftPostId(draftPostId);
            draft.setOriginLayoutType(originLayoutType);
            draft.setCircleOptional(isCircleOptional());
            draft.setTopicOptional(isTopicOptional());
            draft.setNoCircleTopic(noCircleTopic);
            draft.setScene(scene);
            draft.setMode(mode);
            // The grid counts as a video when it holds exactly one item named with the video file
            // name; a video is not kept in the draft, plain images are, and with a vote the vote's
            // own images are kept instead.
            boolean isVideo = false;
            if (imageAdapter != null) {
                if (getSelectedImages() != null && getSelectedImages().size() == 1) {
                    isVideo = getSelectedImages().get(0).getFileName().equals(MCVIDEO51_MP4);
                    MyCenterLog.error(TAG, "voideName:");
                }
            }
            if (voteInfo == null && imageAdapter != null && isVideo) {
                draft.setmImageItemInfos(null);
            }
            if (voteInfo == null && imageAdapter != null && !isVideo) {
                draft.setmImageItemInfos(getSelectedImages());
            }
            if (voteInfo != null) {
                draft.setmImageItemInfos(imageItemInfos);
            }
            draft.setDisTaglists(disTagList);
            draft.setUserTagLists(userTagList);
            draft.setPicTagMap(picTagMap);
            saveDraft(draft);
            finish();
        }
    };
    /**
     * Raised by setAnimationEnabled when a dragged item is released; onChildDrawn reads and clears
     * it, so a release over the delete area removes at most one item.
     */
    private boolean deleteAreaUp = false;

    /**
     * Opens the image preview screen for a shared media item with its play parameter and
     * thumbnail, in read-only mode so the picture cannot be edited there.
     */
    private void openImagePreview(String sharePlayParam, ImageShare share, View view) {
        Intent intentImagePreview = new Intent(PublishPostActivity.this, ImagePreviewAcivity.class);
        String thumbPath = sharePlayParam;
        intentImagePreview.putExtra("video_play_param", thumbPath);
        intentImagePreview.putExtra("video_icon", share.getThumbnail());
        intentImagePreview.putExtra("not_edit_picture", true);
        startActivity(intentImagePreview);
    }

    /**
     * Analytics for removing the circle selection, carrying the ids and names that were selected
     * before clearing.
     */
    private void reportCircleDelete(String circleId, String circleName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageName", TAG);
        map.put("clickType", "CIRCLE");
        map.put("circleId", circleId);
        map.put("circleName", circleName);
        AnalyticsReporter.reportEvent("", "CLICK_SYNC_CIRCLE_DELETE_BUTTON", map);
    }

    private void reportTopicDelete(String circleId, String circleName,
            String topicId, String topicName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageName", TAG);
        map.put("clickType", "TOPIC");
        map.put("topicId", topicId);
        map.put("topicName", topicName);
        map.put("circleId", circleId);
        map.put("circleName", circleName);
        AnalyticsReporter.reportEvent("", "CLICK_SYNC_TOPIC_DELETE_BUTTON", map);
    }

    /**
     * Stores the keys that onPicTagsLoaded fills with the fallback label when automatic labelling
     * fails.
     */
    public void setImageLabels(Map<String, String> picTagKeys) {
        this.picTagKeys = picTagKeys;
    }

    public void setPermissionRequestCode(int permissionRequestCode) {
        this.permissionRequestCode = permissionRequestCode;
    }

    /**
     * Called with up=true when a drag ends; the 500 ms delayed full refresh redraws the grid,
     * including any item view that onChildDrawn set invisible.
     */
    @Override
    public void setAnimationEnabled(boolean up) {
        deleteAreaUp = up;
        if (up) {
            imagesRecycler.postDelayed(this::notifyImageAdapter, 500L);
        }
    }

    private void notifyImageAdapter() {
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reconciles the grid with the list returned by image preview: any item whose media id is not
     * in that list is removed with its picture labels. It walks backwards so a removal does not
     * shift entries not yet checked. Example: grid ids A, B, C and result ids A, C, so B is
     * removed and C is left at index 1.
     */
    private void removeDeletedImages(List<FileItem> deleteImages) {
        if (deleteImages == null) {
            return;
        }

        List<String> deleteIds = new ArrayList<>(16);
        for (FileItem item : deleteImages) {
            deleteIds.add(item.getId());
        }
        List<ImageItemInfo> imageItems = getSelectedImages();
        for (int i = imageItems.size() - 1; i >= 0; i--) {
            if (!deleteIds.contains(imageItems.get(i).getMediaId())) {
                if (imageItems.get(i) != null) {
                    picTagMap.remove(imageItems.get(i).getFileName());
                }
                imageItems.remove(imageItems.get(i));
                updatePublishButton();
            }
        }
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
        refreshTagList();
    }

    /**
     * Shows the delete drop area only while an item is being dragged.
     */
    @Override
    public void setSelectedState(boolean visible) {
        deleteLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Setup order matters: the view model exists before observers attach, the share bundle is
     * parsed before deciding whether to read a draft, and bindViews and bindVoteViews run before
     * any branch that touches views.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initPageContent() {
        StatusBarUtil.setStatusBarColor(this, getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        getWindow().setNavigationBarColor(getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(PublishPostViewModel.class);
        observeViewModel();
        // Share data comes from the "MC_SHARE_MESSAGE" bundle extra; a null result means the
        // screen was opened normally rather than by a share.
        shareBase = ShareHelper.parseShare(new com.huawei.secure.android.common.intent.b(getIntent().getBundleExtra(
                "MC_SHARE_MESSAGE")));
        linkStub = findViewById(R.id.vs_link);
        videoStub = findViewById(R.id.vs_hwvideo);
        // A stored draft is read only when nothing is shared, so a share always starts from a
        // fresh PublishPostDraft.
        if (shareBase == null) {
            MyCenterLog.info(TAG, "initViews mShareBase is null");
            String publishPostDraftJson = CommunityPreferences.getInstance().getString("community_publish_draft",
                    "");
            if (!TextUtils.isEmpty(publishPostDraftJson)) {
                draft = JsonUtil.fromJson(publishPostDraftJson, PublishPostDraft.class);
            }
        }
        if (draft == null) {
            draft = new PublishPostDraft();
        }
        bindViews();
        bindVoteViews();
        from = IntentUtil.getStringExtra(getIntent(), "from");

        // A non-empty draft takes priority and asks whether to keep editing; otherwise a share
        // goes through login and permission, and a plain launch goes straight to initData.
        if (!draft.isEmptyDraft()) {
            MyCenterLog.info(TAG, "mpublishPostDraft is not null");
            showKeepDraftDialog();
        } else if (shareBase != null) {
            MyCenterLog.info(TAG, "initViews mShareBase type: " + shareBase.getShareType());
            checkLoginThenShare();
        } else {
            initData();
        }

        // For a Chinese locale the circle prompt is replaced with a fixed Chinese phrase instead
        // of the layout's text.
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            chooseCircleText.setText("遇见和你兴趣相投的人");
        }
    }

    /**
     * Adds labels to the front of the custom list in their given order and skips any already
     * present. Example: list [x] with input [a, x, b] becomes [a, b, x]. The display list and hint
     * are then rebuilt.
     */
    @Override
    public void onLabelsAdded(List<String> vals) {
        if (CollectionUtils.isEmpty(vals)) {
            MyCenterLog.info(TAG, "addCustomLabel list is null or empty");
            return;
        }
        int index = 0;
        for (String val : vals) {
            if (!userTagList.contains(val)) {
                userTagList.add(index, val);
                index++;
            }
        }
        refreshTagList();
        updateTagHint();
    }

    /**
     * startLoginFlow returns whether it took over; if not, sharing continues at once, otherwise
     * onShareLoginResult resumes or closes the screen.
     */
    private void checkLoginThenShare() {
        boolean processed = AccountService.getInstance().startLoginFlow(this::onShareLoginResult);
        if (!processed) {
            checkSharePermission();
        }
    }

    /**
     * Image-list and image-URI shares need read storage first; on success PermissionCallback calls
     * initShareData, on failure it falls back to initData. Other share types skip the permission
     * step.
     */
    private void checkSharePermission() {
        if (shareBase instanceof ImageListShare || shareBase instanceof ImageUriShare) {
            MyCenterLog.info(TAG, "initSharePermission requestPermissions");
            permissionRequestCode = REQUEST_READ_STORAGE_PERMISSION_CODE;
            CalendarPermissionHelper.requestPermission(this, "android.permission.READ_EXTERNAL_STORAGE",
                    REQUEST_READ_STORAGE_PERMISSION_CODE, permissionCallback, TAG);
        } else {
            initShareData();
        }
    }

    /**
     * Builds the screen from the share: circle and verification context, text with the cursor at
     * the end, then the share-specific media. Link and single-media shares replace the image grid
     * with an inflated stub and create an icon uploader used at publish time.
     */
    private void initShareData() {
        MyCenterLog.info(TAG, "initShareData");
        initImageList();
        circleId = shareBase == null ? null : shareBase.getCircleId();
        initShareContext();
        contentEdit.setText(shareBase != null ? shareBase.getText() : null);
        moveCursorToEnd();
        if (shareBase instanceof ImageListShare) {
            ImageListShare imageListShare = (ImageListShare) shareBase;
            if (imageAdapter != null) {
                imageAdapter.addImagesFromUris(imageListShare.getImageList());
            }
        } else if (shareBase instanceof ImageUriShare) {
            ImageUriShare imageListShare = (ImageUriShare) shareBase;
            if (imageAdapter != null) {
                imageAdapter.addImagesFromUris(imageListShare.getUriList());
            }
        } else if (shareBase instanceof LinkShare) {
            LinkShare linkShare = (LinkShare) shareBase;
            imagesRecycler.setVisibility(View.GONE);
            // A ViewStub loses its parent after inflating, so this check keeps a second call from
            // inflating again.
            if (linkStub.getParent() != null) {
                linkStub.inflate();
            }
            ImageView linkIcon = (ImageView) findViewById(R.id.iv_link_icon);
            HwTextView linkTitle = (HwTextView) findViewById(R.id.tv_link_title);
            linkTitle.setText(linkShare.getTitle());
            GlideImageLoader.loadImage(this, linkIcon, linkShare.getIcon(),
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_48,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_48);
            linkUploader = createLinkUploader();
        } else if (shareBase instanceof ImageShare) {
            ImageShare imageShare = (ImageShare) shareBase;
            imagesRecycler.setVisibility(View.GONE);
            if (videoStub.getParent() != null) {
                videoStub.inflate();
            }
            ImageView icon = (ImageView) findViewById(R.id.iv_image);
            GlideImageLoader.loadImage(this, icon, imageShare.getThumbnail(),
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_48,
                    com.huawei.mycenter.commonkit.R.drawable.mc_img_place_holder_48);
            String playParam = imageShare.getPlayParam();
            icon.setOnClickListener(v -> openImagePreview(playParam, imageShare, v));

            linkUploader = createLinkUploader();
        } else {
            MyCenterLog.debug(TAG, "ShareText");
        }

        if (shareBase != null) {
            ShareHelper.reportShareEnter(shareBase.getAppPackage(), shareBase.getCircleId(), shareBase.getShareType());
        }
    }

    /**
     * Child accounts and kid mode stop here with a toast, before the calling app is verified and
     * before any circle or topic query.
     */
    private void initShareContext() {
        AccountService accountManager = AccountService.getInstance();
        if (accountManager.isChildAccountOrKidMode()) {
            ChildModeUtils.showChildModeToast();
            return;
        }
        String callingAppPkg = shareBase == null ? null : shareBase.getAppPackage();
        verifyShareAppPackage(callingAppPkg);
        if (circleId != null) {
            viewModel.queryCircleDetail(circleId);
            viewModel.queryTopicList(3, circleId, null, 3);
        }
    }

    /**
     * Verifies the calling app against certificate values from client config keyed by its package;
     * an empty package only shows a toast and leaves the share unverified. The verified flag is
     * checked again in uploadLinkIcon and doPublish before anything is sent.
     */
    private void verifyShareAppPackage(String callingAppPkg) {
        MyCenterLog.info(TAG, "checkShareAppPkg appPkg: " + callingAppPkg);
        if (TextUtils.isEmpty(callingAppPkg)) {
            ToastUtils.showSafeToast(com.huawei.mycenter.commonkit.R.string.mc_access_failed);
            return;
        }
        List<String> certificate = ClientCfgService.getClientCfgArrayData(
                ShareHelper.getCertConfigKey(callingAppPkg), null, String.class);
        if (shareBase != null) {
            shareBase.setVerified(ShareHelper.verifyApp(this, callingAppPkg, certificate));
            MyCenterLog.info(TAG, "checkShareAppPkg isVerified: " + shareBase.isVerified());
            if (!shareBase.isVerified()) {
                ToastUtils.showSafeToast(com.huawei.mycenter.commonkit.R.string.mc_access_failed);
            }
        }
    }

    /**
     * Shows or hides both the circle prompt text and its arrow; isCircleOptional reads the arrow's
     * visibility to decide what the draft records.
     */
    private void setCircleArrowVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        chooseCircleText.setVisibility(visibility);
        circleArrow.setVisibility(visibility);
    }

    /**
     * Records the scroll offset reported by the scroll listener; it is only logged.
     */
    private void recordScrollY(View v, int x, int y, int oldx, int oldy) {
        scrollY = y;
        MyCenterLog.info(TAG, "mScrollY is " + scrollY);
    }

    /**
     * Binds the main views, applies the outer column padding to the toolbar and to each child of
     * the publish layout, sets up the horizontal topic and label lists, and wires click and touch
     * listeners.
     */
    private void bindViews() {
        toolbarContainer.setVisibility(View.GONE);
        container.setBackgroundColor(ResourceUtil.getColor(com.huawei.mycenter.commonkit.R.color.emui_color_subbg));
        getWindow().setBackgroundDrawable(null);

        View titleBar = findViewById(R.id.publish_post_toolbar);
        int toolbarMargin = ColumnLayoutUtil.getOuterPadding(this);
        if (titleBar != null) {
            titleBar.setPadding(toolbarMargin, 0, toolbarMargin, 0);
        }
        rootView = findViewById(R.id.publish_post_root);
        scrollView = findViewById(R.id.post_detail_scroll);
        LinearLayout layoutPublish = findViewById(R.id.ll_publish);
        int childCount = layoutPublish.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = layoutPublish.getChildAt(i);
            RecyclerSpacingFactory.setHorizontalMargin(childView, toolbarMargin);
        }
        RecyclerSpacingFactory.setMargins(findViewById(R.id.divider),
                0, 0, 0, 0);
        LinearLayout llVoteBar = findViewById(R.id.ll_vote_bar);
        if (llVoteBar != null) {
            llVoteBar.setPadding(toolbarMargin, 0, toolbarMargin, 0);
        }
        ImageView imgPostTips = (ImageView) findViewById(R.id.img_post_tips);
        imgPostTips.setVisibility(View.VISIBLE);
        imgPostTips.setOnClickListener(this);

        coverTipText = (TextView) findViewById(R.id.tv_cover_tip);
        coverTipIcon = (ImageView) findViewById(R.id.img_cover_tip);

        TextView okButton = (TextView) findViewById(R.id.publish_ok);
        okButton.setEnabled(false);
        View backButton = findViewById(R.id.publish_back);
        okButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        selectedCircleText = findViewById(R.id.tv_selected_circle);
        selectedCircleText.setSingleLine();
        deleteLayout = findViewById(R.id.delete_layout);
        deleteText = findViewById(R.id.delete_txt);
        circleViewContainer = findViewById(R.id.circle_view_container);
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x1, y1, oldx, oldy) ->
                recordScrollY(v, x1, y1, oldx, oldy));
        selectedTopicText = findViewById(R.id.tv_selected_topic);
        imagesRecycler = findViewById(R.id.images);
        recommendTopicRecycler = findViewById(R.id.recommend_topic);
        recommendTopicRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    AnalyticsReporter.reportClick("SLIDE_SELECT_TOPIC", TAG);
                }
            }
        });
        LinearLayoutManager topicManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recommendTopicRecycler.setLayoutManager(topicManager);
        topicAdapter = new RecommendTopicListAdapter();
        topicAdapter.setOnTopicClickListener((topicId, topicName) -> onRecommendTopicSelected(topicId, topicName));
        recommendTopicRecycler.setAdapter(topicAdapter);
        RecyclerView picLabelList = (RecyclerView) findViewById(R.id.pic_label);
        picLabelList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new PicLabelAdapter("labelDelete");
        labelAdapter.setListener(this);
        picLabelList.setAdapter(labelAdapter);
        if (disTagList != null && !disTagList.isEmpty()) {
            labelAdapter.setLabels(disTagList);
        }
        tagHintText = findViewById(R.id.tv_tag_hint);
        // Hides the keyboard on a tap: the finger must move no more than 5 px on each axis between
        // down and up. Returning false lets the recycler still scroll and handle the touch.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            // 手指按下时的坐标
            private float downX;
            // Paired with downX; both are kept between the down and up events of one gesture.
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }
                // 手指未移动时隐藏键盘
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (v.getId() != 0)
                        && (Math.abs(downX - event.getX()) <= 5 && Math.abs(downY - event.getY()) <= 5)) {
                    ActivityRefUtil.hideSoftInput(new WeakReference<>(PublishPostActivity.this));
                }
                return false;
            }
        };
        // 触摸内容，隐藏键盘
        imagesRecycler.setOnTouchListener(touchListener);
        recommendTopicRecycler.setOnTouchListener(touchListener);
        layoutPublish.setOnClickListener(this);
        chooseCircleText = findViewById(R.id.tv_choose_circle);
        chooseCircleText.setOnClickListener(this);
        topicViewContainer = findViewById(R.id.topic_view_container);
        topicContainer = findViewById(R.id.layout_selected_topic);
        topicContainer.setOnClickListener(this);
        circleContainer = findViewById(R.id.layout_selected_circle);
        circleContainer.setOnClickListener(this);
        circleDeleteIcon = findViewById(R.id.img_circle_delete);
        topicDeleteIcon = findViewById(R.id.img_topic_delete);
    }

    /**
     * Sets the mode from the "scene" extra and loads what that scene needs; without a scene
     * nothing is loaded, including images and publish permission.
     */
    private void initData() {
        scene = IntentUtil.getStringExtra(getIntent(), "scene");
        if (TextUtils.isEmpty(from)) {
            from = IntentUtil.getStringExtra(getIntent(), "from");
        }
        if (TextUtils.isEmpty(scene)) {
            MyCenterLog.error(TAG, "scene is null:");
            return;
        }
        switch (scene) {
            case "TopicActivity":
                mode = 1;
                readCircleFromIntent(getIntent());
                topicId = IntentUtil.getStringExtra(getIntent(), "topic_id");
                topicName = IntentUtil.getStringExtra(getIntent(), "topic_name");
                showSelectedTopic(topicName);
                setCircleSelectable(false);
                setTopicSelectable(false);
                // A topic page opened without circle info looks the topic up; onTopicDetail then
                // shows its circle or confirms there is none, so noCircleTopic is provisional
                // until then.
                if (TextUtils.isEmpty(circleId) || TextUtils.isEmpty(circleName)) {
                    viewModel.queryTopicDetail(topicId);
                    noCircleTopic = true;
                } else {
                    showSelectedCircle(circleName);
                }
                break;
            case "CircleActivity":
                mode = 2;
                readCircleFromIntent(getIntent());
                showSelectedCircle(circleName);
                setCircleSelectable(false);
                if (!TextUtils.isEmpty(circleId)) {
                    viewModel.queryTopicList(3, circleId, null, 3);
                }
                break;
            case "CommunityFragment":
            case "CommunityPersonalActivity":
                mode = 3;
                setCircleArrowVisible(true);
                setTopicChooseVisible(true);
                viewModel.queryTopicList(2, null, null, 3);
                break;
            // Republishes an existing post by id; without an id it returns before the image grid
            // is set up and before publish permission is queried.
            case "CommunityJumpUtil":
                mode = 2;
                draftPostId = IntentUtil.getStringExtra(getIntent(), "postID");
                if (TextUtils.isEmpty(draftPostId)) {
                    MyCenterLog.error(TAG, "autoLoadPostDetail(), mPostId is not empty");
                    return;
                }
                viewModel.queryPostDetail(draftPostId, 1);
                break;
            default:
                MyCenterLog.error(TAG, "from unknown scene: " + scene);
                break;
        }
        // Reached by every scene except the two early returns, so the grid exists and publish
        // permission is fetched.
        initImageList();
        viewModel.queryPublishPermission();
    }

    /**
     * Copies id, name and joined state from the "circleInfo" parcelable; when it is absent the
     * current circle fields are left unchanged.
     */
    private void readCircleFromIntent(Intent intent) {
        circleProfile = (CircleProfile) IntentUtil.getParcelableExtra(intent, "circleInfo");
        if (circleProfile != null) {
            circleId = circleProfile.getCircleId();
            circleName = circleProfile.getName();
            circleJoined = circleProfile.isJoined();
        }
    }

    /**
     * An empty name hides the chosen-circle row and shows the "choose circle" prompt; otherwise it
     * shows the name in place of the prompt.
     */
    private void showSelectedCircle(String name) {
        if (TextUtils.isEmpty(name)) {
            selectedCircleText.setVisibility(View.GONE);
            circleContainer.setVisibility(View.GONE);
            chooseCircleText.setVisibility(View.VISIBLE);
        } else {
            chooseCircleText.setVisibility(View.GONE);
            selectedCircleText.setVisibility(View.VISIBLE);
            circleContainer.setVisibility(View.VISIBLE);
            selectedCircleText.setText(name);
        }
    }

    /**
     * When not selectable the delete icon and arrow are hidden and the text loses its 16 dp end
     * padding; the prompt shows only if selectable and no circle name is set.
     */
    private void setCircleSelectable(boolean selectable) {
        circleContainer.setClickable(selectable);
        int closeVisibility = selectable ? View.VISIBLE : View.GONE;
        circleDeleteIcon.setVisibility(closeVisibility);
        circleArrow.setVisibility(closeVisibility);
        chooseCircleText.setVisibility(selectable && TextUtils.isEmpty(circleName)
                ? View.VISIBLE : View.GONE);
        float endMargin = selectable ? getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp16) : 0;
        selectedCircleText.setPaddingRelative(0, 0, (int) endMargin, 0);
    }

    /**
     * A topic name is shown with a leading "#" and hides the recommendation row; an empty name
     * hides the topic row.
     */
    private void showSelectedTopic(String name) {
        if (TextUtils.isEmpty(name)) {
            selectedTopicText.setVisibility(View.GONE);
            topicContainer.setVisibility(View.GONE);
        } else {
            recommendTopicRecycler.setVisibility(View.GONE);
            topicContainer.setVisibility(View.VISIBLE);
            selectedTopicText.setVisibility(View.VISIBLE);
            name = "#" + name;
            selectedTopicText.setText(name);
        }
    }

    /**
     * Shows the delete icon and the "choose topic" entry only when the user may change the topic,
     * and reserves 16 dp of end padding for the icon.
     */
    private void setTopicSelectable(boolean selectable) {
        topicContainer.setClickable(selectable);
        int closeVisibility = selectable ? View.VISIBLE : View.GONE;
        topicDeleteIcon.setVisibility(closeVisibility);
        chooseTopicView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        float endMargin = selectable ? getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp16) : 0;
        selectedTopicText.setPaddingRelative(0, 0, (int) endMargin, 0);
    }

    private void showImageRecycler() {
        voteDetailLayout.setVisibility(View.GONE);
        imagesRecycler.setVisibility(View.VISIBLE);
    }

    private void setTopicChooseVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        chooseTopicView.setVisibility(visibility);
    }

    /**
     * In view mode the chooser is told to start from topics when no circle is known or a topic was
     * picked first. The circle id is passed under "topic_id_key" only when not topic-first.
     * Example: view mode with a circle selected and chooseTopicFirst false sends the circle id but
     * not the topic-first flag.
     */
    private void openTopicChooser() {
        Bundle bundle = new Bundle();
        if (mode == 3 && circleProfile == null
                || mode == 3 && chooseTopicFirst) {
            bundle.putBoolean("scene_choose_topic_first", true);
        }
        if (!chooseTopicFirst) {
            bundle.putString("topic_id_key", circleId);
        }
        bundle.putString("scene", scene);
        InternalJump.startUriRouter(this, "/mcjump/community/topiclist",
                bundle, CHOOSE_TOPIC_REQUEST_CODE);
        AnalyticsReporter.report("CLICK_SELECT_TOPIC", "TOPIC", null, null, TAG,
                null, null, null, null, null, null,
                null, null);
    }

    /**
     * With no topic and no circle the topic-first flag is reset; unless the topic has no circle,
     * the current topic and recommendations are cleared, since a new circle gets its own topics.
     */
    private void openCircleChooser() {
        if (TextUtils.isEmpty(topicName) && circleProfile == null) {
            chooseTopicFirst = false;
        }
        Bundle bundle = new Bundle();
        if (!noCircleTopic) {
            clearTopicSelection();
            topicAdapter.clearTopics();
        }
        bundle.putString("scene", scene);
        InternalJump.startUriRouter(this, "/mcjump/community/chooseCirclelist", null,
                CHOOSE_CIRCLE_REQUEST_CODE);
        AnalyticsReporter.reportClick("CLICK_SYNC_CIRCLE_BUTTON", TAG);
    }

    /**
     * The RecyclerView tag marks whether the grid was set up: the first call creates the layout
     * manager, gap decoration and adapter and prefers draft images over restored ones; later calls
     * reuse the tagged adapter and apply restored items only.
     */
    private void initImageList() {
        if (imagesRecycler.getTag() == null) {
            imagesRecycler.setNestedScrollingEnabled(false);
            imagesRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            imagesRecycler.addItemDecoration(new GridGapDecoration(3));
            imageAdapter = new AddImagesAdapter(this, viewModel);
            imageAdapter.registerAdapterDataObserver(adapterDataObserver);
            if (draft.getmImageItemInfos() != null) {
                imageAdapter.setItems(draft.getmImageItemInfos());
            } else if (savedImageItems != null) {
                imageAdapter.setItems(savedImageItems);
            }
            imagesRecycler.setAdapter(imageAdapter);
            imagesRecycler.setTag(imageAdapter);
        } else {
            imageAdapter = (AddImagesAdapter) imagesRecycler.getTag();
            if (savedImageItems != null) {
                imageAdapter.setItems(savedImageItems);
            }
            RecyclerUtils.notifyDataChanged(imageAdapter, imagesRecycler);
        }
        PublishPostsItemTouchHelper callback = new PublishPostsItemTouchHelper(imageAdapter, this);
        new ItemTouchHelper(callback).attachToRecyclerView(imagesRecycler);
    }

    /**
     * Attaches one observer per request type to the activity lifecycle, so results arrive only
     * while the screen is active; every handler below is reached through here.
     */
    private void observeViewModel() {
        viewModel.getCircleDetailLiveData().observe(this, response -> onCircleDetail(response));
        viewModel.getTopicListLiveData().observe(this, response -> onTopicList(response));
        viewModel.getTopicDetailLiveData().observe(this, response -> onTopicDetail(response));
        viewModel.getPostDetailLiveData().observe(this, response -> onPostDetail(response));
        viewModel.getPublishPermissionLiveData().observe(this, response -> onPublishPermission(response));
        viewModel.getCircleJoinLiveData().observe(this, response -> onCircleJoined(response));
        viewModel.getPublishPostLiveData().observe(this, response -> onPublishResponse(response));
        viewModel.getAutoSetLabelsLiveData().observe(this, response -> onPicTagsLoaded(response));
    }

    /**
     * On success the returned per-image labels are merged into picTagMap. On failure each key from
     * setImageLabels gets a fixed label with four dash-separated parts, so its third part still
     * becomes a display tag. A null response, null tags or no keys return before the tag list is
     * refreshed.
     */
    private void onPicTagsLoaded(AutoSetLabelsResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            Map<String, List<String>> tags = response.getTags();
            if (tags == null) {
                return;
            }
            picTagMap.putAll(tags);
        } else {
            MyCenterLog.error(TAG, "get pic tags failed, failed msg: " + response.getResultMessage()
                    + "  errorCode = " + response.getResultCode());
            List<String> labels = new ArrayList<>();
            labels.add("标签请求失败-默认标签-图文贴-0.0000");
            if (picTagKeys == null || picTagKeys.isEmpty()) {
                return;
            }
            for (String key: picTagKeys.keySet()) {
                picTagMap.put(key, labels);
            }
        }
        refreshTagList();
    }

    /**
     * A successful lookup updates the joined flag and, if the circle has a profile, the selected
     * circle id and name; a missing profile hides the circle row. Failures show a server error
     * toast.
     */
    private void onCircleDetail(CircleDetailResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            MyCenterLog.error(TAG, "CircleDetailCallBack, errorMessage :"
                    + response.getResultMessage() + "errorCode :" + response.getResultCode());
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast);
            return;
        }
        Circle circle = response.getCircle();
        if (circle == null) {
            return;
        }
        circleJoined = circle.isJoined();
        if (circle.getProfile() == null) {
            circleViewContainer.setVisibility(View.GONE);
        } else {
            circleName = circle.getProfile().getName();
            circleId = circle.getProfile().getCircleId();
            showSelectedCircle(circleName);
        }
    }

    /**
     * Ignores a successful result once the activity is finishing or destroyed, since it would
     * change views being torn down; failures are only logged.
     */
    private void onPublishPermission(PublishPermissionResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            applyPublishPermission(response);
        } else {
            MyCenterLog.error(TAG, "TopicListCallBack, errorMessage :" + response.getResultMessage()
                    + "errorCode :" + response.getResultCode());
        }

    }

    /**
     * Stores the user's publish flag, then applies vote permission only when the map contains it.
     * Without permission the vote card is replaced by the image grid, and the vote bar shows only
     * when the keyboard is also up.
     */
    private void applyPublishPermission(PublishPermissionResponse response) {
        PublishPermissionInfo info = response.getPublishPermissionInfo();
        if (info != null) {
            PublishPermissionStore.setUserPublishFlag(info.getUserPublishFlag());
            Map<String, String> postMap = info.getPostPublishMap();
            if (postMap != null && postMap.containsKey("votePermission")) {
                votePermission = TextUtils.equals("1", postMap.get("votePermission"));
                if (!this.votePermission) {
                    showImageRecycler();
                }
                boolean show = keyboardDetectLayout != null && keyboardDetectLayout.isKeyboardVisible();
                show = show && this.votePermission;
                ViewStyleUtil.setVisible(voteBar, show);
            }
        }
    }

    /**
     * Wires the circle arrow, topic entry and label "more" controls, enlarges the arrow's touch
     * area, and tints the three arrow icons with the tertiary color.
     */
    private void initChooseViews() {
        circleArrow = findViewById(R.id.img_choose_circle_arrow);
        circleArrow.setOnClickListener(this);
        expandTouchArea(circleArrow);

        chooseTopicView = findViewById(R.id.choose_topic);
        chooseTopicView.setOnClickListener(this);
        expandTouchArea(circleArrow);

        findViewById(R.id.tv_add_label_more).setOnClickListener(this);
        ImageView labelArrow = findViewById(R.id.img_add_label_arrow);
        labelArrow.setOnClickListener(this);
        int tertiaryColor = com.huawei.mycenter.commonkit.R.color.emui_color_tertiary;
        ViewStyleUtil.setImageTint(circleArrow, ResourceUtil.getColor(tertiaryColor));
        ViewStyleUtil.setImageTint(labelArrow, ResourceUtil.getColor(tertiaryColor));
        ViewStyleUtil.setImageTint((ImageView) findViewById(R.id.img_topic_more), ResourceUtil.getColor(tertiaryColor));
    }

    /**
     * Runs after layout so sizes are known. The hit area covers the parent's full height and
     * extends three view widths to the left. Example: an arrow 24 px wide with left at 300 gets a
     * touch rect starting at 228.
     */
    private void expandTouchArea(View delegateView) {
        delegateView.post(() -> {
            ViewParent parent = delegateView.getParent();
            if (!(parent instanceof ViewGroup)) {
                return;
            }
            ViewGroup touchDelegateView = (ViewGroup) parent;
            Rect bounds = new Rect();
            delegateView.getHitRect(bounds);
            bounds.top = 0;
            bounds.bottom += touchDelegateView.getHeight() - bounds.bottom;
            bounds.left -= delegateView.getWidth() * 3;
            touchDelegateView.setTouchDelegate(new TouchDelegate(bounds, delegateView));
        });
    }

    /**
     * Binds the vote card, the add-image and vote icons and both text fields with their counters,
     * then attaches the keyboard listener that scrolls the form and toggles the vote bar. In dark
     * mode the two icons are tinted white.
     */
    private void bindVoteViews() {
        voteDetailLayout = findViewById(R.id.ll_vote_detail);
        voteDetailLayout.setOnClickListener(this);
        voteContentText = findViewById(R.id.tv_vote_content);
        voteOptionsText = findViewById(R.id.tv_vote_options);
        ImageView voteDeleteIcon = findViewById(R.id.img_vote_delete);
        voteDeleteIcon.setOnClickListener(this);
        addImageIcon = findViewById(R.id.iv_add_img_icon);
        voteIcon = findViewById(R.id.iv_vote_icon);
        voteIcon.setOnClickListener(this);
        addImageIcon.setOnClickListener(this);
        if (DarkModeUtil.isDarkMode(this)) {
            int color = getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_white, null);
            addImageIcon.setColorFilter(color);
            voteIcon.setColorFilter(color);
        }

        titleWordsNum = findViewById(R.id.tv_title_words_num);
        titleWordsNum.setText(ResourceUtil.formatWordCount(0, TITLE_MAX_LENGTH));

        titleEdit = findViewById(R.id.et_title);
        titleEdit.setOnFocusChangeListener((v, b) -> onTitleFocusChanged(v, b));
        titleEdit.addTextChangedListener(new TitleTextWatcher());

        editWordsNum = findViewById(R.id.tv_edit_words_num);
        contentEdit = findViewById(R.id.post_content_edittext);
        contentEdit.setOnFocusChangeListener((v, b) -> onContentFocusChanged(v, b));
        contentEdit.addTextChangedListener(new ContentTextWatcher(this));
        voteBar = findViewById(R.id.ll_vote_bar);

        keyboardDetectLayout = findViewById(R.id.ll_keyboard_detects);
        View titleContent = findViewById(R.id.layout_title_content);
        keyboardDetectLayout.setListener(isShow -> onKeyboardVisibilityChanged(titleContent, isShow));
        initChooseViews();

        // 更新字体和行间距
        FontScaleUtils.setTextSizeWithScaleLimit(contentEdit,
                ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.emui_text_size_subtitle3), 1.75f);
        FontScaleUtils.setTextSizeWithScaleLimit(editWordsNum,
                ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.sp12), 1.75f);
        FontScaleUtils.setTextSizeWithScaleLimit(voteContentText,
                ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.sp16), 1.75f);
        FontScaleUtils.setTextSizeWithScaleLimit(voteOptionsText,
                ResourceUtil.getDimension(com.huawei.mycenter.commonkit.R.dimen.sp12), 1.75f);
    }

    /**
     * Reads the title block's top now and scrolls after the layout pass, so the form moves the
     * title to the top while the keyboard is shown.
     */
    private void onKeyboardVisibilityChanged(View titleContent, boolean isShow) {
        int y = titleContent == null ? 0 : titleContent.getTop();
        keyboardDetectLayout.post(() -> scrollToPosition(isShow, y));

        ViewStyleUtil.setVisible(voteBar, isShow && votePermission);
    }

    /**
     * Scrolls back to the top when the keyboard hides, but only if the keyboard had scrolled the
     * page down.
     */
    private void scrollToPosition(boolean isShow, int y) {
        if (scrollView != null) {
            if (isShow) {
                scrollView.scrollTo(0, y);
                scrolledDown = true;
            } else if (scrolledDown) {
                scrollView.scrollTo(0, 0);
                scrolledDown = false;
            }
        }
    }

    /**
     * Greys out and disables both the add-image and vote icons, used whenever a vote is shown.
     */
    private void disableMediaIcons() {
        disableAddImageIcon();
        disableVoteIcon();
    }

    private void disableVoteIcon() {
        int color = getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_color_gray_3, null);
        voteIcon.setColorFilter(color);
        voteIcon.setEnabled(false);
    }

    private void enablePublishIcons() {
        enableAddImageIcon();
        enableVoteIcon();
    }

    /**
     * Restores the default tint: white in dark mode, a transparent filter otherwise.
     */
    private void enableVoteIcon() {
        if (DarkModeUtil.isDarkMode(this)) {
            int color = getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_white, null);
            voteIcon.setColorFilter(color);
        } else {
            voteIcon.setColorFilter(Color.TRANSPARENT);
        }
        voteIcon.setEnabled(true);
    }

    private void disableAddImageIcon() {
        int color = getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_color_gray_3, null);
        addImageIcon.setColorFilter(color);
        addImageIcon.setEnabled(false);
    }

    private void enableAddImageIcon() {
        // 图标默认颜色
        if (DarkModeUtil.isDarkMode(this)) {
            int color = getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_white, null);
            addImageIcon.setColorFilter(color);
        } else {
            addImageIcon.setColorFilter(Color.TRANSPARENT);
        }
        addImageIcon.setEnabled(true);
    }

    /**
     * Any image in the grid disables the vote icon, and a full grid disables the add-image icon;
     * otherwise both are enabled again.
     */
    private void refreshActionIcons() {
        if (imageAdapter != null && imageAdapter.hasImages()) {
            disableVoteIcon();
        } else {
            enableVoteIcon();
        }
        if (imageAdapter != null && !imageAdapter.canAddMore()) {
            disableAddImageIcon();
        } else {
            enableAddImageIcon();
        }
    }

    /**
     * The title counter is visible only while the title has focus; the analytics flag is "1" when
     * the title already has at least 20 characters.
     */
    private void onTitleFocusChanged(View view, boolean focus) {
        titleWordsNum.setVisibility(focus ? View.VISIBLE : View.GONE);
        if (focus) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageName", TAG);
            map.put("clickType", titleEdit.getText().length() >= TITLE_MAX_LENGTH ? "1" : "0");
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_PUBLISH_TITLE", map);
        }
    }

    /**
     * The analytics flag is "1" when the body is longer than 900 characters, the point where the
     * word counter appears.
     */
    private void onContentFocusChanged(View view, boolean focus) {
        if (focus) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageName", TAG);
            map.put("clickType", contentEdit.getText().length() > CONTENT_MAX_LENGTH - 100
                    ? "1" : "0");
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_PUBLISH_BODY", map);
        }
    }

    /**
     * Applies recommendations only when no topic is currently shown. A non-empty list may
     * auto-select its first topic, which hides the recommendation row; an empty list or failure
     * hides the row.
     */
    private void onTopicList(TopicListResponse response) {
        if (recommendTopicRecycler == null) {
            return;
        }
        if (response != null && (selectedTopicText == null
                || selectedTopicText.getVisibility() != View.VISIBLE
                || TextUtils.isEmpty(topicName))) {
            if (response.isSuccess()) {
                List<Topic> topicList = response.getTopicList();
                if (topicList != null && !topicList.isEmpty()) {
                    boolean selected = selectTopicFromList(topicList);
                    recommendTopicRecycler.setVisibility(selected ? View.GONE : View.VISIBLE);
                    if (topicList.size() > 0) {
                        setTopicContainerVisible(true);
                        topicAdapter.setTopics(topicList);
                    } else {
                        setTopicContainerVisible(false);
                    }
                } else {
                    recommendTopicRecycler.setVisibility(View.GONE);
                    setTopicContainerVisible(false);
                    MyCenterLog.error(TAG, "TopicListCallBack, getTopicList is null or empty");
                }
            } else {
                recommendTopicRecycler.setVisibility(View.GONE);
                MyCenterLog.error(TAG, "TopicListCallBack, errorMessage :"
                        + response.getResultMessage() + "errorCode :" + response.getResultCode());
            }
        } else {
            recommendTopicRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Auto-selects the first topic only in circle mode with no topic yet, or in view mode once a
     * circle profile is known. Example: circle mode, empty topicName and first topic "A" makes
     * topicName "A", shows "#A" and returns true, which hides the recommendation row.
     */
    private boolean selectTopicFromList(@NonNull List<Topic> topicList) {
        if (mode == MODE_CIRCLE && !TextUtils.isEmpty(topicName)) {
            return false;
        }
        if (mode != MODE_CIRCLE && (mode != MODE_VIEW || circleProfile == null)) {
            return false;
        }
        TopicProfile topicProfile = topicList.get(0).getProfile();
        if (topicProfile == null) {
            MyCenterLog.error(TAG, "TopicListCallBack, Topic Profile is null");
            return false;
        }
        // 自动选择TopicList中的第一个话题
        topicId = topicProfile.getTopicID();
        topicName = topicProfile.getTitle();
        showSelectedTopic(topicName);
        setTopicSelectable(true);
        return true;
    }

    /**
     * If the topic belongs to a circle, that circle becomes the selection and is locked in view
     * mode. If not, the circle is cleared, the circle prompt is shown, and the body hint switches
     * to the no-circle text.
     */
    private void onTopicDetail(TopicDetailResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            return;
        }

        if (response.getTopic() == null) {
            return;
        }
        circleProfile = response.getTopic().getCircle();
        if (circleProfile != null) {
            circleId = circleProfile.getCircleId();
            circleName = circleProfile.getName();
            circleJoined = circleProfile.isJoined();
            circleViewContainer.setVisibility(View.VISIBLE);
            showSelectedCircle(circleName);
            if (mode == MODE_VIEW) {
                setCircleSelectable(false);
            }
            noCircleTopic = false;
        } else {
            noCircleTopic = true;
            circleViewContainer.setVisibility(View.VISIBLE);
            setCircleArrowVisible(true);
            recommendTopicRecycler.setVisibility(View.GONE);
            circleId = "";
            circleName = "";
            circleProfile = null;
            showSelectedCircle("");
            contentEdit.setHint(com.huawei.mycenter.commonkit.R.string.mc_publish_text_hint_no_circle);
        }
    }

    /**
     * Finishes the publish timing record begun in doPublish with a success code or the server's
     * code, then either completes publishing or maps the error to a message.
     */
    private void onPublishResponse(PublishPostResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            publishLogBuilder.setEndTime(System.currentTimeMillis());
            publishLogBuilder.setResultDesc("user post success.");
            publishLogBuilder.setResultCode("c3");
            publishLogBuilder.setAction("publishPost");
            publishLogBuilder.build().report();
            hideLoadingDialog();
            onPublishSucceeded();
            setPostingResult();
        } else {
            publishLogBuilder.setEndTime(System.currentTimeMillis());
            publishLogBuilder.setResultDesc("" + response.getResultMessage());
            publishLogBuilder.setResultCode("" + response.getResultCode());
            publishLogBuilder.setAction("publishPost");
            publishLogBuilder.build().report();
            handlePublishError(response.getResultCode());
            MyCenterLog.error(TAG, "Publish onFailed, failed msg: " + response.getResultMessage()
                    + "  errorCode = " + response.getResultCode());
        }
    }

    /**
     * Maps server error codes to messages; the codes that use showPublishFailure also set the
     * posting result, and "1037" opens the bind-phone dialog instead of a toast. errorCode must
     * not be null, since a switch on a null String throws NullPointerException.
     */
    private void handlePublishError(String errorCode) {
        switch (errorCode) {
            case "18001":
            case "18002":
                showPublishFailure(R.string.mc_publish_fail_circle);
                break;
            case "18003":
                showPublishFailure(com.huawei.mycenter.commonkit.R.string.mc_my_community_published_banned);
                break;
            case "18014":
                showPublishFailure(R.string.mc_publish_fail_permission);
                break;
            case "18015":
                showPublishFailure(R.string.mc_publish_fail_other);
                break;
            case "18016":
                showPublishFailure(R.string.mc_publish_fail_topic);
                break;
            case "18037":
            case "18039":
            case "18040":
                showErrorToast(R.string.mc_vote_post_failed);
                break;
            case "18044":
                showErrorToast(R.string.mc_vote_post_invalid_expire_time);
                break;
            case "18074":
                showPublishFailure(R.string.mc_community_publish_post_disabled);
                break;
            case "1037":
                hideLoadingDialog();
                setPostingResult();
                BindMobileDialog.show(this, getSupportFragmentManager(), TAG);
                break;
            case "101":
                showErrorToast(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast);
                break;
            default:
                showErrorToast(R.string.mc_publish_fail);
                break;
        }
    }

    private void showErrorToast(int errorMsg) {
        hideLoadingDialog();
        ToastUtils.showToast(errorMsg);
    }

    /**
     * Like showErrorToast, but also sets the posting result so the caller is told a post was
     * attempted.
     */
    private void showPublishFailure(int failReason) {
        showErrorToast(failReason);
        setPostingResult();
    }

    /**
     * Sets result code 260 with "posting_mark_key" = 1 for the screen that started this one.
     */
    private void setPostingResult() {
        Intent intent = new Intent();
        intent.putExtra("posting_mark_key", 1);
        setResult(260, intent);
    }

    /**
     * Derives "user may change circle" from what is visible; the exit dialog stores this in the
     * draft so the resumed screen restores the same controls.
     */
    private boolean isCircleOptional() {
        return circleViewContainer.getVisibility() == View.VISIBLE
                && circleArrow.getVisibility() == View.VISIBLE;
    }

    private boolean isTopicOptional() {
        return topicViewContainer.getVisibility() == View.VISIBLE
                && chooseTopicView.getVisibility() == View.VISIBLE;
    }

    /**
     * Choosing a recommended topic with no circle and no topic yet marks the topic as chosen
     * first; the detail query then finds the topic's circle in onTopicDetail.
     */
    private void onRecommendTopicSelected(String topicId, String topicTitle) {
        recommendTopicRecycler.setVisibility(View.GONE);
        if (circleProfile == null && TextUtils.isEmpty(this.topicName)) {
            chooseTopicFirst = true;
        }
        showSelectedTopic(topicTitle);
        this.topicName = topicTitle;
        this.topicId = topicId;
        viewModel.queryTopicDetail(topicId);
    }

    /**
     * On success marks the circle joined and names it in the toast; on failure drops the circle
     * selection and shows a server error toast formatted with a fixed code.
     */
    private void onCircleJoined(CircleJoinResponse response) {
        String toastMsg;
        if (response.isSuccess()) {
            MyCenterLog.error(TAG, "CircleJoinCallBack, onSuccess(), join success");
            circleJoined = true;
            toastMsg = getString(R.string.mc_community_joined_circle) + circleName;
        } else {
            clearCircleSelection();
            showSelectedCircle(circleName);
            MyCenterLog.error(TAG, "JoinCircleCallBack, errorMessage :"
                    + response.getResultMessage() + "errorCode :" + response.getResultCode());
            toastMsg = ResourceUtil.formatString(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast,
                    "60520");
        }
        ToastUtils.showTextToast(toastMsg);
    }

    /**
     * Only result 0 continues the share; the permission step is posted to the UI thread because
     * this callback may run elsewhere. Any other code closes the screen.
     */
    private void onShareLoginResult(int code) {
        MyCenterLog.error(TAG, "initShareLogin onResult: " + code);
        if (code == 0) {
            runOnUiThread(() -> initSharePermission());
        } else {
            finish();
        }
    }

    private void initSharePermission() {
        MyCenterLog.info(TAG, "initSharePermission Thread name:" + Thread.currentThread().getName());
        checkSharePermission();
    }

    /**
     * True when no vote is attached and the first grid item exists and is not the video file,
     * meaning real images are attached and a display tag is required.
     */
    private boolean hasNonVideoImage() {
        if (voteInfo != null) {
            return false;
        }
        return getSelectedImages() != null && !getSelectedImages().isEmpty()
                && getSelectedImages().get(0) != null && !TextUtils.equals(MCVIDEO51_MP4, getSelectedImages().get(0).getFileName());
    }

    /**
     * In view mode with a circle that was chosen before a topic, a topic is still needed;
     * otherwise one is needed only when there is neither a topic nor a circle profile.
     */
    private boolean needsTopicSelection() {
        if (mode == MODE_VIEW && !TextUtils.isEmpty(circleId)
                && !chooseTopicFirst) {
            return true;
        }
        return TextUtils.isEmpty(topicName) && circleProfile == null;
    }

    /**
     * A circle must be picked after a topic-first choice in view mode or on a topic page, unless
     * the topic has no circle.
     */
    private boolean needsCircleSelection() {
        if (mode == MODE_VIEW && chooseTopicFirst && !noCircleTopic) {
            return true;
        }
        return mode == MODE_TOPIC && !noCircleTopic;
    }

    /**
     * Routes permission results: the write code continues only if storage access is now granted;
     * the special settings code resumes the request saved in permissionRequestCode; the read code
     * reports success or failure to PermissionCallback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyCenterLog.info(TAG, "onRequestPermissionsResult, requestCode:" + requestCode);
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION_CODE) {
            if (!CalendarPermissionHelper.hasStoragePermission(this)) {
                return;
            }
            MyCenterLog.info(TAG, "onRequestPermissionsResult,REQUEST_WRITE_STORAGE_PERMISSION_CODE requestPermissionsSuccess");
            permissionCallback.requestPermissionsSuccess(requestCode);
        } else if (requestCode == PermissionCallback.REQUEST_WRITE_SETTINGS_PERMISSION_CODE) {
            MyCenterLog.info(TAG, "onRequestPermissionsResult, dealSpecialPermissionResult");
            CalendarPermissionHelper.dealSpecialPermissionResult(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                    permissionRequestCode, permissionCallback, TAG);
        } else if (requestCode == REQUEST_READ_STORAGE_PERMISSION_CODE) {
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                MyCenterLog.info(TAG, "onRequestPermissionsResult,REQUEST_READ_STORAGE_PERMISSION_CODE " +
                        "requestPermissionFailure");
                permissionCallback.requestPermissionFailure(requestCode);
            } else {
                MyCenterLog.info(TAG, "onRequestPermissionsResult,REQUEST_READ_STORAGE_PERMISSION_CODE " +
                        "requestPermissionsSuccess");
                permissionCallback.requestPermissionsSuccess(requestCode);
            }
        }
    }

    /**
     * Fills the screen from an existing vote post: vote card, topic, circle and body text. The
     * post's extensions must be non-null, since get is called on them directly. With no circle,
     * circleJoined is set so publishing does not try to join one.
     */
    private void applyPostDetail(PostDetailResponse response) {
        Post postInfo = response.getPostInfo();
        if (postInfo == null) {
            return;
        }
        PostProfile profile = postInfo.getProfile();
        if (profile == null) {
            return;
        }
        PostContent content = profile.getPostContent();
        if (content == null) {
            return;
        }
        voteInfo = content.getVoteInfo();

        PostWrapper wrapper = new PostWrapper();
        wrapper.setPostInfo(response.getPostInfo());
        voteInfo.setAnonymous(PostDataUtils.isAnonymous(wrapper));

        UserGradeInfo userGradeInfo = response.getUserGradeInfo();
        String imgAvatar = userGradeInfo == null ? "" : userGradeInfo.getGradeAvatar();
        showVoteInfo(voteInfo, imgAvatar);

        Map<String, String> extensions = content.getExtensions();
        originLayoutType = extensions.get("layoutType");
        topicName = extensions.get("topicName");
        postUrl = extensions.get("postURL");
        if (TextUtils.isEmpty(topicName)) {
            setTopicSelectable(false);
            topicViewContainer.setVisibility(View.GONE);
        } else {
            setTopicSelectable(true);
            showSelectedTopic(topicName);
        }
        circleProfile = profile.getCircle();
        if (circleProfile != null) {
            setCircleSelectable(true);
            circleName = circleProfile.getName();
            showSelectedCircle(circleName);
            setCircleSelectable(false);
            circleId = circleProfile.getCircleId();
            circleJoined = circleProfile.isJoined();
            // With a circle but no topic, recommendations come from that circle.
            if (circleId != null && TextUtils.isEmpty(topicName)) {
                viewModel.queryTopicList(3, circleId, null, 3);
            }
        } else {
            setCircleSelectable(false);
            showSelectedCircle("");
            circleViewContainer.setVisibility(View.GONE);
            setTopicChooseVisible(false);
            circleJoined = true;
        }
        SpannableString spannableString = PostTextUtils.buildVoteContent(voteInfo);
        contentEdit.setText(spannableString);
        moveCursorToEnd();

        // Only the first topic id of the existing post is kept.
        List<String> topicIds = content.getTopicIDList();
        if (topicIds != null && !topicIds.isEmpty()) {
            topicId = topicIds.get(0);
        }
    }

    /**
     * Puts the cursor after the last character, so text set from a draft or share continues at its
     * end.
     */
    private void moveCursorToEnd() {
        if (contentEdit.getText() != null) {
            contentEdit.setSelection(contentEdit.getText().toString().length());
        }
    }

    /**
     * Applies the post only on success and while the activity is still alive; errors are only
     * logged.
     */
    private void onPostDetail(PostDetailResponse response) {
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {

            MyCenterLog.error(TAG, "postDetailCallBack, errorMessage :" + response.getResultMessage()
                    + "errorCode :" + response.getResultCode());
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        applyPostDetail(response);
    }

    /**
     * Clears the draft first so a later launch does not offer it, joins the circle if needed, and
     * sets result 260 with "scene" 260. It posts a NewPostEvent on the bus and shows a success
     * toast 300 ms later that names the personal page when opened from a circle or topic page.
     */
    private void onPublishSucceeded() {
        clearDraft(draft);
        if (!circleJoined) {
            joinCircle(circleProfile);
        }
        Intent intent = new Intent();
        intent.putExtra("scene", 260);
        setResult(260, intent);
        RxBus.getInstance().post(new NewPostEvent());
        ToastUtils.showDelayedToast("CircleActivity".equals(scene) || "TopicActivity".equals(scene)
                ? com.huawei.mycenter.commonkit.R.string.mc_community_post_succeeded_personal_new
                : com.huawei.mycenter.commonkit.R.string.mc_community_post_succeeded, 300);
        finish();
    }

    /**
     * Sends the join request with the profile's circle and group ids; onCircleJoined handles the
     * answer, and a null profile only logs.
     */
    private void joinCircle(CircleProfile profile) {
        MyCenterLog.info(TAG, "joinCircle");
        if (profile == null) {
            MyCenterLog.error(TAG, "joinCircle(),CircleProfile is null");
            return;
        }
        viewModel.joinCircle(profile.getCircleId(), profile.getGroupID(), 0);
    }

    private void clearTopicSelection() {
        topicName = "";
        topicId = "";
    }

    private void clearCircleSelection() {
        circleName = "";
        circleId = "";
        circleProfile = null;
    }

    private void setTopicContainerVisible(boolean visible) {
        topicViewContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops when offline or when the stored credit is too low. Link and single-media shares upload
     * their icon before publishing; every other post publishes at once.
     */
    private void onPublishClick() {
        if (NetworkUtils.isDisconnected()) {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_network_check_retry);
            return;
        }
        if (PublishPermissionStore.isCreditLow()) {
            MyCenterLog.info(TAG, "user credit store low, no permission publish post");
            return;
        }
        if (shareBase instanceof LinkShare) {
            LinkShare linkShare = (LinkShare) shareBase;
            uploadLinkIcon(linkShare.getIcon());
            return;
        } else if (shareBase instanceof ImageShare) {
            ImageShare imageShare = (ImageShare) shareBase;
            uploadLinkIcon(imageShare.getThumbnail());
            return;
        }
        publishWithAnonymous(null);
    }

    /**
     * An unverified share is refused here as well. A successful earlier upload is reused, so
     * retrying does not upload the icon twice; otherwise onLinkIconUploaded continues once the
     * upload ends.
     */
    private void uploadLinkIcon(@NonNull byte[] thumbData) {
        if (shareBase != null && !shareBase.isVerified()) {
            ToastUtils.showSafeToast(com.huawei.mycenter.commonkit.R.string.mc_access_failed);
            return;
        }
        if (linkUploader == null) {
            MyCenterLog.debug(TAG, "publishPostUploadIcon failed,thumbUpload is null");
            return;
        }
        showLoadingDialog();
        if (linkUploader.getImage() == null) {
            linkUploader.upload(thumbData);
        } else {
            publishWithAnonymous(linkUploader.getImage());
        }
    }

    private LinkIconUploader createLinkUploader() {
        return new LinkIconUploader(this, this::onLinkIconUploaded);
    }

    /**
     * Continues publishing with the uploaded icon; a null image means the upload failed, so it
     * shows a toast and drops the loading dialog.
     */
    private void onLinkIconUploaded() {
        Image image = linkUploader.getImage();
        MyCenterLog.info(TAG, "Link Icon Upload " + (image == null ? "failed" : "success"));
        if (image != null) {
            publishWithAnonymous(image);
        } else {
            ToastUtils.showToast(R.string.mc_publish_fail);
            hideLoadingDialog();
        }
    }

    /**
     * With the "anonymousPost" config flag off the post is sent under the user's name; with it on,
     * AnonymousPublishManager decides and calls back to AnonymousPublishCallback, which carries
     * the link icon.
     */
    private void publishWithAnonymous(@Nullable Image linkIcon) {
        boolean enableAnonymous = ClientCfgService.getClientCfgData("anonymousPost", false);
        if (!enableAnonymous) {
            doPublish(linkIcon, false);
            return;
        }

        AnonymousPublishManager manager = AnonymousPublishManager.getInstance();
        manager.checkAnonymous(this, 0);
        manager.setListener(new AnonymousPublishCallback(this, linkIcon));
    }

    /**
     * Builds the post body and sends it. Body text goes in title and the title field in
     * description. Each branch below adds attachments and layout extensions for images or video, a
     * vote, a link share or a media share; tags are then added and the text is checked before the
     * request goes out.
     */
    private void doPublish(@Nullable Image linkIcon, boolean anonymous) {
        if (shareBase != null && !shareBase.isVerified()) {
            ToastUtils.showSafeToast(com.huawei.mycenter.commonkit.R.string.mc_access_failed);
            hideLoadingDialog();
            return;
        }
        if (shareBase != null) {
            ShareHelper.reportSharePublish(shareBase.getAppPackage(), shareBase.getCircleId(),
                    shareBase.getShareType());
        }
        // 监测过程，发帖开始时间
        publishLogBuilder.setStartTime(System.currentTimeMillis());
        // Starts the timing record that onPublishResponse or the URL check below completes.
        publishLogBuilder.setEventType(43);
        PostContent postContent = new PostContent();
        String content = contentEdit.getText().toString();
        postContent.setTitle(content);
        postContent.setDescription(titleEdit.getText().toString().trim());
        List<String> topicIds = new ArrayList<>();
        Map<String, String> extensions = new HashMap<>();
        // A topic id list is added only when a topic is selected; the topic name goes in
        // extensions separately.
        if (!TextUtils.isEmpty(topicId)) {
            topicIds.add(topicId);
            postContent.setTopicIDList(topicIds);
        }
        if (!TextUtils.isEmpty(topicName)) {
            extensions.put("topicName", topicName);
        }
        List<ImageItemInfo> imageItems = getSelectedImages();
        // Vote type comes from a newly created vote first, then from an existing vote's profile; 0
        // means no vote.
        int voteLayoutType = 0;
        if (voteInfo != null) {
            if (voteInfo.getCreateVoteInfo() != null) {
                voteLayoutType = voteInfo.getCreateVoteInfo().getType();
            } else if (voteInfo.getVoteProfile() != null) {
                voteLayoutType = voteInfo.getVoteProfile().getType();
            }
        }

        // Images are sent only when there is no vote, and every item must have finished uploading;
        // otherwise a toast aborts publishing.
        if (!imageItems.isEmpty() && voteLayoutType == 0) {
            for (ImageItemInfo item : imageItems) {
                FileUploadInfo uploadInfo = item.getFileUploadInfo();
                if (uploadInfo == null || !item.isHasUploadSuccess()) {
                    ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_upload_fail_toast);
                    return;
                }
            }
            FileUploadInfo firstUploadInfo = imageItems.get(0).getFileUploadInfo();
            // Exactly one item with the video file name is sent as a video, with extension
            // layoutType "5" and top-level layout "2".
            if (imageItems.size() == 1 && firstUploadInfo.getFileName().equals(MCVIDEO51_MP4)) {
                Video video = new Video();
                VideoFile videoFile = new VideoFile();
                extensions.put("layoutType", "5");
                videoFile.setFileID(firstUploadInfo.getFileID());
                videoFile.setFileName(firstUploadInfo.getFileName());
                videoFile.setFileSize(String.valueOf(firstUploadInfo.getFileSize()));
                video.setOriginalVideoFile(videoFile);
                List<Video> videoList = new ArrayList<>();
                videoList.add(video);
                postContent.setVideoList(videoList);
                postContent.setExtensions(extensions);
                layoutType = "2";
            } else {
                // Images use extension layoutType "1" or "2" for a single image depending on
                // whether its size exceeds 102400, and "3" for two or more. Example: one image of
                // size 200000 gives "1". The top-level layout is not changed in this branch.
                List<Image> images = new ArrayList<>();
                for (ImageItemInfo item : imageItems) {
                    FileUploadInfo uploadInfo = item.getFileUploadInfo();
                    Image image = new Image();
                    ImageFile imageFile = new ImageFile();
                    imageFile.setFileID(uploadInfo.getFileID());
                    imageFile.setImagFileName(uploadInfo.getFileName());
                    imageFile.setFileSize(uploadInfo.getFileSize());
                    image.setOriginalImageFile(imageFile);
                    images.add(image);
                }
                if (imageItems.size() == 1) {
                    if (firstUploadInfo.getFileSize() > 102400) {
                        extensions.put("layoutType", "1");
                    } else {
                        extensions.put("layoutType", "2");
                    }
                } else {
                    extensions.put("layoutType", "3");
                }
                postContent.setImageList(images);
            }
        } else if (voteLayoutType != 0) {
            // A vote sets the top-level layout to "31". When republishing an existing post its
            // original layout type replaces the vote type, and the vote and post ids, the post URL
            // and the association flag are added.
            layoutType = "31";
            if (voteLayoutType == SELECT_SINGLE_VOTE) {
                extensions.put("layoutType", "7");
            } else if (voteLayoutType == SELECT_MULTI_VOTE) {
                extensions.put("layoutType", "8");
            }
            if (!TextUtils.isEmpty(draftPostId)) {
                extensions.put("layoutType", originLayoutType);
                VoteProfile voteProfile = voteInfo.getVoteProfile();
                if (voteProfile != null) {
                    extensions.put("voteID", voteProfile.getVoteID());
                    extensions.put("postID",draftPostId);
                    extensions.put("AssociatType", "1");
                    extensions.put("postURL",postUrl);
                }
            }
        } else if (shareBase instanceof LinkShare) {
            // A link share sends its URI, title and extension layoutType "13", with the uploaded
            // icon as the only image.
            layoutType = "1";
            LinkShare linkShare = (LinkShare) shareBase;
            Uri shareUri = linkShare.getUri();
            if (shareUri != null) {
                extensions.put("shareUriPath", shareUri.toString());
            }
            extensions.put("shareUriTitle", linkShare.getTitle());
            extensions.put("layoutType", "13");
            if (linkIcon != null) {
                List<Image> images = new ArrayList<>();
                images.add(linkIcon);
                postContent.setImageList(images);
            }
        } else if (shareBase instanceof ImageShare) {
            // A single-media share sends its play parameter and extension layoutType "14", with
            // the uploaded thumbnail as the only image.
            layoutType = "1";
            ImageShare imageShare = (ImageShare) shareBase;
            extensions.put("sharePlayParam", imageShare.getPlayParam());
            extensions.put("layoutType", "14");
            if (linkIcon != null) {
                List<Image> images = new ArrayList<>();
                images.add(linkIcon);
                postContent.setImageList(images);
            }
        } else {
            MyCenterLog.info(TAG, "publishPost other case 1.");
        }
        if (shareBase != null) {
            extensions.put("shareAppPkg", shareBase.getAppPackage());
        }
        postContent.setExtensions(extensions);
        // A republished post sends no vote body because the vote is referenced by id; a new vote
        // has its expiry time reformatted before it is attached.
        if (!TextUtils.isEmpty(draftPostId)) {
            layoutType = "1";
            postContent.setVoteInfo(null);
        } else if (voteInfo == null) {
            MyCenterLog.info(TAG, "publishPost other case 2.");
        } else {
            if (voteInfo.getCreateVoteInfo() != null) {
                voteInfo.getCreateVoteInfo().setExpireTime(
                        PostTextUtils.formatExpireTime(voteInfo.getCreateVoteInfo().getExpireTime()));
            }
            postContent.setVoteInfo(voteInfo);
        }
        // Each tag group is sent as a separate JSON string: the per-picture map, the user labels
        // under "userinfo", and the display labels under "disinfo".
        List<String> tagLists = new ArrayList<>();
        if (picTagMap != null && !picTagMap.isEmpty()) {
            tagLists.add(JsonUtil.toJson(picTagMap));
        }
        if (userTagList != null && !userTagList.isEmpty()) {
            Map<String, List<String>> userTagsMap = new HashMap<>();
            userTagsMap.put("userinfo", userTagList);
            tagLists.add(JsonUtil.toJson(userTagsMap));
        }
        // With no display tags, one is added from the layout: video, vote, or text when there are
        // no user tags either, in which case the top-level layout also becomes "4". The tag goes
        // into disTagList itself, so it remains after this call.
        if (disTagList != null && disTagList.isEmpty()) {
            if (TextUtils.equals(layoutType, "2")) {
                disTagList.add("视频帖");
            } else if (TextUtils.equals(layoutType, "31")) {
                disTagList.add("投票帖");
            } else if (TextUtils.equals(layoutType, "1") && userTagList != null && userTagList.isEmpty()) {
                disTagList.add("文字帖");
                layoutType = "4";
            }
        }
        if (disTagList != null && !disTagList.isEmpty()) {
            Map<String, List<String>> disTagsMap = new HashMap<>();
            disTagsMap.put("disinfo", disTagList);
            tagLists.add(JsonUtil.toJson(disTagsMap));
        }
        postContent.setTagList(tagLists);
        // Text that is empty after trimming and removing newlines, or text that contains a URL, is
        // rejected with a toast; only otherwise is the loading dialog shown and the request sent.
        if (TextUtils.isEmpty(content.trim().replace("\n", ""))) {
            ToastUtils.showToast(R.string.mc_publish_content_not_null);
            hideLoadingDialog();
        } else if (PostTextUtils.containsUrl(content)) {
            ToastUtils.showToast(R.string.mc_publish_content_not_url);
            hideLoadingDialog();
            publishLogBuilder.setEndTime(System.currentTimeMillis());
            publishLogBuilder.setResultDesc("text contains url");
            publishLogBuilder.setResultCode("c7");
            publishLogBuilder.setAction("publishPost");
            publishLogBuilder.build().report();
        } else {
            showLoadingDialog();
            viewModel.publishPost(circleId, content, postContent, layoutType, anonymous);
        }
        // Analytics are reported whether or not the text passed the checks: vote posts with the
        // vote map, other posts with the "from" extra.
        if (voteInfo != null) {
            Map<String, String> voteMap = buildVoteTrackMap();
            AnalyticsReporter.reportEvent("", TextUtils.isEmpty(draftPostId) ? "COMMUNITY_PUBLISH_VOTING_POST"
                    : "COMMUNITY_SHARE_VOTING_PUBLISH", voteMap);
        } else {
            Map<String, String> commonMap = new HashMap<>();
            commonMap.put("from", from);
            AnalyticsReporter.report("CLICK_PUBLISH", "POST", null, null, TAG,
                    null, null, null, null, null, null,
                    JsonUtil.toJson(commonMap), null);
        }
        // User labels are kept as history in the label dialog for later posts.
        if (userTagList != null && !userTagList.isEmpty()) {
            if (tagDialog == null) {
                tagDialog = new PicAddLabelDialog();
            }
            tagDialog.saveHistoryLabels(userTagList);
        }
    }

    /**
     * Returns null for a vote that has no create info, such as an existing vote being shared;
     * otherwise collects ids, title, type, formatted deadline and the "voteType" extension.
     */
    private Map<String, String> buildVoteTrackMap() {
        if (voteInfo == null || voteInfo.getCreateVoteInfo() == null) {
            return null;
        }
        CreateVoteInfo createVoteInfo = voteInfo.getCreateVoteInfo();
        Map<String, String> map = new HashMap<>(16);
        map.put("postId", draftPostId);
        map.put("circleId", circleId);
        map.put("topic", topicId);
        map.put("title", createVoteInfo.getTitle());
        map.put("type", createVoteInfo.getType().toString());
        map.put("deadLine",
                PostTextUtils.formatExpireTime(createVoteInfo.getExpireTime()));
        Map<String, String> extensions = createVoteInfo.getExtensions();
        if (extensions != null) {
            map.put("isSingle", extensions.get("voteType"));
        }
        map.put("os", "android");
        return map;
    }

    private void showLoadingDialog() {
        MyCenterLog.log(TAG, "showLoadingDialog", false);
        ActivityMonitor.getInstance().showLoading(this, 0);
    }

    private void hideLoadingDialog() {
        MyCenterLog.log(TAG, "hideLoadingDialog", false);
        ActivityMonitor.hideLoading();
    }

    /**
     * Enables publish when the body is non-empty; with real images attached at least one display
     * tag is also required. Example: body "hi", two images and no tags leave the button disabled.
     */
    private void updatePublishButton() {
        if (contentEdit == null || contentEdit.getText() == null) {
            return;
        }
        int contentLength = contentEdit.getText().toString().length();
        boolean enabled = !hasNonVideoImage() ? contentLength > 0 : contentLength > 0 && !disTagList.isEmpty();
        ((TextView) findViewById(R.id.publish_ok)).setEnabled(enabled);
    }

    /**
     * Closes without asking only when the body is empty, there is no vote and no display tags, and
     * the grid is empty or holds the video; anything else opens the keep-draft dialog.
     */
    private void confirmExit() {
        if (shareBase instanceof LinkShare) {
            finish();
        } else if (shareBase instanceof ImageShare) {
            finish();
        }

        List<ImageItemInfo> list = getSelectedImages();
        String voideName = "";
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            voideName = list.get(0).getFileName();
        }
        boolean isImage = !(list != null && !list.isEmpty()) || TextUtils.equals(voideName, "mcVideo5_1.mp4");
        boolean disInfoIsNull = !(disTagList != null && !disTagList.isEmpty());
        if (TextUtils.isEmpty(contentEdit.getText()) && voteInfo == null && disInfoIsNull && isImage) {
            finish();
        } else {
            showSimpleCustomDialog(com.huawei.mycenter.commonkit.R.string.mc_posts_draft_tips,
                    com.huawei.mycenter.commonkit.R.string.mc_posts_draft_reserved,
                    com.huawei.mycenter.commonkit.R.string.mc_setting_popup_adandon,
                    true, exitDialogListener, null);
        }
    }

    /**
     * Shows the posting tips dialog; each tip format string is filled with its own number "1" to
     * "5".
     */
    private void showPostTipsDialog() {
        AnalyticsReporter.reportClick("CLICK_COMMUNITY_PUBLISH_TIP", TAG);
        View tipsView = View.inflate(this, R.layout.dialog_post_tips, null);
        TextView tips1 = tipsView.findViewById(R.id.tv_post_tips_1);
        TextView tips2 = tipsView.findViewById(R.id.tv_post_tips_2);
        TextView tips3 = tipsView.findViewById(R.id.tv_post_tips_3);
        TextView tips4 = tipsView.findViewById(R.id.tv_post_tips_4);
        TextView tips5 = tipsView.findViewById(R.id.tv_post_tips_5);

        String tipFormat1 = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_community_post_tips_1);
        String tipFormat2 = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_community_post_tips_2);
        String tipFormat3 = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_community_post_tips_3_new);
        String tipFormat4 = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_community_post_tips_4);
        String tipFormat5 = ResourceUtil.getString(com.huawei.mycenter.commonkit.R.string.mc_community_post_tips_5);

        String tip1 = String.format(Locale.ROOT, tipFormat1, "1");
        String tip2 = String.format(Locale.ROOT, tipFormat2, "2");
        String tip3 = String.format(Locale.ROOT, tipFormat3, "3");
        String tip4 = String.format(Locale.ROOT, tipFormat4, "4");
        String tip5 = String.format(Locale.ROOT, tipFormat5, "5");
        tips1.setText(tip1);
        tips2.setText(tip2);
        tips3.setText(tip3);
        tips4.setText(tip4);
        tips5.setText(tip5);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setCancelable(false);
        builder.setCustomView(tipsView);
        CommonDialogFragment dialog = builder.build();
        tipsView.findViewById(R.id.got_it).setOnClickListener(v -> {
            // Rapid repeat taps are ignored so the dialog is not dismissed or reported twice.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            AnalyticsReporter.reportClick("CLICK_COMMUNITY_PUBLISH_TIP_POP", TAG);
        });
        if (!dialog.isShowing()) {
            dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
        }
    }

    /**
     * The negative button, labelled delete, removes the vote and its images, re-enables both media
     * icons and writes the draft at once; the positive button opens the vote editor with the
     * current vote.
     */
    private void showVoteDeleteDialog() {
        DialogClickListener deleteListener = new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                if (imageAdapter != null) {
                    imageAdapter.setItems(new ArrayList<>());
                }
                showImageRecycler();
                enablePublishIcons();
                voteInfo = null;
                imageItemInfos = null;
                draft.setVoteInfo(null);
                draft.setmImageItemInfos(null);
                CommunityPreferences.getInstance().putString("community_publish_draft", JsonUtil.toJson(draft));
            }

            @Override
            public void onPositiveClick(View view) {
                openVoteEditor(true);
            }
        };
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_post_vote_delete_confirm);
        builder.setConfirmButtonTextRes(R.string.mc_post_vote_edit);
        builder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_my_campaign_delete);
        builder.setCallback(deleteListener);
        CommonDialogFragment dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * When editing an existing vote, voteInfo must be non-null, because its create info and images
     * are passed to the editor. The result comes back in onActivityResult under
     * CREATE_VOTE_REQUEST_CODE.
     */
    private void openVoteEditor(boolean isModifyExisted) {
        Intent intent = new Intent(this, VotePostActivity.class);
        if (isModifyExisted) {
            intent.putExtra("CREATE_VOTE_INFO", (Parcelable) voteInfo.getCreateVoteInfo());
            intent.putParcelableArrayListExtra("CREATE_IMAGE_VOTE_INFO",
                    (ArrayList) imageItemInfos);
        }
        startActivityForResult(intent, CREATE_VOTE_REQUEST_CODE);
    }

    /**
     * A vote being created shows its title and options; a vote loaded from an existing post shows
     * an author card instead.
     */
    private void showVoteInfo(VoteInfo voteInfo, String userIcon) {
        if (voteInfo == null) {
            return;
        }
        CreateVoteInfo createVoteInfo = voteInfo.getCreateVoteInfo();
        if (createVoteInfo != null) {
            showCreateVote(createVoteInfo);
        } else {
            showVoteCard(voteInfo, userIcon);
        }
    }

    /**
     * Joins non-empty option titles with "; ". index counts every entry, skipped ones included, so
     * no separator follows the last entry. Example: options A, B, C give "A; B; C".
     */
    private void showCreateVote(CreateVoteInfo createVoteInfo) {
        if (createVoteInfo == null) {
            return;
        }
        VoteContent voteContent = createVoteInfo.getVoteContent();
        if (voteContent == null) {
            return;
        }
        List<OptionContent> optionContents = voteContent.getOptionContentList();
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (OptionContent option : optionContents) {
            index++;
            if (option == null) {
                continue;
            }
            if (TextUtils.isEmpty(option.getTitle())) {
                continue;
            }
            builder.append(option.getTitle());
            if (index != optionContents.size()) {
                builder.append("; ");
            }
        }
        voteContentText.setText(createVoteInfo.getTitle());
        voteOptionsText.setText(builder.toString());
        showVoteDetail();
        disableMediaIcons();
    }

    /**
     * Shows an existing vote as a card: the author's avatar and formatted nickname, no delete icon
     * and no vote bar. The draft's body text is restored with the first "@" and the first
     * occurrence of the nickname colored blue.
     */
    private void showVoteCard(@NonNull VoteInfo voteInfo, String userIcon) {
        VoteProfile voteProfile = voteInfo.getVoteProfile();
        if (voteProfile == null) {
            return;
        }
        String userNickName = voteProfile.getNickName();
        userNickName = NickNameFormatter.format(userNickName, voteInfo.isAnonymous());
        ImageView imgVoteDelete = findViewById(R.id.img_vote_delete);
        imgVoteDelete.setVisibility(View.GONE);

        ImageView imgAvatar = findViewById(R.id.img_avatar);
        imgAvatar.setVisibility(View.VISIBLE);

        hideVoteBar();
        GlideImageLoader.loadImage(
                this, imgAvatar, userIcon,
                com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar,
                com.huawei.mycenter.commonkit.R.drawable.ic_svg_emui_avatar);

        // 处理图文编辑文本
        String contentText = draft.getTitle();
        if (!TextUtils.isEmpty(contentText)) {
            SpannableString spannableString = new SpannableString(contentText);
            // Only the first "@" is colored, and the nickname is colored only when an "@" was
            // found.
            int atIndex = contentText.indexOf("@");
            if (atIndex != -1) {
                int endIndex = atIndex + 1;
                int color = getResources().getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue, null);
                spannableString.setSpan(new ForegroundColorSpan(color), atIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(userNickName)) {
                    int colorIndex = contentText.indexOf(userNickName);
                    if (colorIndex != -1) {
                        int nickEndIndex = colorIndex + userNickName.length();
                        spannableString.setSpan(
                                new ForegroundColorSpan(color),
                                colorIndex,
                                nickEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                contentEdit.setText(spannableString);
            } else {
                contentEdit.setText(contentText);
            }
            moveCursorToEnd();
        }

        String titleText = draft.getDescription();
        if (!TextUtils.isEmpty(titleText)) {
            titleEdit.setText(titleText);
        }

        // The card's first line is the nickname with a leading "@"; the vote title is capped at
        // two lines and the card is no longer clickable.
        userNickName = "@" + userNickName;
        voteContentText.setText(userNickName);
        voteOptionsText.setText(voteProfile.getTitle());
        voteOptionsText.setMaxLines(2);
        voteDetailLayout.setClickable(false);
        int margin16 = (int) getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp16);
        voteDetailLayout.setPadding(voteDetailLayout.getPaddingStart(), margin16,
                voteDetailLayout.getPaddingEnd(), margin16);
        showVoteDetail();
        disableMediaIcons();
    }

    private void hideVoteBar() {
        LinearLayout llVoteBar = findViewById(R.id.ll_vote_bar);
        if (llVoteBar == null) {
            return;
        }
        llVoteBar.setVisibility(View.GONE);
    }

    private void showVoteDetail() {
        voteDetailLayout.setVisibility(View.VISIBLE);
        imagesRecycler.setVisibility(View.GONE);
    }

    /**
     * Nulls the content, selection, vote, image and tag fields and persists the draft; scene,
     * mode, layout and optional flags are not reset and stay in the stored JSON.
     */
    private void clearDraft(PublishPostDraft mpublishPostDraft) {
        mpublishPostDraft.setmImageItemInfos(null);
        mpublishPostDraft.setTopicText(null);
        mpublishPostDraft.setTopicID(null);
        mpublishPostDraft.setCircleText(null);
        mpublishPostDraft.setDrafrCircleID(null);
        mpublishPostDraft.setTitle(null);
        mpublishPostDraft.setDescription(null);
        mpublishPostDraft.setCircleIconUrl(null);
        mpublishPostDraft.setVoteInfo(null);
        mpublishPostDraft.setDraftPostId(null);
        mpublishPostDraft.setDisTaglists(null);
        mpublishPostDraft.setUserTagLists(null);
        mpublishPostDraft.setPicTagMap(null);
        String jsonStr = JsonUtil.toJson(mpublishPostDraft);
        CommunityPreferences.getInstance().putString("community_publish_draft", jsonStr);
    }

    /**
     * Writes the whole draft as JSON under the same key that initPageContent reads at startup.
     */
    public void saveDraft(PublishPostDraft mpublishPostDraft) {
        String jsonStr = JsonUtil.toJson(mpublishPostDraft);
        CommunityPreferences.getInstance().putString("community_publish_draft", jsonStr);
    }

    public PublishPostDraft getDraft() {
        return draft;
    }

    private void showKeepDraftDialog() {
        showSimpleCustomDialog(com.huawei.mycenter.commonkit.R.string.mc_keep_draft_tips,
                com.huawei.mycenter.commonkit.R.string.mc_keep_draft_posttive,
                com.huawei.mycenter.commonkit.R.string.mc_keep_draft_negativity, true, keepDraftListener,
                clearDraftCancelListener);
    }

    /**
     * Returns an empty list until the adapter exists, so callers can check size without a null
     * check.
     */
    private List<ImageItemInfo> getSelectedImages() {
        if (imageAdapter != null) {
            return imageAdapter.getImageItems();
        }
        return Collections.emptyList();
    }

    /**
     * Applies the result of each started screen. Topic and circle results need RESULT_OK, the vote
     * editor returns result code 1032, and preview results need RESULT_OK with data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_PREVIEW_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<FileItem> deleteImages = IntentUtil.getParcelableArrayListExtra(data, "result");
                    removeDeletedImages(deleteImages);
                }
                break;
            case VERIFY_REQUEST_CODE:
                MyCenterLog.info(TAG, "onActivityResult(), verify success");
                PreferenceManager.getInstance().putBoolean("mobile_verify", true);
                break;
            case CHOOSE_TOPIC_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The scene from a chooser fills in only when the screen had none, so an
                    // intent scene is never overwritten.
                    if (TextUtils.isEmpty(scene)) {
                        scene = IntentUtil.getString(data, "scene");
                    }
                    topicId = IntentUtil.getString(data, "topic_id_key");
                    // A topic chosen from the topic-first flow switches to view mode, hides the
                    // circle arrow and marks the topic as chosen first; the detail query then
                    // finds its circle.
                    if (IntentUtil.getBooleanExtra(data, "scene_choose_topic_first", false)) {
                        setCircleArrowVisible(false);
                        mode = MODE_VIEW;
                        chooseTopicFirst = true;
                    } else {
                        chooseTopicFirst = false;
                    }
                    topicName = IntentUtil.getString(data, "topic_title_key");
                    showSelectedTopic(topicName);
                    viewModel.queryTopicDetail(topicId);
                }
                break;
            case CREATE_VOTE_REQUEST_CODE:
                if (resultCode == 1032 && data != null) {
                    CreateVoteInfo createVoteInfo = (CreateVoteInfo) IntentUtil.getParcelableExtra(data,
                            "CREATE_VOTE_INFO");
                    imageItemInfos = IntentUtil.getParcelableArrayList(data.getExtras(),
                            "CREATE_IMAGE_VOTE_INFO");
                    // A new VoteInfo wraps only the create info, so showVoteInfo shows the editing
                    // card and not an author card.
                    voteInfo = new VoteInfo();
                    voteInfo.setCreateVoteInfo(createVoteInfo);
                    showVoteInfo(voteInfo, null);
                }
                break;
            case CHOOSE_CIRCLE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (TextUtils.isEmpty(scene)) {
                        scene = IntentUtil.getString(data, "scene");
                    }
                    // After a circle is chosen, topics are fetched for it unless the topic has no
                    // circle, and the user joins it right away if not already a member.
                    circleProfile = (CircleProfile) IntentUtil.getParcelableExtra(data, "circleInfo");
                    readCircleFromIntent(data);
                    setCircleArrowVisible(true);
                    if (!noCircleTopic && !TextUtils.isEmpty(circleId)) {
                        viewModel.queryTopicList(3, circleId, null, 3);
                    }
                    showSelectedCircle(circleName);
                    setCircleSelectable(true);
                    if (circleProfile != null && !circleProfile.isJoined()) {
                        joinCircle(circleProfile);
                    }
                }
                // 取消选择圈子且未选择话题时重新加载推荐话题
                if (resultCode == Activity.RESULT_CANCELED && viewModel != null
                        && TextUtils.isEmpty(topicName) && TextUtils.isEmpty(circleName)
                        && ("CommunityFragment".equals(scene) || "CommunityPersonalActivity".equals(scene))) {
                    // A cancelled circle choice with no topic and no circle, from the community or
                    // personal page, reloads the general recommendations.
                    viewModel.queryTopicList(2, null, null, 3);
                }
                break;
            default:
                MyCenterLog.info(TAG, "onActivityResult(), other case requestCode:" + requestCode);
        }
    }

    /**
     * Restores images, tag lists, per-picture labels, scene, origin and flags from saved state
     * before calling the superclass; later setup then reads these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Entries are type-checked one by one, and savedImageItems stays null when nothing
            // valid was saved, so initImageList can tell the two cases apart.
            ArrayList<ImageItemInfo> items = savedInstanceState.getParcelableArrayList(SAVE_IMAGE_ITEM_INFO_KEY);
            if (items != null && items.size() > 0) {
                for (Object object : items) {
                    if (object instanceof ImageItemInfo) {
                        if (savedImageItems == null) {
                            savedImageItems = new ArrayList<>();
                        }
                        savedImageItems.add((ImageItemInfo) object);
                    }
                }
            }
            if (savedInstanceState.getStringArrayList(SAVE_DIS_TAGS_INFO_KEY) != null) {
                disTagList = savedInstanceState.getStringArrayList(SAVE_DIS_TAGS_INFO_KEY);
            }
            if (savedInstanceState.getStringArrayList(SAVE_CUS_TAGS_INFO_KEY) != null) {
                userTagList = savedInstanceState.getStringArrayList(SAVE_CUS_TAGS_INFO_KEY);
            }
            Set<String> keys = savedInstanceState.keySet();
            if (keys != null && !savedInstanceState.isEmpty()) {
                for (String key: keys) {
                    if (key.contains(PICTURE_KEY) && savedInstanceState.getStringArrayList(key) != null) {
                        picTagMap.put(key, savedInstanceState.getStringArrayList(key));
                    }
                }
            }
            if (savedInstanceState.getString("from") != null) {
                from = savedInstanceState.getString("from");
            }
            if (savedInstanceState.getString("scene") != null) {
                scene = savedInstanceState.getString("scene");
            }
            chooseTopicFirst = savedInstanceState.getBoolean(IS_CHOOSE_TOPIC_FIRST);
            noCircleTopic = savedInstanceState.getBoolean(IS_NO_CIRCLE_TOPIC);
            // Bundle.getInt returns 0 for a missing key, which matches none of the three modes.
            mode = savedInstanceState.getInt("key_mode");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Routes every click after a rapid-click guard; the topic and arrow entries react only while
     * visible, so hidden views do not open choosers.
     */
    @Override
    public void onClick(View view) {
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.publish_ok) {
            onPublishClick();
        } else if (viewId == R.id.img_post_tips) {
            showPostTipsDialog();
        } else if (viewId == R.id.choose_topic && chooseTopicView.getVisibility() == View.VISIBLE) {
            openTopicChooser();
        } else if (viewId == R.id.tv_choose_circle
                || (viewId == R.id.img_choose_circle_arrow && circleArrow.getVisibility() == View.VISIBLE)) {
            openCircleChooser();
        } else if (viewId == R.id.layout_selected_topic) {
            onTopicDeleteClick();
        } else if (viewId == R.id.layout_selected_circle) {
            onCircleDeleteClick();
        } else if (viewId == R.id.publish_back) {
            confirmExit();
        } else if (viewId == R.id.img_vote_delete) {
            showVoteDeleteDialog();
        } else if (viewId == R.id.ll_vote_detail || viewId == R.id.iv_vote_icon) {
            boolean isModifyExisted = viewId == R.id.ll_vote_detail;
            openVoteEditor(isModifyExisted);
        } else if (viewId == R.id.ll_publish) {
            ActivityRefUtil.hideSoftInput(new WeakReference<>(this));
        } else if (viewId == R.id.iv_add_img_icon) {
            // Adding images first asks for storage write access; on success PermissionCallback
            // opens the adapter's image picker.
            permissionRequestCode = REQUEST_WRITE_STORAGE_PERMISSION_CODE;
            CalendarPermissionHelper.requestPermission(this, REQUEST_WRITE_STORAGE_PERMISSION_CODE,
                    permissionCallback, TAG);
        } else if (viewId == R.id.tv_add_label_more || viewId == R.id.img_add_label_arrow) {
            // A new label dialog is created on every open; doPublish later reuses whichever
            // instance is current to save label history.
            tagDialog = new PicAddLabelDialog();
            tagDialog.show(getSupportFragmentManager(), tagDialog.getTag());
            AnalyticsReporter.reportClick("CLICK_COMMUNITY_ADD_TAG_MORE", TAG);
        } else {
            MyCenterLog.info(TAG, "other view clicked.");
        }
    }

    /**
     * When offline the network error view is posted 100 ms later; otherwise the content view is
     * shown.
     */
    @Override
    public void loadData() {
        boolean isNetworkConnected = NetworkUtils.isConnected();
        if (!isNetworkConnected) {
            container.postDelayed(this::showNetworkError, 100);
        } else {
            showContentView();
        }
    }

    /**
     * Computes the space between the dragged item's bottom and the visible bottom, less the delete
     * area's height, and treats a larger drag offset as over the delete area. Example: root 1200,
     * scroll view 1000, grid top 300, item bottom 400 gives 500; with a 120 px delete area the
     * limit is 380, so dY 400 is inside.
     */
    @Override
    public void onChildDrawn(@NonNull RecyclerView.ViewHolder viewHolder, float y) {
        int y1;
        if (scrollView.getMeasuredHeight() >= rootView.getHeight()) {
            y1 = scrollView.getMeasuredHeight() - imagesRecycler.getTop() - viewHolder.itemView.getBottom() + scrollView.getScrollY();
        } else {
            y1 = rootView.getHeight() - imagesRecycler.getTop() - viewHolder.itemView.getBottom();
        }
        int height = y1 - deleteLayout.getHeight();
        String log = "nestedScrollView.getMeasuredHeight() IS " + scrollView.getMeasuredHeight()
                + "viewHolder.itemView.getBottom() IS " + viewHolder.itemView.getBottom()
                + "nestedScrollView.getScrollY() IS "
                + scrollView.getScrollY() + "y1 is " + y1 + "y2 is " + height + "dY is " + y;
        MyCenterLog.info(TAG, log);
        if (height < y) {
            MyCenterLog.info(TAG, "arrive delete area, up is " + deleteAreaUp);
            deleteText.setText(R.string.mc_posts_delete_up_tips);
            // Deletion happens only on the first frame after release over the area; the flag is
            // cleared at once and the view is hidden until the delayed refresh.
            if (deleteAreaUp) {
                deleteAreaUp = false;
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                // The file name is read before removal so the item's picture labels can be dropped
                // and the tags rebuilt.
                String fileName = imageAdapter.getFileNameByPosition(viewHolder.getAdapterPosition());
                picTagMap.remove(fileName);
                refreshTagList();
                if (imageAdapter != null) {
                    imageAdapter.removeItem(viewHolder.getAdapterPosition());
                }
                updatePublishButton();
            }
        } else {
            deleteText.setText(R.string.mc_posts_delete_tips);
        }
    }

    /**
     * Unregisters the grid observer and removes the touch delegates on the circle and topic
     * containers when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageAdapter != null && adapterDataObserver != null) {
            imageAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        Optional.ofNullable(circleViewContainer).ifPresent(view -> view.setTouchDelegate(null));
        Optional.ofNullable(topicViewContainer).ifPresent(view -> view.setTouchDelegate(null));
    }

    /**
     * Page identity for analytics: fixed id, name and step, with this class's tag as the view
     * name.
     */
    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0247");
        pageInfo.setPageName("publish_post_page");
        pageInfo.setPageStep(1);
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_post;
    }

    /**
     * When returning from the preview with a shared-element transition, the returned path becomes
     * the grid's last image path and the grid is redrawn.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        ShareElementHelper.onActivityReenter(this, resultCode, data,
                shareElementInfos -> onShareElementResult(shareElementInfos));
    }

    private void onShareElementResult(List<ShareElementInfo> shareElementInfos) {
        if (shareElementInfos != null && !shareElementInfos.isEmpty()) {
            ShareElementInfo shareElementInfo = shareElementInfos.get(0);
            if (shareElementInfo.getData() instanceof ShareData) {
                ShareData param = (ShareData) shareElementInfo.getData();
                if (imageAdapter != null) {
                    imageAdapter.setLastImagePath(param.value);
                }
                imagesRecycler.invalidate();
            }
        }
    }

    /**
     * Removes a label everywhere it can come from: the user list, any picture label whose third
     * dash part equals it, and the display list. Example: removing "cat" drops "a-b-cat-0.9" from
     * every image. Putting the same key back during iteration does not change the map's structure,
     * so the loop is not broken.
     */
    @Override
    public void onLabelRemoved(String label) {
        userTagList.removeIf(item -> TextUtils.equals(item, label));
        for (Map.Entry<String, List<String>> entry: picTagMap.entrySet()) {
            List<String> labelList = entry.getValue();
            if (labelList == null) {
                continue;
            }
            for (Iterator<String> labelIterator = labelList.iterator(); labelIterator.hasNext();) {
                String labelStr = labelIterator.next();
                if (TextUtils.isEmpty(labelStr)) {
                    continue;
                }
                String[] labelInfo = labelStr.split("-");
                if (labelInfo.length == 4 && TextUtils.equals(labelInfo[2], label)) {
                    labelIterator.remove();
                    picTagMap.put(entry.getKey(), labelList);
                }
            }
        }
        disTagList.removeIf(item -> TextUtils.equals(item, label));
        updatePublishButton();
        updateTagHint();
    }

    /**
     * The hint shows only while there are no display tags.
     */
    private void updateTagHint() {
        if (tagHintText != null) {
            tagHintText.setVisibility(CollectionUtils.isEmpty(disTagList)
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds display tags from scratch: user labels first, then the third part of each four-part
     * picture label, skipping duplicates and malformed entries. Example: user [x] with image
     * labels "p-q-y-1" and "p-q-x-1" gives [x, y].
     */
    private void refreshTagList() {
        if (disTagList == null) {
            return;
        }
        disTagList.clear();
        disTagList.addAll(userTagList);
        for (Map.Entry<String, List<String>> entry: picTagMap.entrySet()) {
            List<String> labelList = entry.getValue();
            if (labelList == null) {
                continue;
            }
            for (Iterator<String> labelIterator = labelList.iterator(); labelIterator.hasNext();) {
                String labelStr = labelIterator.next();
                if (TextUtils.isEmpty(labelStr)) {
                    continue;
                }
                String[] labelInfo = labelStr.split("-");
                if (labelInfo.length != 4) {
                    continue;
                }
                String label = labelInfo[2];
                if (!disTagList.contains(label)) {
                    disTagList.add(label);
                }
            }
        }
        labelAdapter.setLabels(disTagList);
        updatePublishButton();
        updateTagHint();
    }

    /**
     * Kept as a static nested class holding the activity weakly, so a late permission result does
     * not keep a destroyed screen alive.
     */
    public static class PermissionCallback implements PermissionRequestListener {
        /**
         * A code no storage request uses, reserved for the special settings permission flow.
         */
        public static final int REQUEST_WRITE_SETTINGS_PERMISSION_CODE = Integer.MAX_VALUE;
        private final WeakReference<PublishPostActivity> activityRef;

        public PermissionCallback(PublishPostActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Only a refused read permission for shared images has a fallback, opening the screen as a
         * normal post through initData.
         */
        @Override
        public void requestPermissionFailure(int code) {
            MyCenterLog.info(TAG, "requestPermissionFailure, requestCode:" + code);
            if (code == REQUEST_READ_STORAGE_PERMISSION_CODE) {
                PublishPostActivity activity = activityRef.get();
                if (activity != null) {
                    activity.initData();
                }
            }
        }

        /**
         * When the user asked not to be asked again for storage access, a denied-permission dialog
         * is shown.
         */
        @Override
        public void requestPermissionNotAsk(int code) {
            MyCenterLog.info(TAG, "requestPermissionNotAsk, requestCode:" + code);
            if ((code == REQUEST_READ_STORAGE_PERMISSION_CODE || code == REQUEST_WRITE_STORAGE_PERMISSION_CODE)
                    && activityRef.get() != null) {
                CalendarPermissionHelper.showPermissionDeniedDialog(activityRef.get());
            }
        }

        /**
         * The write code opens the image picker; the read code continues building the share.
         */
        @Override
        public void requestPermissionsSuccess(int code) {
            MyCenterLog.info(TAG, "requestPermissionsSuccess, requestCode:" + code);
            PublishPostActivity activity = activityRef.get();
            if (code == REQUEST_WRITE_STORAGE_PERMISSION_CODE) {
                if (activity != null && activity.imageAdapter != null) {
                    activity.imageAdapter.openImagePicker();
                }
            } else if (code == REQUEST_READ_STORAGE_PERMISSION_CODE) {
                if (activity != null) {
                    activity.initShareData();
                }
            }
        }
    }

    /**
     * Static with a weak activity reference, so a watcher firing after destroy does nothing.
     */
    private static class ContentTextWatcher implements TextWatcher {
        WeakReference<PublishPostActivity> activityRef;

        ContentTextWatcher(PublishPostActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * A toast fires on every change once the body reaches 1000 characters. The counter appears
         * above 900 and is hidden otherwise. Example: 950 characters shows the counter built from
         * 950 and 1000.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int current = s.length();
            if (current >= CONTENT_MAX_LENGTH) {
                ToastUtils.showTextToast(AppContext.getAppContext().getResources().
                        getString(R.string.mc_publish_content_not_long,
                                NumberFormatUtil.formatInt(CONTENT_MAX_LENGTH)));
            }
            PublishPostActivity activity = activityRef.get();
            if (activity != null) {
                activity.updatePublishButton();
                if (current > CONTENT_MAX_LENGTH - 100) {
                    activity.editWordsNum.setText(ResourceUtil.formatWordCount(current, CONTENT_MAX_LENGTH));
                    activity.editWordsNum.setVisibility(View.VISIBLE);
                } else {
                    activity.editWordsNum.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Updates the title counter on every change; the counter's visibility is handled by the focus
     * listener.
     */
    private class TitleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (titleWordsNum != null) {
                titleWordsNum.setText(ResourceUtil.formatWordCount(s.length(), TITLE_MAX_LENGTH));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Carries the uploaded icon through the anonymous-name choice and publishes anonymously or
     * under the user's name; a server error only shows a toast.
     */
    private static class AnonymousPublishCallback implements AnonymousPublishManager.Listener {
        private final WeakReference<PublishPostActivity> activityRef;
        private final Image image;

        private AnonymousPublishCallback(PublishPostActivity activity, Image linkIcon) {
            this.activityRef = new WeakReference<>(activity);
            this.image = linkIcon;
        }

        @Override
        public void doAnonymous() {
            if (activityRef.get() != null) {
                activityRef.get().doPublish(image, true);
            }
        }

        @Override
        public void doPublicName() {
            if (activityRef.get() != null) {
                activityRef.get().doPublish(image, false);
            }
        }

        @Override
        public void doServerError() {
            ToastUtils.showToast(com.huawei.mycenter.commonkit.R.string.mc_server_error_toast);
        }
    }

    /**
     * The preference flag is set before the tip is shown, so it appears once for that preference
     * store and hides after 3 seconds.
     */
    public void showCoverTipOnce() {
        boolean showTip = CommunityPreferences.getInstance().getBoolean("community_show_cover_tips", false);
        if (showTip) {
            return;
        }
        CommunityPreferences.getInstance().putBoolean("community_show_cover_tips", true);
        coverTipText.setVisibility(View.VISIBLE);
        coverTipIcon.setVisibility(View.VISIBLE);
        coverTipText.postDelayed(this::hideCoverTip, 3000L);
    }

    private void hideCoverTip() {
        coverTipText.setVisibility(View.GONE);
        coverTipIcon.setVisibility(View.GONE);
    }

    /**
     * Clears the circle and shows the circle prompt. A hidden topic row, or a state that now needs
     * a circle first, also clears the topic. Recommendations reload only in view mode with no
     * topic and a topic that has a circle. With no topic left, both topic flags reset.
     */
    private void onCircleDeleteClick() {
        reportCircleDelete(circleId, circleName);
        setCircleArrowVisible(true);
        clearCircleSelection();
        showSelectedCircle(circleName);
        if (topicViewContainer.getVisibility() == View.GONE
                || topicViewContainer.getVisibility() == View.INVISIBLE) {
            clearTopicSelection();
            showSelectedTopic(topicName);
        }
        topicViewContainer.setVisibility(View.VISIBLE);
        if (needsCircleSelection()) {
            clearTopicSelection();
            showSelectedTopic(topicName);
        }
        if (TextUtils.isEmpty(topicName) && mode == MODE_VIEW && !noCircleTopic) {
            viewModel.queryTopicList(2, null, null, 3);
        } else {
            recommendTopicRecycler.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(topicName)) {
            chooseTopicFirst = false;
            noCircleTopic = false;
        }
    }

    /**
     * Clears the topic. With no circle outside circle mode, the topic flags reset and general
     * recommendations reload. In view mode the circle row stays visible and, if a circle is set,
     * becomes changeable again. The recommendation row reappears when needsTopicSelection says a
     * topic is still required.
     */
    private void onTopicDeleteClick() {
        reportTopicDelete(circleId, circleName, topicId, topicName);
        clearTopicSelection();
        if (circleProfile == null && mode != MODE_CIRCLE) {
            chooseTopicFirst = false;
            noCircleTopic = false;
            circleViewContainer.setVisibility(View.VISIBLE);
            setCircleArrowVisible(true);
            viewModel.queryTopicList(2, null, null, 3);
        }
        if (mode == MODE_VIEW) {
            circleViewContainer.setVisibility(View.VISIBLE);
        }
        if (mode == MODE_VIEW && !TextUtils.isEmpty(circleId)) {
            setCircleSelectable(true);
            recommendTopicRecycler.setVisibility(View.GONE);
        }
        if (needsTopicSelection()) {
            recommendTopicRecycler.setVisibility(View.VISIBLE);
        }
        showSelectedTopic(topicName);
        setTopicChooseVisible(true);
    }
}
