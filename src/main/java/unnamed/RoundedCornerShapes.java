/*
 * Exposes foundation's circle shape as one static field, read once when the class is initialized.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** foundation's CircleShape. */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
}
