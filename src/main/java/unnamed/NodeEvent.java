package unnamed;

/**
 * Posted on the RxBus when the badges of a page key changed; "allEvent" means any page's. A
 * position, when set, is the item of the list that changed.
 */
public class NodeEvent {
    private final String nodeId;

    private int position = -1;

    public NodeEvent(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeKey() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
