/*
 * Wraps a Go-side account record that has three string fields. Each field is read and written by a
 * native call keyed by refnum. Each constructor registers the wrapper with Seq.trackGoRef, which
 * ties the Go object's life to this Java object. equals, hashCode and toString read the live field
 * values through native calls rather than comparing handles.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// AccountInfo define an account display info
public final class AccountInfo implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  /**
   * Handle of the Go object. It is fixed for the wrapper's whole life, and every native accessor
   * uses it to find the object.
   */
  private final int refnum;
  
  /**
   * Runs when this wrapper is passed into Go. It raises the Go-side reference count and returns
   * the same handle.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, AccountInfo.this);
    return refnum;
  }
  
  /**
   * Wraps a Go object that already exists, using a handle that came from native code.
   */
  AccountInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /**
   * __New makes a fresh Go object with default field values and returns its handle.
   */
  public AccountInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  public final native String getAccount();
  public final native void setAccount(String v);
  
  public final native String getCointype();
  public final native void setCointype(String v);
  
  public final native String getTokenSymbol();
  public final native void setTokenSymbol(String v);
  
  /**
   * Wrappers of two different Go objects are equal when all three fields match. A null field
   * matches only another null.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof AccountInfo)) {
      return false;
    }
    AccountInfo that = (AccountInfo)o;
    String thisAccount = this.getAccount();
    String thatAccount = that.getAccount();
    if (thisAccount == null) {
      if (thatAccount != null)  {
        return false;
      }
    } else {
      if (!thisAccount.equals(thatAccount)) {
        return false;
      }
    }
    String thisCointype = this.getCointype();
    String thatCointype = that.getCointype();
    if (thisCointype == null) {
      if (thatCointype != null)  {
        return false;
      }
    } else {
      if (!thisCointype.equals(thatCointype)) {
        return false;
      }
    }
    String thisTokenSymbol = this.getTokenSymbol();
    String thatTokenSymbol = that.getTokenSymbol();
    if (thisTokenSymbol == null) {
      if (thatTokenSymbol != null)  {
        return false;
      }
    } else {
      if (!thisTokenSymbol.equals(thatTokenSymbol)) {
        return false;
      }
    }
    return true;
  }
  
  @Override public int hashCode() {
    // Arrays.hashCode hashes null fields as 0, so hashing agrees with the null-aware equals.
    return Arrays.hashCode(new Object[] {getAccount(), getCointype(), getTokenSymbol()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("AccountInfo").append("{");
    // Each field is followed by a comma, so the text ends in ",}". For example:
    // AccountInfo{Account:a,Cointype:null,TokenSymbol:t,}, where a null field prints as null.
    b.append("Account:").append(getAccount()).append(",");
    b.append("Cointype:").append(getCointype()).append(",");
    b.append("TokenSymbol:").append(getTokenSymbol()).append(",");
    return b.append("}").toString();
  }
}
