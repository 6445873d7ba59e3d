package unnamed;

/**
 * 代理提供接口
 */
public interface DelegateProvider {
    /**
     * 获取代理接口
     *
     * @return DelegateHandler
     */
    DelegateHandler getHandler();
}
