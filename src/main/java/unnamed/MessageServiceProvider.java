/*
 * Each call asks ServiceRouter for the MessageService registered as IMessageService and casts the
 * result.
 */
package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

public class MessageServiceProvider {
    public static MessageService getMessageService() {
        return (MessageService) ServiceRouter.getService(MessageService.class, "IMessageService");
    }
}
