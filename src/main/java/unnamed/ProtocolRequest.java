/*
 * Protocol descriptor fixed to the request type; other settings go straight to ProtocolBase.
 */
package unnamed;

public class ProtocolRequest extends ProtocolBase {

    public ProtocolRequest(int lane, Class responseClass, String url, String name,
            int timeout) {
        super(lane, ProtocolConstants.REQUEST_TYPE, responseClass, url, name, timeout);
    }
}
