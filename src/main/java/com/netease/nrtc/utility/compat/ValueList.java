/*
 * Holds a typed array of items, either parsed from a JSON array or wrapped from an existing array.
 * The array's runtime component type equals the requested element class, and create checks exactly
 * that.
 */
package com.netease.nrtc.utility.compat;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ValueList implements Serializable {

  public final Object[] mIncludes;

  ValueList(Class<?> type, JSONArray data) {
    mIncludes = parseJsonArray(data, type);
  }

  ValueList(Object[] data) {
    mIncludes = data;
  }

  static Object[] parseJsonArray(JSONArray data, Class<?> type) {
    // A null or empty JSON array yields a zero-length array of type, not null.
    if (data == null || data.length() == 0) {
      return (Object[]) Array.newInstance(type, 0);
    }
    int count = data.length();
    List<Object> items = new ArrayList<Object>(count);
    Object item = null;
    for (int i = 0; i < count; i++) {
      item = null;
      if (type == Integer.class) {
        item = TypeConverter.toInteger(data.opt(i));
      } else if (type == Long.class) {
        item = TypeConverter.toLong(data.opt(i));
      } else if (type == Double.class) {
        item = TypeConverter.toDouble(data.opt(i));
      } else if (type == String.class) {
        item = TypeConverter.toText(data.opt(i));
      } else if (type == Boolean.class) {
        item = TypeConverter.toBoolean(data.opt(i));
      }
      // Items that cannot be converted are dropped rather than stored as null, so ["1", 2.5, "x"]
      // with Integer.class gives [1, 2]. A type outside the five handled classes drops every item.
      if (item != null) {
        items.add(item);
      }
    }
    Object[] result = (Object[]) Array.newInstance(type, items.size());
    items.toArray(result);
    return result;
  }

  public static ValueList convert(Class<?> type, Object object) {
    if (type == Integer.class || type == Long.class || type == Double.class || type == String.class || type == Boolean.class) {
      if (object instanceof ValueList) {
        return ValueList.class.cast(object);
      } else if (object instanceof JSONArray) {
        return new ValueList(type, JSONArray.class.cast(object));
      }
    }
    return null;
  }

  public static ValueList create(Object[] data, Class type) {
    if (data == null) {
      throw new IllegalArgumentException("parameters is null");
    } else if (data.getClass().getComponentType() != type) {
      throw new IllegalArgumentException("item type is not match");
    } else {
      return new ValueList(data);
    }
  }
}
