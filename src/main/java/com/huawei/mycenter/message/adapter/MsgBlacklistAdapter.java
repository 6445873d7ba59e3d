/*
 * Shows blocked IM users as rows with avatar, nickname, an optional certification badge and a
 * divider, all backed by userInfoList. The owner fills the list through setData and takes rows out
 * through removeFromList, and both redraw the whole list. When the last row is removed, the
 * BlacklistCallback is told. Clicks are wired once in onAttachedToRecyclerView through an
 * ItemClickSupport, which passes positions to onItemClick; that method checks the row and the
 * user's status code, then routes to the user's personal page. getUserId lets callers map a
 * position back to its user id.
 */
package com.huawei.mycenter.message.adapter;

import unnamed.RouterUtils;
import unnamed.DisplayUtil;

import com.huawei.mycenter.common.util.ViewClickUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.accountkit.bean.IMUserInfo;
import unnamed.ItemClickSupport;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.LinkedList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.BlacklistCallback;
import unnamed.DarkModeUtil;

public class MsgBlacklistAdapter extends RecyclerView.Adapter<MsgBlacklistAdapter.BlacklistViewHolder> {
    /**
     * Holds the four views of item_msg_blacklist, looked up once when the holder is created so
     * that binding does no lookups.
     */
    static class BlacklistViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ImageView certifyView;
        TextView nicknameView;
        View dividerView;

        public BlacklistViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.im_blacklist_avatar);
            certifyView = itemView.findViewById(R.id.im_blacklist_certify);
            nicknameView = itemView.findViewById(R.id.im_blacklist_nickname);
            dividerView = itemView.findViewById(R.id.im_blacklist_view_divider);
        }
    }

    private static final String TAG_CHAT_BLACKLIST = "MsgBlacklistAdapter";

    /**
     * Backing rows in display order; RecyclerView positions index straight into it. Entries may be
     * null, and the readers below check for that.
     */
    private final LinkedList<IMUserInfo> userInfoList = new LinkedList<>();

    /**
     * May be null, in which case removeFromList skips the empty-list notice.
     */
    private BlacklistCallback listener;

    public MsgBlacklistAdapter(BlacklistCallback callback) {
        this.listener = callback;
    }

    /**
     * Guards run in order: rapid repeat taps are dropped with only a log line; a bad position, a
     * null entry or a null parent shows the generic error toast; a non-null status code other than
     * "0" shows the disabled-account toast. A null status code passes, so that user's page still
     * opens.
     */
    private void onItemClick(RecyclerView parent, int position) {
        if (ViewClickUtil.isRapidClick()) {
            MyCenterLog.info(TAG_CHAT_BLACKLIST, "whetherResponseClick not respone");
            return;
        }
        boolean isIllegalPosition = position < 0 || position >= userInfoList.size() ||
                        userInfoList.get(position) == null;
        if (isIllegalPosition || parent == null) {
            MyCenterLog.error(TAG_CHAT_BLACKLIST, "jump2CommunityPersonalPage wrong");
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        } else {
            String userStatusCode = userInfoList.get(position).getUserIsExist();
            if (userStatusCode != null && !TextUtils.equals("0", userStatusCode)) {
                ToastUtils.showToast(R.string.mc_community_account_disabled);
                return;
            }
        }
        // The personal page receives the user id and a selfFlag fixed to "0", both as strings, and
        // navigation uses the list's context.
        Bundle bundle = new Bundle();
        bundle.putString("user_id",
                userInfoList.get(position).getUserID());
        bundle.putString("selfFlag",
                String.valueOf(0));
        RouterUtils.navigate(parent.getContext(), "/community/personal", bundle, -1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        MyCenterLog.info(TAG_CHAT_BLACKLIST, "onAttachedToRecyclerView");
        // One ItemClickSupport serves the whole list, so view holders set no click
        // listeners of their own. Positions reach onItemClick through the helper.
        ItemClickSupport clickHelper = ItemClickSupport.getOrCreateWithLongClick(recyclerView, false);
        clickHelper.setItemClickListener((r, position, v) -> {
            onItemClick(r, position);
        });
        clickHelper.setPopupOffset(DisplayUtil.getScreenWidth(recyclerView.getContext()));
    }

    @NonNull
    @Override
    public BlacklistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_blacklist, parent,
                false);
        return new BlacklistViewHolder(v);
    }

    /**
     * A null entry resets every view to a blank state (empty name, default avatar, no badge), so a
     * recycled holder never shows the previous user. The default avatar also serves as Glide's
     * placeholder and error image.
     */
    private void bindUserInfo(@NonNull MsgBlacklistAdapter.BlacklistViewHolder holder, Context context, IMUserInfo info) {
        if (info == null) {
            MyCenterLog.error(TAG_CHAT_BLACKLIST, "setImUserInfo imUserInfo is null");
            holder.nicknameView.setText("");
            holder.avatarView.setImageResource(R.drawable.ic_svg_emui_avatar);
            holder.certifyView.setVisibility(View.GONE);
        } else {
            holder.nicknameView.setText(info.getNickName());
            GlideImageLoader.loadImage(context, holder.avatarView, info.getAvatar(),
                    R.drawable.ic_svg_emui_avatar, R.drawable.ic_svg_emui_avatar);
            if (info.isCertified()) {
                // The badge URL is chosen from the dark-mode setting at bind time.
                if (DarkModeUtil.isDarkMode(context)) {
                    GlideImageLoader.loadImage(context, holder.certifyView,
                            info.getDarkCertifyImgURL());
                } else {
                    GlideImageLoader.loadImage(context, holder.certifyView,
                            info.getCertifyImgURL());
                }
                holder.certifyView.setVisibility(View.VISIBLE);
            } else {
                holder.certifyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the user id at a position. It logs and returns an empty string when the position is
     * out of range or the entry is null.
     */
    public String getUserId(int position) {
        String errorMsg = "";
        if (position < 0 || position >= userInfoList.size()) {
            errorMsg = "getUId position is not correct";
        } else {
            if (userInfoList.get(position) != null) {
                return userInfoList.get(position).getUserID();
            }
            errorMsg = "getUId IMUserInfo is null";
        }
        MyCenterLog.error(TAG_CHAT_BLACKLIST, errorMsg);
        return "";
    }

    /**
     * An empty list or an out-of-range position only logs and leaves the holder's views untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull BlacklistViewHolder holder, int position) {
        String errorMsg = "";
        if (userInfoList.isEmpty()) {
            errorMsg = "onBindViewHolder userInfoList is null or empty";
        } else if (position < 0 || position >= userInfoList.size()) {
            errorMsg = "onBindViewHolder position is not correct";
        } else {
            IMUserInfo info = userInfoList.get(position);
            bindUserInfo(holder, holder.itemView.getContext(), info);
            // Hides the divider under the last row only. With three rows, index 2 gets INVISIBLE,
            // which keeps its space, while rows 0 and 1 show the divider.
            int index = getItemCount() - 1;
            holder.dividerView.setVisibility(position == index ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        MyCenterLog.error(TAG_CHAT_BLACKLIST, errorMsg);
    }

    /**
     * 刷新或加载更多,因返回的信息是加载需要展示的,更新或加载直接加数据
     */
    public void setData(boolean fresh, @NonNull List<IMUserInfo> dataMap) {
        // When fresh is false, the old rows are dropped first, so the list becomes exactly
        // dataMap. When fresh is true, the new rows are appended after the existing ones.
        if (!fresh) {
            userInfoList.clear();
        }
        userInfoList.addAll(dataMap);
        notifyDataSetChanged();
    }

    public void removeFromList(int position) {
        // An invalid position shows the generic action-failed toast and changes nothing.
        if (position < 0 || position >= userInfoList.size()) {
            MyCenterLog.error(TAG_CHAT_BLACKLIST, "removeFromList position is not correct");
            ToastUtils.showToast(R.string.mc_toast_action_wrong);
            return;
        }
        userInfoList.remove(position);
        // A full redraw also rebinds the row that has become last, so its divider is hidden.
        notifyDataSetChanged();
        if (userInfoList.size() == 0) {
            // 告知activity该去显示loadingview或者emptyview
            if (null != listener) {
                listener.onBlacklistEmpty();
            }
        }
    }

    @Override
    public int getItemCount() {
        return userInfoList.size();
    }
}
