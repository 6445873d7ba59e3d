/*
 * Read-only view of a package fragment source exposing an owner name, summary, scope, item list
 * and emptiness flag.
 */
package unnamed;

import java.util.List;

public interface TaskListState extends PackageFragmentSource {
    QualifiedName getOwner();

    Expression getSummary();

    DescriptorScope getContent();

    /**
     * 获取项目列表
     *
     * @return 项目列表
     */
    List<PackagePart> getItems();

    /**
     * 列表是否为空
     *
     * @return 是否为空
     */
    boolean isEmpty();

}
