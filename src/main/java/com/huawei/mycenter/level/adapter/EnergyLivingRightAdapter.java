/*
 * Lists campaign rights in a RecyclerView and gates them by the user's grade. The caller sets the
 * grade, then the campaigns. Each bind draws the row through CampaignViewHolder, greys the level
 * tag when the grade is too low, and attaches a click handler. A qualified click opens either a
 * sub-campaign page or the campaign's business target through IntentHelper, injecting serialized
 * share info into the target intents first and reporting analytics. An unqualified click only
 * shows a toast. TopSpacingDecoration adds a fixed top gap above every item.
 */
package com.huawei.mycenter.level.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.level.R;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

public class EnergyLivingRightAdapter extends RecyclerView.Adapter<EnergyLivingRightAdapter.CampaignViewHolder> {
    private static final String TAG = "EnergyLivingRightAdapter";

    private List<CampaignInfo> campaigns = new ArrayList<>(10);

    private Context context;

    private LayoutInflater inflater;

    /**
     * A grade of 0 means no grade: isGradeQualified rejects it, while bind leaves the level tag
     * ungreyed for it.
     */
    private int grade;

    public EnergyLivingRightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.grade = 0;
    }

    /**
     * For example, grade 5 with a least grade of 3 qualifies, grade 2 does not, and grade 0 never
     * does.
     */
    private boolean isGradeQualified(CampaignInfo campaignInfo) {
        int leastGrade = campaignInfo.getLeastGrade();
        return grade != 0 && grade >= leastGrade;
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignViewHolder holder, int position) {
        CampaignInfo campaignInfo = campaigns.get(position);
        // A null entry is skipped entirely, so its recycled holder keeps the previous item's
        // content and click listener.
        if (campaignInfo == null) {
            return;
        }
        // Because of the grade-0 rules, at grade 0 the tag looks normal but a tap on the row shows
        // the not-qualified toast.
        holder.bind(context, campaignInfo, grade);
        if (isGradeQualified(campaignInfo)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only hasChildNode values 1 and 0 navigate; any other value opens nothing,
                    // but the click is still reported.
                    int hasChildNode = campaignInfo.getHasChildNode();
                    if (hasChildNode == 1) {
                        jumpToSubCampaign(campaignInfo);
                    } else if (hasChildNode == 0) {
                        jumpToBusiness(campaignInfo);
                    }
                    MyCenterAnalytics.reportRewardItemClick(campaignInfo.getCampaignID(),
                            campaignInfo.getName(),
                            campaignInfo.getCampaignType(),
                            position);
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShortToastById(R.string.mc_energy_rights_grade_not_qualify);
                }
            });
        }
        int lastItemIndex = getItemCount() - 1;
        // Only the last item hides its divider; visibility is set on every bind because holders
        // are recycled.
        holder.dividerView.setVisibility(position == lastItemIndex ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_energy_living_right, parent, false);
        return new CampaignViewHolder(view);
    }

    /**
     * This does not notify the adapter, so call it before setCampaigns, or rebind afterwards, for
     * the new grade to reach the views.
     */
    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * The entries are copied into the adapter's own list, which the caller's list cannot later
     * change; the argument must be non-null.
     */
    public void setCampaigns(List<CampaignInfo> campaigns) {
        this.campaigns.clear();
        this.campaigns.addAll(campaigns);
        notifyDataSetChanged();
    }

    public void jumpToBusiness(CampaignInfo campaignInfo) {
        MyCenterLog.info(TAG, "jumpBusiness...");
        if (campaignInfo == null) {
            return;
        }
        // shareInfo stays null when the campaign has no SNS share info, and the intent extras are
        // then left as they are.
        String shareInfo = null;
        ShareInfo shareSns = campaignInfo.getSnsShareInfo();
        if (shareSns != null) {
            // This fills in and changes the campaign's own ShareInfo object in place, so later
            // clicks see the fields already set.
            if (TextUtils.isEmpty(shareSns.getIconURL())) {
                shareSns.setIconURL(campaignInfo.getPicForListPageURL());
            }
            shareSns.setModuleType("campaign");
            shareSns.setModuleId(campaignInfo.getCampaignID());
            shareSns.setModuleName(campaignInfo.getName());
            shareInfo = JsonUtil.toJsonString(shareSns);
        }
        AppInfo appInfo = campaignInfo.getAppInfo();
        if (appInfo != null && !TextUtils.isEmpty(shareInfo)) {
            // 在每个intent的extra中添加【shareInfo】字段
            List<AppVersionInfo> appVersionInfoList = appInfo.getAppVersions();
            if (appVersionInfoList != null) {
                for (AppVersionInfo appVersionInfo : appVersionInfoList) {
                    List<IntentInfo> intentInfoList = appVersionInfo.getIntent();
                    if (intentInfoList != null) {
                        for (IntentInfo intentInfo : intentInfoList) {
                            try {
                                JSONObject extra;
                                // An existing extra string is parsed and merged so its other keys
                                // survive, and any earlier shareInfo key is overwritten. A
                                // malformed extra throws JSONException, which is logged; that
                                // intent is left unchanged and the loop continues.
                                if (!TextUtils.isEmpty(intentInfo.getExtra())) {
                                    extra = new JSONObject(intentInfo.getExtra());
                                } else {
                                    extra = new JSONObject();
                                }
                                extra.put("shareInfo", shareInfo);
                                intentInfo.setExtra(extra.toString());
                            } catch (JSONException e) {
                                MyCenterLog.info(TAG, "colunmJump JSONException");
                            }
                        }
                    }
                }
            }
        }

        // Both jump-out events are reported only when the target package differs from the app's
        // own package name.
        if (appInfo != null && !"com.huawei.mycenter".equals(appInfo.getPackageName())) {
            MyCenterAnalytics.reportJumpOutThirdApp(campaignInfo.getCampaignID(), campaignInfo.getName(), appInfo.getPackageName(), "Campaign", false);
            MyCenterAnalytics.reportCampaignJumpOutMyCenter(campaignInfo.getCampaignID(), campaignInfo.getName(), appInfo.getPackageName(), "Campaign");
        }

        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setKey("0201");
        builder.setGroup("wellfare_list_page");
        builder.setTag(TAG);
        builder.setContext(context);
        builder.setPageStep(2);
        builder.setAppInfo(campaignInfo.getAppInfo());
        builder.setModuleId(campaignInfo.getCampaignID());
        builder.setIntentType(3);
        IntentHelper intentHelper = builder.build();
        // jump returns a result code, and reportJumpResult records it together with the same
        // AppInfo.
        int resultCode = intentHelper.jump();
        IntentHelper.reportJumpResult(resultCode, campaignInfo.getAppInfo(), TAG);
    }

    public void jumpToSubCampaign(CampaignInfo campaignInfo) {
        MyCenterLog.info(TAG, "jumpSubCampain...");
        if (campaignInfo == null) {
            return;
        }
        // The ID and picture URL travel in a Bundle to the "/single-campaign" route, with -1 as
        // the request code.
        String campaignId = campaignInfo.getCampaignID();
        String fullWidthPicURL = campaignInfo.getFullWidthPicURL();
        Bundle bundle = new Bundle();
        bundle.putString("campaignID", campaignId);
        bundle.putString("fullWidthPicURL", fullWidthPicURL);
        InternalJump.startUriRouter(context, "/single-campaign", bundle, -1);
        MyCenterAnalytics.reportEnergyPrivilegeDetailClick("EnergyActivity",
                "campaignid", campaignId, campaignInfo.getName(), "MYCENTER_CLICK_LIVE_PRIVILEGE_ITEM");
    }

    static class CampaignViewHolder extends RecyclerView.ViewHolder {
        private HwTextView nameView;

        private HwTextView levelView;

        private HwTextView descView;

        private ImageView iconView;

        private View dividerView;

        /**
         * The layout's original tag background is saved once so bind can restore it after a greyed
         * item is recycled into this holder.
         */
        private Drawable levelDefaultBackground;

        public CampaignViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.energy_living_right_name);
            levelView = itemView.findViewById(R.id.energy_living_right_level);
            levelDefaultBackground = levelView.getBackground();
            descView = itemView.findViewById(R.id.energy_living_right_description);
            iconView = itemView.findViewById(R.id.energy_living_right_icon);
            dividerView = itemView.findViewById(R.id.view_divider);
        }

        private void bind(Context context, CampaignInfo campaignInfo, int grade) {
            // Campaign type must be non-null. For any type other than "2" the method returns
            // before touching the views, so they keep whatever a recycled holder last showed.
            String campaignType = campaignInfo.getCampaignType();
            // 只展示类型为2的活动
            if (!campaignType.equals(String.valueOf(2))) {
                return;
            }
            nameView.setText(campaignInfo.getName());

            try {
                // The level label formats the least grade into the mc_lv_lable string. If
                // formatting fails, the tag becomes INVISIBLE and still keeps its space in the
                // layout.
                String lvStr = String.format(Locale.ROOT, context.getString(R.string.mc_lv_lable),
                        NumberFormatUtil.formatInt(campaignInfo.getLeastGrade()));
                levelView.setText(lvStr);
                levelView.setVisibility(View.VISIBLE);
            } catch (IllegalFormatException e) {
                levelView.setVisibility(View.INVISIBLE);
                MyCenterLog.error(TAG, "setHolderData string format IllegalFormatException", false);
            }
            descView.setText(campaignInfo.getDesc());
            // grade为0时不置灰
            int leastGrade = campaignInfo.getLeastGrade();
            // For example, grade 3 against a least grade of 5 gets the unable background, while
            // grade 5 or grade 0 gets the saved default.
            if (!(grade == 0 || leastGrade <= grade)) {
                levelView.setBackgroundResource(R.drawable.bg_energy_living_right_grade_tab_unable);
            } else {
                levelView.setBackground(levelDefaultBackground);
            }
            GlideUtil.loadStringWithFade(context, iconView, campaignInfo.getPicForListPageURL(),
                    R.drawable.mc_img_place_holder_32, R.drawable.mc_img_place_holder_32);
        }
    }

    /**
     * This is an inner class, so an instance needs an enclosing adapter. It gives every item the
     * same top offset, the first item included.
     */
    public class TopSpacingDecoration extends RecyclerView.ItemDecoration {
        private int topOffset;

        public TopSpacingDecoration(int topOffset) {
            this.topOffset = topOffset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
           outRect.top = topOffset;
        }
    }
}
