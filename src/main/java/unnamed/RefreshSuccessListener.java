package unnamed;

/**
 * Told by a circle's post list that its refresh brought a page, so the pull header can close.
 */
public interface RefreshSuccessListener {
    void onRefreshSuccess();
}
