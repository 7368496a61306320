/*
 * Encrypts bytes with an RSA public key given as Base64 text. The key bytes are parsed as an X.509
 * spec, and PKCS#1 v1.5 padding is applied in a single doFinal.
 */
package app.main.core.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（X.509 公钥，RSA/ECB/PKCS1Padding）
 */
public class RsaUtil {
    public static byte[] encrypt(byte[] data, String publicKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // One doFinal means data must fit a single block; with a 2048-bit key that is at most 245
        // bytes.
        return cipher.doFinal(data);
    }
}
