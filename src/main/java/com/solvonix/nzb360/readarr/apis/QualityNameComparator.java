/*
 * Compares two QualityQuality objects by name, lowercased with Locale.ROOT so the order does not
 * change with the device language; arguments of any other type throw ClassCastException.
 */
package com.solvonix.nzb360.readarr.apis;

import java.util.Comparator;
import java.util.Locale;

// Orders qualities by name, ignoring case; a missing name sorts as empty.
public final class QualityNameComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String nameA = ((QualityQuality)a).getName();
      Locale locale = Locale.ROOT;
      Comparable lowerA;
      if (nameA != null) {
         String lowerNameA = nameA.toLowerCase(locale);
         lowerA = lowerNameA;
      } else {
         lowerA = "";
      }

      String nameB = ((QualityQuality)b).getName();
      String lowerB;
      if (nameB != null) {
         String lowerNameB = nameB.toLowerCase(locale);
         lowerB = lowerNameB;
      } else {
         lowerB = "";
      }

      // For example, "HDTV-720p" and "hdtv-720p" compare as 0, and a null name, turned into "",
      // sorts before any non-empty name.
      return lowerA.compareTo(lowerB);
   }
}
