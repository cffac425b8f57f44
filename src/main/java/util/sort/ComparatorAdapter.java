/*
 * Lets a Sorter.Comparison act as a java.util.Comparator by turning its boxed result into an int.
 */
package util.sort;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Sorter.Comparison function;

    public ComparatorAdapter(Sorter.Comparison function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The result must be a Number. intValue truncates it, so a Double of 0.5 becomes 0, which
        // compares as equal.
        return ((Number) function.invoke(o1, o2)).intValue();
    }
}
