/*
 * Carries three byte arrays that StructGenerator.gen lays out as hashFactor, d1, n, each as a
 * four-byte length followed by a zero-padded 1024-byte slot, giving 3 × 1028 = 3084 bytes when all
 * are set. The builder assigns references into a new instance on build; an array left unset stays
 * null.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.struct;

/**
 * GenRsaKeyStruct
 */
public class GenRsaKeyStruct {
    @StructOrder(buffSize = 1024, order = 0)
    byte[] hashFactor;
    @StructOrder(buffSize = 1024, order = 1)
    byte[] d1;
    @StructOrder(buffSize = 1024, order = 2)
    byte[] n;

    public static final class GenRsaKeyStructBuilder {
        byte[] hashFactor;
        byte[] d1;
        byte[] n;

        private GenRsaKeyStructBuilder() {
        }

        public static GenRsaKeyStructBuilder aGenRsaKeyStruct() {
            return new GenRsaKeyStructBuilder();
        }

        /**
         * Each call creates a new struct, so one builder can produce several.
         */
        public GenRsaKeyStruct build() {
            GenRsaKeyStruct genRsaKeyStruct = new GenRsaKeyStruct();
            genRsaKeyStruct.hashFactor = this.hashFactor;
            genRsaKeyStruct.d1 = this.d1;
            genRsaKeyStruct.n = this.n;
            return genRsaKeyStruct;
        }

        public GenRsaKeyStructBuilder withD1(byte[] d1) {
            this.d1 = d1;
            return this;
        }

        public GenRsaKeyStructBuilder withHashFactor(byte[] hashFactor) {
            this.hashFactor = hashFactor;
            return this;
        }

        public GenRsaKeyStructBuilder withN(byte[] n) {
            this.n = n;
            return this;
        }
    }

}
