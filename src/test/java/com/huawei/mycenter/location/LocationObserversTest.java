package com.huawei.mycenter.location;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.bean.AreaJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationListener;

/**
 * R13: the location service tells subscribed pages the user's area, keeps the last one for pages
 * that subscribe later, and passes on no area that lacks an id or a name.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationObserversTest {
    @Test
    public void pagesHearValidAreasAndLatePagesTheLastOne() {
        AreaPage first = Robolectric.buildActivity(AreaPage.class).setup().get();
        LocationObservers.subscribe(first);

        LocationObservers.notifyObservers("test", area("110000", "Beijing"));
        LocationObservers.notifyObservers("test", area("120000", ""));
        AreaPage late = Robolectric.buildActivity(AreaPage.class).setup().get();
        LocationObservers.subscribe(late);

        assertEquals(List.of("Beijing"), first.heard);
        assertEquals(List.of("Beijing"), late.heard);
        LocationObservers.unsubscribe(first);
        LocationObservers.unsubscribe(late);
    }

    private static AreaJson area(String id, String name) {
        AreaJson area = new AreaJson();
        area.setAreaID(id);
        area.setAreaName(name);
        return area;
    }

    /**
     * A page that shows content by area, as the task list does.
     */
    public static class AreaPage extends FragmentActivity implements LocationListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onLocationChanged(@NonNull AreaJson areaJson) {
            heard.add(areaJson.getAreaName());
        }
    }
}
