package com.huawei.hvi.ability.util.concurrent;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditional execution class.<br/>
 * When task starts, register condition. When one condition execution completes, matchCondition is called.
 * When all the conditions are met, the task is executed.
 */
public abstract class ConditionTask<ContextType> {
    private static final String TAG = "ConditionTask";

    private final List<String> taskConditions = new ArrayList<>();

    private final List<String> matchedConditions = new ArrayList<>();

    private final Object lock = new Object();

    private volatile boolean hasProcessed = false;

    private volatile boolean hasCanceled = false;

    private final ContextType hubContext;

    /**
     * onInstantiateContext is called from this constructor, before subclass field initializers
     * have run, so implementations must not depend on their own fields.
     */
    public ConditionTask() {
        hubContext = onInstantiateContext();
    }

    protected abstract ContextType onInstantiateContext();

    public ContextType getHubContext() {
        return hubContext;
    }

    /**
     * Register Condition
     *
     * @param conditions name list of condition
     */
    public void registerCondition(String... conditions) {
        synchronized (lock) {
            // Duplicates are kept, so a name registered twice needs two matchCondition calls
            // before it counts as met.
            for (String condition : conditions) {
                Logger.i(TAG, "add task condition:" + condition);
                taskConditions.add(condition);
            }
        }
    }

    /**
     * 设置条件已满足
     *
     * @param condition 满足的condition名称
     */
    public void matchCondition(String condition) {
        synchronized (lock) {
            // Removing an unregistered name changes nothing, but the name is still recorded as
            // matched. With no conditions registered, the first call runs onExecute.
            taskConditions.remove(condition);
            matchedConditions.add(condition);
            if (taskConditions.isEmpty()) {
                if (!hasProcessed && !hasCanceled) {
                    Logger.i(TAG, "all condition matched");
                    // onExecute runs on the caller's thread while holding the lock. hasProcessed
                    // makes later matches skip it, so it runs at most once per instance.
                    onExecute(hubContext);
                    hasProcessed = true;
                }
            }
        }
    }

    /**
     * check if a condition has been matched
     *
     * @param condition condition name
     * @return boolean
     */
    public boolean hasMatchCondition(String condition) {
        synchronized (lock) {
            boolean match = matchedConditions.contains(condition);
            Logger.i(TAG, "hasMatchCondition " + condition + " is " + match);
            return match;
        }
    }

    protected abstract void onExecute(ContextType context);

    /**
     * Only stops a future onExecute; it cannot undo one that has already run.
     */
    public void cancel() {
        synchronized (lock) {
            hasCanceled = true;
        }
    }
}
