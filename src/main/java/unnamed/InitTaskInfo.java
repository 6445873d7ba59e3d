package unnamed;

/**
 * An init entry named by its class, created by reflection when the entries are sorted.
 */
public class InitTaskInfo extends AppInitItem {
    public InitTaskInfo(String className, int processIndex, int order, String description, String id, String aheadOf,
        String detail, String enabled, String extra) {
        super(className, processIndex, order, description, id, aheadOf, detail, enabled, extra);
    }
}
