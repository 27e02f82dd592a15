/*
 * Immutable holder of a tab's id, type, custom filter id and custom name. It does not implement
 * ArrLibraryTab, though its getters match that interface's names.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

public final class ArrLibraryTabBase {
   public static final int $stable = 0;
   private final int customFilterId;
   private final String customName;
   private final int id;
   private final ArrLibraryTabType type;

   public ArrLibraryTabBase(int id, ArrLibraryTabType type, int customFilterId, String customName) {
      // A null type throws NullPointerException; customName has no check and may be null.
      type.getClass();
      this.id = id;
      this.type = type;
      this.customFilterId = customFilterId;
      this.customName = customName;
   }

   public final int getCustomFilterId() {
      return this.customFilterId;
   }

   public final String getCustomName() {
      return this.customName;
   }

   public final int getId() {
      return this.id;
   }

   public final ArrLibraryTabType getType() {
      return this.type;
   }
}
