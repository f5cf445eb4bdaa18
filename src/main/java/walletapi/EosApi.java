/*
 * Wraps a Go-side client object keyed by a server address. The public constructor hands that
 * address to __NewEosApi. After that, recoverAccount and getAccountInfo run in Go on this object
 * and throw an Exception if the Go call fails. Equality and hashing look only at the current
 * server address. So two clients with the same address compare equal even though they are separate
 * Go objects.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// 定义eos的根据助记词恢复帐号、根据帐号查询eos 账户的接口
public final class EosApi implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, EosApi.this);
    return refnum;
  }
  
  /**
   * The address given here can be replaced later through setServerAddr, and that changes the
   * results of equals and hashCode.
   */
  public EosApi(String serverAddr) { this.refnum = __NewEosApi(serverAddr); Seq.trackGoRef(refnum, this); }
  private static native int __NewEosApi(String serverAddr);
  
  /**
   * Wraps a Go client that already exists, using a handle that came from native code.
   */
  EosApi(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  public final native String getServerAddr();
  public final native void setServerAddr(String v);
  
  public native String recoverAccount(String mnemonic) throws Exception;
  
  public native WalletEosAccountDetail getAccountInfo(String account) throws Exception;
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof EosApi)) {
      return false;
    }
    EosApi that = (EosApi)o;
    String thisServerAddr = this.getServerAddr();
    String thatServerAddr = that.getServerAddr();
    if (thisServerAddr == null) {
      if (thatServerAddr != null)  {
        return false;
      }
    } else {
      if (!thisServerAddr.equals(thatServerAddr)) {
        return false;
      }
    }
    return true;
  }
  
  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] {getServerAddr()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("EosApi").append("{");
    b.append("ServerAddr:").append(getServerAddr()).append(",");
    return b.append("}").toString();
  }
}
