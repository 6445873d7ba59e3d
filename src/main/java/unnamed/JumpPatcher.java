/*
 * Writes branch offsets into a byte stream for one jump target, either directly once the target is
 * known or as placeholders that are filled in later. Each unresolved site is stored as a pair of
 * ints, and patchJumps overwrites every recorded placeholder in the finished byte array and marks
 * the target resolved so later writes need no patching.
 */
package unnamed;

/**
 * Records jump sites and patches their 2- or 4-byte offsets once the target position is known.
 */
public class JumpPatcher {

    /**
     * Bit 2 of flags means the target is resolved; position then holds the target offset used by
     * writeJump.
     */
    int position, flags;
    private int count;
    /**
     * Pairs of ints: the instruction offset, then the byte position of the placeholder ORed with a
     * width tag in the top four bits (1 for two bytes, 2 for four).
     */
    private int[] entries;

    private void addJumpEntry(int offset, int jumpAddr, int pos4) {
        if (entries == null) {
            entries = new int[6];
        }

        // The array grows by 6 and count rises by 2, so every length is a multiple of 6 and one
        // check is enough to fit a whole pair.
        if (count >= entries.length) {
            int[] t = new int[entries.length + 6];
            System.arraycopy(entries, 0, t, 0, entries.length);
            entries = t;
        }
        entries[count++] = offset;
        entries[count++] = jumpAddr | pos4;
    }

    void writeJump(MethodWriter mw, ByteWriter cw, int insn, boolean wide) {
        if ((flags & 2) == 0) {
            if (wide) {
                // Record where the placeholder starts before writing it, then reserve its bytes
                // with -1.
                addJumpEntry(insn, cw.position, 0x20000000);
                cw.putInt(-1);
            } else {
                addJumpEntry(insn, cw.position, 0x10000000);
                cw.putShort(-1);
            }
        } else {
            // Target already known, so the offset is written at once; e.g. position 50 and insn 10
            // write 40.
            int val = position - insn;
            if (wide) {
                cw.putInt(val);
            } else {
                cw.putShort(val);
            }
        }
    }

    void patchJumps(MethodWriter mw, int end, byte[] data) {
        flags |= 2;
        position = end;
        for (int i = 0; i < count; ) {
            int org = entries[i++];
            int jumpAddr = entries[i++];
            // The low 28 bits hold the byte position, so positions must stay below 2^28 to survive
            // the tag.
            int pos = jumpAddr & 0xFFFFFFF;
            // Offsets are big-endian and relative to the jumping instruction; insn 10 and end 50
            // give 40, written as the two bytes 0x00 0x28 for a short slot.
            int val = end - org;
            if ((jumpAddr & 0xF0000000) == 0x10000000) {
                data[pos] = (byte) (val >>> 8);
                data[pos + 1] = (byte) val;
            } else {
                data[pos++] = (byte) (val >>> 24);
                data[pos++] = (byte) (val >>> 16);
                data[pos++] = (byte) (val >>> 8);
                data[pos] = (byte) val;
            }
        }
    }
}
