/*
 * Immutable holder for a Charset, an int size and an enabled flag, all set once by the constructor
 * and only read back through getters.
 */
package unnamed;

import java.nio.charset.Charset;

public class CharsetConfig {
    private final Charset charset;
    private final int size;
    private final boolean enabled;

    public CharsetConfig(Charset charset, int size, boolean enabled) {
        this.charset = charset;
        this.size = size;
        this.enabled = enabled;
    }

    public int getSize() {
        return size;
    }

    public Charset getCharset() {
        return charset;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
