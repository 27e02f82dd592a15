/*
 * Describes a library tab by id, type, custom filter id, custom name and default label.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

public interface ArrLibraryTab {
   /**
    * Every type except CUSTOM counts as renamable.
    */
   default boolean isRenamable() {
      return this.getType() != ArrLibraryTabType.CUSTOM;
   }

   int getCustomFilterId();

   String getCustomName();

   String getDefaultLabel();

   int getId();

   ArrLibraryTabType getType();

   public static final class DefaultImpls {
   }
}
