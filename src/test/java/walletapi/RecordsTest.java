/*
 * Checks the plain record classes: setters feed getters, equals and hashCode follow the scalar and
 * nested fields, and toString renders each field as Name:value followed by a comma, with nested
 * records inside their own braces.
 */
package walletapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordsTest {
    /**
     * Each call builds a new instance with the same values, so equality is tested between distinct
     * objects.
     */
    private static GsendTx sendTx(boolean coinsForFee) {
        GsendTx tx = new GsendTx();
        tx.setTo("1BobAddr");
        tx.setAmount(2.5);
        tx.setTokenSymbol("BTY");
        tx.setFee(0.001);
        tx.setCoinsForFee(coinsForFee);
        return tx;
    }

    @Test public void scalarFieldsRoundTripAndDriveEquality() {
        GsendTx a = sendTx(true);
        assertEquals("1BobAddr", a.getTo());
        assertEquals(2.5, a.getAmount(), 0);
        assertTrue(a.getCoinsForFee());
        assertEquals(sendTx(true), a);
        assertEquals(sendTx(true).hashCode(), a.hashCode());
        // Only coinsForFee differs here, so that boolean takes part in equality.
        assertNotEquals(sendTx(false), a);
        assertTrue(a.toString(), a.toString().contains("Amount:2.5,") && a.toString().contains("CoinsForFee:true,"));

        EvmContractTransferReq req = new EvmContractTransferReq();
        // Comparing with delta 0 works because the same float value is stored and read back.
        req.setAmount(0.1f);
        req.setChainID(7);
        assertEquals(0.1f, req.getAmount(), 0);
        assertEquals(7, req.getChainID());

        Eparam p = new Eparam();
        // Long.MAX_VALUE checks that the gas price is kept as a full long.
        p.setGasPrice(Long.MAX_VALUE);
        assertEquals(Long.MAX_VALUE, p.getGasPrice());
        Eparam q = new Eparam();
        assertNotEquals(q, p);
        q.setGasPrice(Long.MAX_VALUE);
        assertEquals(q, p);
    }

    @Test public void nestedRecordsTakePartInEquality() {
        WalletTxPending a = pending("tx1"), b = pending("tx1");
        assertEquals("tx1", a.getTxinfo().getTxid());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The nested Txinfo appears inside the outer string with its own trailing commas.
        assertTrue(a.toString(), a.toString().contains("Txinfo:Txinfo{From:alice,To:bob,Txid:tx1,Fee:0.01,}"));
        // Only the nested txid differs, so equality reaches into Txinfo.
        assertNotEquals(pending("tx2"), a);

        WalletBalance balance = new WalletBalance();
        balance.setUtil(new Util());
        WalletBalance other = new WalletBalance();
        other.setUtil(new Util());
        // Two separate, empty Util objects must compare equal, so nested fields are compared by
        // value, not by identity.
        assertEquals(balance, other);
    }

    private static WalletTxPending pending(String txid) {
        Txinfo info = new Txinfo();
        info.setFrom("alice");
        info.setTo("bob");
        info.setTxid(txid);
        info.setFee(0.01);
        WalletTxPending p = new WalletTxPending();
        p.setCointype("BTY");
        p.setTxinfo(info);
        return p;
    }
}
