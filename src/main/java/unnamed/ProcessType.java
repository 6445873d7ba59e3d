package unnamed;

/**
 * The processes an init entry runs in, by the index that the entry gives.
 */
public enum ProcessType {
    ALL, MAIN, OTHER
}
