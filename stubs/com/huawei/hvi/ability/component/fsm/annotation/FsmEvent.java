package com.huawei.hvi.ability.component.fsm.annotation;

/*
 * Stand-in for the video foundation SDK (FsmEvent), which no registry serves: only the members that this
 * app calls.
 */

public class FsmEvent {
    public String name() {
        return null;
    }
}
