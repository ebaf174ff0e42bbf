/*
 * Presents the slice from from (inclusive) to to (exclusive) of a long array as a fixed-size List
 * of Long. The array is shared, so set writes through and outside changes show up. Searches run
 * over the absolute range and turn found indices into list positions by subtracting from; equals,
 * hashCode and toString walk the same range. Example: values {5, 7, 9, 7} with from 1 and to 4
 * gives [7, 9, 7], where indexOf(7L) is 0 and lastIndexOf(7L) is 2.
 */
package app.primitive;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class LongArrayView extends AbstractList<Long> implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    public final long[] values;
    public final int from;
    public final int to;

    /**
     * Nothing is checked here, so callers must keep 0 <= from <= to <= values.length.
     */
    public LongArrayView(long[] values, int from, int to) {
        this.values = values;
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean contains(Object target) {
        // Only Long targets can match; an Integer 7 is not found even when 7L is present.
        return (target instanceof Long)
                && Longs.indexOf(values, (long) (Long) target, from, to) != -1;
    }

    @Override
    public Long get(int index) {
        // The index is checked against size and then shifted by from into the array.
        Preconditions.checkElementIndex(index, size());
        return values[from + index];
    }

    @Override
    public Spliterator<Long> spliterator() {
        // The spliterator covers the same absolute range; 0 adds no characteristics beyond the
        // SIZED and SUBSIZED that array spliterators report.
        return Spliterators.spliterator(values, from, to, 0);
    }

    @Override
    public Long set(int index, Long element) {
        Preconditions.checkElementIndex(index, size());
        long oldValue = values[from + index];
        // checkNotNull rejects a null element with a NullPointerException before it is unboxed, so
        // the array is left unchanged.
        values[from + index] = Preconditions.checkNotNull(element);
        return oldValue;
    }

    @Override
    public List<Long> subList(int from, int to) {
        // The arguments are relative to this view, while the new view's bounds are absolute. For
        // example, on a view with from 1, subList(1, 3) gives a view over array indices 2 to 4.
        // The check uses the relative values, so a range outside this view is rejected before any
        // view is built.
        int fromIndex = this.from + from;
        int toIndex = this.from + to;
        Preconditions.checkPositionIndexes(from, to, size());
        // An empty range returns the shared empty list instead of a view.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new LongArrayView(values, fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two views are compared element by element from their own offsets, so views over
        // different arrays or offsets can still be equal. Any other object falls back to
        // AbstractList's element-wise comparison.
        if (object instanceof LongArrayView) {
            LongArrayView that = (LongArrayView) object;
            int size = size();
            if (that.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (values[from + i] != that.values[that.from + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // This uses the same 31-based formula as List.hashCode, with Longs.hashCode equal to
        // Long.hashCode, so equal lists of Long get equal hashes.
        int result = 1;
        for (int i = from; i < to; i++) {
            result = 31 * result + Longs.hashCode(values[i]);
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        return to - from;
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof Long) {
            long value = (long) (Long) o;
            int index = Longs.indexOf(values, value, from, to);
            // Longs.indexOf returns an absolute array index, so from is subtracted.
            if (index >= 0) {
                return index - from;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o instanceof Long) {
            long value = (long) (Long) o;
            // The scan runs backward from the last element, so the highest matching position is
            // found first.
            for (int i = to - 1; i >= from; i--) {
                if (values[i] == value) {
                    return i - from;
                }
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        int absoluteTo = to;
        int absoluteFrom = from;
        if (absoluteFrom == absoluteTo) {
            return "[]";
        }
        // The capacity guesses about 10 characters per element.
        final StringBuilder builder = new StringBuilder(10 * (absoluteTo - absoluteFrom));
        builder.append('[').append(values[absoluteFrom]);
        while (++absoluteFrom < absoluteTo) {
            builder.append(", ").append(values[absoluteFrom]);
        }
        return builder.append(']').toString();
    }
}
