package com.huawei.hms.utils;

/*
 * Stand-in for the HMS Core SDK (Checker), which no registry serves: the argument check of the kits.
 */

public final class Checker {
    private Checker() {
    }

    /** Throws NullPointerException for a null argument, else hands it back. */
    public static <T> T checkNonNull(T argument) {
        if (argument == null) {
            throw new NullPointerException("must not refer to a null object");
        }
        return argument;
    }
}
