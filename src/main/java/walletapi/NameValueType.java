/*
 * Proxy for a Go-side pair of Name and Typ strings addressed by the refnum handle; every accessor
 * is a native call, and equals, hashCode and toString are built on those accessors.
 */
package walletapi;

import go.Seq;

public final class NameValueType implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing handle; the public constructor instead asks __New for a fresh Go value,
     * and both register the handle with Seq.
     */
    NameValueType(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public NameValueType() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getName();
    public final native void setName(String v);

    public final native String getTyp();
    public final native void setTyp(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NameValueType)) {
            return false;
        }
        NameValueType that = (NameValueType)o;
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null ? thatName != null : !thisName.equals(thatName)) {
            return false;
        }
        String thisTyp = this.getTyp();
        String thatTyp = that.getTyp();
        if (thisTyp == null ? thatTyp != null : !thisTyp.equals(thatTyp)) {
            return false;
        }
        return true;
    }

    /**
     * Hash of the two strings in order; it changes whenever a setter changes either field, so a
     * mutated instance is lost from a hash set.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getName(), this.getTyp()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NameValueType").append("{");
        b.append("Name:").append(this.getName()).append(",");
        b.append("Typ:").append(this.getTyp()).append(",");
        return b.append("}").toString();
    }
}
