/*
 * Base class for a state in the finite state machine. At construction it scans its own class for
 * @FsmEvent methods and maps each event name to its Method, and actionFsmEvent then calls the
 * mapped method by reflection. The optional timeout constructor schedules stateTimeout on
 * TimerUtils. StateMachine links itself with setMachine and supplies the context with start;
 * transferState hands the next state to that machine, and cancel stops the timer and drops both
 * machine and context.
 */
package com.huawei.hvi.ability.component.fsm;

import com.huawei.hvi.ability.component.asynctask.TimerUtils;
import com.huawei.hvi.ability.component.fsm.annotation.FsmEvent;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ReflectionUtils;
import com.huawei.hvi.ability.util.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 状态抽象基类
 */
public abstract class State {
    private StateMachine machine;

    private StateContext context;

    private TimerTask timerTask;

    /**
     * Future of the scheduled timeout, kept so removeTimeTask can cancel it; null when no timer is
     * running.
     */
    private ScheduledFuture waitResult;

    // key eventName
    // value 被@FsmEvent注解的Method对象
    private Map<String, Method> handlers = new HashMap<>();

    /**
     * 状态无超时机制
     */
    public State() {
        // getTag runs here, before subclass field initializers, so a subclass's getTag must not
        // rely on its own instance fields.
        loadFsmEvent();
    }

    /**
     * 状态存在超时机制
     *
     * @param timeOut 超时时间(毫秒)
     */
    public State(int timeOut) {
        // The timer starts counting at construction, not at start(), so time before the machine
        // starts this state counts toward the timeout.
        startTimeTask(timeOut);
        loadFsmEvent();
    }

    /**
     * getTag
     *
     * @return tag
     */
    protected abstract String getTag();

    /**
     * 加载@FsmEvent的fsm消息
     */
    private void loadFsmEvent() {

        Logger.i(getTag(), "loadFsmEvent!");

        try {
            // getDeclaredMethods sees only methods declared in the concrete class, private ones
            // included. Handlers declared in a superclass are not registered.
            pickFsmEvent(getClass().getDeclaredMethods());
        } catch (SecurityException e) {
            Logger.e(getTag(), "loadFsmEvent SecurityException", e);
        }
    }

    /**
     * 提取@FsmEvent的方法, 以注解中的消息名注册
     *
     * @param methods 要提取的方法集合
     */
    private void pickFsmEvent(Method[] methods) {
        if (methods == null) {
            Logger.w(getTag(), "pickFsmEvent methods is null!");
            return;
        }

        for (Method method : methods) {
            if (method == null) {
                continue;
            }
            FsmEvent fsmEvent = method.getAnnotation(FsmEvent.class);

            // Annotations with a blank name are skipped. Two methods with the same name overwrite
            // each other in register, and the survivor depends on the unspecified order of
            // getDeclaredMethods.
            if (fsmEvent != null && StringUtils.isNotBlank(fsmEvent.name())) {
                register(fsmEvent.name(), method);
            }
        }
    }

    /**
     * 注册消息对应方法
     *
     * @param eventName 消息名
     * @param handler   消息处理方法
     */
    private void register(String eventName, Method handler) {
        // 参数校验
        if (StringUtils.isEmpty(eventName) || handler == null) {
            Logger.w(getTag(), "register event method input illegal!");
            return;
        }

        handlers.put(eventName, handler);
    }

    /**
     * 移除超时中断机制
     */
    private void removeTimeTask() {
        Logger.i(getTag(), "removeTimeTask");

        if (waitResult != null) {
            // cancel(true) may interrupt a timeout that is already running. Nulling the field
            // makes later calls no-ops.
            waitResult.cancel(true);
            waitResult = null;
        }
    }

    /**
     * 状态超时中断
     */
    protected void stateTimeout() {
        // Default timeout handling only releases the future; subclasses override this to react,
        // and keep calling super to release it.
        removeTimeTask();
    }

    /**
     * 构建并启动超时中断机制
     *
     * @param timeOut 超时时间(毫秒)
     */
    private void startTimeTask(int timeOut) {
        Logger.i(getTag(), "startTimeTask timeout is " + timeOut + " ms!");

        // Zero or a negative value means no timeout. waitResult then stays null, so removeTimeTask
        // does nothing.
        if (timeOut <= 0) {
            Logger.i(getTag(), "startTimeTask timeout is illegal value");
            return;
        }

        timerTask = new TimerTask() {

            @Override
            public void run() {
                stateTimeout();
            }
        };
        waitResult = TimerUtils.schedule(timerTask, timeOut, TimeUnit.MILLISECONDS);
    }

    /**
     * 消息处理
     * <p>
     * 1、根据消息名字在handlers集合查找对应方法，调用对应方法
     * 2、handlers集合中没有对应方法，返回null对象
     *
     * @param eventName 消息名称
     * @param args      可变参数
     * @return 对应方法的返回值
     */
    Object actionFsmEvent(String eventName, Object... args) {

        // An unknown name returns null, which callers cannot tell apart from a handler that
        // returned null or is void.
        if (!handlers.containsKey(eventName)) {
            Logger.w(getTag(), "actionFsmEvent no need handle " + eventName);
            return null;
        }

        Method method = handlers.get(eventName);

        if (method != null) {
            // args are passed unchanged, so their count and types must fit the annotated method's
            // parameters.
            return ReflectionUtils.invoke(handlers.get(eventName), this, args);
        }

        Logger.w(getTag(), "actionFsmEvent method is never register " + eventName);
        return null;
    }

    /**
     * 状态取消
     */
    public void cancel() {
        Logger.i(getTag(), "cancel");
        removeTimeTask();
        // After this, getContext returns null and transferState only logs an error, so a cancelled
        // state cannot move the machine.
        clear();
    }

    /**
     * 状态数据清理
     */
    protected void clear() {
        Logger.i(getTag(), "clear");
        machine = null;
        context = null;
    }

    /**
     * getContext
     *
     * @return context
     */
    protected StateContext getContext() {
        return context;
    }

    /**
     * setMachine
     *
     * @param m 状态机
     */
    void setMachine(StateMachine m) {
        Logger.i(getTag(), "setMachine");
        this.machine = m;
    }

    /**
     * 状态开始动作触发
     *
     * @param context 上下文
     */
    public void start(StateContext context) {
        Logger.i(getTag(), "start");
        this.context = context;
    }

    /**
     * 状态转移机制
     *
     * @param to 目的状态
     */
    protected void transferState(State to) {
        Logger.i(getTag(), "transferState");

        if (machine == null) {
            Logger.e(getTag(), "transferState machine is null");
            return;
        }

        // The machine cancels this state before starting the next one, so this state's machine and
        // context are null once the call returns; the same context object goes to the next state.
        machine.transferState(to, context);
    }
}
