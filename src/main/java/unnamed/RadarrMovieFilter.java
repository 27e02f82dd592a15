/*
 * String predicate whose filterMode chooses the test against filterValue. Modes 0 to 2 delegate
 * string matching to RadarrMovieDetailView; every other mode compares a KeyedEntry's key with
 * filterValue.
 */
package unnamed;

import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;

import java.util.function.Predicate;

public final class RadarrMovieFilter implements Predicate {
    public final byte filterMode;
    public final String filterValue;

    public RadarrMovieFilter(String filterValue, byte filterMode) {
        this.filterMode = filterMode;
        this.filterValue = filterValue;
    }

    @Override
    public final boolean test(Object obj) {
        byte b = this.filterMode;
        String str = this.filterValue;
        switch (b) {
            case 0:
                return RadarrMovieDetailView.matchesFilter(str, (String) obj);
            case 1:
                return RadarrMovieDetailView.matchesPrefixFilter(str, (String) obj);
            case 2:
                return RadarrMovieDetailView.matchesContainsFilter(str, (String) obj);
            case 3:
                // Modes 3, 4 and the default share this exact, case-sensitive key comparison; a
                // null key throws NullPointerException.
                return ((KeyedEntry) obj).key.equals(str);
            case 4:
                return ((KeyedEntry) obj).key.equals(str);
            default:
                return ((KeyedEntry) obj).key.equals(str);
        }
    }
}
