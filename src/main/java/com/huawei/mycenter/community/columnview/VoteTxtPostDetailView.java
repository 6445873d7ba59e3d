/*
 * Renders the vote block of a text post detail page and handles voting on it. bindPost takes the
 * VoteInfo from the post content and, through initVoteView and setVoteProfile, fills the title,
 * author, deadline, voter count and option bar, then wires option taps. A single-choice tap
 * submits at once, while multi-choice taps collect options in chooseOptionProfileList until the
 * button is pressed. Submit and cancel go through the activity-scoped VoteViewModel, whose live
 * data the constructor observes and hands to handleVoteResult. The button text also acts as state:
 * it reads the submit string while choosing and the share string after a successful vote, and
 * onClick picks submit or share by comparing it.
 */
package com.huawei.mycenter.community.columnview;

import unnamed.AccountUtils;

import unnamed.AccountService;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.response.CommunityVoteResponse;
import com.huawei.mycenter.community.util.CommunityUtils;
import com.huawei.mycenter.community.util.CommunityFeatureUtils;
import com.huawei.mycenter.community.view.MatchSupportProgressBar;
import com.huawei.mycenter.community.view.ClickableKeywordSpan;
import com.huawei.mycenter.networkapikit.bean.community.AssocVotePostInfo;
import com.huawei.mycenter.networkapikit.bean.community.OptionProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.VoteInfo;
import com.huawei.mycenter.networkapikit.bean.community.VoteProfile;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import unnamed.CommunityNavigator;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.PostDataUtils;
import com.huawei.mycenter.community.vm.VoteViewModel;
import unnamed.MyCenterLog;
import unnamed.AppContextHolder;
import unnamed.NickNameFormatter;
import unnamed.DialogClickListener;
import unnamed.TrackingUtils;

/**
 * The vote views (voteButton, voteProgressBar, voteCountView) are only looked up in initVoteView.
 * Click paths that dereference them rely on bindPost having run with a non-empty vote profile.
 */
public class VoteTxtPostDetailView extends PostDetailView {
    private static final String TAG = "SinglePicTxtPostDetailView";

    private MatchSupportProgressBar voteProgressBar;
    /**
     * Comes from the profile's MultiSelect. It stays 0 when there is none. Any value other than 1
     * sends option taps to toggleOption instead of an immediate submit, and only values above 1
     * add the multiple-choice suffix to the title.
     */
    private int maxVoteCount;
    /**
     * Option list as last received from the server. toggleOption changes its selection flags in
     * place so the progress bar can redraw the selection.
     */
    private List<OptionProfile> optionProfileList;
    /**
     * Options picked but not yet submitted. It is cleared after each successful response that
     * carries vote info, and holds exactly one entry for single-choice votes.
     */
    private List<OptionProfile> chooseOptionProfileList;
    private String postId;
    /**
     * Value of the post content extension "postID". When non-empty it replaces postId as the vote
     * post id for submit, cancel and share, and a vote_layout click opens it.
     */
    private String postOldId;
    private String voteId;
    private HwButton voteButton;
    private RelativeLayout voteLayout;
    private RelativeLayout voteSelectLayout;
    private TextView voteCountView;
    private String voteCreatorUserId;
    private String expireTime;
    /**
     * Assigned only when the profile status is 3. That value blocks option taps and draws the bar
     * with the flag 1.
     */
    private int voteStatus;
    private VoteViewModel voteViewModel;
    /**
     * 1 means the user has voted, so option taps open the cancel dialog instead of selecting.
     */
    private int hasVoted = 0;
    /**
     * Set in initVoteView before the profile and share tip are filled. It drives nickname
     * formatting and makes an author tap show a toast instead of opening a profile.
     */
    private boolean anonymous = false;
    private Context context;
    private LinearLayout itemLayout;

    /**
     * super(context) runs first, so rootView already exists here. The view model is only created
     * when context is a FragmentActivity; otherwise voteViewModel stays null.
     */
    public VoteTxtPostDetailView(Context context) {
        super(context);
        this.context = context;
        itemLayout = (LinearLayout) rootView.findViewById(R.id.ll_item);
        // Same horizontal page margin on both sides, with no vertical padding.
        int e = ResourceUtil.getDimenPixels(com.huawei.mycenter.commonkit.R.dimen.page_margin_right_left);
        itemLayout.setPadding(e, 0, e, 0);
        initViewModel(context);
    }

    /**
     * Asks the user to confirm before withdrawing a vote. It first applies the rapid-click and
     * network guards, needs a FragmentActivity to host the dialog, and otherwise only logs a
     * warning.
     */
    private void showCancelVoteDialog() {
        if (isClickForbidden()) {
            return;
        }
        if (this.context instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
            DialogClickListener dialogClickListener = new DialogClickListener() {
                @Override
                public void onNegativeClick(View view) {
                }

                // Cancels through the view model, using postOldId as the vote post id when set and
                // postId otherwise. The response comes back through handleVoteResult, the same
                // path a submit takes.
                @Override
                public void onPositiveClick(View view) {
                    String votePostId = TextUtils.isEmpty(VoteTxtPostDetailView.this.postOldId)
                            ? VoteTxtPostDetailView.this.postId : VoteTxtPostDetailView.this.postOldId;
                    VoteTxtPostDetailView.this.voteViewModel.cancelVote(VoteTxtPostDetailView.this.postId, votePostId,
                            VoteTxtPostDetailView.this.voteId);
                    TrackingUtils.report("CLICK_DETAIL_JOIN_VOTING_BACK", VoteTxtPostDetailView.this.postWrapper, "0");
                }
            };
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setSubtitleRes(R.string.mc_vote_cancel_tips);
            builder.setConfirmButtonTextRes(com.huawei.mycenter.commonkit.R.string.button_sure_default);
            builder.setCancelButtonTextRes(com.huawei.mycenter.commonkit.R.string.mc_cancel);
            builder.setCallback(dialogClickListener);
            builder.build().show(supportFragmentManager, "CUSTOM_DIALOG");
            return;
        }
        MyCenterLog.warn(TAG, "context must be instance of FragmentActivity");
    }

    /**
     * Applies a vote or cancel response from the live data. On success it refreshes the voter
     * count, hasVoted, button and option bar from the returned profile and posts the VoteInfo on
     * RxBus. On failure it shows a message chosen by result code, and a null response is only
     * logged.
     */
    private void handleVoteResult(CommunityVoteResponse communityVoteResponse) {
        if (communityVoteResponse == null) {
            MyCenterLog.error(TAG, "handleVoteResult,response is null");
        } else if (communityVoteResponse.isSuccess()) {
            if (communityVoteResponse.getVoteInfo() != null) {
                VoteInfo voteInfo = communityVoteResponse.getVoteInfo();
                if (voteInfo != null && voteInfo.getVoteProfile() != null) {
                    VoteProfile voteProfile = voteInfo.getVoteProfile();
                    String b = CountFormatUtils.formatCount(voteProfile.getVotersCount(), this.context);
                    TextView textView = this.voteCountView;
                    if (textView != null) {
                        textView.setText(ResourceUtil.getQuantityString(com.huawei.mycenter.commonkit.R.plurals.mc_vote_count,
                                voteProfile.getVotersCount().intValue(), b));
                    }
                    // The server value replaces local state, so later taps correctly choose
                    // between offering a cancel and selecting options.
                    this.hasVoted = voteProfile.getHasVoted();
                    if (this.voteButton != null) {
                        // After a vote the button becomes the share button. onClick then sees text
                        // other than the submit string and calls shareVote.
                        if (voteProfile.getHasVoted().intValue() == 1) {
                            this.voteButton.setVisibility(View.VISIBLE);
                            this.voteButton.setText(R.string.mc_vote_share_txt);
                        } else {
                            this.voteButton.setVisibility(View.GONE);
                        }
                    }
                    // A missing or empty option list in the response keeps the current options
                    // instead of blanking the bar.
                    if (voteProfile.getOptionProfileList() != null && voteProfile.getOptionProfileList().size() != 0) {
                        this.optionProfileList = voteProfile.getOptionProfileList();
                        MatchSupportProgressBar matchSupportProgressBar = this.voteProgressBar;
                        if (matchSupportProgressBar != null) {
                            matchSupportProgressBar.setDataAnimated(voteProfile.getHasVoted(), this.optionProfileList, false);
                        }
                    }
                    RxBus.getInstance().post(voteInfo);
                }
                // Pending picks are dropped on every successful response with vote info, so the
                // next multi-select starts empty.
                List<OptionProfile> chosenOptions = this.chooseOptionProfileList;
                if (chosenOptions != null) {
                    chosenOptions.clear();
                }
            }
        } else {
            showVoteError(communityVoteResponse);
        }
    }

    private void highLightKeyword(TextView textView, String keyword, String userId, boolean isAnonymous, CharSequence charSequence) {
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(charSequence)) {
            SpannableString spannableString = new SpannableString(charSequence);
            int indexOf = charSequence.toString().indexOf("@");
            int keywordIndex = charSequence.toString().indexOf(keyword);
            int color = this.context.getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue);
            if (indexOf >= 0 && keywordIndex >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ClickableKeywordSpan(this.context, userId, color, isAnonymous), keywordIndex, keyword.length() + keywordIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Clickable spans only receive taps once LinkMovementMethod is installed on the
                // TextView.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);
            }
            return;
        }
        MyCenterLog.error(TAG, "highLightKeyword...voteCreator or content is null");
    }

    /**
     * Scopes the VoteViewModel to the activity, so every vote view in that activity shares one
     * instance and one response stream.
     */
    private void initViewModel(Context context) {
        FragmentActivity fragmentActivity = null;
        if (context instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) context;
        }
        if (fragmentActivity == null) {
            return;
        }
        this.voteViewModel = new ViewModelProvider(fragmentActivity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(((Activity) context).getApplication()))
                .get(VoteViewModel.class);
        // The observer follows the activity lifecycle, not this view's.
        this.voteViewModel.getVoteLiveData().observe(fragmentActivity, response -> handleVoteResult(response));
    }

    private Boolean isPostAnonymous() {
        return PostDataUtils.isAnonymous(this.postWrapper);
    }

    /**
     * Flips the selection of option i for multi-choice votes. It stores "1" or "0" on the option,
     * adds it to or removes it from chooseOptionProfileList, and redraws the bar animated. An
     * empty list or an index past the end is ignored.
     */
    private void toggleOption(int i) {
        List<OptionProfile> list = this.optionProfileList;
        if (list == null || list.size() == 0 || i >= this.optionProfileList.size()) {
            return;
        }
        OptionProfile optionProfile = this.optionProfileList.get(i);
        String selectCurrentOption = optionProfile.getSelectCurrentOption();
        if (String.valueOf(1).equals(selectCurrentOption)) {
            List<OptionProfile> chosenOptions = this.chooseOptionProfileList;
            if (chosenOptions != null && chosenOptions.contains(optionProfile)) {
                this.chooseOptionProfileList.remove(optionProfile);
            }
            optionProfile.setSelectCurrentOption("0");
        } else {
            optionProfile.setSelectCurrentOption("1");
            this.chooseOptionProfileList.add(optionProfile);
        }
        // Removes and reinserts the same object at index i, so the list order and contents stay
        // the same.
        this.optionProfileList.remove(i);
        this.optionProfileList.add(i, optionProfile);
        List<OptionProfile> chosenOptions = this.chooseOptionProfileList;
        if (chosenOptions != null && !chosenOptions.isEmpty()) {
            // The button shows only while at least one option is chosen. Its text is reset to the
            // submit string so that onClick takes the submit path.
            this.voteButton.setVisibility(View.VISIBLE);
        } else {
            this.voteButton.setVisibility(View.GONE);
        }
        this.voteButton.setText(this.context.getString(R.string.mc_vote_bt));
        // Redraws with the updated selection flags, always passing 1 as the first argument here,
        // whatever hasVoted holds.
        this.voteProgressBar.setData(1, this.optionProfileList, true);
    }

    /**
     * Returns true when the click must be ignored, showing a no-network toast if needed.
     */
    private boolean isClickForbidden() {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.warn(TAG, "netstateNotAvaliable, whetherResponeClick");
            return true;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            // The toast offset is the sum of the dp56 and dp64 dimensions, truncated to int after
            // adding them.
            int dimension = (int) (this.context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56)
                    + this.context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64));
            ToastUtils.showToastWithOffset(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, dimension);
            return true;
        }
        return false;
    }

    /**
     * Maps each of four known result codes to its own message. Any other code, including null,
     * gets the generic vote error.
     */
    private void showVoteError(CommunityVoteResponse communityVoteResponse) {
        String resultCode = communityVoteResponse.getResultCode();
        ToastUtils.showToast("18038".equals(resultCode) ? R.string.mc_vote_eorror_status
                : "18043".equals(resultCode) ? R.string.mc_vote_eorror_hasvote
                : "18044".equals(resultCode) ? R.string.mc_vote_eorror_time
                : "18047".equals(resultCode) ? R.string.mc_vote_cancel_failed : R.string.mc_vote_eorror);
    }

    /**
     * Resets both option lists and looks up the vote views under view before filling them.
     * Anonymity is computed first because setVoteProfile and setShareTips both read it.
     */
    private void initVoteView(@NonNull VoteInfo voteInfo, View view) {
        this.optionProfileList = new ArrayList<>();
        this.chooseOptionProfileList = new ArrayList<>();
        this.voteCountView = (TextView) view.findViewById(R.id.tv_vote_count);
        TextView titleView = view.findViewById(R.id.tips_title);
        TextView stopTimeView = view.findViewById(R.id.tv_vote_stop_time);
        TextView authorView = view.findViewById(R.id.vote_author);
        authorView.setOnClickListener(this);
        this.voteProgressBar = (MatchSupportProgressBar) view.findViewById(R.id.vote_progressbar);
        this.voteButton = (HwButton) view.findViewById(R.id.btn_vote);
        this.voteButton.setOnClickListener(this);
        VoteProfile voteProfile = voteInfo.getVoteProfile();
        this.anonymous = PostDataUtils.isVoteAnonymous(voteInfo.getAssocVotePostInfo(), this.postWrapper);
        if (voteProfile != null && !voteProfile.isEmpty()) {
            setVoteProfile(titleView, stopTimeView, authorView, voteProfile);
        }
        // The share tip appears only when the vote is linked to another post.
        if (voteInfo.getAssocVotePostInfo() != null) {
            setShareTips(voteInfo, view);
        }
    }

    /**
     * Opens sharing for postOldId when present, otherwise postId, then reports the share event.
     */
    private void shareVote() {
        CommunityNavigator.shareVote(this.context, TextUtils.isEmpty(this.postOldId) ? this.postId : this.postOldId);
        TrackingUtils.report("community_share_voting", this.postWrapper, "0");
    }

    /**
     * Builds the share tip from the linked post's formatted nickname and title, and links the
     * nickname to the vote creator's user id. The tip is made visible even when the empty nickname
     * leaves its text unset.
     */
    private void setShareTips(@NonNull VoteInfo voteInfo, View view) {
        AssocVotePostInfo assocVotePostInfo = voteInfo.getAssocVotePostInfo();
        TextView textView = (TextView) view.findViewById(R.id.tips_share);
        textView.setVisibility(View.VISIBLE);
        String nickName = NickNameFormatter.format(assocVotePostInfo.getNickName(), this.anonymous);
        String title = assocVotePostInfo.getTitle();
        if (!TextUtils.isEmpty(nickName)) {
            String shareText = this.context.getString(R.string.mc_vote_share, nickName, title);
            if (!TextUtils.isEmpty(shareText)) {
                highLightKeyword(textView, nickName, voteInfo.getVoteProfile().getUserID(), this.anonymous, shareText);
            }
        }
    }

    /**
     * Sends the chosen options. It returns quietly on a blocked click or an empty option list, and
     * logs when nothing is chosen or postId or voteId is empty. The outcome arrives later in
     * handleVoteResult.
     */
    private void submitVote() {
        if (isClickForbidden()) {
            return;
        }
        List<OptionProfile> list = this.optionProfileList;
        if (list == null || list.size() == 0) {
            return;
        }
        List<OptionProfile> chosenOptions = this.chooseOptionProfileList;
        if (chosenOptions == null || chosenOptions.size() == 0) {
            MyCenterLog.error(TAG, "chooseOptionProfileList is  null");
            return;
        }
        if (TextUtils.isEmpty(this.postId) || TextUtils.isEmpty(this.voteId)) {
            MyCenterLog.error(TAG, "postId or voteId is  null");
            return;
        }
        String votePostId = TextUtils.isEmpty(this.postOldId) ? this.postId : this.postOldId;
        this.voteViewModel.submitVote(this.postId, votePostId, this.voteId, this.chooseOptionProfileList);
        TrackingUtils.report("community_join_voting", this.postWrapper, "0");
    }

    /**
     * Copies the profile into the fields and views, then installs the option tap handler. Order
     * matters: maxVoteCount must be set before the title is built, and hasVoted before the button
     * visibility is decided.
     */
    private void setVoteProfile(TextView titleView, TextView stopTimeView, TextView authorView, @NonNull VoteProfile voteProfile) {
        this.voteId = voteProfile.getVoteID();
        this.voteCreatorUserId = voteProfile.getUserID();
        String nickName = NickNameFormatter.format(voteProfile.getNickName(), this.anonymous);
        if (!TextUtils.isEmpty(nickName)) {
            String authorText = this.context.getString(R.string.mc_vote_add, nickName);
            SpannableString spannableString = new SpannableString(authorText);
            // Same "@" and nickname search as highLightKeyword, but both spans only add colour.
            // Taps on authorView are handled in onClick, not by a span.
            int indexOf = authorText.indexOf("@");
            int nickNameIndex = authorText.indexOf(nickName);
            int color = this.context.getColor(com.huawei.mycenter.commonkit.R.color.emui_functional_blue);
            spannableString.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(color), nickNameIndex, nickName.length() + nickNameIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            authorView.setText(spannableString);
        }
        // Status 3 shows the stopped text and wins over the expiry time. Otherwise a non-empty
        // expiry is formatted through DateUtil and shown as the deadline.
        if (voteProfile.getStatus() != null && 3 == voteProfile.getStatus().intValue()) {
            this.voteStatus = voteProfile.getStatus();
            stopTimeView.setText(R.string.mc_vote_status_stop);
        } else if (!TextUtils.isEmpty(voteProfile.getExpireTime())) {
            this.expireTime = DateUtil.formatDateTime(AppContextHolder.getContext(), voteProfile.getExpireTime(), null, 1);
            stopTimeView.setText(this.context.getString(R.string.mc_vote_stop, this.expireTime));
        }
        if (voteProfile.getVotersCount() != null) {
            this.voteCountView.setText(this.context.getResources().getQuantityString(
                    com.huawei.mycenter.commonkit.R.plurals.mc_vote_count, voteProfile.getVotersCount().intValue(),
                    CountFormatUtils.formatCount(voteProfile.getVotersCount(), this.context)));
        }
        this.optionProfileList = voteProfile.getOptionProfileList();
        if (voteProfile.getMultiSelect() != null) {
            this.maxVoteCount = voteProfile.getMultiSelect().getMaxVoteCount();
        }
        String title = voteProfile.getTitle();
        if (!TextUtils.isEmpty(title)) {
            String displayTitle;
            if (this.maxVoteCount > 1) {
                displayTitle = title + ResourceUtil.getString(R.string.mc_vote_type_multiple);
            } else {
                displayTitle = title;
            }
            titleView.setText(displayTitle);
        }
        if (voteProfile.getHasVoted() != null) {
            this.hasVoted = voteProfile.getHasVoted();
        }
        // The button is shown only when the user has voted and the status is not 3.
        boolean isStopped = voteProfile.getStatus() != null && voteProfile.getStatus().intValue() == 3;
        if (this.hasVoted == 1 && !isStopped) {
            this.voteButton.setVisibility(View.VISIBLE);
        } else {
            this.voteButton.setVisibility(View.GONE);
        }
        // Status 3 draws the bar with 1 as the flag, the same value a voted user gets, whatever
        // this user's hasVoted is.
        if (3 == this.voteStatus) {
            this.voteProgressBar.setData(1, this.optionProfileList, false);
        } else {
            this.voteProgressBar.setData(voteProfile.getHasVoted(), this.optionProfileList, false);
        }
        this.voteProgressBar.setOnTextClickListener(new MatchSupportProgressBar.OnTextClickListener() {
            @Override
            public void onTextClick(int position) {
                if (!CommunityFeatureUtils.isVoteSupported()) {
                    MyCenterLog.error(TAG, "voteProgressbar.click, no support community vote.");
                    return;
                }
                if (3 == VoteTxtPostDetailView.this.voteStatus) {
                    return;
                }
                if (VoteTxtPostDetailView.this.hasVoted == 1) {
                    VoteTxtPostDetailView.this.showCancelVoteDialog();
                    return;
                }
                if (AccountService.getInstance().isGuestMode()) {
                    AccountUtils.startLoginFlow(null);
                    return;
                }
                if (VoteTxtPostDetailView.this.maxVoteCount == 1) {
                    OptionProfile optionProfile = VoteTxtPostDetailView.this.optionProfileList.get(position);
                    VoteTxtPostDetailView.this.chooseOptionProfileList.clear();
                    VoteTxtPostDetailView.this.chooseOptionProfileList.add(optionProfile);
                    VoteTxtPostDetailView.this.submitVote();
                } else {
                    VoteTxtPostDetailView.this.toggleOption(position);
                }
            }
        });
    }

    /**
     * Binds vote data after the base class. A null wrapper, passed in or left by super.bindPost,
     * leaves the view unbound.
     */
    @Override
    public void bindPost(PostWrapper postWrapper) {
        if (postWrapper == null) {
            return;
        }
        super.bindPost(postWrapper);
        if (this.postWrapper == null) {
            return;
        }
        // Listeners are attached on every bind. A lay_vote_select click is consumed in onClick
        // without any action.
        this.voteLayout = (RelativeLayout) this.rootView.findViewById(R.id.vote_layout);
        this.voteLayout.setOnClickListener(this);
        this.voteSelectLayout = (RelativeLayout) this.rootView.findViewById(R.id.lay_vote_select);
        this.voteSelectLayout.setOnClickListener(this);
        TextView textView = (TextView) this.rootView.findViewById(R.id.tv_vote_delete);
        PostContent postContent = this.postWrapper.getPostContent();
        this.postId = this.postWrapper.getPostID();
        // With no vote info, neither the vote layout nor the delete notice changes. An empty
        // profile swaps the vote layout for the delete notice.
        if (postContent != null) {
            VoteInfo voteInfo = postContent.getVoteInfo();
            if (voteInfo != null) {
                if (voteInfo.getVoteProfile() != null && !voteInfo.getVoteProfile().isEmpty()) {
                    this.voteLayout.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    initVoteView(voteInfo, this.rootView);
                } else {
                    this.voteLayout.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
            }
            Map<String, String> extensions = postContent.getExtensions();
            if (extensions != null) {
                // postOldId is only set when extensions exist; otherwise it keeps its earlier
                // value. It is read by click handlers, so setting it after initVoteView does not
                // affect rendering.
                this.postOldId = extensions.get("postID");
            }
        }
    }

    /**
     * After the base class sets the title, links the vote creator's formatted nickname in it. The
     * creator counts as anonymous when the linked post's anonymous value is 2. With no linked
     * post, the post's own anonymity decides.
     */
    @Override
    protected void bindTitle(TextView textView) {
        super.bindTitle(textView);
        CharSequence charSequence = textView.getText();
        PostWrapper postWrapper = this.postWrapper;
        if (postWrapper != null && postWrapper.getProfile() != null) {
            if (!TextUtils.isEmpty(this.postWrapper.getProfile().getTitle())) {
                PostContent postContent = this.postWrapper.getPostContent();
                if (postContent != null && postContent.getVoteInfo() != null
                        && postContent.getVoteInfo().getVoteProfile() != null) {
                    String creatorUserId = postContent.getVoteInfo().getVoteProfile().getUserID();
                    boolean isAnonymous = Optional.ofNullable(postContent.getVoteInfo().getAssocVotePostInfo())
                            .map(info -> info.getAnonymous() == 2).orElseGet(() -> isPostAnonymous());
                    highLightKeyword(textView,
                            NickNameFormatter.format(postContent.getVoteInfo().getVoteProfile().getNickName(), isAnonymous),
                            creatorUserId, isAnonymous, charSequence);
                }
                return;
            }
            MyCenterLog.error(TAG, "setPostTitle...postTitle is empty!");
            return;
        }
        MyCenterLog.error(TAG, "setPostTitle...mPostWrapper == null || mPostWrapper.getProfile() == null");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_detail_vote_txt;
    }

    /**
     * Handles the author, vote select, vote layout and vote button clicks, and passes any other id
     * to the base class.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.vote_author) {
            PostWrapper postWrapper = this.postWrapper;
            if (postWrapper != null && postWrapper.getUserGradeInfo() != null) {
                // Interception is checked before anything else. An anonymous author only gets a
                // toast, and otherwise the creator's user page opens.
                if (CommunityUtils.shouldIntercept(TAG, this.context)) {
                    return;
                }
                if (this.anonymous) {
                    ToastUtils.showShortToastById(com.huawei.mycenter.commonkit.R.string.mc_toast_post_anonymous_avatar_click);
                    return;
                }
                CommunityNavigator.openUserPage(this.context, this.voteCreatorUserId);
            }
            return;
        }
        if (view.getId() == R.id.lay_vote_select) {
            // Consumed here so the click never reaches the base class.
            return;
        }
        if (view.getId() == R.id.vote_layout) {
            // Opens the linked post through postOldId. Without it, only a warning is logged.
            if (TextUtils.isEmpty(this.postOldId)) {
                MyCenterLog.warn(TAG, "onClick postOldId  is null");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("postId", this.postOldId);
            // This branch has no return, so after navigating the click runs the button check below
            // and then super.onClick.
            CommunityNavigator.startPostDetail(this.context, this.postWrapper == null ? null : this.postWrapper.getPostInfo(), bundle);
        }
        // The button's current text decides its role. The submit string means submit, and anything
        // else, such as the share text set after voting, means share.
        if (view.getId() == R.id.btn_vote) {
            String submitText = this.context.getString(R.string.mc_vote_bt);
            if (!TextUtils.isEmpty(submitText) && submitText.equals(this.voteButton.getText().toString())) {
                submitVote();
            } else {
                shareVote();
            }
            return;
        }
        super.onClick(view);
    }
}
