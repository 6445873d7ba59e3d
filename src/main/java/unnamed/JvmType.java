/*
 * Models JVM type descriptors. Primitive types are shared constants. Array and object types are
 * slices (buf, off, len) of the parsed char array, with sort 9 for arrays and 10 for objects.
 * Static methods parse a field descriptor, split a method descriptor into argument types, and pack
 * argument and return slot sizes into one int. Instance methods give the Java-style class name,
 * the internal name and the descriptor. Input is assumed to be well formed; malformed text
 * surfaces as index exceptions while scanning.
 */
package unnamed;

public class JvmType {
    /**
     * For these constants buf is null and off is not an index into any buffer; getDescriptor is
     * the only method that reads off for them.
     */
    public static final JvmType VOID = new JvmType(0, null, 1443168256, 1);
    public static final JvmType BOOLEAN = new JvmType(1, null, 1509950721, 1);
    public static final JvmType CHAR = new JvmType(2, null, 1124075009, 1);
    public static final JvmType BYTE = new JvmType(3, null, 1107297537, 1);
    public static final JvmType SHORT = new JvmType(4, null, 1392510721, 1);
    public static final JvmType INT = new JvmType(5, null, 1224736769, 1);
    public static final JvmType FLOAT = new JvmType(6, null, 1174536705, 1);
    public static final JvmType LONG = new JvmType(7, null, 1241579778, 1);
    public static final JvmType DOUBLE = new JvmType(8, null, 1141048066, 1);
    /**
     * Values 0 to 8 follow the constants above in order; 9 is an array and 10 is an object type.
     */
    protected final int sort;
    /**
     * For an object type, off points just past 'L' and len excludes the 'L' and the ';'. For an
     * array, off is the first '[' and len covers the whole descriptor.
     */
    private final char[] buf;
    private final int off;
    private final int len;

    private JvmType(int sort, char[] buf, int off, int len) {
        this.sort = sort;
        this.buf = buf;
        this.off = off;
        this.len = len;
    }

    /**
     * Makes two passes: the first counts the arguments so the array can be sized, and the second
     * parses each one. In the count, a '[' adds nothing because the element type after it is
     * counted. "(I[JLjava/lang/String;)V" counts I, J and the String type, giving 3.
     */
    static JvmType[] getArgumentTypes(String methodDescriptor) {
        int next;
        int end;
        char[] charArray = methodDescriptor.toCharArray();
        int offset = 1;
        int pos = 1;
        int count = 0;
        while (true) {
            next = pos + 1;
            char c = charArray[pos];
            if (c == ')') {
                break;
            }
            if (c == 'L') {
                do {
                    end = next;
                    next = end + 1;
                } while (charArray[end] != ';');
                count++;
            } else if (c != '[') {
                count++;
            }
            pos = next;
        }
        JvmType[] types = new JvmType[count];
        int index = 0;
        while (charArray[offset] != ')') {
            types[index] = getTypeInternal(charArray, offset);
            // object types do not count their leading 'L' and trailing ';' in len
            offset += types[index].len + (types[index].sort == 10 ? 2 : 0);
            index++;
        }
        return types;
    }

    /**
     * Starts size at 1 for the receiver slot. Long and double arguments take two slots, while
     * arrays and objects take one. The result holds the argument size shifted left by 2, with the
     * return size (0, 1 or 2) in the low two bits. "(IJ)D" gives size 1+1+2 = 4 and return 2, so
     * 4<<2 | 2 = 18.
     */
    public static int getArgumentsAndReturnSizes(String methodDescriptor) {
        int next;
        int end;
        int pos = 1;
        int size = 1;
        while (true) {
            next = pos + 1;
            char c = methodDescriptor.charAt(pos);
            if (c == ')') {
                break;
            }
            if (c == 'L') {
                do {
                    end = next;
                    next = end + 1;
                } while (methodDescriptor.charAt(end) != ';');
                size++;
            } else if (c == '[') {
                // Skips every '[', then the whole class name if the element is an object type. The
                // next++ below then moves past the element's last character, so "[[I" counts as
                // one slot.
                while (methodDescriptor.charAt(next) == '[') {
                    next++;
                }
                if (methodDescriptor.charAt(next) == 'L') {
                    while (methodDescriptor.charAt(next) != ';') {
                        next++;
                    }
                }
                next++;
                size++;
            } else if (c == 'D' || c == 'J') {
                size += 2;
            } else {
                size++;
            }
            pos = next;
        }
        // After the loop, next is the index right after ')', which holds the return type.
        char returnChar = methodDescriptor.charAt(next);
        return (returnChar == 'V' ? 0 : (returnChar == 'D' || returnChar == 'J') ? 2 : 1) | (size << 2);
    }

    /**
     * Counts the leading '[' characters from off and assumes buf[off] is one; "[[I" gives 2.
     */
    private int getDimensions() {
        int i = 1;
        while (this.buf[this.off + i] == '[') {
            i++;
        }
        return i;
    }

    public static JvmType getType(String typeDescriptor) {
        return getTypeInternal(typeDescriptor.toCharArray(), 0);
    }

    /**
     * Primitive characters return the shared constants, and '[' builds an array slice. Any other
     * character, 'L' included, is read as an object type up to the next ';'.
     */
    private static JvmType getTypeInternal(char[] chars, int offset) {
        char c = chars[offset];
        if (c != 'F') {
            if (c != 'S') {
                if (c != 'V') {
                    if (c != 'I') {
                        if (c != 'J') {
                            if (c != 'Z') {
                                if (c != '[') {
                                    switch (c) {
                                        case 'B':
                                            return BYTE;
                                        case 'C':
                                            return CHAR;
                                        case 'D':
                                            return DOUBLE;
                                        default:
                                            int length = 1;
                                            while (chars[offset + length] != ';') {
                                                length++;
                                            }
                                            return new JvmType(10, chars, offset + 1, length - 1);
                                    }
                                }
                                int length = 1;
                                while (chars[offset + length] == '[') {
                                    length++;
                                }
                                if (chars[offset + length] == 'L') {
                                    do {
                                        length++;
                                    } while (chars[offset + length] != ';');
                                }
                                return new JvmType(9, chars, offset, length + 1);
                            }
                            return BOOLEAN;
                        }
                        return LONG;
                    }
                    return INT;
                }
                return VOID;
            }
            return SHORT;
        }
        return FLOAT;
    }

    protected String getClassName() {
        switch (this.sort) {
            case 0:
                return "void";
            case 1:
                return "boolean";
            case 2:
                return "char";
            case 3:
                return "byte";
            case 4:
                return "short";
            case 5:
                return "int";
            case 6:
                return "float";
            case 7:
                return "long";
            case 8:
                return "double";
            case 9:
                // Builds the element type's name from just past the dimensions, then adds one "[]"
                // per dimension, so "[[Ljava/lang/String;" becomes "java.lang.String[][]".
                StringBuilder sb = new StringBuilder(getTypeInternal(this.buf, this.off + getDimensions()).getClassName());
                for (int dimensions = getDimensions(); dimensions > 0; dimensions--) {
                    sb.append("[]");
                }
                return sb.toString();
            default:
                return new String(this.buf, this.off, this.len).replace('/', '.');
        }
    }

    String getInternalName() {
        return new String(this.buf, this.off, this.len);
    }

    public String getDescriptor() {
        if (this.buf == null) {
            // primitives keep their descriptor character in the top byte of off
            return String.valueOf((char) (this.off >>> 24));
        }
        // Objects get their 'L' and ';' back around the stored slice; arrays already hold their
        // full descriptor.
        if (this.sort == 10) {
            return "L" + new String(this.buf, this.off, this.len) + ";";
        }
        return new String(this.buf, this.off, this.len);
    }
}
