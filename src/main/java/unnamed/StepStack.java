/*
 * Undo and redo history kept in two stacks. pushStep adds to the undo stack and clears the redo
 * stack, while undo and redo move the top step between the stacks and return it, or return null
 * when empty. After each change the listener, if any, learns whether undo and redo are possible.
 * All methods are synchronized on the instance.
 */
package unnamed;

import java.util.Stack;

/**
 * 编辑步骤栈
 * 用于管理编辑操作的撤销和重做功能
 * 采用双栈结构实现：undoStack（撤销栈）和 redoStack（重做栈）
 */
public class StepStack {
    // 撤销栈，存储可撤销的操作
    private final Stack<EditorStep> undoStack = new Stack<>();
    // 重做栈，存储可重做的操作
    private final Stack<EditorStep> redoStack = new Stack<>();
    // 状态改变监听器
    private OnStateChangedListener listener;

    /**
     * 构造函数
     * @param listener 状态改变监听器
     */
    public StepStack(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 将编辑步骤压入栈中
     * 压入新步骤后，重做栈会被清空
     * @param editorStep 编辑步骤
     */
    public synchronized void pushStep(EditorStep editorStep) {
        if (editorStep == null) {
            MyCenterLog.error("StepStack", "addStep editorStep must not is null");
            return;
        }
        // 将新步骤压入撤销栈
        undoStack.push(editorStep);
        // 清空重做栈
        redoStack.clear();
        // 通知状态改变
        if (listener != null) {
            // After a push this is always (true, false), since the new step is on the undo stack
            // and redo was just cleared.
            listener.onStateChanged(!undoStack.empty(), !redoStack.empty());
        }
        MyCenterLog.debug("StepStack", "add new Step");
    }

    /**
     * 检查是否可以重做
     * @return 如果重做栈不为空返回 true
     */
    public synchronized boolean canRedo() {
        return !redoStack.empty();
    }

    /**
     * 检查是否可以撤销
     * @return 如果撤销栈不为空返回 true
     */
    public synchronized boolean canUndo() {
        return !undoStack.empty();
    }

    /**
     * 重做操作
     * 将重做栈顶的步骤移到撤销栈
     * @return 重做的编辑步骤，如果无法重做返回 null
     */
    public synchronized EditorStep redo() {
        if (!redoStack.empty()) {
            EditorStep step = redoStack.pop();
            this.undoStack.push(step);
            if (listener != null) {
                listener.onStateChanged(!undoStack.empty(), !redoStack.empty());
            }
            return step;
        }
        return null;
    }

    /**
     * 撤销操作
     * 将撤销栈顶的步骤移到重做栈
     * @return 撤销的编辑步骤，如果无法撤销返回 null
     */
    public synchronized EditorStep undo() {
        if (!undoStack.empty()) {
            EditorStep step = undoStack.pop();
            // Example: after pushing A and B, undo returns B and reports (true, true); redo then
            // returns B again and reports (true, false).
            this.redoStack.push(step);
            if (listener != null) {
                listener.onStateChanged(!undoStack.empty(), !redoStack.empty());
            }
            return step;
        }
        return null;
    }
}
