/*
 * Builds the "McKernel:badge" init task with the given priority, no dependencies and one badge
 * init item.
 */
package unnamed;

public class BadgeInitTaskList extends InitTask {
    public BadgeInitTaskList(int priority) {
        this.priority = priority;
        setName("McKernel:badge");
        setDependencies(null);
        add(new AppInitItem("com.huawei.mycenter.badgekit.init.BadgeInit", 0, 20, "", "McKernel:badge:BadgeInit", "", "Clear Expire Badge", "false", "McKernel:badge"));
    }
}
