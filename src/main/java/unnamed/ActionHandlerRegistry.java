package unnamed;

/**
 * The context that a page hands with the events it posts on its cards' event bus; the cards that
 * handle an event read nothing from it.
 */
public class ActionHandlerRegistry {
}
