// Stands for: foundation-layout Arrangement (Start, Top, Center, SpaceBetween). Start and Top are
// Arrangement.spacedBy(0.dp), which places as they do, in rows and columns alike: the callers pass
// the same names to both.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Constants of type Arrangement.HorizontalOrVertical, so one value fits both a Row's horizontal
 * and a Column's vertical arrangement. Every field except the two center and the two space-between
 * ones is filled by its own ComposeBridges.packedStart() call. START, TOP, rowStart, columnTop,
 * DEFAULT and the rest therefore all place children alike; the many names only match what callers
 * spell.
 */
public final class Arrangements {

    /**
     * Holds only static constants, so it is never instantiated.
     */
    private Arrangements() {
    }

    /**
     * Fields are set in declaration order when the class loads, so ComposeBridges must be usable
     * by then.
     */
    public static final Arrangement.HorizontalOrVertical START = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical start = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical Start = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical rowArrangement = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical rowHorizontal = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical rowStart = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical HORIZONTAL = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical TOP = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical top = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical Top = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical columnArrangement = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical columnTop = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical COLUMN_ARRANGEMENT = ComposeBridges.packedStart();
    /**
     * From Java, the Kotlin Arrangement object is reached through INSTANCE and its property
     * getters.
     */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    /**
     * Space between puts the first and last children at the edges and splits the free space
     * equally between neighbours.
     */
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical DEFAULT = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical defaultArrangement = ComposeBridges.packedStart();
    public static final Arrangement.HorizontalOrVertical DEFAULT_ALIGNMENT = ComposeBridges.packedStart();
}
