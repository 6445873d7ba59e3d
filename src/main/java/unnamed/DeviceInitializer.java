package unnamed;

/**
 * Stand-in for the start of the vendor's risk-control (safety detect) SDK, which no registry
 * serves and which this app cannot have: AppInitTask's "SafetyDetectInit" step runs it on the
 * maker's devices, and here it only logs that the step ran.
 */
public final class DeviceInitializer {
    private DeviceInitializer() {
    }

    public static void initialize() {
        MyCenterLog.info("DeviceInitializer", "risk-control SDK not available, nothing to start");
    }
}
