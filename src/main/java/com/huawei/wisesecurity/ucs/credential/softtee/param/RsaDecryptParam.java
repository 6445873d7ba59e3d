/*
 * Parameter layout for the RSA decrypt command, in the same three-slot shape as GenReqJwsParam:
 * the cipher as input memory in slot 0, a 0x40-byte (64) output buffer in slot 1 and the key
 * struct as input memory in slot 2. The builder stores the given arrays without copying them and
 * leaves out as its fresh per-instance buffer; null inputs fail the generator's byte[] check.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.param;

/**
 * RsaDecryptParam
 *
 */
public class RsaDecryptParam {
    @SoftTEEParamAttribute(order = 0, STEParameterType = 5)
    byte[] cipher;

    @SoftTEEParamAttribute(order = 1, STEParameterType = 6)
    byte[] out = new byte[0x40];

    @SoftTEEParamAttribute(order = 2, STEParameterType = 5)
    byte[] genRsaKeyStruct;

    public static final class RsaDecryptParamBuilder {
        byte[] cipher;
        byte[] genRsaKeyStruct;

        private RsaDecryptParamBuilder() {
        }

        public static RsaDecryptParamBuilder aRsaDecryptParam() {
            return new RsaDecryptParamBuilder();
        }

        public RsaDecryptParam build() {
            RsaDecryptParam rsaDecryptParam = new RsaDecryptParam();
            rsaDecryptParam.cipher = cipher;
            rsaDecryptParam.genRsaKeyStruct = genRsaKeyStruct;
            return rsaDecryptParam;
        }

        public RsaDecryptParamBuilder withCipher(byte[] cipher) {
            this.cipher = cipher;
            return this;
        }

        public RsaDecryptParamBuilder withGenRsaKeyStruct(byte[] genRsaKeyStruct) {
            this.genRsaKeyStruct = genRsaKeyStruct;
            return this;
        }
    }
}
