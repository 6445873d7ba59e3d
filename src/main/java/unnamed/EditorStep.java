package unnamed;

import java.util.Stack;

/**
 * One undoable step of the image editor: its type (3 mosaic, 4 graffiti, 5 text) and the strokes or
 * label it added.
 */
public class EditorStep {
    private byte type;
    private final Stack<PathHolder> pathStack = new Stack<>();

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public Stack<PathHolder> getPathStack() {
        return pathStack;
    }
}
