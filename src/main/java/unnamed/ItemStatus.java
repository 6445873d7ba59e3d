/*
 * Adds loading, selected and enabled flags and a DataStream getter to PreviewDataHost.
 */
package unnamed;

public interface ItemStatus extends PreviewDataHost {

    boolean isLoading();

    boolean isSelected();

    abstract DataStream<?> getDataSource2();

    boolean isEnabled();

}
