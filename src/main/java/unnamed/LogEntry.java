/*
 * Plain holder for one log record whose fields are set only by the constructors and exposed
 * through getters. Nothing is validated, so any field may be null.
 */
package unnamed;

public class LogEntry {

    private String source;
    private String target;
    private String title;
    private String message;
    private Throwable error;

    /**
     * Source, target and error stay null in this form.
     */
    public LogEntry(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public LogEntry(String source, String target, String title, String message, Throwable error) {
        this.source = source;
        this.target = target;
        this.title = title;
        this.message = message;
        this.error = error;
    }

    /**
     * The message is fixed to "log", so callers without message text still get a non-null message.
     */
    public LogEntry(String source, String target, String title, Throwable error) {
        this.source = source;
        this.target = target;
        this.title = title;
        this.error = error;
        this.message = "log";
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }

    public Throwable getError() {
        return error;
    }
}
