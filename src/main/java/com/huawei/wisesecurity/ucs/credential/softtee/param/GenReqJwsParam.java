/*
 * Parameter layout for the request-JWS command, read by SoftTEEParamGenerator through the order
 * and type in each annotation. Slots 0 and 2 are input memory buffers and slot 1 is a 0x800-byte
 * (2048) output buffer. The builder sets only the two inputs and stores the given arrays without
 * copying them; both must be non-null, or generation fails the byte[] type check.
 */
package com.huawei.wisesecurity.ucs.credential.softtee.param;

/**
 * GenReqJwsParam
 *
 */
public class GenReqJwsParam {
    @SoftTEEParamAttribute(order = 0, STEParameterType = 5)
    byte[] genReqJwsStruct;

    /**
     * Allocated fresh for each instance, so every built param has its own output buffer.
     */
    @SoftTEEParamAttribute(order = 1, STEParameterType = 6)
    byte[] out = new byte[0x800];

    @SoftTEEParamAttribute(order = 2, STEParameterType = 5)
    byte[] genRsaKeyStruct;

    public static final class GenReqJwsParamBuilder {
        byte[] genReqJwsStruct;
        byte[] genRsaKeyStruct;

        private GenReqJwsParamBuilder() {
        }

        public static GenReqJwsParamBuilder aGenReqJwsParam() {
            return new GenReqJwsParamBuilder();
        }

        public GenReqJwsParam build() {
            GenReqJwsParam genReqJwsParam = new GenReqJwsParam();
            genReqJwsParam.genReqJwsStruct = genReqJwsStruct;
            genReqJwsParam.genRsaKeyStruct = genRsaKeyStruct;
            return genReqJwsParam;
        }

        public GenReqJwsParamBuilder withGenReqJwsStruct(byte[] genReqJwsStruct) {
            this.genReqJwsStruct = genReqJwsStruct;
            return this;
        }

        public GenReqJwsParamBuilder withGenRsaKeyStruct(byte[] genRsaKeyStruct) {
            this.genRsaKeyStruct = genRsaKeyStruct;
            return this;
        }
    }
}
