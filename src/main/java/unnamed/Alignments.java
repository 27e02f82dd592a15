// Stands for: ui Alignment.Companion constants (the one-dimensional ones as BiasLineAlignment, see
// ComposeBridges.kt: the callers pass them to rows and columns alike).
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Each constant is created once when the class loads; the many names for one value are separate
 * fields, and the BiasLineAlignment ones are separate instances with equal bias.
 */
public final class Alignments {

    private Alignments() {
    }

    /**
     * The bias runs from -1 (start or top) through 0 (centre) to 1 (end or bottom), and one value
     * serves both axes, which is why the horizontal and vertical centres both hold 0.
     */
    public static final BiasLineAlignment CENTER_HORIZONTALLY = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment CenterHorizontally = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment centerHorizontally = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment START = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment Start = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment start = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment alignStart = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment END = new BiasLineAlignment(1.0F);
    public static final BiasLineAlignment CENTER_VERTICALLY = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment CenterVertically = new BiasLineAlignment(0.0F);
    public static final BiasLineAlignment centerVertically = new BiasLineAlignment(0.0F);
    /**
     * TOP and its other names share -1 with START: as a vertical alignment it places children at
     * the top, as a horizontal one at the start.
     */
    public static final BiasLineAlignment TOP = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment Top = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment top = new BiasLineAlignment(-1.0F);
    /**
     * rowAlignment and rowVertical put a Row's children at the top, the same as Row's own default
     * vertical alignment.
     */
    public static final BiasLineAlignment rowAlignment = new BiasLineAlignment(-1.0F);
    public static final BiasLineAlignment rowVertical = new BiasLineAlignment(-1.0F);
    /**
     * The two-dimensional constants are the library's own objects from Alignment.Companion;
     * boxAlignment, defaultAlignment, CONTENT_ALIGNMENT and boxContent are TopStart too, the same
     * as Box's default contentAlignment.
     */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    public static final Alignment CONTENT_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment boxContent = Alignment.Companion.getTopStart();
    /**
     * Center places content in the middle of both axes, e.g. a 20dp child in a 100dp box lands at
     * offset (100 - 20) / 2 = 40dp each way.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    /**
     * BOTTOM is still the one-dimensional form: bias 1, the same value as END.
     */
    public static final BiasLineAlignment BOTTOM = new BiasLineAlignment(1.0F);
    /**
     * TOP_END, CENTER_START, CENTER_END and BOTTOM_START are two-dimensional like the rest; in a
     * right-to-left layout start and end swap sides.
     */
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
}
