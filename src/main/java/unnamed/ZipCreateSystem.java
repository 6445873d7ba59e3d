/*
 * Enumerates three constants, each holding one fixed byte that getValue returns.
 */
package unnamed;

public enum ZipCreateSystem {

    SPECIFICATION_VERSION((byte) 0x33),
    WINDOWS((byte) 0),
    UNIX((byte) 3);

    private final byte value;

    ZipCreateSystem(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return this.value;
    }
}
