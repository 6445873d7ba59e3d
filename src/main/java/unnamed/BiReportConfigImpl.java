/*
 * An empty BiReportConfigApi implementation, annotated with Route keyed by that interface class.
 */
package unnamed;

@Route(uri = BiReportConfigApi.class)
public class BiReportConfigImpl implements BiReportConfigApi {


}
