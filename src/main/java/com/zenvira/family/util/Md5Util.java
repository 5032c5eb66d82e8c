/*
 * Turns a string into the lowercase hexadecimal text of its MD5 digest, and returns null for null
 * or empty input or when hashing throws.
 */
package com.zenvira.family.util;

import android.util.Log;

import java.security.MessageDigest;

public class Md5Util {
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String md5(String str) {
        if(str==null||str.equals("")){
            Log.d("MD5Util", "targetString is Invalid");
            return null;
        }
        String retStr = null;
        byte[] strTemp=null;
        try {
            // The bytes come from the platform default charset.
            strTemp = str.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            // A 16-byte digest yields 32 characters, two per byte.
            char buf[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte widens to int with its sign, so the mask is needed: 0xA3 becomes
                // 0xFFFFFFA3, which shifts and masks to 0xA, and its low nibble gives 3, so the
                // output is "a3".
                buf[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
                buf[k++] = HEX_DIGITS[byte0 & 0xf];
            }
            retStr = new String(buf);
        } catch (Exception e) {
        }
        return retStr;
    }

}
