/*
 * Binds the task-category request and response types to the "tasks/v1/typeList" path given to
 * AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.TaskCategoryRequest;
import com.huawei.mycenter.networkapikit.bean.response.TaskCategoryResponse;

public class TaskCategoryApi extends AbstractNetworkRequest<TaskCategoryRequest, TaskCategoryResponse> {
    public TaskCategoryApi(){
        super("tasks/v1/typeList");
    }
}
