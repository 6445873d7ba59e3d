/*
 * Assembles a JVM class file in memory. Each add method appends a new constant-pool entry's bytes
 * to constantPoolBuffer and records it in a chained hash table, so a repeated value returns the
 * stored entry instead of writing again. Indices come from entryCount in the same order the bytes
 * are appended, so an entry that another refers to is always written and numbered first.
 * toByteArray wraps that pool with the header fields from setClassHeader and the linked field and
 * method entries. setClassHeader must run before toByteArray, or the this, super and interface
 * slots stay 0.
 */
package unnamed;

/**
 * A Java class generator.
 */
public class ClassFileBuilder {

    /**
     * Holds the raw bytes of every pool entry in index order; toByteArray adds its position
     * straight into the output size and copies it unchanged.
     */
    final ByteWriter constantPoolBuffer;

    private int thisClassIndex;

    private int superClassIndex;

    private int interfaceCount;

    private int[] interfaceIndexes;

    FieldEntry firstFieldEntry;

    FieldEntry lastFieldEntry;

    MethodEntry firstMethodEntry;

    MethodEntry lastMethodEntry;

    int majorVersion;

    /**
     * Bucket array of the deduplication table, chained through PoolEntry.next and regrown by
     * addEntry.
     */
    PoolEntry[] entryTable = new PoolEntry[256];

    /**
     * Reusable lookup keys, copied into a new PoolEntry only when a value is new. Each method
     * keeps its key apart from the one its nested calls refill: addFieldRefEntry fills typeEntry,
     * then addClassEntry and addNameAndTypeEntry refill stringEntry and addUtf8Entry refills
     * intEntry, so typeEntry still holds the field key when it is copied.
     */
    final PoolEntry intEntry, stringEntry, typeEntry;

    private int accessFlags;

    /**
     * Next pool index to assign. It starts at 1 because pool indices begin at 1, and toByteArray
     * writes it unchanged as the pool count, which the class format defines as the number of
     * entries plus one.
     */
    int entryCount = 1;

    /**
     * Resize trigger: 256 * 0.75 = 192 entries.
     */
    int entryThreshold = (int) (entryTable.length * 0.75);

    {
        constantPoolBuffer = new ByteWriter();
        intEntry = new PoolEntry();
        stringEntry = new PoolEntry();
        typeEntry = new PoolEntry();
    }

    public ClassFileBuilder() {
        this(0);
    }

    private ClassFileBuilder(int flags) {
    }

    /**
     * Walks only the chain in the key's bucket and needs both the type and isEqualTo to match;
     * returns the stored entry or null.
     */
    private PoolEntry findEntry(final PoolEntry key) {
        PoolEntry e = entryTable[key.hash % entryTable.length];
        while (e != null) {
            if (key.type == e.type && key.isEqualTo(e)) {
                return e;
            }
            e = e.next;
        }
        return null;
    }

    /**
     * addUtf8Entry runs as an argument before the tag byte is written, so the text entry's bytes
     * land first and take the lower index. On a fresh builder, "x" gets index 1 for its text and 2
     * for the string entry, leaving entryCount at 3.
     */
    private PoolEntry addStringEntry(final String value) {
        stringEntry.setValues(8, value, null, null);
        PoolEntry result = findEntry(stringEntry);
        if (result == null) {
            constantPoolBuffer.putByteShort(8, addUtf8Entry(value));
            result = new PoolEntry(entryCount++, stringEntry);
            addEntry(result);
        }
        return result;
    }

    /**
     * Called after entryCount has already been incremented. Once it passes the threshold the table
     * is rebuilt at 2n+1 buckets, for example 256 to 513 with a new threshold of 384. Every
     * chained entry is moved by prepending it to its new bucket, and then the new entry is linked
     * at the head of its own bucket.
     */
    private void addEntry(final PoolEntry newEntry) {
        if (entryCount > entryThreshold) {
            final int oldCapacity = entryTable.length;
            final PoolEntry[] oldTable = entryTable;
            final int newCapacity = (oldCapacity * 2) + 1;
            final PoolEntry[] newTable = new PoolEntry[newCapacity];
            entryThreshold = (int) (newCapacity * 0.75);
            entryTable = newTable;

            for (int j = oldCapacity - 1; j >= 0; j--) {
                PoolEntry old = oldTable[j];
                while (old != null) {
                    final PoolEntry e = old;
                    old = old.next;

                    final int index = e.hash % newTable.length;
                    e.next = newTable[index];
                    newTable[index] = e;
                }
            }
        }
        final int index = newEntry.hash % entryTable.length;
        newEntry.next = entryTable[index];
        entryTable[index] = newEntry;
    }

    public PoolEntry addClassEntry(final String value) {
        stringEntry.setValues(7, value, null, null);
        PoolEntry result = findEntry(stringEntry);
        if (result == null) {
            constantPoolBuffer.putByteShort(7, addUtf8Entry(value));
            result = new PoolEntry(entryCount++, stringEntry);
            addEntry(result);
        }
        return result;
    }

    /**
     * Dispatches on the runtime type. An Integer is written as the tag plus its four bytes, and a
     * String goes through addStringEntry. A JvmType becomes a class entry named by its internal
     * name when sort is 10 and by its descriptor otherwise. Anything else, including null, throws
     * IllegalArgumentException.
     */
    PoolEntry addConstant(final Object value) {
        if (value instanceof Integer) {
            final int intVal = (Integer) value;
            intEntry.setIntValue(intVal);
            PoolEntry result = findEntry(intEntry);
            if (result == null) {
                constantPoolBuffer.putByte(3);
                constantPoolBuffer.putInt(intVal);
                result = new PoolEntry(entryCount++, intEntry);
                addEntry(result);
            }
            return result;
        } else if (value instanceof String) {
            return addStringEntry((String) value);
        } else if (value instanceof JvmType) {
            final JvmType type = (JvmType) value;
            if (type.sort == 10) {
                return addClassEntry(type.getInternalName());
            } else {
                return addClassEntry(type.getDescriptor());
            }
        } else {
            throw new IllegalArgumentException("value " + value);
        }
    }

    /**
     * Adds the class and name-and-type entries it points to first, then writes its tag, the owner
     * index and the name-and-type index. A repeat of the same owner, name and descriptor returns
     * the cached entry without writing anything.
     */
    PoolEntry addFieldRefEntry(final String owner, final String name, final String desc) {
        typeEntry.setValues(9, owner, name, desc);
        PoolEntry result = findEntry(typeEntry);
        if (result == null) {
            final int ownerIndex = addClassEntry(owner).index;
            final int nameTypeIndex = addNameAndTypeEntry(name, desc).index;
            constantPoolBuffer.putByteShort(9, ownerIndex);
            constantPoolBuffer.putShort(nameTypeIndex);
            result = new PoolEntry(entryCount++, typeEntry);
            addEntry(result);
        }
        return result;
    }

    PoolEntry addMethodRefEntry(final String owner, final String name, final String desc, final boolean isInterface) {
        // The tag is part of the lookup key, so the same owner, name and descriptor added once as
        // interface and once not yields two separate entries.
        final int type = isInterface? 11 : 10;
        typeEntry.setValues(type, owner, name, desc);
        PoolEntry result = findEntry(typeEntry);
        if (result == null) {
            final int ownerIndex = addClassEntry(owner).index;
            final int nameTypeIndex = addNameAndTypeEntry(name, desc).index;
            constantPoolBuffer.putByteShort(type, ownerIndex);
            constantPoolBuffer.putShort(nameTypeIndex);
            result = new PoolEntry(entryCount++, typeEntry);
            addEntry(result);
        }
        return result;
    }

    public PoolEntry addNameAndTypeEntry(final String name, final String desc) {
        stringEntry.setValues(12, name, desc, null);
        PoolEntry result = findEntry(stringEntry);
        if (result == null) {
            final int nameIndex = addUtf8Entry(name);
            final int dexIndex = addUtf8Entry(desc);
            constantPoolBuffer.putByteShort(12, nameIndex);
            constantPoolBuffer.putShort(dexIndex);
            result = new PoolEntry(entryCount++, stringEntry);
            addEntry(result);
        }
        return result;
    }

    /**
     * Returns only the index, unlike the other add methods, which return the entry itself.
     */
    public int addUtf8Entry(final String value) {
        intEntry.setValues(1, value, null, null);
        PoolEntry result = findEntry(intEntry);
        if (result == null) {
            constantPoolBuffer.putByte(1);
            constantPoolBuffer.putString(value);
            result = new PoolEntry(entryCount++, intEntry);
            addEntry(result);
        }
        return result.index;
    }

    public byte[] toByteArray() {
        // The 24 fixed bytes are magic 4, version 4, pool count 2, and 2 each for access, this,
        // super, interface count, field count, method count and attribute count. For example, two
        // interfaces give 28 bytes before fields, methods and pool are added.
        int size = 24 + (2 * interfaceCount);
        int fieldsCount = 0;
        for (FieldEntry field = firstFieldEntry; field != null; field = field.next) {
            ++fieldsCount;
            size += field.getSize();
        }
        int methodsCount = 0;
        for (MethodEntry method = firstMethodEntry; method != null; method = method.next) {
            ++methodsCount;
            size += method.getSize();
        }

        size += constantPoolBuffer.position;
        int constantPoolCount = entryCount;

        final ByteWriter bb = new ByteWriter(size);
        bb.putInt(0xCAFEBABE);
        // Written as a four-byte int, so this one value fills both version slots after the magic
        // number.
        bb.putInt(majorVersion);
        bb.putShort(constantPoolCount);
        bb.putBytes(constantPoolBuffer.buffer, 0, constantPoolBuffer.position);
        // access flags, this class, super class, interface list, fields, and methods
        bb.putShort(accessFlags & ~0x60000);
        bb.putShort(thisClassIndex);
        bb.putShort(superClassIndex);
        bb.putShort(interfaceCount);
        for (int i = 0; i < interfaceCount; ++i) {
            bb.putShort(interfaceIndexes[i]);
        }
        bb.putShort(fieldsCount);
        for (FieldEntry field = firstFieldEntry; field != null; field = field.next) {
            field.writeTo(bb);
        }
        bb.putShort(methodsCount);
        for (MethodEntry method = firstMethodEntry; method != null; method = method.next) {
            method.writeTo(bb);
        }
        // class has no attributes
        bb.putShort(0);

        return bb.buffer;
    }

    public void setClassHeader(int version, int access, String name, String superName, String[] interfaces) {
        majorVersion = version;
        accessFlags = access;
        thisClassIndex = addClassEntry(name).index;
        // A null superName writes index 0. Interfaces that are null or empty leave interfaceCount
        // as it was, which is 0 if none were set before.
        superClassIndex = superName == null? 0 : addClassEntry(superName).index;
        if (interfaces != null && interfaces.length > 0) {
            interfaceCount = interfaces.length;
            interfaceIndexes = new int[interfaceCount];
            for (int i = 0; i < interfaceCount; ++i) {
                interfaceIndexes[i] = addClassEntry(interfaces[i]).index;
            }
        }
    }
}
