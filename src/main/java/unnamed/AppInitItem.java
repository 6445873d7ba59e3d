/*
 * Describes one startup task for a given process: its class name, id, sort order, optional aheadOf
 * target, enabled flag and timing. Items sort in ascending order through compareTo.
 * ProcessType.ALL counts as both the main and the other process. toString gives a log line without
 * the duration, and toDetailString gives the same line with the recorded duration. owner, parent
 * and next are public links that this class never reads; callers fill them in.
 */
package unnamed;

import java.util.Locale;

public class AppInitItem implements Comparable<AppInitItem> {
    public String className;
    public String id;
    public String detail;
    public String description;
    public int order;
    public String aheadOf;
    public boolean enabled;
    public String extra;
    public ProcessType process;
    /**
     * Only toDetailString reads this value; nothing in this class sets it, so it prints 0 until a
     * caller assigns it.
     */
    public long durationMs;
    public String label;

    /**
     * Set only by the constructor that takes an AppLifecycleCallbacks; the String constructor
     * leaves it null.
     */
    public AppLifecycleCallbacks owner;
    public AppInitItem parent;
    public AppInitItem next;

    public AppInitItem(String className, int processIndex, int order, String description, String id, String aheadOf, String detail, String enabled, String extra) {
        this.className = className;
        // An index at or past the number of constants leaves process null, and then isMainProcess
        // and isOtherProcess both return false. A negative index reaches the array access and
        // throws ArrayIndexOutOfBoundsException.
        if (ProcessType.values().length >= 0 && processIndex < ProcessType.values().length) {
            this.process = ProcessType.values()[processIndex];
        }
        this.order = order;
        this.description = description;
        this.id = id;
        this.aheadOf = aheadOf;
        this.detail = detail;
        // Boolean.valueOf(String) is true only for "true" in any letter case, so null, an empty
        // string or any other text leaves the item disabled.
        this.enabled = Boolean.valueOf(enabled).booleanValue();
        this.extra = extra;
    }

    public AppInitItem(AppLifecycleCallbacks owner, int processIndex, int order, String description, String id, String aheadOf, String detail, String enabled, String extra) {
        // The class name comes from the owner's canonical name, so owner must be non-null before
        // this constructor runs.
        this(owner.getClass().getCanonicalName(), processIndex, order, description, id, aheadOf, detail, enabled, extra);
        this.owner = owner;
    }

    private boolean isAllProcess() {
        return ProcessType.ALL == this.process;
    }

    @Override // java.lang.Comparable
    public int compareTo(AppInitItem other) {
        // Integer.compare ranks lower order first without the overflow that subtraction risks;
        // orders 3 and 5 give a negative result, so 3 sorts ahead.
        return Integer.compare(this.order, other.order);
    }

    public boolean isMainProcess() {
        return this.process == ProcessType.MAIN || isAllProcess();
    }

    public boolean isOtherProcess() {
        return this.process == ProcessType.OTHER || isAllProcess();
    }

    public String toDetailString() {
        // When AppInitUtils.isEmpty reports aheadOf as empty, the aheadOf segment is left out of
        // the line.
        if (AppInitUtils.isEmpty(this.aheadOf)) {
            return String.format(Locale.ROOT, "    * [%s][%s][process=%s][description=%s][time=%sms]", this.id, Integer.valueOf(this.order), this.process.name(), this.detail, Long.valueOf(this.durationMs));
        }
        return String.format(Locale.ROOT, "    * [%s][%s][process=%s][aheadOf=%s][description=%s][time=%sms]", this.id, Integer.valueOf(this.order), this.process.name(), this.aheadOf, this.detail, Long.valueOf(this.durationMs));
    }

    @Override // java.lang.Object
    public String toString() {
        // Same layout as toDetailString without the time segment, so both methods must change
        // together if the format changes.
        if (AppInitUtils.isEmpty(this.aheadOf)) {
            return String.format(Locale.ROOT, "    * [%s][%s][process=%s][description=%s]", this.id, Integer.valueOf(this.order), this.process.name(), this.detail);
        }
        return String.format(Locale.ROOT, "    * [%s][%s][process=%s][aheadOf=%s][description=%s]", this.id, Integer.valueOf(this.order), this.process.name(), this.aheadOf, this.detail);
    }
}
