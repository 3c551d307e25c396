// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.softwareag.util;

import com.wm.data.IData;
import com.wm.data.IDataCursor;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host server's IDataMap: a Map view of an IData's entries, in their order.
 */
public class IDataMap extends AbstractMap<String, Object> {

    private final IData data;

    public IDataMap(IData data) {
        this.data = data;
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        Map<String, Object> entries = new LinkedHashMap<>();
        IDataCursor cursor = data.getCursor();
        while (cursor.next())
            entries.putIfAbsent(cursor.getKey(), cursor.getValue());
        return entries.entrySet();
    }
}
