package unnamed;

/**
 * 成员拥有者
 */
public interface MemberOwner extends HasName {
    /**
     * 获取分类相关描述符
     *
     * @return 返回分类相关描述符
     */
    JavaAnnotation getClassifier();
}
