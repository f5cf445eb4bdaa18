/*
 * Wraps a Go-side record of burn parameters. It holds string addresses, an execer name, a double
 * amount, a long decimal and an int chain ID. Callers create it with the public constructor, fill
 * it through native setters and pass it to Go, which calls incRefnum to keep the object alive on
 * that side. The only Java field is the handle. So every getter, and every equals, hashCode or
 * toString call, reads the current values from Go.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// BurnParam the params of a burn transaction
public final class BurnParam implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  /**
   * Handle that every native accessor uses to find the Go object. It never changes after
   * construction.
   */
  private final int refnum;
  
  /**
   * Raises the Go reference count for this object each time it is handed to Go, and returns the
   * unchanged handle.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, BurnParam.this);
    return refnum;
  }
  
  /**
   * Used for objects that Go creates and returns. It tracks the given handle so the Go side is
   * released along with this wrapper.
   */
  BurnParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /**
   * __New allocates a Go object with default fields. Setters must be called after this to fill it.
   */
  public BurnParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  // TokenAddr token address
  public final native String getTokenAddr();
  public final native void setTokenAddr(String v);
  
  // EthReceiverAddr eth address of receiver
  public final native String getEthReceiverAddr();
  public final native void setEthReceiverAddr(String v);
  
  // Amount number of coins
  public final native double getAmount();
  public final native void setAmount(double v);
  
  // BridgeBankContractAddr the BridgeBank contract address
  public final native String getBridgeBankContractAddr();
  public final native void setBridgeBankContractAddr(String v);
  
  public final native String getExecer();
  public final native void setExecer(String v);
  
  public final native long getDecimal();
  public final native void setDecimal(long v);
  
  public final native int getChainID();
  public final native void setChainID(int v);
  
  /**
   * Fields are compared in declaration order, and the first mismatch returns false. Each field
   * reached costs two native reads.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof BurnParam)) {
      return false;
    }
    BurnParam that = (BurnParam)o;
    String thisTokenAddr = this.getTokenAddr();
    String thatTokenAddr = that.getTokenAddr();
    if (thisTokenAddr == null) {
      if (thatTokenAddr != null)  {
        return false;
      }
    } else {
      if (!thisTokenAddr.equals(thatTokenAddr)) {
        return false;
      }
    }
    String thisEthReceiverAddr = this.getEthReceiverAddr();
    String thatEthReceiverAddr = that.getEthReceiverAddr();
    if (thisEthReceiverAddr == null) {
      if (thatEthReceiverAddr != null)  {
        return false;
      }
    } else {
      if (!thisEthReceiverAddr.equals(thatEthReceiverAddr)) {
        return false;
      }
    }
    // Amount is compared as a primitive double with !=. So 0.0 and -0.0 count as equal, and a NaN
    // amount matches nothing, not even itself.
    if (this.getAmount() != that.getAmount()) {
      return false;
    }
    String thisBridgeBankContractAddr = this.getBridgeBankContractAddr();
    String thatBridgeBankContractAddr = that.getBridgeBankContractAddr();
    if (thisBridgeBankContractAddr == null) {
      if (thatBridgeBankContractAddr != null)  {
        return false;
      }
    } else {
      if (!thisBridgeBankContractAddr.equals(thatBridgeBankContractAddr)) {
        return false;
      }
    }
    String thisExecer = this.getExecer();
    String thatExecer = that.getExecer();
    if (thisExecer == null) {
      if (thatExecer != null)  {
        return false;
      }
    } else {
      if (!thisExecer.equals(thatExecer)) {
        return false;
      }
    }
    // Decimal and ChainID are compared exactly as integers.
    if (this.getDecimal() != that.getDecimal()) {
      return false;
    }
    if (this.getChainID() != that.getChainID()) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
    // The primitive fields are boxed to Double, Long and Integer before hashing, and null strings
    // hash as 0. All seven getters run on every call.
    return Arrays.hashCode(new Object[] {getTokenAddr(), getEthReceiverAddr(), getAmount(), getBridgeBankContractAddr(), getExecer(), getDecimal(), getChainID()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("BurnParam").append("{");
    b.append("TokenAddr:").append(getTokenAddr()).append(",");
    b.append("EthReceiverAddr:").append(getEthReceiverAddr()).append(",");
    b.append("Amount:").append(getAmount()).append(",");
    b.append("BridgeBankContractAddr:").append(getBridgeBankContractAddr()).append(",");
    b.append("Execer:").append(getExecer()).append(",");
    b.append("Decimal:").append(getDecimal()).append(",");
    // The output ends in ",}", for example: ...,Decimal:18,ChainID:1,}.
    b.append("ChainID:").append(getChainID()).append(",");
    return b.append("}").toString();
  }
}
