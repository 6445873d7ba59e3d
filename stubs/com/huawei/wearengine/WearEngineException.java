package com.huawei.wearengine;

/*
 * Stand-in for the wearable SDK (WearEngineException), which no registry serves: an error code
 * that the wearable service returned.
 */
public class WearEngineException extends RuntimeException {
    private final int errorCode;

    public WearEngineException(int errorCode) {
        super("wear engine error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
