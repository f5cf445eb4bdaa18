/*
 * Proxy for a Go-side pending-transaction record with coin type and token symbol strings and a
 * nested Txinfo, reached through native accessors on the refnum handle. Comparing two pending
 * records goes down into Txinfo.equals, so the from, to, txid and fee fields all take part.
 */
package walletapi;

import go.Seq;

public final class WalletTxPending implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing handle and registers it with Seq against this proxy.
     */
    WalletTxPending(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WalletTxPending() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getCointype();
    public final native void setCointype(String v);

    public final native String getTokenSymbol();
    public final native void setTokenSymbol(String v);

    public final native Txinfo getTxinfo();
    public final native void setTxinfo(Txinfo v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletTxPending)) {
            return false;
        }
        WalletTxPending that = (WalletTxPending)o;
        String thisCointype = this.getCointype();
        String thatCointype = that.getCointype();
        if (thisCointype == null ? thatCointype != null : !thisCointype.equals(thatCointype)) {
            return false;
        }
        String thisTokenSymbol = this.getTokenSymbol();
        String thatTokenSymbol = that.getTokenSymbol();
        if (thisTokenSymbol == null ? thatTokenSymbol != null : !thisTokenSymbol.equals(thatTokenSymbol)) {
            return false;
        }
        // Null-safe: two records without a Txinfo are equal at this step.
        Txinfo thisTxinfo = this.getTxinfo();
        Txinfo thatTxinfo = that.getTxinfo();
        if (thisTxinfo == null ? thatTxinfo != null : !thisTxinfo.equals(thatTxinfo)) {
            return false;
        }
        return true;
    }

    /**
     * Includes the Txinfo's own hash, so any change to the nested record changes this hash too.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getCointype(), this.getTokenSymbol(), this.getTxinfo()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletTxPending").append("{");
        b.append("Cointype:").append(this.getCointype()).append(",");
        b.append("TokenSymbol:").append(this.getTokenSymbol()).append(",");
        // Nests the Txinfo text, giving for example
        // WalletTxPending{Cointype:c,TokenSymbol:t,Txinfo:Txinfo{From:a,To:b,Txid:x,Fee:0.5,},}.
        b.append("Txinfo:").append(this.getTxinfo()).append(",");
        return b.append("}").toString();
    }
}
