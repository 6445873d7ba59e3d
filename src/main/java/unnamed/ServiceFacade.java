/*
 * Hands callers the ServiceApi from ServiceApiImpl.getInstance, keeping no state itself.
 */
package unnamed;

/**
 * 获取服务实例的门面
 */
public abstract class ServiceFacade {

    public static ServiceApi getService() {
        return ServiceApiImpl.getInstance();
    }
}
