package unnamed;

/**
 * One step of a flow as FlowControlManager lists it: the step, its id, its priority (steps of
 * equal consecutive priority run together), what it is, the flow, its finish flags and whether the
 * page is told when it starts and finishes.
 */
public class FlowStepItem {
    private RequestClient requestClient;

    private String taskId;

    private int priority;

    private String group;

    private String description;

    private String flowName;

    private int flags;

    private boolean initStart;

    private boolean initFinished;

    private long costTime;

    private int finishedStatus;

    public FlowStepItem() {
    }

    public FlowStepItem(RequestClient requestClient, String taskId, int priority, String group, String description,
        String flowName, int flags, String initStart, String initFinished) {
        this.requestClient = requestClient;
        this.taskId = taskId;
        this.priority = priority;
        this.group = group;
        this.description = description;
        this.flowName = flowName;
        this.flags = flags;
        this.initStart = Boolean.parseBoolean(initStart);
        this.initFinished = Boolean.parseBoolean(initFinished);
    }

    public RequestClient getRequestClient() {
        return requestClient;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getPriority() {
        return priority;
    }

    public int getFlags() {
        return flags;
    }

    public boolean needsInitStart() {
        return initStart;
    }

    public boolean needsInitFinished() {
        return initFinished;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public int getFinishedStatus() {
        return finishedStatus;
    }

    public void setFinishedStatus(int finishedStatus) {
        this.finishedStatus = finishedStatus;
    }
}
