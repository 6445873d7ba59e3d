/*
 * RxJava mapping step that hands each FlowStepItem to the handler's onTaskFinished and then passes
 * the same item downstream.
 */
package unnamed;

public final class ResultHandlerFunction implements io.reactivex.rxjava3.functions.Function {
    public final FlowControlHandler handler;

    public ResultHandlerFunction(FlowControlHandler flowControlHandler) {
        this.handler = flowControlHandler;
    }

    @Override
    public final Object apply(Object item) {
        FlowStepItem flowStepItem = (FlowStepItem) item;
        this.handler.onTaskFinished(flowStepItem);
        return flowStepItem;
    }
}
