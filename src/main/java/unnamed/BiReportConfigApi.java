package unnamed;

/**
 * The BI report module's configuration API, registered as "IBiReportConfig" in BiReportRegistry.
 */
public interface BiReportConfigApi {
}
