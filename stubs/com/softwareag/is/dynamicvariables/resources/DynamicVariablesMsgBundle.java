// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.softwareag.is.dynamicvariables.resources;

import java.util.ListResourceBundle;

/**
 * Stand-in for the host server's message bundle of the dynamic variables.
 */
public class DynamicVariablesMsgBundle extends ListResourceBundle {

    public static final String DEBUG_MSG = "DEBUG_MSG";
    public static final String CFG_FILE_NOT_FOUND = "CFG_FILE_NOT_FOUND";

    @Override
    protected Object[][] getContents() {
        return new Object[][] {
            { DEBUG_MSG, "{0}" },
            { CFG_FILE_NOT_FOUND, "Configuration file {0} not found" },
        };
    }
}
