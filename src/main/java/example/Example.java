package example;

import java.nio.file.Files;
import quatetec.Quatetec;
import walletapi.EosApi;
import walletapi.GsendTx;
import walletapi.WalletEosAccountDetail;

/**
 * Uses the library as a caller does, against an EOS node and a chain node (the stand-ins in
 * stubs/ will do). Arguments: EOS node address, chain node address, mnemonic, address to sync.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        GsendTx tx = new GsendTx();
        tx.setTo(args[3]);
        tx.setAmount(1.5);
        tx.setTokenSymbol("BTY");
        System.out.println(tx);

        EosApi eos = new EosApi(args[0]);
        WalletEosAccountDetail account = eos.getAccountInfo(eos.recoverAccount(args[2]));
        System.out.println(account);

        Quatetec.syncStockInit(Files.createTempDirectory("stock") + "/stock.db", args[1]);
        Quatetec.startSyncingPrivacyStock(args[3]);
        while (Quatetec.getUserSyncHeight(args[3]) < Quatetec.getCurrentBlockHeight()) {
            Thread.sleep(100);
        }
        System.out.println("synced " + args[3] + " to height " + Quatetec.getUserSyncHeight(args[3])
                + ", balance " + Quatetec.getPrivacyStockBalance(args[3]));
        Quatetec.stopSyncingPrivacyStock();
        Quatetec.syncStockFree();
    }
}
