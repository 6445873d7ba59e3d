/*
 * Implements BaseResponse2; its constructor takes a base URL and a ProtocolOption.
 */
package unnamed;

public class ModelHolder implements BaseResponse2 {
    public ModelHolder(String baseUrl, ProtocolOption option) {
    }
}
