package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A Spacer of the given width in the enclosing row, then the theme's typography for the text after it. */
public final class DockerCardSpacerTypography {
    private DockerCardSpacerTypography() {
    }

    public static Typography widthSpacerThenTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }
}
