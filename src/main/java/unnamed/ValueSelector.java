/*
 * Interface whose two methods each return a Compose Modifier.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface ValueSelector {
    Modifier select(Modifier modifier, Alignment centerAlignment);
    Modifier getDefault();
}
