/*
 * Carries one ProtocolOption, set at construction and read back through getOption.
 */
package unnamed;

public class ProtocolOptionResponse implements BaseResponse2 {

    private ProtocolOption option;

    public ProtocolOptionResponse(ProtocolOption option) {
        this.option = option;
    }

    public ProtocolOption getOption() {
        return option;
    }
}
