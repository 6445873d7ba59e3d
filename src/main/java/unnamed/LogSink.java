package unnamed;

/**
 * Where AppLog writes the app init framework's messages.
 */
public interface LogSink {
    boolean isEnabled();

    void error(String message);

    void debug(String message);
}
