package unnamed;

/**
 * What a page that starts a flow is told about it, in the flow engine's attribute terms: a step
 * started, reported an error code, asked the page to act, finished (the id "all" for the whole
 * flow), or the flow was aborted.
 */
public abstract class FlowCallback implements AttributeSink {
    public void onStart(String taskId) {
    }

    public void onError(String taskId, int errorCode) {
    }

    public void onExecuteAction(String action, Object data) {
    }

    public void onFinished(String taskId, int status, int flags) {
    }

    public void onAbort(int status) {
    }

    @Override
    public void remove(String attr) {
        onStart(attr);
    }

    @Override
    public void setIntValue(String attr, int value) {
        onError(attr, value);
    }

    @Override
    public void setValue(String attr, Object value) {
        onExecuteAction(attr, value);
    }

    @Override
    public void setRange(String attr, int len, int start) {
        onFinished(attr, len, start);
    }

    @Override
    public void setState(int state) {
        onAbort(state);
    }
}
