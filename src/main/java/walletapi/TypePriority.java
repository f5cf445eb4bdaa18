/*
 * Proxy for a Go-side value holding a single Type string, addressed by the refnum handle and read
 * and written only through native accessors.
 */
package walletapi;

import go.Seq;

public final class TypePriority implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    private final int refnum;

    /**
     * Records one more Go reference for the handle before returning it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    TypePriority(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public TypePriority() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getType();
    public final native void setType(String v);

    /**
     * Equal exactly when both Type values are null or are equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TypePriority)) {
            return false;
        }
        TypePriority that = (TypePriority)o;
        String thisType = this.getType();
        String thatType = that.getType();
        if (thisType == null ? thatType != null : !thisType.equals(thatType)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getType()});
    }

    /**
     * A null Type prints as TypePriority{Type:null,}, since StringBuilder appends null as text.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TypePriority").append("{");
        b.append("Type:").append(this.getType()).append(",");
        return b.append("}").toString();
    }
}
