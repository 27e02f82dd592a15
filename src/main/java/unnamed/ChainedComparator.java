/*
 * Orders items by the primary comparator and breaks its ties with the secondary one.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2ViewModelKt$applyCustomView$$inlined$compareBy$1;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
  public final Radarr2ViewModelKt$applyCustomView$$inlined$compareBy$1 primary;
  public final Comparator secondary;

  public ChainedComparator(Radarr2ViewModelKt$applyCustomView$$inlined$compareBy$1 primary, Comparator comparator) {
    this.primary = primary;
    this.secondary = comparator;
  }

  @Override
  public final int compare(Object a, Object b) {
    int compare = this.primary.compare(a, b);
    // A nonzero primary result decides alone; only on 0, such as two items with equal primary
    // keys, is the secondary consulted.
    if (compare != 0) {
      return compare;
    }
    return this.secondary.compare(a, b);
  }
}
