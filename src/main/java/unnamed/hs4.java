package unnamed;

import android.graphics.Path;

/** Represent anything that can be represented as a path. */
public interface hs4 extends c41 {
  /**
   * Implementors also provide the members of c41, which this interface extends.
   */
  Path getPath();
}
