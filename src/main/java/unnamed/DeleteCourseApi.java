package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeleteCourseRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCourseResponse;

/**
 * Removes one course set from the user's course list.
 */
public class DeleteCourseApi extends AbstractNetworkRequest<DeleteCourseRequest, DeleteCourseResponse> {
    public DeleteCourseApi() {
        super("campaign/v1/deleteCourse");
    }
}
