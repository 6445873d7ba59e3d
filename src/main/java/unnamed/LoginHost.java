package unnamed;

/**
 * A host activity that can sign the user in to HUAWEI ID again when a page finds no access token.
 */
public interface LoginHost {
    void restartHmsLogin();
}
