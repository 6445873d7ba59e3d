/*
 * Shows private-message conversations in a RecyclerView and handles the actions on each row. Rows
 * come from a LinkedList: setData fills or appends to it, updateData merges one incoming
 * conversation, and deleteMessage removes one after the IM SDK confirms. A row tap goes through
 * handleItemClick. Once a protocol callback has set mProtocolState, the tap opens the chat
 * directly; before that, the context and position are saved and checkProtocolState asks
 * ProtocolHelper, whose onProtocolSigned or onProtocolNoUpdate callback later opens the saved row.
 * The menu actions (onMoreClick, addToBlacklist) and getUserIdAt first subtract the XRecyclerView
 * header count, then show confirmation dialogs that report analytics and call the IM SDK or the
 * shared ImConversationModel. onAttachedToRecyclerView must run before any tap, because it stores
 * the RecyclerView that the protocol check reads.
 */
package com.huawei.mycenter.message.adapter;

import unnamed.PreferenceManager;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.support.api.im.result.ConversationItem;
import com.huawei.hms.support.api.im.result.ImOutIntent;
import com.huawei.hms.support.api.module.entity.MessageInfo;
import com.huawei.hms.support.api.module.entity.UserInfo;
import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import unnamed.ActivityMonitor;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import unnamed.ItemClickSupport;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.mcwebview.contract.js.v2.ICommunityProtocol;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.message.bean.ImConversationItem;
import com.huawei.mycenter.message.model.ImConversationModel;
import com.huawei.mycenter.util.DateUtils;
import com.huawei.mycenter.util.NetworkUtils;
import unnamed.DisplayUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.DialogClickListener;
import unnamed.ImSdkManager;
import unnamed.ProtocolHelper;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.util.DateUtil;

/**
 * Also serves as the ICommunityProtocol callback that ProtocolHelper.checkProtocol calls back
 * into.
 */
public class ImMessageAdapter extends RecyclerView.Adapter<ImMessageAdapter.ItemViewHolder> implements ICommunityProtocol {
    private static final String TAG = "ImMessageAdapter";
    /**
     * Display order of the rows. After any header offset is subtracted, an adapter position is
     * used directly as an index here. updateData moves newer conversations to the front.
     */
    private final LinkedList<ImConversationItem> mMessageList = new LinkedList<>();
    /**
     * The row tapped while the protocol state was unknown. It is saved by handleItemClick and read
     * by onProtocolSigned and onProtocolNoUpdate.
     */
    private int mPosition;
    private EmptyListener mEmptyListener;
    /**
     * The context of the saved tap, kept together with mPosition so that the protocol callbacks
     * can open the chat later.
     */
    private Context mContext;
    /**
     * Starts false and becomes true only through onProtocolSigned or onProtocolNoUpdate. While it
     * is true, taps skip the protocol check; onProtocolNotSigned sets it back to false.
     */
    private boolean mProtocolState = false;
    /**
     * Set in onAttachedToRecyclerView. checkProtocolState gives up with an error toast while this
     * is still null.
     */
    private RecyclerView mRecyclerView;
    private ImConversationModel mConversationModel;
    /**
     * The user id of the last conversation passed to startChat. It is set before the SDK answers,
     * so it holds that id even when opening the chat fails.
     */
    private Long mPendingUserId;

    /**
     * 私信列表列表为空item方法回调
     */
    public interface EmptyListener {
        /**
         * 消息列表为空时执行的方法
         */
        void onEmpty();

    }

    /**
     * Looks up the row's views once per inflated layout, so that binding a recycled row does no
     * view searches.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mAvatarView;
        ImageView mCertifyView;
        TextView mNicknameView;
        ImageView mSendFailView;
        TextView mCreateTimeView;
        TextView mContentView;
        TextView mUnreadCountView;

        ItemViewHolder(@NonNull View view) {
            super(view);
            mAvatarView = view.findViewById(R.id.im_message_avatar);
            mNicknameView = view.findViewById(R.id.im_message_nickname);
            mSendFailView = view.findViewById(R.id.im_message_send_fail);
            mCertifyView = view.findViewById(R.id.im_message_certify);
            mCreateTimeView = view.findViewById(R.id.im_message_createTime);
            mContentView = view.findViewById(R.id.im_message_content);
            LinearLayout mLinearLayout = view.findViewById(R.id.ll_im_message);
            mUnreadCountView = view.findViewById(R.id.unread_message_count);
        }
    }

    /**
     * ImMessageAdapter的构造方法
     *
     * @param activity activity
     */
    public ImMessageAdapter(@NonNull FragmentActivity activity) {
        // The model is scoped to the activity, so this adapter shares one ImConversationModel
        // instance with anything else in that activity that asks for it.
        mConversationModel = new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(ImConversationModel.class);
        // Both observers follow the activity lifecycle, so the blacklist results from the dialogs
        // below appear as toasts only while the activity is alive.
        mConversationModel.getAddToBlackLiveData().observe(activity, isSuccess ->
                ToastUtils.showToast(isSuccess ? R.string.mc_im_add_to_blacklist_success : R.string.mc_toast_action_wrong));
        mConversationModel.getRemoveFromBlackLiveData().observe(activity, isSuccess ->
                ToastUtils.showToast(isSuccess ? R.string.mc_im_remove_from_blacklist_success : R.string.mc_toast_action_wrong));
    }

    /**
     * Fills the content, time, send-fail icon and unread badge. Each branch sets every one of
     * these views, so a recycled row never keeps values from its previous conversation. Returns
     * the unread count, or 0 for a null item, which onBindViewHolder uses for the accessibility
     * text.
     */
    private int bindConversation(@NonNull ItemViewHolder itemViewHolder, Context context, ConversationItem conversationItem) {
        int unreadMsgCount = 0;
        if (conversationItem != null) {
            MessageInfo lastMessage = conversationItem.getLastMessage();
            if (lastMessage != null) {
                itemViewHolder.mContentView.setText(lastMessage.getMessageContent());
                itemViewHolder.mCreateTimeView.setText(DateUtil.formatMillisAsDateTime(lastMessage.getMsgDate(), context));
                int sendMessageStatus = lastMessage.getSendMessageStatus();
                // A send status of 3 or 4 shows the send-fail icon; any other value hides it.
                if (sendMessageStatus == 3 || sendMessageStatus == 4) {
                    itemViewHolder.mSendFailView.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.mSendFailView.setVisibility(View.GONE);
                }
            } else {
                itemViewHolder.mContentView.setText("");
                itemViewHolder.mCreateTimeView.setText("");
                itemViewHolder.mSendFailView.setVisibility(View.GONE);
            }
            unreadMsgCount = conversationItem.getUnreadMsgCount();
            // The badge appears only for a positive count. Zero or a negative value hides it.
            if (unreadMsgCount > 0) {
                itemViewHolder.mUnreadCountView.setText(CountFormatUtils.formatCount(unreadMsgCount));
                itemViewHolder.mUnreadCountView.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.mUnreadCountView.setVisibility(View.GONE);
            }
        } else {
            itemViewHolder.mContentView.setText("");
            itemViewHolder.mCreateTimeView.setText("");
            itemViewHolder.mUnreadCountView.setVisibility(View.GONE);
            itemViewHolder.mSendFailView.setVisibility(View.GONE);
        }
        return unreadMsgCount;
    }

    /**
     * The caller has already shown the loading indicator, and every exit path here hides it again:
     * a bad index, a missing conversation, or the SDK callback. The confirm analytics event is
     * sent before the SDK call, even when the delete later fails.
     */
    private void deleteMessage(int position) {
        if (position < 0 || position >= mMessageList.size()) {
            ActivityMonitor.hideLoading();
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("clickType", "1");
        linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
        linkedHashMap.put("popName", "0");
        linkedHashMap.put("clickResult", "1"); //0：取消 1：确认
        AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", linkedHashMap);
        // The item is captured here so that the callback can find the row again by conversation
        // id, even if the list was reordered while the request was in flight.
        ImConversationItem deletedItem = mMessageList.get(position);
        ConversationItem conversationItem = deletedItem.getConversationItem();
        if (conversationItem == null) {
            ActivityMonitor.hideLoading();
            return;
        }
        // The conversation's user id is the key the IM SDK deletes by.
        Long conversationId = conversationItem.getUserId();
        ImSdkManager.getInstance().deleteMessages(conversationId, result -> {
            ActivityMonitor.hideLoading();
            if (result.isSuccess()) {
                // Removes the row that now holds this conversation. The list is changed only after
                // the server confirms the delete.
                int index = indexOfConversation(deletedItem);
                if (index >= 0) {
                    mMessageList.remove(index);
                }
                notifyDataSetChanged();
                if (mMessageList.isEmpty() && mEmptyListener != null) {
                    mEmptyListener.onEmpty();
                }
            } else {
                // On failure the list stays unchanged; only a log entry and the generic error
                // toast are produced.
                MyCenterLog.error(TAG, "delMessages fail: " + result.getStatus());
                ToastUtils.showToast(R.string.mc_toast_action_wrong);
            }
        });
    }

    /**
     * Opens the chat for one row. It requires a network connection, an index inside the list, and
     * both the conversation and the user info.
     */
    private void openConversation(Context context, int position) {
        if (!NetworkUtils.isNetworkConnected()) {
            MyCenterLog.info(TAG, "not respond Click");
            return;
        }
        if (position < 0 || position >= mMessageList.size()) {
            return;
        }
        ConversationItem conversationItem = mMessageList.get(position).getConversationItem();
        IMUserInfo imUserInfo = mMessageList.get(position).getImUserInfo();
        if (conversationItem == null || imUserInfo == null) {
            return;
        }
        // A null value or "0" lets the chat open. Any other value, for example "1", shows the
        // disabled-account toast and stops.
        String isUserExist = imUserInfo.getUserIsExist();
        if (isUserExist != null && !TextUtils.equals("0", isUserExist)) {
            ToastUtils.showToast(R.string.mc_im_account_disabled);
            return;
        }
        Context baseContext;
        // Unwraps one ContextWrapper level to reach the activity for the loading indicator. If no
        // FragmentActivity is found, no loading is shown, but the chat request still goes out.
        if (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            baseContext = ((ContextWrapper) context).getBaseContext();
        } else {
            baseContext = context;
        }
        if (baseContext instanceof FragmentActivity) {
            ActivityMonitor.getInstance().showLoading((FragmentActivity) baseContext, 0);
        }
        // Recorded before the asynchronous call, so getPendingUserId already returns this id while
        // the request is pending.
        mPendingUserId = conversationItem.getUserId();
        ImSdkManager.getInstance().startChat(new UserInfo(conversationItem.getUserId(), imUserInfo.getNickName(), imUserInfo.getAvatar()), result -> {
            ActivityMonitor.hideLoading();
            if (result.isSuccess()) {
                ImOutIntent imOutIntent = result.getEntity();
                if (imOutIntent != null) {
                    MyCenterLog.info(TAG, "onItemClick jump has intent");
                    // The jump uses the original context rather than the unwrapped one.
                    boolean isSuccess = JumpUtil.jumpInternal(context, imOutIntent.getIntent());
                    if (isSuccess) {
                        MyCenterLog.info(TAG, "onItemClick jump success");
                        // Clears the count on the same ConversationItem that the list holds, so
                        // the refresh right after hides the unread badge for this row.
                        conversationItem.setUnreadMsgCount(0);
                        notifyDataSetChanged();
                        return;
                    }
                }
            } else {
                // Status code 2 gets its own toast and returns before the generic error toast.
                if (result.getStatusCode() == 2) {
                    MyCenterLog.error(TAG, "onItemClick jump status offline");
                    ToastUtils.showToast(R.string.mc_dialog_title_im_offline);
                    return;
                }
            }
            // Reached when a successful result has no intent, when the jump fails, or for any
            // failure status other than 2.
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            MyCenterLog.error(TAG, "onItemClick jump fail: " + result.getStatus());
        });
    }

    /**
     * Only a FragmentActivity can host the dialog. For a wrapper context the method is called
     * again with the wrapper's base context.
     */
    private void showRemoveFromBlacklistDialog(Context context, String userId, int position) {
        if (!(context instanceof FragmentActivity)) {
            if (context instanceof ContextWrapper) {
                showRemoveFromBlacklistDialog(((ContextWrapper) context).getBaseContext(), userId, position);
            }
            MyCenterLog.info(TAG, "context not instanceof FragmentActivity");
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setMaxLines(R.string.mc_im_menu_blacklist_release);
        builder.setMessageRes(R.string.mc_im_remind_blacklist_release);
        builder.setDetailRes(R.string.button_sure_default);
        builder.setDescriptionRes(R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {

            @Override
            public void onNegativeClick(View view) {
                // A cancel reports the analytics event with popName "2" and clickResult "0", and
                // changes nothing else.
                MyCenterLog.info(TAG, "showRemoveDialog onNegativeClick");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("clickType", "1");
                linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
                linkedHashMap.put("popName", "2");
                linkedHashMap.put("clickResult", "0"); //0：取消 1：确认
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", linkedHashMap);
            }

            @Override
            public void onPositiveClick(View view) {
                // A confirm reports clickResult "1", then asks the model to remove the user. The
                // result reaches the user through the remove observer registered in the
                // constructor.
                MyCenterLog.info(TAG, "showRemoveDialog onPositiveClick");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("clickType", "1");
                linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
                linkedHashMap.put("popName", "2");
                linkedHashMap.put("clickResult", "1"); //0：取消 1：确认
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", linkedHashMap);
                mConversationModel.removeFromBlackList(userId);
            }
        });
        CommonDialogFragment mCommonDialogFragment = builder.build();
        mCommonDialogFragment.setNeedDismiss(true);
        mCommonDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Follows the same context unwrapping as the remove dialog. The title is formatted with the
     * user's nickname.
     */
    private void showAddToBlacklistDialog(Context context, String userId, String userName, int position) {
        if (!(context instanceof FragmentActivity)) {
            if (context instanceof ContextWrapper) {
                showAddToBlacklistDialog(((ContextWrapper) context).getBaseContext(), userId, userName, position);
            }
            MyCenterLog.info(TAG, "context not instanceof FragmentActivity");
            return;
        }
        String tile = ResourceUtil.getString(R.string.mc_im_title_blacklist_join, userName);
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitleText(tile);
        builder.setMessageRes(R.string.mc_im_remind_blacklist_join);
        builder.setDetailRes(R.string.button_sure_default);
        builder.setDescriptionRes(R.string.mc_cancel);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {

            @Override
            public void onNegativeClick(View view) {
                // A cancel reports the analytics event with popName "1" and clickResult "0".
                MyCenterLog.info(TAG, "showAddToDialog onNegativeClick");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("clickType", "1");
                linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
                linkedHashMap.put("popName", "1");
                linkedHashMap.put("clickResult", "0"); //0：取消 1：确认
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", linkedHashMap);
            }

            @Override
            public void onPositiveClick(View view) {
                // A confirm reports clickResult "1", then asks the model to add the user. The
                // outcome toast comes from the observer set up in the constructor.
                MyCenterLog.info(TAG, "showAddToDialog onPositiveClick");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("clickType", "1");
                linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
                linkedHashMap.put("popName", "1");
                linkedHashMap.put("clickResult", "1"); //0：取消 1：确认
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", linkedHashMap);
                mConversationModel.addToBlacklist(userId);
            }
        });
        CommonDialogFragment mCommonDialogFragment = builder.build();
        mCommonDialogFragment.setNeedDismiss(true);
        mCommonDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * Returns early only for a certified user, after loading the dark or light badge URL to match
     * the current mode. Every other case, including a null user, ends by hiding the badge. A null
     * user also gets an empty name and the default avatar.
     */
    private void bindUserInfo(@NonNull ItemViewHolder itemViewHolder, Context context, IMUserInfo imUserInfo) {
        if (imUserInfo != null) {
            itemViewHolder.mNicknameView.setText(imUserInfo.getNickName());
            GlideImageLoader.loadImage(context, itemViewHolder.mAvatarView, imUserInfo.getAvatar(), R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);
            if (imUserInfo.isCertified()) {
                String certifyImgUrl = DarkModeUtil.isDarkMode(context)
                        ? imUserInfo.getDarkCertifyImgURL() : imUserInfo.getCertifyImgURL();
                GlideImageLoader.load(context, itemViewHolder.mCertifyView, certifyImgUrl);
                itemViewHolder.mCertifyView.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            itemViewHolder.mNicknameView.setText("");
            itemViewHolder.mAvatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
        }
        itemViewHolder.mCertifyView.setVisibility(View.GONE);
    }

    /**
     * Finds a row by a linear scan that matches with isConversationItemIdEquals instead of object
     * identity, so a new object for the same conversation still finds its old row. Returns -1 when
     * the item has no ConversationItem or when no row matches.
     */
    private int indexOfConversation(ImConversationItem item) {
        ConversationItem conversationItem = item.getConversationItem();
        if (conversationItem == null) {
            return -1;
        }
        int index = 0;
        for (ImConversationItem mItem : mMessageList) {
            if (mItem.isConversationItemIdEquals(conversationItem)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Walks down through ContextWrapper base contexts until it reaches a FragmentActivity;
     * otherwise it does nothing. The result comes back later through the onProtocol callbacks on
     * this adapter.
     */
    private void requestProtocol(Context context) {
        if (!(context instanceof FragmentActivity)) {
            if (context instanceof ContextWrapper) {
                requestProtocol(((ContextWrapper) context).getBaseContext());
            }
            return;
        }
        ProtocolHelper.checkProtocol((FragmentActivity) context, ImMessageAdapter.this, "privateMsg");
    }

    private void handleItemClick(Context context, int position) {
        // The item-click analytics event is sent on every tap, before the protocol state decides
        // what happens next.
        MyCenterLog.info(TAG, "onItemClick position: " + position);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("clickType", "1");
        linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
        AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_ITEM", linkedHashMap);
        if (mProtocolState) {
            openConversation(context, position);
        } else {
            // Saved so that the asynchronous protocol callback knows which row to open.
            mContext = context;
            mPosition = position;
            checkProtocolState();
        }
    }

    /**
     * Deletes one row after the user confirms. Context unwrapping is the same as in the blacklist
     * dialogs.
     */
    private void confirmDeleteMessage(Context context, int position) {
        if (!(context instanceof FragmentActivity)) {
            if (context instanceof ContextWrapper) {
                confirmDeleteMessage(((ContextWrapper) context).getBaseContext(), position);
            }
            return;
        }
        // Once the preference is set, later deletes skip the dialog and start right away.
        if (PreferenceManager.getInstance().getBoolean("no_longer_prompt_msg_delete", false)) {
            ActivityMonitor.getInstance().showLoading((FragmentActivity) context, 0);
            deleteMessage(position);
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setMaxLines(R.string.mc_msg_delete_confirm);
        builder.setTextAlignment(R.string.mc_my_campaign_delete_no_reminder);
        builder.setDetailRes(R.string.mc_my_campaign_delete);
        builder.setDescriptionRes(R.string.mc_cancel);
        builder.setButtonColorRes(R.color.mc_dialog_button_delete);
        builder.setCancelable(true);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onPositiveClick(View view) {
                // The checkbox is looked up in the view passed to the callback. If it is missing
                // or unchecked, the preference stays as it was.
                CheckBox confirmBox = view.findViewById(R.id.dialog_cb);
                if (confirmBox != null && confirmBox.isChecked()) {
                    PreferenceManager.getInstance().putBoolean("no_longer_prompt_msg_delete", true);
                }
                // Loading is shown before deleteMessage because every path through deleteMessage
                // hides it.
                ActivityMonitor.getInstance().showLoading((FragmentActivity) context, 0);
                deleteMessage(position);
            }

            @Override
            public void onNegativeClick(View view) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("clickType", "1");
                linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
                linkedHashMap.put("popName", "0");
                linkedHashMap.put("clickResult", "0"); //0：取消 1：确认
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_DELETE_POP", linkedHashMap);
            }
        });
        // A cancel only reports the analytics event with popName "0" and clickResult "0".
        builder.build().show(((FragmentActivity) context).getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * 获取对应位置uid
     *
     * @param recyclerView recyclerView
     * @param position     position
     * @return uid
     */
    public String getUserIdAt(RecyclerView recyclerView, int position) {
        // Turns a RecyclerView position into a list index. For example, with one header, position
        // 3 becomes index 2. An index outside the list or missing user info returns an empty
        // string.
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView mRecyclerView = (XRecyclerView) recyclerView;
            position = position - mRecyclerView.getHeaderCount();
        }
        if (position < 0 || position >= mMessageList.size()) {
            MyCenterLog.error(TAG, "getUId position is not correct");
            return "";
        }
        if (mMessageList.get(position) == null || mMessageList.get(position).getImUserInfo() == null) {
            MyCenterLog.error(TAG, "getUId IMUserInfo is null");
            return "";
        }
        return mMessageList.get(position).getImUserInfo().getUserID();
    }

    /**
     * 加入黑名单或者移除黑名单
     *
     * @param recyclerView recyclerView
     * @param position     position
     * @param buttonType   加入黑名单（0）|移除黑名单（1）
     */
    public void addToBlacklist(RecyclerView recyclerView, int position, int buttonType) {
        // Validates the model, index, item and user id, and shows the generic error toast when any
        // check fails. buttonType 0 shows the add dialog and 1 shows the remove dialog. Any other
        // value passes all the checks and then does nothing, not even analytics.
        String errorMessage;
        if (mConversationModel == null) {
            errorMessage = "addToBlacklist mConversationModel is null";
            MyCenterLog.error(TAG, errorMessage);
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        // The header offset is subtracted before the bounds check, so the checked index is the
        // same one used to read the list.
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView mRecyclerView = (XRecyclerView) recyclerView;
            position = position - mRecyclerView.getHeaderCount();
        }
        if (position < 0 || position >= mMessageList.size()) {
            errorMessage = "addToBlacklist position is wrong";
            MyCenterLog.error(TAG, errorMessage);
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        ImConversationItem imConversationItem = mMessageList.get(position);
        if (imConversationItem == null || imConversationItem.getImUserInfo() == null) {
            errorMessage = "addToBlacklist imConversationItem data is null";
            MyCenterLog.error(TAG, errorMessage);
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        String uid = imConversationItem.getImUserInfo().getUserID();
        if (TextUtils.isEmpty(uid)) {
            MyCenterLog.error(TAG, "addToBlacklist uid is empty");
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        String nickName = imConversationItem.getImUserInfo().getNickName();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The analytics position is the list index after the header offset, not the raw
        // RecyclerView position.
        linkedHashMap.put("appOrder", String.valueOf(position));
        linkedHashMap.put("clickType", "1");
        switch (buttonType) {
            case 0:
                // 加入黑名单
                linkedHashMap.put("buttonName", "1"); //按钮名称 0 删除  1 加入黑名单 2 移除黑名单
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_POP", linkedHashMap);
                showAddToBlacklistDialog(recyclerView.getContext(), uid, nickName, position);
                break;
            case 1:
                // 移除黑名单
                linkedHashMap.put("buttonName", "2"); //按钮名称 0 删除  1 加入黑名单 2 移除黑名单
                AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_POP", linkedHashMap);
                showRemoveFromBlacklistDialog(recyclerView.getContext(), uid, position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        // Rows with an invalid index or a null item are left unbound, so such a recycled view
        // keeps its previous content.
        if (mMessageList.isEmpty()) {
            MyCenterLog.error(TAG, "onBindViewHolder mMessageList is null or empty");
            return;
        }
        if (position < 0 || position >= mMessageList.size()) {
            MyCenterLog.error(TAG, "onBindViewHolder position is not correct");
            return;
        }
        Context context = itemViewHolder.itemView.getContext();
        ImConversationItem conversationItem = mMessageList.get(position);
        if (conversationItem == null) {
            MyCenterLog.error(TAG, "onBindViewHolder conversationItem is null");
            return;
        }
        // User info is bound first, so that the nickname text is in place when it is read back for
        // the accessibility description below.
        bindUserInfo(itemViewHolder, context, conversationItem.getImUserInfo());
        int unreadCounts = bindConversation(itemViewHolder, context, conversationItem.getConversationItem());

        // Builds the talkback text from the bound nickname, the content and an unread phrase. For
        // example, 3 unread uses the plural string for 3, while 120 unread uses the
        // ninety-nine-plus string with the formatted count.
        StringBuilder dialogContent = new StringBuilder();
        dialogContent.append(itemViewHolder.mNicknameView.getText())
                .append(" ")
                .append(itemViewHolder.mContentView.getText())
                .append(" ");
        if (unreadCounts > 0) {
            dialogContent.append(" ")
                    .append(unreadCounts > 99 ? context.getString(R.string.mc_new_message_nity_nine_plus, CountFormatUtils.formatCount(unreadCounts)) : ResourceUtil.getQuantityString(R.plurals.mc_new_message, unreadCounts));
        }
        itemViewHolder.itemView.setContentDescription(dialogContent);
    }

    /**
     * 绑定监听器
     *
     * @param emptyListener 为空监听器
     */
    public void setEmptyListener(EmptyListener emptyListener) {
        // Called only by deleteMessage, once a successful delete has emptied the list.
        this.mEmptyListener = emptyListener;
    }

    /**
     * 根据接收到的IM消息，更新列表的数据。
     *
     * @param conversationItem conversationItem
     */
    public void updateData(@NonNull ImConversationItem conversationItem) {
        // Merges one conversation pushed from the IM side into the list.
        MyCenterLog.info(TAG, "updateData");
        ConversationItem detailConversationItem = conversationItem.getConversationItem();
        if (detailConversationItem == null) {
            return;
        }
        // The match is by conversation id. A conversation that is not in the list yet goes to the
        // front.
        int index = indexOfConversation(conversationItem);
        boolean isExist = index >= 0;
        MyCenterLog.info(TAG, "updateData, isExist: " + isExist);
        if (isExist) {
            ImConversationItem selfConversationItem = mMessageList.get(index);
            MessageInfo selfMessageInfo = selfConversationItem.getConversationItem().getLastMessage();
            // Missing or unparsable dates count as 0. Example: stored "1000" and incoming "2000" moves the
            // row to the top, while an equal or older date replaces it in place.
            long receiveMsgDate = detailConversationItem.getLastMessage() == null ? 0L
                    : DateUtils.parseLong(detailConversationItem.getLastMessage().getMsgDate(), 0L);
            long selfMsgDate = selfMessageInfo == null ? 0L : DateUtils.parseLong(selfMessageInfo.getMsgDate(), 0L);
            if (receiveMsgDate > selfMsgDate) {
                MyCenterLog.info(TAG, "updateData, isExist and new msg");
                // The stored object is removed before the new one is added at the front, so the
                // conversation appears exactly once.
                mMessageList.remove(selfConversationItem);
                mMessageList.addFirst(conversationItem);
            } else {
                MyCenterLog.info(TAG, "updateData, isExist and not new msg");
                // Replacing the item at the same index keeps its position while still refreshing
                // its data.
                mMessageList.set(index, conversationItem);
            }
        } else {
            MyCenterLog.info(TAG, "updateData, new msg");
            mMessageList.addFirst(conversationItem);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置私信列表数据
     *
     * @param isLoadMore        是否加载更多
     * @param conversationItems conversationItems
     */
    public void setData(boolean isLoadMore, @NonNull List<ImConversationItem> conversationItems) {
        // A refresh replaces the whole list, while load-more appends the items as given.
        if (!isLoadMore) {
            mMessageList.clear();
        }
        mMessageList.addAll(conversationItems);
        notifyDataSetChanged();
    }

    /**
     * 删除功能
     *
     * @param recyclerView recyclerView
     * @param position     position
     */
    public void onMoreClick(RecyclerView recyclerView, int position) {
        // After the header offset is subtracted, the position is not checked here; deleteMessage
        // checks it only after the dialog is confirmed.
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView mRecyclerView = (XRecyclerView) recyclerView;
            position = position - mRecyclerView.getHeaderCount();
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("buttonName", "0"); //按钮名称 0 删除  1 加入黑名单 2 移除黑名单
        linkedHashMap.put("clickType", "1");
        linkedHashMap.put("appOrder", String.valueOf(position)); // 点击的item位置
        AnalyticsReporter.reportEvent("CLICK_COMMUNITY_MY_MSG_PAGE_PRIVATE_MSG_POP", linkedHashMap);
        confirmDeleteMessage(recyclerView.getContext(), position);
    }

    /**
     * Null until openConversation first runs.
     */
    public Long getPendingUserId() {
        return mPendingUserId;
    }

    /**
     * 检查隐私协议是否签署
     */
    @Override
    public void checkProtocolState() {
        // Depends on onAttachedToRecyclerView having stored the RecyclerView.
        if (mRecyclerView == null) {
            MyCenterLog.error(TAG, "mRecyclerView is null");
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        requestProtocol(mRecyclerView.getContext());
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        MyCenterLog.info(TAG, "onAttachedToRecyclerView");
        // Stored for checkProtocolState. The click helper is attached to the same view.
        mRecyclerView = recyclerView;
        ItemClickSupport itemClickHelper = ItemClickSupport.getOrCreateWithLongClick(mRecyclerView, false);
        // The header offset is subtracted using the view the adapter was attached to, and the
        // result goes to handleItemClick as a list index.
        itemClickHelper.setItemClickListener((recyclerView1, position, v) -> {
            if (recyclerView instanceof XRecyclerView) {
                XRecyclerView xRecyclerView = (XRecyclerView) recyclerView;
                position = position - xRecyclerView.getHeaderCount();
            }
            handleItemClick(recyclerView1.getContext(), position);
        });
        // Passes the screen width to the click helper.
        itemClickHelper.setPopupOffset(DisplayUtil.getScreenWidth(recyclerView.getContext()));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_message_detail, viewGroup, false));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        MyCenterLog.info(TAG, "onDetachedFromRecyclerView");
        // Removes the click helper that onAttachedToRecyclerView attached. mRecyclerView keeps its
        // reference.
        ItemClickSupport.remove(recyclerView);
    }

    @Override
    public void onProtocolNoUpdate() {
        MyCenterLog.info(TAG, "onProtocolNoUpdate");
        // Unblocks later taps and opens the row that triggered the check.
        mProtocolState = true;
        openConversation(mContext, mPosition);
    }

    @Override
    public void onProtocolNotSigned() {
        MyCenterLog.error(TAG, "onProtocolNotSigned");
        // Only resets the flag; the saved row is not opened, so the next tap checks again.
        mProtocolState = false;
    }

    @Override
    public void onProtocolSigned() {
        MyCenterLog.info(TAG, "onProtocolSigned");
        // Same effect as onProtocolNoUpdate: later taps open directly, and the pending row opens
        // now.
        mProtocolState = true;
        openConversation(mContext, mPosition);
    }
}
