/*
 * Orders Comparable values by their own compareTo as a shared singleton. reversed hands back the
 * ReverseOrderComparator singleton instead of building a new comparator.
 */
package app.util;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Comparable<Object> comparable, Comparable<Object> comparable2) {
        // A null first argument throws NullPointerException; a null second one is left to that
        // value's compareTo.
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
