package unnamed;

/**
 * Maps a ClassInfo to a ClassDescriptor2. It has one method, so it can be a lambda.
 */
public interface RequestMapper {
    /**
     * 根据传参返回转换结果
     * @param classInfo class info
     * @return ClassDescriptor2
     */
    ClassDescriptor2 convert(ClassInfo classInfo);
}
