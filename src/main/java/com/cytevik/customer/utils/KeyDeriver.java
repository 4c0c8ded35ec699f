/*
 * Derives key bytes by hashing a secret once with SHA-256, so the output depends only on the
 * secret and the requested length.
 */
package com.cytevik.customer.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Turns a secret of any length into key bytes of a fixed length.
 */
public class KeyDeriver {

    /**
     * SHA-256 of the secret, cut or zero-padded to length bytes; 32 gives the whole digest, so the
     * same secret always yields the same key.
     */
    public static byte[] derive(byte[] secret, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);
            // A length under 32 keeps the digest's leading bytes, and a negative length throws
            // NegativeArraySizeException.
            return Arrays.copyOf(digest, length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
