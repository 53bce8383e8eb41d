/*
 * Hashes a byte array with a named MessageDigest algorithm and returns the digest as uppercase
 * hex, two characters per byte, or null when any exception occurs, such as an unknown algorithm
 * name.
 */
package ui.util;

import java.security.MessageDigest;

public class Digests {

    public static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static String hexDigest(byte[] value, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

            messageDigest.update(value);

            byte[] digest = messageDigest.digest();
            char[] buff = new char[digest.length * 2];
            int pos = 0;

            for (byte b : digest) {
                // The byte widens to a sign-extended int, so masking with 15 after the shift keeps
                // only the high nibble; byte 0xAB gives A here and B on the next line.
                buff[pos++] = hexDigits[(b >>> 4)& 15];
                buff[pos++] = hexDigits[b & 15];
            }

            return new String(buff);
        } catch (Exception e) {
            return null;
        }
    }
}
