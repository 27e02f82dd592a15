package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * material3 ButtonDefaults.outlinedButtonColors as the Docker container sheet's "View web interface" button calls it.
 */
public final class DockerWebUiButtonColors {
    private DockerWebUiButtonColors() {
    }

    /**
     * ButtonDefaults.outlinedButtonColors: R8 dropped its first colour (the container), which the
     * callers leave at its default (mask bit 0), so the two colours given are the content and the
     * disabled container colour; the mask keeps the full four-colour meaning.
     */
    public static ButtonColors outlinedButtonColors(long contentColor, long disabledContainerColor, Composer composer, int mask) {
        return OutlinedButtonColors.outlinedButtonColors(0L, contentColor, disabledContainerColor, 0L, composer, 0, mask | 1);
    }
}
