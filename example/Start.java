/*
 * Sets up the working directory the way the host server would, then runs both configuration
 * processors through one apply-then-export pass. It creates packages/WmSAP/config and installs the
 * security providers before any processor runs. Every processor's process() is called before any
 * template is read, so the printed templates show what was just applied. A refusal from one
 * processor is printed and does not stop the others.
 */
import com.softwareag.is.dynamicvariables.DynamicVariablesException;
import com.wm.adapter.sap.externalization.RoutingMappingConfigurationProcessor;
import com.wm.adapter.sap.externalization.SAPUserStoreConfigurationProcessor;
import com.wm.pkg.art.externalization.AdapterConfigurationProcessor;

import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.TreeSet;

import standin.SecurityProviders;

/**
 * Does the host server's part for the package's two configuration processors. Run it in the
 * server directory with a properties file: it hands each processor the keys that begin with its
 * type and a dot, then prints what each one exports.
 */
public final class Start {

    public static void main(String[] args) throws Exception {
        Path config = Path.of("packages", "WmSAP", "config");
        Files.createDirectories(config);
        // cbr.cnf is copied from the classpath only when it is missing. An edited file from an
        // earlier run is kept, and Files.copy without options would throw if the target existed.
        if (!Files.exists(config.resolve("cbr.cnf")))
            try (InputStream shipped = Start.class.getResourceAsStream("/config/cbr.cnf")) {
                Files.copy(shipped, config.resolve("cbr.cnf"));
            }
        SecurityProviders.install();

        Properties all = new Properties();
        // args[0] must name the properties file. With no argument this line throws
        // ArrayIndexOutOfBoundsException.
        try (Reader in = Files.newBufferedReader(Path.of(args[0]))) {
            all.load(in);
        }
        AdapterConfigurationProcessor[] processors = {
            new SAPUserStoreConfigurationProcessor(), new RoutingMappingConfigurationProcessor() };
        for (AdapterConfigurationProcessor processor : processors) {
            String prefix = processor.getType() + ".";
            Properties own = new Properties();
            for (String key : all.stringPropertyNames())
                if (key.startsWith(prefix))
                    own.setProperty(key.substring(prefix.length()), all.getProperty(key));
            try {
                // Only DynamicVariablesException is caught here. Any other exception ends main
                // before the templates are printed.
                processor.process(own);
            } catch (DynamicVariablesException e) {
                System.out.println(e.getMessage());
            }
        }
        for (AdapterConfigurationProcessor processor : processors) {
            Properties template = processor.getTemplateProperties();
            // The TreeSet sorts the keys, so the output order does not depend on the hash order of
            // Properties.
            for (String key : new TreeSet<>(template.stringPropertyNames()))
                System.out.println(processor.getType() + "." + key + "=" + template.getProperty(key));
        }
    }
}
