package unnamed;

/**
 * Node holding a WorkerProvider; withOptions builds a new instance from request data.
 */
public interface ValueHolder7 extends ValueNode {

    /**
     * 获取对应数值
     */
    WorkerProvider getValue();

    /**
     * 根据requestData创建新的实例
     *
     * @param requestData 请求数据
     */
    ValueHolder7 withOptions(RequestData requestData);
}
