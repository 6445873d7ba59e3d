package unnamed;

/**
 * First part of the root key. The shipped part is not in this tree and none is made up: each install makes
 * its own random part on first use and keeps it, like the root-key salt beside it.
 */
public final class FirstKeyComponent {
    private FirstKeyComponent() {
    }

    public static String get() {
        return KeyCache.getOrCreateKeyString("keyRootPartFirst", 32);
    }
}
