package unnamed;

import com.huawei.hmf.services.ui.internal.ReferenceTypeImpl;

/**
 * Factory that provide references to the underlying object.
 *
 */
public final class ReferenceFactory {
    /**
     * Instance of the ReferenceFactory.
     */
    public static final ReferenceFactory INSTANCE = new ReferenceFactory();

    /**
     * 创建获取value的接口提供者.
     *
     * @param obj value
     * @param <T> value 泛型
     * @return 接口提供者
     */
    public <T> ObjectReference<T> createReference(T obj) {
        // ParcelableReference casts the result to Parcelable, so the provider returned here must
        // implement it.
        return ReferenceTypeImpl.of(obj);
    }
}
