/*
 * A single shared instance, created on the first getShared call, turns a plain string into the
 * token described below, and encrypt returns null instead of throwing.
 */
package com.lormenia.apikala.others.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the atu-token header: AES-128/CBC/PKCS5 with a fresh random IV, sent as
 * Base64(IV + cipher text) without line breaks.
 */
public class CryptoManager {

    private static final byte[] KEY = "lormeniaApikala6".getBytes(StandardCharsets.UTF_8);
    private static CryptoManager shared;
    /**
     * One SecureRandom per instance supplies each IV, while a new Cipher is created on every call
     * rather than kept in a field.
     */
    private final SecureRandom random = new SecureRandom();

    public static synchronized CryptoManager getShared() {
        if (shared == null) {
            shared = new CryptoManager();
        }
        return shared;
    }

    public String encrypt(String plainText) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // The output holds the 16-byte IV followed by the cipher text; 20 bytes of UTF-8 input
            // pad to 32, giving 48 bytes in total and 64 Base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null plainText, yields null, so callers must check the
            // result.
            return null;
        }
    }
}
