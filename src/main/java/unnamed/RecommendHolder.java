/*
 * Abstract RecyclerView holder that turns one SquareResource into a clickable recommendation row
 * and reports clicks to analytics. setHolderContent stores the resource, its ResourceInfo and the
 * column id and title, attaches the item click listener when shouldSetClickListener allows, then
 * hands the ResourceInfo to the subclass's bindContent. A click runs jump, which reads that stored
 * state, navigates by column type and then reports the click. Before the first successful
 * setHolderContent call, jump does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.ResourceInfo;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResource;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.servicekit.bean.AppInfo;

import java.util.LinkedHashMap;

/**
 * RecommendHolder 推荐板块列表item Holder基类
 */
public abstract class RecommendHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "RecommendHolder";

    protected final View lineView;

    protected Activity activity;
    protected Context context;

    protected View.OnClickListener clickListener;

    protected String columnName = "";

    /**
     * Set by setHolderContent and read by jump; these four fields link binding to click handling.
     */
    private SquareResource squareResource;

    private ResourceInfo resourceInfo;

    private String columnId;

    private String columnTitle;

    /**
     * Null when built with the two-argument constructor, so no item-click callback is made.
     */
    private final BannerClickListener listener;

    public RecommendHolder(@NonNull View root, SquareResourceAdapter adapter) {
        this(root, adapter, null);
    }

    public RecommendHolder(@NonNull View root, SquareResourceAdapter adapter, BannerClickListener listener) {
        super(root);
        // With a null adapter, activity stays null and setHolderContent refuses to bind content.
        if (adapter != null) {
            activity = adapter.getActivity();
        }
        context = root.getContext();
        lineView = root.findViewById(R.id.view_line);
        this.listener = listener;
    }

    /**
     * 隐藏分割线
     */
    public final void hideLine() {
        ViewUtils.setVisibleOrGone(lineView, false);
    }

    /**
     * 显示分割线
     */
    public final void showLine() {
        ViewUtils.setVisibleOrGone(lineView, true);
    }

    /**
     * 设置item 监听
     *
     * @return true 表示设置item监听，false表示不设置item监听
     */
    protected boolean shouldSetClickListener() {
        return true;
    }

    /**
     * 跳转任务详情
     *
     * @param relation relationId.
     * @param link     link.
     * @param pos      position.
     */
    protected void jumpTaskDetail(String relation, String link, int pos) {
        MyCenterLog.info(TAG, "jumpTaskDetail taskId:" + relation);

        TaskUtil.jumpToCrowdTaskDetail(context, relation, link);
        // The listener is notified after navigation starts and receives the layout position.
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }

    /**
     * 跳转AppInfo
     *
     * @param appInfo data
     */
    private void jumpAppInfo(AppInfo appInfo) {
        if (appInfo == null) {
            MyCenterLog.error(TAG, "jumpAppInfo appInfo is null.");
            return;
        }
        // Uses the activity, not the item view's context, and asks the helper to use a dialog; the
        // jump result is only logged.
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setIntentType(0);
        builder.setContext(activity);
        builder.setAppInfo(appInfo);
        builder.setUseDialog(true);
        MyCenterLog.info(TAG, "jumpAppInfo result:" + builder.build().jump());
    }

    /**
     * 点击了item
     *
     * @param view view.
     */
    private void onItemClick(View view) {
        jump();
    }

    /**
     * 绑定跳转
     */
    protected void jump() {
        // Rapid repeated clicks are ignored, and so is a holder whose resource or info has not
        // been bound.
        if (ViewClickUtil.isRapidClick() || (resourceInfo == null) || (squareResource == null)) {
            return;
        }
        // This position is passed to the click listener and reported as appOrder.
        int position = getLayoutPosition();
        ResourceInfo data;
        String columnId;
        String columnTitle;
        boolean isThroughTask;
        // For example, column type 0 opens the task detail by column ID, type 1 is handled by the
        // resource rules below, and any other type only logs and skips reporting.
        switch (squareResource.getColumnType()) {
            case 0: // 任务栏目
                jumpTaskDetail(squareResource.getColumnID(), null, position);
                data = resourceInfo;
                columnId = this.columnId;
                columnTitle = this.columnTitle;
                isThroughTask = true;
                break;
            case 1: // 资源栏目
                // For example, related type 2 with no app info opens the task detail by related
                // ID; related type 0, or any app info present, goes to jumpAppInfo, which only
                // logs an error when app info is null.
                if ((resourceInfo.getRelatedType() != 0)
                        && (resourceInfo.getAppInfo() == null)) {
                    jumpTaskDetail(resourceInfo.getRelatedID(), null, position);
                } else {
                    jumpAppInfo(resourceInfo.getAppInfo());
                }
                data = resourceInfo;
                columnId = this.columnId;
                columnTitle = this.columnTitle;
                isThroughTask = false;
                break;
            default:
                MyCenterLog.info(TAG, "jump not support type.");
                return;
        }

        // The report is sent even when the navigation itself logged an error.
        reportItemClick(data, columnId, columnTitle, position, isThroughTask);
    }

    /**
     * item点击事件分析上报
     *
     * @param data    data
     * @param colId   column id
     * @param colName column name
     * @param pos     position
     * @param isTask  是否是任务栏目
     */
    private void reportItemClick(ResourceInfo data, String colId, String colName, int pos, boolean isTask) {
        // LinkedHashMap keeps the keys in insertion order in the reported parameters.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<>();
        reportMap.put("subPageId", "1");
        reportMap.put("subPageName", "experience_pioneer_square_page");
        reportMap.put("columnId", colId);
        reportMap.put("columnName", colName);
        reportMap.put("appOrder", Integer.toString(pos));
        if (data != null) {
            if (isTask) {
                reportMap.put("taskid", data.getTaskID());
                reportMap.put("taskName", data.getTitle());
            } else {
                reportMap.put("relatedId", data.getRelatedID());
                reportMap.put("relatedName", data.getTitle());
                reportMap.put("mainTitle", data.getTitle());
                reportMap.put("subTitle", data.getSubTitle());
                // clickType is the style plus one, so style 0 is reported as "1".
                reportMap.put("clickType", Integer.toString(data.getStyle() + 1));
            }
        }
        // The event name depends on whether the click came from a task column or a resource
        // column.
        String event = isTask
                ? "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_ITEM"
                : "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_RESOURCES_ITEM";
        MyCenterAnalytics.reportExperiencePioneerTabPage(event, reportMap);
    }

    /**
     * 按钮点击事件分析上报
     *
     * @param data    data
     * @param pos     position
     * @param btnName btn name
     * @param colId   column id
     */
    protected void reportButtonClick(ResourceInfo data, int pos, String btnName, String colId) {
        // Unlike item clicks, this reports the columnName field set through setColumnName (empty
        // by default), and it adds task fields and appOrder only when data is present.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<>();
        reportMap.put("pagename", "experience_pioneer_tab_page");
        reportMap.put("pageid", "0111");
        reportMap.put("subPageId", "1");
        reportMap.put("subPageName", "experience_pioneer_square_page");
        reportMap.put("columnName", columnName);
        reportMap.put("columnId", colId);
        reportMap.put("buttonName", btnName);
        if (data != null) {
            reportMap.put("taskid", data.getTaskID());
            reportMap.put("taskName", data.getTitle());
            reportMap.put("appOrder", "" + pos);
        }
        MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_BUTTON", reportMap);
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * holder提供给RecycleView使用，以绑定新的数据到指定的items中
     *
     * @param data         data
     * @param columnId1    category id
     * @param columnTitle1 category title
     * @param pos          position
     */
    public final void setHolderContent(SquareResource data, String columnId1,
                                       String columnTitle1, int pos) {
        // The resource is stored before validation, so binding null data clears it and later
        // clicks are ignored.
        this.squareResource = data;
        if ((activity == null) || (context == null) || (data == null)) {
            MyCenterLog.error(TAG, "setHolderContent context or data error.");
            return;
        }
        resourceInfo = data.getResourceInfo();
        if (resourceInfo == null) {
            MyCenterLog.error(TAG, "setHolderContent data#getResourceInfo error.");
            return;
        }
        columnId = columnId1;
        columnTitle = columnTitle1;
        // The lambda is protected, so subclasses that skip the whole-item listener can still
        // attach it to their own views.
        clickListener = v -> onItemClick(v);

        // Subclasses return false from shouldSetClickListener to leave the item view without this
        // listener.
        if (shouldSetClickListener()) { // 特殊处理，如果需要设置，则设置
            itemView.setOnClickListener(clickListener);
        }

        // The checks above guarantee that bindContent gets a non-null ResourceInfo.
        bindContent(resourceInfo, pos, columnId);
    }

    /**
     * 子类holder使用内部已解析的数据来更新UI
     *
     * @param data      data
     * @param pos       position
     * @param columnId1 category id
     */
    protected abstract void bindContent(@NonNull ResourceInfo data, int pos, String columnId1);
}
