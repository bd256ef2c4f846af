/*
 * Encrypts a string with AES under a key made from the UTF-8 bytes of the given string, and
 * returns the ciphertext as single-line Base64.
 */
package common.tool;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding，密钥为 16 字节 UTF-8 字符串，结果 Base64 不换行），服务端用同一密钥解密
 */
public class AES {

    public static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A key whose UTF-8 length is not a valid AES key size fails in init and surfaces here
            // as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
