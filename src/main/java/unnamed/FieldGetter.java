package unnamed;

/**
 * 字段获取器类
 * 继承 FieldAccessor，用于获取成员的值
 */
public class FieldGetter extends FieldAccessor {

    /**
     * 构造函数
     *
     * @param member     成员对象
     * @param name       字段名称
     * @param objectPath 对象路径
     */
    public FieldGetter(final Member member, final String name, final String objectPath) {
        // member must be a ClassMember or the cast throws. The last argument is 0 for a KClass and
        // 1 otherwise.
        super(ProtocolConstants.DEFAULT_TARGET, ((ClassMember) member).getOwnerClass(), name, objectPath,
                !(member instanceof KClass) ? 1 : 0);
    }

    /**
     * 获取字段值
     * 通过内部的 getter 获取目标对象的字段值
     *
     * @param object 要获取值的对象实例
     * @return 字段的值
     */
    @Override
    public Object get(Object object) {
        return getGetter().get(object);
    }
}
