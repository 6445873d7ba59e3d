package unnamed;

/**
 * The device kit's init task list.
 */
public class DeviceKitComponent extends TaskList {
    public DeviceKitComponent(int priority) {
        this.priority = priority;
        setName("BaseComponent:DeviceKit");
        setDependencies(null);
        add(new InitTaskInfo("unnamed.DevicePreferenceKeysInit", 0, 20, "", "BaseComponent:DeviceKit:DevicePreferenceKeysInit", "", "设备属性", "false", "BaseComponent:DeviceKit"));
        add(new InitTaskInfo("unnamed.AppCreateInitializer", 0, 100, "", "BaseComponent:DeviceKit:DisplayInit", "", "显示工具类初始化", "false", "BaseComponent:DeviceKit"));
    }
}
