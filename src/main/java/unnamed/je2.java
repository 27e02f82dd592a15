// Stands for: ui FontWeight.Companion (R8 name). Its named weights in declaration order got
// consecutive letters; the callers pick x (selected) over v (not selected): v Normal, w Medium,
// x SemiBold, y Bold.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class je2 {

    private je2() {
    }

    public static final FontWeight v = FontWeight.Companion.getNormal();
    public static final FontWeight w = FontWeight.Companion.getMedium();
    public static final FontWeight x = FontWeight.Companion.getSemiBold();
    public static final FontWeight y = FontWeight.Companion.getBold();
}
