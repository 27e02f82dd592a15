/*
 * Returns the library's outlined feedback vector through its Kotlin accessor; the class has no
 * state and cannot be instantiated.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.FeedbackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The "Send feedback" row's icon (Icons.Outlined.Feedback). */
public final class FeedbackIcons {
    private FeedbackIcons() {
    }

    public static ImageVector feedbackIcon() {
        return FeedbackKt.getFeedback(Icons.Outlined.INSTANCE);
    }
}
