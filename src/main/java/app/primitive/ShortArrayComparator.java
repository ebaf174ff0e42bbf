/*
 * Orders short arrays lexicographically as a single-instance enum comparator. The first differing
 * element decides, compared by signed value; if one array is a prefix of the other, the shorter
 * one sorts first.
 */
package app.primitive;

import com.google.common.primitives.Shorts;

import java.util.Comparator;

 public enum ShortArrayComparator implements Comparator<short[]> {
    INSTANCE;

    @Override
    public int compare(short[] left, short[] right) {
      int minLength = Math.min(left.length, right.length);
      for (int i = 0; i < minLength; i++) {
        int result = Shorts.compare(left[i], right[i]);
        if (result != 0) {
          return result;
        }
      }
      // Example: {1, 2} against {1, 2, 0} gives 2 - 3 = -1. Array lengths are non-negative ints,
      // so this difference cannot overflow.
      return left.length - right.length;
    }

    @Override
    public String toString() {
      return "Shorts.lexicographicalComparator()";
    }
  }
