package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the privilege centre's growth card: the privileges of one grade (argument
 * fragmentGrade), four to a row, each by its title. Its exposure is only logged.
 */
public class GrowthFragment extends LazyFragment {
    private static final String TAG = "GrowthFragment";

    private final List<PrivilegeInfo> privileges = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
        new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(privileges.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return privileges.size();
            }
        };

    private int exposurePosition;

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        RecyclerView list = new RecyclerView(view.getContext());
        list.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        list.setAdapter(adapter);
        ((ViewGroup) view).addView(list);
    }

    public int getFragmentGrade() {
        return getArguments() == null ? 1 : getArguments().getInt("fragmentGrade", 1);
    }

    public void setPrivilegeList(List<PrivilegeInfo> list) {
        privileges.clear();
        if (list != null) {
            privileges.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebinds the page after the user's grade (argument userGrade) changed.
     */
    public void refreshGrowth(boolean isNeedProgress) {
        adapter.notifyDataSetChanged();
    }

    public void refreshBadge() {
        adapter.notifyDataSetChanged();
    }

    public void setExposurePosition(int exposurePosition) {
        this.exposurePosition = exposurePosition;
    }

    public void setExposed(boolean exposed) {
        MyCenterLog.info(TAG, "grade " + getFragmentGrade() + " exposed: " + exposed + ", from " + exposurePosition);
    }
}
