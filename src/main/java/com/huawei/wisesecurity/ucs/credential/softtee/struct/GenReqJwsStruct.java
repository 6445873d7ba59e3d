/*
 * Holds the inputs of a request as annotated fields that StructGenerator.gen serializes by order
 * value rather than declaration order: pid, packageName, componentVersion, then signAlg. The
 * nested builder fills the package-private fields, and build hands over the same array references
 * it was given.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.struct;

/**
 * GenReqJwsStruct
 */
public class GenReqJwsStruct {
    @StructOrder(buffSize = 1024, order = 0)
    byte[] pid;
    @StructOrder(buffSize = 1024, order = 2)
    byte[] componentVersion;
    /**
     * Reflection boxes this field to Integer, and it is written as four little-endian bytes with
     * no length prefix; with all three arrays set, the struct is 3 × (4 + 1024) + 4 = 3088 bytes.
     */
    @StructOrder(buffSize = 4, order = 3)
    int signAlg;
    @StructOrder(buffSize = 1024, order = 1)
    byte[] packageName;

    public static final class GenReqJwsStructBuilder {
        byte[] pid;
        byte[] componentVersion;
        int signAlg;
        byte[] packageName;

        private GenReqJwsStructBuilder() {
        }

        public static GenReqJwsStructBuilder aGenReqJwsStruct() {
            return new GenReqJwsStructBuilder();
        }

        public GenReqJwsStruct build() {
            GenReqJwsStruct genReqJwsStruct = new GenReqJwsStruct();
            genReqJwsStruct.pid = this.pid;
            genReqJwsStruct.componentVersion = this.componentVersion;
            genReqJwsStruct.signAlg = this.signAlg;
            genReqJwsStruct.packageName = this.packageName;
            return genReqJwsStruct;
        }

        public GenReqJwsStructBuilder withComponentVersion(byte[] componentVersion) {
            this.componentVersion = componentVersion;
            return this;
        }

        public GenReqJwsStructBuilder withPackageName(byte[] packageName) {
            this.packageName = packageName;
            return this;
        }

        public GenReqJwsStructBuilder withPid(byte[] pid) {
            this.pid = pid;
            return this;
        }

        public GenReqJwsStructBuilder withSignAlg(int signAlg) {
            this.signAlg = signAlg;
            return this;
        }
    }

}
