/*
 * Collects timing, error and dirty-flag records for named steps in one process-wide instance, and
 * sends them as event reports at most once. recordEntry opens a step with only a start time, and
 * recordStep closes or creates it. The first nonzero error code, or a call to flush, sets the
 * flushed flag and runs reportAll over every record in insertion order. After that the flag stays
 * set, so later recording calls return early. The public methods and reportAll are synchronized on
 * the instance, which guards the shared map and the static builder.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.mycenter.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AiopsSession implements AiopsTracker {
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully constructed object.
     */
    private static volatile AiopsSession instance;

    /**
     * One builder is shared by all reports, and each record overwrites its fields before build;
     * reportAll being synchronized keeps two passes from filling it at once.
     */
    private static EventRecord.Builder reportBuilder = new EventRecord.Builder();

    private static final byte[] lock = new byte[0];

    /**
     * Keyed by "entry_step", or by the step alone when entry is empty. The linked map keeps
     * first-insertion order, which is the order records are reported in.
     */
    private LinkedHashMap<String, StepRecord> steps = new LinkedHashMap<>();

    /**
     * Only ever set to true. While it is true, recordStep, recordEntry and flush return before
     * touching the map.
     */
    private boolean flushed = false;

    private AiopsSession() {
    }

    public static AiopsSession getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside
        // stops two threads that both saw null from creating two instances.
        if (instance == null)
            synchronized (lock) {
                if (instance == null)
                    instance = new AiopsSession();
            }
        return instance;
    }

    private synchronized void reportAll() {
        // Sent as the transaction id of every event; an empty value becomes "unknown".
        String sessionName = ConfigManager.getInstance().getFrom();
        if (StringUtils.allEmpty(sessionName)) {
            sessionName = "unknown";
        }
        for (Map.Entry<String, StepRecord> entry : steps.entrySet()) {
            StepRecord stepRecord = entry.getValue();
            if (stepRecord != null) {
                // A record with no start time aborts the whole pass: records after it are not
                // reported, and the final reportIfEnabled call is skipped.
                if (stepRecord.getStartTime() == 0L) {
                    MyCenterLog.info("AIOPSSession", "reportEvent, startTime is 0");
                    return;
                }
                EventRecord.Builder builder = AiopsSession.reportBuilder;
                builder.setSceneType(23);
                builder.setRequestTime(stepRecord.getStartTime());
                builder.setResponseTime(stepRecord.getEndTime());
                // The sub error code is sent in the session id slot and the error message in the
                // url slot of the builder.
                builder.setSessionId(String.valueOf(stepRecord.getSubErrCode()));
                builder.setUrl(stepRecord.getErrMsg());
                // entry_step
                builder.setSceneResult(stepRecord.getEntry() + "_" + stepRecord.getStep());
                // dirty value
                builder.setDirtyValue(String.valueOf(stepRecord.getDirtyValue()));
                // task duration
                builder.setNativeEndTime(stepRecord.getDuration());
                // error code
                builder.setErrorCode(String.valueOf(stepRecord.getErrCode()));
                // session id
                builder.setTransactionId(sessionName);
                // The trace tag is "0" in guest mode and "1" otherwise.
                builder.setTraceTag(AccountUtils.isGuestMode() ?
                        String.valueOf(0) :
                        String.valueOf(1));
                EventRecord report = builder.build();
                // reportSync is called while this object's lock is still held, so other recording
                // calls wait until it returns.
                if (AppOpsReporter.isEnabled()) {
                    report.reportStatusAsync();
                } else {
                    report.reportSync();
                }
            }
        }
        // Runs once after the loop, not once per record.
        EventRecord.reportIfEnabled();
    }

    /**
     * Sets the dirty value to 1 on every record whose step is exactly "allHomeInitTasks", whatever
     * its entry; other records keep their value.
     */
    private void markDirtyTasks(LinkedHashMap<String, StepRecord> steps) {
        for (Map.Entry<String, StepRecord> entry : steps.entrySet()) {
            StepRecord stepRecord = entry.getValue();
            if (stepRecord != null) {
                String step = stepRecord.getStep();
                if (!TextUtils.isEmpty(step) && "allHomeInitTasks".equals(step))
                    stepRecord.setDirtyValue(1);
            }
        }
    }

    /**
     * Copies the failing error code and sub code onto each "allHomeInitTasks" record, so the
     * aggregate step carries the error that ended the session.
     */
    private void applyErrorCodes(int errCode, int subErrCode, LinkedHashMap<String, StepRecord> steps) {
        for (Map.Entry<String, StepRecord> entry : steps.entrySet()) {
            StepRecord stepRecord = entry.getValue();
            if (stepRecord != null && "allHomeInitTasks"
                    .equals(stepRecord.getStep())) {
                stepRecord.setErrCode(errCode);
                stepRecord.setSubErrCode(subErrCode);
            }
        }
    }

    /**
     * Example: after recordEntry("home","load",100), recordStep("home","load",0,250,0,0,null,0)
     * keeps start 100 and sets end 250. A later call with end 300 is dropped because the end is no
     * longer 0.
     */
    @Override
    public synchronized void recordStep(String entry, String step, long startTime, long endTime, int errCode, int subErrCode, String errMsg, int dirtyValue) {
        if (this.flushed)
            return;

        String key = step;
        if (!TextUtils.isEmpty(entry)) {
            // combines the entry and step into one key:
            key = entry + "_" + step;
        }

        // Runs before the new record is stored, so it only marks records already present; a new
        // record takes dirtyValue from the argument.
        if (dirtyValue == 1) {
            markDirtyTasks(this.steps);
        }

        MyCenterLog.debug("AIOPSSession", "step: " + key + ",startTime: " + startTime + ",endTime: " + endTime + ",errCode: " + subErrCode + ",errMsg: " + errMsg + ",dirtyValue: " + dirtyValue);
        if (!this.steps.isEmpty() && this.steps.containsKey(key)) {
            StepRecord stepRecord = this.steps.get(key);
            // Only an open record (end time 0) is updated, so the first completion wins; its dirty
            // value is left unchanged.
            if (stepRecord.getEndTime() == 0L) {
                // A zero start keeps the start time set earlier by recordEntry.
                if (startTime != 0L)
                    stepRecord.setStartTime(startTime);
                stepRecord.setEndTime(endTime);
                stepRecord.setErrMsg(errMsg);
                stepRecord.setErrCode(errCode);
                stepRecord.setSubErrCode(subErrCode);
            }
        } else {
            StepRecord stepRecord = new StepRecord();
            stepRecord.setEntry(entry);
            stepRecord.setStartTime(startTime);
            stepRecord.setStep(step);
            stepRecord.setEndTime(endTime);
            stepRecord.setErrMsg(errMsg);
            stepRecord.setErrCode(errCode);
            stepRecord.setSubErrCode(subErrCode);
            stepRecord.setDirtyValue(dirtyValue);
            this.steps.put(key, stepRecord);
        }
        // Any nonzero error code ends the session: the error is spread to the aggregate records,
        // the flag is set before reporting, and everything collected so far is sent.
        if (errCode != 0) {
            applyErrorCodes(errCode, subErrCode, this.steps);
            this.flushed = true;
            reportAll();
        }
    }

    /**
     * Sends the report now unless an error already did; later calls do nothing.
     */
    public synchronized void flush() {
        if (this.flushed)
            return;
        this.flushed = true;
        reportAll();
    }

    /**
     * The log line is written even after the session has been flushed.
     */
    public synchronized void recordEntry(String entry, String step, long startTime) {
        MyCenterLog.info("AIOPSSession", "entry: " + entry + ",step: " + step + ",startTime: " + startTime);
        if (this.flushed)
            return;
        String key = step;
        if (!StringUtils.allEmpty(entry))
            // combines the entry and step into one key:
            key = entry + "_" + step;
        if (!this.steps.isEmpty() && this.steps.containsKey(key)) {
            StepRecord stepRecord = this.steps.get(key);
            // An existing record gets its start time replaced even if it already has an end time.
            if (stepRecord != null)
                stepRecord.setStartTime(startTime);
        } else {
            StepRecord stepRecord = new StepRecord();
            stepRecord.setEntry(entry);
            stepRecord.setStartTime(startTime);
            stepRecord.setStep(step);
            // End time 0 marks the record open, which recordStep checks before updating it.
            stepRecord.setEndTime(0L);
            this.steps.put(key, stepRecord);
        }
    }

    /**
     * Mutable holder for one step; fields stay 0 or null until the setters fill them.
     */
    private static class StepRecord {
        private long startTime;

        private long endTime;

        private String entry;

        private String step;

        private String errMsg;

        private int errCode;

        private int subErrCode;

        private int dirtyValue;

        private long duration;

        public int getDirtyValue() {
            return this.dirtyValue;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public String getEntry() {
            return this.entry;
        }

        public String getErrMsg() {
            return this.errMsg;
        }

        public int getSubErrCode() {
            return this.subErrCode;
        }

        public long getDuration() {
            return this.duration;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public int getErrCode() {
            return this.errCode;
        }

        public String getStep() {
            return this.step;
        }

        public void setDirtyValue(int dirtyValue) {
            this.dirtyValue = dirtyValue;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEntry(String entry) {
            this.entry = entry;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setSubErrCode(int subErrCode) {
            this.subErrCode = subErrCode;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }

        public void setStep(String step) {
            this.step = step;
        }
    }
}
