package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.module.main.view.columview.BannerColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's "banner" module: the column the factory makes for it shows one page per item of
 * the column's config.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerColumnTest {
    @Test
    public void bannerModuleShowsOnePagePerItem() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ColumnView column = new ColumnViewFactory().createColumView(activity, "banner");
        assertTrue(column instanceof BannerColumnView);

        HomePageCfgResponse.ColumInfo info = new HomePageCfgResponse.ColumInfo();
        info.setColumnId("banner");
        List<HomePageCfgResponse.ColumItemInfo> items = new ArrayList<>();
        for (String name : new String[] {"First", "Second"}) {
            HomePageCfgResponse.ColumItemInfo item = new HomePageCfgResponse.ColumItemInfo();
            item.setCamName(name);
            item.setPicUrl("");
            items.add(item);
        }
        info.setChildInfos(items);
        ((BannerColumnView) column).bindData(info, true);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = column.getView().findViewById(R.id.uiplus_banner_pageview);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, column.getView().findViewById(R.id.uiplus_banner_indicator).getVisibility());
    }
}
