// Stands for: ui FontWeight.Companion constants.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Each field reads one of three Companion getters, so the names fall into a bold group, a
 * semi-bold group and a medium group. Fields within a group compare equal, and changing one field
 * leaves its siblings untouched.
 */
public final class FontWeights {

    private FontWeights() {
    }

    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight STRONG = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight SemiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    /**
     * FontWeightStyle.EMPHASIZED copies this field, so the weight of the custom view dialog's Save
     * label follows whatever EMPHASIS holds.
     */
    public static final FontWeight EMPHASIS = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
    public static final FontWeight chipWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight actionWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight BUTTON_LABEL = FontWeight.Companion.getSemiBold();
    public static final FontWeight labelWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();
    /**
     * medium and MEDIUM are the only medium-weight names in this class; every other field is bold
     * or semi-bold.
     */
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
}
