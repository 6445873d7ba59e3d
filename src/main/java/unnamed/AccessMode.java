package unnamed;

/**
 * 访问模式
 */
public enum AccessMode {
    /**
     * 只读
     */
    READ_ONLY,

    /**
     * 读写
     */
    MUTABLE
}
