package unnamed;

/**
 * What a callback manager keeps for one registered callback; posted on the bus when a callback
 * is added, so pages that show its progress refresh.
 */
public class BaseCallbackInfo {
}
