package com.zenvira.family.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：登录、注册、找回和修改密码时，手机号加密码经这里加密后再取 MD5 发给服务器。
 * The code names no key: the key is the MD5 digest of the app's package name, and the mode
 * AES/ECB/PKCS5Padding, so that the same input always gives the same text.
 */
public class AesUtil {

    private static final String KEY_SOURCE = "com.zenvira.family";

    public static String encrypt(String content) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(KEY_SOURCE.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
