package unnamed;

/**
 * Bus event: a post was published, so a circle page shows its newest posts again.
 */
public class NewPostEvent {
}
