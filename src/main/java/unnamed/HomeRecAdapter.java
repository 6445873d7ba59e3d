package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.response.HomePageRecResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's recommendation feed: one row per item, its main title over its subtitle.
 */
public class HomeRecAdapter extends RecyclerView.Adapter<HomeRecAdapter.ItemHolder> {
    private final Activity activity;

    private final List<ExposureItem> items = new ArrayList<>();

    public HomeRecAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addItems(List<HomePageRecResponse.ColumItemInfo> infos) {
        if (infos != null) {
            for (HomePageRecResponse.ColumItemInfo info : infos) {
                items.add(new ExposureItem(info));
            }
        }
    }

    public void clearItems() {
        items.clear();
    }

    public List<ExposureItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        HomePageRecResponse.ColumItemInfo info = (HomePageRecResponse.ColumItemInfo) items.get(position).getData();
        holder.title.setText(info.getMainTitle());
        holder.subTitle.setText(info.getSubTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subTitle;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subTitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
