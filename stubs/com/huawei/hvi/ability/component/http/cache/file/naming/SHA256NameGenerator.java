package com.huawei.hvi.ability.component.http.cache.file.naming;

/*
 * Stand-in for the video foundation SDK's SHA-256 namer, which no registry serves: a URL's cache file is
 * named by the hex SHA-256 of the URL.
 */

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256NameGenerator implements NameGenerator {
    @Override
    public String generate(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(String.valueOf(url).hashCode());
        }
    }
}
