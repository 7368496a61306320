package app.util;

import lib.codec.base64.Base64Coder;

public class Base64Codec {

    /**
     * 把string解析为byte.
     */
    public static byte[] decodeBase64(String base64Code) throws Exception {
        return Base64Coder.decode(base64Code.getBytes());
    }

    /**
     * 将byte[]用base64编码为String.
     */
    public static String bytesToString(byte[] buf) throws Exception {
        String bytetostring = new String(Base64Coder.encode(buf));
        return bytetostring;
    }
}
