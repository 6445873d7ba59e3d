/*
 * Model contract extending BaseModel with items, header, rows, layout and readiness accessors,
 * plus withConfig taking a Config2.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface EditableModel extends BaseModel {
    EditableModel withConfig(Config2 config);

    Collection<wh3> getItems();

    TreeNode getHeader();

    List<Row> getRows();

    boolean isReady();

    BuiltInsBase getLayout();
}
