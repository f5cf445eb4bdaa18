/*
 * Wraps a Go-side record of twelve fields. Seven are strings, three are doubles and one is a
 * boolean. Every field lives in Go and is reached by native calls that use the refnum handle. The
 * caller builds the record with the public constructor and fills it through setters before passing
 * it to Go. When Go takes it, incRefnum adds a Go reference, while Seq.trackGoRef ties the
 * record's life to this wrapper. equals, hashCode and toString read each field back from Go, so
 * their results follow any later setter calls.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// 支持使用统一交易构造的信息发送交易
public final class GsendTx implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  /**
   * Handle of the Go record. It is set once in a constructor and is the key for all twenty-four
   * native accessors.
   */
  private final int refnum;
  
  /**
   * Called when this record is passed into Go. It raises the Go reference count and returns the
   * unchanged handle.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, GsendTx.this);
    return refnum;
  }
  
  /**
   * Wraps a Go record that already exists, using a handle that came from native code.
   */
  GsendTx(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /**
   * __New makes a Go record with default fields and returns its handle. Each field must then be
   * set before use.
   */
  public GsendTx() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  public final native String getFeepriv();
  public final native void setFeepriv(String v);
  
  public final native String getTxpriv();
  public final native void setTxpriv(String v);
  
  public final native String getTo();
  public final native void setTo(String v);
  
  public final native double getAmount();
  public final native void setAmount(double v);
  
  public final native String getNote();
  public final native void setNote(String v);
  
  public final native String getTokenSymbol();
  public final native void setTokenSymbol(String v);
  
  public final native double getFee();
  public final native void setFee(double v);
  
  public final native String getExecer();
  public final native void setExecer(String v);
  
  public final native double getTokenFee();
  public final native void setTokenFee(double v);
  
  public final native String getTokenFeeAddr();
  public final native void setTokenFeeAddr(String v);
  
  /**
   * The boolean is stored in Go and read back on each call. It is not cached here.
   */
  public final native boolean getCoinsForFee();
  public final native void setCoinsForFee(boolean v);
  
  public final native String getTokenFeeSymbol();
  public final native void setTokenFeeSymbol(String v);
  
  /**
   * Fields are checked in declaration order and the first mismatch returns false. A full match
   * costs twenty-four native reads, two per field.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof GsendTx)) {
      return false;
    }
    GsendTx that = (GsendTx)o;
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
    // Amount, Fee and TokenFee are compared as primitive doubles. So 0.0 equals -0.0, and a NaN
    // value matches nothing, not even itself.
    if (this.getAmount() != that.getAmount()) {
      return false;
    }
    String thisNote = this.getNote();
    String thatNote = that.getNote();
    if (thisNote == null) {
      if (thatNote != null)  {
        return false;
      }
    } else {
      if (!thisNote.equals(thatNote)) {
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
    if (this.getFee() != that.getFee()) {
      return false;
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
    if (this.getTokenFee() != that.getTokenFee()) {
      return false;
    }
    String thisTokenFeeAddr = this.getTokenFeeAddr();
    String thatTokenFeeAddr = that.getTokenFeeAddr();
    if (thisTokenFeeAddr == null) {
      if (thatTokenFeeAddr != null)  {
        return false;
      }
    } else {
      if (!thisTokenFeeAddr.equals(thatTokenFeeAddr)) {
        return false;
      }
    }
    // CoinsForFee must be the same boolean on both records.
    if (this.getCoinsForFee() != that.getCoinsForFee()) {
      return false;
    }
    String thisTokenFeeSymbol = this.getTokenFeeSymbol();
    String thatTokenFeeSymbol = that.getTokenFeeSymbol();
    if (thisTokenFeeSymbol == null) {
      if (thatTokenFeeSymbol != null)  {
        return false;
      }
    } else {
      if (!thisTokenFeeSymbol.equals(thatTokenFeeSymbol)) {
        return false;
      }
    }
    return true;
  }
  
  @Override public int hashCode() {
    // Doubles are boxed to Double and the boolean to Boolean, which hashes to 1231 for true and
    // 1237 for false. Null strings hash as 0. All twelve getters run on each call.
    return Arrays.hashCode(new Object[] {getFeepriv(), getTxpriv(), getTo(), getAmount(), getNote(), getTokenSymbol(), getFee(), getExecer(), getTokenFee(), getTokenFeeAddr(), getCoinsForFee(), getTokenFeeSymbol()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("GsendTx").append("{");
    b.append("Feepriv:").append(getFeepriv()).append(",");
    b.append("Txpriv:").append(getTxpriv()).append(",");
    b.append("To:").append(getTo()).append(",");
    b.append("Amount:").append(getAmount()).append(",");
    b.append("Note:").append(getNote()).append(",");
    b.append("TokenSymbol:").append(getTokenSymbol()).append(",");
    b.append("Fee:").append(getFee()).append(",");
    b.append("Execer:").append(getExecer()).append(",");
    b.append("TokenFee:").append(getTokenFee()).append(",");
    b.append("TokenFeeAddr:").append(getTokenFeeAddr()).append(",");
    b.append("CoinsForFee:").append(getCoinsForFee()).append(",");
    b.append("TokenFeeSymbol:").append(getTokenFeeSymbol()).append(",");
    // The output ends in ",}", for example: ...,CoinsForFee:false,TokenFeeSymbol:null,}. A null
    // string field prints as null.
    return b.append("}").toString();
  }
}
