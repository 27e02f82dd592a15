package unnamed;

import androidx.compose.ui.Modifier;

/** Stands for: foundation Modifier.padding(horizontal, vertical), both in dp. */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetricDefaults(modifier, horizontal, vertical, 0);
    }
}
