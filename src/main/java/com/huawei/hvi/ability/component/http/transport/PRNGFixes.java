/*
 * Works around weak random seeding on Android API 18 and below; on newer levels both steps return
 * without acting. apply first seeds the OpenSSL generator through reflection with a mix of time,
 * process ids and device identifiers, plus 1024 bytes from /dev/urandom. It then installs a
 * provider that serves SHA1PRNG from /dev/urandom at top priority and checks that both new
 * SecureRandom() and getInstance("SHA1PRNG") now come from it. A failed provider check, a seed
 * write error, or a urandom open or read error clears the static supportPRNGFix flag and removes
 * the provider, after which apply returns at once.
 */
package com.huawei.hvi.ability.component.http.transport;

import android.os.Build;
import android.os.Process;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.CharsetUtils;
import com.huawei.hvi.ability.util.CloseUtils;
import com.huawei.hvi.ability.util.ReflectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Security;

public final class PRNGFixes {
    /**
     * API level 18; both fixes act only at or below it.
     */
    private static final int VERSION_CODE_JELLY_BEAN_MR2 = 18;
    private static final String TAG = "PRNGFixes";
    private static boolean supportPRNGFix = true;
    /**
     * Computed once at class load and appended to every generated seed; above API 25 the serial
     * part is empty.
     */
    private static final byte[] BUILD_FINGERPRINT_AND_DEVICE_SERIAL = getBuildFingerprintAndDeviceSerial();

    private PRNGFixes() {
    }

    /**
     * A SecurityException from either step is logged and swallowed, so callers never see it.
     * Because the OpenSSL step runs first, a failure there also skips the provider install.
     */
    public static void apply() {
        try {
            Logger.i(TAG, "support to apply fix: " + supportPRNGFix);
            if (!supportPRNGFix) {
                return;
            }
            applyOpenSSLFix();
            installLinuxPRNGSecureRandom();
        } catch (SecurityException securityException) {
            Logger.e(TAG, "apply error." , securityException);
        }
    }

    /**
     * Calls NativeCrypto statically (null receiver) by reflection: RAND_seed with generateSeed(),
     * then RAND_load_file on /dev/urandom asking for 1024 bytes.
     */
    private static void applyOpenSSLFix() {
        if (Build.VERSION.SDK_INT <= VERSION_CODE_JELLY_BEAN_MR2) {
            try {
                ReflectionUtils.invoke(ReflectionUtils.getMethod("org.apache.harmony.xnet.provider.jsse.NativeCrypto",
                        "RAND_seed", byte[].class), null, (Object) generateSeed());
                Object result = ReflectionUtils.invoke(
                        ReflectionUtils.getMethod("org.apache.harmony.xnet.provider.jsse.NativeCrypto",
                                "RAND_load_file", String.class, Long.TYPE),
                        null, "/dev/urandom", 1024);
                // A result that is not an Integer, such as null, skips the byte-count check.
                if (!(result instanceof Integer)) {
                    return;
                }

                int bytesRead = (Integer)result;
                // Any count other than 1024, for example 512, raises IOException, which the catch
                // below rethrows as SecurityException.
                if (bytesRead != 1024) {
                    throw new IOException("Unexpected number of bytes read from Linux PRNG: " + bytesRead);
                }
            } catch (IOException e) {
                throw new SecurityException("Failed to seed OpenSSL PRNG IOException", e);
            }
        }
    }

    /**
     * Seed layout is an 8-byte wall time, an 8-byte nanoTime, a 4-byte pid and a 4-byte uid,
     * followed by the fingerprint-and-serial bytes. That gives 24 bytes plus that suffix.
     */
    private static byte[] generateSeed() {
        ByteArrayOutputStream seedBuffer = null;
        DataOutputStream seedBufferOut = null;

        try {
            seedBuffer = new ByteArrayOutputStream();
            seedBufferOut = new DataOutputStream(seedBuffer);

            seedBufferOut.writeLong(System.currentTimeMillis());
            seedBufferOut.writeLong(System.nanoTime());
            seedBufferOut.writeInt(Process.myPid());
            seedBufferOut.writeInt(Process.myUid());
            seedBufferOut.write(BUILD_FINGERPRINT_AND_DEVICE_SERIAL);
            seedBufferOut.close();
            return seedBuffer.toByteArray();
        } catch (IOException e) {
            Logger.e(TAG, "Failed to generate seed" , e);
            // On a write error the fix is disabled and only the fingerprint-and-serial bytes are
            // returned as the seed.
            removeUnSupportProvider();
            return getBuildFingerprintAndDeviceSerial();
        } finally {
            CloseUtils.close(seedBuffer);
            CloseUtils.close(seedBufferOut);
        }
    }

    private static byte[] getBuildFingerprintAndDeviceSerial() {
        StringBuilder result = new StringBuilder();
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            result.append(fingerprint);
        }

        String serial = getDeviceSerialNumber();
        if (serial != null) {
            result.append(serial);
        }

        return CharsetUtils.stringAsBytes(result.toString());
    }

    /**
     * Above API 25 this returns an empty string instead of reading Build.SERIAL; otherwise the
     * field is read by reflection, and the caller skips a null result.
     */
    private static String getDeviceSerialNumber() {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return "";
        }

        return ReflectionUtils.getFieldValue(Build.class, "SERIAL", null, String.class);
    }

    private static void installLinuxPRNGSecureRandom() {
        if(Build.VERSION.SDK_INT > VERSION_CODE_JELLY_BEAN_MR2) {
            return;
        }

        Provider[] secureRandomProviders = Security.getProviders("SecureRandom.SHA1PRNG");
        // Inserts at position 1 only when the provider is not already the first SHA1PRNG provider,
        // so repeated apply calls do not insert it again.
        if (ArrayUtils.isEmpty(secureRandomProviders) || !(secureRandomProviders[0] instanceof LinuxPRNGSecureRandomProvider)) {
            Security.insertProviderAt(new LinuxPRNGSecureRandomProvider(), 1);
        }
        // Confirms the default SecureRandom constructor now picks the new provider; if not, the
        // fix is rolled back.
        SecureRandom rng1;
        rng1 = new SecureRandom();
        if (!(rng1.getProvider() instanceof LinuxPRNGSecureRandomProvider)) {
            Logger.e(TAG, "new SecureRandom() backed by wrong Provider: " + rng1.getProvider().getClass());
            removeUnSupportProvider();
        }

        SecureRandom rng2 = null;

        try {
            rng2 = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger.e(TAG, "SHA1PRNG not available", noSuchAlgorithmException);
            removeUnSupportProvider();
        }

        if (rng2 != null && !(rng2.getProvider() instanceof LinuxPRNGSecureRandomProvider)) {
            Logger.e(TAG, "SecureRandom.getInstance(\"SHA1PRNG\") backed by wrong Provider: " + rng2.getProvider().getClass());
            removeUnSupportProvider();
        }
    }

    /**
     * Removes providers by name; removing a name that is not installed has no effect.
     */
    private static void removeUnSupportProvider() {
        supportPRNGFix = false;
        Security.removeProvider(LinuxPRNGSecureRandom.class.getName());
        Security.removeProvider("LinuxPRNG");
    }

    /**
     * SHA1PRNG engine that reads every output byte from /dev/urandom, sharing one cached input
     * stream across all instances under S_LOCK. Seeding writes the seed into /dev/urandom through
     * a stream that is reopened on each call.
     */
    public static class LinuxPRNGSecureRandom extends SecureRandomSpi {
        private static final long serialVersionUID = 7944799535730275601L;
        private static final File URANDOM_FILE = new File("/dev/urandom");
        private static final Object S_LOCK = new Object();
        private static DataInputStream sUrandomIn;
        private static OutputStream sUrandomOut;
        /**
         * Per instance: false until engineSetSeed has run once, so the first engineNextBytes mixes
         * in a generated seed.
         */
        private boolean mSeeded;

        public LinuxPRNGSecureRandom() {
        }

        /**
         * Opens the stream lazily once and caches it; if opening fails, the fix is disabled and
         * null is returned.
         */
        private DataInputStream getUrandomInputStream() {
            synchronized (S_LOCK) {
                if (sUrandomIn == null) {
                    try {
                        sUrandomIn = new DataInputStream(new FileInputStream(URANDOM_FILE));
                    } catch (IOException ioEx) {
                        Logger.e(TAG, "Failed to open " + URANDOM_FILE + " for reading", ioEx);
                        removeUnSupportProvider();
                    }
                }
                return sUrandomIn;
            }
        }

        private OutputStream getUrandomOutputStream() throws IOException {
            synchronized (S_LOCK) {
                if (sUrandomOut == null) {
                    sUrandomOut = new FileOutputStream(URANDOM_FILE);
                }
                return sUrandomOut;
            }
        }

        /**
         * The seed is simply the next numBytes from /dev/urandom; a numBytes of 0 gives an empty
         * array.
         */
        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            byte[] seed = new byte[numBytes];
            engineNextBytes(seed);
            return seed;
        }

        /**
         * Seeds once per instance before the first read; readers of the shared stream are
         * serialized on it. A read failure is logged, disables the fix and throws SecurityException.
         */
        @Override
        protected void engineNextBytes(byte[] bytes) {
            if (!mSeeded) {
                engineSetSeed(PRNGFixes.generateSeed());
            }

            try {
                DataInputStream in;
                synchronized (S_LOCK) {
                    in = getUrandomInputStream();
                }
                // The input stream is cached for later reads, so it stays open here
                synchronized (in) {
                    in.readFully(bytes);
                }
            } catch (IOException ioEx) {
                Logger.e(TAG, "Failed to read from " + URANDOM_FILE, ioEx);
                Logger.e(TAG, "Failed to read from provider, begin to remove unsupported provider");
                removeUnSupportProvider();
                throw new SecurityException("Failed to read from " + URANDOM_FILE, ioEx);
            }
        }

        @Override
        protected void engineSetSeed(byte[] seed) {
            OutputStream out = null;
            try {
                synchronized (S_LOCK) {
                    out = getUrandomOutputStream();
                }
                out.write(seed);
                out.flush();
            } catch (IOException ioEx) {
                Logger.w(TAG, "Failed to mix seed into " + URANDOM_FILE);
            } finally {
                // Marks the instance seeded even when the write failed, then closes the stream and
                // clears the cached reference so the next call opens a new one.
                mSeeded = true;
                CloseUtils.close(out);
                synchronized (S_LOCK) {
                    sUrandomOut = null;
                }
            }
        }
    }

    /**
     * Registers LinuxPRNGSecureRandom as the SHA1PRNG implementation under the provider name
     * LinuxPRNG, version 1.0.
     */
    private static class LinuxPRNGSecureRandomProvider extends Provider {
        private static final long serialVersionUID = 4002651812548279891L;

        LinuxPRNGSecureRandomProvider() {
            super("LinuxPRNG", 1.0D, "A Linux-specific random number provider that uses /dev/urandom");
            this.put("SecureRandom.SHA1PRNG", LinuxPRNGSecureRandom.class.getName());
            this.put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }
}
