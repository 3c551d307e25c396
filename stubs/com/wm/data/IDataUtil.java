// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.data;

/**
 * Stand-in for the host server's IDataUtil: reads and writes entries by key through a cursor.
 */
public final class IDataUtil {

    private IDataUtil() { }

    /** The value of the first entry with the key, or null. */
    public static Object get(IDataCursor cursor, String key) {
        return cursor.first(key) ? cursor.getValue() : null;
    }

    public static String getString(IDataCursor cursor, String key) {
        Object value = get(cursor, key);
        return value instanceof String ? (String) value : null;
    }

    public static IData getIData(IDataCursor cursor, String key) {
        Object value = get(cursor, key);
        return value instanceof IData ? (IData) value : null;
    }

    /** Replaces the value of the first entry with the key, or appends a new entry. */
    public static void put(IDataCursor cursor, String key, Object value) {
        if (cursor.first(key)) {
            cursor.setValue(value);
            return;
        }
        while (cursor.next())
            ;
        cursor.insertAfter(key, value);
    }
}
