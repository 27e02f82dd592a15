/*
 * Exposes the given Set, stored as passed without copying, as an ItemSetSource.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ItemSetSource {
   public final Set items;

   public SetWrapper(Set items) {
      this.items = items;
   }
}
