package unnamed;

/**
 * What the guide's window asks of the running guide: its back button goes one step back.
 */
public interface GuideActionListener {
    void actionBack(boolean shouldPerformSystemBack);
}
