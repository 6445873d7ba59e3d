/*
 * Shows privilege tiles in a RecyclerView. Every click opens a destination and then reports a
 * detail-click event. An entry whose ID is "flag_energy_right_more" is drawn as a fixed "more"
 * tile; its click opens the main page's privilege-center tab when the system config supports that
 * tab, and otherwise opens the member privilege page. Every other entry shows its own title and
 * icon and opens through PrivilegeJumpUtil based on its info.
 */
package com.huawei.mycenter.level.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.PrivilegeJumpUtil;
import unnamed.SysCfgManager;

public class EnergyRightAdapter extends RecyclerView.Adapter<EnergyRightAdapter.PrivilegeViewHolder> {
    private static final String TAG = "EnergyRightAdapter";

    private List<PrivilegeInfo> privileges = new ArrayList<>(10);

    private LayoutInflater inflater;

    private Context context;

    public EnergyRightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setPrivileges(List<PrivilegeInfo> privileges) {
        this.privileges.clear();
        // The entries are copied into the adapter's own list and all rows rebind; the argument
        // must be non-null.
        this.privileges.addAll(privileges);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
        PrivilegeInfo data = privileges.get(position);
        // A null entry is skipped, leaving the recycled holder's previous content and click
        // listener in place.
        if (data == null) {
            return;
        }
        holder.bind(context, data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals tolerates a null ID here, but bind calls equals on the ID
                // first, so in practice IDs must be non-null.
                if (TextUtils.equals(data.getId(), "flag_energy_right_more")) {
                    MyCenterLog.info(TAG, "click privilege more");
                    // 配置开启特权中心tab页，跳转特权中心，其他进入
                    if (SysCfgManager.getInstance().isSupportPrivilegeCenterTab()) {
                        InternalJump.startUriRouter(EnergyRightAdapter.this.context,
                                "hwmycenter://com.huawei.mycenter/mainpage?tab=privilege_center&from=com.huawei.mycenter",
                                null, -1);
                    } else {
                        PrivilegeJumpUtil.jumpMemberPrivilege(EnergyRightAdapter.this.context, 0);
                    }
                } else {
                    MyCenterLog.info(TAG, "click privilege " + data.getTitle());
                    PrivilegeJumpUtil.jumpPrivilegeByInfo(EnergyRightAdapter.this.context, data);
                }
                // The report runs after either branch, with the entry's own ID and title,
                // including for the "more" tile.
                MyCenterAnalytics.reportEnergyPrivilegeDetailClick("EnergyActivity",
                        "privilegeid", data.getId(), data.getTitle(), "MYCENTER_CLICK_ENEGRY_PRIVILEGE_ITEM");
            }
        });
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_energy_right, parent, false);
        return new PrivilegeViewHolder(view, context);
    }

    static class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        private HwTextView nameView;

        private ImageView iconView;

        /**
         * The context is kept for showMoreItem, which needs it to look up the "more" label.
         */
        private Context context;

        public PrivilegeViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            nameView = (HwTextView)itemView.findViewById(R.id.energy_right_name);
            iconView = (ImageView)itemView.findViewById(R.id.energy_right_icon);
            // The line limit is set once when the holder is created, choosing 2 or 1 lines
            // according to the font scale.
            FontScaleUtils.setMaxLinesByFont(nameView, 2, 1);
        }

        private void bind(Context context, PrivilegeInfo data) {
            if (data.getId().equals("flag_energy_right_more")) {
                showMoreItem();
            } else {
                nameView.setText(data.getTitle());
                GlideUtil.loadStringWithFade(context, iconView, data.getIcon(), R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
                // Both branches apply the same color filter, so a holder recycled from the "more"
                // tile keeps a consistent tint.
                iconView.setColorFilter(-16640);
            }
        }

        private void showMoreItem() {
            nameView.setText(this.context.getString(R.string.mc_more_item));
            iconView.setImageResource(R.drawable.ic_rights_more);
            iconView.setColorFilter(-16640);
        }
    }
}
