/*
 * Tests the routing-mapping processor on keys of the form direction.IDocType.service and
 * direction.IDocType.active. Before each test, a fresh copy of the shipped cbr.cnf replaces
 * whatever the previous test left. The private entries helper decodes cbr.cnf itself with
 * IDataXMLCoder, so assertions see what was written to disk rather than what the processor holds.
 * The tests cover the template round trip through a second processor instance, exclusive
 * activation within one IDoc type, and skipping the write when nothing changed. They also cover
 * the refusal messages and the renaming of a stored sap.demo service.
 */
package com.wm.adapter.sap.externalization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.wm.adapter.sap.TestServer.properties;

import com.softwareag.is.dynamicvariables.DynamicVariablesException;
import com.wm.adapter.sap.TestServer;
import com.wm.adapter.sap.mapping.UserExitService;
import com.wm.data.IData;
import com.wm.data.IDataFactory;
import com.wm.data.IDataUtil;
import com.wm.pkg.sap.idoc.RoutingService;
import com.wm.util.coder.IDataXMLCoder;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RoutingMappingConfigurationProcessorTest {

    /**
     * The path is relative to the working directory. The missing-file message checked below
     * carries CBR's absolute path, so the processor reads this same file.
     */
    private static final Path CBR = TestServer.CONFIG.resolve("cbr.cnf");

    /**
     * JUnit builds a new test instance per test by default, so each test gets a processor of its
     * own.
     */
    private final RoutingMappingConfigurationProcessor processor = new RoutingMappingConfigurationProcessor();

    /** Starts from the cbr.cnf that ships with the package. */
    @BeforeEach
    void installShippedFile() throws Exception {
        // This class does not call TestServer.start, so it creates the folder itself before
        // copying into it.
        Files.createDirectories(TestServer.CONFIG);
        try (InputStream shipped = getClass().getResourceAsStream("/config/cbr.cnf")) {
            // REPLACE_EXISTING lets every test overwrite the previous test's file. Without it,
            // Files.copy throws FileAlreadyExistsException from the second test on.
            Files.copy(shipped, CBR, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    void templateIsEmptyWithoutTheFile() throws Exception {
        Files.delete(CBR);

        assertEquals("RoutingMapping", processor.getType());
        // A missing cbr.cnf gives an empty template, not an error.
        assertEquals(new Properties(), processor.getTemplateProperties());
    }

    @Test
    void processWritesNewIDocTypesOfBothDirectionsToTheFile() throws Exception {
        processor.process(properties("inbound.ORDERS05.service", "sample.sap.idoc.Mappings:orders",
                "inbound.ORDERS05.active", "yes",
                "outbound.ORDRSP.service", "sample.sap.idoc.Mappings:ordrsp",
                "outbound.ORDRSP.active", "no"));

        // The template is read through a new processor, so the values must have been persisted to
        // the file rather than only kept in the first instance.
        assertEquals(properties("inbound.ORDERS05.service", "sample.sap.idoc.Mappings:orders",
                "inbound.ORDERS05.active", "yes",
                "outbound.ORDRSP.service", "sample.sap.idoc.Mappings:ordrsp",
                "outbound.ORDRSP.active", "no"), new RoutingMappingConfigurationProcessor().getTemplateProperties());
    }

    /** The entries of one IDoc type as they stand in cbr.cnf, "service yes|no" each. */
    private static String entries(String direction, String idocType) throws Exception {
        // Descends root, then direction (inbound or outbound), then the Vector under the IDoc
        // type. Each element is read as a UserExitService, whose active value the assertions show
        // as yes or no. Vector.toString yields, for example, "[a.b:first no, a.b:second yes]".
        IData directionNode = IDataUtil.getIData(new IDataXMLCoder().readFromFile(CBR.toFile()).getCursor(), direction);
        Vector<String> entries = new Vector<>();
        for (Object entry : (Vector<?>) IDataUtil.get(directionNode.getCursor(), idocType))
            entries.add(((UserExitService) entry).getService() + " " + ((UserExitService) entry).getValue("active"));
        return entries.toString();
    }

    @Test
    void activatingAServiceDeactivatesTheOthersOfItsType() throws Exception {
        processor.process(properties("inbound.ORDERS05.service", "a.b:first", "inbound.ORDERS05.active", "yes"));
        processor.process(properties("inbound.ORDERS05.service", "a.b:second", "inbound.ORDERS05.active", "yes"));
        // Activating second turned first off, and first keeps its place ahead of second.
        assertEquals("[a.b:first no, a.b:second yes]", entries("inbound", "ORDERS05"));

        // Activating a service that is already listed reuses its entry instead of appending one.
        // The list stays at two entries in the same order, with only the flags swapped.
        processor.process(properties("inbound.ORDERS05.service", "a.b:first", "inbound.ORDERS05.active", "yes"));
        assertEquals("[a.b:first yes, a.b:second no]", entries("inbound", "ORDERS05"));
    }

    @Test
    void theFileIsRewrittenOnlyOnAChange() throws Exception {
        Properties entry = properties("outbound.ORDRSP.service", "a.b:c", "outbound.ORDRSP.active", "no");
        processor.process(entry);
        // The modification time is set to 0, so any rewrite by the identical second call would
        // move it.
        FileTime old = FileTime.fromMillis(0);
        Files.setLastModifiedTime(CBR, old);

        processor.process(entry);
        assertEquals(old, Files.getLastModifiedTime(CBR));

        entry.setProperty("outbound.ORDRSP.active", "yes");
        processor.process(entry);
        // Switching active from no to yes is a change, so the entry is written. This is checked by
        // content rather than by time.
        assertEquals("[a.b:c yes]", entries("outbound", "ORDRSP"));
    }

    @Test
    void aMissingFileAndEmptyOrInvalidValuesAreRefused() throws Exception {
        assertEquals("Service Name cannot be empty for IDoc type: ORDERS05",
                assertThrows(DynamicVariablesException.class, () -> processor.process(
                        properties("inbound.ORDERS05.service", "", "inbound.ORDERS05.active", "yes"))).getMessage());
        // Only the prefix is compared, because the text after "Cause: " is the reason supplied by
        // the name validator.
        assertTrue(assertThrows(DynamicVariablesException.class, () -> processor.process(
                properties("inbound.ORDERS05.service", "no-colon", "inbound.ORDERS05.active", "yes")))
                .getMessage().startsWith("Service name no-colon is invalid. Cause: "));
        assertEquals("Active value cannot be empty for IDoc type: ORDERS05",
                assertThrows(DynamicVariablesException.class, () -> processor.process(
                        properties("inbound.ORDERS05.service", "a.b:c", "inbound.ORDERS05.active", ""))).getMessage());

        Files.delete(CBR);
        // The file is checked here with otherwise valid values, so this message is reached only
        // after the value checks pass.
        assertEquals("Configuration file " + CBR.toAbsolutePath() + " not found",
                assertThrows(DynamicVariablesException.class, () -> processor.process(
                        properties("inbound.ORDERS05.service", "a.b:c", "inbound.ORDERS05.active", "yes"))).getMessage());
    }

    @Test
    void aRoutingServiceEntryComesBackWithTheSampleServiceName() throws Exception {
        RoutingService stored = new RoutingService();
        stored.setService("sap.demo.idoc.mappings:orders");
        stored.setActive(true);
        IData inbound = IDataFactory.create();
        IDataUtil.put(inbound.getCursor(), "ORDERS05", new Vector<>(List.of(stored)));
        IData root = IDataFactory.create();
        IDataUtil.put(root.getCursor(), "inbound", inbound);
        // The whole file is replaced, so the template must contain exactly this one entry. The
        // service "sap.demo.idoc.mappings:orders" comes back as "sample.sap.idoc.Mappings:orders",
        // and true comes back as yes.
        new IDataXMLCoder().writeToFile(CBR.toFile(), root);

        assertEquals(properties("inbound.ORDERS05.service", "sample.sap.idoc.Mappings:orders",
                "inbound.ORDERS05.active", "yes"), processor.getTemplateProperties());
    }
}
