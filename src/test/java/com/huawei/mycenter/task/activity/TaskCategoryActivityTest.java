package com.huawei.mycenter.task.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.networkapikit.bean.response.TaskCategoryResponse;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.util.JsonUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TaskCategoryViewModel;

/**
 * R8: the task categories page ("/task-category") lists the categories its model delivers, one row
 * each with its name.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCategoryActivityTest {
    @Test
    public void listsTheCategories() {
        TaskCategoryActivity page = Robolectric.buildActivity(TaskCategoryActivity.class).setup().get();

        TaskCategoryResponse response = JsonUtil2.parseObjectAs("{\"resultCode\":\"0\",\"taskTypeList\":["
                + "{\"typeId\":\"1\",\"name\":\"Games\"},{\"typeId\":\"2\",\"name\":\"Reading\"}]}",
                TaskCategoryResponse.class);
        new ViewModelProvider(page).get(TaskCategoryViewModel.class).getCategories().setValue(response);

        RecyclerView list = page.findViewById(R.id.category_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Games", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Reading", ((TextView) list.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());
    }
}
