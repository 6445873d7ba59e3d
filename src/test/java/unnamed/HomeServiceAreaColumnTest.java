package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerAdapter;
import com.huawei.mycenter.module.main.view.columview.MajorServiceAreaColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The home page's service area: with no config and no cache it shows its two default sections,
 * privileges and benefits first, then experience.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceAreaColumnTest {
    @Test
    public void emptyConfigShowsTheTwoDefaultSections() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MajorServiceAreaColumnView column = new MajorServiceAreaColumnView(activity);
        column.refreshView(Collections.emptyList());

        RecyclerView list = column.getView().findViewById(R.id.column_view_major_service_area_rv);
        XRecyclerAdapter adapter = (XRecyclerAdapter) list.getAdapter();
        for (int i = 0; i < 100 && adapter.getInnerItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, adapter.getInnerItemCount());
        int first = adapter.getHeaderCount();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity),
            adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        TextView title = holder.itemView.findViewById(R.id.item_major_service_area_tv_title);
        assertEquals(activity.getString(R.string.mc_home_privilege_benefits), title.getText().toString());
    }

    @Test
    public void eachSectionOpensOnItsFirstItem() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MajorServiceAreaColumnView column = new MajorServiceAreaColumnView(activity);
        List<HomePageCfgResponse.ColumInfo> config = new ArrayList<>();
        for (String section : new String[] {"PrivilegeAndBenefit", "CrowdAndTask"}) {
            HomePageCfgResponse.ColumInfo info = new HomePageCfgResponse.ColumInfo();
            info.setColumnId(section);
            List<HomePageCfgResponse.ColumItemInfo> items = new ArrayList<>();
            for (String name : Arrays.asList(section + " 1", section + " 2", section + " 3")) {
                HomePageCfgResponse.ColumItemInfo item = new HomePageCfgResponse.ColumItemInfo();
                item.setCamName(name);
                items.add(item);
            }
            info.setChildInfos(items);
            config.add(info);
        }
        column.refreshView(config);

        RecyclerView list = column.getView().findViewById(R.id.column_view_major_service_area_rv);
        XRecyclerAdapter adapter = (XRecyclerAdapter) list.getAdapter();
        for (int i = 0; i < 100 && adapter.getInnerItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int second = adapter.getHeaderCount() + 1;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity),
            adapter.getItemViewType(second));
        adapter.bindViewHolder(holder, second);
        TextView first = holder.itemView.findViewById(R.id.item_major_service_area_tv_sub_title);
        assertEquals("CrowdAndTask 1", first.getText().toString());
    }
}
