package unnamed;

/**
 * Records the timed steps of the start-up session (AiopsSession).
 */
public interface AiopsTracker {
    void recordStep(String entry, String step, long startTime, long endTime, int errCode, int subErrCode,
            String errMsg, int dirtyValue);
}
