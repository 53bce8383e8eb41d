/*
 * Inclusive int range with step 1, in which any range whose first exceeds its last is empty. All
 * empty ranges compare equal and hash to -1 (1..0 equals 5..3), while non-empty ranges compare by
 * first and last.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = null;
    public static final IntRange NONE = new IntRange(1, 0);

    public final Integer getStart() {
        return Integer.valueOf(getFirst());
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            if (getFirst() == ((IntRange) other).getFirst() && getLast() == ((IntRange) other).getLast()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2 * 31 + 5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        // The bounds are printed even when the range is empty, e.g. NONE prints 1..0.
        return getFirst() + ".." + getLast();
    }

    /**
     * Creates a range from start to end inclusive.
     * <p>
     * start and end are inclusive bounds.
     */
    public IntRange(int start, int end) {
        super(start, end, 1);
    }
}
