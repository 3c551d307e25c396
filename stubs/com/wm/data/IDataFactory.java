// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host server's IDataFactory: creates empty in-memory documents.
 */
public final class IDataFactory {

    private IDataFactory() { }

    public static IData create() {
        return new Document();
    }

    private static final class Document implements IData {

        private final List<String> keys = new ArrayList<>();
        private final List<Object> values = new ArrayList<>();

        @Override
        public IDataCursor getCursor() {
            return new IDataCursor() {
                private int position = -1;

                public boolean first(String key) {
                    int i = keys.indexOf(key);
                    if (i >= 0)
                        position = i;
                    return i >= 0;
                }

                public boolean next() {
                    if (position + 1 >= keys.size())
                        return false;
                    position++;
                    return true;
                }

                public String getKey() {
                    return keys.get(position);
                }

                public Object getValue() {
                    return values.get(position);
                }

                public void setValue(Object value) {
                    values.set(position, value);
                }

                public void insertAfter(String key, Object value) {
                    position++;
                    keys.add(position, key);
                    values.add(position, value);
                }

                public void destroy() {
                    position = -1;
                }
            };
        }
    }
}
