package com.huawei.uikit.hwsubtab.widget;

/*
 * Stand-in for the vendor UI kit's sub tab (one entry of HwSubTabWidget), which no registry serves: its text,
 * its tag, its listener and its position in the widget.
 */

public class d extends HwSubTab {
    private final HwSubTabWidget widget;

    private CharSequence text;

    private CharSequence subText;

    private Object tag;

    private e listener;

    int position = -1;

    public d(HwSubTabWidget widget, CharSequence text, e listener, Object tag) {
        this.widget = widget;
        this.text = text;
        this.listener = listener;
        this.tag = tag;
    }

    /** Sets the tab's text. */
    public void a(String text) {
        this.text = text;
        widget.refreshTab(this);
    }

    /** Sets the tab's text and its second line. */
    public void a(String text, String subText) {
        this.text = text;
        this.subText = subText;
        widget.refreshTab(this);
    }

    /** Sets the tag. */
    public void a(Object tag) {
        this.tag = tag;
    }

    /** Sets the listener. */
    public void a(e listener) {
        this.listener = listener;
    }

    /** The listener. */
    public e a() {
        return listener;
    }

    /** The listener. */
    public e b() {
        return listener;
    }

    /** Sets the listener. */
    public void i(e listener) {
        this.listener = listener;
    }

    /** Sets the tag. */
    public void j(Object tag) {
        this.tag = tag;
    }

    /** Position in the widget, -1 while it is not added. */
    public int c() {
        return position;
    }

    /** The tag. */
    public Object d() {
        return tag;
    }

    /** The tag. */
    public Object e() {
        return tag;
    }

    /** The text. */
    public CharSequence f() {
        return text;
    }

    CharSequence getSubText() {
        return subText;
    }

    /** Selects this tab in its widget. */
    public void g() {
        widget.selectTab(this);
    }
}
