/*
 * JNI entry points for context setup, opening and closing sessions, command calls and a client
 * check; each throws UnsatisfiedLinkError unless a loaded native library provides it.
 */
package com.huawei.ste;

import android.content.Context;

public class NativeTaEntry {
    public static native int checkClientIsKit();

    public static native int closeSession(STESession session);

    public static native void finalizeContext();

    public static native void initContext(Context context);

    public static native int invokeCmd(STESession session, int commandId, STEOperation operation);

    public static native int openSession(STESession session, STEOperation operation);
}
