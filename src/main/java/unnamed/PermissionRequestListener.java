package unnamed;

/**
 * The outcome of a runtime permission request, by the request's code: granted, refused, or refused
 * with "don't ask again".
 */
public interface PermissionRequestListener {
    void requestPermissionsSuccess(int requestCode);

    void requestPermissionFailure(int requestCode);

    void requestPermissionNotAsk(int requestCode);
}
