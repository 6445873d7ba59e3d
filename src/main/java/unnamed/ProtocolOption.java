/*
 * Holds a protocol option's fixed index and display label, plus a selected flag that callers
 * toggle through setSelected.
 */
package unnamed;

public final class ProtocolOption implements BaseResponse2 {
    private int index;
    private String label;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;

    public ProtocolOption(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 显示的标签
     */
    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPriority(int priority) {

    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
