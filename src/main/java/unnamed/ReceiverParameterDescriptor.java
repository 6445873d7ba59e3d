/*
 * Declares a ValueNode that yields a WorkerProvider and can produce a new instance from
 * RequestData.
 */
package unnamed;

public interface ReceiverParameterDescriptor extends ValueNode {

    /**
     * 获取对应数值
     */
    WorkerProvider getValue();

    /**
     * 根据requestData创建新的实例
     *
     * @param requestData 请求数据
     */
    ReceiverParameterDescriptor withOptions(RequestData requestData);
}
