/*
 * Startup task group named BaseComponent:UtilsKit with no dependencies and a priority from the
 * constructor argument; it registers the router debug and router initialization tasks, each
 * identified by its class name.
 */
package unnamed;

public class UtilsKitComponent extends TaskList {
    public UtilsKitComponent(int initIndex) {
        this.priority = initIndex;
        setName("BaseComponent:UtilsKit");
        setDependencies(null);
        add(new InitTaskInfo("com.huawei.mycenter.util.init.RouterDebugInit", 0, 10, "", "BaseComponent:UtilsKit:RouterDebugInit", "", "路由框架调试初始化", "true", "BaseComponent:UtilsKit"));
        add(new InitTaskInfo("com.huawei.mycenter.util.init.RouterInit", 0, 1, "", "BaseComponent:UtilsKit:RouterInit", "", "路由框架初始化", "false", "BaseComponent:UtilsKit"));
    }
}
