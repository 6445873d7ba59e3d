/*
 * Builds the "my tasks" list by chaining network requests in the order ongoing crowd-test tasks,
 * ongoing play-machine tasks, ended crowd-test tasks, then ended play-machine tasks. Each response
 * callback decides which request comes next, and passes on a carried list of the items collected
 * so far. Later stages put that carried list in front of their own results, so ongoing entries
 * come first, then a type-1 sub-header, then ended entries. A chain stops by posting one
 * MyTaskResponse to myTaskResult: when the ongoing section is full, when the server reports more
 * ongoing crowd tests, or after the ended stage. Task deletion is a separate single request whose
 * response goes to deleteResult.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowTestTaskRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyCrowdTestTaskRequest;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.PlayMachineTaskListRequest;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务页面数据处理类
 */
public class MyTaskViewModel extends AndroidViewModel {

    /**
     * Each repository's sendRequest takes a lambda that fills in the request parameters and a
     * callback that receives the response; every callback below either continues the chain or
     * posts its end.
     */
    private final CrowdTestRepository crowdTestRepository = new CrowdTestRepository();
    private final DeleteUserTask deleteRepository = new DeleteUserTask();
    private final PlayMachineTaskListApi playMachineTaskList = new PlayMachineTaskListApi();
    /**
     * Holds the MyTaskResponse posted when a chain finishes; postValue is used so callbacks need
     * not run on the main thread, and if several values are posted before the main thread delivers
     * them, only the latest is delivered.
     */
    private final MutableLiveData<MyTaskResponse> myTaskResult = new MutableLiveData<>();
    private final MutableLiveData<DeleteCrowdTestTaskResponse> deleteResult = new MutableLiveData<>();
    /**
     * Computed once, from a device check and task support, and decides whether play-machine stages
     * follow crowd-test stages; the callbacks re-check crowd-test support on every response
     * instead.
     */
    private final boolean supportPlayTask;

    /**
     * 创建AndroidViewModel
     *
     * @param application the application
     */
    public MyTaskViewModel(@NonNull Application application) {
        super(application);
        supportPlayTask = HuaweiDeviceChecker.isHuaweiDevice() && TaskUtil.isTaskSupported();
    }
    //删除
    private void postDeleteResult(DeleteCrowdTestTaskResponse response) {
        deleteResult.postValue(response);
    }

    /**
     * Handles ended crowd-test results in taskBeans, with the ongoing items carried in tempList.
     * If fewer than five ended items arrived and play tasks are supported, the merged list is
     * carried into a request for the missing ended play tasks instead of being posted; for
     * example, 2 items lead to a request for 5 - 2 = 3.
     */
    private void postEndedCrowdTestTasks(List<MyTaskBean> taskBeans, MyTaskResponse myTaskResponse,
                                         List<MyTaskBean> tempList) {
        if (taskBeans == null || taskBeans.size() == 0) {//没有数据（任务列表为空）
            MyCenterLog.info("MyTaskViewModel", "postEndedCrowTestTask,taskBeans == null || taskBeans.size() == 0 isSupportPlayTask:"
                    + supportPlayTask, false);
            if (supportPlayTask) {
                // With no ended crowd tests, up to five ended play tasks are requested, still
                // carrying the ongoing items; that callback posts the final response.
                requestPlayMachineTasks(null, 5, 3, tempList);
                return;
            }
            // Without play-task support, the carried ongoing items, possibly null, become the
            // final list.
            myTaskResponse.setEndLoadMore(true);
            myTaskResponse.setTaskBeans(tempList);
        } else {//任务列表有数据（size != 0）
            // Counted before the header and carried items are inserted, so the below-five check
            // sees only ended crowd-test items.
            int taskBeansSize = taskBeans.size();
            //任务完成提示
            MyTaskBean subHeader = new MyTaskBean();
            subHeader.setType(1);
            taskBeans.add(0, subHeader);//添加到第一位（在最前）
            MyCenterLog.debug("MyTaskViewModel", "postEndedCrowTestTask, add SUB_HEADER taskBeans size:"
                    + taskBeansSize);
            if (tempList != null && tempList.size() > 0) {
                // Carried ongoing items go in front of the header, giving ongoing items, header,
                // ended items.
                taskBeans.addAll(0, tempList);
                // Cleared so the carried items are not added twice when tempList is refilled from
                // the merged list below.
                tempList.clear();
            }
            myTaskResponse.setTaskBeans(taskBeans);
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            //用户完成任务列表的数量小于5，且支持展示机上任务
            if (taskBeansSize < 5 && supportPlayTask) {
                int size = 5 - taskBeansSize;
                MyCenterLog.info("MyTaskViewModel", "postEndedCrowTestTask, getMyPlayMachineTaskList size:"
                        + size, false);
                // tempList now holds the whole merged list, header included, so
                // postEndedPlayMachineTasks finds the header and appends ended play tasks without
                // adding a second one.
                tempList.addAll(taskBeans);
                requestPlayMachineTasks(null, size, 3, tempList);
                return;
            }
            MyCenterLog.info("MyTaskViewModel", "postEndedCrowTestTask, postValue", false);
            myTaskResponse.setEndLoadMore(true);
        }
        myTaskResult.postValue(myTaskResponse);
    }

    /**
     * Final stage of the chains that reach it: it always sets end-of-load-more and posts. A type-1
     * sub-header is placed before the ended play tasks unless the carried list already holds one.
     * When both lists are empty, the response is posted with no task list set.
     */
    private void postEndedPlayMachineTasks(List<MyTaskBean> taskBeans,
                                           MyTaskResponse myTaskResponse, List<MyTaskBean> tempList) {
        MyCenterLog.info("MyTaskViewModel", "postEndedPlayMachineTask, tempList.size:", false);
        if (tempList == null || tempList.size() == 0) {
            MyCenterLog.info("MyTaskViewModel", "postEndedPlayMachineTask, tempList is null or tempList size is 0", false);
            if (!(taskBeans == null || taskBeans.isEmpty())) {
                MyCenterLog.debug("MyTaskViewModel", "postEndedPlayMachineTask, add SUB_HEADER no tempList");
                //任务完成的标题
                MyTaskBean subHeader = new MyTaskBean();
                subHeader.setType(1);
                taskBeans.add(0, subHeader);//加在第一个
                myTaskResponse.setTaskBeans(taskBeans);
            }
        } else {//有数据
            if (taskBeans == null || taskBeans.size() == 0) {//已完成的任务列表为空
                MyCenterLog.info("MyTaskViewModel", "postEndedPlayMachineTask, taskBeans == null || taskBeans.size() == 0", false);
                // With no ended play tasks, the carried list is shown as it is, so no header is
                // added if it lacked one.
                myTaskResponse.setTaskBeans(tempList);//暂存放的任务
            } else {//不为空
                boolean hasSubHeader = false;
                // The carried list already has a header when it came through
                // postEndedCrowdTestTasks with ended crowd tests; if it holds only ongoing items,
                // the header is appended at its end.
                for (MyTaskBean taskBean : tempList) {//暂存列表的任务
                    //遍历暂存列表中是否包含完成提示
                    if (taskBean.getType() == 1) {
                        hasSubHeader = true;
                        break;
                    }
                }
                MyCenterLog.info("MyTaskViewModel", "postEndedPlayMachineTask, taskBeans != null hasSubHeader:"
                        + hasSubHeader, false);
                if (!hasSubHeader) {//没有完成提示
                    MyCenterLog.debug("MyTaskViewModel", "postEndedPlayMachineTask, add SUB_HEADER tempList size:"
                            + tempList.size() + ",taskBeans size:" + taskBeans.size());
                    //加入完成任务提示
                    MyTaskBean subHeader = new MyTaskBean();
                    subHeader.setType(1);
                    tempList.add(subHeader);
                }
                //加入到第一个位置
                taskBeans.addAll(0, tempList);
                myTaskResponse.setTaskBeans(taskBeans);
            }
        }
        myTaskResponse.setEndLoadMore(true);
        myTaskResult.postValue(myTaskResponse);
    }

    /**
     * Handles ongoing crowd-test results and tries to fill the ongoing section up to 20 items. If
     * the server has more, or 20 or more items arrived, the response is posted at once with a
     * status and the chain stops. Otherwise the items are carried forward. The shortfall is then
     * requested from ongoing play tasks when they are supported; if not, the chain moves on to
     * ended crowd tests.
     */
    private void postOnGoingCrowdTestTasks(List<MyTaskBean> taskBeans, MyTaskResponse myTaskResponse,
                                           MyCrowdTestTaskResponse response,
                                           List<MyTaskBean> tempList) {
        if (taskBeans == null || taskBeans.size() == 0) {
            MyCenterLog.info("MyTaskViewModel", "postOnGoingCrowTestTask,taskBeans == null || taskBeans.size() == 0 isSupportPlayTask:"
                    + supportPlayTask, false);
            if (supportPlayTask) {
                // With no ongoing crowd tests, a full 20 ongoing play tasks are requested.
                requestPlayMachineTasks(null, 20, 1, tempList);
                return;
            }
        } else {
            myTaskResponse.setTaskBeans(taskBeans);
            //服务器还有更多进行中的众测任务
            if (response.getHasMore() == 1) {
                MyCenterLog.info("MyTaskViewModel", "postOnGoingCrowTestTask,setStatus MyTaskResponse.ON_GOING_CROWD_TASK",
                        false);
                myTaskResponse.setStatus(1);
                myTaskResult.postValue(myTaskResponse);
                return;
            }
            int taskBeansSize = taskBeans.size();//进行中的任务
            // Twenty or more ongoing crowd tests fill the first screen and end the chain here.
            if (taskBeansSize >= 20) {
                MyCenterLog.info("MyTaskViewModel", "postOnGoingCrowTestTask,setStatus MyTaskResponse.ON_GOING_PLAY_MACHINE_TASK"
                        + " isSupportPlayTask:" + supportPlayTask, false);
                myTaskResponse.setStatus(supportPlayTask ? 2 : 3);
                myTaskResult.postValue(myTaskResponse);
                return;
            }
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.addAll(taskBeans);
            // This is the shortfall to reach 20 ongoing items; for example, 12 crowd tests leave
            // 20 - 12 = 8 play tasks to request.
            int size = 20 - taskBeansSize;
            MyCenterLog.info("MyTaskViewModel", "postOnGoingCrowTestTask, getMyPlayMachineTaskList size:"
                    + size + ",isSupportPlayTask:" + supportPlayTask, false);
            if (supportPlayTask) {
                requestPlayMachineTasks(null, size, 1, tempList);
                return;
            }
        }
        // Reached when no ongoing play stage follows: it requests the first page of five ended
        // crowd tests (task status 1) and carries whatever ongoing items were collected.
        requestCrowdTestTasks(0, 5, 1, tempList);
    }

    /**
     * Handles ongoing play tasks, with carried ongoing crowd tests placed first. A merged total of
     * 20 or more is posted with status 2 and ends the chain. Otherwise the merged list is carried
     * into the ended stage, which starts with crowd tests when isChina is true and with play tasks
     * when it is false. Example: 8 carried plus 12 play tasks makes 20 and is posted; 8 plus 5
     * makes 13 and moves on.
     */
    private void postOnGoingPlayMachineTasks(List<MyTaskBean> taskBeans,
                                             MyTaskResponse myTaskResponse, List<MyTaskBean> tempList,
                                             boolean isChina) {
        if (taskBeans == null || taskBeans.size() == 0) {// 进行中的任务列表为空（taskBeans == null || taskBeans.size() == 0)
            MyCenterLog.info("MyTaskViewModel", "postOnGoingPlayMachineTask, taskBeans == null || taskBeans.size() == 0 isChina:"
                    + isChina, false);
            if (isChina) {
                requestCrowdTestTasks(0, 5, 1, tempList);
                return;
            }
        } else {//有任务（不等于空）
            MyCenterLog.info("MyTaskViewModel", "postOnGoingPlayMachineTask, tempList", false);
            if (tempList != null && tempList.size() > 0) {//有CT任务就加到ongoingtask
                taskBeans.addAll(0, tempList);
                // Cleared, then refilled with the merged list below, so no carried item appears
                // twice.
                tempList.clear();
            }
            myTaskResponse.setTaskBeans(taskBeans);//更新ongoingtask
            if (taskBeans.size() >= 20) {//达到20个直接显示
                MyCenterLog.info("MyTaskViewModel", "postOnGoingPlayMachineTask, postValue", false);
                myTaskResponse.setStatus(2);
                myTaskResult.postValue(myTaskResponse);
                return;
            }
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.addAll(taskBeans);
            MyCenterLog.info("MyTaskViewModel", "postOnGoingPlayMachineTask, taskBeans.size > 0 isChina:"
                    + isChina, false);
            if (isChina) {
                requestCrowdTestTasks(0, 5, 1, tempList);
                return;
            }
        }
        // Requests up to five ended play tasks (status 3) when isChina is false, whether or not
        // ongoing play tasks came back.
        requestPlayMachineTasks(null, 5, 3, tempList);
    }

    /**
     * 删除已完成的任务
     *
     * @param task 任务信息
     */
    public void deleteTask(MyTaskBean task) {
        // The task ID is read from task inside the parameter lambda, so task must not be null; the
        // response goes to deleteResult unchanged, success or not.
        deleteRepository.sendRequest(
                requestParam -> requestParam.setTaskID(task.getTaskID()),
                response -> postDeleteResult(response));
    }

    /**
     * 获取删除任务结果
     *
     * @return 删除任务结果
     */
    public MutableLiveData<DeleteCrowdTestTaskResponse> getDeleteResult() {
        return deleteResult;
    }

    /**
     * 请求众测任务列表.
     *
     * @param page         page 页码
     * @param pageSize     pageSize  每页大小
     * @param taskStatus   taskStatus 任务状态（0：进行中，1：已结束）
     * @param taskBeanList 任务
     */
    public void requestCrowdTestTasks(int page, int pageSize, int taskStatus, List<MyTaskBean> taskBeanList) {
        // When crowd tests are unsupported, page, pageSize, taskStatus and the carried list go
        // unused, and an ongoing play-task request for 20 starts with no carried list.
        if (TaskUtil.isCrowdTestSupported()) {// 判断是否支持众测任务
            crowdTestRepository.sendRequest(
                    requestParam -> {
                        requestParam.setPage(page);
                        requestParam.setPageSize(pageSize);
                        requestParam.setTaskStatus(taskStatus);
                    },
                    response -> handleCrowdTestTaskList(taskStatus, taskBeanList, response));
        } else {//不支持的话请求机上任务
            requestPlayMachineTasks(null, 20, 1, null);
        }
    }

    //处理众测任务列表的请求结果
    private void handleCrowdTestTaskList(int taskStatus, List<MyTaskBean> taskBeanList,
                                         MyCrowdTestTaskResponse response) {
        if (response.isSuccess()) {//本次请求成功
            MyTaskResponse myTaskResponse = new MyTaskResponse();
            List<MyTaskBean> tempList = TaskUtil.toMyTaskBeans(response, taskStatus, getApplication());//本次众测任务列表
            if (taskStatus == 0) {//任务在进行中
                MyCenterLog.info("MyTaskViewModel", "getMyCrowTestTaskList postOnGoingCrowTestTask", false);
                postOnGoingCrowdTestTasks(tempList, myTaskResponse, response, taskBeanList);
            } else if (taskStatus == 1) {//任务已经结束了
                MyCenterLog.info("MyTaskViewModel", "getMyCrowTestTaskList postEndedCrowTestTask", false);
                postEndedCrowdTestTasks(tempList, myTaskResponse, taskBeanList);
            }
        } else if (TaskUtil.isTaskSupported()) {//支持任务
            if (taskStatus == 0) {
                MyCenterLog.info("MyTaskViewModel", "getMyCrowTestTaskList, STATUS_ONGOING request fail", false);
                requestPlayMachineTasks(
                        null, 20, 1, taskBeanList);
            } else if (taskStatus == 1) {
                MyCenterLog.info("MyTaskViewModel", "getMyCrowTestTaskList, STATUS_ENDED request fail", false);
                requestPlayMachineTasks(
                        null, 5, 3, taskBeanList);
            } else {
                MyTaskResponse myTaskResponse = new MyTaskResponse();
                myTaskResponse.setEndLoadMore(true);
                myTaskResponse.setTaskBeans(taskBeanList);
                myTaskResult.postValue(myTaskResponse);
            }
        } else {//不支持任务
            if (taskStatus == 0) {//任务在进行
                MyCenterLog.info("MyTaskViewModel", "getMyCrowTestTaskList, STATUS_ONGOING request fail", false);
                requestCrowdTestTasks(0, 5,
                         1, taskBeanList);
            } else if (taskStatus == 1) {//任务结束
                MyTaskResponse myTaskResponse = new MyTaskResponse();
                myTaskResponse.setEndLoadMore(true);
                myTaskResponse.setTaskBeans(taskBeanList);
                myTaskResult.postValue(myTaskResponse);
            }
        }
    }

    /**
     * 请求机上任务列表.
     *
     * @param taskID 任务ID
     * @param pageSize pageSize  每页大小
     * @param userTaskStatus 用户任务完成状态
     * @param taskBeanList 任务
     */
    public void requestPlayMachineTasks(String taskID, int pageSize,
                                        int userTaskStatus, List<MyTaskBean> taskBeanList) {
        // userTaskStatus picks the stage, 1 for ongoing and 3 for ended, as
        // handlePlayMachineTaskList routes it; every call inside this class passes taskID as null.
        playMachineTaskList.sendRequest(
                requestParam -> {
                    requestParam.setTaskID(taskID);
                    requestParam.setPageSize(pageSize);
                    requestParam.setUserTaskStatus(userTaskStatus);
                },
                response -> handlePlayMachineTaskList(userTaskStatus, taskBeanList, response));
    }

    /**
     * isChina is read from crowd-test support on each response and decides whether an ended
     * crowd-test stage follows the ongoing play stage. If the ongoing stage fails, the chain moves
     * on to the ended stage with the carried list. If the ended stage fails, the response is
     * posted as final.
     */
    private void handlePlayMachineTaskList(int userTaskStatus, List<MyTaskBean> tempList,
                                           TaskListResponse response) {
        boolean isChina = TaskUtil.isCrowdTestSupported();
        if (response.isSuccess()) {//请求成功
            MyTaskResponse myTaskResponse = new MyTaskResponse();
            List<MyTaskBean> taskBeans = TaskUtil.toMyTaskBeansFromList(response);
            if (userTaskStatus == 1) {//进行中
                MyCenterLog.info("MyTaskViewModel", "getMyPlayMachineTaskList postOnGoingPlayMachineTask", false);
                postOnGoingPlayMachineTasks(taskBeans, myTaskResponse, tempList, isChina);
            } else if (userTaskStatus == 3) {//已结束
                MyCenterLog.info("MyTaskViewModel", "getMyPlayMachineTaskList postEndedPlayMachineTask", false);
                postEndedPlayMachineTasks(taskBeans, myTaskResponse, tempList);
            }
        } else {//请求失败
            if (userTaskStatus == 1) {//进行中的任务
                MyCenterLog.info("MyTaskViewModel", "getMyPlayMachineTaskList, STATUS_PROGRESS request fail isChina:" + isChina, false);
                if (isChina) {//在中国
                    requestCrowdTestTasks(0,
                            5,
                            1, tempList);
                } else {//非中国
                    requestPlayMachineTasks(null, 5,
                            3, tempList);
                }
            } else if (userTaskStatus == 3) {
                MyCenterLog.info("MyTaskViewModel", "getMyPlayMachineTaskList, STATUS_OVER request fail", false);
                MyTaskResponse myTaskResponse = new MyTaskResponse();
                //如果整个流程的暂存列表有值，则直接展示
                if (tempList != null && tempList.size() > 0) {
                    myTaskResponse.setTaskBeans(tempList);
                }
                myTaskResponse.setEndLoadMore(true);
                myTaskResult.postValue(myTaskResponse);
            }
        }
    }

    /**
     * 获取请求数据后的数据（状态、数据）
     *
     * @return 数据、状态
     */
    public MutableLiveData<MyTaskResponse> getMyTaskResult() {
        return myTaskResult;
    }
}
