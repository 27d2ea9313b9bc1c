/*
 * Converts loosely typed values, such as items read from JSON, into String, Integer, Long, Double
 * or Boolean. When a value cannot be converted it returns null instead of throwing.
 */
package com.netease.nrtc.utility.compat;

public final class TypeConverter {

  public static String toText(Object object) {
    if (object instanceof  String) {
      return String.class.cast(object);
    }
    return object != null ? String.valueOf(object) : null;
  }

  public static Integer toInteger(Object object) {
    if (object instanceof  Integer) {
      return Integer.class.cast(object);
    } else if (object instanceof Number){
      // Other numbers are narrowed, so 2.7 becomes 2.
      return Number.class.cast(object).intValue();
    } else if (object instanceof  String) {
      try {
        // Strings go through double parsing, so "3.9" becomes 3 and "1e3" becomes 1000. Values
        // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) Double.parseDouble(String.class.cast(object));
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  public static Long toLong(Object object) {
    if (object instanceof  Long) {
      return Long.class.cast(object);
    } else if (object instanceof Number){
      return Number.class.cast(object).longValue();
    } else if (object instanceof  String) {
      try {
        // Same path as toInteger, but clamped to the long range instead.
        return (long) Double.parseDouble(String.class.cast(object));
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  public static Double toDouble(Object object) {
    if (object instanceof  Double) {
      return Double.class.cast(object);
    } else if (object instanceof Number){
      return Number.class.cast(object).doubleValue();
    } else if (object instanceof  String) {
      try {
        return Double.valueOf(String.class.cast(object));
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  public static Boolean toBoolean(Object object) {
    if (object instanceof Boolean) {
      return Boolean.class.cast(object);
    } else if (object instanceof  String) {
      String item = String.class.cast(object);
      // Only the words true and false, in any letter case, count; strings such as "1" or "yes",
      // and numbers, give null.
      if ("true".equalsIgnoreCase(item)) {
        return true;
      } else if ("false".equalsIgnoreCase(item)) {
        return false;
      }
    }
    return null;
  }
}
