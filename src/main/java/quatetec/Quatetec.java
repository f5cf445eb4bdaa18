/*
 * Gives static native entry points into a Go package for the stock sync calls, and the class keeps
 * no Java state. Loading the class runs Seq.touch() and then _init(), so the first call to any
 * method readies the native side before it runs. That includes the empty touch().
 */
package quatetec;

import go.Seq;

// Java wrapper functions for quatetec

public abstract class Quatetec {
  private Quatetec() {
  } // uninstantiable

  // touch is used to ensure the Go package is initialized.
  public static void touch() {
  }

  public static native void syncStockInit(String dbPath, String nodeAddr) throws Exception;

  // free memory
  public static native void syncStockFree();

  // start syncing
  public static native void startSyncingPrivacyStock(String addr) throws Exception;

  public static native void startSyncingPrivacyStockFromHeight(String addr, long height) throws Exception;

  // get current sync height
  public static native long getUserSyncHeight(String addr);

  // stop sync
  public static native void stopSyncingPrivacyStock();

  public static native long getPrivacyStockBalance(String addr);

  public static native long getCurrentBlockHeight();

  private static native void _init();

  static {
    // Seq has to be loaded before the package's own _init call runs, so these two lines must stay
    // in this order.
    Seq.touch();
    _init();
  }
}
