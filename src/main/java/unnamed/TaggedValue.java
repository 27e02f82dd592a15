package unnamed;

import androidx.compose.ui.Alignment;

/**
 * R8 merged compose-ui's Alignment constants into this class with other library members; the app
 * reads only the alignments, under their one-letter names, in Alignment.Companion's declaration
 * order: the nine two-dimensional alignments, then the vertical ones, then the horizontal ones.
 * The other merged members are kept aside in TaggedValueMerged.kt; no caller uses them.
 */
public final class TaggedValue {
    public static final Alignment s = Alignment.Companion.getTopStart();
    public static final Alignment t = Alignment.Companion.getTopCenter();
    public static final Alignment u = Alignment.Companion.getTopEnd();
    public static final Alignment v = Alignment.Companion.getCenterStart();
    public static final Alignment w = Alignment.Companion.getCenter();
    public static final Alignment x = Alignment.Companion.getCenterEnd();
    public static final Alignment y = Alignment.Companion.getBottomStart();
    public static final Alignment z = Alignment.Companion.getBottomCenter();
    public static final Alignment A = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical B = Alignment.Companion.getTop();
    public static final Alignment.Vertical C = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical D = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal E = Alignment.Companion.getStart();
    public static final Alignment.Horizontal F = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal G = Alignment.Companion.getEnd();

    private TaggedValue() {
    }
}
