/*
 * Converts between Base64 text and raw bytes using Android's Base64 class; encoding uses NO_WRAP,
 * so the result is a single line with no line breaks.
 */
package app.util;

import android.util.Base64;

public class Base64Codec {

    /**
     * 把string解析为byte.
     */
    public static byte[] decodeBase64(String base64Code) throws Exception {
        return Base64.decode(base64Code.getBytes(), Base64.DEFAULT);
    }

    /**
     * 将byte[]用base64编码为String.
     */
    public static String bytesToString(byte[] buf) throws Exception {
        return new String(Base64.encode(buf, Base64.NO_WRAP));
    }
}
