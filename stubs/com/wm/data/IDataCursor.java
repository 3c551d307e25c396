// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.data;

/**
 * Stand-in for the host server's IDataCursor: a position in an IData, which starts before the
 * first entry.
 */
public interface IDataCursor {

    /** Moves onto the first entry with the given key; false, and no move, if there is none. */
    boolean first(String key);

    /** Moves onto the next entry; false, and no move, at the last one. */
    boolean next();

    String getKey();

    Object getValue();

    void setValue(Object value);

    /** Inserts an entry after the position and moves onto it. */
    void insertAfter(String key, Object value);

    void destroy();
}
