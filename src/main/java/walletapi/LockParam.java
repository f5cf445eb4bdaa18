/*
 * Holds a lock request's amount, receiver address, bridge contract address, execer, chain ID and
 * decimal in a value kept on the Go side and reached only through the refnum handle. Every getter
 * and setter is a native call on that handle, so no field copies live in Java. equals, hashCode
 * and toString read current values through those getters, so their results follow any later setter
 * call.
 */
package walletapi;

import go.Seq;

public final class LockParam implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    /**
     * Handle of the Go-side value; fixed for the proxy's lifetime and used by every native
     * accessor.
     */
    private final int refnum;

    /**
     * Records one more Go reference for this handle through Seq and returns it, for when the proxy
     * is passed across to Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a handle that already exists and registers it with Seq against this proxy.
     */
    LockParam(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public LockParam() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native double getAmount();
    public final native void setAmount(double v);

    public final native String getEthReceiverAddr();
    public final native void setEthReceiverAddr(String v);

    public final native String getBridgeBankContractAddr();
    public final native void setBridgeBankContractAddr(String v);

    public final native String getExecer();
    public final native void setExecer(String v);

    public final native int getChainID();
    public final native void setChainID(int v);

    public final native long getDecimal();
    public final native void setDecimal(long v);

    /**
     * Equal when every field read through the getters matches; strings compare null-safely,
     * numbers with primitive !=, and both sides are read fresh on each call.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof LockParam)) {
            return false;
        }
        LockParam that = (LockParam)o;
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        String thisEthReceiverAddr = this.getEthReceiverAddr();
        String thatEthReceiverAddr = that.getEthReceiverAddr();
        if (thisEthReceiverAddr == null ? thatEthReceiverAddr != null : !thisEthReceiverAddr.equals(thatEthReceiverAddr)) {
            return false;
        }
        String thisBridgeBankContractAddr = this.getBridgeBankContractAddr();
        String thatBridgeBankContractAddr = that.getBridgeBankContractAddr();
        if (thisBridgeBankContractAddr == null ? thatBridgeBankContractAddr != null : !thisBridgeBankContractAddr.equals(thatBridgeBankContractAddr)) {
            return false;
        }
        String thisExecer = this.getExecer();
        String thatExecer = that.getExecer();
        if (thisExecer == null ? thatExecer != null : !thisExecer.equals(thatExecer)) {
            return false;
        }
        if (this.getChainID() != that.getChainID()) {
            return false;
        }
        if (this.getDecimal() != that.getDecimal()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getAmount(), this.getEthReceiverAddr(), this.getBridgeBankContractAddr(), this.getExecer(), this.getChainID(), this.getDecimal()});
    }

    /**
     * Lists fields in declaration order with a comma after each, so ChainID 1 and Decimal 18 end
     * the text as ChainID:1,Decimal:18,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("LockParam").append("{");
        b.append("Amount:").append(this.getAmount()).append(",");
        b.append("EthReceiverAddr:").append(this.getEthReceiverAddr()).append(",");
        b.append("BridgeBankContractAddr:").append(this.getBridgeBankContractAddr()).append(",");
        b.append("Execer:").append(this.getExecer()).append(",");
        b.append("ChainID:").append(this.getChainID()).append(",");
        b.append("Decimal:").append(this.getDecimal()).append(",");
        return b.append("}").toString();
    }
}
