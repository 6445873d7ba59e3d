/*
 * Direct-mapped cache of strings keyed by a caller-supplied hash, so repeated text reuses one
 * String. Each slot holds at most one string; a lookup rechecks hash, length and characters, and a
 * miss on an occupied slot returns a fresh copy. The constructor preloads two key strings.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

public class StringInterner {
    private final int mask;
    private final String[] table;

    public StringInterner(int size) {
        // The slot is hash & (size - 1); with a size of 512 the mask is 511, and hash 1185263 maps
        // to slot 495.
        this.mask = size - 1;
        this.table = new String[size];
        // 1185263 is the hash code of "$ref"
        lookup("$ref", 0, 4, 1185263);
        lookup(JSON.DEFAULT_TYPE_KEY, 0, JSON.DEFAULT_TYPE_KEY.length(), JSON.DEFAULT_TYPE_KEY.hashCode());
    }

    private static String substring(String str, int offset, int len) {
        char[] chars = new char[len];
        str.getChars(offset, len + offset, chars, 0);
        return new String(chars);
    }

    public String lookup(String str, int offset, int len, int hash) {
        return lookupOrAdd(str, offset, len, hash, false);
    }

    public String lookupOrAdd(String str, int offset, int len, int hash, boolean add) {
        String newStr;
        int index = this.mask & hash;
        String v = this.table[index];
        if (v == null) {
            // When len equals the whole string's length the string is reused as is, which assumes
            // offset is 0.
            if (len != str.length()) {
                newStr = substring(str, offset, len);
            } else {
                newStr = str;
            }
            String interned = newStr.intern();
            this.table[index] = interned;
            return interned;
        }
        // A hit needs the supplied hash to equal String.hashCode of the stored string, so callers
        // must compute hashes the same way.
        if (hash == v.hashCode() && len == v.length() && str.startsWith(v, offset)) {
            return v;
        }
        String copy = substring(str, offset, len);
        // On a collision the slot is replaced only when add is true, so lookup never evicts.
        if (add) {
            this.table[index] = copy;
        }
        return copy;
    }

    public String lookupChars(char[] str, int offset, int len, int hash) {
        int index = this.mask & hash;
        String v = this.table[index];
        if (v == null) {
            String newStr = new String(str, offset, len).intern();
            this.table[index] = newStr;
            return newStr;
        }
        boolean found = false;
        if (hash == v.hashCode() && len == v.length()) {
            int charIndex = 0;
            while (true) {
                if (charIndex >= len) {
                    found = true;
                    break;
                }
                // Characters are compared in place, and a collision here never replaces the slot.
                if (str[offset + charIndex] != v.charAt(charIndex)) {
                    break;
                }
                charIndex++;
            }
        }
        if (found) {
            return v;
        }
        return new String(str, offset, len);
    }
}
