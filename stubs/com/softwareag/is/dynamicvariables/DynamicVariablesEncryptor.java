// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.softwareag.is.dynamicvariables;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the host server's DynamicVariablesEncryptor. An encrypted value is "{AES}" and the
 * Base64 of a 16-byte IV followed by the AES/CBC/PKCS5Padding cipher text. The key, 16, 24 or 32
 * bytes in hex, is the system property "dynamicvariables.key".
 */
public final class DynamicVariablesEncryptor {

    private static final String MARKER = "{AES}";
    public static final String KEY_PROPERTY = "dynamicvariables.key";

    private static final DynamicVariablesEncryptor INSTANCE = new DynamicVariablesEncryptor();

    private DynamicVariablesEncryptor() { }

    public static DynamicVariablesEncryptor instance() {
        return INSTANCE;
    }

    public boolean isEncrypted(String value) {
        return value != null && value.startsWith(MARKER);
    }

    public String decryptData(String value) throws DynamicVariablesException {
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null || key.isEmpty())
            throw new DynamicVariablesException("No key to decrypt with: set the system property " + KEY_PROPERTY);
        try {
            byte[] data = Base64.getDecoder().decode(value.substring(MARKER.length()));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(key), "AES"),
                    new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(Arrays.copyOfRange(data, 16, data.length)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new DynamicVariablesException("Cannot decrypt the value: " + e);
        }
    }
}
