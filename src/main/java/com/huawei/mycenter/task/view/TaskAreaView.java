package com.huawei.mycenter.task.view;

/**
 * A section of the tasks tab, which the tab hides when its list has nothing to show.
 */
public interface TaskAreaView {
    void hide();
}
