// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.lang.ns;

/**
 * Stand-in for the host server's NSName: the name of a namespace node, "folder.sub:node".
 */
public final class NSName {

    private static final String PART = "[A-Za-z_][A-Za-z0-9_]*";

    private final String folder;
    private final String node;

    private NSName(String folder, String node) {
        this.folder = folder;
        this.node = node;
    }

    /** Makes the name of "folder:node"; a name without a colon is a folder. */
    public static NSName create(String name) {
        int colon = name.lastIndexOf(':');
        return colon < 0 ? new NSName(name, null) : new NSName(name.substring(0, colon), name.substring(colon + 1));
    }

    public static NSName create(String folder, String node) {
        return new NSName(folder, node);
    }

    /**
     * Checks a node name: folders of letters, digits and underscores, parted by dots, then a
     * colon and the node of the same characters; none of them starts with a digit.
     *
     * @return null for a valid name, else the reason
     */
    public static String validateName(String name) {
        int colon = name.indexOf(':');
        if (colon < 0)
            return "the name " + name + " has no colon between folder and node";
        if (!name.substring(0, colon).matches(PART + "(\\." + PART + ")*"))
            return "the folder " + name.substring(0, colon) + " is not a dot-separated list of names";
        if (!name.substring(colon + 1).matches(PART))
            return "the node " + name.substring(colon + 1) + " is not a name";
        return null;
    }

    @Override
    public String toString() {
        return node == null ? folder : folder + ":" + node;
    }
}
