// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.softwareag.is.dynamicvariables;

/**
 * Stand-in for the host server's DynamicVariablesLogger: the server log is stderr.
 */
public final class DynamicVariablesLogger {

    private DynamicVariablesLogger() { }

    public static void logError(String key, Object... args) {
        System.err.println("[DynamicVariables] ERROR " + DynamicVariablesHelper.getMessage(key, args));
    }
}
