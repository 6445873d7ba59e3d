/*
 * Protocol-buffer message with one optional int field numbered 1, plus extensions and kept unknown
 * fields. The stream constructor reads tags until tag 0 or until q returns false. It stores field
 * 1 and passes every other tag to q along with an unknown-field stream. Bit 0 of bitField0 records
 * whether value was set, so hasValue tells an unset field from an explicit 0. Builder keeps the
 * same field and bit; buildPartial copies them into a new message, and build also requires i() to
 * pass.
 */
package unnamed;

import java.io.IOException;

public final class ValueMessage extends GeneratedMessage.ExtendableMessage<ValueMessage> implements MessageOrBuilder {
    /**
     * PARSER builds each message through the stream constructor, and Builder.parseFromStream
     * relies on it.
     */
    public static Parser<ValueMessage> PARSER = new AbstractParser<ValueMessage>() {
        @Override
        public ValueMessage b(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new ValueMessage(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Built without parsing and with empty unknown fields; mergeValue recognises it by identity
     * and merges nothing.
     */
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage(true);
    private int bitField0;
    /**
     * Cache for i(): -1 means not yet checked, 0 means failed, 1 means passed.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not computed yet; e() fills it on the first call.
     */
    private int memoizedSerializedSize;
    private int value;
    private final UnknownFieldSet unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private ValueMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean done = false;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFieldsOutput = UnknownFieldSet.p();
        // Unknown fields are written through this stream into unknownFieldsOutput. They become the
        // set only after the stream is flushed with I() and the set is built with u().
        CodedOutputStream unknownFieldsStream = CodedOutputStream.J(unknownFieldsOutput, 1);
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.K();
                    if (tag != 0) {
                        // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0 = 8.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.value = codedInputStream.s();
                        } else if (!q(codedInputStream, unknownFieldsStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels on the exception; parseFromStream reads it
                    // back with e.a() and merges it.
                    e.i(this);
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped with the same message, so callers see one
                    // exception type carrying the partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.i(this);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                try {
                    // Even on failure, the stream is flushed and the final unknownFields assigned
                    // before n() and the rethrow, so the partial message has its unknown fields
                    // set when it is merged.
                    unknownFieldsStream.I();
                } catch (IOException unused) {
                } catch (Throwable th2) {
                    this.unknownFields = unknownFieldsOutput.u();
                    throw th2;
                }
                this.unknownFields = unknownFieldsOutput.u();
                n();
                throw th;
            }
        }
        try {
            unknownFieldsStream.I();
        } catch (IOException unused2) {
        } finally {
            // finally assigns unknownFields even when the flush throws.
            this.unknownFields = unknownFieldsOutput.u();
        }
        n();
    }

    private ValueMessage(GeneratedMessage.ExtendableBuilder<ValueMessage, ?> extendableBuilder) {
        super(extendableBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only unknown fields come from the builder; buildPartial sets value and bitField0
        // afterwards.
        this.unknownFields = extendableBuilder.m();
    }

    private ValueMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Used for DEFAULT_INSTANCE; the static block then sets value to 0 through initFields.
        this.unknownFields = UnknownFieldSet.a;
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        this.value = 0;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ValueMessage valueMessage) {
        Builder builder = newBuilder();
        builder.mergeValue(valueMessage);
        return builder;
    }

    @Override
    public ValueMessage a() {
        return DEFAULT_INSTANCE;
    }

    public int getValue() {
        return this.value;
    }

    public boolean hasValue() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public Builder g() {
        return newBuilder();
    }

    @Override
    public Builder b() {
        return newBuilder(this);
    }

    @Override
    public void c(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size before writing.
        e();
        GeneratedMessage.ExtendableMessage<ValueMessage>.a extensionWriter = z();
        // An unset field writes no bytes even though value holds 0. The order is field 1, then
        // extensions through z()'s writer, then unknown fields.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a0(1, this.value);
        }
        extensionWriter.a(200, codedOutputStream);
        codedOutputStream.i0(this.unknownFields);
    }

    @Override
    public int e() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // With value unset, the total is just u() plus the unknown-field size.
        int serializedSize = ((this.bitField0 & 1) == 1 ? 0 + CodedOutputStream.o(1, this.value) : 0) + u() + this.unknownFields.size();
        // Fields are not changed once the message is handed out, so the cached size stays valid.
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public Parser<ValueMessage> h() {
        return PARSER;
    }

    @Override
    public final boolean i() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // t() runs once; the result is cached, so later calls return at once.
        if (!t()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public static final class Builder extends GeneratedMessage.ExtendableBuilder<ValueMessage, Builder> implements MessageOrBuilder {
        private int bitField0;
        private int value;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private static Builder create() {
            return new Builder();
        }

        private void maybeForceBuilderInitialization() {
        }

        public Builder parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            ValueMessage valueMessage = null;
            ValueMessage parsed;
            try {
                try {
                    parsed = ValueMessage.PARSER.b(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    valueMessage = (ValueMessage) e.a();
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (valueMessage != null) {
                    mergeValue(valueMessage);
                }
                throw th;
            }
            if (parsed != null) {
                mergeValue(parsed);
            }
            return this;
        }

        public Builder setValue(int i) {
            this.bitField0 |= 1;
            this.value = i;
            return this;
        }

        @Override
        public ValueMessage build() {
            ValueMessage buildPartial = buildPartial();
            if (buildPartial.i()) {
                return buildPartial;
            }
            // buildPartial skips this check, while build throws through k when i() fails.
            throw AbstractMessageLite.AbstractMessageLiteBuilder.k(buildPartial);
        }

        public ValueMessage buildPartial() {
            ValueMessage valueMessage = new ValueMessage(this);
            int fromBitField0 = this.bitField0;
            // Only bit 0 carries over: a builder bitField0 of 1 gives 1, and 0 gives 0.
            int toBitField0 = (fromBitField0 & 1) != 1 ? 0 : 1;
            valueMessage.value = this.value;
            valueMessage.bitField0 = toBitField0;
            return valueMessage;
        }

        @Override
        public Builder clone() {
            Builder builder = create();
            // The copy goes through buildPartial and mergeValue, so it carries value and its
            // presence bit, plus whatever s and o copy.
            builder.mergeValue(buildPartial());
            return builder;
        }

        @Override
        public MessageLite.MessageLiteBuilder f(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFromStream(codedInputStream, extensionRegistryLite);
        }

        @Override
        public AbstractMessageLite.AbstractMessageLiteBuilder j_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFromStream(codedInputStream, extensionRegistryLite);
        }

        @Override
        public GeneratedMessage.Builder n(GeneratedMessage generatedMessage) {
            return mergeValue((ValueMessage) generatedMessage);
        }

        public Builder mergeValue(ValueMessage valueMessage) {
            if (valueMessage == ValueMessage.getDefaultInstance()) {
                return this;
            }
            // Only a set value overwrites: a builder holding 5 merged with an unset source keeps
            // 5.
            if (valueMessage.hasValue()) {
                setValue(valueMessage.getValue());
            }
            // s(valueMessage) runs next; then the source's unknown fields are combined with the
            // builder's through m().c and stored back with o.
            s(valueMessage);
            o(m().c(valueMessage.unknownFields));
            return this;
        }
    }
}
