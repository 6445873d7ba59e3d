/*
 * Names five backpressure choices; the constants carry no data or logic.
 */
package unnamed;

/**
 * 背压策略
 */
public enum OverflowStrategy {
    MISSING,

    ERROR,

    BUFFER,

    DROP,

    LATEST

}
