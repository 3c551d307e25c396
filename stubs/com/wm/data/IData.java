// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.data;

/**
 * Stand-in for the host server's IData: an ordered document of key/value entries.
 */
public interface IData {

    IDataCursor getCursor();
}
