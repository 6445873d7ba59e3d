package unnamed;

/**
 * 出端启动协议检查（登录前）: the start-up agreement check before sign-in on devices of other makers;
 * outside the login flow it asks for the agreement that applies before an account is known.
 */
public class MultiPreLoginProtocolStep extends FlowProtocolStep {
}
