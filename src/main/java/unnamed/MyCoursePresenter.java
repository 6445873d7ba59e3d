package unnamed;

import com.huawei.mycenter.networkapikit.bean.CourseSetInfo;
import com.huawei.mycenter.networkapikit.bean.response.MyCourseResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.List;

/**
 * Loads the user's course sets for the my-courses page; a failed or empty answer shows the empty
 * page.
 */
public class MyCoursePresenter extends BasePresenter<MyCourseView> {
    private final CourseListApi courseListApi = new CourseListApi();

    public void loadCourseList() {
        courseListApi.sendRequest(null, response -> ThreadUtil.runOnMainThread(() -> onCourseList(response)));
    }

    private void onCourseList(MyCourseResponse response) {
        MyCourseView courseView = getView();
        if (courseView == null) {
            return;
        }
        List<CourseSetInfo> courses = response.isSuccess() ? response.getCourses() : null;
        if (courses == null || courses.isEmpty()) {
            courseView.showEmpty();
        } else {
            courseView.onCourseListLoaded(courses);
        }
    }

    private static class CourseListApi extends AbstractNetworkRequest<BaseRequestEntity, MyCourseResponse> {
        CourseListApi() {
            super("campaign/v1/queryMyCourse");
        }
    }
}
