package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Minimal class-file parser that passes method local-variable names, and optionally class
 * annotation types, to a MemberVisitor. Offsets are byte indexes into bytes, and multi-byte values
 * are big-endian.
 */
public class ClassFileReader {

    /**
     * The start index of each constant pool item in {@link #bytes}, indexed by constant pool index.
     */
    private final int[] cpOffsets;

    /**
     * The String objects corresponding to the CONSTANT_Utf8 items. This cache avoids multiple parsing
     * of a given CONSTANT_Utf8 constant pool item, which may be referenced by many 'typeRef' and
     * 'nameAndTypeRef' constant pool entries.
     */
    private final String[] cpStrings;

    public final byte[] bytes;

    /**
     * The maximum length of the strings contained in the constant pool of the class.
     */
    private final int maxCharCount;

    /**
     * If true, check annotations.
     */
    private boolean includeAnnotations;

    /**
     * The offset of the access flags, right after the constant pool.
     */
    public final int accessOffset;

    /**
     * Constructs a new {@link ClassFileReader} object.
     *
     * @param inputStream the JVM bytecode of the class to be read.
     * @param checkAnno   whether the class annotations are read.
     * @throws IOException if an exception occurs during reading.
     */
    public ClassFileReader(final InputStream inputStream, boolean checkAnno) throws IOException {
        includeAnnotations = checkAnno;
        int max = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = inputStream.read(buffer)) != -1) {
            if (length > 0) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
        }
        // The whole stream is buffered first, and the caller's stream is closed here.
        inputStream.close();
        this.bytes = byteArrayOutputStream.toByteArray();

        // parses the constant pool
        int cpCount = readUnsignedShort(8);
        // The count follows magic (4 bytes), minor (2) and major (2). Slot 0 is never filled, so
        // the arrays are indexed directly by pool index from 1.
        cpOffsets = new int[cpCount];

        cpStrings = new String[cpCount];
        int index = 0;
        int offset = 10;
        for (int i = 1; i < cpCount; i++) {
            index = offset + 1;
            // Stored offsets point past the tag byte, at the payload, where readStringRef expects
            // the Utf8 length.
            cpOffsets[i] = index;
            // size of the item including its tag byte
            int stringLength;
            switch (bytes[offset]) {
                // Method-handle item: tag, one-byte kind, two-byte reference.
                case 15:
                    stringLength = 4;
                    break;
                case 3:
                case 4:
                case 12:
                case 18:
                case 9:
                case 10:
                case 11:
                    stringLength = 5;
                    break;
                // Long and double items occupy two pool slots, so the next index is skipped.
                case 5:
                case 6:
                    stringLength = 9;
                    i++;
                    break;
                // Utf8 item: tag, two-byte length, then that many bytes. The largest such size
                // bounds the chars any decoded string can need.
                case 1:
                    stringLength = 3 + readUnsignedShort(index);
                    if (stringLength > max) {
                        max = stringLength;
                    }
                    break;
                // Remaining tags are treated as one two-byte index, as class and string items are.
                default:
                    stringLength = 3;
                    break;
            }
            offset += stringLength;
        }
        maxCharCount = max;
        accessOffset = offset;
    }

    /**
     * Returns the offset of the class-level attributes_count. Attribute bodies are skipped by
     * their declared length.
     */
    private int skipFieldsAndMethods() {
        int offset = accessOffset; // then after skipping fields and methods comes attributes
        // 8 covers access_flags, this_class, super_class and interfaces_count, two bytes each.
        // Each interface index adds two more.
        offset += 8 + readUnsignedShort(offset + 6) * 2; // skip interfaces
        // skip fields; offset stays two bytes behind the current entry
        int fieldsCount = readUnsignedShort(offset);
        for (; fieldsCount > 0; --fieldsCount) {
            // With entry start E = offset + 2, attributes_count is at E+6 and the first attribute
            // length at E+10. For example, a field with no attributes at E=100 ends at 108, and
            // offset moves from 98 to 106, again two behind.
            int attributesCount = readUnsignedShort(offset + 8);
            for (; attributesCount > 0; --attributesCount) {
                offset += readInt(offset + 12) + 6;
            }
            offset += 8;
        }
        // Offset now sits on methods_count, which also leaves it two bytes behind the first
        // method.
        offset += 2;

        // skip methods; offset stays two bytes behind the current entry
        int methodsCount = readUnsignedShort(offset);
        for (; methodsCount > 0; --methodsCount) {
            int attributesCount = readUnsignedShort(offset + 8);
            for (; attributesCount > 0; --attributesCount) {
                offset += readInt(offset + 12) + 6;
            }
            offset += 8;
        }
        // now at attributes_count
        offset += 2;
        return offset;
    }

    /**
     * Reads an int stored in 4 bytes of {@link #bytes} at the given index in the array.
     *
     * @param index an index in 'bytes'
     * @return the int value stored at the given position
     */
    private int readInt(final int index) {
        byte[] classBuffer = bytes;
        return (classBuffer[index] & 0xFF) << 24
                | (classBuffer[index + 1] & 0xFF) << 16
                | (classBuffer[index + 2] & 0xFF) << 8
                | (classBuffer[index + 3] & 0xFF);
    }

    /**
     * Returns the offset after the annotation that starts at the given offset.
     */
    private int skipAnnotation(int offset) {
        int pairs = readUnsignedShort(offset + 2);
        offset += 4;
        for (; pairs > 0; --pairs) {
            offset = skipElementValue(offset + 2);
        }
        return offset;
    }

    /**
     * Returns the offset after the element_value that starts at the given offset.
     */
    private int skipElementValue(int offset) {
        switch (bytes[offset]) {
            case 'e':
                return offset + 5;
            case '@':
                return skipAnnotation(offset + 1);
            case '[':
                int count = readUnsignedShort(offset + 1);
                offset += 3;
                for (; count > 0; --count) {
                    offset = skipElementValue(offset);
                }
                return offset;
            default:
                return offset + 3;
        }
    }

    /**
     * Reads one method_info entry and passes the names of its local variables to the collector
     * returned by the visitor. Returns the offset after the method.
     */
    private int readMethod(final MemberVisitor memberVisitor, final char[] charBuffer, int offset) {
        // method_info starts with access, name index, descriptor index and attributes_count, eight
        // bytes in all.
        int access = readUnsignedShort(offset);
        String name = readStringRef(offset + 2, charBuffer);
        String desc = readStringRef(offset + 4, charBuffer);
        int attributesCount = readUnsignedShort(offset + 6);
        offset += 8;

        // interested only in the code offset
        int codeOffset = 0;
        for (; attributesCount > 0; --attributesCount) {
            String attributeName = readStringRef(offset, charBuffer);
            int attributeLength = readInt(offset + 2);
            offset += 6;

            if (attributeName.equals("Code")) {
                codeOffset = offset;
            }

            offset += attributeLength;
        }

        ArgumentCollector arg = memberVisitor.visitMethod(access, name, desc);
        // A zero codeOffset means the method had no Code attribute, since no attribute body starts
        // at offset 0. The returned offset is already past the method, so returning early loses no
        // position.
        if (arg == null || codeOffset == 0) {
            return offset;
        }

        // The Code body holds max_stack (2 bytes) and max_locals (2), then code_length (4) at +4,
        // with the bytecode starting at +8.
        int codeLength = readInt(codeOffset + 4);
        codeOffset += 8;

        int innerOffset = codeOffset + codeLength;
        // skip exception table
        int exceptionLength = readUnsignedShort(innerOffset);
        // Each exception_table entry is four two-byte fields, 8 bytes.
        innerOffset = innerOffset + 2 + 8 * exceptionLength;

        // now at the attributes_count of the code attribute
        attributesCount = readUnsignedShort(innerOffset);
        innerOffset += 2;

        int tableOffset = 0;
        int typeOffset = 0;
        for (; attributesCount > 0; --attributesCount) {
            String attributeName = readStringRef(innerOffset, charBuffer);
            if (attributeName.equals("LocalVariableTable")) {
                // The +6 skips the attribute name and length, landing on the entry count.
                tableOffset = innerOffset + 6;
            } else if (attributeName.equals("LocalVariableTypeTable")) {
                typeOffset = innerOffset + 6;
            }
            int attributeLength = readInt(innerOffset + 2);
            innerOffset += 6 + attributeLength;
        }

        // Without a LocalVariableTable, no names are reported for this method.
        if (tableOffset == 0) {
            return offset;
        }
        // finally parse the local_variable_table.

        // the type table entries are collected but not used further
        if (typeOffset != 0) {
            int count = readUnsignedShort(typeOffset) * 3;
            typeOffset += 2;

            int[] typesToBeFilled = new int[count];
            while (count > 0) {
                typesToBeFilled[--count] = typeOffset + 6;
                typesToBeFilled[--count] = readUnsignedShort(typeOffset + 8);
                typesToBeFilled[--count] = readUnsignedShort(typeOffset);
                typeOffset += 10;
            }
        }
        int count = readUnsignedShort(tableOffset);
        tableOffset += 2;
        for (; count > 0; --count) {
            // Each entry holds start_pc, length, name_index (+4), descriptor_index (+6) and index
            // (+8), ten bytes in all. Names are reported in table order with their slot, not
            // sorted by slot.
            int index = readUnsignedShort(tableOffset + 8);
            arg.addArg(readStringRef(tableOffset + 4, charBuffer), index);
            tableOffset += 10;
        }
        return offset;
    }

    /**
     * Reads an UTF8 string in {@link #bytes}.
     *
     * @param utfOffset the start offset of the UTF8 string to be read.
     * @param utfLength the length of the UTF8 string to be read.
     * @param buffer    the buffer to use to read the string.
     * @return the String corresponding to the specified UTF8 string.
     */
    private String readUtf8(int utfOffset, final int utfLength, final char[] buffer) {
        // Decodes the class file's modified UTF-8. Bytes below 0x80 are one char, 0xC0 to 0xDF
        // start two bytes, and other lead bytes start three. For example, C3 A9 gives (0x03 << 6)
        // | 0x29 = 0xE9. The buffer must hold at least utfLength chars.
        int currentOffset = utfOffset;
        int endOffset = currentOffset + utfLength;
        int strLength = 0;
        byte[] strBuffer = bytes;
        // number of continuation bytes still expected
        int stringLength = 0;
        char tempChar = '\0';
         while (currentOffset < endOffset) {
            int currentByte = strBuffer[currentOffset++];
            switch (stringLength) {
                case 2:
                    tempChar = (char) (currentByte & 0x3F | tempChar << 6);
                    stringLength = 1;
                    break;
                case 1:
                    buffer[strLength] = (char) (currentByte & 0x3F | tempChar << 6);
                    ++strLength;
                    stringLength = 0;
                    break;
                case 0:
                    int value = currentByte & 0xFF;
                    if (value < 0x80) {
                        buffer[strLength++] = (char) value;
                    } else {
                        if (value <= 0xBF || value >= 0xE0) {
                            // start of a three-byte sequence
                            tempChar = (char) (value & 0x0F);
                            stringLength = 2;
                        } else {
                            // start of a two-byte sequence
                            tempChar = (char) (value & 0x1F);
                            stringLength = 1;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return new String(buffer, 0, strLength);
    }

    /**
     * Attempts to read a UTF8 constant pool string whose index is stored at the given offset, using
     * the provided buffer. This caches the value as well.
     *
     * @param index  the offset of the constant pool index to read
     * @param buffer the buffer to use to read.
     * @return the String.
     */
    private String readStringRef(int index, final char[] buffer) {
        // The argument is the offset of a two-byte pool index, not the index itself. Each index is
        // decoded once and then cached, and the entry is taken to be Utf8.
        index = readUnsignedShort(index);
        if (cpStrings[index] != null) {
            return cpStrings[index];
        }
        int cpIndex = cpOffsets[index];
        int utfLength = readUnsignedShort(cpIndex);
        String ret = readUtf8(cpIndex + 2, utfLength, buffer);
        return (cpStrings[index] = ret);
    }

    /**
     * Reads an unsigned short value in {@link #bytes} at the given offset.
     * Unsigned shorts are 16-bit numbers.
     *
     * @param index the start offset of the value to be read.
     * @return the read value.
     */
    private int readUnsignedShort(final int index) {
        byte[] bytes = this.bytes;
        // Both bytes are masked, so the result is always within 0 to 65535.
        return ((bytes[index] & 0xFF) << 8) | (bytes[index + 1] & 0xFF);
    }

    /**
     * Makes the given visitor visit this class.
     *
     * @param memberVisitor a visitor to visit this class.
     */
    public void accept(final MemberVisitor memberVisitor) {
        // Sized from the longest Utf8 item, so every readUtf8 call fits.
        char[] charBuffer = new char[maxCharCount];
        int anno = 0;
        if(includeAnnotations){
            // skip interfaces, fields, and methods
            int offset = skipFieldsAndMethods();

            // parse class attributes (we need the annotations)
            int attributesCount = readUnsignedShort(offset);
            offset += 2;
            for (; attributesCount > 0; --attributesCount) {
                // read the attribute_info.
                String attributeName = readStringRef(offset, charBuffer);
                if ("RuntimeVisibleAnnotations".equals(attributeName)) {
                    // anno points at num_annotations. It stays 0 when no such attribute exists.
                    anno = offset + 6;
                    break;
                }
                int attributeLength = readInt(offset + 2);
                offset += 6 + attributeLength;
            }
        }

        // parse opening stuff
        int offset = accessOffset;

        // This repeats the skip done in skipFieldsAndMethods, but here offset sits exactly on each
        // count rather than two bytes behind it.
        int interfacesCount = readUnsignedShort(offset + 6);
        offset += 8;
        for (; interfacesCount > 0; --interfacesCount) {
            // u2
            offset += 2;
        }

        // skip fields
        int fieldsStart = offset;
        int fieldsCount = readUnsignedShort(offset);
        offset += 2;
        for (; fieldsCount > 0; --fieldsCount) {
            // u2+u2+u2
            int attributesCount = readUnsignedShort(offset + 6);
            offset += 8;
            for (; attributesCount > 0; --attributesCount) {
                // u2+u4
                offset += readInt(offset + 2) + 6;
            }
        }

        // fieldsStart and methodsStart let the later passes jump straight back to each table.
        int methodsStart = offset;
        // skip methods
        int methodsCount = readUnsignedShort(offset);
        offset += 2;
        for (; methodsCount > 0; --methodsCount) {
            // u2+u2+u2
            int attributesCount = readUnsignedShort(offset + 6);
            offset += 8;
            for (; attributesCount > 0; --attributesCount) {
                // u2+u4
                offset += readInt(offset + 2) + 6;
            }
        }
        // now at attributes_count
        int attributesCount = readUnsignedShort(offset);
        offset += 2;
        for (; attributesCount > 0; --attributesCount) {
            // u2+u4
            offset += readInt(offset + 2) + 6;
        }
        if (anno != 0) {
            int count = readUnsignedShort(anno);
            anno += 2;
            for (; count > 0; --count) {
                memberVisitor.addAnnotationType(readStringRef(anno, charBuffer));
                anno = skipAnnotation(anno);
            }
        }

        // skip fields
        offset = fieldsStart;
        fieldsCount = readUnsignedShort(offset);
        offset += 2;
        for (; fieldsCount > 0; --fieldsCount) {
            // u2+u2+u2
            attributesCount = readUnsignedShort(offset + 6);
            offset += 8;
            for (; attributesCount > 0; --attributesCount) {
                // u2+u4
                offset += readInt(offset + 2) + 6;
            }
        }

        // read methods
        offset = methodsStart;
        methodsCount = readUnsignedShort(offset);
        offset += 2;
        for (; methodsCount > 0; --methodsCount) {
            // readMethod returns the offset after the method, and that return value is the only
            // thing advancing this loop.
            offset = readMethod(memberVisitor, charBuffer, offset);
        }
    }
}
