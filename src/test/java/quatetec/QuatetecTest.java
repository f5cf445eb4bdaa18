/*
 * Exercises the privacy-stock syncing lifecycle end to end against a chain node process, checking
 * that balances come from unspent outputs, that syncing stops and restarts from a chosen height,
 * and that results survive reopening the store. The chain data is a copied JSON array of blocks
 * that the test grows while the node serves it. Quatetec holds static state, so each test frees it
 * afterwards and the next test starts uninitialised.
 */
package quatetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.StubServer;

public class QuatetecTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The second test needs Quatetec uninitialised at its start, so this free must run after every
     * test.
     */
    @After public void free() {
        Quatetec.syncStockFree();
    }

    @Test public void syncsUnspentOutputsStopsAndKeepsTheStore() throws Exception {
        // stubs/chainnode/blocks.json, heights 0-3: alice gets 500 (spent at 2), 300 and 120.
        String blocks = Files.readString(Path.of(StubServer.data("chainnode/blocks.json"))).trim();
        // Blocks are appended to a copy in the temporary folder so the shared data file under
        // stubs.dir stays unchanged.
        Path chain = tmp.getRoot().toPath().resolve("blocks.json");
        Files.writeString(chain, blocks);
        String db = tmp.getRoot() + "/stock.db";
        try (StubServer node = new StubServer("chainnode", chain.toString())) {
            Quatetec.syncStockInit(db, node.address);
            // An address that has never been synced reports height -1.
            assertEquals(-1, Quatetec.getUserSyncHeight("alice"));
            Quatetec.startSyncingPrivacyStock("alice");
            waitForHeight("alice", 3);
            assertEquals(3, Quatetec.getCurrentBlockHeight());
            // 420 is 300 + 120, because the 500 output was spent at height 2.
            assertEquals(420, Quatetec.getPrivacyStockBalance("alice"));

            // This block spends a1's output 0 and pays alice 50, so 420 − 300 + 50 = 170, which
            // shows a1:0 was the 300 output.
            blocks = addBlock(chain, blocks, "{\"height\": 4, \"txs\": [{\"hash\": \"a4\", \"outputs\": [{\"addr\": \"alice\", \"amount\": 50}],"
                    + " \"inputs\": [{\"txHash\": \"a1\", \"index\": 0}]}]}");
            waitForHeight("alice", 4);
            assertEquals(170, Quatetec.getPrivacyStockBalance("alice"));

            Quatetec.stopSyncingPrivacyStock();
            // Once syncing has stopped, block 5 is added and the test waits 600 ms; the height
            // must stay at 4.
            addBlock(chain, blocks, "{\"height\": 5, \"txs\": []}");
            Thread.sleep(600);
            assertEquals(4, Quatetec.getUserSyncHeight("alice"));

            Quatetec.startSyncingPrivacyStockFromHeight("alice", 0);
            waitForHeight("alice", 5);
            // A rescan from 0 must give 170 again, so outputs that are already stored are not
            // counted twice.
            assertEquals(170, Quatetec.getPrivacyStockBalance("alice"));
            assertEquals(0, Quatetec.getPrivacyStockBalance("bob"));
        }
        Quatetec.syncStockFree();
        // Port 1 on loopback has no node, so the height and balance below must come from the store
        // persisted in db.
        Quatetec.syncStockInit(db, "http://127.0.0.1:1");
        assertEquals(5, Quatetec.getUserSyncHeight("alice"));
        assertEquals(170, Quatetec.getPrivacyStockBalance("alice"));
    }

    @Test public void startFailsBeforeInitAndWithoutNode() throws Exception {
        assertThrows(Exception.class, () -> Quatetec.startSyncingPrivacyStock("alice"));
        Quatetec.syncStockInit(tmp.getRoot() + "/stock.db", "http://127.0.0.1:1");
        assertThrows(Exception.class, () -> Quatetec.startSyncingPrivacyStock("alice"));
    }

    private static String addBlock(Path chain, String blocks, String block) throws Exception {
        // This relies on the JSON text ending in ']', which is why the file was trimmed when read.
        String added = blocks.substring(0, blocks.length() - 1) + ", " + block + "]";
        Path next = chain.resolveSibling("next.json");
        Files.writeString(next, added);
        // Writing a sibling file and moving it into place atomically keeps the node from reading a
        // half-written chain.
        Files.move(next, chain, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        return added;
    }

    private static void waitForHeight(String addr, long height) throws InterruptedException {
        // This polls up to 100 times at 100 ms each, about 10 s, and then asserts the exact
        // height, so overshooting also fails.
        for (int i = 0; i < 100 && Quatetec.getUserSyncHeight(addr) < height; i++) {
            Thread.sleep(100);
        }
        assertEquals(height, Quatetec.getUserSyncHeight(addr));
    }
}
