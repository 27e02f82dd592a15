/*
 * Adapts a static movie check into a raw Predicate by casting each tested object to Movie.
 */
package com.solvonix.nzb360.radarrviews;

import com.solvonix.nzb360.radarrapi.Movie;

import java.util.function.Predicate;

public final class MovieFilterPredicate implements Predicate {
   @Override
   public final boolean test(Object o) {
      return RadarrDiscoverNewMovies$23.matchesMovie((Movie)o);
   }
}
