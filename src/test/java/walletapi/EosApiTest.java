/*
 * Tests EosApi against one eosnode stub that all tests in the class share. They recover an account
 * from a mnemonic and read its details, check that failures surface as exceptions carrying the
 * node's or library's message, and check that equality follows the server address.
 */
package walletapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.StubServer;

public class EosApiTest {
    // Its m/44'/194'/0'/0/0 key, EOS6zpSNY1...Hn8KNA in stubs/eosnode/accounts.json, was computed
    // with Python's bip_utils.
    static final String MNEMONIC =
            "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";

    static StubServer node;
    static EosApi api;

    @BeforeClass public static void start() throws Exception {
        node = new StubServer("eosnode", StubServer.data("eosnode/accounts.json"));
        api = new EosApi(node.address);
    }

    @AfterClass public static void stop() {
        node.close();
    }

    @Test public void recoversAccountAndReadsItsDetails() throws Exception {
        String account = api.recoverAccount(MNEMONIC);
        assertEquals("walletuser11", account);
        WalletEosAccountDetail d = api.getAccountInfo(account);
        assertEquals("walletuser11", d.getAccountName());
        assertEquals("2019-03-14T08:21:40.500", d.getCreated());
        assertEquals("12.3456 EOS", d.getCoreLiquidBalance());
        assertEquals(8150, d.getRAMQuota());
        assertEquals(3574, d.getRAMUsage());
        assertEquals(10000, d.getNetWeight());
        assertEquals(100000, d.getCPUWeight());
    }

    @Test public void errorsThrow() {
        // Swapping the last word breaks the BIP-39 checksum, so the failure happens before the
        // node is asked.
        Exception e = assertThrows(Exception.class, () -> api.recoverAccount(MNEMONIC.replace("about", "abandon")));
        assertTrue(e.getMessage(), e.getMessage().contains("invalid mnemonic"));
        // This mnemonic is valid, but accounts.json has no account holding the key derived from
        // it.
        e = assertThrows(Exception.class, () -> api.recoverAccount(
                "legal winner thank year wave sausage worth useful legal winner thank yellow"));
        assertTrue(e.getMessage(), e.getMessage().contains("no account holds this key"));
        e = assertThrows(Exception.class, () -> api.getAccountInfo("nosuchuser"));
        // The node's own error text is carried through into the exception message.
        assertTrue(e.getMessage(), e.getMessage().contains("unknown key (eosio::chain::name): nosuchuser"));
    }

    @Test public void equalityFollowsServerAddress() {
        EosApi other = new EosApi(node.address);
        assertEquals(api, other);
        assertEquals(api.hashCode(), other.hashCode());
        // After the setter changes the address the two instances are no longer equal, so equality
        // reads the current address and not the one given to the constructor.
        other.setServerAddr("http://127.0.0.1:1");
        assertNotEquals(api, other);
    }
}
