/*
 * Proxy for a Go-side balance record: coin type, address and token symbol strings plus a nested
 * Util proxy, all reached through native accessors on the refnum handle. equals, hashCode and
 * toString read every field afresh, and for the nested Util they defer to that proxy's own equals,
 * hashCode and toString.
 */
package walletapi;

import go.Seq;

public final class WalletBalance implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle that already exists and registers it with Seq against this proxy.
     */
    WalletBalance(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public WalletBalance() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getCointype();
    public final native void setCointype(String v);

    public final native String getAddress();
    public final native void setAddress(String v);

    public final native String getTokenSymbol();
    public final native void setTokenSymbol(String v);

    public final native Util getUtil();
    public final native void setUtil(Util v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof WalletBalance)) {
            return false;
        }
        WalletBalance that = (WalletBalance)o;
        String thisCointype = this.getCointype();
        String thatCointype = that.getCointype();
        if (thisCointype == null ? thatCointype != null : !thisCointype.equals(thatCointype)) {
            return false;
        }
        String thisAddress = this.getAddress();
        String thatAddress = that.getAddress();
        if (thisAddress == null ? thatAddress != null : !thisAddress.equals(thatAddress)) {
            return false;
        }
        String thisTokenSymbol = this.getTokenSymbol();
        String thatTokenSymbol = that.getTokenSymbol();
        if (thisTokenSymbol == null ? thatTokenSymbol != null : !thisTokenSymbol.equals(thatTokenSymbol)) {
            return false;
        }
        // The nested Util is compared with its own equals, null-safely, so two balances that both
        // lack a Util match here.
        Util thisUtil = this.getUtil();
        Util thatUtil = that.getUtil();
        if (thisUtil == null ? thatUtil != null : !thisUtil.equals(thatUtil)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the three strings with the Util's hashCode, or 0 when getUtil returns null, following
     * Arrays.hashCode.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getCointype(), this.getAddress(), this.getTokenSymbol(), this.getUtil()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("WalletBalance").append("{");
        b.append("Cointype:").append(this.getCointype()).append(",");
        b.append("Address:").append(this.getAddress()).append(",");
        b.append("TokenSymbol:").append(this.getTokenSymbol()).append(",");
        // Appends the Util through its toString, or the text null when it is absent.
        b.append("Util:").append(this.getUtil()).append(",");
        return b.append("}").toString();
    }
}
