package com.huawei.fastsdk;

import android.content.Context;

/*
 * Stand-in for the quick-app SDK (AbsQuickCardAction), which no registry serves: only the members that this
 * app calls. The card engine names each action by getName(), hands it the context (setContext) and, when the
 * action runs inside a card view, that view's context (refContext).
 */

public abstract class AbsQuickCardAction {
    public Context refContext;

    public abstract String getName();

    public void setContext(Context context) {
    }
}
