package unnamed;

/**
 * Posted on the RxBus when the bulletin pop window's space changes (the screen turned); the window recomputes its
 * content height.
 */
public class BulletinEvent {
}
