package unnamed;

public interface RequestHandler {

    /**
     * Runs one request against the repository and may throw RequestException instead of returning.
     */
    RequestResult handle(RemoteRepository repo) throws RequestException;
}
