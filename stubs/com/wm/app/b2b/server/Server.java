// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.app.b2b.server;

import java.io.File;

/**
 * Stand-in for the host server's Server: its packages lie in "packages" under the working
 * directory.
 */
public final class Server {

    private static final Resources RESOURCES = new Resources();

    private Server() { }

    public static Resources getResources() {
        return RESOURCES;
    }

    /** The server's directories. */
    public static final class Resources {

        public File getPackageDir(String packageName) {
            return new File("packages", packageName);
        }
    }
}
