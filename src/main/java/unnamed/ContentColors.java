// Stands for: ui FontWeight.Companion constants (the text weight passed to Text).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class ContentColors {

    private ContentColors() {
    }

    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight WEIGHT_BOLD = FontWeight.Companion.getBold();
    public static final FontWeight fontWeightBold = FontWeight.Companion.getBold();
    public static final FontWeight STRONG = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight WEIGHT_SEMI_BOLD = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIS = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIS_WEIGHT = FontWeight.Companion.getSemiBold();
    public static final FontWeight buttonWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight segmentWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight primaryEmphasis = FontWeight.Companion.getSemiBold();
    public static final FontWeight textWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight WEIGHT_MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight secondaryEmphasis = FontWeight.Companion.getMedium();
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight regular = FontWeight.Companion.getNormal();
    public static final FontWeight defaultWeight = FontWeight.Companion.getNormal();
    public static final FontWeight DEFAULT = FontWeight.Companion.getNormal();
    /** The two weights material3's type scale uses (Typography: PRIMARY for most styles, SECONDARY for title medium/small and labels). */
    public static final FontWeight PRIMARY = FontWeight.Companion.getNormal();
    public static final FontWeight SECONDARY = FontWeight.Companion.getMedium();

    /** The users tab's lighter weights: an unselected chip's label (normal) and the user-count badge (semi-bold). */
    public static final FontWeight TERTIARY = FontWeight.Companion.getNormal();
    public static final FontWeight DISABLED = FontWeight.Companion.getSemiBold();
    /** A stat tile's small caption over its figure, the figure itself, and the row text beside or under it. */
    public static final FontWeight label = FontWeight.Companion.getSemiBold();
    public static final FontWeight value = FontWeight.Companion.getBold();
    public static final FontWeight body = FontWeight.Companion.getMedium();

    /** The bottom bar's label weights: bold for the selected item, normal otherwise. */
    public static final FontWeight ACTIVE = FontWeight.Companion.getBold();
    public static final FontWeight INACTIVE = FontWeight.Companion.getNormal();
}
