/*
 * Proxy for a Go-side value with Name and Type strings, addressed through the refnum handle; its
 * native accessors feed equals, hashCode and toString.
 */
package walletapi;

import go.Seq;

public final class Type implements Seq.Proxy {
    static {
        Walletapi.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Used for an existing handle; registers it with Seq against this proxy.
     */
    Type(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Type() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getName();
    public final native void setName(String v);

    public final native String getType();
    public final native void setType(String v);

    /**
     * Null-safe string comparison: two null names match, while a null and a non-null never do.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Type)) {
            return false;
        }
        Type that = (Type)o;
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null ? thatName != null : !thisName.equals(thatName)) {
            return false;
        }
        String thisType = this.getType();
        String thatType = that.getType();
        if (thisType == null ? thatType != null : !thisType.equals(thatType)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getName(), this.getType()});
    }

    /**
     * Example: Name x and Type y print as Type{Name:x,Type:y,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Type").append("{");
        b.append("Name:").append(this.getName()).append(",");
        b.append("Type:").append(this.getType()).append(",");
        return b.append("}").toString();
    }
}
