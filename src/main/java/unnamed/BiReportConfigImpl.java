package unnamed;

/**
 * Bound to BiReportConfigApi; an empty body means only interface defaults apply.
 */
@ApiDefinition(uri = BiReportConfigApi.class)
public class BiReportConfigImpl implements BiReportConfigApi {


}
