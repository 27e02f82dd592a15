/*
 * A zero-argument function that builds an artist-detail effect chosen by a byte code. Code 0
 * builds the createTag effect, code 1 the deleteArtist effect, and any other value the saveTags
 * effect.
 */
package com.solvonix.nzb360.lidarr2.detail;

import unnamed.ZeroArgFunction;

public final class ArtistActionSupplier implements ZeroArgFunction {
   // Selects which effect this instance builds
   public final byte id;

   public ArtistActionSupplier(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            return Lidarr2ArtistDetailViewModel$createTag$1.buildEffect();
         case 1:
            return Lidarr2ArtistDetailViewModel$deleteArtist$2.buildEffect();
         default:
            return Lidarr2ArtistDetailViewModel$saveTags$2.buildEffect();
      }
   }
}
