/*
 * Merges the paths of the contents that precede this one in a shape list into a single Path, using
 * the configured mode. absorbContent takes those contents over, and getPath rebuilds mergedPath on
 * each call. MERGE simply appends every path. The other modes pass the first shape and the union
 * of the rest to Path.op. Merging needs API 19, and the constructor checks for it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePaths implements PathContent, ContentModifier {
    private final Path firstPath = new Path();
    private final Path remainingPath = new Path();
    private final Path mergedPath = new Path();
    /**
     * Filled by absorbContent. Index 0 holds the content nearest before this one in the list, with
     * earlier contents at higher indices.
     */
    private final List<PathContent> shapes = new ArrayList();
    private final MergePathsData mergeConfig;

    public MergePaths(MergePathsData mergePathsData) {
        if (Build.VERSION.SDK_INT < 19) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }
        mergePathsData.getName();
        this.mergeConfig = mergePathsData;
    }

    private void mergeAllPaths() {
        for (int i = 0; i < this.shapes.size(); i++) {
            this.mergedPath.addPath(this.shapes.get(i).getPath());
        }
    }

    /**
     * Needs at least one shape, because shapes.get(0) is read. Shapes 1 to n-1 are gathered into
     * remainingPath and shape 0 into firstPath, then mergedPath = op(firstPath, remainingPath).
     * For a ShapeGroup, each child path has the group's transformation matrix applied before it is
     * added.
     */
    @TargetApi(19)
    private void combinePaths(Path.Op op) {
        ShapeGroup shapeGroup;
        this.remainingPath.reset();
        this.firstPath.reset();
        for (int size = this.shapes.size() - 1; size >= 1; size--) {
            PathContent pathContent = this.shapes.get(size);
            if (pathContent instanceof ShapeGroup) {
                shapeGroup = (ShapeGroup) pathContent;
                List<PathContent> i = shapeGroup.getPathContents();
                for (int size2 = i.size() - 1; size2 >= 0; size2--) {
                    Path path = i.get(size2).getPath();
                    path.transform(shapeGroup.getTransformationMatrix());
                    this.remainingPath.addPath(path);
                }
            } else {
                this.remainingPath.addPath(pathContent.getPath());
            }
        }
        PathContent pathContent2 = this.shapes.get(0);
        if (pathContent2 instanceof ShapeGroup) {
            shapeGroup = (ShapeGroup) pathContent2;
            List<PathContent> i2 = shapeGroup.getPathContents();
            for (int i3 = 0; i3 < i2.size(); i3++) {
                Path path2 = i2.get(i3).getPath();
                path2.transform(shapeGroup.getTransformationMatrix());
                this.firstPath.addPath(path2);
            }
        } else {
            this.firstPath.set(pathContent2.getPath());
        }
        this.mergedPath.op(this.firstPath, this.remainingPath, op);
    }

    @Override
    public void setContents(List<Animatable2> list, List<Animatable2> list2) {
        for (int i = 0; i < this.shapes.size(); i++) {
            this.shapes.get(i).setContents(list, list2);
        }
    }

    /**
     * First walks back to this object's own position, then removes every earlier PathContent from
     * the list and keeps it. The list passed to setContents no longer holds them; contents that
     * are not paths stay.
     */
    @Override
    public void absorbContent(ListIterator<Animatable2> listIterator) {
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            Animatable2 animatable2 = listIterator.previous();
            if (animatable2 instanceof PathContent) {
                this.shapes.add((PathContent) animatable2);
                listIterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        this.mergedPath.reset();
        // A hidden merge returns the empty, freshly reset path.
        if (this.mergeConfig.isHidden()) {
            return this.mergedPath;
        }
        Path.Op op;
        switch (this.mergeConfig.getMode()) {
            case MERGE:
                mergeAllPaths();
                break;
            case ADD:
                op = Path.Op.UNION;
                combinePaths(op);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE yields the second path minus the first, so the first shape is
                // cut out of the union of the others. Example with shapes A and B: the result is B
                // minus A.
                op = Path.Op.REVERSE_DIFFERENCE;
                combinePaths(op);
                break;
            case INTERSECT:
                op = Path.Op.INTERSECT;
                combinePaths(op);
                break;
            case EXCLUDE_INTERSECTIONS:
                op = Path.Op.XOR;
                combinePaths(op);
                break;
            default:
                break;
        }
        return this.mergedPath;
    }
}
