package unnamed;

/**
 * What a module request handler gives back for a repository's request.
 */
public class RequestResult {
}
