/*
 * Proxy for a Go-side transaction record with from, to and txid strings and a double fee, reached
 * through the refnum handle. Accessors are native calls, so equality, hashing and text form always
 * reflect the Go value's current contents. WalletTxPending holds one of these and compares it
 * through the equals below.
 */
package walletapi;

import go.Seq;

public final class Txinfo implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    private final int refnum;

    /**
     * Records one more Go reference for the handle and returns it when this proxy crosses to Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Txinfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Txinfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getFrom();
    public final native void setFrom(String v);

    public final native String getTo();
    public final native void setTo(String v);

    public final native String getTxid();
    public final native void setTxid(String v);

    public final native double getFee();
    public final native void setFee(double v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Txinfo)) {
            return false;
        }
        Txinfo that = (Txinfo)o;
        String thisFrom = this.getFrom();
        String thatFrom = that.getFrom();
        if (thisFrom == null ? thatFrom != null : !thisFrom.equals(thatFrom)) {
            return false;
        }
        String thisTo = this.getTo();
        String thatTo = that.getTo();
        if (thisTo == null ? thatTo != null : !thisTo.equals(thatTo)) {
            return false;
        }
        String thisTxid = this.getTxid();
        String thatTxid = that.getTxid();
        if (thisTxid == null ? thatTxid != null : !thisTxid.equals(thatTxid)) {
            return false;
        }
        if (this.getFee() != that.getFee()) {
            return false;
        }
        return true;
    }

    /**
     * The fee is boxed into a Double so Arrays.hashCode can combine it with the three strings.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getFrom(), this.getTo(), this.getTxid(), this.getFee()});
    }

    /**
     * Example: From a, To b, Txid c and Fee 0.5 give Txinfo{From:a,To:b,Txid:c,Fee:0.5,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Txinfo").append("{");
        b.append("From:").append(this.getFrom()).append(",");
        b.append("To:").append(this.getTo()).append(",");
        b.append("Txid:").append(this.getTxid()).append(",");
        b.append("Fee:").append(this.getFee()).append(",");
        return b.append("}").toString();
    }
}
