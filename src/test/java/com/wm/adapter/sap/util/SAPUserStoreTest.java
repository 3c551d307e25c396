/*
 * Tests SAPUserStore directly. add, put and remove each save SAPUsers.xml, with passwords
 * encrypted on disk and kept in clear in memory. load rebuilds the in-memory list from that file,
 * and saveAsClearText and loadAsClearText use a separate unencrypted copy. The store is static, so
 * it is emptied in memory and on disk before each test. The tests also cover a failed save and the
 * messages for invalid or duplicate aliases.
 */
package com.wm.adapter.sap.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.wm.adapter.sap.TestServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SAPUserStoreTest {

    private static final Path STORE = TestServer.CONFIG.resolve("SAPUsers.xml");
    /**
     * saveAsClearText writes this copy and loadAsClearText reads it.
     */
    private static final Path CLEAR_TEXT = TestServer.CONFIG.resolve("SAPUsers_unencrypted.xml");

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
    }

    @BeforeEach
    void emptyStore() throws Exception {
        TestServer.emptyUserStore();
    }

    private static String[] aliases() {
        // Keeps the order listEntries returns, which the sorting check relies on.
        return Arrays.stream(SAPUserStore.listEntries()).map(SAPUserStore.SAPUser::getAlias).toArray(String[]::new);
    }

    @Test
    void addKeepsTheListSortedAndSavesThePasswordEncrypted() throws Exception {
        SAPUserStore.add("bob", "BOB", "bob-secret");
        SAPUserStore.add("alice", "ALICE", "alice-secret");

        // bob was added before alice yet comes second, so the list is sorted by alias.
        assertArrayEquals(new String[] { "alice", "bob" }, aliases());
        String saved = Files.readString(STORE);
        assertTrue(saved.contains("ALICE"));
        // The user name is readable in the saved file, but neither password appears in clear.
        assertFalse(saved.contains("alice-secret"));
        assertFalse(saved.contains("bob-secret"));
    }

    @Test
    void putReplacesTheEntryAndSavesIt() throws Exception {
        SAPUserStore.add("alice", "ALICE", "old");
        SAPUserStore.put("alice", "ALICE2", "new");
        SAPUserStore.load();

        assertEquals(1, SAPUserStore.size());
        assertEquals("ALICE2", SAPUserStore.get("alice").getName());
        assertEquals("new", SAPUserStore.get("alice").getPassword());
    }

    @Test
    void removeDropsTheEntryAndSavesIt() throws Exception {
        SAPUserStore.add("alice", "ALICE", "a");
        SAPUserStore.add("bob", "BOB", "b");
        SAPUserStore.remove("alice");
        SAPUserStore.load();

        assertFalse(SAPUserStore.exists("alice"));
        assertArrayEquals(new String[] { "bob" }, aliases());
    }

    @Test
    void savedUsersComeBackFromTheFileWithClearPasswords() throws Exception {
        SAPUserStore.add("alice", "ALICE", "alice-secret");
        // The bytes are kept, alice is removed (which saves a store without her), and the old
        // bytes are restored. load must then rebuild alice from the file alone and decrypt her
        // password.
        byte[] saved = Files.readAllBytes(STORE);
        SAPUserStore.remove("alice");
        Files.write(STORE, saved);

        SAPUserStore.load();

        assertTrue(SAPUserStore.initialized());
        assertEquals(1, SAPUserStore.size());
        assertEquals("ALICE", SAPUserStore.get("alice").getName());
        assertEquals("alice-secret", SAPUserStore.get("alice").getPassword());
    }

    @Test
    void clearTextCopyHoldsThePasswordsAndReplacesTheUsersWhenLoaded() throws Exception {
        SAPUserStore.add("alice", "ALICE", "alice-secret");
        // The clear-text copy holds only alice. bob is added afterwards, and loadAsClearText
        // replaces the whole list, so bob is gone.
        SAPUserStore.saveAsClearText();
        SAPUserStore.remove("alice");
        SAPUserStore.add("bob", "BOB", "b");

        SAPUserStore.loadAsClearText();

        assertTrue(Files.readString(CLEAR_TEXT).contains("alice-secret"));
        assertArrayEquals(new String[] { "alice" }, aliases());
        assertEquals("alice-secret", SAPUserStore.get("alice").getPassword());
    }

    @Test
    void aFailedSaveKeepsTheClearPasswordsInMemory() throws Exception {
        SAPUserStore.add("alice", "ALICE", "alice-secret");
        Files.delete(STORE);
        // A directory at the store's path makes the save fail. finally removes it so that later
        // tests can save again.
        Files.createDirectory(STORE);
        try {
            assertThrows(Exception.class, () -> SAPUserStore.put("alice", "ALICE", "new-secret"));
            // The put fails on disk, but memory already holds the new clear password.
            assertEquals("new-secret", SAPUserStore.get("alice").getPassword());
        } finally {
            Files.delete(STORE);
        }
    }

    @Test
    void emptyValuesAndAnAliasThatExistsAreRefused() throws Exception {
        SAPUserStore.add("alice", "ALICE", "a");

        // The doubled space is where the empty value is placed in the message.
        assertEquals("SAP user alias  is invalid",
                assertThrows(Exception.class, () -> SAPUserStore.add("", "N", "p")).getMessage());
        assertEquals("SAP user name  is invalid",
                assertThrows(Exception.class, () -> SAPUserStore.add("x", "", "p")).getMessage());
        assertEquals("SAP user password  is invalid",
                assertThrows(Exception.class, () -> SAPUserStore.add("x", "N", "")).getMessage());
        assertEquals("SAP user alias alice already exists!",
                assertThrows(Exception.class, () -> SAPUserStore.add("alice", "N", "p")).getMessage());
        // After all four refusals only alice remains.
        assertEquals(1, SAPUserStore.size());
    }

    @Test
    void anUnknownAliasCannotBeChangedOrRemoved() {
        // put and remove report an unknown alias with the same message.
        assertEquals("SAP user alias nobody does not exist!",
                assertThrows(Exception.class, () -> SAPUserStore.put("nobody", "N", "p")).getMessage());
        assertEquals("SAP user alias nobody does not exist!",
                assertThrows(Exception.class, () -> SAPUserStore.remove("nobody")).getMessage());
    }
}
