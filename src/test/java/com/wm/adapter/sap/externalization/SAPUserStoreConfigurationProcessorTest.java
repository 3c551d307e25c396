/*
 * Tests the user-store processor, which takes alias.userName and alias.userPassword keys, adds new
 * aliases to the static SAPUserStore and puts changed ones. Because the store is static state
 * shared by all tests, it is emptied in memory and on disk before each test. Most tests call
 * SAPUserStore.load() before asserting, so the checks see what reached SAPUsers.xml. The tests
 * cover the masked template and its round trip, resolution of $system{} references, no rewrite for
 * unchanged users, decryption of {AES} values and the refusal messages.
 */
package com.wm.adapter.sap.externalization;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import static com.wm.adapter.sap.TestServer.properties;

import com.softwareag.is.dynamicvariables.DynamicVariablesException;
import com.wm.adapter.sap.TestServer;
import com.wm.adapter.sap.util.SAPUserStore;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SAPUserStoreConfigurationProcessorTest {

    /**
     * This is where the store is saved. anUnchangedUserIsNotWrittenAgain compares it byte for
     * byte.
     */
    private static final Path STORE = TestServer.CONFIG.resolve("SAPUsers.xml");

    private final SAPUserStoreConfigurationProcessor processor = new SAPUserStoreConfigurationProcessor();

    @BeforeAll
    static void startServer() throws Exception {
        // Runs once for the class, so the providers and config folder exist before any test
        // touches the store.
        TestServer.start();
    }

    @BeforeEach
    void emptyStore() throws Exception {
        TestServer.emptyUserStore();
    }

    @Test
    void templateHoldsEachUserWithAMaskedPassword() throws Exception {
        SAPUserStore.add("alice", "ALICE", "a");
        SAPUserStore.add("bob", "BOB", "b");

        assertEquals("SAPUserStore", processor.getType());
        // Every password shows as five asterisks whatever its length, so "a" and "b" look alike.
        assertEquals(properties("alice.userName", "ALICE", "alice.userPassword", "*****",
                "bob.userName", "BOB", "bob.userPassword", "*****"), processor.getTemplateProperties());
    }

    @Test
    void theTemplatesMaskKeepsTheStoredPassword() throws Exception {
        SAPUserStore.add("alice", "ALICE", "alice-secret");
        Properties template = processor.getTemplateProperties();
        // The template goes back unchanged apart from the name. The "*****" password must be taken
        // as the mask, so the stored "alice-secret" survives.
        template.setProperty("alice.userName", "ALICE2");

        processor.process(template);
        SAPUserStore.load();

        assertEquals("ALICE2", SAPUserStore.get("alice").getName());
        assertEquals("alice-secret", SAPUserStore.get("alice").getPassword());
    }

    @Test
    void processAddsNewUsersPutsChangedOnesAndResolvesReferences() throws Exception {
        SAPUserStore.add("alice", "ALICE", "old");
        // $system{test.bob.name} is resolved from this system property to BOB. The property stays
        // set for the rest of the JVM.
        System.setProperty("test.bob.name", "BOB");

        // alice already exists, so she is updated with the new password; bob does not, so he is
        // added.
        processor.process(properties("alice.userName", "ALICE", "alice.userPassword", "new",
                "bob.userName", "$system{test.bob.name}", "bob.userPassword", "b"));
        SAPUserStore.load();

        assertEquals("new", SAPUserStore.get("alice").getPassword());
        assertEquals("BOB", SAPUserStore.get("bob").getName());
        assertEquals("b", SAPUserStore.get("bob").getPassword());
    }

    @Test
    void anUnchangedUserIsNotWrittenAgain() throws Exception {
        SAPUserStore.add("alice", "ALICE", "a");
        // The saved bytes are taken before the identical process call. Any save would re-encrypt
        // and could change them.
        byte[] saved = Files.readAllBytes(STORE);

        processor.process(properties("alice.userName", "ALICE", "alice.userPassword", "a"));

        assertArrayEquals(saved, Files.readAllBytes(STORE));
    }

    @Test
    void anEncryptedPasswordIsDecryptedBeforeItIsStored() throws Exception {
        // A random 16-byte key means AES-128, and its hex form is given to the stub through
        // dynamicvariables.key.
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(key);
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal("alice-secret".getBytes(StandardCharsets.UTF_8));
        // The value is laid out as IV then cipher text. "alice-secret" is 12 bytes and pads to 16,
        // so the value is 16 + 16 = 32 bytes before Base64 and the {AES} marker are applied.
        byte[] value = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, value, 0, iv.length);
        System.arraycopy(encrypted, 0, value, iv.length, encrypted.length);
        System.setProperty("dynamicvariables.key", HexFormat.of().formatHex(key));

        processor.process(properties("alice.userName", "ALICE",
                "alice.userPassword", "{AES}" + Base64.getEncoder().encodeToString(value)));

        // No load here: the in-memory entry must already hold the decrypted text.
        assertEquals("alice-secret", SAPUserStore.get("alice").getPassword());
    }

    @Test
    void emptyAliasNameOrPasswordIsRefused() {
        assertEquals("SAPUserStore cannnot be updated: SAP User Alias cannot be null or empty.",
                assertThrows(DynamicVariablesException.class,
                        () -> processor.process(properties(".userName", "X"))).getMessage());
        assertEquals("SAPUserStore cannnot be updated: SAP User Name cannot be empty for User Alias: alice",
                assertThrows(DynamicVariablesException.class, () -> processor.process(
                        properties("alice.userName", "", "alice.userPassword", "a"))).getMessage());
        assertEquals("SAPUserStore cannnot be updated: SAP User Password cannot be empty for User Alias: alice",
                assertThrows(DynamicVariablesException.class, () -> processor.process(
                        properties("alice.userName", "ALICE", "alice.userPassword", ""))).getMessage());
        // None of the refused calls left a user behind.
        assertEquals(0, SAPUserStore.size());
    }
}
