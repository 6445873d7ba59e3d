package unnamed;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

/**
 * A drawing layer of the image editor (graffiti or mosaic). Strokes collect on elementStack while
 * the tool is open; undo and redo inside the tool move them to and from redoStack. Confirming the
 * tool (onFinish) records all strokes as one step of the editor's step stack and freezes the layer.
 */
public abstract class PathEditorView extends BaseEditorView {
    protected final Stack<PathHolder> elementStack = new Stack<>();
    protected final Stack<PathHolder> redoStack = new Stack<>();
    protected final Paint paint = new Paint();
    private final StepStack stepStack;
    private final OnStateChangedListener listener;

    public PathEditorView(Context context, int width, int height, @NonNull StepStack stepStack,
        @Nullable OnStateChangedListener listener) {
        super(context, width, height);
        this.stepStack = stepStack;
        this.listener = listener;
    }

    protected void notifyStateChanged() {
        if (listener != null) {
            listener.onStateChanged(!elementStack.isEmpty(), !redoStack.isEmpty());
        }
    }

    /**
     * Undo inside the open tool: the last stroke moves to the redo stack.
     */
    @Override
    public void onReset() {
        if (!elementStack.isEmpty()) {
            redoStack.push(elementStack.pop());
            notifyStateChanged();
            invalidate();
        }
    }

    /**
     * Redo inside the open tool.
     */
    @Override
    public void onStart() {
        if (!redoStack.isEmpty()) {
            elementStack.push(redoStack.pop());
            notifyStateChanged();
            invalidate();
        }
    }

    /**
     * Confirms the tool: the layer's strokes become one step typed by the layer (3 mosaic, 4
     * graffiti), and the layer takes no more touches.
     */
    @Override
    public void onFinish() {
        EditorStep step = new EditorStep();
        step.setType(layoutMode);
        step.getPathStack().addAll(elementStack);
        redoStack.clear();
        touchMode = 2;
        stepStack.pushStep(step);
    }

    /**
     * Rebuilds a confirmed layer from a recorded step (redo in the editor's default mode).
     */
    public void restoreSteps(@NonNull Stack<PathHolder> steps) {
        elementStack.addAll(steps);
        touchMode = 2;
        invalidate();
    }
}
