/*
 * Holds two int states for a location flow: the locate progress and the city-jump stage, each
 * limited to its own three constants by an IntDef annotation.
 */
package com.huawei.mycenter.networkapikit.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocationBean {
    public static final int LOCATION_ING = 0;
    public static final int LOCATION_SUCCESS = 1;
    public static final int LOCATION_FAILE = 2;

    public static final int JUMP_PRE = 0;
    public static final int JUMP_AFTER = 1;
    public static final int JUMP_BACK = 2;
    /**
     * Both fields start at 0, which is LOCATION_ING for state and JUMP_PRE for jumpCityState.
     */
    @LocationState
    private int state;
    @LocationJumper
    private int jumpCityState;

    public int getJumpCityState() {
        return jumpCityState;
    }

    public int getState() {
        return state;
    }

    public void setJumpCityState(int jumpCityState) {
        this.jumpCityState = jumpCityState;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * SOURCE retention makes this a lint-time check only; the setters take a plain int and store
     * any value at runtime.
     */
    @IntDef({LOCATION_ING, LOCATION_SUCCESS, LOCATION_FAILE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationState {
    }

    @IntDef({JUMP_PRE, JUMP_AFTER, JUMP_BACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationJumper {
    }

}
