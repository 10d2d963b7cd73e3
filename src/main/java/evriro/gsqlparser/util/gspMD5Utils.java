/*
 * Computes MD5 digests and renders bytes as lower-case hex, two characters per byte;
 * SQLUtil.stringToMD5 chains the two.
 */
package evriro.gsqlparser.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests and their lower-case hex form.
 */
public class gspMD5Utils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static byte[] digest(byte[] input) {
        try {
            // A new MessageDigest is fetched on each call, so calls share no digest state.
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble comes first: byte 0x3A gives '3' then 'a'. The & 0xf drops the sign
            // bits that >> spreads over a negative byte, so 0xF0 (-16) gives index 15, then 0.
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
