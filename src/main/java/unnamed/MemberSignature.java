/*
 * Identifies a class member by one string key built from its name and descriptor. The nested
 * Factory, reached through Companion, is the way to create one: methods become name followed
 * directly by descriptor, fields become name, hash mark, descriptor, and withIndex appends an
 * at-sign and an index to an existing key. Equality and hashing use that string alone, so keys
 * from different factory methods compare equal only when their strings match.
 */
package unnamed;

public final class MemberSignature {
    public static final Factory Companion = new Factory(null);
    private final String signature;

    private MemberSignature(String signature) {
        this.signature = signature;
    }

    public MemberSignature(String signature, DefaultConstructorMarker defaultConstructorMarker) {
        this(signature);
    }

    public final String getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberSignature)) {
            return false;
        }
        // Compares only the key string, so two signatures built the same way from equal parts are
        // equal.
        if (!Intrinsics.areEqual(this.signature, ((MemberSignature) other).signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same string, which lets signatures serve as map keys.
        return this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + this.signature + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MemberSignature fromNameAndDescriptor(String name, String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new MemberSignature(name + "#" + desc, null);
        }

        public final MemberSignature fromSignature(JvmMemberSignature signature) {
            MemberSignature memberSignature;
            Intrinsics.checkNotNullParameter(signature, "signature");
            // Method signatures take the method form and field signatures the field form; any
            // other subtype throws.
            if (signature instanceof JvmMemberSignature.Method) {
                memberSignature = fromNameDesc(signature.getName(), signature.getDesc());
            } else if (signature instanceof JvmMemberSignature.Field) {
                memberSignature = fromNameAndDescriptor(signature.getName(), signature.getDesc());
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return memberSignature;
        }

        public final MemberSignature fromProto(NameResolver nameResolver, JvmSignatureProto.MethodSignature signature) {
            Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
            Intrinsics.checkNotNullParameter(signature, "signature");
            // Name and descriptor are indices into the resolver's string table and are looked up
            // before building the method form.
            return fromNameDesc(nameResolver.getString(signature.getName()), nameResolver.getString(signature.getDesc()));
        }

        public final MemberSignature fromNameDesc(String name, String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            // Method form: name then descriptor with no separator; e.g. foo and (I)V give foo(I)V.
            return new MemberSignature(name + desc, null);
        }

        public final MemberSignature withIndex(MemberSignature signature, int index) {
            Intrinsics.checkNotNullParameter(signature, "signature");
            // e.g. foo(I)V with index 0 gives foo(I)V@0.
            return new MemberSignature(signature.getSignature() + "@" + index, null);
        }
    }
}
