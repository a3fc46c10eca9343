/*
 * Turns each byte into two hex characters, high half first, in a char array twice as long.
 */
package com.velvador.block.base.utils.qiniu;

/**
 * Bytes as lower-case hexadecimal digits, two a byte.
 */
public class Hex {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static char[] encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask is needed because >> keeps the sign: byte 0xAB shifts to -6, and & 0x0F
            // turns that into 10, giving 'a'.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return out;
    }
}
