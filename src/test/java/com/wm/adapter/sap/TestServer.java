package com.wm.adapter.sap;

import com.wm.adapter.sap.util.SAPUserStore;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import standin.SecurityProviders;

/** The host's part for the tests, which run in the throwaway server directory that Surefire starts in. */
public final class TestServer {

    /**
     * Relative, so it resolves against the working directory, the same "packages" folder the
     * server's package directory uses.
     */
    public static final Path CONFIG = Path.of("packages/WmSAP/config");

    private TestServer() { }

    /** Installs the security providers and makes the package's config folder, as the host does. */
    public static void start() throws Exception {
        SecurityProviders.install();
        Files.createDirectories(CONFIG);
    }

    /** Removes every user from the store, in memory and on disk. */
    public static void emptyUserStore() throws Exception {
        // Each remove saves the store, so the file is emptied as well as memory.
        SAPUserStore.init();
        for (SAPUserStore.SAPUser user : SAPUserStore.listEntries())
            SAPUserStore.remove(user.getAlias());
    }

    /**
     * Takes keys and values in pairs: ("a", "1", "b", "2") gives a=1 and b=2. An odd count throws
     * on the last key, and a repeated key keeps its later value.
     */
    public static Properties properties(String... keysAndValues) {
        Properties properties = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2)
            properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        return properties;
    }
}
