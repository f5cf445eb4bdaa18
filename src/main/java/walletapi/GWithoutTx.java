/*
 * Wraps a Go-side record made of four string fields and a double fee, all reached through the
 * refnum handle. The public constructor makes an empty record, and the caller fills it through
 * native setters before passing it to Go. The constructor registers the wrapper with
 * Seq.trackGoRef so the Go record lives as long as the wrapper. equals, hashCode and toString read
 * the current values back from Go.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// 不使用统一交易信息，支持按照传统的方式构造交易
public final class GWithoutTx implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  /**
   * Handle of the Go record, fixed at construction and used by every native accessor.
   */
  private final int refnum;
  
  /**
   * Raises the Go reference count each time the record is passed to Go, and returns the same
   * handle.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, GWithoutTx.this);
    return refnum;
  }
  
  /**
   * Wraps a Go record that already exists, from its handle.
   */
  GWithoutTx(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /**
   * __New makes a Go record with default fields and returns its handle.
   */
  public GWithoutTx() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  public final native String getFeepriv();
  public final native void setFeepriv(String v);
  
  public final native String getTxpriv();
  public final native void setTxpriv(String v);
  
  public final native String getNoneExecer();
  public final native void setNoneExecer(String v);
  
  public final native String getRawTx();
  public final native void setRawTx(String v);
  
  public final native double getFee();
  public final native void setFee(double v);
  
  /**
   * Fields are compared in order with null-aware string checks, and the first mismatch returns
   * false.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GWithoutTx)) {
      return false;
    }
    GWithoutTx that = (GWithoutTx)o;
    String thisFeepriv = this.getFeepriv();
    String thatFeepriv = that.getFeepriv();
    if (thisFeepriv == null) {
      if (thatFeepriv != null)  {
        return false;
      }
    } else {
      if (!thisFeepriv.equals(thatFeepriv)) {
        return false;
      }
    }
    String thisTxpriv = this.getTxpriv();
    String thatTxpriv = that.getTxpriv();
    if (thisTxpriv == null) {
      if (thatTxpriv != null)  {
        return false;
      }
    } else {
      if (!thisTxpriv.equals(thatTxpriv)) {
        return false;
      }
    }
    String thisNoneExecer = this.getNoneExecer();
    String thatNoneExecer = that.getNoneExecer();
    if (thisNoneExecer == null) {
      if (thatNoneExecer != null)  {
        return false;
      }
    } else {
      if (!thisNoneExecer.equals(thatNoneExecer)) {
        return false;
      }
    }
    String thisRawTx = this.getRawTx();
    String thatRawTx = that.getRawTx();
    if (thisRawTx == null) {
      if (thatRawTx != null)  {
        return false;
      }
    } else {
      if (!thisRawTx.equals(thatRawTx)) {
        return false;
      }
    }
    // Fee is compared as a primitive double. So 0.0 equals -0.0, and a NaN fee matches nothing,
    // not even itself.
    if (this.getFee() != that.getFee()) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
    // Fee is boxed to Double before hashing, and null strings hash as 0. All five getters run on
    // every call.
    return Arrays.hashCode(new Object[] {getFeepriv(), getTxpriv(), getNoneExecer(), getRawTx(), getFee()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GWithoutTx").append("{");
    b.append("Feepriv:").append(getFeepriv()).append(",");
    b.append("Txpriv:").append(getTxpriv()).append(",");
    b.append("NoneExecer:").append(getNoneExecer()).append(",");
    b.append("RawTx:").append(getRawTx()).append(",");
    // The output ends in ",}", for example: ...,RawTx:null,Fee:0.0,}.
    b.append("Fee:").append(getFee()).append(",");
    return b.append("}").toString();
  }
}
