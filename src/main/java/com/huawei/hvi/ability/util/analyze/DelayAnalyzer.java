/*
 * Measures delays between named points for one caller name. Static rules, registered with
 * defineDelayRule before an analyzer of that name is built, say that stamping a trigger key stores
 * the time since a source key under a target key. The named constructor copies that caller's rule
 * lists into a per-instance map. recordPoint stamps keys with the current time and fires their
 * rules, and getDelay reads a stored value back. Delays flagged concentratable also go to one
 * concentrator shared by all instances, which getAvgDelay queries by analyzer name and target;
 * enable(false) makes recording a no-op and both reads return -1.
 */
package com.huawei.hvi.ability.util.analyze;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Records time stamps of named points and derives delays between them.
 */
public class DelayAnalyzer implements IAnalyzer {

    private static final String TAG = "DelayAnalyzer";

    /**
     * Entries are passed the analyzer name, not its unique id.
     */
    private static DelayConcentrator concentrator = new DelayConcentrator();

    /**
     * Read only in the named constructor, so rules added later never reach analyzers already
     * built.
     */
    private static Map<String, DelayDefinition> delayDefinition = new HashMap<>();

    // 默认是0，后续自增
    private static final AtomicInteger UNIQUE_ID_GENERATER = new AtomicInteger(0);

    /**
     * 1,800,000 ms, which is 30 minutes; negative delays and those at or above the bound count as
     * invalid.
     */
    private static final int MAX_REASONABLE_DELAY_VALUE = 30 * 60 * 1000;

    private final String name;

    private final int UNIQUE_ID;

    private int maxReasonableDelayValue = MAX_REASONABLE_DELAY_VALUE;

    private boolean enabled = true;

    private Map<String, TimeStampValue> timeStampValueObjects = new HashMap<>();

    DelayAnalyzer() {
        UNIQUE_ID = -1;
        name = "NotSet";
    }

    DelayAnalyzer(String name) {
        this.name = name;
        // Named analyzers get ids 0, 1, 2 and so on, and the unnamed constructor uses -1.
        UNIQUE_ID = UNIQUE_ID_GENERATER.getAndIncrement();
        copyRelations();
    }

    private void copyRelations() {
        DelayDefinition delayDefinition = DelayAnalyzer.delayDefinition.get(name);
        if (delayDefinition == null) {
            Logger.w(TAG, "no delay definition for " + name);
            return;
        }

        for (Map.Entry<String, List<DelayRelation>> rule : delayDefinition.relations.entrySet()) {
            // Trigger keys are pre-seeded with time 0, and each holds the definition's own
            // relation list, not a copy.
            timeStampValueObjects.put(rule.getKey(), createValueObject(0, rule.getValue()));
        }

    }

    private TimeStampValue createValueObject(long timeStamp, List<DelayRelation> relations) {
        TimeStampValue value = new TimeStampValue();
        value.timeStamp = timeStamp;
        value.relations = relations;
        return value;
    }

    /**
     * define delay relationship on caller
     *
     * @param callerName    caller name
     * @param target        target point string
     * @param source        source point string
     * @param key           point string
     * @param concentratable if true the delay value of each two time stamp will be saved for case getAvgDelay
     */
    public static void defineDelayRule(String callerName, String target, String source, String key,
                                       boolean concentratable) {
        DelayDefinition definition = delayDefinition.get(callerName);
        if (definition == null) {
            definition = new DelayDefinition();
            delayDefinition.put(callerName, definition);
        }

        definition.addRelation(target, source, key, concentratable);
    }

    private boolean isDelayValid(long delay) {
        return delay >= 0 && delay < maxReasonableDelayValue;
    }

    @Override
    public void enable(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public long getAvgDelay(String id) {
        if (!enabled) {
            return -1L;
        }
        return concentrator.average(name, id);
    }

    @Override
    public long getDelay(String timeStampKey) {
        if (!enabled) {
            return -1L;
        }

        TimeStampValue timeVal = timeStampValueObjects.get(timeStampKey);
        // Only values in [0, maxReasonableDelayValue) are returned. A pre-seeded trigger that was
        // never recorded returns 0, while a key stamped directly holds an epoch time far above the
        // default bound and returns -1.
        return timeVal != null && isDelayValid(timeVal.timeStamp) ? timeVal.timeStamp : -1L;
    }

    @Override
    public int getUniqueId() {
        return UNIQUE_ID;
    }

    @Override
    public void recordPoint(String timeStampKey) {
        if (!enabled) {
            return;
        }

        long time = System.currentTimeMillis();
        TimeStampValue timeStampVal = timeStampValueObjects.get(timeStampKey);
        // An unknown key gets a plain stamp with no rules, and a known key is restamped and fires
        // its rules.
        if (timeStampVal == null) {
            timeStampValueObjects.put(timeStampKey, createValueObject(time, null));
        } else {
            timeStampVal.recordTime(time);
        }
    }


    /**
     * max valid delay value
     *
     * @param maxValue max valid delay value
     */
    public void setMaxReasonableDelayValue(int maxValue) {
        this.maxReasonableDelayValue = maxValue;
    }

    private static class DelayDefinition {
        Map<String, List<DelayRelation>> relations = new HashMap<>();

        void addRelation(String target, String source, String key, boolean concentrate) {
            List<DelayRelation> relationsOnSource = relations.get(key);
            if (relationsOnSource == null) {
                relationsOnSource = new ArrayList<>();
                relations.put(key, relationsOnSource);
            }

            DelayRelation relation = DelayRelation.create(source, target, concentrate);
            relationsOnSource.add(relation);
        }
    }

    private class TimeStampValue {

        private long timeStamp;
        private List<DelayRelation> relations;

        long elapsedSince(TimeStampValue other) {
            if (other == null) {
                // With no source recorded the result is this key's own epoch stamp, which fails
                // isDelayValid, so it is stored but never averaged.
                return timeStamp;
            }

            return timeStamp - other.timeStamp;
        }

        void recordTime(long time) {
            timeStamp = time;
            if (relations == null) {
                return;
            }

            // Example: source stamped at 1000 and trigger at 1250 stores 250 under the target. The
            // target's object is replaced, so any rules it held as a trigger are dropped, and a
            // source only pre-seeded at 0 yields the full epoch time.
            for (DelayRelation relation : relations) {
                final TimeStampValue sourceTimeValue = timeStampValueObjects.get(relation.source);
                final long delay = elapsedSince(sourceTimeValue);
                timeStampValueObjects.put(relation.target, createValueObject(delay, null));
                if (relation.concentrate && isDelayValid(delay)) {
                    DelayAnalyzer.concentrator.record(name, relation.target, delay);
                }
            }
        }
    }

    private static class DelayRelation {
        String source;
        String target;
        boolean concentrate;

        static DelayRelation create(String source, String target, boolean concentrate) {
            DelayRelation relation = new DelayRelation();
            relation.source = source;
            relation.target = target;
            relation.concentrate = concentrate;
            return relation;
        }
    }
}
