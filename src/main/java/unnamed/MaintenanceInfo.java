package unnamed;

/**
 * What a maintenance event reports beside its order id and parameters (EventReporter.onMaintenanceEvent).
 */
public class MaintenanceInfo {
}
