/*
 * A ValueList that also carries items to exclude. It is built either from a JSON object with
 * "include" and "exclude" arrays or from two arrays of the same runtime array type.
 * CompatManager.getValues removes the excludes after adding the includes.
 */
package com.netease.nrtc.utility.compat;

import java.lang.reflect.Array;

import org.json.JSONObject;

public class FilteredValueList extends ValueList {

  public final Object[] mExcludes;

  private FilteredValueList(Class<?> type, JSONObject data) {
    super(type, data.optJSONArray("include"));
    mExcludes = parseJsonArray(data.optJSONArray("exclude"), type);
  }

  FilteredValueList(Object[] includes, Object[] excludes) {
    super(includes);
    mExcludes = excludes;
  }

  public static FilteredValueList convert(Class<?> type, Object object) {
    // Unlike ValueList.convert, Boolean is not accepted here, so a Boolean request yields null.
    if (type == Integer.class || type == Long.class || type == Double.class || type == String.class) {
      if (object instanceof FilteredValueList) {
        return FilteredValueList.class.cast(object);
      } else if (object instanceof JSONObject) {
        return new FilteredValueList(type, JSONObject.class.cast(object));
      }
    }
    return null;
  }

  public static FilteredValueList create(Object[] includes, Object[] excludes, Class type) {
    if (includes == null && excludes == null) {
      throw new IllegalArgumentException("both parameters is null");
    } else {
      if (includes == null) {
        includes = (Object[]) Array.newInstance(type, 0);
      }
      if (excludes == null) {
        excludes = (Object[]) Array.newInstance(type, 0);
      }
      // A missing side was replaced by an empty array of type, so create(new Integer[]{1}, null,
      // Integer.class) passes. The type argument itself is not checked when both arrays are given.
      if (includes.getClass() != excludes.getClass()) {
        throw new IllegalArgumentException("item type is not match");
      } else {
        return new FilteredValueList(includes, excludes);
      }
    }
  }
}
