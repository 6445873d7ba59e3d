package unnamed;

/**
 * The channels of the lifecycle-bound event bus: a publisher sends to a topic and the subscribers
 * of that topic get the event.
 */
public enum EventTopic {
    EXPERIENCE("experience"),
    LEVEL("level"),
    PROTOCOL("protocol");

    private final String name;

    EventTopic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
