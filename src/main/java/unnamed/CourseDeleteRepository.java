/*
 * Sends a course-deletion request and posts its response into a lazily created LiveData that
 * callers observe.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.DeleteCourseResponse;
import com.huawei.mycenter.util.SafeLiveData;

/**
 * CourseDeleteRepository
 *
 */
public class CourseDeleteRepository {
    private SafeLiveData<DeleteCourseResponse> deleteResult;

    private final DeleteCourseApi requestHelper = new DeleteCourseApi();

    private void postResult(DeleteCourseResponse result) {
        // Goes through the getter so the LiveData exists even if nobody asked for it before the
        // response arrived.
        getDeleteResult().postValue(result);
    }

    /**
     * delete course
     *
     * @param courseSetID courseSetID
     */
    public void deleteCourse(String courseSetID) {
        requestHelper.sendRequest(request -> {
            request.setCourseSetID(courseSetID);
        }, this::postResult);
    }

    public SafeLiveData<DeleteCourseResponse> getDeleteResult() {
        // Created on the first call, and the same instance is returned afterwards, so observers
        // and postResult share it.
        if (deleteResult == null) {
            deleteResult = new SafeLiveData<>();
        }
        return deleteResult;
    }
}
