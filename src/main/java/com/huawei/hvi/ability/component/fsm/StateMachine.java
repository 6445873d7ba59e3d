/*
 * Holds a single current State and forwards each named event to it. transferState cancels the
 * current state and then links and starts the next one with the given context. cancel stops the
 * current state and leaves the machine empty, after which events return null.
 */
package com.huawei.hvi.ability.component.fsm;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * 状态机类, 提供基本的状态转移和状态动作触发能力
 */
public class StateMachine {
    private static final String TAG = " FSM StateMachine ";

    private State current;

    /**
     * 状态机启动时需要绑定一个启动状态
     *
     * @param initState 状态机启动状态
     */
    public StateMachine(State initState) {
        this.current = initState;
        // Links the initial state to this machine, so it can call transferState once start has
        // given it a context.
        initState.setMachine(this);
    }

    /**
     * 状态动作触发
     * <p>
     * 消息触发机制
     *
     * @param eventName 消息名称
     * @param objs      可变参数
     * @return 消息处理结果
     */
    public Object actionFsmEvent(String eventName, Object... objs) {
        if (current == null) {
            Logger.w(TAG, "actionFsmEvent current state is null");
            return null;
        }
        return current.actionFsmEvent(eventName, objs);
    }

    /**
     * 状态机取消
     */
    public void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    /**
     * 状态机启动时, 触发当前状态的start()方法<br>
     *
     * @param context 上下文
     */
    public void start(StateContext context) {
        Logger.i(TAG, "start");
        // Needs a current state; after cancel, current is null and this call throws a
        // NullPointerException.
        current.start(context);
    }

    /**
     * 状态转移机制
     *
     * @param next    要转移到的状态
     * @param context 上下文
     */
    void transferState(State next, StateContext context) {
        if (next == null || current == null) {
            Logger.w(TAG, "transferState current state or next state is null!");
            return;
        }

        Logger.i(TAG, "transfer " + current.getTag() + " to " + next.getTag());
        // Stops the old state's timer and clears its machine and context before the swap, so the
        // old state can no longer trigger transfers.
        cancel();
        current = next;
        current.setMachine(this);
        // The same context object is handed on, so data kept in it carries across transitions.
        current.start(context);
    }
}
