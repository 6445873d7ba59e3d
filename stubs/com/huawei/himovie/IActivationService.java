package com.huawei.himovie;

/*
 * Stand-in for a vendor SDK (IActivationService), which no registry serves: only the members that this app calls.
 */
public class IActivationService {
    public static Object Stub;
}
