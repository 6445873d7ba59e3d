package unnamed;

public interface ResultListener {

    /**
     * Implementations receive one DeepLinkResult per call.
     */
    void onResult(DeepLinkResult deepLinkResult);
}
