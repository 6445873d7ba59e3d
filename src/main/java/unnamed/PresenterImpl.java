/*
 * Implements BaseResponse2 with no members; the constructor ignores its option.
 */
package unnamed;

public class PresenterImpl implements BaseResponse2 {

    public PresenterImpl(ProtocolOption option) {
    }

}
