package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Text and layout sequences R8 outlined from the logging center. */
public final class TextLayoutOutlines {
    private TextLayoutOutlines() {
    }

    /** "3 entries": count, separator, noun. */
    public static String countLabel(int count, String separator, String noun) {
        return count + separator + noun;
    }

    /** A Spacer of the given width in the enclosing row, then the theme's typography for the text after it. */
    public static Typography widthSpacerThenTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }
}
