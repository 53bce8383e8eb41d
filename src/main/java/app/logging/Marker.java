/*
 * Serializable contract for named markers that can reference other markers, be added to or removed
 * from one another, be tested for containment by marker or by name, and be iterated.
 */
package app.logging;

import java.io.Serializable;
import java.util.Iterator;

public interface Marker extends Serializable {
    public static final String ANY_MARKER = "*";
    public static final String ANY_NON_NULL_MARKER = "+";

    void add(Marker marker);

    boolean contains(String marker);

    boolean contains(Marker marker);

    boolean equals(Object obj);

    String getName();

    boolean hasChildren();

    boolean hasReferences();

    int hashCode();

    Iterator<Marker> iterator();

    boolean remove(Marker marker);
}
