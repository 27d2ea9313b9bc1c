/*
 * Looks up configuration values across a list of ConfigSource objects, which is kept sorted by
 * their natural order. Every read and write of that list happens under one lock, so sources can be
 * added while lookups run on other threads. A single value comes from the first source in sorted
 * order that yields one. List values are merged from all sources, walking from the last source to
 * the first.
 */
package com.netease.nrtc.utility.compat;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.utility.config.ConfigSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompatManager {
  private final Object lock = new Object();
  private final List<ConfigSource> sources = new ArrayList<ConfigSource>(4);

  public final void addSource(ConfigSource source) {
    if (source == null) return;
    synchronized (lock) {
      // Removing before adding keeps one entry per equal source, so adding the same source again
      // only re-sorts it.
      sources.remove(source);
      sources.add(source);
      Collections.sort(sources);
    }
  }

  public final <T> T getValue(String key) {
    T result = null;
    if (key != null && key.length() > 0) {
      synchronized (lock) {
        // The loop stops at the first non-null result, so a later source is consulted only when
        // every earlier one returned null or a mistyped value.
        for (ConfigSource source : sources) {
          try {
            result = source.getValue(key);
          } catch (ClassCastException e) {
            Trace.error("CompatManager", e.getMessage());
            result = null;
          }
          if (result != null) {
            break;
          }
        }
      }
    }
    Trace.info("CompatManager", "find: " + key + " -> " + result);
    return result;
  }

  public final boolean hasValue(String key) {
    if (key != null && key.length() > 0) {
      synchronized (lock) {
        for (ConfigSource source : sources) {
          if (source.containsKey(key)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public final <T> List<T> getValues(String key) {
    synchronized (lock) {
      List<T> result = new ArrayList<T>();
      // In this reverse walk, each source adds its includes and then removes its excludes from
      // everything gathered so far. A source nearer the front can therefore drop items from
      // sources behind it: if the last source includes 1 and 2 and the first excludes 2, the
      // result is [1].
      for (int i = sources.size() - 1; i >= 0; i--) {
        Object object = sources.get(i).getValue(key);
        if (object == null) {
          continue;
        }
        try {
          if (object instanceof ValueList) {
            Object[] items = ValueList.class.cast(object).mIncludes;
            Collections.addAll(result, (T[])(items));
            if (object instanceof FilteredValueList) {
              items = FilteredValueList.class.cast(object).mExcludes;
              for (Object item : items) {
                // List.remove(Object) deletes only the first equal occurrence.
                result.remove(item);
              }
            }
          }
        } catch (ClassCastException e) {
          Trace.error("CompatManager", e.getMessage());
          result = Collections.emptyList();
        }
      }
      Trace.info("CompatManager", "find: " + key + " -> " + result);
      return result;
    }
  }
}
