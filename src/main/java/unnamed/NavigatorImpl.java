/*
 * Implements BaseResponse2; its constructor accepts a ProtocolOption and keeps no state.
 */
package unnamed;

public class NavigatorImpl implements BaseResponse2 {

    public NavigatorImpl(ProtocolOption option) {
    }

}
