/*
 * Host contract that adds a data-source getter to the inherited interface.
 */
package unnamed;

public interface PreviewDataHost extends st2 {
    @Override
    eu2 b_4();

    wh3 getDataSource();
}
