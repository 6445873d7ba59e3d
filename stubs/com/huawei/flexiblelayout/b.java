package com.huawei.flexiblelayout;

/*
 * Stand-in for the flexible-layout SDK (b), which no registry serves: only the members that this app calls.
 */
public class b {
    public void s(String p0, boolean p1) {
    }

    public void u(String p0, Object p1) {
    }

    public Object j(String p0) {
        return null;
    }

    public int h(String p0, int p1) {
        return 0;
    }

    public boolean d(String p0, boolean p1) {
        return false;
    }

    public Object c(String p0) {
        return null;
    }

    public boolean n(String p0) {
        return false;
    }

    public android.content.Context a() {
        return null;
    }

    public void w(String p0, String p1) {
    }

    public Object e() {
        return null;
    }

    public String o(String p0, String p1) {
        return null;
    }

    public boolean a(String p0) {
        return false;
    }
}
