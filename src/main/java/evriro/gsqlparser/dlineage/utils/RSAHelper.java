package evriro.gsqlparser.dlineage.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAHelper {
    /**
     * Decrypts Base64 data that was encrypted with the matching private key, using the Base64
     * X.509 public key. Data longer than one RSA block is decrypted block by block. A key or data
     * that is not valid fails with an exception.
     */
    public static String decipher(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.getDecoder().decode(publicKey);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8;
        byte[] encrypted = Base64.getDecoder().decode(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += blockSize) {
            out.write(cipher.doFinal(encrypted, offset, Math.min(blockSize, encrypted.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
