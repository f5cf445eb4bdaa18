/*
 * Wraps a Go-side request holding a float amount, three strings and an int chain ID. The request
 * is reached through a refnum handle that stays fixed for the wrapper's life. Constructors
 * register the wrapper with Seq.trackGoRef so the Go record lives as long as the wrapper. equals,
 * hashCode and toString read every field back through native getters.
 */
package walletapi;

import go.Seq;

import java.util.Arrays;

// 在指定合约上面调用transfer方法传递参数的实现
public final class EvmContractTransferReq implements Seq.Proxy {
  static { Walletapi.touch(); }
  
  /**
   * Handle used by every native getter and setter to find the Go request.
   */
  private final int refnum;
  
  /**
   * Called when the request is handed to Go. It adds a Go reference and returns the same handle.
   */
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, EvmContractTransferReq.this);
    return refnum;
  }
  
  /**
   * Wraps an existing Go request from its handle.
   */
  EvmContractTransferReq(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  /**
   * __New makes a new Go request with default values.
   */
  public EvmContractTransferReq() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  // 转账金额
  public final native float getAmount();
  public final native void setAmount(float v);
  
  // 备注信息
  public final native String getNote();
  public final native void setNote(String v);
  
  // 合约 Execer
  public final native String getExecer();
  public final native void setExecer(String v);
  
  // 平行链的名称
  public final native String getParaName();
  public final native void setParaName(String v);
  
  public final native int getChainID();
  public final native void setChainID(int v);
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof EvmContractTransferReq)) {
      return false;
    }
    EvmContractTransferReq that = (EvmContractTransferReq)o;
    // Amount is a float compared with !=. The value 0.1f is held as about 0.10000000149, so the
    // amounts match only if both were set from the same float.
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
    String thisParaName = this.getParaName();
    String thatParaName = that.getParaName();
    if (thisParaName == null) {
      if (thatParaName != null)  {
        return false;
      }
    } else {
      if (!thisParaName.equals(thatParaName)) {
        return false;
      }
    }
    // ChainID is compared exactly as an int.
    if (this.getChainID() != that.getChainID()) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
    // The amount is boxed to Float and the chain ID to Integer before hashing, and null strings
    // hash as 0.
    return Arrays.hashCode(new Object[] {getAmount(), getNote(), getExecer(), getParaName(), getChainID()});
  }
  
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("EvmContractTransferReq").append("{");
    // The float prints through Float.toString, so 0.1f shows as Amount:0.1. The whole output ends
    // in ",}".
    b.append("Amount:").append(getAmount()).append(",");
    b.append("Note:").append(getNote()).append(",");
    b.append("Execer:").append(getExecer()).append(",");
    b.append("ParaName:").append(getParaName()).append(",");
    b.append("ChainID:").append(getChainID()).append(",");
    return b.append("}").toString();
  }
}
