/*
 * Protocol buffer message whose repeated field 1 holds byte strings. Parsing goes from PARSER to
 * the stream constructor, which collects each field 1 entry into a list and keeps fields it does
 * not know. The Builder parses through the same PARSER and merges the result. Builder and message
 * share lists copy-on-write: bit 1 of the builder's bitField0 marks that its list is a private
 * mutable copy, and buildPartial freezes the list before handing it to the message. The serialized
 * size is computed once and cached.
 */
package unnamed;

import java.io.IOException;

public final class StringListMessage extends GeneratedMessage
        implements MessageOrBuilder {
    /**
     * Each parse builds a new message; Builder.parsePartialFrom calls this.
     */
    public static Parser<StringListMessage> PARSER =
            new AbstractParser<StringListMessage>() {
                @Override
                public StringListMessage parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new StringListMessage(input, extensionRegistry);
                }
            };
    /**
     * Shared empty message built with the no-parse constructor and given the empty list;
     * mergeFromMessage skips it by identity.
     */
    private static final StringListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StringListMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Fields the parser did not recognize, kept so writeTo can write them out again.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed; getSerializedSize fills it once, so the message must not change
     * after the first call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Three-state cache for isInitialized: -1 unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    private LazyStringList strings;

    private StringListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Start from the shared empty list so a message with no field 1 entries allocates no list.
        initFields();
        // Bit 1 records that strings has been replaced by a new list that this constructor may
        // still add to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder =
                UnknownFieldSet.newOutput();

        // Unknown fields are re-encoded into this stream as they are read, and the finally block
        // turns them into the set.
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
                unknownFieldsBuilder, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField copies an unrecognized field to the unknown-field
                        // stream; a false result, as for an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
                    case 10: {
                        UnknownFieldSet lip = input.readBytes();
                        // The first entry swaps the shared empty list for a new one, so the shared
                        // list is never written to.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            strings = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        strings.add(lip);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attach the partly filled message so callers such as Builder.parsePartialFrom can
            // still merge what was read.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped in the protobuf exception type, again with the
            // partial message attached.
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                    e.getMessage());
            ex.setUnfinishedMessage(this);
            throw ex;
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes its list
            // only through a read-only view.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                strings = strings.getUnmodifiableView();
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
            } finally {
                // The inner finally makes sure the final unknownFields field is assigned even when
                // flushing fails.
                this.unknownFields = unknownFieldsBuilder.build();
            }
            makeExtensionsImmutable();
        }
    }

    private StringListMessage(GeneratedMessage.BuilderParent builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for DEFAULT_INSTANCE, whose strings stay unset until the static block calls initFields.
     */
    private StringListMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public static Builder newBuilderFrom(StringListMessage prototype) {
        // Starts from an empty builder and merges the prototype, so the new builder shares its
        // list until it is changed.
        return newBuilder().mergeFromMessage(prototype);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        strings = LazyStringArrayList.EMPTY;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Returns the cached answer; on the first call nothing is checked and 1 is cached.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < strings.size(); i++) {
            // Each entry is written as field 1 with a length prefix, matching the tag 10 the
            // parser reads.
            output.writeBytes(1, strings.getByteString(i));
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Once cached, the size is returned without looking at the list again.
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < strings.size(); i++) {
                // computeBytesSizeNoTag counts the length varint plus the bytes, so a 3-byte entry
                // adds 4.
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(strings.getByteString(i));
            }
            size += dataSize;
            // Adds one tag byte per entry because tag 10 fits in one varint byte; two 3-byte
            // entries give 8 + 2 = 10.
            size += 1 * getStringList().size();
        }
        size += unknownFields.size();
        // The result is stored so writeTo and later calls reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Parser<StringListMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilderFrom(this);
    }

    public String getString(int index) {
        return strings.get(index);
    }

    public ProtocolStringList
    getStringList() {
        return strings;
    }

    public static final class Builder extends
            BuilderParent implements MessageOrBuilder {
        /**
         * Bit 1 set means strings is a private mutable copy; clear means it may be shared with a
         * message or the empty list and must be copied before adding.
         */
        private int bitField0;
        private LazyStringList strings = LazyStringArrayList.EMPTY;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private static Builder create() {
            return new Builder();
        }

        private void ensureStringsIsMutable() {
            if ((bitField0 & 0x00000001) != 0x00000001) {
                // Copying before the first change is what keeps already built messages unaffected
                // by later builder edits.
                strings = new LazyStringArrayList(strings);
                bitField0 |= 0x00000001;
            }
        }

        private void maybeForceBuilderInitialization() {
        }

        @Override
        public MessageLite.Builder mergeFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Both merge entry points parse one whole message from the stream and merge it into
            // this builder.
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public BuilderParent mergeFrom(GeneratedMessage other) {
            return mergeFromMessage((StringListMessage) other);
        }

        @Override
        public StringListMessage build() {
            StringListMessage result = buildPartial();
            // Throws the standard uninitialized-message exception only when isInitialized reports
            // false.
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(
                        result);
            }
            return result;
        }

        public StringListMessage buildPartial() {
            StringListMessage result = new StringListMessage(this);
            // Freeze the list before sharing it with the message and clear bit 1, so the next
            // builder edit copies it rather than changing the built message.
            if ((bitField0 & 0x00000001) == 0x00000001) {
                strings = strings.getUnmodifiableView();
                bitField0 = (bitField0 & ~0x00000001);
            }
            result.strings = strings;
            return result;
        }

        @Override
        public Builder clone() {
            // Clones by building a snapshot and merging it into a new builder; the snapshot's list
            // stays shared until either side copies it.
            return create().mergeFromMessage(buildPartial());
        }

        public Builder mergeFromMessage(StringListMessage other) {
            // Merging the default instance changes nothing, checked by identity.
            if (other == StringListMessage.getDefaultInstance()) return this;
            if (!other.strings.isEmpty()) {
                // An empty builder adopts the other list without copying and clears bit 1, so a
                // later add copies it first.
                if (strings.isEmpty()) {
                    strings = other.strings;
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    // Otherwise entries are appended to a private copy, leaving the other
                    // message's list intact; [a] merged with [b, c] gives [a, b, c].
                    ensureStringsIsMutable();
                    strings.addAll(
                            other.strings);
                }

            }
            // Unknown fields from both sides are kept, this builder's first.
            setUnknownFields(getUnknownFields()
                    .concat(other.unknownFields));
            return this;
        }

        public Builder parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            StringListMessage parsedMessage = null;
            try {
                parsedMessage = StringListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message is recovered so the finally block still
                // merges it before the exception propagates.
                parsedMessage = (StringListMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                // parsedMessage stays null when the parser threw a non-protobuf I/O error or
                // attached no partial message, and then nothing is merged.
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
            }
            return this;
        }

    }
}
