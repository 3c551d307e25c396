// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.softwareag.is.dynamicvariables;

import com.softwareag.is.dynamicvariables.resources.DynamicVariablesMsgBundle;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;

/**
 * Stand-in for the host server's DynamicVariablesHelper.
 */
public final class DynamicVariablesHelper {

    private DynamicVariablesHelper() { }

    /**
     * Groups the properties by the part of their key before the first dot; each group holds the
     * rest of the key. A key without a dot is a group with the key "".
     */
    public static Map<String, Properties> groupProperties(Properties properties) {
        Map<String, Properties> groups = new TreeMap<>();
        for (String key : properties.stringPropertyNames()) {
            int dot = key.indexOf('.');
            String group = dot < 0 ? key : key.substring(0, dot);
            groups.computeIfAbsent(group, g -> new Properties())
                  .setProperty(dot < 0 ? "" : key.substring(dot + 1), properties.getProperty(key));
        }
        return groups;
    }

    /** The bundle's message under the key, with the arguments filled in. */
    public static String getMessage(String key, Object[] args) {
        String pattern = ResourceBundle.getBundle(DynamicVariablesMsgBundle.class.getName()).getString(key);
        return MessageFormat.format(pattern, args);
    }
}
