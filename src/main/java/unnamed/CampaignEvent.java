package unnamed;

/**
 * Posted on RxBus by the campaign pages; the name tells what happened (e.g. "Event_campaign").
 */
public class CampaignEvent {
    private final String eventName;

    public CampaignEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
