/*
 * Shows square resources in a RecyclerView: getItemViewType sorts each item by column type and
 * resource style, onCreateViewHolder turns type 1 into a picture holder and every other type into
 * a task holder, and onBindViewHolder fills the holder with the resource, source ID and page name,
 * then sets its divider and background from its place in the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.ResourceInfo;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquareResource;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.util.FontScaleUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareResourceAdapter extends RecyclerView.Adapter<RecommendHolder> {

    private final Activity activity;
    /**
     * Owned here but handed out live by getResources; outside changes need a notify call to keep
     * the view in step.
     */
    private final List<SquareResource> resources = new ArrayList<>();
    private final BannerClickListener callback;
    /**
     * sourceId and pageName can change through setters and only reach rows bound afterwards.
     */
    private String sourceId;

    private String pageName;

    public SquareResourceAdapter(Activity activity, BannerClickListener callback, String sourceId, String pageName) {
        this.activity = activity;
        this.callback = callback;
        this.sourceId = sourceId;
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public int getItemViewType(int position) {
        int position1 = 0;
        int position2 = 1;
        int position3 = 2;
        SquareResource resource = resources.get(position);
        // A null resource or a null resource info both yield -1.
        if (resource == null) {
            return -1;
        }
        ResourceInfo info = resource.getResourceInfo();
        if (info == null) {
            return -1;
        }
        // Column type 0 wins over style and returns 0 whatever the style is.
        if (resource.getColumnType() == 0) {
            return position1;
        }
        // Styles 0 to 2 give 1, style 3 gives 2, any other style -1; for example column type 1
        // with style 3 gives 2.
        switch (info.getStyle()) {
            case 0:
            case 1:
            case 2:
                return position2;
            case 3:
                return position3;
            default:
                return -1;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public List<SquareResource> getResources() {
        return resources;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendHolder holder, int position) {
        holder.setHolderContent(resources.get(position), sourceId, pageName, position);
        // With 3 items, position 2 is last and hides its line; positions 0 and 1 show it.
        if (position >= getItemCount() - 1) {
            holder.hideLine();
        } else {
            holder.showLine();
        }
        TaskUtil.setItemBackground(resources.size(), holder, position);
        holder.setColumnName(pageName);
    }

    @NonNull
    @Override
    public RecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int position1 = 1;
        // Types 0, 2 and -1 all fall through to the task layout, picked in its large-font form
        // when the font is large.
        if (viewType == position1) {
            View view = inflater.inflate(R.layout.item_square_resource_picture, parent, false);
            return new SquareResourceHolder(view, this);
        }
        int layoutId = FontScaleUtils.isLargeFont(parent.getContext()) ? R.layout.item_square_resource_task_huge : R.layout.item_square_resource_task;
        View taskView = inflater.inflate(layoutId, parent, false);
        return new SquareTaskViewHolder(taskView, this, callback);
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateResources(List<SquareResource> resources, boolean isAppend) {
        // Replaces the list unless appending; the full refresh also rebinds the old last row so
        // its line shows again after an append. The given list must not be null.
        if (!isAppend) {
            this.resources.clear();
        }
        this.resources.addAll(resources);
        notifyDataSetChanged();
    }
}
