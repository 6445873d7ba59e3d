/*
 * Holds a replaceable graphics Path for subclasses; the byte handler does nothing here.
 */
package unnamed;

import android.graphics.Path;

public class PathHolder {

    protected Path path;

    public Path getPath() {
        return this.path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void handleByte(byte value) {
    }
}
