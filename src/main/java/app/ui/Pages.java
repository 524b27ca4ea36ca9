/*
 * Mutable paging descriptor in which current and count are public fields, while per, next and
 * previous are private and have no constructor or setter in this class. equals, hashCode and
 * toString cover the same five fields, so equal pages hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Pages {
    public int current;
    private int per;
    private java.lang.String next;
    private java.lang.String previous;
    public int count;

    @Override
    public final int hashCode() {
        java.lang.String nextValue = next;
        int nextHash = nextValue != null ? nextValue.hashCode() : 0;
        java.lang.String previous = this.previous;
        // Folds next, previous, current, count and per with multiplier 31, a null string giving 0;
        // changing current or count after storing a Pages in a hash set changes its hash.
        return (((nextHash * 31 + (previous != null ? previous.hashCode() : 0)) * 31 + Integer.valueOf(current).hashCode()) * 31 + Integer.valueOf(count).hashCode()) * 31 + Integer.valueOf(per).hashCode();
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof Pages) {
                Pages that = (Pages) other;
                if (Intrinsics.areEqual(next, that.next) && Intrinsics.areEqual(previous, that.previous) && (current == that.current ? 1 : 0) != 0 && (count == that.count ? 1 : 0) != 0 && (per == that.per ? 1 : 0) != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder().append("Pages(next=").append(next).append(", previous=").append(previous).append(", current=").append(current).append(", count=").append(count).append(", per=").append(per).append(")").toString();
    }
}
