/*
 * Orders Comparable values opposite to their compareTo by swapping the arguments. reversed returns
 * the NaturalOrderComparator singleton, so reversing twice comes back to natural order.
 */
package app.util;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Comparable<Object> comparable, Comparable<Object> comparable2) {
        // The arguments are swapped, so a null second argument throws NullPointerException.
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
