package com.huawei.location.lite.common.chain;

/**
 * Checked exception that carries only a description message.
 */
public class ChainException extends Exception {
    /**
     * Instantiates a new Chain exception.
     *
     * @param description the description
     */
    public ChainException(String description) {
        super(description);
    }
}
