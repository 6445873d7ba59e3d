package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.module.main.vm.PrivilegeViewModel;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The privilege centre's benefit list: benefit cards in a grid whose column count and card width
 * follow the screen, filled page by page.
 */
public class PrivilegeBenefitView {
    private final XRecyclerView recyclerView;

    private final PrivilegeBenefitAdapter adapter;

    private final List<PrivilegeBenefitInfo> benefits = new ArrayList<>();

    private boolean exposureEnabled;

    public PrivilegeBenefitView(Context context, XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        int columns = PrivilegeViewModel.getColumnCount();
        int width = PrivilegeViewModel.calculateItemWidth(columns, ResourceUtil.getDimensionPixelSize(R.dimen.dp12));
        adapter = new PrivilegeBenefitAdapter(context, width, width / 2);
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Whether the list is on screen, so that its cards count as seen.
     */
    public void setExposureEnabled(boolean enabled) {
        exposureEnabled = enabled;
    }

    /**
     * The screen changed: the grid takes the new column count and card size.
     */
    public void onConfigurationChanged() {
        int columns = PrivilegeViewModel.getColumnCount();
        int width = PrivilegeViewModel.calculateItemWidth(columns, ResourceUtil.getDimensionPixelSize(R.dimen.dp12));
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
        adapter.setItemSize(width, width / 2);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "update_size");
    }

    /**
     * Rebinds the card at position, or every card for -1.
     */
    public void onItemChanged(int position) {
        if (position < 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The first page: it replaces what the list showed.
     */
    public void setBenefits(List<PrivilegeBenefitInfo> list) {
        benefits.clear();
        onPostLoaded(list);
    }

    /**
     * A further page: it is added below the cards already shown.
     */
    public void onPostLoaded(List<PrivilegeBenefitInfo> list) {
        if (list != null) {
            benefits.addAll(list);
        }
        adapter.setData(benefits);
    }

    public int getBenefitCount() {
        return benefits.size();
    }
}
