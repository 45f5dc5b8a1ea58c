/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, giving Base64 text
 * without line breaks. The one-argument encrypt uses the KEY bytes directly, while the seeded
 * overloads derive a 16-byte key from the MD5 digest of the seed, so decrypt only reverses
 * encrypt(seed, text) with the same seed. Cipher failures yield null instead of an exception.
 */
package com.lanbevo.patient.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：密码以服务器约定的密钥加密后提交
 */
public class AesUtils {
    private static final String KEY = "patient-app-key1";

    public static String encrypt(String text) {
        return encrypt(KEY.getBytes(), text);
    }

    public static String encrypt(String seed, String text) {
        return encrypt(seedKey(seed), text);
    }

    public static String decrypt(String seed, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(seedKey(seed), "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static String encrypt(byte[] key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] seedKey(String seed) {
        try {
            // A null seed is hashed as the text "null" by String.valueOf. seedKey runs outside the
            // try in encrypt(seed, text), so its IllegalStateException propagates there but
            // becomes null in decrypt.
            return MessageDigest.getInstance("MD5").digest(String.valueOf(seed).getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
