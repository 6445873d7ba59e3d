package unnamed;

/**
 * The registry of agreement page and dialog views, as the protocol router service hands it out.
 */
public interface ProtocolRegistryInterface {
}
