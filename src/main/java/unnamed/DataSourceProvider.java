/*
 * A DataSource that can also supply its Source through getDataSource.
 */
package unnamed;

public interface DataSourceProvider extends DataSource {
    Source getDataSource();
}
