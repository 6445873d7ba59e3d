/*
 * Tracks per-interface backoff after the server signals flow control: doOnFlowControl stamps the
 * time of that response and raises the interface's level, and iFlowControlInterface later blocks
 * requests until the level's configured interval has passed. Both static maps are keyed by
 * interface name and shared by all callers through the singleton. isNeedFlowControl decides from a
 * response whether doOnFlowControl should be called. Levels only rise in this class, from 1 to 2
 * to 3, and stay at 3.
 */
package com.huawei.hvi.ability.component.http.flowcontrol;

import com.huawei.hvi.ability.component.http.accessor.InnerEvent;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.MathUtils;
import com.huawei.hvi.ability.util.StringUtils;
import com.huawei.hvi.ability.util.config.AbilityConfig;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 接口流控管理
 *
 */
public class FlowControlManager {
    private static final String TAG = "FlowControlManager";

    private static final String REGEX = ",";

    /**
     * Configured backoff values are read as minutes, so they are multiplied by this to get
     * milliseconds.
     */
    private static final long MINUTES_UNIT = 60 * 1000L;

    private static final int LEVEL_1 = 1;

    private static final int LEVEL_2 = 2;

    private static final int LEVEL_3 = 3;

    private static FlowControlManager manager = new FlowControlManager();

    private static ConcurrentHashMap<String, Long> reqReturnTimeMap = new ConcurrentHashMap<>();

    private static ConcurrentHashMap<String, Integer> flowControlLevelMap = new ConcurrentHashMap<>();

    private boolean isInFlowControlLevelMap = false;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static FlowControlManager getInstance() {
        return manager;
    }

    /**
     * Maps level 1, 2 and any other value to the first, second and third comma-separated entry of
     * the configured backoff times. For example, with "1,5,30" and level 2 the result is 5
     * minutes. A missing config, too few entries or an unparsable entry yields 0, which means no
     * blocking.
     */
    private int getIntervalByLevel(int level) {
        int index;

        if (level == LEVEL_1) {
            index = 0;
        } else if (level == LEVEL_2) {
            index = 1;
        } else {
            index = 2;
        }

        AbilityConfig config = AbilityConfig.getInstance();
        String times = config.getBackoffTimes();
        Logger.d(TAG, "getIntervalByLevel, backoffTimes=" + times);

        if (StringUtils.isNotEmpty(times)) {
            String[] timeString = times.split(REGEX);
            Logger.i(TAG, "backoff times  length:"
                + timeString.length
                + ",index :"
                + index);
            if (index < timeString.length) {
                return MathUtils.parseInt(timeString[index].trim(), 0);
            }
        } else {
            Logger.i(TAG, "backoff times is empty");
        }

        return 0;
    }

    /**
     * Level 1 moves to 2, while both 2 and 3 move to 3, so repeated flow-control replies settle on
     * the longest interval.
     */
    private Integer getNextFlowControlLevel(Integer curLevel) {
        if (curLevel == LEVEL_1) {
            return LEVEL_2;
        }
        return LEVEL_3;
    }

    private long getTimeByFlowControlLevel(String interfaceName) {
        Logger.d(TAG, "FlowControl interfaceName:" + interfaceName);
        if (flowControlLevelMap.containsKey(interfaceName)) {
            int level = flowControlLevelMap.get(interfaceName);
            // The int interval is widened to long by the multiplication, so large minute values do
            // not overflow. For example, 5 minutes becomes 300000 ms.
            return getIntervalByLevel(level) * MINUTES_UNIT;
        }
        return 0;
    }

    /**
     * 返回流控
     *
     * @param interfaceName the interface name
     */
    public synchronized void doOnFlowControl(String interfaceName) {
        if (StringUtils.isEmpty(interfaceName)) {
            Logger.i(TAG, "doOnFlowControl, interfaceName is empty");
            return;
        }

        Logger.i(TAG, "doOnFlowControl, interfaceName:" + interfaceName);

        // The time stamp is refreshed on every flow-control reply, so each new reply restarts the
        // waiting period at the new level.
        reqReturnTimeMap.put(interfaceName, System.currentTimeMillis());
        isInFlowControlLevelMap = flowControlLevelMap.containsKey(interfaceName);
        if (isInFlowControlLevelMap) {
            int level = flowControlLevelMap.get(interfaceName);
            Integer nextLeve = getNextFlowControlLevel(level);
            flowControlLevelMap.put(interfaceName, nextLeve);
        } else {
            flowControlLevelMap.put(interfaceName, LEVEL_1);
        }
    }

    /**
     * 是否在流控中
     *
     * @param event the event
     * @return boolean true为被流控,false未被流控
     */
    public boolean iFlowControlInterface(InnerEvent event) {
        // The lookup is by interface name alone; an interface that has never been flow-controlled
        // has no time stamp and is allowed.
        String interfaceName = event.getInterfaceName();

        long cur = System.currentTimeMillis();

        if (reqReturnTimeMap.containsKey(interfaceName)) {
            long lastReturn = reqReturnTimeMap.get(interfaceName);

            long controlTime = getTimeByFlowControlLevel(interfaceName);
            // Blocks only while the elapsed time is under the current level's interval. For
            // example, a reply 2 minutes ago at a 5-minute level blocks, while a 0 interval never
            // blocks.
            if (cur - lastReturn < controlTime) {
                Logger.d(TAG,
                    "iFlowControlInterface, interfaceName="
                        + interfaceName
                        + ",controlTime="
                        + controlTime);
                return true;
            }
        }

        return false;
    }

    /**
     * 服务器返回是否流控
     *
     * @param event     the event
     * @param errorCode the error code
     * @return boolean true为需要流控
     */
    public boolean isNeedFlowControl(InnerEvent event, int errorCode) {
        if (event == null) {
            Logger.w(TAG, "isNeedFlowControl, event is null");
            return false;
        }

        // An unparsable or absent HTTP code is treated as 400, so only the error code can trigger
        // flow control in that case.
        int httpCode = MathUtils.parseInt(event.getHttpCode(), 400);
        Logger.d(TAG,
            "isNeedFlowControl, interfaceName"
                + event.getInterfaceName()
                + ",httpCode="
                + httpCode
                + ",errorCode="
                + errorCode);
        return httpCode == 503 || errorCode == 10;
    }
}
