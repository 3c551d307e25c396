// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.softwareag.is.dynamicvariables;

/**
 * Stand-in for the host server's DynamicVariablesException: a variable could not be applied.
 */
public class DynamicVariablesException extends Exception {

    private static final long serialVersionUID = 1L;

    public DynamicVariablesException(String message) {
        super(message);
    }
}
