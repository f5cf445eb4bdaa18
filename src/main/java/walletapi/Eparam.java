/*
 * Wraps a Go-side record of transaction build fields: three strings, four longs and an int chain
 * ID, all stored in Go and reached through the refnum handle. The public constructor makes an
 * empty record, and the native setters fill it before it is handed to Go. When Go takes it,
 * incRefnum raises its Go reference count. equals, hashCode and toString read each field back
 * through native calls.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// Eparam Eth 交易构造的参数
public final class Eparam implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  /**
   * Handle of the Go object, fixed at construction and used by every accessor.
   */
  private final int refnum;
  
  /**
   * Raises the Go reference count when this record is passed into Go, and returns the same handle.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, Eparam.this);
    return refnum;
  }
  
  /**
   * Wraps an Eparam that Go built, from its handle.
   */
  Eparam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /**
   * __New returns the handle of a new Go record with default values.
   */
  public Eparam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  // from
  public final native String getFrom();
  public final native void setFrom(String v);
  
  // to
  public final native String getTo();
  public final native void setTo(String v);
  
  // data
  public final native String getData();
  public final native void setData(String v);
  
  // gas
  public final native long getGas();
  public final native void setGas(long v);
  
  // gas price
  public final native long getGasPrice();
  public final native void setGasPrice(long v);
  
  // nonce
  public final native long getNonce();
  public final native void setNonce(long v);
  
  // value
  public final native long getValue();
  public final native void setValue(long v);
  
  public final native int getChainID();
  public final native void setChainID(int v);
  
  /**
   * Compares field values in order and stops at the first difference. The handles are never
   * compared.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Eparam)) {
      return false;
    }
    Eparam that = (Eparam)o;
    String thisFrom = this.getFrom();
    String thatFrom = that.getFrom();
    if (thisFrom == null) {
      if (thatFrom != null)  {
        return false;
      }
    } else {
      if (!thisFrom.equals(thatFrom)) {
        return false;
      }
    }
    String thisTo = this.getTo();
    String thatTo = that.getTo();
    if (thisTo == null) {
      if (thatTo != null)  {
        return false;
      }
    } else {
      if (!thisTo.equals(thatTo)) {
        return false;
      }
    }
    String thisData = this.getData();
    String thatData = that.getData();
    if (thisData == null) {
      if (thatData != null)  {
        return false;
      }
    } else {
      if (!thisData.equals(thatData)) {
        return false;
      }
    }
    // Gas, GasPrice, Nonce, Value and ChainID are compared exactly as primitives.
    if (this.getGas() != that.getGas()) {
      return false;
    }
    if (this.getGasPrice() != that.getGasPrice()) {
      return false;
    }
    if (this.getNonce() != that.getNonce()) {
      return false;
    }
    if (this.getValue() != that.getValue()) {
      return false;
    }
    if (this.getChainID() != that.getChainID()) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
    // The longs and the int are boxed before hashing, and null strings hash as 0. All eight
    // getters run on every call.
    return Arrays.hashCode(new Object[] {getFrom(), getTo(), getData(), getGas(), getGasPrice(), getNonce(), getValue(), getChainID()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Eparam").append("{");
    b.append("From:").append(getFrom()).append(",");
    b.append("To:").append(getTo()).append(",");
    b.append("Data:").append(getData()).append(",");
    b.append("Gas:").append(getGas()).append(",");
    b.append("GasPrice:").append(getGasPrice()).append(",");
    b.append("Nonce:").append(getNonce()).append(",");
    b.append("Value:").append(getValue()).append(",");
    // The output ends in ",}", for example: ...,Value:0,ChainID:1,}.
    b.append("ChainID:").append(getChainID()).append(",");
    return b.append("}").toString();
  }
}
