// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.util.coder;

/**
 * Stand-in for the host server's Codable: an object that a coder stores as its value keys and
 * values, and rebuilds through its no-argument constructor and setValue.
 */
public interface Codable {

    Object getValue(String key);

    void setValue(String key, Object value);

    String[] getValueKeys();
}
