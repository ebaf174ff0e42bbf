/*
 * Converts between Long and String as a serializable singleton Guava Converter. d formats with
 * Long.toString, and e parses with Long.decode, which also accepts a sign and hex or octal
 * prefixes. readResolve makes deserialization return INSTANCE.
 */
package app.primitive;

import com.google.common.base.Converter;

import java.io.Serializable;

  public final class LongStringConverter extends Converter implements Serializable {
    public static final LongStringConverter INSTANCE = new LongStringConverter();

    @Override
    public Object d(Object value) {
      return ((Long) value).toString();
    }

    @Override
    public Object e(Object value) {
      // With Long.decode, "0x1F" and "#1F" both give 31 and "010" gives 8; a malformed string
      // throws NumberFormatException.
      return Long.decode((String) value);
    }

    @Override
    public String toString() {
      return "Longs.stringConverter()";
    }

    private Object readResolve() {
      return INSTANCE;
    }

    private static final long serialVersionUID = 1;
  }
