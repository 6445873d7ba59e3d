package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * Task categories of the crowd-test square, each shown as a tab.
 */
public class CrowdTestTaskCategoryResponse extends BaseResponse {
    private List<TaskCategory> taskCategoryList;

    public List<TaskCategory> getTaskCategoryList() {
        return taskCategoryList;
    }

    public void setTaskCategoryList(List<TaskCategory> taskCategoryList) {
        this.taskCategoryList = taskCategoryList;
    }

    public static class TaskCategory {
        private String id;

        private String categoryName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
