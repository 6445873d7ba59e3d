/*
 * Init task that registers one AppInitItem under the name McKernel:common, with no dependencies,
 * at the priority passed in.
 */
package unnamed;

public class CommonKernelModule extends InitTask {

    public CommonKernelModule(int priority) {
        this.priority = priority;
        setName("McKernel:common");
        setDependencies(null);
        add(new AppInitItem("com.huawei.mycenter.common.init.ApplicationManagerInit", 1, 1, "", "McKernel:common:ApplicationManagerInit", "BaseComponent:UtilsKit:RouterInit", "Application Manager", "false", "McKernel:common"));
    }
}
