/*
 * Links values into a parent chain and renders each node's location from the root as a path string
 * such as "$.a[0]". parent and key are final, so the string is built once in toString and cached.
 * value and type stay mutable but never affect the path.
 */
package unnamed;

import java.lang.reflect.Type;

public class PathNode {

    public final PathNode parent;

    public final Object key;
    public Object value;

    public Type type;

    public final int depth;

    /**
     * Filled on first toString; transient, so Java serialization skips it.
     */
    private transient String cachedPath;

    public PathNode(PathNode parent, Object value, Object key){
        this.parent = parent;
        this.value = value;
        this.key = key;

        // The root has depth 0 and each child is one deeper than its parent.
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    @Override
    public String toString() {
        if (this.cachedPath == null) {
            String cachedPathStart;
            if (this.parent == null) {
                cachedPathStart = "$";
            } else {
                StringBuilder builder;
                // Integer keys render as indexes and other keys as names: a root, then key
                // "items", then key 2 gives "$.items[2]".
                if (this.key instanceof Integer) {
                    builder = new StringBuilder();
                    cachedPathStart = this.parent.toString();
                    builder.append(cachedPathStart).append("[").append(this.key).append("]");
                    cachedPathStart = builder.toString();
                } else {
                    builder = new StringBuilder();
                    cachedPathStart = this.parent.toString();
                    builder.append(cachedPathStart).append(".").append(this.key);
                    cachedPathStart = builder.toString();
                }
            }
            this.cachedPath = cachedPathStart;
        }
        return this.cachedPath;
    }
}
