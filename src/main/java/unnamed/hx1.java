// Stands for: ui Alignment.Companion (R8 name). Its fields in declaration order (TopStart ... End)
// got the letters s ... G: the callers use C and B in rows, E and F in columns, s, t, w in boxes.
package unnamed;

import androidx.compose.ui.Alignment;

public final class hx1 {

    private hx1() {
    }

    public static final Alignment s = Alignment.Companion.getTopStart();
    public static final Alignment t = Alignment.Companion.getTopCenter();
    public static final Alignment u = Alignment.Companion.getTopEnd();
    public static final Alignment v = Alignment.Companion.getCenterStart();
    public static final Alignment w = Alignment.Companion.getCenter();
    public static final Alignment x = Alignment.Companion.getCenterEnd();
    public static final Alignment y = Alignment.Companion.getBottomStart();
    public static final Alignment z = Alignment.Companion.getBottomCenter();
    public static final Alignment A = Alignment.Companion.getBottomEnd();
    public static final BiasLineAlignment B = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment C = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment D = new BiasLineAlignment(1.0F);
    public static final BiasLineAlignment E = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment F = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment G = new BiasLineAlignment(1.0F);
}
