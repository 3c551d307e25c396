// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.util;

/**
 * Stand-in for the host server's Base64: hands on to java.util.Base64.
 */
public final class Base64 {

    private Base64() { }

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
