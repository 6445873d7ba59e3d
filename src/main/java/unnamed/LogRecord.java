package unnamed;

/**
 * One line of the app's own log, as LeveledLog hands it to {@link LogDispatcher}.
 */
public class LogRecord {
    private final String level;
    private final String tag;
    private final String message;

    public LogRecord(String level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public String getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
