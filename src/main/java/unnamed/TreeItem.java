/*
 * Mutable tree node holding a label, timing, size and ranking numbers, several display flags and
 * an ordered list of children. Equality compares every field, with children compared element by
 * element in iteration order. The hash uses only the label, so equal items always hash alike.
 * setChildren stores an unmodifiable snapshot of the given items, so later changes to the caller's
 * iterable do not reach the node.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class TreeItem {

    /**
     * Either null or an unmodifiable list built by setChildren; equality treats null as different
     * from an empty list.
     */
    private Iterable<? extends ChildItem> children;

    private String label;

    private long priority;

    private long size;

    private long startTime;

    private long endTime;

    private boolean visible;

    private boolean selected;

    private boolean active;

    private boolean locked;

    private boolean hidden;

    private boolean enabled;

    private boolean pinned;

    private boolean expanded;

    private int count;

    private long rank;

    private long sequence;

    private long revision;

    static final TreeItem[] EMPTY = new TreeItem[0];

    /**
     * Walks both iterables in step: each pair must be equal and both must end together. For
     * example, [x, y] against [x] fails inside the loop at the second step, and [x] against [x, y]
     * leaves the loop but fails the final check.
     */
    private boolean equalChildren(Iterable<? extends ChildItem> a, Iterable<? extends ChildItem> b) {
        if (a == null) {
            return b == null;
        }
        if (b == null) {
            return false;
        } else {
            Iterator<? extends ChildItem> itA = a.iterator();
            Iterator<? extends ChildItem> itB = b.iterator();
            while (itA.hasNext()) {
                if (itB.hasNext()) {
                    if (itA.next().equals(itB.next())) {
                        continue;
                    }
                }
                return false;
            }
            return !itB.hasNext();
        }
    }

    public void setPriority(long priority1) {
        priority = priority1;
    }

    public void setCount(int cnt) {
        count = cnt;
    }

    public Iterable<? extends ChildItem> getChildren() {
        return children;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @SuppressWarnings("EqualsGetClass")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a TreeItem, even with the
        // same field values.
        if (obj == null || TreeItem.class != obj.getClass()) {
            return false;
        }
        TreeItem treeItem = (TreeItem) obj;
        // label may be null; Objects.equals treats two null labels as equal.
        if (!Objects.equals(label, treeItem.label)) {
            return false;
        }
        if (enabled != treeItem.enabled) {
            return false;
        }
        if (visible != treeItem.visible) {
            return false;
        }
        if (pinned != treeItem.pinned) {
            return false;
        }
        if (locked != treeItem.locked) {
            return false;
        }
        if (hidden != treeItem.hidden) {
            return false;
        }
        if (selected != treeItem.selected) {
            return false;
        }
        if (startTime != treeItem.startTime) {
            return false;
        }
        if (endTime != treeItem.endTime) {
            return false;
        }
        if (sequence != treeItem.sequence) {
            return false;
        }
        if (expanded != treeItem.expanded) {
            return false;
        }
        if (count != treeItem.count) {
            return false;
        }
        if (active != treeItem.active) {
            return false;
        }
        if (size != treeItem.size) {
            return false;
        }
        if (rank != treeItem.rank) {
            return false;
        }
        if (priority != treeItem.priority) {
            return false;
        }
        if (revision != treeItem.revision) {
            return false;
        }
        // Children are compared last, so the element walk runs only after every scalar field
        // matches.
        if (!equalChildren(children, treeItem.children)) {
            return false;
        }
        return true;
    }

    public String getLabel() {
        return label;
    }

    public long getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int hashCode() {
        // Only the label is hashed, which keeps the hash consistent with equals. Items that share
        // a label but differ elsewhere collide, and a null label hashes to 0.
        String name = getLabel();
        return name == null ? 0 : name.hashCode();
    }

    public void setSequence(long seq) {
        sequence = seq;
    }

    public void setPinned(boolean isPinned) {
        pinned = isPinned;
    }

    public void setChildren(Iterable<? extends ChildItem> items) {
        // Null input leaves children null; any other iterable is copied in iteration order, with
        // the elements themselves shared, not copied.
        Iterable<? extends ChildItem> ch = null;
        if (items != null) {
            LinkedList<ChildItem> cpy = new LinkedList<>();
            for (ChildItem ti : items) {
                cpy.addLast(ti);
            }
            // The wrapper rejects modification, so callers of getChildren cannot change the node's
            // list.
            ch = Collections.unmodifiableList(cpy);
        }
        children = ch;
    }

    public void setSize(long sz) {
        size = sz;
    }

    public void setStartTime(long stamp) {
        startTime = stamp;
    }

    public void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public void setActive(boolean isActive) {
        active = isActive;
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
    }

    public void setHidden(boolean isHidden) {
        hidden = isHidden;
    }

    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public void setExpanded(boolean isExpanded) {
        expanded = isExpanded;
    }

    public void setEndTime(long stamp) {
        endTime = stamp;
    }

    public void setLabel(String name) {
        label = name;
    }
}
