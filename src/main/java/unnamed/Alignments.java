// Stands for: ui Alignment.Companion constants.
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {

    private Alignments() {
    }

    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment.Vertical rowVertical = Alignment.Companion.getTop();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
    public static final Alignment CONTENT_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment boxContent = Alignment.Companion.getTopStart();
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
}
