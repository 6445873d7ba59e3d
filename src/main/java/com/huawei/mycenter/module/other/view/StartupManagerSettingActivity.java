/*
 * Lists the third-party apps held by ThirdAppStartupManager, with one switch per app to allow its
 * startup, and does so only in the China region. loadData refreshes each app's display name from
 * its installed package, sorts the list and hands it to StartupAppAdapter. The adapter binds one
 * card row per app through ItemViewHolder and also listens to every row's switch. Turning a switch
 * on registers the app at once; turning it off opens a confirmation dialog, and the app is removed
 * only when the user confirms. The adapter keeps the list beans by reference and changes their
 * flag in place as switches change.
 */
package com.huawei.mycenter.module.other.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ThirdAppStartupManager;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.bean.StartupPackageBean;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Collections;
import java.util.List;

import unnamed.DialogClickListener;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RegionHelper;

/**
 * 第三方应用自启动管理页
 */
public class StartupManagerSettingActivity extends BaseActivity {
    private static final String TAG = "StartupManagerSettingActivity";

    @Override
    protected int getLayoutResId() {
        // Reuses the recommendation layout; loadData looks up its rv_content_recommendation list.
        return R.layout.fragment_home_recommend;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_third_app_startup_manager;
    }

    @Override
    protected PageInfo createPageReporter() {
        // No page report is created for this screen.
        return null;
    }

    @Override
    protected void initPageContent() {
        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);
        initStatusBar();
        loadData();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void loadData() {
        // Outside China, and also when there are no packages, the empty view is shown and no list
        // is set up.
        if (!RegionHelper.getInstance().isChina()) {
            showEmptyView();
            return;
        }
        final List<StartupPackageBean> data = ThirdAppStartupManager.getInstance().getStartupPackages();
        if (data.isEmpty()) {
            showEmptyView();
            return;
        }
        // Names are refreshed before sorting, so sorting sees the current names.
        for (int i = 0; i < data.size(); i++) {
            // 更新应用的名称
            data.get(i)
                    .setAppName(
                            PackageUtils.getApplicationName(this, data.get(i).getPackageName()));
        }
        // Ordering follows StartupPackageBean's own comparison.
        Collections.sort(data);
        RecyclerView recyclerView = findViewById(R.id.rv_content_recommendation);
        final RecyclerView.Adapter<ItemViewHolder> adapter = new StartupAppAdapter(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    /**
     * Row holder for one app: title text, switch, divider, and the card whose background corners
     * depend on the row's position.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View cardLayout;

        private final HwTextView titleText;

        private final HwSwitch switchView;

        private final View dividerView;

        /**
         * The adapter itself, kept so bind can reattach it after setting the switch state.
         */
        private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

        /**
         * Static and reassigned each time a holder is built, so all rows share the most recently
         * loaded top and bottom drawables, each tinted with the card panel colour.
         */
        private static Drawable topBackground;

        private static Drawable bottomBackground;

        private ItemViewHolder(@NonNull View itemView,
                               CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
            super(itemView);
            // Hides the item layout's description text and bottom spacer, which these rows don't
            // use.
            itemView.findViewById(R.id.left_des_txt).setVisibility(View.GONE);
            itemView.findViewById(R.id.view_bottom_space).setVisibility(View.GONE);
            cardLayout = itemView.findViewById(R.id.item_card_rcy_layout);
            titleText = itemView.findViewById(R.id.left_txt);
            switchView = itemView.findViewById(R.id.right_switch);
            dividerView = itemView.findViewById(R.id.view_item_divider);
            checkedChangeListener = onCheckedChangeListener;
            switchView.setOnCheckedChangeListener(onCheckedChangeListener);
            topBackground = ResourceUtil.getDrawable(R.drawable.shape_bulletin_top_radius);
            topBackground.setColorFilter(ResourceUtil.getColor(R.color.emui_card_panel_bg),
                    PorterDuff.Mode.SRC_IN);
            bottomBackground = ResourceUtil.getDrawable(R.drawable.shape_bulletin_bottom_radius);
            bottomBackground.setColorFilter(ResourceUtil.getColor(R.color.emui_card_panel_bg),
                    PorterDuff.Mode.SRC_IN);
        }

        /**
         * Detaches the listener while setting the checked state, so binding a recycled row does
         * not count as a user toggle that would add an app or open the close dialog. The position
         * stored in the tag is what onCheckedChanged reads back.
         */
        private void bind(String key, boolean flag, int currentPosition, int listSize) {
            titleText.setText(key);
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(flag);
            switchView.setOnCheckedChangeListener(checkedChangeListener);
            switchView.setTag(R.id.right_switch, currentPosition);
            dividerView.setVisibility(listSize - 1 == currentPosition ? View.GONE : View.VISIBLE);
            // For a list of 3, row 0 gets the top-rounded shape, row 1 the plain panel colour, and
            // row 2 the bottom-rounded shape with no divider. A single row gets a shape rounded at
            // both ends, and no divider because it is also the last row.
            if (listSize == 1) {
                Drawable drawable = ResourceUtil.getDrawable(R.drawable.bg_task_item_top_bottom_corner);
                drawable.setColorFilter(ResourceUtil.getColor(R.color.emui_card_panel_bg),
                        PorterDuff.Mode.SRC_IN);
                cardLayout.setBackground(drawable);
            } else if (currentPosition == 0) {
                cardLayout.setBackground(topBackground);
            } else if (currentPosition == listSize - 1) {
                cardLayout.setBackground(bottomBackground);
            } else {
                cardLayout.setBackgroundResource(R.color.emui_card_panel_bg);
            }
        }
    }

    private static class StartupAppAdapter extends RecyclerView.Adapter<ItemViewHolder>
            implements CompoundButton.OnCheckedChangeListener {
        private final List<StartupPackageBean> packageList;

        private StartupAppAdapter(
                @NonNull List<StartupPackageBean> packageList) {
            this.packageList = packageList;
        }

        @Override
        public int getItemCount() {
            return packageList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            final StartupPackageBean data = packageList.get(position);
            holder.bind(data.getAppName(), data.isFlag(), position, getItemCount());
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(
                    layoutInflater.inflate(R.layout.item_card_recyler, parent, false), this);
        }

        /**
         * Reads the row position from the switch tag; a missing or non-numeric tag parses to -1
         * and is only logged. Checking adds the app to ThirdAppStartupManager unless its flag is
         * already set, and unchecking opens the confirmation dialog. Either way the bean flag is
         * then set to the new state, before any dialog is answered.
         */
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
            final int position = StringParseUtil
                    .parseInt(String.valueOf(buttonView.getTag(R.id.right_switch)), -1);
            if (position >= 0) {
                if (isChecked) {
                    if (!packageList.get(position).isFlag()) {
                        ThirdAppStartupManager.getInstance().addAppBean(
                                packageList.get(position).getPackageName(), packageList.get(position).getAppName());
                    }
                } else {
                    showCloseConfirmDialog(buttonView, packageList.get(position).getPackageName());
                }
                packageList.get(position).setFlag(isChecked);
            } else {
                MyCenterLog.error(TAG, "onCheckedChanged, NumberFormatException:" + buttonView.getTag(R.id.right_switch));
            }
        }
        /**
         * Needs a FragmentActivity to host the dialog; otherwise the switch is turned back on at
         * once. The dialog cannot be cancelled, so the user must pick a button. Confirm removes
         * the app. Cancel rechecks the switch, which runs onCheckedChanged again with true;
         * because the flag was already cleared, addAppBean runs and the flag goes back to true.
         */
        private void showCloseConfirmDialog(final CompoundButton button, final String packageName) {
            Activity curActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (!(curActivity instanceof FragmentActivity)) {
                MyCenterLog.error(TAG, "onOpenThirdApp, curActivity not FragmentActivity");
                button.setChecked(true);
                return;
            }
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setSubtitleRes(R.string.mc_third_app_startup_manager_close_hints);
            builder.setConfirmButtonTextRes(R.string.mc_close);
            builder.setCancelButtonTextRes(R.string.cs_cancel);
            builder.setCancelable(false);
            builder.setCallback(new DialogClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    ThirdAppStartupManager.getInstance().removeAppBean(packageName);
                }

                @Override
                public void onNegativeClick(View view) {
                    button.setChecked(true);
                    MyCenterLog.info(TAG, "onOpenThirdApp, cancel");
                }
            });
            CommonDialogFragment fragment = builder.build();
            fragment.setNeedDismiss(true);
            fragment.show(((FragmentActivity) curActivity).getSupportFragmentManager(),
                    "CUSTOM_DIALOG");
        }
    }
}
