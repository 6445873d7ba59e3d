/*
 * Reads the installed HMS version code, logs and reports it along with a start event, and returns
 * whether it reaches the minimum supported version.
 */
package unnamed;

public class HmsVersionChecker {
    public static boolean isHmsVersionSupported() {
        MyCenterLog.info("HmsInstallHelper","checkHmsVersion start...");
        HmsReporter.reportEvent("checkHmsVersion", "start check");
        int hmsVersion = HmsPackageHelper.getHmsVersion(AppContext.get());
        MyCenterLog.error("HmsInstallHelper","Hms hmsVersion: " + hmsVersion);
        ReportManager.getInstance().reportEvent("checkHmsVersion", "checkHmsVersion " + "hmsVersion: " + hmsVersion);
        // lowest supported HMS version code
        return hmsVersion >= 40000000;
    }
}
