package unnamed;

/**
 * Bus event about the calendar: "Add_Calendar_Success" once an event was added to the calendar,
 * "Bulletin" when a bulletin asks for its calendar entry.
 */
public class CalendarEvent {
    private final String eventType;

    public CalendarEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
