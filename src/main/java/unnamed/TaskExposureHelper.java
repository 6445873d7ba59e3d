package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.crowdtest.module.achievement.adapter.MyTaskAdapter;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reports which of the user's tasks a task list showed, with the page (and, inside a tab, the
 * column and sub page) that showed them.
 */
public class TaskExposureHelper {
    private final RecyclerExposureHelper<MyTaskBean> helper;

    private final LinkedHashMap<String, String> pageParams = new LinkedHashMap<>();

    private int visibleHeight = Integer.MAX_VALUE;

    public TaskExposureHelper(String tag, String from, String pageId, String pageName) {
        helper = new RecyclerExposureHelper<>(tag);
        pageParams.put("from", from);
        pageParams.put("pageid", pageId);
        pageParams.put("pagename", pageName);
    }

    public TaskExposureHelper(String tag, String from, String pageId, String pageName, String columnId,
            String columnName, String subPageId, String subPageName) {
        this(tag, from, pageId, pageName);
        pageParams.put("columnId", columnId);
        pageParams.put("columnName", columnName);
        pageParams.put("subPageId", subPageId);
        pageParams.put("subPageName", subPageName);
    }

    /**
     * Items that start below this height on screen count as not shown.
     */
    public void setVisibleHeight(int height) {
        visibleHeight = height;
    }

    public void attach(RecyclerView recyclerView, MyTaskAdapter adapter) {
        helper.attachRecyclerView(recyclerView, new RecyclerExposureHelper.ExposureProvider<MyTaskBean>() {
            @Override
            protected List<MyTaskBean> getListData() {
                return adapter.getData();
            }

            @NonNull
            @Override
            protected String getExposureKey() {
                return "EXPERIENCE_PIONEER_PAGE_LIST_ITEM_EXPOSURE";
            }

            @Override
            protected void addExtraParams(@NonNull LinkedHashMap<String, String> params) {
                params.putAll(pageParams);
            }

            @Override
            protected void onItemExposed(@NonNull MyTaskBean data, int childPos) {
                appendWords(data.getTaskID(), data.getTitle(), childPos);
            }

            @Override
            protected int getPageBottom() {
                return visibleHeight;
            }
        });
    }

    public void setPageVisibility(boolean visible) {
        helper.setPageVisibility(visible);
    }
}
