// Stand-in for a part of the host server, which is not in this repository (see README.md).
package com.wm.pkg.art.externalization;

import com.softwareag.is.dynamicvariables.DynamicVariablesException;
import com.wm.data.IData;
import com.wm.util.coder.IDataXMLCoder;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the host server's AdapterConfigurationProcessor: the base of a processor that
 * exports an adapter's configuration as properties and applies changed properties back.
 */
public abstract class AdapterConfigurationProcessor {

    private static final Pattern REFERENCE = Pattern.compile("\\$(env|system)\\{([^}]*)\\}");

    public abstract String getType();

    public abstract Properties getTemplateProperties();

    public abstract void process(Properties properties) throws DynamicVariablesException;

    /**
     * Resolves $env{NAME} and $system{NAME} to the environment variable or system property; a
     * reference to one that is not set stays as it is.
     */
    protected Variable processVariable(String value) {
        if (value == null)
            return new Variable(null);
        Matcher m = REFERENCE.matcher(value);
        return new Variable(m.replaceAll(r -> {
            String resolved = r.group(1).equals("env") ? System.getenv(r.group(2)) : System.getProperty(r.group(2));
            return Matcher.quoteReplacement(resolved == null ? r.group() : resolved);
        }));
    }

    /** Applies the properties to the document; true if it changed. */
    protected boolean processVariables(IData rootNode, Properties properties, String path) throws DynamicVariablesException {
        return false;
    }

    /** Applies the properties to the IData XML file, and writes it back if they changed it. */
    protected void processIDataXML(File file, Properties properties) throws DynamicVariablesException {
        try {
            IDataXMLCoder coder = new IDataXMLCoder();
            IData root = coder.readFromFile(file);
            if (processVariables(root, properties, ""))
                coder.writeToFile(file, root);
        } catch (IOException e) {
            throw new DynamicVariablesException("Cannot process " + file + ": " + e.getMessage());
        }
    }

    /** A processed variable. */
    public static final class Variable {

        private final String value;

        Variable(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
