package unnamed;

/**
 * What every lifecycle bus consumer is, so one subscriber can hold any of them.
 */
public interface BaseConsumer {
}
