package unnamed;

/**
 * 类型所有者
 */
public interface TypeOwner extends TypeInfo {
    /**
     * 获取类型相关信息
     *
     * @return 返回类型相关信息
     */
    TypeInfo getOwner();

    /**
     * 判定当前类型是否固化
     *
     * @return true - 当前类型已固化
     * false - 当前类型未固化
     */
    boolean isReified();
}
