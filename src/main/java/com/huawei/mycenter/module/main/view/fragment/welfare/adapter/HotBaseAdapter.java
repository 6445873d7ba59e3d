/*
 * Shared base for the welfare list adapters that show CampaignInfo rows: it holds the campaign
 * list, the comment counts that subclasses fill, and the Context. It also supplies a click
 * listener that subclasses attach to their rows. On a click, the listener checks the network and
 * the adapter, then takes the campaign at its stored position. It merges the campaign's share data
 * into each intent's extra JSON, reports analytics and requests the jump to the target app through
 * EventReporter. Last, it calls the subclass's onItemClick hook. Subclasses decide how items are
 * appended and bound and how statistics are merged.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.commonkit.util.EventReporter;
import com.huawei.mycenter.commonkit.util.EventReporter.AppJumpBuilder;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignReviewStatisticInfo;
import com.huawei.mycenter.networkapikit.bean.CommentCount;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MyCenterLog;

public abstract class HotBaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * Backing list; it may be null, and then getItemCount reports 0. The constructor stores the
     * caller's list reference as is, so appends and clears here also change the caller's list.
     */
    protected List<CampaignInfo> campaigns;

    /**
     * Comment statistics merged by subclasses in updateStatistics and looked up per row by content
     * id; it starts empty and is never reassigned here.
     */
    protected List<CommentCount> commentCounts = new ArrayList<>();

    protected Context context;

    public HotBaseAdapter(List<CampaignInfo> campaigns, Context context) {
        this.campaigns = campaigns;
        this.context = context;
    }

    public int getItemCount() {
        return campaigns == null ? 0 : campaigns.size();
    }

    /**
     * Hook run by CampaignClickListener after the jump request, with the clicked row position. It
     * is package-private, so only adapters in this package can implement it.
     */
    abstract void onItemClick(int i);

    public abstract void appendCampaigns(List<CampaignInfo> campaigns);

    /**
     * Empties the list in place, so the caller's list is cleared too; a null list is left alone.
     * It does not notify the RecyclerView.
     */
    public void clearCampaigns() {
        if (campaigns != null) {
            campaigns.clear();
        }
    }

    public abstract void updateStatistics(List<CommentCount> commentCounts,
                                          List<CampaignReviewStatisticInfo> campaignReviewStatisticInfos);

    public List<CampaignInfo> getCampaigns() {
        return campaigns;
    }

    /**
     * Static nested class that holds the adapter only through a WeakReference, so a listener kept
     * by a view does not keep the adapter alive. The position is captured at bind time and checked
     * against the current list on click.
     */
    protected static class CampaignClickListener implements View.OnClickListener {
        WeakReference<HotBaseAdapter> weakAdapter;
        int position;
        boolean enableClick;

        CampaignClickListener(HotBaseAdapter adapter, int position, boolean enableClick) {
            this.weakAdapter = new WeakReference<>(adapter);
            this.position = position;
            this.enableClick = enableClick;
        }

        @Override
        public void onClick(View v) {
            // Without a network connection the click is dropped silently, before the adapter or
            // the flag is checked.
            if (!NetworkUtils.isNetworkConnected()) {
                return;
            }
            HotBaseAdapter adapter = weakAdapter.get();
            if (adapter == null) {
                MyCenterLog.error("HotBaseAdapter", "weakAdapter == null", false);
                return;
            }

            // When enableClick is false the row does nothing. HotCampaignTabAdapter passes false
            // for expired rows when its type is 5.
            if (!enableClick) {
                return;
            }

            List<CampaignInfo> campaigns = adapter.campaigns;
            CampaignInfo campaign = null;
            int count = campaigns.size();
            // A position captured at bind time can be out of range if the list has shrunk since,
            // for example after clearCampaigns. Then campaign stays null and the click ends.
            if (position >= 0 && position < count) {
                campaign = campaigns.get(position);
            }

            if (campaign == null) {
                return;
            }

            ShareInfo shareInfo = campaign.getSnsShareInfo();
            AppInfo appInfo = campaign.getAppInfo();

            // Share data is merged only when both share info and app info exist. The campaign's
            // share info object is edited in place, so the icon fallback and module fields stay
            // set for later clicks.
            if ((shareInfo != null) && (appInfo != null)) {
                if (TextUtils.isEmpty(shareInfo.getIconURL())) {
                    shareInfo.setIconURL(campaign.getPicForListPageURL());
                }
                shareInfo.setModuleType("campaign");
                shareInfo.setModuleId(campaign.getCampaignID());
                shareInfo.setModuleName(campaign.getName());
                String shareInfoJsonString = JsonUtil.toJson(shareInfo);

                List<AppVersionInfo> appVersions = appInfo.getAppVersions();
                if ((appVersions != null) && (shareInfoJsonString != null)) {
                    for (AppVersionInfo appVersionInfo : appVersions) {
                        List<IntentInfo> intents = appVersionInfo.getIntent();
                        if (intents != null) {
                            for (IntentInfo intentInfo : intents) {
                                try {
                                    JSONObject codeObject;
                                    // Keeps any extra JSON already in the intent and adds or
                                    // overwrites the shareInfo key with the serialized share info.
                                    // For example, an extra of {"a":1} becomes
                                    // {"a":1,"shareInfo":"..."}. An extra that is not valid JSON
                                    // only logs, and that intent is left unchanged.
                                    if (!TextUtils.isEmpty(intentInfo.getExtra())){
                                        codeObject = new JSONObject(intentInfo.getExtra());
                                    } else {
                                        codeObject = new JSONObject();
                                    }
                                    codeObject.put("shareInfo", shareInfoJsonString);
                                    intentInfo.setExtra(codeObject.toString());
                                } catch (JSONException e) {
                                    MyCenterLog.error("HotBaseAdapter", "hot jump JSONException");
                                }
                            }
                        }
                    }
                }
            }

            // Without app info, nothing is reported or launched and onItemClick is not called.
            if (appInfo != null) {
                // A separate campaign-jump event is reported only for type 1 campaigns whose
                // target package differs from the hard-coded package name.
                if (!"com.huawei.mycenter".equals(appInfo.getPackageName())
                        && "1".equals(campaign.getCampaignType())) {
                    AnalyticsReporter.reportCampaignJump(campaign.getCampaignID(), campaign.getName(),
                            appInfo.getPackageName(), "Campaign", false);
                }

                boolean isCampaign = "1".equals(campaign.getCampaignType());
                // Parameters for the jump event; the campaign name is filled in only for type 1
                // and is empty for any other type.
                AppJumpBuilder appJumpBuilder = new AppJumpBuilder();
                appJumpBuilder.setPageId("0201");
                appJumpBuilder.setPageName("wellfare_list_page");
                appJumpBuilder.setActivityName("MainActivity");
                appJumpBuilder.setContext(adapter.context);
                appJumpBuilder.setJumpType(1);
                appJumpBuilder.setAppInfo(appInfo);
                appJumpBuilder.setCampaignName(isCampaign ? campaign.getName() : "");
                appJumpBuilder.setPosition(3);
                appJumpBuilder.setReportEnabled(true);

                EventReporter.jumpToApp(appJumpBuilder.build().getParams(), appInfo,
                        adapter.context.getPackageName());

                // Runs after jumpToApp, so the subclass's analytics follow the launch request.
                adapter.onItemClick(position);
            }
        }
    }
}
