package unnamed;

import com.huawei.mycenter.networkapikit.bean.CourseSetInfo;

import java.util.List;

/**
 * The my-courses page as its presenter sees it.
 */
public interface MyCourseView {
    void onCourseListLoaded(List<CourseSetInfo> courseSetInfos);

    void showEmpty();
}
